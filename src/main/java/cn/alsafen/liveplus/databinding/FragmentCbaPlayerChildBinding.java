/*
 * Gathers the views of the fragment_cba_player_child layout into one object so callers reach them
 * as typed fields. Either inflate overload builds the view tree and passes it to bind. bind can
 * also be used alone on a tree that is already inflated. It looks up each required child by id,
 * casts the root, and only then calls the private constructor. A binding therefore exists only
 * when every looked-up view was found; otherwise bind throws an exception naming the first id it
 * could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.StatusLayout;

public final class FragmentCbaPlayerChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout dataRoot;

  @NonNull
  public final LinearLayout leftView;

  @NonNull
  public final RecyclerView rightView;

  /**
   * The same FrameLayout object as the private rootView returned by getRoot; bind obtains it by a
   * cast, not by an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final StatusLayout statusLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentCbaPlayerChildBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout dataRoot, @NonNull LinearLayout leftView,
      @NonNull RecyclerView rightView, @NonNull FrameLayout root,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.dataRoot = dataRoot;
    this.leftView = leftView;
    this.rightView = rightView;
    this.root = root;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCbaPlayerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbaPlayerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the parent supply layout params without attaching the view; attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cba_player_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbaPlayerChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the id that failed.
    // For example, a tree without right_view exits with id equal to R.id.right_view.
    missingId: {
      id = R.id.data_root;
      ConstraintLayout dataRoot = ViewBindings.findChildViewById(rootView, id);
      if (dataRoot == null) {
        break missingId;
      }

      id = R.id.left_view;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_view;
      RecyclerView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the view it is given, so the root
      // itself is taken by a cast. A root of another type throws ClassCastException here.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      return new FragmentCbaPlayerChildBinding((FrameLayout) rootView, dataRoot, leftView,
          rightView, root, statusLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
