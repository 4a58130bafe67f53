/*
 * Binds the score watermark layout: a RelativeLayout root that also serves as the watermark
 * container, two team-name TextViews and two score views of the app's TypefaceTextView type. The
 * inflate overloads inflate the layout and hand it to bind. bind casts the root, then finds the
 * four children in order and throws a NullPointerException naming the first missing id.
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

public final class LViewScoreTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout watermarkScore;

  @NonNull
  public final TextView leftTeam;

  @NonNull
  public final TextView rightTeam;

  /**
   * Bound from R.id.tv_score_left; the id's tv_ prefix is dropped in the field name, as for the
   * other three children.
   */
  @NonNull
  public final TypefaceTextView scoreLeft;

  @NonNull
  public final TypefaceTextView scoreRight;

  private LViewScoreTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout watermarkScore, @NonNull TextView leftTeam,
      @NonNull TextView rightTeam, @NonNull TypefaceTextView scoreLeft,
      @NonNull TypefaceTextView scoreRight) {
    this.rootView = rootView;
    this.watermarkScore = watermarkScore;
    this.leftTeam = leftTeam;
    this.rightTeam = rightTeam;
    this.scoreLeft = scoreLeft;
    this.scoreRight = scoreRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LViewScoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent only for layout params and then calling addView means attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static LViewScoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_view_score_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LViewScoreTypeBinding bind(@NonNull View rootView) {
    // The root cast happens inside the block but before any lookup, so a root that is not a
    // RelativeLayout throws ClassCastException before anything else is checked.
    int id;
    missingId: {
      // The root view itself is the watermark score layout.
      RelativeLayout watermarkScore = (RelativeLayout) rootView;

      id = R.id.tv_left_team;
      TextView leftTeam = ViewBindings.findChildViewById(rootView, id);
      if (leftTeam == null) {
        break missingId;
      }

      id = R.id.tv_right_team;
      TextView rightTeam = ViewBindings.findChildViewById(rootView, id);
      if (rightTeam == null) {
        break missingId;
      }

      id = R.id.tv_score_left;
      // The generic lookup result is cast to TypefaceTextView on assignment, so a view of another
      // type under this id throws ClassCastException instead of the missing-view error.
      TypefaceTextView scoreLeft = ViewBindings.findChildViewById(rootView, id);
      if (scoreLeft == null) {
        break missingId;
      }

      // If the team names and left score resolve but this one does not, id is R.id.tv_score_right
      // and the message names it.
      id = R.id.tv_score_right;
      TypefaceTextView scoreRight = ViewBindings.findChildViewById(rootView, id);
      if (scoreRight == null) {
        break missingId;
      }

      return new LViewScoreTypeBinding((RelativeLayout) rootView, watermarkScore, leftTeam,
          rightTeam, scoreLeft, scoreRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
