/*
 * Shows a month-grouped calendar list in a dialog and pages data in through a listener the caller
 * supplies. Pull-to-refresh and the scroll footer each pick a load type and a month string and
 * pass both to LoadCalendarListener. The caller answers with fillData using the same type, then
 * calls finishRefresh or showState to settle the header and footer. The loadType field holds the
 * type of the latest request. A header pinned above the list shows the month of the section at the
 * top, converted to another date style.
 */
package cn.alsafen.liveplus.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.adapter.CalendarListAdapter;
import cn.alsafen.liveplus.util.DateStyle;
import cn.alsafen.liveplus.util.DateUtils2;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.SuspendListView;

import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CalendarDialog extends BuilderDialog {

    private LoadMoreFooterHelper calendarController;
    private SuspendListView calendarListView;
    private CalendarListAdapter calendarAdapter;

    private TextView suspendText;
    private SuspendListView.PinnedSectionCallback suspendCallback;
    private View suspendRoot;
    private PtrLayout refreshLayout;
    /**
     * Kind of the latest request: "0" is the first load into an empty list, "1" asks for earlier
     * months from pull-to-refresh, "2" asks for later months from the footer; it starts as "0".
     */
    private String loadType="0";

    public CalendarDialog(Context context, DialogBuilder builder) {
        super(context, builder);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public View createView() {
        // Unchecked cast: the dialog must be built with a CalendarDialogBuilder, which is what its
        // create() does.
        final CalendarDialogBuilder mBuilder = (CalendarDialogBuilder) builder;
        builder.customView = LayoutInflater.from(context).inflate(R.layout.view_calendar, null);
        refreshLayout=builder.customView.findViewById(R.id.calendar_ptr_layout);
        refreshLayout.setHeader(new PtrTextDefaultHeader(getContext()));
        calendarListView = builder.customView.findViewById(R.id.calendar_list);
        calendarController = new LoadMoreFooterHelper(getContext(), calendarListView);
        // Order matters here: the helper receives getScrollListener() before setScrollListener
        // below replaces the list's scroll listener.
        calendarController.bindScrollListener(calendarListView.getScrollListener());
        calendarAdapter = new CalendarListAdapter(getContext(),mBuilder.closeListener);
        calendarListView.setAdapter(calendarAdapter);
        calendarListView.setScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        suspendRoot = builder.customView.findViewById(R.id.cp_suspend_root);
        suspendText = suspendRoot.findViewById(R.id.cp_text);

        suspendCallback = new SuspendListView.PinnedSectionCallback() {
            @Override
            public boolean isPinnedAt(int section) {
                if (calendarAdapter == null) {
                    return false;
                }
                // Rows of view type 0 are the ones that can pin as section headers; with no
                // adapter nothing pins.
                return calendarAdapter.getItemViewType(section) == 0;
            }

            @Override
            public void onPinnedChanged(int section) {
                // Takes the date of the pinned row or the nearest row before it; an empty result
                // leaves the header text as it was.
                String date=calendarAdapter.findDateAtOrBefore(section);
                if (TextUtils.isEmpty(date)){
                    return;
                }
                date= DateUtils2.convertDate(date, DateStyle.YYYY_MM, DateStyle.YYYY_MM_CN);
                // Skips the update when the converted text already matches, so scrolling within
                // one month does not rewrite the header.
                if (suspendText.getText().toString().trim().equals(date)) {
                    return;
                }
                showSuspendText(date);
                // The converted date is also stored as the view's tag under R.id.tag_key.
                suspendText.setTag(R.id.tag_key, date);
            }

            private void showSuspendText(final String text) {
                suspendText.setText(text);
            }
        };

        calendarListView.setSuspendView(suspendRoot, suspendCallback);

        refreshLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a load listener no request is made.
                if (mBuilder.loadListener==null){
                    return;
                }
                // Empty list: request the current month as yyyy-MM, formatted with the device's
                // default locale and time zone.
                if(calendarAdapter.isEmpty()){
                    loadType="0";
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM");
                    String endDate = dateFormatter.format(new Date());
                    mBuilder.loadListener.onLoadCalendar(loadType, endDate);
                }else {
                    loadType="1";
                    // Non-empty list: take the date at or before position 1 and step back four
                    // months, so the request names a month four months before the earliest shown;
                    // an empty result at either step cancels the request.
                    String firstDate=calendarAdapter.findDateAtOrBefore(1);
                    if (TextUtils.isEmpty(firstDate)){
                        return;
                    }
                    firstDate=DateUtils2.addMonths(firstDate,-4);
                    if(TextUtils.isEmpty(firstDate)){
                        return;
                    }
                    mBuilder.loadListener.onLoadCalendar(loadType, firstDate);
                }
            }
        });
        calendarController.setLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (mBuilder.loadListener==null){
                    return;
                }
                loadType="2";
                // Uses the date at or before position getCount()-2 and asks for the month after
                // it; for a list of 10 rows that is position 8. An empty result at either step
                // cancels the request.
                String nextDate=calendarAdapter.findDateAtOrBefore(calendarAdapter.getCount()-2);
                if (TextUtils.isEmpty(nextDate)){
                    return;
                }
                nextDate=DateUtils2.addMonths(nextDate,1);
                if (TextUtils.isEmpty(nextDate)){
                    return;
                }
                mBuilder.loadListener.onLoadCalendar(loadType, nextDate);
            }
        });

        // The close control cancels rather than dismisses, so any cancel listener on the dialog
        // also runs.
        builder.customView.findViewById(R.id.lp_close).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        return builder.customView;
    }

    /**
     * Ends the pull-to-refresh animation; before createView has run the layout is null and nothing
     * happens.
     */
    public void finishRefresh(){
        if (refreshLayout==null){return;}
        refreshLayout.finishRefresh();
    }

    /**
     * Applies a page returned for a request, where type is the loadType that was sent. "0"
     * replaces all rows and scrolls to the top. "1" adds the rows through addItems(false, list)
     * and selects position list.size(). Any other type appends the rows. The call is ignored until
     * createView has built the list.
     */
    public void fillData(String type,List list){
        if(calendarListView==null||calendarAdapter==null){
            return;
        }
        if(TextUtils.equals(type,"0")){
            calendarAdapter.clearItems(false);
            calendarAdapter.appendItems(list);
            calendarListView.setSelectionFromTop(0,0);
        }else if(TextUtils.equals(type,"1")){
            calendarAdapter.addItems(false,list);
            calendarListView.setSelectionFromTop(list.size(),0);
        }else {
            calendarAdapter.appendItems(list);
        }
    }

    /**
     * Shows a footer state with empty text; both state methods do nothing before createView.
     */
    public void showState(int state) {
        showStateText(state, "");
    }

    public void showStateText(int state, String text) {
        if (calendarController==null){
            return;
        }
        calendarController.applyStatus(state, text);
    }

    /**
     * Hides the pinned header while the adapter has no rows; createView must have run first.
     */
    public void updateSuspendVisibility(){
        suspendRoot.setVisibility(calendarAdapter.isEmpty()?View.GONE:View.VISIBLE);
    }

    /**
     * Collects the two listeners: closeListener is handed to the adapter once, and loadListener is
     * read on every refresh and load-more.
     */
    public static class CalendarDialogBuilder extends DialogBuilder {
        private LoadCalendarListener loadListener;
        private View.OnClickListener closeListener;

        public CalendarDialogBuilder(Context context) {
            super(context);
            setWindowAnimations(R.style.WindowSlideBottomAnim);
        }

        @Override
        public CalendarDialog create() {
            return new CalendarDialog(context, this);
        }

        public CalendarDialogBuilder setCloseListener(View.OnClickListener listener){
            closeListener=listener;
            return this;
        }

        public CalendarDialogBuilder setLoadListener(LoadCalendarListener listener){
            loadListener=listener;
            return this;
        }
    }

    /**
     * Receives the request kind ("0", "1" or "2") and a month: yyyy-MM from SimpleDateFormat for
     * kind "0", otherwise the result of DateUtils2.addMonths.
     */
    public interface LoadCalendarListener{
        void onLoadCalendar(String loadType,String calendarDate);
    }
}
