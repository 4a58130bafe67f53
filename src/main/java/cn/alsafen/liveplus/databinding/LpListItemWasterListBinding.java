/*
 * Builds a typed holder for a list row layout with nine required children: six text views, one
 * image view, and two children typed only as View. bind checks each child in turn, and the first
 * one that is absent ends the search and raises an exception naming it. The two inflate overloads
 * create the layout, optionally attach it to a parent, and then bind it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpListItemWasterListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup. No
   * narrower type is promised to callers.
   */
  @NonNull
  public final View flag;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mouseShow;

  @NonNull
  public final TextView playTypeShow;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView result;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView title;

  private LpListItemWasterListBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull View flag, @NonNull View line, @NonNull TextView mouseShow,
      @NonNull TextView playTypeShow, @NonNull TextView reason, @NonNull TextView result,
      @NonNull ImageView resultImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.flag = flag;
    this.line = line;
    this.mouseShow = mouseShow;
    this.playTypeShow = playTypeShow;
    this.reason = reason;
    this.result = result;
    this.resultImage = resultImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpListItemWasterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpListItemWasterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the row itself. addView below is
    // what attaches it when asked, which means a null parent with true fails there.
    View root = inflater.inflate(R.layout.lp_list_item_waster_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpListItemWasterListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // All nine children must exist for the constructor to be reached. The block exits on the first
    // null, so later ids are never checked once one is missing.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The generic View type means this lookup only checks that the id is present, not what kind
      // of view carries it.
      id = R.id.flag;
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mouse_show;
      TextView mouseShow = ViewBindings.findChildViewById(rootView, id);
      if (mouseShow == null) {
        break missingId;
      }

      id = R.id.play_type_show;
      TextView playTypeShow = ViewBindings.findChildViewById(rootView, id);
      if (playTypeShow == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // A result_image id in a different layout does not conflict, because the lookup only
      // searches inside this rootView.
      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Reordering either side without the
      // other would assign views to the wrong fields, since several share the TextView type and
      // the compiler would not catch it.
      return new LpListItemWasterListBinding((RelativeLayout) rootView, date, flag, line, mouseShow,
          playTypeShow, reason, result, resultImage, title);
    }
    // Reached only through a break, when id is the first child whose lookup returned null. For
    // example, missing reason and title report reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
