/*
 * Maps the cba_activity_personal layout onto typed fields: a RelativeLayout root, a TitleBar, and
 * three groups of views named avatar, gender and nickname. Each group has a ...Parent
 * RelativeLayout, a ...Hint TextView and an ...Arrows ImageView. The avatar group also has a
 * CircleImageView and a check TextView, the gender group a value TextView, and the nickname group
 * a value TextView and a check TextView. inflate builds the tree and bind resolves all fifteen
 * ids, throwing on the first missing one, so a binding only exists when every view was found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

import com.lib.common.view.TitleBar;

public final class CbaActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView avatarArrows;

  @NonNull
  public final TextView avatarCheck;

  @NonNull
  public final TextView avatarHint;

  /**
   * avatarParent, genderParent and nicknameParent are found by id like any other view; bind does
   * not check that the other views of a group sit inside them.
   */
  @NonNull
  public final RelativeLayout avatarParent;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView genderArrows;

  @NonNull
  public final TextView genderHint;

  @NonNull
  public final RelativeLayout genderParent;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView nicknameArrows;

  @NonNull
  public final TextView nicknameCheck;

  @NonNull
  public final TextView nicknameHint;

  @NonNull
  public final RelativeLayout nicknameParent;

  @NonNull
  public final TitleBar titleBar;

  private CbaActivityPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView avatarArrows,
      @NonNull TextView avatarCheck, @NonNull TextView avatarHint,
      @NonNull RelativeLayout avatarParent, @NonNull TextView gender,
      @NonNull ImageView genderArrows, @NonNull TextView genderHint,
      @NonNull RelativeLayout genderParent, @NonNull TextView nickname,
      @NonNull ImageView nicknameArrows, @NonNull TextView nicknameCheck,
      @NonNull TextView nicknameHint, @NonNull RelativeLayout nicknameParent,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarArrows = avatarArrows;
    this.avatarCheck = avatarCheck;
    this.avatarHint = avatarHint;
    this.avatarParent = avatarParent;
    this.gender = gender;
    this.genderArrows = genderArrows;
    this.genderHint = genderHint;
    this.genderParent = genderParent;
    this.nickname = nickname;
    this.nicknameArrows = nicknameArrows;
    this.nicknameCheck = nicknameCheck;
    this.nicknameHint = nicknameHint;
    this.nicknameParent = nicknameParent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; attach getRoot() yourself or use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs. The parent, if given, only
    // supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.cba_activity_personal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with all avatar and gender views present but nickname absent, the break fires with
    // id equal to R.id.nickname, the tenth lookup, and the last five ids are skipped.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_arrows;
      ImageView avatarArrows = ViewBindings.findChildViewById(rootView, id);
      if (avatarArrows == null) {
        break missingId;
      }

      id = R.id.avatar_check;
      TextView avatarCheck = ViewBindings.findChildViewById(rootView, id);
      if (avatarCheck == null) {
        break missingId;
      }

      id = R.id.avatar_hint;
      TextView avatarHint = ViewBindings.findChildViewById(rootView, id);
      if (avatarHint == null) {
        break missingId;
      }

      id = R.id.avatar_parent;
      RelativeLayout avatarParent = ViewBindings.findChildViewById(rootView, id);
      if (avatarParent == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_arrows;
      ImageView genderArrows = ViewBindings.findChildViewById(rootView, id);
      if (genderArrows == null) {
        break missingId;
      }

      id = R.id.gender_hint;
      TextView genderHint = ViewBindings.findChildViewById(rootView, id);
      if (genderHint == null) {
        break missingId;
      }

      id = R.id.gender_parent;
      RelativeLayout genderParent = ViewBindings.findChildViewById(rootView, id);
      if (genderParent == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nickname_arrows;
      ImageView nicknameArrows = ViewBindings.findChildViewById(rootView, id);
      if (nicknameArrows == null) {
        break missingId;
      }

      id = R.id.nickname_check;
      TextView nicknameCheck = ViewBindings.findChildViewById(rootView, id);
      if (nicknameCheck == null) {
        break missingId;
      }

      id = R.id.nickname_hint;
      TextView nicknameHint = ViewBindings.findChildViewById(rootView, id);
      if (nicknameHint == null) {
        break missingId;
      }

      id = R.id.nickname_parent;
      RelativeLayout nicknameParent = ViewBindings.findChildViewById(rootView, id);
      if (nicknameParent == null) {
        break missingId;
      }

      // title_bar is checked last, so a layout lacking it still passes all fourteen group lookups
      // before failing.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup passes; a different root type
      // raises ClassCastException rather than the missing-view message.
      return new CbaActivityPersonalBinding((RelativeLayout) rootView, avatar, avatarArrows,
          avatarCheck, avatarHint, avatarParent, gender, genderArrows, genderHint, genderParent,
          nickname, nicknameArrows, nicknameCheck, nicknameHint, nicknameParent, titleBar);
    }
    // Turns the id left by the break into its full resource name, for example the nickname entry
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names just one view, even if several later ids are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
