/*
 * Binds the cba_fragment_edit_nickname layout, rooted in a RelativeLayout, to five typed children:
 * three TextViews, a FrameLayout and an EditText. Both inflate methods finish in bind, which
 * checks the children in a fixed order and builds the object only if every one is found; otherwise
 * it throws a NullPointerException that names the first missing ID. Each field is set once in the
 * private constructor and never reassigned.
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

public final class CbaFragmentEditNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView count;

  @NonNull
  public final FrameLayout hintLayout;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView save;

  private CbaFragmentEditNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView count, @NonNull FrameLayout hintLayout,
      @NonNull EditText nickname, @NonNull TextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.count = count;
    this.hintLayout = hintLayout;
    this.nickname = nickname;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaFragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaFragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout params from parent but does not attach; attaching happens only
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cba_fragment_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaFragmentEditNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block and falls through to the error path
    // with id still set to the failed ID. For example, if count is absent, cancel passes, id
    // becomes R.id.count, and the message names count; nickname and save are never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.hint_layout;
      FrameLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CbaFragmentEditNicknameBinding((RelativeLayout) rootView, cancel, count,
          hintLayout, nickname, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
