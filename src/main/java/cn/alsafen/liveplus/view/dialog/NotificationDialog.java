/*
 * Shows a prompt with open and close actions under a fixed warning theme. Each click is forwarded
 * to the matching listener on NotificationDialogBuilder when one is set. The dialog never
 * dismisses itself here, so a listener must dismiss it if that is wanted.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.alsafen.liveplus.R;

public class NotificationDialog extends BuilderDialog {

    public NotificationDialog(Context context, DialogBuilder builder) {
        // The theme is fixed in this constructor, so the builder has no way to choose another.
        super(context, R.style.LDialogWarnTheme, builder);
    }


    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.l_dialog_notification, null);
        builder.customView.findViewById(R.id.open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time rather than at build time, so one set on
                // the builder after the view is created still takes effect.
                if (getBuilder().openListener != null) {
                    getBuilder().openListener.onButtonClick(NotificationDialog.this, v);
                }
            }
        });
        builder.customView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBuilder().closeListener != null) {
                    getBuilder().closeListener.onButtonClick(NotificationDialog.this, v);
                }
            }
        });
        return builder.customView;
    }




    public static class NotificationDialogBuilder extends DialogBuilder {
        DialogButtonListener openListener, closeListener;

        public NotificationDialogBuilder(Context context) {
            super(context);
        }

        @Override
        public NotificationDialog create() {
            return new NotificationDialog(context, this);
        }

        public NotificationDialogBuilder setCloseListener(DialogButtonListener closeListener) {
            this.closeListener = closeListener;
            return this;
        }

        public NotificationDialogBuilder setOpenListener(DialogButtonListener openListener) {
            this.openListener = openListener;
            return this;
        }
    }

    /**
     * The cast holds because create() is the path that passes a NotificationDialogBuilder into the
     * constructor.
     */
    private NotificationDialogBuilder getBuilder(){
        return (NotificationDialogBuilder) builder;
    }
}
