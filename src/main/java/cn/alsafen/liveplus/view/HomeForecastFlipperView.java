/*
 * Shows forecast items as a ViewFlipper ticker: each ForecastItemBean becomes one child showing
 * its title and match description. A tap on the flipper stores the entry at the displayed index as
 * this view's tag under tag_key, then calls the listener with this view. setData rebuilds the
 * children, and setVisibility starts flipping when two or more items exist and stops it when the
 * view is hidden.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.home.ForecastItemBean;

import java.util.List;

public class HomeForecastFlipperView extends FrameLayout {
    private LayoutInflater inflater;
    /**
     * Lets a click map the displayed child index back to its item; child i is built from entry i.
     */
    private List<ForecastItemBean> data;
    private ViewFlipper flipper;
    private View.OnClickListener itemClickListener;

    public HomeForecastFlipperView(@Nullable Context context) {
        this(context, null);
    }

    public HomeForecastFlipperView(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeForecastFlipperView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeForecastFlipperView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflater = LayoutInflater.from(getContext());
        // The forecast container layout must hold a ViewFlipper with id flipper_view for the next
        // line.
        inflater.inflate(R.layout.l_view_flipper_forecast_view, this);
        flipper = findViewById(R.id.flipper_view);
        flipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 把当前显示的条目存入 tag，再通知外部点击
                int selectIndex = flipper.getDisplayedChild();
                // Ignores taps when no data is set or when the displayed index has no entry in the
                // list.
                if (data != null && selectIndex >= 0 && selectIndex < data.size()) {
                    Object obj = data.get(selectIndex);
                    setTag(R.id.tag_key, obj);
                    itemClickListener.onClick(HomeForecastFlipperView.this);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setData(List<ForecastItemBean> data) {
        this.data = data;

        // A null list keeps the existing children but clears the field, so later taps are ignored
        // and setVisibility will not start flipping.
        if (flipper != null && data != null) {
            flipper.removeAllViews();

            int size = this.data.size();
            for (int i = 0; i < size; i++) {
                ForecastItemBean obj = this.data.get(i);

                // The parent is passed only for layout params; addView attaches the child.
                View itemView = inflater.inflate(R.layout.l_view_flipper_forecast_item, flipper, false);
                TextView titleView = itemView.findViewById(R.id.title);
                TextView tagView = itemView.findViewById(R.id.tag);

                titleView.setText(data.get(i).getTitle());
                // This TextView shows the match description text; it has nothing to do with View
                // tags.
                tagView.setText(data.get(i).getMatchDesc());
                itemView.setTag(obj);

                flipper.addView(itemView);
            }
        }
    }

    public void setItemClickListener(OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // Example: with 3 items flipping starts on VISIBLE; with 1 item nothing moves.
            if (data != null && data.size() > 1) {
                flipper.startFlipping();
            }
        } else {
            flipper.stopFlipping();
        }
    }
}
