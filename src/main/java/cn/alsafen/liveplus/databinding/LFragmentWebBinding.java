/*
 * Binds the l_fragment_web layout, a FrameLayout root with seven required children: a PtrLayout,
 * three ViewStubs, a FrameLayout, a ProgressBar and an LWebView. inflate creates the tree and
 * passes it to bind. bind looks up each child by ID in declaration order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.refresh.PtrLayout;
import com.alriria.live.view.webview.LWebView;

public final class LFragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PtrLayout ptrLayout;

  /**
   * This stub and the two below can each be inflated independently later. Once a stub is inflated
   * it leaves the tree, but its field keeps pointing to it.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final ViewStub viewStubInput;

  @NonNull
  public final ViewStub viewStubShare;

  @NonNull
  public final FrameLayout webParent;

  @NonNull
  public final ProgressBar webProgressbar;

  @NonNull
  public final LWebView webView;

  private LFragmentWebBinding(@NonNull FrameLayout rootView, @NonNull PtrLayout ptrLayout,
      @NonNull ViewStub viewStub, @NonNull ViewStub viewStubInput, @NonNull ViewStub viewStubShare,
      @NonNull FrameLayout webParent, @NonNull ProgressBar webProgressbar,
      @NonNull LWebView webView) {
    this.rootView = rootView;
    this.ptrLayout = ptrLayout;
    this.viewStub = viewStub;
    this.viewStubInput = viewStubInput;
    this.viewStubShare = viewStubShare;
    this.webParent = webParent;
    this.webProgressbar = webProgressbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.l_fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentWebBinding bind(@NonNull View rootView) {
    int id;
    // id stays set to the last attempted ID, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.ptr_layout;
      // findChildViewById returns null when no descendant of the root carries the ID, and that
      // null triggers the break.
      PtrLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.view_stub_input;
      ViewStub viewStubInput = ViewBindings.findChildViewById(rootView, id);
      if (viewStubInput == null) {
        break missingId;
      }

      id = R.id.view_stub_share;
      ViewStub viewStubShare = ViewBindings.findChildViewById(rootView, id);
      if (viewStubShare == null) {
        break missingId;
      }

      id = R.id.web_parent;
      FrameLayout webParent = ViewBindings.findChildViewById(rootView, id);
      if (webParent == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      LWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a FrameLayout fails this
      // cast with ClassCastException.
      return new LFragmentWebBinding((FrameLayout) rootView, ptrLayout, viewStub, viewStubInput,
          viewStubShare, webParent, webProgressbar, webView);
    }
    // For example, if ptr_layout and view_stub are found but view_stub_input is not, the message
    // names view_stub_input as package:id/view_stub_input, and the remaining four IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
