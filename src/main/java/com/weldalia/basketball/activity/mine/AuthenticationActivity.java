/*
 * Real-name authentication form: the user enters a name and an ID number and picks a province and
 * city. Submission sends the name, plus the ID number encrypted with AesCipher.encrypt, to the
 * real-name endpoint. The region list arrives asynchronously from CityApi into provinces and the
 * index-aligned cities lists that back the two-column picker. A picked region is saved to the
 * server at once, and the stored user info is then reloaded into province and city. A broadcast
 * from the success screen, handled by SuccessReceiver, closes this activity; the receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.weldalia.basketball.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.bean.TaskInfo;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaActivityAythenticationBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.CityApi;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.RealNameApi;
import com.weldalia.basketball.api.UserInfoLoader;
import com.weldalia.basketball.bean.CityBean;
import com.weldalia.basketball.util.DialogFactory;
import com.google.gson.reflect.TypeToken;
import com.lib.common.util.AesCipher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

public class AuthenticationActivity extends BaseFragmentActivity implements View.OnClickListener {

    private CbaActivityAythenticationBinding binding;

    /**
     * Selected region, shown in the address view and checked by updateSubmitState; set by the
     * picker or copied from the stored user info.
     */
    private String province;
    private String city;

    private List<CityBean> provinces = new ArrayList<>();
    /**
     * Row i holds the city names of provinces[i]; the picker and onCitySelected rely on that
     * alignment.
     */
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();


    /**
     * Held in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private SuccessReceiver successReceiver = new SuccessReceiver();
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
        binding = CbaActivityAythenticationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(AuthenticationActivity.this::onBackClick);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.weldalia.basketball.activity.mine.authentication.success");
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(successReceiver, filter);

        // loadUserInfo may already call updateSubmitState here, but the button is forced off again
        // after the listeners are attached, so the screen always starts with it disabled.
        loadCities();
        loadUserInfo();

        binding.name.addTextChangedListener(inputWatcher);
        binding.idNum.addTextChangedListener(inputWatcher);
        binding.addressParent.setOnClickListener(this);
        binding.next.setOnClickListener(this);
        binding.next.setEnabled(false);

    }

    private void loadCities() {
        CityApi.loadCities(this::onCitiesLoaded);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view's window token in this window identifies the window whose soft keyboard is
        // hidden before the picker opens.
        imm.hideSoftInputFromWindow(binding.name.getWindowToken(), 0);
    }

    /**
     * The raw list is treated as CityBean items; each province's city list is appended to cities
     * in the same order.
     */
    private void onCitiesLoaded(List options1Items) {
        this.provinces = options1Items;
        for (CityBean item : this.provinces) {
            ArrayList<String> cityNames = item.getCity();
            this.cities.add(cityNames);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private class SuccessReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter admits only this one.
            if ("com.weldalia.basketball.activity.mine.authentication.success".equals(intent.getAction())) {
                AuthenticationActivity.this.finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.address_parent) {
            showCityPicker();
        } else if (id == R.id.next) {
            submitAuthentication();
        }
    }

    private void onCitySelected(int options1, int options2, int options3, View v) {
        // options1 indexes the province and options2 the city. Empty lists yield empty strings,
        // which keep updateSubmitState from enabling the button.
        String province = (provinces.size() > 0) ? provinces.get(options1)
                .getPickerViewText() : "";
        String region = (cities.size() > 0 && cities.get(options1)
                .size() > 0) ? cities.get(options1)
                .get(options2) : "";
        this.province = province;
        city = region;
        // Province and city are joined without a separator for display.
        binding.address.setText(this.province + city);
        binding.address.setVisibility(View.VISIBLE);
        binding.addressHint.setVisibility(View.INVISIBLE);
        updateSubmitState();

        // Saved right after selection, independently of the form submission.
        saveRegion(this.province, city);
    }

    private void submitAuthentication() {
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("realName", binding.name.getText()
                .toString());
        // The ID number is encrypted before sending, while the name goes as plain text.
        params.put("idNumber", AesCipher.encrypt(binding.idNum.getText()
                .toString()));
        HttpHelper.getWithParamsCallback(
                ApiUrls.REAL_NAME_AUTH_URL, "", params, new BaseControlCallback() {

                    // hideLoading runs in onAfter and showLoading in onBefore, so the loading
                    // indicator spans the request.
                    @Override
                    public void onAfter(int what) {
                        super.onAfter(what);
                        AuthenticationActivity.this.hideLoading();
                    }

                    @Override
                    public void onBefore(Request request, int what) {
                        super.onBefore(request, what);
                        AuthenticationActivity.this.showLoading();
                    }

                    @Override
                    public void onError(Call call, Exception e, int what) {
                        // Transport errors show a generic network message; server-side failures
                        // are handled in onResponseParsed instead.
                        AuthenticationActivity.this.showToastText(getString(R.string.cba_net_error));
                    }

                    @Override
                    public void onResponseParsed(String result, int what, ControlBean controlBean) {
                        super.onResponseParsed(result, what, controlBean);

                        // Status 200 opens the success screen, 504 shows the identity-exists
                        // dialog with the server message, and any other status only shows the
                        // message as a toast.
                        if (controlBean.getStatus() == 200) {
                            TaskInfo taskInfo = null;
                            try {
                                JSONObject json = new JSONObject(result);
                                // taskInfo may sit at the top level or inside a data object; a
                                // body with only data.taskInfo misses the first lookup and is
                                // found by the second.
                                JSONObject verifyVipJson = json.optJSONObject("taskInfo");
                                if (verifyVipJson == null) {
                                    //再次判断是否为嵌套的数据结构，然后解析数据
                                    JSONObject object = json.optJSONObject("data");
                                    if (object != null) {
                                        verifyVipJson = object.optJSONObject("taskInfo");
                                    }
                                }

                                if (verifyVipJson != null) {
                                    taskInfo = GsonHolder.getGson()
                                            .fromJson(verifyVipJson.toString(), new TypeToken<TaskInfo>() {
                                            }.getType());
                                }

                            } catch (Exception e) {
                                // A JSON or Gson failure is only logged; the success screen still
                                // opens, just without the taskInfo extra.
                                e.printStackTrace();
                            }
                            Bundle bundle = new Bundle();
                            if (taskInfo != null) {
                                // Stored as a JSON string because AuthenticationSuccessActivity
                                // parses the extra back with Gson.
                                bundle.putString("taskInfo", GsonHolder.getGson()
                                        .toJson(taskInfo));
                            }
                            AuthenticationActivity.this.launchActivityWithBundle(AuthenticationSuccessActivity.class, bundle);
                        } else if (controlBean.getStatus() == 504) {
                            AuthenticationActivity.this.showErrorDialog(controlBean.getMessage());
                        } else {
                            AuthenticationActivity.this.showToastText(controlBean.getMessage());
                        }
                    }
                });
    }

    private void loadUserInfo() {
        CBAUserInfo userInfo = LiveApp.getInstance()
                .getUserInfo();
        // Without stored user info, province and city keep their current values and the address
        // views are left as they are.
        if (userInfo == null) {
            return;
        }

        // Overwrites any picker selection; after a successful saveRegion, this reflects what was
        // reloaded from the server.
        province = userInfo.getProvince();
        city = userInfo.getCity();

        if (TextUtils.isEmpty(userInfo.getProvince())) {
            // 未设置过区域
            binding.address.setVisibility(View.INVISIBLE);
            binding.addressHint.setVisibility(View.VISIBLE);
        } else {
            // 设置过
            binding.address.setVisibility(View.VISIBLE);
            binding.addressHint.setVisibility(View.INVISIBLE);
            binding.address.setText(province + city);

            // Only this branch re-evaluates the button; when no region is stored, the button keeps
            // its current state.
            updateSubmitState();
        }
    }


    private void updateSubmitState() {
        // Requires a non-empty name, an ID number matching the 18-character pattern, and both
        // region parts. For example, a valid name and ID with no city picked keep the button
        // disabled.
        binding.next.setEnabled(false);
        if (!TextUtils.isEmpty(binding.name.getText()) && !TextUtils.isEmpty(binding.idNum.getText())) {
            if (binding.idNum.getText()
                    .toString()
                    .matches("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$")) {
                if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                    binding.next.setEnabled(true);
                } else {
                    binding.next.setEnabled(false);
                }
            } else {
                binding.next.setEnabled(false);
            }
        } else {
            binding.next.setEnabled(false);
        }
    }

    private void showErrorDialog(String msg) {
        DialogFactory.showIdentityExistsDialog(this, msg, new DialogButtonListener() {
            @Override
            public void onButtonClick(BaseDialog dialog, View v) {
                dialog.dismiss();
            }
        }, null).show();
    }

    private void showCityPicker() {
        hideKeyboard();

        OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(AuthenticationActivity.this,
                (options1, options2, options3, v) -> onCitySelected(options1, options2, options3, v)).setTitleText("")
                .setDividerColor(Color.parseColor("#ffe5e5e5"))
                .setTextColorCenter(-16777216)
                .setContentTextSize(24)
                .build();

        // If CityApi has not answered yet, both lists are still empty and the picker shows no
        // options.
        pvOptions.setPicker(provinces, cities);
        pvOptions.show();
    }

    public void saveRegion(String province, String city) {
        // Without network the selection is shown but not saved; only the no-network hint appears.
        if (!checkNetwork()) {
            return;
        }
        RealNameApi.submitRegion(this, province, city, new RealNameApi.RealNameCallback() {
            @Override
            public void onResult(int status, Object obj) {
                // Only status 200 triggers the reload; any other status is ignored, leaving the
                // picked region on screen.
                if (status == 200) {
                    UserInfoLoader.loadUserInfo(new UserInfoLoader.UserInfoCallback() {
                        @Override
                        public void onSuccess() {
                            // Reloading copies the server's province and city back into the fields
                            // and the address view.
                            AuthenticationActivity.this.loadUserInfo();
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
        });
    }

    @Override
    protected void onDestroy() {
        // The receiver is an inner class holding this activity, so it must be unregistered here or
        // the broadcast manager would keep the activity reachable.
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext())
                .unregisterReceiver(successReceiver);
    }
}
