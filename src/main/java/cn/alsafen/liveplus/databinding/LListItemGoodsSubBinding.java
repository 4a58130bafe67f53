/*
 * Holds typed references to the views of the l_list_item_goods_sub layout, so callers can reach
 * them without their own lookups. Either inflate overload builds the layout and hands the new root
 * to bind. bind looks up each required child by id, casts the root, and passes them all to the
 * private constructor. A missing child stops binding with a NullPointerException that names its
 * id. The fields are final and are set once, when binding succeeds.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class LListItemGoodsSubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView benefit01;

  @NonNull
  public final TextView benefit02;

  @NonNull
  public final TextView benefit03;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView donation;

  @NonNull
  public final LinearLayout donationParent;

  @NonNull
  public final TextView group;

  @NonNull
  public final RoundRectImageView img;

  @NonNull
  public final LinearLayout lpBenefits;

  @NonNull
  public final TextView price;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child, so root and getRoot() return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView vipPrice;

  /**
   * Only bind calls this, after each view argument has been found non-null.
   */
  private LListItemGoodsSubBinding(@NonNull RelativeLayout rootView, @NonNull TextView benefit01,
      @NonNull TextView benefit02, @NonNull TextView benefit03, @NonNull TextView discountPrice,
      @NonNull TextView donation, @NonNull LinearLayout donationParent, @NonNull TextView group,
      @NonNull RoundRectImageView img, @NonNull LinearLayout lpBenefits, @NonNull TextView price,
      @NonNull RelativeLayout root, @NonNull TextView title, @NonNull TextView vipPrice) {
    this.rootView = rootView;
    this.benefit01 = benefit01;
    this.benefit02 = benefit02;
    this.benefit03 = benefit03;
    this.discountPrice = discountPrice;
    this.donation = donation;
    this.donationParent = donationParent;
    this.group = group;
    this.img = img;
    this.lpBenefits = lpBenefits;
    this.price = price;
    this.root = root;
    this.title = title;
    this.vipPrice = vipPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemGoodsSubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemGoodsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view. Adding happens below only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.l_list_item_goods_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemGoodsSubBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, and the first null breaks out of this block past
    // the return, so id names the missing view. For example, if benefit01 and benefit02 are found
    // but benefit03 is not, id is R.id.benefit03 when the block exits.
    missingId: {
      id = R.id.benefit01;
      // findChildViewById searches the descendants of rootView, which is why the root's own view
      // is taken by cast further down instead of by lookup.
      TextView benefit01 = ViewBindings.findChildViewById(rootView, id);
      if (benefit01 == null) {
        break missingId;
      }

      id = R.id.benefit02;
      TextView benefit02 = ViewBindings.findChildViewById(rootView, id);
      if (benefit02 == null) {
        break missingId;
      }

      id = R.id.benefit03;
      TextView benefit03 = ViewBindings.findChildViewById(rootView, id);
      if (benefit03 == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.donation;
      TextView donation = ViewBindings.findChildViewById(rootView, id);
      if (donation == null) {
        break missingId;
      }

      id = R.id.donation_parent;
      LinearLayout donationParent = ViewBindings.findChildViewById(rootView, id);
      if (donationParent == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.img;
      RoundRectImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lp_benefits;
      LinearLayout lpBenefits = ViewBindings.findChildViewById(rootView, id);
      if (lpBenefits == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vip_price;
      TextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      return new LListItemGoodsSubBinding((RelativeLayout) rootView, benefit01, benefit02,
          benefit03, discountPrice, donation, donationParent, group, img, lpBenefits, price, root,
          title, vipPrice);
    }
    // This is reached only through a break, and the resource name of the failing id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
