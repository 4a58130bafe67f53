/*
 * Inflates one layout resource and exposes typed references to its ConstraintLayout root and three
 * required children: a plain View and two TextViews. Both inflate overloads lead into bind. bind
 * resolves every child by ID and only then calls the private constructor, so a returned binding
 * never holds a null view. bind can also wrap a view tree that was inflated elsewhere.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LRecyclerItemPlayerstatsDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private LRecyclerItemPlayerstatsDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.line = line;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LRecyclerItemPlayerstatsDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, so a
    // caller that adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LRecyclerItemPlayerstatsDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done by
    // hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.l_recycler_item_playerstats_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LRecyclerItemPlayerstatsDataLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // three children were found.
      return new LRecyclerItemPlayerstatsDataLayoutBinding((ConstraintLayout) rootView, line, text,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the title child is absent, id still holds R.id.title, so the message ends with
    // that ID's full name in package:id/title form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
