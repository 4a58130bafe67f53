/*
 * Shows a prize amount and a blessing text in a panel that closes on any tap. PrizeBuilder sizes
 * the window to 80% of the screen width with a wrapped height. createView inflates the panel,
 * applies the builder's height, caches its two text views and makes the whole panel dismiss on
 * click. setPrize and setBless write to views that exist only after createView.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lib.basic.utils.ScreenUtils2;

import cn.alsafen.liveplus.R;

public class PrizeDialog extends BuilderDialog
{
    public PrizeDialog(Context context, DialogBuilder builder)
    {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    private void initView(View view) {
        // The height comes from the builder's params, which is WRAP_CONTENT for PrizeBuilder,
        // while the width is forced to match the parent.
        int height = builder.layoutParams.height;
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        view.setLayoutParams(lp);
        prizeView = view.findViewById(R.id.prize_textView);
        blessView = view.findViewById(R.id.bless_textView);
        // Any tap on the panel dismisses it, not only a tap outside it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View createView()
    {
        View view = LayoutInflater.from(context).inflate(R.layout.lp_comment_prize_layout, null);
        initView(view);
        return view;
    }

    public void setBless(String bless) {
        blessView.setText(bless);
    }
    public static class PrizeBuilder extends DialogBuilder
    {
        public PrizeBuilder(Context context)
        {
            super(context); 
            setWindowAnimations(R.style.PopupWindowAnim);
            // Example: a 1080-pixel-wide screen gives (int)(1080 * 0.8f) = 864 pixels.
            layoutParams = new FrameLayout.LayoutParams(
                    (int) (ScreenUtils2.getScreenWidth(context) * 0.8f),
                    FrameLayout.LayoutParams.WRAP_CONTENT);
           
        }

        @Override
        public PrizeDialog create()
        {
            return new PrizeDialog(context, this);
        }

    }
    private TextView prizeView, blessView;

    /**
     * customType 0 picks one unit suffix, and every other value picks the other. Only the number
     * part gets the color and size spans, which cover [0, digit count). Example: prize 25 gives
     * spans over indices 0 to 2, and the suffix keeps the default style.
     */
    public void setPrize(int customType, int prize) {
        String prizeStr;
        if (customType == 0) {
            prizeStr = " 播币";
        } else {
            prizeStr = " 元";
        }
        String prizePreStr = String.valueOf(prize);
        SpannableString spannableString = new SpannableString(prizePreStr + prizeStr);
        ForegroundColorSpan spanColor = new ForegroundColorSpan(Color.parseColor("#d83a18"));
        spannableString.setSpan(spanColor, 0, prizePreStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Passing true makes the size 15dp rather than 15 pixels.
        AbsoluteSizeSpan sizeSpan =  new AbsoluteSizeSpan(15, true);
        spannableString.setSpan(sizeSpan, 0, prizePreStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        prizeView.setText(spannableString);
    }
}
