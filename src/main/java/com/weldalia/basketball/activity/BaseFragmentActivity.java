/*
 * A base activity with shared screen plumbing: a reused loading dialog, a status layout inflated
 * from a ViewStub when first needed, login checks, toasts, permission requests, transition
 * animations and several dialogs. onCreate registers with NotifyBus for id 3, and onNotify closes
 * the loading dialog on that id. onDestroy unregisters, dismisses the loading and bottom dialogs,
 * and releases apiClient. For permissions, requestPermissionsWithTip stores the listener and asks
 * the system only for missing permissions under code 110. onRequestPermissionsResult then reports
 * to that listener and closes the tip dialog. onResume and onPause keep `resumed` current, and
 * onConfigurationChanged uses it to pick between calling onScreenConfigChanged now or setting
 * configChangePending.
 */
package com.weldalia.basketball.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.HomeLuckyBean;
import cn.alsafen.liveplus.push.JiGuangLoginUtil;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.UmengAnalytics;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.PermissionTipsDialog;
import cn.alsafen.liveplus.view.dialog.CommonDialog;
import cn.alsafen.liveplus.view.dialog.LuckyDialog;
import cn.alsafen.liveplus.view.dialog.LoadingDialog;
import cn.alsafen.liveplus.view.dialog.NonLoginDialog;

import com.weldalia.basketball.activity.mine.VipInfoActivity;
import com.weldalia.basketball.api.LoginManager;
import com.weldalia.basketball.util.DialogFactory;
import com.weldalia.basketball.util.GrayscaleUtils;
import com.lib.basic.PreferenceUtils;
import com.lib.common.base.ToastManager;
import com.lib.common.config.BaseApp;
import com.lib.common.view.SlideFinishFrameLayout;
import com.lib.common.view.StatusLayout;
import com.lib.sdk.R;
import com.lib.sdk.activity.BaseAuthActivity;

import config.ConfigManager;

import ui.RefreshableActivity;

import ui.LiveCommonView;

public class BaseFragmentActivity extends BaseAuthActivity implements LiveCommonView, NotifyBus.NotifyListener, RefreshableActivity {
	
	/**
	 * The request code that onRequestPermissionsResult matches; results carrying any other code
	 * are ignored.
	 */
	private static final int REQUEST_PERMISSIONS = 110;
	private StatusLayout statusLayout;
	protected LoginManager apiClient;
	/**
	 * This is true between onResume and onPause.
	 */
	public boolean resumed = false;
	protected boolean configChangePending = false;
	/**
	 * Width and orientation are first captured in onCreate and then overwritten on every
	 * configuration change.
	 */
	protected int lastScreenWidthDp;
	protected int lastOrientation;
	protected LoadingDialog loadingDialog;
	
	private NonLoginDialog bottomDialog;
	private PermissionTipsDialog permissionTipDialog;
	/**
	 * Only one listener is kept, so a second request made before the results arrive replaces the
	 * first.
	 */
	private PermissionListener permissionListener;
	private CommonDialog maintenanceDialog;
	private LuckyDialog luckyDialog;

	/**
	 * 显示幸运抽奖弹窗
	 */
	private void showLuckyDialog(Activity context, final HomeLuckyBean luckBean) {
		// Returns without creating a dialog when the context is gone or finishing, or when there
		// is no bean.
		if(context == null || context.isFinishing()) {
			return;
		}
		if (luckBean == null) {
			return;
		}
		LuckyDialog.LuckyBuilder builder = new LuckyDialog.LuckyBuilder(context);
		luckyDialog = (LuckyDialog)builder.create();
		builder.setLuckyInfo(luckBean)
		.setListener(new LuckyDialog.LuckyListener() {
			@Override
			public void onAction(int action) {
				// Action 0 only closes the dialog. Action 1 opens the bean's url with its title in
				// WebFragmentActivity with JavaScript enabled, then closes. Any other action is
				// ignored.
				switch (action) {
				case 0:
					luckyDialog.dismiss();
					break;
				case 1:
					Intent intent = new Intent(BaseFragmentActivity.this, WebFragmentActivity.class);
					intent.putExtra("title", luckBean.getTitle());
					intent.putExtra("url", luckBean.getUrl());
					intent.putExtra("jsEnable", true);
					intent.putExtra("jsInterfaceSupport", true);
					intent.putExtra("className", HomeActivity.class.getSimpleName() +": cardPingPong");
					startActivity(intent);
					luckyDialog.dismiss();
					break;

				default:
					break;
				}
			}
		})
		.setGravity(LGravity.CENTER);

		// The dialog is shown only if it is not already visible, so repeated calls don't stack it.
		if (luckyDialog != null) {
			if (!luckyDialog.isShowing()) {
				luckyDialog.show();
			}
		}
	}

	@Override
	public boolean checkNetwork() {
		// When offline this shows the no-network hint as a toast and still returns false to the
		// caller.
		boolean connected = BaseApp.isNetworkConnected();
		if (!connected) {
			showToastRes(R.string.l_hint_none_net);
		}
		return connected;
	}

	@Override
	public boolean checkLogin(boolean flag) {
		// Login is judged only by a non-null token. The flag decides whether the login dialog is
		// opened; false is returned either way.
		if (LiveApp.getInstance().getToken() == null) {
			if (flag) {
				JiGuangLoginUtil.getInstance().loginAuthDialog(0);
			}
			return false;
		}
		return true;
	}

	@Override
	public void showToastRes(int id) {
		ToastManager.getInstance().showToastResource(id);
	}

	@Override
	public void showToastText(String msg) {
		ToastManager.getInstance().showToastWithoutDuration(msg);
	}

	public boolean isAuthEnabled() {
		return true;
	}

	@Override
	protected void onCreate(Bundle icicle) {
		// 判断是否需要设置成灰色
		if (ConfigManager.getInstance().getConfig() != null && "1".equals(ConfigManager.getInstance().getConfig().getGrayMode())) {
			// Gray mode applies only when a config exists and its gray mode is exactly "1".
			GrayscaleUtils.setGrayscale(getWindow().getDecorView());
		}
		super.onCreate(icicle);
		// Pairs with onNotify, which closes the loading dialog on id 3, and with the unregister in
		// onDestroy.
		NotifyBus.register(3, this);
		lastScreenWidthDp = getResources().getConfiguration().screenWidthDp;
		lastOrientation = getResources().getConfiguration().orientation;
	}

	@Override
	protected void applyActivityTransition(boolean forward) {
		if (forward) {
			// 当前界面进入使用滑动效果，打开界面可以滑动除启动界面和首页
			if (isSlideEnabled() && !(this instanceof HomeActivity) && !(this instanceof LaunchActivity)) {
				// Mode 1 enters with left_in, mode 2 with scale_in, and anything else with
				// left_out, always paired with right_out. For example, mode 2 gives
				// scale_in/right_out. HomeActivity and LaunchActivity skip this.
				int mode = SlideFinishFrameLayout.mode;
				overridePendingTransition(mode == 1
								? R.anim.left_in
								: mode == 2
										? R.anim.scale_in
										: R.anim.left_out,
						R.anim.right_out);
			}
		} else {
			// 当前界面退出使用滑动效果，启动界面除外
			if (isSlideEnabled() && !(this instanceof LaunchActivity)) {
				// When leaving, mode 2 uses scale_out and every other mode uses left_out. Only
				// LaunchActivity is excluded here.
				int mode = SlideFinishFrameLayout.mode;
				overridePendingTransition(
						R.anim.right_in,
						mode == 2 ? R.anim.scale_out : R.anim.left_out);
			}
		}
	}

	@Override
	public void onNotify(int id) {
		if (id == 3) {
			dismissLoadingDialog();
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistering comes first, so NotifyBus stops calling onNotify once teardown begins.
		NotifyBus.unregister(3, this);
		dismissLoadingDialog();
		dismissBottomDialog();
		if (apiClient != null) {
			// Nulling the reference makes any later getAuthService call build a fresh
			// LoginManager.
			apiClient.clearContext();
			apiClient = null;
		}
		super.onDestroy();
	}

	@Override
	public void showStatus(boolean loading, int state) {
		// Passing 0 means no custom message resource.
		showStatusLayout(loading, state, 0);
	}

	@Override
	public void showStatusText(boolean showLoading, int stateCode, int stateResId, String loadingText) {
		showStatusLayout(showLoading, stateCode, stateResId);
		// Custom text is set only while showing, when the text is non-empty and the layout exists.
		if (!showLoading || TextUtils.isEmpty(loadingText) || statusLayout == null) {
			return;
		}
		statusLayout.setTvStatus(loadingText);
	}

	@Override
	public void showStatusLayout(boolean loading, int state, int msgResId) {
		// Hiding a layout that was never inflated does nothing, so the stub is inflated only when
		// something must be shown.
		if (!loading && statusLayout == null) {
			return;
		}
		if (statusLayout == null) {
			// The layout must contain view_stub; without it this throws instead of failing
			// silently.
			ViewStub vs = (ViewStub) findViewById(R.id.view_stub);
			if (vs != null) {
				statusLayout = (StatusLayout) vs.inflate().findViewById(R.id.status_layout);
			} else {
				throw new NullPointerException("布局文件未添加StatusLayout");
			}
		}
		// The inflated view may lack a view with the status_layout id, leaving the field null.
		if (statusLayout == null) {
			return;
		}

		if (loading) {
			statusLayout.setVisibility(View.VISIBLE);
			statusLayout.setState(state, msgResId);
			// Retry clicks go to onStatusRetryClick, which does nothing unless a subclass
			// overrides it.
			statusLayout.setClickListener(new StatusLayout.ClickListener() {
				@Override
				public void onClick(View v) {
					onStatusRetryClick(v);
				}
			});
		} else {
			statusLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void showStatusView(boolean showLoading) {
		showStatus(showLoading, 0);
	}

	protected void onStatusRetryClick(View v) {
	}

	public void onRetry(int id) {
	}

	@Override
	public void showLoading() {
		showLoadingDialog("加载中");
	}

	/**
	 * 显示加载视图
	 */
	@Override
	public void showLoadingDialog(String loadingText) {
		// One dialog is created and reused, and later calls only replace its text.
		if (loadingDialog == null) {
			loadingDialog = (LoadingDialog) new LoadingDialog.LoadingBuilder(this).setMessage(loadingText)
					.setType(1)
					.setBackground(getResources().getDrawable(cn.alsafen.liveplus.R.drawable.cba_loading_bg)).create();
		} else {
			loadingDialog.setLoadingText(loadingText);
		}
		// This check avoids showing twice and avoids showing on a finishing activity.
		if (!loadingDialog.isShowing() && !isFinishing()) {
			loadingDialog.show();
		}
	}

	// LiveCommonView: the API helpers' names for the loading dialog, toasts and the login request.
	@Override
	public void showLoadingText(String text) {
		showLoadingDialog(text);
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void showToastMessage(String msg) {
		showToastText(msg);
	}

	@Override
	public void onNotLoggedIn() {
		requestLogin();
	}

	@Override
	public void dismissLoadingDialog() {
		// Does nothing when the dialog was never created or is already hidden, so onNotify and
		// onDestroy can call it at any time.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	private void prepareActivity(final Activity activity) {
	}

	@Override
	public LoginManager getAuthService() {
		// Created on first use and reused until onDestroy clears it.
		if (apiClient == null) {
			apiClient = new LoginManager(this);
		}
		return apiClient;
	}

	public boolean isLoggedIn() {
		// Uses the same token test as checkLogin but never prompts.
		return LiveApp.getInstance().getToken() != null;
	}

	@Override
	public void requestLogin() {
		JiGuangLoginUtil.getInstance().loginAuthDialog(0);
	}

	/**
	 * 会员入口：未登录时按 showLogin 弹出登录，已登录打开会员页（开通在会员页完成）
	 */
	public void openVip(boolean showLogin) {
		// VipInfoActivity opens only when logged in. Otherwise the login dialog appears only if
		// showLogin is true.
		if (checkLogin(showLogin)) {
			startActivity(new Intent(this, VipInfoActivity.class));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
		// Analytics pause and resume run only after the "app_agreement" preference is true; it
		// defaults to false.
		final boolean showMsg = PreferenceUtils.getBoolean("app_agreement", false);
		if (showMsg) {
			UmengAnalytics.pause(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		final boolean showMsg = PreferenceUtils.getBoolean("app_agreement", false);
		if (showMsg) {
			UmengAnalytics.resume(this);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		// 屏幕方向不变，屏幕的宽度改变
		if (config.orientation == lastOrientation && config.screenWidthDp != lastScreenWidthDp) {
			if (resumed) {
				onScreenConfigChanged();
			} else {
				configChangePending = true;
			}
		}
		// The snapshots are updated whether or not a change was reported.
		lastOrientation = config.orientation;
		lastScreenWidthDp = config.screenWidthDp;
	}

	@Override
	public void restartFromBackground() {
		Intent intent = new Intent(this, LaunchActivity.class);
		Bundle bundle = new Bundle();
		// LaunchActivity receives isFromBackground=true.
		bundle.putBoolean("isFromBackground", true);
		intent.putExtras(bundle);
		startActivity(intent);
		Logger.logInfoTagged("20181106", "8888");
	}

	protected void onScreenConfigChanged() {
	}

	// 组装权限，跳转授权页
	public void requestPermissions(BaseFragmentActivity activity, String[] permissions, PermissionListener permissionListener) {
		// Empty title and content mean no tip dialog is shown.
		requestPermissionsWithTip(activity, permissions, permissionListener, "", "");
	}

	public void requestPermissionsWithTip(BaseFragmentActivity activity, String[] permissions, PermissionListener permissionListener,
			String title, String content) {
		// Invalid arguments return silently, and no listener callback is made.
		if (activity == null || permissions == null || permissions.length <= 0 || permissionListener == null) {
			return;
		}

		this.permissionListener = permissionListener;
		int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;
		StringBuffer requestPs = new StringBuffer();
		boolean needTipDialog = false;
		// Builds a comma-joined list of the ungranted permissions. For example, with A granted and
		// B and C missing, it builds "B,C".
		for (String permission : permissions) { // 拼装权限
			if (ContextCompat.checkSelfPermission(activity, permission) != PERMISSION_GRANTED) {
				needTipDialog = true;
				if (TextUtils.isEmpty(requestPs.toString())) {
					requestPs.append(permission);
				} else {
					requestPs.append(",");
					requestPs.append(permission);
				}
			}
		}

		// The tip dialog needs both title and content, and at least one missing permission.
		if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content) && needTipDialog) {
			permissionTipDialog = (PermissionTipsDialog) new PermissionTipsDialog.PermissionTipsDialogBuilder(this)
					.setTitle(title)
					.setContent(content)
					.setFullscreen(false)
					.setGravity(LGravity.TOP)
					.create();
			permissionTipDialog.show();
		}

		// The list is split back on commas. If nothing is missing, onGranted fires at once and the
		// system dialog is skipped.
		if (!TextUtils.isEmpty(requestPs.toString())) {
			String[] permissionsToApply = requestPs.toString().split(",");
			ActivityCompat.requestPermissions(activity, permissionsToApply, REQUEST_PERMISSIONS);
		} else {
			if (permissionListener != null) {
				permissionListener.onGranted();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Other request codes return early without closing the tip dialog.
		if (requestCode != REQUEST_PERMISSIONS) {
			return;
		}
		// Android passes empty arrays when the request is interrupted. In that case neither
		// callback fires, but the tip dialog is still closed below.
		if (grantResults.length > 0) {
			StringBuffer deniedP = new StringBuffer();
			// permissions and grantResults are paired by index.
			for (int i = 0; i < grantResults.length; i++) {
				int grantResult = grantResults[i];
				String permission = permissions[i];
				if (grantResult != PackageManager.PERMISSION_GRANTED) { // 拼装权限
					if (TextUtils.isEmpty(deniedP.toString())) {
						deniedP.append(permission);
					} else {
						deniedP.append(",");
						deniedP.append(permission);
					}
				}
			}
			// With no denials onGranted is called; otherwise onDenied receives the denied names,
			// so "B,C" becomes {"B","C"}.
			if (TextUtils.isEmpty(deniedP.toString())) {
				if (permissionListener != null) {
					permissionListener.onGranted();
				}
			} else {
				// 有权限被拒绝
				if (permissionListener != null) {
					permissionListener.onDenied(deniedP.toString().split(","));
				}
			}
		}
		if (permissionTipDialog != null) {
			permissionTipDialog.dismiss();
		}
	}

	/**
	 * Each non-empty result leads to exactly one of these two callbacks.
	 */
	public interface PermissionListener {
		// 全部授权成功时返回
		void onGranted();

		// 被拒绝的权限返回
		void onDenied(String[] deniedPermission);
	}

	@Override
	public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
		super.onMultiWindowModeChanged(isInMultiWindowMode);
		// The change is only logged.
		Logger.logErrorTagged("screenSizeChanged", getClass().getName() + " isInMultiWindowMode = " + isInMultiWindowMode);
	}

	public void showBottomDialog() {
		// Created once on first use and reused, shown only while the activity isn't finishing, and
		// closed in onDestroy.
		if (bottomDialog == null) {
			bottomDialog = (NonLoginDialog) new NonLoginDialog.NonLoginBuilder(this).useDefaultListeners().setFullscreen(true)
					.setGravity(LGravity.BOTTOM).create();
		}
		if (!isFinishing())
			bottomDialog.show();
	}

	@Override
	public void dismissBottomDialog() {
		if (bottomDialog != null && bottomDialog.isShowing()) {
			bottomDialog.dismiss();
		}
	}

	private static void onMaintenanceDialogClick(BaseDialog dialog, View v) {
		// A click closes the dialog and exits the app.
		dialog.dismiss();
		LiveApp.getInstance().exitApp(null);
	}

	public void showMaintenanceDialog(String alertText) {
		if (TextUtils.isEmpty(alertText)) {
			// Empty text falls back to the l_maintained_hint string.
			alertText = getString(cn.alsafen.liveplus.R.string.l_maintained_hint);
		}
		// The dialog is built once, so later calls show it with the text from the first call.
		if (maintenanceDialog == null) {
			maintenanceDialog = DialogFactory.showMaintenanceDialog(this, alertText, (dialog, v) -> onMaintenanceDialogClick(dialog, v));
		}
		maintenanceDialog.show();
	}
}
