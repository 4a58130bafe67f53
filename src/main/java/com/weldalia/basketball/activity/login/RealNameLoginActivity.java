/*
 * Collects a real name and an ID number, then runs a chain of asynchronous steps in which each
 * callback starts the next step. The steps are: identity submission with the face verifier's meta
 * info, face verification with the returned token, a server check of that token, a token login,
 * and a user-info reload. The token from the first step is passed down through the later steps. On
 * the last success the screen sends a local login-complete broadcast and closes. The next button
 * stays disabled until updateSubmitState accepts both fields.
 */
package com.weldalia.basketball.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.CbaActivityRealNameLoginBinding;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.UserInfoLoader;
import com.weldalia.basketball.api.VerificationApi;
import com.weldalia.basketball.util.FaceVerifier;

public class RealNameLoginActivity extends BaseFragmentActivity implements View.OnClickListener {
    private CbaActivityRealNameLoginBinding binding;

    /**
     * Shared by both input fields, so any edit to either one re-evaluates whether the next button
     * may be enabled.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityRealNameLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(RealNameLoginActivity.this::onBackClick);

        binding.name.addTextChangedListener(inputWatcher);
        binding.idNum.addTextChangedListener(inputWatcher);
        binding.next.setOnClickListener(this);
    }

    /**
     * 提交真实姓名和身份证号
     */
    private void submitRealName(){
        // Without meta info from the face verifier the tap does nothing: no request is sent and no
        // message is shown.
        String metaInfo = FaceVerifier.getInstance().getMetaInfo();
        if(!TextUtils.isEmpty(metaInfo)){
            VerificationApi.verifyIdentity(this, binding.name.getText()
                            .toString(), binding.idNum.getText()
                            .toString(),
                    metaInfo, (status, obj) -> onRealNameSubmitted(status,obj));
        }
    }

    /**
     * 提交成功后进行人脸校验
     */
    private void onRealNameSubmitted(boolean status,Object obj) {
        // Only a successful submission continues, and the callback object is then cast to the
        // verification token string; a false status ends the flow without any message.
        if(status){
            this.validateToken((String) obj);
        }
    }

    /**
     * 人脸校验
     */
    private void validateToken(final String verificationToken) {
        // The lambda captures the token, so the later server check uses the same value that
        // started face verification.
        FaceVerifier.getInstance().startVerify(this,
                verificationToken,
                (status,obj) -> onValidated(verificationToken,status,obj));
    }

    /**
     * 人脸校验完成回调
     */
    private void onValidated(String verificationToken,boolean status,Object code) {
        if(status){
            showToastText("认证成功！");
            checkRealNameStatus(verificationToken);
        }else{
            showToastText("认证失败！");
        }
    }

    /**
     * 请求核验身份信息结果
     */
    private void checkRealNameStatus(final String verificationToken) {
        VerificationApi.checkVerification(this, verificationToken, (status, obj) -> onTokenRequested(verificationToken,status,obj));
    }

    /**
     * Continues to the token login only when the server reports the verification as passed;
     * otherwise the flow stops silently.
     */
    private void onTokenRequested(String verificationToken,boolean status, Object o) {
        if(status){
            this.verifyAndComplete(verificationToken);
        }
    }

    /**
     * Final server step: logs in with the verified token and, on success, hands off to
     * notifyLoginComplete; a failed login leaves the screen open with no message.
     */
    private void verifyAndComplete(String verificationToken) {
        VerificationApi.loginByToken(this, verificationToken, new VerificationApi.ResultCallback() {
            @Override
            public void onResult(boolean status, Object obj) {
                if(status){
                    notifyLoginComplete();
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void updateSubmitState() {
        // Starts disabled, so every path below that does not pass all checks leaves the button
        // off.
        binding.next.setEnabled(false);
        // The pattern needs 18 characters: a digit 1-9 and five more digits, a year beginning 18,
        // 19, 2x or 3x, a month 01-12, a day 01-31, three digits, and a final digit or X/x. A
        // value whose month part is 13 fails, so the button stays disabled.
        if (!TextUtils.isEmpty(binding.name.getText()) && !TextUtils.isEmpty(binding.idNum.getText())) {
            // 校验身份证号码格式
            if (binding.idNum.getText()
                    .toString()
                    .matches("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                binding.next.setEnabled(true);
            } else {
                binding.next.setEnabled(false);
            }
        } else {
            binding.next.setEnabled(false);
        }
    }

    /**
     * 通知登录成功结果
     */
    protected void notifyLoginComplete() {
        // The broadcast is sent and the screen closed only after the user info load succeeds;
        // onFailure and onComplete do nothing, so a failed load leaves the user on this screen.
        UserInfoLoader.loadUserInfo(new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent("cn.alsafen.liveplus.login.complete");
                LocalBroadcastManager.getInstance(RealNameLoginActivity.this)
                        .sendBroadcast(intent);
                RealNameLoginActivity.this.finish();
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the next button is registered with this listener in onCreate.
        if(v.getId() == R.id.next){
            submitRealName();
        }
    }

}
