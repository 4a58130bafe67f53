/*
 * Binds the layout_loading_more layout, a RelativeLayout root with five required children, to
 * typed final fields. inflate inflates without attaching, adds the root to the parent when asked
 * and passes it to bind, which looks up each child by id and throws NullPointerException naming
 * the first one missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class LayoutLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadEnd;

  @NonNull
  public final TextView loadFail;

  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  private LayoutLoadingMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadEnd,
      @NonNull TextView loadFail, @NonNull LinearLayout loadMore,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadEnd = loadEnd;
    this.loadFail = loadFail;
    this.loadMore = loadMore;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens below, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingMoreBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.load_end;
      TextView loadEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadEnd == null) {
        break missingId;
      }

      id = R.id.load_fail;
      TextView loadFail = ViewBindings.findChildViewById(rootView, id);
      if (loadFail == null) {
        break missingId;
      }

      id = R.id.load_more;
      LinearLayout loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast, not looked up, after all five lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutLoadingMoreBinding((RelativeLayout) rootView, loadEnd, loadFail, loadMore,
          loadingProgress, loadingText);
    }
    // Reached only via a break; for example, with load_more absent, id is R.id.load_more and the
    // message names it even if later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
