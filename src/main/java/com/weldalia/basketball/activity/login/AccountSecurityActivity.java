/*
 * Shows which phone number and which WeChat, QQ and Weibo accounts are bound to the user, and lets
 * each one be changed, bound or unbound. loadBindingInfo fetches the state from BindingApi into
 * bindingInfo and redraws the rows. onClick reads that same field to choose a bind flow, an unbind
 * confirmation or a phone-change dialog, and refuses third-party actions while the field is null.
 * A completed unbind, and any local bind broadcast caught by the receiver (registered in onCreate,
 * unregistered in onDestroy), both end in a fresh loadBindingInfo. The codes 3, 4 and 5 stand for
 * WeChat, QQ and Weibo in the methods here that branch on them.
 */
package com.weldalia.basketball.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.databinding.CbaActivityAccountSecurityBinding;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.CommonDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.LGravity;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.BindingApi;
import com.weldalia.basketball.api.HttpCallback;
import com.weldalia.basketball.bean.BindingInfoBean;
import com.weldalia.basketball.bean.ConfigBean;
import com.lib.sdk.login.qq.QqAuthManager;
import com.lib.sdk.login.sina.SinaAuthHelper;

import config.ConfigManager;
import okhttp3.Call;
import okhttp3.Request;
import wechat.WechatApi;

/**
 * 账号设置
 */
public class AccountSecurityActivity extends BaseFragmentActivity implements View.OnClickListener {
    private CbaActivityAccountSecurityBinding binding;
    /**
     * Last binding state from the server: null until the first load returns data, and set back to
     * null if a response carries none. Bind flags use 1 for bound.
     */
    private BindingInfoBean bindingInfo;
    // 绑定状态反馈接收器
    private BindStateReceiver bindStateReceiver = new BindStateReceiver();

    /**
     * Reloads the binding state for the bind-phone, bind-third-party and phone-replace actions;
     * the login-complete action, also in the filter, reaches this receiver but causes no reload.
     */
    private class BindStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.alsafen.liveplus.fragment.Bind_Phone".equals(intent.getAction())
                    || "cn.alsafen.liveplus.fragment.Bind_Third".equals(intent.getAction())
                    || "cn.alsafen.liveplus.fragment.phone_replace".equals(intent.getAction())) {
                loadBindingInfo();
            }
        }
    }

    /**
     * Returns true only when the state is loaded and a phone is bound. With no state it returns
     * false and shows nothing. With no phone it shows a prompt naming the pending action and
     * returns false: code 3 with WeChat bound asks for a phone before unbinding WeChat. Any other
     * code leaves the action text empty.
     */
    private boolean ensurePhoneBound(int bindRequestAction) {
        if (bindingInfo != null) {
            if (TextUtils.isEmpty(bindingInfo.getBindPhone())) { // 未绑定手机
                String method = "";
                if (bindRequestAction == 3) {
                    method = bindingInfo.getBindWx() == 1 ? "解除绑定微信" : "绑定微信";
                } else if (bindRequestAction == 4) {
                    method = bindingInfo.getBindQq() == 1 ? "解除绑定QQ" : "绑定QQ";
                } else if (bindRequestAction == 5) {
                    method = bindingInfo.getBindBlog() == 1 ? "解除绑定微博" : "绑定微博";
                }
                new CommonDialog.CommonDialogBuilder(this).setButtonTexts("取消", "立即绑定")
                        .setContent("为了提高您的账号安全性，" +
                                String.format("请绑定手机号后再%s", method)).setContentCentered(true).setButtonListeners(new DialogButtonListener() {
                            @Override
                            public void onButtonClick(BaseDialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }, new DialogButtonListener() {
                            @Override
                            public void onButtonClick(BaseDialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }).setFullscreen(false).setGravity(LGravity.CENTER).create().show();

                return false;
            } else { // 已绑定手机
                return true;
            }
        }
        return false;
    }

    /**
     * 返回按钮点击
     *
     * @param v 视图
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * 加载绑定信息
     */
    private void loadBindingInfo() {
        // Each response with data redraws all four rows from scratch, so reloading after any
        // change is enough to refresh the screen.
        BindingApi.fetchBindingInfo(new HttpCallback() {

            @Override
            public void onResponse(Object obj) {
                if (obj instanceof CommonBean) {
                    CommonBean bean = (CommonBean) obj;
                    if (bean != null) {
                        // Assigned before the null check, so an empty response clears the previous
                        // state and the click handlers then report the load as failed.
                        bindingInfo = (BindingInfoBean) bean.getData();
                        if (bindingInfo == null) return;
                        if (TextUtils.isEmpty(bindingInfo.getBindPhone())) {
                            binding.userPhone.setVisibility(View.GONE);
                        } else {
                            binding.userPhone.setVisibility(View.VISIBLE);
                            binding.userPhone.setText(bindingInfo.getBindPhone());
                        }
                        // For each platform, flag 1 shows the bound account name and hides the
                        // bind-status label; any other value does the reverse.
                        if (bindingInfo.getBindWx() == 1) {
                            binding.bindStatusWx.setVisibility(View.GONE);
                            binding.userWx.setVisibility(View.VISIBLE);
                            binding.userWx.setText(bindingInfo.getWxName());
                        } else {
                            binding.bindStatusWx.setVisibility(View.VISIBLE);
                            binding.userWx.setVisibility(View.GONE);
                        }
                        if (bindingInfo.getBindQq() == 1) {
                            binding.bindStatusQq.setVisibility(View.GONE);
                            binding.userQq.setVisibility(View.VISIBLE);
                            binding.userQq.setText(bindingInfo.getQqName());
                        } else {
                            binding.bindStatusQq.setVisibility(View.VISIBLE);
                            binding.userQq.setVisibility(View.GONE);
                        }
                        if (bindingInfo.getBindBlog() == 1) {
                            binding.bindStatusSina.setVisibility(View.GONE);
                            binding.userSina.setVisibility(View.VISIBLE);
                            binding.userSina.setText(bindingInfo.getWbName());
                        } else {
                            binding.bindStatusSina.setVisibility(View.VISIBLE);
                            binding.userSina.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onBefore(int requestID) {
                dismissLoadingDialog();
            }

            @Override
            public void onRequest(Request request, int requestID) {
                showLoading();
            }

            // Network errors leave bindingInfo and the rows as they were.
            @Override
            public void onError(Call call, Exception e, int requestID) {
            }
        });
    }

    /**
     * 创建Activity
     *
     * @param savedInstanceState 存储的数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityAccountSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.alsafen.liveplus.login.complete");
        intentFilter.addAction("cn.alsafen.liveplus.fragment.Bind_Phone");
        intentFilter.addAction("cn.alsafen.liveplus.fragment.Bind_Third");
        intentFilter.addAction("cn.alsafen.liveplus.fragment.phone_replace");
        // Registered with the application context's LocalBroadcastManager, so only broadcasts sent
        // through that same local manager arrive; the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(bindStateReceiver, intentFilter);

        binding.bindingMobile.setOnClickListener(this);
        binding.bindingWx.setOnClickListener(this);
        binding.bindingSina.setOnClickListener(this);
        binding.bindingQq.setOnClickListener(this);
        binding.logoutAccount.setOnClickListener(this);
        loadBindingInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(bindStateReceiver);
    }

    /**
     * 确认解绑第三方账号对话框
     *
     * @param requestAction 请求动作
     */
    private void confirmUnbind(final int requestAction) {
        // Maps the action code to the platform name used in the warning text; an unknown code
        // leaves the name empty.
        String sharePlatform = "";
        if (requestAction == 3) {
            sharePlatform = "微信";
        } else if (requestAction == 4) {
            sharePlatform = "QQ";
        } else if (requestAction == 5) {
            sharePlatform = "微博";
        }
        new CommonDialog.CommonDialogBuilder(this).setButtonTexts("取消", "解除绑定")
                .setContent("解绑" + sharePlatform + "账号后，将无法继续使用它登录中国篮球")
                .setRightBtnStyle(true)
                .setContentCentered(true)
                .setButtonListeners(new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                    }
                }, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                        // The unbind request is sent only from the confirm button; the cancel
                        // button only dismisses the dialog.
                        unbindThirdParty(requestAction);
                    }
                }).setFullscreen(false).setGravity(LGravity.CENTER).create().show();
    }

    /**
     * 解绑三方账号
     *
     * @param unbindAction 解绑类型
     */
    private void unbindThirdParty(int unbindAction) {
        BindingApi.unbind(unbindAction, new HttpCallback() {
            @Override
            public void onResponse(Object obj) {
                if (obj instanceof CommonBean) {
                    CommonBean bean = (CommonBean) obj;
                    // Only status 200 triggers a reload, but the server message is shown whenever
                    // a control block is present, on success and on failure alike.
                    if (bean != null && bean.getControl() != null && bean.getControl().getStatus() == 200) {
                        loadBindingInfo();
                    }
                    if (bean.getControl() != null) {
                        showToastText(bean.getControl().getMessage());
                    }
                }
            }

            @Override
            public void onBefore(int requestID) {
                dismissLoadingDialog();
            }

            @Override
            public void onRequest(Request request, int requestID) {
                showLoading();
            }

            @Override
            public void onError(Call call, Exception e, int requestID) {
                // Transport failures show a generic network error string instead of a server
                // message.
                showToastText(getString(R.string.cba_net_error));
            }
        });
    }


    /**
     * 页面结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.binding_mobile) { // 手机号绑定
            // Only a loaded state with a bound phone opens the change dialog; otherwise this tap
            // does nothing.
            if (bindingInfo != null && !TextUtils.isEmpty(bindingInfo.getBindPhone())) { // 已绑定手机号
                new CommonDialog.CommonDialogBuilder(this).setTitle("更换绑定的手机号？")
                        .setButtonTexts("取消", "更换")
                        .setContent("当前已绑定的手机号为\n" + bindingInfo.getBindPhone())
                        .setRightBtnStyle(true)
                        .setContentCentered(true)
                        .setButtonListeners(new DialogButtonListener() {
                            @Override
                            public void onButtonClick(BaseDialog dialog, View v) {
                                dialog.dismiss();
                            }
                        }, new DialogButtonListener() {
                            @Override
                            public void onButtonClick(BaseDialog dialog, View v) {
                                dialog.dismiss();
                                Intent intent = new Intent(AccountSecurityActivity.this, AccountVerificationActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", bindingInfo.getBindPhone());
                                // The current phone and type 2 are the extras this screen passes
                                // to AccountVerificationActivity when the user confirms a change.
                                bundle.putInt("type", 2);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }).setFullscreen(false).setGravity(LGravity.CENTER).create().show();

            }
        } else if (v.getId() == R.id.binding_wx) { // 微信绑定
            // Third-party rows need the loaded state to decide between bind and unbind, so a
            // missing state only shows a toast.
            if (bindingInfo == null) {
                showToastText("绑定信息加载失败");
                return;
            }
            if (bindingInfo.getBindWx() != 1) { // 未绑定
                WechatApi wchatApi = new WechatApi();
                if (wchatApi.isInstalled()) {
                    showLoadingDialog("加载中...");
                    // Set before sendLoginRequest so the value is already in place for the
                    // request; being static, it stays set for later WeChat requests until it is
                    // changed.
                    WechatApi.loginType = "Binding";
                    wchatApi.sendLoginRequest();
                } else {
                    showToastText("请安装微信客户端");
                }
            } else {
                confirmUnbind(3);
            }
        } else if (v.getId() == R.id.binding_qq) { // QQ绑定
            if (bindingInfo == null) {
                showToastText("绑定信息加载失败");
                return;
            }
            if (bindingInfo.getBindQq() != 1) { // 未绑定
                // An unbound QQ account starts the QQ login flow tagged "Binding"; a bound one
                // goes to the unbind confirmation with code 4.
                startQqLogin("Binding");
            } else {
                confirmUnbind(4);
            }
        } else if (v.getId() == R.id.binding_sina) { // 新浪微博绑定
            if (bindingInfo == null) {
                showToastText("绑定信息加载失败");
                return;
            }
            if (bindingInfo.getBindBlog() != 1) { // 未绑定
                startSinaLogin("Binding");
            } else {
                confirmUnbind(5);
            }
        } else if (v.getId() == R.id.logout_account) { // 注销账号
            // Opens the page from the account web config with JavaScript and its interface
            // enabled. The title bar is shown only when the config value equals "1", and a missing
            // config makes the tap do nothing.
            ConfigBean.WebBean webConfig = ConfigManager.getInstance().getAccountWebConfig();
            if (webConfig != null) {
                Intent intent = new Intent(this, WebFragmentActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("show_title_bar", "1".equals(webConfig.getIsTitleBar()));
                intent.putExtra("url", webConfig.getUrl());
                intent.putExtra("jsEnable", true);
                intent.putExtra("jsInterfaceSupport", true);
                startActivity(intent);
            }

        }
    }

    /**
     * Hides the loading indicator when the QQ auth flow reports that it has finished; the Weibo
     * callback below does the same.
     */
    private QqAuthManager.FinishCallback qqLoginCallback = new QqAuthManager.FinishCallback() {
        @Override
        public void onFinish() {
            showLoading(false);
        }

    };

    private SinaAuthHelper.FinishListener sinaLoginCallback = new SinaAuthHelper.FinishListener() {

        @Override
        public void onFinish() {
            showLoading(false);
        }

    };
}
