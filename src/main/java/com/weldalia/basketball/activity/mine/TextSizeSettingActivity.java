/*
 * Lets the user pick one of three article text sizes, index 0 to 2 for small, medium and large,
 * previews it and saves the index in the "cba_prefs_article_text_size" preference. The step
 * buttons move the index by one within that range and the three dots set it directly. After any
 * click the dot indicator is redrawn and applyTextSize sets the preview title and body sizes and
 * stores the index.
 */
package com.weldalia.basketball.activity.mine;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.CbaActivityTextSizeSettingBinding;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.lib.basic.PreferenceUtils;

public class TextSizeSettingActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * 标题，小/中/大
     */
    public static final int SMALL_TITLE_SIZE = 21;
    /**
     * Title sizes are used as sp values when applied to the preview title.
     */
    public static final int NORMAL_TITLE_SIZE = 23;
    public static final int LARGE_TITLE_SIZE = 25;

    /**
     * 资讯，小/中/大
     */
    public static final int SMALL_BODY_SIZE = 15;
    /**
     * Body sizes are used as sp values for each text view in the preview content.
     */
    public static final int NORMAL_BODY_SIZE = 17;
    public static final int LARGE_BODY_SIZE = 19;

    private CbaActivityTextSizeSettingBinding binding;
    /**
     * Valid values are 0, 1 and 2; the stored preference replaces it in onCreate.
     */
    private int textSizeIndex = 1; // 默认为1（中号）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityTextSizeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);

        binding.leftA.setOnClickListener(this);
        binding.rightA.setOnClickListener(this);
        binding.small.setOnClickListener(this);
        binding.norm.setOnClickListener(this);
        binding.big.setOnClickListener(this);

        // 初始化位置，从sp中获取是第几档
        textSizeIndex = PreferenceUtils.getInt("cba_prefs_article_text_size",
                textSizeIndex);
        updateIndicators(textSizeIndex);
        applyTextSize(textSizeIndex);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 更新圆点切换
     *
     * @param index 当前小中大
     */
    public void updateIndicators(int index) {
        // Shows the dot on exactly one of the three views for indexes 0 to 2; setImageResource(0)
        // clears the other two. Any other index leaves all three unchanged.
        switch (index) {
            case 0:
                binding.small.setImageResource(R.drawable.cba_text_size_dot);
                binding.norm.setImageResource(0);
                binding.big.setImageResource(0);
                break;
            case 1:
                binding.small.setImageResource(0);
                binding.norm.setImageResource(R.drawable.cba_text_size_dot);
                binding.big.setImageResource(0);
                break;
            case 2:
                binding.small.setImageResource(0);
                binding.norm.setImageResource(0);
                binding.big.setImageResource(R.drawable.cba_text_size_dot);
                break;
            default:
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_a:
                // 当前大小为0，则设置点击为无效，缩小按钮失效
                if (textSizeIndex > 0) {
                    --textSizeIndex;
                }
                break;
            case R.id.right_a:
                // 当前为2，大时，无效
                if (textSizeIndex < 2) {
                    ++textSizeIndex;
                }
                break;
            case R.id.small:
                //更新为小
                textSizeIndex = 0;
                break;
            case R.id.norm:
                //更新为中等
                textSizeIndex = 1;
                break;
            case R.id.big:
                //更新为大
                textSizeIndex = 2;
                break;
            default:
        }
        // Runs for every click, including steps past either end, so the same size is applied and
        // saved again; at index 2 a tap on right_a keeps 2.
        updateIndicators(textSizeIndex);
        applyTextSize(textSizeIndex);
    }

    /**
     * Index 0 gives a 21 sp title and 15 sp body text, and index 2 gives 25 and 19.
     */
    private void applyTextSize(int index) {
        int titleSize = getTitleTextSize(index);
        int bodySize = getBodyTextSize(index);
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        int count = binding.contentLayout.getChildCount();
        // Only direct TextView children of contentLayout get the body size; text views nested
        // inside other containers keep theirs.
        for (int i = 0; i < count; i++) {
            View child = binding.contentLayout.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, bodySize);
            }
        }
        // The index is saved on every call, including the initial apply in onCreate.
        PreferenceUtils.putInt("cba_prefs_article_text_size", index);
    }

    private int getTitleTextSize(int index) {
        // Indexes outside 0 to 2 fall back to the medium size, so a stored 5 gives 23.
        switch (index) {
            case 0:
                return SMALL_TITLE_SIZE;
            case 1:
                return NORMAL_TITLE_SIZE;
            case 2:
                return LARGE_TITLE_SIZE;
            default:
                return NORMAL_TITLE_SIZE;
        }
    }

    private int getBodyTextSize(int index) {
        // Same mapping as the title sizes, with out-of-range indexes falling back to 17.
        switch (index) {
            case 0:
                return SMALL_BODY_SIZE;
            case 1:
                return NORMAL_BODY_SIZE;
            case 2:
                return LARGE_BODY_SIZE;
            default:
                return NORMAL_BODY_SIZE;
        }
    }
}
