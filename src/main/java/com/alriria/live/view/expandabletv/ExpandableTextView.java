package com.alriria.live.view.expandabletv;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that can be collapsed: with setNeedExpend(true) it shows COLLAPSED_LINES lines and a tap
 * expands or collapses it. In a fans' review reply ("@name：text") the "@name" part is a link to
 * the OnLinkClickListener. toggleEnabled lets a list briefly block the toggle after one of its
 * own spans in the text was tapped.
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 4;

    public static boolean toggleEnabled = true;

    private boolean needExpend;
    private boolean expanded;
    private boolean fansEvaluate;
    private boolean linkTapped;
    private OnLinkClickListener linkClickListener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linkTapped) {
                    linkTapped = false;
                } else if (needExpend && toggleEnabled) {
                    expanded = !expanded;
                    applyLines();
                }
            }
        });
    }

    public void setNeedExpend(boolean needExpend) {
        this.needExpend = needExpend;
        applyLines();
    }

    public void setFansEvaluate(boolean fansEvaluate) {
        this.fansEvaluate = fansEvaluate;
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    /**
     * Shows content collapsed again.
     */
    public void setContent(String content) {
        expanded = false;
        applyLines();
        int end = content == null ? -1 : content.indexOf('：');
        if (!fansEvaluate || end <= 1 || !content.startsWith("@")) {
            setText(content);
            return;
        }
        final String name = content.substring(0, end);
        SpannableString text = new SpannableString(content);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                linkTapped = true;
                if (linkClickListener != null) {
                    linkClickListener.onLinkClick(LinkType.MENTION_TYPE, name.substring(1), name);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xFF3C82DC);
            }
        }, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void applyLines() {
        setMaxLines(needExpend && !expanded ? COLLAPSED_LINES : Integer.MAX_VALUE);
    }

    public interface OnLinkClickListener {
        /**
         * linkText is the user name, clickedText the tapped text with its "@".
         */
        void onLinkClick(LinkType linkType, String linkText, String clickedText);
    }
}
