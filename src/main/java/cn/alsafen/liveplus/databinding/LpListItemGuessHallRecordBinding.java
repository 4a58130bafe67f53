/*
 * Holds the views of a row inflated from lp_list_item_guess_hall_record: a RelativeLayout root and
 * seven TextViews found beneath it. Rows come either from the inflate overloads, both of which end
 * in bind, or from a direct bind call on an existing view. bind resolves the text views in a fixed
 * order and builds an instance only when all seven exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpListItemGuessHallRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rightRl;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvEarn;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVs;

    /**
     * Only bind calls this, so every field refers to a view from the same inflated tree.
     */
    private LpListItemGuessHallRecordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rightRl,
            @NonNull TextView tvDetail, @NonNull TextView tvEarn, @NonNull TextView tvMoney,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull TextView tvVs) {
        this.rootView = rootView;
        this.rightRl = rightRl;
        this.tvDetail = tvDetail;
        this.tvEarn = tvEarn;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVs = tvVs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LpListItemGuessHallRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LpListItemGuessHallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates against parent for layout params without attaching, so root is the row and not
        // parent; attachToRoot true requires a non-null parent.
        View root = inflater.inflate(R.layout.lp_list_item_guess_hall_record, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LpListItemGuessHallRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout itself is also bound as rightRl.
            RelativeLayout rightRl = (RelativeLayout) rootView;

            // The root cast has already run by this point, so a root that is not a RelativeLayout
            // fails with a ClassCastException before any child is searched or any missing-id
            // message is built.
            id = R.id.tv_detail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_earn;
            TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
            if (tvEarn == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vs;
            TextView tvVs = ViewBindings.findChildViewById(rootView, id);
            if (tvVs == null) {
                break missingId;
            }

            // The same object fills both the rootView and rightRl parameters, so getRoot() and
            // rightRl can be used interchangeably.
            return new LpListItemGuessHallRecordBinding(rightRl, rightRl, tvDetail, tvEarn, tvMoney, tvStatus,
                    tvTime, tvTitle, tvVs);
        }
        // Reached only through a break, with id holding the failed lookup; if tv_detail and
        // tv_earn exist but tv_money does not, the message names tv_money and the last four views
        // are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
