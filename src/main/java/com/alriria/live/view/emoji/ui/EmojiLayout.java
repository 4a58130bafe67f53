/*
 * A picker panel: a tab strip of group icons drives an outer pager with one page per group. Each
 * of those pages is a nested pager of grid pages built by EmojiManager.splitPages, and an
 * indicator shows which grid page of the current group is in view. refresh fills and shows the
 * panel; it needs the groups already loaded and rebuilds the outer adapter when the orientation
 * changes. Nested pagers and grid views are pooled when destroyed and reused when pages are
 * created. Taps on cells go to the listener from setOnIconClickListener, with the cell's EmojiItem
 * stored under R.id.tag_key.
 */
package com.alriria.live.view.emoji.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestViewPager;
import cn.alsafen.liveplus.view.indicator.PagerTabView;

import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.alriria.live.view.emoji.EmojiGroup;
import com.alriria.live.view.emoji.EmojiItem;
import com.alriria.live.view.emoji.EmojiManager;

import java.util.LinkedList;
import java.util.List;

/**
 * 表情布局
 */
public class EmojiLayout extends RelativeLayout {

	private EmojiTabView tabView;
	private View divider;
	private ViewPager pager;
	private ViewPagerIndecator groupTabs;
	private LayoutInflater inflater;

	private View.OnClickListener iconClickListener;
	/**
	 * 组选项卡图标
	 */
	private Drawable[] tabIcons;
	private EmojiGroupPagerAdapter groupAdapter;
	/**
	 * -1 matches no orientation, so the first refresh always creates the adapter.
	 */
	private int lastOrientation = -1;
	private int horPadding;
	private int verPadding;
	/**
	 * When true, only the first loaded group is shown and the tab strip is hidden.
	 */
	private boolean singleGroup;

	public EmojiLayout(Context context) {
		this(context, null);
	}

	public EmojiLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmojiLayout(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		horPadding = context.getResources().getDimensionPixelOffset(R.dimen.emoji_grid_hor_padding);
		verPadding = context.getResources().getDimensionPixelOffset(R.dimen.emoji_grid_ver_padding);
		// 是否仅显示表情组
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AttrsEmoji);
		try {
			// Index 0 is the first attribute of the AttrsEmoji styleable; it defaults to false.
			singleGroup = ta.getBoolean(0, false);
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
		finally {
			if(ta != null) {
				ta.recycle();
			}
		}
		inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.emoji_layout, this);
		tabView = (EmojiTabView)findViewById(R.id.emoji_tabview);
		divider = findViewById(R.id.div);
		pager = (ViewPager)findViewById(R.id.emoji_pager);
		groupTabs = (ViewPagerIndecator)findViewById(R.id.emoji_group_tabview);
		tabView.setOnTabClickListener(new PagerTabView.OnTabClickListener() {
			@Override
			public void onTabClick(int pos) {
				pager.setCurrentItem(pos, true);
			}
		});
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				tabView.setScrollPosition(position, positionOffset);
				// While the indicator has no tabs yet, the selection handler is posted for this
				// position so that the indicator gets its tab count; posting runs it after the
				// current scroll callback returns.
				if(groupTabs.getTabSize() == 0) {
					final int selected = position;
					pager.post(new Runnable() {
						@Override
						public void run() {
							onPageSelected(selected);
						}
					});
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageSelected(int pos) {
				// Finds the nested pager whose tag, set in instantiateItem, equals the selected
				// group index, so its current grid page can be read; if none is attached, the
				// indicator starts at 0.
				ViewPager currentPager = null;
				for(int i = 0; i < pager.getChildCount(); i++) {
					View v = pager.getChildAt(i);
					int j = (Integer)v.getTag();
					if(j == pos) {
						currentPager = (ViewPager)v;
						break;
					}
				}
				// The tab count is the page count stored by loadGroups, not the nested adapter's
				// recomputed pages; both come from splitPages on the same group.
				groupTabs.setTabSize(groupAdapter.groups.get(pos).pages.size());
				groupTabs.setScrollPosition(currentPager == null ? 0 : currentPager.getCurrentItem(), 0.0F);
				groupTabs.requestLayout();
			}
		});
	}

	public void hide() {
		setVisibility(View.GONE);
		// Also moves the bottom edge up to the top, so the view has zero height until the next
		// layout.
		setBottom(getTop());
	}

	public boolean isShowing() {
		return getVisibility() == View.VISIBLE;
	}

	public void refresh() {
		// 加载组图标
		if(tabIcons == null || tabIcons.length == 0) {
			List<EmojiGroup> groups = EmojiManager.groups;
			if(groups == null || groups.isEmpty()) {
				// Nothing is shown while the groups are still loading, so the caller has to call
				// refresh again later.
				Toast.makeText(getContext(), "表情尚未就绪,请稍等", Toast.LENGTH_SHORT).show();
				return;
			}
			tabIcons = new Drawable[groups.size()];
			for(int i = 0, len = tabIcons.length; i < len; i++) {
				Bitmap bm = ImageLoader.getInstance().decodeFileOrAsset(getContext(), groups.get(i).getIcon());
				tabIcons[i] = new BitmapDrawable(bm);
			}
			tabView.setDrawables(tabIcons, tabIcons);
		}
		// 表情分页
		int orientation = getResources().getConfiguration().orientation;
		// A new adapter drops all pooled pagers and grids, whose cell sizes were computed for the
		// old screen shape and keyboard height.
		if(lastOrientation != orientation) {
			lastOrientation = orientation;
			groupAdapter = new EmojiGroupPagerAdapter();
			pager.setAdapter(groupAdapter);
		}
		if(singleGroup) {
			groupAdapter.setGroups(EmojiManager.groups.subList(0, 1));
			tabView.setVisibility(View.GONE);
			// INVISIBLE rather than GONE, so the divider keeps its space.
			divider.setVisibility(View.INVISIBLE);
		}
		else {
			tabView.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
			groupAdapter.setGroups(EmojiManager.groups);
		}
		setVisibility(View.VISIBLE);
	}

	public void setOnIconClickListener(View.OnClickListener lis) {
		iconClickListener = lis;
	}


	/**
	 * Outer pager adapter with one nested ViewPager per group; pagers removed by destroyItem are
	 * pooled and rebound to whichever group instantiateItem asks for.
	 */
	private class EmojiGroupPagerAdapter extends PagerAdapter {
		private List<EmojiGroup> groups;
		private LinkedList<ViewPager> recycledPagers = new LinkedList<ViewPager>();


		public void setGroups(final List<EmojiGroup> lst) {
			groups = lst;
			notifyDataSetChanged();
			if(lst == null) {
				recycledPagers.clear();
			}
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			ViewPager ng = (ViewPager)object;
			container.removeView(ng);
			recycledPagers.addLast(ng);
		}

		@Override
		public int getCount() {
			return groups == null ? 0 : groups.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// A pooled pager keeps its EmojiPageAdapter, and setGroup below rebinds it and
			// recomputes its pages.
			ViewPager nestView = recycledPagers.poll();
			if(nestView == null) {
				nestView = new NestViewPager(getContext());
				nestView.setOverScrollMode(View.OVER_SCROLL_NEVER);
				EmojiPageAdapter adapter = new EmojiPageAdapter();
				nestView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
						// Scrolling inside a group moves the page indicator.
						groupTabs.setScrollPosition(position, positionOffset);
					}

					@Override
					public void onPageScrollStateChanged(int state) {
					}

					@Override
					public void onPageSelected(int pos) {
					}
				});
				nestView.setAdapter(adapter);
			}
			((EmojiPageAdapter)nestView.getAdapter()).setGroup(groups.get(position));
			groupTabs.setScrollPosition(nestView.getCurrentItem(), 0.0F);
			// The tag holds the group index that the outer onPageSelected matches to find this
			// pager.
			nestView.setTag(position);
			container.addView(nestView);
			return nestView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}
	/**
	 * Inner pager adapter with one grid view per page of a single group; getItemPosition returns
	 * POSITION_NONE, so every page view is rebuilt after setGroup.
	 */
	private class EmojiPageAdapter extends PagerAdapter {
		private EmojiGroup group;
		private List<List<EmojiItem>> pages;
		private LinkedList<View> recycledViews = new LinkedList<View>();


		public void setGroup(EmojiGroup g) {
			group = g;
			// Pages are recomputed with splitPages rather than taken from group.pages.
			pages = EmojiManager.splitPages(g);
			notifyDataSetChanged();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View pv = (View)object;
			container.removeView(pv);
			recycledViews.addLast(pv);
		}

		@Override
		public int getCount() {
			return pages == null ? 0 : pages.size();
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View pv = recycledViews.poll();
			// Pooled views whose grid adapter belongs to another group are thrown out of the pool,
			// because their column count and cell sizes were set for that group; polling stops at
			// the first match or when the pool is empty.
			while(pv != null && ((EmojiGridAdapter)((GridView)pv.findViewById(R.id.gv)).getAdapter()).group != group) {
				pv = recycledViews.poll();
			}
			GridView emojiGrid;
			if(pv == null) {
				pv = inflater.inflate(R.layout.emoji_group_grid_layout, null);
				emojiGrid = (GridView)pv.findViewById(R.id.gv);
				// The column count comes from group.rows, so the face group's 21-cell page is laid
				// out 7 across and 3 down.
				emojiGrid.setNumColumns(group.rows);
				emojiGrid.setHorizontalSpacing(horPadding);
				emojiGrid.setVerticalSpacing(verPadding);
				EmojiGridAdapter adapter = new EmojiGridAdapter(group);
				int screenHeight = EmojiLayout.this.getRootView().getHeight();
				int screenWidth = EmojiLayout.this.getRootView().getWidth();
				int margin = ScreenUtils2.dip2px(17.0F);
				// 表情区域可用的最大高度
				int emojiMaxHeight = DeviceUtils.getSavedKeyboardHeight(getContext(),screenHeight > screenWidth) - getResources().getDimensionPixelOffset(R.dimen.emoji_tab_height) - margin;
				// 列行间距是否需要调整
				int verSpace = verPadding;
				// The grid needs group.columns rows of cells plus the gaps between them. Example:
				// itemHeight 100, columns 3 and spacing 20 give 340; with a maximum of 300 the
				// spacing drops by (340-300)/2 = 20 to 0, and the height becomes 300, within the
				// limit.
				int emojiHeight = adapter.itemHeight * group.columns + verSpace * (group.columns - 1);
				if(emojiHeight > emojiMaxHeight) {
					// 先尝试减小间距
					verSpace -= group.columns > 1 ? (emojiHeight - emojiMaxHeight) / (group.columns - 1) : 0;
					if(verSpace < 0) {
						verSpace = 0;
					}
					emojiHeight = adapter.itemHeight * group.columns + verSpace * (group.columns - 1);
					if(emojiHeight > emojiMaxHeight) {
						// If the cells alone still exceed the limit, the grid is capped at the
						// limit.
						emojiHeight = emojiMaxHeight;
					}
					emojiGrid.setVerticalSpacing(verSpace);
				}
				emojiGrid.getLayoutParams().height = emojiHeight;
				emojiGrid.setAdapter(adapter);
			}
			else {							
				emojiGrid = (GridView)pv.findViewById(R.id.gv);
			}
			((EmojiGridAdapter)emojiGrid.getAdapter()).setData(group, pages.get(position));
			container.addView(pv);
			return pv;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	/**
	 * Grid adapter for one page; cell size is fixed at construction from the first item's image,
	 * and views keep it across setData calls.
	 */
	private class EmojiGridAdapter extends BaseAdapter {
		private int itemWidth;
		private int itemHeight;
		private EmojiGroup group;
		private List<EmojiItem> items;

		public EmojiGridAdapter(EmojiGroup grp) {
			group = grp;
			// Splits the screen width into group.rows cells with horPadding before, between and
			// after them: width 1080, padding 20 and rows 7 give (1080-160)/7 = 131.
			itemWidth = (int)(ScreenUtils2.screenWidth - horPadding * 1.0f * (grp.rows + 1)) / grp.rows;
			Bitmap bmp = null;
			try {
				// Any failure here, including an empty item list, falls back to square cells.
				bmp = ImageLoader.getInstance().decodeFileOrAsset(getContext(), group.resolvePath(group.getItems().get(0).fileName));
			}
			catch(Exception ex) {
			}
			if(bmp == null) {
				itemHeight = itemWidth;
			}
			else {
				// Height keeps the first image's aspect ratio but is never below 0.375 of the
				// width: a 200x50 image (ratio 0.25) at width 131 gives 49, and a 100x100 image
				// gives 131.
				if(bmp.getHeight() * 1.0f / bmp.getWidth() < 0.375f) {
					itemHeight = (int)(itemWidth * 0.375f);
				}
				else {
					itemHeight = (int)(bmp.getHeight() * 1.0f / bmp.getWidth() * itemWidth);
				}
			}
		}

		public void setData(final EmojiGroup ng, final List<EmojiItem> items) {
			this.group = ng;
			this.items = items;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {
			ImageView iv;
			if(convertView == null) {
				iv = new ImageView(getContext());
				AbsListView.LayoutParams lp = new AbsListView.LayoutParams(itemWidth, itemHeight);
				iv.setLayoutParams(lp);
				iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
				iv.setBackgroundResource(R.drawable.emoji_icon_selector);
				// The click listener is fixed when a cell view is created, so
				// setOnIconClickListener has to be called before grids are built.
				iv.setOnClickListener(iconClickListener);
			}
			else {
				iv = (ImageView)convertView;
			}
			EmojiItem item = items.get(pos);
			// Every cell, including the delete and blank cells, carries its EmojiItem under
			// R.id.tag_key for the click listener.
			iv.setTag(R.id.tag_key, item);
			// Re-enabled on every bind, because a reused view may have last been a disabled blank.
			iv.setEnabled(true);
			// Any type other than 0, 2 or 4 keeps whatever image the reused view already had.
			switch(item.type) {
			// 空白占位
			case 4:
				iv.setImageDrawable(null);
				iv.setEnabled(false);
				break;
			// 删除按钮
			case 2:
				Bitmap bm = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_ad2_close);
				iv.setImageBitmap(bm);
				break;
			case 0:
				bm = ImageLoader.getInstance().decodeFileOrAsset(getContext(), group.resolvePath(item.fileName));
				iv.setImageBitmap(bm);
				break;
			}
			return iv;
		}
	}
}
