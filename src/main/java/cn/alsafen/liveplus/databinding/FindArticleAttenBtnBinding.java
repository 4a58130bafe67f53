/*
 * Binds find_article_atten_btn, a FrameLayout that acts as a follow button and wraps one text
 * view. inflate builds the tree and passes it to bind. bind checks only for add_text, and
 * followParent is the root itself, so the two fields cover the whole layout. A missing add_text
 * raises an exception naming its resource.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class FindArticleAttenBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addText;

  /**
   * The same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final FrameLayout followParent;

  private FindArticleAttenBtnBinding(@NonNull FrameLayout rootView, @NonNull TextView addText,
      @NonNull FrameLayout followParent) {
    this.rootView = rootView;
    this.addText = addText;
    this.followParent = followParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindArticleAttenBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. Adding to it happens afterwards
   * when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FindArticleAttenBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_article_atten_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindArticleAttenBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only one lookup can fail, so a break here always reports add_text.
    missingId: {
      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // The root stands in for the follow container, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout followParent = (FrameLayout) rootView;

      return new FindArticleAttenBtnBinding((FrameLayout) rootView, addText, followParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
