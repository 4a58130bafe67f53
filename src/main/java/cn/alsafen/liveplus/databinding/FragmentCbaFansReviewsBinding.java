/*
 * Binds a FrameLayout screen with a RecyclerView and a StatusLayout. The root is held twice:
 * privately as rootView_, which getRoot returns, and publicly as the rootView field. bind fills
 * both with the same object, so either reference reaches the same FrameLayout.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.StatusLayout;

public final class FragmentCbaFansReviewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Public field for the root FrameLayout; always the same instance as rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  private FragmentCbaFansReviewsBinding(@NonNull FrameLayout rootView_,
      @NonNull RecyclerView recycleView, @NonNull FrameLayout rootView,
      @NonNull StatusLayout statusLayout) {
    this.rootView_ = rootView_;
    this.recycleView = recycleView;
    this.rootView = rootView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCbaFansReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbaFansReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_cba_fans_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbaFansReviewsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is taken as is between the two lookups rather than looked up. It cannot cause a
      // break, only a ClassCastException if the root is not a FrameLayout.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // rootView_ is passed for both the private root and the public rootView field.
      return new FragmentCbaFansReviewsBinding(rootView_, recycleView, rootView_,
          statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If recycle_view is present but status_layout is not, id holds the status layout's ID and
    // that is the name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
