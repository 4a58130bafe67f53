/*
 * Binds four required views from a layout inflated straight into a parent supplied by the caller,
 * so the binding's root is that parent rather than a view created by the inflater. inflate
 * attaches the layout's views to parent and then binds parent. bind throws a NullPointerException
 * naming the first missing ID, checking in the order avatar, date, lp_bbs_atten, nickname.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

import com.alriria.live.view.emoji.ui.EmojiTextView;

import java.util.Objects;

public final class LLayoutBbsHeaderAreaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView lpBbsAtten;

  @NonNull
  public final EmojiTextView nickname;

  private LLayoutBbsHeaderAreaBinding(@NonNull View rootView, @NonNull AvatarImageView avatar,
      @NonNull TextView date, @NonNull TextView lpBbsAtten, @NonNull EmojiTextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.date = date;
    this.lpBbsAtten = lpBbsAtten;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LLayoutBbsHeaderAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException whose message is parent, because the inflated views
    // are attached directly into this container.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent; calling this twice on one parent adds a second set of views.
    inflater.inflate(R.layout.l_layout_bbs_header_area, parent);
    // bind receives parent, so any descendant of parent that carries one of these IDs, including
    // one outside this layout, can satisfy a lookup.
    return bind(parent);
  }

  @NonNull
  public static LLayoutBbsHeaderAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lp_bbs_atten;
      TextView lpBbsAtten = ViewBindings.findChildViewById(rootView, id);
      if (lpBbsAtten == null) {
        break missingId;
      }

      id = R.id.nickname;
      EmojiTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // No cast is applied to rootView, so a root of any View class is accepted here.
      return new LLayoutBbsHeaderAreaBinding(rootView, avatar, date, lpBbsAtten, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
