/*
 * Binds the special match header layout, rooted in a ConstraintLayout, to two image views and a
 * time label. inflate creates the header detached, attaches it only when asked, and binds it. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LSpecialMatchHeaderBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout so getRoot returns that type; bind casts its argument accordingly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView timeTextView;

  private LSpecialMatchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftImg,
      @NonNull ImageView rightImg, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LSpecialMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LSpecialMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header root is returned and bound; a non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.l_special_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LSpecialMatchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order left_img, right_img, time_textView; if right_img and
    // time_textView are both absent, right_img is reported.
    missingId: {
      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.time_textView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LSpecialMatchHeaderBinding((ConstraintLayout) rootView, leftImg, rightImg, timeTextView);
    }
    // The message names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
