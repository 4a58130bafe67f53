/*
 * Binds the views of R.layout.l_special_match_vs into one object with a typed field per child, so
 * callers read the eight TextViews without repeated lookups. Both inflate overloads end in bind,
 * which looks up each child id in a fixed order. The private constructor is reached only from
 * bind, and only after all eight lookups succeed. The references are final and are set once at
 * construction.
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

/**
 * 专题-对阵
 */
public final class LSpecialMatchVsBinding implements ViewBinding {
    /**
     * Held as ConstraintLayout because bind casts the root to that type; it is exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView downNameTextView;
    @NonNull
    public final TextView matchTypeTextView;
    @NonNull
    public final TextView scoreDownTextView;
    @NonNull
    public final TextView scoreTopTextView;
    @NonNull
    public final TextView statusTextView;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final TextView topNameTextView;

    /**
     * Private, so every instance comes from bind and every field is a non-null view that bind
     * found.
     */
    private LSpecialMatchVsBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView dateTextView,
                                   @NonNull TextView downNameTextView, @NonNull TextView matchTypeTextView,
                                   @NonNull TextView scoreDownTextView, @NonNull TextView scoreTopTextView,
                                   @NonNull TextView statusTextView, @NonNull TextView timeTextView,
                                   @NonNull TextView topNameTextView) {
        this.rootLayout = rootLayout;
        this.dateTextView = dateTextView;
        this.downNameTextView = downNameTextView;
        this.matchTypeTextView = matchTypeTextView;
        this.scoreDownTextView = scoreDownTextView;
        this.scoreTopTextView = scoreTopTextView;
        this.statusTextView = statusTextView;
        this.timeTextView = timeTextView;
        this.topNameTextView = topNameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
     */
    @NonNull
    public static LSpecialMatchVsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSpecialMatchVsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps it
        // from attaching and so returns the layout root itself instead of parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.l_special_match_vs, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSpecialMatchVsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the first missing
        // child: if date is found but down_name_textView is not, the block exits there with id
        // equal to R.id.down_name_textView.
        missingId:
        {
            id = R.id.date;
            // findChildViewById is generic and its result is assigned to TextView, so a child with
            // this id but another view type fails with ClassCastException rather than giving null.
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.down_name_textView;
            TextView downNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (downNameTextView == null) {
                break missingId;
            }

            id = R.id.match_type_textView;
            TextView matchTypeTextView = ViewBindings.findChildViewById(rootView, id);
            if (matchTypeTextView == null) {
                break missingId;
            }

            id = R.id.score_down;
            TextView scoreDownTextView = ViewBindings.findChildViewById(rootView, id);
            if (scoreDownTextView == null) {
                break missingId;
            }

            id = R.id.score_top;
            TextView scoreTopTextView = ViewBindings.findChildViewById(rootView, id);
            if (scoreTopTextView == null) {
                break missingId;
            }

            id = R.id.status;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.time;
            TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.top_name_textView;
            TextView topNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (topNameTextView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the passed view is not a
            // ConstraintLayout.
            return new LSpecialMatchVsBinding((ConstraintLayout) rootView, dateTextView,
                    downNameTextView, matchTypeTextView, scoreDownTextView, scoreTopTextView,
                    statusTextView, timeTextView, topNameTextView);
        }
        // Reached only by a break; getResourceName turns the stored id into its full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
