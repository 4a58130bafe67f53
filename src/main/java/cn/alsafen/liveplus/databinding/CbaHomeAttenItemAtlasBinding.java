/*
 * Wraps one inflated cba_home_atten_item_atlas layout and exposes its required child views as
 * final fields, including nested bindings for the embedded content and header parts. Both inflate
 * methods end in bind. bind either returns a binding with every view found or throws, so a
 * returned instance never holds a null view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaHomeAttenItemAtlasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CbaListItemAtlasContentBinding content;

  /**
   * Built by CbaHomeAttenItemHeaderBinding.bind on the child with id header, so a header that
   * lacks one of its own views throws there, naming that inner id.
   */
  @NonNull
  public final CbaHomeAttenItemHeaderBinding header;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView pubMenu;

  @NonNull
  public final RelativeLayout pubRl;

  @NonNull
  public final TextView pubTime;

  private CbaHomeAttenItemAtlasBinding(@NonNull ConstraintLayout rootView,
      @NonNull CbaListItemAtlasContentBinding content, @NonNull CbaHomeAttenItemHeaderBinding header,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView pubMenu,
      @NonNull RelativeLayout pubRl, @NonNull TextView pubTime) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.headerContainer = headerContainer;
    this.pubMenu = pubMenu;
    this.pubRl = pubRl;
    this.pubTime = pubTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaHomeAttenItemAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaHomeAttenItemAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching here would make inflate return the parent
    // rather than this layout's root, which bind needs; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.cba_home_atten_item_atlas, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaHomeAttenItemAtlasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the missing view; if pub_rl is
      // absent, for example, the four earlier lookups succeed and id still holds R.id.pub_rl.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      CbaListItemAtlasContentBinding binding_content = CbaListItemAtlasContentBinding.bind(content);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      CbaHomeAttenItemHeaderBinding binding_header = CbaHomeAttenItemHeaderBinding.bind(header);

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.pub_menu;
      ImageView pubMenu = ViewBindings.findChildViewById(rootView, id);
      if (pubMenu == null) {
        break missingId;
      }

      id = R.id.pub_rl;
      RelativeLayout pubRl = ViewBindings.findChildViewById(rootView, id);
      if (pubRl == null) {
        break missingId;
      }

      id = R.id.pub_time;
      TextView pubTime = ViewBindings.findChildViewById(rootView, id);
      if (pubTime == null) {
        break missingId;
      }

      return new CbaHomeAttenItemAtlasBinding((ConstraintLayout) rootView, binding_content,
          binding_header, headerContainer, pubMenu, pubRl, pubTime);
    }
    // Turns the int id into its resource name for the message, such as one ending in id/pub_rl in
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
