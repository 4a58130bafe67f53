/*
 * Holds typed references to the live_helper layout. inflate builds the tree from the layout
 * resource and passes it to bind, which resolves twenty-one required children by ID. bind wraps
 * them, with the ResizeRelativeLayout root, in one immutable object. Callers reach the edit
 * fields, switches, image views, containers and buttons through its public final fields instead of
 * repeated findViewById calls. Construction is all-or-nothing: if any listed ID is absent, no
 * binding is returned, and a NullPointerException names the first missing ID.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.SwitchView;
import cn.alsafen.liveplus.view.input.ResizeRelativeLayout;

import com.lib.common.view.TitleBar;

public final class LiveHelperBinding implements ViewBinding {
  /**
   * Typed as ResizeRelativeLayout so getRoot hands callers the concrete root without a cast. bind
   * enforces that type when it constructs the binding.
   */
  @NonNull
  private final ResizeRelativeLayout rootView;

  @NonNull
  public final SwitchView bottomCornerSwitch;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnStartLive;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final EditText etBottom;

  @NonNull
  public final EditText etTeam1Name;

  @NonNull
  public final EditText etTeam2Name;

  @NonNull
  public final ImageView ivPicLeftbottom;

  @NonNull
  public final ImageView ivPicRightbottom;

  @NonNull
  public final SwitchView leftCornerSwitch;

  @NonNull
  public final SwitchView leftbottomCornerSwitch;

  @NonNull
  public final TitleBar liveHelperTitlebar;

  @NonNull
  public final LinearLayout livehelperBottom;

  @NonNull
  public final SwitchView rightCornerSwitch;

  @NonNull
  public final SwitchView rightbottomCornerSwitch;

  @NonNull
  public final RelativeLayout rlBottomText;

  @NonNull
  public final RelativeLayout rlPicLeftUpload;

  @NonNull
  public final RelativeLayout rlPicRightUpload;

  @NonNull
  public final RelativeLayout rlTeam1Name;

  @NonNull
  public final RelativeLayout rlTeam2Name;

  @NonNull
  public final SwitchView topSwitch;

  /**
   * Only bind calls this constructor, and only after all twenty-one lookups succeed, so every
   * field is non-null for the life of the binding.
   */
  private LiveHelperBinding(@NonNull ResizeRelativeLayout rootView,
      @NonNull SwitchView bottomCornerSwitch, @NonNull TextView btnClear,
      @NonNull TextView btnStartLive, @NonNull TextView btnUpdate, @NonNull EditText etBottom,
      @NonNull EditText etTeam1Name, @NonNull EditText etTeam2Name,
      @NonNull ImageView ivPicLeftbottom, @NonNull ImageView ivPicRightbottom,
      @NonNull SwitchView leftCornerSwitch, @NonNull SwitchView leftbottomCornerSwitch,
      @NonNull TitleBar liveHelperTitlebar, @NonNull LinearLayout livehelperBottom,
      @NonNull SwitchView rightCornerSwitch, @NonNull SwitchView rightbottomCornerSwitch,
      @NonNull RelativeLayout rlBottomText, @NonNull RelativeLayout rlPicLeftUpload,
      @NonNull RelativeLayout rlPicRightUpload, @NonNull RelativeLayout rlTeam1Name,
      @NonNull RelativeLayout rlTeam2Name, @NonNull SwitchView topSwitch) {
    this.rootView = rootView;
    this.bottomCornerSwitch = bottomCornerSwitch;
    this.btnClear = btnClear;
    this.btnStartLive = btnStartLive;
    this.btnUpdate = btnUpdate;
    this.etBottom = etBottom;
    this.etTeam1Name = etTeam1Name;
    this.etTeam2Name = etTeam2Name;
    this.ivPicLeftbottom = ivPicLeftbottom;
    this.ivPicRightbottom = ivPicRightbottom;
    this.leftCornerSwitch = leftCornerSwitch;
    this.leftbottomCornerSwitch = leftbottomCornerSwitch;
    this.liveHelperTitlebar = liveHelperTitlebar;
    this.livehelperBottom = livehelperBottom;
    this.rightCornerSwitch = rightCornerSwitch;
    this.rightbottomCornerSwitch = rightbottomCornerSwitch;
    this.rlBottomText = rlBottomText;
    this.rlPicLeftUpload = rlPicLeftUpload;
    this.rlPicRightUpload = rlPicRightUpload;
    this.rlTeam1Name = rlTeam1Name;
    this.rlTeam2Name = rlTeam2Name;
    this.topSwitch = topSwitch;
  }

  @Override
  @NonNull
  public ResizeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params.
    // Callers that later add the root to a container get that container's defaults instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets parent shape the
    // root's layout params, while bind still receives the layout's own root rather than parent.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.live_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHelperBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several IDs are absent, the error reports the
      // earliest one in this list; for example, bottom_corner_switch is reported before btn_clear.
      id = R.id.bottom_corner_switch;
      // findChildViewById returns null for an absent ID, which leaves the block. The result is
      // assigned to the declared type, so a view of another class under this ID raises a
      // ClassCastException instead of a null.
      SwitchView bottomCornerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bottomCornerSwitch == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_start_live;
      TextView btnStartLive = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_bottom;
      EditText etBottom = ViewBindings.findChildViewById(rootView, id);
      if (etBottom == null) {
        break missingId;
      }

      id = R.id.et_team1_name;
      EditText etTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (etTeam1Name == null) {
        break missingId;
      }

      id = R.id.et_team2_name;
      EditText etTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (etTeam2Name == null) {
        break missingId;
      }

      id = R.id.iv_pic_leftbottom;
      ImageView ivPicLeftbottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPicLeftbottom == null) {
        break missingId;
      }

      id = R.id.iv_pic_rightbottom;
      ImageView ivPicRightbottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPicRightbottom == null) {
        break missingId;
      }

      id = R.id.left_corner_switch;
      SwitchView leftCornerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (leftCornerSwitch == null) {
        break missingId;
      }

      id = R.id.leftbottom_corner_switch;
      SwitchView leftbottomCornerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (leftbottomCornerSwitch == null) {
        break missingId;
      }

      id = R.id.live_helper_titlebar;
      // TitleBar comes from a separate library module; as with the other children, bind relies
      // only on the ID and the declared type.
      TitleBar liveHelperTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (liveHelperTitlebar == null) {
        break missingId;
      }

      id = R.id.livehelper_bottom;
      LinearLayout livehelperBottom = ViewBindings.findChildViewById(rootView, id);
      if (livehelperBottom == null) {
        break missingId;
      }

      id = R.id.right_corner_switch;
      SwitchView rightCornerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rightCornerSwitch == null) {
        break missingId;
      }

      id = R.id.rightbottom_corner_switch;
      SwitchView rightbottomCornerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rightbottomCornerSwitch == null) {
        break missingId;
      }

      id = R.id.rl_bottom_text;
      RelativeLayout rlBottomText = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomText == null) {
        break missingId;
      }

      id = R.id.rl_pic_left_upload;
      RelativeLayout rlPicLeftUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlPicLeftUpload == null) {
        break missingId;
      }

      id = R.id.rl_pic_right_upload;
      RelativeLayout rlPicRightUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlPicRightUpload == null) {
        break missingId;
      }

      id = R.id.rl_team1_name;
      RelativeLayout rlTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (rlTeam1Name == null) {
        break missingId;
      }

      id = R.id.rl_team2_name;
      RelativeLayout rlTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (rlTeam2Name == null) {
        break missingId;
      }

      id = R.id.top_switch;
      SwitchView topSwitch = ViewBindings.findChildViewById(rootView, id);
      if (topSwitch == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ResizeRelativeLayout, the type that
      // getRoot promises.
      return new LiveHelperBinding((ResizeRelativeLayout) rootView, bottomCornerSwitch, btnClear,
          btnStartLive, btnUpdate, etBottom, etTeam1Name, etTeam2Name, ivPicLeftbottom,
          ivPicRightbottom, leftCornerSwitch, leftbottomCornerSwitch, liveHelperTitlebar,
          livehelperBottom, rightCornerSwitch, rightbottomCornerSwitch, rlBottomText,
          rlPicLeftUpload, rlPicRightUpload, rlTeam1Name, rlTeam2Name, topSwitch);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
