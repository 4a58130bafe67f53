/*
 * Holds typed references to the seven child views of the atlas content layout under a
 * RelativeLayout root: status, subtitle and title texts, a background LinearLayout, an image count
 * text, a rounded left image and a tag image. It can be built by inflate or from an existing view
 * through bind, as CbaListItemAtlasBinding does for its content child. bind looks up each child by
 * ID in a fixed order and throws, naming the first missing ID, before anything is built.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class CbaListItemAtlasContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView publishStatus;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final LinearLayout topicBackBg;

    @NonNull
    public final TextView topicImgCount;

    @NonNull
    public final RoundRectImageView topicImgLeft;

    @NonNull
    public final ImageView topicTagIv;

    @NonNull
    public final TextView topicTitle;

    private CbaListItemAtlasContentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView publishStatus, @NonNull TextView subTitle,
            @NonNull LinearLayout topicBackBg, @NonNull TextView topicImgCount,
            @NonNull RoundRectImageView topicImgLeft, @NonNull ImageView topicTagIv,
            @NonNull TextView topicTitle) {
        this.rootView = rootView;
        this.publishStatus = publishStatus;
        this.subTitle = subTitle;
        this.topicBackBg = topicBackBg;
        this.topicImgCount = topicImgCount;
        this.topicImgLeft = topicImgLeft;
        this.topicTagIv = topicTagIv;
        this.topicTitle = topicTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaListItemAtlasContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaListItemAtlasContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can produce matching layout parameters; the real
        // attach is the separate addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cba_list_item_atlas_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaListItemAtlasContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is publish_status, sub_title, topic_back_bg, topic_img_count,
            // topic_img_left, topic_tag_iv, topic_title; if topic_back_bg and topic_title are both
            // missing, the message names topic_back_bg because its check fails first.
            id = R.id.publish_status;
            TextView publishStatus = ViewBindings.findChildViewById(rootView, id);
            if (publishStatus == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.topic_back_bg;
            LinearLayout topicBackBg = ViewBindings.findChildViewById(rootView, id);
            if (topicBackBg == null) {
                break missingId;
            }

            id = R.id.topic_img_count;
            TextView topicImgCount = ViewBindings.findChildViewById(rootView, id);
            if (topicImgCount == null) {
                break missingId;
            }

            id = R.id.topic_img_left;
            // The found view must be a RoundRectImageView; the generic return type lets a
            // mismatched view type surface as ClassCastException at this assignment.
            RoundRectImageView topicImgLeft = ViewBindings.findChildViewById(rootView, id);
            if (topicImgLeft == null) {
                break missingId;
            }

            id = R.id.topic_tag_iv;
            ImageView topicTagIv = ViewBindings.findChildViewById(rootView, id);
            if (topicTagIv == null) {
                break missingId;
            }

            id = R.id.topic_title;
            TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all seven lookups pass, so a wrong root
            // type shows as ClassCastException rather than the missing-view message.
            return new CbaListItemAtlasContentBinding((RelativeLayout) rootView, publishStatus,
                    subTitle, topicBackBg, topicImgCount, topicImgLeft, topicTagIv, topicTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
