/*
 * Builds a generic dialog with a title, a message and one or two buttons from settings collected
 * in CommonDialogBuilder, applied to the inflated views in createView. Button clicks go to the
 * builder's listeners along with the dialog and the clicked view. The click handlers here never
 * dismiss the dialog, so listeners must do that themselves. An empty text hides its button and the
 * spacer between the buttons; when exactly one button remains, its width is fixed at 160dp unless
 * single-button mode is set.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lib.basic.utils.ScreenUtils2;

import cn.alsafen.liveplus.R;

public class CommonDialog extends BuilderDialog
{
    /**
     * createView sets outside-touch cancelling again from the builder's cancelOutside.
     */
    public CommonDialog(Context context, DialogBuilder builder)
    {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    /**
     * This constructor leaves outside-touch handling to createView.
     */
    public CommonDialog(Context context, int themeResId, DialogBuilder builder)
    {
        super(context, themeResId, builder);
    }

    private CommonDialogBuilder getBuilder()
    {
        return (CommonDialogBuilder)builder;
    }

    @Override
    public View createView()
    {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.cba_dialog_common, null);

        TextView title = builder.customView.findViewById(R.id.title);
        TextView content = builder.customView.findViewById(R.id.content);
        TextView left = builder.customView.findViewById(R.id.left);
        TextView right = builder.customView.findViewById(R.id.right);
        View weight = builder.customView.findViewById(R.id.weight);
        // Optional extra spacing of 15dp above and 20dp below the content block, written into its
        // existing margin params.
        if (getBuilder().verticalMargin) {
            View contentLayout = builder.customView.findViewById(R.id.content_layout);
            ((ViewGroup.MarginLayoutParams)contentLayout.getLayoutParams()).topMargin = ScreenUtils2.dpToPx(15);
            ((ViewGroup.MarginLayoutParams)contentLayout.getLayoutParams()).bottomMargin = ScreenUtils2.dpToPx(20);
        }
        // An empty or null text keeps whatever the layout defines.
        if (!TextUtils.isEmpty(getBuilder().titleText)) {
            title.setText(getBuilder().titleText);
        }
        if (!TextUtils.isEmpty(getBuilder().contentText)) {
            content.setText(getBuilder().contentText);
        }
        if (getBuilder().centerContent) {
            content.setGravity(Gravity.CENTER);
        }

        if (!TextUtils.isEmpty(getBuilder().leftText))
        {
            left.setText(getBuilder().leftText);
            left.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // If the listener is null, the click does nothing and the dialog stays open.
                    if(getBuilder().leftListener != null) {
                        getBuilder().leftListener.onButtonClick(CommonDialog.this, v);
                    }
                }
            });
        }
        else {
            // Hiding either button also hides the spacer view, so a lone button is not offset by
            // it.
            left.setVisibility(View.GONE);
            weight.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getBuilder().rightText)) {
            right.setText(getBuilder().rightText);
            right.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if(getBuilder().rightListener != null) {
                        getBuilder().rightListener.onButtonClick(CommonDialog.this, v);
                    }
                }
            });
        }
        else {
            right.setVisibility(View.GONE);
            weight.setVisibility(View.GONE);
        }
        // 单按钮模式时将内容区最小高度设为0
        if (getBuilder().singleButtonMode) {
            // Single-button mode only clears the content's minimum height, and it skips the fixed
            // 160dp width in the else branch.
            FrameLayout contentLayout = builder.customView.findViewById(R.id.content_layout);
            contentLayout.setMinimumHeight(ScreenUtils2.dip2px(0f));
        } else {
            // 只有一个按钮时固定其宽度
            if (left.getVisibility() == View.GONE && right.getVisibility() == View.VISIBLE) {
                // Example: texts ("", "OK") hide the left button, so the right one becomes 160dp
                // wide instead of keeping its layout width.
                right.getLayoutParams().width = ScreenUtils2.dip2px(160f);
            }
            if (left.getVisibility() == View.VISIBLE && right.getVisibility() == View.GONE) {
                left.getLayoutParams().width = ScreenUtils2.dip2px(160f);
            }
        }
        // rightBtnStyle wins over rightBtnFilled: it gives red text on the outline background, and
        // both right-button branches below are skipped.
        if (getBuilder().rightBtnStyle && right != null) {
            right.setTextColor(Color.parseColor("#E9001D"));
            right.setBackground(context.getResources().getDrawable(R.drawable.l_dialog_common_left_btn_ripple));
        }

        // Left defaults to the outline look with dark text and right to the filled look with white
        // text, unless setButtonFilled or setRightBtnStyle changes them.
        if (getBuilder().leftBtnFilled) {
            // Filled means white text on the filled ripple background; otherwise the button gets
            // dark text on the outline background.
            if (left != null) {
                left.setTextColor(Color.parseColor("#FFFFFF"));
                left.setBackground(context.getResources().getDrawable(R.drawable.l_dialog_common_right_btn_ripple));
            }
        } else {
            if (left != null) {
                left.setTextColor(Color.parseColor("#222222"));
                left.setBackground(context.getResources().getDrawable(R.drawable.l_dialog_common_left_btn_ripple));
            }
        }
        // The filled or outline look for the right button applies only when rightBtnStyle is off.
        if (getBuilder().rightBtnFilled && !getBuilder().rightBtnStyle) {
            if (right != null) {
                right.setTextColor(Color.parseColor("#FFFFFF"));
                right.setBackground(context.getResources().getDrawable(R.drawable.l_dialog_common_right_btn_ripple));
            }
        } else if (!getBuilder().rightBtnStyle) {
            if (right != null) {
                right.setTextColor(Color.parseColor("#222222"));
                right.setBackground(context.getResources().getDrawable(R.drawable.l_dialog_common_left_btn_ripple));
            }
        }

        // Applied last, so these override the outside-touch setting made in the constructor.
        setCanceledOnTouchOutside(getBuilder().cancelOutside);
        setCancelable(getBuilder().cancelable);
        return builder.customView;
    }


    /**
     * CommonDialog.createView reads these package-private fields directly. The defaults give a
     * cancellable dialog with an outline left button and a filled right button.
     */
    public static class CommonDialogBuilder extends DialogBuilder
    {
        String titleText;
        String contentText;
        String leftText;
        String rightText;
        DialogButtonListener leftListener;
        DialogButtonListener rightListener;
        boolean cancelOutside = true;
        boolean cancelable = true;
        boolean rightBtnStyle = false;
        boolean leftBtnFilled = false;
        boolean rightBtnFilled = true;
        boolean centerContent = false;
        boolean verticalMargin = false;
        boolean singleButtonMode = false;

        public CommonDialogBuilder(Context context)
        {
            super(context);
            setWindowAnimations(R.style.PopupWindowAnim);
        }

        @Override
        public CommonDialog create()
        {
            return new CommonDialog(context, this);
        }

        public CommonDialogBuilder setTitle(String text)
        {
            titleText = text;
            return this;
        }

        public CommonDialogBuilder setContent(String text)
        {
            contentText = text;
            return this;
        }

        /**
         * A null or empty text hides that button, so passing both empty leaves the dialog with no
         * buttons.
         */
        public CommonDialogBuilder setButtonTexts(String left, String right)
        {
            leftText = left;
            rightText = right;
            return this;
        }

        /**
         * Either listener may be null, in which case that button does nothing when tapped.
         */
        public CommonDialogBuilder setButtonListeners(DialogButtonListener left, DialogButtonListener right)
        {
            leftListener = left;
            rightListener = right;
            return this;
        }

        public CommonDialogBuilder setCancelOutside(boolean cancel)
        {
            cancelOutside = cancel;
            return this;
        }

        public CommonDialogBuilder setCancelableFlag(boolean cancelableFlag) {
            cancelable = cancelableFlag;
            return this;
        }

        /**
         * Gives the right button the red outline style, overriding the right value from
         * setButtonFilled.
         */
        public CommonDialogBuilder setRightBtnStyle(boolean isRightBtnStyle) {
            rightBtnStyle = isRightBtnStyle;
            return this;
        }

        public CommonDialogBuilder setButtonFilled(boolean leftBtnFilled, boolean rightBtnFilled) {
            this.leftBtnFilled = leftBtnFilled;
            this.rightBtnFilled = rightBtnFilled;
            return this;
        }

        public CommonDialogBuilder setContentCentered(boolean centered) {
            this.centerContent = centered;
            return this;
        }

        public CommonDialogBuilder setVerticalMargin(boolean vertical) {
            this.verticalMargin = vertical;
            return this;
        }

        /**
         * True skips the 160dp lone-button width and clears the content's minimum height.
         */
        public CommonDialogBuilder setSingleButtonMode(boolean normalSingleBtnMode) {
            singleButtonMode = normalSingleBtnMode;
            return this;
        }
    }
}
