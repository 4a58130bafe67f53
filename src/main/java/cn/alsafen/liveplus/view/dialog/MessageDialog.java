/*
 * Builds a bottom action sheet with up to three text actions, an optional title with a divider,
 * and a cancel entry. MessageDialogBuilder gathers texts, listeners and the divider flag.
 * createView reads them once: it hides each action whose text is empty and attaches a click
 * handler only where a listener is set. Listeners receive the dialog and the clicked view, and
 * none of these actions dismisses the dialog on its own, so each listener must dismiss if it wants
 * to.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

public class MessageDialog extends BuilderDialog {

    public MessageDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.lp_dialog_msg, viewContainer, false);
        TextView titleView = builder.customView.findViewById(R.id.title);
        TextView top = builder.customView.findViewById(R.id.tv_top);
        TextView center = builder.customView.findViewById(R.id.tv_center);
        TextView bottom = builder.customView.findViewById(R.id.tv_bottom);
        View line = builder.customView.findViewById(R.id.view_title);
        if (!TextUtils.isEmpty(((MessageDialogBuilder)builder).title)) {
            titleView.setText(((MessageDialogBuilder)builder).title);
            titleView.setVisibility(View.VISIBLE);
        }
        // showTitleLine defaults to false, so the divider is hidden unless setShowTitleLine(true)
        // was called.
        line.setVisibility(((MessageDialogBuilder)builder).showTitleLine?View.VISIBLE:View.GONE);
        // topText is set again in the non-empty branch below, and when it is empty the view is
        // hidden anyway, so this line has no visible effect.
        top.setText(((MessageDialogBuilder) builder).topText);
        // This writes into the layout params gained by inflating against viewContainer, making the
        // sheet as wide as the screen.
        builder.customView.getLayoutParams().width = (int) ScreenUtils2.screenWidth;
        // Each of the three action rows follows the same rule. A null or empty text hides the row;
        // otherwise the row is shown with that text.
        if (TextUtils.isEmpty(((MessageDialogBuilder) builder).topText)) {
            top.setVisibility(View.GONE);
        } else {
            top.setVisibility(View.VISIBLE);
            top.setText(((MessageDialogBuilder) builder).topText);
        }
        if (TextUtils.isEmpty(((MessageDialogBuilder) builder).centerText)) {
            center.setVisibility(View.GONE);
        } else {
            center.setVisibility(View.VISIBLE);
            center.setText(((MessageDialogBuilder) builder).centerText);
        }
        if (TextUtils.isEmpty(((MessageDialogBuilder) builder).bottomText)) {
            bottom.setVisibility(View.GONE);
        } else {
            bottom.setVisibility(View.VISIBLE);
            bottom.setText(((MessageDialogBuilder) builder).bottomText);
        }
        // A handler is attached only if the listener is non-null when the view is built, but the
        // lambda reads the builder field again at click time. A listener replaced later is
        // therefore used, while one first set later is not.
        if (((MessageDialogBuilder) builder).topListener != null) {
            View view = builder.customView.findViewById(R.id.tv_top);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MessageDialogBuilder) builder).topListener.onButtonClick(MessageDialog.this, view);
                }
            });
        }
        if (((MessageDialogBuilder) builder).centerListener != null) {
            View view = builder.customView.findViewById(R.id.tv_center);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MessageDialogBuilder) builder).centerListener.onButtonClick(MessageDialog.this, view);
                }
            });
        }
        if (((MessageDialogBuilder) builder).bottomListener != null) {
            View view = builder.customView.findViewById(R.id.tv_bottom);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MessageDialogBuilder) builder).bottomListener.onButtonClick(MessageDialog.this, view);
                }
            });
        }
        // The cancel view's visibility does not depend on any text, so it stays as the layout
        // defines it; only its click handler depends on cancelListener.
        if (((MessageDialogBuilder) builder).cancelListener != null) {
            View view = builder.customView.findViewById(R.id.tv_cancel);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MessageDialogBuilder) builder).cancelListener.onButtonClick(MessageDialog.this, view);
                }
            });
        }
        return builder.customView;
    }



    public static class MessageDialogBuilder extends DialogBuilder {

        protected DialogButtonListener topListener;
        protected DialogButtonListener centerListener;
        protected DialogButtonListener bottomListener;
        protected DialogButtonListener cancelListener;

        String topText, centerText, bottomText;
        String title;
        private boolean showTitleLine;

        public MessageDialogBuilder(Context context) {
            super(context);
            // Bottom gravity plus the full-width layout in createView make this an action sheet
            // along the bottom edge.
            setGravity(LGravity.BOTTOM);
        }

        @Override
        public BuilderDialog create() {
            return new MessageDialog(context, this);
        }

        /**
         * Any of the four may be null, which leaves the matching view without a click handler.
         */
        public MessageDialogBuilder setButtonListeners(DialogButtonListener top, DialogButtonListener center,
                                                       DialogButtonListener bottom, DialogButtonListener cancel) {
            this.topListener = top;
            this.centerListener = center;
            this.bottomListener = bottom;
            this.cancelListener = cancel;
            return this;
        }

        public MessageDialogBuilder setShowTitleLine(boolean showTitleLine) {
            this.showTitleLine = showTitleLine;
            return this;
        }

        public MessageDialogBuilder setBottomText(String bottomText) {
            this.bottomText = bottomText;
            return this;
        }

        public MessageDialogBuilder setCenterText(String centerText) {
            this.centerText = centerText;
            return this;
        }

        public MessageDialogBuilder setTopText(String topText) {
            this.topText = topText;
            return this;
        }

        public MessageDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
