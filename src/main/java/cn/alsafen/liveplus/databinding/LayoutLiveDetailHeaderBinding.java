/*
 * Holds typed references to the views of the layout_live_detail_header layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout without attaching it, add it to the
 * parent when asked, and hand the root to bind. bind finds each required child by id and builds
 * the binding once all are found; otherwise it throws NullPointerException naming the first absent
 * id. Fields are final and set once by the private constructor, so callers reach views through
 * them instead of repeated findViewById calls, and getRoot returns the same LinearLayout that
 * llContent holds.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.LandscapeVideoController;
import cn.alsafen.liveplus.view.TypefaceTextView;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

/**
 * Instances come only from bind, because the constructor is private, and no field is reassigned
 * after construction.
 */
public final class LayoutLiveDetailHeaderBinding implements ViewBinding {
  /**
   * The inflated root; bind casts rootView to LinearLayout for it, and the same object is passed
   * again as llContent.
   */
  @NonNull
  private final LinearLayout rootLinear;

  /**
   * Like every public field here, this is never null on a returned binding, because bind throws
   * before construction if the away_header lookup finds nothing.
   */
  @NonNull
  public final CircleImageView awayHeader;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout bufferingIndicator;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final CircleImageView homeHeader;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Held as a plain View, so only View methods are available without a cast; rightHelper and
   * statusView are typed the same way.
   */
  @NonNull
  public final View leftHelper;

  @NonNull
  public final TextView liveTypeName;

  @NonNull
  public final LinearLayout liveVideoParent;

  /**
   * Not looked up by id: bind passes the root LinearLayout here, so llContent and getRoot() are
   * one object and changing one changes the other.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPlaybackBase;

  @NonNull
  public final TextView nEventName;

  /**
   * Typed as TypefaceTextView rather than TextView; as with the score fields, bind requires a view
   * of exactly that class under its id.
   */
  @NonNull
  public final TypefaceTextView nMatchTime;

  @NonNull
  public final TextView nMatchType;

  @NonNull
  public final TextView nStateView;

  @NonNull
  public final ConstraintLayout notLiveParent;

  @NonNull
  public final TextView playbackTypeName;

  @NonNull
  public final CircleImageView playingAwayHeader;

  @NonNull
  public final TextView playingAwayName;

  @NonNull
  public final TypefaceTextView playingAwayScore;

  @NonNull
  public final CircleImageView playingHomeHeader;

  @NonNull
  public final TextView playingHomeName;

  @NonNull
  public final TypefaceTextView playingHomeScore;

  @NonNull
  public final TextView playingMatchState;

  @NonNull
  public final LinearLayout playingScoreParent;

  @NonNull
  public final AVLoadingIndicatorView ptrClassicHeaderRotateViewProgressbar;

  @NonNull
  public final View rightHelper;

  /**
   * Bound from R.id.root_view, a RelativeLayout found among the root's descendants; despite the
   * name it is not the binding's root, which is the LinearLayout from getRoot.
   */
  @NonNull
  public final RelativeLayout rootRelativeLayout;

  @NonNull
  public final TypefaceTextView score;

  @NonNull
  public final FrameLayout screenLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final View statusView;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Typed as the app's LandscapeVideoController, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final LandscapeVideoController videoController;

  @NonNull
  public final FrameLayout videoRoot;

  /**
   * bind passes every view positionally, and many neighbours share a type (several TextView and
   * CircleImageView), so a swapped argument still compiles; adding a view means changing this
   * signature and the call in bind in the same order.
   */
  private LayoutLiveDetailHeaderBinding(@NonNull LinearLayout rootLinear,
      @NonNull CircleImageView awayHeader, @NonNull TextView awayName, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout bufferingIndicator,
      @NonNull TextView eventName, @NonNull CircleImageView homeHeader, @NonNull TextView homeName,
      @NonNull ImageView ivLoading, @NonNull View leftHelper, @NonNull TextView liveTypeName,
      @NonNull LinearLayout liveVideoParent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPlaybackBase, @NonNull TextView nEventName,
      @NonNull TypefaceTextView nMatchTime, @NonNull TextView nMatchType,
      @NonNull TextView nStateView, @NonNull ConstraintLayout notLiveParent,
      @NonNull TextView playbackTypeName, @NonNull CircleImageView playingAwayHeader,
      @NonNull TextView playingAwayName, @NonNull TypefaceTextView playingAwayScore,
      @NonNull CircleImageView playingHomeHeader, @NonNull TextView playingHomeName,
      @NonNull TypefaceTextView playingHomeScore, @NonNull TextView playingMatchState,
      @NonNull LinearLayout playingScoreParent,
      @NonNull AVLoadingIndicatorView ptrClassicHeaderRotateViewProgressbar,
      @NonNull View rightHelper, @NonNull RelativeLayout rootRelativeLayout,
      @NonNull TypefaceTextView score, @NonNull FrameLayout screenLayout, @NonNull ImageView share,
      @NonNull TextView stateView, @NonNull View statusView, @NonNull RelativeLayout titleBar,
      @NonNull LandscapeVideoController videoController, @NonNull FrameLayout videoRoot) {
    // Plain field copies; nothing is checked here, since bind has already rejected every null
    // lookup.
    this.rootLinear = rootLinear;
    this.awayHeader = awayHeader;
    this.awayName = awayName;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.bufferingIndicator = bufferingIndicator;
    this.eventName = eventName;
    this.homeHeader = homeHeader;
    this.homeName = homeName;
    this.ivLoading = ivLoading;
    this.leftHelper = leftHelper;
    this.liveTypeName = liveTypeName;
    this.liveVideoParent = liveVideoParent;
    this.llContent = llContent;
    this.llPlaybackBase = llPlaybackBase;
    this.nEventName = nEventName;
    this.nMatchTime = nMatchTime;
    this.nMatchType = nMatchType;
    this.nStateView = nStateView;
    this.notLiveParent = notLiveParent;
    this.playbackTypeName = playbackTypeName;
    this.playingAwayHeader = playingAwayHeader;
    this.playingAwayName = playingAwayName;
    this.playingAwayScore = playingAwayScore;
    this.playingHomeHeader = playingHomeHeader;
    this.playingHomeName = playingHomeName;
    this.playingHomeScore = playingHomeScore;
    this.playingMatchState = playingMatchState;
    this.playingScoreParent = playingScoreParent;
    this.ptrClassicHeaderRotateViewProgressbar = ptrClassicHeaderRotateViewProgressbar;
    this.rightHelper = rightHelper;
    this.rootRelativeLayout = rootRelativeLayout;
    this.score = score;
    this.screenLayout = screenLayout;
    this.share = share;
    this.stateView = stateView;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.videoController = videoController;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is also llContent.
    return rootLinear;
  }

  @NonNull
  public static LayoutLiveDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a container
    // and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build LayoutParams
    // for that parent type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_live_detail_header, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException;
    // the single-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutLiveDetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before looking it up, so breaking out of this labeled block leaves
    // id set to the failing lookup; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.away_header;
      // findChildViewById is generic, so the view is cast to the declared type at this assignment;
      // a view with this id but another class throws ClassCastException, not the missing-id error.
      CircleImageView awayHeader = ViewBindings.findChildViewById(rootView, id);
      if (awayHeader == null) {
        break missingId;
      }

      id = R.id.away_name;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buffering_indicator;
      FrameLayout bufferingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bufferingIndicator == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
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

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.left_helper;
      View leftHelper = ViewBindings.findChildViewById(rootView, id);
      if (leftHelper == null) {
        break missingId;
      }

      id = R.id.live_type_name;
      TextView liveTypeName = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeName == null) {
        break missingId;
      }

      id = R.id.live_video_parent;
      LinearLayout liveVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoParent == null) {
        break missingId;
      }

      // The root is taken by cast, not searched for, and is used for llContent; the cast follows
      // the first twelve lookups, so a root that is not a LinearLayout throws ClassCastException
      // only once those twelve views exist.
      LinearLayout rootLinear = (LinearLayout) rootView;

      id = R.id.ll_playback_base;
      LinearLayout llPlaybackBase = ViewBindings.findChildViewById(rootView, id);
      if (llPlaybackBase == null) {
        break missingId;
      }

      id = R.id.n_event_name;
      TextView nEventName = ViewBindings.findChildViewById(rootView, id);
      if (nEventName == null) {
        break missingId;
      }

      id = R.id.n_match_time;
      TypefaceTextView nMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (nMatchTime == null) {
        break missingId;
      }

      id = R.id.n_match_type;
      TextView nMatchType = ViewBindings.findChildViewById(rootView, id);
      if (nMatchType == null) {
        break missingId;
      }

      id = R.id.n_state_view;
      TextView nStateView = ViewBindings.findChildViewById(rootView, id);
      if (nStateView == null) {
        break missingId;
      }

      id = R.id.not_live_parent;
      ConstraintLayout notLiveParent = ViewBindings.findChildViewById(rootView, id);
      if (notLiveParent == null) {
        break missingId;
      }

      id = R.id.playback_type_name;
      TextView playbackTypeName = ViewBindings.findChildViewById(rootView, id);
      if (playbackTypeName == null) {
        break missingId;
      }

      id = R.id.playing_away_header;
      CircleImageView playingAwayHeader = ViewBindings.findChildViewById(rootView, id);
      if (playingAwayHeader == null) {
        break missingId;
      }

      id = R.id.playing_away_name;
      TextView playingAwayName = ViewBindings.findChildViewById(rootView, id);
      if (playingAwayName == null) {
        break missingId;
      }

      id = R.id.playing_away_score;
      TypefaceTextView playingAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (playingAwayScore == null) {
        break missingId;
      }

      id = R.id.playing_home_header;
      CircleImageView playingHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (playingHomeHeader == null) {
        break missingId;
      }

      id = R.id.playing_home_name;
      TextView playingHomeName = ViewBindings.findChildViewById(rootView, id);
      if (playingHomeName == null) {
        break missingId;
      }

      id = R.id.playing_home_score;
      TypefaceTextView playingHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (playingHomeScore == null) {
        break missingId;
      }

      id = R.id.playing_match_state;
      TextView playingMatchState = ViewBindings.findChildViewById(rootView, id);
      if (playingMatchState == null) {
        break missingId;
      }

      id = R.id.playing_score_parent;
      LinearLayout playingScoreParent = ViewBindings.findChildViewById(rootView, id);
      if (playingScoreParent == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_progressbar;
      AVLoadingIndicatorView ptrClassicHeaderRotateViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewProgressbar == null) {
        break missingId;
      }

      id = R.id.right_helper;
      View rightHelper = ViewBindings.findChildViewById(rootView, id);
      if (rightHelper == null) {
        break missingId;
      }

      id = R.id.root_view;
      RelativeLayout rootRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeLayout == null) {
        break missingId;
      }

      id = R.id.score;
      TypefaceTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      FrameLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.state_view;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_controller;
      LandscapeVideoController videoController = ViewBindings.findChildViewById(rootView, id);
      if (videoController == null) {
        break missingId;
      }

      id = R.id.video_root;
      FrameLayout videoRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoRoot == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so it and the llContent argument are the
      // same object; argument order must match the constructor exactly.
      return new LayoutLiveDetailHeaderBinding((LinearLayout) rootView, awayHeader, awayName, back,
          bottomLayout, bufferingIndicator, eventName, homeHeader, homeName, ivLoading, leftHelper,
          liveTypeName, liveVideoParent, rootLinear, llPlaybackBase, nEventName, nMatchTime,
          nMatchType, nStateView, notLiveParent, playbackTypeName, playingAwayHeader,
          playingAwayName, playingAwayScore, playingHomeHeader, playingHomeName, playingHomeScore,
          playingMatchState, playingScoreParent, ptrClassicHeaderRotateViewProgressbar, rightHelper,
          rootRelativeLayout, score, screenLayout, share, stateView, statusView, titleBar,
          videoController, videoRoot);
    }
    // Reached only through a break, with id holding the first missing view's id; for example, if
    // away_header exists but away_name does not, id is R.id.away_name and the resolved name ends
    // in id/away_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message reads "Missing required view with ID: " followed by the package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
