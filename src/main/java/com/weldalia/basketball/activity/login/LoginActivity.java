/*
 * Phone-number login screen: the user types a mobile number, requests an SMS code, types the code
 * and signs in, or uses one of the third-party login buttons. Every login route checks the
 * agreement checkbox, whose state onCheckedChanged copies into the agreed flag. A code request
 * starts a CountDownTimer that replaces the get-code view with a seconds label until it ends or
 * the request fails. A successful login stores the token in the app object and closes the screen
 * once user info loads. A local broadcast of the login-complete action also closes the screen.
 */
package com.weldalia.basketball.activity.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PrivacyActivity;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.AgreementSpans;
import cn.alsafen.liveplus.util.UmengAnalytics;
import cn.alsafen.liveplus.view.dialog.AgreementHintPopup;
import cn.alsafen.liveplus.view.dialog.AuthDialog;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.LGravity;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.UserInfoLoader;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.util.AesCipher;
import com.lib.common.view.TitleBar;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 */
public class LoginActivity extends BaseFragmentActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private TitleBar titleBar;
    private EditText phoneNumberEdit;
    private EditText authCodeEdit;
    private TextView loginButton;
    private TextView getAuthCodeView;
    private TextView downTimeView;
    private CheckBox agreementCheckBox;
    /**
     * Mirrors the agreement checkbox; only onCheckedChanged writes it, so it stays false until the
     * box reports a change.
     */
    private boolean agreed;
    /**
     * At most one timer is kept: each new countdown cancels the previous one first, and onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read from the intent's type extra, defaulting to 0; only value 1 changes the layout, in
     * onCreate.
     */
    private int loginType;//登录类型 1：隐藏密码登录及第三方登录
    /**
     * Optional number from the phone extra, used once in onCreate to pre-fill the input.
     */
    private String phone;
    /**
     * Built on first use by showRealNameDialog and reused afterwards.
     */
    private AuthDialog dialog;

    /**
     * Registered in onCreate and unregistered in onDestroy on the application-wide
     * LocalBroadcastManager.
     */
    private LoginReceiver loginReceiver = new LoginReceiver();

    /**
     * Opens PrivacyActivity on the privacy policy page, passing its address, title and type 1 as
     * extras.
     */
    public static void openPrivacyPolicy(Context context) {
        final Intent privacy = new Intent(context, PrivacyActivity.class);
        privacy.putExtra("url", "https://app-img.example/agreement/privacyAgreement.html");
        privacy.putExtra("title", "隐私政策");
        privacy.putExtra("type", 1);
        context.startActivity(privacy);
    }

    /**
     * Same as openPrivacyPolicy but for the user agreement page and its title.
     */
    public static void openUserAgreement(Context context) {
        final Intent privacy = new Intent(context, PrivacyActivity.class);
        privacy.putExtra("url", "https://app-img.example/agreement/userAgreement.html");
        privacy.putExtra("title", "用户协议");
        privacy.putExtra("type", 1);
        context.startActivity(privacy);
    }

    /**
     * Closes this screen when the login-complete action arrives, so a login finished through
     * another route also dismisses it.
     */
    private class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (("cn.alsafen.liveplus.login.complete").equals(intent.getAction())) {
                LoginActivity.this.finish();
            }
        }
    }

    /**
     * Checks the number before a code is sent: it must be non-empty and match the whole pattern, a
     * 1 followed by ten digits. For example, 13800000000 passes, while 1380000000 (ten digits) or
     * 23800000000 fails. The text is not trimmed, so a trailing space also fails.
     */
    private boolean checkPhoneNumber() {
        if (TextUtils.isEmpty(phoneNumberEdit.getText().toString())) {
            showToastText("手机号不能为空!");
            return false;
        }
        if (!phoneNumberEdit.getText().toString().matches("[1]\\d{10}")) {
            showToastText("手机号码无效!");
            return false;
        }
        return true;
    }

    /**
     * Guards the login click: both fields must be non-empty and the agreement accepted. The
     * number's format is not tested here; updateLoginButtonState covers that by keeping the button
     * disabled.
     */
    private boolean checkLoginInput() {
        if (TextUtils.isEmpty(phoneNumberEdit.getText().toString())) {
            showToastRes(R.string.lp_username_cant_empty);
            return false;
        }

        if (TextUtils.isEmpty(authCodeEdit.getText().toString())) {
            showToastRes(R.string.lp_password_cant_empty);
            return false;
        }

        // ensureAgreed returns true when agreement is missing, so this is true only once the box
        // is checked.
        return !ensureAgreed();
    }

    /**
     * Returns true when agreement is still missing, after showing the tip anchored to the
     * checkbox; callers stop on true.
     */
    private boolean ensureAgreed() {
        if (!agreed) {
            showAgreementTip();
            return true;
        }
        return false;
    }

    /**
     * Sends the encrypted number to the code endpoint. The callback shows loading for the life of
     * the request and chooses which of the two views beside the code field is visible.
     */
    private void requestAuthCode(final String phone) {
        Map<String, String> p = HttpHelper.defaultParams();
        p.put("mobile", AesCipher.encrypt(phone));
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
                        // On a network failure the get-code view comes back as a resend label so
                        // the user can retry.
                        showResendAuthCode();
                    }

                    @Override
                    public void onResponseParsed(String response, int id, ControlBean controlBean) {
                        super.onResponseParsed(response, id, controlBean);
                        try {
                            if (controlBean != null) {
                                // The server message is shown for every parsed reply, whatever its
                                // status.
                                showToastText(controlBean.getMessage());
                                // 200 means a code was sent and starts the full 60-second
                                // countdown. Any status other than 200 or 610 leaves the views as
                                // they are.
                                if (controlBean.getStatus() == 200) {
                                    startCountDown();
                                } else if (controlBean.getStatus() == 610) {
                                    //610 时按返回的剩余秒数继续倒计时
                                    JSONObject dataObject = new JSONObject(response).optJSONObject("data");
                                    if (dataObject != null) {
                                        // ttl is in seconds, so ttl 45 becomes 45000 ms. A missing
                                        // or non-positive ttl starts no timer.
                                        int ttl = dataObject.optInt("ttl");
                                        if (ttl > 0) {
                                            startCountDownTimer(ttl * 1000);
                                        }
                                    }
                                }
                            } else {
                                // No parsed control object, so a resend is offered.
                                showResendAuthCode();
                            }

                        } catch (JSONException e) {
                            // Only the body parse on the 610 path can throw here, and the views
                            // stay as they were.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Stops any running countdown and shows the resend label. Calling onFinish by hand after
     * cancel runs the same view reset as on expiry, because CountDownTimer.cancel does not call
     * it.
     */
    private void showResendAuthCode() {
        getAuthCodeView.setText("重发验证码");
        getAuthCodeView.setVisibility(View.VISIBLE);
        downTimeView.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    /**
     * Logs in with the number encrypted and the code sent as typed.
     */
    private void login() {
        Map<String, String> p = HttpHelper.defaultParams();
        p.put("mobile", AesCipher.encrypt(phoneNumberEdit.getText().toString()));
        p.put("code", authCodeEdit.getText().toString());
        //参数固定写死
        p.put("source", "1");
        p.put("platform", "1");

        HttpHelper.getWithParamsCallback(ApiUrls.LOGIN_URL, "", p, new BaseControlCallback() {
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
                showToastText(getString(R.string.l_hint_login_failure));
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                // Any exception in this block, whether from the body, the data object or the token
                // mapping, ends in the failure toast.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (controlBean.getStatus() == 200) {
                        // The data object is mapped onto TokenBean and stored in the app object
                        // before user info is loaded.
                        TokenBean tokenBean = GsonHolder.getGson().fromJson(jsonObject.getJSONObject("data").toString(), new TypeToken<TokenBean>() {
                        }.getType());
                        LiveApp.getInstance().setToken(tokenBean);
                        //用户注册
                        if (tokenBean.getIsNewUser() == 1) {
                            UmengAnalytics.onEvent(LoginActivity.this, "user_register");
                        }
                        // The success toast is shown right after the user info load starts; the
                        // screen closes only when that load succeeds.
                        navigateAfterLogin();
                        showToastText(getString(R.string.l_hint_login_success));
                    } else {
                        showToastText(controlBean.getMessage());
                    }
                } catch (Exception e) {
                    showToastText(getString(R.string.l_hint_login_failure));
                }
            }
        });
    }

    /**
     * Enables login only for an 11-digit number starting with 1 and a code of at least six
     * characters; a five-character code keeps it disabled. Runs after every edit to either field.
     */
    private void updateLoginButtonState() {
        loginButton.setEnabled(false);
        if (!TextUtils.isEmpty(phoneNumberEdit.getText())
                && phoneNumberEdit.getText().toString().matches("[1]\\d{10}")
                && !TextUtils.isEmpty(authCodeEdit.getText()) && authCodeEdit.getText().length() > 5) {
            loginButton.setEnabled(true);
        } else {
            loginButton.setEnabled(false);
        }
    }

    private void showAgreementTip() {
        new AgreementHintPopup(this).showAtAnchor(agreementCheckBox);
    }

    /**
     * Builds the bottom-aligned, full-screen dialog once. Its first button only dismisses it; the
     * second dismisses it and opens RealNameLoginActivity. Showing is skipped once the activity is
     * finishing.
     */
    private void showRealNameDialog() {
        if (dialog == null) {
            final AuthDialog.AuthDialogBuilder authDialogBuilder = new AuthDialog.AuthDialogBuilder(this);
            dialog = (AuthDialog) authDialogBuilder.setListeners(new DialogButtonListener() {
                @Override
                public void onButtonClick(BaseDialog dialog, View button) {
                    dialog.dismiss();
                }
            }, new DialogButtonListener() {
                @Override
                public void onButtonClick(BaseDialog dialog, View button) {
                    dialog.dismiss();
                    Intent intent = new Intent(LoginActivity.this, RealNameLoginActivity.class);
                    startActivity(intent);
                }
            }).setFullscreen(true).setGravity(LGravity.BOTTOM).create();
        }
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shared by both inputs; only afterTextChanged acts, re-checking the login button.
     */
    private TextWatcher phoneWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButtonState();
        }
    };

    private void startCountDown() {
        startCountDownTimer(60 * 1000);
    }

    /**
     * Starts a countdown of the given length that ticks each second. Any old timer is cancelled
     * and its onFinish run first. That briefly shows the resend label, which the next two lines
     * hide again in favour of the countdown.
     */
    private void startCountDownTimer(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        getAuthCodeView.setVisibility(View.GONE);
        downTimeView.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down by integer division; 44990 ms left shows 44s.
                downTimeView.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                getAuthCodeView.setText("重发验证码");
                getAuthCodeView.setVisibility(View.VISIBLE);
                downTimeView.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Keeps agreed in step with the checkbox, whether the user taps the box itself or the agree
     * text through toggleAgreement.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agree:
                toggleAgreement();
                break;
            case R.id.get_auth_code:
                //解决快速点击执行两次
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                if (checkPhoneNumber()) {
                    // The network is checked only after the number passes, and a failed check ends
                    // the click with no request.
                    if (!checkNetwork()) {
                        return;
                    }
                    String phone = phoneNumberEdit.getText().toString().trim();
                    requestAuthCode(phone);
                }
                break;
            case R.id.login:
                //解决快速点击执行两次
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                if (checkLoginInput()) {
                    showLoadingDialog(getString(R.string.l_hint_login));
                    //请求网络接口登录
                    login();
                }
                break;
            case R.id.login_qq:
                //解决快速点击执行两次
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                // Without agreement the tip is shown and no third-party login starts.
                if (ensureAgreed()) {
                    break;
                }
                startQqLogin("login");
                break;
            case R.id.login_sina:
                //解决快速点击执行两次
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                if (ensureAgreed()) {
                    break;
                }
                startSinaLogin("login");
                break;
            case R.id.login_weichat:
                //解决快速点击执行两次
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                if (ensureAgreed()) {
                    break;
                }
                startWechatLogin();
                break;
            // Opens the dialog whose second button leads to RealNameLoginActivity.
            case R.id.replace_phone_number:
                showRealNameDialog();
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cba_activity_login);
        // Type 1 hides the password and third-party entries below; a missing extra gives 0, which
        // leaves them shown.
        loginType = getIntent().getIntExtra("type", 0);
        phone = getIntent().getStringExtra("phone");
        // Listens on the local broadcast manager so that a login-complete broadcast closes this
        // screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.alsafen.liveplus.login.complete");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(loginReceiver, filter);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setRightBtnVisible(false);
        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });
        phoneNumberEdit = (EditText) findViewById(R.id.phone_number);
        authCodeEdit = (EditText) findViewById(R.id.auth_code);
        agreementCheckBox = (CheckBox) findViewById(R.id.agreement_is_selected);
        loginButton = (TextView) findViewById(R.id.login);
        // Disabled until updateLoginButtonState sees valid input.
        loginButton.setEnabled(false);
        getAuthCodeView = (TextView) findViewById(R.id.get_auth_code);
        downTimeView = (TextView) findViewById(R.id.down_time);

        ImageView qqButton = (ImageView) findViewById(R.id.login_qq);
        ImageView sinaButton = (ImageView) findViewById(R.id.login_sina);
        ImageView weichatButton = (ImageView) findViewById(R.id.login_weichat);
        qqButton.setOnClickListener(this);
        sinaButton.setOnClickListener(this);
        weichatButton.setOnClickListener(this);
        getAuthCodeView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        findViewById(R.id.login_password).setOnClickListener(this);
        findViewById(R.id.replace_phone_number).setOnClickListener(this);
        // Checkbox changes feed onCheckedChanged, the only writer of agreed.
        agreementCheckBox.setOnCheckedChangeListener(this);
        if (loginType == 1) {
            findViewById(R.id.login_password).setVisibility(View.GONE);
            qqButton.setVisibility(View.GONE);
            sinaButton.setVisibility(View.GONE);
            weichatButton.setVisibility(View.GONE);
        }
        TextView agreeButton = (TextView) findViewById(R.id.agree);
        agreeButton.setText(getString(R.string.login_agree_new));
        agreeButton.setOnClickListener(this);
        final TextView articleView = (TextView) findViewById(R.id.article);
        // The agreement text is built from clickable spans. LinkMovementMethod lets taps reach
        // them, highlight color 0 removes the tap highlight, and long clicks are turned off.
        articleView.setText(AgreementSpans.buildAgreementText(this));
        articleView.setMovementMethod(LinkMovementMethod.getInstance());
        articleView.setHighlightColor(0);
        articleView.setLongClickable(false);
        // The watcher is attached before the pre-fill, so setting the number re-runs the button
        // check. The code field is still empty at that point, so the button stays disabled.
        phoneNumberEdit.addTextChangedListener(phoneWatcher);
        if(!TextUtils.isEmpty(phone)){
            phoneNumberEdit.setText(phone);
        }
        authCodeEdit.addTextChangedListener(phoneWatcher);
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and cleared so no later tick touches the views of a destroyed
        // screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(loginReceiver);
    }

    /**
     * Flipping the box fires onCheckedChanged, which updates agreed.
     */
    public void toggleAgreement() {
        agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
    }

    /**
     * Loads the user's info after the token is stored and closes the screen only on success. On
     * failure the screen stays open and no message is shown.
     */
    protected void navigateAfterLogin() {
        UserInfoLoader.loadUserInfo(new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onSuccess() {
                LoginActivity.this.finish();
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
