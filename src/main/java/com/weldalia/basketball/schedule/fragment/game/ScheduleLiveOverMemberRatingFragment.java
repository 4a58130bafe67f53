/*
 * Fetches fans' player ratings for one game and shows them as two pages, home then away, in a
 * ViewPager with a tab strip. initData reads the team names and game id from the arguments and
 * loads with update=false, and onResume loads again with update=true. A response whose control
 * status is 200 and that carries data either builds both pages or, when both page fragments
 * already exist, pushes the new lists into them. Errors, missing fields and empty sides show the
 * empty state. Each page reports its height through LiveData, and the side without players has its
 * empty view stretched to the taller height.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.alsafen.liveplus.databinding.FragmentLiveMemberRatingBinding;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.schedule.entity.FansPlayerEntity;
import com.common.R;
import com.lib.common.util.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.utils.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛果/网友评分
 */
public class ScheduleLiveOverMemberRatingFragment extends Fragment {
    private FragmentLiveMemberRatingBinding binding;
    private View rootView;
    private List<Fragment> fragments;
    private FragmentListAdapter pagerAdapter;
    private String homeTeamName;
    private String awayTeamName;
    private String gameId;
    private int leftHeight = 0;
    private int rightHeight = 0;
    /**
     * Latest parsed response, replaced on each successful load and read by showRatingPages.
     */
    private FansPlayerEntity fansPlayerEntity;
    private FanReviewsFragment homeReviewsFragment;
    private FanReviewsFragment awayReviewsFragment;


    /**
     * With an empty game id no request is made and the empty state is shown.
     */
    private void loadFansRatings(boolean update) {
        if (TextUtils.isEmpty(gameId)) {
            showEmptyState(true);
            return;
        }
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("gameId", gameId);
        HttpHelper.postFormWithoutTag(ApiUrls.GAME_FANS_PLAYER_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("onError", "onError" + e.getMessage());
                showEmptyState(true);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    if (response == null) {
                        showEmptyState(true);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject jsonObjectC = jsonObject.optJSONObject("control");
                    // The expected response shape is control.status plus a data object. A missing
                    // control object, a status other than 200, or a missing data object each lead
                    // to the empty state.
                    if (jsonObjectC != null) {
                        int status = jsonObjectC.optInt("status");
                        if (status == 200) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data == null) {
                                showEmptyState(true);
                                return;
                            }
                            fansPlayerEntity = JsonUtils.fromJson(data.toString(), FansPlayerEntity.class);
                            // The in-place update happens only when both page fragments exist.
                            // Otherwise, even with update true (for example, when the onResume
                            // load returns before the first build), the pages are built from
                            // scratch. This path does not check the lists for emptiness before
                            // hiding the empty state.
                            if (update && homeReviewsFragment != null && awayReviewsFragment != null) {
                                homeReviewsFragment.updateData(0, fansPlayerEntity.getHome());
                                awayReviewsFragment.updateData(1, fansPlayerEntity.getAway());
                                showEmptyState(false);
                            } else {
                                showRatingPages();
                            }
                        } else {
                            showEmptyState(true);
                        }
                        return;
                    }
                    showEmptyState(true);
                } catch (JSONException e) {
                    // A body that is not valid JSON is logged and treated as empty.
                    L.e(e.getMessage());
                    showEmptyState(true);
                }
            }
        });
    }

    private void onLeftHeightChanged(Integer height) {
        updateFragmentHeights(true, height);
    }

    private void onRightHeightChanged(Integer height) {
        updateFragmentHeights(false, height);
    }

    // 提供一个静态方法来创建 Fragment 实例，并传递三个 String 参数
    public static ScheduleLiveOverMemberRatingFragment newInstance(String homeTeamName, String awayTeamName, String gameId) {
        Bundle args = new Bundle();
        args.putString("homeTeamName", homeTeamName);
        args.putString("awayTeamName", awayTeamName);
        args.putString("gameId", gameId);
        ScheduleLiveOverMemberRatingFragment fragment = new ScheduleLiveOverMemberRatingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records the reporting side's height. With home at 400 and away at 700, maxHeight is 700, and
     * a side with no players has its empty view set to 700. Both fragments are non-null here
     * because the observers are registered only after they are created.
     */
    private void updateFragmentHeights(boolean isleft, int height) {
        if (isleft) {
            leftHeight = height;
        } else {
            rightHeight = height;
        }

        if (leftHeight != 0 && rightHeight != 0) {
            int maxHeight = Math.max(leftHeight, rightHeight);

            if (!homeReviewsFragment.hasPlayers) {
                View fragmentEm = homeReviewsFragment.getEmptyView();
                if (fragmentEm != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragmentEm.getLayoutParams();
                    layoutParams.height = maxHeight;
                    fragmentEm.setLayoutParams(layoutParams);
                }
            }
            if (!awayReviewsFragment.hasPlayers) {
                View fragmentEm = awayReviewsFragment.getEmptyView();
                if (fragmentEm != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragmentEm.getLayoutParams();
                    layoutParams.height = maxHeight;
                    fragmentEm.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Returns when the view is gone, since the response can arrive after onDestroyView and
     * getViewLifecycleOwner needs a view.
     */
    private void showRatingPages() {
        if (getView() == null) {
            return;
        }
        // Both sides must have at least one player; if either list is null or empty, the whole
        // section shows as empty.
        if (fansPlayerEntity == null || fansPlayerEntity.getAway() == null || fansPlayerEntity.getAway().size() <= 0) {
            showEmptyState(true);
            return;
        }
        if (fansPlayerEntity.getHome() == null || fansPlayerEntity.getHome().size() <= 0) {
            showEmptyState(true);
            return;
        }
        fragments = new ArrayList<>();
        // The title order matches the fragment order: index 0 is home and index 1 is away.
        String[] tabTitles = new String[]{homeTeamName, awayTeamName};
        homeReviewsFragment = FanReviewsFragment.newInstance(0, fansPlayerEntity.getHome());
        awayReviewsFragment = FanReviewsFragment.newInstance(1, fansPlayerEntity.getAway());

        fragments.add(homeReviewsFragment);
        fragments.add(awayReviewsFragment);

        homeReviewsFragment.getHeight().observe(getViewLifecycleOwner(), this::onLeftHeightChanged);
        awayReviewsFragment.getHeight().observe(getViewLifecycleOwner(), this::onRightHeightChanged);

        // Every build creates a fresh adapter over the child fragment manager with the two newly
        // created pages.
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        binding.memberVp.setAdapter(pagerAdapter);
        binding.memberTabLayout.setViewPager(binding.memberVp, tabTitles);
        showEmptyState(false);
    }

    private void initData() {
        if (getArguments() != null) {
            homeTeamName = getArguments().getString("homeTeamName");
            awayTeamName = getArguments().getString("awayTeamName");
            gameId = getArguments().getString("gameId");
            loadFansRatings(false);
        }
    }

    /**
     * Toggles between the status and empty views on one side and the content view on the other.
     */
    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.memberStateLayout.setVisibility(View.VISIBLE);
            binding.memberStateLayout.setTvStatus("暂无数据");
            binding.memberStateLayout.showStatus(3, R.drawable.cba_no_record);
            binding.memberEmptyView.setVisibility(View.VISIBLE);
            binding.contentView.setVisibility(View.GONE);
        } else {
            binding.memberStateLayout.setVisibility(View.GONE);
            binding.memberEmptyView.setVisibility(View.GONE);
            binding.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created once and its root is returned again when the view is recreated.
        if (binding == null) {
            binding = FragmentLiveMemberRatingBinding.inflate(inflater);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFansRatings(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Serves the pages from the list it is given. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only
     * the visible page reach the resumed state.
     */
    class FragmentListAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments;

        public FragmentListAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
