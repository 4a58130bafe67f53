/*
 * Shows comment entries as cards in a ViewFlipper. The cards turn every 3000 ms with the notify_in
 * and notify_out animations. showNotices rebuilds the cards from a list and starts flipping. A tap
 * on a card reports its index and entry to the registered listener, and a tap on its close icon
 * reports a close. initView runs only from the two-argument constructor, so the interval, the
 * animations and the context field are set up only on that path.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.Logger;

import com.weldalia.basketball.schedule.entity.FansCommentListEntity;

import java.util.List;

public class NoticeView extends ViewFlipper {
    private List<FansCommentListEntity.FansCommentData> notices;
    private Context context;
    private NoticeClickListener clickListener;

    public NoticeView(Context context) {
        super(context);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * dp转px
     */
    private int dpToPx(float dpValue) {
        // Reads the context field, which only initView sets.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
    private void initView(Context context) {
        this.context = context;
        setFlipInterval(3000);// 设置每页翻转的间隔时间
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.notify_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.notify_out));
    }

    public void showNotices(List<FansCommentListEntity.FansCommentData> notices) {
        // Old cards are dropped, so each call shows just the given list.
        removeAllViews();
        this.notices = notices;
        // A single entry is appended to itself, so that [A] becomes [A, A] and the flipper has two
        // cards to alternate between. this.notices is the caller's list, so the caller sees the
        // added entry. An empty list adds no cards, but flipping still starts.
        if (notices.size() == 1) {
            this.notices.addAll(notices);
        }
        for (int i = 0; i < notices.size(); i++) {
            final FansCommentListEntity.FansCommentData notice = notices.get(i);
            // Captured for the click handler, so each card reports its own index; 0 and 1 for the
            // duplicated single entry.
            final int position = i;
            // Inflated without a parent; the layout params are supplied when the card is added
            // below.
            View cardView = LayoutInflater.from(getContext()).inflate(R.layout.cba_item_notice_view_game_list, null, false);
            TextView tvName = (TextView) cardView.findViewById(R.id.tv_name);
            TextView tvMsg = (TextView) cardView.findViewById(R.id.tv_msg);
            TextView noticeLook = (TextView) cardView.findViewById(R.id.notice_tv_look);
            ImageView close = cardView.findViewById(R.id.iv_close);
            tvName.setText("@"+notice.getPlayerName());
            tvMsg.setText("亮评："+"“"+notice.getMsg()+"“");
            cardView.setTag(i);
            // The listener is read at click time, so a listener set after showNotices still
            // receives clicks.
            cardView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.logError("sss  " + position + "  " + notice.getMsg());
                    if (clickListener != null) {
                        clickListener.onNoticeItemClick(position, notice);
                    }
                }
            });
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onCloseClick();
                    }
                }
            });
            addView(cardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        startFlipping();// 开始轮播
    }

    public void setOnNoticeClickListener(NoticeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for a tap on a card and for a tap on a card's close icon.
     */
    public interface NoticeClickListener {
        void onNoticeItemClick(int position, FansCommentListEntity.FansCommentData data);
        void onCloseClick();
    }
}
