/*
 * Loads a month of schedule calendar data and pads each month's day list so that its first day
 * lands in the right weekday column. loadSchedule posts the filter and month, parses the reply
 * into CalendarDataBean items and calls ResultCallback with a success flag plus either the
 * flattened list or an error text. getFirstWeekdayOffset computes the padding with a Calendar and
 * a date format owned by the shared instance.
 */
package cn.alsafen.liveplus.http;

import cn.alsafen.liveplus.bean.CalendarBean;
import cn.alsafen.liveplus.bean.CalendarDataBean;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import ui.LiveCommonView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleApi {
    /**
     * Created on the first getInstance call and shared afterwards, so every caller reuses the same
     * calendar and formatter.
     */
    private static ScheduleApi instance;

    /**
     * Both fields are overwritten by each getFirstWeekdayOffset call.
     */
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat dateFormat = new SimpleDateFormat();

    private ScheduleApi() {
    }

    public static ScheduleApi getInstance() {
        if (instance == null) {
            instance = new ScheduleApi();
        }
        return instance;
    }

    /**
     * Returns how many cells come before the first of the month in a Sunday-first week. Calendar
     * gives DAY_OF_WEEK 1 for Sunday through 7 for Saturday, so a month starting on a Wednesday
     * gives 4 - 1 = 3. Text that fails to parse gives 0.
     */
    public int getFirstWeekdayOffset(String formatDate, String pattern) {
        int day = 0;
        try {
            dateFormat.applyPattern(pattern);
            calendar.setTime(dateFormat.parse(formatDate));
            // Only the month of the parsed date matters, since the day is reset to the first.
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            day = calendar.get(Calendar.DAY_OF_WEEK);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return day - 1;
    }

    public void loadSchedule(String filter, final String currentYearMonth,
                             final LiveCommonView iLiveCommon, final ResultCallback callback) {
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("typeId", filter);
        params.put("time", currentYearMonth);
        HttpHelper.postFormWithoutTag(ApiUrls.SCHEDULE_LIST_DATE_URL, params, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (iLiveCommon != null) {
                    iLiveCommon.hideLoading();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (iLiveCommon != null) {
                    iLiveCommon.showLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onResult(false, "获取赛程日历失败, 请稍候重试");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // getString returns the status as text, so it is compared with "200" as a
                    // string.
                    String status = obj.getString("status");

                    if ("200".equals(status)) {
                        List<CalendarDataBean> datas = GsonHolder.getGson().fromJson(obj.getString("data"),
                                new TypeToken<List<CalendarDataBean>>() {
                                }.getType());

                        // The list alternates month and day list (month, days, month, days), with
                        // one pair per data item.
                        List<Object> losts = new ArrayList<>();
                        for (CalendarDataBean d : datas) {
                            losts.add(d.getMonth());
                            losts.add(d.getDay());

                            //添加占位
                            int offset = getFirstWeekdayOffset(d.getMonth(), "yyyy-MM");
                            // Placeholders go at the front of the day list; for example, an offset
                            // of 3 puts three empty CalendarBean entries before day one.
                            for (int i = 0; i < offset; i++) {
                                d.getDay().add(0, new CalendarBean());
                            }
                        }
                        if (callback != null) {
                            callback.onResult(true, losts);
                        }
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Reached for a non-200 status and for a JSONException; no other exception is
                // caught here.
                if (callback != null) {
                    callback.onResult(false, "获取赛程日历失败, 请稍候重试");
                }
            }
        });
    }
}
