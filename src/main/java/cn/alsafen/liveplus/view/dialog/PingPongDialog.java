/*
 * Shows a tappable image card and reports taps on the card, the close icon and an optional "no
 * longer remind" view as action codes. PingPongBuilder collects the flag, the listener and the
 * card drawable; create() builds the dialog, and createView() sizes the card from the screen, sets
 * the image or a rounded colour fallback, and routes the clicks to onClick. The scale chosen in
 * createView is kept in a field and reused by updateLayoutSize. updateLayoutSize must run after
 * createView, because it reads the card layout stored there. release() clears the listener and
 * drawable on the builder, after which taps report nothing.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

public class PingPongDialog extends BuilderDialog implements View.OnClickListener {

    /**
     * Set by createView and null before it, so updateLayoutSize throws if called first.
     */
    private FrameLayout pingPongLayout;
    /**
     * 1 by default and 0.8 on screens wider than 3:4; chosen in createView and reused by
     * updateLayoutSize.
     */
    private float scale = 1;

    public PingPongDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        // A touch outside the card dismisses the dialog without any action code being sent.
        setCanceledOnTouchOutside(true);
    }

    public Drawable getBackgroundDrawable() {
        return ((PingPongBuilder) builder).backgroundDrawable;
    }

    /**
     * Without a drawable, the card shows a 10dp-rounded lp_pingpong colour block as its background
     * and the image itself stays empty.
     */
    private void applyFallbackBackground(ImageView backIv) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(ScreenUtils2.dip2px(10));
        shape.setColor(getContext().getResources().getColor(R.color.lp_pingpong));
        backIv.setBackgroundDrawable(shape);
    }

    private void loadBackground(ImageView backIv) {
        PingPongBuilder pingPongBuilder = (PingPongBuilder) builder;
        if (pingPongBuilder.backgroundDrawable != null) {
            backIv.setImageDrawable(pingPongBuilder.backgroundDrawable);
            return;
        }
        applyFallbackBackground(backIv);
    }

    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.lp_dialog_pingpong, null);
        pingPongLayout = (FrameLayout) builder.customView.findViewById(R.id.pingpong_fl);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pingPongLayout.getLayoutParams();
        // shrink the card when the screen is wider than 3:4
        if ((int) ScreenUtils2.getScreenWidth(getContext()) * 4 / 3f > (int) ScreenUtils2.getScreenHeight(getContext())) {
            // For 1080x1920, 1080 * 4 / 3 = 1440 is not above 1920, so the scale stays 1; for
            // 1200x1500, 1600 > 1500 gives 0.8.
            scale = 0.8f;
        }

        // Card width is screen width minus 42dp per side, times scale, and height keeps a 291:388
        // ratio; a 1000px base at scale 1 gives 1000 x 1333.
        float base = (int) (ScreenUtils2.getScreenWidth(getContext()) - ScreenUtils2.dip2px(42) * 2);
        params.width = (int) (base * scale);
        params.height = (int) (base * scale / 291.f * 388.f);
        pingPongLayout.requestLayout();

        ImageView backIv = (ImageView) builder.customView.findViewById(R.id.pingpong_back);
        loadBackground(backIv);

        // The remind view is shown and made clickable only when the builder flag is set.
        if (((PingPongBuilder) builder).showNoLongerRemind) {
            View noLongerRemindView = builder.customView.findViewById(R.id.lp_nolonger_remind);
            noLongerRemindView.setVisibility(View.VISIBLE);
            noLongerRemindView.setOnClickListener(this);
        }
        builder.customView.findViewById(R.id.close_prize).setOnClickListener(this);
        // The card image itself is clickable and reports code 0.
        builder.customView.findViewById(R.id.pingpong_back).setOnClickListener(this);
        return builder.customView;
    }

    /**
     * Resizes with 33dp side margins and a 310:390 ratio while keeping the scale from createView;
     * a base of 1000 at scale 0.8 gives 800 x 1006.
     */
    public void updateLayoutSize() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pingPongLayout.getLayoutParams();
        float base = (int) (ScreenUtils2.getScreenWidth(getContext()) - ScreenUtils2.dip2px(33) * 2);
        params.width = (int) (base * scale);
        params.height = (int) (base * scale / 310.f * 390f);
        pingPongLayout.requestLayout();
    }

    @Override
    public void onClick(View v) {
        // Each branch checks the listener, so taps after release() are silently dropped.
        PingPongBuilder pingpongBuilder = (PingPongBuilder) builder;
        int id = v.getId();
        if (id == R.id.close_prize) {
            if (null != pingpongBuilder && null != pingpongBuilder.listener) {
                pingpongBuilder.listener.onAction(1);
            }
        } else if (id == R.id.lp_nolonger_remind) {
            if (null != pingpongBuilder && null != pingpongBuilder.listener) {
                pingpongBuilder.listener.onAction(2);
            }
        } else if (id == R.id.pingpong_back) {
            if (null != pingpongBuilder && null != pingpongBuilder.listener) {
                pingpongBuilder.listener.onAction(0);
            }
        }
    }

    /**
     * Called once the dialog is dismissed: drops the listener and the card image it holds.
     */
    public void release() {
        PingPongBuilder pingPongBuilder = (PingPongBuilder) builder;
        pingPongBuilder.listener = null;
        pingPongBuilder.backgroundDrawable = null;
    }

    public interface PingPongListener {
        // 0卡片点击，1关闭，2永不提示
        void onAction(int clickPostion);
    }

    public static class PingPongBuilder extends DialogBuilder {

        /**
         * False unless set, leaving the remind view untouched.
         */
        private boolean showNoLongerRemind;
        private PingPongListener listener;
        private Drawable backgroundDrawable;

        public PingPongBuilder(Context context) {
            super(context);
        }

        @Override
        public BuilderDialog create() {
            return new PingPongDialog(context, this);
        }

        public PingPongBuilder setShowNoLongerRemind(boolean showNoLongerRemind) {
            this.showNoLongerRemind = showNoLongerRemind;
            return this;
        }

        public PingPongBuilder setListener(PingPongListener listener) {
            this.listener = listener;
            return this;
        }

        public PingPongBuilder setBackgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }
    }

}
