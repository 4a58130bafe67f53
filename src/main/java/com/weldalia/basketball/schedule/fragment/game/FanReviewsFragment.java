/*
 * Shows a game's player list for fan ratings, lets the user rate and comment on a player in a
 * bottom dialog, and updates that player's row once the server accepts the comment. newInstance
 * packs the list as JSON into the arguments. onViewCreated runs initData, which decodes the list
 * and builds the adapter, then registers a local broadcast receiver. postComment sends the rating
 * and, on status 200, broadcasts the player JSON the server returns. Each registered instance's
 * CommentReceiver then replaces the row with the same player id. After layout, the root height is
 * published through a LiveData for the host.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.databinding.FragmentCbaFansReviewsBinding;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.RatingCommentDialog;

import com.weldalia.basketball.adapter.FansReviewsAdapter;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.ControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.activity.FansReviewsDetailActivity;
import com.weldalia.basketball.schedule.entity.FansPlayerEntity;
import com.lib.common.util.JsonUtils;
import com.zhy.http.okhttp.utils.L;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FanReviewsFragment extends BaseFragment {

    /**
     * Set only by newInstance and never read back from the arguments, so an instance the system
     * re-creates from its arguments keeps the default false.
     */
    public boolean hasPlayers;
    private FragmentCbaFansReviewsBinding binding;
    /**
     * Holds the root view's height in pixels, written by updateHeight after each onViewCreated
     * layout pass.
     */
    private final MutableLiveData<Integer> height = new MutableLiveData<>();
    private FansReviewsAdapter adapter;
    private View rootView;
    private int position;
    /**
     * Filled from the "player" argument or by updateData; stays null when no "player" argument
     * exists.
     */
    List<FansPlayerEntity.Player> players;
    private CommentReceiver commentReceiver;

    /**
     * Handles updateComment broadcasts from postComment by swapping in the returned player for the
     * row with the same player id. Example: with rows for ids A, B and C, a broadcast for B sets
     * index 1 and redraws only that row. An id that is not in the list changes nothing.
     */
    private class CommentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.weldalia.basketball.schedule.fragment.game.FanReviewsFragment.updateComment".equals(intent.getAction())) {
                if (intent.hasExtra("commentData")) {
                    FansPlayerEntity.Player playerEntity = JsonUtils.fromJson(intent.getStringExtra("commentData"), FansPlayerEntity.Player.class);
                    if (playerEntity != null) {
                        int index = -1;
                        // The scan stops at the first id match, so when ids repeat only the
                        // earliest row is replaced.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).getPlayerId().equals(playerEntity.getPlayerId())) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            adapter.getData().set(index, playerEntity);
                            adapter.notifyItemChanged(index);
                        }
                    }
                }

            }
        }
    }

    /**
     * The list travels as one JSON string under "player" and is decoded again in initData.
     * hasPlayers is true only for a non-null, non-empty list.
     */
    public static FanReviewsFragment newInstance(int position, List<FansPlayerEntity.Player> entity) {
        Bundle bundle = new Bundle();
        String playerJson = JsonUtils.toJson(entity);
        bundle.putString("player", playerJson);
        bundle.putInt("position", position);
        FanReviewsFragment fragment = new FanReviewsFragment();
        fragment.setArguments(bundle);
        fragment.hasPlayers = entity != null && entity.size() > 0;
        return fragment;
    }

    /**
     * Only hands the list to the adapter. The status and list views keep whatever visibility
     * initData or showEmptyState last gave them.
     */
    private void refreshList() {
        adapter.setData(players);
    }

    /**
     * Returns the status layout so getEmptyView callers can fill it. The list stays hidden until
     * something makes it visible again.
     */
    private View showEmptyState() {
        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.recycleView.setVisibility(View.GONE);
        return binding.statusLayout;
    }

    public View getEmptyView() {
        return showEmptyState();
    }

    public LiveData<Integer> getHeight() {
        return height;
    }

    /**
     * Needs binding, so it must run after onCreateView; onViewCreated calls it. A missing or empty
     * list shows the status layout instead of rows.
     */
    protected void initData() {
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            if (getArguments().containsKey("player")) {
                players = JsonUtils.fromJsonToList(getArguments().getString("player"), FansPlayerEntity.Player.class);
            }
        }
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FansReviewsAdapter(getActivity());
        binding.recycleView.setAdapter(adapter);

        adapter.setOnPlayerClickListener(new FansReviewsAdapter.OnPlayerClickListener() {
            @Override
            public void onItemClick(FansPlayerEntity.Player player) {
                // The dialog opens only when the base class's passThrough(true) returns true. The
                // dialog is given comment lengths of 3 to 100.
                if (passThrough(true)) {
                    RatingCommentDialog dialog = (RatingCommentDialog) new RatingCommentDialog.RatingCommentBuilder(getActivity())
                            .setName(player.getPlayerName())
                            .setPhoto(player.getPhoto())
                            .setMaxLength(100)
                            .setData(player.getStatStr())
                            .setItems(player.getStatStr2())
                            .setMinLength(3)
                            .setScore(player.getMyScore())
                            .setListener(new RatingCommentDialog.OnCommentSendListener() {
                                @Override
                                public void onSend(String comment, int score) {
                                    Logger.logError("sss  " + comment + "  " + score);
                                    // The dialog score is doubled before sending, so a 4 in the
                                    // dialog is posted as 8.
                                    postComment(player.getGameId(), player.getPlayerId(), score * 2, comment);
                                }
                            })
                            .setGravity(LGravity.BOTTOM)
                            .setFullscreen(true)
                            .create();
                    dialog.show();
                }
            }

            @Override
            public void onCommentClick(FansPlayerEntity.Player entity) {
                // Tapping the comment area opens the detail screen for this game and player.
                FansReviewsDetailActivity.start(getActivity(), entity.getGameId(), entity.getPlayerId());
            }
        });
        if (players == null || players.size() == 0) {
            showEmptyState();
        } else {
            refreshList();
        }
    }

    /**
     * Does nothing until initData has built the adapter, so data passed before the view exists is
     * dropped rather than kept for later.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateData(int position, List<FansPlayerEntity.Player> entityData) {
        if (adapter == null) {
            return;
        }
        this.position = position;
        this.players = entityData;
        refreshList();
    }

    /**
     * Without a game id no request is made. A score of 0 leaves out "score" and an empty comment
     * leaves out "msg". Example: score 8 with "nice" sends gameId, playerId, score "8" and msg
     * "nice" on top of the default params.
     */
    private void postComment(String gameId, String playerId, int score, String comment) {
        if (TextUtils.isEmpty(gameId)) {
            return;
        }

        Map<String, String> params = HttpHelper.defaultParams();
        params.put("gameId", gameId);
        params.put("playerId", playerId);
        if (score != 0)
            params.put("score", score + "");
        if (!TextUtils.isEmpty(comment))
            params.put("msg", comment);

        HttpHelper.getWithParamsCallback(ApiUrls.GAME_FANS_ADD_COMMENT_URL, "", params, new ControlCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("onError", "onError" + e.getMessage());
            }

            @Override
            public void onResponse(String s, int id) {
                super.onResponse(s, id);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject controlJson = jsonObject.optJSONObject("control");
                    // A reply without a "control" object is ignored and shows no toast.
                    if (controlJson != null) {
                        int status = controlJson.optInt("status");
                        String message = controlJson.optString("message");
                        // On success the returned player is re-serialised and broadcast, so this
                        // fragment's receiver and any other registered instance update their row.
                        // Any other status shows the server message, or a fixed failure text when
                        // that message is empty.
                        if (status == 200) {
                            // getString throws when "data" is absent. The catch below only logs
                            // it, so no update or toast follows.
                            FansPlayerEntity.Player player = JsonUtils.fromJson(jsonObject.getString("data"), FansPlayerEntity.Player.class);
                            Intent intent = new Intent("com.weldalia.basketball.schedule.fragment.game.FanReviewsFragment.updateComment");
                            intent.putExtra("commentData", JsonUtils.toJson(player));
                            LocalBroadcastManager.getInstance(LiveApp.getInstance()).sendBroadcast(intent);
                            showToastMessage("评价成功");
                        } else {
                            showToastMessage(TextUtils.isEmpty(message) ? "评价失败" : message);
                        }
                    }
                } catch (JSONException e) {
                    L.e(e.getMessage());
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is made once and reused, so re-creating the view returns the same root and
        // keeps the adapter and rows bound to it.
        if (binding == null) {
            binding = FragmentCbaFansReviewsBinding.inflate(inflater);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver stays registered from the first onViewCreated until here, so it can keep
        // updating the adapter while the view is torn down and rebuilt.
        if (commentReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(commentReceiver);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();

        // The null check stops a second registration when onViewCreated runs again for the same
        // instance.
        if (commentReceiver == null) {
            commentReceiver = new CommentReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.weldalia.basketball.schedule.fragment.game.FanReviewsFragment.updateComment");
            LocalBroadcastManager.getInstance(activity).registerReceiver(commentReceiver, intentFilter);
        }

        // Posting waits until the view has been laid out; reading the height right away would give
        // 0.
        binding.rootView.post(this::updateHeight);
    }

    private void updateHeight() {
        height.setValue(binding.getRoot().getHeight());
    }
}
