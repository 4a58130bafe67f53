/*
 * Wraps competition_anchor_layout, whose ConstraintLayout root holds several TextViews, an
 * AvatarImageView, an ImageView and a plain View. Both inflate overloads end in bind. bind checks
 * seven child ids in order and throws on the first missing one. The root is exposed twice, through
 * getRoot and through the public cardLayout field, and both refer to the same ConstraintLayout.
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

public final class CompetitionAnchorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authInfoView;

  @NonNull
  public final AvatarImageView avatarView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView heatView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView liveStatus;

  @NonNull
  public final ImageView memberImageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView tagView;

  /**
   * Several parameter names (authInfoTextView, heatTextView, nameTextView, tagTextView) map to
   * shorter field names, and bind must pass the arguments in this order.
   */
  private CompetitionAnchorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authInfoTextView, @NonNull AvatarImageView avatarImageView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView heatTextView, @NonNull View line,
      @NonNull TextView liveStatus, @NonNull ImageView memberImageView,
      @NonNull TextView nameTextView, @NonNull TextView tagTextView) {
    this.rootView = rootView;
    this.authInfoView = authInfoTextView;
    this.avatarView = avatarImageView;
    // This is the same object as rootView, because bind passes the cast root for both.
    this.cardLayout = cardLayout;
    this.heatView = heatTextView;
    this.line = line;
    this.liveStatus = liveStatus;
    this.memberImageView = memberImageView;
    this.nameView = nameTextView;
    this.tagView = tagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.competition_anchor_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionAnchorLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.authInfo_textView;
      TextView authInfoView = ViewBindings.findChildViewById(rootView, id);
      if (authInfoView == null) {
        break missingId;
      }

      id = R.id.avatar_imageView;
      AvatarImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // This step has no id lookup, since the card is the root itself. It never breaks and leaves
      // id unchanged, but it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.heat_textView;
      TextView heatView = ViewBindings.findChildViewById(rootView, id);
      if (heatView == null) {
        break missingId;
      }

      id = R.id.line;
      // This is fetched as a plain View, so a view of any type with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_status;
      TextView liveStatus = ViewBindings.findChildViewById(rootView, id);
      if (liveStatus == null) {
        break missingId;
      }

      id = R.id.member_imageView;
      ImageView memberImageView = ViewBindings.findChildViewById(rootView, id);
      if (memberImageView == null) {
        break missingId;
      }

      id = R.id.name_textView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tag_textView;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The root is cast a second time, so this argument and cardLayout are one view.
      return new CompetitionAnchorLayoutBinding((ConstraintLayout) rootView, authInfoView,
          avatarView, cardLayout, heatView, line, liveStatus, memberImageView, nameView, tagView);
    }
    // id holds the last id assigned before the break. Because the cardLayout step assigns none, a
    // missing heat_textView is reported as heat_textView and not as avatar_imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
