/*
 * Asks the server for the latest version and compares its numeric code with the installed one.
 * When the server's code is higher, it shows an UpdateDialog whose button either opens the APK
 * link externally or starts APKDownloadService. The outcome reaches UpgradeListener as onSkipped,
 * onDownloadStarted and onDismissed. A forced upgrade (upgradeWay "2") suppresses onSkipped, and
 * once its dialog is shown only onDownloadStarted can follow. Both flags are static and shared by
 * every check, and each callback reads them when it runs, not when the check began.
 */
package com.weldalia.basketball.api;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.service.APKDownloadService;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.UpdateDialog;

import com.weldalia.basketball.bean.UpgradeBean;
import com.google.gson.reflect.TypeToken;
import com.lib.common.util.ClientInfo;

import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Request;

public class UpgradeChecker {
    /**
     * Set only when a 200 response carries data, so a non-200 reply or empty data keeps the value
     * from an earlier check, and that value decides whether onSkipped is sent.
     */
    private static boolean forceUpgrade;// 是否强制升级
    /**
     * Reset at the start of each parsed response and set to true when a dialog is shown. When a
     * dialog is shown, the immediate onDismissed is not sent for that check.
     */
    private static boolean upgradeDialogShown;// 升级弹窗是否已显示

    /**
     * Returns 0 when the package lookup fails, so any server code above 0 then counts as newer.
     */
    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            code = manager.getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return code;
    }

    /**
     * 检查更新
     *
     * @param verbose       显示提示信息
     * @param view          用于显示加载状态和提示
     * @param checkListener 跳过检查等一系列回调事件处理接口
     */
    public static void checkUpgrade(final Context context,
                                    final boolean verbose,
                                    final ui.LiveCommonView view,
                                    final UpgradeListener checkListener) {
        // The client's user agent is URL-encoded into the statistics query parameter of a GET
        // request.
        HttpHelper.get(ApiUrls.LATEST_VERSION_URL + "?statistics=" + Uri.encode(ClientInfo.getUserAgent())
                , "", new BaseControlCallback() {

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // Loading is shown only for verbose checks, yet onAfter hides it either
                        // way.
                        if (verbose) {
                            if (view != null) {
                                view.showLoading();
                            }
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // 联网失败
                        if (checkListener != null) {
                            // A request error counts as skipped and then dismissed, in that order,
                            // even when the last known upgrade was forced.
                            checkListener.onSkipped();
                            checkListener.onDismissed();
                        }
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean controlBean) {
                        super.onResponseParsed(response, id, controlBean);
                        upgradeDialogShown = false;
                        if (controlBean.getStatus() == 200) {
                            CommonBean<UpgradeBean> commonBean = GsonHolder
                                    .getGson().fromJson(response, new
                                            TypeToken<CommonBean<UpgradeBean>>() {
                                            }.getType());
                            final UpgradeBean upgradeBean = commonBean.getData();
                            if (upgradeBean != null) {
                                // Only "2" forces the upgrade; any other value, null included,
                                // makes it optional.
                                forceUpgrade = "2".equals(upgradeBean.getUpgradeWay());
                                String[] desc = null;
                                if (!TextUtils.isEmpty(upgradeBean.getDesc())) {
                                    // The description is split on literal pipes, so "Faster
                                    // load|New theme" becomes a two-line change log; an empty
                                    // description leaves no change log.
                                    desc = upgradeBean.getDesc().split("\\|");
                                }
                                boolean bNeedUpgrade = false;
                                // With an empty versionCode there is no comparison, so no dialog
                                // and no up-to-date toast.
                                if (!TextUtils.isEmpty(upgradeBean.getVersionCode())) {
                                    int localcode = getVersionCode(context);
                                    int onlineVersion = Integer.valueOf(upgradeBean.getVersionCode());
                                    // Installed 118 against "120" needs an upgrade; installed 120
                                    // against "120" only toasts that this is the latest version,
                                    // and only when verbose.
                                    if (localcode < onlineVersion) {
                                        bNeedUpgrade = true;
                                    } else if (verbose) {
                                        if (view != null) {
                                            view.showToastMessage("当前为最新版本");
                                        }
                                    }

                                }
                                if (bNeedUpgrade) {
                                    UpdateDialog.UpdateBuilder update = new UpdateDialog
                                            .UpdateBuilder(
                                            context);
                                    // The dialog is built with this response's forced flag,
                                    // version name and change log.
                                    final UpdateDialog dialog = (UpdateDialog) update
                                            .setForceUpdate(forceUpgrade)
                                            .setVersion(upgradeBean.getVersionName())
                                            .setChangeLog(desc == null ? null : Arrays.asList
                                                    (desc))
                                            .setListener(new DialogButtonListener() {
                                                @Override
                                                public void onButtonClick(BaseDialog dialog, View
                                                        view) {
                                                    // spare=1 外部浏览器下载
                                                    if ("1".equals(upgradeBean.getSpare())) {
                                                        //打开第三方浏览器
                                                        Intent intent = new Intent();
                                                        // With spare "1" the APK URL is opened through
                                                        // ACTION_VIEW and the handler returns, so no
                                                        // download starts, the dialog stays open and no
                                                        // listener call is made.
                                                        intent.setAction("android.intent.action.VIEW");
                                                        Uri content_url = Uri.parse(upgradeBean
                                                                .getApkfile());
                                                        intent.setData(content_url);
                                                        context.startActivity(intent);
                                                        return;
                                                    }
                                                    Intent service = new Intent(context,
                                                            APKDownloadService.class);
                                                    Bundle bundle = new Bundle();
                                                    // A version name of 3.2.0 gives the file name
                                                    // "cba-v3.2.0.apk".
                                                    String apkName = "cba-v" + upgradeBean
                                                            .getVersionName() + ".apk";
                                                    String apkUrl = upgradeBean
                                                            .getApkfile();
                                                    bundle.putString("apkName", apkName);
                                                    bundle.putString("downloadUrl", apkUrl);
                                                    service.putExtras(bundle);
                                                    // The download service receives the file name and
                                                    // URL through the intent extras.
                                                    context.startService(service);
                                                    // A forced upgrade keeps the dialog open and reports
                                                    // onDownloadStarted; an optional one dismisses it,
                                                    // which fires onDismissed through the listener
                                                    // below.
                                                    if (forceUpgrade) {
                                                        // 完成升级检查 通知下载已开始
                                                        if (checkListener != null) {
                                                            checkListener
                                                                    .onDownloadStarted();
                                                        }
                                                    } else {
                                                        dialog.dismiss();
                                                    }
                                                }
                                            })
                                            .setGravity(LGravity.CENTER)
                                            .setFullscreen(true)
                                            .create();
                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            // 非强制更新 通知更新弹框已消失
                                            if (!forceUpgrade) {
                                                // forceUpgrade is read at dismiss time, so a later
                                                // check that changes the static flag also changes
                                                // what this dialog reports.
                                                if (checkListener != null) {
                                                    checkListener.onDismissed();
                                                }
                                            }
                                        }
                                    });
                                    // Set before show so the check at the end of this method skips
                                    // the immediate onDismissed.
                                    upgradeDialogShown = true;
                                    dialog.show();
                                }
                            }
                        }
                        // Every non-forced result sends onSkipped, including one that just showed
                        // a dialog, where it arrives before the user acts.
                        if (!forceUpgrade) {
                            // 完成升级检查 通知已跳过
                            if (checkListener != null) {
                                checkListener.onSkipped();
                            }
                        }
                        // The immediate onDismissed depends on the static flag, so it fires only
                        // if no dialog was shown for this response.
                        if (!upgradeDialogShown) {
                            // 完成升级检查 通知更新弹框未显示
                            if (checkListener != null) {
                                // Sent when no dialog was shown. This covers a forced upgrade
                                // whose server version is not newer, which gets onDismissed but no
                                // onSkipped.
                                checkListener.onDismissed();
                            }
                        }
                    }
                });
    }

    /**
     * 升级检查回调 支持3种情况 1:跳过检查 2:下载已开始 3:弹框已消失
     */
    public interface UpgradeListener {
        // 无需或跳过检查
        void onSkipped();

        // 用户开始下载
        void onDownloadStarted();

        // 用户完成检查、已关闭提示
        void onDismissed();
    }
}
