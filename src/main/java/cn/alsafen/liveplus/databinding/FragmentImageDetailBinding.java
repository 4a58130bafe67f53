/*
 * Binds the fragment_image_detail layout. It exposes two image views, a large-image view, a
 * progress bar and a text view under a ConstraintLayout root. The inflate overloads create the
 * tree and defer to bind. bind checks five ids in turn and builds the object only when all are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.shizhefei.view.largeimage.LargeImageView;

public final class FragmentImageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView gifIcon;

  /**
   * Typed as LargeImageView from the largeimage library, so callers can use that view's own
   * methods without casting.
   */
  @NonNull
  public final LargeImageView image;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView picIndexTextView;

  /**
   * Private, so every instance comes from bind and holds only views that bind actually found.
   */
  private FragmentImageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gif,
      @NonNull ImageView gifIcon, @NonNull LargeImageView image, @NonNull ProgressBar loading,
      @NonNull TextView picIndexTextView) {
    this.rootView = rootView;
    this.gif = gif;
    this.gifIcon = gifIcon;
    this.image = image;
    this.loading = loading;
    this.picIndexTextView = picIndexTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so it still takes layout params from the parent; the parent is
    // then joined by addView only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks run as gif, gif_icon, image, loading, pic_index_textView, and only the first gap is
    // reported. For example, a tree missing both loading and image yields an error for image.
    missingId: {
      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      ImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.image;
      LargeImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The id keeps its mixed-case spelling pic_index_textView, and the R.id name has to match
      // that spelling exactly.
      id = R.id.pic_index_textView;
      TextView picIndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (picIndexTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a tree with another root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentImageDetailBinding((ConstraintLayout) rootView, gif, gifIcon, image,
          loading, picIndexTextView);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
