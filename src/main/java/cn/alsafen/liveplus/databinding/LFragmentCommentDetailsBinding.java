/*
 * Binds a comment details layout to typed references: a FrameLayout root plus five required
 * children, among them an input view, an input container, a ListView, a SortMenu and a ViewStub.
 * inflate creates the view and passes it to bind. bind looks up each child by id and either
 * returns the holder or throws, naming the first missing id.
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
import cn.alsafen.liveplus.view.SortMenu;
import cn.alsafen.liveplus.view.input.InputLayoutParent;

public final class LFragmentCommentDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FakeInputView bottomInput;

  @NonNull
  public final InputLayoutParent inputLayout;

  @NonNull
  public final ListView listView;

  /**
   * Typed as SortMenu, so a view with this id of another class fails the cast at assignment rather
   * than being reported as missing.
   */
  @NonNull
  public final SortMenu sortMenu;

  @NonNull
  public final ViewStub viewStub;

  private LFragmentCommentDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FakeInputView bottomInput, @NonNull InputLayoutParent inputLayout,
      @NonNull ListView listView, @NonNull SortMenu sortMenu, @NonNull ViewStub viewStub) {
    this.root = rootView;
    this.bottomInput = bottomInput;
    this.inputLayout = inputLayout;
    this.listView = listView;
    this.sortMenu = sortMenu;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LFragmentCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is this layout; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.l_fragment_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentCommentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order of lookups decides which id is reported: with sort_menu and view_stub both absent,
    // only sort_menu appears in the message.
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

      id = R.id.sort_menu;
      SortMenu sortMenu = ViewBindings.findChildViewById(rootView, id);
      if (sortMenu == null) {
        break missingId;
      }

      // A ViewStub leaves the tree once inflated, so bind must run before the stub is inflated or
      // this lookup fails.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast needs a FrameLayout top element.
      return new LFragmentCommentDetailsBinding((FrameLayout) rootView, bottomInput, inputLayout,
          listView, sortMenu, viewStub);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
