/*
 * Wraps the item layout R.layout.lp_text_living_item_text and holds direct references to its nine
 * required child views, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind resolves every child by id and builds the
 * instance through the private constructor. bind can also be called on its own for a tree inflated
 * elsewhere. All fields are final, so one instance stays tied to one view tree.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

/**
 * @noinspection ALL
 */
public final class LpTextLivingItemTextBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lpContent;

  @NonNull
  public final AvatarImageView lpIcon;

  @NonNull
  public final ImageView lpImg;

  @NonNull
  public final FrameLayout lpImgFl;

  @NonNull
  public final ImageView lpLogo;

  @NonNull
  public final TextView lpName;

  @NonNull
  public final View lpPoint;

  @NonNull
  public final TextView lpTag;

  @NonNull
  public final TextView lpTime;

  private LpTextLivingItemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lpContent, @NonNull AvatarImageView lpIcon, @NonNull ImageView lpImg,
      @NonNull FrameLayout lpImgFl, @NonNull ImageView lpLogo, @NonNull TextView lpName,
      @NonNull View lpPoint, @NonNull TextView lpTag, @NonNull TextView lpTime) {
    this.rootView = rootView;
    this.lpContent = lpContent;
    this.lpIcon = lpIcon;
    this.lpImg = lpImg;
    this.lpImgFl = lpImgFl;
    this.lpLogo = lpLogo;
    this.lpName = lpName;
    this.lpPoint = lpPoint;
    this.lpTag = lpTag;
    this.lpTime = lpTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpTextLivingItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpTextLivingItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that container. Attaching is
    // always deferred and done by addView below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lp_text_living_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpTextLivingItemTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was
    // absent. Checks run in a fixed order and stop at the first miss. For example, if lp_content
    // and lp_icon exist but lp_img does not, id holds R.id.lp_img and the remaining six ids are
    // never searched.
    missingId: {
      id = R.id.lp_content;
      TextView lpContent = ViewBindings.findChildViewById(rootView, id);
      if (lpContent == null) {
        break missingId;
      }

      id = R.id.lp_icon;
      AvatarImageView lpIcon = ViewBindings.findChildViewById(rootView, id);
      if (lpIcon == null) {
        break missingId;
      }

      id = R.id.lp_img;
      ImageView lpImg = ViewBindings.findChildViewById(rootView, id);
      if (lpImg == null) {
        break missingId;
      }

      id = R.id.lp_img_fl;
      FrameLayout lpImgFl = ViewBindings.findChildViewById(rootView, id);
      if (lpImgFl == null) {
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

      id = R.id.lp_point;
      View lpPoint = ViewBindings.findChildViewById(rootView, id);
      if (lpPoint == null) {
        break missingId;
      }

      id = R.id.lp_tag;
      TextView lpTag = ViewBindings.findChildViewById(rootView, id);
      if (lpTag == null) {
        break missingId;
      }

      id = R.id.lp_time;
      TextView lpTime = ViewBindings.findChildViewById(rootView, id);
      if (lpTime == null) {
        break missingId;
      }

      return new LpTextLivingItemTextBinding((ConstraintLayout) rootView, lpContent, lpIcon, lpImg,
          lpImgFl, lpLogo, lpName, lpPoint, lpTag, lpTime);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
