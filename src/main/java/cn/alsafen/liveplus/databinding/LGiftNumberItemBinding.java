/*
 * Binds the l_gift_number_item layout, whose RelativeLayout root also serves as the itemBg field,
 * together with two TextViews found by the IDs name and num. inflate builds the tree and hands it
 * to bind. bind throws a NullPointerException naming the first of those two IDs that is missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LGiftNumberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot(), since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout itemBg;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numTextView;

  private LGiftNumberItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemBg,
      @NonNull TextView nameTextView, @NonNull TextView numTextView) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.nameTextView = nameTextView;
    this.numTextView = numTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LGiftNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LGiftNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. With attachToParent true it must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.l_gift_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LGiftNumberItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by ID lookup, because findChildViewById searches only
      // below the root. A root that is not a RelativeLayout fails here with ClassCastException
      // before any lookup.
      RelativeLayout itemBg = (RelativeLayout) rootView;

      // The field is called nameTextView while the layout ID is just name, so renaming one does
      // not rename the other.
      id = R.id.name;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.num;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      return new LGiftNumberItemBinding((RelativeLayout) rootView, itemBg, nameTextView,
          numTextView);
    }
    // If name is found but num is not, id holds R.id.num and the message ends in ":id/num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
