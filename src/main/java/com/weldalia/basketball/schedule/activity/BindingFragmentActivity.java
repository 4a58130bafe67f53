/*
 * Fragment base that adds view-binding inflation on top of BaseLiveFragment's live-match behavior.
 * onCreateView first asks the superclass for a view and inflates the subclass binding only when
 * that returns null; the binding root then becomes the fragment view. binding is cleared in
 * onDestroyView, so it is usable only between these two callbacks.
 */
package com.weldalia.basketball.schedule.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class BindingFragmentActivity<VB extends ViewBinding> extends BaseLiveFragment {
    protected VB binding;
    protected View rootView;
    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A non-null view from the superclass takes priority, and then binding stays null.
        if (rootView == null) {
            binding = inflateBinding(inflater, container);
            rootView = binding.getRoot();

        }

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


}
