/*
 * Builds a loading dialog whose content depends on the builder's type. Type 1 inflates a looping
 * layout and wires nothing else. Any other type inflates a layout with an image and a text view,
 * plays a frame animation in the image and shows the optional message. LoadingBuilder collects the
 * message and type, and create() hands the builder to the dialog, which reads them back in
 * createView(). dismiss() stops the animation, and setLoadingText() only has an effect after
 * createView() has built the text view of the non-loop layout.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

/**
 * 正在加载中的加载样式
 */
public class LoadingDialog extends BuilderDialog {

    /**
     * Set only for types other than 1 and stays null for type 1, which is why dismiss() checks for
     * null before stopping it.
     */
    private AnimationDrawable loadingAnimation;
    /**
     * Also null for type 1, so setLoadingText() then does nothing.
     */
    private TextView loadingText;

    public LoadingDialog(Context context, DialogBuilder builder) {
        super(context, R.style.LPDialogTranTheme, builder);
    }

    public static class LoadingBuilder extends DialogBuilder {

        protected String message;
        /**
         * Defaults to 1, so a builder that never calls setType() gets the looping layout, and any
         * message it was given is never shown.
         */
        protected int type = 1;

        public LoadingBuilder(Context context) {
            super(context);
        }

        @Override
        public LoadingDialog create() {
            return new LoadingDialog(context, this);
        }

        public LoadingBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingBuilder setType(int type) {
            this.type = type;
            return this;
        }
    }

    @Override
    public View createView() {
        // Example: setType(2) fails this test, so the else branch inflates the animated layout and
        // applies the message.
        if (((LoadingBuilder) builder).type == 1) {
            builder.customView = LayoutInflater.from(context).inflate(R.layout.cba_dialog_loading_loop, null);
        } else {
            builder.customView = LayoutInflater.from(context).inflate(R.layout.cba_dialog_loading, null);
            loadingAnimation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.loading_basketball);
            ImageView animationView = (ImageView) builder.customView.findViewById(R.id.image);
            loadingText = (TextView) builder.customView.findViewById(R.id.text);
            // Without a message the text from the layout stays as it is.
            if (((LoadingBuilder) builder).message != null) {
                loadingText.setText(((LoadingBuilder) builder).message);
            }
            animationView.setImageDrawable(loadingAnimation);
            // AnimationDrawable.start() does nothing while the animation is already running, so
            // stopping first makes it begin again from the first frame.
            loadingAnimation.stop();
            loadingAnimation.start();
        }
        return builder.customView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops only a running animation; for type 1 there is no animation to stop.
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
    }

    public void setLoadingText(String text) {
        if (loadingText != null) {
            loadingText.setText(text);
        }
    }


}
