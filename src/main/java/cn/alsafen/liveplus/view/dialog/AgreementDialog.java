/*
 * Builds the consent dialog. createView formats a resource string with the two document titles and
 * turns each title into a tinted, clickable link with no underline, which opens the matching page
 * through LoginActivity. AgreementDialogBuilder keeps the ok and cancel listeners, and create()
 * hands it to the dialog so createView can read them through getBuilder(). The right button goes
 * to the ok listener and the left to the cancel listener. The back key is consumed: ExitHelper
 * judges whether this press completes a double press, and only then does the whole app exit.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.ExitHelper;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.login.LoginActivity;

public class AgreementDialog extends BuilderDialog {

    /**
     * These titles are put into the format string and are also searched for in the result to place
     * the spans. The formatted text must contain both titles, because span ranges come from
     * indexOf on it, and indexOf marks only the first occurrence of each.
     */
    private  static final String USER_AGREEMENT = "《示例应用软件许可及用户服务协议》";
    private  static final String PRIVACY_POLICY = "《示例应用隐私保护政策》";

    public AgreementDialog(Context context, DialogBuilder builder) {
        super(context, builder);
    }

    public AgreementDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme, builder);
    }

    @Override
    public View createView() {
        // The builder's customView is both what createView returns and what the lookups below
        // search.
        builder.customView = LayoutInflater.from(context).inflate(R.layout.cba_dialog_app_agreement, null);
        TextView messageText, leftButton, rightButton;
        messageText = builder.customView.findViewById(R.id.agreement);
        leftButton = builder.customView.findViewById(R.id.left);
        rightButton = builder.customView.findViewById(R.id.right);

        // The resource string must hold two %s slots: the first takes the agreement title, the
        // second the policy title.
        String body =  String.format(getContext().getString(R.string.cba_app_agreement), USER_AGREEMENT, PRIVACY_POLICY);
        SpannableStringBuilder ssb = new SpannableStringBuilder(body);
        //用户协议
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.cba_agreement_text_color));
        ssb.setSpan(colorSpan, body.indexOf(USER_AGREEMENT), body.indexOf(USER_AGREEMENT) + USER_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                LoginActivity.openUserAgreement(getContext());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(LiveApp.getInstance().getResources().getColor(R.color.cba_agreement_text_color));
                ds.setUnderlineText(false);
            }
        }, body.indexOf(USER_AGREEMENT), body.indexOf(USER_AGREEMENT) + USER_AGREEMENT.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私协议
        ssb.setSpan(colorSpan, body.indexOf(PRIVACY_POLICY), body.indexOf(PRIVACY_POLICY) + PRIVACY_POLICY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                LoginActivity.openPrivacyPolicy(getContext());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(LiveApp.getInstance().getResources().getColor(R.color.cba_agreement_text_color));
                ds.setUnderlineText(false);
            }
        }, body.indexOf(PRIVACY_POLICY), body.indexOf(PRIVACY_POLICY) + PRIVACY_POLICY.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setText(ssb);
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick methods; without
        // it the titles would only be coloured.
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background a tapped link would otherwise flash.
        messageText.setHighlightColor(Color.TRANSPARENT);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so a null listener makes the button do
                // nothing, and the dialog never closes by itself.
                if (getBuilder().okListener != null) {
                    getBuilder().okListener.onButtonClick(AgreementDialog.this, view);
                }
            }
        });
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getBuilder().cancelListener != null) {
                    getBuilder().cancelListener.onButtonClick(AgreementDialog.this, view);
                }
            }
        });
        return builder.customView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键的值为4
            // The cast requires the dialog's context to be a BaseFragmentActivity; any other
            // context throws ClassCastException here.
            if (ExitHelper.exitOnDoubleBack((BaseFragmentActivity)context)) {
                LiveApp.getInstance().exitApp(null);
            }
            // Back is consumed on every press, so the superclass never sees it and the dialog
            // stays open until the app exits or a listener dismisses it.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public static class AgreementDialogBuilder extends DialogBuilder {
        DialogButtonListener okListener, cancelListener;

        public AgreementDialogBuilder(Context context) {
            super(context);
            // The popup animation is set in the constructor, so every dialog built from this
            // builder uses it.
            setWindowAnimations(R.style.PopupWindowAnim);
        }

        @Override
        public AgreementDialog create() {
            return new AgreementDialog(context, this);
        }

        /**
         * Either listener may be null; its button then ignores clicks.
         */
        public AgreementDialogBuilder setListeners(DialogButtonListener ok, DialogButtonListener cancel) {
            this.okListener = ok;
            cancelListener = cancel;
            return this;
        }

    }

    /**
     * This cast holds because create() is the path that passes an AgreementDialogBuilder into the
     * constructor.
     */
    public AgreementDialogBuilder getBuilder () {
        return (AgreementDialogBuilder) builder;
    }
}
