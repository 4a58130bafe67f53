/*
 * Binds the lp_item_chinasport_pager layout, whose FrameLayout root holds five children found by
 * ID. The inflate overloads inflate the layout and hand the view to bind, which also accepts a
 * view inflated elsewhere. bind searches the children in the order the fields are declared,
 * building an instance with final fields only when every one is found and otherwise throwing
 * NullPointerException.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class LpItemChinasportPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView duration;

  /**
   * Typed as plain View, so any view class carrying lp_black_bg satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View lpBlackBg;

  @NonNull
  public final RelativeLayout lpItemBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundRectImageView topicImgLeft;

  private LpItemChinasportPagerBinding(@NonNull FrameLayout rootView, @NonNull TextView duration,
      @NonNull View lpBlackBg, @NonNull RelativeLayout lpItemBg, @NonNull TextView title,
      @NonNull RoundRectImageView topicImgLeft) {
    this.rootView = rootView;
    this.duration = duration;
    this.lpBlackBg = lpBlackBg;
    this.lpItemBg = lpItemBg;
    this.title = title;
    this.topicImgLeft = topicImgLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpItemChinasportPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpItemChinasportPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done below, so a true attachToParent needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lp_item_chinasport_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpItemChinasportPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order sets the reported ID: if only title and topic_img_left are missing, id holds
      // R.id.title at the break, so title is the one named.
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.lp_black_bg;
      View lpBlackBg = ViewBindings.findChildViewById(rootView, id);
      if (lpBlackBg == null) {
        break missingId;
      }

      id = R.id.lp_item_bg;
      RelativeLayout lpItemBg = ViewBindings.findChildViewById(rootView, id);
      if (lpItemBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topic_img_left;
      RoundRectImageView topicImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (topicImgLeft == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new LpItemChinasportPagerBinding((FrameLayout) rootView, duration, lpBlackBg,
          lpItemBg, title, topicImgLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
