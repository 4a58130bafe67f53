/*
 * Shows the signed-in member's real-name card: it loads a RealNameBean, fills both the main card
 * and an overlay copy (the "layer" views), and masks the real name with "***" until the eye toggle
 * is flipped. Province and city are picked from a two-level picker whose lists load separately,
 * and each pick is submitted to the server at once and then reloaded. A new avatar goes through
 * PhotoActivity's camera or gallery crop, then a file upload, then a member-photo update call,
 * then a reload. A local broadcast sent after identity verification triggers the same reload.
 */
package com.weldalia.basketball.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PhotoActivity;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaActivityVipInfoBinding;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.MessageDialog;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.CityApi;
import com.weldalia.basketball.api.FileUploader;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.RealNameApi;
import com.weldalia.basketball.api.UserInfoLoader;
import com.weldalia.basketball.bean.CityBean;
import com.weldalia.basketball.bean.RealNameBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Receives cropped photo paths from PhotoActivity through onPhotoReady and handles every
 * registered click itself in onClick.
 */
public class VipInfoActivity extends PhotoActivity implements View.OnClickListener {

    /**
     * Shown in the name fields while nameVisible is false.
     */
    private static final String MASKED_TEXT = "***";

    private CbaActivityVipInfoBinding binding;

    /**
     * Parallel lists for the picker: cityOptions.get(i) holds the city names of cityList.get(i),
     * so a picker index pair (i, j) maps to province i and city j.
     */
    private List<CityBean> cityList = new ArrayList<CityBean>();
    private ArrayList<ArrayList<String>> cityOptions = new ArrayList<ArrayList<String>>();

    /**
     * Stays null until the first successful load, and bindUserInfo does nothing until then.
     */
    private RealNameBean realNameBean;

    /**
     * Written both by bindUserInfo from server data and by onCityPicked, so the value from
     * whichever ran last wins.
     */
    private String province;
    private String city;

    /**
     * Kept across reloads because bindUserInfo reads it, so a refresh does not re-mask a name the
     * user has revealed.
     */
    private boolean nameVisible = false;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only listens while this activity
     * exists.
     */
    private AuthSuccessReceiver authReceiver = new AuthSuccessReceiver();

    /**
     * Any result that is not a RealNameBean is ignored and status is not checked, so a failed load
     * leaves the card showing its previous data.
     */
    private void onUserInfoLoaded(int status, Object result) {
        if (result instanceof RealNameBean) {
            realNameBean = (RealNameBean) result;
            bindUserInfo();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * options1 picks the province and options2 a city inside it; with empty lists both parts fall
     * back to "". The two are joined with no separator, so "A" and "B" display as "AB".
     */
    private void onCityPicked(int options1, int options2, int options3, View v) {
        String pickedProvince = cityList.size() > 0 ?
                cityList.get(options1).getPickerViewText() : "";
        String pickedCity = cityOptions.size() > 0
                && cityOptions.get(options1).size() > 0 ?
                cityOptions.get(options1).get(options2) : "";
        province = pickedProvince;
        city = pickedCity;
        binding.address.setText(province + city);
        // The region is saved as soon as it is picked; saveAddress reloads the card only when the
        // server answers 200.
        saveAddress(province, city);
    }

    private void onAvatarCropped(boolean success, String url) {
        if (success) {
            uploadMemberPhoto(url);
        }
    }

    /**
     * An empty id number marks the member as unverified: only the verify row is shown, and the
     * name, id and address rows are hidden.
     */
    private void bindUserInfo() {
        if (realNameBean == null) {
            return;
        }
        binding.mobile.setText(realNameBean.getUserMobile());
        if (TextUtils.isEmpty(realNameBean.getIdNumber())) {
            binding.verifyParent.setVisibility(View.VISIBLE);
            binding.nameParent.setVisibility(View.GONE);
            binding.idNumParent.setVisibility(View.GONE);
            binding.addressParent.setVisibility(View.GONE);
        } else {
            binding.verifyParent.setVisibility(View.GONE);
            binding.nameParent.setVisibility(View.VISIBLE);
            binding.idNumParent.setVisibility(View.VISIBLE);
            binding.addressParent.setVisibility(View.VISIBLE);
            binding.name.setText(nameVisible ? realNameBean.getRealName() : MASKED_TEXT);
            binding.idNum.setText(realNameBean.getIdNumber());
            province = realNameBean.getProvince();
            city = realNameBean.getCity();
            // INVISIBLE rather than GONE keeps the address row's layout space while the hint text
            // takes its place.
            if (TextUtils.isEmpty(realNameBean.getProvince())) {
                binding.address.setVisibility(View.INVISIBLE);
                binding.addressHint1.setVisibility(View.VISIBLE);
            } else {
                binding.address.setVisibility(View.VISIBLE);
                binding.addressHint1.setVisibility(View.INVISIBLE);
                binding.address.setText(province + city);
            }
        }
        // With no real name there is nothing to reveal, so the eye toggle and the name line are
        // hidden.
        if (TextUtils.isEmpty(realNameBean.getRealName())) {
            binding.eye.setVisibility(View.GONE);
            binding.vipName.setVisibility(View.GONE);
        } else {
            binding.eye.setVisibility(View.VISIBLE);
            binding.vipName.setVisibility(View.VISIBLE);
        }

        // With no photo on record the upload prompt is shown; otherwise Glide loads the photo and
        // falls back to the empty-avatar drawable on error.
        if (TextUtils.isEmpty(realNameBean.getMemberPhoto())) {
            binding.upload.setVisibility(View.VISIBLE);
        } else {
            binding.upload.setVisibility(View.GONE);
            ((RequestBuilder) Glide.with(this)
                    .load(realNameBean.getMemberPhoto())
                    .error(R.drawable.cba_vip_avatar_empty))
                    .into(binding.avatar);
        }
        // 注册时间
        binding.time.setText("注册时间: " + realNameBean.getRegisterTime());
        binding.vipNum.setText(realNameBean.getMemberCode());

        // Each identity entry of type player, coach or referee sets both its main badge and its
        // overlay badge to full opacity when status is 1 and to 0.3 otherwise; a type that never
        // appears leaves its badges' alpha unchanged.
        List<CBAUserInfo.IdentityBean> identityList = realNameBean.getIdentity();
        int s = identityList.size();
        for (int i = 0; i < s; i++) {
            if ("player".equals(identityList.get(i).getType())) {
                if (identityList.get(i).getStatus() == 1) {
                    binding.player.setAlpha(1f);
                    binding.layer.layerPlayer.setAlpha(1f);
                } else {
                    binding.player.setAlpha(0.3f);
                    binding.layer.layerPlayer.setAlpha(0.3f);
                }
            }
            if ("coach".equals(identityList.get(i).getType())) {
                if (identityList.get(i).getStatus() == 1) {
                    binding.coach.setAlpha(1f);
                    binding.layer.layerCoach.setAlpha(1f);
                } else {
                    binding.coach.setAlpha(0.3f);
                    binding.layer.layerCoach.setAlpha(0.3f);
                }
            }
            if ("referee".equals(identityList.get(i).getType())) {
                if (identityList.get(i).getStatus() == 1) {
                    binding.judge.setAlpha(1f);
                    binding.layer.layerJudge.setAlpha(1f);
                } else {
                    binding.judge.setAlpha(0.3f);
                    binding.layer.layerJudge.setAlpha(0.3f);
                }
            }
        }

        if (TextUtils.isEmpty(realNameBean.getRealName())) {
            binding.layer.layerEye.setVisibility(View.GONE);
        } else {
            binding.layer.layerEye.setVisibility(View.VISIBLE);
        }

        // The overlay repeats the main card's name, time, number and avatar, so both must be
        // updated together.
        binding.vipName.setText(nameVisible ? realNameBean.getRealName() : MASKED_TEXT);
        binding.layer.layerVipName.setText(nameVisible ? realNameBean.getRealName() : MASKED_TEXT);
        binding.layer.layerTime.setText("注册时间: " + realNameBean.getRegisterTime());
        binding.layer.layerVipNum.setText(realNameBean.getMemberCode());
        ((RequestBuilder) Glide.with(this)
                .load(realNameBean.getMemberPhoto())
                .error(R.drawable.cba_vip_avatar_empty))
                .into(binding.layer.layerAvatar);
    }

    /**
     * The picker is built on every tap from the current lists; if the city list has not arrived
     * yet it opens with empty columns, and onCityPicked then falls back to "".
     */
    private void showAddressPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> onCityPicked(options1, options2, options3, v))

                .setTitleText("")
                .setDividerColor(Color.parseColor("#ffe5e5e5"))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(24)
                .build();
        pvOptions.setPicker(cityList, cityOptions);
        pvOptions.show();
    }

    /**
     * Revealing needs realNameBean and leaves the text unchanged while it is null; masking always
     * writes "***" to all three name views.
     */
    private void applyNameVisibility(boolean openEye) {
        if (openEye) {
            if (realNameBean != null) {
                binding.vipName.setText(realNameBean.getRealName());
                binding.layer.layerVipName.setText(realNameBean.getRealName());
                binding.name.setText(realNameBean.getRealName());
            }
        } else {
            binding.layer.layerVipName.setText(MASKED_TEXT);
            binding.vipName.setText(MASKED_TEXT);
            binding.name.setText(MASKED_TEXT);
        }
    }

    private void loadCityList() {
        // Loads asynchronously, so cityList stays empty until onCityListLoaded runs.
        CityApi.loadCities(result -> onCityListLoaded(result));
    }

    /**
     * Each province's city list is appended in the same order as cityList, which keeps the
     * picker's two index levels aligned.
     */
    private void onCityListLoaded(List result) {
        cityList = result;
        for (CityBean city : cityList) {
            ArrayList<String> citys = city.getCity();
            cityOptions.add(citys);
        }
    }

    /**
     * On status 200 this screen's card is reloaded and the app-wide user info is refreshed; any
     * other status is silently dropped.
     */
    public void saveAddress(String province, String city) {
        if (!checkNetwork()) {
            return;
        }
        RealNameApi.submitRegion(this, province, city, new RealNameApi.RealNameCallback() {
            @Override
            public void onResult(int status, Object result) {
                if (status == 200) {
                    loadUserInfo();
                    UserInfoLoader.loadUserInfo(null);
                }
            }
        });
    }

    // 上传照片
    public void uploadMemberPhoto(String photo) {
        if (!checkNetwork()) {
            return;
        }
        // Sends the URL returned by FileUploader, not a local path, as the memberPhoto parameter.
        Map parms = HttpHelper.defaultParams();
        parms.put("memberPhoto", photo);
        HttpHelper.getWithParamsCallback(ApiUrls.UPDATE_MEMBER_PHOTO_URL, "", parms, new BaseControlCallback() {

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                hideLoading();
            }

            @Override
            public void onResponseParsed(String nativeResponse, int id, ControlBean respBean) {
                // The server message is shown as a toast whether or not the update succeeded; only
                // status 200 triggers a reload.
                if (respBean.getStatus() == 200) {
                    loadUserInfo();
                }
                showToastText(respBean.getMessage());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastText(getString(R.string.upload_avatar_failure));
            }

        });
    }

    /**
     * Called with the cropped file path. Without a token the login flow is requested and nothing
     * is uploaded; otherwise the file goes up under "head-img" and its URL is passed on through
     * onAvatarCropped.
     */
    public void uploadAvatarFile(String result) {
        if (!checkNetwork()) {
            return;
        }
        if (LiveApp.getInstance().getToken() == null) {
            requestLogin();
        } else {
            File file = new File(result);
            FileUploader.uploadFile(this, file, "head-img",
                    (success, url) -> onAvatarCropped(success, url));
        }
    }

    @Override
    protected void onPhotoReady(String cropPath) {
        uploadAvatarFile(cropPath);
    }

    @Override
    public void onClick(View v) {
        // The main card and the overlay have matching controls that share handlers; tapping the
        // top background opens the overlay, and tapping the overlay root closes it.
        switch (v.getId()) {
            case R.id.address_parent:
                showAddressPicker();
                break;

            case R.id.verify_parent:
            case R.id.verify_arrows:
                launchActivity(AuthenticationActivity.class);
                break;

            case R.id.avatar_frame:
                showAvatarDialog();
                break;

            case R.id.layer_avatar_frame:
                showAvatarDialog();

                break;

            case R.id.vip_name_layout:
                clickEyeName();
                break;

            case R.id.layer_vip_name_layout:
                clickEyeName();
                break;

            case R.id.top_bg:
                binding.layer.layerRoot.setVisibility(View.VISIBLE);
                break;

            case R.id.layer:
                binding.layer.layerRoot.setVisibility(View.GONE);
                break;


        }
    }

    /**
     * Flips the shared flag and updates the eye icons on both the card and the overlay before
     * rewriting the name texts.
     */
    private void clickEyeName() {
        nameVisible = !nameVisible;
        if (nameVisible) {
            binding.eye.setImageResource(R.drawable.cba_vip_open);
            binding.layer.layerEye.setImageResource(R.drawable.cba_vip_open);
        } else {
            binding.eye.setImageResource(R.drawable.cba_vip_close);
            binding.layer.layerEye.setImageResource(R.drawable.cba_vip_close);
        }
        applyNameVisibility(nameVisible);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityVipInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setImmersive(false);
        binding.titleBar.setLeftBtnClickListener(view -> onBackClick(view));

        IntentFilter filter = new IntentFilter();
        // Must match the action checked in AuthSuccessReceiver and used by the sender of the
        // verification broadcast.
        filter.addAction("com.weldalia.basketball.activity.mine.authentication.success");
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(authReceiver, filter);

        // The receiver is registered before this first load, so a verification broadcast arriving
        // afterwards triggers a fresh load.
        loadUserInfo();
        loadCityList();
        binding.addressParent.setOnClickListener(this);
        binding.verifyParent.setOnClickListener(this);
        binding.verifyArrows.setOnClickListener(this);
        binding.vipNameLayout.setOnClickListener(this);
        binding.layer.layerVipNameLayout.setOnClickListener(this);
        binding.topBg.setOnClickListener(this);
        binding.avatarFrame.setOnClickListener(this);
        binding.layer.layerAvatarFrame.setOnClickListener(this);
        binding.layer.layerRoot.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(authReceiver);
    }


    /**
     * The first button opens the camera and the second opens the gallery, both with cropping; the
     * third slot has no listener, and the last button only dismisses.
     */
    public MessageDialog showAvatarDialog() {
        MessageDialog dialog = (MessageDialog) new MessageDialog.MessageDialogBuilder(this)
                .setButtonListeners(new DialogButtonListener() {

                                        @Override
                                        public void onButtonClick(BaseDialog dialog, View v) {
                                            dialog.dismiss();
                                            openCameraWithCrop();
                                        }
                                    }, new DialogButtonListener() {

                                        @Override
                                        public void onButtonClick(BaseDialog dialog, View v) {
                                            dialog.dismiss();
                                            openGalleryWithCrop();
                                        }
                                    }, null,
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

    /**
     * Without a network nothing is requested. Otherwise the real-name data for this screen and the
     * app-wide user info are requested separately, the latter with no callback.
     */
    public void loadUserInfo() {
        if (!checkNetwork()) {
            return;
        }
        RealNameApi.loadRealName(this, (status, result) -> onUserInfoLoaded(status, result));
        UserInfoLoader.loadUserInfo(null);
    }

    private class AuthSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.weldalia.basketball.activity.mine.authentication.success".equals(intent.getAction())) {
                loadUserInfo();
            }
        }
    }
}
