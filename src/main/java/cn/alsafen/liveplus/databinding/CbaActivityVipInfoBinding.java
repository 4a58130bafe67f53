/*
 * Binds the children of the cba_activity_vip_info layout to typed final fields, so callers reach
 * each child without repeated lookups. Both inflate overloads create the view tree and then hand
 * its root to bind, and a caller can also pass an already inflated root straight to bind. bind
 * resolves every required child by resource id and wraps the child with id layer in its own
 * CbaVipCardLayerBinding. It builds the instance only when all children are found, and otherwise
 * throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

import com.lib.common.view.TitleBar;

public final class CbaActivityVipInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to RelativeLayout only
   * after every child lookup succeeds, so a root of another type with all children present fails
   * there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressArrows;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextView addressHint1;

  @NonNull
  public final RelativeLayout addressParent;

  /**
   * Typed as the app's own AvatarImageView, so bind's lookup for the avatar id must find a view of
   * that class or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView coach;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final TextView idNum;

  @NonNull
  public final TextView idNumHint;

  @NonNull
  public final RelativeLayout idNumParent;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ImageView judge;

  /**
   * Holds a nested binding rather than a view, so the children of the layer view are reached
   * through this object's fields instead of through separate lookups here.
   */
  @NonNull
  public final CbaVipCardLayerBinding layer;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView mobileHint;

  @NonNull
  public final RelativeLayout mobileParent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final RelativeLayout nameParent;

  @NonNull
  public final ImageView player;

  @NonNull
  public final TextView time;

  /**
   * Uses the TitleBar class from the com.lib.common library, so the view under title_bar must be
   * an instance of that class.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView upload;

  @NonNull
  public final ImageView verifyArrows;

  @NonNull
  public final TextView verifyHint;

  @NonNull
  public final RelativeLayout verifyParent;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final LinearLayout vipNameLayout;

  @NonNull
  public final TextView vipNum;

  @NonNull
  public final LinearLayout vipNumLayout;

  @NonNull
  public final ImageView vipTypeName;

  /**
   * Private, so instances come only from bind, after every argument has been found. bind passes
   * the arguments by position, so reordering parameters here without matching the call in bind
   * would put views into the wrong fields.
   */
  private CbaActivityVipInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView addressArrows, @NonNull TextView addressHint,
      @NonNull TextView addressHint1, @NonNull RelativeLayout addressParent,
      @NonNull AvatarImageView avatar, @NonNull FrameLayout avatarFrame,
      @NonNull RelativeLayout avatarLayout, @NonNull ImageView coach, @NonNull ImageView editImg,
      @NonNull ImageView eye, @NonNull TextView idNum, @NonNull TextView idNumHint,
      @NonNull RelativeLayout idNumParent, @NonNull RelativeLayout infoLayout,
      @NonNull ImageView judge, @NonNull CbaVipCardLayerBinding layer, @NonNull TextView mobile,
      @NonNull TextView mobileHint, @NonNull RelativeLayout mobileParent, @NonNull TextView name,
      @NonNull TextView nameHint, @NonNull RelativeLayout nameParent, @NonNull ImageView player,
      @NonNull TextView time, @NonNull TitleBar titleBar, @NonNull ImageView topBg,
      @NonNull RelativeLayout topLayout, @NonNull TextView upload, @NonNull ImageView verifyArrows,
      @NonNull TextView verifyHint, @NonNull RelativeLayout verifyParent, @NonNull TextView vipName,
      @NonNull LinearLayout vipNameLayout, @NonNull TextView vipNum,
      @NonNull LinearLayout vipNumLayout, @NonNull ImageView vipTypeName) {
    this.rootView = rootView;
    this.address = address;
    this.addressArrows = addressArrows;
    this.addressHint = addressHint;
    this.addressHint1 = addressHint1;
    this.addressParent = addressParent;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.avatarLayout = avatarLayout;
    this.coach = coach;
    this.editImg = editImg;
    this.eye = eye;
    this.idNum = idNum;
    this.idNumHint = idNumHint;
    this.idNumParent = idNumParent;
    this.infoLayout = infoLayout;
    this.judge = judge;
    this.layer = layer;
    this.mobile = mobile;
    this.mobileHint = mobileHint;
    this.mobileParent = mobileParent;
    this.name = name;
    this.nameHint = nameHint;
    this.nameParent = nameParent;
    this.player = player;
    this.time = time;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.topLayout = topLayout;
    this.upload = upload;
    this.verifyArrows = verifyArrows;
    this.verifyHint = verifyHint;
    this.verifyParent = verifyParent;
    this.vipName = vipName;
    this.vipNameLayout = vipNameLayout;
    this.vipNum = vipNum;
    this.vipNumLayout = vipNumLayout;
    this.vipTypeName = vipTypeName;
  }

  /**
   * Fulfils the ViewBinding contract with a narrower return type, so callers get the
   * RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The caller must then place the returned root, for
   * example with setContentView, and the root's layout_* attributes have no parent to turn them
   * into layout params.
   */
  @NonNull
  public static CbaActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because LayoutInflater with true would return the parent
    // instead of the layout root, and bind would then search the wrong tree. The parent, when
    // given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.cba_activity_vip_info, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing child, the root
      // stays attached to the parent when the exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose subtree holds this layout's ids. Each typed local relies on the generic
   * return of findChildViewById, so a child whose id matches but whose class differs fails with
   * ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static CbaActivityVipInfoBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out to the code after this block, with id still holding the id that
    // failed. Reaching the return means all 37 required children were found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_arrows;
      ImageView addressArrows = ViewBindings.findChildViewById(rootView, id);
      if (addressArrows == null) {
        break missingId;
      }

      id = R.id.address_hint;
      TextView addressHint = ViewBindings.findChildViewById(rootView, id);
      if (addressHint == null) {
        break missingId;
      }

      id = R.id.address_hint1;
      TextView addressHint1 = ViewBindings.findChildViewById(rootView, id);
      if (addressHint1 == null) {
        break missingId;
      }

      id = R.id.address_parent;
      RelativeLayout addressParent = ViewBindings.findChildViewById(rootView, id);
      if (addressParent == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_frame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.coach;
      ImageView coach = ViewBindings.findChildViewById(rootView, id);
      if (coach == null) {
        break missingId;
      }

      id = R.id.edit_img;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.id_num;
      TextView idNum = ViewBindings.findChildViewById(rootView, id);
      if (idNum == null) {
        break missingId;
      }

      id = R.id.id_num_hint;
      TextView idNumHint = ViewBindings.findChildViewById(rootView, id);
      if (idNumHint == null) {
        break missingId;
      }

      id = R.id.id_num_parent;
      RelativeLayout idNumParent = ViewBindings.findChildViewById(rootView, id);
      if (idNumParent == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.judge;
      ImageView judge = ViewBindings.findChildViewById(rootView, id);
      if (judge == null) {
        break missingId;
      }

      id = R.id.layer;
      // Fetched as a plain View because it is handed whole to CbaVipCardLayerBinding.bind below,
      // not stored directly.
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so any exception thrown inside that call leaves this
      // method at once, skipping the missingId message below and the checks for the children that
      // follow.
      CbaVipCardLayerBinding binding_layer = CbaVipCardLayerBinding.bind(layer);

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobile_hint;
      TextView mobileHint = ViewBindings.findChildViewById(rootView, id);
      if (mobileHint == null) {
        break missingId;
      }

      id = R.id.mobile_parent;
      RelativeLayout mobileParent = ViewBindings.findChildViewById(rootView, id);
      if (mobileParent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_hint;
      TextView nameHint = ViewBindings.findChildViewById(rootView, id);
      if (nameHint == null) {
        break missingId;
      }

      id = R.id.name_parent;
      RelativeLayout nameParent = ViewBindings.findChildViewById(rootView, id);
      if (nameParent == null) {
        break missingId;
      }

      id = R.id.player;
      ImageView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.verify_arrows;
      ImageView verifyArrows = ViewBindings.findChildViewById(rootView, id);
      if (verifyArrows == null) {
        break missingId;
      }

      id = R.id.verify_hint;
      TextView verifyHint = ViewBindings.findChildViewById(rootView, id);
      if (verifyHint == null) {
        break missingId;
      }

      id = R.id.verify_parent;
      RelativeLayout verifyParent = ViewBindings.findChildViewById(rootView, id);
      if (verifyParent == null) {
        break missingId;
      }

      id = R.id.vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_name_layout;
      LinearLayout vipNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipNameLayout == null) {
        break missingId;
      }

      id = R.id.vip_num;
      TextView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      id = R.id.vip_num_layout;
      LinearLayout vipNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipNumLayout == null) {
        break missingId;
      }

      id = R.id.vip_type_name;
      ImageView vipTypeName = ViewBindings.findChildViewById(rootView, id);
      if (vipTypeName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. binding_layer goes in the slot
      // for layer, and rootView is cast here for the root field.
      return new CbaActivityVipInfoBinding((RelativeLayout) rootView, address, addressArrows,
          addressHint, addressHint1, addressParent, avatar, avatarFrame, avatarLayout, coach,
          editImg, eye, idNum, idNumHint, idNumParent, infoLayout, judge, binding_layer, mobile,
          mobileHint, mobileParent, name, nameHint, nameParent, player, time, titleBar, topBg,
          topLayout, upload, verifyArrows, verifyHint, verifyParent, vipName, vipNameLayout, vipNum,
          vipNumLayout, vipTypeName);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message. This
    // local may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, when the layout lacks a required
    // id. Catching it is the only way to tell a missing child from a successful bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
