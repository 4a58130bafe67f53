/*
 * Shows TopicItemBean items in an AdapterView with one code-built TopicView per row. The
 * constructor's listener is attached to each view when it is created, and each bind goes through
 * TopicView.bind.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.alsafen.liveplus.bean.TopicItemBean;
import cn.alsafen.liveplus.view.TopicView;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题列表Adapter
 */
public class TopicAdapter extends BaseAdapter {
	
	private Context context;
	private List<TopicItemBean> topics;
	
	public TopicAdapter(Context con, TopicActionListener listener) {
		context = con;
		this.listener = listener;
		topics = new ArrayList<TopicItemBean>();
	}
	
	/**
	 * Appends and refreshes; a null or empty list returns without a refresh.
	 */
	public void addTopics(List<TopicItemBean> topicList) {
		if (topicList == null || topicList.isEmpty()) {
			return;
		}
		topics.addAll(topicList);
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return topics == null ? 0 : topics.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the bean itself, while getItemId returns the position.
		return topics.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		TopicViewHolder holder;
		if (convertView == null) {
			holder = new TopicViewHolder();
			TopicView topicView = new TopicView(context);
			view = topicView;
			// The row fills the list width and wraps its content height.
			view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
			holder.topicView = topicView;
			// The listener is attached only when the view is created; reuse just rebinds the item.
			topicView.setTopicListener(listener);
			view.setTag(holder);
		}else{
			view = convertView;
			holder = (TopicViewHolder) view.getTag();
		}
		TopicItemBean item = topics.get(position);
		holder.topicView.bind(item);
		return view;
	}

	class TopicViewHolder{
		TopicView topicView;
	}
	
	public interface TopicActionListener{
		void onTopicClick(TopicItemBean topic);
		void onTopicDelete(TopicItemBean topic);
	}
	
	private TopicActionListener listener;
}
