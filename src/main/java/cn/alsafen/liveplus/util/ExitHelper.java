/*
 * Implements press-back-twice-to-exit. The first press shows a toast and sets a static flag for
 * 2000 ms. A second press inside that window finishes the activity and returns true.
 */
package cn.alsafen.liveplus.util;

import android.app.Activity;
import android.os.Handler;

import com.lib.common.base.ToastManager;

public class ExitHelper {
	private static boolean backPressed;

	/**
	 * @return true 关闭
	 */
	public static boolean exitOnDoubleBack(Activity _activity) {
		if (backPressed) {// 退出
			_activity.finish();
			return true;
		} else {
			ToastManager.getInstance().showToastWithoutDuration("再按一次退出程序!");
			backPressed = true;
			// new Handler() binds to the calling thread's looper, so this must run on a looper
			// thread such as the UI thread.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					backPressed = false;
				}
			}, 2000);
			return false;
		}
	}
}
