/*
 * Gives typed access to the two children of R.layout.l_text_item_detail_image, an
 * AtlasImageViewLayout and a TitleBar, under a ConstraintLayout root. Inflation and binding follow
 * one path: inflate the layout, then bind finds both ids in order and fails with
 * NullPointerException naming the first one absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AtlasImageViewLayout;

import com.lib.common.view.TitleBar;

public final class LTextItemDetailImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Found by id aivl and assigned as AtlasImageViewLayout, so a view of another type under that
     * id throws ClassCastException in bind.
     */
    @NonNull
    public final AtlasImageViewLayout atlasImageViewLayout;
    @NonNull
    public final TitleBar titleBar;

    private LTextItemDetailImageBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull AtlasImageViewLayout atlasImageViewLayout,
                                        @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.atlasImageViewLayout = atlasImageViewLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LTextItemDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LTextItemDetailImageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects;
        // attaching, when asked for, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.l_text_item_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LTextItemDetailImageBinding bind(@NonNull View rootView) {
        int id;
        // If aivl is found but title_bar is not, the break leaves id as R.id.title_bar, and that
        // name appears in the thrown message.
        missingId:
        {
            id = R.id.aivl;
            AtlasImageViewLayout atlasImageViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (atlasImageViewLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new LTextItemDetailImageBinding((ConstraintLayout) rootView, atlasImageViewLayout,
                    titleBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
