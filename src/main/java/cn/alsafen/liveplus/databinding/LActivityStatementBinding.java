/*
 * Binds the statement layout, whose top view is a LinearLayout, to a FrameLayout container, a
 * TextView named done, a TitleBar and a WebView. inflate creates the tree and calls bind. bind
 * looks up the four children in a fixed order and throws with the name of the first one absent.
 * When all four are found, bind stores them in final fields.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class LActivityStatementBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind. getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView done;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The WebView is required like the other fields. bind only finds it and does not load any
   * content into it.
   */
  @NonNull
  public final WebView webView;

  private LActivityStatementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView done, @NonNull TitleBar titlebar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.done = done;
    this.titlebar = titlebar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LActivityStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.l_activity_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LActivityStatementBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are absent, only the first in the order container, done, titlebar, web_view
    // is named in the exception.
    missingId: {
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // A view with this id that is not a TextView throws ClassCastException at this assignment,
      // not the missing-view exception.
      TextView done = ViewBindings.findChildViewById(rootView, R.id.done);
      if (done == null) {
        id = R.id.done;
        break missingId;
      }

      TitleBar titlebar = ViewBindings.findChildViewById(rootView, R.id.titlebar);
      if (titlebar == null) {
        id = R.id.titlebar;
        break missingId;
      }

      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        id = R.id.web_view;
        break missingId;
      }

      // Reached only when all four lookups returned a view. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new LActivityStatementBinding((LinearLayout) rootView, container, done, titlebar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
