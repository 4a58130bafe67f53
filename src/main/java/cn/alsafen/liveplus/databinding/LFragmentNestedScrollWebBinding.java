/*
 * Binds the nested scroll web layout, whose root is itself the refresh layout holding a web view.
 * bind casts the root to PtrLayout and looks up only the web view. When the web view is absent, a
 * NullPointerException names the missing ID.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestedScrollWebView;

import com.lib.common.view.refresh.PtrLayout;

public final class LFragmentNestedScrollWebBinding implements ViewBinding {
  @NonNull
  private final PtrLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both; it is not a
   * separate child.
   */
  @NonNull
  public final PtrLayout rotateHeaderListViewFrame;

  @NonNull
  public final NestedScrollWebView webView;

  private LFragmentNestedScrollWebBinding(@NonNull PtrLayout rootView,
      @NonNull PtrLayout rotateHeaderListViewFrame, @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.webView = webView;
  }

  @Override
  @NonNull
  public PtrLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LFragmentNestedScrollWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentNestedScrollWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but is attached only through the check below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.l_fragment_nested_scroll_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentNestedScrollWebBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout; a missing web view breaks out with its ID.
    int id;
    missingId: {
      // There is no lookup for this one: a root that is not a PtrLayout throws ClassCastException
      // here, before the web view search.
      PtrLayout rotateHeaderListViewFrame = (PtrLayout) rootView;

      id = R.id.web_view;
      NestedScrollWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LFragmentNestedScrollWebBinding((PtrLayout) rootView, rotateHeaderListViewFrame,
          webView);
    }
    // Only web_view can reach this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
