/*
 * Binds emoji_layout, which holds a divider, a group tab indicator, a pager and a tab view. Unlike
 * the other bindings it has no inflate overloads. inflateInto inflates the layout straight into a
 * caller-supplied parent and then binds against that parent, so the binding's root is the parent
 * itself. bind requires all four children and throws, naming the first absent id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestViewPager;

import com.alriria.live.view.emoji.ui.EmojiTabView;
import com.alriria.live.view.emoji.ui.ViewPagerIndecator;

import java.util.Objects;

public final class EmojiLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind; after inflateInto it is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View div;

  @NonNull
  public final ViewPagerIndecator emojiGroupTabview;

  @NonNull
  public final NestViewPager emojiPager;

  @NonNull
  public final EmojiTabView emojiTabview;

  private EmojiLayoutBinding(@NonNull View rootView, @NonNull View div,
      @NonNull ViewPagerIndecator emojiGroupTabview, @NonNull NestViewPager emojiPager,
      @NonNull EmojiTabView emojiTabview) {
    this.rootView = rootView;
    this.div = div;
    this.emojiGroupTabview = emojiGroupTabview;
    this.emojiPager = emojiPager;
    this.emojiTabview = emojiTabview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id set to the lookup that failed. Lookups
    // run in the order below, so the earliest missing view is reported.
    missingId: {
      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.emoji_group_tabview;
      ViewPagerIndecator emojiGroupTabview = ViewBindings.findChildViewById(rootView, id);
      if (emojiGroupTabview == null) {
        break missingId;
      }

      id = R.id.emoji_pager;
      NestViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiPager == null) {
        break missingId;
      }

      id = R.id.emoji_tabview;
      EmojiTabView emojiTabview = ViewBindings.findChildViewById(rootView, id);
      if (emojiTabview == null) {
        break missingId;
      }

      // rootView is stored without a cast, so unlike the other bindings this one accepts a root of
      // any view class.
      return new EmojiLayoutBinding(rootView, div, emojiGroupTabview, emojiPager, emojiTabview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * requireNonNull throws NullPointerException with the message parent before any inflation
   * starts. The two-argument inflate attaches the layout's content to parent. bind(parent) then
   * searches under the parent, so getRoot returns the parent rather than a separate top view of
   * the layout.
   */
  @NonNull
  public static EmojiLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.emoji_layout, parent);
    return bind(parent);
  }
}
