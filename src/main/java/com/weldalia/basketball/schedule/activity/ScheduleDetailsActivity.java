/*
 * Shows one game's detail page. It reads the game id and an evaluate flag from the launching
 * intent, posts the id to the game-detail endpoint, and uses the returned status to pick one of
 * three fragments (in progress, over or not started), which is shown alone in the container. Each
 * fragment is created lazily and cached in a field, so a status change swaps which cached instance
 * sits in the container. Fragments can push a new status through updateStatus and pass team names
 * through the setters, and on destroy these values go out in a local broadcast. A missing network
 * or a failed request shows the no-network view, and retry fetches again.
 */
package com.weldalia.basketball.schedule.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.databinding.ScheduleDetailsActivityBinding;
import cn.alsafen.liveplus.util.ThreadManager;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.schedule.fragment.game.ScheduleLiveInProcessFragment;
import com.weldalia.basketball.schedule.fragment.game.ScheduleLiveNotStartedFragment;
import com.weldalia.basketball.schedule.fragment.game.ScheduleLiveOverNewFragment;
import com.common.R;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.utils.L;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛程详情页
 */
public class ScheduleDetailsActivity extends BaseFragmentActivity {
    /**
     * Fragment manager tags; showFragment looks a fragment up by its tag to decide between adding
     * it and showing it.
     */
    private static final String TAG_PROCESS = "process";
    private static final String TAG_NOT_START = "not_start";
    private static final String TAG_OVER = "over";
    private ScheduleLiveNotStartedFragment notStartedFragment;
    private ScheduleLiveInProcessFragment inProcessFragment;
    private ScheduleLiveOverNewFragment overFragment;

    protected ScheduleDetailsActivityBinding binding;

    protected String gameId;
    private String status;
    private boolean showEvaluate;
    private String homeName;
    private String awayName;
    /**
     * Set by updateStatus and reported as the stateChange extra in the broadcast sent from
     * onDestroy.
     */
    private boolean stateChanged = false;

    /**
     * 待开赛
     */
    private ScheduleLiveNotStartedFragment getNotStartedFragment() {
        if (notStartedFragment == null) {
            notStartedFragment = ScheduleLiveNotStartedFragment.newInstance();
        }
        return notStartedFragment;
    }

    /**
     * 已结束
     */
    private ScheduleLiveOverNewFragment getOverFragment() {
        // The evaluate flag is read only here, on first creation; onCreate sets it before the
        // first fetch, so the instance gets the intent's value.
        if (overFragment == null) {
            overFragment = ScheduleLiveOverNewFragment.newInstance(showEvaluate);
        }
        return overFragment;
    }

    /**
     * 进行中
     */
    private ScheduleLiveInProcessFragment getInProcessFragment() {
        if (inProcessFragment == null) {
            inProcessFragment = ScheduleLiveInProcessFragment.newInstance();
        }
        return inProcessFragment;
    }


    /**
     * Builds one transaction that removes every other fragment in the manager, then adds the
     * requested fragment if no fragment carries its tag, or shows the one found.
     */
    private void showFragment(Fragment fragment, String tag) {
        Fragment striTeamSeasonFragment = getSupportFragmentManager().findFragmentByTag(tag);

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Removing rather than hiding keeps only the requested fragment attached; a removed cached
        // instance can later be added again under its tag.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f != striTeamSeasonFragment) {
                fragmentTransaction.remove(f);
            }
        }

        // Example: when status moves from "1" to "2", the in-process fragment is removed and,
        // since no fragment carries tag "over" yet, the over fragment is added.
        if (striTeamSeasonFragment == null) {
            fragmentTransaction.add(R.id.container, fragment, tag);
        } else {
            fragmentTransaction.show(striTeamSeasonFragment);
        }
        // commitNow applies the transaction before returning, so the next findFragmentByTag sees
        // its result. It must run on the main thread. State loss is allowed because the answer can
        // come after the user has left the page; a recreated page fetches its status again.
        fragmentTransaction.commitNowAllowingStateLoss();
    }

    /**
     * True puts the no-network view over the content; false hides it.
     */
    private void setLoadingVisible(boolean status) {
        if (status) {
            binding.netEmptyView.setVisibility(View.VISIBLE);
            binding.netStateLayout.showNoNetwork();
        } else {
            binding.netEmptyView.setVisibility(View.GONE);
        }
    }

    private void refreshContent() {
        BaseLiveFragment selectedFragment;
        String tag;
        // "1" maps to in progress, "2" to over, and any other string, such as "0", to not started.
        switch (status) {
            case "1":
                selectedFragment = getInProcessFragment();
                tag = TAG_PROCESS;
                break;
            case "2":
                selectedFragment = getOverFragment();
                tag = TAG_OVER;
                break;
            default:
                selectedFragment = getNotStartedFragment();
                tag = TAG_NOT_START;
                break;
        }

        showFragment(selectedFragment, tag);
        // The placeholder is hidden only once a fragment is in place, so it covers the page until
        // the first status has been applied.
        binding.placeholder.setVisibility(View.GONE);
    }

    @Override
    protected void onStatusRetryClick(View v) {
        super.onStatusRetryClick(v);
        // Retry runs the whole fetch again, including the network check.
        fetchScheduleDetails();
    }

    @Override
    public Resources getResources() {
        int screenWidth = 0;
        // AutoSize design width in dp: 812 when the screen is wider than it is tall, otherwise
        // 375; the true argument bases the scaling on width.
        if(AutoSizeConfig.getInstance().getScreenWidth() > AutoSizeConfig.getInstance().getScreenHeight()){
            screenWidth = 812;
        }else {
            screenWidth = 375;
        }
        AutoSizeCompat.autoConvertDensity((super.getResources()), screenWidth, true);
        return super.getResources();
    }

    public String getGameId() {
        // Returns an empty string, not null, when the intent carried no game id.
        return gameId == null ? "" : gameId;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 新界面给了从右向左的效果 关闭的时候要从左向右
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any response reaches
        // setLoadingVisible or refreshContent.
        binding = createBinding();
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
        // gameId must be read before fetchScheduleDetails, which posts it as the request
        // parameter.
        gameId = getIntent().getStringExtra("intent_string_key");
        showEvaluate = getIntent().getBooleanExtra("show_evaluate", false);
        fetchScheduleDetails();
    }

    @Override
    protected void onDestroy() {
        Intent intent = new Intent();
        // Team names and the action are set only when both name setters have been called.
        if (homeName != null && awayName != null) {
            intent.putExtra("home", homeName);
            intent.putExtra("away", awayName);
            intent.setAction("score_return_action");
        }
        if (stateChanged) {
            intent.putExtra("stateChange", true);
        }
        // Sent before super.onDestroy, so listeners in this process receive the team names and the
        // state-change flag as the page closes.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        super.onDestroy();
    }

    public ScheduleDetailsActivityBinding createBinding() {
        return ScheduleDetailsActivityBinding.inflate(getLayoutInflater());
    }

    protected final void fetchScheduleDetails() {
        // Without a network no request is made, and the no-network view stays until the user
        // retries.
        if (!checkNetwork()) {
            setLoadingVisible(true);
            return;
        }
        setLoadingVisible(false);

        Map<String, String> params = new HashMap<>();
        params.put("gameId", gameId);
        HttpHelper.postFormWithoutTag(ApiUrls.GAME_DETAIL_URL, params, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("onError", "onError" + e.getMessage());
                // A failed request shows the same no-network view, so retry is offered here too.
                setLoadingVisible(true);
            }

            @Override
            public void onResponse(String response, int id) {
                // A null response, or a body without a data object, leaves the page as it is.
                if (response == null) {
                    return;
                }

                try {
                    JSONObject root = new JSONObject(response);
                    JSONObject data = root.optJSONObject("data");
                    if (data == null) {
                        return;
                    }
                    // getString throws if status is absent, and the catch below only logs it.
                    // Example: {"data":{"status":"2"}} sets status to "2" and shows the over
                    // fragment.
                    status = data.getString("status");
                    // refreshContent changes views and commits a fragment transaction now, so it
                    // is posted to the main thread, and skipped if the page was closed meanwhile.
                    ThreadManager.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isDestroyed()) {
                                refreshContent();
                            }
                        }
                    });
                } catch (JSONException e) {
                    L.e(e.getMessage());
                }
            }
        });
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setStateChanged(boolean stateChanged) {
        this.stateChanged = stateChanged;
    }

    /**
     * Calls refreshContent directly, so it must run on the main thread; it also marks the state as
     * changed for the closing broadcast.
     */
    public void updateStatus(final String status){
        this.status = status;
        setStateChanged(true);
        refreshContent();
    }
}
