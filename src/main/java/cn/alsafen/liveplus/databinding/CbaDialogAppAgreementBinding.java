/*
 * Binds the cba_dialog_app_agreement layout, rooted at a LinearLayout, to six typed fields.
 * inflate creates the tree and passes its root to bind, which looks up each child by id. bind
 * returns a binding only when every child exists, and otherwise throws with the missing child's
 * resource name.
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

public final class CbaDialogAppAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView left;

  /**
   * Held as a plain View, so a view of any class satisfies the lookup. bind finds it under the id
   * line1, not line, so renaming either one means updating that lookup too.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  /**
   * The parameter line1 fills the field line. bind passes values by position, so the order here
   * and in the call must stay matched.
   */
  private CbaDialogAppAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull LinearLayout content, @NonNull TextView left, @NonNull View line1,
      @NonNull TextView right, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.content = content;
    this.left = left;
    this.line = line1;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaDialogAppAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by hand, so bind always receives the layout root
   * rather than the parent. A non-null parent still supplies the root's layout params.
   */
  @NonNull
  public static CbaDialogAppAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cba_dialog_app_agreement, parent, false);
    // Adding happens before bind, so a missing child leaves the root already in the parent when
    // the exception escapes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaDialogAppAgreementBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line1;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The cast comes only after all six lookups pass. A root that is not a LinearLayout but has
      // every child therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new CbaDialogAppAgreementBinding((LinearLayout) rootView, agreement, content, left,
          line, right, title);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, if
    // content is absent, the message names the content id even when later children are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
