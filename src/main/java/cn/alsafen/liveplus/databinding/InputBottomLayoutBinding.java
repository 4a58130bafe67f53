/*
 * Binds the input_bottom_layout views after they have been inflated straight into a
 * caller-supplied parent. The parent then serves as the binding's root. inflate adds the layout's
 * content to the parent and calls bind on that parent. bind then looks up thirteen required views,
 * covering the text entry, emoji panel, input modes, divider and send button, and throws if any
 * one is absent. There is no inflate overload without a parent, so a container is always required.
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

public final class InputBottomLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent the caller supplied, not a view declared by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiLayout emojiLayout;

  @NonNull
  public final EmojiEditText etContent;

  @NonNull
  public final ImageView inputDanmu;

  @NonNull
  public final RelativeLayout inputDanmuFl;

  /**
   * The input_danmu_view must be a DanmuColorView, and bind fails with a cast error if it is
   * another class.
   */
  @NonNull
  public final DanmuColorView inputDanmuView;

  @NonNull
  public final ImageView inputHorn;

  @NonNull
  public final TextView inputHornNum;

  @NonNull
  public final ImageView inputNormal;

  @NonNull
  public final RelativeLayout inputParent;

  @NonNull
  public final RelativeLayout inputType;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvSend;

  private InputBottomLayoutBinding(@NonNull View rootView, @NonNull EmojiLayout emojiLayout,
      @NonNull EmojiEditText etContent, @NonNull ImageView inputDanmu,
      @NonNull RelativeLayout inputDanmuFl, @NonNull DanmuColorView inputDanmuView,
      @NonNull ImageView inputHorn, @NonNull TextView inputHornNum, @NonNull ImageView inputNormal,
      @NonNull RelativeLayout inputParent, @NonNull RelativeLayout inputType,
      @NonNull ImageView ivEmoji, @NonNull View topDivider, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.emojiLayout = emojiLayout;
    this.etContent = etContent;
    this.inputDanmu = inputDanmu;
    this.inputDanmuFl = inputDanmuFl;
    this.inputDanmuView = inputDanmuView;
    this.inputHorn = inputHorn;
    this.inputHornNum = inputHornNum;
    this.inputNormal = inputNormal;
    this.inputParent = inputParent;
    this.inputType = inputType;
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
  public static InputBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen lookups sets id first, so a break leaves id on the missing view. For
    // example, if et_content is absent, the lookups stop there and the message names et_content,
    // even if later views are also missing.
    missingId: {
      id = R.id.emoji_layout;
      EmojiLayout emojiLayout = ViewBindings.findChildViewById(rootView, R.id.emoji_layout);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EmojiEditText etContent = ViewBindings.findChildViewById(rootView, R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.input_danmu;
      ImageView inputDanmu = ViewBindings.findChildViewById(rootView, R.id.input_danmu);
      if (inputDanmu == null) {
        break missingId;
      }

      id = R.id.input_danmu_fl;
      RelativeLayout inputDanmuFl = ViewBindings.findChildViewById(rootView, R.id.input_danmu_fl);
      if (inputDanmuFl == null) {
        break missingId;
      }

      id = R.id.input_danmu_view;
      DanmuColorView inputDanmuView = ViewBindings.findChildViewById(rootView,
          R.id.input_danmu_view);
      if (inputDanmuView == null) {
        break missingId;
      }

      id = R.id.input_horn;
      ImageView inputHorn = ViewBindings.findChildViewById(rootView, R.id.input_horn);
      if (inputHorn == null) {
        break missingId;
      }

      id = R.id.input_horn_num;
      TextView inputHornNum = ViewBindings.findChildViewById(rootView, R.id.input_horn_num);
      if (inputHornNum == null) {
        break missingId;
      }

      id = R.id.input_normal;
      ImageView inputNormal = ViewBindings.findChildViewById(rootView, R.id.input_normal);
      if (inputNormal == null) {
        break missingId;
      }

      id = R.id.input_parent;
      RelativeLayout inputParent = ViewBindings.findChildViewById(rootView, R.id.input_parent);
      if (inputParent == null) {
        break missingId;
      }

      id = R.id.input_type;
      RelativeLayout inputType = ViewBindings.findChildViewById(rootView, R.id.input_type);
      if (inputType == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, R.id.iv_emoji);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View can serve as the root here.
      return new InputBottomLayoutBinding(rootView, emojiLayout, etContent, inputDanmu,
          inputDanmuFl, inputDanmuView, inputHorn, inputHornNum, inputNormal, inputParent, inputType,
          ivEmoji, topDivider, tvSend);
    }
    // Resolves the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InputBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it, and a null parent is rejected
    // here with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // nothing needs adding afterwards.
    inflater.inflate(R.layout.input_bottom_layout, parent);
    // The views now sit under parent, so the lookups start from parent, and parent becomes the
    // binding's root.
    return bind(parent);
  }
}
