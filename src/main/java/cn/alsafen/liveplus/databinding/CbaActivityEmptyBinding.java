/*
 * Gives typed access to the cba_activity_empty layout: the TitleBar and a ViewStub below a
 * LinearLayout root. inflate builds the tree and hands it to bind, which resolves title_bar then
 * view_stub and constructs the instance only if both are found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class CbaActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TitleBar titleBar;

  /**
   * References the stub, not what it later inflates; ViewStub.inflate replaces the stub in its
   * parent and returns the new view, which callers must keep themselves.
   */
  @NonNull
  public final ViewStub viewStub;

  private CbaActivityEmptyBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull ViewStub viewStub) {
    this.root = rootView;
    this.titleBar = titleBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CbaActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cba_activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing title_bar breaks out before view_stub is searched, so the error names title_bar
    // even if both are absent.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new CbaActivityEmptyBinding((LinearLayout) rootView, titleBar, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
