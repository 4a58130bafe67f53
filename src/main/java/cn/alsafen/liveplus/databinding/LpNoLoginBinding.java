/*
 * Binds a not-logged-in layout with a LinearLayout root. The root holds a login text view and an
 * image view and also serves as the resultParent field. inflate either leaves the view detached or
 * adds it to a parent, then bind resolves the two children by id. If either is absent, bind throws
 * naming it, and the holder exposes the same LinearLayout through both getRoot and resultParent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpNoLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView login;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final LinearLayout resultParent;

  private LpNoLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView login,
      @NonNull ImageView resultImage, @NonNull LinearLayout resultParent) {
    this.rootView = rootView;
    this.login = login;
    this.resultImage = resultImage;
    this.resultParent = resultParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is built detached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the root returned here is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.lp_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpNoLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only two children are searched for. The third field does not need a lookup because it is the
    // root.
    missingId: {
      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      // resultParent is the root itself, not a child, so it is always present and needs no null
      // check. It is identical to what getRoot returns.
      LinearLayout resultParent = (LinearLayout) rootView;

      // Both casts require the layout root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new LpNoLoginBinding((LinearLayout) rootView, login, resultImage, resultParent);
    }
    // id is the first of login or result_image that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
