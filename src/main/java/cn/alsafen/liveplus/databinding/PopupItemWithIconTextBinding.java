/*
 * Binds a popup row made of one icon and one label inside a RelativeLayout root. The inflate
 * overloads produce the root from the row layout, attach it only when asked, and hand it to bind.
 * bind finds icon, then text, and throws with the resource name of the first id that is missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

/**
 * 弹框中图标文本item
 */
public final class PopupItemWithIconTextBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot gives callers the layout's own API without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  private PopupItemWithIconTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemWithIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it carries no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemWithIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself; addView below does so only when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_item_with_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is icon, then text, so a layout lacking both reports icon.
   */
  @NonNull
  public static PopupItemWithIconTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PopupItemWithIconTextBinding((RelativeLayout) rootView, iconView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
