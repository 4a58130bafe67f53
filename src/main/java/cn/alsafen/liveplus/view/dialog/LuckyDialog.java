/*
 * Builds a square promotional dialog from a HomeLuckyBean. LuckyBuilder collects the bean and a
 * LuckyListener, create() constructs the dialog, and createView() inflates the layout, sizes it
 * from the screen width and fills it. The card image arrives through an ImageLoader callback,
 * while the title, button and price text are set at once, with the price string styled by spans.
 * Clicks on the close icon and on the action button both go to the builder's shared clickListener,
 * which turns them into action codes. luckyInfo is read when the view is built; the listener is
 * read only when a click arrives.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.HomeLuckyBean;
import cn.alsafen.liveplus.view.RoundCornerFrameLayout;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

public class LuckyDialog extends BuilderDialog {
    /**
     * Touches outside the card leave the dialog open, and the shared click handler never dismisses
     * it itself.
     */
    public LuckyDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Counts the characters after one leading "$" or full-width yuan sign, so "$12" and "12" both
     * give 2, and null or empty gives 0; together with startsWithCurrency it turns a string into a
     * span start and length.
     */
    private int getDisplayLength(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        if (text.startsWith("$") || text.startsWith("\uffe5")) {
            return text.length() - 1;
        }
        return text.length();
    }

    /**
     * True for the same two leading signs that getDisplayLength skips; callers then add 1 to a
     * span start so the sign stays outside the span.
     */
    private boolean startsWithCurrency(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return text.startsWith("$") || text.startsWith("\uffe5");
    }

    /**
     * Inflates a new builder.customView on every call and returns it; without luckyInfo the sized
     * but empty layout comes back with no click listeners.
     */
    @Override
    public View createView() {
        builder.customView = LayoutInflater.from(getContext()).inflate(R.layout.lp_dialog_lucky, null);
        ImageView backIv = (ImageView) builder.customView.findViewById(R.id.lp_lucky_back_iv);
        TextView titleTv = (TextView) builder.customView.findViewById(R.id.lp_lucky_title);
        TextView priceTv = (TextView) builder.customView.findViewById(R.id.lp_lucky_price);
        final TextView btnTv = (TextView) builder.customView.findViewById(R.id.lp_lucky_btn);
        RoundCornerFrameLayout backFl = (RoundCornerFrameLayout) builder.customView.findViewById(R.id.lp_lucky_back_fl);
        View bottomView = builder.customView.findViewById(R.id.lp_lucky_bottom);
        View closeIv = builder.customView.findViewById(R.id.lp_lucky_close_iv);

        // The same 10dp radius is used for the card frame and the bottom strip so their corners
        // match.
        int radius = ScreenUtils2.dip2px(10);
        backFl.setRadius(radius);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#fefefe"));
        // Corner pairs run top-left, top-right, bottom-right, bottom-left, so only the strip's two
        // lower corners are rounded.
        shape.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        bottomView.setBackgroundDrawable(shape);
        // Card side is screen width minus 10dp per side and four lp_acti_lucky_margin; e.g. a
        // 1080px width, 30px for 10dp and a 20px margin give 1080 - 60 - 80 = 940.
        int width = (int) (ScreenUtils2.screenWidth - ScreenUtils2.dip2px(10) * 2 - getContext().getResources().getDimensionPixelSize(R.dimen.lp_acti_lucky_margin) * 4);
        backFl.getLayoutParams().width = width;
        backFl.getLayoutParams().height = width;
        backIv.getLayoutParams().width = width;
        backIv.getLayoutParams().height = width;
        bottomView.getLayoutParams().width = width;
        // Multiplication runs before division here and in the button size: width 1000 gives height
        // 1000 * 50 / 203 = 246, button width 1000 * 157 / 205 = 765 and button height 246 * 26 / 50 = 127.
        bottomView.getLayoutParams().height = width * 50 / 203;
        btnTv.getLayoutParams().width = bottomView.getLayoutParams().width * 157 / 205;
        btnTv.getLayoutParams().height = bottomView.getLayoutParams().height * 26 / 50;
        // Inflating with a null parent leaves the root without layout params, so card-wide,
        // wrap-height params are given here.
        builder.customView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The cast requires that this dialog was created by LuckyBuilder; any other DialogBuilder
        // throws ClassCastException.
        LuckyBuilder luckyBuilder = (LuckyBuilder) builder;
        if (luckyBuilder.luckyInfo == null) {
            return builder.customView;
        }
        // The image is set only for a non-null response with a non-null getBitmap(); the error
        // callback does nothing and leaves the image empty.
        ImageLoader.getInstance().get(luckyBuilder.luckyInfo.getImg(), width, width, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (null != response && null != response.getBitmap()) {
                    backIv.setImageBitmap(response.getBitmap());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        titleTv.setText(luckyBuilder.luckyInfo.getTitle());
        // parseColor throws IllegalArgumentException on a string it cannot read, so every colour
        // field in the bean must be a valid colour such as "#RRGGBB".
        titleTv.setTextColor(Color.parseColor(luckyBuilder.luckyInfo.getTitleColor()));

        btnTv.setText(luckyBuilder.luckyInfo.getBtn());
        btnTv.setTextColor(Color.parseColor(luckyBuilder.luckyInfo.getBtnColor()));
        btnTv.setBackgroundColor(Color.parseColor(luckyBuilder.luckyInfo.getBtnBackground()));
        // Dims the button to 80% while it is pressed and restores it on release or cancel;
        // returning false leaves the event unconsumed, so the click listener set below still
        // fires.
        btnTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        btnTv.setAlpha(1f);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        btnTv.setAlpha(0.8f);
                        break;
                }
                return false;
            }
        });

        // Both spans index into getContent(), so the discount must sit at the very start of the
        // content and the price inside it; a span end past the content length makes setSpan throw.
        SpannableStringBuilder priceBuilder = new SpannableStringBuilder(luckyBuilder.luckyInfo.getContent());
        // The second argument marks 20 as dip, so the discount is drawn at 20dp.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
        // With content "$30 off, was $99" and discount "$30", the size span covers 1..3, the
        // digits "30" after the sign.
        int discountStart = startsWithCurrency(luckyBuilder.luckyInfo.getDiscount()) ? 1 : 0;
        priceBuilder.setSpan(sizeSpan, discountStart, discountStart + getDisplayLength(luckyBuilder.luckyInfo.getDiscount()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Uses the first occurrence of the price text; when it is absent, no strikethrough is
        // added.
        int strip = luckyBuilder.luckyInfo.getContent().indexOf(luckyBuilder.luckyInfo.getPrice());
        if (strip != -1) {
            StrikethroughSpan ss = new StrikethroughSpan();
            // Continuing the example with price "$99": indexOf gives 13, priceStart is 14, and the
            // strikethrough covers 14..16, the digits "99".
            int priceStart = startsWithCurrency(luckyBuilder.luckyInfo.getPrice()) ? strip + 1 : strip;
            priceBuilder.setSpan(ss, priceStart, priceStart + getDisplayLength(luckyBuilder.luckyInfo.getPrice()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        priceTv.setText(priceBuilder);
        priceTv.setTextColor(Color.parseColor(luckyBuilder.luckyInfo.getPriceColor()));

        // Both views share one listener, which tells them apart by view id.
        btnTv.setOnClickListener(luckyBuilder.clickListener);
        closeIv.setOnClickListener(luckyBuilder.clickListener);
        return builder.customView;
    }

    /**
     * LuckyBuilder.clickListener sends 0 for the close icon and 1 for the button.
     */
    public interface LuckyListener {
        // 0关闭，1前往
        void onAction(int clickPostion);
    }

    public static class LuckyBuilder extends DialogBuilder {

        /**
         * A null value makes createView skip all content and click wiring.
         */
        HomeLuckyBean luckyInfo;
        LuckyListener listener;
        Context context;

        /**
         * Any id other than the close icon or the button is ignored, and a null listener drops the
         * event.
         */
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.lp_lucky_close_iv) {
                    if (listener != null) {
                        listener.onAction(0);
                    }
                } else if (v.getId() == R.id.lp_lucky_btn) {
                    // only reported when both button text and link are present
                    if (luckyInfo != null && !TextUtils.isEmpty(luckyInfo.getBtn()) && !TextUtils.isEmpty(luckyInfo.getUrl())) {
                        if (listener != null) {
                            listener.onAction(1);
                        }
                    }
                }
            }
        };

        /**
         * Keeps its own reference so create() can hand it to the dialog.
         */
        public LuckyBuilder(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public BuilderDialog create() {
            return new LuckyDialog(context, this);
        }

        public LuckyBuilder setLuckyInfo(HomeLuckyBean luckyInfo) {
            this.luckyInfo = luckyInfo;
            return this;
        }

        public LuckyBuilder setListener(LuckyListener listener) {
            this.listener = listener;
            return this;
        }
    }

}
