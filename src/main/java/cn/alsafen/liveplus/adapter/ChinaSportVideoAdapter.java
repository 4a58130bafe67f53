/*
 * Backs a list of video cover cards: setVideos copies the given beans into the adapter's own list
 * and refreshes, and getView binds one bean per row to a cover view. Every cover shares the click
 * listener passed in, and the bound bean is stored under R.id.tag_key so that listener can tell
 * which video was clicked.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChinaSportVideoDetailBean;
import cn.alsafen.liveplus.view.ChinaSportCoverViewClipH;

import com.lib.basic.utils.BackgroundUtils;
import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class ChinaSportVideoAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<ChinaSportVideoDetailBean> videos;
	private Context context;
	private View.OnClickListener clickListener;
	private int coverWidth;

	public ChinaSportVideoAdapter(Context context, View.OnClickListener clickListener) {
		this.context = context;
		this.clickListener = clickListener;
		this.inflater = LayoutInflater.from(context);
		this.videos = new ArrayList<ChinaSportVideoDetailBean>();
		// Cover width scales with screen height; for example, a screen height of 1335 px gives 582
		// px.
		this.coverWidth = (int)(ScreenUtils2.screenHeight * 582f / 1335);
	}

	/**
	 * Clears before copying, so null leaves the list empty; the adapter keeps its own list, so
	 * later changes to the caller's list are not seen.
	 */
	public void setVideos(List<ChinaSportVideoDetailBean> list) {
		videos.clear();
		if (list != null) {
			videos.addAll(list);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return videos == null ? 0 : videos.size();
	}

	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		VideoViewHolder holder;
		// Width, pressed background and click listener are set only when the row is first
		// inflated; recycled rows keep them and only rebind the bean and the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lp_chinasport_item_clip_full, null);
			holder = new VideoViewHolder();
			holder.coverView = (ChinaSportCoverViewClipH)convertView.findViewById(R.id.lp_item_cover);
			holder.coverView.getLayoutParams().width = coverWidth;
			BackgroundUtils.setPressedBackground(context, holder.coverView, R.drawable.button_pressed_default_bg);
			holder.coverView.setOnClickListener(clickListener);
			convertView.setTag(holder);
		} else {
			holder = (VideoViewHolder)convertView.getTag();
		}

		ChinaSportVideoDetailBean bean = videos.get(i);
		holder.coverView.bind(bean);
		holder.coverView.setTag(R.id.tag_key, bean);
		return convertView;
	}

	public static class VideoViewHolder {
		ChinaSportCoverViewClipH coverView;
	}
}
