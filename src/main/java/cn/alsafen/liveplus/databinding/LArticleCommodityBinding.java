/*
 * Wraps the views of the l_article_commodity layout in one object, so callers reach the product
 * image, title, price texts, reduction, gift and spell labels and the two LinearLayout containers
 * by field instead of by id lookups. inflate delegates to inflateWithParent, which inflates the
 * layout detached, optionally adds the result to the parent, and passes it to bind. bind resolves
 * every child id and builds the instance through the private constructor. The fields are final and
 * set once, so a binding keeps pointing at the view tree it was bound to. A layout lacking any
 * required id fails in bind with a NullPointerException naming that id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

/**
 * Instances come only from bind, since the constructor is private; each field refers to a view
 * inside the tree returned by getRoot.
 */
public final class LArticleCommodityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RoundRectImageView commodityImage;
    @NonNull
    public final TextView commodityTitle;
    @NonNull
    public final TextView currentPrice;
    @NonNull
    public final LinearLayout donationParent;
    @NonNull
    public final TextView fullReduction;
    @NonNull
    public final TextView fullReduction2;
    @NonNull
    public final TextView fullReduction3;
    @NonNull
    public final TextView gift;
    @NonNull
    public final LinearLayout lpBenefits;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView originalSign;
    /**
     * Public alias of the root view; bind does not search for it, so it can never be the cause of
     * a missing-view error.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView spell;
    @NonNull
    public final TypefaceTextView vipPrice;

    private LArticleCommodityBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RoundRectImageView commodityImage,
        @NonNull TextView commodityTitle,
        @NonNull TextView currentPrice,
        @NonNull LinearLayout donationParent,
        @NonNull TextView fullReduction,
        @NonNull TextView fullReduction2,
        @NonNull TextView fullReduction3,
        @NonNull TextView gift,
        @NonNull LinearLayout lpBenefits,
        @NonNull TextView originalPrice,
        @NonNull TextView originalSign,
        @NonNull RelativeLayout root,
        @NonNull TextView spell,
        @NonNull TypefaceTextView vipPrice
    ) {
        this.rootLayout = rootView;
        this.commodityImage = commodityImage;
        this.commodityTitle = commodityTitle;
        this.currentPrice = currentPrice;
        this.donationParent = donationParent;
        this.fullReduction = fullReduction;
        this.fullReduction2 = fullReduction2;
        this.fullReduction3 = fullReduction3;
        this.gift = gift;
        this.lpBenefits = lpBenefits;
        this.originalPrice = originalPrice;
        this.originalSign = originalSign;
        this.root = root;
        this.spell = spell;
        this.vipPrice = vipPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LArticleCommodityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LArticleCommodityBinding inflateWithParent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToRoot
    ) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent while still returning the inflated root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.l_article_commodity, parent, false);
        // The attach is done by hand after inflation so bind always receives the inflated root;
        // when attachToRoot is true the parent must be non-null.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LArticleCommodityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, and the code after the block turns that id into the error message.
        missingId: {
            id = R.id.commodity_iv;
            // The lookup searches below rootView; a null result means the layout has no view with
            // this id, and a view with this id of another type fails the assignment with a
            // ClassCastException.
            RoundRectImageView commodityImage = ViewBindings.findChildViewById(rootView, id);
            if (commodityImage == null) {
                break missingId;
            }

            id = R.id.commodity_tv_title;
            TextView commodityTitle = ViewBindings.findChildViewById(rootView, id);
            if (commodityTitle == null) {
                break missingId;
            }

            id = R.id.current_price;
            TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
            if (currentPrice == null) {
                break missingId;
            }

            id = R.id.donation_parent;
            LinearLayout donationParent = ViewBindings.findChildViewById(rootView, id);
            if (donationParent == null) {
                break missingId;
            }

            id = R.id.full_reduction;
            TextView fullReduction = ViewBindings.findChildViewById(rootView, id);
            if (fullReduction == null) {
                break missingId;
            }

            id = R.id.full_reduction2;
            TextView fullReduction2 = ViewBindings.findChildViewById(rootView, id);
            if (fullReduction2 == null) {
                break missingId;
            }

            id = R.id.full_reduction3;
            TextView fullReduction3 = ViewBindings.findChildViewById(rootView, id);
            if (fullReduction3 == null) {
                break missingId;
            }

            id = R.id.gift;
            TextView gift = ViewBindings.findChildViewById(rootView, id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.lp_benefits;
            LinearLayout lpBenefits = ViewBindings.findChildViewById(rootView, id);
            if (lpBenefits == null) {
                break missingId;
            }

            id = R.id.original_price;
            TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
            if (originalPrice == null) {
                break missingId;
            }

            id = R.id.original_sign;
            TextView originalSign = ViewBindings.findChildViewById(rootView, id);
            if (originalSign == null) {
                break missingId;
            }

            // Unlike the other fields, root is not looked up: it is rootView itself, so a rootView
            // that is not a RelativeLayout fails here with a ClassCastException before spell and
            // vipPrice are checked.
            RelativeLayout root = (RelativeLayout) rootView;

            id = R.id.spell;
            TextView spell = ViewBindings.findChildViewById(rootView, id);
            if (spell == null) {
                break missingId;
            }

            id = R.id.vip_price;
            TypefaceTextView vipPrice = ViewBindings.findChildViewById(rootView, id);
            if (vipPrice == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; rootView is cast again for
            // rootLayout, giving the same object as root.
            return new LArticleCommodityBinding(
                (RelativeLayout) rootView,
                commodityImage,
                commodityTitle,
                currentPrice,
                donationParent,
                fullReduction,
                fullReduction2,
                fullReduction3,
                gift,
                lpBenefits,
                originalPrice,
                originalSign,
                root,
                spell,
                vipPrice
            );
        }
        // For example, a missing gift view gives "Missing required view with ID:
        // cn.alsafen.liveplus:id/gift".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of inflate and bind are not forced to
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
