/*
 * Wraps a row view and keeps its child views in a SparseArray by id, so setText and setVisible
 * call findViewById for a child only the first time it is asked for.
 */
package com.weldalia.basketball.view.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a BaseAdapter; finds its child views once and keeps them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // An id that finds nothing stores null, so the search runs again on each later call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the type the caller expects must match the view, or a ClassCastException
        // is thrown at the call site.
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
        // The id must belong to a TextView; returning this lets calls be chained.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * VISIBLE when visible is true, GONE otherwise.
     */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
