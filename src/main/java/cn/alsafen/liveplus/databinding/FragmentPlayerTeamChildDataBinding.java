/*
 * Keeps the views of the fragment_player_team_child_data layout: a RelativeLayout, a RecyclerView,
 * an ImageView and a TextView under a FrameLayout root. inflate builds the tree and passes its
 * root to bind. bind finds the four children by id in order and either returns a binding holding
 * all of them or throws, naming the first one missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class FragmentPlayerTeamChildDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView statusText;

  private FragmentPlayerTeamChildDataBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView status, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.status = status;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerTeamChildDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerTeamChildDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the binding always wraps the layout's own
    // root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player_team_child_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order empty_layout, rcv, status, tv_status. The first null result ends the
   * search, and id then holds that view's id for the error message.
   */
  @NonNull
  public static FragmentPlayerTeamChildDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The field is named recyclerView but the id is R.id.rcv; the field name is what callers
      // use, and the id is what the layout declares.
      id = R.id.rcv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // statusText comes from R.id.tv_status, so the field and id names differ here as well.
      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root of the wrong type fails
      // with ClassCastException, not the missing-view error.
      return new FragmentPlayerTeamChildDataBinding((FrameLayout) rootView, emptyLayout,
          recyclerView, status, statusText);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
