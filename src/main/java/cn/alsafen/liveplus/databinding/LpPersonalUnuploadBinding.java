/*
 * Binds the lp_personal_unupload layout by inflating its views straight into a caller-supplied
 * parent and then treating that parent as the binding root. Unlike the other bindings here, it has
 * no parentless inflate and no attach flag. The only inflate overload requires a non-null parent,
 * adds the inflated content to it and calls bind on the parent itself. bind then searches that
 * parent for nine required views of mixed types and throws on the first missing one. getRoot
 * therefore returns the caller's own ViewGroup, not a view created by this class.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;

import java.util.Objects;

public final class LpPersonalUnuploadBinding implements ViewBinding {
  /**
   * Held as a plain View because bind never casts it. After inflate it is the parent ViewGroup the
   * caller passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView failIvUnpublish;

  @NonNull
  public final AvatarImageView personalAnchorIconUnpublish;

  @NonNull
  public final TextView personalAnchorNameUnpublish;

  /**
   * A container typed as LinearLayout, looked up by R.id.personal_bottom_unpublish like the other
   * children.
   */
  @NonNull
  public final LinearLayout personalBottomUnpublish;

  /**
   * Despite the Fl suffix in its ID, the view is bound and stored as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout personalCoverUnpublishFl;

  @NonNull
  public final ImageView personalDotUnpublish;

  @NonNull
  public final TextView personalTitleUnpublish;

  @NonNull
  public final RoundRectImageView personalUploadCoverUnpublish;

  @NonNull
  public final TextView personalVideoProcessUnpublish;

  private LpPersonalUnuploadBinding(@NonNull View rootView, @NonNull ImageView failIvUnpublish,
      @NonNull AvatarImageView personalAnchorIconUnpublish,
      @NonNull TextView personalAnchorNameUnpublish,
      @NonNull LinearLayout personalBottomUnpublish,
      @NonNull RelativeLayout personalCoverUnpublishFl,
      @NonNull ImageView personalDotUnpublish, @NonNull TextView personalTitleUnpublish,
      @NonNull RoundRectImageView personalUploadCoverUnpublish,
      @NonNull TextView personalVideoProcessUnpublish) {
    this.rootView = rootView;
    this.failIvUnpublish = failIvUnpublish;
    this.personalAnchorIconUnpublish = personalAnchorIconUnpublish;
    this.personalAnchorNameUnpublish = personalAnchorNameUnpublish;
    this.personalBottomUnpublish = personalBottomUnpublish;
    this.personalCoverUnpublishFl = personalCoverUnpublishFl;
    this.personalDotUnpublish = personalDotUnpublish;
    this.personalTitleUnpublish = personalTitleUnpublish;
    this.personalUploadCoverUnpublish = personalUploadCoverUnpublish;
    this.personalVideoProcessUnpublish = personalVideoProcessUnpublish;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory here because the inflated views have nowhere else to live and the parent
   * becomes the binding root.
   */
  @NonNull
  public static LpPersonalUnuploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent", before
    // any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent. The
    // returned view is not needed because bind starts from parent.
    inflater.inflate(R.layout.lp_personal_unupload, parent);
    // Binding from parent means the lookups search every descendant of parent, not only the views
    // just inflated.
    return bind(parent);
  }

  /**
   * Takes any View, since it is stored uncast. The view only has to contain all nine required IDs
   * among itself and its descendants.
   */
  @NonNull
  public static LpPersonalUnuploadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block runs nine lookups in order. id marks the one in progress when a break
    // happens. For example, if personal_dot_unpublish is absent, five lookups succeed, the sixth
    // breaks out, and the message names that ID.
    missingId: {
      id = R.id.fail_iv_unpublish;
      ImageView failIvUnpublish = ViewBindings.findChildViewById(rootView, id);
      if (failIvUnpublish == null) {
        break missingId;
      }

      id = R.id.personal_anchor_icon_unpublish;
      AvatarImageView personalAnchorIconUnpublish = ViewBindings.findChildViewById(rootView, id);
      if (personalAnchorIconUnpublish == null) {
        break missingId;
      }

      id = R.id.personal_anchor_name_unpublish;
      TextView personalAnchorNameUnpublish = ViewBindings.findChildViewById(rootView, id);
      if (personalAnchorNameUnpublish == null) {
        break missingId;
      }

      id = R.id.personal_bottom_unpublish;
      LinearLayout personalBottomUnpublish = ViewBindings.findChildViewById(rootView, id);
      if (personalBottomUnpublish == null) {
        break missingId;
      }

      id = R.id.personal_cover_unpublish_fl;
      RelativeLayout personalCoverUnpublishFl = ViewBindings.findChildViewById(rootView, id);
      if (personalCoverUnpublishFl == null) {
        break missingId;
      }

      id = R.id.personal_dot_unpublish;
      ImageView personalDotUnpublish = ViewBindings.findChildViewById(rootView, id);
      if (personalDotUnpublish == null) {
        break missingId;
      }

      id = R.id.personal_title_unpublish;
      TextView personalTitleUnpublish = ViewBindings.findChildViewById(rootView, id);
      if (personalTitleUnpublish == null) {
        break missingId;
      }

      id = R.id.personal_upload_cover_unpublish;
      RoundRectImageView personalUploadCoverUnpublish = ViewBindings.findChildViewById(rootView, id);
      if (personalUploadCoverUnpublish == null) {
        break missingId;
      }

      id = R.id.personal_video_process_unpublish;
      TextView personalVideoProcessUnpublish = ViewBindings.findChildViewById(rootView, id);
      if (personalVideoProcessUnpublish == null) {
        break missingId;
      }

      // Only reachable after all nine lookups returned non-null views; rootView is passed through
      // unchanged.
      return new LpPersonalUnuploadBinding(rootView, failIvUnpublish, personalAnchorIconUnpublish,
          personalAnchorNameUnpublish, personalBottomUnpublish, personalCoverUnpublishFl,
          personalDotUnpublish, personalTitleUnpublish, personalUploadCoverUnpublish,
          personalVideoProcessUnpublish);
    }
    // Converts the last attempted ID to its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
