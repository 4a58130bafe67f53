/*
 * Wraps the comment-item layout, whose root is a RelativeLayout, in a typed holder whose public
 * fields are its thirteen required child views. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already inflated view to bind. Both paths end in bind,
 * which looks up each child by resource ID in a fixed order and builds the holder only when every
 * lookup succeeds. If any child is missing, bind throws instead of returning a partial binding, so
 * every public field is non-null once an instance exists.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LpCommentItemBinding implements ViewBinding {
  /**
   * The inflated or bound root itself, reachable only through getRoot, which returns it typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView commentBelow1;

  @NonNull
  public final TextView commentBelow2;

  /**
   * Bound from lp_comment_below_ll. The public field names drop the lp_ prefix and do not always
   * match the ID: dynamicImage comes from lp_dynamic_img and dynamicLayout from lp_dynamic_ll.
   */
  @NonNull
  public final LinearLayout commentBelowLayout;

  @NonNull
  public final TextView commentDelete;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dynamicContent;

  @NonNull
  public final ImageView dynamicImage;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final RelativeLayout dynamicRoot;

  @NonNull
  public final TextView dynamicTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * The constructor is private, so instances only come out of bind, which has already null-checked
   * every argument; the constructor just stores the references.
   */
  private LpCommentItemBinding(@NonNull RelativeLayout rootView, @NonNull AvatarImageView lpAvatar,
      @NonNull TextView lpCommentBelow1, @NonNull TextView lpCommentBelow2,
      @NonNull LinearLayout lpCommentBelowLl, @NonNull TextView lpCommentDelete,
      @NonNull TextView lpContent, @NonNull TextView lpDynamicContent, @NonNull ImageView lpDynamicImg,
      @NonNull LinearLayout lpDynamicLl, @NonNull RelativeLayout lpDynamicRoot,
      @NonNull TextView lpDynamicTitle, @NonNull TextView lpName, @NonNull TextView lpTime) {
    this.rootView = rootView;
    this.avatar = lpAvatar;
    this.commentBelow1 = lpCommentBelow1;
    this.commentBelow2 = lpCommentBelow2;
    this.commentBelowLayout = lpCommentBelowLl;
    this.commentDelete = lpCommentDelete;
    this.content = lpContent;
    this.dynamicContent = lpDynamicContent;
    this.dynamicImage = lpDynamicImg;
    this.dynamicLayout = lpDynamicLl;
    this.dynamicRoot = lpDynamicRoot;
    this.dynamicTitle = lpDynamicTitle;
    this.name = lpName;
    this.time = lpTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent. It still returns the layout's own root rather than the parent, which is the
    // view bind needs to cast.
    View root = inflater.inflate(R.layout.lp_comment_item, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose descendants carry all thirteen IDs. The root itself must be a
   * RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static LpCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a check breaks out of the block it still holds
      // the ID that was not found. Lookups run in this order, so if both lp_avatar and lp_time are
      // absent, the error names lp_avatar.
      id = R.id.lp_avatar;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when nothing matches.
      AvatarImageView lpAvatar = ViewBindings.findChildViewById(rootView, id);
      if (lpAvatar == null) {
        break missingId;
      }

      id = R.id.lp_comment_below1;
      TextView lpCommentBelow1 = ViewBindings.findChildViewById(rootView, id);
      if (lpCommentBelow1 == null) {
        break missingId;
      }

      id = R.id.lp_comment_below2;
      TextView lpCommentBelow2 = ViewBindings.findChildViewById(rootView, id);
      if (lpCommentBelow2 == null) {
        break missingId;
      }

      id = R.id.lp_comment_below_ll;
      LinearLayout lpCommentBelowLl = ViewBindings.findChildViewById(rootView, id);
      if (lpCommentBelowLl == null) {
        break missingId;
      }

      id = R.id.lp_comment_delete;
      TextView lpCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (lpCommentDelete == null) {
        break missingId;
      }

      id = R.id.lp_content;
      TextView lpContent = ViewBindings.findChildViewById(rootView, id);
      if (lpContent == null) {
        break missingId;
      }

      id = R.id.lp_dynamic_content;
      TextView lpDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (lpDynamicContent == null) {
        break missingId;
      }

      id = R.id.lp_dynamic_img;
      ImageView lpDynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (lpDynamicImg == null) {
        break missingId;
      }

      id = R.id.lp_dynamic_ll;
      LinearLayout lpDynamicLl = ViewBindings.findChildViewById(rootView, id);
      if (lpDynamicLl == null) {
        break missingId;
      }

      id = R.id.lp_dynamic_root;
      RelativeLayout lpDynamicRoot = ViewBindings.findChildViewById(rootView, id);
      if (lpDynamicRoot == null) {
        break missingId;
      }

      id = R.id.lp_dynamic_title;
      TextView lpDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpDynamicTitle == null) {
        break missingId;
      }

      id = R.id.lp_name;
      TextView lpName = ViewBindings.findChildViewById(rootView, id);
      if (lpName == null) {
        break missingId;
      }

      id = R.id.lp_time;
      TextView lpTime = ViewBindings.findChildViewById(rootView, id);
      if (lpTime == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed, so no argument here is null.
      return new LpCommentItemBinding((RelativeLayout) rootView, lpAvatar, lpCommentBelow1,
          lpCommentBelow2, lpCommentBelowLl, lpCommentDelete, lpContent, lpDynamicContent,
          lpDynamicImg, lpDynamicLl, lpDynamicRoot, lpDynamicTitle, lpName, lpTime);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing lp_name
    // yields a package-qualified name ending in id/lp_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind, and the inflate
    // overloads pass the exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
