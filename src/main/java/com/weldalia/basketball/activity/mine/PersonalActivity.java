/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender and markers for fields
 * under review. Without a token it closes at once. Otherwise it registers for NotifyBus events 2
 * and 4 and fetches USER_CHECK_INFO_URL, whose data showUserInfo puts into the views. A new avatar
 * takes this path: a camera or gallery sheet, then onPhotoReady, then FileUploader, then
 * onUploadFinished, and finally UPDATE_HEADIMG_URL with the returned URL. Success there reloads
 * the profile and shows an audit dialog. Gender codes go to UPDATE_GENDER_URL, and nickname
 * editing moves to EditProfileActivity.
 */
package com.weldalia.basketball.activity.mine;

import android.os.Bundle;
import android.view.View;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PhotoActivity;
import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaActivityPersonalBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.CommonDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.MessageDialog;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.ControlCallback;
import com.weldalia.basketball.api.FileUploader;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.UserInfoLoader;
import com.weldalia.basketball.bean.UserCheckBean;
import com.weldalia.basketball.util.DialogFactory;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

// 个人信息
public class PersonalActivity extends PhotoActivity implements View.OnClickListener {
    private CbaActivityPersonalBinding binding;
    /**
     * Built on first use by showAuditDialog and reused after that.
     */
    private CommonDialog auditDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityPersonalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Returning right after finish skips the title bar, listeners, NotifyBus registration and
        // the profile request.
        if (LiveApp.getInstance().getToken() == null) {
            finish();
            return;
        }

        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);

        // These two registrations let onNotify reload the profile; onDestroy removes both.
        NotifyBus.register(2, this);
        NotifyBus.register(4, this);

        binding.avatarParent.setOnClickListener(this);
        binding.nicknameParent.setOnClickListener(this);
        binding.genderParent.setOnClickListener(this);

        loadUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotifyBus.unregister(2, this);
        NotifyBus.unregister(4, this);
    }

    /**
     * Fetches the profile with its review flags. Only control status 200 reaches showUserInfo;
     * other statuses change nothing on screen. It is called at startup, on events 2 and 4, and
     * after a successful avatar update.
     */
    private void loadUserInfo() {
        Map<String,String> params = HttpHelper.defaultParams();
        HttpHelper.postParams(ApiUrls.USER_CHECK_INFO_URL, "", params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter runs on every outcome, so the loading indicator is cleared even after an
                // error.
                hideLoading();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastText(getString(R.string.get_user_check_info));
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean control) {
                if (control.getStatus() == 200) {
                    CommonBean<UserCheckBean> result = GsonHolder.getGson().fromJson(response, new TypeToken<CommonBean<UserCheckBean>>() {}.getType());
                    showUserInfo(result.getData());
                }
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onUploadFinished(boolean ok, String url) {
        // Only a successful upload forwards its URL to the server; a failed upload stops here
        // without a message.
        if (ok) {
            uploadAvatarUrl(url);
        }
    }

    private void showUserInfo(UserCheckBean user) {
        // If the avatar URL fails to load, l_default_avatar is shown instead.
        Glide.with(this)
                .load(user.getUserHeadImg())
                .error(R.drawable.l_default_avatar)
                .into(binding.avatar);
        binding.nickname.setText(user.getUserName());

        // Sex code "1" maps to 男 and "2" to 女; anything else, including "0" or null, shows 保密.
        String gender = "保密";
        if ("1".equals(user.getUserSex())) {
            gender = "男";
        } else if ("2".equals(user.getUserSex())) {
            gender = "女";
        }
        binding.gender.setText(gender);

        // Check status 1 shows the under-review marker and any other value hides it; the nickname
        // follows the same rule.
        if (user.getUserHeadImgCheckStatus() == 1) {
            binding.avatarCheck.setVisibility(View.VISIBLE);
        } else {
            binding.avatarCheck.setVisibility(View.GONE);
        }

        if (user.getUserNameCheckStatus() == 1) {
            binding.nicknameCheck.setVisibility(View.VISIBLE);
        } else {
            binding.nicknameCheck.setVisibility(View.GONE);
        }
    }

    private void showAuditDialog() {
        // The dialog is built only once; its single button just dismisses it.
        if (auditDialog == null) {
            auditDialog = DialogFactory.showSubmitSuccessDialog(this, "信息审核中，请耐心等待", new DialogButtonListener() {
                @Override
                public void onButtonClick(BaseDialog dialog, View v) {
                    dialog.dismiss();
                }
            }, null);
        }
        auditDialog.show();
    }

    // 事件 2 和 4 时重新加载用户信息
    @Override
    public void onNotify(int event) {
        // Only events 2 and 4 reload the profile; super.onNotify receives every event.
        if (event == 2 || event == 4) {
            loadUserInfo();
        }
        super.onNotify(event);
    }

    // 选择性保密
    private void selectSecretGender(BaseDialog dialog, View v) {
        // The three gender handlers dismiss the sheet and then send "0" (secret), "1" (male) or
        // "2" (female). These are the codes showUserInfo reads back.
        dialog.dismiss();
        updateGender("0");
    }

    private void selectMaleGender(BaseDialog dialog, View v) {
        dialog.dismiss();
        updateGender("1");
    }

    private void selectFemaleGender(BaseDialog dialog, View v) {
        dialog.dismiss();
        updateGender("2");
    }

    private static void dismissDialog(BaseDialog dialog, View v) {
        dialog.dismiss();
    }

    public MessageDialog showGenderDialog() {
        // Listener order matches the button slots: top 保密, centre 男, bottom 女, and the fourth
        // cancels.
        MessageDialog dialog = (MessageDialog) new MessageDialog.MessageDialogBuilder(this)
                .setButtonListeners(this::selectSecretGender,
                        this::selectMaleGender,
                        this::selectFemaleGender,
                        PersonalActivity::dismissDialog)
                .setTopText("保密")
                .setCenterText("男")
                .setBottomText("女")
                .setCancelable(true)
                .setGravity(LGravity.BOTTOM)
                .create();
        dialog.show();
        return dialog;
    }

    public MessageDialog showAvatarDialog() {

        // Same bottom-sheet layout as the gender dialog: top takes a photo with crop, centre picks
        // from the gallery with crop, and the third slot is null.
        MessageDialog dialog = (MessageDialog) new MessageDialog.MessageDialogBuilder(this)
                .setButtonListeners(new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                        openCameraWithCrop();
                    }
                },
                new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                        openGalleryWithCrop();
                    }
                },
                null,
                new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .setTopText("手机拍照")
                .setCenterText("相册上传")
                .setCancelable(true)
                .setGravity(LGravity.BOTTOM)
                .create();
        dialog.show();
        return dialog;
    }

    public void uploadAvatarUrl(String avatarUrl) {
        // Both guards return before any request: no network, or no token, which asks the user to
        // log in.
        if (!checkNetwork()) {
            return;
        }
        if (LiveApp.getInstance().getToken() == null) {
            requestLogin();
            return;
        }

        Map<String,String> params = HttpHelper.defaultParams();
        params.put("headimg", avatarUrl);
        // The control object is pulled out of the raw JSON by hand in onResponse, not passed in
        // through onResponseParsed.
        HttpHelper.getWithParamsCallback(ApiUrls.UPDATE_HEADIMG_URL, "", params, new ControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                hideLoading();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastText(getString(R.string.upload_avatar_failure));
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                try {
                    JSONObject json = new JSONObject(response);
                    json = json.optJSONObject("control");
                    // A response without a control object shows nothing; any parse error is only
                    // logged.
                    if (json != null) {
                        ControlBean control = GsonHolder.getGson().fromJson(json.toString(), ControlBean.class);
                        // On status 200, the global user info and this screen are both refreshed
                        // and the audit dialog appears. The server message is toasted whatever the
                        // status.
                        if (control.getStatus() == 200) {
                            UserInfoLoader.loadUserInfo(null);
                            loadUserInfo();
                            showAuditDialog();
                        }
                        showToastText(control.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void updateGender(String gender) {
        if (!checkNetwork()) {
            return;
        }
        if (LiveApp.getInstance().getToken() == null) {
            requestLogin();
            return;
        }

        Map<String,String> params = HttpHelper.defaultParams();
        params.put("gender", gender);
        // On status 200 only the global user info is refreshed; this method does not call
        // loadUserInfo. The server message is toasted whatever the status.
        HttpHelper.getWithParamsCallback(ApiUrls.UPDATE_GENDER_URL, "", params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                hideLoading();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastText(getString(R.string.upload_avatar_failure));
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean control) {
                if (control.getStatus() == 200) {
                    UserInfoLoader.loadUserInfo(null);
                }
                showToastText(control.getMessage());
            }
        });
    }

    public void uploadAvatar(String filePath) {
        if (!checkNetwork()) {
            return;
        }
        if (LiveApp.getInstance().getToken() == null) {
            requestLogin();
            return;
        }
        // The picked file is uploaded under "head-img"; the result comes back through
        // onUploadFinished.
        FileUploader.uploadFile(this, new File(filePath), "head-img", this::onUploadFinished);
    }

    @Override
    protected void onPhotoReady(String path) {
        uploadAvatar(path);
    }

    @Override
    public void onClick(View v) {
        // Each profile row is matched by view id; the avatar and gender rows open their bottom
        // sheets.
        int id = v.getId();
        if(id == R.id.avatar_parent) {
            showAvatarDialog().show();
        }else if(id == R.id.nickname_parent) {
            launchActivity(EditProfileActivity.class);
        }else if(id == R.id.gender_parent) {
            showGenderDialog().show();
        }
    }
}
