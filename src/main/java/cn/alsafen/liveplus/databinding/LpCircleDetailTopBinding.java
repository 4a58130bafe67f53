/*
 * Binds the lp_circle_detail_top layout, which has a RelativeLayout root. bind looks up eleven
 * child views by id in a fixed order, takes lpDetailRootTop straight from the root, and builds the
 * holder only when every lookup succeeds. Both inflate overloads end in bind. The root can
 * therefore be reached both through getRoot and through lpDetailRootTop.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

/**
 * 圈子详情页-顶部布局
 */
public final class LpCircleDetailTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView bbs;

  @NonNull
  public final TextView fans;

  /**
   * fans is looked up from the root, not from inside fansParent, so bind is satisfied wherever
   * under the root the fans TextView sits.
   */
  @NonNull
  public final RelativeLayout fansParent;

  @NonNull
  public final AvatarImageView lpAvatar;

  @NonNull
  public final TextView lpDesc;

  /**
   * This is the same object as rootView: bind fills it by casting the root rather than by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout lpDetailRootTop;

  @NonNull
  public final FrameLayout lpFl;

  @NonNull
  public final ImageView lpImg;

  @NonNull
  public final FrameLayout lpJoin;

  @NonNull
  public final TextView lpName;

  @NonNull
  public final LinearLayout lpPost;

  /**
   * The twelve view parameters after rootView must match the call in bind exactly; several share
   * the types TextView, RelativeLayout and FrameLayout, so a swap would still compile.
   */
  private LpCircleDetailTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView addText,
      @NonNull TextView bbs, @NonNull TextView fans, @NonNull RelativeLayout fansParent,
      @NonNull AvatarImageView lpAvatar, @NonNull TextView lpDesc,
      @NonNull RelativeLayout lpDetailRootTop, @NonNull FrameLayout lpFl,
      @NonNull ImageView lpImg, @NonNull FrameLayout lpJoin, @NonNull TextView lpName,
      @NonNull LinearLayout lpPost) {
    this.rootView = rootView;
    this.addText = addText;
    this.bbs = bbs;
    this.fans = fans;
    this.fansParent = fansParent;
    this.lpAvatar = lpAvatar;
    this.lpDesc = lpDesc;
    this.lpDetailRootTop = lpDetailRootTop;
    this.lpFl = lpFl;
    this.lpImg = lpImg;
    this.lpJoin = lpJoin;
    this.lpName = lpName;
    this.lpPost = lpPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpCircleDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpCircleDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The RelativeLayout root comes back unattached; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.lp_circle_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpCircleDetailTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run add_text, bbs, fans, fans_parent, lp_avatar, lp_desc, lp_fl, lp_img, lp_join,
    // lp_name, lp_post; a layout missing both bbs and lp_name therefore reports bbs.
    missingId: {
      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.bbs;
      TextView bbs = ViewBindings.findChildViewById(rootView, id);
      if (bbs == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.fans_parent;
      RelativeLayout fansParent = ViewBindings.findChildViewById(rootView, id);
      if (fansParent == null) {
        break missingId;
      }

      id = R.id.lp_avatar;
      // The lookup is cast to AvatarImageView on assignment, so a view of another class under
      // lp_avatar throws ClassCastException rather than the missing-view error.
      AvatarImageView lpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lpAvatar == null) {
        break missingId;
      }

      id = R.id.lp_desc;
      TextView lpDesc = ViewBindings.findChildViewById(rootView, id);
      if (lpDesc == null) {
        break missingId;
      }

      // The root is cast partway through the sequence, so a root that is not a RelativeLayout
      // throws ClassCastException here even if later children are also missing.
      RelativeLayout lpDetailRootTop = (RelativeLayout) rootView;

      id = R.id.lp_fl;
      FrameLayout lpFl = ViewBindings.findChildViewById(rootView, id);
      if (lpFl == null) {
        break missingId;
      }

      id = R.id.lp_img;
      ImageView lpImg = ViewBindings.findChildViewById(rootView, id);
      if (lpImg == null) {
        break missingId;
      }

      id = R.id.lp_join;
      FrameLayout lpJoin = ViewBindings.findChildViewById(rootView, id);
      if (lpJoin == null) {
        break missingId;
      }

      // Each lookup is scoped to this root, so the same id being used in other layouts does not
      // clash.
      id = R.id.lp_name;
      TextView lpName = ViewBindings.findChildViewById(rootView, id);
      if (lpName == null) {
        break missingId;
      }

      id = R.id.lp_post;
      LinearLayout lpPost = ViewBindings.findChildViewById(rootView, id);
      if (lpPost == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lpDetailRootTop.
      return new LpCircleDetailTopBinding((RelativeLayout) rootView, addText, bbs, fans,
          fansParent, lpAvatar, lpDesc, lpDetailRootTop, lpFl, lpImg, lpJoin, lpName, lpPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first child missing in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
