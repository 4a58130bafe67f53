/*
 * Builds and refreshes a profile tab. It has a header with the current user's name, avatar, member
 * code and active identities, an optional points and sign-in panel, a title bar with message and
 * settings buttons, and two four-column grids of menu entries built from a remotely loaded config.
 * Views are inflated once and kept in binding. NotifyBus events refresh the header and menu, and a
 * local "restart_verification" broadcast triggers a camera permission request. Whenever the
 * fragment becomes visible it reloads the unread count, the menu config and the user info. Menu
 * entries dispatch on their skip type to web pages, other screens or the code scanner, whose
 * result comes back through onActivityResult.
 */
package com.weldalia.basketball.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.databinding.CbaFragmentMineBinding;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.activity.mine.CollectActivity;
import com.weldalia.basketball.activity.mine.EmptyActivity;
import com.weldalia.basketball.activity.mine.FollowActivity;
import com.weldalia.basketball.activity.mine.HistoryActivity;
import com.weldalia.basketball.activity.mine.PersonalActivity;
import com.weldalia.basketball.activity.mine.SettingActivity;
import com.weldalia.basketball.activity.mine.SystemMsgActivity;
import com.weldalia.basketball.activity.mine.VipInfoActivity;
import com.weldalia.basketball.api.MyConfigLoader;
import com.weldalia.basketball.api.CountApi;
import com.weldalia.basketball.api.UserInfoLoader;
import com.weldalia.basketball.bean.ConfigBean;
import com.weldalia.basketball.bean.MyConfigBean;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.BackgroundUtils;
import com.lib.common.config.BaseApp;

import java.util.ArrayList;
import java.util.List;

import config.ConfigManager;

/**
 * Handles clicks on the VIP and login areas itself; menu items, sign-in and the title-bar buttons
 * use their own listeners.
 */
public class MineFragment extends BaseFragment implements NotifyBus.NotifyListener, View.OnClickListener {

    private static final int EVENT_REFRESH_INFO = 1;
    /**
     * onNotify compares against this field, so only a notification with this id (2) refreshes the
     * user info, config and points panel.
     */
    final int eventId = 2;

    /**
     * Passed to ScanUtil.startScan and matched again in onActivityResult.
     */
    private static final int SCAN_REQUEST_CODE = 101;
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 102;
    /**
     * Latest menu config from MyConfigLoader; while it is still null, renderMenuItems draws both
     * grids empty.
     */
    private MyConfigBean config;

    /**
     * Survives view recreation: onCreateView inflates only when this is null, so later calls
     * return the same root view.
     */
    private CbaFragmentMineBinding binding;
    /**
     * Badge inside the title-bar message button, created in initTitleBar and toggled by
     * setUnreadCount.
     */
    private View messageCountView;

    /**
     * Created and registered only once in onViewCreated, and unregistered in onDestroy.
     */
    private RestartVerificationReceiver restartReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Tying registration to the first inflation registers the listener once per instance,
        // matching the single unregister in onDestroy.
        if (binding == null) {
            NotifyBus.register(EVENT_REFRESH_INFO, this);
            NotifyBus.register(eventId, this);
            binding = CbaFragmentMineBinding.inflate(inflater, container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IntentFilter filter =  new IntentFilter();
        filter.addAction("restart_verification");
        // The filter is rebuilt on every view creation, but the receiver is registered only the
        // first time.
        if (restartReceiver == null) {
            restartReceiver = new RestartVerificationReceiver();
            LocalBroadcastManager.getInstance(activity).registerReceiver(restartReceiver,filter);
        }
        // Creates messageCountView; onViewCreated runs before onResume, so the badge exists before
        // loadMessageCount can call back into setUnreadCount.
        initTitleBar();
        binding.loginLayout.setOnClickListener(this);
        refreshIntegralView();
        view.findViewById(R.id.vip_layout).setOnClickListener(this);
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotifyBus.unregister(EVENT_REFRESH_INFO, this);
        NotifyBus.unregister(eventId, this);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(restartReceiver);
    }

    /**
     * Hiding and showing through fragment transactions does not call onResume, so a tab switch
     * reloads here instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadMessageCount();
            loadConfig();
            UserInfoLoader.syncUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While hidden, the reload is left to onHiddenChanged, which runs when the fragment is
        // shown.
        if (!isHidden()) {
            loadMessageCount();
            loadConfig();
            UserInfoLoader.syncUserInfo();
        }
    }

    private void loadMessageCount() {
        // The count arrives through the callback, which only shows or hides the badge.
        CountApi.loadCount(this::setUnreadCount);
    }

    private void setUnreadCount(int count) {
        // Any positive count shows the badge; zero or a negative count hides it. The number itself
        // is not displayed.
        if(count>0){
            messageCountView.setVisibility(View.VISIBLE);
        }else{
            messageCountView.setVisibility(View.GONE);
        }
    }

    private void loadConfig() {
        // The callback stores the config and redraws both grids; renderMenuItems returns early if
        // the view is gone by then.
        MyConfigLoader.loadConfig(new MyConfigLoader.MyConfigCallback() {
            @Override
            public void onConfigLoaded(MyConfigBean myConfigBean) {
                Logger.logError("sss  "+myConfigBean);
                config = myConfigBean;
                renderMenuItems();
            }
        });
    }

    /**
     * The message button and settings icon sit in one horizontal LinearLayout, each sized from the
     * title-bar dimensions, with a 5dp left padding.
     */
    private void initTitleBar() {
        binding.titleBar.setLeftVisible(false);
        // Inflated without a parent; its layout params are supplied when it is added to the row
        // below.
        View messageBtn= LayoutInflater.from(activity).inflate(R.layout.cba_layout_num_btn, null);
        ImageView msgImage=messageBtn.findViewById(com.common.R.id.icon);
        msgImage.setImageResource(R.drawable.cba_mine_msg);
        messageCountView = messageBtn.findViewById(R.id.count);
        ImageView setting = new ImageView(getActivity());
        setting.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        setting.setImageResource(R.drawable.cba_mine_setting);
        BackgroundUtils.setPressedBackground(getActivity(), messageBtn, com.lib.sdk.R.drawable.button_pressed_default_bg);
        BackgroundUtils.setPressedBackground(getActivity(), setting, com.lib.sdk.R.drawable.button_pressed_default_bg);
        int height = getActivity().getResources().getDimensionPixelOffset(com.lib.sdk.R.dimen.all_topbar);
        int width = getActivity().getResources().getDimensionPixelOffset(com.common.R.dimen.titlebar_home_button_width);
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        layout.setPadding(ScreenUtils2.dpToPx(5), 0, 0, 0);
        layout.addView(messageBtn, params);
        layout.addView(setting, params);
        messageBtn.setOnClickListener(this::onMessageClicked);
        setting.setOnClickListener(this::onSettingClicked);
        binding.titleBar.setRightView(layout);
    }

    /**
     * Picks the header size. The 315dp header with points and sign-in is used only when
     * passThrough(false) is true and showIntegral is "1". Otherwise the 255dp header is used, the
     * points panel is hidden, and sign-in still appears if showIntegral is "1".
     */
    private void refreshIntegralView(){
        String showIntegral = ConfigManager.getInstance().getConfig().getShowIntegral();
        String integralGuideWord = ConfigManager.getInstance().getConfig().getIntegralGuideWord();
        boolean passThrough = passThrough(false);
        if(passThrough && "1".equals(showIntegral)){
            // 展示积分、签到、
            binding.topLayout.getLayoutParams().width=ScreenUtils2.dpToPx(375);
            binding.topLayout.getLayoutParams().height=ScreenUtils2.dpToPx(315);
            binding.topBg.getLayoutParams().width=ScreenUtils2.dpToPx(375);
            binding.topBg.getLayoutParams().height=ScreenUtils2.dpToPx(315);
            binding.topBg.setImageResource(R.drawable.cba_mine_top_bg_v2);
            binding.signIn.setVisibility(View.VISIBLE);
            binding.integralLayout.setVisibility(View.VISIBLE);
            binding.signIn.setOnClickListener(signInClickListener);
            binding.integralLayout.setOnClickListener(signInClickListener);
            // Points come from the cached user info; with no user the count shows "-".
            CBAUserInfo userInfo = LiveApp.getInstance().getUserInfo();

            if(!TextUtils.isEmpty(integralGuideWord)){
                binding.label.setText(integralGuideWord);
            }
            if(null == userInfo){
                binding.coinNum.setText("-");
            }else{
                binding.coinNum.setText(userInfo.getIntegral()+"");
            }
        }else{
            // 展示编号等
            binding.topLayout.getLayoutParams().width=ScreenUtils2.dpToPx(375);
            binding.topLayout.getLayoutParams().height=ScreenUtils2.dpToPx(255);
            binding.topBg.getLayoutParams().width=ScreenUtils2.dpToPx(375);
            binding.topBg.getLayoutParams().height=ScreenUtils2.dpToPx(255);
            binding.topBg.setImageResource(R.drawable.cba_mine_top_bg);
            binding.integralLayout.setVisibility(View.GONE);
            // Resetting to "-" keeps a value from the taller layout from lingering while the panel
            // is hidden.
            binding.coinNum.setText("-");
            if("1".equals(showIntegral)){
                binding.signIn.setVisibility(View.VISIBLE);
                binding.signIn.setOnClickListener(signInClickListener);
                if(!TextUtils.isEmpty(integralGuideWord)){
                    binding.label.setText(integralGuideWord);
                }
            }else{
                binding.signIn.setVisibility(View.GONE);
            }
        }
    }

    private void onMessageClicked(View view) {
        // The network check comes before the passThrough(true) gate, so with no connection only
        // the toast appears.
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
        } else {
            if (passThrough(true))
                openActivity(SystemMsgActivity.class);
        }
    }

    private void onSettingClicked(View view) {
        openActivity(SettingActivity.class);
    }
    /**
     * One listener shared by the sign-in button and the points panel.
     */
    private View.OnClickListener signInClickListener = this::onSignInClicked;
    /**
     * Opens the sign-in page from ConfigManager's sign-in bean, with the title bar shown only when
     * isTitleBar is "1". Nothing happens if the bean is null.
     */
    private  void onSignInClicked(View view){
        if(passThrough(true)) {
            ConfigBean.SignInBean signInBean = ConfigManager.getInstance().getSignInBean();
            if(null!=signInBean) {
                Intent intent = new Intent(activity, WebFragmentActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("show_title_bar", "1".equals(signInBean.getIsTitleBar()));
                intent.putExtra("url", signInBean.getUrl());
                intent.putExtra("jsEnable", true);
                intent.putExtra("jsInterfaceSupport", true);
                startActivity(intent);
            }
        }
    }
    /**
     * Scanning starts only from onRequestPermissionsResult, so this request is the sole entry to
     * the scanner. Below API level M (23) the request is skipped.
     */
    private void requestScanPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 动态申请
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }
    /**
     * Fills the header from the cached user info. Identities with status 1 are joined by "/": A
     * (status 1), B (status 0), C (status 1) give "A/C". With no active identity the level label
     * is hidden.
     */
    private void refreshUserInfo() {
        final CBAUserInfo userInfo = LiveApp.getInstance().getUserInfo();

        if (userInfo == null) {
            binding.login.setText("点击登录");
            binding.avatar.setImageResource(R.drawable.l_default_avatar);
            binding.level.setVisibility(View.GONE);
            binding.vipNum.setText("");
        } else {
            binding.login.setText(userInfo.getUserName());
            ((RequestBuilder) Glide.with(activity).load(userInfo.getUserHeadImg()).error(R.drawable.l_default_avatar)).into(binding.avatar);
            binding.vipNum.setText(userInfo.getMemberCode().toString());
            String  msg="";
            for (CBAUserInfo.IdentityBean identityBean:userInfo.getIdentity()){
                if(identityBean.getStatus() == 1){
                    // The separator goes only before the second and later names, so there is no
                    // leading or trailing "/".
                    if(msg.length() >0){
                        msg+="/";
                    }
                    msg+=identityBean.getName();
                }
            }
            if(TextUtils.isEmpty(msg)){
                binding.level.setVisibility(View.GONE);
            } else {
                binding.level.setVisibility(View.VISIBLE);
                binding.level.setText(msg);
            }
        }
    }

    @Override
    public void onNotify(int eventId) {
        // Refreshes the header synchronously, reloads the menu config in the background, then
        // redraws the points panel.
        if (eventId == this.eventId) {
            refreshUserInfo();
            loadConfig();
            refreshIntegralView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == SCAN_REQUEST_CODE) {
            // The result code defaults to 0 when the extra is missing, so a missing code is
            // handled like success.
            int scanResultCode = data.getIntExtra("SCAN_RESULT_CODE", 0);
            if (scanResultCode == 0) {
                Parcelable object = data.getParcelableExtra("SCAN_RESULT");
                if (object instanceof HmsScan) {
                    String content = ((HmsScan) object).getOriginalValue();
                    String url;
                    try {
                        // Scanned text must be Base64 without line wraps; the decoded bytes become
                        // a String in the platform default charset. Invalid Base64 throws
                        // IllegalArgumentException, leaving url empty, which fails the check below
                        // and shows the unsupported toast.
                        url = new String(Base64.decode(content, Base64.NO_WRAP));
                    } catch (IllegalArgumentException e) {
                        // 非Base64内容按不支持处理
                        url = "";
                    }
                    // Redirect
                    if (url.matches("[a-zA-Z]+://[^\\s]*")) {
                        Intent intent = new Intent(activity, WebFragmentActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("show_title_bar", false);
                        intent.putExtra("status_bar_bg", Color.parseColor("#090A0E"));
                        activity.startActivity(intent);
                    } else {
                        showToastMessage("暂不支持");
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both targets pass the passThrough(true) gate before opening.
        switch (view.getId()){
            case R.id.vip_layout:
                if (passThrough(true))
                    startActivity(new Intent(activity, VipInfoActivity.class));
                break;
            case R.id.login_layout:
                if(passThrough(true))
                    startActivity(new Intent(activity, PersonalActivity.class));
                break;
        }

    }
    /**
     * Shared by every grid item. renderMenuItems stores each item's config entry as the view tag,
     * so every tag reaching here must be a MoreServiceDTO.
     */
    private View.OnClickListener menuItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MyConfigBean.MoreServiceDTO menuItem = (MyConfigBean.MoreServiceDTO) view.getTag();
            // Only items flagged isLogin go through the passThrough(true) gate; the others open
            // directly.
            if(menuItem.isLogin()) {
                if(!passThrough(true)) {
                    return;
                }
            }
            // Dispatch is by string skip type; any unlisted type does nothing.
            switch (menuItem.getSkipType()) {
                case "1":
                    String url = menuItem.getSkipUrl();
                    // An item of type "1" with an empty URL is ignored.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    Intent intent = new Intent(activity, WebFragmentActivity.class);
                    intent.putExtra("title","");
                    intent.putExtra("show_title_bar", "1".equals(menuItem.getIsTitleBar()));
                    intent.putExtra("url", url);
                    intent.putExtra("jsEnable", true);
                    intent.putExtra("jsInterfaceSupport", true);
                    // A single comma-separated string listing two action names is passed to the
                    // web page.
                    intent.putExtra("action","cn.alsafen.liveplus.fragment.Address_Update,cn.alsafen.liveplus.fragment.Bind_Phone");
                    startActivity(intent);
                    break;
                case "7":
                    // Type "7" only asks for permissions; the scanner opens after both are
                    // granted.
                    requestScanPermission();
                    break;
                case "2":
                    // The item name is put into arguments as "title" before openActivity; types 3,
                    // 6 and 4 do the same.
                    arguments.putString("title", menuItem.getName());
                    openActivity(FollowActivity.class);
                    break;
                case "3":
                    arguments.putString("title", menuItem.getName());
                    openActivity(CollectActivity.class);
                    break;
                case "5":
                    // Type "5" needs a cached user, whose id is passed as "room_num"; with no user
                    // the click does nothing.
                    CBAUserInfo userInfo = LiveApp.getInstance().getUserInfo();
                    if (userInfo != null) {
                        String uid = userInfo.getUserId();
                        arguments.putString("room_num", uid);
                        openActivity(BasketballHomePageActivity.class);
                    }
                    break;
                case "6":
                    arguments.putString("title", menuItem.getName());
                    openActivity(HistoryActivity.class);
                    break;
                case "4":
                    arguments.putString("title", menuItem.getName());
                    openActivity(EmptyActivity.class);
                    break;
            }
        }
    };
    /**
     * Rebuilds both grids from scratch and returns early when the view no longer exists, since it
     * runs from an asynchronous callback.
     */
    public void renderMenuItems() {
        if (getView() == null) {
            return;
        }
        // core
        List<MyConfigBean.MoreServiceDTO> items = new ArrayList<>();
        if (config != null && config.getMainService() != null)
            items = config.getMainService();

        // Clearing first keeps repeated config loads from stacking duplicate items.
        FrameLayout core = ((FrameLayout) getView().findViewById(R.id.menu_core));
        core.removeAllViews();
        int itemCount = items.size();
        // Four columns across the shorter screen side minus 32dp. On a 1080px side at 3x density:
        // (1080 − 96) / 4 = 246px per item.
        int itemWidth = (ScreenUtils2.getMinScreenSide(activity) - ScreenUtils2.dpToPx(32)) / 4;
        int itemHeight = ScreenUtils2.dpToPx(96);
        for (int i = 0; i < itemCount; i++) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.cba_mine_sub_item, core, false);
            FrameLayout.LayoutParams coreParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
            // Items go into a plain FrameLayout and are placed by margins: column i % 4, row i /
            // 4. Item 5 lands at left 246px and top 96dp, which is 288px at 3x.
            coreParams.leftMargin = (i % 4) * itemWidth;
            coreParams.topMargin = (i / 4) * itemHeight;
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getActivity()).asBitmap().load(items.get(i).getImgUrl()).placeholder(R.drawable.cba_icon_team_def)).error(R.drawable.cba_icon_team_def)).fitCenter()).into((ImageView) itemView.findViewById(R.id.background));
            ((TextView) itemView.findViewById(R.id.name)).setText(items.get(i).getName());
            TextView name= itemView.findViewById(R.id.name);
            TextView tips= itemView.findViewById(R.id.tips);
            if(!TextUtils.isEmpty(items.get(i).getIconText())){
                tips.setText(items.get(i).getIconText());
                tips.setVisibility(View.VISIBLE);
            }else{
                tips.setVisibility(View.INVISIBLE);
            }
            name.setText(items.get(i).getName());
            ((ConstraintLayout.LayoutParams)name.getLayoutParams()).bottomToBottom = R.id.root;
            itemView.setTag(items.get(i));
            itemView.setOnClickListener(menuItemClickListener);
            BackgroundUtils.setPressedBackground(activity, itemView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            core.addView(itemView, coreParams);
        }
        // server
        items = new ArrayList<>();
        if (config != null && config.getMoreService() != null)
            items = config.getMoreService();

        FrameLayout server = ((FrameLayout) getView().findViewById(R.id.menu_server));
        server.removeAllViews();
        // Reuses the core grid's itemWidth, so both grids share column positions.
        itemHeight = ScreenUtils2.dpToPx(96);
        itemCount = items.size();
        for(int i = 0; i < itemCount; i++){
            // Inflated against core only to get layout params (attachToRoot is false), then added
            // to server.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.cba_mine_sub_item, core, false);
            FrameLayout.LayoutParams serverParams = new FrameLayout.LayoutParams(itemWidth, itemHeight);
            serverParams.leftMargin = (i % 4) * itemWidth;
            serverParams.topMargin = (i / 4) * itemHeight;
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getActivity()).asBitmap().load(items.get(i).getImgUrl()).placeholder(R.drawable.cba_icon_team_def)).error(R.drawable.cba_icon_team_def)).fitCenter()).into((ImageView) itemView.findViewById(R.id.background));
            ((TextView) itemView.findViewById(R.id.name)).setText(items.get(i).getName());
            TextView name=(TextView) itemView.findViewById(R.id.name);
            name.setText(items.get(i).getName());
            TextView tips= itemView.findViewById(R.id.tips);
            if(!TextUtils.isEmpty(items.get(i).getIconText())){
                tips.setText(items.get(i).getIconText());
                tips.setVisibility(View.VISIBLE);
            }else{
                tips.setVisibility(View.INVISIBLE);
            }
            ((ConstraintLayout.LayoutParams)name.getLayoutParams()).bottomToBottom = R.id.root;
            itemView.setTag(items.get(i));
            itemView.setOnClickListener(menuItemClickListener);
            BackgroundUtils.setPressedBackground(activity, itemView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            server.addView(itemView, serverParams);
        }
    }
    /**
     * Scanning starts only when exactly two results come back and both are granted. Any denial, or
     * an empty result from a cancelled request, shows the toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startScanActivity();
            } else {
                showToastMessage("拒绝这些权限将无法使用此功能");
            }
        }
    }

    /**
     * Restarts the permission-then-scan flow when the "restart_verification" action arrives over
     * LocalBroadcastManager.
     */
    private class RestartVerificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("restart_verification".equals(intent.getAction())) {
                requestScanPermission();
            }
        }
    }
    /**
     * Limits recognition to QR and DataMatrix codes and launches the scanner from the host
     * activity with SCAN_REQUEST_CODE, the code onActivityResult here checks for.
     */
    private void startScanActivity(){
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                // 设置识别的格式：二维码和DataMatrix
                .setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE,HmsScanBase.DATAMATRIX_SCAN_TYPE)
                .setViewType(1)
                .setErrorCheck(true)
                .create();
        ScanUtil.startScan(activity, SCAN_REQUEST_CODE, options);
    }
}
