/*
 * Builds a list page with pull-to-refresh and a load-more footer, where a pull calls refresh.
 * onTabReselected drops quick repeat taps, scrolls to the top if needed and starts the refresh
 * header. scrollToTopAndRefresh does the same only when the fragment is attached, the device is
 * online and both views exist. The view is inflated once and kept, so later onCreateView calls
 * skip initViews.
 */
package cn.alsafen.liveplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.tab.OnTabSelectListener;

import com.weldalia.basketball.fragment.BaseFragment;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.config.BaseApp;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrDefaultHeader;

import refresh.Refreshable;

/**
 * 广场
 */
public class SquareFragment extends BaseFragment implements OnTabSelectListener, Refreshable, NotifyBus.NotifyListener, LoadMoreFooterHelper.OnLoadMoreListener {
    private View rootView;
    private ListView listView;
    private PtrLayout ptrLayout;
    private LoadMoreFooterHelper exposureHelper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_square, container, false);
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        ptrLayout = (PtrLayout) rootView.findViewById(R.id.rotate_header_list_view_frame);
        ptrLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Uses the activity field rather than getActivity(), so that field must be set by the time
        // the view is created.
        ptrLayout.setHeader(new PtrDefaultHeader(activity.getApplicationContext()));

        listView = (ListView) rootView.findViewById(R.id.list_view);
        exposureHelper = new LoadMoreFooterHelper(activity, listView);
        exposureHelper.setLoadMoreListener(this);
    }

    @Override
    public void onTabReselected(int position) {
        // A quick repeat tap is dropped before any scroll or refresh starts.
        if (ClickThrottle.isFastClick()) return;
        if (listView.getFirstVisiblePosition() != 0) {
            listView.setSelection(0);
        }
        ptrLayout.startRefresh();
    }

    @Override
    public void onTabSelected(int position) {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onNotify(int state) {

    }

    @Override
    public void scrollToTopAndRefresh() {
        // Checks ptrLayout and listView because it can be called before onCreateView has built
        // them; unlike onTabReselected, it is not throttled and always resets the selection.
        if (isAdded() && BaseApp.isNetworkConnected() && ptrLayout != null
                && listView != null) {
            listView.setSelection(0);
            ptrLayout.startRefresh();
        }
    }

    private void refresh() {

    }

}
