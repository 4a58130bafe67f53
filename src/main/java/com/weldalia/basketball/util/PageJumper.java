/*
 * Starts the detail screens for shared content, each from the given context, with an Intent whose
 * extras carry the ids its target Activity reads. Most methods start the Activity at once.
 * openFansReviewsDetail first asks the server whether the game allows fan reviews and opens the
 * screen only on a 200 status. ClipboardUtils.handleClipboard is one caller, passing ids parsed
 * from clipboard codes.
 */
package com.weldalia.basketball.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.alsafen.liveplus.activity.AlbumActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.home.ControlBean;

import com.aliyun.common.utils.ToastUtil;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.schedule.activity.FansReviewsDetailActivity;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.lib.common.config.BaseApp;

import java.util.Map;

import okhttp3.Call;

public class PageJumper {

	public static void openAlbum(Context context, String id) {
		// The key is "album_id"; the other screens use their own keys, so each key must match what
		// its Activity reads.
		Intent intent = new Intent(context, AlbumActivity.class);
		intent.putExtra("album_id", id);
		context.startActivity(intent);
	}

	public static void openArticle(Context context, String id) {
		Intent intent = new Intent(context, ArticleActivity.class);
		intent.putExtra("msg_id", id);
		context.startActivity(intent);
	}

	public static void openAtlas(Context context, String id) {
		// Atlas and video share SwipeVideoActivity; the "type" extra ("atlas" or "video") selects
		// the mode and "id" the item.
		Intent intent = new Intent(context, SwipeVideoActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("type", "atlas");
		context.startActivity(intent);
	}

	public static void openFansReviewsDetail(Context context, String playerId, String gameId) {
		// Empty ids or no network end the call silently, with no message to the user.
		if (TextUtils.isEmpty(playerId) || TextUtils.isEmpty(gameId)) return;

		if (!BaseApp.isNetworkConnected()) {
			return;
		}

		Map<String, String> param = HttpHelper.defaultParams();
		param.put("gameId", gameId);
		param.put("playerId", playerId);

		// The check is asynchronous: context, gameId and playerId are captured and used when the
		// reply arrives, so the screen opens after this method has returned.
		HttpHelper.postFormWithoutTag(ApiUrls.GAME_FANS_PLAYER_DETAIL_URL, param, new BaseControlCallback() {
			@Override
			public void onResponseParsed(String response, int id, ControlBean controlBean) {
				super.onResponseParsed(response, id, controlBean);
				if (controlBean.getStatus() == 200) {
					FansReviewsDetailActivity.start(context, gameId, playerId);
				} else {
					// Shows the server's message, or, when it is empty, a default saying this game
					// has no fan review permission.
					ToastUtil.showToast(context, !TextUtils.isEmpty(controlBean.getMessage()) ? controlBean.getMessage() : "此比赛无开放点评权限");
				}
			}

			// Network failures are dropped without a toast.
			@Override
			public void onError(Call call, Exception e, int id) {

			}
		});
	}

	public static void openScheduleDetail(Context context, String id) {
		Intent intent = new Intent(context, ScheduleDetailsActivity.class);
		// ScheduleDetailsActivity reads the id under the general key "intent_string_key".
		intent.putExtra("intent_string_key", id);
		context.startActivity(intent);
	}

	public static void openSmallVideo(Context context, String id) {
		Intent intent = new Intent(context, PlaySmallVideoActivity.class);
		intent.putExtra("id", id);
		context.startActivity(intent);
	}

	public static void openVideoList(Context context, String id) {
		Intent intent = new Intent(context, SwipeVideoActivity.class);
		// Unlike openVideo, the id goes in "video_list_id", so the screen receives a list id
		// rather than the id of a single video.
		intent.putExtra("video_list_id", id);
		intent.putExtra("type", "video");
		context.startActivity(intent);
	}

	public static void openVideo(Context context, String id) {
		Intent intent = new Intent(context, SwipeVideoActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("type", "video");
		context.startActivity(intent);
	}

	public static void openWebPage(Context context, String titleBar, String url) {
		Intent intent = new Intent(context, WebFragmentActivity.class);
		intent.putExtra("title", "");
		// Only the exact string "1" shows the title bar; "0", null or anything else hides it. The
		// title text is always empty.
		intent.putExtra("show_title_bar","1".equals(titleBar));// "1"为显示标题栏
		intent.putExtra("url", url);
		intent.putExtra("jsEnable", true); // 是否支持js
		intent.putExtra("jsInterfaceSupport", true); // 是否支持js接口
		// The action extra is one string holding two comma-separated fragment names.
		intent.putExtra("action", "cn.alsafen.liveplus.fragment.Address_Update,cn.alsafen.liveplus.fragment.Bind_Phone");
		context.startActivity(intent);
	}

}
