/*
 * Binds the lp_personal_upload layout. Its nine required views include an InteractionMenu, an
 * avatar, a JCVideoPlayerStandard, a FrameLayout holder and an AVLoadingIndicatorView. The single
 * inflate overload needs a non-null parent, inflates the layout into it and binds the parent as
 * the root. bind can also be called on any view that already contains these IDs. It resolves them
 * in a fixed order and throws, naming the ID, at the first one not found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Objects;

public final class LpPersonalUploadBinding implements ViewBinding {
  /**
   * Not cast to any layout class. After inflate it is the caller's parent ViewGroup, so getRoot
   * returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final InteractionMenu interaction;

  @NonNull
  public final AvatarImageView personalAnchorIcon;

  @NonNull
  public final TextView personalAnchorName;

  @NonNull
  public final LinearLayout personalBottom;

  @NonNull
  public final ImageView personalDot;

  /**
   * Stored with the library's JCVideoPlayerStandard type, so the view found under R.id.personal_jc
   * must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final JCVideoPlayerStandard personalJc;

  @NonNull
  public final FrameLayout personalPublishVideoviewFl;

  @NonNull
  public final ImageView smallVideoLoading;

  @NonNull
  public final AVLoadingIndicatorView smallVideoProgressbar;

  private LpPersonalUploadBinding(@NonNull View rootView, @NonNull InteractionMenu interaction,
      @NonNull AvatarImageView personalAnchorIcon, @NonNull TextView personalAnchorName,
      @NonNull LinearLayout personalBottom, @NonNull ImageView personalDot,
      @NonNull JCVideoPlayerStandard personalJc,
      @NonNull FrameLayout personalPublishVideoviewFl, @NonNull ImageView smallVideoLoading,
      @NonNull AVLoadingIndicatorView smallVideoProgressbar) {
    this.rootView = rootView;
    this.interaction = interaction;
    this.personalAnchorIcon = personalAnchorIcon;
    this.personalAnchorName = personalAnchorName;
    this.personalBottom = personalBottom;
    this.personalDot = personalDot;
    this.personalJc = personalJc;
    this.personalPublishVideoviewFl = personalPublishVideoviewFl;
    this.smallVideoLoading = smallVideoLoading;
    this.smallVideoProgressbar = smallVideoProgressbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless variant; callers must supply the container that will both receive the
   * views and serve as the binding root.
   */
  @NonNull
  public static LpPersonalUploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with message "parent" on null, so inflation and lookup never start without a
    // container.
    Objects.requireNonNull(parent, "parent");
    // A non-null root in this two-argument inflate means the layout's content is attached to
    // parent immediately.
    inflater.inflate(R.layout.lp_personal_upload, parent);
    // Lookups run against parent, so any views parent already held before this call are searched
    // as well.
    return bind(parent);
  }

  @NonNull
  public static LpPersonalUploadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup writes its ID into id before searching, so a break carries the missing ID out.
    // If small_video_loading is absent, seven lookups pass and the eighth exits the block.
    missingId: {
      id = R.id.interaction;
      InteractionMenu interaction = ViewBindings.findChildViewById(rootView, id);
      if (interaction == null) {
        break missingId;
      }

      id = R.id.personal_anchor_icon;
      AvatarImageView personalAnchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalAnchorIcon == null) {
        break missingId;
      }

      id = R.id.personal_anchor_name;
      TextView personalAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (personalAnchorName == null) {
        break missingId;
      }

      id = R.id.personal_bottom;
      LinearLayout personalBottom = ViewBindings.findChildViewById(rootView, id);
      if (personalBottom == null) {
        break missingId;
      }

      id = R.id.personal_dot;
      ImageView personalDot = ViewBindings.findChildViewById(rootView, id);
      if (personalDot == null) {
        break missingId;
      }

      id = R.id.personal_jc;
      JCVideoPlayerStandard personalJc = ViewBindings.findChildViewById(rootView, id);
      if (personalJc == null) {
        break missingId;
      }

      id = R.id.personal_publish_videoview_fl;
      FrameLayout personalPublishVideoviewFl = ViewBindings.findChildViewById(rootView, id);
      if (personalPublishVideoviewFl == null) {
        break missingId;
      }

      id = R.id.small_video_loading;
      ImageView smallVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoLoading == null) {
        break missingId;
      }

      id = R.id.small_video_progressbar;
      AVLoadingIndicatorView smallVideoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoProgressbar == null) {
        break missingId;
      }

      // Built only when all nine views were found. The root is kept as given, with no cast.
      return new LpPersonalUploadBinding(rootView, interaction, personalAnchorIcon,
          personalAnchorName, personalBottom, personalDot, personalJc, personalPublishVideoviewFl,
          smallVideoLoading, smallVideoProgressbar);
    }
    // The integer ID becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
