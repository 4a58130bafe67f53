/*
 * Binds a recommended goods item: image, button text, name and price under a RelativeLayout root.
 * The inflate overloads build the item from its layout, optionally attach it to parent, and pass
 * the root to bind. bind resolves iv_image, tv_btn, tv_name and tv_price in that order, and throws
 * with the resource name of the first one missing.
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

public final class RecommendGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a TextView, so callers configure its label and clicks through the TextView API.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private RecommendGoodsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView buttonText, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.buttonText = buttonText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item with no parent layout params; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent size the item without adding it. A null
    // parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.recommend_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendGoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the id under lookup. For example, when iv_image and tv_btn exist but tv_name does
    // not, the block breaks with id set to tv_name, and that name appears in the exception.
    missingId: {
      id = R.id.iv_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // every child lookup has succeeded.
      return new RecommendGoodsItemBinding((RelativeLayout) rootView, imageView, buttonText,
          nameText, priceText);
    }
    // Only the first missing id in lookup order is reported, even if tv_price is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
