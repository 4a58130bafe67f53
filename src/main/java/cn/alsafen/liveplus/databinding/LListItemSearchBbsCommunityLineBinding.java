/*
 * Binds the l_list_item_search_bbs_community_line layout, which exposes no child views, only its
 * FrameLayout root through getRoot. The inflate overloads create the layout and pass it to bind.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

public final class LListItemSearchBbsCommunityLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LListItemSearchBbsCommunityLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemSearchBbsCommunityLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemSearchBbsCommunityLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_list_item_search_bbs_community_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemSearchBbsCommunityLineBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is the only case checked here; it is
    // rejected before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not a FrameLayout.
    return new LListItemSearchBbsCommunityLineBinding((FrameLayout) rootView);
  }
}
