/*
 * Binds the home layout, whose top view is a FrameLayout, to typed fields: frames, image views,
 * two counters, five RadioButtons with a RadioGroup, a SportsMenu and three ViewStubs. inflate
 * builds the tree from the layout and hands it to bind. bind checks seventeen child ids in a fixed
 * order and throws on the first one absent. Otherwise bind passes every view to the private
 * constructor, and the final fields keep those objects for as long as the binding lives.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.SportsMenu;

public final class LActivityHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout. getRoot returns it, and contentFrame refers to
   * the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Never looked up by id: bind assigns the root view itself here. Moving the content frame into a
   * child in the layout would leave this field still pointing at the root.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView fabRecord;

  @NonNull
  public final FrameLayout flBottomBar;

  /**
   * Held as a ViewStub reference. Once the stub is inflated it is replaced in its parent, so this
   * field no longer points into the visible tree.
   */
  @NonNull
  public final ViewStub guideStub;

  @NonNull
  public final ImageView isNewDotImageView;

  @NonNull
  public final ImageView ivFansLogoHome;

  @NonNull
  public final TextView liveCount;

  @NonNull
  public final ViewStub lpHomeAdVs;

  @NonNull
  public final RadioButton lpMenuHome;

  @NonNull
  public final RadioButton lpMenuMy;

  @NonNull
  public final RadioButton lpMenuSchedule;

  @NonNull
  public final RadioButton lpMenuService;

  @NonNull
  public final RadioButton lpMenuShop;

  @NonNull
  public final RadioGroup lpTabMenu;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final SportsMenu sportsMenu;

  @NonNull
  public final ViewStub viewStubAdLayout;

  /**
   * Receives views that bind has already resolved and checked for null. It does no lookups of its
   * own, so bind is the only route to an instance.
   */
  private LActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout contentFrame, @NonNull ImageView fabRecord,
      @NonNull FrameLayout flBottomBar, @NonNull ViewStub guideStub,
      @NonNull ImageView isNewDotImageView, @NonNull ImageView ivFansLogoHome,
      @NonNull TextView liveCount, @NonNull ViewStub lpHomeAdVs, @NonNull RadioButton lpMenuHome,
      @NonNull RadioButton lpMenuMy, @NonNull RadioButton lpMenuSchedule,
      @NonNull RadioButton lpMenuService, @NonNull RadioButton lpMenuShop,
      @NonNull RadioGroup lpTabMenu, @NonNull TextView msgCount, @NonNull SportsMenu sportsMenu,
      @NonNull ViewStub viewStubAdLayout) {
    this.rootView = rootView;
    this.container = container;
    this.contentFrame = contentFrame;
    this.fabRecord = fabRecord;
    this.flBottomBar = flBottomBar;
    this.guideStub = guideStub;
    this.isNewDotImageView = isNewDotImageView;
    this.ivFansLogoHome = ivFansLogoHome;
    this.liveCount = liveCount;
    this.lpHomeAdVs = lpHomeAdVs;
    this.lpMenuHome = lpMenuHome;
    this.lpMenuMy = lpMenuMy;
    this.lpMenuSchedule = lpMenuSchedule;
    this.lpMenuService = lpMenuService;
    this.lpMenuShop = lpMenuShop;
    this.lpTabMenu = lpTabMenu;
    this.msgCount = msgCount;
    this.sportsMenu = sportsMenu;
    this.viewStubAdLayout = viewStubAdLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false. addView runs separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.l_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its id and breaks out. Only the first absent view in
    // this order is reported, even if several are missing.
    missingId: {
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // Cast without a null check, because rootView is the argument itself. A root that is not a
      // FrameLayout throws ClassCastException here rather than NullPointerException.
      FrameLayout contentFrame = (FrameLayout) rootView;

      ImageView fabRecord = ViewBindings.findChildViewById(rootView, R.id.fab_record);
      if (fabRecord == null) {
        id = R.id.fab_record;
        break missingId;
      }

      FrameLayout flBottomBar = ViewBindings.findChildViewById(rootView, R.id.fl_bottom_bar);
      if (flBottomBar == null) {
        id = R.id.fl_bottom_bar;
        break missingId;
      }

      // A stub that was already inflated is no longer in the tree. Calling bind on such a tree
      // therefore fails at this lookup with the missing-view exception.
      ViewStub guideStub = ViewBindings.findChildViewById(rootView, R.id.guide_stub);
      if (guideStub == null) {
        id = R.id.guide_stub;
        break missingId;
      }

      ImageView isNewDotImageView = ViewBindings.findChildViewById(rootView, R.id.isNewDot_imageView);
      if (isNewDotImageView == null) {
        id = R.id.isNewDot_imageView;
        break missingId;
      }

      ImageView ivFansLogoHome = ViewBindings.findChildViewById(rootView, R.id.iv_fans_logo_home);
      if (ivFansLogoHome == null) {
        id = R.id.iv_fans_logo_home;
        break missingId;
      }

      TextView liveCount = ViewBindings.findChildViewById(rootView, R.id.live_count);
      if (liveCount == null) {
        id = R.id.live_count;
        break missingId;
      }

      ViewStub lpHomeAdVs = ViewBindings.findChildViewById(rootView, R.id.lp_home_ad_vs);
      if (lpHomeAdVs == null) {
        id = R.id.lp_home_ad_vs;
        break missingId;
      }

      // Each of the five menu buttons is required on its own. A layout lacking any one of them
      // stops bind here instead of leaving a null field.
      RadioButton lpMenuHome = ViewBindings.findChildViewById(rootView, R.id.lp_menu_home);
      if (lpMenuHome == null) {
        id = R.id.lp_menu_home;
        break missingId;
      }

      RadioButton lpMenuMy = ViewBindings.findChildViewById(rootView, R.id.lp_menu_my);
      if (lpMenuMy == null) {
        id = R.id.lp_menu_my;
        break missingId;
      }

      RadioButton lpMenuSchedule = ViewBindings.findChildViewById(rootView, R.id.lp_menu_schedule);
      if (lpMenuSchedule == null) {
        id = R.id.lp_menu_schedule;
        break missingId;
      }

      RadioButton lpMenuService = ViewBindings.findChildViewById(rootView, R.id.lp_menu_service);
      if (lpMenuService == null) {
        id = R.id.lp_menu_service;
        break missingId;
      }

      RadioButton lpMenuShop = ViewBindings.findChildViewById(rootView, R.id.lp_menu_shop);
      if (lpMenuShop == null) {
        id = R.id.lp_menu_shop;
        break missingId;
      }

      RadioGroup lpTabMenu = ViewBindings.findChildViewById(rootView, R.id.lp_tab_menu);
      if (lpTabMenu == null) {
        id = R.id.lp_tab_menu;
        break missingId;
      }

      TextView msgCount = ViewBindings.findChildViewById(rootView, R.id.msg_count);
      if (msgCount == null) {
        id = R.id.msg_count;
        break missingId;
      }

      // The lookup's result is assigned straight to SportsMenu. A view of another class under this
      // id therefore throws ClassCastException at the assignment, not the missing-view exception.
      SportsMenu sportsMenu = ViewBindings.findChildViewById(rootView, R.id.sports_menu);
      if (sportsMenu == null) {
        id = R.id.sports_menu;
        break missingId;
      }

      ViewStub viewStubAdLayout = ViewBindings.findChildViewById(rootView, R.id.view_stub_ad_layout);
      if (viewStubAdLayout == null) {
        id = R.id.view_stub_ad_layout;
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again, this time
      // for the private rootView field.
      return new LActivityHomeBinding((FrameLayout) rootView, container, contentFrame, fabRecord,
          flBottomBar, guideStub, isNewDotImageView, ivFansLogoHome, liveCount, lpHomeAdVs,
          lpMenuHome, lpMenuMy, lpMenuSchedule, lpMenuService, lpMenuShop, lpTabMenu, msgCount,
          sportsMenu, viewStubAdLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as a
    // layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
