/*
 * Binds the schedule-type layout, whose top view is a RelativeLayout, to a plain View named line,
 * a RecyclerView and a TitleBar. inflate builds the tree and calls bind. bind checks the three
 * child ids in order and throws for the first one missing. When all three are present, bind stores
 * them in final fields.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class LActivityScheduleTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * The list widget itself. bind assigns it without setting an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlScheduleType;

  @NonNull
  public final TitleBar titlebar;

  private LActivityScheduleTypeBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RecyclerView rlScheduleType, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.line = line;
    this.rlScheduleType = rlScheduleType;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LActivityScheduleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LActivityScheduleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, with attach false. addView follows only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.l_activity_schedule_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LActivityScheduleTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because line is a plain View, this lookup can fail only when the id is absent, never on
      // its type.
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }

      // Assigning to RecyclerView fails with ClassCastException if a different widget carries this
      // id.
      RecyclerView rlScheduleType = ViewBindings.findChildViewById(rootView, R.id.rl_schedule_type);
      if (rlScheduleType == null) {
        id = R.id.rl_schedule_type;
        break missingId;
      }

      TitleBar titlebar = ViewBindings.findChildViewById(rootView, R.id.titlebar);
      if (titlebar == null) {
        id = R.id.titlebar;
        break missingId;
      }

      // Reached once all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException on this cast.
      return new LActivityScheduleTypeBinding((RelativeLayout) rootView, line, rlScheduleType,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
