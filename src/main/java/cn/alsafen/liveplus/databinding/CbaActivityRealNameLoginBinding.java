/*
 * Binds the layout R.layout.cba_activity_real_name_login to typed references. inflate builds the
 * tree, and bind locates the two EditText fields, the next TextView and the TitleBar by id. The
 * private constructor then stores them with the RelativeLayout root. bind either returns an
 * instance with all four fields set or throws, naming the first id it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

/** 实名登陆界面 */
public final class CbaActivityRealNameLoginBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind's cast requires the layout's top element to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull public final EditText idNum;

    @NonNull public final EditText name;

    @NonNull public final TextView next;

    @NonNull public final TitleBar titleBar;

    /**
     * Only bind calls this, after all four views have been found.
     */
    private CbaActivityRealNameLoginBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText idNum,
            @NonNull EditText name,
            @NonNull TextView next,
            @NonNull TitleBar titleBar) {
        this.root = rootView;
        this.idNum = idNum;
        this.name = name;
        this.next = next;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CbaActivityRealNameLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CbaActivityRealNameLoginBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view by hand keeps the layout root, not parent, as
        // bind's argument. Passing parent still gives the root matching layout params.
        View root = inflater.inflate(R.layout.cba_activity_real_name_login, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CbaActivityRealNameLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported.
        int id;
        // Ids are checked in the order id_num, name, next, title_bar. If both name and title_bar
        // are missing, the message names only name.
        missingId: {
            id = R.id.id_num;
            EditText idNum = ViewBindings.findChildViewById(rootView, id);
            if (idNum == null) {
                break missingId;
            }

            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new CbaActivityRealNameLoginBinding((RelativeLayout) rootView, idNum, name, next,
                    titleBar);
        }
        // Turns the failed id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
