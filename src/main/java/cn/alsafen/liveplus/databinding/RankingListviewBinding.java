/*
 * Binds a ranking list view: a FrameLayout root holding a ListView and a title text view. The
 * inflate overloads create the root from its layout, attach it only on request, and pass it to
 * bind. bind looks up all_nodata_title and then playroom_listview_ranking, throwing with the
 * resource name of whichever is missing first.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class RankingListviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Located by id only; setting an adapter, and deciding whether the list or the title is visible,
   * are left to the caller.
   */
  @NonNull
  public final ListView rankingList;

  private RankingListviewBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyTitle,
      @NonNull ListView rankingList) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
    this.rankingList = rankingList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view without container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done separately below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ranking_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingListviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // all_nodata_title is checked first, so a layout missing both views reports all_nodata_title.
    missingId: {
      id = R.id.all_nodata_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.playroom_listview_ranking;
      ListView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new RankingListviewBinding((FrameLayout) rootView, emptyTitle, rankingList);
    }
    // The resource name replaces the raw integer id in the message, so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
