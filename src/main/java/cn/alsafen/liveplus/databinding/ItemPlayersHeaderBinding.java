/*
 * Provides typed access to the five TextViews of the item_players_header layout and to its
 * LinearLayout root. inflate produces the tree and passes it to bind. bind looks up each id in a
 * fixed order; on the first one missing it leaves the labelled block and throws a
 * NullPointerException naming it, so a returned instance has all five fields set.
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

public final class ItemPlayersHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView assistantCoachName;

  @NonNull
  public final TextView averageHeight;

  @NonNull
  public final TextView averageWeight;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView teamDoctorName;

  private ItemPlayersHeaderBinding(@NonNull LinearLayout root,
      @NonNull TextView assistantCoachName, @NonNull TextView averageHeight,
      @NonNull TextView averageWeight, @NonNull TextView coachName,
      @NonNull TextView teamDoctorName) {
    this.root = root;
    this.assistantCoachName = assistantCoachName;
    this.averageHeight = averageHeight;
    this.averageWeight = averageWeight;
    this.coachName = coachName;
    this.teamDoctorName = teamDoctorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: nothing is attached, so the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_players_header, parent, false);
    // addView runs after inflation, so the view that inflate returned is the item root, not
    // parent. This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayersHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.assistant_coach_name;
      TextView assistantCoachName = ViewBindings.findChildViewById(rootView, id);
      // Lookup order decides the message when several ids are missing: assistant_coach_name is
      // reported first and team_doctor_name last.
      if (assistantCoachName == null) {
        break missingId;
      }

      id = R.id.average_height;
      TextView averageHeight = ViewBindings.findChildViewById(rootView, id);
      if (averageHeight == null) {
        break missingId;
      }

      id = R.id.average_weight;
      TextView averageWeight = ViewBindings.findChildViewById(rootView, id);
      if (averageWeight == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.team_doctor_name;
      TextView teamDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (teamDoctorName == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new ItemPlayersHeaderBinding((LinearLayout) rootView, assistantCoachName,
          averageHeight, averageWeight, coachName, teamDoctorName);
    }
    // getResourceName throws Resources.NotFoundException if id does not resolve in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
