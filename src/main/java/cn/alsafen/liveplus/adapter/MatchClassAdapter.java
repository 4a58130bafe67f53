/*
 * Shows MatchClass entries as grid cells, each with an icon loaded from the entry's picture URL on
 * a circular background and the entry's name. The adapter stores the caller's list itself rather
 * than a copy, so setItems and getItems share that list with the caller. The click listener is
 * attached to each cell view when the cell is inflated.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.MatchClass;
import com.android.volley.toolbox.ImageLoader;

import java.util.List;

public class MatchClassAdapter extends BaseAdapter {

	private Context context;

	private List<MatchClass> items;
	private View.OnClickListener itemClickListener;

	/**
	 * Leaves items null, so getCount reports zero until setItems is called.
	 */
	public MatchClassAdapter(Context context) {
		this.context = context;
	}

	public MatchClassAdapter(Context context, List<MatchClass> items) {
		this.context = context;
		this.items = items;
	}

	public void setItems(List<MatchClass> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public List<MatchClass> getItems() {
		return items;
	}

	/**
	 * Only rows inflated after this call get the listener, since getView attaches it at inflation
	 * time.
	 */
	public void setItemClickListener(View.OnClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public class ViewHolder {
		public ImageView icon;
		public TextView name;
		/**
		 * Rewritten on every bind, so code reading the view's tag gets the row currently shown
		 * rather than the one first inflated.
		 */
		public int position;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getItemId, this returns the element itself.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.lp_grid_item_peclassity, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.name = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(holder);
			convertView.setOnClickListener(itemClickListener);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MatchClass item = items.get(position);
		// Background, image and name are all set on each bind because a recycled cell may be
		// showing a different entry.
		holder.icon.setBackgroundResource(R.drawable.lp_blue_circular_backgroud);
		ImageLoader.getInstance().loadImage("" + item.getPicUrl(), holder.icon, 0,
				false);
		holder.name.setText(item.getName());
		holder.position = position;
		return convertView;
	}

}
