/*
 * Wraps the room_continue_gift_view view tree and exposes its required child views as typed
 * fields. inflate builds the tree, attaches it if asked, and passes it to bind. bind looks each
 * child up beneath the root in declaration order, then either builds the binding from all of them
 * or throws a NullPointerException naming the first id it could not find. Because the constructor
 * is private, every instance holds non-null references in all fields.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.StrokeTextView;

public final class RoomContinueGiftViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so the lookup accepts any view class under gift_icon_bg; callers that need
   * a subclass must cast it themselves.
   */
  @NonNull
  public final View giftIconBg;

  @NonNull
  public final LinearLayout giftInfoContainer;

  @NonNull
  public final CircleImageView imgCreatorIcon;

  @NonNull
  public final ImageView imgGiftIcon;

  @NonNull
  public final TextView txtGiftDesc;

  @NonNull
  public final TextView txtGiftInfo;

  @NonNull
  public final StrokeTextView txtTimes;

  private RoomContinueGiftViewBinding(@NonNull RelativeLayout rootView, @NonNull View giftIconBg,
      @NonNull LinearLayout giftInfoContainer, @NonNull CircleImageView imgCreatorIcon,
      @NonNull ImageView imgGiftIcon, @NonNull TextView txtGiftDesc, @NonNull TextView txtGiftInfo,
      @NonNull StrokeTextView txtTimes) {
    this.rootView = rootView;
    this.giftIconBg = giftIconBg;
    this.giftInfoContainer = giftInfoContainer;
    this.imgCreatorIcon = imgCreatorIcon;
    this.imgGiftIcon = imgGiftIcon;
    this.txtGiftDesc = txtGiftDesc;
    this.txtGiftInfo = txtGiftInfo;
    this.txtTimes = txtTimes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomContinueGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to resolve against
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomContinueGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being given to the inflater, so bind
    // always gets this layout's root. When it is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.room_continue_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomContinueGiftViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the fields. If both img_gift_icon and txt_times are absent, the
    // break at img_gift_icon leaves id there, and only that name is reported.
    missingId: {
      id = R.id.gift_icon_bg;
      View giftIconBg = ViewBindings.findChildViewById(rootView, id);
      if (giftIconBg == null) {
        break missingId;
      }

      id = R.id.gift_info_container;
      LinearLayout giftInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftInfoContainer == null) {
        break missingId;
      }

      id = R.id.img_creator_icon;
      CircleImageView imgCreatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCreatorIcon == null) {
        break missingId;
      }

      id = R.id.img_gift_icon;
      ImageView imgGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftIcon == null) {
        break missingId;
      }

      id = R.id.txt_gift_desc;
      TextView txtGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftDesc == null) {
        break missingId;
      }

      id = R.id.txt_gift_info;
      TextView txtGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftInfo == null) {
        break missingId;
      }

      id = R.id.txt_times;
      StrokeTextView txtTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtTimes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new RoomContinueGiftViewBinding((RelativeLayout) rootView, giftIconBg,
          giftInfoContainer, imgCreatorIcon, imgGiftIcon, txtGiftDesc, txtGiftInfo, txtTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
