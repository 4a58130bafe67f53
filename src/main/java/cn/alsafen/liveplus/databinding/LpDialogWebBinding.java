/*
 * Binds the lp_dialog_web layout: a FrameLayout root holding a title TextView, a WebView, and a
 * button panel LinearLayout with cancel and OK TextViews plus two divider views. bind looks up the
 * seven children in a fixed order and throws on the first one that is absent. The inflate
 * overloads build the tree from the layout resource and delegate to bind. Callers reach each child
 * through the public final fields, and the root only through getRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogWebBinding implements ViewBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final View btnDividers;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final LinearLayout btnPanel;
    @NonNull
    public final View btnPanelDividers;
    @NonNull
    public final TextView title;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final WebView webView;

    private LpDialogWebBinding(FrameLayout rootView, TextView btnCancel, View btnDividers, TextView btnOk, LinearLayout btnPanel, View btnPanelDividers, TextView title, WebView webView) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDividers = btnDividers;
        this.btnOk = btnOk;
        this.btnPanel = btnPanel;
        this.btnPanelDividers = btnPanelDividers;
        this.title = title;
        this.webView = webView;
    }

    @NonNull
    public static LpDialogWebBinding bind(@NonNull View view) {
        // Each lookup first stores its ID in i. If a lookup returns null, control falls out of the
        // nested ifs to the throw with i still naming that view. For example, a layout lacking
        // btn_ok stops there, and btn_panel and the later IDs are never searched.
        int i = R.id.btn_cancel;
        TextView btnCancel = (TextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            i = R.id.btn_dividers;
            // btn_dividers and btn_panel_dividers are kept as plain View, so no cast is applied
            // and a widget of any class with that ID is accepted.
            View btnDividers = ViewBindings.findChildViewById(view, R.id.btn_dividers);
            if (btnDividers != null) {
                i = R.id.btn_ok;
                TextView btnOk = (TextView) ViewBindings.findChildViewById(view, R.id.btn_ok);
                if (btnOk != null) {
                    i = R.id.btn_panel;
                    LinearLayout btnPanel = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btn_panel);
                    if (btnPanel != null) {
                        i = R.id.btn_panel_dividers;
                        View btnPanelDividers = ViewBindings.findChildViewById(view, R.id.btn_panel_dividers);
                        if (btnPanelDividers != null) {
                            i = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                i = R.id.web_view;
                                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web_view);
                                if (webView != null) {
                                    // Reached only when all seven lookups succeeded. The argument
                                    // order must match the constructor's parameters: several of
                                    // them share the TextView or View type, so a swapped pair
                                    // would still compile.
                                    return new LpDialogWebBinding((FrameLayout) view, btnCancel, btnDividers, btnOk, btnPanel, btnPanelDividers, title, webView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LpDialogWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LpDialogWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.lp_dialog_web, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, otherwise this call throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
