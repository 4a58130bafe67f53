/*
 * Binds the photo preview layout, R.layout.activity_photo_preview, under a FrameLayout root. It
 * holds a back ImageButton, a ClashFixViewPager and a title TextView. bind finds the three views
 * by id in that order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind, so every
 * binding they return has all fields non-null.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.ClashFixViewPager;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backImageButton;

  @NonNull
  public final ClashFixViewPager picScanPager;

  @NonNull
  public final TextView titleTextView;

  private ActivityPhotoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backImageButton, @NonNull ClashFixViewPager picScanPager,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageButton = backImageButton;
    this.picScanPager = picScanPager;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: nothing is attached, so the returned root has no parent until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the new root instead of parent. The manual addView
    // then attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_imageButton;
      ImageButton backImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backImageButton == null) {
        break missingId;
      }

      id = R.id.pic_scan_pager;
      // The cast relies on the layout declaring pic_scan_pager as a ClashFixViewPager. Any other
      // type throws ClassCastException rather than the missing-view error.
      ClashFixViewPager picScanPager = (ClashFixViewPager) ViewBindings.findChildViewById(rootView, id);
      if (picScanPager == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivityPhotoPreviewBinding((FrameLayout) rootView, backImageButton, picScanPager,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
