/*
 * Gives typed access to the views of the cba_activity_aythentication_success layout: its root
 * LinearLayout, the next TextView and the TitleBar. Both inflate overloads build the view tree and
 * pass it to bind, which looks up each child by id and calls the private constructor; bind also
 * accepts a tree inflated elsewhere. A missing child ends in an exception naming its resource id,
 * so every instance holds non-null views.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class CbaActivityAythenticationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView next;

  @NonNull
  public final TitleBar titleBar;

  private CbaActivityAythenticationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView next, @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.next = next;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CbaActivityAythenticationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityAythenticationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent only supplies layout params here; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cba_activity_aythentication_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityAythenticationSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new CbaActivityAythenticationSuccessBinding((LinearLayout) rootView, next, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
