/*
 * Binds the l_dialog_report_tips layout, a LinearLayout root with three TextViews, to typed
 * fields. inflate inflates the layout and delegates to bind, which resolves the views by id in the
 * order left, right, text and only then calls the private constructor. The first id that cannot be
 * found is reported through a NullPointerException carrying its resource name.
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

public final class LDialogReportTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout ids: leftText comes from R.id.left, rightText from
   * R.id.right and messageText from R.id.text.
   */
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView messageText;

  private LDialogReportTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LDialogReportTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LDialogReportTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_dialog_report_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LDialogReportTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When several views are missing, the check order decides which one is named: with both left
    // and text absent, the error names left.
    missingId: {
      id = R.id.left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new LDialogReportTipsBinding((LinearLayout) rootView, leftText, rightText,
          messageText);
    }
    // Turns the failing id into its full resource name so the message points at the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
