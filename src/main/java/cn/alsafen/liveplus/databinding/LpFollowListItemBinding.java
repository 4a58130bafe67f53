/*
 * Binds the lp_follow_list_item layout, whose root is a RelativeLayout, to typed fields for its
 * avatar, name, live labels, icon and button. inflate creates the tree and passes it to bind. bind
 * looks up each child by id and then builds the instance through the private constructor. The root
 * is reachable both through getRoot and through the public root field.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LpFollowListItemBinding implements ViewBinding {
  /**
   * Same object as the public root field; both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView attedEditIcon;

  @NonNull
  public final TextView attedEditName;

  @NonNull
  public final TextView liveFlag;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final RelativeLayout nameRl;

  /**
   * Filled by casting the root view rather than by an id lookup, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView specialist;

  @NonNull
  public final TextView tvBtn;

  /**
   * bind passes the root view twice, as rootView and as root, after it has found the other seven
   * children.
   */
  private LpFollowListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView attedEditIcon, @NonNull TextView attedEditName,
      @NonNull TextView liveFlag, @NonNull TextView liveTitle, @NonNull RelativeLayout nameRl,
      @NonNull RelativeLayout root, @NonNull ImageView specialist, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.attedEditIcon = attedEditIcon;
    this.attedEditName = attedEditName;
    this.liveFlag = liveFlag;
    this.liveTitle = liveTitle;
    this.nameRl = nameRl;
    this.root = root;
    this.specialist = specialist;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpFollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached here; attaching is left to the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lp_follow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpFollowListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first one that returns null.
    missingId: {
      id = R.id.atted_edit_icon;
      AvatarImageView attedEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (attedEditIcon == null) {
        break missingId;
      }

      id = R.id.atted_edit_name;
      TextView attedEditName = ViewBindings.findChildViewById(rootView, id);
      if (attedEditName == null) {
        break missingId;
      }

      id = R.id.live_flag;
      TextView liveFlag = ViewBindings.findChildViewById(rootView, id);
      if (liveFlag == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.name_rl;
      RelativeLayout nameRl = ViewBindings.findChildViewById(rootView, id);
      if (nameRl == null) {
        break missingId;
      }

      // findChildViewById looks only among descendants, so the root itself is taken by a cast, and
      // this step cannot fail for a missing id.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.specialist;
      ImageView specialist = ViewBindings.findChildViewById(rootView, id);
      if (specialist == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new LpFollowListItemBinding((RelativeLayout) rootView, attedEditIcon, attedEditName,
          liveFlag, liveTitle, nameRl, root, specialist, tvBtn);
    }
    // Example: if tv_btn is the only absent child, all earlier checks pass and id is R.id.tv_btn.
    // The exception message then names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
