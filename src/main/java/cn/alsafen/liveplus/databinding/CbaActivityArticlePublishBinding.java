/*
 * Binds the article publish screen. inflate builds R.layout.cba_activity_article_publish, and bind
 * collects six children of the root RelativeLayout into final fields. The child under id article
 * is an included layout, so it is wrapped in its own CbaLayoutPublishArticleBriefBinding and
 * exposed as that binding rather than as a View. Any missing id stops bind with a
 * NullPointerException naming it.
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

import com.lib.common.view.TitleBarPublish;

public final class CbaActivityArticlePublishBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding for the included layout; its own views are reached through it, and
     * article.getRoot() gives the included root.
     */
    @NonNull
    public final CbaLayoutPublishArticleBriefBinding article;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView publish;

    @NonNull
    public final TextView source;

    @NonNull
    public final TextView tips;

    /**
     * This is TitleBarPublish, not the TitleBar used by other bindings; the title_bar view in this
     * layout must inflate as that class.
     */
    @NonNull
    public final TitleBarPublish titleBar;

    private CbaActivityArticlePublishBinding(@NonNull RelativeLayout rootView,
            @NonNull CbaLayoutPublishArticleBriefBinding article, @NonNull LinearLayout contentLayout,
            @NonNull TextView publish, @NonNull TextView source, @NonNull TextView tips,
            @NonNull TitleBarPublish titleBar) {
        this.rootView = rootView;
        this.article = article;
        this.contentLayout = contentLayout;
        this.publish = publish;
        this.source = source;
        this.tips = tips;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaActivityArticlePublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the result is the layout root and parent only shapes its
        // LayoutParams. addView below attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cba_activity_article_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaActivityArticlePublishBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.article;
            // Found as a plain View because only the included root's presence is checked here; the
            // typed lookups are left to the nested bind.
            View article = ViewBindings.findChildViewById(rootView, id);
            if (article == null) {
                break missingId;
            }
            // The nested binding is built before content_layout and the later ids are looked up,
            // so its own lookups happen first.
            CbaLayoutPublishArticleBriefBinding binding_article = CbaLayoutPublishArticleBriefBinding.bind(article);


            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.publish;
            TextView publish = ViewBindings.findChildViewById(rootView, id);
            if (publish == null) {
                break missingId;
            }

            id = R.id.source;
            TextView source = ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarPublish titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root must be a RelativeLayout for this
            // cast.
            return new CbaActivityArticlePublishBinding((RelativeLayout) rootView, binding_article,
                    contentLayout, publish, source, tips, titleBar);
        }
        // id still holds the last id assigned before the break, for example R.id.tips if article,
        // content_layout, publish and source were found. getResourceName turns it into its
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
