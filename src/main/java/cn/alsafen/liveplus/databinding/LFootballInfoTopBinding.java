/*
 * Binds a header-style layout to typed references: a RelativeLayout root plus eight children found
 * by id. The root is also exposed a second time as headerLayout. inflate creates the view and
 * passes it to bind, and bind also accepts a view inflated elsewhere. Any absent child makes bind
 * throw, naming the first id that was not found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LFootballInfoTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView authentication;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final FrameLayout avatarParent;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final View gradientBg;

  /**
   * Same object as root; bind takes it from the root view instead of searching for it.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tvDivision;

  @NonNull
  public final TextView tvScore;

  private LFootballInfoTopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authentication, @NonNull AvatarImageView avatar,
      @NonNull FrameLayout avatarParent, @NonNull ImageView cover, @NonNull View gradientBg,
      @NonNull RelativeLayout headerLayout, @NonNull TextView nickname,
      @NonNull TextView tvDivision, @NonNull TextView tvScore) {
    this.root = rootView;
    this.authentication = authentication;
    this.avatar = avatar;
    this.avatarParent = avatarParent;
    this.cover = cover;
    this.gradientBg = gradientBg;
    this.headerLayout = headerLayout;
    this.nickname = nickname;
    this.tvDivision = tvDivision;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LFootballInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFootballInfoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout, then adds it to the parent
    // only on request; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.l_football_info_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFootballInfoTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id before searching, so a break leaves the id of the first missing
    // view; with avatar and tv_score both absent, only avatar is reported.
    missingId: {
      id = R.id.authentication;
      TextView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_parent;
      FrameLayout avatarParent = ViewBindings.findChildViewById(rootView, id);
      if (avatarParent == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // gradientBg is typed as a plain View, so any widget with this id satisfies the check.
      id = R.id.gradient_bg;
      View gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      // headerLayout is not looked up by id but cast from the root itself, so this step can never
      // break out of the block, and headerLayout and getRoot() return one object.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tv_division;
      TextView tvDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvDivision == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast twice, once as the private root and once as headerLayout; both casts need
      // a RelativeLayout top element.
      return new LFootballInfoTopBinding((RelativeLayout) rootView, authentication, avatar,
          avatarParent, cover, gradientBg, headerLayout, nickname, tvDivision, tvScore);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
