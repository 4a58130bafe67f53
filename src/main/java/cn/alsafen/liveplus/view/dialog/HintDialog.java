/*
 * Shows a prompt with a title, hint text and up to two buttons, all set through HintDialogBuilder
 * before create(). An empty text keeps the layout's own text. A null listener hides its button
 * together with the shared divider. A button click only calls its listener with this dialog and
 * the clicked view, so dismissing is left to the listener.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

/**
 * 提示框
 */
public class HintDialog extends BuilderDialog {

    public HintDialog(Context context, DialogBuilder builder) {
        super(context, builder);
    }

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.lp_dialog_single_button_hint, null);

        TextView titleView = builder.customView.findViewById(R.id.title);
        TextView hintView = builder.customView.findViewById(R.id.hint);
        TextView okView = builder.customView.findViewById(R.id.btn_ok);
        TextView cancelView = builder.customView.findViewById(R.id.btn_cancel);
        // A single divider sits between the buttons, so it is hidden as soon as either button is
        // hidden.
        View dividers = builder.customView.findViewById(R.id.btn_dividers);

        if (!TextUtils.isEmpty(((HintDialogBuilder) builder).titleText)) {
            titleView.setText(((HintDialogBuilder) builder).titleText);
        }
        // Fake bold thickens the strokes of the current typeface instead of switching to a bold
        // font.
        if (((HintDialogBuilder) builder).okBold) {
            okView.getPaint().setFakeBoldText(true);
        }
        if (!TextUtils.isEmpty(((HintDialogBuilder) builder).hintText)) {
            hintView.setText(((HintDialogBuilder) builder).hintText);
        }
        if (!TextUtils.isEmpty(((HintDialogBuilder) builder).okText)) {
            okView.setText(((HintDialogBuilder) builder).okText);
        }

        // With no ok listener the button is removed; with both listeners null the dialog shows no
        // buttons at all.
        if (((HintDialogBuilder) builder).okListener == null) {
            okView.setVisibility(View.GONE);
            dividers.setVisibility(View.GONE);
        } else {
            okView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click handler re-reads the listener from the builder, so it calls
                    // whatever is set at click time.
                    if (((HintDialogBuilder) builder).okListener != null) {
                        ((HintDialogBuilder) builder).okListener.onButtonClick(HintDialog.this, view);
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(((HintDialogBuilder) builder).cancelText)) {
            cancelView.setText(((HintDialogBuilder) builder).cancelText);
        }
        if (((HintDialogBuilder) builder).cancelBold) {
            cancelView.getPaint().setFakeBoldText(true);
        }
        if (((HintDialogBuilder) builder).cancelListener == null) {
            cancelView.setVisibility(View.GONE);
            dividers.setVisibility(View.GONE);
        } else {
            cancelView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((HintDialogBuilder) builder).cancelListener != null) {
                        ((HintDialogBuilder) builder).cancelListener.onButtonClick(HintDialog.this, view);
                    }
                }
            });
        }
        return builder.customView;
    }

    /**
     * Theme variant of the constructor above; neither constructor turns on cancel by outside
     * touch.
     */
    public HintDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme, builder);
    }

    /**
     * Fields stay null or false until set. In createView a null or empty text keeps the layout
     * default, and a null listener hides its button.
     */
    public static class HintDialogBuilder extends DialogBuilder {

        String titleText;
        String hintText;
        String okText;
        String cancelText;

        boolean okBold;
        boolean cancelBold;

        DialogButtonListener okListener;
        DialogButtonListener cancelListener;

        public HintDialogBuilder(Context context) {
            super(context);
            setWindowAnimations(R.style.PopupWindowAnim);
        }

        @Override
        public HintDialog create() {
            return new HintDialog(context, this);
        }

        /**
         * Flags apply fake bold to the ok and cancel labels respectively; false leaves the
         * layout's own style.
         */
        public HintDialogBuilder setButtonBold(boolean okBold, boolean cancelBold) {
            this.okBold = okBold;
            this.cancelBold = cancelBold;
            return this;
        }

        public HintDialogBuilder setButtonText(String okText, String cancelText) {
            this.okText = okText;
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Pass null for either listener to hide that button while the other stays.
         */
        public HintDialogBuilder setButtonListeners(
                DialogButtonListener okListener, DialogButtonListener cancelListener) {
            this.okListener = okListener;
            this.cancelListener = cancelListener;
            return this;
        }

        public HintDialogBuilder setHint(String hintText) {
            this.hintText = hintText;
            return this;
        }

        public HintDialogBuilder setTitle(String titleText) {
            this.titleText = titleText;
            return this;
        }
    }
}
