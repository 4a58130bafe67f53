/*
 * Binds a LinearLayout screen with an AppBarLayout, paired home and away avatar and name views, a
 * score label, a match type label, a RecyclerView, an empty-state FrameLayout, a StatusLayout, an
 * evaluate label and a share container. inflate builds the layout and always ends in bind. bind
 * resolves thirteen children in a fixed order. It returns a binding whose fields are all non-null,
 * or throws naming the first ID it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.alsafen.liveplus.view.TypefaceTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.lib.common.view.StatusLayout;

public final class FragmentCbaFansReviewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * awayHeader and homeHeader share the CircleImageView type, as awayName and homeName share
   * TextView, so swapping their IDs in the layout would not fail binding but would show data in
   * the wrong place.
   */
  @NonNull
  public final CircleImageView awayHeader;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final CircleImageView homeHeader;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TypefaceTextView score;

  @NonNull
  public final StatusLayout stateLayout;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvMatchTypeName;

  /**
   * tvShare is typed as a LinearLayout, so only ViewGroup methods are available on it, not
   * TextView setters.
   */
  @NonNull
  public final LinearLayout tvShare;

  /**
   * Private, so every instance comes from bind after all thirteen lookups succeed.
   */
  private FragmentCbaFansReviewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView awayHeader,
      @NonNull TextView awayName, @NonNull FrameLayout emptyView,
      @NonNull CircleImageView homeHeader, @NonNull TextView homeName,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rcv,
      @NonNull TypefaceTextView score, @NonNull StatusLayout stateLayout,
      @NonNull TextView tvEvaluate, @NonNull TextView tvMatchTypeName,
      @NonNull LinearLayout tvShare) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.awayHeader = awayHeader;
    this.awayName = awayName;
    this.emptyView = emptyView;
    this.homeHeader = homeHeader;
    this.homeName = homeName;
    this.llContent = llContent;
    this.rcv = rcv;
    this.score = score;
    this.stateLayout = stateLayout;
    this.tvEvaluate = tvEvaluate;
    this.tvMatchTypeName = tvMatchTypeName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to the constructor, which is the view given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCbaFansReviewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbaFansReviewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept manual so that bind is handed the inflated root. With attach set to true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_cba_fans_reviews_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbaFansReviewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The order of lookups fixes which ID is reported. For example, a layout lacking both rcv
      // and tv_share reports rcv, since its check comes first and breaks out before tv_share is
      // tried.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.away_header;
      CircleImageView awayHeader = ViewBindings.findChildViewById(rootView, id);
      if (awayHeader == null) {
        break missingId;
      }

      id = R.id.away_name;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.home_header;
      CircleImageView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.score;
      TypefaceTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StatusLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_matchTypeName;
      TextView tvMatchTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTypeName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      LinearLayout tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; a different root type
      // throws ClassCastException here.
      return new FragmentCbaFansReviewsDetailBinding((LinearLayout) rootView, appBarLayout,
          awayHeader, awayName, emptyView, homeHeader, homeName, llContent, rcv, score,
          stateLayout, tvEvaluate, tvMatchTypeName, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message contains the resource name from getResourceName, for example package:id/entry,
    // not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
