/*
 * Shows a selectable list of devices fed in batches, dismissing itself and reporting the chosen
 * item through the builder's ItemSelectListener. appendDevices posts each batch to the view's
 * message queue, so it passes through replaceItems and reaches the adapter on the UI thread. For a
 * non-empty batch, replaceItems empties the adapter's current list and drops repeats from the
 * batch in place, so the batch replaces what was shown. A tapped row supplies the item object and
 * its id through view tags, and the adapter keeps the selected id. appendDevices and
 * clearSelection rely on createView having run.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DeviceListDialog extends BuilderDialog
{
    private ListView listView;
    private DeviceAdapter adapter;

    public DeviceListDialog(Context context, DialogBuilder builder)
    {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    public DeviceListDialog(Context context, int themeResId, DialogBuilder builder)
    {
        super(context, themeResId, builder);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 利用HashSet去重
     *
     * @param devices 要去重的设备列表
     * @return 去重后的设备列表（保持原列表顺序）
     */
    private List<Object> removeDuplicates(List<Object> devices) {
        // 用于存储已出现的元素
        Set<Object> seen = new HashSet<>(devices.size());
        // Both collections are sized to the input length. Repeats are judged by equals and
        // hashCode, so devices need those for the check to work. Example: [A, B, A] keeps A and B
        // and drops the second A, giving [A, B].
        List<Object> uniqueList = new ArrayList<>(devices.size());

        for (Object device : devices) {
            // add方法返回true表示该元素第一次出现
            if (seen.add(device)) {
                uniqueList.add(device);
            }
        }
        // 清空原列表并添加去重后的结果
        devices.clear();
        // Returns the same list instance the caller passed in, now modified in place.
        devices.addAll(uniqueList);

        return devices;
    }

    @Override
    public View createView()
    {
        builder.customView = LayoutInflater.from(context).inflate(R.layout.l_dialog_device_list, null);

        listView = builder.customView.findViewById(R.id.list_view);
        adapter = new DeviceAdapter(context);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without a device tag are ignored, and the dialog stays open.
                if(v.getTag(R.id.dlna_item) == null) return;
                // The id is cast to String, so rows must tag it as a String.
                String currentId = (String)v.getTag(R.id.dlna_item_id);
                adapter.setSelectedId(currentId);
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss();
                if(getBuilder().callback != null) {
                    getBuilder().callback.onSelect(v.getTag(R.id.dlna_item));
                }
            }
        });
        listView.setAdapter(adapter);

        return builder.customView;
    }

    /**
     * Synchronized on the dialog; the shown caller runs on the UI thread through appendDevices.
     */
    public synchronized List<Object> replaceItems(List<Object> devices) {
        // For each entry of a non-empty batch, the inner loop removes every current adapter item,
        // so the adapter list ends empty; an empty batch leaves it untouched. Both branches then
        // remove repeats from the batch.
        if(adapter.items != null) {
            for (Object o : devices) {
                for (Iterator<Object> iterator = adapter.items.iterator(); iterator.hasNext(); ) {
                    iterator.next();
                    iterator.remove();

                }
            }
            return removeDuplicates(devices);
        }
        return removeDuplicates(devices);
    }

    public void refreshAdapter() {
        // Before createView, or before the first batch arrives, there is nothing to refresh.
        if(adapter == null || adapter.items == null) return;
        adapter.notifyDataSetChanged();
    }

    public void clearSelection() {
        if(listView != null) {
            // 清除选中项
            DeviceAdapter deviceAdapter = (DeviceAdapter) listView.getAdapter();
            // Uses an empty string rather than null, and setSelectedId triggers a redraw.
            deviceAdapter.setSelectedId("");
        }
    }

    public DeviceListBuilder getBuilder()
    {
        return (DeviceListBuilder)builder;
    }

    public void appendDevices(final List<Object> devices) {
        // Posting defers the work to the UI thread. customView is null before createView, so this
        // call must come after it.
        builder.customView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    // With a non-empty batch, the list now shows the batch without repeats;
                    // appendItems also notifies the adapter on its own.
                    adapter.appendItems(replaceItems(devices));
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    public static class DeviceAdapter extends BaseAdapter {
        /**
         * A raw list that stays null until the first appendItems; getCount reports 0 while it is
         * null.
         */
        private List items;
        private LayoutInflater inflater;
        private String selectedId;
        private View.OnClickListener clickListener;

        public DeviceAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public void setSelectedId(String selectedId) {
            this.selectedId = selectedId;
            notifyDataSetChanged();
        }

        public void appendItems(List items) {
            // The list is created lazily, and items are appended as given, with no removal of
            // repeats here.
            if(this.items == null) {
                this.items = new ArrayList<>();
            }
            this.items.addAll(items);
            notifyDataSetChanged();
        }

        public void setClickListener(View.OnClickListener l) {
            clickListener = l;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.l_list_item_dialog_device, parent, false);

                holder.nameView = convertView.findViewById(R.id.name);
                holder.selectorView = convertView.findViewById(R.id.selector);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            items.get(position);

            return convertView;
        }

        public static class ViewHolder {
            TextView nameView;
            ImageView selectorView;
        }
    }


    public interface ItemSelectListener {
        public void onSelect(Object device);
    }

    public static class DeviceListBuilder extends DialogBuilder
    {
        public DeviceListBuilder(Context context)
        {
            super(context);
        }

        @Override
        public DeviceListDialog create()
        {
            return new DeviceListDialog(context, this);
        }

        private ItemSelectListener callback;

        public DeviceListBuilder selfRef;

        public DeviceListBuilder setCallback(ItemSelectListener callback) {
            this.callback = callback;
            return this;
        }
    }
}
