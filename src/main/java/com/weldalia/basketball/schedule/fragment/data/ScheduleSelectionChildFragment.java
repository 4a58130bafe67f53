/*
 * Shows one page of grouped match types and opens another screen when a type is tapped.
 * newInstance stores the groups as JSON plus a mode string in the arguments, and onCreate parses
 * them back. onViewCreated then finds the list and stub views and calls initData to build the
 * adapter and the click routing. The mode picks the target: SCHEDULE_TYPE opens GameListActivity
 * with the schedule URL, and DATA_TYPE packs the item into a MatchTypeEntity.Wrap and picks a data
 * screen by its newType. The root view is cached in a field, so it is inflated only once per
 * fragment instance.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.activity.GameListActivity;
import com.weldalia.basketball.schedule.activity.ScheduleDataNationalTeamListActivity;
import com.weldalia.basketball.schedule.activity.ScheduleDataOtherActivity;
import com.weldalia.basketball.schedule.entity.AllMatchEntity;
import com.weldalia.basketball.schedule.entity.MatchTypeEntity;
import com.lib.common.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSelectionChildFragment extends BaseFragment {

    /**
     * Parsed from the JSON argument in onCreate; it stays null when that key is absent until
     * initData swaps in an empty list.
     */
    private List<AllMatchEntity> matchList;
    /**
     * Compared with SCHEDULE_TYPE and DATA_TYPE in the click handler; any other value, or null,
     * makes taps do nothing.
     */
    private String type;

    public static final String SCHEDULE_TYPE = "scheduleType";
    public static final String DATA_TYPE = "dataType";
    private RecyclerView recyclerView;
    private View rootView;
    private ViewStub viewStub;

    /**
     * Android recreates fragments through a public no-argument constructor, which is why the data
     * arrives through arguments rather than constructor parameters.
     */
    public ScheduleSelectionChildFragment() {

    }

    public static ScheduleSelectionChildFragment newInstance(String type, List<AllMatchEntity> matchList) {
        Bundle args = new Bundle();
        ScheduleSelectionChildFragment fragment = new ScheduleSelectionChildFragment();
        // Stored as a JSON string under the "matchList" key; onCreate reads that same key back
        // with fromJsonToList into AllMatchEntity objects.
        args.putString("matchList", JsonUtils.toJson(matchList));
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("DefaultLocale")
    private void initData() {
        // After this, the click handler and the empty-state check below always see a list, never
        // null.
        if (matchList == null) {
            matchList = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ScheduleSelectChildAdapter adapter = new ScheduleSelectChildAdapter(getActivity(), matchList);
        adapter.setChildItemClickListener(new ScheduleSelectChildAdapter.OnChildItemClickListener() {
            @Override
            public void onChildItemClick(int parentPos, int pos) {
                if (SCHEDULE_TYPE.equals(type)) {
                    // The bounds and null checks drop taps whose positions moved or became -1
                    // between binding and the click. For example, parentPos 2 with only two
                    // groups, or a group whose type list is null, opens nothing.
                    if (matchList != null && parentPos >= 0 && pos >= 0 && matchList.size() > parentPos && matchList.get(parentPos) != null && matchList.get(parentPos).getList() != null && matchList.get(parentPos).getList().size() > pos) {
                        String matchTypeName = matchList.get(parentPos).getList().get(pos).getMatchTypeName();

                        // Opens the game list using the schedule URL plus the tapped type's id,
                        // name, event type and parent id.
                        GameListActivity.start(getActivity(),
                                ApiUrls.MATCH_NEW_SCHEDULE_URL,
                                matchList.get(parentPos).getList().get(pos).getMatchTypeId(),
                                matchTypeName,
                                matchList.get(parentPos).getList().get(pos).getEventType(),
                                matchList.get(parentPos).getList().get(pos).getParentId());
                    }
                } else if (DATA_TYPE.equals(type)) {

                    // The same guard as in the schedule branch, so a stale or -1 position opens
                    // nothing.
                    if (matchList != null && parentPos >= 0 && pos >= 0 && matchList.size() > parentPos && matchList.get(parentPos) != null && matchList.get(parentPos).getList() != null && matchList.get(parentPos).getList().size() > pos) {

                        String newType = matchList.get(parentPos).getList().get(pos).getNewType();
                        String matchTypeId = matchList.get(parentPos).getList().get(pos).getMatchTypeId();
                        List<MatchTypeEntity.DataEntity.ChildEntity> child = matchList.get(parentPos).getList().get(pos).getChild();

                        // Wrap carries every field the data screens read, including the child
                        // list, and it is the only thing passed to them.
                        MatchTypeEntity.Wrap wrap = new MatchTypeEntity.Wrap();
                        wrap.setSiftTypeId(matchTypeId);
                        wrap.setMatchAreaId(matchList.get(parentPos).getList().get(pos).getMatchAreaId());
                        wrap.setMatchGroupId(matchList.get(parentPos).getList().get(pos).getMatchGroupId());
                        wrap.setEventType(matchList.get(parentPos).getList().get(pos).getEventType());
                        //赛事背景
                        wrap.setBackgroundImg(matchList.get(parentPos).getList().get(pos).getBackgroundImg());
                        wrap.setMatchPhaseId(matchList.get(parentPos).getList().get(pos).getMatchPhaseId());
                        //赛事名称
                        wrap.setMatchTypeName(matchList.get(parentPos).getList().get(pos).getMatchTypeName());

                        wrap.setTemplateType(matchList.get(parentPos).getList().get(pos).getTemplateType());
                        //父类id
                        wrap.setParentId(matchList.get(parentPos).getList().get(pos).getParentId());
                        wrap.setMatchSeasonId(matchList.get(parentPos).getList().get(pos).getMatchSeasonId());


                        wrap.setData(child);
                        // newType "1", "2" or "3" opens ScheduleDataOtherActivity, and "4" opens
                        // the national team list. An empty value, or any other one, leaves the tap
                        // with no effect.
                        if (!TextUtils.isEmpty(newType)) {
                            switch (newType) {
                                case "1":
                                case "2":
                                case "3":
                                    ScheduleDataOtherActivity.start(activity, wrap);
                                    break;
                                case "4":
                                    ScheduleDataNationalTeamListActivity.start(activity, wrap);
                                    break;
                            }
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        if (viewStub == null) {
            // The stub was already inflated into the cached root view.
        } else if (matchList == null || matchList.size() == 0) {
            // With no groups, the stub is inflated into the layout as the empty state; with data,
            // it is hidden instead.
            viewStub.inflate();
            viewStub.setVisibility(View.VISIBLE);
        } else {
            viewStub.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only if present, so missing arguments leave the fields null. initData
        // then shows an empty list, and taps take no action.
        if (getArguments() != null) {
            if (getArguments().containsKey("matchList")) {
                matchList = JsonUtils.fromJsonToList(getArguments().getString("matchList"), AllMatchEntity.class);
            }
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing the cached root means a view recreated later shows the same widgets, with the
        // stub possibly already inflated, which initData's null-stub branch accounts for.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_schedule_select_chile, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are looked up again on every view creation, even for the cached root, and initData
        // rebuilds the adapter from the current matchList each time.
        recyclerView = view.findViewById(R.id.rcv_record);
        viewStub = view.findViewById(com.lib.sdk.R.id.view_stub);
        initData();

    }
}
