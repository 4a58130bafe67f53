package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.adapter.search.LiveListAdapter;

/**
 * The live rooms found by a search. Each cover carries its LiveInfo as its tag for the item click
 * listener.
 */
public class SearchLiveAdapter extends LiveListAdapter {

    public SearchLiveAdapter(Context context) {
        super(context, null);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void clear() {
        if (items != null) {
            items.clear();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = super.getView(position, convertView, parent);
        itemView.findViewById(R.id.live_item).setTag(items.get(position));
        return itemView;
    }
}
