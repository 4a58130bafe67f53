/*
 * Keeps both headers and all channels in one list, and uses myChannelCount as the only marker of
 * its layout: positions 1 to myChannelCount are my channels and myChannelCount + 1 is the second
 * header, so every change to the list must update the count with it. Taps reach onChannelClick,
 * which rewrites the list and count, redraws everything and tells the changed listener. Drags
 * reach onItemMove. The edit button in the first header flips edit mode, which redraws the headers
 * and icons and is reported to the select listener.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.bean.ChannelBean;
import cn.alsafen.liveplus.databinding.LpChannelItemBinding;

import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel editing grid. The list is: the "my channels" header, my channels, the "more
 * channels" header, then the other channels; setMyChannelCount tells where the second header is.
 * Out of edit mode a tap on one of my channels picks it. In edit mode a tap moves a channel between
 * the two sections (fixed channels stay), and my channels can be dragged into a new order.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CHANNEL = 1;

    public interface OnChannelEditListener {
        /**
         * The user picked my channel at index (counted within my channels).
         */
        void onEditFinished(int index);
    }

    public interface OnChannelChangedListener {
        /**
         * A channel was moved, added or removed.
         */
        void onChannelChanged();
    }

    public interface OnChannelSelectListener {
        void onEditModeChanged(Boolean editable);
    }

    private final Context context;
    private final LayoutInflater inflater;
    private final List<ChannelBean> items = new ArrayList<>();
    /**
     * Number of my channels. getItemViewType, isMyChannel and both section getters all read it.
     */
    private int myChannelCount;
    private boolean editMode;
    private OnChannelEditListener editListener;
    private OnChannelChangedListener changedListener;
    private OnChannelSelectListener selectListener;

    public ChannelAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnChannelEditListener(OnChannelEditListener listener) {
        this.editListener = listener;
    }

    public void setOnChannelChangedListener(OnChannelChangedListener listener) {
        this.changedListener = listener;
    }

    public void setOnChannelSelectListener(OnChannelSelectListener listener) {
        this.selectListener = listener;
    }

    public void addItem(ChannelBean bean) {
        items.add(bean);
    }

    public void addItems(List<ChannelBean> beans) {
        items.addAll(beans);
    }

    /**
     * Neither this nor addItem or addItems notifies the view. The count must match the items
     * added, or the headers land on the wrong rows.
     */
    public void setMyChannelCount(int count) {
        this.myChannelCount = count;
    }

    public int getMyChannelCount() {
        return myChannelCount;
    }

    public List<ChannelBean> getMyChannels() {
        // Takes items 1 to myChannelCount: count 3 over 10 items gives subList(1, 4). The min
        // guards a count larger than the list, and end <= 1 (count 0 or an empty list) gives an
        // empty list.
        int end = Math.min(items.size(), myChannelCount + 1);
        return end <= 1 ? new ArrayList<ChannelBean>() : new ArrayList<>(items.subList(1, end));
    }

    public List<ChannelBean> getMoreChannels() {
        // The other channels start just after the second header, so count 3 gives start 5. A start
        // at or past the end gives an empty list.
        int start = myChannelCount + 2;
        return start >= items.size() ? new ArrayList<ChannelBean>() : new ArrayList<>(items.subList(start, items.size()));
    }

    /**
     * Moves the item at from to to, as a drag does.
     */
    public void onItemMove(int from, int to) {
        // Removing first shifts the later items down, so to is the item's final index.
        // myChannelCount is left unchanged, so the second header keeps its row only while from and
        // to both lie among my channels.
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
        onChanged();
    }

    public boolean isMyChannel(int position) {
        return position >= 1 && position <= myChannelCount;
    }

    private void onChanged() {
        if (changedListener != null) {
            changedListener.onChannelChanged();
        }
    }

    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
        if (selectListener != null) {
            selectListener.onEditModeChanged(editMode);
        }
    }

    private void onChannelClick(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ChannelBean bean = items.get(position);
        if (isMyChannel(position)) {
            if (!editMode) {
                if (editListener != null) {
                    // position - 1 turns the list position into an index within my channels, so
                    // position 1 is index 0.
                    editListener.onEditFinished(position - 1);
                }
                return;
            }
            if (bean.isFixed()) {
                return;
            }
            // to the head of the other channels, which sit after the second header
            items.remove(position);
            // Trace with count 3 and a tap on position 2: after the removal the second header is
            // at 3, the count drops to 2, and the channel goes in at 4, just after the header.
            myChannelCount--;
            items.add(myChannelCount + 2, bean);
        } else {
            // to the end of my channels, before the second header
            items.remove(position);
            // This branch runs in and out of edit mode. The tapped item sat after the second
            // header, so the rows up to myChannelCount + 1 keep their places, and inserting at
            // that index pushes the header down by one. With count 3 and a tap on 6, the channel
            // goes in at 4, the count becomes 4 and the header moves to 5.
            items.add(myChannelCount + 1, bean);
            myChannelCount++;
        }
        notifyDataSetChanged();
        onChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With count 3, rows 0 and 4 are headers.
        return position == 0 || position == myChannelCount + 1 ? TYPE_HEADER : TYPE_CHANNEL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(context);
        }
        final ChannelHolder holder = new ChannelHolder(LpChannelItemBinding.inflate(inflater, parent, false));
        // The position is read at tap time because moves and inserts change it after binding.
        // Header rows get no click listener.
        holder.itemView.setOnClickListener(v -> onChannelClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderHolder) {
            HeaderHolder holder = (HeaderHolder) viewHolder;
            // Position 0 is the my-channels header. Only it shows the edit button, and only its
            // hint changes with edit mode.
            boolean mine = position == 0;
            holder.title.setText(mine ? "我的频道" : "更多频道");
            holder.hint.setText(mine ? (editMode ? "拖动排序，点击移除" : "点击进入频道") : "点击添加频道");
            holder.edit.setVisibility(mine ? View.VISIBLE : View.GONE);
            holder.edit.setText(editMode ? "完成" : "编辑");
            holder.edit.setOnClickListener(v -> setEditMode(!editMode));
            return;
        }
        ChannelHolder holder = (ChannelHolder) viewHolder;
        ChannelBean bean = items.get(position);
        holder.binding.itemChannelName.setText(bean.getName());
        if (isMyChannel(position)) {
            holder.binding.itemChannelOpe.setImageResource(android.R.drawable.ic_delete);
            // The delete icon shows only in edit mode and never on a fixed channel. Other channels
            // always show the add icon.
            holder.binding.itemChannelOpe.setVisibility(editMode && !bean.isFixed() ? View.VISIBLE : View.GONE);
        } else {
            holder.binding.itemChannelOpe.setImageResource(android.R.drawable.ic_input_add);
            holder.binding.itemChannelOpe.setVisibility(View.VISIBLE);
        }
    }

    static class ChannelHolder extends RecyclerView.ViewHolder {
        final LpChannelItemBinding binding;

        ChannelHolder(LpChannelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView hint;
        final TextView edit;

        /**
         * The header row is built in code: 16 dp of padding with half at the bottom. The hint has
         * weight 1, which pushes the edit button to the right end.
         */
        HeaderHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = ScreenUtils2.dip2px(16);
            row.setPadding(padding, padding, padding, padding / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(Color.parseColor("#1F1F1F"));
            hint = new TextView(context);
            hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            hint.setTextColor(Color.parseColor("#999999"));
            hint.setPadding(padding / 2, 0, 0, 0);
            edit = new TextView(context);
            edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            edit.setTextColor(Color.parseColor("#FF263F"));
            row.addView(title);
            row.addView(hint, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(edit);
        }
    }
}
