/*
 * Abstract fragment base that builds its view from a view binding supplied by the subclass.
 * onCreateView inflates the binding only the first time, and later calls reuse the same binding
 * and root. onViewCreated then calls onBindingCreated, the point from which subclasses can read
 * binding.
 */
package com.weldalia.basketball.schedule.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldalia.basketball.fragment.BaseFragment;

public abstract class BindingFragment<VB extends ViewBinding> extends BaseFragment {
    protected VB binding;

    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens once per fragment instance; the binding is never cleared here.
        if (binding == null) {
            binding = inflateBinding(inflater);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindingCreated();
    }

    protected void onBindingCreated() {
    }
}
