/*
 * Binds a label-row layout whose root is a LinearLayout. inflate creates the views and bind finds
 * four children by ID in a fixed order. It returns a binding only when all four are present and
 * otherwise throws with the first missing ID. No field here repeats the root.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaListItemCommentLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type carrying this ID is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Found by ID like the others, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView over;

  private CbaListItemCommentLabelBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout header, @NonNull TextView labelText, @NonNull TextView over) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.labelText = labelText;
    this.over = over;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemCommentLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemCommentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind rather than parent; addView
    // attaches it afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cba_list_item_comment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemCommentLabelBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // id keeps the last ID tried, so the message names the first missing view in the order
    // divider, header, label_text, over.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new CbaListItemCommentLabelBinding((LinearLayout) rootView, divider, header, labelText,
          over);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
