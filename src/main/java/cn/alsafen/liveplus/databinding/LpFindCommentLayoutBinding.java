/*
 * Binds the lp_find_comment_layout layout, a ConstraintLayout root holding an EditText, a View
 * named line and a LinearLayout send_layout. The root doubles as the bottomCommLayout field, so
 * three children are looked up and the fourth field is the root. The inflate overloads create the
 * tree and pass it to bind.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpFindCommentLayoutBinding implements ViewBinding {
    /**
     * Refers to the same ConstraintLayout as rootView and getRoot.
     */
    @NonNull
    public final ConstraintLayout bottomCommLayout;
    @NonNull
    public final EditText commentEditText;
    @NonNull
    public final View line;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout sendLayout;

    private LpFindCommentLayoutBinding(ConstraintLayout rootView, ConstraintLayout bottomCommLayout, EditText commentEditText, View line, LinearLayout sendLayout) {
        this.rootView = rootView;
        this.bottomCommLayout = bottomCommLayout;
        this.commentEditText = commentEditText;
        this.line = line;
        this.sendLayout = sendLayout;
    }

    @NonNull
    public static LpFindCommentLayoutBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a view that is not a ConstraintLayout fails with
        // ClassCastException even if all children are present.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the ID being searched. For example, a missing line view leaves i at R.id.line,
        // and the exception names it.
        int i = R.id.comment_editText;
        EditText commentEditText = (EditText) ViewBindings.findChildViewById(view, R.id.comment_editText);
        if (commentEditText != null) {
            i = R.id.line;
            View line = ViewBindings.findChildViewById(view, R.id.line);
            if (line != null) {
                i = R.id.send_layout;
                LinearLayout sendLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.send_layout);
                if (sendLayout != null) {
                    return new LpFindCommentLayoutBinding(constraintLayout, constraintLayout, commentEditText, line, sendLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LpFindCommentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LpFindCommentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.lp_find_comment_layout, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true. The view is added after
        // inflating without attaching, so that inflate returns this layout's root.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * This returns the same object as bottomCommLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
