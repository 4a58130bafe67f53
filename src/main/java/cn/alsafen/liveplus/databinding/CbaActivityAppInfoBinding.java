/*
 * Binds the app info layout, whose root is a single TextView with no child lookups, so bind only
 * checks for null and casts.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

public final class CbaActivityAppInfoBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private CbaActivityAppInfoBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned View is the TextView root itself; parent, if
        // given, only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.cba_activity_app_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaActivityAppInfoBinding bind(@NonNull View rootView) {
        // This is the only check bind makes; a root of any type other than TextView fails at the
        // cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CbaActivityAppInfoBinding((TextView) rootView);
    }
}
