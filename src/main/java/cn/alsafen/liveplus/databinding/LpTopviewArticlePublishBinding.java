/*
 * Wraps the ScrollView root of R.layout.lp_topview_article_publish with its title EditText and its
 * KeywordsEditText content field. inflate builds the tree and delegates to bind, which resolves
 * both children or throws, and the private constructor only stores what bind found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.KeywordsEditText;

/**
 * @noinspection ALL
 */
public final class LpTopviewArticlePublishBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText articleTitleEt;

  /**
   * Declared as KeywordsEditText, so bind's generic lookup casts the found view to that type on
   * assignment. A view with this id of another class fails with ClassCastException there.
   */
  @NonNull
  public final KeywordsEditText dynamicContentEt;

  private LpTopviewArticlePublishBinding(@NonNull ScrollView rootView,
      @NonNull EditText articleTitleEt, @NonNull KeywordsEditText dynamicContentEt) {
    this.rootView = rootView;
    this.articleTitleEt = articleTitleEt;
    this.dynamicContentEt = dynamicContentEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LpTopviewArticlePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpTopviewArticlePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView does the attaching, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_topview_article_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpTopviewArticlePublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked before the content, so when both are missing the message reports
      // article_title_et.
      id = R.id.article_title_et;
      EditText articleTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleEt == null) {
        break missingId;
      }

      id = R.id.dynamic_content_et;
      KeywordsEditText dynamicContentEt = ViewBindings.findChildViewById(rootView, id);
      if (dynamicContentEt == null) {
        break missingId;
      }

      // The ScrollView cast runs last, after both children have been found, so a wrongly typed
      // root is detected only after the id checks pass.
      return new LpTopviewArticlePublishBinding((ScrollView) rootView, articleTitleEt,
          dynamicContentEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
