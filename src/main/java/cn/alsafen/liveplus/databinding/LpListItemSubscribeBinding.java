/*
 * Holds typed references to a subscription row: a category label, a status label, and two team
 * slots, each with a logo and a name, inside a LinearLayout. Inflating always goes through bind,
 * which resolves all seven children in a fixed order and builds the holder only when every one of
 * them is present. Otherwise it throws with the resource name of the first child it could not
 * find. getRoot hands back the RelativeLayout that bind received.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpListItemSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView leftTeamLogo;

  @NonNull
  public final TextView leftTeamName;

  @NonNull
  public final ImageView rightTeamLogo;

  @NonNull
  public final TextView rightTeamName;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout teamParent;

  private LpListItemSubscribeBinding(@NonNull RelativeLayout rootView, @NonNull TextView category,
      @NonNull ImageView leftTeamLogo, @NonNull TextView leftTeamName,
      @NonNull ImageView rightTeamLogo, @NonNull TextView rightTeamName, @NonNull TextView status,
      @NonNull LinearLayout teamParent) {
    this.rootView = rootView;
    this.category = category;
    this.leftTeamLogo = leftTeamLogo;
    this.leftTeamName = leftTeamName;
    this.rightTeamLogo = rightTeamLogo;
    this.rightTeamName = rightTeamName;
    this.status = status;
    this.teamParent = teamParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than by the inflater, so bind always
    // receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.lp_list_item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpListItemSubscribeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order the constructor takes its arguments. Each one overwrites id before
    // it is tried, so a failure leaves id pointing at that child.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // For example, if category is found but left_team_logo is missing, the block exits here with
      // id equal to R.id.left_team_logo, and the exception names that resource rather than any
      // later one.
      id = R.id.left_team_logo;
      ImageView leftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamLogo == null) {
        break missingId;
      }

      id = R.id.left_team_name;
      TextView leftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamName == null) {
        break missingId;
      }

      id = R.id.right_team_logo;
      ImageView rightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamLogo == null) {
        break missingId;
      }

      id = R.id.right_team_name;
      TextView rightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (rightTeamName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // team_parent is looked up as a separate child even though the team views may sit inside it,
      // because findChildViewById searches below rootView and not just its direct children.
      id = R.id.team_parent;
      LinearLayout teamParent = ViewBindings.findChildViewById(rootView, id);
      if (teamParent == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new LpListItemSubscribeBinding((RelativeLayout) rootView, category, leftTeamLogo,
          leftTeamName, rightTeamLogo, rightTeamName, status, teamParent);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
