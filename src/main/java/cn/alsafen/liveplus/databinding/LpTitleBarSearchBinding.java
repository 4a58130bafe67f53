/*
 * Holds the FrameLayout root of R.layout.lp_title_bar_search together with its EditText and
 * ImageView children. inflate creates the tree and hands it to bind, which either fills both
 * references or throws NullPointerException naming the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

/**
 * @noinspection ALL
 */
public final class LpTitleBarSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText lpSearchEditText;

  @NonNull
  public final ImageView searchEditDelete;

  private LpTitleBarSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText lpSearchEditText,
      @NonNull ImageView searchEditDelete) {
    this.rootView = rootView;
    this.lpSearchEditText = lpSearchEditText;
    this.searchEditDelete = searchEditDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpTitleBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_title_bar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpTitleBarSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is checked first, so if both views are missing the message names
      // lp_search_editText and search_edit_delete is never searched.
      id = R.id.lp_search_editText;
      EditText lpSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (lpSearchEditText == null) {
        break missingId;
      }

      id = R.id.search_edit_delete;
      ImageView searchEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchEditDelete == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after both children were found, so a root of the wrong
      // type shows up as ClassCastException only when the children are present.
      return new LpTitleBarSearchBinding((FrameLayout) rootView, lpSearchEditText,
          searchEditDelete);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
