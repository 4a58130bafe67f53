/*
 * Binds the item_cba_shooting_layout views, which are two TypefaceTextViews for the left and right
 * values, a ScheduleMatchScoreBar and a type label under a RelativeLayout root. inflate builds the
 * layout and passes the root to bind. bind requires all four child views and throws, naming the
 * first one missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.TypefaceTextView;

import com.weldalia.basketball.schedule.widget.ScheduleMatchScoreBar;

public final class ItemCbaShootingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.left, and it must be a TypefaceTextView or a subclass.
   */
  @NonNull
  public final TypefaceTextView left;

  @NonNull
  public final TypefaceTextView right;

  /**
   * Bound from R.id.score_bar, and the view there must be a ScheduleMatchScoreBar or the
   * assignment in bind fails.
   */
  @NonNull
  public final ScheduleMatchScoreBar scoreBar;

  @NonNull
  public final TextView type;

  private ItemCbaShootingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView left, @NonNull TypefaceTextView right,
      @NonNull ScheduleMatchScoreBar scoreBar, @NonNull TextView type) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.scoreBar = scoreBar;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCbaShootingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCbaShootingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater only applies the parent's layout params, and
    // attaching is done by addView below. This needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_cba_shooting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCbaShootingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order left, right, score_bar, type decides which ID is reported when several are absent,
    // because the first failure leaves the block.
    missingId: {
      id = R.id.left;
      TypefaceTextView left = ViewBindings.findChildViewById(rootView, R.id.left);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TypefaceTextView right = ViewBindings.findChildViewById(rootView, R.id.right);
      if (right == null) {
        break missingId;
      }

      id = R.id.score_bar;
      ScheduleMatchScoreBar scoreBar = ViewBindings.findChildViewById(rootView, R.id.score_bar);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        break missingId;
      }

      // Built only when all four lookups succeeded, and the cast requires the layout's root to be
      // a RelativeLayout.
      return new ItemCbaShootingLayoutBinding((RelativeLayout) rootView, left, right, scoreBar,
          type);
    }
    // The missing ID is turned into its resource name, and a NullPointerException carrying that
    // name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
