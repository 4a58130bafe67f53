/*
 * Holds typed references to the views of the lp_atlas_find_item layout, so callers can reach them
 * without their own id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves eleven children by id, takes the root itself as lpRoot, and passes them all to the
 * private constructor. A binding is returned only when every field is non-null. If any child id is
 * absent, bind throws rather than return a partly filled object.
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
import cn.alsafen.liveplus.view.RoundCornerConstraintLayout;

public final class LpAtlasFindItemBinding implements ViewBinding {
  @NonNull
  private final RoundCornerConstraintLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final ConstraintLayout lpBottom;

  @NonNull
  public final ImageView lpCover;

  @NonNull
  public final TextView lpDuration;

  @NonNull
  public final View lpDurationBg;

  @NonNull
  public final ImageView lpLoading;

  @NonNull
  public final TextView lpNum;

  /**
   * This is not a looked-up child: it is the same object as rootView, cast to
   * RoundCornerConstraintLayout.
   */
  @NonNull
  public final RoundCornerConstraintLayout lpRoot;

  @NonNull
  public final TextView lpTime;

  @NonNull
  public final TextView lpTitle;

  @NonNull
  public final FrameLayout lpType;

  private LpAtlasFindItemBinding(@NonNull RoundCornerConstraintLayout rootView,
      @NonNull ImageView album, @NonNull TextView imgCount, @NonNull ConstraintLayout lpBottom,
      @NonNull ImageView lpCover, @NonNull TextView lpDuration, @NonNull View lpDurationBg,
      @NonNull ImageView lpLoading, @NonNull TextView lpNum,
      @NonNull RoundCornerConstraintLayout lpRoot, @NonNull TextView lpTime,
      @NonNull TextView lpTitle, @NonNull FrameLayout lpType) {
    this.rootView = rootView;
    this.album = album;
    this.imgCount = imgCount;
    this.lpBottom = lpBottom;
    this.lpCover = lpCover;
    this.lpDuration = lpDuration;
    this.lpDurationBg = lpDurationBg;
    this.lpLoading = lpLoading;
    this.lpNum = lpNum;
    this.lpRoot = lpRoot;
    this.lpTime = lpTime;
    this.lpTitle = lpTitle;
    this.lpType = lpType;
  }

  @Override
  @NonNull
  public RoundCornerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpAtlasFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root from its XML, and the root
    // stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpAtlasFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root gets LayoutParams that suit it; attaching is
    // always left to the addView below, never done by the inflater.
    View root = inflater.inflate(R.layout.lp_atlas_find_item, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpAtlasFindItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return. Control reaches the
    // throw only with id holding the first missing view's id, in the order the lookups run. For
    // example, if lp_cover and lp_title are both absent, lp_cover is reported because it is
    // checked first.
    missingId: {
      id = R.id.album;
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.img_count;
      TextView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.lp_bottom;
      ConstraintLayout lpBottom = ViewBindings.findChildViewById(rootView, id);
      if (lpBottom == null) {
        break missingId;
      }

      id = R.id.lp_cover;
      ImageView lpCover = ViewBindings.findChildViewById(rootView, id);
      if (lpCover == null) {
        break missingId;
      }

      id = R.id.lp_duration;
      TextView lpDuration = ViewBindings.findChildViewById(rootView, id);
      if (lpDuration == null) {
        break missingId;
      }

      id = R.id.lp_duration_bg;
      View lpDurationBg = ViewBindings.findChildViewById(rootView, id);
      if (lpDurationBg == null) {
        break missingId;
      }

      id = R.id.lp_loading;
      ImageView lpLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpLoading == null) {
        break missingId;
      }

      id = R.id.lp_num;
      TextView lpNum = ViewBindings.findChildViewById(rootView, id);
      if (lpNum == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated: the root stands in for lp_root. A rootView
      // of another type fails with ClassCastException rather than the missing-view error.
      RoundCornerConstraintLayout lpRoot = (RoundCornerConstraintLayout) rootView;

      id = R.id.lp_time;
      TextView lpTime = ViewBindings.findChildViewById(rootView, id);
      if (lpTime == null) {
        break missingId;
      }

      id = R.id.lp_title;
      TextView lpTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpTitle == null) {
        break missingId;
      }

      id = R.id.lp_type;
      FrameLayout lpType = ViewBindings.findChildViewById(rootView, id);
      if (lpType == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and lpRoot end up holding
      // the same object.
      return new LpAtlasFindItemBinding((RoundCornerConstraintLayout) rootView, album, imgCount,
          lpBottom, lpCover, lpDuration, lpDurationBg, lpLoading, lpNum, lpRoot, lpTime, lpTitle,
          lpType);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing lp_title is
    // reported with a name ending in id/lp_title instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that tolerates a layout variant
    // lacking a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
