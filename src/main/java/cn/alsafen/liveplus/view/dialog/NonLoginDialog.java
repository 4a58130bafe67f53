/*
 * Dialog for users who are not logged in, offering a register button, a non-login button and QQ,
 * WeChat and Sina sign-in buttons, the last three gated by an agreement checkbox. NonLoginBuilder
 * holds five listeners, set through its two setters or filled in by useDefaultListeners(), and
 * create() passes the builder to the dialog. createView() inflates the layout and binds a handler
 * only for each non-null listener. Each social handler first calls interceptIfNotAgreed(), which
 * shows an AgreementHintPopup at the checkbox while the agreed flag is false. The checkbox updates
 * agreed through onCheckedChanged, the agree label toggles the checkbox, and dismiss() clears both
 * so the next showing starts unchecked.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.AgreementSpans;

import com.weldalia.basketball.activity.login.LoginActivity;

public class NonLoginDialog extends BuilderDialog implements CompoundButton.OnCheckedChangeListener {

    public NonLoginDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        // Only this constructor enables cancelling by touching outside; the themed constructor
        // leaves the default.
        setCanceledOnTouchOutside(true);
    }

    public NonLoginDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme, builder);
    }

    public static class NonLoginBuilder extends DialogBuilder {
        protected DialogButtonListener wxListener;
        protected DialogButtonListener qqListener;
        protected DialogButtonListener sinaListener;
        protected DialogButtonListener nonLoginListener;
        protected DialogButtonListener registerListener;
        public NonLoginBuilder(Context context) {
            super(context);
        }
        @Override
        public NonLoginDialog create() {
            return new NonLoginDialog(context, this);
        }
        /**
         * Every default listener dismisses the dialog first. Register opens LoginActivity from the
         * builder's context, and non-login calls getToken() on the app instance. Each social
         * listener starts its login only when the builder's context implements
         * LoginHost.LoginCallback; otherwise the tap just closes the dialog. QQ and Sina pass
         * "login" to their start calls, while WeChat takes no argument.
         */
        public NonLoginBuilder useDefaultListeners() {
            setRegisterAndLoginListeners(new DialogButtonListener() {
                @Override
                public void onButtonClick(BaseDialog dialog, View view) {
                    dialog.dismiss();
                    NonLoginBuilder.this.context.startActivity(new Intent(NonLoginBuilder.this.context, LoginActivity.class));
                }
            }, new DialogButtonListener() {
                @Override
                public void onButtonClick(BaseDialog dialog, View view) {
                    dialog.dismiss();
                    LiveApp.getInstance().getToken();
                }
            });
            setSocialListeners(
                    new DialogButtonListener() {
                        @Override
                        public void onButtonClick(BaseDialog dialog, View view) {
                            dialog.dismiss();
                            if (NonLoginBuilder.this.context instanceof LoginHost.LoginCallback)
                                ((LoginHost.LoginCallback)NonLoginBuilder.this.context).startQqLogin("login");
                        }
                    },
                    new DialogButtonListener() {
                        @Override
                        public void onButtonClick(BaseDialog dialog, View view) {
                            dialog.dismiss();
                            if (NonLoginBuilder.this.context instanceof LoginHost.LoginCallback)
                                ((LoginHost.LoginCallback)NonLoginBuilder.this.context).startWechatLogin();
                        }
                    },
                    new DialogButtonListener() {
                        @Override
                        public void onButtonClick(BaseDialog dialog, View view) {
                            dialog.dismiss();
                            if (NonLoginBuilder.this.context instanceof LoginHost.LoginCallback)
                                ((LoginHost.LoginCallback)NonLoginBuilder.this.context).startSinaLogin("login");
                        }
                    }
            );
            return this;
        }
        /**
         * The first argument becomes registerListener and the second nonLoginListener.
         */
        public NonLoginBuilder setRegisterAndLoginListeners(DialogButtonListener registerL, DialogButtonListener loginL) {
            this.registerListener = registerL;
            this.nonLoginListener = loginL;
            return this;
        }
        /**
         * The parameter order is QQ, WeChat, Sina, unlike the field order above; passing them in
         * field order would attach each listener to the wrong button.
         */
        public NonLoginBuilder setSocialListeners(DialogButtonListener qqL, DialogButtonListener wxL, DialogButtonListener sinaL) {
            this.qqListener = qqL;
            this.wxListener = wxL;
            this.sinaListener = sinaL;
            return this;
        }
    }

    /**
     * Assigned in createView() and null before it, which is why dismiss() checks for null.
     */
    private CheckBox agreeCheckBox;
    /**
     * Mirrors the checkbox and starts false. interceptIfNotAgreed() reads it, so social login
     * stays blocked until the user checks the box.
     */
    private boolean agreed;
    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.lp_dialog_non_login_layout, null);

        // Register and non-login are not gated by the agreement; only the three social buttons
        // are.
        if (((NonLoginBuilder)builder).registerListener != null) {
            final View registerView = builder.customView.findViewById(R.id.non_register);
            registerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NonLoginBuilder)builder).registerListener.onButtonClick(NonLoginDialog.this, registerView);
                }
            });
        }
        if (((NonLoginBuilder)builder).nonLoginListener != null) {
            final View loginView = builder.customView.findViewById(R.id.non_login);
            loginView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((NonLoginBuilder)builder).nonLoginListener.onButtonClick(NonLoginDialog.this, loginView);
                }
            });
        }
        if (((NonLoginBuilder)builder).qqListener != null) {
            final ImageView qqButton = (ImageView) builder.customView.findViewById(R.id.non_login_qq);
            qqButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While the box is unchecked this shows the hint and returns, so the social
                    // listener never runs.
                    if (interceptIfNotAgreed()) {
                        return;
                    }
                    //启动QQ登陆
                    ((NonLoginBuilder)builder).qqListener.onButtonClick(NonLoginDialog.this, qqButton);
                }
            });
        }
        if (((NonLoginBuilder)builder).wxListener != null) {
            final ImageView wxButton = (ImageView) builder.customView.findViewById(R.id.non_login_wx);
            wxButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interceptIfNotAgreed()) {
                        return;
                    }
                    //启动微信登陆
                    ((NonLoginBuilder)builder).wxListener.onButtonClick(NonLoginDialog.this, wxButton);
                }
            });
        }
        if (((NonLoginBuilder)builder).sinaListener != null) {
            final ImageView sinaButton = (ImageView) builder.customView.findViewById(R.id.non_login_sina);
            sinaButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (interceptIfNotAgreed()) {
                        return;
                    }
                    //启动新浪微博登陆
                    ((NonLoginBuilder)builder).sinaListener.onButtonClick(NonLoginDialog.this, sinaButton);
                }
            });
        }

        TextView tvAgree = (TextView) builder.customView.findViewById(R.id.tv_agree);
        // The label sits next to the checkbox, and tapping it toggles the box through
        // agreeRowClickListener.
        tvAgree.setText(getContext().getString(R.string.login_agree_new));
        tvAgree.setOnClickListener(agreeRowClickListener);

        TextView tvArticle = (TextView) builder.customView.findViewById(R.id.tv_article);
        // LinkMovementMethod is needed for the clickable spans to receive taps. The transparent
        // highlight hides the pressed-link background, and disabling long click avoids a
        // text-selection menu on the spans.
        tvArticle.setText(AgreementSpans.buildAgreementText(getContext()));
        tvArticle.setMovementMethod(LinkMovementMethod.getInstance());
        tvArticle.setHighlightColor(Color.TRANSPARENT);
        tvArticle.setLongClickable(false);

        ImageView close = (ImageView) builder.customView.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NonLoginDialog.this.dismiss();
            }
        });

        // Setting the listener does not fire it for the layout's initial state, so agreed stays
        // false until the user changes the box, even if the layout checks it by default.
        agreeCheckBox = (CheckBox) builder.customView.findViewById(R.id.agreement_is_selected);
        agreeCheckBox.setOnCheckedChangeListener(this);

        return builder.customView;
    }

    @Override
    public void dismiss() {
        // The parent's dismiss runs first, then the agreement resets so the next showing starts
        // unchecked.
        super.dismiss();

        if (agreeCheckBox != null) {
            // The assignment clears agreed directly, because setChecked(false) fires
            // onCheckedChanged only when the box was checked.
            agreeCheckBox.setChecked(agreed = false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
    }

    private boolean interceptIfNotAgreed() {
        if (!agreed) {
            // A new popup is created for each blocked tap, anchored to the checkbox.
            new AgreementHintPopup(getContext()).showAtAnchor(agreeCheckBox);
            return true;
        }
        // Returning false lets the caller go ahead with the social login.
        return false;
    }

    protected View.OnClickListener agreeRowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Changing the checked state fires onCheckedChanged, so agreed follows the toggle
            // without being set here.
            agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
        }
    };

}
