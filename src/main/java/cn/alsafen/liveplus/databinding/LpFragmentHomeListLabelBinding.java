/*
 * Binds the lp_fragment_home_list_label layout, rooted in a RelativeLayout, to a title, a
 * home_more text view and a FrameLayout. inflate creates the tree and passes it to bind. bind
 * finds each child by id and builds the binding only after all three are found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpFragmentHomeListLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeMore;

  @NonNull
  public final FrameLayout lpLabel;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, with all three children already non-null.
   */
  private LpFragmentHomeListLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeMore, @NonNull FrameLayout lpLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.homeMore = homeMore;
    this.lpLabel = lpLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpFragmentHomeListLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpFragmentHomeListLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; adding the root to it happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lp_fragment_home_list_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpFragmentHomeListLabelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, so at most one id is reported.
    missingId: {
      id = R.id.home_more;
      TextView homeMore = ViewBindings.findChildViewById(rootView, id);
      if (homeMore == null) {
        break missingId;
      }

      id = R.id.lp_label;
      FrameLayout lpLabel = ViewBindings.findChildViewById(rootView, id);
      if (lpLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new LpFragmentHomeListLabelBinding((RelativeLayout) rootView, homeMore, lpLabel,
          title);
    }
    // Example: if home_more and lp_label exist but title does not, id equals R.id.title, and the
    // message reads "Missing required view with ID: " followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
