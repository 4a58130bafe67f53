/*
 * Binds the l_person_circle layout: a LinearLayout root holding a title, a ConstraintLayout, a
 * RecyclerView and two more text views. inflate turns the resource into a view tree and passes its
 * root to bind. bind resolves each child by ID in a fixed order and stops at the first one that is
 * absent. The root is stored twice, as rootView and as joinCircleContainer, so both fields refer
 * to one view. Once bind completes, every public field is non-null.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LPersonCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circleTitle;

  @NonNull
  public final ConstraintLayout joinCircleLayout;

  /**
   * This field comes from no child lookup: bind assigns the root LinearLayout to it.
   */
  @NonNull
  public final LinearLayout joinCircleContainer;

  @NonNull
  public final RecyclerView meansAdapterRecycler;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView joinAllText;

  private LPersonCircleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circleTitle, @NonNull ConstraintLayout joinCircleLayout,
      @NonNull LinearLayout joinCircleContainer, @NonNull RecyclerView meansAdapterRecycler,
      @NonNull TextView rightText, @NonNull TextView joinAllText) {
    this.rootView = rootView;
    this.circleTitle = circleTitle;
    this.joinCircleLayout = joinCircleLayout;
    this.joinCircleContainer = joinCircleContainer;
    this.meansAdapterRecycler = meansAdapterRecycler;
    this.rightText = rightText;
    this.joinAllText = joinAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LPersonCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPersonCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; the optional attach
    // happens on the next lines.
    View root = inflater.inflate(R.layout.l_person_circle, parent, false);
    if (attachToParent) {
      // This call throws when parent is null, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPersonCircleBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run from top to bottom. For example, if circle_tv_title is found but cl_join_circle
    // is not, id still holds R.id.cl_join_circle when the break lands, and the exception names
    // that ID.
    missingId: {
      id = R.id.circle_tv_title;
      TextView circleTitle = ViewBindings.findChildViewById(rootView, id);
      if (circleTitle == null) {
        break missingId;
      }

      id = R.id.cl_join_circle;
      ConstraintLayout joinCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinCircleLayout == null) {
        break missingId;
      }

      // The root needs no lookup. Its cast to LinearLayout throws ClassCastException if the layout
      // root is of another type.
      LinearLayout joinCircleContainer = (LinearLayout) rootView;

      id = R.id.means_adapter_rv;
      // means_adapter_rv and right are also bound in LPersonOftenBinding; lookups stay within this
      // root, so the two layouts do not collide.
      RecyclerView meansAdapterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (meansAdapterRecycler == null) {
        break missingId;
      }

      id = R.id.right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tvJoinAll;
      TextView joinAllText = ViewBindings.findChildViewById(rootView, id);
      if (joinAllText == null) {
        break missingId;
      }

      return new LPersonCircleBinding((LinearLayout) rootView, circleTitle, joinCircleLayout,
          joinCircleContainer, meansAdapterRecycler, rightText, joinAllText);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
