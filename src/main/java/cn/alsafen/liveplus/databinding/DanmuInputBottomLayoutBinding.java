/*
 * Wraps danmu_input_bottom_layout, which has no root of its own. inflate adds the layout's
 * children directly into a caller-supplied parent, and that parent becomes the binding root. bind
 * looks up fourteen child ids in a fixed order and throws on the first missing one, so a returned
 * holder has every field set. The fields cover the emoji panel, the text input, the input-mode
 * buttons, the horn counter, the send view and a divider. Unlike the other bindings, this one has
 * no overload that inflates without a parent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.room.DanmuColorView;

import com.alriria.live.view.emoji.ui.EmojiEditText;
import com.alriria.live.view.emoji.ui.EmojiLayout;

import java.util.Objects;

public final class DanmuInputBottomLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent the caller supplied; bind performs no cast on it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiLayout emojiLayout;

  @NonNull
  public final EmojiEditText editContent;

  @NonNull
  public final ImageView inputDanmuButton;

  @NonNull
  public final RelativeLayout inputDanmuLayout;

  @NonNull
  public final DanmuColorView inputDanmuView;

  @NonNull
  public final ImageView inputHornButton;

  @NonNull
  public final TextView inputHornNum;

  @NonNull
  public final ImageView inputNormalButton;

  @NonNull
  public final RelativeLayout inputParent;

  @NonNull
  public final RelativeLayout inputType;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvSend;

  /**
   * Several parameters are renamed when stored, for example etContent becomes editContent and
   * inputDanmuFl becomes inputDanmuLayout. bind must pass the arguments in exactly this order.
   */
  private DanmuInputBottomLayoutBinding(@NonNull View rootView, @NonNull EmojiLayout emojiLayout,
      @NonNull EmojiEditText etContent, @NonNull ImageView inputDanmu,
      @NonNull RelativeLayout inputDanmuFl, @NonNull DanmuColorView inputDanmuView,
      @NonNull ImageView inputHorn, @NonNull TextView inputHornNum,
      @NonNull ImageView inputNormal, @NonNull RelativeLayout inputParent,
      @NonNull RelativeLayout inputType, @NonNull ImageView ivDanmu, @NonNull ImageView ivEmoji,
      @NonNull View topDivider, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.emojiLayout = emojiLayout;
    this.editContent = etContent;
    this.inputDanmuButton = inputDanmu;
    this.inputDanmuLayout = inputDanmuFl;
    this.inputDanmuView = inputDanmuView;
    this.inputHornButton = inputHorn;
    this.inputHornNum = inputHornNum;
    this.inputNormalButton = inputNormal;
    this.inputParent = inputParent;
    this.inputType = inputType;
    this.ivDanmu = ivDanmu;
    this.ivEmoji = ivEmoji;
    this.topDivider = topDivider;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DanmuInputBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's children need a container. requireNonNull fails
    // immediately with the message "parent" rather than failing later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to parent. The
    // returned view is not used.
    inflater.inflate(R.layout.danmu_input_bottom_layout, parent);
    // parent is bound rather than the inflated view, so the lookups search everything under
    // parent, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static DanmuInputBottomLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.emoji_layout;
      EmojiLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EmojiEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.input_danmu;
      ImageView inputDanmuButton = ViewBindings.findChildViewById(rootView, id);
      if (inputDanmuButton == null) {
        break missingId;
      }

      id = R.id.input_danmu_fl;
      RelativeLayout inputDanmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputDanmuLayout == null) {
        break missingId;
      }

      id = R.id.input_danmu_view;
      DanmuColorView inputDanmuView = ViewBindings.findChildViewById(rootView, id);
      if (inputDanmuView == null) {
        break missingId;
      }

      id = R.id.input_horn;
      ImageView inputHornButton = ViewBindings.findChildViewById(rootView, id);
      if (inputHornButton == null) {
        break missingId;
      }

      id = R.id.input_horn_num;
      TextView inputHornNum = ViewBindings.findChildViewById(rootView, id);
      if (inputHornNum == null) {
        break missingId;
      }

      id = R.id.input_normal;
      ImageView inputNormalButton = ViewBindings.findChildViewById(rootView, id);
      if (inputNormalButton == null) {
        break missingId;
      }

      id = R.id.input_parent;
      RelativeLayout inputParent = ViewBindings.findChildViewById(rootView, id);
      if (inputParent == null) {
        break missingId;
      }

      id = R.id.input_type;
      RelativeLayout inputType = ViewBindings.findChildViewById(rootView, id);
      if (inputType == null) {
        break missingId;
      }

      id = R.id.iv_danmu;
      ImageView ivDanmu = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmu == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView is passed uncast, so a root of any View type is accepted.
      return new DanmuInputBottomLayoutBinding(rootView, emojiLayout, editContent,
          inputDanmuButton, inputDanmuLayout, inputDanmuView, inputHornButton, inputHornNum,
          inputNormalButton, inputParent, inputType, ivDanmu, ivEmoji, topDivider, tvSend);
    }
    // id holds the first missing id. For example, if only tv_send is absent, the thirteen earlier
    // lookups succeed and the message names tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
