/*
 * Binds the calendar pinned item layout, whose FrameLayout root also serves as the cp_suspend_root
 * view, plus one TextView inside it. bind takes the root as that container without a search, then
 * looks up cp_text and throws a NullPointerException naming it if absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CalendarItemPinnedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cpSuspendRoot;

  @NonNull
  public final TextView cpText;

  /**
   * bind passes the same object as rootView and cpSuspendRoot, so both fields reach the same
   * FrameLayout.
   */
  private CalendarItemPinnedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cpSuspendRoot, @NonNull TextView cpText) {
    this.rootView = rootView;
    this.cpSuspendRoot = cpSuspendRoot;
    this.cpText = cpText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_item_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemPinnedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the suspend container is the root itself; the cast throws
      // ClassCastException if the root is another type.
      FrameLayout cpSuspendRoot = (FrameLayout) rootView;

      id = R.id.cp_text;
      TextView cpText = ViewBindings.findChildViewById(rootView, id);
      if (cpText == null) {
        break missingId;
      }

      return new CalendarItemPinnedBinding((FrameLayout) rootView, cpSuspendRoot, cpText);
    }
    // The only break follows the cp_text lookup, so id here is always R.id.cp_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
