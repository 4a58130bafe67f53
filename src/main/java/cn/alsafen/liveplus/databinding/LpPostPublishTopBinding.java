/*
 * Binds the lp_post_publish_top layout, whose root is a ScrollView. Its required views are an
 * emoji-capable content field, a remaining-count text, three divider Views, a post text, a title
 * field and two container layouts. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the nine child IDs in a fixed order, casts the root to ScrollView and
 * throws, naming the ID, when any child is missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.alriria.live.view.emoji.ui.EmojiEditText;

public final class LpPostPublishTopBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot. It comes from the cast in bind and is separate from
   * the lpRoot child field.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final EmojiEditText dynamicContentEt;

  @NonNull
  public final TextView dynamicSurplusTv;

  /**
   * The three divider fields are typed as plain View, so bind accepts any view class under
   * lp_divider_01, lp_divider_02 and lp_divider_03.
   */
  @NonNull
  public final View lpDivider01;

  @NonNull
  public final View lpDivider02;

  @NonNull
  public final View lpDivider03;

  @NonNull
  public final TextView lpPost;

  /**
   * Despite its name, this is a child LinearLayout found by R.id.lp_root, not the binding root
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout lpRoot;

  /**
   * A plain EditText, unlike dynamicContentEt, which must be an EmojiEditText for bind to accept
   * it.
   */
  @NonNull
  public final EditText lpTitle;

  @NonNull
  public final RelativeLayout postContentFl;

  private LpPostPublishTopBinding(@NonNull ScrollView rootView,
      @NonNull EmojiEditText dynamicContentEt, @NonNull TextView dynamicSurplusTv,
      @NonNull View lpDivider01, @NonNull View lpDivider02, @NonNull View lpDivider03,
      @NonNull TextView lpPost, @NonNull LinearLayout lpRoot, @NonNull EditText lpTitle,
      @NonNull RelativeLayout postContentFl) {
    this.root = rootView;
    this.dynamicContentEt = dynamicContentEt;
    this.dynamicSurplusTv = dynamicSurplusTv;
    this.lpDivider01 = lpDivider01;
    this.lpDivider02 = lpDivider02;
    this.lpDivider03 = lpDivider03;
    this.lpPost = lpPost;
    this.lpRoot = lpRoot;
    this.lpTitle = lpTitle;
    this.postContentFl = postContentFl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static LpPostPublishTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ScrollView root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpPostPublishTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params only. The
    // conditional addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lp_post_publish_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpPostPublishTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Nine lookups share one error path. id holds whichever ID failed. For example, a layout
    // without lp_divider_02 passes three lookups, breaks on the fourth, and the message names
    // lp_divider_02.
    missingId: {
      id = R.id.dynamic_content_et;
      EmojiEditText dynamicContentEt = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentEt == null) {
        break missingId;
      }

      id = R.id.dynamic_surplus_tv;
      TextView dynamicSurplusTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSurplusTv == null) {
        break missingId;
      }

      id = R.id.lp_divider_01;
      View lpDivider01 = ViewBindings.findChildViewById(rootView, id);
      if (lpDivider01 == null) {
        break missingId;
      }

      id = R.id.lp_divider_02;
      View lpDivider02 = ViewBindings.findChildViewById(rootView, id);
      if (lpDivider02 == null) {
        break missingId;
      }

      id = R.id.lp_divider_03;
      View lpDivider03 = ViewBindings.findChildViewById(rootView, id);
      if (lpDivider03 == null) {
        break missingId;
      }

      id = R.id.lp_post;
      TextView lpPost = ViewBindings.findChildViewById(rootView, id);
      if (lpPost == null) {
        break missingId;
      }

      id = R.id.lp_root;
      LinearLayout lpRoot = ViewBindings.findChildViewById(rootView, id);
      if (lpRoot == null) {
        break missingId;
      }

      id = R.id.lp_title;
      EditText lpTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpTitle == null) {
        break missingId;
      }

      id = R.id.post_content_fl;
      RelativeLayout postContentFl = ViewBindings.findChildViewById(rootView, id);
      if (postContentFl == null) {
        break missingId;
      }

      // The ScrollView cast throws ClassCastException unless bind receives the layout's own root
      // view.
      return new LpPostPublishTopBinding((ScrollView) rootView, dynamicContentEt, dynamicSurplusTv,
          lpDivider01, lpDivider02, lpDivider03, lpPost, lpRoot, lpTitle, postContentFl);
    }
    // The missing ID's full resource name is appended to the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
