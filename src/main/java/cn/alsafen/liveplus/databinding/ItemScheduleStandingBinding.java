/*
 * Gives typed access to the item_schedule_standing layout, a LinearLayout root with seven required
 * children: five TextViews, a TypefaceTextView and a CircleImageView. inflate loads the layout and
 * hands the root to bind. bind looks up each child in a fixed order. It returns a binding holding
 * all of them or throws a NullPointerException for the first one absent. Callers can therefore
 * read every field without null checks.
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
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

public final class ItemScheduleStandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TypefaceTextView ranking;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView teaName;

  @NonNull
  public final CircleImageView teamHeader;

  @NonNull
  public final TextView victory;

  @NonNull
  public final TextView winRate;

  private ItemScheduleStandingBinding(@NonNull LinearLayout rootView, @NonNull TextView integral,
      @NonNull TextView negative, @NonNull TypefaceTextView ranking,
      @NonNull LinearLayout layout, @NonNull TextView teaName,
      @NonNull CircleImageView teamHeader, @NonNull TextView victory, @NonNull TextView winRate) {
    this.rootView = rootView;
    this.integral = integral;
    this.negative = negative;
    this.ranking = ranking;
    this.layout = layout;
    this.teaName = teaName;
    this.teamHeader = teamHeader;
    this.victory = victory;
    this.winRate = winRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleStandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleStandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root;
    // the addView below does the attaching, so a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_schedule_standing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleStandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup returns null and breaks out, id already
      // names the view that was missing. Views after it are not searched, so only the first
      // missing one is reported.
      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, R.id.integral);
      if (integral == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, R.id.negative);
      if (negative == null) {
        break missingId;
      }

      id = R.id.ranking;
      TypefaceTextView ranking = ViewBindings.findChildViewById(rootView, R.id.ranking);
      if (ranking == null) {
        break missingId;
      }

      // layout is not looked up: it is the root cast to LinearLayout, the same object getRoot
      // returns. The cast sits between lookups, so a root of another type passes the first three
      // checks and then fails with ClassCastException, not the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      // The layout ID is tea_name, not team_name; the field teaName mirrors it, so renaming either
      // side alone makes bind throw here.
      id = R.id.tea_name;
      TextView teaName = ViewBindings.findChildViewById(rootView, R.id.tea_name);
      if (teaName == null) {
        break missingId;
      }

      id = R.id.team_header;
      CircleImageView teamHeader = ViewBindings.findChildViewById(rootView, R.id.team_header);
      if (teamHeader == null) {
        break missingId;
      }

      id = R.id.victory;
      TextView victory = ViewBindings.findChildViewById(rootView, R.id.victory);
      if (victory == null) {
        break missingId;
      }

      id = R.id.winRate;
      TextView winRate = ViewBindings.findChildViewById(rootView, R.id.winRate);
      if (winRate == null) {
        break missingId;
      }

      return new ItemScheduleStandingBinding((LinearLayout) rootView, integral, negative, ranking,
          layout, teaName, teamHeader, victory, winRate);
    }
    // getResourceName gives "package:type/entry", so a missing winRate reads "Missing required
    // view with ID: cn.alsafen.liveplus:id/winRate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
