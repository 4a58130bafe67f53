/*
 * Binds R.layout.lp_topic_view by inflating it directly into a caller-supplied parent and then
 * treating that parent as the root. Unlike the other bindings here, there is no parentless inflate
 * and no attach flag. The layout's views are always added to parent, and getRoot returns parent
 * itself, which is why the root is typed as plain View.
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

/**
 * @noinspection ALL
 */
public final class LpTopicViewBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the caller's parent container, not a
   * view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lpTopicAttention;

  @NonNull
  public final AvatarImageView lpTopicIcon;

  @NonNull
  public final TextView lpTopicName;

  @NonNull
  public final TextView lpTopicTime;

  private LpTopicViewBinding(@NonNull View rootView, @NonNull TextView lpTopicAttention,
      @NonNull AvatarImageView lpTopicIcon, @NonNull TextView lpTopicName,
      @NonNull TextView lpTopicTime) {
    this.rootView = rootView;
    this.lpTopicAttention = lpTopicAttention;
    this.lpTopicIcon = lpTopicIcon;
    this.lpTopicName = lpTopicName;
    this.lpTopicTime = lpTopicTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LpTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard, so a null parent fails at once with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. This is why the four child
    // ids can then be searched under parent.
    inflater.inflate(R.layout.lp_topic_view, parent);
    // Binds parent instead of the inflated result, keeping getRoot equal to the container. Calling
    // inflate twice on one parent adds the content twice.
    return bind(parent);
  }

  @NonNull
  public static LpTopicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lp_topic_attention;
      TextView lpTopicAttention = ViewBindings.findChildViewById(rootView, id);
      if (lpTopicAttention == null) {
        break missingId;
      }

      id = R.id.lp_topic_icon;
      AvatarImageView lpTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (lpTopicIcon == null) {
        break missingId;
      }

      id = R.id.lp_topic_name;
      TextView lpTopicName = ViewBindings.findChildViewById(rootView, id);
      if (lpTopicName == null) {
        break missingId;
      }

      id = R.id.lp_topic_time;
      TextView lpTopicTime = ViewBindings.findChildViewById(rootView, id);
      if (lpTopicTime == null) {
        break missingId;
      }

      // No cast is applied, so any view type is accepted as root as long as all four children are
      // found.
      return new LpTopicViewBinding(rootView, lpTopicAttention, lpTopicIcon, lpTopicName,
          lpTopicTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
