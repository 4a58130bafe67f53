/*
 * Gives typed access to the views of one inflated layout resource that has a RelativeLayout at its
 * root. The inflate methods create the view tree and pass its root to bind. bind finds 42 required
 * descendants by ID and throws a NullPointerException naming the first one that is absent. Only
 * when every lookup succeeds does it build the binding through the private constructor. All fields
 * are final and set once, so every public field stays non-null for the life of the binding, and
 * callers reach the root through getRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

/**
 * Instances come only from bind, because the constructor is private; the binding stores view
 * references but never changes the views, so showing, hiding or filling them is left to the
 * caller.
 */
public final class LLandscapeVideoControllerBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDetails;

  @NonNull
  public final TextView adSkip;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final ImageView centerPlay;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView definitionChoice;

  @NonNull
  public final TextView fullscreenAngle;

  @NonNull
  public final FrameLayout fullscreenAngleLayout;

  /**
   * Declared as a plain View rather than a widget subclass, so the view under this ID can be of
   * any class without the lookup in bind failing on a cast.
   */
  @NonNull
  public final View fullscreenAngleReddot;

  @NonNull
  public final ImageView fullscreenBarrage;

  @NonNull
  public final ImageView fullscreenChat;

  @NonNull
  public final ImageView fullscreenClose;

  @NonNull
  public final ImageView fullscreenFollow;

  @NonNull
  public final ImageView fullscreenFull;

  @NonNull
  public final ImageView fullscreenGift;

  @NonNull
  public final FrameLayout fullscreenGoldmine;

  @NonNull
  public final ImageView fullscreenGuessing;

  @NonNull
  public final TextView fullscreenHd;

  @NonNull
  public final FrameLayout fullscreenJiayou;

  @NonNull
  public final ImageView fullscreenShare;

  @NonNull
  public final ImageView fullscreenSwitcher;

  @NonNull
  public final TextView fullscreenTitle;

  @NonNull
  public final ImageView fullscreenTv;

  @NonNull
  public final ImageView goldmineLandscapeBtn;

  @NonNull
  public final ImageView hotSelling;

  @NonNull
  public final ImageView hotTag;

  @NonNull
  public final ImageView ivGameEggLandscap;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView logonLabel;

  @NonNull
  public final TextView lpTrialDeadline;

  @NonNull
  public final RelativeLayout lpTrialRoot;

  @NonNull
  public final ImageView lpTrialVip;

  @NonNull
  public final RelativeLayout noLoginParent;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final RelativeLayout topPanelBg;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvNumber;

  /**
   * The only SeekBar in this binding; this class never sets its range, progress or listeners, so
   * those come from the layout and the caller.
   */
  @NonNull
  public final SeekBar videoSeekBar;

  @NonNull
  public final LinearLayout videoSeekLayout;

  @NonNull
  public final ImageView videoShare;

  @NonNull
  public final ImageView voice;

  private LLandscapeVideoControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDetails, @NonNull TextView adSkip, @NonNull LinearLayout bottomPanel,
      @NonNull ImageView centerPlay, @NonNull TextView currentTime, @NonNull TextView definitionChoice,
      @NonNull TextView fullscreenAngle, @NonNull FrameLayout fullscreenAngleLayout,
      @NonNull View fullscreenAngleReddot, @NonNull ImageView fullscreenBarrage,
      @NonNull ImageView fullscreenChat, @NonNull ImageView fullscreenClose,
      @NonNull ImageView fullscreenFollow, @NonNull ImageView fullscreenFull,
      @NonNull ImageView fullscreenGift, @NonNull FrameLayout fullscreenGoldmine,
      @NonNull ImageView fullscreenGuessing, @NonNull TextView fullscreenHd,
      @NonNull FrameLayout fullscreenJiayou, @NonNull ImageView fullscreenShare,
      @NonNull ImageView fullscreenSwitcher, @NonNull TextView fullscreenTitle,
      @NonNull ImageView fullscreenTv, @NonNull ImageView goldmineLandscapeBtn,
      @NonNull ImageView hotSelling, @NonNull ImageView hotTag, @NonNull ImageView ivGameEggLandscap,
      @NonNull TextView login, @NonNull TextView logonLabel, @NonNull TextView lpTrialDeadline,
      @NonNull RelativeLayout lpTrialRoot, @NonNull ImageView lpTrialVip,
      @NonNull RelativeLayout noLoginParent, @NonNull ImageView play,
      @NonNull LinearLayout topPanel, @NonNull RelativeLayout topPanelBg,
      @NonNull TextView totalTime, @NonNull TextView tvNumber, @NonNull SeekBar videoSeekBar,
      @NonNull LinearLayout videoSeekLayout, @NonNull ImageView videoShare,
      @NonNull ImageView voice) {
    // Each reference is stored exactly as given; nothing is checked or altered here.
    this.rootView = rootView;
    this.adDetails = adDetails;
    this.adSkip = adSkip;
    this.bottomPanel = bottomPanel;
    this.centerPlay = centerPlay;
    this.currentTime = currentTime;
    this.definitionChoice = definitionChoice;
    this.fullscreenAngle = fullscreenAngle;
    this.fullscreenAngleLayout = fullscreenAngleLayout;
    this.fullscreenAngleReddot = fullscreenAngleReddot;
    this.fullscreenBarrage = fullscreenBarrage;
    this.fullscreenChat = fullscreenChat;
    this.fullscreenClose = fullscreenClose;
    this.fullscreenFollow = fullscreenFollow;
    this.fullscreenFull = fullscreenFull;
    this.fullscreenGift = fullscreenGift;
    this.fullscreenGoldmine = fullscreenGoldmine;
    this.fullscreenGuessing = fullscreenGuessing;
    this.fullscreenHd = fullscreenHd;
    this.fullscreenJiayou = fullscreenJiayou;
    this.fullscreenShare = fullscreenShare;
    this.fullscreenSwitcher = fullscreenSwitcher;
    this.fullscreenTitle = fullscreenTitle;
    this.fullscreenTv = fullscreenTv;
    this.goldmineLandscapeBtn = goldmineLandscapeBtn;
    this.hotSelling = hotSelling;
    this.hotTag = hotTag;
    this.ivGameEggLandscap = ivGameEggLandscap;
    this.login = login;
    this.logonLabel = logonLabel;
    this.lpTrialDeadline = lpTrialDeadline;
    this.lpTrialRoot = lpTrialRoot;
    this.lpTrialVip = lpTrialVip;
    this.noLoginParent = noLoginParent;
    this.play = play;
    this.topPanel = topPanel;
    this.topPanelBg = topPanelBg;
    this.totalTime = totalTime;
    this.tvNumber = tvNumber;
    this.videoSeekBar = videoSeekBar;
    this.videoSeekLayout = videoSeekLayout;
    this.videoShare = videoShare;
    this.voice = voice;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use methods specific to
   * that layout class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the resource are not turned
   * into layout parameters; a container the root is added to later supplies its own.
   */
  @NonNull
  public static LLandscapeVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attaching turned off, so it only provides layout
   * parameters for the root, and attaching is done separately by addView; with attachToParent
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static LLandscapeVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_landscape_video_controller, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing view, the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root rather than parent, so the lookups cover only this layout's views
    // even when parent has other children.
    return bind(root);
  }

  /**
   * Never returns null: it throws a NullPointerException when a required ID is absent, and a
   * ClassCastException when a view is found but is not of the field's declared type or when
   * rootView is not a RelativeLayout.
   */
  @NonNull
  public static LLandscapeVideoControllerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the ID just tried;
    // the return at the end of the block is reached only if none of the 42 checks breaks.
    missingId: {
      id = R.id.ad_details;
      // ViewBindings.findChildViewById searches the views below rootView and not rootView itself,
      // so an ID placed on the root counts as missing.
      TextView adDetails = ViewBindings.findChildViewById(rootView, id);
      if (adDetails == null) {
        break missingId;
      }

      id = R.id.ad_skip;
      TextView adSkip = ViewBindings.findChildViewById(rootView, id);
      if (adSkip == null) {
        break missingId;
      }

      // Example: if ad_details and ad_skip are found but bottom_panel is not, the break below
      // leaves id as R.id.bottom_panel, and the exception message ends with that ID's full
      // resource name, ending in id/bottom_panel.
      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The lookups run in alphabetical order of ID name; that order only decides which ID is
      // reported when several are missing, and has no effect on which views are bound.
      id = R.id.center_play;
      ImageView centerPlay = ViewBindings.findChildViewById(rootView, id);
      if (centerPlay == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.definition_choice;
      TextView definitionChoice = ViewBindings.findChildViewById(rootView, id);
      if (definitionChoice == null) {
        break missingId;
      }

      id = R.id.fullscreen_angle;
      TextView fullscreenAngle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAngle == null) {
        break missingId;
      }

      id = R.id.fullscreen_angle_layout;
      FrameLayout fullscreenAngleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAngleLayout == null) {
        break missingId;
      }

      id = R.id.fullscreen_angle_reddot;
      // No cast is needed for a View-typed target, so this lookup can fail only by returning null.
      View fullscreenAngleReddot = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenAngleReddot == null) {
        break missingId;
      }

      id = R.id.fullscreen_barrage;
      ImageView fullscreenBarrage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBarrage == null) {
        break missingId;
      }

      id = R.id.fullscreen_chat;
      ImageView fullscreenChat = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenChat == null) {
        break missingId;
      }

      id = R.id.fullscreen_close;
      ImageView fullscreenClose = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenClose == null) {
        break missingId;
      }

      id = R.id.fullscreen_follow;
      ImageView fullscreenFollow = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFollow == null) {
        break missingId;
      }

      id = R.id.fullscreen_full;
      ImageView fullscreenFull = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenFull == null) {
        break missingId;
      }

      id = R.id.fullscreen_gift;
      ImageView fullscreenGift = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenGift == null) {
        break missingId;
      }

      id = R.id.fullscreen_goldmine;
      FrameLayout fullscreenGoldmine = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenGoldmine == null) {
        break missingId;
      }

      id = R.id.fullscreen_guessing;
      ImageView fullscreenGuessing = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenGuessing == null) {
        break missingId;
      }

      id = R.id.fullscreen_hd;
      TextView fullscreenHd = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenHd == null) {
        break missingId;
      }

      id = R.id.fullscreen_jiayou;
      FrameLayout fullscreenJiayou = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenJiayou == null) {
        break missingId;
      }

      id = R.id.fullscreen_share;
      ImageView fullscreenShare = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenShare == null) {
        break missingId;
      }

      id = R.id.fullscreen_switcher;
      ImageView fullscreenSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenSwitcher == null) {
        break missingId;
      }

      id = R.id.fullscreen_title;
      TextView fullscreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenTitle == null) {
        break missingId;
      }

      id = R.id.fullscreen_tv;
      ImageView fullscreenTv = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenTv == null) {
        break missingId;
      }

      id = R.id.goldmine_landscape_btn;
      ImageView goldmineLandscapeBtn = ViewBindings.findChildViewById(rootView, id);
      if (goldmineLandscapeBtn == null) {
        break missingId;
      }

      id = R.id.hot_selling;
      ImageView hotSelling = ViewBindings.findChildViewById(rootView, id);
      if (hotSelling == null) {
        break missingId;
      }

      id = R.id.hot_tag;
      ImageView hotTag = ViewBindings.findChildViewById(rootView, id);
      if (hotTag == null) {
        break missingId;
      }

      id = R.id.iv_game_egg_landscap;
      ImageView ivGameEggLandscap = ViewBindings.findChildViewById(rootView, id);
      if (ivGameEggLandscap == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logon_label;
      TextView logonLabel = ViewBindings.findChildViewById(rootView, id);
      if (logonLabel == null) {
        break missingId;
      }

      id = R.id.lp_trial_deadline;
      TextView lpTrialDeadline = ViewBindings.findChildViewById(rootView, id);
      if (lpTrialDeadline == null) {
        break missingId;
      }

      id = R.id.lp_trial_root;
      RelativeLayout lpTrialRoot = ViewBindings.findChildViewById(rootView, id);
      if (lpTrialRoot == null) {
        break missingId;
      }

      id = R.id.lp_trial_vip;
      ImageView lpTrialVip = ViewBindings.findChildViewById(rootView, id);
      if (lpTrialVip == null) {
        break missingId;
      }

      id = R.id.no_login_parent;
      RelativeLayout noLoginParent = ViewBindings.findChildViewById(rootView, id);
      if (noLoginParent == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.top_panel_bg;
      RelativeLayout topPanelBg = ViewBindings.findChildViewById(rootView, id);
      if (topPanelBg == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      // If a view with this ID is found but is not a SeekBar, the assignment throws a
      // ClassCastException instead of producing the missing-view message.
      SeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.video_seek_layout;
      LinearLayout videoSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekLayout == null) {
        break missingId;
      }

      id = R.id.video_share;
      ImageView videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      // Last of the 42 checks; passing it is the only way to reach the return below.
      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // Every local is non-null here. The cast succeeds only when the layout's outermost view is a
      // RelativeLayout; with any other root class it throws a ClassCastException, even though all
      // child checks have already passed.
      return new LLandscapeVideoControllerBinding((RelativeLayout) rootView, adDetails, adSkip,
          bottomPanel, centerPlay, currentTime, definitionChoice, fullscreenAngle,
          fullscreenAngleLayout, fullscreenAngleReddot, fullscreenBarrage, fullscreenChat,
          fullscreenClose, fullscreenFollow, fullscreenFull, fullscreenGift, fullscreenGoldmine,
          fullscreenGuessing, fullscreenHd, fullscreenJiayou, fullscreenShare, fullscreenSwitcher,
          fullscreenTitle, fullscreenTv, goldmineLandscapeBtn, hotSelling, hotTag, ivGameEggLandscap,
          login, logonLabel, lpTrialDeadline, lpTrialRoot, lpTrialVip, noLoginParent, play,
          topPanel, topPanelBg, totalTime, tvNumber, videoSeekBar, videoSeekLayout, videoShare,
          voice);
    }
    // Reached only through a break, with id naming the lookup that failed; getResourceName turns
    // that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Always thrown as a NullPointerException, so a caller catching other exception types will not
    // intercept it, and a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
