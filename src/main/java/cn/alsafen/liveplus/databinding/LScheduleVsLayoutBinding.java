/*
 * Binds a layout with a FrameLayout root and ten required children: two AvatarImageViews, a
 * CardView, a ConstraintLayout and six TextViews. Avatar, name and score are each split into Top
 * and Down fields. Control runs from inflate to bind to the private constructor. bind resolves the
 * children in alphabetical ID order and throws on the first absent one, so it never returns a
 * partly built binding.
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

public final class LScheduleVsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarImageView avatarImageViewDown;

  @NonNull
  public final AvatarImageView avatarImageViewTop;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView catTextView;

  @NonNull
  public final TextView nameTextViewDown;

  @NonNull
  public final TextView nameTextViewTop;

  /**
   * Found under R.id.root_view but separate from the rootView field, which is the FrameLayout root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView scoreTextViewDown;

  @NonNull
  public final TextView scoreTextViewTop;

  @NonNull
  public final TextView statusTextView;

  /**
   * Arguments are positional, and Down and Top views of the same class sit next to each other, so
   * swapping a pair in the call from bind compiles but crosses the fields.
   */
  private LScheduleVsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarImageView avatarImageViewDown, @NonNull AvatarImageView avatarImageViewTop,
      @NonNull CardView cardView, @NonNull TextView catTextView,
      @NonNull TextView nameTextViewDown, @NonNull TextView nameTextViewTop,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView scoreTextViewDown,
      @NonNull TextView scoreTextViewTop, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.avatarImageViewDown = avatarImageViewDown;
    this.avatarImageViewTop = avatarImageViewTop;
    this.cardView = cardView;
    this.catTextView = catTextView;
    this.nameTextViewDown = nameTextViewDown;
    this.nameTextViewTop = nameTextViewTop;
    this.rootLayout = rootLayout;
    this.scoreTextViewDown = scoreTextViewDown;
    this.scoreTextViewTop = scoreTextViewTop;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LScheduleVsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LScheduleVsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below attaches, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.l_schedule_vs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LScheduleVsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Down is looked up before Top; if both avatar IDs are absent, the error names
      // avatar_imageView_down.
      id = R.id.avatar_imageView_down;
      AvatarImageView avatarImageViewDown = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageViewDown == null) {
        break missingId;
      }

      id = R.id.avatar_imageView_top;
      AvatarImageView avatarImageViewTop = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageViewTop == null) {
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

      id = R.id.name_textView_down;
      TextView nameTextViewDown = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewDown == null) {
        break missingId;
      }

      id = R.id.name_textView_top;
      TextView nameTextViewTop = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewTop == null) {
        break missingId;
      }

      // root_view must be a ConstraintLayout child here; a view of another class under this ID
      // fails with ClassCastException, not the missing-view message.
      id = R.id.root_view;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.score_textView_down;
      TextView scoreTextViewDown = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextViewDown == null) {
        break missingId;
      }

      id = R.id.score_textView_top;
      TextView scoreTextViewTop = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextViewTop == null) {
        break missingId;
      }

      id = R.id.status_textView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast still throws if the root is not a
      // FrameLayout.
      return new LScheduleVsLayoutBinding((FrameLayout) rootView, avatarImageViewDown,
          avatarImageViewTop, cardView, catTextView, nameTextViewDown, nameTextViewTop, rootLayout,
          scoreTextViewDown, scoreTextViewTop, statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with only score_textView_top absent, the eight earlier lookups pass, and the
    // message ends in package:id/score_textView_top form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
