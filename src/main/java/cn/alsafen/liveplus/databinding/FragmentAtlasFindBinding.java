/*
 * Binds a ConstraintLayout screen holding a PtrLayout around an XRecyclerView, a
 * HorizontalScrollView with a RadioGroup, and a ViewStub. inflate creates the layout and passes it
 * to bind. bind looks up five children by ID and throws on the first one it cannot find. The
 * container field is not looked up; it is the root itself, so container and getRoot return the
 * same view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.refresh.PtrLayout;
import com.alriria.live.view.atlas.XRecyclerView;

public final class FragmentAtlasFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PtrLayout ptyLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Inflating a ViewStub removes it from the hierarchy and puts the inflated layout in its place,
   * so after that this field refers to a detached stub.
   */
  @NonNull
  public final ViewStub viewStub;

  private FragmentAtlasFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull PtrLayout ptyLayout,
      @NonNull RadioGroup radioGroup, @NonNull XRecyclerView recyclerView,
      @NonNull HorizontalScrollView scrollView, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.container = container;
    this.ptyLayout = ptyLayout;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_atlas_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The root serves as container without any lookup, so this step never breaks out. It can
      // only throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pty_layout;
      // From here on, id is set before each lookup so the exception names the first absent view.
      // The checks run in this order: pty_layout, radio_group, recycler_view, scroll_view,
      // view_stub.
      PtrLayout ptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptyLayout == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as container, so both fields
      // hold the same object.
      return new FragmentAtlasFindBinding((ConstraintLayout) rootView, container, ptyLayout,
          radioGroup, recyclerView, scrollView, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id is always one of the five looked-up IDs here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
