/*
 * Binds the album header layout, R.layout.album_header_layout, under a ConstraintLayout root. It
 * holds a background view, a cover image and three text views: subtitle, tag and title. inflate
 * creates the tree, and bind looks up the five views by id in that order. bind returns a binding
 * only when every lookup succeeds, and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class AlbumHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view type for bg without a cast failing.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  private AlbumHeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ImageView coverImageView, @NonNull TextView subtitle, @NonNull TextView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.coverImageView = coverImageView;
    this.subtitle = subtitle;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root rather than parent. The root is
    // added by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.album_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      // Unlike the other lookups, this result is not cast, so bg can stop the bind only by being
      // missing, never because of its type.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cover_imageView;
      ImageView coverImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlbumHeaderLayoutBinding((ConstraintLayout) rootView, bg, coverImageView, subtitle,
          tag, title);
    }
    // Resolves the id that caused the break to its resource name. A missing tag view is therefore
    // reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
