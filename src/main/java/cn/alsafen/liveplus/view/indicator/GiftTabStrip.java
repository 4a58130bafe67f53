/*
 * A horizontally scrolling row of tabs bound to a ViewPager. setViewPager installs a private
 * listener and builds one child view per adapter page: icons when the adapter implements
 * PageIconProvider, titles otherwise. Page scrolls move the strip so the current tab stays near
 * the left edge, and page selection recolours the tabs through each child's background and text
 * colour. Style values start as dp or sp defaults, are converted to pixels and may then be
 * overridden by XML attributes in the constructor. Outside listeners receive every pager event
 * through pageChangeListener after the strip's own handling.
 */
package cn.alsafen.liveplus.view.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;

import java.util.Locale;

public class GiftTabStrip extends HorizontalScrollView {
	/**
	 * Adapter-side hook: when the pager's adapter implements it, each tab shows the returned
	 * drawable instead of the page title.
	 */
	public interface PageIconProvider {
		int getPageIconResId(int position);
	}

	/**
	 * Order matters: the constructor reads index 0 as the text size and index 1 as the text
	 * colour.
	 */
	private static final int[] TEXT_ATTRS = { android.R.attr.textSize,
			android.R.attr.textColor };
	/**
	 * The only listener the strip installs on the pager; it updates the strip and then forwards
	 * each event to pageChangeListener.
	 */
	private final PageChangeForwarder internalPageListener = new PageChangeForwarder();
	private Locale locale;

	// @formatter:off
	// BEGIN - attributes
	private int currentPosition = 0;
	private float currentPositionOffset = 0f;
	private int indicatorColor = 0xFF118AE3;
	private int underlineColor = 0xFF696969;
	private int dividerColor = 0xFF696969;
	private boolean shouldExpand = false;
	private boolean allCaps = true;
	private int tabCount;
	/**
	 * Distance in pixels kept between the strip's left edge and the current tab once the strip has
	 * scrolled past the first tab.
	 */
	private int scrollOffset = 52;
	private int indicatorHeight = 2;
	private int underlineHeight = 1;
	private int dividerPadding = 6;
	private int tabPaddingLeftRight = 10;
	private int dividerWidth = 1;
	private int textSize = 14;
	private int tabTextSelectedColor = 0xfff6ab00;
	private int tabTextUnselectedColor = 0xff333333;
	private int tabBackgroundSelectedColor = 0xffffffff;
	private int tabBackgroundUnselectedColor = 0Xfff9f9f9;
	private Typeface typeface = null;
	private int typefaceStyle = Typeface.NORMAL;
	/**
	 * Last scroll position applied, used to skip repeated scrollTo calls.
	 */
	private int lastScrollX = 0;
	private int tabBackground = 0;

	// END - attributes
	// @formatter:on

	private LinearLayout tabsContainer;
	private ViewPager viewPager;

	private Paint rectPaint;
	private Paint dividerPaint;

	private LinearLayout.LayoutParams defaultTabLayoutParams;
	private LinearLayout.LayoutParams expandedTabLayoutParams;

	/**
	 * Receives every pager callback forwarded by PageChangeForwarder; may be null.
	 */
	public ViewPager.OnPageChangeListener pageChangeListener;

	public GiftTabStrip(Context context) {
		this(context, null);
	}

	public GiftTabStrip(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public GiftTabStrip(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Lets the tab container stretch to the viewport width so that expanded tabs can share the
		// full width.
		setFillViewport(true);
		setWillNotDraw(false);

		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		tabsContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		addView(tabsContainer);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Defaults are in dp (text in sp) and are converted to pixels here before XML attributes
		// can replace them, e.g. scrollOffset 52 becomes 104 at density 2.
		scrollOffset = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, scrollOffset, dm);
		indicatorHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, indicatorHeight, dm);
		underlineHeight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, underlineHeight, dm);
		dividerPadding = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dividerPadding, dm);
		tabPaddingLeftRight = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, tabPaddingLeftRight, dm);
		dividerWidth = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dividerWidth, dm);
		textSize = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, textSize, dm);

		// get system attrs (android:textSize and android:textColor)

		TypedArray a = context.obtainStyledAttributes(attrs, TEXT_ATTRS);

		// android:textColor sets only the unselected text colour; the selected colour keeps its
		// default until setTabTextColors is called.
		textSize = a.getDimensionPixelSize(0, textSize);
		tabTextUnselectedColor = a.getColor(1, tabTextUnselectedColor);

		a.recycle();

		// get custom attrs

		a = context.obtainStyledAttributes(attrs,
				R.styleable.PagerSlidingTabStrip);

		indicatorColor = a.getColor(
				R.styleable.PagerSlidingTabStrip_pstsIndicatorColor,
				indicatorColor);
		underlineColor = a.getColor(
				R.styleable.PagerSlidingTabStrip_pstsUnderlineColor,
				underlineColor);
		dividerColor = a.getColor(
				R.styleable.PagerSlidingTabStrip_pstsDividerColor, dividerColor);
		indicatorHeight = a.getDimensionPixelSize(
				R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight,
				indicatorHeight);
		underlineHeight = a.getDimensionPixelSize(
				R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight,
				underlineHeight);
		dividerPadding = a.getDimensionPixelSize(
				R.styleable.PagerSlidingTabStrip_pstsDividerPadding,
				dividerPadding);
		tabPaddingLeftRight = a.getDimensionPixelSize(
				R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight,
				tabPaddingLeftRight);
		tabBackground = a.getResourceId(
				R.styleable.PagerSlidingTabStrip_pstsTabBackground,
				tabBackground);
		shouldExpand = a.getBoolean(
				R.styleable.PagerSlidingTabStrip_pstsShouldExpand,
				shouldExpand);
		scrollOffset = a.getDimensionPixelSize(
				R.styleable.PagerSlidingTabStrip_pstsScrollOffset, scrollOffset);
		allCaps = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsTextAllCaps,
				allCaps);

		a.recycle();

		rectPaint = new Paint();
		rectPaint.setAntiAlias(true);
		rectPaint.setStyle(Paint.Style.FILL);

		dividerPaint = new Paint();
		dividerPaint.setAntiAlias(true);
		dividerPaint.setStrokeWidth(dividerWidth);

		defaultTabLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		// Width 0 with weight 1 makes expanded tabs share the width equally; otherwise each tab
		// wraps its content.
		expandedTabLayoutParams = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

		if (locale == null) {
			locale = getResources().getConfiguration().locale;
		}
	}

	/**
	 * The pager is stored before the adapter check. Setting the listener replaces any single
	 * listener set directly on the pager, so outside code should register through
	 * setOnPageChangeListener here instead.
	 */
	public void setViewPager(ViewPager pager) {
		this.viewPager = pager;

		if (pager.getAdapter() == null) {
			throw new IllegalStateException(
					"ViewPager does not have adapter instance.");
		}

		pager.setOnPageChangeListener(internalPageListener);

		populateTabStrip();
	}

	private void addTextTab(final int position, String title) {
		TextView tab = new TextView(getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setSingleLine();
		addTab(position, tab);
	}

	private void addIconTab(final int position, int resId) {
		ImageButton tab = new ImageButton(getContext());
		tab.setImageResource(resId);
		addTab(position, tab);
	}

	private void addTab(final int position, View tab) {
		tab.setFocusable(true);
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping a tab changes the page; the pager callbacks then restyle and scroll the
				// strip.
				viewPager.setCurrentItem(position);
			}
		});

		tab.setPadding(tabPaddingLeftRight, 0, tabPaddingLeftRight, 0);
		// Each tab is inserted at its page index and shares one of the two layout params objects.
		tabsContainer.addView(tab, position, shouldExpand ? expandedTabLayoutParams
				: defaultTabLayoutParams);
	}

	public void populateTabStrip() {
		// Clears old tabs so that repeat calls rebuild from the adapter's current count.
		tabsContainer.removeAllViews();
		tabCount = viewPager.getAdapter().getCount();

		for (int i = 0; i < tabCount; i++) {
			if (viewPager.getAdapter() instanceof PageIconProvider) {
				int resId = ((PageIconProvider) viewPager.getAdapter())
						.getPageIconResId(i);
				addIconTab(i, resId);
			} else {
				addTextTab(i, viewPager.getAdapter().getPageTitle(i)
						.toString());
			}

		}

		// Highlights the first tab; the actual current page is styled on the next onPageSelected.
		updateTabStyles(0);

		// Scrolling needs child positions, so it waits for the next layout pass and removes itself
		// so it runs only once.
		getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					@SuppressWarnings("deprecation")
					public void onGlobalLayout() {
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
							getViewTreeObserver().removeGlobalOnLayoutListener(
									this);
						} else {
							getViewTreeObserver().removeOnGlobalLayoutListener(
									this);
						}
						currentPosition = viewPager.getCurrentItem();
						scrollToTab(currentPosition, 0);
					}
				});
	}

	public void setTabBackgroundColors(int tabBGSelectedColor,
			int tabBGUnselectedColor) {
		tabBackgroundSelectedColor = tabBGSelectedColor;
		tabBackgroundUnselectedColor = tabBGUnselectedColor;
		updateTabStyles(0);
	}

	public void setTabTextColors(int tabTextSelectedColor,
			int tabTextUnselectedColor) {
		this.tabTextSelectedColor = tabTextSelectedColor;
		this.tabTextUnselectedColor = tabTextUnselectedColor;
		updateTabStyles(0);
	}

	/**
	 * Restyles every tab: the one at defaultPosition gets the selected background and text colour,
	 * and all others get the unselected ones. The setters pass 0 here, so calling them highlights
	 * the first tab regardless of the current page.
	 */
	private void updateTabStyles(int defaultPosition) {
		for (int i = 0; i < tabCount; i++) {
			View v = tabsContainer.getChildAt(i);

			if (i == defaultPosition) {
				v.setBackgroundColor(tabBackgroundSelectedColor);
			} else {
				v.setBackgroundColor(tabBackgroundUnselectedColor);
			}
			v.setPadding(tabPaddingLeftRight, 0, tabPaddingLeftRight, 0);

			if (v instanceof TextView) {
				TextView tab = (TextView) v;
				if (i == defaultPosition) {
					tab.setTextColor(tabTextSelectedColor);
				} else {
					tab.setTextColor(tabTextUnselectedColor);
				}
				tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
				tab.setTypeface(typeface, typefaceStyle);
				tab.setAllCaps(allCaps);
			}
		}

	}

	private void scrollToTab(int tabPosition, int positionOffset) {

		if (tabCount == 0) {
			return;
		}

		// The target is the tab's left edge plus the swipe offset in pixels.
		int newScrollX = tabsContainer.getChildAt(tabPosition).getLeft()
				+ positionOffset;

		// Only the first tab at rest stays flush left; any other position keeps scrollOffset
		// pixels of the previous content visible, e.g. left 300 with scrollOffset 104 gives 196.
		if (tabPosition > 0 || positionOffset > 0) {
			newScrollX -= scrollOffset;
		}

		if (newScrollX != lastScrollX) {
			lastScrollX = newScrollX;
			scrollTo(newScrollX, 0);
		}

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

	}

	/**
	 * Keeps only the current tab index across state saving and restoring.
	 */
	static class SavedState extends BaseSavedState {
		int currentPosition;

		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(currentPosition);
		}

		public SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel in) {
			super(in);
			currentPosition = in.readInt();
		}
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// The saved index is read back and layout is requested; no scroll or restyle happens here.
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		currentPosition = savedState.currentPosition;
		requestLayout();
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState savedState = new SavedState(superState);
		savedState.currentPosition = currentPosition;
		return savedState;
	}

	public void setTypeface(Typeface typeface, int style) {
		this.typeface = typeface;
		this.typefaceStyle = style;
		updateTabStyles(0);
	}

	/**
	 * Only stores the flag; tabs pick it up on the next updateTabStyles call.
	 */
	public void setAllCaps(boolean allCaps) {
		this.allCaps = allCaps;
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	public int getDividerColor() {
		return dividerColor;
	}

	public int getDividerPadding() {
		return dividerPadding;
	}

	public int getIndicatorColor() {
		return indicatorColor;
	}

	public int getIndicatorHeight() {
		return indicatorHeight;
	}

	public int getScrollOffset() {
		return scrollOffset;
	}

	public boolean getShouldExpand() {
		return shouldExpand;
	}

	public int getTabBackground() {
		return tabBackground;
	}

	public int getTabPaddingLeftRight() {
		return tabPaddingLeftRight;
	}

	public int getTextSize() {
		return textSize;
	}

	public int getUnderlineColor() {
		return underlineColor;
	}

	public int getUnderlineHeight() {
		return underlineHeight;
	}

	public boolean isAllCaps() {
		return allCaps;
	}

	public void setDividerColor(int dividerColor) {
		this.dividerColor = dividerColor;
		invalidate();
	}

	public void setDividerColorResource(int resId) {
		this.dividerColor = getResources().getColor(resId);
		invalidate();
	}

	public void setDividerPadding(int dividerPadding) {
		this.dividerPadding = dividerPadding;
		invalidate();
	}

	public void setIndicatorColor(int indicatorColor) {
		this.indicatorColor = indicatorColor;
		invalidate();
	}

	public void setIndicatorColorResource(int resId) {
		this.indicatorColor = getResources().getColor(resId);
		invalidate();
	}

	public void setIndicatorHeight(int indicatorLineHeightPx) {
		this.indicatorHeight = indicatorLineHeightPx;
		invalidate();
	}

	public void setOnPageChangeListener(
			ViewPager.OnPageChangeListener listener) {
		this.pageChangeListener = listener;
	}

	public void setScrollOffset(int scrollOffsetPx) {
		this.scrollOffset = scrollOffsetPx;
		invalidate();
	}

	public void setShouldExpand(boolean shouldExpand) {
		this.shouldExpand = shouldExpand;
		requestLayout();
	}

	public void setTabBackground(int resId) {
		// Only stores the resource id; updateTabStyles sets plain background colours instead.
		this.tabBackground = resId;
	}

	public void setTabPaddingLeftRight(int paddingPx) {
		this.tabPaddingLeftRight = paddingPx;
		updateTabStyles(0);
	}

	public void setTextSize(int textSizePx) {
		this.textSize = textSizePx;
		updateTabStyles(0);
	}

	/**
	 * setUnderlineColor:下划线 颜色.
	 */

	public void setUnderlineColor(int underlineColor) {
		this.underlineColor = underlineColor;
		invalidate();
	}

	public void setUnderlineColorResource(int resId) {
		this.underlineColor = getResources().getColor(resId);
		invalidate();
	}

	public void setUnderlineHeight(int underlineHeightPx) {
		this.underlineHeight = underlineHeightPx;
		invalidate();
	}

	private class PageChangeForwarder implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

			// Once a swipe settles, snaps the strip to the pager's current item without a partial
			// offset.
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				scrollToTab(viewPager.getCurrentItem(), 0);
			}

			if (pageChangeListener != null) {
				pageChangeListener.onPageScrollStateChanged(state);
			}

		}

		@Override
		public void onPageScrolled(int position, float positionOffset,
				int positionOffsetPixels) {
			currentPosition = position;
			currentPositionOffset = positionOffset;

			// Converts the fractional page offset to pixels of the current tab's width, e.g. 0.5
			// on a 200-pixel tab gives 100; the tabCount check avoids reading a child that does
			// not exist.
			scrollToTab(position, tabCount == 0 ? 0
					: (int) (positionOffset * tabsContainer.getChildAt(position)
							.getWidth()));

			invalidate();

			if (pageChangeListener != null) {
				pageChangeListener.onPageScrolled(position, positionOffset,
						positionOffsetPixels);
			}

		}

		@Override
		public void onPageSelected(int position) {
			if (pageChangeListener != null) {
				pageChangeListener.onPageSelected(position);
			}
			// Forwarding happens before restyling; the selected page's tab then gets the selected
			// colours.
			updateTabStyles(position);

		}

	}

}
