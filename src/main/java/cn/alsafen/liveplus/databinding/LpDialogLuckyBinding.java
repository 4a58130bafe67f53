/*
 * Wraps the lp_dialog_lucky layout: a RelativeLayout holding seven required children, one of them
 * a RoundCornerFrameLayout from the app's own view package. Callers get an instance from inflate,
 * which creates the tree, or from bind on a tree that already exists. bind checks the seven IDs
 * one after another and builds the instance only when every lookup succeeds. The fields are final
 * and public, so a binding is a fixed snapshot of the views found at bind time.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundCornerFrameLayout;

public final class LpDialogLuckyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerFrameLayout lpLuckyBackFl;

  @NonNull
  public final ImageView lpLuckyBackIv;

  @NonNull
  public final FrameLayout lpLuckyBottom;

  @NonNull
  public final TextView lpLuckyBtn;

  @NonNull
  public final ImageView lpLuckyCloseIv;

  @NonNull
  public final TextView lpLuckyPrice;

  @NonNull
  public final TextView lpLuckyTitle;

  /**
   * Takes the root plus seven views, passed by bind in the same order it looked them up.
   */
  private LpDialogLuckyBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerFrameLayout lpLuckyBackFl, @NonNull ImageView lpLuckyBackIv,
      @NonNull FrameLayout lpLuckyBottom, @NonNull TextView lpLuckyBtn,
      @NonNull ImageView lpLuckyCloseIv, @NonNull TextView lpLuckyPrice,
      @NonNull TextView lpLuckyTitle) {
    this.rootView = rootView;
    this.lpLuckyBackFl = lpLuckyBackFl;
    this.lpLuckyBackIv = lpLuckyBackIv;
    this.lpLuckyBottom = lpLuckyBottom;
    this.lpLuckyBtn = lpLuckyBtn;
    this.lpLuckyCloseIv = lpLuckyCloseIv;
    this.lpLuckyPrice = lpLuckyPrice;
    this.lpLuckyTitle = lpLuckyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root's LayoutParams are left for whoever adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_dialog_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogLuckyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order of checks: lp_lucky_back_fl, lp_lucky_back_iv, lp_lucky_bottom, lp_lucky_btn,
    // lp_lucky_close_iv, lp_lucky_price, lp_lucky_title. If both lp_lucky_price and lp_lucky_title
    // are absent, the exception names lp_lucky_price.
    missingId: {
      id = R.id.lp_lucky_back_fl;
      // The generic lookup's result is cast on assignment, so a view with this ID that is not a
      // RoundCornerFrameLayout fails with ClassCastException rather than the missing-view
      // exception.
      RoundCornerFrameLayout lpLuckyBackFl = ViewBindings.findChildViewById(rootView, id);
      if (lpLuckyBackFl == null) {
        break missingId;
      }

      id = R.id.lp_lucky_back_iv;
      ImageView lpLuckyBackIv = ViewBindings.findChildViewById(rootView, id);
      if (lpLuckyBackIv == null) {
        break missingId;
      }

      id = R.id.lp_lucky_bottom;
      FrameLayout lpLuckyBottom = ViewBindings.findChildViewById(rootView, id);
      if (lpLuckyBottom == null) {
        break missingId;
      }

      id = R.id.lp_lucky_btn;
      TextView lpLuckyBtn = ViewBindings.findChildViewById(rootView, id);
      if (lpLuckyBtn == null) {
        break missingId;
      }

      id = R.id.lp_lucky_close_iv;
      ImageView lpLuckyCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (lpLuckyCloseIv == null) {
        break missingId;
      }

      id = R.id.lp_lucky_price;
      TextView lpLuckyPrice = ViewBindings.findChildViewById(rootView, id);
      if (lpLuckyPrice == null) {
        break missingId;
      }

      id = R.id.lp_lucky_title;
      TextView lpLuckyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpLuckyTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws, even though all seven children were
      // found.
      return new LpDialogLuckyBinding((RelativeLayout) rootView, lpLuckyBackFl, lpLuckyBackIv,
          lpLuckyBottom, lpLuckyBtn, lpLuckyCloseIv, lpLuckyPrice, lpLuckyTitle);
    }
    // id holds the first ID that failed, turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
