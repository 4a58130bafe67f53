/*
 * RecyclerView row adapter for the horizontal stat strip in each FansReviewsAdapter card, built on
 * BaseAdapter with the item_data_fans2 layout.
 */
package com.weldalia.basketball.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalia.basketball.schedule.entity.FansPlayerEntity;
import com.weldalia.basketball.view.recyclerview.BaseAdapter;
import com.weldalia.basketball.view.recyclerview.BaseViewHolder;

import java.util.List;

public class FansDataAdapter extends BaseAdapter<FansPlayerEntity.DataEntity, BaseViewHolder> {
    public FansDataAdapter(@Nullable List<FansPlayerEntity.DataEntity> data) {
        super(cn.alsafen.liveplus.R.layout.item_data_fans2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FansPlayerEntity.DataEntity item) {
        // The entry's value goes into tv_key and its key into tv_value.
        helper.setText(cn.alsafen.liveplus.R.id.tv_key, item.getValue());
        helper.setText(cn.alsafen.liveplus.R.id.tv_value, item.getKey());
    }
}
