/*
 * Wraps the room_marquee_item view tree and exposes its three required children as typed fields,
 * one of them an EmojiTextView from another package. inflate builds the tree and passes it to
 * bind, which finds header, name and text beneath the root in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

import com.alriria.live.view.emoji.ui.EmojiTextView;

public final class RoomMarqueeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final EmojiTextView text;

  private RoomMarqueeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView header, @NonNull TextView name, @NonNull EmojiTextView text) {
    this.rootView = rootView;
    this.header = header;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind receives the layout
    // root itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.room_marquee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMarqueeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      CircleImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.text;
      // The generic lookup is cast to EmojiTextView on assignment, so a view of another class
      // under id text throws ClassCastException instead of reaching the null check.
      EmojiTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RoomMarqueeItemBinding((RelativeLayout) rootView, header, name, text);
    }
    // id holds the entry that broke out, so exactly one missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
