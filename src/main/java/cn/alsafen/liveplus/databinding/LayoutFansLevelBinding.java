/*
 * Wraps an inflated fans-level layout and holds direct references to six of its views, so callers
 * can reach them without their own id lookups. The two inflate overloads both end in bind. bind
 * finds each required view by id under the given root, in a fixed order. It throws on the first
 * one absent and otherwise passes all six, with the root, to the private constructor. Each field
 * is set once there and never changes.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

public final class LayoutFansLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llContentView;

  @NonNull
  public final TypefaceTextView tvFansTitle;

  @NonNull
  public final TypefaceTextView tvLevel;

  /**
   * Private, so bind is the only way in; every argument has already been null-checked there.
   */
  private LayoutFansLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelView,
      @NonNull CircleImageView ivImg, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llContentView, @NonNull TypefaceTextView tvFansTitle,
      @NonNull TypefaceTextView tvLevel) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.llContentView = llContentView;
    this.tvFansTitle = tvFansTitle;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static LayoutFansLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root has no parent: no layout params from
    // a container are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent here only lets it build matching
    // layout params, and attaching is done by hand below. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.layout_fans_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansLevelBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup, so after any break the variable holds exactly the
    // id that was not found. With ll_content missing, for example, the message names ll_content.
    missingId: {
      id = R.id.cancel_view;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      RelativeLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.tv_fans_title;
      TypefaceTextView tvFansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TypefaceTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutFansLevelBinding((LinearLayout) rootView, cancelView, ivImg, llContent,
          llContentView, tvFansTitle, tvLevel);
    }
    // The numeric id is turned into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
