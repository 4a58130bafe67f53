/*
 * Gives typed access to the one image view of the 4x1 ad picture list item. inflate builds
 * R.layout.l_list_item_ad_pic_4x1 and then calls bind. bind finds the single required child and
 * wraps it with the LinearLayout root. If the child is missing, bind throws a NullPointerException
 * naming its ID.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class LListItemAdPic4x1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectImageView topicImgLeft;

  private LListItemAdPic4x1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundRectImageView topicImgLeft) {
    this.rootView = rootView;
    this.topicImgLeft = topicImgLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemAdPic4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemAdPic4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_list_item_ad_pic_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemAdPic4x1Binding bind(@NonNull View rootView) {
    // With only one lookup, a plain if replaces the labeled block used when there are several IDs.
    int id = R.id.topic_img_left;
    RoundRectImageView topicImgLeft = ViewBindings.findChildViewById(rootView, id);
    if (topicImgLeft == null) {
      // Names the constant directly; it equals id here, since only one ID is looked up.
      String missingId = rootView.getResources().getResourceName(R.id.topic_img_left);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException after the child has
    // been found.
    return new LListItemAdPic4x1Binding((LinearLayout) rootView, topicImgLeft);
  }
}
