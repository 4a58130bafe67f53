/*
 * Shows fan reviews of one player in one game: a header with the game score, the player's stats
 * and rating breakdown, a list of highlighted comments, and a paged list of all comments.
 * onViewCreated registers for NotifyBus type 1 and calls initData, which builds both adapters
 * around a shared header view and starts the detail and comment requests. Each server reply is
 * parsed from a control block whose status 200 means success. After success the local lists are
 * edited in place and both adapters refreshed, rather than reloaded. Posting, lighting, deleting
 * and reporting comments go through dialogs kept in fields, and onDestroy dismisses them together.
 */
package com.weldalia.basketball.schedule.fragment.game;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.storage.AppDirs;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.databinding.CbaHeadFansReviewsDetailBinding;
import cn.alsafen.liveplus.databinding.FragmentCbaFansReviewsDetailBinding;
import cn.alsafen.liveplus.util.DateUtils2;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.util.StorageUtils;
import cn.alsafen.liveplus.util.ThreadManager;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.DeleteDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.FansEvaluateDialog;
import cn.alsafen.liveplus.view.dialog.FansLevelDialog;
import cn.alsafen.liveplus.view.dialog.FansReportDialog;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.MessageDialog;
import cn.alsafen.liveplus.view.dialog.RatingCommentDialog;
import cn.alsafen.liveplus.view.dialog.ReplyInputDialog;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.ControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.adapter.FansDataAdapter;
import com.weldalia.basketball.schedule.adapter.FansReviewDetailAdapter;
import com.weldalia.basketball.schedule.entity.FansCommentListEntity;
import com.weldalia.basketball.schedule.entity.FansDataBean;
import com.weldalia.basketball.schedule.entity.FansPlayerEntity;
import com.weldalia.basketball.schedule.entity.FansReviewsDetailEntity;
import com.weldalia.basketball.schedule.entity.ReportBean;
import com.weldalia.basketball.util.ImageSaver;
import com.weldalia.basketball.view.TextLoadingMoreFooter;
import com.weldalia.basketball.view.recyclerview.BaseAdapter;
import com.lib.basic.utils.NumberUtils;
import com.lib.common.util.JsonUtils;
import com.lib.sdk.bean.ShareBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import share.ShareCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 球员球迷球评
 *
 */
public class FansReviewsDetailFragment extends BaseFragment implements NotifyBus.NotifyListener {
    /**
     * Kept with binding so that a repeated onCreateView returns the same view instead of inflating
     * again.
     */
    private View rootView;
    private FragmentCbaFansReviewsDetailBinding binding;
    private CbaHeadFansReviewsDetailBinding headBinding;
    /**
     * Adapter for the full, paged comment list; it also carries the header view that holds the
     * highlighted list.
     */
    private FansReviewDetailAdapter mainAdapter;
    /**
     * Adapter for the highlighted comments inside the header; each comment response replaces its
     * whole list rather than appending to it.
     */
    private FansReviewDetailAdapter lightAdapter;
    /**
     * Null until loadDetail succeeds; the share, score and poster actions return early while it is
     * null, and the report dialog falls back to local reasons.
     */
    private FansReviewsDetailEntity detailEntity;
    private String gameId;
    private String playerId;
    /**
     * Paging cursor sent with each comment request. The empty string asks for the first page, and
     * each successful response overwrites it.
     */
    private String lastCommentId = "";
    /**
     * Accumulates every loaded page. It is created on the first successful comment response and
     * cleared by onNotify.
     */
    private List<FansCommentListEntity.FansCommentData> commentList;
    // 分享
    private ShareSelectDialog shareDialog;
    // 评论回复框
    private ReplyInputDialog replyInputDialog;
    // 评论操作框
    private MessageDialog commentMenuDialog;
    // 删除评论对话框
    DeleteDialog deleteDialog;
    // 评论举报框
    private FansReportDialog reportDialog;
    // 分享海报
    private FansEvaluateDialog posterShareDialog;
    // 显示短评对话框
    private RatingCommentDialog scoreDialog;
    // 粉丝等级框
    private FansLevelDialog commentDetailDialog;
    private ShareCallback shareCallback = new ShareCallback() {
        @Override
        public void onFailure() {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Set by showCommentMenu for the comment its menu was opened on, and read later by
     * ActionMenuListener, which is why it is package-private. It only reflects the most recent
     * menu.
     */
    boolean isOwnComment = false;

    /**
     * 发布短评
     *
     * @param gameId
     * @param playerId
     * @param score
     * @param msg
     */
    private void sendComment(String gameId, String playerId, final int score, String msg, String parentId, final FansCommentListEntity.FansCommentData parentComment) {
        // Posts a rating, a comment, a reply or a mix of them; with an empty gameId nothing is
        // sent. A score of 0 and an empty msg or parentId are left out of the request. So a reply
        // from showReplyDialog carries only msg and parentId, while onScoreClick sends a score and
        // possibly msg.
        if (TextUtils.isEmpty(gameId)) {
            return;
        }
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("gameId", gameId);
        params.put("playerId", playerId);
        if (score != 0) {
            params.put("score", score + "");
        }
        if (!TextUtils.isEmpty(msg)) {
            params.put("msg", msg);
        }
        if (!TextUtils.isEmpty(parentId)) {
            params.put("parentId", parentId);
        }
        HttpHelper.getWithParamsCallback(ApiUrls.GAME_FANS_ADD_COMMENT_URL, "", params, new ControlCallback() {
            @Override
            public void onResponse(String decrypted, int i) {
                super.onResponse(decrypted, i);
                try {
                    JSONObject jo = new JSONObject(decrypted);
                    JSONObject control = jo.optJSONObject("control");
                    if (control != null) {
                        int status = control.optInt("status");
                        String message = control.optString("message");
                        if (status == 200) {// success
                            // The response data holds the user's fan standing and the new comment
                            // id; it feeds the local comment and the broadcast below.
                            FansPlayerEntity.Player fansPlayerData = JsonUtils.fromJson(jo.getString("data"), FansPlayerEntity.Player.class);
                            // Only a non-empty message produces a list item, and it goes to
                            // position 0 of the main list; a pure rating adds no row.
                            if (!TextUtils.isEmpty(msg)) {
                                FansCommentListEntity.FansCommentData newComment = buildReviewComment(score, parentComment, msg, fansPlayerData);
                                mainAdapter.addData(0, newComment);
                            }
                            CBAUserInfo user = LiveApp.getInstance().getUserInfo();
                            // A new score is copied onto every comment by the current user in both
                            // lists, so all their rows update at once; for example, score 8 sets
                            // userScore "8" on each of them.
                            if (score > 0 && mainAdapter.getData().size() > 0 && user != null) {
                                for (FansCommentListEntity.FansCommentData commentData : mainAdapter.getData()) {
                                    if (commentData.getUid().equals(user.getUserId())) {
                                        commentData.setUserScore(score + "");
                                    }
                                }
                            }
                            if (score > 0 && lightAdapter.getData().size() > 0 && user != null) {
                                for (FansCommentListEntity.FansCommentData commentData : lightAdapter.getData()) {
                                    if (commentData.getUid().equals(user.getUserId())) {
                                        commentData.setUserScore(score + "");
                                    }
                                }
                            }

                            mainAdapter.notifyDataSetChanged();
                            lightAdapter.notifyDataSetChanged();
                            updateEmptyState();
                            // Only a rating changes the header's averages and the user's score, so
                            // only then is the detail requested again.
                            if (score != 0) {
                                loadDetail();
                            }
                            // Receivers of this local broadcast action get the response data as
                            // JSON under the commentData extra.
                            Intent intent = new Intent("com.weldalia.basketball.schedule.fragment.game.FanReviewsFragment.updateComment");
                            intent.putExtra("commentData", JsonUtils.toJson(fansPlayerData));
                            LocalBroadcastManager.getInstance(LiveApp.getInstance()).sendBroadcast(intent);
                            showToastMessage("评价成功");
                        } else {
                            showToastMessage(TextUtils.isEmpty(message) ? "评价失败" : message);
                        }
                    }
                } catch (JSONException e) {
                    com.zhy.http.okhttp.utils.L.e(e.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("onError", "onError" + e.getMessage());
            }
        });
    }

    /**
     * 点亮评论
     *
     * @param id
     */
    private void lightUpComment(final String id) {
        // Lights a comment on the server, then raises the count locally instead of reloading. A
        // missing or non-numeric count parses as 0, so "" becomes "1" and "12" becomes "13". The
        // item is also marked as lit by the user with "1". A network error is only logged.
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("id", id);
        HttpHelper.postParams(ApiUrls.GAME_FANS_LIGHT_URL, "", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("onError", "onError" + e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject js = new JSONObject(s);
                    JSONObject control = js.optJSONObject("control");
                    if (control != null) {
                        int status = control.optInt("status");
                        String message = control.optString("message");
                        if (status == 200) {// success
                            showToastMessage("点亮成功");
                            // Only the first item with the matching id is changed, and the loop
                            // stops there.
                            for (int index = 0; index < mainAdapter.getData().size(); index++) {
                                if (mainAdapter.getData().get(index).getId().equals(id)) {
                                    int current = NumberUtils.toInt(mainAdapter.getData().get(index).getLightCount(), 0);
                                    current = current + 1;
                                    mainAdapter.getData().get(index).setLightCount(current + "");
                                    mainAdapter.getData().get(index).setMyIsLight("1");
                                    break;
                                }
                            }
                            mainAdapter.notifyDataSetChanged();
                            // The same comment can appear in both lists, so each list is searched
                            // and updated on its own.
                            for (int index = 0; index < lightAdapter.getData().size(); index++) {
                                if (lightAdapter.getData().get(index).getId().equals(id)) {
                                    int current = NumberUtils.toInt(lightAdapter.getData().get(index).getLightCount(), 0);
                                    current = current + 1;
                                    lightAdapter.getData().get(index).setLightCount(current + "");
                                    lightAdapter.getData().get(index).setMyIsLight("1");
                                    break;
                                }
                            }
                            lightAdapter.notifyDataSetChanged();
                        } else {
                            showToastMessage(TextUtils.isEmpty(message) ? "点亮失败" : message);
                        }
                    }
                } catch (JSONException e) {
                    com.zhy.http.okhttp.utils.L.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Opens the poster dialog for one comment, using game, player and QR text from the loaded
     * detail; before the detail has loaded, nothing happens.
     */
    private void showSharePoster(FansCommentListEntity.FansCommentData commentData) {
        if (detailEntity == null) {
            return;
        }
        FansEvaluateDialog.FansEvaluateDialogBuilder builder = new FansEvaluateDialog.FansEvaluateDialogBuilder(getActivity())
                .setGameInfo(detailEntity.getGameInfo())
                .setHeadData(detailEntity.getPlayerInfo())
                .setCommentData(commentData)
                .setQrCodeText(detailEntity.getQcode())
                .setShareListener(new FansEvaluateDialog.ShareImageListener() {
                    @Override
                    public void onShareImage(int type, Bitmap bitmap) {
                        // 保存
                        if (type == 6) {
                            // saveBitmap asks for storage permission before writing to the
                            // gallery.
                            saveBitmap(bitmap);
                        } else {
                            ShareBean shareData = new ShareBean();
                            shareData.contentType = ShareHelper.CONTENT_TYPE_IMAGE;
                            shareData.platform = type;
                            shareData.activity = activity;
                            // For types 3 and 4 the image is written as a timestamped png in the
                            // share directory and passed by path; every other type passes the
                            // bitmap object itself.
                            if (type == 3 || type == 4) {
                                String saveFile = StorageUtils.ensureDirectory(AppDirs.getShareDir())
                                        + "/comment_share" + System.currentTimeMillis() + ".png";
                                StorageUtils.saveBitmap(bitmap, saveFile);
                                shareData.imgUrl = saveFile;
                            } else {
                                shareData.bitmap = bitmap;
                            }
                            ShareHelper.shareToPlatform(shareData, shareCallback);
                        }
                    }
                });
        this.posterShareDialog = (FansEvaluateDialog) builder.setGravity(LGravity.BOTTOM).setCancelable(true).create();
        posterShareDialog.show();
    }

    /**
     * Shows a centred dialog with the fan-level data of the tapped comment; unlike the poster, it
     * does not need the loaded detail.
     */
    private void showCommentDetail(FansCommentListEntity.FansCommentData data) {
        FansLevelDialog.FansLevelBuilder builder = new FansLevelDialog.FansLevelBuilder(getActivity())
                .setFansData(data);
        this.commentDetailDialog = (FansLevelDialog) builder.setGravity(LGravity.CENTER).setCancelable(true).create();
        commentDetailDialog.show();
    }

    /**
     * 删除评论
     *
     * @param id
     */
    final void deleteComment(final String id) {
        // Package-private so that DeleteConfirmListener can call it. On status 200 the first item
        // with the id is removed from each list separately, each adapter is refreshed only if it
        // had a match, and the empty state is recomputed. Other statuses show the server message,
        // or a default text when that is empty.
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("id", id);
        HttpHelper.postParams(ApiUrls.GAME_FANS_DEL_COMMENT_URL, "", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("onError", "onError" + e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject js = new JSONObject(s);
                    JSONObject control = js.optJSONObject("control");
                    if (control != null) {
                        int status = control.optInt("status");
                        String message = control.optString("message");
                        if (status == 200) {// success
                            showToastMessage("删除成功");
                            int removeIndex = -1;
                            for (int j = 0; j < mainAdapter.getData().size(); j++) {
                                if (mainAdapter.getData().get(j).getId().equals(id)) {
                                    removeIndex = j;
                                    break;
                                }
                            }
                            if (removeIndex != -1) {
                                mainAdapter.getData().remove(removeIndex);
                                mainAdapter.notifyDataSetChanged();
                            }

                            removeIndex = -1;
                            for (int j = 0; j < lightAdapter.getData().size(); j++) {
                                if (lightAdapter.getData().get(j).getId().equals(id)) {
                                    removeIndex = j;
                                    break;
                                }
                            }
                            if (removeIndex != -1) {
                                lightAdapter.getData().remove(removeIndex);
                                lightAdapter.notifyDataSetChanged();
                            }
                            updateEmptyState();
                        } else {
                            showToastMessage(TextUtils.isEmpty(message) ? "删除失败" : message);
                        }
                    }
                } catch (JSONException e) {
                    com.zhy.http.okhttp.utils.L.e(e.getMessage());
                }
            }
        });
    }

    /**
     * 请求评论
     */
    private void loadComments() {
        // Requests the page after lastCommentId. It serves the first page, every load-more and the
        // reload after onNotify resets the cursor.
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("gameId", gameId);
        params.put("playerId", playerId);
        params.put("lastCommentId", lastCommentId);//分页标识
        HttpHelper.postFormWithoutTag(ApiUrls.GAME_FANS_COMMENT_LIST_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failure before anything was loaded shows the empty state. With comments
                // already shown, it only ends the load-more footer so they stay visible.
                if (commentList == null || commentList.isEmpty()) {
                    setCommentEmpty(true);
                } else {
                    mainAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    // The load-more footer is stopped first, so every later return path leaves it
                    // stopped.
                    mainAdapter.loadMoreComplete();
                    if (s == null) {
                        setCommentEmpty(true);
                        return;
                    }
                    JSONObject js = new JSONObject(s);
                    JSONObject control = js.optJSONObject("control");
                    if (control != null) {
                        int status = control.optInt("status");
                        if (status == 200) {
                            JSONObject data = js.optJSONObject("data");
                            if (data == null) {
                                setCommentEmpty(true);
                                return;
                            }
                            FansCommentListEntity fansCommentListEntity = JsonUtils.fromJson(data.toString(), FansCommentListEntity.class);
                            if (fansCommentListEntity != null) {
                                // The highlighted list is replaced on each page, and its title and
                                // list are hidden when the page brings none.
                                if (fansCommentListEntity.getLightComment() != null && fansCommentListEntity.getLightComment().size() > 0) {
                                    headBinding.tvTitle.setVisibility(View.VISIBLE);
                                    headBinding.rvLightComment.setVisibility(View.VISIBLE);
                                    lightAdapter.setNewData(fansCommentListEntity.getLightComment());
                                } else {
                                    headBinding.tvTitle.setVisibility(View.GONE);
                                    headBinding.rvLightComment.setVisibility(View.GONE);
                                }
                                // Created once and kept, so that pages accumulate; onNotify clears
                                // it rather than replacing it.
                                if (commentList == null) {
                                    commentList = new ArrayList<>();
                                }
                                // The user's own comments under review go to the front;
                                // insertMyVerifyComments keeps them from being added twice.
                                if (fansCommentListEntity.getMyVerifyComment() != null && fansCommentListEntity.getMyVerifyComment().size() > 0) {
                                    insertMyVerifyComments(fansCommentListEntity.getMyVerifyComment());
                                }
                                commentList.addAll(fansCommentListEntity.getCommentList());
                                mainAdapter.setNewData(commentList);
                                // With comments, the title shows the server's total count. With
                                // none, the plain title still shows, but only when the highlighted
                                // list is empty as well.
                                if (mainAdapter.getData().size() > 0) {
                                    headBinding.tvAllEvaluateTitle.setVisibility(View.VISIBLE);
                                    headBinding.tvAllEvaluateTitle.setText("全部评论（" + fansCommentListEntity.getCommentCount() + "）");
                                } else {
                                    headBinding.tvAllEvaluateTitle.setVisibility(lightAdapter.getData().size() <= 0 ? View.VISIBLE : View.GONE);
                                    headBinding.tvAllEvaluateTitle.setText("全部评论");
                                }
                                lastCommentId = fansCommentListEntity.getLastCommentId();
                                // A page of at least 10 comments is taken to mean more may follow.
                                // A shorter page turns load-more off and marks the end: 10
                                // comments keep paging on, 7 stop it.
                                if (fansCommentListEntity.getCommentList().size() >= 10) {
                                    mainAdapter.setEnableLoadMore(true);
                                } else {
                                    mainAdapter.setEnableLoadMore(false);// 请求完成
                                    mainAdapter.loadMoreEnd();
                                }
                                updateEmptyState();
                            }
                        } else {
                            setCommentEmpty(true);
                        }
                    } else {
                        setCommentEmpty(true);
                    }
                } catch (JSONException e) {
                    setCommentEmpty(true);
                    com.zhy.http.okhttp.utils.L.e(e.getMessage());
                }
            }
        });
    }

    /**
     * 请求详情
     */
    private void loadDetail() {
        // Fetches game, player and share data. On success it stores detailEntity, shows the
        // content and binds it. A null body, a missing control block, a non-200 status, missing
        // data or bad JSON all show the detail empty view instead. It runs at start, after a
        // rating is posted, and on notify type 1.
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("gameId", gameId);
        params.put("playerId", playerId);
        HttpHelper.postFormWithoutTag(ApiUrls.GAME_FANS_PLAYER_DETAIL_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("onError", "onError" + e.getMessage());
                setDetailEmpty(true);
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    if (s == null) {
                        setDetailEmpty(true);
                        return;
                    }
                    JSONObject js = new JSONObject(s);
                    JSONObject control = js.optJSONObject("control");
                    if (control != null) {
                        int status = control.optInt("status");
                        if (status == 200) {
                            JSONObject data = js.optJSONObject("data");
                            if (data == null) {
                                setDetailEmpty(true);
                                return;
                            }
                            detailEntity = JsonUtils.fromJson(data.toString(), FansReviewsDetailEntity.class);
                            setDetailEmpty(false);
                            bindDetail();
                        } else {
                            setDetailEmpty(true);
                        }
                    } else {
                        setDetailEmpty(true);
                    }
                } catch (JSONException e) {
                    com.zhy.http.okhttp.utils.L.e(e.getMessage());
                    setDetailEmpty(true);
                }
            }
        });
    }

    /**
     * Inflates the header with no parent and keeps its binding in headBinding. initData must call
     * this before it touches headBinding, because the highlighted list lives in this header.
     */
    private View createHeaderView() {
        headBinding = CbaHeadFansReviewsDetailBinding.bind(
                LayoutInflater.from(getActivity()).inflate(R.layout.cba_head_fans_reviews_detail, null));
        return headBinding.getRoot();
    }

    /**
     * Builds a local copy of a just-posted comment so it can be shown without reloading. It uses
     * detailEntity's player info when loaded, else this fragment's ids. createTime comes from the
     * device clock.
     */
    private FansCommentListEntity.FansCommentData buildReviewComment(int score, FansCommentListEntity.FansCommentData parentComment, String msg, FansPlayerEntity.Player fansPlayerData) {
        FansCommentListEntity.FansCommentData newComment = new FansCommentListEntity.FansCommentData();
        CBAUserInfo user = LiveApp.getInstance().getUserInfo();
        // Without signed-in user info, the uid, name and avatar stay unset.
        if (user != null) {// 当前用户
            newComment.setUid(user.getUserId());
            newComment.setUserName(user.getUserName());
            newComment.setUserHeadImg(user.getUserHeadImg());
        }
        newComment.setFansLevel(fansPlayerData.getFansLevel());
        newComment.setFansMedalName(fansPlayerData.getFansMedalName());
        newComment.setFansMedalImg(fansPlayerData.getFansMedalImg());
        newComment.setId(fansPlayerData.getCommentId());
        FansReviewsDetailEntity.HeadData playerInfo = detailEntity != null ? detailEntity.getPlayerInfo() : null;
        newComment.setGameId(playerInfo != null ? playerInfo.getGameId() : gameId);
        newComment.setPlayerId(playerInfo != null ? playerInfo.getPlayerId() : playerId);
        newComment.setPlayerId(playerInfo != null ? playerInfo.getPlayerId() : playerId);
        newComment.setMsg(msg);
        // The item is flagged as under review, the same flag insertMyVerifyComments sets and
        // containsReview looks for.
        newComment.setStatus("0");
        newComment.setReview(true);
        newComment.setCreateTime(DateUtils2.formatDateTime(new Date()));
        // The score shown comes from the server response, not from the score argument.
        newComment.setUserScore(fansPlayerData.getMyScore());
        // For a reply, parentId and a field-by-field copy of the parent comment are attached;
        // without a parent, both stay unset.
        if (parentComment != null) {
            newComment.setParentId(parentComment.getId());
            FansCommentListEntity.FansCommentParentData parentData = new FansCommentListEntity.FansCommentParentData();
            parentData.setId(parentComment.getId());
            parentData.setUid(parentComment.getUid());
            parentData.setGameId(parentComment.getGameId());
            parentData.setPlayerId(parentComment.getPlayerId());
            parentData.setParentId(parentComment.getParentId());
            parentData.setParentId(parentComment.getParentId());
            parentData.setMsg(parentComment.getMsg());
            parentData.setIsLight(parentComment.getIsLight());
            parentData.setLightCount(parentComment.getLightCount());
            parentData.setStatus(parentComment.getStatus());
            parentData.setCreateTime(parentComment.getCreateTime());
            parentData.setUserName(parentComment.getUserName());
            parentData.setUserHeadImg(parentComment.getUserHeadImg());
            newComment.setParentInfo(parentData);
        }
        return newComment;
    }

    /**
     * Puts the user's own comments under review at the top of commentList, marked as under review,
     * but only when commentList holds no item already marked that way. On the first page they are
     * inserted; on later pages the earlier ones are found, so the new copies are skipped. A null
     * commentList skips the insert, but loadComments creates it before calling here.
     */
    private void insertMyVerifyComments(List<FansCommentListEntity.FansCommentData> myVerifyComment) {
        List<FansCommentListEntity.FansCommentData> list = commentList;
        if (list != null) {
            boolean contains = containsReview(list);
            if (!contains) {
                for (FansCommentListEntity.FansCommentData cd : myVerifyComment) {
                    cd.setReview(true);
                }
                commentList.addAll(0, myVerifyComment);
            }
        }
    }

    /**
     * Must run after both adapters and headBinding exist. The header's edit icon, no-score tip and
     * rating bar, and the evaluate button, all lead to onScoreClick; the share button opens the
     * link share menu. Both adapters get the same item actions: an avatar or parent user opens
     * that user's home page, like lights the comment, and reply opens a reply of 3 to 100
     * characters.
     */
    private void bindListeners() {
        headBinding.headView.ivEdit.setOnClickListener(this::onScoreClick);
        headBinding.headView.tvNoTip.setOnClickListener(this::onScoreButtonClick);
        headBinding.headView.viewRatingMyScore.setOnClickListener(this::onRatingClick);
        binding.tvEvaluate.setOnClickListener(this::onTitleClick);
        binding.tvShare.setOnClickListener(this::onMoreClick);
        lightAdapter.setOnItemClickListener(new FansReviewDetailAdapter.OnItemClickListener() {
            @Override
            public void onParentUserClick(String uid) {
                BasketballHomePageActivity.launch(getActivity(), uid);
            }

            @Override
            public void onAvatarClick(String uid) {
                BasketballHomePageActivity.launch(getActivity(), uid);
            }

            @Override
            public void onShareClick(FansCommentListEntity.FansCommentData data) {
                showSharePoster(data);
            }

            @Override
            public void onMoreClick(FansCommentListEntity.FansCommentData data) {
                showCommentMenu(data);
            }

            @Override
            public void onLikeClick(String id) {
                // Lighting is sent only when passThrough(true) returns true.
                if (passThrough(true)) {
                    lightUpComment(id);
                }
            }

            @Override
            public void onFanLevelClick(FansCommentListEntity.FansCommentData data) {
                showCommentDetail(data);
            }

            @Override
            public void onReplyClick(FansCommentListEntity.FansCommentData commentData) {
                showReplyDialog(100, 3, "回复：" + commentData.getUserName(), commentData.getGameId(),
                        commentData.getPlayerId(), 0, commentData.getId(), commentData);
            }
        });
        mainAdapter.setOnItemClickListener(new FansReviewDetailAdapter.OnItemClickListener() {
            @Override
            public void onParentUserClick(String uid) {
                BasketballHomePageActivity.launch(getActivity(), uid);
            }

            @Override
            public void onAvatarClick(String uid) {
                BasketballHomePageActivity.launch(getActivity(), uid);
            }

            @Override
            public void onShareClick(FansCommentListEntity.FansCommentData data) {
                showSharePoster(data);
            }

            @Override
            public void onMoreClick(FansCommentListEntity.FansCommentData data) {
                showCommentMenu(data);
            }

            @Override
            public void onLikeClick(String id) {
                if (passThrough(true)) {
                    lightUpComment(id);
                }
            }

            @Override
            public void onFanLevelClick(FansCommentListEntity.FansCommentData data) {
                showCommentDetail(data);
            }

            @Override
            public void onReplyClick(FansCommentListEntity.FansCommentData commentData) {
                showReplyDialog(100, 3, "回复：" + commentData.getUserName(), commentData.getGameId(),
                        commentData.getPlayerId(), 0, commentData.getId(), commentData);
            }
        });
        // Load-more on the main list fetches the next page from lastCommentId.
        mainAdapter.setOnLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadComments();
            }
        }, binding.rcv);
    }

    /**
     * Requires passThrough(true) and a loaded detail. The rating dialog starts from the player's
     * current myScore and sends its score doubled: 4 becomes 8, which bindDetail halves back to
     * 4.0 for the rating bar. With no parentId and no parent comment, any text becomes a top-level
     * comment.
     */
    private void onScoreClick(View ignored) {
        if (!passThrough(true)) {
            return;
        }
        if (detailEntity == null)
            return;
        this.scoreDialog = (RatingCommentDialog) new RatingCommentDialog.RatingCommentBuilder(getActivity())
                .setName(detailEntity.getPlayerInfo().getPlayerName())
                .setPhoto(detailEntity.getPlayerInfo().getPhoto())
                .setData(detailEntity.getPlayerInfo().getStatStr())
                .setItems(detailEntity.getPlayerInfo().getStatStr2())
                .setScore(detailEntity.getPlayerInfo().getMyScore())
                .setListener(new RatingCommentDialog.OnCommentSendListener() {
                    @Override
                    public void onSend(String msg, int score) {
                        sendComment(detailEntity.getPlayerInfo().getGameId(),
                                detailEntity.getPlayerInfo().getPlayerId(), score * 2, msg, "", null);
                    }
                }).setGravity(LGravity.BOTTOM).setCancelable(true).create();
        scoreDialog.show();
    }

    /**
     * Forwards to the edit icon's click, so the checks in onScoreClick are kept in one place.
     */
    private void onScoreButtonClick(View v) {
        headBinding.headView.ivEdit.performClick();
    }

    private void onRatingClick(View v) {
        headBinding.headView.ivEdit.performClick();
    }

    private void onTitleClick(View v) {
        headBinding.headView.ivEdit.performClick();
    }

    private void onMoreClick(View v) {
        showShareMenu();
    }

    /**
     * The argument keys gameId and playerId are the ones initData reads back; a fragment built
     * without them leaves both ids null.
     */
    public static FansReviewsDetailFragment newInstance(String gameId, String playerId) {
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        args.putString("playerId", playerId);
        FansReviewsDetailFragment fragment = new FansReviewsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the comment empty state only when both the main and the highlighted lists are empty;
     * one highlighted comment alone is enough to hide it.
     */
    private void updateEmptyState() {
        if (mainAdapter.getData().size() <= 0 && lightAdapter.getData().size() <= 0) {
            setCommentEmpty(true);
        } else {
            setCommentEmpty(false);
        }
    }

    /**
     * Fills the header from detailEntity and returns when it or its game info is missing. The
     * whole body sits in one try, so an exception such as a null player info stops binding at that
     * point. The exception is only logged, and later views keep what they showed before.
     */
    private void bindDetail() {
        if (detailEntity == null || detailEntity.getGameInfo() == null) {
            return;
        }
        try {
            binding.tvMatchTypeName.setText(detailEntity.getGameInfo().getMatchTypeName());
            binding.homeName.setText(detailEntity.getGameInfo().getHomeTeamName());
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity())
                    .asBitmap().load(detailEntity.getGameInfo().getHomeTeamLogo()).placeholder(R.drawable.cba_icon_player_def))
                    .error(R.drawable.cba_icon_player_def)).fitCenter()).into(binding.homeHeader);
            binding.awayName.setText(detailEntity.getGameInfo().getAwayTeamName());
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity())
                    .asBitmap().load(detailEntity.getGameInfo().getAwayTeamLogo()).placeholder(R.drawable.cba_icon_player_def))
                    .error(R.drawable.cba_icon_player_def)).fitCenter()).into(binding.awayHeader);
            binding.score.setText(detailEntity.getGameInfo().getHomeTeamScore() + " : " + detailEntity.getGameInfo().getAwayTeamScore());

            FansReviewsDetailEntity.HeadData playerData = detailEntity.getPlayerInfo();
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getActivity())
                    .asBitmap().load(playerData.getPhoto()).placeholder(R.drawable.cba_icon_team_def))
                    .error(R.drawable.cba_icon_team_def)).fitCenter()).into(headBinding.headView.ivAvatar);
            headBinding.headView.tvName.setText(playerData.getPlayerName());
            // myScore is on a scale twice that of the rating bar: "7" shows 3.5. Any value above 0
            // hides the no-score tip, and non-numeric text counts as 0.
            headBinding.headView.ratingMyScore.setRating(NumberUtils.toFloat(playerData.getMyScore(), 0) / 2);
            headBinding.headView.tvNoTip.setVisibility(NumberUtils.toFloat(playerData.getMyScore(), 0) > 0 ? View.GONE : View.VISIBLE);
            // A total count of exactly "0" shows the empty breakdown with all five bars at 0. Any
            // other value, empty included, shows the average and the per-score bars.
            if (!TextUtils.isEmpty(playerData.getFansTotalcount()) && playerData.getFansTotalcount().equals("0")) {
                headBinding.headView.llNoEvaluate.setVisibility(View.VISIBLE);
                headBinding.headView.llEvaluate.setVisibility(View.GONE);
                headBinding.headView.noProgress5.setType(5);
                headBinding.headView.noProgress4.setType(4);
                headBinding.headView.noProgress3.setType(3);
                headBinding.headView.noProgress2.setType(2);
                headBinding.headView.noProgress1.setType(1);
                headBinding.headView.noProgress5.setProgress(0);// 5
                headBinding.headView.noProgress4.setProgress(0);
                headBinding.headView.noProgress3.setProgress(0);
                headBinding.headView.noProgress2.setProgress(0);
                headBinding.headView.noProgress1.setProgress(0);
            } else {
                headBinding.headView.llNoEvaluate.setVisibility(View.GONE);
                headBinding.headView.llEvaluate.setVisibility(View.VISIBLE);
                headBinding.headView.tvScore.setText(playerData.getPlayerAvgScore());
                // The average is halved for the bar like myScore, so "8.6" gives 4.3.
                float f = NumberUtils.toFloat(playerData.getPlayerAvgScore(), 0) / 2;
                headBinding.headView.ratingScore.setRating(f);
                headBinding.headView.tvTotalScore.setText(playerData.getFansTotalcount() + "名会员参与");
                headBinding.headView.progress5.setType(5);
                headBinding.headView.progress4.setType(4);
                headBinding.headView.progress3.setType(3);
                headBinding.headView.progress2.setType(2);
                headBinding.headView.progress1.setType(1);
                // Each entry's k picks bar 1 to 5, and its rate is a fraction scaled to percent:
                // rate "0.35" sets 35. Entries with any other k are ignored, and bars with no
                // entry keep their previous progress.
                if (detailEntity.getScoreList() != null) {
                    for (FansReviewsDetailEntity.DetailData item : detailEntity.getScoreList()) {
                        if (item.getK() == 1) {
                            headBinding.headView.progress1.setProgress(NumberUtils.toFloat(item.getRate(), 0) * 100);
                        } else if (item.getK() == 2) {
                            headBinding.headView.progress2.setProgress(NumberUtils.toFloat(item.getRate(), 0) * 100);
                        }
                        if (item.getK() == 3) {
                            headBinding.headView.progress3.setProgress(NumberUtils.toFloat(item.getRate(), 0) * 100);
                        }
                        if (item.getK() == 4) {
                            headBinding.headView.progress4.setProgress(NumberUtils.toFloat(item.getRate(), 0) * 100);
                        }
                        if (item.getK() == 5) {
                            headBinding.headView.progress5.setProgress(NumberUtils.toFloat(item.getRate(), 0) * 100);
                        }
                    }
                }
            }

            // Eight stat cells in fixed order; the grid gets as many columns as there are cells,
            // so they sit in one row.
            List<FansDataBean> datas = new ArrayList<>();
            datas.add(new FansDataBean("时间", playerData.getPlayingTime()));
            datas.add(new FansDataBean("得分", playerData.getPoint()));
            datas.add(new FansDataBean("助攻", playerData.getAssist()));
            datas.add(new FansDataBean("篮板", playerData.getRebound()));
            datas.add(new FansDataBean("抢断", playerData.getSteal()));
            datas.add(new FansDataBean("盖帽", playerData.getBlock()));
            datas.add(new FansDataBean("失误", playerData.getTurnover()));
            datas.add(new FansDataBean("投篮", playerData.getGoal()));

            headBinding.headView.rv.setLayoutManager(new GridLayoutManager(getActivity(), datas.size()));
            FansDataAdapter adapter = new FansDataAdapter(getActivity(), datas, 0);
            headBinding.headView.rv.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("TAG", "refreshData: " + e.getMessage());
        }
    }

    /**
     * 举报评论内容
     *
     * @param id
     */
    private void reportComment(final String id, final String ptype) {
        // Posts the comment id, plus the reason ids joined by semicolons as ptype. Status 200
        // shows the success toast; another status shows the server message, or a default failure
        // text when it is empty.
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("id", id);
        params.put("ptype", ptype);
        HttpHelper.postParams(ApiUrls.GAME_FANS_TIPOFFS_URL, "", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.e("onError", "onError" + e.getMessage());
                showToastMessage("举报成功");
            }

            @Override
            public void onResponse(String decrypted, int i) {
                try {
                    JSONObject jo = new JSONObject(decrypted);
                    JSONObject control = jo.optJSONObject("control");
                    if (control != null) {
                        int status = control.optInt("status");
                        String message = control.optString("message");
                        if (status == 200) {// success
                            showToastMessage("举报成功");
                        } else {
                            showToastMessage(TextUtils.isEmpty(message) ? "举报失败" : message);
                        }
                    } else {
                        showToastMessage("举报成功");
                    }
                } catch (JSONException e) {
                    showToastMessage("举报成功");
                    com.zhy.http.okhttp.utils.L.e(e.getMessage());
                }
            }
        });
    }

    /**
     * The host activity must be a BaseFragmentActivity, since it is cast to one for the permission
     * request. With write-storage granted, the image goes to the gallery and the success toast is
     * posted to the main thread; a denial only shows a toast.
     */
    private void saveBitmap(final Bitmap bitmap) {
        ((BaseFragmentActivity) activity).requestPermissions(
                (BaseFragmentActivity) activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new BaseFragmentActivity.PermissionListener() {
                    @Override
                    public void onGranted() {
                        ImageSaver.saveBitmapToGallery(getActivity(), bitmap, new ImageSaver.ImageSaveListener() {
                            @Override
                            public void onSaveSuccess() {
                                ThreadManager.runOnMainThread(() -> showSaveSuccess());
                            }

                            @Override
                            public void onSaveError(String error) {
                                showToastMessage("图片保存失败");
                            }

                            private void showSaveSuccess() {
                                showToast("图片已保存");
                            }
                        });
                    }

                    @Override
                    public void onDenied(String[] deniedPermission) {
                        showToastMessage("下载图片需要打开存储权限");
                    }
                });
    }

    /**
     * Order matters here. The ids are read first, since both requests send them. The header is
     * created and attached to the main adapter before the highlighted list inside it is set up.
     * Listeners are bound last, because they use both adapters. The detail and comment requests
     * run at the same time and may finish in either order.
     */
    private void initData() {
        if (getArguments() != null) {
            gameId = getArguments().getString("gameId");
            playerId = getArguments().getString("playerId");
        }

        binding.rcv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mainAdapter = new FansReviewDetailAdapter(new ArrayList<FansCommentListEntity.FansCommentData>());
        mainAdapter.setHeaderAndEmpty(true);
        mainAdapter.setLoadMoreView(new TextLoadingMoreFooter());
        mainAdapter.setHeaderView(createHeaderView());
        binding.rcv.setAdapter(mainAdapter);

        // 点亮加载
        lightAdapter = new FansReviewDetailAdapter(new ArrayList<FansCommentListEntity.FansCommentData>());
        headBinding.rvLightComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        headBinding.rvLightComment.setAdapter(lightAdapter);
        loadDetail();
        // 请求短评
        loadComments();

        bindListeners();
    }

    /**
     * true hides the whole content and shows the no-record view; false only swaps the two
     * visibilities back and leaves the status text as it was.
     */
    private void setDetailEmpty(boolean isShow) {
        if (isShow) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.stateLayout.setTvStatus("暂无数据");
            binding.stateLayout.showStatus(3, com.common.R.drawable.cba_no_record);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.llContent.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.llContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示评论操作框
     */
    public void showCommentMenu(final FansCommentListEntity.FansCommentData commentData) {
        // Works out isOwnComment for this comment before the menu is built, because the bottom
        // button's ActionMenuListener reads it when clicked. Without user info, a comment is never
        // treated as the user's own.
        CBAUserInfo user = LiveApp.getInstance().getUserInfo();
        this.isOwnComment = false;
        if (user != null && user.getUserId().equals(commentData.getUid())) {
            isOwnComment = true;
        }
        // Buttons in order are reply, share poster, delete or report, and close. Items under
        // review get empty reply and share labels. The bottom label reads delete for the user's
        // own comment and report otherwise.
        commentMenuDialog = (MessageDialog) new MessageDialog.MessageDialogBuilder(getActivity())
                .setButtonListeners(new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View view) {
                        showReplyDialog(100, 3, "回复：" + commentData.getUserName(), commentData.getGameId(), commentData.getPlayerId(), 0, commentData.getId(), commentData);
                        dialog.dismiss();
                    }
                }, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View view) {
                        showSharePoster(commentData);
                        dialog.dismiss();
                    }
                }, new ActionMenuListener(this, commentData), new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .setTitle("请选择")
                .setShowTitleLine(true)
                .setTopText(commentData.isReview() ? "" : "回复")
                .setCenterText(!commentData.isReview() ? "分享" : "")
                .setBottomText(isOwnComment ? "删除" : "举报")
                .setCancelable(true).setGravity(LGravity.BOTTOM)
                .create();
        commentMenuDialog.show();
    }

    /**
     * 评论举报  显示举报框
     */
    public void showReportDialog(final FansCommentListEntity.FansCommentData commentData) {
        // Reasons come from the detail's tipoffsType map, each value as text and each key as id.
        // Before the detail loads, the local reports array is used instead, with ids counted from
        // 1, so the third text gets id "3".
        List<ReportBean> reports = new ArrayList<>();
        if (detailEntity != null && detailEntity.getTipoffsType() != null) {
            for (String key : detailEntity.getTipoffsType().keySet()) {
                reports.add(new ReportBean(detailEntity.getTipoffsType().get(key), key));
            }
        } else {
            String[] texts = getResources().getStringArray(R.array.reports);
            for (int i = 0; i < texts.length; i++) {
                reports.add(new ReportBean(texts[i], (i + 1) + ""));
            }
        }
        reportDialog = (FansReportDialog) new FansReportDialog.FansReportBuilder(getActivity())
                .setTitle("举报原因")
                .setReports(reports)
                .setListener(new FansReportDialog.ReportSubmitListener() {
                    @Override
                    public void onSubmit(List<ReportBean> reportBeans) {
                        // Selected ids are joined with semicolons and the trailing one removed:
                        // ids 1 and 3 give "1;3". No selection gives an empty string.
                        StringBuffer buffer = new StringBuffer();
                        for (ReportBean bean : reportBeans) {
                            buffer.append(bean.getId());
                            buffer.append(";");
                        }
                        String p = buffer.toString();
                        if (buffer.toString().endsWith(";")) {
                            p = buffer.substring(0, buffer.length() - 1);
                        }
                        reportComment(commentData.getId(), p);
                    }
                }).setCancelable(true).setGravity(LGravity.BOTTOM).create();
        reportDialog.show();
    }

    /**
     * True when any item is marked as under review; a null or empty list gives false.
     */
    public boolean containsReview(List<FansCommentListEntity.FansCommentData> dataList) {
        if (dataList != null) {
            for (FansCommentListEntity.FansCommentData cd : dataList) {
                if (cd.isReview()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Type 1 reloads everything. The detail is fetched again, and comments restart from the first
     * page with the cursor reset and the accumulated list cleared, so old pages are not kept
     * beside the new ones.
     */
    @Override
    public void onNotify(int msgType) {
        if (msgType == 1) {
            loadDetail();
            lastCommentId = "";
            if (commentList != null) {
                commentList.clear();
            }
            loadComments();
        }
    }

    /**
     * 显示回复对话框
     *
     * @param maxNumber 回复最大长度
     * @param minNumber 回复最小长度
     * @param hintText  回复提示文字
     * @param gameId    比赛id
     * @param playerId  球员id
     * @param score     评分
     */
    public void showReplyDialog(int maxNumber, int minNumber, String hintText, final String gameId,
                                final String playerId, final int score,
                                final String parentId, final FansCommentListEntity.FansCommentData parentComment) {
        // Nothing opens unless passThrough(true) allows it. The arguments are captured and handed
        // unchanged to sendComment when the user sends.
        if (!passThrough(true)) {
            return;
        }
        replyInputDialog = (ReplyInputDialog) new ReplyInputDialog.ReplyInputBuilder(getActivity())
                .setMaxLength(maxNumber).setMinLength(minNumber).setHintText(hintText).setListener(new ReplyInputDialog.OnReplySendListener() {
                    @Override
                    public void onSend(String comment) {
                        sendComment(gameId, playerId, score, comment, parentId, parentComment);
                    }
                }).setGravity(LGravity.BOTTOM).setCancelable(true).create();
        replyInputDialog.show();
    }

    /**
     * 空数据
     *
     * @param show
     */
    public void setCommentEmpty(boolean show) {
        // Showing the empty state also gives the main adapter a fresh empty list, dropping any
        // rows it showed; hiding it only hides the status layout.
        if (show) {
            mainAdapter.setNewData(new ArrayList<FansCommentListEntity.FansCommentData>());
            headBinding.statusLayout.setVisibility(View.VISIBLE);
            headBinding.statusLayout.showStatus(3, com.common.R.drawable.cba_no_data_comment);
            headBinding.statusLayout.setTvStatus(LiveApp.getInstance().getResources().getString(R.string.tv_no_comment));
        } else {
            headBinding.statusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Needs passThrough(true), a loaded detail with share data, and a non-empty share url. The
     * dialog is built once and reused. Its listener reads detailEntity at click time, so a
     * reloaded detail is what gets shared.
     */
    public void showShareMenu() {
        if (!passThrough(true)) {
            return;
        }

        if (detailEntity == null || detailEntity.getShare() == null) {
            return;
        }

        if (TextUtils.isEmpty(detailEntity.getShare().getUrl())) {
            return;
        }

        if (shareDialog == null) {
            shareDialog = (ShareSelectDialog) new ShareSelectDialog.ShareSelectBuilder(activity)
                    .setListener(new ShareSelectDialog.ShareClickListener() {
                        @Override
                        public void onShareSelected(int platform) {
                            ShareBean shareData = new ShareBean();
                            String title = detailEntity.getShare().getTitle();
                            shareData.imgUrl = detailEntity.getShare().getIco();
                            shareData.title = title;
                            shareData.sinaTitle = title + "[来自@" + getResources().getString(R.string.app_name_share) + "]";
                            // sinaTitle ends up as the title, then the share url with
                            // ShareHelper's extra params, then the app-name suffix; desc falls
                            // back to the default share text when the detail gives none.
                            shareData.sinaTitle = title + ShareHelper.appendShareParams(detailEntity.getShare().getUrl()) + "[来自@" + getResources().getString(R.string.app_name_share) + "]";
                            shareData.desc = !TextUtils.isEmpty(detailEntity.getShare().getDesc()) ? detailEntity.getShare().getDesc() : ShareHelper.getDefaultShareDesc();
                            shareData.activity = activity;
                            shareData.platform = platform;
                            shareData.pageUrl = detailEntity.getShare().getUrl();
                            shareData.contentType = ShareHelper.CONTENT_TYPE_LINK;
                            ShareHelper.shareToPlatform(shareData, shareCallback);
                            shareDialog.cancel();
                        }
                    })
                    .setCancelable(true)
                    .setGravity(LGravity.BOTTOM)
                    .create();
        }
        shareDialog.show();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created only once, so later calls return the same root view.
        if (binding == null) {
            this.binding = FragmentCbaFansReviewsDetailBinding.inflate(inflater);
            this.rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Stops NotifyBus callbacks first, then dismisses every dialog that was created, so none
        // is left showing after the fragment is gone.
        NotifyBus.unregister(1, this);
        if (replyInputDialog != null) {
            replyInputDialog.dismiss();
        }
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        if (commentMenuDialog != null) {
            commentMenuDialog.dismiss();
        }
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        if (reportDialog != null) {
            reportDialog.dismiss();
        }
        if (posterShareDialog != null) {
            posterShareDialog.dismiss();
        }
        if (scoreDialog != null) {
            scoreDialog.dismiss();
        }
        if (commentDetailDialog != null) {
            commentDetailDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for notify type 1 before the first load, so a notify during loading is not
        // missed; onDestroy removes it.
        NotifyBus.register(1, this);
        initData();
    }
}
