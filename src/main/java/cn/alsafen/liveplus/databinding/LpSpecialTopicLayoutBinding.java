/*
 * Holds typed references to a LinearLayout topic block made of an image and a description label.
 * bind resolves both children by ID under the given root. inflate builds the layout first and then
 * calls bind, so both ways of getting an instance apply the same checks and give the same failure
 * message.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpSpecialTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView specialTopic;

  @NonNull
  public final TextView specialTopicDescView;

  private LpSpecialTopicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView specialTopic, @NonNull TextView specialTopicDescView) {
    this.rootView = rootView;
    this.specialTopic = specialTopic;
    this.specialTopicDescView = specialTopicDescView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpSpecialTopicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left in one of two ways. A return ends it when both views are found; a
    // break ends it otherwise and falls through to the exception below with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.special_topic;
      ImageView specialTopic = ViewBindings.findChildViewById(rootView, id);
      if (specialTopic == null) {
        break missingId;
      }

      id = R.id.special_topic_desc_view;
      TextView specialTopicDescView = ViewBindings.findChildViewById(rootView, id);
      if (specialTopicDescView == null) {
        break missingId;
      }

      return new LpSpecialTopicLayoutBinding((LinearLayout) rootView, specialTopic,
          specialTopicDescView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LpSpecialTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpSpecialTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the new root rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.lp_special_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
