/*
 * Lets the signed-in user change their username. onCreateView inflates the binding, and
 * onViewCreated then wires the save and cancel buttons, attaches the length counter and fills in
 * the current name. Saving posts the name to the server. On status 200 it reloads the user info,
 * notifies channel 4 and shows an audit dialog whose button finishes the activity. The server's
 * message is toasted after every parsed response, whether it succeeded or not.
 */
package com.weldalia.basketball.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaFragmentEditNicknameBinding;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.CommonDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.UserInfoLoader;
import com.weldalia.basketball.util.DialogFactory;

import java.util.Map;

import okhttp3.Call;

/**
 * 修改用户名
 */
public class EditNicknameFragment extends BaseFragment implements TextWatcher {

    private CbaFragmentEditNicknameBinding binding;
    /**
     * Used only to build the counter text. Nothing in this class cuts input that goes past it.
     */
    private final int maxLength = 20;
    /**
     * Created on the first successful save and reused by later ones.
     */
    private CommonDialog auditDialog;


    /**
     * An empty name is blocked with a toast. A name made only of spaces has a non-zero length, so
     * it is sent as it is.
     */
    private void onConfirmClick(final View view) {
        String userName = binding.nickname.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            showToastMessage("用户名不能为空");
            return;
        }

        updateNickname(userName);
    }

    /**
     * 关闭当前页面
     */
    private void onBackClick(final View view) {
        // Ignored once the fragment is detached. finish is also skipped when the activity is
        // already finishing.
        if (!isAdded()) {
            return;
        }

        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }


    }

    /**
     * 显示审核的提示框
     */
    private void showAuditDialog() {
        // Built only once. Its button dismisses the dialog and finishes the host activity, but
        // only while this fragment is still added.
        if (auditDialog == null) {
            auditDialog = DialogFactory.showSubmitSuccessDialog(activity, "信息审核中，请耐心等待", new DialogButtonListener() {
                @Override
                public void onButtonClick(BaseDialog dialog, View view) {
                    dialog.dismiss();

                    if (!isAdded()) return;
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }, null);
        }
        auditDialog.show();

    }

    /**
     * 提交用户名到服务器
     *
     * @param userName 用户名
     */
    public void updateNickname(String userName) {
        // Without network the method returns without any request. Without a token it ends the
        // loading state and returns before the request.
        if (!isNetworkAvailable()) {
            return;
        }
        if (LiveApp.getInstance().getToken() == null) {
            onLoadingFinished();
            return;
        }
        onLoadingStarted();
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("username", userName);
        // onAfter runs after both the error and the response path, and its onStatusShown call ends
        // the loading started just above.
        HttpHelper.postParams(ApiUrls.UPDATE_USERNAME_URL,
                "", params, new BaseControlCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error toasts a failure text taken from the avatar-upload string
                        // resource, but only while the fragment is still added.
                        if (!isAdded()) return;
                        showToastMessage(getString(R.string.upload_avatar_failure));
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        onStatusShown();
                    }

                    @Override

                    public void onResponseParsed(String response, int id, ControlBean bean) {
                        if (bean.getStatus() == 200) {
                            // The reload's callbacks are all empty, and the code does not wait for
                            // its result before notifying the channel and showing the dialog.
                            UserInfoLoader.loadUserInfo(new UserInfoLoader.UserInfoCallback() {
                                @Override
                                public void onFailure() {
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                public void onSuccess() {
                                }
                            });
                            NotifyBus.notifyChannel(4);

                            showAuditDialog();
                        }
                        showToastMessage(bean.getMessage());
                    }

                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CbaFragmentEditNicknameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Builds the counter as length/max; for example, 5 characters give "5/20". Since the text
        // starts with the length, indexOf finds it at 0, so only the "5" is colored dark gray.
        int length = binding.nickname.getText().toString().length();
        String tips = length + "/" + maxLength;
        String lengthText = length + "";
        SpannableStringBuilder builder = new SpannableStringBuilder(tips);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), tips.indexOf(lengthText), tips.indexOf(lengthText) + lengthText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.count.setText(builder);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 添加字数监听
        binding.nickname.addTextChangedListener(this);

        // 设置最大长度提示
        binding.count.setText(String.valueOf(maxLength));

        // 设置确定按钮点击事件
        binding.save.setOnClickListener(this::onConfirmClick);
        // 设置返回按钮点击事件
        binding.cancel.setOnClickListener(this::onBackClick);

        // 初始化用户名显示
        CBAUserInfo userInfo = LiveApp.getInstance().getUserInfo();
        // The text listener was attached first, so setting the saved name here also fires
        // onTextChanged. That replaces the plain "20" with a count such as "6/20". With no user
        // info, the counter keeps showing "20".
        if (userInfo != null) {
            binding.nickname.setText(userInfo.getUserName());
        }
    }

}
