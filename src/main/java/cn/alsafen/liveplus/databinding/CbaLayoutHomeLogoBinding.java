/*
 * Wraps one inflated cba_layout_home_logo layout and exposes the logo image, a search icon, a
 * search text and the search bar. bind looks up three children and reuses the root as the fourth,
 * returning only when all three children are found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaLayoutHomeLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchText;

  /**
   * Same object as the value getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout searchBar;

  private CbaLayoutHomeLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbaHomeLogo, @NonNull ImageView cbaHomeSearch, @NonNull TextView cbaSearch,
      @NonNull ConstraintLayout cbaSearchBar) {
    this.rootView = rootView;
    this.logo = cbaHomeLogo;
    this.searchIcon = cbaHomeSearch;
    this.searchText = cbaSearch;
    this.searchBar = cbaSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaLayoutHomeLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaLayoutHomeLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root, which it also stores as searchBar;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.cba_layout_home_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaLayoutHomeLogoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fields take the views with ids cba_home_logo, cba_home_search and cba_search; each id is
      // set before its lookup so a missing one is named in the exception.
      id = R.id.cba_home_logo;
      ImageView cbaHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (cbaHomeLogo == null) {
        break missingId;
      }

      id = R.id.cba_home_search;
      ImageView cbaHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (cbaHomeSearch == null) {
        break missingId;
      }

      id = R.id.cba_search;
      TextView cbaSearch = ViewBindings.findChildViewById(rootView, id);
      if (cbaSearch == null) {
        break missingId;
      }

      // The search bar is the root layout itself.
      ConstraintLayout cbaSearchBar = (ConstraintLayout) rootView;

      // No lookup is done for the search bar, so it can never be the reported id; a root that is
      // not a ConstraintLayout throws ClassCastException on the cast.
      return new CbaLayoutHomeLogoBinding((ConstraintLayout) rootView, cbaHomeLogo, cbaHomeSearch,
          cbaSearch, cbaSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
