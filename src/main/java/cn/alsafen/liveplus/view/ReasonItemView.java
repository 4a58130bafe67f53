/*
 * A horizontal row with a left and a right reason label, filled by bindReasons and reported
 * through ReasonClickListener. Each label carries its reason text and its position as view tags,
 * so onClick can report which reason was tapped without any other state.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import com.lib.basic.utils.ScreenUtils2;

public class ReasonItemView extends LinearLayout implements View.OnClickListener {
    private TextView leftView, rightView;
    private ReasonClickListener clickListener;

    public ReasonItemView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(0, ScreenUtils2.dip2px(10f), 0, 0);
        LayoutInflater.from(context).inflate(R.layout.lp_reason_content, this, true);
        leftView = findViewById(R.id.reason_left);
        rightView = findViewById(R.id.reason_right);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    /**
     * The right label's position is one past the left's: pos 4 gives 4 and 5. An empty or null
     * reason hides that label with GONE, and nothing in this class makes it visible again.
     */
    public void bindReasons(int pos, String lReason, String rReason) {
        if (!TextUtils.isEmpty(lReason)) {
            leftView.setText(lReason);
            // The position is autoboxed to Integer here; onClick casts the tag back to Integer
            // before it is unboxed to int.
            leftView.setTag(R.id.lp_reason_pos, pos);
            leftView.setTag(R.id.lp_left_reason_id, lReason);
        } else {
            leftView.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(rReason)) {
            rightView.setText(rReason);
            rightView.setTag(R.id.lp_reason_pos, pos + 1);
            rightView.setTag(R.id.lp_right_reason_id, rReason);
        } else {
            rightView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reason_left:
                if (clickListener != null) {
                    // The id passed on is the reason text stored under the left-reason tag key,
                    // not a view id.
                    clickListener.onReasonClick(v, v.getTag(R.id.lp_left_reason_id), (Integer) v.getTag(R.id.lp_reason_pos));
                }
                break;
            case R.id.reason_right:
                if (clickListener != null) {
                    clickListener.onReasonClick(v, v.getTag(R.id.lp_right_reason_id), (Integer) v.getTag(R.id.lp_reason_pos));
                }
                break;
        }
    }

    /**
     * Until a listener is set, taps on either label are ignored.
     */
    public void setClickReasonListener(ReasonClickListener clickReasonListener) {
        this.clickListener = clickReasonListener;
    }

    public ReasonItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReasonItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public interface ReasonClickListener {
        void onReasonClick(View v, Object id, int pos);
    }

}
