/*
 * Gives typed access to the views of the personal header layout, so callers skip their own
 * lookups. Both inflate overloads build the tree from R.layout.l_layout_personal_header and pass
 * its root to bind. bind finds each required child by ID and hands them all to the private
 * constructor. If the first missing ID is hit, the lookups stop and a NullPointerException names
 * that ID. The root must be a ConstraintLayout, because bind casts it and stores it both as
 * rootView and as headerLayout.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

import com.lib.common.view.TitleBar;
import com.alriria.live.view.expandabletv.ExpandableTextView;

public final class LLayoutPersonalHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as headerLayout, because bind passes the one cast
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authentication;

  @NonNull
  public final ImageView authinfoIv;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout cbaAtten;

  @NonNull
  public final ExpandableTextView cbaDesc;

  @NonNull
  public final TextView cbaFans;

  @NonNull
  public final TextView cbaPraise;

  @NonNull
  public final TextView cbaPublish;

  @NonNull
  public final ImageView cover;

  /**
   * Not found by ID; bind reuses the root view itself here.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView nickname;

  /**
   * Filled from the view with ID title_bar2; the constructor parameter keeps that suffix but the
   * field drops it.
   */
  @NonNull
  public final TitleBar titleBar;

  private LLayoutPersonalHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authentication, @NonNull ImageView authinfoIv,
      @NonNull CircleImageView avatar, @NonNull FrameLayout cbaAtten,
      @NonNull ExpandableTextView cbaDesc, @NonNull TextView cbaFans, @NonNull TextView cbaPraise,
      @NonNull TextView cbaPublish, @NonNull ImageView cover,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView nickname,
      @NonNull TitleBar titleBar2) {
    this.rootView = rootView;
    this.authentication = authentication;
    this.authinfoIv = authinfoIv;
    this.avatar = avatar;
    this.cbaAtten = cbaAtten;
    this.cbaDesc = cbaDesc;
    this.cbaFans = cbaFans;
    this.cbaPraise = cbaPraise;
    this.cbaPublish = cbaPublish;
    this.cover = cover;
    this.headerLayout = headerLayout;
    this.nickname = nickname;
    this.titleBar = titleBar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LLayoutPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is not attached. With no parent,
    // LayoutInflater does not create layout params from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LLayoutPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. When asked, it is added by hand just below.
    View root = inflater.inflate(R.layout.l_layout_personal_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LLayoutPersonalHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the throw with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.authentication;
      TextView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.authinfo_iv;
      ImageView authinfoIv = ViewBindings.findChildViewById(rootView, id);
      if (authinfoIv == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cba_atten;
      FrameLayout cbaAtten = ViewBindings.findChildViewById(rootView, id);
      if (cbaAtten == null) {
        break missingId;
      }

      id = R.id.cba_desc;
      ExpandableTextView cbaDesc = ViewBindings.findChildViewById(rootView, id);
      if (cbaDesc == null) {
        break missingId;
      }

      id = R.id.cba_fans;
      TextView cbaFans = ViewBindings.findChildViewById(rootView, id);
      if (cbaFans == null) {
        break missingId;
      }

      id = R.id.cba_praise;
      TextView cbaPraise = ViewBindings.findChildViewById(rootView, id);
      if (cbaPraise == null) {
        break missingId;
      }

      id = R.id.cba_publish;
      TextView cbaPublish = ViewBindings.findChildViewById(rootView, id);
      if (cbaPublish == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the given root is not a ConstraintLayout, before
      // the remaining lookups run.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.title_bar2;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eleven ID lookups have found a view.
      return new LLayoutPersonalHeaderBinding((ConstraintLayout) rootView, authentication,
          authinfoIv, avatar, cbaAtten, cbaDesc, cbaFans, cbaPraise, cbaPublish, cover, headerLayout,
          nickname, titleBar);
    }
    // getResourceName turns the int ID into its package:type/entry name. For example, a missing
    // cba_fans gives a message ending in id/cba_fans, which is easier to trace than the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
