/*
 * Holds typed references to the views of the l_list_item_bbs_del layout so callers can reach them
 * without their own id lookups. Both inflate overloads create the layout and hand its root to
 * bind. bind resolves each required child by id and passes them to the private constructor, which
 * only stores them. So a binding exists only when every field is non-null, and a layout missing
 * one of the ids fails inside bind rather than at first use.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LListItemBbsDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout lpBbsDelFl;

  @NonNull
  public final TextView lpBbsDelMsg;

  @NonNull
  public final View subLine;

  private LListItemBbsDelBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout lpBbsDelFl,
      @NonNull TextView lpBbsDelMsg, @NonNull View subLine) {
    this.rootView = rootView;
    this.lpBbsDelFl = lpBbsDelFl;
    this.lpBbsDelMsg = lpBbsDelMsg;
    this.subLine = subLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemBbsDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemBbsDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added by hand afterwards. This lets the
    // parent supply layout params while the call still returns the item root. Inflating with true
    // would return the parent instead, and bind would then cast and search the wrong view. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.l_list_item_bbs_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemBbsDelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lp_bbs_del_fl;
      FrameLayout lpBbsDelFl = ViewBindings.findChildViewById(rootView, id);
      if (lpBbsDelFl == null) {
        break missingId;
      }

      id = R.id.lp_bbs_del_msg;
      TextView lpBbsDelMsg = ViewBindings.findChildViewById(rootView, id);
      if (lpBbsDelMsg == null) {
        break missingId;
      }

      id = R.id.sub_line;
      View subLine = ViewBindings.findChildViewById(rootView, id);
      if (subLine == null) {
        break missingId;
      }

      return new LListItemBbsDelBinding((RelativeLayout) rootView, lpBbsDelFl, lpBbsDelMsg,
          subLine);
    }
    // Control reaches here only through a break, so id still holds the first id whose lookup
    // returned null. Because lp_bbs_del_fl is checked first, a layout lacking both views reports
    // lp_bbs_del_fl. The resource name makes the message name that view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
