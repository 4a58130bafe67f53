/*
 * Binds the item_fans_detail_title layout, a LinearLayout root holding a LinearLayout under
 * ll_text and a TextView under tv_title, to two public fields. The inflate overloads and direct
 * calls to bind all finish in bind, which checks both children before building the binding.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class ItemFansDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvTitle;

  private ItemFansDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llText = llText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: there is no parent to give layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params; false defers attaching to the check
    // below, which calls addView and so needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fans_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansDetailTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // ll_text is checked before tv_title, so if both are missing only ll_text is named in the
    // exception.
    missingId: {
      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with any other root type fails here with a
      // ClassCastException.
      return new ItemFansDetailTitleBinding((LinearLayout) rootView, llText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
