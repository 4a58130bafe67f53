/*
 * Binds the layout R.layout.cba_activity_phone_replace to typed view references. The inflate
 * methods build the view tree and pass its root to bind, which finds six required child views by
 * id and gives them, with the root, to the private constructor. Callers reach the views through
 * the public final fields and the LinearLayout through getRoot. bind either returns an instance
 * with every field set or throws, so an instance never holds a null view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;
import com.alriria.live.view.HintEditText;

/** 更改手机号码界面 */
public final class CbaActivityPhoneReplaceBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top element must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull public final TextView againAuthcode;

    @NonNull public final HintEditText autocode;

    @NonNull public final TextView button;

    @NonNull public final TextView downTime;

    @NonNull public final HintEditText mobile;

    @NonNull public final TitleBar titleBar;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private CbaActivityPhoneReplaceBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView bindingAgainAuthcode,
            @NonNull HintEditText bindingAutocode,
            @NonNull TextView bindingButton,
            @NonNull TextView bindingDownTime,
            @NonNull HintEditText bindingMobile,
            @NonNull TitleBar titleBar) {
        this.root = rootView;
        this.againAuthcode = bindingAgainAuthcode;
        this.autocode = bindingAutocode;
        this.button = bindingButton;
        this.downTime = bindingDownTime;
        this.mobile = bindingMobile;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CbaActivityPhoneReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params built from a parent, and it stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaActivityPhoneReplaceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand below. This keeps the
        // layout's own root as bind's argument; with attach true the inflater would return parent
        // instead. Passing parent still lets the inflater build layout params that fit it.
        View root = inflater.inflate(R.layout.cba_activity_phone_replace, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaActivityPhoneReplaceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported.
        int id;
        // Any failed lookup jumps out of this labeled block to the error path, skipping the
        // constructor. Lookups run top to bottom, so only the first missing id is reported. For
        // example, if binding_autocode and binding_mobile are both absent, the message names only
        // binding_autocode.
        missingId: {
            id = R.id.binding_again_authcode;
            TextView bindingAgainAuthcode = ViewBindings.findChildViewById(rootView, id);
            if (bindingAgainAuthcode == null) {
                break missingId;
            }

            id = R.id.binding_autocode;
            HintEditText bindingAutocode = ViewBindings.findChildViewById(rootView, id);
            if (bindingAutocode == null) {
                break missingId;
            }

            id = R.id.binding_button;
            TextView bindingButton = ViewBindings.findChildViewById(rootView, id);
            if (bindingButton == null) {
                break missingId;
            }

            id = R.id.binding_down_time;
            TextView bindingDownTime = ViewBindings.findChildViewById(rootView, id);
            if (bindingDownTime == null) {
                break missingId;
            }

            id = R.id.binding_mobile;
            HintEditText bindingMobile = ViewBindings.findChildViewById(rootView, id);
            if (bindingMobile == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. If the root is not a LinearLayout,
            // the cast throws ClassCastException instead.
            return new CbaActivityPhoneReplaceBinding((LinearLayout) rootView, bindingAgainAuthcode,
                    bindingAutocode, bindingButton, bindingDownTime, bindingMobile, titleBar);
        }
        // The label and this local variable share a name, which Java allows because labels have
        // their own namespace. id still holds the failed lookup's value, so the message carries
        // that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
