/*
 * Shows a list of video point entries, where each row is a cover view sized from the screen height
 * and bound to one ChinaSportVideoPointsListBean. One click listener, given at construction,
 * handles every cover. Each cover carries its bean and the whole list as tags, so that listener
 * can tell which entry was tapped and reach the others. Data arrives through setItems, which
 * replaces the contents.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChinaSportVideoPointsListBean;
import cn.alsafen.liveplus.view.ChinaSportCoverViewClipPointsH;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.BackgroundUtils;

import java.util.ArrayList;
import java.util.List;

public class ChinaSportPointsAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<ChinaSportVideoPointsListBean> items;
	private int coverWidth;
	private View.OnClickListener clickListener;

	public ChinaSportPointsAdapter(Context context, View.OnClickListener click) {
		this.context = context;
		this.clickListener = click;
		inflater = LayoutInflater.from(context);
		items = new ArrayList<ChinaSportVideoPointsListBean>();
		// Width scales with screen height at a ratio of 582/1335. For example, a screenHeight of
		// 1920 gives 582*1920/1335 ≈ 837.03, truncated to 837.
		coverWidth = (int) (582.0f * ScreenUtils2.screenHeight / 1335.0f);
	}

	public void setItems(List<ChinaSportVideoPointsListBean> items) {
		// The adapter keeps its own list: the contents are copied in, and null just empties it.
		this.items.clear();
		if (items != null) {
			this.items.addAll(items);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.lp_chinasport_item_clip_full_points, null);

			holder = new ViewHolder();

			holder.cover = (ChinaSportCoverViewClipPointsH) convertView
					.findViewById(R.id.lp_item_cover);
			// Width, pressed background and listener are set only when a row is inflated; recycled
			// rows keep them.
			holder.cover.getLayoutParams().width = this.coverWidth;
			BackgroundUtils.setPressedBackground(context, holder.cover, R.drawable.button_pressed_default_bg);
			//委托
			holder.cover.setOnClickListener(clickListener);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ChinaSportVideoPointsListBean item = items.get(position);
		holder.cover.setVideoInfo(item);
		// Tags are reset on every bind because a recycled cover may now show a different entry.
		holder.cover.setTag(R.id.tag_key, item);
		holder.cover.setTag(R.id.obj_key, items);

		return convertView;
	}

	public static class ViewHolder {
		ChinaSportCoverViewClipPointsH cover;
	}

}
