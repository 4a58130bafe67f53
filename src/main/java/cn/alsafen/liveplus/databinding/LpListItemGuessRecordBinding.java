/*
 * Binds a row inflated from lp_list_item_guess_record: a RelativeLayout root with two
 * LinearLayouts and five TextViews found under it by id. inflate creates the row and calls bind,
 * and bind walks the ids in field declaration order, stops at the first missing one and throws
 * with its resource name. An instance therefore exists only when all seven searched children were
 * found.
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

public final class LpListItemGuessRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView bet;
    @NonNull
    public final TextView betLimit;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView earnings;
    @NonNull
    public final RelativeLayout leftRl;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout topLayout;

    /**
     * Private: bind is the only caller and passes the same object as rootView and leftRl.
     */
    private LpListItemGuessRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView bet,
            @NonNull TextView betLimit, @NonNull LinearLayout bottomLayout, @NonNull TextView date,
            @NonNull TextView earnings, @NonNull RelativeLayout leftRl, @NonNull TextView title,
            @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.bet = bet;
        this.betLimit = betLimit;
        this.bottomLayout = bottomLayout;
        this.date = date;
        this.earnings = earnings;
        this.leftRl = leftRl;
        this.title = title;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LpListItemGuessRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LpListItemGuessRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Returns the row itself by inflating with attachToRoot false, then attaches it manually
        // when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.lp_list_item_guess_record, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LpListItemGuessRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run before the root is cast for leftRl, so for a root that lacks bet and is
            // not a RelativeLayout, the NullPointerException for bet comes before any
            // ClassCastException.
            id = R.id.bet;
            TextView bet = ViewBindings.findChildViewById(rootView, id);
            if (bet == null) {
                break missingId;
            }

            id = R.id.bet_limit;
            TextView betLimit = ViewBindings.findChildViewById(rootView, id);
            if (betLimit == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.earnings;
            TextView earnings = ViewBindings.findChildViewById(rootView, id);
            if (earnings == null) {
                break missingId;
            }

            // The root layout itself is also bound as leftRl.
            RelativeLayout leftRl = (RelativeLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // The root is cast again here; it is the same object already held as leftRl, so
            // getRoot() and leftRl return one view.
            return new LpListItemGuessRecordBinding((RelativeLayout) rootView, bet, betLimit, bottomLayout, date,
                    earnings, leftRl, title, topLayout);
        }
        // Example: with bet through earnings present but title absent, id is R.id.title at the
        // break and top_layout is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
