/*
 * Shows a service screen whose content is rebuilt from one POST to ApiUrls.LEVEL_CERT_MENU_URL
 * each time the fragment becomes visible, either on resume or when it is unhidden. The response's
 * data object fills a scrolling marquee of notice titles and a ServiceAdapter list made of a
 * banner, an optional exam sign-up group, a fixed label and menu entries paired two per row. The
 * adapter gets itemClickListener, which reads the clicked view's tag and opens a web page,
 * article, video, album or schedule detail. For a sign-up entry it opens an exam page built from
 * the examUrl saved by the last load. NotifyBus registration happens with the first binding
 * inflation and is undone in onDestroy.
 */
package com.weldalia.basketball.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.AlbumActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaFragmentServiceBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.NotificationHelper;

import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.adapter.ServiceAdapter;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.bean.service.BannerBean;
import com.weldalia.basketball.bean.service.LabelBean;
import com.weldalia.basketball.bean.service.MenuBean;
import com.weldalia.basketball.bean.service.MenuGroupBean;
import com.weldalia.basketball.bean.service.NoticeBean;
import com.weldalia.basketball.bean.service.SignupBean;
import com.weldalia.basketball.bean.service.SignupGroupBean;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 服务
 */
public class ServiceFragment extends BaseFragment implements NotifyBus.NotifyListener,View.OnClickListener{
    /**
     * Keys under which newInstance stores the two strings and onCreate reads them back.
     */
    private static final String PARAM1_KEY = "param1";
    private static final String PARAM2_KEY = "param2";

    private String param1;
    private String param2;

    private CbaFragmentServiceBinding binding;
    private ServiceAdapter adapter;
    /**
     * Sign-up page base URL from the last successful load; itemClickListener appends an exam id to
     * it, and it stays null until a load succeeds.
     */
    private String examUrl;
    private String examMoreUrl;
    private List<NoticeBean> notices;

    public ServiceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ServiceFragment.
     */
    public static ServiceFragment newInstance(String param1, String param2) {
        // The values travel in the arguments Bundle, so they survive the framework recreating the
        // fragment through the empty constructor.
        ServiceFragment fragment = new ServiceFragment();
        Bundle args = new Bundle();
        args.putString(PARAM1_KEY, param1);
        args.putString(PARAM2_KEY, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was built with the plain constructor, and then
        // both params stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(PARAM1_KEY);
            param2 = getArguments().getString(PARAM2_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if(binding==null){
            // Registration and inflation run only on the first call; later calls return the same
            // root, so the listener is never registered twice.
            NotifyBus.register(1,this);
            NotifyBus.register(2,this);
            binding= CbaFragmentServiceBinding.inflate(inflater,container,false);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the two registrations made with the first inflation, using the same keys 1 and 2.
        NotifyBus.unregister(1,this);
        NotifyBus.unregister(2,this);
    }

    @Override
    public void onNotify(int what) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when a hidden fragment is shown again, because a show or hide transaction does
        // not trigger onResume.
        if(!hidden){
            loadServiceData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the load while hidden; onHiddenChanged performs it once the fragment is shown.
        if(!isHidden()){
            loadServiceData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int statusBarHeight = 0;
        // Below KitKat the offset stays 0, so the title gets only the 18dp margin. For example, a
        // 72px status bar on a density-3 screen gives 72 + 54 = 126px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = DeviceUtils.getStatusBarHeight(activity);
        }
        ViewGroup.MarginLayoutParams mlp = ((ViewGroup.MarginLayoutParams) binding.title
                .getLayoutParams());
        mlp.topMargin = statusBarHeight + ScreenUtils2.dpToPx(18);

        // A fresh adapter is created on each view creation and stays empty until loadServiceData's
        // response arrives.
        adapter=new ServiceAdapter(activity,itemClickListener);
        binding.listView.setAdapter(adapter);
        // A marquee TextView scrolls only while it is selected.
        binding.marquee.setSelected(true);
    }

    public void loadServiceData() {
        Map params = HttpHelper.defaultParams();
        String url = ApiUrls.LEVEL_CERT_MENU_URL;
        HttpHelper.postParams(url, "", params, new BaseControlCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean ctrlBean) {
                super.onResponseParsed(response, id, ctrlBean);
                try {
                    // Only status 200 changes the screen; any other status, and onError, leave the
                    // current content as it is.
                    if (ctrlBean.getStatus() == 200) {
                        JSONObject jobj= new JSONObject(response).getJSONObject("data");

                        List<Object> items = new ArrayList<>();
                        //最新公告
                        JSONArray jArray = jobj.optJSONArray("notice");
                        // Kept in a field so the parsed notices outlive this callback.
                        notices = GsonHolder.getGson().fromJson(jArray.toString(),
                                new TypeToken<List<NoticeBean>>() {
                                }.getType());
                        List<String> titles = new ArrayList<>();
                        for (NoticeBean notice : notices) {
                            titles.add(notice.getTitle());
                        }
                        // Titles are joined with four spaces, so "A" and "B" become "A    B".
                        binding.marquee.setText(TextUtils.join("    ", titles));
                        //banner
                        JSONObject jbanner = jobj.optJSONObject("banner");
                        BannerBean banner = GsonHolder.getGson().fromJson(jbanner.toString(), BannerBean.class);
                        // The banner is always the first row.
                        items.add(banner);

                        //报名
                        jArray = jobj.optJSONArray("topExam");
                        List<SignupBean> signups = GsonHolder.getGson().fromJson(jArray.toString(),
                                new TypeToken<List<SignupBean>>() {
                                }.getType());
                        examMoreUrl = jobj.optString("examMoreUrl");
                        examUrl = jobj.optString("examUrl");
                        // The sign-up group is added only when topExam has entries, but both exam
                        // URLs are saved to the fields either way.
                        if (signups != null && signups.size() > 0) {
                            SignupGroupBean signupGroup = new SignupGroupBean();
                            signupGroup.setList(signups);
                            signupGroup.setUrl(examUrl);
                            signupGroup.setListUrl(examMoreUrl);
                            items.add(signupGroup);
                        }

                        LabelBean label;
                        label = new LabelBean();
                        label.setTitle("信息查询");
                        items.add(label);

                        jArray = jobj.optJSONArray("menu");
                        List<MenuBean> menus = GsonHolder.getGson().fromJson(jArray.toString(),
                                new TypeToken<List<MenuBean>>() {
                                }.getType());
                        if (menus != null) {
                            int size = menus.size();
                            for (int i = 0; i < size; i++) {
                                // Pairs the menus two per row. For example, five menus give the
                                // rows (0,1), (2,3) and (4, no right item), because an odd count
                                // leaves the last right side unset.
                                if(i%2==0){
                                    MenuGroupBean group=new MenuGroupBean();
                                    group.setLeft(menus.get(i));
                                    int j=i+1;
                                    if(j<size){
                                        group.setRight(menus.get(j));
                                    }
                                    items.add(group);
                                }
                            }
                        }
                        // Replaces the whole list in this order: banner, sign-up group, label,
                        // then menu rows.
                        adapter.setItems(items);
                    }
                } catch (Exception e) {
                    // Any exception raised during parsing ends up here before setItems, so the
                    // list keeps its previous items even if the marquee text has already changed.
                    // This includes an absent notice, banner, topExam or menu key, whose opt call
                    // returns null.
                    e.printStackTrace();
                }
            }
        });
    }

    private String buildExamUrl(String examUrl, String examId) {
        // An empty or null base returns "", and that empty string is then passed on as the web
        // URL.
        if(TextUtils.isEmpty(examUrl))
            return "";
        // The id is joined with the right separator. For example, "page" becomes
        // "page?examinationId=7", while "page?a=1" becomes "page?a=1&examinationId=7".
        int index = examUrl.indexOf("?");
        String url;
        if (index == -1) {// 不存在
            url = examUrl + "?examinationId=" + examId;
        } else {
            url = examUrl + "&examinationId=" + examId;
        }
        return url;
    }

    @Override
    public void onClick(View v) {

    }

    private View.OnClickListener itemClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Adapter rows carry their bean under R.id.tag_key, and only clicks on the left, right
            // or root views are handled.
            Object tag=v.getTag(R.id.tag_key);
            int id=v.getId();
            if(id==R.id.left_view||id==R.id.right_view||id==R.id.root){
                // A banner is turned into a MenuBean so it goes through the same jump dispatch;
                // only its cover image, jump type and URL are copied.
                if(tag instanceof BannerBean){
                    MenuBean bean=new MenuBean();
                    BannerBean banner=(BannerBean)tag;
                    bean.setCoverImg(banner.getCoverImg());
                    bean.setJumpType(banner.getJumpType());
                    bean.setUrl(banner.getUrl());
                    tag=bean;
                }
                if (tag instanceof MenuBean) {
                    MenuBean bean=(MenuBean)tag;
                    // Jump types are the strings "1" to "5"; any other value does nothing.
                    if("1".equals(bean.getJumpType())){//web
                        Intent intent = new Intent(activity, WebFragmentActivity.class);
                        intent.putExtra("url", bean.getUrl());
                        // The title bar is shown only when isTitleBar() returns "1".
                        intent.putExtra("show_title_bar", "1".equals(bean.isTitleBar()));
                        intent.putExtra("class", NotificationHelper.class.getSimpleName());
                        activity.startActivity(intent);
                    }else if("2".equals(bean.getJumpType())){//图文
                        Intent intent = new Intent(activity, ArticleActivity.class);
                        intent.putExtra("msg_id", bean.getId());
                        startActivity(intent);
                    }else if("3".equals(bean.getJumpType())){//点播
                        Intent intent = new Intent();
                        intent.setClass(activity, PlaySmallVideoActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }else if("4".equals(bean.getJumpType())){//专题
                        Intent intent = new Intent(activity, AlbumActivity.class);
                        intent.putExtra("album_id", bean.getId());
                        startActivity(intent);
                    }else if("5".equals(bean.getJumpType())){//赛程
                        Intent intent = new Intent();
                        intent.setClass(activity, ScheduleDetailsActivity.class);
                        intent.putExtra("intent_string_key", bean.getId());
                        startActivity(intent);
                    }
                }


            // This check sits inside the id test, so a sign-up row also needs one of the three
            // ids. Its URL uses the examUrl from the latest load, and the title bar is hidden.
            if(tag instanceof SignupBean){
                String url=buildExamUrl(examUrl, ((SignupBean) tag).getExaminationId());
                Intent intent = new Intent(activity, WebFragmentActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("show_title_bar", false);
                intent.putExtra("class", NotificationHelper.class.getSimpleName());
                activity.startActivity(intent);
            }
            }

        }
    };
}
