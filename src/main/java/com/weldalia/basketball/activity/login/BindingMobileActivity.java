/*
 * Binds a phone number during login by sending the number, a code and an optional cacheKey to
 * BIND_PHONE_URL. requestAuthCode asks for a code for the typed number and drives the resend
 * countdown kept in countDownTimer. Submitting checks, in order, the number format, a non-blank
 * code, the agreement checkbox and the network before submitBindingMobile runs. On status 200 it
 * broadcasts the login-complete action, stores the returned token on LiveApp, refreshes user info
 * and finishes. A local receiver closes the page on completion actions and clears the form on the
 * bind-other-phone action.
 */
package com.weldalia.basketball.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaActivityBindingMobileBinding;
import cn.alsafen.liveplus.util.AgreementSpans;
import cn.alsafen.liveplus.util.UmengAnalytics;
import cn.alsafen.liveplus.view.dialog.AgreementHintPopup;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.UserInfoLoader;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.base.ToastManager;
import com.lib.common.util.AesCipher;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机号界面
 */
public class BindingMobileActivity extends BaseFragmentActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private CbaActivityBindingMobileBinding binding;
    /**
     * Mirrors the agreement checkbox through onCheckedChanged; it starts false, so submitting
     * before ticking the box shows the agreement popup.
     */
    private boolean agreementChecked;
    private BindingMobileReceiver receiver = new BindingMobileReceiver();
    private CountDownTimer countDownTimer;
    /**
     * Optional; added to the bind request only when non-empty.
     */
    private String cacheKey;
    /**
     * Written to preferences under wx_unionid after a successful bind, only when loginType is "3".
     */
    private String unionId;
    private String loginType;

    /**
     * Finishes on login-complete or process-complete; on bind_other_phone it empties both fields
     * and restores the resend button so another number can be entered.
     */
    private class BindingMobileReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.alsafen.liveplus.login.complete".equals(intent.getAction()) ||
                    "cn.alsafen.liveplus.login.process_complete".equals(intent.getAction())) {
                finish();
            } else if ("cn.alsafen.liveplus.login.bind_other_phone".equals(intent.getAction())) {
                if (binding.bindingMobile != null) {
                    binding.bindingMobile.setText("");
                }
                if (binding.bindingAutocode != null) {
                    binding.bindingAutocode.setText("");
                }
                resetAuthCodeButton();
            }
        }
    }

    /**
     * Shared by the phone and code fields, so an edit to either one re-evaluates the submit
     * button.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityBindingMobileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Extras may be absent: the three fields then stay null, cacheKey is not sent, and the
        // union id step is skipped.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            cacheKey = b.getString("cacheKey");
            loginType = b.getString("loginType");
            unionId = b.getString("unionId");
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.alsafen.liveplus.login.complete");
        intentFilter.addAction("cn.alsafen.liveplus.login.bind_other_phone");
        intentFilter.addAction("cn.alsafen.liveplus.login.process_complete");
        // Registered with the application context's manager, which matches the unregister call in
        // onDestroy.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver, intentFilter);
        binding.titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.bindingButton.setEnabled(false);
        findViewById(R.id.agreement_layout).setVisibility(View.VISIBLE);
        TextView textAgree = findViewById(R.id.agree);
        textAgree.setText(getString(R.string.login_agree_new));
        textAgree.setOnClickListener(this);

        TextView article = findViewById(R.id.article);
        // The agreement text carries link spans; LinkMovementMethod makes them tappable, the
        // transparent highlight hides the press color, and long press is turned off.
        article.setText(AgreementSpans.buildAgreementText(BindingMobileActivity.this));
        article.setMovementMethod(LinkMovementMethod.getInstance());
        article.setHighlightColor(Color.TRANSPARENT);
        article.setLongClickable(false);
        binding.bindingAgainAuthcode.setOnClickListener(this);
        binding.bindingDownTime.setVisibility(View.GONE);
        binding.bindingButton.setOnClickListener(this);
        // The checkbox only updates agreementChecked; the check itself happens when submit is
        // tapped.
        binding.agreementIsSelected.setOnCheckedChangeListener(this);
        binding.bindingMobile.addTextChangedListener(textWatcher);
        binding.bindingAutocode.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.binding_again_authcode:
                // Throttled taps are ignored, and the number must pass validatePhone before the
                // network check and the request.
                if (!ClickThrottle.isFastClick()) {
                    if (validatePhone()) {
                        if (!checkNetwork()) {
                            return;
                        }
                        showLoadingDialog(getString(R.string.l_hint_submit));
                        // Sends the raw field text, which validatePhone has already held to 11
                        // digits starting with 1.
                        requestAuthCode(binding.bindingMobile.getText().toString());
                    }
                }
                break;
            case R.id.binding_button:
                if (!ClickThrottle.isFastClick()) {
                    // Each check shows its own message and stops on the first failure; a missing
                    // agreement opens a popup instead of a toast.
                    if (validatePhone()) {
                        if (TextUtils.isEmpty(binding.bindingAutocode.getText().toString().trim())) {
                            showToastText(getString(R.string.l_hint_auth_code));
                            return;
                        }
                        if (checkAgreement()) {
                            return;
                        }
                        if (!checkNetwork()) {
                            return;
                        }
                        showLoadingDialog(getString(R.string.l_hint_submit));
                        // The emptiness check above trims the code, but both values passed here
                        // are the raw field text.
                        submitBindingMobile(binding.bindingMobile.getText().toString(), binding.bindingAutocode.getText().toString());
                    }
                }
                break;
        }
    }

    /**
     * 请求验证码
     *
     * @param phone ：手机号
     */
    private void requestAuthCode(String phone) {
        Map<String, String> paramsMap = HttpHelper.defaultParams();
        // The number is sent as AesCipher.encrypt(phone) under the key mobile.
        paramsMap.put("mobile", AesCipher.encrypt(phone));
        HttpHelper.getWithParamsCallback(ApiUrls.SEND_VERIFY_CODE_URL, "", paramsMap,
                new BaseControlCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoading();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure restores the resend button for another try.
                        resetAuthCodeButton();
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean controlBean) {
                        super.onResponseParsed(response, id, controlBean);
                        try {
                            if (controlBean != null) {
                                showToastText(controlBean.getMessage());
                                // Status 200 starts the full 60-second wait, while status 610
                                // resumes the server's remaining wait; other statuses only show
                                // the toast.
                                if (controlBean.getStatus() == 200) {
                                    startCountDown();
                                } else if (controlBean.getStatus() == 610) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    if (data != null) {
                                        // A missing ttl reads as 0 and starts no timer; ttl 30
                                        // becomes a 30000 ms countdown.
                                        int ttl = data.optInt("ttl");
                                        if (ttl > 0) {
                                            // 剩余秒数转换为毫秒数
                                            long ttlMillis = ttl * 1000;
                                            startCountDownTimer(ttlMillis);
                                        }
                                    }
                                }
                            } else {
                                // A null parsed result is handled like a failure and brings the
                                // resend button back.
                                resetAuthCodeButton();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 重置获取验证码的按钮
     */
    private void resetAuthCodeButton() {
        // Shows the resend button at once, then cancels any timer and calls its onFinish, which
        // repeats the same visibility changes.
        binding.bindingAgainAuthcode.setVisibility(View.VISIBLE);
        binding.bindingDownTime.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * 验证手机号格式
     */
    private boolean validatePhone() {
        // An empty field gets its own hint before the format test.
        if (TextUtils.isEmpty((binding.bindingMobile.getText().toString()))) {
            showToastText(getString(R.string.l_hint_phone_num_non));
            return false;
        }
        // Requires exactly 11 digits starting with 1: "12345678901" passes, while "1234567890" (10
        // digits) and "22345678901" fail.
        if (!binding.bindingMobile.getText().toString().matches("[1]\\d{10}")) {
            showToastText(getString(R.string.l_hint_phone_num_invalid));
            return false;
        }
        return true;
    }

    /**
     * 提交绑定手机号
     */
    private void submitBindingMobile(final String phoneNum, String authCode) {
        Map<String, String> paramsMap = HttpHelper.defaultParams();
        // Sent only when the extras carried a non-empty cacheKey.
        if (!TextUtils.isEmpty(cacheKey)) {
            paramsMap.put("cacheKey", cacheKey);
        }
        paramsMap.put("phone", phoneNum);
        paramsMap.put("code", authCode);

        // source and platform are fixed at "1" for every bind request.
        paramsMap.put("source", "1");
        paramsMap.put("platform", "1");

        HttpHelper.getWithParamsCallback(ApiUrls.BIND_PHONE_URL, "", paramsMap,
                new BaseControlCallback() {

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        showLoading();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure shows the app's network-error text through
                        // ToastManager and leaves the resend button as it was.
                        ToastManager.getInstance().showToastWithoutDuration(LiveApp.getInstance().getString(R.string.cba_net_error));
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean controlBean) {
                        super.onResponseParsed(response, id, controlBean);
                        try {
                            // Any exception in this block, JSON errors included, ends in the
                            // generic parse-failure toast instead of the server message.
                            if (controlBean.getStatus() == 200) {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    String token = data.optString("token");
                                    int isNewUser = data.optInt("isNewUser");
                                    // The login-complete broadcast goes out before the token is
                                    // saved, and this page's own receiver also hears it and calls
                                    // finish.
                                    Intent intent = new Intent("cn.alsafen.liveplus.login.complete");
                                    LocalBroadcastManager.getInstance(BindingMobileActivity.this).sendBroadcast(intent);
                                    // The union id is saved only when loginType is "3" and unionId
                                    // is non-empty; the field is then set to an empty string.
                                    if (!TextUtils.isEmpty(unionId)&&!TextUtils.isEmpty(loginType)&&loginType.equals("3")){
                                        PreferenceUtils.putString("wx_unionid", unionId);
                                        unionId="";
                                    }
                                    TokenBean tokenBean = new TokenBean();
                                    tokenBean.setToken(token);
                                    // The new token is set on LiveApp before refreshUserInfo runs.
                                    LiveApp.getInstance().setToken(tokenBean);
                                    // optInt gives 0 when isNewUser is absent, so only a value of
                                    // 1 records the user_register event.
                                    if (isNewUser == 1) {
                                        UmengAnalytics.onEvent(BindingMobileActivity.this, "user_register");
                                    }
                                    UserInfoLoader.refreshUserInfo();
                                    finish();
                                }
                            }
                            // The server message is toasted for every status, and on success this
                            // comes after finish().
                            showToastText(controlBean.getMessage());
                        } catch (Exception e) {
                            showToastText("数据解析失败！");
                        }
                    }
                });
    }

    private void sendBindPhoneBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("cn.alsafen.liveplus.fragment.Bind_Phone"));
    }

    /**
     * 检查协议
     */
    private boolean checkAgreement() {
        // Returning true means blocked: an unticked agreement shows the popup anchored at the
        // checkbox, and the submit stops.
        if (!agreementChecked) {
            showAgreementDialog();
            return true;
        }
        return false;
    }

    private void updateSubmitButton() {
        // The first call is always overwritten below: submit enables only when the phone matches
        // the same pattern as validatePhone and the code has more than five characters, e.g.
        // "12345678901" with "123456" enables it, but with "12345" it does not.
        binding.bindingButton.setEnabled(false);
        if (!TextUtils.isEmpty(binding.bindingMobile.getText()) && binding.bindingMobile.getText().toString().matches("[1]\\d{10}")
                && !TextUtils.isEmpty(binding.bindingAutocode.getText()) && binding.bindingAutocode.getText().length() > 5) {
            binding.bindingButton.setEnabled(true);
        } else {
            binding.bindingButton.setEnabled(false);
        }
    }

    private void showAgreementDialog() {
        new AgreementHintPopup(this).showAtAnchor(binding.agreementIsSelected);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Only records the state; the submit button's enabled state does not depend on it.
        agreementChecked = checked;
    }

    private void startCountDown() {
        // Standard 60-second resend wait after a status 200 reply.
        startCountDownTimer(60000);
    }

    private void startCountDownTimer(long millisInFuture) {
        // Replaces any running countdown: onFinish is called by hand because cancel alone does not
        // run it, so the views are restored before the new timer hides the resend button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        binding.bindingAgainAuthcode.setVisibility(View.GONE);
        binding.bindingDownTime.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, e.g. 42500 ms left displays "42s".
                binding.bindingDownTime.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.bindingAgainAuthcode.setVisibility(View.VISIBLE);
                binding.bindingDownTime.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();
    }

}
