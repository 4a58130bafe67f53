/*
 * Binds a square list item whose ConstraintLayout root holds eleven required children: labels for
 * circle, name, time and text, cream and top images, an image strip, two nested ConstraintLayouts,
 * a divider view and an avatar. bind searches for them one by one in the order the fields are
 * declared and stops at the first ID it cannot find. A layout change that drops or renames any of
 * these IDs therefore shows up as a NullPointerException on the first bind. inflate creates the
 * view from the item layout and sends it through the same bind path.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LpSquareListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView circleTextView;

  @NonNull
  public final ImageView creamImageView;

  @NonNull
  public final LinearLayout imgsLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final AvatarImageView squareAvatar;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView wordTextView;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views.
   */
  private LpSquareListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView circleTextView, @NonNull ImageView creamImageView,
      @NonNull LinearLayout imgsLayout, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layout2, @NonNull View line, @NonNull TextView nameTextView,
      @NonNull AvatarImageView squareAvatar, @NonNull TextView timeTextView,
      @NonNull ImageView topImageView, @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.circleTextView = circleTextView;
    this.creamImageView = creamImageView;
    this.imgsLayout = imgsLayout;
    this.layout = layout;
    this.layout2 = layout2;
    this.line = line;
    this.nameTextView = nameTextView;
    this.squareAvatar = squareAvatar;
    this.timeTextView = timeTextView;
    this.topImageView = topImageView;
    this.wordTextView = wordTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpSquareListItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, and each step overwrites it before its lookup, so a failing
    // lookup leaves its ID here for the message. For example, if time_textView is absent, id is
    // left at R.id.time_textView even though eight earlier lookups succeeded.
    int id;
    missingId: {
      id = R.id.circle_textView;
      TextView circleTextView = ViewBindings.findChildViewById(rootView, id);
      if (circleTextView == null) {
        break missingId;
      }

      id = R.id.cream_imageView;
      ImageView creamImageView = ViewBindings.findChildViewById(rootView, id);
      if (creamImageView == null) {
        break missingId;
      }

      id = R.id.imgs_layout;
      LinearLayout imgsLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgsLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      // The result type is inferred from the assignment target. If the view found under this ID is
      // not a ConstraintLayout, the implicit cast throws ClassCastException instead of taking the
      // missing-ID path.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_textView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.square_avatar;
      AvatarImageView squareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (squareAvatar == null) {
        break missingId;
      }

      id = R.id.time_textView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.top_imageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.word_textView;
      TextView wordTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordTextView == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, and the root cast happens only here, after
      // all eleven views were found.
      return new LpSquareListItemBinding((ConstraintLayout) rootView, circleTextView, creamImageView,
          imgsLayout, layout, layout2, line, nameTextView, squareAvatar, timeTextView, topImageView,
          wordTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LpSquareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpSquareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_square_list_item, parent, false);
    // Adding the view after inflate, rather than letting the inflater attach it, keeps root
    // pointing at the item view, which bind needs as its search root and cast target.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
