/*
 * Binds a living-item link card: a ConstraintLayout root that is also exposed as linearLayout2.
 * The root holds an avatar, a rounded image inside its own ConstraintLayout container, labels for
 * name, intro and time, logo and play images, and a point view. bind casts the root first, then
 * resolves the nine children by ID in field order and throws for the first one that is absent. The
 * inflate overloads create the card from its layout and route it through bind, so every field of
 * an instance refers to a view.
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
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class LpTextLivingItemLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final AvatarImageView lpIcon;

  @NonNull
  public final RoundRectImageView lpImg;

  @NonNull
  public final ConstraintLayout lpImgFl;

  @NonNull
  public final TextView lpIntro;

  @NonNull
  public final ImageView lpLogo;

  @NonNull
  public final TextView lpName;

  @NonNull
  public final ImageView lpPlay;

  @NonNull
  public final View lpPoint;

  @NonNull
  public final TextView lpTime;

  private LpTextLivingItemLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull AvatarImageView lpIcon,
      @NonNull RoundRectImageView lpImg, @NonNull ConstraintLayout lpImgFl,
      @NonNull TextView lpIntro, @NonNull ImageView lpLogo, @NonNull TextView lpName,
      @NonNull ImageView lpPlay, @NonNull View lpPoint, @NonNull TextView lpTime) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.lpIcon = lpIcon;
    this.lpImg = lpImg;
    this.lpImgFl = lpImgFl;
    this.lpIntro = lpIntro;
    this.lpLogo = lpLogo;
    this.lpName = lpName;
    this.lpPlay = lpPlay;
    this.lpPoint = lpPoint;
    this.lpTime = lpTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpTextLivingItemLinkBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when every child ID is present. Unlike the missing-ID path, that exception does not name an
    // ID.
    ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;
    // id is reassigned before each lookup. For example, if lp_play is absent, six lookups succeed
    // and the break leaves id at R.id.lp_play.
    int id;
    missingId: {
      id = R.id.lp_icon;
      AvatarImageView lpIcon = ViewBindings.findChildViewById(rootView, id);
      if (lpIcon == null) {
        break missingId;
      }

      id = R.id.lp_img;
      // RoundRectImageView is the target type, so a view with this ID of another class fails with
      // ClassCastException at this assignment, not with the missing-ID exception.
      RoundRectImageView lpImg = ViewBindings.findChildViewById(rootView, id);
      if (lpImg == null) {
        break missingId;
      }

      id = R.id.lp_img_fl;
      ConstraintLayout lpImgFl = ViewBindings.findChildViewById(rootView, id);
      if (lpImgFl == null) {
        break missingId;
      }

      id = R.id.lp_intro;
      TextView lpIntro = ViewBindings.findChildViewById(rootView, id);
      if (lpIntro == null) {
        break missingId;
      }

      id = R.id.lp_logo;
      ImageView lpLogo = ViewBindings.findChildViewById(rootView, id);
      if (lpLogo == null) {
        break missingId;
      }

      id = R.id.lp_name;
      TextView lpName = ViewBindings.findChildViewById(rootView, id);
      if (lpName == null) {
        break missingId;
      }

      id = R.id.lp_play;
      ImageView lpPlay = ViewBindings.findChildViewById(rootView, id);
      if (lpPlay == null) {
        break missingId;
      }

      id = R.id.lp_point;
      View lpPoint = ViewBindings.findChildViewById(rootView, id);
      if (lpPoint == null) {
        break missingId;
      }

      id = R.id.lp_time;
      TextView lpTime = ViewBindings.findChildViewById(rootView, id);
      if (lpTime == null) {
        break missingId;
      }

      return new LpTextLivingItemLinkBinding((ConstraintLayout) rootView, linearLayout2, lpIcon,
          lpImg, lpImgFl, lpIntro, lpLogo, lpName, lpPlay, lpPoint, lpTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LpTextLivingItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpTextLivingItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflater returns the card root, which is what bind casts
    // and searches.
    View root = inflater.inflate(R.layout.lp_text_living_item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
