/*
 * Wraps the schedule_details_activity layout so callers reach its views through typed fields.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required descendant by id and throws if one is absent. bind can also be called directly on a
 * tree that is already inflated.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.StatusLayout;

public final class ScheduleDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView header;

  @NonNull
  public final FrameLayout netEmptyView;

  @NonNull
  public final StatusLayout netStateLayout;

  @NonNull
  public final RelativeLayout placeholder;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ScheduleDetailsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView header, @NonNull FrameLayout netEmptyView,
      @NonNull StatusLayout netStateLayout, @NonNull RelativeLayout placeholder) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.netEmptyView = netEmptyView;
    this.netStateLayout = netStateLayout;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned View is the layout's own root rather
    // than parent; attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.schedule_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDetailsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves id holding the
    // lookup that failed. Lookups run in field order, so if header and placeholder are both absent
    // the message names header.
    missingId: {
      // The root itself serves as container, so a root that is not a FrameLayout throws
      // ClassCastException here, before any id is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.net_empty_view;
      FrameLayout netEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (netEmptyView == null) {
        break missingId;
      }

      id = R.id.net_state_layout;
      StatusLayout netStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (netStateLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      RelativeLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      return new ScheduleDetailsActivityBinding((FrameLayout) rootView, container, header,
          netEmptyView, netStateLayout, placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
