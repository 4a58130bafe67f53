/*
 * Binds the score setup layout, which is inflated straight into a caller-supplied parent, and
 * exposes twenty-five typed child views: four text inputs for team names and scores, their
 * wrapping layouts and labels, several image and text views, a button row and a watermark
 * container. inflate adds the layout's views to the parent and then runs bind on that parent, so
 * the parent becomes the binding's root. bind looks up every id in a fixed order and fails on the
 * first one absent. The constructor only stores what bind found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LiveScoreSetupLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because bind receives the parent passed to inflate, and its concrete class
   * is whatever the caller supplied.
   */
  @NonNull
  private final View rootView;

  /**
   * Found under the id rl_btn and typed LinearLayout. Field names here do not follow the id names,
   * so map them through bind when editing the layout.
   */
  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final RelativeLayout content;

  /**
   * Paired with et_team1. The four EditText fields are the only editable inputs this binding
   * exposes.
   */
  @NonNull
  public final EditText team1;

  @NonNull
  public final RelativeLayout team1Layout;

  @NonNull
  public final EditText team1Score;

  @NonNull
  public final RelativeLayout team1ScoreLayout;

  @NonNull
  public final EditText team2;

  @NonNull
  public final RelativeLayout team2Layout;

  @NonNull
  public final EditText team2Score;

  @NonNull
  public final RelativeLayout team2ScoreLayout;

  /**
   * Found under the id rl_watermark. None of its children are bound here.
   */
  @NonNull
  public final FrameLayout watermark;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView colorPick1;

  @NonNull
  public final ImageView colorPick2;

  @NonNull
  public final TextView hide;

  @NonNull
  public final TextView labelTeam1;

  @NonNull
  public final TextView labelTeam1Score;

  @NonNull
  public final TextView labelTeam2;

  @NonNull
  public final TextView labelTeam2Score;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * The parameter order differs from the lookup order in bind, and arguments are matched only by
   * position. A view added to the layout must go in the same slot in both this list and the call
   * in bind.
   */
  private LiveScoreSetupLayoutBinding(@NonNull View rootView, @NonNull LinearLayout btn,
      @NonNull RelativeLayout content, @NonNull EditText team1,
      @NonNull RelativeLayout team1Layout, @NonNull EditText team1Score,
      @NonNull RelativeLayout team1ScoreLayout, @NonNull EditText team2,
      @NonNull RelativeLayout team2Layout, @NonNull EditText team2Score,
      @NonNull RelativeLayout team2ScoreLayout, @NonNull FrameLayout watermark,
      @NonNull ImageView bg, @NonNull ImageView colorPick1, @NonNull ImageView colorPick2,
      @NonNull TextView hide, @NonNull TextView labelTeam1, @NonNull TextView labelTeam1Score,
      @NonNull TextView labelTeam2, @NonNull TextView labelTeam2Score, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView preview,
      @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
    this.team1 = team1;
    this.team1Layout = team1Layout;
    this.team1Score = team1Score;
    this.team1ScoreLayout = team1ScoreLayout;
    this.team2 = team2;
    this.team2Layout = team2Layout;
    this.team2Score = team2Score;
    this.team2ScoreLayout = team2ScoreLayout;
    this.watermark = watermark;
    this.bg = bg;
    this.colorPick1 = colorPick1;
    this.colorPick2 = colorPick2;
    this.hide = hide;
    this.labelTeam1 = labelTeam1;
    this.labelTeam1Score = labelTeam1Score;
    this.labelTeam2 = labelTeam2;
    this.labelTeam2Score = labelTeam2Score;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.preview = preview;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveScoreSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This check fails fast with the message "parent" before
    // anything is inflated, since the inflated views have nowhere else to live.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored because bind works on parent directly.
    inflater.inflate(R.layout.live_score_setup_layout, parent);
    // Binding against parent means views the parent held before this call are searched too.
    // findChildViewById returns the first match in child order, so an existing child with one of
    // these ids could be bound instead.
    return bind(parent);
  }

  @NonNull
  public static LiveScoreSetupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id names. For example, if both iv_bg and tv_submit are
    // absent, the block is left at iv_bg and only that id appears in the message.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when rootView is not a ViewGroup, so such a root fails right here at et_team1.
      id = R.id.et_team1;
      EditText team1 = ViewBindings.findChildViewById(rootView, id);
      if (team1 == null) {
        break missingId;
      }

      id = R.id.et_team1_score;
      EditText team1Score = ViewBindings.findChildViewById(rootView, id);
      if (team1Score == null) {
        break missingId;
      }

      id = R.id.et_team2;
      EditText team2 = ViewBindings.findChildViewById(rootView, id);
      if (team2 == null) {
        break missingId;
      }

      id = R.id.et_team2_score;
      EditText team2Score = ViewBindings.findChildViewById(rootView, id);
      if (team2Score == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_color_pick1;
      ImageView colorPick1 = ViewBindings.findChildViewById(rootView, id);
      if (colorPick1 == null) {
        break missingId;
      }

      id = R.id.iv_color_pick2;
      ImageView colorPick2 = ViewBindings.findChildViewById(rootView, id);
      if (colorPick2 == null) {
        break missingId;
      }

      id = R.id.label_team1;
      TextView labelTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTeam1 == null) {
        break missingId;
      }

      id = R.id.label_team1_score;
      TextView labelTeam1Score = ViewBindings.findChildViewById(rootView, id);
      if (labelTeam1Score == null) {
        break missingId;
      }

      id = R.id.label_team2;
      TextView labelTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTeam2 == null) {
        break missingId;
      }

      id = R.id.label_team2_score;
      TextView labelTeam2Score = ViewBindings.findChildViewById(rootView, id);
      if (labelTeam2Score == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rl_team1;
      RelativeLayout team1Layout = ViewBindings.findChildViewById(rootView, id);
      if (team1Layout == null) {
        break missingId;
      }

      id = R.id.rl_team1_score;
      RelativeLayout team1ScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (team1ScoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_team2;
      RelativeLayout team2Layout = ViewBindings.findChildViewById(rootView, id);
      if (team2Layout == null) {
        break missingId;
      }

      id = R.id.rl_team2_score;
      RelativeLayout team2ScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (team2ScoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_watermark;
      FrameLayout watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The id constants title, iv_bg, rl_content and tv_submit are also used by the theme setup
      // binding, so one R.id value serves views in both layouts.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded, so every field of the result is
      // non-null. No cast is applied, so any View can serve as root.
      return new LiveScoreSetupLayoutBinding(rootView, btn, content, team1, team1Layout, team1Score,
          team1ScoreLayout, team2, team2Layout, team2Score, team2ScoreLayout, watermark, bg,
          colorPick1, colorPick2, hide, labelTeam1, labelTeam1Score, labelTeam2, labelTeam2Score,
          line1, line2, line3, preview, submit, title);
    }
    // getResourceName turns the integer id into its full package:type/entry resource name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
