/*
 * Backs a scrolling calendar list whose items come in two kinds: String month keys, shown as title
 * rows, and List values holding one month's day data, shown as a seven-column grid.
 * getItemViewType picks the kind from each item's runtime type, and getView sends the row to the
 * matching builder, so a recycled row only returns to the builder that created it. addItems can
 * append or prepend months, and findDateAtOrBefore lets a caller find the month title that sits at
 * or above any row.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.DateStyle;
import cn.alsafen.liveplus.util.DateUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CalendarListAdapter extends BaseAdapter {

	private static final int TYPE_UNKNOWN = -1;
	private static final int TYPE_CALENDAR_DATE = 0; // 日期
	private static final int TYPE_CALENDAR_VIEW = 1; // 日历

	private Context context;
	private View.OnClickListener clickListener;
	/**
	 * Raw list mixing String titles and List grid payloads; findDateAtOrBefore depends on titles
	 * coming before the grids that follow them.
	 */
	private List items;
	private LayoutInflater inflater;
	private SimpleDateFormat timeFormat;
	private SimpleDateFormat dateFormat;

	public CalendarListAdapter(Context context,
			View.OnClickListener clickListener) {
		this.context = context;
		this.clickListener = clickListener;
		inflater = LayoutInflater.from(context);
		items = new ArrayList();
		timeFormat = new SimpleDateFormat("HH:mm:ss");
		timeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		Date now = new Date();
		now.setHours(0);
		now.setMinutes(0);
		now.setSeconds(0);
	}

	private View buildCalendarView(int position, View convertView,
			ViewGroup parent) {
		CalendarHolder holder;
		// On first use of this slot, the grid and its adapter are built once; later binds only
		// push new data into the same adapter.
		if (convertView == null) {
			RecyclerView grid = new RecyclerView(context);
			convertView = grid;
			holder = new CalendarHolder();
			holder.recyclerView = grid;
			// 每行七列
			grid.setLayoutManager(new GridLayoutManager(context, 7));
			// 避免嵌套滚动
			grid.setNestedScrollingEnabled(false);
			GameCalendarAdapter gridAdapter = new GameCalendarAdapter(context,
					clickListener);
			grid.setAdapter(gridAdapter);
			convertView.setTag(holder);
		} else {
			holder = (CalendarHolder) convertView.getTag();
		}
		List obj = (List) items.get(position);
		RecyclerView.Adapter adapter = holder.recyclerView.getAdapter();
		// The type check avoids a cast failure if the grid holds some other adapter; the month's
		// list goes to updateData with the flag true.
		if (adapter instanceof GameCalendarAdapter) {
			((GameCalendarAdapter) adapter).updateData(true, obj);
		}
		return convertView;
	}

	private View buildMonthTitleView(int position, View convertView,
			ViewGroup parent) {
		TitleHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.calendar_item_pinned, null);
			holder = new TitleHolder();
			holder.title = (TextView) convertView.findViewById(R.id.cp_text);
			convertView.setTag(holder);
		} else {
			holder = (TitleHolder) convertView.getTag();
		}
		// Month keys are stored in the YYYY_MM style and rewritten in the YYYY_MM_CN style for
		// display.
		String monthData = (String)items.get(position);
		String showString = DateUtils2.convertDate(monthData, DateStyle.YYYY_MM,
				DateStyle.YYYY_MM_CN);
		holder.title.setText(showString);
		return convertView;
	}

	public void appendItems(List items) {
		addItems(true, items);
	}

	/**
	 * With bottom true the new items go after the last row; with false they are inserted before
	 * the first row, keeping their own order. A null list is ignored and triggers no refresh.
	 */
	public void addItems(boolean bottom, List items) {
		if (items == null) {
			return;
		}
		if (bottom) {
			this.items.addAll(items);
		} else {
			this.items.addAll(0, items);
		}
		notifyDataSetChanged();
	}

	public void clearItems(boolean notify) {
		// Clearing a list that is already empty returns early, so no refresh fires even when
		// notify is true.
		if (items == null || items.isEmpty()) {
			return;
		}
		items.clear();
		if (notify) {
			notifyDataSetChanged();
		}
	}

	// 返回该位置及之前最近的月份标题
	public String findDateAtOrBefore(int position) {
		// Out-of-range positions give null. Example: with items [titleA, gridA, titleB, gridB],
		// position 3 returns titleB and position 1 returns titleA. Null also comes back if no
		// title precedes the position.
		if (position < 0 || position >= items.size()) {
			return null;
		}
		for (int i = position; i >= 0; i--) {
			Object pos = items.get(i);
			if (pos instanceof String) {
				return (String) pos;
			}
		}
		return null;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index, not the element.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// A String is a title row and a List is a grid row. Any other item gets TYPE_UNKNOWN, and
		// getView then hands back the given convertView without building anything.
		Object item = items.get(position);
		if (item instanceof String) {
			return TYPE_CALENDAR_DATE;
		}
		if (item instanceof List) {
			return TYPE_CALENDAR_VIEW;
		}
		return TYPE_UNKNOWN;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		int viewType = getItemViewType(position);
		if (viewType == TYPE_CALENDAR_DATE) {
			view = buildMonthTitleView(position, convertView, parent);
		} else if (viewType == TYPE_CALENDAR_VIEW) {
			view = buildCalendarView(position, convertView, parent);
		}
		return view;
	}
	
	static class CalendarHolder {
		RecyclerView recyclerView;
	}

	static class TitleHolder {
		TextView title;
	}
}
