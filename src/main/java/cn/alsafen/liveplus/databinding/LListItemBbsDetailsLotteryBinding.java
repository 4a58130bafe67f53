/*
 * Wraps the l_list_item_bbs_details_lottery layout, whose LinearLayout root holds seventeen
 * required child views, mostly text views plus two layouts and a divider view. Callers get an
 * instance only through inflate or bind. Both inflate overloads end in bind, which resolves every
 * child by id before the private constructor stores them. So each public field is non-null for the
 * binding's life. If the layout lacks any of the ids, bind throws and names the first one it could
 * not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LListItemBbsDetailsLotteryBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the root to LinearLayout, so the layout's outermost
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six fields come in pairs with a matching ...Text field: date, follow, interact, lotteryReason,
   * totalBonus and winnerNum. Each member of a pair is looked up on its own, so both ids must
   * exist in the layout.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout detailLayout;

  @NonNull
  public final TextView details;

  @NonNull
  public final View detailsLine;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView interact;

  @NonNull
  public final TextView interactText;

  @NonNull
  public final RelativeLayout lotteryFail;

  @NonNull
  public final TextView lotteryReason;

  @NonNull
  public final TextView lotteryReasonText;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView totalBonus;

  @NonNull
  public final TextView totalBonusText;

  @NonNull
  public final TextView winnerNum;

  @NonNull
  public final TextView winnerNumText;

  /**
   * Private so that only bind can build an instance, and bind calls it only after all seventeen
   * lookups succeed.
   */
  private LListItemBbsDetailsLotteryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView dateText, @NonNull FrameLayout detailLayout, @NonNull TextView details,
      @NonNull View detailsLine, @NonNull TextView follow, @NonNull TextView followText,
      @NonNull TextView interact, @NonNull TextView interactText,
      @NonNull RelativeLayout lotteryFail, @NonNull TextView lotteryReason,
      @NonNull TextView lotteryReasonText, @NonNull TextView number, @NonNull TextView totalBonus,
      @NonNull TextView totalBonusText, @NonNull TextView winnerNum,
      @NonNull TextView winnerNumText) {
    this.rootView = rootView;
    this.date = date;
    this.dateText = dateText;
    this.detailLayout = detailLayout;
    this.details = details;
    this.detailsLine = detailsLine;
    this.follow = follow;
    this.followText = followText;
    this.interact = interact;
    this.interactText = interactText;
    this.lotteryFail = lotteryFail;
    this.lotteryReason = lotteryReason;
    this.lotteryReasonText = lotteryReasonText;
    this.number = number;
    this.totalBonus = totalBonus;
    this.totalBonusText = totalBonusText;
    this.winnerNum = winnerNum;
    this.winnerNumText = winnerNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemBbsDetailsLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent. It is returned
    // unattached, ready to be added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemBbsDetailsLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching, then adding by hand, keeps the return value
    // the item root rather than the parent. bind relies on this to cast it to LinearLayout and
    // search inside it.
    View root = inflater.inflate(R.layout.l_list_item_bbs_details_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemBbsDetailsLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in field order, from date through winner_num_text. Each assigns id
    // first, so the break on the first null leaves id pointing at that view and skips the
    // remaining lookups.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      FrameLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.details_line;
      View detailsLine = ViewBindings.findChildViewById(rootView, id);
      if (detailsLine == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.interact;
      TextView interact = ViewBindings.findChildViewById(rootView, id);
      if (interact == null) {
        break missingId;
      }

      id = R.id.interact_text;
      TextView interactText = ViewBindings.findChildViewById(rootView, id);
      if (interactText == null) {
        break missingId;
      }

      // findChildViewById returns the found view as the declared type. If the view with this id is
      // not a RelativeLayout, the assignment fails with ClassCastException rather than breaking to
      // the missing-id path.
      id = R.id.lottery_fail;
      RelativeLayout lotteryFail = ViewBindings.findChildViewById(rootView, id);
      if (lotteryFail == null) {
        break missingId;
      }

      id = R.id.lottery_reason;
      TextView lotteryReason = ViewBindings.findChildViewById(rootView, id);
      if (lotteryReason == null) {
        break missingId;
      }

      id = R.id.lottery_reason_text;
      TextView lotteryReasonText = ViewBindings.findChildViewById(rootView, id);
      if (lotteryReasonText == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.total_bonus;
      TextView totalBonus = ViewBindings.findChildViewById(rootView, id);
      if (totalBonus == null) {
        break missingId;
      }

      id = R.id.total_bonus_text;
      TextView totalBonusText = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusText == null) {
        break missingId;
      }

      id = R.id.winner_num;
      TextView winnerNum = ViewBindings.findChildViewById(rootView, id);
      if (winnerNum == null) {
        break missingId;
      }

      id = R.id.winner_num_text;
      TextView winnerNumText = ViewBindings.findChildViewById(rootView, id);
      if (winnerNumText == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found. The root cast still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LListItemBbsDetailsLotteryBinding((LinearLayout) rootView, date, dateText,
          detailLayout, details, detailsLine, follow, followText, interact, interactText,
          lotteryFail, lotteryReason, lotteryReasonText, number, totalBonus, totalBonusText,
          winnerNum, winnerNumText);
    }
    // Example: a layout that has everything up to interact_text but no lottery_fail arrives here
    // with id equal to R.id.lottery_fail. The exception message then carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
