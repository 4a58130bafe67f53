/*
 * Holds typed references into the cba_dialog_loading_loop layout: a FrameLayout root with a
 * ProgressBar stored as image and a TextView stored as text. Each inflate overload ends in bind,
 * which finds both children or throws. The instance then keeps those views for its lifetime.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaDialogLoadingLoopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar image;

  @NonNull
  public final TextView text;

  private CbaDialogLoadingLoopBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaDialogLoadingLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaDialogLoadingLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the root as the
    // return value of inflate; the three-argument form with true would return the parent instead,
    // and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.cba_dialog_loading_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaDialogLoadingLoopBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      id = R.id.image;
      // The lookup's generic result is cast to ProgressBar, so any other widget under R.id.image
      // throws ClassCastException despite the field name.
      ProgressBar image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CbaDialogLoadingLoopBinding((FrameLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
