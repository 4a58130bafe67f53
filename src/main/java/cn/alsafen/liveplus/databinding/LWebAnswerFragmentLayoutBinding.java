/*
 * Binds the l_web_answer_fragment_layout layout into one holder: a LinearLayout holding a WebView,
 * a PtrLayout, a ViewStub, and an invite-code EditText with an ImageView beside it. inflate
 * inflates detached, optionally adds the result to the parent, then passes the root to bind. bind
 * resolves ids in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. Several fields have names that differ from their ids, and the constructor maps them. root
 * and contentRoot end up as the same LinearLayout object.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.refresh.PtrLayout;

public final class LWebAnswerFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText insertInviteCode;

  @NonNull
  public final FrameLayout inviteCodeLayout;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final PtrLayout refreshLayout;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final WebView webView;

  /**
   * Parameters arrive in bind's lookup order. insertInviteCodeTextView is stored as
   * insertInviteCode, rotateHeaderListViewFrame as refreshLayout, and sendImageView as sendImage.
   */
  private LWebAnswerFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull EditText insertInviteCodeTextView,
      @NonNull FrameLayout inviteCodeLayout, @NonNull LinearLayout contentRoot,
      @NonNull PtrLayout rotateHeaderListViewFrame, @NonNull ImageView sendImageView,
      @NonNull ViewStub viewStub, @NonNull WebView webView) {
    this.root = rootView;
    this.container = container;
    this.insertInviteCode = insertInviteCodeTextView;
    this.inviteCodeLayout = inviteCodeLayout;
    this.contentRoot = contentRoot;
    this.refreshLayout = rotateHeaderListViewFrame;
    this.sendImage = sendImageView;
    this.viewStub = viewStub;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LWebAnswerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LWebAnswerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.l_web_answer_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LWebAnswerFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.insert_invite_code_textView;
      EditText insertInviteCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (insertInviteCodeTextView == null) {
        break missingId;
      }

      id = R.id.invite_code_layout;
      FrameLayout inviteCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeLayout == null) {
        break missingId;
      }

      // contentRoot is not looked up by id but taken from the root itself, so it can never be
      // missing. It is the same object that getRoot returns.
      LinearLayout contentRoot = (LinearLayout) rootView;

      id = R.id.rotate_header_list_view_frame;
      // The id rotate_header_list_view_frame must belong to a PtrLayout. A view of another type
      // under that id fails the assignment with ClassCastException.
      PtrLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.send_imageView;
      ImageView sendImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendImageView == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // The stub is looked up like any other child, so it must still be in the tree when bind
      // runs.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both this cast and the earlier contentRoot cast assume a LinearLayout root. With any other
      // root type, the earlier cast throws ClassCastException, after container and the two
      // invite-code views have already been found.
      return new LWebAnswerFragmentLayoutBinding((LinearLayout) rootView, container,
          insertInviteCodeTextView, inviteCodeLayout, contentRoot, rotateHeaderListViewFrame,
          sendImageView, viewStub, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
