/*
 * Feeds a horizontal recommendation list in which each item is a ChinaSportCoverViewShow built in
 * code rather than inflated. Click handling belongs to the caller: its listener is set on every
 * cover view, and onBindViewHolder stores the bean in the view's tag_key so the listener can tell
 * which item was tapped. setData copies the list and redraws everything.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChinaSportVideoListBean;
import cn.alsafen.liveplus.view.ChinaSportCoverViewShow;

import com.lib.basic.utils.BackgroundUtils;
import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 为你推荐adapter
 */
public class ChinaSportRecommendAdapter extends RecyclerView.Adapter<ChinaSportRecommendAdapter.VideoRecommendViewHolder> {

    private Context context;
    private List<ChinaSportVideoListBean> items;
    private LayoutInflater inflater;
    private int itemWidth;
    private View.OnClickListener clickListener;

    public ChinaSportRecommendAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(this.context);
        items = new ArrayList<>();
        // Each item is 265/750 of the screen width; on a 1080-pixel screen, 1080 * 265 / 750 =
        // 381.6, truncated to 381, while the height wraps the content.
        itemWidth = (int) (ScreenUtils2.getScreenWidth(this.context) * 265.0F / 750F);
    }

    @Override
    public void onBindViewHolder(VideoRecommendViewHolder holder, int position) {
        ChinaSportVideoListBean ball = items.get(position);
        // The tag is rewritten on each bind so that a recycled view reports its current item to
        // the caller's listener.
        holder.coverView.setTag(R.id.tag_key, ball);
        holder.coverView.bind(ball);
    }

    @Override
    public VideoRecommendViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ChinaSportCoverViewShow v = new ChinaSportCoverViewShow(context);
        v.setLayoutParams(new AbsListView.LayoutParams(itemWidth, AbsListView.LayoutParams.WRAP_CONTENT));
        BackgroundUtils.setPressedBackground(context, v, R.drawable.button_pressed_default_bg);
        v.setOnClickListener(clickListener);
        return new VideoRecommendViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<ChinaSportVideoListBean> list) {
        // A null list empties the adapter instead of failing.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public static class VideoRecommendViewHolder extends RecyclerView.ViewHolder {
        ChinaSportCoverViewShow coverView;

        public VideoRecommendViewHolder(View itemView) {
            super(itemView);
            // The plain cast works because onCreateViewHolder only ever creates
            // ChinaSportCoverViewShow item views.
            coverView = (ChinaSportCoverViewShow) itemView;
        }
    }
}
