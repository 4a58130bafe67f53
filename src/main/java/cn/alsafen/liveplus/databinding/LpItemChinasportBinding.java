/*
 * Binds the lp_item_chinasport layout, giving typed references to a RecyclerView and two TextViews
 * inside a ConstraintLayout root. The inflate overloads inflate the layout and defer to bind,
 * which finds each child by ID and builds an instance with final fields, or throws
 * NullPointerException when one is absent. The root is exposed both through getRoot and as
 * lpViewpager.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpItemChinasportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lpListview;

  @NonNull
  public final ConstraintLayout lpViewpager;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView topic;

  private LpItemChinasportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lpListview, @NonNull ConstraintLayout lpViewpager,
      @NonNull TextView moreText, @NonNull TextView topic) {
    this.rootView = rootView;
    this.lpListview = lpListview;
    this.lpViewpager = lpViewpager;
    this.moreText = moreText;
    this.topic = topic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpItemChinasportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build layout
    // params from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpItemChinasportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_item_chinasport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpItemChinasportBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With lp_listview found but more_text and topic absent, the break leaves id at
      // R.id.more_text, so the exception names more_text and the topic lookup is skipped.
      id = R.id.lp_listview;
      RecyclerView lpListview = ViewBindings.findChildViewById(rootView, id);
      if (lpListview == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-ID exception.
      ConstraintLayout lpViewpager = (ConstraintLayout) rootView;

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      return new LpItemChinasportBinding((ConstraintLayout) rootView, lpListview, lpViewpager,
          moreText, topic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
