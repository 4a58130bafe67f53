/*
 * Binds the l_list_item_signup_sub layout: a ConstraintLayout root holding an ImageView cover and
 * TextViews loc, open, time and title. Unlike the other fields, root is not looked up; it is the
 * root view itself, so the same ConstraintLayout is stored twice, once behind getRoot and once as
 * the public field root. bind resolves the five children in order and throws, naming the first
 * missing id, before any object is built.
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

public final class LListItemSignupSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView loc;

  @NonNull
  public final TextView open;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * bind passes the same object as rootView and root, so getRoot() == root holds for every
   * instance.
   */
  private LListItemSignupSubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover,
      @NonNull TextView loc, @NonNull TextView open, @NonNull ConstraintLayout root,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.loc = loc;
    this.open = open;
    this.root = root;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemSignupSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemSignupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.l_list_item_signup_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemSignupSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.loc;
      TextView loc = ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // The "root" view is the layout's root itself.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // root was obtained by a cast rather than a lookup because findChildViewById searches only
      // below rootView and can never return rootView itself; that cast throws ClassCastException
      // if the root is another type.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LListItemSignupSubBinding(root, cover, loc, open, root, time, title);
    }
    // id still holds the last value assigned, which is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
