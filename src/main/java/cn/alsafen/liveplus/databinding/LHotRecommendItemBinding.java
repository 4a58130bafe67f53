/*
 * Gives typed access to the root and thirteen child views of the l_hot_recommend_item layout.
 * inflate produces the view tree and passes its root to bind. bind looks up the thirteen ids in a
 * fixed order, then hands every found view to the private constructor. If any view is missing, no
 * binding is built and an exception names the first missing id. After that, callers read the views
 * through the public final fields and getRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LHotRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bottomLogo and topLogo use the project's AvatarImageView. The layout must declare that class
   * at both ids; otherwise the generic lookup's result fails to assign with ClassCastException.
   */
  @NonNull
  public final AvatarImageView bottomLogo;

  @NonNull
  public final TextView bottomName;

  @NonNull
  public final TextView bottomScore;

  @NonNull
  public final TextView cate;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TextView statusLive;

  @NonNull
  public final TextView time;

  @NonNull
  public final AvatarImageView topLogo;

  @NonNull
  public final TextView topName;

  @NonNull
  public final TextView topScore;

  /**
   * Being private, the constructor is reached only through bind, which has already null-checked
   * every view, so it just stores references.
   */
  private LHotRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView bottomLogo, @NonNull TextView bottomName,
      @NonNull TextView bottomScore, @NonNull TextView cate, @NonNull ConstraintLayout info,
      @NonNull TextView more, @NonNull TextView orderStatus, @NonNull FrameLayout statusLayout,
      @NonNull TextView statusLive, @NonNull TextView time, @NonNull AvatarImageView topLogo,
      @NonNull TextView topName, @NonNull TextView topScore) {
    this.rootView = rootView;
    this.bottomLogo = bottomLogo;
    this.bottomName = bottomName;
    this.bottomScore = bottomScore;
    this.cate = cate;
    this.info = info;
    this.more = more;
    this.orderStatus = orderStatus;
    this.statusLayout = statusLayout;
    this.statusLive = statusLive;
    this.time = time;
    this.topLogo = topLogo;
    this.topName = topName;
    this.topScore = topScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind cast to LinearLayout. After an attaching inflate, this is the child
    // added to the parent, not the parent itself.
    return rootView;
  }

  @NonNull
  public static LHotRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LHotRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. The method
    // still returns the item's own root, and the optional addView afterwards places it in the
    // parent.
    View root = inflater.inflate(R.layout.l_hot_recommend_item, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LHotRecommendItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in field order from bottom_logo to top_score. When several views are absent,
    // only the earliest in that order is reported, for example bottom_name ahead of time.
    missingId: {
      id = R.id.bottom_logo;
      // findChildViewById searches below the root, so each id must belong to a descendant of the
      // inflated root.
      AvatarImageView bottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogo == null) {
        break missingId;
      }

      id = R.id.bottom_name;
      TextView bottomName = ViewBindings.findChildViewById(rootView, id);
      if (bottomName == null) {
        break missingId;
      }

      id = R.id.bottom_score;
      TextView bottomScore = ViewBindings.findChildViewById(rootView, id);
      if (bottomScore == null) {
        break missingId;
      }

      id = R.id.cate;
      TextView cate = ViewBindings.findChildViewById(rootView, id);
      if (cate == null) {
        break missingId;
      }

      id = R.id.info;
      // info must be a ConstraintLayout and statusLayout a FrameLayout. A view with the right id
      // but another type throws ClassCastException at assignment rather than reaching the
      // missing-id report.
      ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.status_layout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_live;
      TextView statusLive = ViewBindings.findChildViewById(rootView, id);
      if (statusLive == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_logo;
      AvatarImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.top_score;
      TextView topScore = ViewBindings.findChildViewById(rootView, id);
      if (topScore == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed. A non-LinearLayout root
      // therefore throws ClassCastException here instead of a missing-view error.
      return new LHotRecommendItemBinding((LinearLayout) rootView, bottomLogo, bottomName,
          bottomScore, cate, info, more, orderStatus, statusLayout, statusLive, time, topLogo,
          topName, topScore);
    }
    // id was last assigned by the lookup that broke out, so getResourceName turns exactly that
    // failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
