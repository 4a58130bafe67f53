/*
 * Binds the views of the cba_activity_video_publish layout to typed fields, among them an editable
 * title and a cover held as the app's RoundRectImageView. An instance is made either through
 * inflate, which creates the layout and then calls bind, or through bind directly on an existing
 * root. bind requires nine descendants and checks them in a set order. It throws on the first one
 * missing, so a returned instance always holds non-null views. getRoot returns the outer
 * RelativeLayout.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;

import com.lib.common.view.TitleBar;

public final class CbaActivityVideoPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Typed as the app's own RoundRectImageView, so the view declared with the cover id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final RoundRectImageView cover;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final TextView publish;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView tips;

  /**
   * An EditText here, whereas the text size binding binds the same title id as a TextView; the
   * bound type is set per layout.
   */
  @NonNull
  public final EditText title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout titleLayout;

  /**
   * Reached only from bind, once all nine views have been found.
   */
  private CbaActivityVideoPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RoundRectImageView cover,
      @NonNull FrameLayout coverLayout, @NonNull TextView publish, @NonNull TextView source,
      @NonNull TextView tips, @NonNull EditText title, @NonNull TitleBar titleBar,
      @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.publish = publish;
    this.source = source;
    this.tips = tips;
    this.title = title;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the root itself, with layout params from parent if
    // one is given. Attaching, when asked for, is done by addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.cba_activity_video_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityVideoPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Every failed check breaks here with id left at the failing lookup, so the throw after the
    // block names it. For example, if every view exists except tips, the checks for
    // content_layout, cover, cover_layout, publish and source pass, and the sixth breaks with id
    // equal to R.id.tips.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      // The lookup result takes the variable's type, so a view of another class under this id
      // throws ClassCastException here instead of reaching the missing-view message.
      RoundRectImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.publish;
      TextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's top view is one; another root type
      // throws ClassCastException.
      return new CbaActivityVideoPublishBinding((RelativeLayout) rootView, contentLayout, cover,
          coverLayout, publish, source, tips, title, titleBar, titleLayout);
    }
    // The resource name lookup gives the readable id, such as one ending in id/title_layout, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
