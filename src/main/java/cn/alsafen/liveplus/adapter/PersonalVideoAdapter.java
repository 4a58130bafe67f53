/*
 * Feeds a list of PersonalVideoBean rows to an AdapterView, choosing one of three row kinds per
 * item. The placeholder bean whose type is NO_POSITION gets an empty-state image, a video URL
 * starting with http: or https: gets an upload row, and any other item gets an un-upload row. The
 * upload and un-upload rows are views built in code, and on each bind they receive the current
 * PersonalVideoActionListener; the upload row also receives the JCUserAction and the isOwnVideo
 * dot setting. showEmptyPlaceholder and removeEmptyPlaceholder switch the list between the
 * placeholder and real data. updateListHeight sizes the empty image to the space left between
 * header and footer.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.PersonalVideoBean;
import cn.alsafen.liveplus.view.PersonalUnUploadView;
import cn.alsafen.liveplus.view.PersonalUploadView;

import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;

import java.util.ArrayList;
import java.util.List;

public class PersonalVideoAdapter extends BaseAdapter{
	/**
	 * Used as a bean type, not an index: a PersonalVideoBean built with it marks the empty-state
	 * row.
	 */
	private static final int NO_POSITION = -1;
	private Context context;
	private boolean isOwnVideo;
	private JCUserAction userEventAction;
	private List<PersonalVideoBean> videoList;
	/**
	 * Height in pixels for the empty image, which stays 0 until updateListHeight runs.
	 */
	private float listHeight;
	
	public PersonalVideoAdapter(Context con, JCUserAction jcUserAction, boolean ownlist) {
		context = con;
		isOwnVideo = ownlist;
		videoList = new ArrayList<PersonalVideoBean>();
		userEventAction = jcUserAction;
	}

	private View getEmptyView(int pos, View convertView, ViewGroup parent) {
		PersonalVideoViewHolder holder;
		if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.l_hint_image_no_data, parent, false);
            holder = new PersonalVideoViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.result_view);
			convertView.setTag(holder);
        }else{
            holder = (PersonalVideoViewHolder) convertView.getTag();
        }
		// Layout params are set on every bind, so a new listHeight reaches a recycled empty row
		// after notifyDataSetChanged.
		holder.imageView.setLayoutParams(new AbsListView.LayoutParams((int) ScreenUtils2.getScreenWidth(context), (int) listHeight));
		return convertView;
	}
	
	private View getUnUploadView(int position, View convertView) {
		PersonalVideoViewHolder holder;
		if (convertView == null) {
			PersonalUnUploadView uploadView = new PersonalUnUploadView(context);
            holder = new PersonalVideoViewHolder();
            holder.unUploadView = uploadView;
            convertView = uploadView;
			convertView.setTag(holder);
        }else{
            holder = (PersonalVideoViewHolder) convertView.getTag();
        }
		// This guard keeps a stale position from reading past the list; in that case the view is
		// returned unbound.
		if (position < videoList.size()) {
			PersonalVideoBean item = videoList.get(position);
			holder.unUploadView.setData(position, item);
			// The listener is set on each bind, so a listener changed through setActionListener
			// also reaches recycled rows.
			holder.unUploadView.setPersonalOpeListener(actionListener);
		}
		return convertView;
	}
	
	private View getUploadView(int position, View convertView) {
		PersonalVideoViewHolder holder;
		if (convertView == null) {
			PersonalUploadView uploadView = new PersonalUploadView(context);
            holder = new PersonalVideoViewHolder();
            holder.uploadView = uploadView;
            convertView = uploadView;
			convertView.setTag(holder);
        }else{
            holder = (PersonalVideoViewHolder) convertView.getTag();
        }
		if (position < videoList.size()) {
			PersonalVideoBean item = videoList.get(position);
			holder.uploadView.setupShowDot(isOwnVideo);
			holder.uploadView.setData(position, item);
			holder.uploadView.setPersonalOpeListener(actionListener);
			holder.uploadView.setJCUserEventAction(userEventAction);
		}
		return convertView;
	}
	
	private boolean isHttpUrl(String videourl) {
		// The prefix test is case sensitive: a value beginning with HTTP: or a local file path
		// gives false, and the row shows as un-uploaded. A null or empty value also gives false.
		return !TextUtils.isEmpty(videourl) && (videourl.startsWith("http:") || videourl.startsWith("https:"));
	}
	
	/**
	 * Appends without removing the placeholder, so removeEmptyPlaceholder must run first or the
	 * empty row stays at index 0.
	 */
	public void addData(List<PersonalVideoBean> datas) {
		if (datas == null) {
			return;
		}
		if (videoList == null) {
			videoList = new ArrayList<PersonalVideoBean>();
		}
		videoList.addAll(datas);
		notifyDataSetChanged();
	}
	
	public void showEmptyPlaceholder() {
		if (videoList != null) {
			videoList.clear();
		}else{
			videoList = new ArrayList<PersonalVideoBean>();
		}
		// The list then holds exactly one placeholder bean, so getCount is 1 and
		// getItemViewType(0) returns 0.
		videoList.add(new PersonalVideoBean(NO_POSITION));
		notifyDataSetChanged();
	}
	
	/**
	 * Neither this method nor removeEmptyPlaceholder notifies, so callers refresh through addData
	 * or notifyDataSetChanged.
	 */
	public void clearData() {
		if (videoList != null) {
			videoList.clear();
		}
	}
	
	public void removeEmptyPlaceholder() {
		if (videoList != null && videoList.size() > 0) {
			// Only index 0 is checked, which is where showEmptyPlaceholder puts the placeholder.
			if (videoList.get(0).getType() == NO_POSITION) {
				videoList.remove(0);
			}
		}
	}
	
	@Override
	public int getCount() {
		return videoList == null ? 0 : videoList.size();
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
	public int getViewTypeCount() {
		// Must match the three values 0, 1 and 2 that getItemViewType returns.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		if (position >= 0 && position < videoList.size()) {
			PersonalVideoBean item = videoList.get(position);
			if (item.getType() == NO_POSITION) {
				return 0;
			}else if (isHttpUrl(item.getVideourl())) {
				return 1;
			}else{
				return 2;
			}
		}
		// Out-of-range positions fall back to type 2, the un-upload row, whose builder then skips
		// binding.
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (getItemViewType(position) == 0) {
			convertView = getEmptyView(position, convertView, parent);
		}else if (getItemViewType(position) == 1) {
			convertView = getUploadView(position, convertView);
		} else if (getItemViewType(position) == 2) {
			convertView = getUnUploadView(position, convertView);
		}
		return convertView;
	}

	public List<PersonalVideoBean> getVideoList() {
		return videoList;
	}
	
	class PersonalVideoViewHolder{
		ImageView imageView; // show personal video empty
		PersonalUploadView uploadView; // show upload video
		PersonalUnUploadView unUploadView; // show unupload video
		FrameLayout container;
	}
	
	public void removeItem(int pos) {
		if (pos < 0 || pos >= videoList.size()) {
			return;
		}
		if (videoList == null) {
			return;
		}
		videoList.remove(pos);
		notifyDataSetChanged();
	}
	
	/**
	 * 查找视频指定vid 的索引，找不到为 -1
	 * @param vid
	 * @return
	 */
	public int indexOfVideo(String vid) {
		// vid must not be null, because equals is called on it; the placeholder bean is compared
		// like any other item.
		if (videoList == null || videoList.size() == 0) {
			return -1;
		}
		int size = videoList.size();
		for (int i = 0; i < size; i++) {
			if (vid.equals(videoList.get(i).getId())) {
				return i;
			}
		}
		return -1;
	}
	
	
	/**
	 * 更新listfd 高度
	 */
	public void updateListHeight(float headHeight, float footHeight) {
		// Example: a screen height of 1920, a status bar of 60, a header of 200 and a footer of
		// 100 give a listHeight of 1560.
		listHeight = ScreenUtils2.getScreenHeight(context) - DeviceUtils.getStatusBarHeight(context)
				- headHeight - footHeight;
		notifyDataSetChanged();
	}
	
	/**
	 * 是否为空
	 */
	@Override
	public boolean isEmpty() {
		return videoList == null || videoList.size() == 0;
	}
	
	// video item action callbacks
	public abstract static class PersonalVideoActionListener{
		public void onItemClick(View v, Object data, int pos) {}
		public void onItemLongClick(View v, Object data, int pos) {}
		public void onChildClick(View v, Object data, int pos) {}
		public void onLikeClick(View v, Object data, int pos) {}
		public void onShareClick(View v, Object data, int pos) {}
		public void onDeleteClick(View v, Object data, int pos) {}
		public void onCommentClick(View v, Object data, int pos) {}
		public void onUploadClick(View v, Object data, int pos) {}
		public void onCollectClick(View v, Object data, int pos) {}
		public void onBottomClick(View v, Object data, int pos) {}
		public void onDotClick(View v, Object data, int pos) {}
		public void onUnpublishedBottomClick(View v, Object data, int pos) {}
		public void onUnpublishedDotClick(View v, Object data, int pos) {}
	}
	
	/**
	 * Stays null until setActionListener is called, so rows bound before that receive null.
	 */
	private PersonalVideoActionListener actionListener;
	public void setActionListener(PersonalVideoActionListener listener) {
		this.actionListener = listener;
	}
}
