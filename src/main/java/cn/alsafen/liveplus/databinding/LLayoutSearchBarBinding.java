/*
 * Gives typed access to the views of the search bar layout. inflate builds
 * R.layout.l_layout_search_bar and then calls bind. bind looks up six required children by ID, in
 * order, and passes them to the constructor. The first ID that is not found stops the lookups, and
 * a NullPointerException naming that ID's resource is thrown. The root must be a FrameLayout,
 * because bind casts it to one.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LLayoutSearchBarBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; none of the six child fields refers to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView searchEditDelete;

  @NonNull
  public final EditText searchEditText;

  private LLayoutSearchBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView cancel, @NonNull RelativeLayout center, @NonNull ImageView left,
      @NonNull ImageView searchEditDelete, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.center = center;
    this.left = left;
    this.searchEditDelete = searchEditDelete;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LLayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, leaving the caller to add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LLayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the bar's own root. It is then added to the
    // parent by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.l_layout_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LLayoutSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // A break from any failed lookup jumps out of this block to the throw, and id tells which view
    // was absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.search_edit_delete;
      ImageView searchEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchEditDelete == null) {
        break missingId;
      }

      id = R.id.search_editText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Reached only after back, cancel, center, left, search_edit_delete and search_editText have
      // all been found. A non-FrameLayout root fails the cast here.
      return new LLayoutSearchBarBinding((FrameLayout) rootView, back, cancel, center, left,
          searchEditDelete, searchEditText);
    }
    // Converts the failing ID into its resource name so the exception names the view, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
