/*
 * Shows an upload dialog that cannot be cancelled and whose circular progress view is sized from
 * the window width and fed through updateProgress. SportUploadBuilder supplies the window size and
 * a popup animation, create() builds the dialog, and createView() applies the size and stores the
 * progress view that later updates reach.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CirclePercentView;

public class SportUploadDialog extends BuilderDialog {

    private CirclePercentView progressView;

    public SportUploadDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        // Neither the back key nor an outside touch dismisses it, so the caller has to dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(getContext()).inflate(R.layout.lp_dialog_sportan_upload, null);
        progressView = (CirclePercentView) builder.customView.findViewById(R.id.lp_percent);
        SportUploadBuilder sportBuilder = (SportUploadBuilder) builder;
        getWindow().getAttributes().width = sportBuilder.width;
        getWindow().getAttributes().height = sportBuilder.height;
        // The circle's side is 40/140 of the window width, e.g. 700 gives 200, and 0 when no width
        // was set.
        progressView.getLayoutParams().width = getWindow().getAttributes().width * 40 / 140;
        progressView.getLayoutParams().height = getWindow().getAttributes().width * 40 / 140;
        progressView.requestLayout();
        return builder.customView;
    }

    /**
     * Does nothing until createView has set progressView; after that it forwards progress and
     * total unchanged.
     */
    public void updateProgress(long progress, long total) {
        if (progressView == null) {
            return;
        }
        progressView.setProgress(progress, total);
    }

    public static class SportUploadBuilder extends DialogBuilder {

        /**
         * Window size in pixels, 0 until set.
         */
        int width;
        int height;

        public SportUploadBuilder(Context context) {
            super(context);
            setWindowAnimations(R.style.PopupWindowAnim);
        }

        public SportUploadBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public SportUploadBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        @Override
        public BuilderDialog create() {
            return new SportUploadDialog(context, this);
        }
    }
}
