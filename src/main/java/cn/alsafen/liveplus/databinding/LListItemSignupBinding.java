/*
 * Wraps the l_list_item_signup layout, whose LinearLayout root holds a
 * SignupPullLeftToRefreshLayout under id plrl and a RecyclerView under id rv. bind looks both up
 * below the root and constructs the binding only if both are found. inflate only inflates the
 * layout and delegates to bind.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.pulllefttorefresh.SignupPullLeftToRefreshLayout;

public final class LListItemSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignupPullLeftToRefreshLayout plrl;

  @NonNull
  public final RecyclerView rv;

  private LListItemSignupBinding(@NonNull LinearLayout rootView,
      @NonNull SignupPullLeftToRefreshLayout plrl, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.plrl = plrl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_list_item_signup, parent, false);
    // The view is added here rather than by the inflater so that inflate still yields the layout
    // root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and goes straight to building the
    // error message.
    missingId: {
      id = R.id.plrl;
      SignupPullLeftToRefreshLayout plrl = ViewBindings.findChildViewById(rootView, id);
      if (plrl == null) {
        break missingId;
      }

      id = R.id.rv;
      // findChildViewById searches only the views below rootView, so an rv id on the root itself
      // would not match.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new LListItemSignupBinding((LinearLayout) rootView, plrl, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
