/*
 * Binds the st_barrage_activity layout, a LinearLayout root, to sixteen typed child views: a
 * TitleBar, a SeekBar, and groups of ImageView and TextView controls. Both inflate methods funnel
 * into bind, which resolves each child ID beneath the root, throws naming the first ID it cannot
 * find, and otherwise hands all views to the private constructor. After that the binding holds
 * only these fixed references, with getRoot returning the root.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class StBarrageActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind narrows the given view to LinearLayout before
   * it is stored.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TitleBar; the view declared for barrage_titlebar must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBar barrageTitlebar;

  @NonNull
  public final SeekBar stBaAlphSeek;

  @NonNull
  public final TextView stBaAlphText;

  /**
   * Each of the three position groups is an ImageView paired with a TextView whose ID differs only
   * by the _bt suffix. Both halves are required, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final ImageView stBaPositionBottom;

  @NonNull
  public final TextView stBaPositionBottomBt;

  @NonNull
  public final ImageView stBaPositionCenter;

  @NonNull
  public final TextView stBaPositionCenterBt;

  @NonNull
  public final TextView stBaPositionText;

  @NonNull
  public final ImageView stBaPositionTop;

  @NonNull
  public final TextView stBaPositionTopBt;

  @NonNull
  public final TextView stBaSizeBig;

  @NonNull
  public final TextView stBaSizeNormal;

  @NonNull
  public final TextView stBaSizePreview;

  @NonNull
  public final TextView stBaSizeSmall;

  @NonNull
  public final TextView stBaSizeText;

  @NonNull
  public final ImageView stBaSwitch;

  /**
   * Private so only bind can create instances. The argument order in bind's return must match this
   * parameter list; ten parameters are TextView and four are ImageView, so a swapped pair compiles
   * and binds the wrong view.
   */
  private StBarrageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar barrageTitlebar, @NonNull SeekBar stBaAlphSeek,
      @NonNull TextView stBaAlphText, @NonNull ImageView stBaPositionBottom,
      @NonNull TextView stBaPositionBottomBt, @NonNull ImageView stBaPositionCenter,
      @NonNull TextView stBaPositionCenterBt, @NonNull TextView stBaPositionText,
      @NonNull ImageView stBaPositionTop, @NonNull TextView stBaPositionTopBt,
      @NonNull TextView stBaSizeBig, @NonNull TextView stBaSizeNormal,
      @NonNull TextView stBaSizePreview, @NonNull TextView stBaSizeSmall,
      @NonNull TextView stBaSizeText, @NonNull ImageView stBaSwitch) {
    this.rootView = rootView;
    this.barrageTitlebar = barrageTitlebar;
    this.stBaAlphSeek = stBaAlphSeek;
    this.stBaAlphText = stBaAlphText;
    this.stBaPositionBottom = stBaPositionBottom;
    this.stBaPositionBottomBt = stBaPositionBottomBt;
    this.stBaPositionCenter = stBaPositionCenter;
    this.stBaPositionCenterBt = stBaPositionCenterBt;
    this.stBaPositionText = stBaPositionText;
    this.stBaPositionTop = stBaPositionTop;
    this.stBaPositionTopBt = stBaPositionTopBt;
    this.stBaSizeBig = stBaSizeBig;
    this.stBaSizeNormal = stBaSizeNormal;
    this.stBaSizePreview = stBaSizePreview;
    this.stBaSizeSmall = stBaSizeSmall;
    this.stBaSizeText = stBaSizeText;
    this.stBaSwitch = stBaSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and the caller
   * attaches getRoot itself.
   */
  @NonNull
  public static StBarrageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StBarrageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent. The manual addView below
    // keeps bind working on that root either way, and it needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.st_barrage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StBarrageActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    // An absent ID breaks out of this block with id left on that ID, skipping the return. For
    // example, if st_ba_alph_seek is missing, barrage_titlebar has already been found, id holds
    // R.id.st_ba_alph_seek, and no later ID is checked.
    missingId: {
      id = R.id.barrage_titlebar;
      // The generic lookup casts to TitleBar at this assignment, so a wrong view class fails with
      // ClassCastException here rather than at the null check.
      TitleBar barrageTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (barrageTitlebar == null) {
        break missingId;
      }

      id = R.id.st_ba_alph_seek;
      SeekBar stBaAlphSeek = ViewBindings.findChildViewById(rootView, id);
      if (stBaAlphSeek == null) {
        break missingId;
      }

      id = R.id.st_ba_alph_text;
      TextView stBaAlphText = ViewBindings.findChildViewById(rootView, id);
      if (stBaAlphText == null) {
        break missingId;
      }

      id = R.id.st_ba_position_bottom;
      ImageView stBaPositionBottom = ViewBindings.findChildViewById(rootView, id);
      if (stBaPositionBottom == null) {
        break missingId;
      }

      id = R.id.st_ba_position_bottom_bt;
      TextView stBaPositionBottomBt = ViewBindings.findChildViewById(rootView, id);
      if (stBaPositionBottomBt == null) {
        break missingId;
      }

      id = R.id.st_ba_position_center;
      ImageView stBaPositionCenter = ViewBindings.findChildViewById(rootView, id);
      if (stBaPositionCenter == null) {
        break missingId;
      }

      id = R.id.st_ba_position_center_bt;
      TextView stBaPositionCenterBt = ViewBindings.findChildViewById(rootView, id);
      if (stBaPositionCenterBt == null) {
        break missingId;
      }

      id = R.id.st_ba_position_text;
      TextView stBaPositionText = ViewBindings.findChildViewById(rootView, id);
      if (stBaPositionText == null) {
        break missingId;
      }

      id = R.id.st_ba_position_top;
      ImageView stBaPositionTop = ViewBindings.findChildViewById(rootView, id);
      if (stBaPositionTop == null) {
        break missingId;
      }

      id = R.id.st_ba_position_top_bt;
      TextView stBaPositionTopBt = ViewBindings.findChildViewById(rootView, id);
      if (stBaPositionTopBt == null) {
        break missingId;
      }

      id = R.id.st_ba_size_big;
      TextView stBaSizeBig = ViewBindings.findChildViewById(rootView, id);
      if (stBaSizeBig == null) {
        break missingId;
      }

      id = R.id.st_ba_size_normal;
      TextView stBaSizeNormal = ViewBindings.findChildViewById(rootView, id);
      if (stBaSizeNormal == null) {
        break missingId;
      }

      id = R.id.st_ba_size_preview;
      TextView stBaSizePreview = ViewBindings.findChildViewById(rootView, id);
      if (stBaSizePreview == null) {
        break missingId;
      }

      id = R.id.st_ba_size_small;
      TextView stBaSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (stBaSizeSmall == null) {
        break missingId;
      }

      id = R.id.st_ba_size_text;
      TextView stBaSizeText = ViewBindings.findChildViewById(rootView, id);
      if (stBaSizeText == null) {
        break missingId;
      }

      id = R.id.st_ba_switch;
      ImageView stBaSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stBaSwitch == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the LinearLayout cast throws
      // ClassCastException if the given root has another type.
      return new StBarrageActivityBinding((LinearLayout) rootView, barrageTitlebar, stBaAlphSeek,
          stBaAlphText, stBaPositionBottom, stBaPositionBottomBt, stBaPositionCenter,
          stBaPositionCenterBt, stBaPositionText, stBaPositionTop, stBaPositionTopBt, stBaSizeBig,
          stBaSizeNormal, stBaSizePreview, stBaSizeSmall, stBaSizeText, stBaSwitch);
    }
    // getResourceName returns the package:id/entry form of the failing ID for the message. The
    // exception is thrown instead of returning null, which bind's @NonNull return rules out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
