package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import java.util.Objects;

/**
 * A view binding class for the {@code lp_reason_content.xml} layout.
 */
public final class LpReasonContentBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  private LpReasonContentBinding(@NonNull View rootView, @NonNull TextView reasonLeft,
      @NonNull TextView reasonRight) {
    this.root = rootView;
    this.left = reasonLeft;
    this.right = reasonRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates the {@code lp_reason_content} layout and attaches it to the given parent,
   * which then serves as the root of the binding.
   */
  @NonNull
  public static LpReasonContentBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named exception, because the parent itself becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.lp_reason_content, parent);
    // The binding is built on the parent, so lookups search the whole parent. A view already in
    // the parent with the same id can be matched instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static LpReasonContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.reason_left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.reason_right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // No cast is made, so the root can be any View type.
      return new LpReasonContentBinding(rootView, left, right);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
