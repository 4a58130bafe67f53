/*
 * Holds typed references to three TextViews inside a ConstraintLayout root. The inflate overloads
 * inflate without attaching, add the root to a parent if asked, and pass it to bind. bind finds
 * each TextView by id and throws a NullPointerException naming the first one it cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LDataMatchSectionLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView awayScore;

    @NonNull
    public final TextView homeScore;

    @NonNull
    public final TextView sectionName;

    private LDataMatchSectionLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView awayScore, @NonNull TextView homeScore,
            @NonNull TextView sectionName) {
        this.rootView = rootView;
        this.awayScore = awayScore;
        this.homeScore = homeScore;
        this.sectionName = sectionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so nothing is attached and the caller places the root.
     */
    @NonNull
    public static LDataMatchSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LDataMatchSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so that bind receives the root rather than the parent; a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.l_data_match_section_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LDataMatchSectionLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the exception.
        int id;
        // Lookups go away_score, home_score, section_name. For instance, with home_score and
        // section_name both missing, the message names only home_score.
        missingId: {
            id = R.id.away_score;
            TextView awayScore = ViewBindings.findChildViewById(rootView, id);
            if (awayScore == null) {
                break missingId;
            }

            id = R.id.home_score;
            TextView homeScore = ViewBindings.findChildViewById(rootView, id);
            if (homeScore == null) {
                break missingId;
            }

            id = R.id.section_name;
            TextView sectionName = ViewBindings.findChildViewById(rootView, id);
            if (sectionName == null) {
                break missingId;
            }

            // All three were found; the root must be a ConstraintLayout for this cast to succeed.
            return new LDataMatchSectionLayoutBinding((ConstraintLayout) rootView, awayScore,
                    homeScore, sectionName);
        }
        // getResourceName turns the kept id into readable text. If the id is unknown to the
        // resources, this call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
