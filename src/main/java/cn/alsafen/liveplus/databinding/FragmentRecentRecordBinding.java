/*
 * Keeps the views of the fragment_recent_record layout: a team image and name, several count and
 * rate text views, a header row, a RecyclerView and a ViewStub. inflate builds the tree and passes
 * its root to bind, which looks up all nine children by id in a fixed order. It returns a binding
 * only when every one is found; otherwise it throws, naming the first missing id, so no field of
 * an instance is ever null.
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
import cn.alsafen.liveplus.view.CircleImageView;

public final class FragmentRecentRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView loseCount;

  /**
   * Taken from R.id.rcv_record; the field name differs from the id.
   */
  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final CircleImageView teamHeader;

  @NonNull
  public final TextView teamName;

  /**
   * The ViewStub is in the tree only until it is inflated, after which it is gone from its parent,
   * so this reference is useful only for inflating it once.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final TextView winCount;

  @NonNull
  public final TextView winRate;

  /**
   * Only bind calls this, with every view already checked to be non-null, so it stores the
   * references without further checks.
   */
  private FragmentRecentRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull TextView loseCount, @NonNull RecyclerView recordRecyclerView,
      @NonNull LinearLayout tableHeader, @NonNull CircleImageView teamHeader,
      @NonNull TextView teamName, @NonNull ViewStub viewStub, @NonNull TextView winCount,
      @NonNull TextView winRate) {
    this.rootView = rootView;
    this.count = count;
    this.loseCount = loseCount;
    this.recordRecyclerView = recordRecyclerView;
    this.tableHeader = tableHeader;
    this.teamHeader = teamHeader;
    this.teamName = teamName;
    this.viewStub = viewStub;
    this.winCount = winCount;
    this.winRate = winRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent only when attachToParent is true (parent must then be
   * non-null), then binds it; bind's missing-view exception reaches the caller unchanged.
   */
  @NonNull
  public static FragmentRecentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params for that container
    // while keeping the returned root as the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_recent_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a FrameLayout and has these nine ids below
   * it; lookups run count, lose_count, rcv_record, table_header, team_header, team_name,
   * view_stub, win_count, win_rate.
   */
  @NonNull
  public static FragmentRecentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so a break out of the block leaves it naming the view
      // that was not found; e.g. a missing R.id.win_rate leaves id as R.id.win_rate.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.lose_count;
      TextView loseCount = ViewBindings.findChildViewById(rootView, id);
      if (loseCount == null) {
        break missingId;
      }

      id = R.id.rcv_record;
      RecyclerView recordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.table_header;
      LinearLayout tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.team_header;
      CircleImageView teamHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamHeader == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // bind must run before the stub is inflated; once inflated it replaces itself, and this
      // lookup would return null.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.win_count;
      TextView winCount = ViewBindings.findChildViewById(rootView, id);
      if (winCount == null) {
        break missingId;
      }

      id = R.id.win_rate;
      TextView winRate = ViewBindings.findChildViewById(rootView, id);
      if (winRate == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; the root is then cast to FrameLayout.
      return new FragmentRecentRecordBinding((FrameLayout) rootView, count, loseCount,
          recordRecyclerView, tableHeader, teamHeader, teamName, viewStub, winCount, winRate);
    }
    // Builds the message from the resource name of the failed id; the type thrown is
    // NullPointerException, so callers catching a missing view must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
