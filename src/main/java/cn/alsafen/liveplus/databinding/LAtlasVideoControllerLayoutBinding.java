/*
 * Binds the l_atlas_video_controller_layout tree, whose only required child is a SeekBar under a
 * ConstraintLayout root. inflate and inflateWithParent inflate the layout and optionally attach
 * the root. bind then looks up the seek bar and either builds the binding or throws a
 * NullPointerException naming its id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LAtlasVideoControllerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final SeekBar videoSeekBar;

    private LAtlasVideoControllerLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull SeekBar videoSeekBar
    ) {
        this.rootLayout = rootView;
        this.videoSeekBar = videoSeekBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LAtlasVideoControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LAtlasVideoControllerLayoutBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToRoot
    ) {
        View root = inflater.inflate(R.layout.l_atlas_video_controller_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LAtlasVideoControllerLayoutBinding bind(@NonNull View rootView) {
        // With a single required view no labeled block is needed: the same constant id is used in
        // both the lookup and the error message.
        SeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, R.id.video_seekBar);
        if (videoSeekBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.video_seekBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens only after the seek bar is found, so a non-ConstraintLayout root
        // throws a ClassCastException here.
        return new LAtlasVideoControllerLayoutBinding((ConstraintLayout) rootView, videoSeekBar);
    }
}
