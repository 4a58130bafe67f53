/*
 * Binds the views of the cba_activity_text_size_setting layout to typed fields for the screen that
 * uses it. inflate builds the layout under an optional parent and passes its root to bind. bind
 * looks up ten required descendants by id, one after another. It either returns an instance
 * holding them all or throws an exception naming the first absent id. getRoot hands back the
 * RelativeLayout at the top of the layout, and the fields never change once set.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class CbaActivityTextSizeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView big;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView leftA;

  @NonNull
  public final ImageView norm;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView rightA;

  @NonNull
  public final ImageView small;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
   */
  private CbaActivityTextSizeSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView big,
      @NonNull FrameLayout bottomLayout, @NonNull LinearLayout contentLayout, @NonNull TextView leftA,
      @NonNull ImageView norm, @NonNull FrameLayout progressLayout, @NonNull TextView rightA,
      @NonNull ImageView small, @NonNull TextView title, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.big = big;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.leftA = leftA;
    this.norm = norm;
    this.progressLayout = progressLayout;
    this.rightA = rightA;
    this.small = small;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActivityTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityTextSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, while a
    // non-null parent still lets the inflater build fitting layout params. When attachToParent is
    // true, the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.cba_activity_text_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityTextSizeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // A break carries control past the block with id naming the lookup that failed; because
    // success returns from inside, the throw below is reached only on a miss. Tracing one case:
    // with big through norm present and progress_layout absent, five checks pass and the sixth
    // sets id to R.id.progress_layout before breaking.
    missingId: {
      id = R.id.big;
      // findChildViewById returns whatever type the variable asks for, so a view of another class
      // under this id fails with ClassCastException here rather than with the missing-view
      // message.
      ImageView big = ViewBindings.findChildViewById(rootView, id);
      if (big == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_a;
      TextView leftA = ViewBindings.findChildViewById(rootView, id);
      if (leftA == null) {
        break missingId;
      }

      id = R.id.norm;
      ImageView norm = ViewBindings.findChildViewById(rootView, id);
      if (norm == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.right_a;
      TextView rightA = ViewBindings.findChildViewById(rootView, id);
      if (rightA == null) {
        break missingId;
      }

      id = R.id.small;
      ImageView small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CbaActivityTextSizeSettingBinding((RelativeLayout) rootView, big, bottomLayout,
          contentLayout, leftA, norm, progressLayout, rightA, small, title, titleBar);
    }
    // The id is turned back into its resource name, so the message reads with a name ending in
    // id/title_bar, for example, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
