/*
 * Binds the player-or-team schedule layout, whose root is a FrameLayout, to ten typed fields.
 * inflate builds the layout and forwards its root to bind. bind resolves the children in a fixed
 * order: the first id it cannot find ends the labeled block and turns into a NullPointerException
 * naming that id. Once every id has been found, the private constructor stores them.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.alsafen.liveplus.R;

/**
 * Instances exist only through bind, so none of the final fields is ever null, and the binding
 * holds no state beyond these references.
 */
public final class FragmentSchedulePlayerOrTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView areaType;

  @NonNull
  public final TextView competitionTitle;

  @NonNull
  public final TextView competitionType;

  @NonNull
  public final LinearLayout groupAreaParent;

  @NonNull
  public final TextView groupType;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final TextView tableHeader;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final ViewStub viewStub;

  /**
   * Unlike the NestViewPager fields in the other schedule bindings, this view is an androidx
   * ViewPager2, so code reaching vp gets the ViewPager2 API.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * The parameter order matches the argument order in bind; five parameters are TextView and two
   * are LinearLayout, so a reordering would compile silently and misassign fields.
   */
  private FragmentSchedulePlayerOrTeamBinding(@NonNull FrameLayout rootView, @NonNull TextView areaType,
      @NonNull TextView competitionTitle, @NonNull TextView competitionType,
      @NonNull LinearLayout groupAreaParent, @NonNull TextView groupType,
      @NonNull RecyclerView rcvCategory, @NonNull TextView tableHeader, @NonNull LinearLayout top,
      @NonNull ViewStub viewStub, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.areaType = areaType;
    this.competitionTitle = competitionTitle;
    this.competitionType = competitionType;
    this.groupAreaParent = groupAreaParent;
    this.groupType = groupType;
    this.rcvCategory = rcvCategory;
    this.tableHeader = tableHeader;
    this.top = top;
    this.viewStub = viewStub;
    this.vp = vp;
  }

  /**
   * The return type is narrowed to FrameLayout, matching the cast in bind, so callers can use
   * FrameLayout methods directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePlayerOrTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePlayerOrTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachToRoot stays false and attaching is
    // left to the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_player_or_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the root remains attached to the parent even though no
    // binding was returned.
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulePlayerOrTeamBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks follow field order; for example, when group_type and top are both absent, id ends
      // at R.id.group_type and only that name appears in the message.
      id = R.id.area_type;
      TextView areaType = ViewBindings.findChildViewById(rootView, id);
      if (areaType == null) {
        break missingId;
      }

      id = R.id.competition_title;
      TextView competitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitle == null) {
        break missingId;
      }

      id = R.id.competition_type;
      TextView competitionType = ViewBindings.findChildViewById(rootView, id);
      if (competitionType == null) {
        break missingId;
      }

      id = R.id.group_area_parent;
      LinearLayout groupAreaParent = ViewBindings.findChildViewById(rootView, id);
      if (groupAreaParent == null) {
        break missingId;
      }

      id = R.id.group_type;
      TextView groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.rcv_category;
      RecyclerView rcvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.table_header;
      TextView tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so an id that sits on the root view itself
      // would be reported as missing.
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after all ten lookups succeed; a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentSchedulePlayerOrTeamBinding((FrameLayout) rootView, areaType,
          competitionTitle, competitionType, groupAreaParent, groupType, rcvCategory, tableHeader,
          top, viewStub, vp);
    }
    // The message reports the resource name of the last id assigned, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
