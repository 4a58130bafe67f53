/*
 * Shows an authentication prompt with cancel and auth views that forward clicks to listeners kept
 * on AuthDialogBuilder. A listener that is null when the view is built leaves its view with no
 * click handler at all. useDefaultListeners supplies both listeners: each one dismisses the
 * dialog, and the auth one also calls LiveApp.getInstance().getToken() after dismissing.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;

public class AuthDialog extends BuilderDialog {
    private CheckBox checkBox;
    protected View.OnClickListener toggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            checkBox.setChecked(!checkBox.isChecked());
        }
    };

    public AuthDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        // Only this constructor turns on cancel-on-outside-touch; the themed constructor keeps
        // BaseDialog's false.
        setCanceledOnTouchOutside(true);
    }

    public AuthDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme, builder);
    }

    @Override
    public View createView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.cba_dialog_authentication_hint, null);
        // The builder field is cast to AuthDialogBuilder, so the dialog must be built from one, as
        // create() does.
        if (((AuthDialogBuilder) builder).cancelListener != null) {
            View view = contentView.findViewById(R.id.cancel);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AuthDialogBuilder) builder).cancelListener.onButtonClick(AuthDialog.this, view);
                }
            });
        }
        if (((AuthDialogBuilder) builder).authListener != null) {
            View view = contentView.findViewById(R.id.auth);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AuthDialogBuilder) builder).authListener.onButtonClick(AuthDialog.this, view);
                }
            });
        }
        return contentView;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class AuthDialogBuilder extends DialogBuilder {
        protected DialogButtonListener cancelListener, authListener;

        public AuthDialogBuilder(Context context) {
            super(context);
        }

        @Override
        public AuthDialog create() {
            return new AuthDialog(context, this);
        }

        /**
         * This overwrites any listeners set earlier, because it goes through setListeners.
         */
        public AuthDialogBuilder useDefaultListeners() {
            setListeners(new DialogButtonListener() {
                @Override
                public void onButtonClick(BaseDialog dialog, View view) {
                    dialog.dismiss();
                }
            }, new DialogButtonListener() {
                @Override
                public void onButtonClick(BaseDialog dialog, View view) {
                    dialog.dismiss();
                    LiveApp.getInstance().getToken();
                }
            });
            return this;
        }

        /**
         * The order is cancel first, then auth, which is the reverse of the view order in the
         * layout lookup above.
         */
        public AuthDialogBuilder setListeners(DialogButtonListener cancel, DialogButtonListener auth) {
            cancelListener = cancel;
            authListener = auth;
            return this;
        }
    }

}
