/*
 * Binds the lp_article_tag layout, a FrameLayout root containing a FlowLayout. inflate loads it
 * unattached, adds it to the parent if asked, and calls bind. bind finds the FlowLayout by
 * tag_layout and throws a NullPointerException naming that id if it is absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.FlowLayout;

public final class LpArticleTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlowLayout tagLayout;

  private LpArticleTagBinding(@NonNull FrameLayout rootView, @NonNull FlowLayout tagLayout) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpArticleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpArticleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so a null parent works only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.lp_article_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpArticleTagBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tag_layout;
      FlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new LpArticleTagBinding((FrameLayout) rootView, tagLayout);
    }
    // With a single lookup, id here is always tag_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
