/*
 * Holds a typed reference to the single ad image inside the ConstraintLayout root of the ad list
 * item. inflate loads the layout and passes the root to bind, which finds the image under the ID
 * iv_ad_img and returns the holder, or throws naming that ID.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaListItemAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the ID iv_ad_img even though the field is named adImg.
     */
    @NonNull
    public final ImageView adImg;

    private CbaListItemAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImg) {
        this.rootView = rootView;
        this.adImg = adImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaListItemAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaListItemAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cba_list_item_ad, parent, false);
        // attachToParent true requires a non-null parent; the inflater was told not to attach, so
        // this is the only place the root is added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaListItemAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_ad_img;
            ImageView adImg = ViewBindings.findChildViewById(rootView, id);
            if (adImg == null) {
                break missingId;
            }

            return new CbaListItemAdBinding((ConstraintLayout) rootView, adImg);
        }
        // With one lookup, a failure here always names iv_ad_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
