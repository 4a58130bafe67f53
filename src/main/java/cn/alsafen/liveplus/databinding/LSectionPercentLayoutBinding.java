/*
 * Holds typed references to the four views of the section-percent layout: three TextViews and a
 * PercentRoundRect. inflate places the layout's views directly into a caller-supplied parent and
 * then binds that parent, so the parent itself becomes the binding root. bind can also be used on
 * any existing view tree, and it either returns a fully populated binding or throws.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.alriria.live.view.progress.PercentRoundRect;

import java.util.Objects;

public final class LSectionPercentLayoutBinding implements ViewBinding {
  /**
   * For bindings made by inflate this is the caller's parent, not a freshly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView away;

  @NonNull
  public final TextView home;

  @NonNull
  public final PercentRoundRect percentRect;

  @NonNull
  public final TextView title;

  private LSectionPercentLayoutBinding(@NonNull View rootView, @NonNull TextView away, @NonNull TextView home,
      @NonNull PercentRoundRect percentRect, @NonNull TextView title) {
    this.rootView = rootView;
    this.away = away;
    this.home = home;
    this.percentRect = percentRect;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LSectionPercentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it holding the first id not found,
    // checked in the order away, home, percent_rect, title; if only home is absent, the message
    // names home.
    missingId: {
      id = R.id.away;
      TextView away = ViewBindings.findChildViewById(rootView, id);
      if (away == null) {
        break missingId;
      }

      id = R.id.home;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.percent_rect;
      PercentRoundRect percentRect = ViewBindings.findChildViewById(rootView, id);
      if (percentRect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LSectionPercentLayoutBinding(rootView, away, home, percentRect, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LSectionPercentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", since the
    // views are attached to it and looked up through it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.l_section_percent_layout, parent);
    return bind(parent);
  }
}
