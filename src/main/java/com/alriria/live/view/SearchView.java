/*
 * Search bar built from an inflated layout: a text field with a delete button, plus a back view
 * and a search button that animate between collapsed and expanded states. Text, editor-action and
 * clear events go to one optional SearchListener; when none is set, editor actions report as
 * unhandled. animateToggle runs the expand or collapse animation and records the state that
 * isExpanded reports. toggleKeyboard and the content getter and setter act on the same text field.
 */
package com.alriria.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

import master.flame.danmaku.danmaku.util.AndroidUtils;

/**
 * 搜索框
 * 包含取消
 */

public class SearchView extends FrameLayout {

    private static final int STATE_COLLAPSED = 0;
    private static final int STATE_EXPANDED = 1;
    /**
     * Length in milliseconds of each toggle animation.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * Set the moment an animation starts, not when it ends.
     */
    private int state = STATE_COLLAPSED;
    private SearchListener listener;

    private View backView;
    private View searchBtn;
    private EditText searchEditText; // 搜索输入框
    private ImageView deleteButton; // 删除

    public SearchView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.l_layout_search_bar, this, true);

        // The back view starts transparent and scaled to zero, matching the collapsed state;
        // opening scales it up to full size.
        backView = this.findViewById(R.id.back);
        backView.setAlpha(0.0f);
        backView.setScaleX(0);
        backView.setScaleY(0);

        // searchBtn comes from another module's R class; it is the view that animateToggle moves
        // and narrows.
        searchBtn = this.findViewById(com.common.R.id.center);
        searchEditText = this.findViewById(R.id.search_editText);
        deleteButton = this.findViewById(R.id.search_edit_delete);
        findViewById(R.id.cancel);

        // 事件监听
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // With no listener this returns false, so the field's default editor-action
                // handling still runs.
                return null != listener && listener.onEditorAction(v, actionId, event);
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) {
                    listener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button is visible only while there is text. It is updated before the
                // listener's afterTextChanged runs.
                if (!TextUtils.isEmpty(s.toString())) {
                    deleteButton.setVisibility(VISIBLE);
                } else {
                    deleteButton.setVisibility(GONE);
                }
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }

        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets onClear before the text is emptied. Clearing then fires
                // afterTextChanged, which hides this button and passes the empty text on.
                if (listener != null) {
                    listener.onClear();
                }
                if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                    searchEditText.getText().clear();
                }
            }
        });
    }

    /***
     * 搜索框是否已经展开
     */
    public boolean isExpanded() {
        return STATE_EXPANDED == state;
    }

    /**
     * 赋值搜索内容
     */
    public void setSearchContent(String keyword, boolean isNotForceSuggest) {
        // keyword must not be null, since its length is read to place the cursor after the last
        // character.
        searchEditText.setText(keyword);
        searchEditText.setSelection(keyword.length());
    }

    /**
     * Each ofFloat call gives one value, so each property animates from its current value to that
     * target. All five run together, linearly, over 300 ms.
     */
    public void animateToggle(boolean open) {
        if (open) {
            // Opening shifts the search button right by 23 dp and narrows it horizontally while
            // the back view scales up.
            Animator translationAnimator = ObjectAnimator.ofFloat(searchBtn, "translationX", ScreenUtils2.dip2px(23.0f));
            Animator scaleAnimator = ObjectAnimator.ofFloat(searchBtn, "scaleX", 0.9198606f);
            Animator backScaleX = ObjectAnimator.ofFloat(backView, "scaleX", 1.0f);
            Animator backScaleY = ObjectAnimator.ofFloat(backView, "scaleY", 1.0f);
            Animator backAlpha = ObjectAnimator.ofFloat(backView, "alpha", 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(ANIMATION_DURATION);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.play(translationAnimator).with(scaleAnimator)
                    .with(backScaleX)
                    .with(backScaleY)
                    .with(backAlpha);
            animatorSet.start();
            // The state changes right away, so isExpanded reports the target while the animation
            // is still running.
            this.state = STATE_EXPANDED;
        } else {
            Animator translationAnimator = ObjectAnimator.ofFloat(searchBtn, "translationX", 0.0f);
            Animator scaleAnimator = ObjectAnimator.ofFloat(searchBtn, "scaleX", 1.0f);
            Animator backScaleX = ObjectAnimator.ofFloat(backView, "scaleX", 0f);
            Animator backScaleY = ObjectAnimator.ofFloat(backView, "scaleY", 0f);
            // Alpha targets 1 here as well, so on close the back view disappears by scaling to
            // zero rather than by fading.
            Animator backAlpha = ObjectAnimator.ofFloat(backView, "alpha", 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(ANIMATION_DURATION);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.play(translationAnimator).with(scaleAnimator)
                    .with(backScaleX)
                    .with(backScaleY)
                    .with(backAlpha);
            animatorSet.start();
            this.state = STATE_COLLAPSED;
        }
    }

    public String getSearchContent() {
        // Surrounding whitespace is trimmed, so a field holding only spaces returns an empty
        // string.
        return searchEditText.getText().toString().trim();
    }

    public void toggleKeyboard(boolean show) {
        if (show) {
            // Focus and the keyboard request run from a posted runnable, on a later turn of the UI
            // thread's queue rather than inside this call.
            searchEditText.post(new Runnable() {
                @Override
                public void run() {
                    searchEditText.requestFocus();
                    AndroidUtils.showKeyboard(getContext(), searchEditText);
                }
            });
        } else {
            // Hiding happens at once, without posting.
            AndroidUtils.hideKeyboard(getContext(), searchEditText);
        }
    }

    public void setSearchListener(SearchListener searchListener) {
        // Only one listener is kept: a later call replaces it, and null stops the forwarding.
        this.listener = searchListener;
    }

    /**
     * Every callback has an empty default, so a subclass overrides only the ones it needs.
     * onEditorAction returns false unless overridden.
     */
    public static abstract class SearchListener {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
        }

        public void onClear() {
        }

        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            return false;
        }
    }

}
