/*
 * Binds the l_person_often layout: a LinearLayout root with a ConstraintLayout, a RecyclerView and
 * three text views. Either inflate overload creates the tree and hands its root to bind. bind
 * finds each child by ID, one at a time, and either returns a holder with all of them or throws a
 * NullPointerException naming the first absent ID. personOftenLayout is the root itself rather
 * than a child, so it and getRoot return the same view.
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

public final class LPersonOftenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout watchOftenLayout;

  @NonNull
  public final LinearLayout personOftenLayout;

  @NonNull
  public final RecyclerView meansAdapterRecycler;

  @NonNull
  public final TextView oftenAllText;

  @NonNull
  public final TextView oftenTitleText;

  @NonNull
  public final TextView rightText;

  private LPersonOftenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout watchOftenLayout, @NonNull LinearLayout personOftenLayout,
      @NonNull RecyclerView meansAdapterRecycler, @NonNull TextView oftenAllText,
      @NonNull TextView oftenTitleText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.watchOftenLayout = watchOftenLayout;
    this.personOftenLayout = personOftenLayout;
    this.meansAdapterRecycler = meansAdapterRecycler;
    this.oftenAllText = oftenAllText;
    this.oftenTitleText = oftenTitleText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LPersonOftenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPersonOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root. The
    // root is therefore attached separately, so bind always works on the layout's own root.
    View root = inflater.inflate(R.layout.l_person_often, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPersonOftenBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Only a break leaves this block without returning, so the code after it is the failure path.
    // id then holds the ID of the lookup that returned null; for example, it is R.id.often_all if
    // the first two checks passed.
    missingId: {
      id = R.id.cl_watch_often;
      ConstraintLayout watchOftenLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchOftenLayout == null) {
        break missingId;
      }

      // The cast needs no lookup, but it throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout personOftenLayout = (LinearLayout) rootView;

      id = R.id.means_adapter_rv;
      RecyclerView meansAdapterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (meansAdapterRecycler == null) {
        break missingId;
      }

      id = R.id.often_all;
      TextView oftenAllText = ViewBindings.findChildViewById(rootView, id);
      if (oftenAllText == null) {
        break missingId;
      }

      id = R.id.often_tv_title;
      TextView oftenTitleText = ViewBindings.findChildViewById(rootView, id);
      if (oftenTitleText == null) {
        break missingId;
      }

      // The same right ID is also bound in LPersonCircleBinding; the search is limited to this
      // root, so only this layout's view is found.
      id = R.id.right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The holder is constructed only after every check has passed, so all of its public fields
      // are non-null.
      return new LPersonOftenBinding((LinearLayout) rootView, watchOftenLayout, personOftenLayout,
          meansAdapterRecycler, oftenAllText, oftenTitleText, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
