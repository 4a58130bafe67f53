/*
 * Binds lp_channel_star_layout, a LinearLayout root holding twelve required children: three
 * AvatarImageViews, six TextViews and three RelativeLayouts. Their ids come in sets with no
 * suffix, suffix 2 and suffix 3. bind resolves them in a fixed order: avatars first, then heat
 * text views, name text views and the RelativeLayouts. It then hands all of them to the private
 * constructor. Any absent id aborts binding with an exception naming it, so a returned binding
 * always has every field set.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LpChannelStarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AvatarImageView is a custom view class, so the view with this id in the XML must be of that
   * type, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final AvatarImageView avatarImageView2;

  @NonNull
  public final AvatarImageView avatarImageView3;

  @NonNull
  public final TextView heatTextView;

  @NonNull
  public final TextView heatTextView2;

  @NonNull
  public final TextView heatTextView3;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView nameTextView2;

  @NonNull
  public final TextView nameTextView3;

  /**
   * Despite its name, this is a child RelativeLayout found by the id root, not the binding's root.
   * getRoot returns the LinearLayout rootView instead.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A separate RelativeLayout found by id root2; like root and root3 it is required.
   */
  @NonNull
  public final RelativeLayout root2;

  @NonNull
  public final RelativeLayout root3;

  private LpChannelStarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView avatarImageView, @NonNull AvatarImageView avatarImageView2,
      @NonNull AvatarImageView avatarImageView3, @NonNull TextView heatTextView,
      @NonNull TextView heatTextView2, @NonNull TextView heatTextView3,
      @NonNull TextView nameTextView, @NonNull TextView nameTextView2,
      @NonNull TextView nameTextView3, @NonNull RelativeLayout root, @NonNull RelativeLayout root2,
      @NonNull RelativeLayout root3) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarImageView2 = avatarImageView2;
    this.avatarImageView3 = avatarImageView3;
    this.heatTextView = heatTextView;
    this.heatTextView2 = heatTextView2;
    this.heatTextView3 = heatTextView3;
    this.nameTextView = nameTextView;
    this.nameTextView2 = nameTextView2;
    this.nameTextView3 = nameTextView3;
    this.root = root;
    this.root2 = root2;
    this.root3 = root3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, not the RelativeLayout held in the root field.
    return rootView;
  }

  @NonNull
  public static LpChannelStarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its XML and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChannelStarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attachment is manual and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_channel_star_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChannelStarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The twelve lookups run in the order written, and the first null breaks out to the throw. If
    // both heat_textView2 and name_textView are absent, the error names heat_textView2 because it
    // is checked first.
    missingId: {
      id = R.id.avatar_imageView;
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatar_imageView2;
      AvatarImageView avatarImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView2 == null) {
        break missingId;
      }

      id = R.id.avatar_imageView3;
      AvatarImageView avatarImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView3 == null) {
        break missingId;
      }

      id = R.id.heat_textView;
      TextView heatTextView = ViewBindings.findChildViewById(rootView, id);
      if (heatTextView == null) {
        break missingId;
      }

      id = R.id.heat_textView2;
      TextView heatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (heatTextView2 == null) {
        break missingId;
      }

      id = R.id.heat_textView3;
      TextView heatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (heatTextView3 == null) {
        break missingId;
      }

      id = R.id.name_textView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.name_textView2;
      TextView nameTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView2 == null) {
        break missingId;
      }

      id = R.id.name_textView3;
      TextView nameTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView3 == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children, so this finds a nested
      // RelativeLayout whose id is root, not rootView itself.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.root2;
      RelativeLayout root2 = ViewBindings.findChildViewById(rootView, id);
      if (root2 == null) {
        break missingId;
      }

      id = R.id.root3;
      RelativeLayout root3 = ViewBindings.findChildViewById(rootView, id);
      if (root3 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Otherwise a ClassCastException is thrown
      // even though all twelve children were found.
      return new LpChannelStarLayoutBinding((LinearLayout) rootView, avatarImageView,
          avatarImageView2, avatarImageView3, heatTextView, heatTextView2, heatTextView3,
          nameTextView, nameTextView2, nameTextView3, root, root2, root3);
    }
    // getResourceName gives the readable name of the id that failed, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, which callers must catch by that type if
    // they expect layout variants.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
