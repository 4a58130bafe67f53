/*
 * Gives typed access to a row inflated from lp_list_item_goldmine_involved_record, whose root is a
 * LinearLayout holding six TextViews and one ImageView. The inflate overloads create the row and
 * pass it to bind, which also serves as the entry point for a row built elsewhere. bind looks up
 * the seven children in a fixed order, returns a new instance only if all exist, and otherwise
 * throws with the resource name of the first one missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpListItemGoldmineInvolvedRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView count;
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView win;

    /**
     * Private: bind is the only caller, so all seven child fields are non-null and belong to
     * rootView's tree.
     */
    private LpListItemGoldmineInvolvedRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
            @NonNull TextView date, @NonNull ImageView icon, @NonNull TextView name,
            @NonNull TextView time, @NonNull TextView title, @NonNull TextView win) {
        this.rootView = rootView;
        this.count = count;
        this.date = date;
        this.icon = icon;
        this.name = name;
        this.time = time;
        this.title = title;
        this.win = win;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LpListItemGoldmineInvolvedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LpListItemGoldmineInvolvedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater gets parent for layout params but attachToRoot false, so root is the row
        // itself; the row is attached by hand when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.lp_list_item_goldmine_involved_record, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LpListItemGoldmineInvolvedRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break leaves id naming the view that was
        // not found; for instance, if count, date and icon exist but name does not, the message
        // carries name's resource entry and time, title and win are never searched.
        missingId: {
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.win;
            TextView win = ViewBindings.findChildViewById(rootView, id);
            if (win == null) {
                break missingId;
            }

            return new LpListItemGoldmineInvolvedRecordBinding((LinearLayout) rootView, count, date, icon, name,
                    time, title, win);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
