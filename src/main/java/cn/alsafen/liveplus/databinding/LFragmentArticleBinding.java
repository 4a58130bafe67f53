/*
 * Binds an article screen layout with a FrameLayout root to four required children: a custom input
 * view, an input container, a ListView and a ViewStub. inflate creates the view and passes it to
 * bind. bind looks up each child by id in a fixed order and either returns the holder or throws,
 * naming the first id not found.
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
import cn.alsafen.liveplus.view.FakeInputView;
import cn.alsafen.liveplus.view.input.InputLayoutParent;

public final class LFragmentArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FakeInputView bottomInput;

  @NonNull
  public final InputLayoutParent inputLayout;

  @NonNull
  public final ListView listView;

  /**
   * A ViewStub is replaced in its parent once inflated, so bind must run while the stub is still
   * in the tree; afterwards this field refers to the detached stub, not to the inflated content.
   */
  @NonNull
  public final ViewStub viewStub;

  private LFragmentArticleBinding(@NonNull FrameLayout rootView,
      @NonNull FakeInputView bottomInput, @NonNull InputLayoutParent inputLayout,
      @NonNull ListView listView, @NonNull ViewStub viewStub) {
    this.root = rootView;
    this.bottomInput = bottomInput;
    this.inputLayout = inputLayout;
    this.listView = listView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout; a parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.l_fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first absent view, so with both input_layout and view_stub missing, only
    // input_layout is reported.
    missingId: {
      id = R.id.bottom_input;
      FakeInputView bottomInput = ViewBindings.findChildViewById(rootView, id);
      if (bottomInput == null) {
        break missingId;
      }

      id = R.id.input_layout;
      InputLayoutParent inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Searching for the stub after it has been inflated finds nothing and ends here with an
      // exception.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast needs a FrameLayout top element.
      return new LFragmentArticleBinding((FrameLayout) rootView, bottomInput, inputLayout, listView,
          viewStub);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
