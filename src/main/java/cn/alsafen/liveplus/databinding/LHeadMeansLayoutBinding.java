/*
 * Binds the l_head_means_layout layout, a LinearLayout root with ten required children: seven
 * TextViews and three views typed only as View. inflate builds the tree and hands it to bind. bind
 * looks up each child by ID in declaration order and constructs the binding only if every lookup
 * succeeds. Otherwise it reports the first missing ID in a NullPointerException.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LHeadMeansLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meansTvLevel;

  @NonNull
  public final TextView meansTvSex;

  @NonNull
  public final TextView meansTvTime;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * This field and the next two are typed as plain View, so a view of any class with the matching
   * ID satisfies bind. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private LHeadMeansLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView meansTvLevel, @NonNull TextView meansTvSex, @NonNull TextView meansTvTime,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.meansTvLevel = meansTvLevel;
    this.meansTvSex = meansTvSex;
    this.meansTvTime = meansTvTime;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LHeadMeansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LHeadMeansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. When attachToParent is true, it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.l_head_means_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LHeadMeansLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throwing code with id still set to the ID that
    // failed.
    missingId: {
      // Lookups run in the same order as the fields, which decides which ID is reported when
      // several are missing.
      id = R.id.means_tv_level;
      TextView meansTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (meansTvLevel == null) {
        break missingId;
      }

      id = R.id.means_tv_sex;
      TextView meansTvSex = ViewBindings.findChildViewById(rootView, id);
      if (meansTvSex == null) {
        break missingId;
      }

      id = R.id.means_tv_time;
      TextView meansTvTime = ViewBindings.findChildViewById(rootView, id);
      if (meansTvTime == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as View, so findChildViewById's generic result needs no narrower cast, and no
      // ClassCastException can arise from the view's class.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Any other root class throws ClassCastException even
      // after all ten lookups passed.
      return new LHeadMeansLayoutBinding((LinearLayout) rootView, meansTvLevel, meansTvSex,
          meansTvTime, textView2, textView3, textView7, textView8, view1, view2, view3);
    }
    // For example, with textView7 missing but every earlier view present, id equals R.id.textView7
    // and the message ends in ":id/textView7". textView8, view1, view2 and view3 are then never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
