/*
 * Shows headline and VIP video items as a ViewFlipper ticker, one title per child, and reports
 * taps on whichever child is showing. setData rebuilds the children from the list, and
 * setVisibility starts or stops automatic flipping. A tap on the flipper looks up the list entry
 * at the displayed index, stores it as this view's tag under tag_key, and then calls the listener
 * set through setItemClickListener with this view. Children are added in list order, so the
 * displayed child index is also the list index, and a listener is expected to be set before the
 * first tap.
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
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;

import java.util.List;

public class HomeFlipperView extends FrameLayout {
    private LayoutInflater inflater;
    /**
     * Entries may be HeadlineBean, HomeVipVideoBean or any other object; any other class shows an
     * empty title. Entry i matches flipper child i.
     */
    private List<Object> data;
    private ViewFlipper flipper;
    /**
     * Receives this HomeFlipperView, not the flipper, on a tap; the tapped item is read back with
     * getTag(R.id.tag_key).
     */
    private View.OnClickListener itemClickListener;

    public HomeFlipperView(@Nullable Context context) {
        this(context, null);
    }

    public HomeFlipperView(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFlipperView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeFlipperView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Kept in a field because setData later inflates one item layout per entry.
        inflater = LayoutInflater.from(getContext());
        // Attaching the layout to this FrameLayout makes flipper_view findable on the next line.
        inflater.inflate(R.layout.l_view_flipper_hot_view, this);
        flipper = findViewById(R.id.flipper_view);
        flipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 把当前显示的条目存入 tag，再通知外部点击
                int selectIndex = flipper.getDisplayedChild();
                // Taps before setData, or taps on a child index with no matching list entry, are
                // ignored.
                if (data != null && selectIndex >= 0 && selectIndex < data.size()) {
                    Object obj = data.get(selectIndex);
                    setTag(R.id.tag_key, obj);
                    itemClickListener.onClick(HomeFlipperView.this);
                }
            }
        });
    }

    /**
     * True only for a HeadlineBean whose type equals "11"; a null type or any other class gives
     * false.
     */
    private boolean isUrgentHeadline(Object obj) {
        if (obj instanceof HeadlineBean) {
            HeadlineBean bean = (HeadlineBean) obj;
            if ("11".equals(bean.getType())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns "" for any class other than the two bean types.
     */
    private String getItemTitle(Object obj, View itemView) {
        String title = "";
        if (obj instanceof HeadlineBean) {
            HeadlineBean bean = (HeadlineBean) obj;
            title = bean.getTitle();
        } else if (obj instanceof HomeVipVideoBean) {
            HomeVipVideoBean videoBean = (HomeVipVideoBean) obj;
            title = videoBean.getTitle();
        }

        return title;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setData(List<Object> data) {
        this.data = data;

        // A null list leaves the old children in place while the field becomes null, so later taps
        // are ignored and flipping will not restart.
        if (flipper != null && data != null) {
            flipper.removeAllViews();

            int size = this.data.size();
            for (int i = 0; i < size; i++) {
                Object obj = this.data.get(i);

                // Passing the flipper without attaching gives the child correct layout params, and
                // addView below controls the order.
                View itemView = inflater.inflate(R.layout.l_view_flipper_item, flipper, false);
                TextView titleView = itemView.findViewById(R.id.title);
                TextView typeView = itemView.findViewById(R.id.type);
                // The urgent marker shows only for urgent headlines; GONE also gives up its space.
                typeView.setVisibility(isUrgentHeadline(obj) ? VISIBLE : GONE);

                titleView.setText(getItemTitle(obj, itemView));

                // Each child carries its own item as a tag, but the click path reads the list by
                // index instead.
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
        // Flipping needs at least two items, because one item has nothing to flip to. Any other
        // visibility, INVISIBLE included, stops it.
        if (visibility == VISIBLE) {
            if (data != null && data.size() > 1) {
                flipper.startFlipping();
            }
        } else {
            flipper.stopFlipping();
        }
    }
}
