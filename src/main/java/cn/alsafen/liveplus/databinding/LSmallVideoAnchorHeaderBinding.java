/*
 * Maps the twelve views of the small-video anchor header layout, whose root is a LinearLayout,
 * onto typed public fields. Both inflate overloads inflate the layout without attaching it, add it
 * to a parent only when asked, and hand the new root to bind. bind looks up every field by id
 * under that root and either builds the binding or throws, naming the first missing id. The fields
 * are final and set once in the private constructor, so a binding always reflects the view tree it
 * was bound from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LSmallVideoAnchorHeaderBinding implements ViewBinding {
    /**
     * Kept with its LinearLayout type so getRoot returns it without a cast; bind casts its
     * argument to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView copyright;

    @NonNull
    public final TextView label;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView smallVideoAnchor;

    @NonNull
    public final AvatarImageView smallVideoAnchorIcon;

    @NonNull
    public final RelativeLayout smallVideoAttenRl;

    @NonNull
    public final TextView smallVideoAttention;

    /**
     * Declared as a plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View smallVideoDivider02;

    @NonNull
    public final TextView sourcefrom;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private LSmallVideoAnchorHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView copyright,
            @NonNull TextView label, @NonNull RecyclerView recyclerview, @NonNull TextView smallVideoAnchor,
            @NonNull AvatarImageView smallVideoAnchorIcon, @NonNull RelativeLayout smallVideoAttenRl,
            @NonNull TextView smallVideoAttention, @NonNull View smallVideoDivider02, @NonNull TextView sourcefrom,
            @NonNull TextView subtitle, @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.copyright = copyright;
        this.label = label;
        this.recyclerview = recyclerview;
        this.smallVideoAnchor = smallVideoAnchor;
        this.smallVideoAnchorIcon = smallVideoAnchorIcon;
        this.smallVideoAttenRl = smallVideoAttenRl;
        this.smallVideoAttention = smallVideoAttention;
        this.smallVideoDivider02 = smallVideoDivider02;
        this.sourcefrom = sourcefrom;
        this.subtitle = subtitle;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LSmallVideoAnchorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root is not attached, and layout params declared on the
        // layout's root are not applied because there is no container to build them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSmallVideoAnchorHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent; the parent, when given, only supplies layout params, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.l_small_video_anchor_header, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSmallVideoAnchorHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.copyright;
            TextView copyright = ViewBindings.findChildViewById(rootView, id);
            if (copyright == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.small_video_anchor;
            TextView smallVideoAnchor = ViewBindings.findChildViewById(rootView, id);
            if (smallVideoAnchor == null) {
                break missingId;
            }

            id = R.id.small_video_anchor_icon;
            AvatarImageView smallVideoAnchorIcon = ViewBindings.findChildViewById(rootView, id);
            if (smallVideoAnchorIcon == null) {
                break missingId;
            }

            id = R.id.small_video_atten_rl;
            RelativeLayout smallVideoAttenRl = ViewBindings.findChildViewById(rootView, id);
            if (smallVideoAttenRl == null) {
                break missingId;
            }

            id = R.id.small_video_attention;
            TextView smallVideoAttention = ViewBindings.findChildViewById(rootView, id);
            if (smallVideoAttention == null) {
                break missingId;
            }

            id = R.id.small_video_divider_02;
            View smallVideoDivider02 = ViewBindings.findChildViewById(rootView, id);
            if (smallVideoDivider02 == null) {
                break missingId;
            }

            id = R.id.sourcefrom;
            TextView sourcefrom = ViewBindings.findChildViewById(rootView, id);
            if (sourcefrom == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, so bind
            // must receive this layout's root and not an arbitrary container.
            return new LSmallVideoAnchorHeaderBinding((LinearLayout) rootView, copyright, label, recyclerview,
                    smallVideoAnchor, smallVideoAnchorIcon, smallVideoAttenRl, smallVideoAttention,
                    smallVideoDivider02, sourcefrom, subtitle, time, title);
        }
        // Converts the numeric id into its resource name so the exception identifies the missing
        // view by name rather than by a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
