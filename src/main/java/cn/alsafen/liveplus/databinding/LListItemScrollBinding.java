/*
 * Wraps the inflated l_list_item_scroll layout, whose root is a FrameLayout, and exposes its
 * PosterViewPager child as the pager field. Callers either go through one of the inflate
 * overloads, which end in bind, or call bind directly on a view they already hold. bind throws an
 * exception naming the absent ID when the pager is not found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.PosterViewPager;

public final class LListItemScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PosterViewPager pager;

  private LListItemScrollBinding(@NonNull FrameLayout rootView, @NonNull PosterViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the view is
    // added by hand afterwards; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.l_list_item_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      PosterViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new LListItemScrollBinding((FrameLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
