/*
 * Binds the cba_list_item_service_title layout, a FrameLayout root with one TextView, title. bind
 * takes the root by cast and title by id lookup, then builds the binding or throws a
 * NullPointerException naming title.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaListItemServiceTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind supplies both from the one root view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  private CbaListItemServiceTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. attachToParent true adds the view afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cba_list_item_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemServiceTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, before id is set, so a non-FrameLayout root fails with
      // ClassCastException rather than the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title;
      // title is the only lookup, so id is always R.id.title whenever the block is left by break.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CbaListItemServiceTitleBinding((FrameLayout) rootView, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
