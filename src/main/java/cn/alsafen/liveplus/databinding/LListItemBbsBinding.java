/*
 * Gives typed access to the views of the BBS list item layout, including a nested sub-layout.
 * inflate builds R.layout.l_list_item_bbs and then calls bind. bind finds three status text views,
 * reuses the root as lpBbsRoot, and finds the sub_bbs view. It then binds that view through
 * LListItemSubBbsBinding, so the inner layout's own required views are checked as well. A missing
 * ID at this level ends binding with a NullPointerException naming it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LListItemBbsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final TextView eliteStatus;

  @NonNull
  public final RelativeLayout lpBbsRoot;

  @NonNull
  public final TextView stickStatus;

  /**
   * A nested binding, not a view; its views are reached through this object's own fields.
   */
  @NonNull
  public final LListItemSubBbsBinding subBbs;

  private LListItemBbsBinding(@NonNull RelativeLayout rootView, @NonNull TextView auditStatus,
      @NonNull TextView eliteStatus, @NonNull RelativeLayout lpBbsRoot,
      @NonNull TextView stickStatus, @NonNull LListItemSubBbsBinding subBbs) {
    this.rootView = rootView;
    this.auditStatus = auditStatus;
    this.eliteStatus = eliteStatus;
    this.lpBbsRoot = lpBbsRoot;
    this.stickStatus = stickStatus;
    this.subBbs = subBbs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the item is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this item's root. It is added to parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.l_list_item_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemBbsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.audit_status;
      TextView auditStatus = ViewBindings.findChildViewById(rootView, id);
      if (auditStatus == null) {
        break missingId;
      }

      id = R.id.elite_status;
      TextView eliteStatus = ViewBindings.findChildViewById(rootView, id);
      if (eliteStatus == null) {
        break missingId;
      }

      // The root is reused, not found by ID; it throws ClassCastException if it is not a
      // RelativeLayout.
      RelativeLayout lpBbsRoot = (RelativeLayout) rootView;

      id = R.id.stick_status;
      TextView stickStatus = ViewBindings.findChildViewById(rootView, id);
      if (stickStatus == null) {
        break missingId;
      }

      id = R.id.sub_bbs;
      // Found as a plain View, because it becomes the root handed to the nested binding below.
      View subBbs = ViewBindings.findChildViewById(rootView, id);
      if (subBbs == null) {
        break missingId;
      }
      // A missing view inside the sub-layout makes this nested bind throw its own exception. That
      // exception is not caught here, so it names the inner ID, not sub_bbs.
      LListItemSubBbsBinding binding_subBbs = LListItemSubBbsBinding.bind(subBbs);

      return new LListItemBbsBinding((RelativeLayout) rootView, auditStatus, eliteStatus, lpBbsRoot,
          stickStatus, binding_subBbs);
    }
    // Reached only via a break, so the message names one of audit_status, elite_status,
    // stick_status or sub_bbs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
