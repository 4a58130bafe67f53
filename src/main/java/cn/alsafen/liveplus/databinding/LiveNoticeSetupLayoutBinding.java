/*
 * Binds the live_notice_setup_layout views to typed fields. Instead of inflating a tree with its
 * own root, it inflates the layout straight into a caller-supplied parent and binds against that
 * parent. The parent therefore acts as the root: getRoot returns it, and bind searches it for
 * sixteen required children (one EditText, two ImageViews, two LinearLayouts and eleven
 * TextViews). If any of them is missing, bind throws a NullPointerException naming the first
 * absent ID.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LiveNoticeSetupLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the layout was inflated into, so no
   * layout-specific class can be assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final LinearLayout rlWatermark;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private; bind passes in the checked children, and rootView is stored without a cast.
   */
  private LiveNoticeSetupLayoutBinding(@NonNull View rootView, @NonNull EditText etContent,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout rlBtn,
      @NonNull LinearLayout rlWatermark, @NonNull TextView tvCategory, @NonNull TextView tvCity,
      @NonNull TextView tvGender, @NonNull TextView tvGroup, @NonNull TextView tvHide,
      @NonNull TextView tvName, @NonNull TextView tvPerson, @NonNull TextView tvStage,
      @NonNull TextView tvSubmit, @NonNull TextView tvType, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rlBtn = rlBtn;
    this.rlWatermark = rlWatermark;
    this.tvCategory = tvCategory;
    this.tvCity = tvCity;
    this.tvGender = tvGender;
    this.tvGroup = tvGroup;
    this.tvHide = tvHide;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvStage = tvStage;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This class offers no parentless form and no attach flag; inflating through it always adds the
   * layout's children to an existing ViewGroup.
   */
  @NonNull
  public static LiveNoticeSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent and returns parent itself. That
    // return value is ignored, and bind is given parent so it searches where the children now
    // live.
    inflater.inflate(R.layout.live_notice_setup_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveNoticeSetupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both et_content and tv_update are missing, the message
      // names et_content.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_watermark;
      LinearLayout rlWatermark = ViewBindings.findChildViewById(rootView, id);
      if (rlWatermark == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // rootView is passed as is, because any View can serve as the root of this binding.
      return new LiveNoticeSetupLayoutBinding(rootView, etContent, ivLeft, ivRight, rlBtn,
          rlWatermark, tvCategory, tvCity, tvGender, tvGroup, tvHide, tvName, tvPerson, tvStage,
          tvSubmit, tvType, tvUpdate);
    }
    // This is reached only through a break; id holds the failed ID, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
