/*
 * Binds the article-open dialog layout: a RelativeLayout root with a close text view, an open text
 * view, an image, a tip and a title. Both inflate overloads pass the fresh root to bind, which
 * checks the five children in declaration order. bind throws naming the first absent ID, so any
 * holder it returns has every field set.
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

public final class LpDialogArticleOpenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * Typed as ImageView and bound from lp_img_fl. The generic lookup casts on assignment, so the
   * layout must give that ID an ImageView or binding fails with ClassCastException.
   */
  @NonNull
  public final ImageView imageLayout;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private LpDialogArticleOpenBinding(@NonNull RelativeLayout rootView, @NonNull TextView lpClose,
      @NonNull ImageView lpImgFl, @NonNull TextView lpOpen, @NonNull TextView lpTip,
      @NonNull TextView lpTitle) {
    this.rootView = rootView;
    this.close = lpClose;
    this.imageLayout = lpImgFl;
    this.open = lpOpen;
    this.tip = lpTip;
    this.title = lpTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogArticleOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps only the layout params it declares itself and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogArticleOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_dialog_article_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogArticleOpenBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.lp_close;
      TextView lpClose = ViewBindings.findChildViewById(rootView, id);
      if (lpClose == null) {
        break missingId;
      }

      id = R.id.lp_img_fl;
      ImageView lpImgFl = ViewBindings.findChildViewById(rootView, id);
      if (lpImgFl == null) {
        break missingId;
      }

      id = R.id.lp_open;
      TextView lpOpen = ViewBindings.findChildViewById(rootView, id);
      if (lpOpen == null) {
        break missingId;
      }

      id = R.id.lp_tip;
      TextView lpTip = ViewBindings.findChildViewById(rootView, id);
      if (lpTip == null) {
        break missingId;
      }

      id = R.id.lp_title;
      TextView lpTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpTitle == null) {
        break missingId;
      }

      // All five children exist at this point. The only remaining failure is the cast, which
      // throws when the root is not a RelativeLayout.
      return new LpDialogArticleOpenBinding((RelativeLayout) rootView, lpClose, lpImgFl, lpOpen,
          lpTip, lpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
