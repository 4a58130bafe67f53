/*
 * Binds a mobile number: the user enters a number, requests a code and submits both, with the
 * uniqueId extra sent along. Two watchers make each field bold while it has text and re-check
 * whether the submit button may be enabled. A code request runs a CountDownTimer that swaps the
 * resend view for a seconds label, and a 610 reply lets the server set the countdown length. A
 * successful bind refreshes user info, closes the screen and broadcasts the phone-replace action.
 * A local process-complete broadcast also closes the screen.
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
import cn.alsafen.liveplus.databinding.CbaActivityPhoneReplaceBinding;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.UserInfoLoader;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.util.AesCipher;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumReplaceActivity extends BaseFragmentActivity implements View.OnClickListener {
    private CbaActivityPhoneReplaceBinding binding;
    /**
     * Single running countdown; each new start replaces it and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    private FinishReceiver finishReceiver = new FinishReceiver();
    /**
     * Read from the intent extras in onCreate and sent with the bind request; stays null when no
     * extras are given.
     */
    private String uniqueId;

    private TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty input reverts to the normal style, so bold marks only a field that has
            // content.
            if (TextUtils.isEmpty(s)) {
                if (null != binding.mobile) {
                    binding.mobile.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            } else {
                if (null != binding.mobile) {
                    binding.mobile.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateBindButtonState();
        }
    };

    /**
     * Mirrors phoneWatcher for the code field: bold while it has text, and each edit re-checks the
     * submit button.
     */
    private TextWatcher codeWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                if (null != binding.autocode) {
                    binding.autocode.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            } else {
                if (null != binding.autocode) {
                    binding.autocode.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateBindButtonState();
        }
    };

    /**
     * Sends the encrypted number, the plain code and uniqueId to the bind endpoint.
     */
    private void submitBinding(String phoneNum, String code) {
        Map<String, String> p = HttpHelper.defaultParams();
        p.put("phone", AesCipher.encrypt(phoneNum));
        p.put("code", code);
        p.put("uniqueId", uniqueId);
        HttpHelper.getWithParamsCallback(ApiUrls.BIND_MOBILE_URL, "", p, new BaseControlCallback() {

            @Override
            public void onBefore(int id) {
                super.onBefore(id);
                showLoading();
            }

            @Override
            public void onAfter(Request request, int id) {
                super.onAfter(request, id);
                dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastText("接口访问异常！");
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                try {
                    if (null != controlBean) {
                        // The server message is shown for any parsed reply, whatever its status.
                        showToastText(controlBean.getMessage());

                        if (controlBean.getStatus() == 200) {
                            // On 200 the cached user info is refreshed and the screen closes. The
                            // phone-replace action is then broadcast through the application
                            // instance rather than through this activity.
                            UserInfoLoader.refreshUserInfo();
                            finish();
                            LocalBroadcastManager.getInstance(LiveApp.getInstance())
                                    .sendBroadcast(new Intent("cn.alsafen.liveplus.fragment.phone_replace"));
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply shows a parse-failure toast.
                    showToastText("数据解析失败！");
                }
            }
        });
    }

    /**
     * Same flow as the login screen's code request. A 200 starts a 60-second countdown, and a 610
     * resumes from the server's ttl in seconds, so ttl 30 gives 30000 ms. A network failure or a
     * missing control object brings back the resend view.
     */
    private void requestBindAuthCode(final String phoneNum) {
        Map<String, String> p = HttpHelper.defaultParams();
        p.put("mobile", AesCipher.encrypt(phoneNum));
        HttpHelper.getWithParamsCallback(ApiUrls.SEND_VERIFY_CODE_URL, "", p,
                new BaseControlCallback() {
                    @Override
                    public void onBefore(int id) {
                        super.onBefore(id);
                        showLoading();
                    }

                    @Override
                    public void onAfter(Request request, int id) {
                        super.onAfter(request, id);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResendButton();
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean controlBean) {
                        super.onResponseParsed(response, id, controlBean);
                        try {
                            if (controlBean != null) {
                                showToastText(controlBean.getMessage());
                                if (controlBean.getStatus() == 200) {
                                    startCountDown();
                                } else if (controlBean.getStatus() == 610) {
                                    //610 时按返回的剩余秒数继续倒计时
                                    JSONObject dataObject = new JSONObject(response).optJSONObject("data");
                                    if (dataObject != null) {
                                        int ttl = dataObject.optInt("ttl");
                                        if (ttl > 0) {
                                            startCountDownTimer(ttl * 1000);
                                        }
                                    }
                                }
                            } else {
                                showResendButton();
                            }

                        } catch (JSONException e) {
                            // Only the 610 body parse can throw here, and the views stay
                            // unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Cancels any countdown and runs its onFinish by hand, because cancel does not call it. Both
     * paths end with the resend view shown and the seconds label hidden.
     */
    private void showResendButton() {
        binding.againAuthcode
                .setVisibility(View.VISIBLE);
        binding.downTime.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * The number must be non-empty and be a 1 followed by ten digits, matched against the whole
     * untrimmed text.
     */
    private boolean checkPhoneInput() {
        if (TextUtils.isEmpty(binding.mobile.getText().toString())) {
            showToastText(getString(R.string.l_hint_phone_num_non));
            return false;
        }
        if (!binding.mobile.getText().toString().matches("[1]\\d{10}")) {
            showToastText(getString(R.string.l_hint_phone_num_invalid));
            return false;
        }
        return true;
    }

    /**
     * Submit stays disabled unless the number passes the same pattern and the code has at least
     * six characters.
     */
    private void updateBindButtonState() {
        binding.button.setEnabled(false);
        if (!TextUtils.isEmpty(binding.mobile.getText())
                && binding.mobile.getText().toString()
                .matches("[1]\\d{10}")
                && !TextUtils.isEmpty(binding.autocode.getText()) && binding.autocode.getText().length() > 5) {
            binding.button.setEnabled(true);
        } else {
            binding.button.setEnabled(false);
        }
    }

    private void startCountDown() {
        startCountDownTimer(60 * 1000);
    }

    /**
     * The old timer's onFinish briefly shows the resend view, and the next lines hide it again for
     * the new countdown.
     */
    private void startCountDownTimer(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        binding.againAuthcode
                .setVisibility(View.GONE);
        binding.downTime.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds rounded down; 59400 ms left shows 59s.
                binding.downTime.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.againAuthcode
                        .setVisibility(View.VISIBLE);
                binding.downTime.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Resend validates the phone format as the bind path does. Once the network check passes,
        // the field's text goes out as typed.
        if (i == R.id.binding_again_authcode) {
            //解决快速点击执行两次
            if (ClickThrottle.isFastClick()) {
                return;
            }
            if (checkPhoneInput() && checkNetwork()) {
                showLoadingDialog(getString(R.string.l_hint_submit));
                requestBindAuthCode(binding.mobile.getText()
                        .toString());
            }

        } else if (i == R.id.binding_button) {
            //解决快速点击执行两次
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // Only a code that is empty or all spaces is rejected here; the code is sent
            // untrimmed.
            if (checkPhoneInput()) {
                if (TextUtils.isEmpty(binding.autocode.getText().toString()
                        .trim())) {
                    showToastText(getString(R.string.l_hint_auth_code));
                    return;
                }
                submitBinding(binding.mobile.getText().toString(),
                        binding.autocode.getText().toString());
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityPhoneReplaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneNumReplaceActivity.this.finish();
            }
        });
        // Registered on the application's local broadcast manager; the matching unregister is in
        // onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.alsafen.liveplus.login.process_complete");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(finishReceiver, filter);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            uniqueId=bundle.getString("uniqueId");
        }
        binding.button.setEnabled(false);
        binding.againAuthcode
                .setOnClickListener(this);
        // The seconds label is hidden at start, so the resend view is the only code control until
        // a countdown begins.
        binding.downTime.setVisibility(View.GONE);
        binding.button.setOnClickListener(this);
        binding.mobile.addTextChangedListener(phoneWatcher);
        binding.autocode.addTextChangedListener(codeWatcher);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so no tick updates the views of the destroyed screen.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(finishReceiver);
    }

    /**
     * Closes the screen when the process-complete action arrives.
     */
    private class FinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (("cn.alsafen.liveplus.login.process_complete")
                    .equals(intent.getAction())) {
                finish();
            }
        }

    }

}
