/*
 * Binds the views of the l_miracast_layout resource to typed fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the one required image view by ID and
 * wraps it, together with the root, in an immutable holder. The root is exposed both through
 * getRoot and as miraCastLayout, so both refer to the same ConstraintLayout. If the child is
 * missing, bind throws instead of returning a partial binding.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LMiracastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView miraCastImageView;

  @NonNull
  public final ConstraintLayout miraCastLayout;

  private LMiracastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView miraCastImageView, @NonNull ConstraintLayout miraCastLayout) {
    this.rootView = rootView;
    this.miraCastImageView = miraCastImageView;
    this.miraCastLayout = miraCastLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LMiracastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LMiracastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the layout root, so
    // attaching is done separately and bind always receives the layout's own root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.l_miracast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LMiracastLayoutBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // The code after this block is reached only through a break, so it runs only when a lookup
    // returned null.
    missingId: {
      id = R.id.miraCast_imageView;
      ImageView miraCastImageView = ViewBindings.findChildViewById(rootView, id);
      if (miraCastImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout miraCastLayout = (ConstraintLayout) rootView;

      return new LMiracastLayoutBinding((ConstraintLayout) rootView, miraCastImageView,
          miraCastLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
