/*
 * Holds typed references to the views of the fragment_schedule_standings layout, so callers can
 * reach them without repeated ID lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up nine required views by ID, in a fixed order. It either returns a
 * binding that holds all nine or throws, naming the first one it could not find. Every field is
 * final and set once in the private constructor, so a binding stays tied to one view tree.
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

import cn.alsafen.liveplus.R;

/**
 * Instances come only from bind, because the constructor is private, and getRoot returns the same
 * FrameLayout that bind received.
 */
public final class FragmentScheduleStandingsBinding implements ViewBinding {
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
  public final RecyclerView rcv;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final LinearLayout top;

  /**
   * The stub itself is kept, and a ViewStub removes itself from its parent when inflated, so after
   * that this reference is no longer in the tree.
   */
  @NonNull
  public final ViewStub viewStub;

  private FragmentScheduleStandingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView areaType, @NonNull TextView competitionTitle,
      @NonNull TextView competitionType, @NonNull LinearLayout groupAreaParent,
      @NonNull TextView groupType, @NonNull RecyclerView rcv, @NonNull LinearLayout tableHeader,
      @NonNull LinearLayout top, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.areaType = areaType;
    this.competitionTitle = competitionTitle;
    this.competitionType = competitionType;
    this.groupAreaParent = groupAreaParent;
    this.groupType = groupType;
    this.rcv = rcv;
    this.tableHeader = tableHeader;
    this.top = top;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout params declared on the layout's root are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below. Passing attachToParent as true with a null parent therefore fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_schedule_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleStandingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the error path, with id still naming the view
    // that was missing. For example, if area_type is found but competition_title is not, id ends
    // as R.id.competition_title and the message names that view.
    missingId: {
      id = R.id.area_type;
      TextView areaType = ViewBindings.findChildViewById(rootView, R.id.area_type);
      if (areaType == null) {
        break missingId;
      }

      id = R.id.competition_title;
      TextView competitionTitle = ViewBindings.findChildViewById(rootView, R.id.competition_title);
      if (competitionTitle == null) {
        break missingId;
      }

      id = R.id.competition_type;
      TextView competitionType = ViewBindings.findChildViewById(rootView, R.id.competition_type);
      if (competitionType == null) {
        break missingId;
      }

      id = R.id.group_area_parent;
      LinearLayout groupAreaParent = ViewBindings.findChildViewById(rootView, R.id.group_area_parent);
      if (groupAreaParent == null) {
        break missingId;
      }

      id = R.id.group_type;
      TextView groupType = ViewBindings.findChildViewById(rootView, R.id.group_type);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, R.id.rcv);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.table_header;
      LinearLayout tableHeader = ViewBindings.findChildViewById(rootView, R.id.table_header);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, R.id.view_stub);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, and the cast requires the layout's root to
      // be a FrameLayout.
      return new FragmentScheduleStandingsBinding((FrameLayout) rootView, areaType,
          competitionTitle, competitionType, groupAreaParent, groupType, rcv, tableHeader, top,
          viewStub);
    }
    // getResourceName turns the int ID into its full resource name, so the exception message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
