/*
 * Gives typed access to the bottom bar of a square list item: a ConstraintLayout with a comment
 * label, a praise-count label and a share image. bind looks up the three children by ID in turn
 * and builds the binding only when all are present; otherwise it throws with the name of the first
 * ID not found. inflate produces the view tree from its layout and delegates to bind, and can
 * attach the root to a parent afterwards.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpSquareItemUnifyBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView praiseTimes;

  @NonNull
  public final ImageView shareView;

  private LpSquareItemUnifyBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentTextView, @NonNull TextView praiseTimes,
      @NonNull ImageView shareView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.praiseTimes = praiseTimes;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpSquareItemUnifyBottomLayoutBinding bind(@NonNull View rootView) {
    // For example, if comment_textView and praise_times are found but share_view is not, the break
    // leaves id at R.id.share_view and the message names that ID.
    int id;
    missingId: {
      id = R.id.comment_textView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.praise_times;
      TextView praiseTimes = ViewBindings.findChildViewById(rootView, id);
      if (praiseTimes == null) {
        break missingId;
      }

      id = R.id.share_view;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      return new LpSquareItemUnifyBottomLayoutBinding((ConstraintLayout) rootView, commentTextView,
          praiseTimes, shareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LpSquareItemUnifyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpSquareItemUnifyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_square_item_unify_bottom_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. The view was inflated unattached, so bind still
      // receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }
}
