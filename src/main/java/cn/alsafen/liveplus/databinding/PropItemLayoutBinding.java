/*
 * Binds a prop list row: expiry text, medal image, prop name text and a select button, under a
 * RelativeLayout root. The inflate overloads create the row from its layout, optionally attach it
 * to parent, and pass the root to bind. bind resolves the four children in a fixed order and
 * throws with the resource name of the first one that is absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class PropItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expireText;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final TextView propText;

  /**
   * The only Button in this row; the other children are text and image views. It is non-null
   * because bind refuses to construct without it.
   */
  @NonNull
  public final Button selectButton;

  private PropItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView expireText,
      @NonNull ImageView medalIcon, @NonNull TextView propText, @NonNull Button selectButton) {
    this.rootView = rootView;
    this.expireText = expireText;
    this.medalIcon = medalIcon;
    this.propText = propText;
    this.selectButton = selectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row without parent layout params, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent size the row's layout params without adding
    // it. When attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.prop_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order expire_textView, medal_imageView, prop_textView, select_button. If
    // prop_textView is absent after the first two were found, id still holds its value when the
    // block breaks, and that is the id reported.
    missingId: {
      id = R.id.expire_textView;
      TextView expireText = ViewBindings.findChildViewById(rootView, id);
      if (expireText == null) {
        break missingId;
      }

      id = R.id.medal_imageView;
      ImageView medalIcon = ViewBindings.findChildViewById(rootView, id);
      if (medalIcon == null) {
        break missingId;
      }

      id = R.id.prop_textView;
      TextView propText = ViewBindings.findChildViewById(rootView, id);
      if (propText == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the binding to be built; any other root type throws
      // ClassCastException.
      return new PropItemLayoutBinding((RelativeLayout) rootView, expireText, medalIcon, propText,
          selectButton);
    }
    // Only the first missing id is reported, so fixing it may reveal the next missing view on the
    // following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
