/*
 * Binds R.layout.lp_textview. inflate loads the layout, and bind finds three TextViews under the
 * RelativeLayout root and stores them with that root. The root is stored twice, as rootView and as
 * rootTitle, so both fields refer to the same object.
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

/**
 * @noinspection ALL
 */
public final class LpTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView and getRoot(). bind casts the root itself instead of looking up a
   * child id.
   */
  @NonNull
  public final RelativeLayout rootTitle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFinish;

  private LpTextviewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootTitle,
      @NonNull TextView textView, @NonNull TextView tvEdit, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.rootTitle = rootTitle;
    this.textView = textView;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView call after inflation, never by the inflater, so a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.lp_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id check, so a root that is not a RelativeLayout throws
      // ClassCastException even when all three children exist.
      RelativeLayout rootTitle = (RelativeLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new LpTextviewBinding((RelativeLayout) rootView, rootTitle, textView, tvEdit, tvFinish);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
