/*
 * An image-capable text editor that can also insert keywords shown in a highlight color.
 * insertKeywords first checks that the given text fits the maximum length, then places it at the
 * caret with a ForegroundColorSpan. The color comes from a styleable attribute, with an app color
 * as the default. A key listener deletes a whole #-delimited keyword at once when the delete key
 * is released with a '#' just before the caret.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;

import com.lib.common.base.ToastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 关键字输入编辑控件，在文本中用字符 # 作为起始和结束标志
 *
 */
public class KeywordsEditText extends ImageTextView {

    private static final String SPACE = " ";
    public static final String KEYWORD_TAG = "[JH]";
    private static final String HASH_TAG = "#";
    /**
     * Reused for every insertion and cleared first, so only the new keyword goes in.
     */
    private SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
    private int highlightColor;
    private List<String> keywords = new ArrayList<>();
    private ForegroundColorSpan highlightSpan;
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts on key up only, when a '#' sits right before the caret: it deletes back to the
            // previous '#', or, if there is none, forward from the caret through the next '#'.
            // Returning false lets the key go on to default handling.
            if(keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP){
                int selection = getSelectionStart();

                if(selection > 0){
                    String last = getText().toString().substring(selection - 1,selection);
                    
                    if (HASH_TAG.equals(last)) { //上一个
                        int start = findPrevHash(selection);
                    if(start == -1){
                            // With "#ab#" and the caret at 1 there is no earlier '#'; findNextHash
                            // returns 4, just past the closing '#', so "ab#" is removed and "#"
                            // remains.
                            start = findNextHash(selection);
                            getText().delete( start > selection ? selection : start , start > selection ? start : selection);
                        }else {
                            // With "a#bc#" and the caret at 5, the previous '#' is at index 1, so
                            // delete(1, 5) leaves "a".
                            getText().delete(start, selection);
                        }
                        
                    }
                }
            }
            return false;
        }
    };

    public KeywordsEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public KeywordsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public KeywordsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Scans forward one character at a time and returns the index just after the first '#', or -1.
     */
    private int findNextHash(int start){
        int length = getText().toString().length();
        while (start < length){
            String next = getText().toString().substring(start,++start);
            if(HASH_TAG.equals(next)){
                return start;
            }
        }
        return -1;
    }

    /**
     * Begins checking at start-2, so the '#' at start-1 is skipped, and returns the index of the
     * nearest earlier '#', or -1 when start is 1 or less or none is found.
     */
    private int findPrevHash(int start){
        // 跳过光标前的 #，向前查找上一个 #
        while (start > 1){
            String last = getText().toString().substring(start - 2,--start);
            if(HASH_TAG.equals(last)){
                return (start - 1);
            }
        }
        return -1;
    }

    private void initAttributes(Context context, AttributeSet attrs){
        // The app color is replaced by the first AttrsKeywords attribute when one is set; any
        // failure keeps the default, and the array is recycled in every case.
        highlightColor = LiveApp.getInstance().getResources().getColor(R.color.lp_publish_red);
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.AttrsKeywords);
            highlightColor = ta.getColor(0, highlightColor);
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(ta != null){ta.recycle();}
        }
    }

    public void insertKeywords(String keywords, int maxWord){
        if(TextUtils.isEmpty(keywords)){
            return;
        }

        final int currentLength = getText().toString().length();

        // With 95 characters present and a 6-character keyword against a limit of 100, the total
        // of 101 exceeds it, so a toast is shown and nothing is inserted.
        if(currentLength + keywords.length() > maxWord){
            ToastManager.getInstance().showToastWithoutDuration("可用长度不够");
            return;
        }
        
        int insertIdx = getSelectionStart();
        if(insertIdx < 0){
            insertIdx = 0;
        }
        spanBuilder.clear();
        spanBuilder.append(keywords);
        // A new span for each call; INCLUSIVE_EXCLUSIVE makes text typed at the keyword's start
        // take the color, but not text typed at its end.
        highlightSpan = new ForegroundColorSpan(highlightColor);
        spanBuilder.setSpan(highlightSpan, 0, keywords.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        getText().insert(insertIdx,spanBuilder);
        // The caret lands one before the end of the insert: inserting "#abc#" at 0 puts it at 4,
        // just before the closing '#'.
        setSelection(insertIdx + keywords.length() - 1);
    }

    /**
     * Returns the live list; none of the code here adds to it.
     */
    public List<String> getKeywords() {
        return keywords;
    }
}
