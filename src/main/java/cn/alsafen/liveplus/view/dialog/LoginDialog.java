/*
 * Deprecated login dialog that reuses NonLoginBuilder's listener fields but inflates its own
 * layout on a fixed theme. createView() attaches a click handler to each login button whose
 * listener is set on the builder, renders the statement string as HTML text that opens the user
 * agreement when tapped, and wires a close button. It replaces the parent's createView() entirely,
 * so the agreement checkbox is never looked up. The social buttons therefore run their listeners
 * without any agreement check, and the parent's dismiss() finds no checkbox to reset.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.activity.login.LoginActivity;

@Deprecated
public class LoginDialog extends NonLoginDialog {

    /**
     * Uses the themed parent constructor, so the setCanceledOnTouchOutside(true) call in the
     * two-argument NonLoginDialog constructor does not apply here.
     */
    public LoginDialog(Context context, DialogBuilder builder) {
        super(context, R.style.LDialogWarnTheme, builder);
    }

    public static class LoginBuilder extends NonLoginBuilder {

        public LoginBuilder(Context context) {
            super(context);
        }

        /**
         * Without this override the inherited create() would build a NonLoginDialog instead of
         * this class.
         */
        @Override
        public LoginDialog create() {
            return new LoginDialog(context, this);
        }
    }

    /**
     * The cast holds for dialogs made by LoginBuilder.create(); a dialog built directly with any
     * other builder type throws ClassCastException the first time this is called.
     */
    private LoginBuilder getBuilder() {
        return (LoginBuilder) builder;
    }

    /**
     * Any tap on the statement text opens the user agreement, not just a particular word in it.
     */
    protected View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LoginActivity.openUserAgreement(getContext());
        }
    };

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.l_dialog_login, null);

        // A button gets a handler only when its listener is set; otherwise tapping it does
        // nothing. The listener is read again from the builder at click time.
        if (getBuilder().wxListener != null) {
            final View wxButton = builder.customView.findViewById(R.id.wx);
            wxButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBuilder().wxListener.onButtonClick(LoginDialog.this, wxButton);
                }
            });
        }
        if (getBuilder().qqListener != null) {
            final View qqButton = builder.customView.findViewById(R.id.qq);
            qqButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBuilder().qqListener.onButtonClick(LoginDialog.this, qqButton);
                }
            });
        }
        if (getBuilder().sinaListener != null) {
            final View sinaButton = builder.customView.findViewById(R.id.sina);
            sinaButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBuilder().sinaListener.onButtonClick(LoginDialog.this, sinaButton);
                }
            });
        }
        // The view with id "id" is bound to the builder's nonLoginListener.
        if (getBuilder().nonLoginListener != null) {
            final View loginButton = builder.customView.findViewById(R.id.id);
            loginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBuilder().nonLoginListener.onButtonClick(LoginDialog.this, loginButton);
                }
            });
        }
        // Like the other buttons, register stays inert when no listener was given.
        if (getBuilder().registerListener != null) {
            final View registerButton = builder.customView.findViewById(R.id.register);
            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBuilder().registerListener.onButtonClick(LoginDialog.this, registerButton);
                }
            });
        }
        TextView tvArticle = (TextView) builder.customView.findViewById(R.id.tv_article);
        // Markup in the string resource is rendered as styled text.
        tvArticle.setText(Html.fromHtml(getContext().getString(R.string.login_statement)));

        tvArticle.setOnClickListener(loginClickListener);

        // The close button is wired in every case, whatever listeners the builder holds.
        builder.customView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginDialog.this.dismiss();
            }
        });
        return builder.customView;
    }


}
