/*
 * Binds the l_list_item_search_program layout, a RelativeLayout root with twelve required
 * children: two ImageViews, a divider View, three LinearLayouts and six TextViews. The inflate
 * overloads create the tree and pass it to bind, which looks the children up one by one and builds
 * the binding only when all twelve are found. The first missing child ends the search, and its
 * resource name goes into a NullPointerException. A layout edit that drops or renames any of these
 * IDs therefore fails at bind time rather than later, when the field is used.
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

public final class LListItemSearchProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llProgramTitle;

  /**
   * This field is a LinearLayout found by R.id.root inside the layout. It is distinct from
   * rootView, the RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout root2;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvProgramTitleSub;

  @NonNull
  public final TextView tvVideoDate;

  @NonNull
  public final TextView tvVideoDate2;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoTitle2;

  private LListItemSearchProgramBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNew,
      @NonNull ImageView ivProgram, @NonNull View line, @NonNull LinearLayout llProgramTitle,
      @NonNull LinearLayout root, @NonNull LinearLayout root2, @NonNull TextView tvProgramTitle,
      @NonNull TextView tvProgramTitleSub, @NonNull TextView tvVideoDate,
      @NonNull TextView tvVideoDate2, @NonNull TextView tvVideoTitle,
      @NonNull TextView tvVideoTitle2) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.ivProgram = ivProgram;
    this.line = line;
    this.llProgramTitle = llProgramTitle;
    this.root = root;
    this.root2 = root2;
    this.tvProgramTitle = tvProgramTitle;
    this.tvProgramTitleSub = tvProgramTitleSub;
    this.tvVideoDate = tvVideoDate;
    this.tvVideoDate2 = tvVideoDate2;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTitle2 = tvVideoTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemSearchProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemSearchProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // below, and a null parent would then fail at addView.
    View root = inflater.inflate(R.layout.l_list_item_search_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemSearchProgramBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break leaves the failing ID behind;
    // for example, with tv_video_date2 absent, id is R.id.tv_video_date2 and the two video title
    // lookups never run.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_program;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_program_title;
      LinearLayout llProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (llProgramTitle == null) {
        break missingId;
      }

      // root and root2 are looked up by IDs of the same names and are searched under rootView like
      // the other children.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.root2;
      LinearLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.tv_program_title;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tv_program_title_sub;
      TextView tvProgramTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_video_date;
      TextView tvVideoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDate == null) {
        break missingId;
      }

      id = R.id.tv_video_date2;
      TextView tvVideoDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDate2 == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_title2;
      TextView tvVideoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LListItemSearchProgramBinding((RelativeLayout) rootView, ivNew, ivProgram, line,
          llProgramTitle, root, root2, tvProgramTitle, tvProgramTitleSub, tvVideoDate, tvVideoDate2,
          tvVideoTitle, tvVideoTitle2);
    }
    // getResourceName maps the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
