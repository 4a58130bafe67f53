/*
 * Binds the layout R.layout.cba_activity_setting to typed references for 37 views plus the
 * RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks up every
 * view by id in alphabetical id order and, only if all are found, passes them in that same order
 * to the private constructor. Eleven id prefixes each have a RelativeLayout _parent and a TextView
 * _hint. Two of them, down and push, add a _switch ImageView; the rest add an _arrows ImageView.
 * about and cache also carry a bare TextView, while logout and titleBar belong to no prefix.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

/** 我的设置 */
public final class CbaActivitySettingBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the root to RelativeLayout, so the layout's top element must
     * be one.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Each view field is public final and set once by the constructor. bind constructs only after
     * every lookup returned non-null, so no field is ever null.
     */
    @NonNull public final TextView about;

    @NonNull public final ImageView aboutArrows;

    @NonNull public final TextView aboutHint;

    /**
     * Every _parent field is typed RelativeLayout. If the layout declares about_parent or a
     * sibling _parent id as another view class, the assignment in bind throws ClassCastException
     * rather than taking the missing-id path.
     */
    @NonNull public final RelativeLayout aboutParent;

    /**
     * account, agreeUser, agreeVip, complaint, font, grade and privacy each bind the same three
     * views: an arrows ImageView, a hint TextView and a RelativeLayout parent.
     */
    @NonNull public final ImageView accountArrows;

    @NonNull public final TextView accountHint;

    @NonNull public final RelativeLayout accountParent;

    @NonNull public final ImageView agreeUserArrows;

    @NonNull public final TextView agreeUserHint;

    @NonNull public final RelativeLayout agreeUserParent;

    @NonNull public final ImageView agreeVipArrows;

    @NonNull public final TextView agreeVipHint;

    @NonNull public final RelativeLayout agreeVipParent;

    /**
     * cache is the second prefix, after about, with a bare TextView next to its hint. That gives
     * it four views instead of three.
     */
    @NonNull public final TextView cache;

    @NonNull public final ImageView cacheArrows;

    @NonNull public final TextView cacheHint;

    @NonNull public final RelativeLayout cacheParent;

    @NonNull public final ImageView complaintArrows;

    @NonNull public final TextView complaintHint;

    @NonNull public final RelativeLayout complaintParent;

    @NonNull public final TextView downHint;

    @NonNull public final RelativeLayout downParent;

    /**
     * downSwitch and pushSwitch are plain ImageViews. down and push are the only prefixes that
     * have a switch where the others have arrows.
     */
    @NonNull public final ImageView downSwitch;

    @NonNull public final ImageView fontArrows;

    @NonNull public final TextView fontHint;

    @NonNull public final RelativeLayout fontParent;

    @NonNull public final ImageView gradeArrows;

    @NonNull public final TextView gradeHint;

    @NonNull public final RelativeLayout gradeParent;

    /**
     * logout stands alone, with no parent, hint or arrows view of its own.
     */
    @NonNull public final TextView logout;

    @NonNull public final ImageView privacyArrows;

    @NonNull public final TextView privacyHint;

    @NonNull public final RelativeLayout privacyParent;

    @NonNull public final TextView pushHint;

    @NonNull public final RelativeLayout pushParent;

    @NonNull public final ImageView pushSwitch;

    /**
     * Uses the id title_bar, the same id the other two bindings look up for their TitleBar.
     */
    @NonNull public final TitleBar titleBar;

    /**
     * The parameters are positional and follow bind's lookup order. Many neighbouring parameters
     * share a type, such as several ImageView and TextView in a row. Swapping two same-typed
     * arguments would still compile and bind the wrong view to a field.
     */
    private CbaActivitySettingBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView bindingAbout,
            @NonNull ImageView bindingAboutArrows,
            @NonNull TextView bindingAboutHint,
            @NonNull RelativeLayout bindingAboutParent,
            @NonNull ImageView bindingAccountArrows,
            @NonNull TextView bindingAccountHint,
            @NonNull RelativeLayout bindingAccountParent,
            @NonNull ImageView bindingAgreeUserArrows,
            @NonNull TextView bindingAgreeUserHint,
            @NonNull RelativeLayout bindingAgreeUserParent,
            @NonNull ImageView bindingAgreeVipArrows,
            @NonNull TextView bindingAgreeVipHint,
            @NonNull RelativeLayout bindingAgreeVipParent,
            @NonNull TextView bindingCache,
            @NonNull ImageView bindingCacheArrows,
            @NonNull TextView bindingCacheHint,
            @NonNull RelativeLayout bindingCacheParent,
            @NonNull ImageView bindingComplaintArrows,
            @NonNull TextView bindingComplaintHint,
            @NonNull RelativeLayout bindingComplaintParent,
            @NonNull TextView bindingDownHint,
            @NonNull RelativeLayout bindingDownParent,
            @NonNull ImageView bindingDownSwitch,
            @NonNull ImageView bindingFontArrows,
            @NonNull TextView bindingFontHint,
            @NonNull RelativeLayout bindingFontParent,
            @NonNull ImageView bindingGradeArrows,
            @NonNull TextView bindingGradeHint,
            @NonNull RelativeLayout bindingGradeParent,
            @NonNull TextView bindingLogout,
            @NonNull ImageView bindingPrivacyArrows,
            @NonNull TextView bindingPrivacyHint,
            @NonNull RelativeLayout bindingPrivacyParent,
            @NonNull TextView bindingPushHint,
            @NonNull RelativeLayout bindingPushParent,
            @NonNull ImageView bindingPushSwitch,
            @NonNull TitleBar titleBar) {
        this.root = rootView;
        this.about = bindingAbout;
        this.aboutArrows = bindingAboutArrows;
        this.aboutHint = bindingAboutHint;
        this.aboutParent = bindingAboutParent;
        this.accountArrows = bindingAccountArrows;
        this.accountHint = bindingAccountHint;
        this.accountParent = bindingAccountParent;
        this.agreeUserArrows = bindingAgreeUserArrows;
        this.agreeUserHint = bindingAgreeUserHint;
        this.agreeUserParent = bindingAgreeUserParent;
        this.agreeVipArrows = bindingAgreeVipArrows;
        this.agreeVipHint = bindingAgreeVipHint;
        this.agreeVipParent = bindingAgreeVipParent;
        this.cache = bindingCache;
        this.cacheArrows = bindingCacheArrows;
        this.cacheHint = bindingCacheHint;
        this.cacheParent = bindingCacheParent;
        this.complaintArrows = bindingComplaintArrows;
        this.complaintHint = bindingComplaintHint;
        this.complaintParent = bindingComplaintParent;
        this.downHint = bindingDownHint;
        this.downParent = bindingDownParent;
        this.downSwitch = bindingDownSwitch;
        this.fontArrows = bindingFontArrows;
        this.fontHint = bindingFontHint;
        this.fontParent = bindingFontParent;
        this.gradeArrows = bindingGradeArrows;
        this.gradeHint = bindingGradeHint;
        this.gradeParent = bindingGradeParent;
        this.logout = bindingLogout;
        this.privacyArrows = bindingPrivacyArrows;
        this.privacyHint = bindingPrivacyHint;
        this.privacyParent = bindingPrivacyParent;
        this.pushHint = bindingPushHint;
        this.pushParent = bindingPushParent;
        this.pushSwitch = bindingPushSwitch;
        this.titleBar = titleBar;
    }

    /**
     * Narrowed to RelativeLayout, so callers get the concrete root type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CbaActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaActivitySettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the root of the layout, not parent, goes to bind.
        // Passing parent still lets the inflater build layout params that fit it.
        View root = inflater.inflate(R.layout.cba_activity_setting, parent, false);
        // A true value requires a non-null parent, because addView is called on it. The view is
        // then added after parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaActivitySettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported.
        int id;
        // A failed lookup leaves this labeled block at once, skipping every later lookup and the
        // constructor. For example, if cache_hint and push_switch are both absent, only cache_hint
        // is reported, because it comes first in the order.
        missingId: {
            // If the layout repeats an id, whichever view the lookup finds first is the one bound.
            id = R.id.about;
            TextView about = ViewBindings.findChildViewById(rootView, id);
            if (about == null) {
                break missingId;
            }

            id = R.id.about_arrows;
            ImageView aboutArrows = ViewBindings.findChildViewById(rootView, id);
            if (aboutArrows == null) {
                break missingId;
            }

            id = R.id.about_hint;
            TextView aboutHint = ViewBindings.findChildViewById(rootView, id);
            if (aboutHint == null) {
                break missingId;
            }

            id = R.id.about_parent;
            RelativeLayout aboutParent = ViewBindings.findChildViewById(rootView, id);
            if (aboutParent == null) {
                break missingId;
            }

            // The account lookups follow the about lookups. Ids are visited in alphabetical order,
            // so a new id belongs at its sorted position both here and in the constructor call.
            id = R.id.account_arrows;
            ImageView accountArrows = ViewBindings.findChildViewById(rootView, id);
            if (accountArrows == null) {
                break missingId;
            }

            id = R.id.account_hint;
            TextView accountHint = ViewBindings.findChildViewById(rootView, id);
            if (accountHint == null) {
                break missingId;
            }

            id = R.id.account_parent;
            RelativeLayout accountParent = ViewBindings.findChildViewById(rootView, id);
            if (accountParent == null) {
                break missingId;
            }

            id = R.id.agree_user_arrows;
            ImageView agreeUserArrows = ViewBindings.findChildViewById(rootView, id);
            if (agreeUserArrows == null) {
                break missingId;
            }

            id = R.id.agree_user_hint;
            TextView agreeUserHint = ViewBindings.findChildViewById(rootView, id);
            if (agreeUserHint == null) {
                break missingId;
            }

            id = R.id.agree_user_parent;
            RelativeLayout agreeUserParent = ViewBindings.findChildViewById(rootView, id);
            if (agreeUserParent == null) {
                break missingId;
            }

            id = R.id.agree_vip_arrows;
            ImageView agreeVipArrows = ViewBindings.findChildViewById(rootView, id);
            if (agreeVipArrows == null) {
                break missingId;
            }

            id = R.id.agree_vip_hint;
            TextView agreeVipHint = ViewBindings.findChildViewById(rootView, id);
            if (agreeVipHint == null) {
                break missingId;
            }

            id = R.id.agree_vip_parent;
            RelativeLayout agreeVipParent = ViewBindings.findChildViewById(rootView, id);
            if (agreeVipParent == null) {
                break missingId;
            }

            // The cache lookups sit between the agree_vip and complaint lookups, keeping the
            // sorted order that the constructor's parameter list mirrors.
            id = R.id.cache;
            TextView cache = ViewBindings.findChildViewById(rootView, id);
            if (cache == null) {
                break missingId;
            }

            id = R.id.cache_arrows;
            ImageView cacheArrows = ViewBindings.findChildViewById(rootView, id);
            if (cacheArrows == null) {
                break missingId;
            }

            id = R.id.cache_hint;
            TextView cacheHint = ViewBindings.findChildViewById(rootView, id);
            if (cacheHint == null) {
                break missingId;
            }

            id = R.id.cache_parent;
            RelativeLayout cacheParent = ViewBindings.findChildViewById(rootView, id);
            if (cacheParent == null) {
                break missingId;
            }

            id = R.id.complaint_arrows;
            ImageView complaintArrows = ViewBindings.findChildViewById(rootView, id);
            if (complaintArrows == null) {
                break missingId;
            }

            id = R.id.complaint_hint;
            TextView complaintHint = ViewBindings.findChildViewById(rootView, id);
            if (complaintHint == null) {
                break missingId;
            }

            id = R.id.complaint_parent;
            RelativeLayout complaintParent = ViewBindings.findChildViewById(rootView, id);
            if (complaintParent == null) {
                break missingId;
            }

            id = R.id.down_hint;
            TextView downHint = ViewBindings.findChildViewById(rootView, id);
            if (downHint == null) {
                break missingId;
            }

            id = R.id.down_parent;
            RelativeLayout downParent = ViewBindings.findChildViewById(rootView, id);
            if (downParent == null) {
                break missingId;
            }

            // down_switch is assigned to an ImageView. If the layout declares it as another view
            // class, this throws ClassCastException instead of reaching the missing-id message.
            id = R.id.down_switch;
            ImageView downSwitch = ViewBindings.findChildViewById(rootView, id);
            if (downSwitch == null) {
                break missingId;
            }

            id = R.id.font_arrows;
            ImageView fontArrows = ViewBindings.findChildViewById(rootView, id);
            if (fontArrows == null) {
                break missingId;
            }

            id = R.id.font_hint;
            TextView fontHint = ViewBindings.findChildViewById(rootView, id);
            if (fontHint == null) {
                break missingId;
            }

            id = R.id.font_parent;
            RelativeLayout fontParent = ViewBindings.findChildViewById(rootView, id);
            if (fontParent == null) {
                break missingId;
            }

            id = R.id.grade_arrows;
            ImageView gradeArrows = ViewBindings.findChildViewById(rootView, id);
            if (gradeArrows == null) {
                break missingId;
            }

            id = R.id.grade_hint;
            TextView gradeHint = ViewBindings.findChildViewById(rootView, id);
            if (gradeHint == null) {
                break missingId;
            }

            id = R.id.grade_parent;
            RelativeLayout gradeParent = ViewBindings.findChildViewById(rootView, id);
            if (gradeParent == null) {
                break missingId;
            }

            // logout is looked up between the grade and privacy groups purely because of
            // alphabetical order, not because it belongs to either.
            id = R.id.logout;
            TextView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.privacy_arrows;
            ImageView privacyArrows = ViewBindings.findChildViewById(rootView, id);
            if (privacyArrows == null) {
                break missingId;
            }

            id = R.id.privacy_hint;
            TextView privacyHint = ViewBindings.findChildViewById(rootView, id);
            if (privacyHint == null) {
                break missingId;
            }

            id = R.id.privacy_parent;
            RelativeLayout privacyParent = ViewBindings.findChildViewById(rootView, id);
            if (privacyParent == null) {
                break missingId;
            }

            id = R.id.push_hint;
            TextView pushHint = ViewBindings.findChildViewById(rootView, id);
            if (pushHint == null) {
                break missingId;
            }

            id = R.id.push_parent;
            RelativeLayout pushParent = ViewBindings.findChildViewById(rootView, id);
            if (pushParent == null) {
                break missingId;
            }

            // push_switch is bound as an ImageView, like down_switch.
            id = R.id.push_switch;
            ImageView pushSwitch = ViewBindings.findChildViewById(rootView, id);
            if (pushSwitch == null) {
                break missingId;
            }

            // title_bar is the last lookup. Once it succeeds, the only remaining outcomes are the
            // construction below or a ClassCastException from the root cast.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter list one for one. If the root is
            // not a RelativeLayout, the cast throws ClassCastException even though every child was
            // found.
            return new CbaActivitySettingBinding((RelativeLayout) rootView, about, aboutArrows,
                    aboutHint, aboutParent, accountArrows, accountHint, accountParent,
                    agreeUserArrows, agreeUserHint, agreeUserParent, agreeVipArrows, agreeVipHint,
                    agreeVipParent, cache, cacheArrows, cacheHint, cacheParent, complaintArrows,
                    complaintHint, complaintParent, downHint, downParent, downSwitch, fontArrows,
                    fontHint, fontParent, gradeArrows, gradeHint, gradeParent, logout, privacyArrows,
                    privacyHint, privacyParent, pushHint, pushParent, pushSwitch, titleBar);
        }
        // Reached only through a break, so id holds the first missing view in lookup order. Once
        // that one is added, a later run may report the next missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
