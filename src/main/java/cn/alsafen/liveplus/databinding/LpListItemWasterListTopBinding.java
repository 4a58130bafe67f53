/*
 * Wraps the top variant of the row layout in a typed holder. It has the same nine required
 * children, with the same ids and view types, as the plain list row, but inflates its own layout
 * resource. inflate creates the view tree and may attach it to a parent. bind resolves each child
 * once and stops with an exception at the first id it cannot find, and the instance keeps the
 * RelativeLayout root for getRoot.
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

public final class LpListItemWasterListTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Declared as a bare View, so the layout may use any view type for this id. Code touching it
   * only gets View methods.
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

  private LpListItemWasterListTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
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
  public static LpListItemWasterListTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the row is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpListItemWasterListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so layout params fit that parent while bind
    // still receives the row's own root. When attachToParent is true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.lp_list_item_waster_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpListItemWasterListTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Nine lookups run in sequence, and each assigns id first. On any miss, control jumps past the
    // return to the error path with id naming that child.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.flag;
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // line is another child held only as View, so only its presence is checked.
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

      // Searched under this row's root only, so the same id used in other layouts has no effect
      // here.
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

      // Runs only when every lookup found a view. The root must be a RelativeLayout for this cast,
      // or a ClassCastException is thrown instead of the missing-view error.
      return new LpListItemWasterListTopBinding((RelativeLayout) rootView, date, flag, line,
          mouseShow, playTypeShow, reason, result, resultImage, title);
    }
    // The resource name comes from the view's own Resources, so the message shows the id's full
    // name. If title alone is missing, it ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
