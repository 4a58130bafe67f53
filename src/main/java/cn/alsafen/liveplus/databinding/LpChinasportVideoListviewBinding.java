/*
 * Binds the lp_chinasport_video_listview layout, a FrameLayout root holding a RecyclerView found
 * by dynamic_lv and kept as list, a PtrLayout found by ptrlayout, and a ViewStub found by
 * view_stub. bind resolves all three in that order and builds the holder. The inflate overloads
 * only build the tree and pass it to bind.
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

import com.lib.common.view.refresh.PtrLayout;

public final class LpChinasportVideoListviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final PtrLayout ptrLayout;

  /**
   * This reference is valid only until the stub is inflated: ViewStub.inflate swaps the stub out
   * of the hierarchy, so afterwards the new content must be reached through the view that inflate
   * returns.
   */
  @NonNull
  public final ViewStub viewStub;

  private LpChinasportVideoListviewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list, @NonNull PtrLayout ptrLayout, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.list = list;
    this.ptrLayout = ptrLayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpChinasportVideoListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChinasportVideoListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout itself; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.lp_chinasport_video_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChinasportVideoListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dynamic_lv;
      // The field is named list, but the layout must contain the id dynamic_lv.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ptrlayout;
      PtrLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // Binding has to happen before the stub is inflated; once ViewStub.inflate has removed it
      // from the tree, this lookup can fail and bind throws.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and the arguments follow the constructor order list,
      // ptrLayout, viewStub.
      return new LpChinasportVideoListviewBinding((FrameLayout) rootView, list, ptrLayout,
          viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
