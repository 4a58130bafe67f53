/*
 * Wraps the account security screen's layout. The inflate overloads build the view tree from
 * R.layout.cba_activity_account_security and hand its root to bind, which looks up twenty-one
 * child views by id and stores them, with the root LinearLayout, in final fields. Callers reach
 * the views through those fields instead of calling findViewById. bind either returns a fully
 * filled instance or throws a NullPointerException naming the first id it could not find, so no
 * field is ever left null. Instances hold no other state.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class CbaActivityAccountSecurityBinding implements ViewBinding {
    /**
     * The layout root is kept private and exposed only through getRoot; it is the same view that
     * bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three bind_status_* TextViews. Like every public field here they are final and set once,
     * so callers can keep references to them for as long as they hold the binding.
     */
    @NonNull
    public final TextView bindStatusQq;

    @NonNull
    public final TextView bindStatusSina;

    @NonNull
    public final TextView bindStatusWx;

    /**
     * Found under the binding_mobile, binding_qq, binding_sina and binding_wx ids; together with
     * logoutAccount these are the only RelativeLayout-typed lookups in bind.
     */
    @NonNull
    public final RelativeLayout bindingMobile;

    @NonNull
    public final RelativeLayout bindingQq;

    @NonNull
    public final RelativeLayout bindingSina;

    @NonNull
    public final RelativeLayout bindingWx;

    @NonNull
    public final RelativeLayout logoutAccount;

    /**
     * TitleBar comes from com.lib.common.view, so the layout's title_bar view must inflate as that
     * class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TitleBar titleBar;

    /**
     * The phone, qq, sina and wx ids each give a value TextView, an arrows ImageView and a hint
     * TextView, looked up by bind in that order.
     */
    @NonNull
    public final TextView userPhone;

    @NonNull
    public final ImageView userPhoneArrows;

    @NonNull
    public final TextView userPhoneHint;

    @NonNull
    public final TextView userQq;

    @NonNull
    public final ImageView userQqArrows;

    @NonNull
    public final TextView userQqHint;

    @NonNull
    public final TextView userSina;

    @NonNull
    public final ImageView userSinaArrows;

    @NonNull
    public final TextView userSinaHint;

    @NonNull
    public final TextView userWx;

    @NonNull
    public final ImageView userWxArrows;

    @NonNull
    public final TextView userWxHint;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check there.
     */
    private CbaActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bindStatusQq, @NonNull TextView bindStatusSina,
            @NonNull TextView bindStatusWx, @NonNull RelativeLayout bindingMobile,
            @NonNull RelativeLayout bindingQq, @NonNull RelativeLayout bindingSina,
            @NonNull RelativeLayout bindingWx, @NonNull RelativeLayout logoutAccount,
            @NonNull TitleBar titleBar, @NonNull TextView userPhone,
            @NonNull ImageView userPhoneArrows, @NonNull TextView userPhoneHint,
            @NonNull TextView userQq, @NonNull ImageView userQqArrows,
            @NonNull TextView userQqHint, @NonNull TextView userSina,
            @NonNull ImageView userSinaArrows, @NonNull TextView userSinaHint,
            @NonNull TextView userWx, @NonNull ImageView userWxArrows,
            @NonNull TextView userWxHint) {
        this.rootView = rootView;
        this.bindStatusQq = bindStatusQq;
        this.bindStatusSina = bindStatusSina;
        this.bindStatusWx = bindStatusWx;
        this.bindingMobile = bindingMobile;
        this.bindingQq = bindingQq;
        this.bindingSina = bindingSina;
        this.bindingWx = bindingWx;
        this.logoutAccount = logoutAccount;
        this.titleBar = titleBar;
        this.userPhone = userPhone;
        this.userPhoneArrows = userPhoneArrows;
        this.userPhoneHint = userPhoneHint;
        this.userQq = userQq;
        this.userQqArrows = userQqArrows;
        this.userQqHint = userQqHint;
        this.userSina = userSina;
        this.userSinaArrows = userSinaArrows;
        this.userSinaHint = userSinaHint;
        this.userWx = userWx;
        this.userWxArrows = userWxArrows;
        this.userWxHint = userWxHint;
    }

    /**
     * Returns the LinearLayout that bind cast the root to, so activity code can pass it straight
     * to setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no LayoutParams from a container.
     */
    @NonNull
    public static CbaActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the returned View is the layout root itself rather
        // than the parent; passing parent still lets the inflater build LayoutParams suited to it.
        View root = inflater.inflate(R.layout.cba_activity_account_security, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true, parent must be
        // non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on every inflate path, so a layout missing any required id fails here rather
        // than later at first use.
        return bind(root);
    }

    /**
     * Works on any already-inflated view whose subtree carries the required ids, for example a
     * root set with setContentView; rootView itself must be a LinearLayout for the final cast.
     */
    @NonNull
    public static CbaActivityAccountSecurityBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id pointing at the
        // view that was not found. For example, if bind_status_qq and bind_status_sina exist but
        // bind_status_wx does not, the block exits on the third check with id set to
        // R.id.bind_status_wx.
        missingId: {
            // Lookups run in the same order as the fields and stop at the first null, so later ids
            // are not checked once one is missing.
            id = R.id.bind_status_qq;
            TextView bindStatusQq = ViewBindings.findChildViewById(rootView, id);
            if (bindStatusQq == null) {
                break missingId;
            }

            id = R.id.bind_status_sina;
            TextView bindStatusSina = ViewBindings.findChildViewById(rootView, id);
            if (bindStatusSina == null) {
                break missingId;
            }

            id = R.id.bind_status_wx;
            TextView bindStatusWx = ViewBindings.findChildViewById(rootView, id);
            if (bindStatusWx == null) {
                break missingId;
            }

            id = R.id.binding_mobile;
            RelativeLayout bindingMobile = ViewBindings.findChildViewById(rootView, id);
            if (bindingMobile == null) {
                break missingId;
            }

            id = R.id.binding_qq;
            RelativeLayout bindingQq = ViewBindings.findChildViewById(rootView, id);
            if (bindingQq == null) {
                break missingId;
            }

            id = R.id.binding_sina;
            RelativeLayout bindingSina = ViewBindings.findChildViewById(rootView, id);
            if (bindingSina == null) {
                break missingId;
            }

            id = R.id.binding_wx;
            RelativeLayout bindingWx = ViewBindings.findChildViewById(rootView, id);
            if (bindingWx == null) {
                break missingId;
            }

            id = R.id.logout_account;
            RelativeLayout logoutAccount = ViewBindings.findChildViewById(rootView, id);
            if (logoutAccount == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.user_phone;
            TextView userPhone = ViewBindings.findChildViewById(rootView, id);
            if (userPhone == null) {
                break missingId;
            }

            id = R.id.user_phone_arrows;
            ImageView userPhoneArrows = ViewBindings.findChildViewById(rootView, id);
            if (userPhoneArrows == null) {
                break missingId;
            }

            id = R.id.user_phone_hint;
            TextView userPhoneHint = ViewBindings.findChildViewById(rootView, id);
            if (userPhoneHint == null) {
                break missingId;
            }

            id = R.id.user_qq;
            TextView userQq = ViewBindings.findChildViewById(rootView, id);
            if (userQq == null) {
                break missingId;
            }

            id = R.id.user_qq_arrows;
            ImageView userQqArrows = ViewBindings.findChildViewById(rootView, id);
            if (userQqArrows == null) {
                break missingId;
            }

            id = R.id.user_qq_hint;
            TextView userQqHint = ViewBindings.findChildViewById(rootView, id);
            if (userQqHint == null) {
                break missingId;
            }

            id = R.id.user_sina;
            TextView userSina = ViewBindings.findChildViewById(rootView, id);
            if (userSina == null) {
                break missingId;
            }

            id = R.id.user_sina_arrows;
            ImageView userSinaArrows = ViewBindings.findChildViewById(rootView, id);
            if (userSinaArrows == null) {
                break missingId;
            }

            id = R.id.user_sina_hint;
            TextView userSinaHint = ViewBindings.findChildViewById(rootView, id);
            if (userSinaHint == null) {
                break missingId;
            }

            id = R.id.user_wx;
            TextView userWx = ViewBindings.findChildViewById(rootView, id);
            if (userWx == null) {
                break missingId;
            }

            id = R.id.user_wx_arrows;
            ImageView userWxArrows = ViewBindings.findChildViewById(rootView, id);
            if (userWxArrows == null) {
                break missingId;
            }

            id = R.id.user_wx_hint;
            TextView userWxHint = ViewBindings.findChildViewById(rootView, id);
            if (userWxHint == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new CbaActivityAccountSecurityBinding((LinearLayout) rootView, bindStatusQq,
                    bindStatusSina, bindStatusWx, bindingMobile, bindingQq, bindingSina, bindingWx,
                    logoutAccount, titleBar, userPhone, userPhoneArrows, userPhoneHint, userQq,
                    userQqArrows, userQqHint, userSina, userSinaArrows, userSinaHint, userWx,
                    userWxArrows, userWxHint);
        }
        // Only reached through a break. getResourceName turns the numeric id back into its
        // package:type/entry name, so the message shows the layout id, such as one ending in
        // id/user_wx_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
