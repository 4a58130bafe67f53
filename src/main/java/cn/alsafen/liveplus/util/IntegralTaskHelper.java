/*
 * Turns task-reward JSON into a TaskInfo and shows it in a floating IntegralOtherView attached to
 * the decor view of the current top activity. handleTaskResponse and handleTaskJson both parse
 * with the shared Gson and pass the result to showIntegralView. showIntegralView broadcasts a
 * reload, then either reuses a view found under the tag "integral_view_tag" or creates and
 * attaches a new one, and queues the task on it. removeIntegralView looks up the same tag in a
 * given activity and resets that view's position instead of detaching it.
 */
package cn.alsafen.liveplus.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.TaskInfo;
import cn.alsafen.liveplus.http.GsonHolder;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alriria.live.view.integral.IntegralOtherView;

import org.json.JSONException;
import org.json.JSONObject;

public class IntegralTaskHelper {
	/**
	 * Static helper only; no instances.
	 */
	private IntegralTaskHelper(){
	}

	/**
	 * Re-serializes the nested "taskInfo" object, e.g. {"taskInfo":{"isShow":1}} gives
	 * {"isShow":1}; a missing or non-object key, or text that is not valid JSON, gives null.
	 */
	public static String parseTaskInfoJson(String json) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				JSONObject taskObj = jsonObject.optJSONObject("taskInfo");
				return taskObj != null ? taskObj.toString() : null;
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}
	}

	/**
	 * Precondition: jb must hold a "taskInfo" object, because optJSONObject returns null otherwise
	 * and toString then throws NullPointerException.
	 */
	public static String taskInfoToString(JSONObject jb){
		return jb.optJSONObject("taskInfo").toString();
	}

	/**
	 * The auth check runs before the status check, so a top BaseFragmentActivity with auth
	 * disabled suppresses the view whatever the status is. Only status 200 is parsed.
	 */
	public static void handleTaskResponse(int status, JSONObject jb) {
		Activity topTask = LiveApp.getInstance().getActivityTracker().getTopActivity();
		// A null, finishing or non-BaseFragmentActivity top activity passes this gate; only a live
		// BaseFragmentActivity with auth disabled stops here.
		if (topTask != null && !topTask.isFinishing() && topTask instanceof BaseFragmentActivity) {
			if (!((BaseFragmentActivity) topTask).isAuthEnabled()) {
				return;
			}
		}
		if (status == 200) {
			String text = null;
			JSONObject objTask = null;

			// 方式1
			objTask = jb.optJSONObject("taskInfo");
			// 方式2：data>taskInfo
			if(objTask == null){
				JSONObject objData = jb.optJSONObject("data");
				if(objData != null) {
					objTask = objData.optJSONObject("taskInfo");
				}
			}

			// The task object may come from either level, e.g. {"data":{"taskInfo":{...}}} is
			// found by the second lookup; when neither level has one, text stays null and nothing
			// is shown.
			if(objTask != null)
				text = objTask.toString();

			if(text == null)
				return;

			Gson gson = GsonHolder.getGson();
			// Malformed task JSON makes Gson throw JsonSyntaxException, which is not caught here.
			TaskInfo taskInfo = gson.fromJson(text, new TypeToken<TaskInfo>() {}.getType());
			showIntegralView(taskInfo);
		}
	}

	/**
	 * Same parsing as handleTaskResponse, but for a task string already extracted; null or empty
	 * input is ignored.
	 */
	public static void handleTaskJson(String taskInfoJson){
		if(TextUtils.isEmpty(taskInfoJson))
			return;

		Gson gson = GsonHolder.getGson();
		TaskInfo taskInfo = gson.fromJson(taskInfoJson, new TypeToken<TaskInfo>() {}.getType());
		showIntegralView(taskInfo);;
	}

	/**
	 * Leaves the view attached and only resets its position; a null activity or a missing tagged
	 * view does nothing.
	 */
	public static void removeIntegralView(Activity activity){
		if(activity == null)
			return;

		Window window = activity.getWindow();
		ViewGroup contentView = (ViewGroup) window.getDecorView();
		View taskView = contentView.findViewWithTag("integral_view_tag");
		if(taskView instanceof IntegralOtherView){
			Logger.logInfoTagged("20200914", "-activity release -");
			((IntegralOtherView) taskView).resetPosition();
		}
	}

	/**
	 * Only tasks with isShow exactly 1 are displayed; any other value, or a null task, returns
	 * before anything is sent.
	 */
	public static void showIntegralView(TaskInfo ti) {
		if (ti == null) {
			return;
		}
		if(ti.getIsShow() != 1){
			return;
		}
		// The reload broadcast goes out before the top-activity checks, so local listeners are
		// notified even when the view cannot be shown below.
		Intent intent = new Intent("cn.alsafen.liveplus.web_integral_reload");
		LocalBroadcastManager.getInstance(LiveApp.getInstance()).sendBroadcast(intent);

		Activity topTask = LiveApp.getInstance().getActivityTracker().getTopActivity();
		if (topTask == null || topTask.isFinishing()) {
			return;
		}
		if (topTask instanceof BaseFragmentActivity) {
			if (!((BaseFragmentActivity) topTask).isAuthEnabled()) {
				return;
			}
		}

		Window window = topTask.getWindow();
		ViewGroup contentView = (ViewGroup) window.getDecorView();
		View taskView = contentView.findViewWithTag("integral_view_tag");
		// An existing tagged view only receives the new task, so repeated calls do not stack
		// several views in one window.
		if(taskView instanceof IntegralOtherView){
			IntegralOtherView integralOtherView = ((IntegralOtherView) taskView);
			integralOtherView.addTask(ti);
		}else {
			// Built with the application context, not the activity whose window it joins.
			IntegralOtherView integralOtherView = new IntegralOtherView(LiveApp.getInstance());
			integralOtherView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// The click handler acts only when the clicked view carries a TaskInfo
						// under R.id.obj_key with a non-empty jump URL; anything else is ignored.
						Object obj = v.getTag(R.id.obj_key);
						if(obj instanceof TaskInfo) {
							String jumpUrl = ((TaskInfo) obj).getJumpUrl();
							if (!TextUtils.isEmpty(jumpUrl)) {

								Intent intent = new Intent(LiveApp.getInstance(), WebFragmentActivity.class);
								intent.putExtra("url", ((TaskInfo) obj).getJumpUrl());
								intent.putExtra("jsEnable", true);
								intent.putExtra("jsInterfaceSupport", true);
								intent.putExtra("show_title_bar", false);
								// Launches from whatever activity is on top at click time; any
								// exception from the lookup or launch is caught and printed.
								LiveApp.getInstance().getActivityTracker().getTopActivity().startActivity(intent);
							}
						}
					}catch (Exception e){
						e.printStackTrace();
					}
				}
			});
			// The view is attached before addTask, so the first task is queued on an
			// already-attached view.
			contentView.addView(integralOtherView);
			integralOtherView.addTask(ti);
		}
	}
}
