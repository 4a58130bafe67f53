/*
 * Binds the comment action sheet layout: the inflate overloads create the LinearLayout tree, and
 * bind finds ten required descendants, covering the detail, share, delete and reply rows, their
 * labels, two divider views and the cancel text. Every one of them is looked up by id, and the
 * root is reached only through getRoot. Lookups run in a fixed order and stop at the first missing
 * id, which is reported in a NullPointerException, so callers either get every field filled or no
 * binding at all.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CommentOpLayoutBinding implements ViewBinding {
  /**
   * Only exposed through getRoot; none of the public fields refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final LinearLayout commentDetLayout;

  @NonNull
  public final TextView commentDetTextView;

  @NonNull
  public final TextView commentShareTextView;

  @NonNull
  public final LinearLayout delLayout;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final View shareLineView;

  /**
   * The ten child parameters are four TextViews, four LinearLayouts and two Views, in the same
   * order as the fields; bind passes them positionally, so an argument out of order would compile
   * but attach listeners or text to the wrong view.
   */
  private CommentOpLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull LinearLayout commentDetLayout, @NonNull TextView commentDetTextView,
      @NonNull TextView commentShareTextView, @NonNull LinearLayout delLayout,
      @NonNull TextView deleteTextView, @NonNull View lineView, @NonNull LinearLayout replyLayout,
      @NonNull LinearLayout shareLayout, @NonNull View shareLineView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.commentDetLayout = commentDetLayout;
    this.commentDetTextView = commentDetTextView;
    this.commentShareTextView = commentShareTextView;
    this.delLayout = delLayout;
    this.deleteTextView = deleteTextView;
    this.lineView = lineView;
    this.replyLayout = replyLayout;
    this.shareLayout = shareLayout;
    this.shareLineView = shareLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentOpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentOpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the sheet's own root rather than parent, with
    // parent providing layout params; attaching then happens by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.comment_op_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentOpLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before looking it up, so a break leaves id set to the first child
    // that is missing.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.comment_det_layout;
      LinearLayout commentDetLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentDetLayout == null) {
        break missingId;
      }

      id = R.id.comment_det_textView;
      TextView commentDetTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentDetTextView == null) {
        break missingId;
      }

      id = R.id.comment_share_textView;
      TextView commentShareTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentShareTextView == null) {
        break missingId;
      }

      id = R.id.del_layout;
      LinearLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.delete_textView;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      // lineView and shareLineView are plain Views, so any view type with these ids satisfies the
      // lookups.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_line_view;
      View shareLineView = ViewBindings.findChildViewById(rootView, id);
      if (shareLineView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten lookups succeed; a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new CommentOpLayoutBinding((LinearLayout) rootView, cancelView, commentDetLayout,
          commentDetTextView, commentShareTextView, delLayout, deleteTextView, lineView,
          replyLayout, shareLayout, shareLineView);
    }
    // For example, if cancel_view and comment_det_layout exist but comment_det_textView does not,
    // id is R.id.comment_det_textView and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
