/*
 * Binds the unlike_pop_layout resource: a LinearLayout root holding four TextViews, exposed as
 * public final fields. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind looks up each child by ID in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find.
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

public final class UnlikePopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unlikeTextView;

  @NonNull
  public final TextView unlikeTextView2;

  @NonNull
  public final TextView unlikeTextView3;

  @NonNull
  public final TextView unlikeTextView4;

  private UnlikePopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView unlikeTextView,
      @NonNull TextView unlikeTextView2, @NonNull TextView unlikeTextView3,
      @NonNull TextView unlikeTextView4) {
    this.rootView = rootView;
    this.unlikeTextView = unlikeTextView;
    this.unlikeTextView2 = unlikeTextView2;
    this.unlikeTextView3 = unlikeTextView3;
    this.unlikeTextView4 = unlikeTextView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlikePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is returned unattached, and the XML root's layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlikePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the parent's layout params apply while
    // bind still receives the inflated root. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.unlike_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlikePopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. id always holds the last ID
    // tried, so the message names the first missing view. For example, if unlike_textView3 is
    // absent, the lookups for the first two succeed and the exception names unlike_textView3.
    missingId: {
      id = R.id.unlike_textView;
      TextView unlikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlikeTextView == null) {
        break missingId;
      }

      id = R.id.unlike_textView2;
      TextView unlikeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (unlikeTextView2 == null) {
        break missingId;
      }

      id = R.id.unlike_textView3;
      TextView unlikeTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (unlikeTextView3 == null) {
        break missingId;
      }

      id = R.id.unlike_textView4;
      TextView unlikeTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (unlikeTextView4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type gives a
      // ClassCastException rather than the missing-view error.
      return new UnlikePopLayoutBinding((LinearLayout) rootView, unlikeTextView, unlikeTextView2,
          unlikeTextView3, unlikeTextView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
