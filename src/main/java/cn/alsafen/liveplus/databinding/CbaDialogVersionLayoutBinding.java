/*
 * Binds the cba_dialog_version_layout layout, whose LinearLayout root holds an ImageView close, a
 * ListView listView and a TextView update. getRoot returns LinearLayout, matching the cast in
 * bind. Inflating goes through inflate into bind, which looks each child up once. The fields then
 * point at those views for the life of the binding.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaDialogVersionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView update;

  private CbaDialogVersionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ListView listView, @NonNull TextView update) {
    this.rootView = rootView;
    this.close = close;
    this.listView = listView;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaDialogVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaDialogVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used here; attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cba_dialog_version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaDialogVersionLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The lookup uses the resource id list_view; the Java field is named listView.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new CbaDialogVersionLayoutBinding((LinearLayout) rootView, close, listView, update);
    }
    // id is the first of close, list_view and update, checked in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
