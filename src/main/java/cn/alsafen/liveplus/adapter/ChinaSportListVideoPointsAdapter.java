/*
 * Builds one cover view per highlight point, at a width fixed for the adapter's life, and binds a
 * point into it. The click listener is attached once per cover at creation and shared by all of
 * them. The point it acts on comes from the tag refreshed on each bind.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChinaSportVideoPointsListBean;
import cn.alsafen.liveplus.view.ChinaSportCoverViewClipPointsV;

import com.lib.basic.utils.BackgroundUtils;
import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal row of a programme's highlight points. The click listener finds the point under
 * the R.id.tag_key tag of the clicked cover.
 */
public class ChinaSportListVideoPointsAdapter extends RecyclerView.Adapter<ChinaSportListVideoPointsAdapter.PointViewHolder> {

    private Context context;
    private List<ChinaSportVideoPointsListBean> items = new ArrayList<>();
    private int itemWidth;
    private View.OnClickListener clickListener;

    /**
     * On a 720-pixel-wide screen the card is 720 × 265 / 750 = 254.4, truncated to 254 pixels. The
     * width is not recomputed if the screen changes.
     */
    public ChinaSportListVideoPointsAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // Same card width as the recommend row: 265/750 of the screen.
        itemWidth = (int) (ScreenUtils2.getScreenWidth(context) * 265.0F / 750F);
    }

    /**
     * Copies the points into the adapter's own list; null clears it.
     */
    public void setData(List<ChinaSportVideoPointsListBean> list) {
        // The adapter keeps its own list, so it does not see later changes to the caller's list
        // until setData is called again.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public PointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChinaSportCoverViewClipPointsV v = new ChinaSportCoverViewClipPointsV(context);
        v.setLayoutParams(new AbsListView.LayoutParams(itemWidth, AbsListView.LayoutParams.WRAP_CONTENT));
        BackgroundUtils.setPressedBackground(context, v, R.drawable.button_pressed_default_bg);
        v.setOnClickListener(clickListener);
        return new PointViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PointViewHolder holder, int position) {
        ChinaSportVideoPointsListBean point = items.get(position);
        // A rebound cover gets the new point's tag before it is shown, so a tap does not report
        // the point bound there before.
        holder.coverView.setTag(R.id.tag_key, point);
        holder.coverView.bindVideo(point);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class PointViewHolder extends RecyclerView.ViewHolder {
        ChinaSportCoverViewClipPointsV coverView;

        public PointViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only makes ChinaSportCoverViewClipPointsV
            // views.
            coverView = (ChinaSportCoverViewClipPointsV) itemView;
        }
    }
}
