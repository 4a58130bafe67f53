/*
 * Gives typed access to five named children of a layout rooted in a ConstraintLayout, among them a
 * TitleBar, an AtlasVideoController and a JCVideoPlayerStandard from the jiecao player library.
 * Callers create it through either inflate overload, both of which end in bind, and then use the
 * public final fields. getRoot hands back the top view. bind succeeds only when every child is
 * present; otherwise it throws before any instance exists.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;
import com.alriria.live.view.atlas.AtlasStatusView;
import com.alriria.live.view.atlas.AtlasVideoController;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class LAtlasesVideoItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AtlasStatusView netView;

    @NonNull
    public final ImageView pauseplay;

    @NonNull
    public final AtlasVideoController playControlLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Player view from the jiecao library; the holder only stores this reference and sets up no
     * playback itself.
     */
    @NonNull
    public final JCVideoPlayerStandard videoPlayer;

    private LAtlasesVideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AtlasStatusView netView, @NonNull ImageView pauseplay,
            @NonNull AtlasVideoController playControlLayout, @NonNull TitleBar titleBar,
            @NonNull JCVideoPlayerStandard videoPlayer) {
        this.rootView = rootView;
        this.netView = netView;
        this.pauseplay = pauseplay;
        this.playControlLayout = playControlLayout;
        this.titleBar = titleBar;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a container; the caller attaches the returned root.
     */
    @NonNull
    public static LAtlasesVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LAtlasesVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is the layout's own root that bind
        // expects; a parent only shapes the layout params.
        View root = inflater.inflate(R.layout.l_atlases_video_item_layout, parent, false);
        // Passing true with a null parent throws at addView, so callers that pass true must also
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LAtlasesVideoItemLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Lookups run in the order netView, pauseplay, play_control_layout, title_bar,
        // videoPlayer. The first null breaks out with its id kept, so the exception always names
        // the earliest missing child.
        missingId: {
            id = R.id.netView;
            AtlasStatusView netView = ViewBindings.findChildViewById(rootView, id);
            if (netView == null) {
                break missingId;
            }

            id = R.id.pauseplay;
            ImageView pauseplay = ViewBindings.findChildViewById(rootView, id);
            if (pauseplay == null) {
                break missingId;
            }

            id = R.id.play_control_layout;
            AtlasVideoController playControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (playControlLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            JCVideoPlayerStandard videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new LAtlasesVideoItemLayoutBinding((ConstraintLayout) rootView, netView, pauseplay,
                    playControlLayout, titleBar, videoPlayer);
        }
        // Turns the kept id into package:type/name text and reports it as a NullPointerException,
        // which surfaces at inflate time rather than at the first use of a field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
