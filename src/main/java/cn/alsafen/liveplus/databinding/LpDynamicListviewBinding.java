/*
 * Binds the lp_dynamic_listview layout: a FrameLayout root holding a ListView, a PtrLayout found
 * under the ID ptrlayotu, and a ViewStub. bind resolves the three children in that order and
 * throws naming the first absent one. The inflate overloads feed a freshly inflated tree to bind.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.refresh.PtrLayout;

public final class LpDynamicListviewBinding implements ViewBinding {
    @NonNull
    public final ListView dynamicLv;
    @NonNull
    public final PtrLayout ptrLayout;
    @NonNull
    private final FrameLayout rootView;
    /**
     * A ViewStub removes itself from the hierarchy when inflated. After that, this field points at
     * a detached stub, and a second inflate call on it throws IllegalStateException.
     */
    @NonNull
    public final ViewStub viewStub;

    private LpDynamicListviewBinding(FrameLayout rootView, ListView dynamicLv, PtrLayout ptrLayout, ViewStub viewStub) {
        this.rootView = rootView;
        this.dynamicLv = dynamicLv;
        this.ptrLayout = ptrLayout;
        this.viewStub = viewStub;
    }

    @NonNull
    public static LpDynamicListviewBinding bind(@NonNull View view) {
        int i = R.id.dynamic_lv;
        ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.dynamic_lv);
        if (listView != null) {
            // The ID searched here is R.id.ptrlayotu. It is independent of the field name
            // ptrLayout, so renaming the field leaves this lookup unchanged.
            i = R.id.ptrlayotu;
            PtrLayout ptrLayout = (PtrLayout) ViewBindings.findChildViewById(view, R.id.ptrlayotu);
            if (ptrLayout != null) {
                i = R.id.view_stub;
                ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub);
                if (viewStub != null) {
                    return new LpDynamicListviewBinding((FrameLayout) view, listView, ptrLayout, viewStub);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LpDynamicListviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout params from the XML are not turned into LayoutParams,
        // so they take effect only once the caller adds the root to a container.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LpDynamicListviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.lp_dynamic_listview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
