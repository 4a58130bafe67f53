/*
 * Bottom sheet with a save row and a cancel row. The builder's SaveClickListener is attached
 * directly to the save row, and its onClick forwards to onSave only when the clicked view has the
 * save_view id; the cancel row calls cancel. Nothing here dismisses the sheet after a save, so
 * onSave must do that if needed.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.alsafen.liveplus.R;

public class SaveDialog extends BuilderDialog {
    public SaveDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.save_op_layout, null);

        SaveBuilder saveBuilder = (SaveBuilder) builder;
        saveView = builder.customView.findViewById(R.id.save_view);
        // A null listener leaves the save row without a click handler.
        saveView.setOnClickListener(saveBuilder.listener);

        View cancelView = builder.customView.findViewById(R.id.cancel_view);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });


        return builder.customView;
    }

    private View saveView;

    public static class SaveBuilder extends DialogBuilder {
        public SaveClickListener listener;

        public SaveBuilder(Context context) {
            super(context);
            setWindowAnimations(R.style.WindowSlideBottomAnim);
        }

        @Override
        public SaveDialog create() {
            return new SaveDialog(context, this);
        }

        public SaveBuilder setListener(SaveClickListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * Subclasses implement only onSave. The id check means the same instance does not fire a save
     * when attached to other views.
     */
    public static abstract class SaveClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.save_view) {
                onSave();
            }
        }
        public abstract void onSave();
    }
}
