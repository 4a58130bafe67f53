/*
 * Holds typed references to the views of the lp_private_letter_tab layout: its LinearLayout root,
 * a back ImageView and a SlidingTabLayout. Both inflate overloads end in bind. bind finds each
 * child under the root and builds the binding only when all of them are present; otherwise it
 * throws with the missing view's resource name.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

/**
 * A view binding class for the {@code lp_private_letter_tab.xml} layout.
 */
public final class LpPrivateLetterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private LpPrivateLetterTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView lpBack,
      @NonNull SlidingTabLayout lpTabLayout) {
    this.root = rootView;
    this.back = lpBack;
    this.tabLayout = lpTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LpPrivateLetterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpPrivateLetterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_private_letter_tab, parent, false);
    // A non-null parent is required when attachToParent is true. Inflation above always passes
    // false, so the parent only supplies layout params, and attaching is done here instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpPrivateLetterTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lp_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lp_tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LpPrivateLetterTabBinding((LinearLayout) rootView, back, tabLayout);
    }
    // id still holds the lookup that failed, so only the first missing view in check order is
    // reported. If both views are absent, the name ends in id/lp_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
