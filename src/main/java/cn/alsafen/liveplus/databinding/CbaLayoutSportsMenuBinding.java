/*
 * Holds typed references to the views of the sports publishing menu: two icons, a LinearLayout
 * menu root, article and video entries and a close text, all under a FrameLayout root. inflate
 * loads the layout and hands the root to bind, which looks up six children by ID in a fixed order
 * and builds the holder. The first lookup that returns null stops binding and turns into an
 * exception naming that ID, so nothing is returned partly bound.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaLayoutSportsMenuBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iconArticle;

    @NonNull
    public final ImageView iconVideo;

    /**
     * Cannot be the same object as rootView, which is a FrameLayout; this is the LinearLayout
     * found by the menu_root lookup.
     */
    @NonNull
    public final LinearLayout menuRoot;

    @NonNull
    public final RelativeLayout publishArticle;

    @NonNull
    public final TextView publishClose;

    @NonNull
    public final RelativeLayout publishVideo;

    private CbaLayoutSportsMenuBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView iconArticle, @NonNull ImageView iconVideo,
            @NonNull LinearLayout menuRoot, @NonNull RelativeLayout publishArticle,
            @NonNull TextView publishClose, @NonNull RelativeLayout publishVideo) {
        this.rootView = rootView;
        this.iconArticle = iconArticle;
        this.iconVideo = iconVideo;
        this.menuRoot = menuRoot;
        this.publishArticle = publishArticle;
        this.publishClose = publishClose;
        this.publishVideo = publishVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaLayoutSportsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaLayoutSportsMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout parameters here; attaching, when asked, is done by the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cba_layout_sports_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaLayoutSportsMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order here is icon_article, icon_video, menu_root, publish_article, publish_close,
            // publish_video; with several views missing, only the first in this order is reported.
            id = R.id.icon_article;
            ImageView iconArticle = ViewBindings.findChildViewById(rootView, id);
            if (iconArticle == null) {
                break missingId;
            }

            id = R.id.icon_video;
            ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
            if (iconVideo == null) {
                break missingId;
            }

            id = R.id.menu_root;
            LinearLayout menuRoot = ViewBindings.findChildViewById(rootView, id);
            if (menuRoot == null) {
                break missingId;
            }

            id = R.id.publish_article;
            RelativeLayout publishArticle = ViewBindings.findChildViewById(rootView, id);
            if (publishArticle == null) {
                break missingId;
            }

            id = R.id.publish_close;
            TextView publishClose = ViewBindings.findChildViewById(rootView, id);
            if (publishClose == null) {
                break missingId;
            }

            id = R.id.publish_video;
            RelativeLayout publishVideo = ViewBindings.findChildViewById(rootView, id);
            if (publishVideo == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all six lookups succeed; a root of another type
            // fails here with ClassCastException instead of the missing-view error.
            return new CbaLayoutSportsMenuBinding((FrameLayout) rootView, iconArticle, iconVideo,
                    menuRoot, publishArticle, publishClose, publishVideo);
        }
        // getResourceName converts the int ID into its package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
