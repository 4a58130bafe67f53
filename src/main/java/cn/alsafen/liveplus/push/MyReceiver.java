/*
 * Receives broadcasts from the JPush SDK and handles each one according to its action.
 * Registration ids, notification arrivals, rich-push callbacks and connection changes are only
 * logged. Custom messages are sent on as a broadcast under this class's own action and keys. A tap
 * on a notification opens an activity. Intents that carry no extras are dropped before any branch
 * runs, and printBundle exists only to format the extras for the log line.
 */
package cn.alsafen.liveplus.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.alsafen.liveplus.util.Logger;
import cn.jpush.android.api.JPushInterface;

import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.activity.LaunchActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "tuisong";

	public static final String MESSAGE_RECEIVED_ACTION = "com.weldalia.chinesebasketball.MESSAGE_RECEIVED_ACTION";
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";

	public MyReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// Every branch below reads from the bundle, so an intent without extras is ignored even
		// when its action would match.
		if(bundle == null){
			return;
		}
		Logger.logInfoTagged(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle
					.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Logger.logInfoTagged(TAG, "[MyReceiver] 接收Registration Id : " + regId);
		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Logger.logInfoTagged(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			processCustomMessage(context, bundle);

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Logger.logInfoTagged(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Logger.logInfoTagged(TAG, "[MyReceiver] 用户点击打开了通知(极光通道)");
			String json=bundle.getString(JPushInterface.EXTRA_EXTRA);
			// When the notification carries no extra JSON, the tap only brings up LaunchActivity.
			// NEW_TASK is needed because a receiver's context is not an activity.
			if(TextUtils.isEmpty(json)){
				Intent startIntent = new Intent(context, LaunchActivity.class);
				startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(startIntent);
				return;
			}
			// The incoming intent is reused, with its SDK extras still on it, and pointed at
			// HomeActivity with the JSON added under "jpush_key". CLEAR_TOP removes any activities
			// above an existing HomeActivity in the task.
			intent.setClass(context, HomeActivity.class);
			intent.putExtra("jpush_key",json);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
			// Reports the open back to the SDK using the message id and content type. This runs
			// only when the JSON is non-empty, because the empty case returned above.
			JPushInterface.reportNotificationOpened(context, bundle.getString(JPushInterface.EXTRA_MSG_ID), bundle.getByte(JPushInterface.EXTRA_CONTENT_TYPE));
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			Logger.logInfoTagged(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Logger.logInfoTagged(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
		} else {
			Logger.logInfoTagged(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			// Picks the getter to match each key's type. The notification id is read as an int and
			// the connection flag as a boolean. Every other key is read as a string, which gives
			// lines such as "\nkey:<name>, value:<text>".
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	// 将自定义消息以广播形式转发
	private void processCustomMessage(Context context, Bundle bundle) {
			String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
			String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
			Intent msgIntent = new Intent(MESSAGE_RECEIVED_ACTION);
			msgIntent.putExtra(KEY_MESSAGE, message);
			// Extras are forwarded only when the text parses as a JSON object with at least one
			// field. "{}" or text that is not JSON is dropped, and the parse exception is
			// swallowed, so the broadcast still carries the message alone.
			if (!ExampleUtil.isEmpty(extras)) {
				try {
					JSONObject extraJson = new JSONObject(extras);
					if (extraJson.length() > 0) {
						msgIntent.putExtra(KEY_EXTRAS, extras);
					}
				} catch (JSONException e) {
				}

			}
			// This is a global broadcast on MESSAGE_RECEIVED_ACTION, with the message under
			// KEY_MESSAGE and the extras, when kept, under KEY_EXTRAS.
			context.sendBroadcast(msgIntent);
	}
}
