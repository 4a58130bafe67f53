/*
 * Binds the lp_persional_vip_prop layout, whose root is a LinearLayout holding seven TextViews.
 * These are a single prop view plus three name and count pairs numbered 01 to 03. Both inflate
 * overloads inflate the layout and hand the root to bind. bind finds the seven IDs one after
 * another and throws on the first absent one, naming it. The binding keeps no state beyond the
 * final view references set by the private constructor.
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

public final class LpPersionalVipPropBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the root view to that type; getRoot returns it
   * directly.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView prop;

  /**
   * Each numbered pair, prop0N_name and prop0N_num, is bound to a name field and a num field, for
   * N from 01 to 03.
   */
  @NonNull
  public final TextView prop01Name;

  @NonNull
  public final TextView prop01Num;

  @NonNull
  public final TextView prop02Name;

  @NonNull
  public final TextView prop02Num;

  @NonNull
  public final TextView prop03Name;

  @NonNull
  public final TextView prop03Num;

  private LpPersionalVipPropBinding(@NonNull LinearLayout rootView, @NonNull TextView prop,
      @NonNull TextView prop01Name, @NonNull TextView prop01Num, @NonNull TextView prop02Name,
      @NonNull TextView prop02Num, @NonNull TextView prop03Name, @NonNull TextView prop03Num) {
    this.root = rootView;
    this.prop = prop;
    this.prop01Name = prop01Name;
    this.prop01Num = prop01Num;
    this.prop02Name = prop02Name;
    this.prop02Num = prop02Num;
    this.prop03Name = prop03Name;
    this.prop03Num = prop03Num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LpPersionalVipPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpPersionalVipPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params here because attaching is deferred to addView below, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.lp_persional_vip_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpPersionalVipPropBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so leaving the block leaves the failing ID behind. If
    // prop02_num is missing, the first four lookups pass and the fifth breaks out with id equal to
    // R.id.prop02_num.
    missingId: {
      id = R.id.prop;
      TextView prop = ViewBindings.findChildViewById(rootView, id);
      if (prop == null) {
        break missingId;
      }

      id = R.id.prop01_name;
      TextView prop01Name = ViewBindings.findChildViewById(rootView, id);
      if (prop01Name == null) {
        break missingId;
      }

      id = R.id.prop01_num;
      TextView prop01Num = ViewBindings.findChildViewById(rootView, id);
      if (prop01Num == null) {
        break missingId;
      }

      id = R.id.prop02_name;
      TextView prop02Name = ViewBindings.findChildViewById(rootView, id);
      if (prop02Name == null) {
        break missingId;
      }

      id = R.id.prop02_num;
      TextView prop02Num = ViewBindings.findChildViewById(rootView, id);
      if (prop02Num == null) {
        break missingId;
      }

      id = R.id.prop03_name;
      TextView prop03Name = ViewBindings.findChildViewById(rootView, id);
      if (prop03Name == null) {
        break missingId;
      }

      id = R.id.prop03_num;
      TextView prop03Num = ViewBindings.findChildViewById(rootView, id);
      if (prop03Num == null) {
        break missingId;
      }

      // The LinearLayout cast requires bind to receive the layout's own root; any other view class
      // throws ClassCastException.
      return new LpPersionalVipPropBinding((LinearLayout) rootView, prop, prop01Name, prop01Num,
          prop02Name, prop02Num, prop03Name, prop03Num);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
