/*
 * Binds the lp_channel_item layout, a FrameLayout root holding a TextView and an ImageView. bind
 * looks up those two children by id and reuses the root as itemChannelRoot. A binding is produced
 * only when both children exist and the root is a FrameLayout.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpChannelItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemChannelName;

  @NonNull
  public final ImageView itemChannelOpe;

  /**
   * Same object as rootView, which getRoot returns; it is not a separate child.
   */
  @NonNull
  public final FrameLayout itemChannelRoot;

  private LpChannelItemBinding(@NonNull FrameLayout rootView, @NonNull TextView itemChannelName,
      @NonNull ImageView itemChannelOpe, @NonNull FrameLayout itemChannelRoot) {
    this.rootView = rootView;
    this.itemChannelName = itemChannelName;
    this.itemChannelOpe = itemChannelOpe;
    this.itemChannelRoot = itemChannelRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. addView below attaches when asked, and throws on a
    // null parent.
    View root = inflater.inflate(R.layout.lp_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChannelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing child breaks to the throw below. item_channel_name is checked before
    // item_channel_ope, so it is the one named when both are absent.
    missingId: {
      id = R.id.item_channel_name;
      TextView itemChannelName = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelName == null) {
        break missingId;
      }

      id = R.id.item_channel_ope;
      ImageView itemChannelOpe = ViewBindings.findChildViewById(rootView, id);
      if (itemChannelOpe == null) {
        break missingId;
      }

      // The root fills itemChannelRoot without a lookup, so id is not updated. A non-FrameLayout
      // root shows up as ClassCastException instead.
      FrameLayout itemChannelRoot = (FrameLayout) rootView;

      return new LpChannelItemBinding((FrameLayout) rootView, itemChannelName, itemChannelOpe,
          itemChannelRoot);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
