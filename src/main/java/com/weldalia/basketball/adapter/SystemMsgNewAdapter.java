/*
 * Binds each SystemMsgBean to a row of the generic BaseAdapter, filling in title, send date and
 * description and showing an unread marker.
 */
package com.weldalia.basketball.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.basketball.bean.SystemMsgBean;
import com.weldalia.basketball.view.recyclerview.BaseAdapter;
import com.weldalia.basketball.view.recyclerview.BaseViewHolder;

import java.util.List;

public class SystemMsgNewAdapter extends BaseAdapter<SystemMsgBean, BaseViewHolder> {

    public SystemMsgNewAdapter(int layoutResId, @Nullable List<SystemMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SystemMsgBean item) {
        // Only an isRead of "0" shows the marker; for any other value, INVISIBLE hides it while
        // still keeping its space in the layout.
        helper.getView(cn.alsafen.liveplus.R.id.unread).setVisibility("0".equals(item.getIsRead())? View.VISIBLE : View.INVISIBLE);
        helper.setText(com.common.R.id.title,item.getTitle()).setText(com.common.R.id.time,item.getSendDate()).setText(com.common.R.id.content,item.getDesc());
    }
}
