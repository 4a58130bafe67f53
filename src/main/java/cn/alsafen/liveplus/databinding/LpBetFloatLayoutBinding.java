/*
 * Binds the two required children of the lp_bet_float_layout layout, an ImageView and a TextView,
 * to final fields beside a ConstraintLayout root. Both inflate overloads build the tree and
 * delegate to bind. bind either returns a fully populated binding or throws an exception naming
 * the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpBetFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView betImg;

  @NonNull
  public final TextView betTextView;

  private LpBetFloatLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView betImg,
      @NonNull TextView betTextView) {
    this.rootView = rootView;
    this.betImg = betImg;
    this.betTextView = betTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpBetFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its XML and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpBetFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets LayoutParams that suit it. Attaching happens
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lp_bet_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpBetFloatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early and skips the return, so only the throw below runs.
    // At that point id holds bet_img if it is missing, otherwise bet_textView.
    missingId: {
      id = R.id.bet_img;
      ImageView betImg = ViewBindings.findChildViewById(rootView, id);
      if (betImg == null) {
        break missingId;
      }

      id = R.id.bet_textView;
      TextView betTextView = ViewBindings.findChildViewById(rootView, id);
      if (betTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // both children were found.
      return new LpBetFloatLayoutBinding((ConstraintLayout) rootView, betImg, betTextView);
    }
    // The id is converted to its resource name so the message names the missing view, not a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
