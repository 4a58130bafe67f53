package com.weldalia.basketball.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lib.basic.utils.ChannelUtils;

/**
 * 应用市场打开器
 * 
 */
public class MarketLauncher {

	/**
	 * 打开本应用的应用市场详情界面<br>
	 * <code>MarketLauncher.openAppMarket(context);</code>
	 * 
	 * @param context
	 *            Context
	 */
	public static void openAppMarket(Context context) {
		// 应用市场Package
		String channel = ChannelUtils.getChannel(context);
		String marketPackage = "";

		// A missing channel, like the "cba-official" channel below, launches without a target
		// store.
		if (channel == null) {
			launchMarket(context, marketPackage);
			return;
		}

		// 官方渠道不指定应用市场
		if (channel.equals("cba-official")) {
			marketPackage = "";
			launchMarket(context, marketPackage);
			return;
		}

		// Channels are matched by substring in this order, so a channel containing both "baidu"
		// and "huawei" goes to the Baidu store.
		if (channel.contains("baidu")) {
			marketPackage = "com.baidu.appsearch";
		} else if (channel.contains("alibaba")) {
			marketPackage = "com.taobao.appcenter";
		} else if (channel.contains("qihoo360")) {
			marketPackage = "com.qihoo.appstore";
		} else if (channel.contains("huawei")) {
			marketPackage = "com.huawei.appmarket";
		} else if (channel.contains("xiaomi")) {
			marketPackage = "com.xiaomi.market";
		} else if (channel.contains("oppo")) {
			marketPackage = "com.oppo.market";
		} else if (channel.contains("")) {
			marketPackage = "com.tencent.android.qqdownloader";
		}

		if (!TextUtils.isEmpty(marketPackage)) {
			launchMarket(context, marketPackage);
		} else {
			// 不匹配任何应用市场, 调用默认的Activity选择器
			launchMarket(context, "");
		}
	}

	// 打开应用市场详情页, packageName 为空时不指定应用市场
	public static void launchMarket(Context context, String packageName) {
		try {
			// The id is this app's own package name, so the page shown is for the running app.
			Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if (!TextUtils.isEmpty(packageName)) {
				intent.setPackage(packageName);
			}
			// NEW_TASK lets this start from a non-Activity context; if no store can handle the
			// intent, the exception is caught and only printed.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
