/*
 * Binds R.layout.l_title_bar_channel_search: a RelativeLayout root holding a back image, a search
 * input with delete and search images, their LinearLayout container, and a ProgressBar. Both
 * inflate overloads hand the inflated root to bind, which resolves six ids in a fixed order. A
 * complete set reaches the private constructor, and a missing one ends in NullPointerException
 * naming its id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LTitleBarChannelSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Several fields differ in name from the ids they come from: back, search_btn and
     * web_progressbar become backImageView, searchButton and webProgressBar.
     */
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ImageView searchEditDelete;
    /**
     * Assigned from the lookup as EditText, so the search_input view must be an EditText or a
     * subclass.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final LinearLayout searchRoot;
    @NonNull
    public final ProgressBar webProgressBar;

    /**
     * Private and reached only from bind, so no field is ever null.
     */
    private LTitleBarChannelSearchBinding(@NonNull RelativeLayout rootLayout,
                                          @NonNull ImageView backImageView,
                                          @NonNull ImageView searchButton,
                                          @NonNull ImageView searchEditDelete,
                                          @NonNull EditText searchInput,
                                          @NonNull LinearLayout searchRoot,
                                          @NonNull ProgressBar webProgressBar) {
        this.rootLayout = rootLayout;
        this.backImageView = backImageView;
        this.searchButton = searchButton;
        this.searchEditDelete = searchEditDelete;
        this.searchInput = searchInput;
        this.searchRoot = searchRoot;
        this.webProgressBar = webProgressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LTitleBarChannelSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LTitleBarChannelSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent supplies layout params, while false keeps the inflater from returning
        // parent; a true attachToParent then calls addView and so needs parent to be non-null.
        View root = inflater.inflate(R.layout.l_title_bar_channel_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LTitleBarChannelSearchBinding bind(@NonNull View rootView) {
        // Written before each lookup; if search_input is the first to return null, for example, id
        // is R.id.search_input at the throw.
        int id;
        missingId:
        {
            id = R.id.back;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.search_btn;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.search_edit_delete;
            ImageView searchEditDelete = ViewBindings.findChildViewById(rootView, id);
            if (searchEditDelete == null) {
                break missingId;
            }

            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.search_root;
            LinearLayout searchRoot = ViewBindings.findChildViewById(rootView, id);
            if (searchRoot == null) {
                break missingId;
            }

            id = R.id.web_progressbar;
            ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (webProgressBar == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new LTitleBarChannelSearchBinding((RelativeLayout) rootView, backImageView,
                    searchButton, searchEditDelete, searchInput, searchRoot, webProgressBar);
        }
        // getResourceName gives the id's full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
