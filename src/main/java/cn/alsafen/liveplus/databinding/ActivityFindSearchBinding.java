/*
 * Binds the find-and-search layout, R.layout.activity_find_search, to eleven typed views under a
 * ConstraintLayout root. The views cover the search bar, search history, results, search tips,
 * status bar and a view stub. inflate builds the tree and passes its root to bind. bind looks up
 * each view by id in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.FlowLayout;
import cn.alsafen.liveplus.view.NestedListView;
import cn.alsafen.liveplus.view.StatusBar;

import com.lib.common.view.refresh.PtrLayout;
import com.alriria.live.view.SearchView;

public final class ActivityFindSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteImageButton;

  @NonNull
  public final FlowLayout historyFlowLayout;

  @NonNull
  public final TextView historyKey;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final NestedListView listView;

  @NonNull
  public final FrameLayout resultLayout;

  @NonNull
  public final PtrLayout rotateHeaderListViewFrame;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final ConstraintLayout searchTipsLayout;

  @NonNull
  public final StatusBar topLayout;

  @NonNull
  public final ViewStub viewStub;

  /**
   * Arguments follow the field order, and bind passes them in that order only after every lookup
   * has succeeded.
   */
  private ActivityFindSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteImageButton, @NonNull FlowLayout historyFlowLayout,
      @NonNull TextView historyKey, @NonNull LinearLayout historyLayout,
      @NonNull NestedListView listView, @NonNull FrameLayout resultLayout,
      @NonNull PtrLayout rotateHeaderListViewFrame, @NonNull SearchView searchBar,
      @NonNull ConstraintLayout searchTipsLayout, @NonNull StatusBar topLayout,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.deleteImageButton = deleteImageButton;
    this.historyFlowLayout = historyFlowLayout;
    this.historyKey = historyKey;
    this.historyLayout = historyLayout;
    this.listView = listView;
    this.resultLayout = resultLayout;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.searchBar = searchBar;
    this.searchTipsLayout = searchTipsLayout;
    this.topLayout = topLayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. With no parent, the inflated root gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root itself rather than parent. The
    // manual addView below then attaches it, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_find_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, from delete_imageButton through view_stub. The first null breaks
    // out of this block with id set to the view that was not found, and no later view is looked
    // up.
    missingId: {
      id = R.id.delete_imageButton;
      ImageButton deleteImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteImageButton == null) {
        break missingId;
      }

      id = R.id.history_flowLayout;
      FlowLayout historyFlowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyFlowLayout == null) {
        break missingId;
      }

      id = R.id.history_key;
      TextView historyKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyKey == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The cast relies on the layout's element type. If list_view is not a NestedListView, this
      // throws ClassCastException instead of the missing-view error.
      NestedListView listView = (NestedListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.result_layout;
      FrameLayout resultLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrLayout rotateHeaderListViewFrame = (PtrLayout) ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_tips_layout;
      ConstraintLayout searchTipsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchTipsLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      StatusBar topLayout = (StatusBar) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFindSearchBinding((ConstraintLayout) rootView, deleteImageButton,
          historyFlowLayout, historyKey, historyLayout, listView, resultLayout,
          rotateHeaderListViewFrame, searchBar, searchTipsLayout, topLayout, viewStub);
    }
    // Turns the numeric id into its package-qualified resource name, so a missing search_bar is
    // reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
