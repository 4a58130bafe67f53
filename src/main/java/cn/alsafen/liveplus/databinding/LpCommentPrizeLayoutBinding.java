/*
 * Binds the prize layout, a LinearLayout holding two text views, to typed fields. Both inflate
 * overloads lead into bind, which finds bless_textView and then prize_textView. If either is
 * absent, bind throws and names the first missing ID rather than building a holder with a null
 * field.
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

public final class LpCommentPrizeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under bless_textView; prizeText, below, is found under prize_textView.
   */
  @NonNull
  public final TextView blessText;

  @NonNull
  public final TextView prizeText;

  private LpCommentPrizeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blessTextView, @NonNull TextView prizeTextView) {
    this.rootView = rootView;
    this.blessText = blessTextView;
    this.prizeText = prizeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpCommentPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpCommentPrizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, if requested, happens on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.lp_comment_prize_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpCommentPrizeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Set before the lookup so that the failure path reports this ID if the view is absent.
      id = R.id.bless_textView;
      TextView blessTextView = ViewBindings.findChildViewById(rootView, id);
      if (blessTextView == null) {
        break missingId;
      }

      id = R.id.prize_textView;
      TextView prizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding any other root view fails with
      // ClassCastException, even after both children were found.
      return new LpCommentPrizeLayoutBinding((LinearLayout) rootView, blessTextView,
          prizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
