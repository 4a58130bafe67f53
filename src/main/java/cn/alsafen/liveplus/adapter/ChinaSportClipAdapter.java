/*
 * Shows each clip in a fixed-width cover view built in code. One shared click listener is set when
 * a cover is created, and each bind puts the current clip under R.id.tag_key, so a reused cover
 * reports the clip it now shows.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChinaSportVideoDetailBean;
import cn.alsafen.liveplus.view.ChinaSportCoverViewClipV;

import com.lib.basic.utils.BackgroundUtils;
import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal row of a programme's clips. The click listener finds the clip under the
 * R.id.tag_key tag of the clicked cover.
 */
public class ChinaSportClipAdapter extends RecyclerView.Adapter<ChinaSportClipAdapter.ClipViewHolder> {

    private Context context;
    private List<ChinaSportVideoDetailBean> items = new ArrayList<>();
    private int itemWidth;
    private View.OnClickListener clickListener;

    /**
     * The width is computed once from the screen. On a 1080-pixel-wide screen, 1080 × 265 / 750 =
     * 381.6, which is cut to 381 pixels.
     */
    public ChinaSportClipAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        // Same card width as the recommend row: 265/750 of the screen.
        itemWidth = (int) (ScreenUtils2.getScreenWidth(context) * 265.0F / 750F);
    }

    /**
     * Copies the clips into the adapter's own list; null clears it.
     */
    public void setData(List<ChinaSportVideoDetailBean> list) {
        // Clearing first makes this a full replace, and the whole row is then redrawn.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChinaSportCoverViewClipV v = new ChinaSportCoverViewClipV(context);
        v.setLayoutParams(new AbsListView.LayoutParams(itemWidth, AbsListView.LayoutParams.WRAP_CONTENT));
        BackgroundUtils.setPressedBackground(context, v, R.drawable.button_pressed_default_bg);
        v.setOnClickListener(clickListener);
        return new ClipViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ClipViewHolder holder, int position) {
        ChinaSportVideoDetailBean clip = items.get(position);
        // Set on every bind because holders are reused for other clips.
        holder.coverView.setTag(R.id.tag_key, clip);
        holder.coverView.bindVideo(clip);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ClipViewHolder extends RecyclerView.ViewHolder {
        ChinaSportCoverViewClipV coverView;

        public ClipViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only makes ChinaSportCoverViewClipV views.
            coverView = (ChinaSportCoverViewClipV) itemView;
        }
    }
}
