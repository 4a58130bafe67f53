/*
 * Collects a complaint with a message, phone number and email, checks them in a fixed order and
 * sends them as parameters through a GET request. A toast reports the first failed check or the
 * server's message. The screen closes only when the server answers with status 200.
 */
package com.weldalia.basketball.activity.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaActivityComplaintBinding;
import cn.alsafen.liveplus.util.WeakCallbackHandler;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class ComplaintActivity extends BaseFragmentActivity implements View.OnClickListener, Handler.Callback {

    private CbaActivityComplaintBinding binding;

    private WeakCallbackHandler<ComplaintActivity> handler = new WeakCallbackHandler<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setShowLine(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);
        binding.commit.setOnClickListener(this::onSubmitClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        submitComplaint();
    }

    /**
     * Reports every message as handled; no message id is matched.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {

        switch(msg.what) {

        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }

    private void submitComplaint() {

        String msg = binding.content.getText().toString();
        String phone = binding.phone.getText().toString();
        String mail = binding.email.getText().toString();
        // Empty checks run before format checks, so an empty phone gets the enter-phone toast
        // rather than the format one.
        if (TextUtils.isEmpty(msg)) {
            showToastText("请输入投诉内容");
            return;
        }
        if(TextUtils.isEmpty(phone)) {
            showToastText("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(mail)) {
            showToastText("请输入邮箱地址");
            return;
        }
        // Accepts exactly 11 digits beginning with 1; a 10- or 12-digit string, or one starting
        // with any other digit, is rejected.
        if (!phone.matches("[1]\\d{10}")) {
            showToastText("请输入正确的手机号码");
            return;
        }
        if (!mail.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")) {
            showToastText("请输入正确的邮箱地址");
            return;
        }

        Map params = HttpHelper.defaultParams();
        params.put("mobile", phone);
        params.put("email", mail);
        params.put("msg", msg);
        HttpHelper.getWithParamsCallback(ApiUrls.TIPOFF_ADD_URL, "", params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                hideLoading();
            }

            // Loading is shown when the request starts and hidden again in onAfter.
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showLoading();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastText("提交失败，请检查网络后重试");
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                if (controlBean == null) {
                    return;
                }
                int code = controlBean.getStatus();
                // The server message is shown for any status; only 200 closes the page, so for
                // other statuses the user can correct the fields and submit again.
                showToastText(controlBean.getMessage());
                if (code == 200) {
                    finish();
                }
            }
        });
    }

}
