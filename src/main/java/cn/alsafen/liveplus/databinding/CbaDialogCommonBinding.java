/*
 * Binds the cba_dialog_common layout, rooted at a FrameLayout, to six typed fields. inflate builds
 * the tree and passes its root to bind. bind resolves each child in a fixed order and constructs
 * the binding only when none is missing, throwing otherwise with the resource name of the first
 * absent id.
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

public final class CbaDialogCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Shares the root's FrameLayout type but is a distinct child found by content_layout. It is not
   * the same object as the root returned by getRoot.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  /**
   * Stored as a plain View, so any view class under the weight id is accepted by bind's lookup
   * without a cast failure.
   */
  @NonNull
  public final View weight;

  /**
   * Private, so only bind creates instances, after confirming every child exists. The call in bind
   * passes arguments by position in this order.
   */
  private CbaDialogCommonBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull FrameLayout contentLayout, @NonNull TextView left, @NonNull TextView right,
      @NonNull TextView title, @NonNull View weight) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
    this.left = left;
    this.right = right;
    this.title = title;
    this.weight = weight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate so the returned view is the layout root, not the parent, and then adds
   * it explicitly. Any exception from bind surfaces after that add.
   */
  @NonNull
  public static CbaDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cba_dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaDialogCommonBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookups run content, content_layout, left, right, title, weight. When more than one
      // child is missing, the earliest missing one in that order is the one reported.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight;
      View weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all six children are found, so a root of the
      // wrong type throws ClassCastException here rather than the missing-view exception.
      return new CbaDialogCommonBinding((FrameLayout) rootView, content, contentLayout, left, right,
          title, weight);
    }
    // id still holds the value of the lookup that returned null. For example, a layout without
    // title but with content, content_layout, left and right names title in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
