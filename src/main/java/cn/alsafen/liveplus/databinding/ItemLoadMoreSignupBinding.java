/*
 * Wraps the item_load_more_signup layout so callers get its arrow image and its text view as typed
 * fields instead of repeated findViewById calls. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each required child by id, stops at the first one that is absent
 * and throws a NullPointerException naming it; otherwise it returns an instance holding the root
 * and both children.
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

public final class ItemLoadMoreSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView refreshArrow;

  @NonNull
  public final TextView moreText;

  private ItemLoadMoreSignupBinding(@NonNull LinearLayout root, @NonNull ImageView refreshArrow,
      @NonNull TextView moreText) {
    this.root = root;
    this.refreshArrow = refreshArrow;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLoadMoreSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams for the root
    // without adding it to the parent. Attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_load_more_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreSignupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivRefreshArrow;
      ImageView refreshArrow = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in order, so if both ids are absent the error names ivRefreshArrow, the first
      // one checked.
      if (refreshArrow == null) {
        break missingId;
      }

      id = R.id.tvMoreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new ItemLoadMoreSignupBinding((LinearLayout) rootView, refreshArrow, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
