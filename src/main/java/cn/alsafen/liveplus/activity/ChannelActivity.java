/*
 * Lets the user rearrange channels in a 4-column grid. It loads the channels through ChannelSync,
 * then fills one flat adapter list in this order: a placeholder header, the "my" channels, a
 * second placeholder header, then the "more" channels. Dragging is turned on and off by the
 * adapter's edit-mode callback. The back button and onEditFinished each save to Prefs and call
 * finish(). onDestroy then saves again, but only if channelsLoaded is set, and broadcasts
 * selectedIndex. selectedIndex and channelsLoaded are the state shared across these paths.
 */
package cn.alsafen.liveplus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.adapter.ChannelAdapter;
import cn.alsafen.liveplus.bean.ChannelBean;
import cn.alsafen.liveplus.bean.ChannelUpdateBean;
import cn.alsafen.liveplus.bean.TitleBarBtnBean;
import cn.alsafen.liveplus.http.ChannelSync;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.view.draglist.ChannelItemDecoration;
import cn.alsafen.liveplus.view.draglist.DragChannelCallBack;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.PreferenceUtils;
import com.lib.common.view.TitleBar;

import java.util.List;

/**
 * Screen for reordering channels. Whenever it closes after the channels have loaded, the "my"
 * and "more" channel lists are written to Prefs under "channel_update_v2". An "edit_channel"
 * local broadcast is sent whenever it closes.
 */
public class ChannelActivity extends BaseFragmentActivity
        implements ChannelAdapter.OnChannelEditListener,
        ChannelAdapter.OnChannelChangedListener {

    private RecyclerView recyclerView;
    private ChannelAdapter channelAdapter;
    private ChannelItemDecoration itemDecoration;
    private DragChannelCallBack dragCallBack;
    /**
     * -1 means the closing broadcast carries no "index" extra. Only onEditFinished sets a real
     * value.
     */
    private int selectedIndex = -1;
    /**
     * Set only at the end of updateChannelData. If a load fails, this stays false, so onDestroy
     * skips saving the adapter's contents.
     */
    private boolean channelsLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lp_activity_channel);
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setLightStyle(true);
        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the Prefs entry here, before finish(). onDestroy writes it again if
                // channels have loaded.
                List<ChannelBean> myChannel = channelAdapter.getMyChannels();
                List<ChannelBean> moreChannel = channelAdapter.getMoreChannels();
                // Parses the stored JSON first, so fields of ChannelUpdateBean other than the two
                // lists and the modify flag carry over. An absent key parses "{}" into an empty
                // bean.
                ChannelUpdateBean updateBean = GsonHolder.getGson().fromJson(PreferenceUtils.getString("channel_update_v2", "{}"),
                        new TypeToken<ChannelUpdateBean>() {
                        }.getType());
                updateBean.setMyChannelJson(GsonHolder.getGson().toJson(myChannel));
                updateBean.setOtherChannelJson(GsonHolder.getGson().toJson(moreChannel));
                updateBean.setIsModify("1");
                PreferenceUtils.putString("channel_update_v2",
                        GsonHolder.getGson().toJson(updateBean));
                // Clears any earlier selection so the closing broadcast has no index.
                selectedIndex = -1;
                finish();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.list_view);
        channelAdapter = new ChannelAdapter(this);
        channelAdapter.setOnChannelEditListener(this);
        channelAdapter.setOnChannelChangedListener(this);
        recyclerView.setAdapter(channelAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the first header and position myCount+1 is the second header. Both
                // fill a whole row of 4 cells, and every channel takes one cell. Example: with 3
                // "my" channels, positions 0 and 4 span 4 and positions 1–3 and 5+ span 1.
                if (position == 0 || position == channelAdapter.getMyChannelCount() + 1) {
                    return 4;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        int spanSpace = getResources().getDimensionPixelOffset(R.dimen.cba_home_channel_edit_grid_margin_v);
        int itemSpace = getResources().getDimensionPixelOffset(R.dimen.lp_channel_vertical_space);
        itemDecoration = new ChannelItemDecoration(spanSpace, itemSpace);
        recyclerView.addItemDecoration(itemDecoration);
        dragCallBack = new DragChannelCallBack(channelAdapter, false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallBack);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        channelAdapter.setOnChannelSelectListener(new ChannelAdapter.OnChannelSelectListener() {
            @Override
            public void onEditModeChanged(Boolean editable) {
                // Dragging works only while the adapter reports edit mode.
                dragCallBack.dragEnabled = editable;
            }
        });
        // The grid stays empty until the ChannelSync listener delivers lists or an error.
        fetchChannels();
    }

    /**
     * Joins the ids with commas and no trailing separator. Example: ids 5, 9, 12 give "5,9,12". A
     * null or empty list gives "".
     */
    private String joinChannelIds(List<ChannelBean> channels) {
        if (channels == null || channels.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int size = channels.size();
        for (int i = 0; i < size; i++) {
            builder.append(channels.get(i).getId());
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private void updateChannelData(List<ChannelBean> myChannels, List<ChannelBean> otherChannels) {
        // This blank bean fills position 0 so the first header row has an item. The order of the
        // adds below must match the positions used in getSpanSize.
        ChannelBean mainBean = new ChannelBean();
        channelAdapter.addItem(mainBean);
        // The count is 0 for a null list, which puts the second header at position 1.
        channelAdapter.setMyChannelCount(myChannels == null ? 0 : myChannels.size());
        if (myChannels != null && !myChannels.isEmpty()) {
            channelAdapter.addItems(myChannels);
        }
        ChannelBean moreTitle = new ChannelBean();
        channelAdapter.addItem(moreTitle);
        if (otherChannels != null && !otherChannels.isEmpty()) {
            channelAdapter.addItems(otherChannels);
        }
        // The whole list is refreshed once, after all adds.
        channelAdapter.notifyDataSetChanged();
        channelsLoaded = true;
    }

    private void fetchChannels() {
        ChannelSync.loadChannel(false, new ChannelSync.ChannelListener() {
            @Override
            public void onChannelLoaded(List<ChannelBean> myChannel, List<ChannelBean> moreChannels,
                                        String url, List<TitleBarBtnBean> headerList) {
                // Treats the load as failed only when both lists are null or empty. One non-empty
                // list is enough to show the grid.
                if ((myChannel == null || myChannel.isEmpty())
                        && (moreChannels == null || moreChannels.isEmpty())) {
                    showToastText("获取频道失败, 请稍后重试");
                    // channelsLoaded is still false here, so onDestroy sends the broadcast without
                    // saving.
                    finish();
                } else {
                    updateChannelData(myChannel, moreChannels);
                }
            }

            @Override
            public void onChannelError(String message) {
                // Shows the listener's error text and closes. As with an empty result, nothing is
                // saved.
                showToastText(message);
                finish();
            }
        }, this);
    }

    /**
     * Runs from onDestroy once channels have loaded, so every such exit path saves the current
     * order and marks it modified with "1", even if nothing was moved.
     */
    private void saveChannelUpdate() {
        List<ChannelBean> myChannel = channelAdapter.getMyChannels();
        List<ChannelBean> moreChannel = channelAdapter.getMoreChannels();
        ChannelUpdateBean channelUpdateBean = GsonHolder.getGson().fromJson(PreferenceUtils.getString("channel_update_v2", "{}"),
                new TypeToken<ChannelUpdateBean>() {

                }.getType());
        channelUpdateBean.setMyChannelJson(GsonHolder.getGson().toJson(myChannel));
        channelUpdateBean.setOtherChannelJson(GsonHolder.getGson().toJson(moreChannel));
        channelUpdateBean.setIsModify("1");
        PreferenceUtils.putString("channel_update_v2",
                GsonHolder.getGson().toJson(channelUpdateBean));
    }

    private void sendEditBroadcast(int index) {
        Intent intent = new Intent("edit_channel");
        // A negative index leaves the "index" extra out, so receivers can tell that no channel was
        // picked.
        if (index >= 0) {
            intent.putExtra("index", index);
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onEditFinished(int index) {
        // Saves, records the picked index, and closes. onDestroy then saves again and broadcasts
        // the index.
        List<ChannelBean> myChannel = channelAdapter.getMyChannels();
        List<ChannelBean> moreChannel = channelAdapter.getMoreChannels();
        ChannelUpdateBean updateBean = GsonHolder.getGson().fromJson(PreferenceUtils.getString("channel_update_v2", "{}"),
                new TypeToken<ChannelUpdateBean>() {

                }.getType());
        updateBean.setMyChannelJson(GsonHolder.getGson().toJson(myChannel));
        updateBean.setOtherChannelJson(GsonHolder.getGson().toJson(moreChannel));
        updateBean.setIsModify("1");
        PreferenceUtils.putString("channel_update_v2",
                GsonHolder.getGson().toJson(updateBean));
        // Must be set before finish() so the broadcast in onDestroy includes it.
        selectedIndex = index;
        finish();
    }

    @Override
    public void onChannelChanged() {
        // Item decorations are recomputed on the view's queue 150 ms after a change, not right
        // away.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.invalidateItemDecorations();
            }
        }, 150);
    }

    @Override
    protected void onDestroy() {
        // The save runs before the broadcast is sent.
        if (channelsLoaded) {
            saveChannelUpdate();
        }
        sendEditBroadcast(selectedIndex);
        super.onDestroy();
    }
}
