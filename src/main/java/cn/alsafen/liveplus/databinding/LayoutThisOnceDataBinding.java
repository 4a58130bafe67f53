/*
 * Gives typed access to a layout_this_once_data tree rooted in a LinearLayout: a header image and
 * a name text on each side, plus a RecyclerView. The inflate overloads inflate without attaching,
 * call addView only when attachToParent is true, and then delegate to bind. bind checks the five
 * child ids one after another, and the private constructor is reached only from there, so every
 * public field of a built binding refers to a view that was found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

public final class LayoutThisOnceDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView leftHeader;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final CircleImageView rightHeader;

  @NonNull
  public final TextView rightName;

  /**
   * Refers to the same LinearLayout object as the private rootView (see bind), giving public typed
   * access to the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private LayoutThisOnceDataBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView leftHeader, @NonNull TextView leftName,
      @NonNull RecyclerView rcv, @NonNull CircleImageView rightHeader,
      @NonNull TextView rightName, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.leftHeader = leftHeader;
    this.leftName = leftName;
    this.rcv = rcv;
    this.rightHeader = rightHeader;
    this.rightName = rightName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThisOnceDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThisOnceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_this_once_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThisOnceDataBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw below can report which id failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both right_header and
      // right_name are missing, the message names only right_header.
      id = R.id.left_header;
      CircleImageView leftHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftHeader == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.rcv;
      // findChildViewById casts its result to the declared type, so a view with id rcv that is not
      // a RecyclerView throws ClassCastException rather than being reported as missing.
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.right_header;
      CircleImageView rightHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightHeader == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      // The root is not looked up by id; it is the view passed in, cast directly, so a root of any
      // other type fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LayoutThisOnceDataBinding((LinearLayout) rootView, leftHeader, leftName, rcv,
          rightHeader, rightName, rootLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
