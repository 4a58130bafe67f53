/*
 * Binds the layout_evaluate_progress layout into a holder. Its five ImageViews, a LinearLayout, a
 * TextView and a plain View are exposed as progressIcon1 to progressIcon5, progressBase,
 * progressText and progressView. inflate inflates detached, optionally adds the root to the
 * parent, then calls bind. bind checks iv1 through iv5 first, then ll_progress_base, tv_progress
 * and view_progress, and throws a NullPointerException naming the first id it cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LayoutEvaluateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView progressIcon1;

  @NonNull
  public final ImageView progressIcon2;

  @NonNull
  public final ImageView progressIcon3;

  @NonNull
  public final ImageView progressIcon4;

  @NonNull
  public final ImageView progressIcon5;

  @NonNull
  public final LinearLayout progressBase;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final View progressView;

  /**
   * The mapping is iv1 to iv5 into progressIcon1 to progressIcon5, llProgressBase into
   * progressBase, tvProgress into progressText, and viewProgress into progressView.
   */
  private LayoutEvaluateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull LinearLayout llProgressBase,
      @NonNull TextView tvProgress, @NonNull View viewProgress) {
    this.root = rootView;
    this.progressIcon1 = iv1;
    this.progressIcon2 = iv2;
    this.progressIcon3 = iv3;
    this.progressIcon4 = iv4;
    this.progressIcon5 = iv5;
    this.progressBase = llProgressBase;
    this.progressText = tvProgress;
    this.progressView = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEvaluateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEvaluateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_evaluate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEvaluateProgressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups stop at the first failure. If iv1 and iv2 exist but iv3 and tv_progress do not,
      // the error names iv3, and tv_progress is never checked.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ll_progress_base;
      LinearLayout llProgressBase = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBase == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // view_progress is stored as a plain View, so a widget of any type under that id passes. A
      // view under one of the typed ids above that does not match its type fails the assignment
      // with ClassCastException.
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. It runs only after all eight lookups have succeeded.
      return new LayoutEvaluateProgressBinding((LinearLayout) rootView, iv1, iv2, iv3, iv4, iv5,
          llProgressBase, tvProgress, viewProgress);
    }
    // id still holds the id whose lookup returned null, and its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
