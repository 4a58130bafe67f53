/*
 * Binds the lp_chinasport_item_label layout, whose root is a lone TextView kept both as name and
 * through getRoot. bind does no id lookup: it only checks for null and casts. Both inflate
 * overloads end in bind.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

public final class LpChinasportItemLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private LpChinasportItemLabelBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LpChinasportItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChinasportItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The TextView root is returned unattached; addView attaches it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lp_chinasport_item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChinasportItemLabelBinding bind(@NonNull View rootView) {
    // The argument is checked explicitly despite the annotation, so null fails with a named
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name and rootView point to the same TextView, so text set through one shows through the
    // other.
    TextView name = (TextView) rootView;

    return new LpChinasportItemLabelBinding((TextView) rootView, name);
  }
}
