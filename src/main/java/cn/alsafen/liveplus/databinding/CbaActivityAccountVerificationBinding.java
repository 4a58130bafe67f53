/*
 * Binds the account verification layout. inflate builds the tree from
 * R.layout.cba_activity_account_verification, and bind looks up seven child views by id under the
 * root LinearLayout, returning an instance whose public final fields are all non-null. A missing
 * id ends bind with a NullPointerException naming the first id not found, so callers never see a
 * partly filled binding.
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

public final class CbaActivityAccountVerificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bindingAgainAuthcode;

    /**
     * HintEditText comes from com.alriria.live.view; the binding_autocode view must inflate as
     * that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final HintEditText bindingAutocode;

    @NonNull
    public final TextView bindingButton;

    @NonNull
    public final TextView bindingDownTime;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView verify;

    /**
     * Private; only bind calls it, after every argument has passed its null check.
     */
    private CbaActivityAccountVerificationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bindingAgainAuthcode, @NonNull HintEditText bindingAutocode,
            @NonNull TextView bindingButton, @NonNull TextView bindingDownTime,
            @NonNull TextView phone, @NonNull TitleBar titleBar, @NonNull TextView verify) {
        this.rootView = rootView;
        this.bindingAgainAuthcode = bindingAgainAuthcode;
        this.bindingAutocode = bindingAutocode;
        this.bindingButton = bindingButton;
        this.bindingDownTime = bindingDownTime;
        this.phone = phone;
        this.titleBar = titleBar;
        this.verify = verify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CbaActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaActivityAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned View is the layout root and not parent;
        // parent still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.cba_activity_account_verification, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated view whose subtree holds the seven ids; the root must itself be a
     * LinearLayout for the final cast.
     */
    @NonNull
    public static CbaActivityAccountVerificationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before each search, so a break leaves it on the view that was missing. For
        // example, with binding_again_authcode and binding_autocode present but binding_button
        // absent, the block exits on the third check with id equal to R.id.binding_button.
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

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.verify;
            TextView verify = ViewBindings.findChildViewById(rootView, id);
            if (verify == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null views.
            return new CbaActivityAccountVerificationBinding((LinearLayout) rootView,
                    bindingAgainAuthcode, bindingAutocode, bindingButton, bindingDownTime, phone,
                    titleBar, verify);
        }
        // getResourceName maps the numeric id back to its package:type/entry name, so the
        // exception message names the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
