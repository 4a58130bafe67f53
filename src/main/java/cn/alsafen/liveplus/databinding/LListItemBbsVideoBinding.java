/*
 * Binds the video post list item. inflate builds the tree from R.layout.l_list_item_bbs_video,
 * then bind looks up twenty-two required children by ID: audit and status labels, avatar, nickname
 * and prize views, the upload overlay, and the JCVideoPlayerStandard with its frame. Each lookup
 * is checked for null in order inside the labeled missingId block. The first miss breaks out, and
 * the stored ID becomes the text of a NullPointerException. Only when every child is found is a
 * binding built, holding all references in final public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.SpacingTextView;

import com.alriria.live.view.emoji.ui.EmojiTextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class LListItemBbsVideoBinding implements ViewBinding {

    /**
     * Same object as lpBbsRoot: both come from casting the view given to bind, so either reference
     * reaches the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView auditStatus;

    @NonNull
    public final AvatarImageView avatar;

    @NonNull
    public final RelativeLayout bottomRl;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView eliteStatus;

    /**
     * Typed as the app's own InteractionMenu; the child found under R.id.interaction must be of
     * this class or bind fails with ClassCastException.
     */
    @NonNull
    public final InteractionMenu interaction;

    @NonNull
    public final TextView lpBbsAtten;

    @NonNull
    public final ConstraintLayout lpBbsRoot;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final LinearLayout prizeLl;

    @NonNull
    public final TextView prizeTv;

    @NonNull
    public final ImageView smallVideoLoading;

    @NonNull
    public final SpacingTextView spacingTv;

    @NonNull
    public final TextView stickStatus;

    @NonNull
    public final View subLine;

    @NonNull
    public final EmojiTextView title;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView uploadingDuration;

    @NonNull
    public final FrameLayout uploadingFl;

    @NonNull
    public final ImageView uploadingIv;

    @NonNull
    public final TextView uploadingTv;

    /**
     * Player from the jcvideoplayer library, found under R.id.videoPlayer. The frame that holds it
     * is looked up separately under R.id.videoPlayer_fl.
     */
    @NonNull
    public final JCVideoPlayerStandard videoPlayer;

    @NonNull
    public final FrameLayout videoPlayerFl;

    @NonNull
    public static LListItemBbsVideoBinding bind(@NonNull final View view) {
        // id is reassigned before every lookup so that, after a break, it still holds the ID that
        // failed. It is not set for the lpBbsRoot cast, which needs no lookup.
        int id;
        missingId: {
            id = R.id.audit_status;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A child with this ID but another view class throws ClassCastException
            // here rather than coming back null.
            final TextView auditStatus = ViewBindings.findChildViewById(view, id);
            if (auditStatus == null) {
                break missingId;
            }

            id = R.id.avatar;
            final AvatarImageView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.bottom_rl;
            final RelativeLayout bottomRl = ViewBindings.findChildViewById(view, id);
            if (bottomRl == null) {
                break missingId;
            }

            id = R.id.date;
            final TextView date = ViewBindings.findChildViewById(view, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.elite_status;
            final TextView eliteStatus = ViewBindings.findChildViewById(view, id);
            if (eliteStatus == null) {
                break missingId;
            }

            id = R.id.interaction;
            final InteractionMenu interaction = ViewBindings.findChildViewById(view, id);
            if (interaction == null) {
                break missingId;
            }

            id = R.id.lp_bbs_atten;
            final TextView lpBbsAtten = ViewBindings.findChildViewById(view, id);
            if (lpBbsAtten == null) {
                break missingId;
            }

            // lpBbsRoot is the root view itself, so it is cast rather than searched for. Because
            // this sits after seven lookups, a root of another type only fails with
            // ClassCastException once those seven children have been found.
            final ConstraintLayout lpBbsRoot = (ConstraintLayout) view;

            id = R.id.nickname;
            final TextView nickname = ViewBindings.findChildViewById(view, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.prize_ll;
            final LinearLayout prizeLl = ViewBindings.findChildViewById(view, id);
            if (prizeLl == null) {
                break missingId;
            }

            id = R.id.prize_tv;
            final TextView prizeTv = ViewBindings.findChildViewById(view, id);
            if (prizeTv == null) {
                break missingId;
            }

            id = R.id.small_video_loading;
            final ImageView smallVideoLoading = ViewBindings.findChildViewById(view, id);
            if (smallVideoLoading == null) {
                break missingId;
            }

            id = R.id.spacing_tv;
            final SpacingTextView spacingTv = ViewBindings.findChildViewById(view, id);
            if (spacingTv == null) {
                break missingId;
            }

            id = R.id.stick_status;
            final TextView stickStatus = ViewBindings.findChildViewById(view, id);
            if (stickStatus == null) {
                break missingId;
            }

            // Kept as a plain View, so any view class under sub_line is accepted.
            id = R.id.sub_line;
            final View subLine = ViewBindings.findChildViewById(view, id);
            if (subLine == null) {
                break missingId;
            }

            id = R.id.title;
            final EmojiTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            final TextView type = ViewBindings.findChildViewById(view, id);
            if (type == null) {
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

            // Reached only after all twenty-two lookups succeed. The view is cast to
            // ConstraintLayout again for rootView, giving the same object as lpBbsRoot.
            return new LListItemBbsVideoBinding((ConstraintLayout) view, auditStatus, avatar, bottomRl, date, eliteStatus, interaction, lpBbsAtten, lpBbsRoot, nickname, prizeLl, prizeTv, smallVideoLoading, spacingTv, stickStatus, subLine, title, type, uploadingDuration, uploadingFl, uploadingIv, uploadingTv, videoPlayer, videoPlayerFl);
        }
        // Runs only after a break. getResourceName turns the numeric ID into its full resource
        // name, so a missing avatar gives a message ending in the package name followed by
        // ":id/avatar".
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LListItemBbsVideoBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout_ attributes from the XML are not applied until some parent adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LListItemBbsVideoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attach is passed as false even when attachToParent is true, because inflating with
        // attach true would return parent instead of the inflated root, and bind must receive the
        // root. A null parent with attachToParent true makes addView throw NullPointerException.
        final View view = inflater.inflate(R.layout.l_list_item_bbs_video, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Private, so instances come only from bind, after every reference has been checked for null.
     */
    private LListItemBbsVideoBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView auditStatus, @NonNull final AvatarImageView avatar, @NonNull final RelativeLayout bottomRl, @NonNull final TextView date, @NonNull final TextView eliteStatus, @NonNull final InteractionMenu interaction, @NonNull final TextView lpBbsAtten, @NonNull final ConstraintLayout lpBbsRoot, @NonNull final TextView nickname, @NonNull final LinearLayout prizeLl, @NonNull final TextView prizeTv, @NonNull final ImageView smallVideoLoading, @NonNull final SpacingTextView spacingTv, @NonNull final TextView stickStatus, @NonNull final View subLine, @NonNull final EmojiTextView title, @NonNull final TextView type, @NonNull final TextView uploadingDuration, @NonNull final FrameLayout uploadingFl, @NonNull final ImageView uploadingIv, @NonNull final TextView uploadingTv, @NonNull final JCVideoPlayerStandard videoPlayer, @NonNull final FrameLayout videoPlayerFl) {
        this.rootView = rootView;
        this.auditStatus = auditStatus;
        this.avatar = avatar;
        this.bottomRl = bottomRl;
        this.date = date;
        this.eliteStatus = eliteStatus;
        this.interaction = interaction;
        this.lpBbsAtten = lpBbsAtten;
        this.lpBbsRoot = lpBbsRoot;
        this.nickname = nickname;
        this.prizeLl = prizeLl;
        this.prizeTv = prizeTv;
        this.smallVideoLoading = smallVideoLoading;
        this.spacingTv = spacingTv;
        this.stickStatus = stickStatus;
        this.subLine = subLine;
        this.title = title;
        this.type = type;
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
        // Satisfies ViewBinding and returns the same ConstraintLayout as lpBbsRoot.
        return rootView;
    }
}
