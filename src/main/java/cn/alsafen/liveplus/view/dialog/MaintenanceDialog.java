/*
 * Shows a maintenance notice with a title, a hint text and a single OK button. MaintenanceBuilder
 * collects an optional title, hint and OK listener, sets a window animation in its constructor,
 * and create() passes itself to the dialog. createView() inflates the layout, replaces the
 * layout's texts only with non-empty values, and wires the OK button to the listener.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

public class MaintenanceDialog extends BuilderDialog {

    /**
     * Fields are package-private and read by the dialog through getBuilder() when the view is
     * built or clicked.
     */
    public static class MaintenanceBuilder extends DialogBuilder {
        DialogButtonListener okListener;
        String titleText;
        String hintText;

        public MaintenanceBuilder(Context context) {
            super(context);
            // Set in the constructor so every builder starts with this window animation unless the
            // caller changes it afterwards.
            setWindowAnimations(R.style.PopupWindowAnim);
        }

        @Override
        public MaintenanceDialog create() {
            return new MaintenanceDialog(context, this);
        }

        public MaintenanceBuilder setOkListener(DialogButtonListener listener) {
            okListener = listener;
            return this;
        }

        public MaintenanceBuilder setHintText(String text) {
            hintText = text;
            return this;
        }

        public MaintenanceBuilder setTitle(String title) {
            titleText = title;
            return this;
        }
    }

    public MaintenanceDialog(Context context, DialogBuilder builder) {
        super(context, builder);
    }

    /**
     * Lets a caller choose the theme; the two-argument constructor leaves the choice to
     * BuilderDialog.
     */
    public MaintenanceDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme, builder);
    }

    /**
     * The cast holds for dialogs made by MaintenanceBuilder.create(); any other builder type
     * throws ClassCastException here.
     */
    private MaintenanceBuilder getBuilder() {
        return (MaintenanceBuilder) builder;
    }

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.lp_dialog_maintained, null);
        TextView titleView = (TextView) builder.customView.findViewById(R.id.title);
        TextView hintTextView = (TextView) builder.customView.findViewById(R.id.hint);

        TextView okTextView = (TextView) builder.customView.findViewById(R.id.btn_ok);

        // A null or empty title keeps the text defined in the layout; the hint below follows the
        // same rule.
        if (!TextUtils.isEmpty(getBuilder().titleText)) {
            titleView.setText(getBuilder().titleText);
        }

        if (!TextUtils.isEmpty(getBuilder().hintText)) {
            hintTextView.setText(getBuilder().hintText);
        }

        // The handler is attached even without a listener, and the listener is checked at click
        // time. The dialog is not dismissed here, so a null listener makes the button do nothing,
        // and a listener that wants the dialog closed must dismiss it itself.
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBuilder().okListener != null) {
                    getBuilder().okListener.onButtonClick(MaintenanceDialog.this, v);
                }
            }
        });

        return builder.customView;
    }
}
