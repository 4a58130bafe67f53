/*
 * Verifies a signed-in user's account before the phone number is replaced, using either a code or
 * a face check. requestAuthCode asks for a code and drives the resend countdown, which is held in
 * the countDownTimer field. The textWatcher enables submit once the code has six or more
 * characters, and submitAuthCode then sends the code to CHECK_PHONE_CODE_URL. On status 200 it
 * opens PhoneNumReplaceActivity with the server's uniqueId. The face path is shown only when
 * getIsAuth() is 1: checkStoredVerification, VerificationApi.verifyIdentity,
 * FaceVerifier.startVerify and VerificationApi.checkVerification run in turn, then the same page
 * opens with the token as uniqueId. A local receiver registered in onCreate and removed in
 * onDestroy closes this page on either of two actions.
 */
package com.weldalia.basketball.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaActivityAccountVerificationBinding;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.VerificationApi;
import com.weldalia.basketball.util.FaceVerifier;
import com.lib.basic.utils.ClickThrottle;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号验证页
 */
public class AccountVerificationActivity extends BaseFragmentActivity implements View.OnClickListener {
    private CbaActivityAccountVerificationBinding binding;
    /**
     * Written into binding.phone only when non-empty.
     */
    private String phone;
    /**
     * Holds the one active resend countdown; startCountDownTimer and resetCountDown cancel it
     * before reuse, and onDestroy cancels it so no tick touches views after the page is gone.
     */
    private CountDownTimer countDownTimer;
    private String uid;
    /**
     * Created with the activity so the very instance registered in onCreate can be unregistered in
     * onDestroy.
     */
    private AccountVerificationReceiver receiver = new AccountVerificationReceiver();

    /**
     * Finishes the page on the phone-replace or process-complete action; other actions never reach
     * it because the filter in onCreate lists only these two.
     */
    private class AccountVerificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("cn.alsafen.liveplus.fragment.phone_replace".equals(intent.getAction())
                    || "cn.alsafen.liveplus.login.process_complete".equals(intent.getAction())) {
                finish();
            }
        }
    }

    /**
     * Attached only to the code field: it restyles the text as the user types and re-evaluates the
     * submit button after every edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field uses the normal typeface, and any typed text switches it to bold.
            if (TextUtils.isEmpty(s)) {
                if (binding.bindingAutocode != null) {
                    binding.bindingAutocode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); //设置字体
                }
            } else {
                if (binding.bindingAutocode != null) {
                    binding.bindingAutocode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //设置字体
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after each edit, deletions included, so the button always follows the current
            // length.
            updateSubmitButton();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityAccountVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Extras may be absent. phone and uid then stay null, and binding.phone keeps its layout text.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            phone = b.getString("phone");
            uid = b.getString("uid");
        }
        // Starts disabled and stays so until updateSubmitButton sees more than five characters in
        // the code field.
        binding.bindingButton.setEnabled(false);
        if (!TextUtils.isEmpty(phone)) {
            binding.phone.setText(phone);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.alsafen.liveplus.fragment.phone_replace");
        intentFilter.addAction("cn.alsafen.liveplus.login.process_complete");
        // Registered with the application context's manager; onDestroy must unregister the same
        // receiver from that same manager.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                receiver, intentFilter);
        binding.bindingAgainAuthcode.setOnClickListener(this);
        // The countdown label stays hidden until a code request starts a timer.
        binding.bindingDownTime.setVisibility(View.GONE);
        binding.bindingButton.setOnClickListener(this);
        binding.bindingAutocode.addTextChangedListener(textWatcher);
        // The face verification entry shows only when getIsAuth() is exactly 1; any other value
        // hides it.
        if (LiveApp.getInstance().getUserInfo().getIsAuth() ==1){
            binding.verify.setVisibility(View.VISIBLE);
        }else {
            binding.verify.setVisibility(View.GONE);
        }
        binding.verify.setOnClickListener(v -> {
            onVerifyClick(v);
        });
    }

    /**
     * 点击进行认证
     */
    private void onVerifyClick(View v) {
        checkStoredVerification();
    }
    private void updateSubmitButton() {
        // The first call is always overwritten by one branch below: "12345" keeps the button
        // disabled and "123456" enables it.
        binding.bindingButton.setEnabled(false);
        if (!TextUtils.isEmpty(binding.bindingAutocode.getText()) && binding.bindingAutocode.getText().length() > 5) {
            binding.bindingButton.setEnabled(true);
        } else {
            binding.bindingButton.setEnabled(false);
        }
    }

    private void startCountDown() {
        // Standard resend wait of 60 seconds, used after a status 200 reply.
        startCountDownTimer(60000);
    }

    private void startCountDownTimer(long millisInFuture) {
        // Any running countdown is replaced: cancel alone does not run onFinish, so it is called
        // by hand to restore the views before the new timer hides the resend button again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        binding.bindingAgainAuthcode.setVisibility(View.GONE);
        binding.bindingDownTime.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, e.g. 59999 ms left displays "59s".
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same application-context manager as onCreate, and cancels the timer so no later
        // tick or finish updates the destroyed views.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.binding_again_authcode:
                // isFastClick() returning true drops rapid repeat taps.
                if (!ClickThrottle.isFastClick()) {
                    // With no network the request is skipped and no loading dialog appears.
                    if (!checkNetwork()) {
                        return;
                    }
                    showLoadingDialog(getString(R.string.l_hint_submit));
                    requestAuthCode();
                }
                break;
            case R.id.binding_button:
                if (!ClickThrottle.isFastClick()) {
                    // A blank or whitespace-only code is rejected with a hint; the trimmed text is
                    // what gets submitted.
                    if (TextUtils.isEmpty(binding.bindingAutocode.getText().toString().trim())) {
                        showToastText(getString(R.string.l_hint_auth_code));
                        return;
                    }
                    submitAuthCode(binding.bindingAutocode.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 请求验证码
     */
    private void requestAuthCode() {
        // Sends only HttpHelper.defaultParams(), with no phone field added here.
        Map<String, String> paramsMap = HttpHelper.defaultParams();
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
                        // A transport failure brings the resend button back so the user can try
                        // again.
                        resetCountDown();
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean controlBean) {
                        super.onResponseParsed(response, id, controlBean);
                        try {
                            if (controlBean != null) {
                                showToastText(controlBean.getMessage());
                                // Status 200 starts the full 60-second wait, while status 610 uses
                                // the server's remaining wait instead; other statuses only show
                                // the toast.
                                if (controlBean.getStatus() == 200) {
                                    startCountDown();
                                } else if (controlBean.getStatus() == 610) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    if (data != null) {
                                        // optInt returns 0 for a missing ttl, which starts no
                                        // timer; ttl 45 becomes a 45000 ms countdown.
                                        int ttl = data.optInt("ttl");
                                        if (ttl > 0) {
                                            // 剩余秒数转换为毫秒数
                                            long ttlMillis = ttl * 1000;
                                            startCountDownTimer(ttlMillis);
                                        }
                                    }
                                }
                            } else {
                                // A null parsed result is handled like a failure and restores the
                                // resend button.
                                resetCountDown();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 重置倒计时
     */
    private void resetCountDown() {
        // Shows the resend button at once, then cancels any timer and calls its onFinish, which
        // applies the same two visibility changes.
        binding.bindingAgainAuthcode.setVisibility(View.VISIBLE);
        binding.bindingDownTime.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * 提交验证码
     *
     * @param authCode ：验证码
     */
    private void submitAuthCode(String authCode) {
        Map<String, String> paramsMap = HttpHelper.defaultParams();
        paramsMap.put("code", authCode);
        HttpHelper.getWithParamsCallback(ApiUrls.CHECK_PHONE_CODE_URL, "", paramsMap,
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
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean controlBean) {
                        super.onResponseParsed(response, id, controlBean);
                        if (controlBean != null) {
                            try {
                                showToastText(controlBean.getMessage());
                                // The server message is toasted for every non-null result, but
                                // only status 200 continues.
                                if (controlBean.getStatus() == 200) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // getJSONObject throws a JSONException, caught below, when
                                    // data is missing or not an object, so nothing opens in that
                                    // case.
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    if (data != null) {
                                        // optString does not throw when uniqueId is absent, so the
                                        // replace page opens either way.
                                        String uniqueId = data.optString("uniqueId");
                                        Intent intent = new Intent(AccountVerificationActivity.this,
                                                PhoneNumReplaceActivity.class);
                                        Bundle b = new Bundle();
                                        b.putString("uniqueId", uniqueId);
                                        intent.putExtras(b);
                                        // This page stays open until one of the receiver's two
                                        // actions arrives.
                                        startActivity(intent);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取认证信息并请求认证token
     */
    private void checkStoredVerification() {
        // Without meta info nothing happens and no message appears; otherwise it goes to
        // verifyIdentity with two empty strings, and the callback feeds onVerifyTokenResult.
        String metaInfo = FaceVerifier.getInstance().getMetaInfo();
        if (!TextUtils.isEmpty(metaInfo)) {
            VerificationApi.verifyIdentity(this, "", "", metaInfo, (success, data) -> {
                onVerifyTokenResult(success, data);
            });
        }
    }

    /**
     * 获取到token后开始认证
     */
    private void onVerifyTokenResult(boolean success, Object data) {
        // On success, data is cast directly to String and used as the token; a failure is dropped
        // without any message.
        if (success) {
            verifyWithToken((String) data);
        }
    }

    /**
     * 校验接口
     */
    private void verifyWithToken(String token) {
        // The same token is carried into onVerifyResult so launchPhoneReplace can confirm it with
        // the server afterwards.
        FaceVerifier.getInstance().startVerify(this, token ,(success,data)->{
            onVerifyResult(token,success, data);
        });
    }

    /**
     * 从token请求校验结果 成功则开始手机号替换
     */
    private void launchPhoneReplace(final String token) {
        // Asks the server to confirm the verification for this token, and the callback goes to
        // openPhoneNumReplace.
        VerificationApi.checkVerification(this, token, (success, data) -> {
            openPhoneNumReplace(token, success, data);
        });
    }

    /**
     * 打开手机号替换页
     */
    private void openPhoneNumReplace(String token, boolean success, Object data) {
        // The token fills the uniqueId extra, the same key the code path fills from the server's
        // uniqueId.
        if (success) {
            Intent intent = new Intent(this, PhoneNumReplaceActivity.class);
            Bundle b = new Bundle();
            b.putString("uniqueId", token);
            intent.putExtras(b);
            startActivity(intent);
        }
    }
    private void onVerifyResult(String token,boolean success, Object data) {
        // Success shows a toast and moves on to the server check; failure only shows a toast.
        if (success) {
            showToastText("认证成功！");
            launchPhoneReplace(token);
        } else {
            showToastText("认证失败！");
        }

    }
}
