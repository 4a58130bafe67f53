/*
 * Shows recommended PEClassityBean items as a horizontal strip, sized so three fit across the
 * screen between the side margins. The constructor computes the sizes once. Every bind applies
 * them, together with margins that depend on whether the item is first or last. A tap reports the
 * item to the optional OnItemClickListener.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.PEClassityBean;
import cn.alsafen.liveplus.view.RoundRectImageView;

import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.BackgroundUtils;

import java.util.List;

public class HomeLiveRoomRecommendItemAdapter extends RecyclerView.Adapter<HomeLiveRoomRecommendItemAdapter.ItemViewHolder>{

    private final Context context;

    private final List<PEClassityBean> items;

    private final int horizontalMargin;

    private final int itemWidth;

    private final int itemHeight;

    private final int itemSpacing;

    private OnItemClickListener itemClickListener;

    public HomeLiveRoomRecommendItemAdapter(Context context, List<PEClassityBean>items){
        this.context = context;
        this.items = items;
        this.horizontalMargin = context.getResources().getDimensionPixelOffset(R.dimen.l_home_margin_h);
        this.itemSpacing = ScreenUtils2.dip2px(8);
        // Screen width less both margins and three spacings, split three ways: with a 1080 px
        // screen, 30 px margins and 16 px spacing, (1080 − 60 − 48) / 3 = 324, and the height is
        // 324 × 0.74, truncated to 239.
        this.itemWidth = (int)((ScreenUtils2.getScreenWidth(context) - horizontalMargin*2 - itemSpacing*3)/3f);
        this.itemHeight = (int)(itemWidth * 0.74);
    }

    private  void onItemClicked(int position, View view){
        // Does nothing when no listener has been set.
        if(this.itemClickListener != null) this.itemClickListener.onItemClick(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The cast needs the image's parent in item_home_recommend to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
        // Only the first item gets the side margin on its left and only the last gets it on its
        // right; every other gap is itemSpacing.
        int left = position == 0 ? horizontalMargin : itemSpacing;
        int right = position == items.size() - 1 ? horizontalMargin : 0;
        layoutParams.setMargins(left,0,right,0);
        holder.image.getLayoutParams().width = itemWidth;
        holder.image.getLayoutParams().height = itemHeight;
        BackgroundUtils.setPressedBackground(context,holder.image,R.drawable.button_pressed_default_bg);
        // The lambda captures the position at bind time, and onItemClicked uses it to look the
        // item up in items.
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));


    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate( R.layout.item_home_recommend, null);
        return new ItemViewHolder(itemView);
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        private final RoundRectImageView image;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.round_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(PEClassityBean item);
    }
}
