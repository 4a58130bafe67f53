/*
 * Binds a layout with a FrameLayout root that holds an AvatarImageView, a CardView, a
 * ConstraintLayout and three TextViews. inflate creates the tree and hands it to bind, which looks
 * up the six children in order and passes them to the private constructor. bind throws on the
 * first absent ID, so it never returns a partial binding.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LScheduleSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView catTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Found under R.id.root_view but separate from the rootView field: rootView is the FrameLayout
   * returned by getRoot, while this is a ConstraintLayout inside it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusTextView;

  private LScheduleSingleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarImageView avatarImageView, @NonNull CardView cardView,
      @NonNull TextView catTextView, @NonNull TextView nameTextView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.cardView = cardView;
    this.catTextView = catTextView;
    this.nameTextView = nameTextView;
    this.rootLayout = rootLayout;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LScheduleSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LScheduleSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.l_schedule_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LScheduleSingleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar_imageView;
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cat_textView;
      TextView catTextView = ViewBindings.findChildViewById(rootView, id);
      if (catTextView == null) {
        break missingId;
      }

      id = R.id.name_textView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Despite its name, root_view must resolve to a ConstraintLayout below the FrameLayout root;
      // a view of another class under this ID throws ClassCastException here.
      id = R.id.root_view;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.status_textView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws even after all six children were
      // found.
      return new LScheduleSingleLayoutBinding((FrameLayout) rootView, avatarImageView, cardView,
          catTextView, nameTextView, rootLayout, statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with card_view absent, id holds R.id.card_view when the block is left, so the
    // message names that ID in package:id/card_view form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
