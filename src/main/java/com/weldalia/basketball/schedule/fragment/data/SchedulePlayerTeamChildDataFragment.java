/*
 * Shows one rank category's rows in a vertical RecyclerView, or an empty layout when there are
 * none. The type string and the rows arrive through arguments set by newInstance and are read in
 * onBindingCreated. A row click reaches openH5Page, which opens the row's web page only for team
 * data.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.databinding.FragmentPlayerTeamChildDataBinding;

import com.weldalia.basketball.schedule.activity.BindingFragment;
import com.weldalia.basketball.schedule.adapter.PlayerOrTeamDataAdapter;
import com.weldalia.basketball.schedule.entity.MatchTeamPlayerEntity;

public class SchedulePlayerTeamChildDataFragment extends BindingFragment<FragmentPlayerTeamChildDataBinding> implements PlayerOrTeamDataAdapter.OnDataItemClickListener {
    private String type;
    private PlayerOrTeamDataAdapter adapter;
    private MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity.Warp warp;
    @Override
    protected FragmentPlayerTeamChildDataBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return FragmentPlayerTeamChildDataBinding.inflate(inflater);
    }

    @Override
    protected void onBindingCreated() {
        super.onBindingCreated();
        // Missing arguments leave type and warp null; a null warp falls through to the empty
        // layout.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            warp = (MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity.Warp) getArguments().getSerializable("warp");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter and its click listener exist only when rows exist, so openH5Page checks for
        // a null adapter.
        if (warp!=null&& warp.getData() != null&&!warp.getData().isEmpty()) {
          adapter = new PlayerOrTeamDataAdapter(requireContext(), warp.getData(), type) ;
          adapter.setOnItemClickListener(this);
          binding.recyclerView.setAdapter(adapter);
        }else{
           binding.emptyLayout.setVisibility(View.VISIBLE);
           binding.recyclerView.setVisibility(View.GONE);
        }


    }

    public static SchedulePlayerTeamChildDataFragment newInstance(String type,MatchTeamPlayerEntity.DataEntity.RankEntity.DataInnerEntity.Warp warp) {
        Bundle args = new Bundle();
        args.putString("type", type);
        // The Warp goes in as a Serializable argument, so the rows can be read back whenever the
        // fragment is rebuilt from its arguments.
        args.putSerializable("warp", warp);
        SchedulePlayerTeamChildDataFragment fragment = new SchedulePlayerTeamChildDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(int position) {
        openH5Page(position);

    }

    private void openH5Page(int position) {
        // Only TYPE_TEAM rows react; the size check guards positions beyond the adapter's data,
        // and a null or empty h5Url opens nothing. The link is passed to WebFragmentActivity under
        // the "url" extra.
        if (type.equals(SchedulePlayerOrTeamFragment.TYPE_TEAM)) {
            if(adapter!=null&&adapter.getData()!=null&&adapter.getData().size()>position) {
                String h5Url= adapter.getData().get(position).getH5Url();
                if(h5Url!=null&&!h5Url.isEmpty()){
                    Intent intent = new Intent(requireContext(), WebFragmentActivity.class);
                    intent.putExtra("url", h5Url);
                    requireActivity().startActivity(intent);
                }
            }
        }
    }
}
