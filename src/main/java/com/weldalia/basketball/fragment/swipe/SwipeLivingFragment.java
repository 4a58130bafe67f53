/*
 * Lists live rooms in a ListView and asks for further pages when the footer helper reports that
 * the end of the list was reached. Each request sends the room id of the last loaded item as "id",
 * with page and the user agent, so the next batch can follow what is already shown. Loading starts
 * right after the view is created if the page is visible, or later when setUserVisibleHint(true)
 * arrives with an empty adapter. A tap on the status layout retries.
 */
package com.weldalia.basketball.fragment.swipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import cn.alsafen.liveplus.bean.LiveInfo;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.weldalia.basketball.adapter.atlas.LiveRoomGridAdapter;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.lib.common.config.BaseApp;
import com.lib.common.util.ClientInfo;
import com.lib.sdk.R;

import java.util.List;
import java.util.Map;

public class SwipeLivingFragment extends BaseFragment {

    /**
     * Key passed to HttpHelper.cancel when the page becomes visible with items already loaded.
     */
    private static final String TAG = SwipeLivingFragment.class.getSimpleName();
    private View rootView;
    private ListView listView;
    private LiveRoomGridAdapter adapter;
    /**
     * Starts at 1 and is sent as "page" with each request.
     */
    private int page = 1;
    private LoadMoreFooterHelper footerView;
    /**
     * Static, so all instances share these texts; they are read from resources in onViewCreated.
     */
    private static String noMoreText;
    private static String moreText;

    public static SwipeLivingFragment newInstance() {
        return new SwipeLivingFragment();
    }

    /**
     * Gives the cursor for the next page. It returns "" while there is no adapter or no rooms;
     * otherwise it returns the last room's id. Example: rooms [r1, r2, r3] give r3's id.
     */
    private String getLastRoomId() {
        if (adapter == null) {
            return "";
        }
        List<LiveInfo> lives = adapter.getLives();
        if (lives == null || lives.isEmpty()) {
            return "";
        }
        LiveInfo last = lives.get(lives.size() - 1);
        return last.getRoomId();
    }

    private boolean isAdapterEmpty() {
        return adapter == null || adapter.isEmpty();
    }

    private void requestList() {
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(R.string.l_hint_none_net);
            return;
        }
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("id", getLastRoomId());
        params.put("page", String.valueOf(page));
        // The client's user agent string is sent under the "statistics" key.
        params.put("statistics", ClientInfo.getUserAgent());
    }

    private void updateEmptyState() {
        if (ViewUtils.isActivityDead(activity)) {
            return;
        }
        // The empty-state status (code 0) follows whether the adapter has rows.
        updateStatusLayoutCode(adapter == null || adapter.isEmpty(), 0);
    }

    @Override
    protected void onStatusClick(View v) {
        super.onStatusClick(v);
        requestList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused, so the layout fix below is posted only on the
        // first call.
        if (rootView == null) {
            rootView = inflater.inflate(cn.alsafen.liveplus.R.layout.l_atlas_living_view, container, false);
            listView = (ListView) rootView.findViewById(cn.alsafen.liveplus.R.id.living_recyclerView);

            // Runs after layout so the parent can report where its title bar ends; the guards drop
            // the work if the activity or fragment has gone.
            listView.post(new Runnable() {
                @Override
                public void run() {
                    if (ViewUtils.isActivityDead(activity)) {
                        return;
                    }
                    if (ViewUtils.isFragmentInactive(SwipeLivingFragment.this)) {
                        return;
                    }
                    Fragment parent = getParentFragment();
                    if (parent != null && parent instanceof SwipeCombinationFragment) {
                        SwipeCombinationFragment ptParent = (SwipeCombinationFragment) parent;
                        // Place the list below the parent's title bar
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) listView.getLayoutParams();
                        layoutParams.topMargin = ptParent.getTitleBarBottom();
                        listView.requestLayout();
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noMoreText = getContext().getResources().getString(cn.alsafen.liveplus.R.string.lp_chinasport_video_no_more);
        moreText=getContext().getResources().getString(cn.alsafen.liveplus.R.string.l_more_text);
        // The adapter exists only from here on, which is what setUserVisibleHint checks before
        // acting.
        adapter = new LiveRoomGridAdapter(getContext());
        listView.setAdapter(adapter);
        // The footer helper is bound to the list, and its load-more callback fetches the next
        // page.
        footerView = new LoadMoreFooterHelper(getContext(), listView);
        footerView.setLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        // When already visible, the first load is posted until the list is laid out. Without a
        // network, the status layout shows code 5 along with a toast.
        if (getUserVisibleHint()) {
            listView.post(new Runnable() {
                @Override
                public void run() {
                    if (ViewUtils.isActivityDead(activity)) {
                        return;
                    }
                    if (ViewUtils.isFragmentInactive(SwipeLivingFragment.this)) {
                        return;
                    }
                    if (!BaseApp.isNetworkConnected()) {
                        updateStatusLayoutCode(true, 5);
                        showToastResource(R.string.l_hint_none_net);
                    } else {
                        requestList();
                    }
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before the view and adapter exist; onViewCreated covers the first
        // load then.
        if (rootView == null || adapter == null) {
            return;
        }
        if (isVisibleToUser) {
            if (!BaseApp.isNetworkConnected()) {
                updateStatusLayoutCode(true, 5);
                showToastResource(R.string.l_hint_none_net);
                return;
            }
            // Only an empty list is requested again. When rows are present, pending requests under
            // TAG are cancelled instead, and becoming hidden does nothing here.
            if (isAdapterEmpty()) {
                requestList();
            } else {
                HttpHelper.cancel(TAG);
            }
        }
    }
}
