/*
 * Binds the video detail item. inflate builds R.layout.l_list_item_bbs_video_detail and passes the
 * root to bind, which first casts it to ConstraintLayout. bind then looks up eight required
 * children: a loading image, an AVLoadingIndicatorView, the upload duration, frame, image and
 * text, and the video player with its frame. A null from any lookup breaks out of the missingId
 * block to one NullPointerException naming that ID. Success builds the binding that getRoot
 * exposes.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class LListItemBbsVideoDetailBinding implements ViewBinding {

    /**
     * Shares its object with lpBbsRoot; both are the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout lpBbsRoot;

    @NonNull
    public final ImageView smallVideoLoading;

    /**
     * The app's own loading indicator type, found under small_video_progressbar. This layout holds
     * it in addition to the smallVideoLoading image.
     */
    @NonNull
    public final AVLoadingIndicatorView smallVideoProgressbar;

    @NonNull
    public final TextView uploadingDuration;

    @NonNull
    public final FrameLayout uploadingFl;

    @NonNull
    public final ImageView uploadingIv;

    @NonNull
    public final TextView uploadingTv;

    @NonNull
    public final JCVideoPlayerStandard videoPlayer;

    @NonNull
    public final FrameLayout videoPlayerFl;

    @NonNull
    public static LListItemBbsVideoDetailBinding bind(@NonNull final View view) {
        // Set before each lookup so the throw below can name the child that failed.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails at once with
            // ClassCastException, ahead of any missing-child error.
            final ConstraintLayout lpBbsRoot = (ConstraintLayout) view;

            id = R.id.small_video_loading;
            // The generic lookup is cast to ImageView on assignment, so a child of another class
            // under this ID throws ClassCastException rather than breaking out.
            final ImageView smallVideoLoading = ViewBindings.findChildViewById(view, id);
            if (smallVideoLoading == null) {
                break missingId;
            }

            id = R.id.small_video_progressbar;
            final AVLoadingIndicatorView smallVideoProgressbar = ViewBindings.findChildViewById(view, id);
            if (smallVideoProgressbar == null) {
                break missingId;
            }

            id = R.id.uploading_duration;
            final TextView uploadingDuration = ViewBindings.findChildViewById(view, id);
            if (uploadingDuration == null) {
                break missingId;
            }

            id = R.id.uploading_fl;
            final FrameLayout uploadingFl = ViewBindings.findChildViewById(view, id);
            if (uploadingFl == null) {
                break missingId;
            }

            id = R.id.uploading_iv;
            final ImageView uploadingIv = ViewBindings.findChildViewById(view, id);
            if (uploadingIv == null) {
                break missingId;
            }

            id = R.id.uploading_tv;
            final TextView uploadingTv = ViewBindings.findChildViewById(view, id);
            if (uploadingTv == null) {
                break missingId;
            }

            id = R.id.videoPlayer;
            final JCVideoPlayerStandard videoPlayer = ViewBindings.findChildViewById(view, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.videoPlayer_fl;
            final FrameLayout videoPlayerFl = ViewBindings.findChildViewById(view, id);
            if (videoPlayerFl == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; rootView and lpBbsRoot receive the same
            // view.
            return new LListItemBbsVideoDetailBinding((ConstraintLayout) view, lpBbsRoot, smallVideoLoading, smallVideoProgressbar, uploadingDuration, uploadingFl, uploadingIv, uploadingTv, videoPlayer, videoPlayerFl);
        }
        // If smallVideoLoading was found but small_video_progressbar was not, id still holds
        // R.id.small_video_progressbar, and its resource name ends the message.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LListItemBbsVideoDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemBbsVideoDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach stays false so the inflater returns the inflated root that bind needs, while
        // parent still supplies layout params. Adding to the parent is done by hand, and that
        // needs a non-null parent.
        final View view = inflater.inflate(R.layout.l_list_item_bbs_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private, so instances come only from bind after every reference is checked.
     */
    private LListItemBbsVideoDetailBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout lpBbsRoot, @NonNull final ImageView smallVideoLoading, @NonNull final AVLoadingIndicatorView smallVideoProgressbar, @NonNull final TextView uploadingDuration, @NonNull final FrameLayout uploadingFl, @NonNull final ImageView uploadingIv, @NonNull final TextView uploadingTv, @NonNull final JCVideoPlayerStandard videoPlayer, @NonNull final FrameLayout videoPlayerFl) {
        this.rootView = rootView;
        this.lpBbsRoot = lpBbsRoot;
        this.smallVideoLoading = smallVideoLoading;
        this.smallVideoProgressbar = smallVideoProgressbar;
        this.uploadingDuration = uploadingDuration;
        this.uploadingFl = uploadingFl;
        this.uploadingIv = uploadingIv;
        this.uploadingTv = uploadingTv;
        this.videoPlayer = videoPlayer;
        this.videoPlayerFl = videoPlayerFl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
