/*
 * Gives typed access to the two rounded image views and their container in the
 * l_list_item_hot_activity layout. inflate builds the layout, and bind looks up iv_left, iv_right
 * and ll_image in that order. bind returns a binding only if all three are found, and otherwise
 * throws a NullPointerException naming the first missing id. The LinearLayout root is taken by
 * cast.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class LListItemHotActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectImageView ivLeft;

  @NonNull
  public final RoundRectImageView ivRight;

  @NonNull
  public final LinearLayout llImage;

  private LListItemHotActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectImageView ivLeft, @NonNull RoundRectImageView ivRight,
      @NonNull LinearLayout llImage) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llImage = llImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemHotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemHotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // attachToParent set to true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.l_list_item_hot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemHotActivityBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left on that view, so the report below names it. For
    // example, a layout lacking only ll_image reports the resource name of R.id.ll_image.
    missingId: {
      id = R.id.iv_left;
      RoundRectImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RoundRectImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      return new LListItemHotActivityBinding((LinearLayout) rootView, ivLeft, ivRight, llImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
