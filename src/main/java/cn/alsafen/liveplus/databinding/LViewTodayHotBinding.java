/*
 * Binds the views of the l_view_today_hot layout to typed fields, so callers do not have to look
 * up ids again. Callers either use inflate, which inflates the layout and hands its root to bind,
 * or call bind directly on a root that is already inflated. bind looks up each child id in a fixed
 * order. If any is absent, it throws a NullPointerException naming the first missing id; otherwise
 * it builds a holder of final fields that all point into that one view tree.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LViewTodayHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout animView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private LViewTodayHotBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout animView,
      @NonNull FrameLayout cardView, @NonNull ImageView icon, @NonNull View line,
      @NonNull TextView title, @NonNull TextView type) {
    this.root = rootView;
    this.animView = animView;
    this.cardView = cardView;
    this.icon = icon;
    this.line = line;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LViewTodayHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LViewTodayHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching, when asked for, happens once
    // through addView. A non-null parent still supplies layout params. A true attachToParent with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.l_view_today_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LViewTodayHotBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run in the listed order, so if both anim_view and icon are absent, the error names
      // anim_view, the first one to fail.
      id = R.id.anim_view;
      LinearLayout animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top element is another type raises
      // ClassCastException here instead of the missing-id error.
      return new LViewTodayHotBinding((FrameLayout) rootView, animView, cardView, icon, line, title,
          type);
    }
    // id still holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
