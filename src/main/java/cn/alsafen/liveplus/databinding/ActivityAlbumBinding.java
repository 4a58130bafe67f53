/*
 * Binds the album screen layout, R.layout.activity_album, to typed fields. inflate builds the view
 * tree and hands its root to bind. bind finds the list, title bar and view stub by id and keeps
 * the root FrameLayout twice, once as rootView and once as container. bind throws a
 * NullPointerException naming the first required id it cannot find, so a binding either holds
 * every view or is never created.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ViewStub viewStub;

  private ActivityAlbumBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull FrameLayout container, @NonNull TitleBar titlebar, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.container = container;
    this.listView = listView;
    this.titlebar = titlebar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so LayoutInflater returns the new root rather than the
    // parent, which bind needs. The root is then added by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding that view's id. For example, if
    // list_view is found but titlebar is not, the message names the titlebar resource and
    // view_stub is never looked up.
    missingId: {
      id = R.id.list_view;
      ListView listView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself, cast to FrameLayout. A layout
      // whose root is another type fails here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.titlebar;
      TitleBar titlebar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new ActivityAlbumBinding((FrameLayout) rootView, listView, container, titlebar,
          viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
