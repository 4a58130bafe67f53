/*
 * Binds the views of the cba_activity_system_msg layout to typed fields, so an activity can reach
 * them without its own lookups. Callers either call inflate, which creates the layout and hands
 * its root to bind, or call bind on a root they already hold. bind finds eleven required
 * descendants by id in a fixed order. It builds the instance only when all of them are present;
 * otherwise it throws, naming the first id it could not find. The only state is these view
 * references, fixed once set, and getRoot returns the outer RelativeLayout.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;
import com.lib.common.view.refresh.PtrLayout;

public final class CbaActivitySystemMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentLabel;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeLabel;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final PtrLayout ptrLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Holds the stub as found at bind time; once the stub is inflated it removes itself from the
   * hierarchy, so this reference no longer points at a view on screen.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CbaActivitySystemMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView commentIcon,
      @NonNull TextView commentLabel, @NonNull ConstraintLayout commentLayout, @NonNull ImageView likeIcon,
      @NonNull TextView likeLabel, @NonNull ConstraintLayout likeLayout, @NonNull PtrLayout ptrLayout,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar, @NonNull LinearLayout topLayout,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.commentLabel = commentLabel;
    this.commentLayout = commentLayout;
    this.likeIcon = likeIcon;
    this.likeLabel = likeLabel;
    this.likeLayout = likeLayout;
    this.ptrLayout = ptrLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself rather than the
    // parent; a given parent still supplies layout params for the root. A true attachToParent
    // requires a non-null parent, because the root is added to it directly.
    View root = inflater.inflate(R.layout.cba_activity_system_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivitySystemMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the missing view.
    int id;
    // Labeled block: any break leaves it with id still set to the lookup that failed, while
    // success returns from inside it, so the code after the block runs only on failure. For
    // example, if comment_icon and comment_label exist but comment_layout does not, the third
    // break fires with id equal to R.id.comment_layout.
    missingId: {
      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextView commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_label;
      TextView likeLabel = ViewBindings.findChildViewById(rootView, id);
      if (likeLabel == null) {
        break missingId;
      }

      id = R.id.like_layout;
      ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      PtrLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new CbaActivitySystemMsgBinding((RelativeLayout) rootView, commentIcon, commentLabel,
          commentLayout, likeIcon, likeLabel, likeLayout, ptrLayout, recyclerView, titleBar,
          topLayout, viewStub);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/view_stub, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
