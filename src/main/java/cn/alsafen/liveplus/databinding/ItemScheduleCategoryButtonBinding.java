/*
 * Binds the item_schedule_category_button layout, holding its LinearLayout root and one TextView.
 * inflate builds the tree and calls bind. bind returns the binding if category_text is found
 * beneath the root and otherwise throws a NullPointerException naming that id.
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

public final class ItemScheduleCategoryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView categoryText;

  private ItemScheduleCategoryButtonBinding(@NonNull LinearLayout root,
      @NonNull TextView categoryText) {
    this.root = root;
    this.categoryText = categoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScheduleCategoryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleCategoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies LayoutParams here. Attaching is deferred so that inflate
    // returns the item root for bind.
    View root = inflater.inflate(R.layout.item_schedule_category_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleCategoryButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.category_text;
      // The search covers only descendants of rootView, so category_text placed on the root itself
      // would not be found.
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      return new ItemScheduleCategoryButtonBinding((LinearLayout) rootView, categoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // There is only one lookup, so this message can only ever name category_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
