/*
 * Collects seventeen child views of R.layout.lp_topview_dynamic_publish under a RelativeLayout
 * root: text views, a KeywordsEditText, a check box, a ListView, layout containers, an image and a
 * ViewStub. inflate loads the layout and calls bind. bind searches each id in turn and, only once
 * all seventeen are found, casts the root and passes everything to the private constructor. Every
 * field is final and required, so a tree lacking any one of these ids cannot be bound at all.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.KeywordsEditText;

/**
 * @noinspection ALL
 */
public final class LpTopviewDynamicPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dynamicCapTv;

  @NonNull
  public final TextView dynamicClassify;

  /**
   * Uses the same id name, dynamic_content_et, as the article publish binding. Each bind searches
   * only the tree it is given, so the two do not interfere.
   */
  @NonNull
  public final KeywordsEditText dynamicContentEt;

  @NonNull
  public final FrameLayout dynamicContentFl;

  @NonNull
  public final CheckBox dynamicInformFansCb;

  @NonNull
  public final TextView dynamicKeywords;

  @NonNull
  public final LinearLayout dynamicLl;

  @NonNull
  public final LinearLayout dynamicOpeLl;

  @NonNull
  public final ListView dynamicPicLv;

  @NonNull
  public final TextView dynamicPicTv;

  @NonNull
  public final TextView dynamicSurplusTv;

  @NonNull
  public final TextView dynamicToutiaoTv;

  @NonNull
  public final TextView dynamicVideoTv;

  /**
   * Holds the ViewStub itself. A ViewStub removes itself from its parent when inflated, so after
   * inflation this field points at a detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub dynamicVideoVs;

  @NonNull
  public final TextView sportdomDesc;

  @NonNull
  public final ImageView sportdomImg;

  @NonNull
  public final RelativeLayout sportdomRl;

  /**
   * Parameters come in the same order bind finds the views, alphabetical by id. Adding a view
   * means extending the fields, this constructor, the lookup chain and the final call together.
   */
  private LpTopviewDynamicPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dynamicCapTv, @NonNull TextView dynamicClassify,
      @NonNull KeywordsEditText dynamicContentEt, @NonNull FrameLayout dynamicContentFl,
      @NonNull CheckBox dynamicInformFansCb, @NonNull TextView dynamicKeywords,
      @NonNull LinearLayout dynamicLl, @NonNull LinearLayout dynamicOpeLl,
      @NonNull ListView dynamicPicLv, @NonNull TextView dynamicPicTv,
      @NonNull TextView dynamicSurplusTv, @NonNull TextView dynamicToutiaoTv,
      @NonNull TextView dynamicVideoTv, @NonNull ViewStub dynamicVideoVs,
      @NonNull TextView sportdomDesc, @NonNull ImageView sportdomImg,
      @NonNull RelativeLayout sportdomRl) {
    this.rootView = rootView;
    this.dynamicCapTv = dynamicCapTv;
    this.dynamicClassify = dynamicClassify;
    this.dynamicContentEt = dynamicContentEt;
    this.dynamicContentFl = dynamicContentFl;
    this.dynamicInformFansCb = dynamicInformFansCb;
    this.dynamicKeywords = dynamicKeywords;
    this.dynamicLl = dynamicLl;
    this.dynamicOpeLl = dynamicOpeLl;
    this.dynamicPicLv = dynamicPicLv;
    this.dynamicPicTv = dynamicPicTv;
    this.dynamicSurplusTv = dynamicSurplusTv;
    this.dynamicToutiaoTv = dynamicToutiaoTv;
    this.dynamicVideoTv = dynamicVideoTv;
    this.dynamicVideoVs = dynamicVideoVs;
    this.sportdomDesc = sportdomDesc;
    this.sportdomImg = sportdomImg;
    this.sportdomRl = sportdomRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpTopviewDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpTopviewDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent is carried out by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lp_topview_dynamic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpTopviewDynamicPublishBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first miss ends the block. For example, if dynamic_ll
    // is absent, the six lookups before it succeed, id becomes R.id.dynamic_ll, the break fires,
    // and the ten later ids are never searched.
    missingId: {
      id = R.id.dynamic_cap_tv;
      TextView dynamicCapTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCapTv == null) {
        break missingId;
      }

      id = R.id.dynamic_classify;
      TextView dynamicClassify = ViewBindings.findChildViewById(rootView, id);
      if (dynamicClassify == null) {
        break missingId;
      }

      id = R.id.dynamic_content_et;
      KeywordsEditText dynamicContentEt = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentEt == null) {
        break missingId;
      }

      id = R.id.dynamic_content_fl;
      FrameLayout dynamicContentFl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentFl == null) {
        break missingId;
      }

      id = R.id.dynamic_inform_fans_cb;
      CheckBox dynamicInformFansCb = ViewBindings.findChildViewById(rootView, id);
      if (dynamicInformFansCb == null) {
        break missingId;
      }

      id = R.id.dynamic_keywords;
      TextView dynamicKeywords = ViewBindings.findChildViewById(rootView, id);
      if (dynamicKeywords == null) {
        break missingId;
      }

      id = R.id.dynamic_ll;
      LinearLayout dynamicLl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLl == null) {
        break missingId;
      }

      id = R.id.dynamic_ope_ll;
      LinearLayout dynamicOpeLl = ViewBindings.findChildViewById(rootView, id);
      if (dynamicOpeLl == null) {
        break missingId;
      }

      id = R.id.dynamic_pic_lv;
      ListView dynamicPicLv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPicLv == null) {
        break missingId;
      }

      id = R.id.dynamic_pic_tv;
      TextView dynamicPicTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPicTv == null) {
        break missingId;
      }

      id = R.id.dynamic_surplus_tv;
      TextView dynamicSurplusTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicSurplusTv == null) {
        break missingId;
      }

      id = R.id.dynamic_toutiao_tv;
      TextView dynamicToutiaoTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicToutiaoTv == null) {
        break missingId;
      }

      id = R.id.dynamic_video_tv;
      TextView dynamicVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicVideoTv == null) {
        break missingId;
      }

      // The stub is looked up like any other child, so bind succeeds only while the uninflated
      // stub is still in the tree. A second bind after the stub has been inflated stops here,
      // unless a view with this id has taken its place.
      id = R.id.dynamic_video_vs;
      ViewStub dynamicVideoVs = ViewBindings.findChildViewById(rootView, id);
      if (dynamicVideoVs == null) {
        break missingId;
      }

      id = R.id.sportdom_desc;
      TextView sportdomDesc = ViewBindings.findChildViewById(rootView, id);
      if (sportdomDesc == null) {
        break missingId;
      }

      id = R.id.sportdom_img;
      ImageView sportdomImg = ViewBindings.findChildViewById(rootView, id);
      if (sportdomImg == null) {
        break missingId;
      }

      id = R.id.sportdom_rl;
      RelativeLayout sportdomRl = ViewBindings.findChildViewById(rootView, id);
      if (sportdomRl == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all seventeen lookups succeed, so a wrongly
      // typed root is reported only when every child is present.
      return new LpTopviewDynamicPublishBinding((RelativeLayout) rootView, dynamicCapTv,
          dynamicClassify, dynamicContentEt, dynamicContentFl, dynamicInformFansCb, dynamicKeywords,
          dynamicLl, dynamicOpeLl, dynamicPicLv, dynamicPicTv, dynamicSurplusTv, dynamicToutiaoTv,
          dynamicVideoTv, dynamicVideoVs, sportdomDesc, sportdomImg, sportdomRl);
    }
    // id still holds the last id assigned before the break, so the message names the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
