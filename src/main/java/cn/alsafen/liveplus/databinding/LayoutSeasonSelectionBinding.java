/*
 * Wraps the season-selection layout, whose root is a LinearLayout holding an arrow image and a
 * title, and exposes both children as fields. Both inflate overloads end in bind, which finds each
 * child by id and throws if one is absent. A returned binding therefore never holds a null view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LayoutSeasonSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only out of bind once every child has been found.
   */
  private LayoutSeasonSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeasonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeasonSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that suit it. Attaching stays false so
    // inflate returns the layout's own root and not the parent. The view is then added by hand
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_season_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeasonSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutSeasonSelectionBinding((LinearLayout) rootView, arrowImage, title);
    }
    // If arrow_image is found but title is not, id still holds R.id.title here, so the message
    // carries the full resource name of title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
