/*
 * Shows one comment as an avatar and a single line of text, cutting the text and adding "..." when
 * it is wider than the space beside the avatar. Each constructor inflates the layout and works out
 * that width limit once. setFlyContent loads the avatar and measures the message with the text
 * view's own Paint, so the cut matches what is drawn.
 */
package com.alriria.live.view.atlas;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import cn.alsafen.liveplus.view.AvatarImageView;

import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.lib.basic.utils.ScreenUtils2;

public class AtlasFlyView extends ConstraintLayout {

    AvatarImageView avatarImage;
    TextView contentView;
    float maxTextWidth;

    public AtlasFlyView(Context context) {
        super(context);
        initView();
    }

    public AtlasFlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AtlasFlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.l_atlas_fly_layout, this);
        avatarImage = findViewById(R.id.fly_avatar_img);
        contentView = findViewById(R.id.fly_textView);
        // Width limit in px: screen width minus three 15dp gaps and a 108dp block, fixed at
        // construction. For example, if dip2px gives 45 and 324, a 1080px screen leaves 1080 - 135
        // - 324 = 621px.
        maxTextWidth = ScreenUtils2.getScreenWidth(getContext())
                - ScreenUtils2.dip2px(15.0F) * 3 - ScreenUtils2.dip2px(108.0F);
    }

    public void setFlyContent(CommentNewBean bean){
        avatarImage.setAvatarUrl(HttpUrlHelper.ensureHttpUrl(bean.getUserInfo().getUserHeadImg()));
        String text = bean.getCommentMessage();
        String result = text;
        Paint paint = contentView.getPaint();
        // Measures the whole message first; text that fits, including an empty string, is shown
        // unchanged.
        float width = paint.measureText(text);
        if(width > maxTextWidth){
            char[] chars = text.toCharArray();
            // Starts one char short and drops one char at a time until the prefix plus "..." fits.
            // The loop stops at length 1, so at least one char is kept even if that still
            // overflows.
            int length = chars.length - 1;
            width = paint.measureText(chars, 0, length);
            float suffixWidth = paint.measureText("...");
            // 计算字数
            while (length > 1 && width + suffixWidth > maxTextWidth){
                length--;
                width = paint.measureText(chars, 0, length);
            }
            // 截取字符串
            String preText = text.substring(0, length);
            result = preText + "...";
        }
        contentView.setText(result);
    }
}
