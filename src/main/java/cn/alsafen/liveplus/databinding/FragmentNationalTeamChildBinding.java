/*
 * Binds the fragment_national_team_child layout, whose FrameLayout root holds a RecyclerView and a
 * ViewStub. inflate builds the tree and passes it to bind, which checks those two children by id
 * and throws if either is missing; the scrollView field is the root itself, not a looked-up child.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class FragmentNationalTeamChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout scrollView;

  @NonNull
  public final ViewStub viewStub;

  private FragmentNationalTeamChildBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout scrollView,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalTeamChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalTeamChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, so bind always gets the layout's own root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_national_team_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalTeamChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // scrollView is not looked up but cast from the root, so scrollView and getRoot return the
      // same object and id is left unchanged; an error can therefore only name R.id.rcv or
      // R.id.view_stub.
      FrameLayout scrollView = (FrameLayout) rootView;

      // A ViewStub stays in the tree only until it is inflated, when it replaces itself with its
      // layout, so bind must run before the stub is inflated.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new FragmentNationalTeamChildBinding((FrameLayout) rootView, recyclerView, scrollView,
          viewStub);
    }
    // The message carries the resource name of whichever id failed, found through the root view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
