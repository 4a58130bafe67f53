/*
 * Shows a two-button tips dialog that passes each button click, with the dialog and the clicked
 * view, to the matching listener set on VideoTipsBuilder. The listeners are looked up on the
 * builder at click time. An outside touch dismisses the dialog, but a button tap does not unless
 * its listener does so.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.alsafen.liveplus.R;

public class VideoTipsDialog extends BuilderDialog {

    public VideoTipsDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    /**
     * The cast requires that the dialog was created by VideoTipsBuilder; other builders throw
     * ClassCastException on the first click.
     */
    private VideoTipsBuilder getBuilder() {
        return (VideoTipsBuilder) builder;
    }

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.l_dialog_video_tips, null);
        builder.customView.findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener makes the tap do nothing, and the dialog stays open.
                if (null != getBuilder().leftListener) {
                    getBuilder().leftListener.onButtonClick(
                        VideoTipsDialog.this,
                        v
                    );
                }
            }
        });
        builder.customView.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != getBuilder().rightListener) {
                    getBuilder().rightListener.onButtonClick(
                        VideoTipsDialog.this,
                        v
                    );
                }
            }
        });
        return builder.customView;
    }

    public VideoTipsDialog(Context context, int theme, DialogBuilder builder) {
        super(context, theme, builder);
    }

    public interface VideoTipsCallback {
        void onSelect(String key);
    }

    public static class VideoTipsBuilder extends DialogBuilder {

        DialogButtonListener leftListener;
        DialogButtonListener rightListener;

        public VideoTipsBuilder(Context context) {
            super(context);
            // Every dialog from this builder uses the popup window animation.
            setWindowAnimations(R.style.PopupWindowAnim);
        }

        @Override
        public VideoTipsDialog create() {
            return new VideoTipsDialog(context, this);
        }

        /**
         * Either listener may be null, which turns that button's tap into a no-op.
         */
        public VideoTipsBuilder setListeners(DialogButtonListener leftListener, DialogButtonListener rightListener) {
            this.leftListener = leftListener;
            this.rightListener = rightListener;
            return this;
        }
    }
}
