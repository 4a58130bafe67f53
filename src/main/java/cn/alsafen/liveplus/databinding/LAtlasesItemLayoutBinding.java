/*
 * Binds the l_atlases_item_layout tree, a LinearLayout root holding one ClashFixViewPager. The
 * inflate methods inflate the layout, add it to a parent only when attachToRoot is true, and then
 * call bind. bind requires the pager and throws a NullPointerException naming pic_scan_pager if it
 * is absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.ClashFixViewPager;

public final class LAtlasesItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ClashFixViewPager picScanPager;

    private LAtlasesItemLayoutBinding(
        @NonNull LinearLayout rootView,
        @NonNull ClashFixViewPager picScanPager
    ) {
        this.rootLayout = rootView;
        this.picScanPager = picScanPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LAtlasesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LAtlasesItemLayoutBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToRoot
    ) {
        View root = inflater.inflate(R.layout.l_atlases_item_layout, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LAtlasesItemLayoutBinding bind(@NonNull View rootView) {
        // The search runs below rootView, so the pager must be a descendant of the root; a pager
        // with this id of another type fails the assignment with a ClassCastException.
        ClashFixViewPager picScanPager = ViewBindings.findChildViewById(rootView, R.id.pic_scan_pager);
        if (picScanPager == null) {
            String missingId = rootView.getResources().getResourceName(R.id.pic_scan_pager);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, matching the type getRoot returns; any other root type
        // throws a ClassCastException.
        return new LAtlasesItemLayoutBinding((LinearLayout) rootView, picScanPager);
    }
}
