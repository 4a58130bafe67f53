/*
 * Binds the item_load_more layout, a LinearLayout root holding an ImageView under ivRefreshArrow
 * and a TextView under tvMoreText, to public fields of the same names. Both inflate overloads
 * delegate to bind, which checks the image first and then the text, and throws a
 * NullPointerException naming whichever id is missing first.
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

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefreshArrow;

  @NonNull
  public final TextView tvMoreText;

  private ItemLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefreshArrow, @NonNull TextView tvMoreText) {
    this.rootView = rootView;
    this.ivRefreshArrow = ivRefreshArrow;
    this.tvMoreText = tvMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while false keeps attaching to the check below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The layout ids here are camelCase, so the R.id constants match the field names exactly
      // instead of being converted from snake_case.
      id = R.id.ivRefreshArrow;
      ImageView ivRefreshArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshArrow == null) {
        break missingId;
      }

      id = R.id.tvMoreText;
      TextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout, which throws a
      // ClassCastException if the layout's root is another type.
      return new ItemLoadMoreBinding((LinearLayout) rootView, ivRefreshArrow, tvMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
