/*
 * Binds the l_fragment_swipe layout, a FrameLayout root with twenty-one required child views, into
 * one object whose public final fields give typed access to those views. Callers either use
 * inflate, which builds the view tree from the layout resource and then hands it to bind, or call
 * bind directly on a tree they already have. bind looks up every child by ID in a fixed order and
 * constructs the binding only when all lookups succeed. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AtlasRecyclerView;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.FakeInputView;
import cn.alsafen.liveplus.view.input.InputLayoutParent;

import com.alriria.live.view.atlas.AtlasVideoController;

public final class LFragmentSwipeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root the same way for
   * every ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView attentionImageView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final FakeInputView bottomInput;

  @NonNull
  public final TextView collectView;

  @NonNull
  public final ConstraintLayout commentPraiseShareLayout;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout controlLayoutFl;

  @NonNull
  public final TextView desTextView;

  @NonNull
  public final InputLayoutParent inputLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final FrameLayout picIndicator;

  @NonNull
  public final AtlasVideoController playControlLayout;

  @NonNull
  public final TextView praiseView;

  @NonNull
  public final FrameLayout primaryLayout;

  @NonNull
  public final AtlasRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView shareView;

  @NonNull
  public final TextView titleTextView;

  /**
   * A ViewStub removes itself from its parent when inflated, so after that this field still points
   * to the stub object, which is no longer in the tree.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private LFragmentSwipeBinding(@NonNull FrameLayout rootView, @NonNull ImageView attentionImageView,
      @NonNull AvatarImageView avatarImageView, @NonNull ConstraintLayout avatarLayout,
      @NonNull FakeInputView bottomInput, @NonNull TextView collectView,
      @NonNull ConstraintLayout commentPraiseShareLayout, @NonNull TextView commentView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout controlLayoutFl,
      @NonNull TextView desTextView, @NonNull InputLayoutParent inputLayout,
      @NonNull TextView nameTextView, @NonNull FrameLayout picIndicator,
      @NonNull AtlasVideoController playControlLayout, @NonNull TextView praiseView,
      @NonNull FrameLayout primaryLayout, @NonNull AtlasRecyclerView recyclerView,
      @NonNull ConstraintLayout rightLayout, @NonNull TextView shareView,
      @NonNull TextView titleTextView, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.attentionImageView = attentionImageView;
    this.avatarImageView = avatarImageView;
    this.avatarLayout = avatarLayout;
    this.bottomInput = bottomInput;
    this.collectView = collectView;
    this.commentPraiseShareLayout = commentPraiseShareLayout;
    this.commentView = commentView;
    this.contentLayout = contentLayout;
    this.controlLayoutFl = controlLayoutFl;
    this.desTextView = desTextView;
    this.inputLayout = inputLayout;
    this.nameTextView = nameTextView;
    this.picIndicator = picIndicator;
    this.playControlLayout = playControlLayout;
    this.praiseView = praiseView;
    this.primaryLayout = primaryLayout;
    this.recyclerView = recyclerView;
    this.rightLayout = rightLayout;
    this.shareView = shareView;
    this.titleTextView = titleTextView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LFragmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's own
    // layout_ attributes take effect only once the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root,
    // while attachToRoot stays false. Attaching is done below so that the returned root is always
    // the inflated layout itself. If attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.l_fragment_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentSwipeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block to the throwing code below. Only when all
    // twenty-one lookups succeed does control reach the return at the end of the block.
    missingId: {
      id = R.id.attention_imageView;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the ID is absent. A view that has the ID but a different class fails with
      // ClassCastException on assignment, not with the missing-ID message.
      ImageView attentionImageView = ViewBindings.findChildViewById(rootView, id);
      if (attentionImageView == null) {
        break missingId;
      }

      id = R.id.avatar_imageView;
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_input;
      FakeInputView bottomInput = ViewBindings.findChildViewById(rootView, id);
      if (bottomInput == null) {
        break missingId;
      }

      id = R.id.collect_view;
      TextView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.comment_praise_share_layout;
      ConstraintLayout commentPraiseShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentPraiseShareLayout == null) {
        break missingId;
      }

      id = R.id.comment_view;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.control_layout_fl;
      FrameLayout controlLayoutFl = ViewBindings.findChildViewById(rootView, id);
      if (controlLayoutFl == null) {
        break missingId;
      }

      id = R.id.des_textView;
      TextView desTextView = ViewBindings.findChildViewById(rootView, id);
      if (desTextView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      InputLayoutParent inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.name_textView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pic_indicator;
      FrameLayout picIndicator = ViewBindings.findChildViewById(rootView, id);
      if (picIndicator == null) {
        break missingId;
      }

      id = R.id.play_control_layout;
      AtlasVideoController playControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (playControlLayout == null) {
        break missingId;
      }

      id = R.id.praise_view;
      TextView praiseView = ViewBindings.findChildViewById(rootView, id);
      if (praiseView == null) {
        break missingId;
      }

      id = R.id.primary_layout;
      FrameLayout primaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      AtlasRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.share_view;
      TextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type throws
      // ClassCastException even when all children are present.
      return new LFragmentSwipeBinding((FrameLayout) rootView, attentionImageView, avatarImageView,
          avatarLayout, bottomInput, collectView, commentPraiseShareLayout, commentView,
          contentLayout, controlLayoutFl, desTextView, inputLayout, nameTextView, picIndicator,
          playControlLayout, praiseView, primaryLayout, recyclerView, rightLayout, shareView,
          titleTextView, viewStub);
    }
    // getResourceName turns the int ID into its package:type/entry form. For example, if every
    // view up to comment_praise_share_layout is found but collect_view is not, id still holds
    // R.id.collect_view, and the message ends in ":id/collect_view". The later lookups are never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
