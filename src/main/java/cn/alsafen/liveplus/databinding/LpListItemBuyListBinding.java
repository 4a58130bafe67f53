/*
 * Holds typed references to the views of one row inflated from lp_list_item_buy_list: a
 * RelativeLayout root and eleven views beneath it, namely seven TextViews, one ImageView, two
 * plain Views and a nested RelativeLayout. The inflate overloads build the row and pass it to
 * bind, and bind can also wrap a row that was inflated elsewhere. Lookups run in a fixed order and
 * stop at the first id that is absent, so the exception names the earliest missing view rather
 * than all of them.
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

public final class LpListItemBuyListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView date;
    @NonNull
    public final View flag;
    @NonNull
    public final View line;
    @NonNull
    public final TextView mouseShow;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView playTypeShow;
    @NonNull
    public final TextView reason;
    @NonNull
    public final TextView result;
    @NonNull
    public final ImageView resultImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout top;

    /**
     * Only bind calls this, after every lookup succeeded, so no field is left null.
     */
    private LpListItemBuyListBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
            @NonNull View flag, @NonNull View line, @NonNull TextView mouseShow,
            @NonNull TextView name, @NonNull TextView playTypeShow, @NonNull TextView reason,
            @NonNull TextView result, @NonNull ImageView resultImage, @NonNull TextView title,
            @NonNull RelativeLayout top) {
        this.rootView = rootView;
        this.date = date;
        this.flag = flag;
        this.line = line;
        this.mouseShow = mouseShow;
        this.name = name;
        this.playTypeShow = playTypeShow;
        this.reason = reason;
        this.result = result;
        this.resultImage = resultImage;
        this.title = title;
        this.top = top;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LpListItemBuyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no layout params from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LpListItemBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passes false here and attaches manually below so that the returned view is always the
        // row itself; with attachToRoot true, parent must not be null.
        View root = inflater.inflate(R.layout.lp_list_item_buy_list, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LpListItemBuyListBinding bind(@NonNull View rootView) {
        int id;
        // The label lets each failed lookup jump straight to the error path while id still holds
        // the id that was being searched for. For example, if date and flag are found but line is
        // not, id equals R.id.line when the block is left, and the message reports that name.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.flag;
            View flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.mouse_show;
            TextView mouseShow = ViewBindings.findChildViewById(rootView, id);
            if (mouseShow == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.play_type_show;
            TextView playTypeShow = ViewBindings.findChildViewById(rootView, id);
            if (playTypeShow == null) {
                break missingId;
            }

            id = R.id.reason;
            TextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.result_image;
            ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
            if (resultImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type fails here
            // with a ClassCastException even though all children were found.
            return new LpListItemBuyListBinding((RelativeLayout) rootView, date, flag, line, mouseShow, name,
                    playTypeShow, reason, result, resultImage, title, top);
        }
        // getResourceName returns the full package:type/entry form, which is appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
