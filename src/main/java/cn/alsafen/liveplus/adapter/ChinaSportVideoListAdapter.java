/*
 * Binds a list of video beans into ChinaSportCoverView cells through the BaseAdapter convert hook,
 * and opens the matching player screen when a cell is tapped. The constructor passes its own list
 * to setNewData. appendData and clearData then change that same field and call
 * notifyDataSetChanged. convert stores each bean in the cell's tag, and the shared click listener
 * reads it back to choose the activity.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.bean.ChinaSportVideoListBean;
import cn.alsafen.liveplus.view.ChinaSportCoverView;

import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.view.recyclerview.BaseAdapter;
import com.weldalia.basketball.view.recyclerview.BaseViewHolder;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.base.ToastManager;
import com.lib.common.config.BaseApp;

import java.util.ArrayList;
import java.util.List;

public class ChinaSportVideoListAdapter extends BaseAdapter<ChinaSportVideoListBean, BaseViewHolder> {
    private Context context;
    private List<ChinaSportVideoListBean> items = new ArrayList<>();

    public ChinaSportVideoListAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
        items = new ArrayList<>();
        setNewData(items);
    }

    /**
     * Null or empty input is ignored without a redraw; otherwise the new items go after the
     * existing ones.
     */
    public void appendData(List<ChinaSportVideoListBean> list) {
        if (items == null) {
            items = new ArrayList<>();
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        if (items == null) return;
        // Like appendData, this calls notifyDataSetChanged.
        items.clear();
        notifyDataSetChanged();
    }

    public boolean isDataEmpty() {
        return items == null || items.isEmpty();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder hd, ChinaSportVideoListBean leftinfo) {
        if (hd == null) {
            return;
        }
        if (leftinfo == null) {
            return;
        }
        // A cell whose root view is not a ChinaSportCoverView is left unbound and gets no click
        // listener.
        View v = hd.getView(R.id.root);
        if (v != null && v instanceof ChinaSportCoverView) {
            ChinaSportCoverView coverView = (ChinaSportCoverView) v;
            coverView.bind(leftinfo);
            coverView.setTag(R.id.tag_key, leftinfo);
            coverView.setOnClickListener(clickListener);
            // Each cell is half the screen wide, for example 540 pixels on a 1080-pixel screen,
            // and the width is written only when it differs.
            if (coverView.getLayoutParams().width != (int) (ScreenUtils2.screenWidth / 2F)) {
                coverView.getLayoutParams().width = (int) (ScreenUtils2.screenWidth / 2F);
            }
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChinaSportVideoListBean ball = (ChinaSportVideoListBean) v.getTag(R.id.tag_key);
            if (ball == null) {
                return;
            }
            // The bean check comes before this network check, so a tap on a view with no bean
            // shows no toast even when offline.
            if (!BaseApp.isNetworkConnected()) {
                ToastManager.getInstance().showToastResource(R.string.none_net);
                return;
            }

            Intent intent = new Intent();
            // Play type 1 opens SwipeVideoActivity and type 2 opens PlaySmallVideoActivity, each
            // with only the id extra; any other type does nothing.
            if (ball.getPlayType() == 1) {
                intent.setClass(context, SwipeVideoActivity.class);
                intent.putExtra("id", ball.getVideoId());
            } else if (ball.getPlayType() == 2) {
                intent.setClass(context, PlaySmallVideoActivity.class);
                intent.putExtra("id", ball.getVideoId());
            } else {
                return;
            }
            context.startActivity(intent);
        }
    };

}
