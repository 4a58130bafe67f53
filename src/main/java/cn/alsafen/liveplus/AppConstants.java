/*
 * Holds app-wide values as static fields: regular-expression sources for URLs, phone numbers, ID
 * cards, anchors, HTML tags, e-mail addresses and hash-wrapped text, string identifiers for
 * actions and dotted class-like names, keys for extras and stored preferences, and small numbers
 * and flags. SessionStore uses KEY_TOKEN, KEY_JPUSH_ALIAS, KEY_INDEX_HOME, KEY_SCHEDULE_ID and
 * KEY_SHOW_MV as preference keys. Every field except sEnableLogs and isFirstRun is static final
 * with a constant value, which Java copies into each class that reads it, so a changed value only
 * reaches callers that are recompiled.
 */
package cn.alsafen.liveplus;

public class AppConstants {

    public static final String CHINASPORT = "chinasport";

    /**
     * Not final, so unlike the constants around it this is read at run time; it starts as false,
     * the Java default, until some code assigns it.
     */
    public static boolean sEnableLogs;

    /**
     * Several fields share a value: VALUE_1, EVALUATE_1 and SCORE_RETURN_VALUE all hold "1",
     * VALUE_2 and EVALUATE_2 hold "2", and TYPE_3, TYPE_4 and TYPE_5 equal EVALUATE_3, EVALUATE_4
     * and EVALUATE_5. They compare equal with equals(), so code mixing them still matches, but
     * editing one leaves the others unchanged.
     */
    public static final String VALUE_0 = "0";

    public static final String VALUE_1 = "1";

    public static final String VALUE_2 = "2";

    public static final String TYPE_3 = "3";

    public static final String TYPE_4 = "4";

    public static final String TYPE_5 = "5";

    public static final String TYPE_7 = "7";

    public static final String TYPE_8 = "8";

    public static final String EVALUATE_3 = "3";

    public static final String EVALUATE_4 = "4";

    public static final String EVALUATE_5 = "5";

    public static final byte BYTE_100 = 100;

    public static final byte BYTE_101 = 101;

    public static final String EMPTY = "";

    public static final String URL_PATTERN = "[a-zA-Z]+://[^\\s]*";

    /**
     * A literal 1 followed by exactly ten digits, eleven in all, with no anchors: matches() needs
     * the whole string to be those eleven digits, while find() also succeeds inside a longer run
     * of digits.
     */
    public static final String PHONE_PATTERN = "[1]\\d{10}";

    /** 身份证严格正则表达式 */
    public static final String ID_CARD_PATTERN = "^[1-9]\\d{5}" + "(18|19|([23]\\d))\\d{2}"
            + "((0[1-9])|(10|11|12))" + "(([0-2][1-9])|10|20|30|31)\\d{3}" + "[0-9Xx]$";

    /** 超链接字符串 正则表达式 */
    public static final String ANCHOR_PATTERN = "<a [^>]*>.*?</a>";

    /**
     * Wraps ANCHOR_PATTERN, which needs "<a" plus a space, attributes up to ">", the shortest
     * text, then "</a>", in lazy ".*?" on both sides so that matches() accepts a whole string that
     * merely contains an anchor, such as "see <a href=x>here</a> now". As "." does not match line
     * breaks without DOTALL, a newline anywhere in the input makes matches() fail.
     */
    public static final String ANCHOR_PATTERN_LOOSE = ".*?" + ANCHOR_PATTERN + ".*?";

    /** 网页 正则表达式 */
    public static final String HTML_TAG_PATTERN = "<(\\S*?) [^>]*>.*?</\\1>|<.*? />";

    /**
     * 邮箱 正则表达式
     */
    public static final String EMAIL_PATTERN = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

    /**
     * Needs "#" at both ends with anything between, so "#topic#" and "##" match, while a lone "#"
     * fails because one character cannot be both the opening and closing sign; a line break inside
     * also fails, as "." skips it by default.
     */
    public static final String HASH_WRAP_PATTERN = "^#.*#$";

    /**
     * Values ending in _CLASS are plain strings, so nothing checks at compile time that a class of
     * that name exists, and they must be kept in step with those names by hand.
     */
    public static final String ADDRESS_UPDATE_FRAGMENT_CLASS = "cn.alsafen.liveplus.fragment.Address_Update";

    public static final String BIND_PHONE_FRAGMENT_CLASS = "cn.alsafen.liveplus.fragment.Bind_Phone";

    public static final String BIND_THIRD_FRAGMENT_CLASS = "cn.alsafen.liveplus.fragment.Bind_Third";

    public static final String PHONE_REPLACE_FRAGMENT_CLASS = "cn.alsafen.liveplus.fragment.phone_replace";

    public static final String CHANNEL_CONTAINER_FRAGMENT_CLASS = "cn.alsafen.liveplus.fragment.ChannelContainerFragment";

    public static final String JUMP_TO_SPORTS_CLASS = "cn.alsafen.liveplus.jumpToSports";

    public static final String JUMP_LIVE_FRAGMENT_ACTION = "cn.alsafen.liveplus.jumpLiveFragment";

    public static final int JUMP_LIVE_FLAG = 1;

    public static final String DYNAMIC_PUBLISH_RESULT_CLASS = "cn.alsafen.liveplus.DynamicPublishResult";

    public static final String DYNAMIC_PUBLISH_DESC_CLASS = "cn.alsafen.liveplus.DynamicPublishDesc";

    public static final String POST_PUBLISH_CLASS = "cn.alsafen.liveplus.PostPublish";

    public static final String POST_PUBLISH_PARAM_CLASS = "cn.alsafen.liveplus.PostPublish.param";

    public static final String DYNAMIC_PUBLISH_CLASS = "cn.alsafen.liveplus.DynamicPublish";

    public static final String PUBLISH_ARTICLE_ACTIVITY_CLASS = "com.weldalia.basketball.activity.news.PublishArticleActivity";

    public static final String PUBLISH_ARTICLE_RESULT_ACTION = "com.weldalia.basketball.activity.news.PublishArticleResult";

    public static final String PUBLISH_VIDEO_ACTIVITY_CLASS = "com.weldalia.basketball.activity.news.PublishVideoActivity";

    public static final String PUBLISH_VIDEO_RESULT_ACTION = "com.weldalia.basketball.activity.news.PublishVideoResult";

    public static final String INTENT_PARAM_JSON = "com.alriria.live.intent.param.json";

    public static final String INTENT_PARAM_TASK_JSON = "com.alriria.live.intent.param.task.json";

    /** 自定义Action，屏幕大小发生变化 */
    public static final String SCREEN_SIZE_CHANGED_ACTION = "screenSizeChanged";

    /** 自定义Action，后台切换到前台 */
    public static final String ON_BECAME_FOREGROUND_ACTION = "com.alriria.live.onBecameForeground";

    /** 自定义Action，前台切换到后台 */
    public static final String ON_BECAME_BACKGROUND_ACTION = "com.alriria.live.onBecameBackground";

    /** 推荐频道主题刷新 */
    public static final String RECOMMEND_THEME_REFRESH_ACTION = "recommend_channel_theme_refresh";

    /** 购买VIP成功 */
    public static final String BUY_VIP_SUCCESS_ACTION = "cn.alsafen.liveplus.buyvip_success";

    /** 微信购买vip成功 */
    public static final String WEIXIN_BUY_SUCCESS_ACTION ="cn.alsafen.liveplus.weixin_buy_success";
    /** 支付宝购买vip成功 */
    public static final String ALIPAY_BUY_SUCCESS_ACTION ="cn.alsafen.liveplus.alipay_buy_success";

    /** 兑换码兑换成功 */
    public static final String CODE_EXCHANGE_SUCCESS_ACTION ="cn.alsafen.liveplus.code_exchange_success";

    /** 网页刷新 */
    public static final String WEB_RELOAD_ACTION ="cn.alsafen.liveplus.web_reload";

    /** 积分页面刷新 */
    public static final String WEB_INTEGRAL_RELOAD_ACTION ="cn.alsafen.liveplus.web_integral_reload";

    /** 执行web页面脚本 */
    public static final String WEB_JS_ACTION ="cn.alsafen.liveplus.web_js";

    /** 登录注册完成 */
    public static final String LOGIN_COMPLETE_ACTION ="cn.alsafen.liveplus.login.complete";

    /** 登录注册流程完成 */
    public static final String LOGIN_PROCESS_COMPLETE_ACTION ="cn.alsafen.liveplus.login.process_complete";

    /** 绑定其它手机号 */
    public static final String LOGIN_BIND_OTHER_PHONE_ACTION ="cn.alsafen.liveplus.login.bind_other_phone";

    /** 身份认证通过 */
    public static final String AUTHENTICATION_SUCCESS_ACTION ="com.weldalia.basketball.activity.mine.authentication.success";

    public static final String UPDATE_SERVICE_ACTION = "cn.alsafen.liveplus.service.update";

    public static final String UPDATE_COMPLETE_ACTION = "cn.alsafen.liveplus.service.update.complete";

    public static final String KEY_ACTIVITY_REWARDS_PATH = "activity_rewards_path";

    public static final String KEY_PERMISSION_DATE = "l_prefs_permission_date";

    public static final String KEY_REQUEST_PERMISSION = "request_permission";

    public static final String KEY_UPGRADE_MARK = "upgrade_mark";

    public static final int UPGRADE_TYPE_1 = 1;

    public static final int UPGRADE_TYPE_2 = 2;

    public static final String KEY_OAID = "oaid";

    public static final String FONT_ASSET_PATH = "fonts/secappt.ttf";

    public static final String JUMP_TO_DESTINATION = "jump_to_destination";

    /**
     * EXTRA_ID and KEY_ID, EXTRA_TYPE and KEY_TYPE, and EXTRA_FROM and KEY_FROM hold identical
     * strings, so a value put under one name is read back under the other in any shared bundle or
     * map.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_PHONE = "phone";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_POSITION = "position";

    public static final String KEY_OPERATION = "operation";
    public static final String KEY_TAG = "tag";
    public static final String KEY_ALBUM_ID = "album_id";
    public static final String KEY_SIGNIN = "signin";
    public static final String KEY_CHANNEL_INFO = "channelInfo";

    public static final String KEY_EVENT_TYPE = "eventType";

    public static final String KEY_PARENT_ID = "parentId";

    public static final String KEY_MENU = "menu";

    public static final String KEY_OPERATION_POSITION = "operation_position";

    public static final String KEY_OPERATION_OPE = "operation_ope";

    public static final String KEY_SUOSHU_BK = "suoshu_bk";

    public static final String KEY_RESTART_VERIFICATION = "restart_verification";

    public static final String KEY_WX_UNIONID = "wx_unionid";

    public static final String KEY_CHANNEL_UPDATE_V2 = "channel_update_v2";

    public static final String KEY_EDIT_CHANNEL = "edit_channel";

    public static final String KEY_TO_CHANNEL_RECOMMEND_CHANNEL = "to_channel_recommend_channel";

    public static final String KEY_NO_LONGER_REMIND = "noLongerRemind";

    public static final String KEY_ID = "id";

    public static final String KEY_AID = "aid";

    /**
     * SessionStore stores the login token under this key as Gson JSON, and clearLoginCache removes
     * it together with KEY_JPUSH_ALIAS.
     */
    public static final String KEY_TOKEN = "token";

    public static final String KEY_PUSH = "push";

    public static final String KEY_MSG_ID = "msg_id";

    public static final String KEY_PRAISE = "praise";

    public static final String KEY_COMMENT = "comment";

    /**
     * clearLoginCache removes this entry, while setPushAlias keeps its alias only in a static
     * field and never writes this key.
     */
    public static final String KEY_JPUSH_ALIAS = "JPAlias";

    public static final String KEY_COMMENT_ID = "comment_id";

    public static final String KEY_COMMENT_FROM = "comment_from";

    public static final String KEY_COMMENT_SHARE_TITLE = "comment_share_title";

    public static final String KEY_COMMENT_SHOW_SHARE = "comment_show_share";

    public static final String KEY_COMMENT_DONGTAI = "comment_dongtai";

    public static final String KEY_COMMENT_ATLAS = "comment_atlas";

    public static final String KEY_FROM = "from";

    public static final String KEY_APP_AGREEMENT = "app_agreement";

    /** 图集 */
    public static final String KEY_ATLAS_ID = "atlas_id";
    public static final String KEY_USER_HEAD = "user_head";
    public static final String KEY_USER_NICKNAME = "user_nickname";
    public static final String KEY_SCORE_RETURN_ACTION = "score_return_action";
    public static final String KEY_PARAM_ID = "param_id";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PARAM_URL = "param_url";
    /**
     * SessionStore.saveHomeIndex writes a HomeIndexBean here as JSON, and getHomeIndex returns
     * null while the stored string is empty.
     */
    public static final String KEY_INDEX_HOME = "index_home";
    public static final String KEY_FEED_LIST = "feedList";
    public static final String KEY_FIRST_LIST = "firstList";
    public static final String KEY_FIRST_DIV = "firstDiv";
    public static final String KEY_AD = "ad";
    public static final String KEY_PHOTOS_LIST = "photos_list";
    public static final String KEY_PHOTOS_TYPE = "photos_type";
    public static final String KEY_PHOTO_INDEX = "photo_index";

    public static final String KEY_PHOTOS_TYPE_IMG = "photos_type_img";
    public static final String KEY_PHOTOS_TYPE_GIF = "photos_type_gif";
    public static final String GIF_TYPE = "gif";
    public static final String KEY_SHOW_EVALUATE = "show_evaluate";

    public static final String KEY_PAGE_SOURCE = "page_source";

    /**
     * SessionStore.isShowMv reads this with a default of true, so the flag counts as on until
     * setShowMv(false) stores otherwise.
     */
    public static final String KEY_SHOW_MV = "show_mv";

    /**
     * Holds a JSON object whose keys and values are both the schedule id joined with the current
     * token, written by SessionStore.saveScheduleRecord and read back as a Map<String,String>.
     */
    public static final String KEY_SCHEDULE_ID = "schedule_id";

    public static final String KEY_SCHEDULE = "schedule";

    public static final String KEY_SHOW_VIDEO_PUBLISH_TIPS = "is_show_video_publish_tips";

    public static final String KEY_LIST = "list";

    public static final String KEY_ATTENTION_RESULT = "attention_result";

    public static final String KEY_TIANQING = "tianqing";

    public static final String KEY_RULER = "ruler";

    public static final String KEY_CAROUSEL = "carousel";

    public static final String KEY_HOT_SCHEDULE = "hotSchedule";

    public static final String KEY_HOT_ACTIVITY = "hotActivity";

    public static final String KEY_FIND_MSG = "find_msg";

    public static final String KEY_MATCH = "match";

    public static final String KEY_COMMUNITY = "community";

    /**
     * This and KEY_FIND_SEARCH_KEYWORD differ only by a trailing "s", so they name two separate
     * stored entries.
     */
    public static final String KEY_FIND_SEARCH_KEYWORDS = "lp_find_search_keywords";

    public static final String KEY_FIND_SEARCH_KEYWORD = "lp_find_search_keyword";

    public static final String KEY_ROOM_NUM = "room_num";

    public static final String KEY_TOP = "top";

    public static final String KEY_BELONG_BLOCK = "belong_block";

    public static final String KEY_DOWN_SWITCH = "cba_prefs_down_switch";

    public static final String KEY_PUSH_SWITCH = "cba_prefs_push_switch";

    public static final String KEY_ARTICLE_TEXT_SIZE = "cba_prefs_article_text_size";

    public static final String FAN_REVIEWS_UPDATE_COMMENT_ACTION = "com.weldalia.basketball.schedule.fragment.game.FanReviewsFragment.updateComment";
    public static final String SCHEDULE_NATIONAL_CLOSE_DIALOG_ACTION = "com.weldalia.basketball.schedule.fragment.data.ScheduleDataNationalTeamListFragment.close_dialog";
    public static final String GAME_CONTAINER_CLOSE_DIALOG_ACTION = "cn.alsafen.liveplus.fragment.GameContainerFragment.close_dialog";
    public static final String BBS_DETAILS_REFRESH_ACTION = "com.alriria.live.activity.bbs.BbsDetailsActivity.refresh";

    /**
     * Unlike most keys here the value is upper case; string keys compare case-sensitively, so
     * "star_id" would be a different entry.
     */
    public static final String KEY_STAR_ID = "STAR_ID";
    public static final String KEY_LAST_ID = "lastId";
    public static final String KEY_LAST_NEW_ID = "lastNewId";
    public static final String KEY_LAST_HOT_ID = "lastHotId";

    public static final String KEY_SMALL_VIDEO_CLICK_PRIZE = "small_video_click_prize";
    public static final String KEY_SMALL_VIDEO_PRIZE = "small_video_prize";
    public static final String KEY_SMALL_VIDEO_COMMENT = "small_video_comment";
    public static final String KEY_SMALL_VIDEO_SEND_COMMENT = "small_video_send_comment";
    public static final String KEY_SMALL_VIDEO_COLLECT = "small_video_collect";
    public static final String KEY_SMALL_VIDEO_ID = "small_video_id";
    public static final String KEY_VIDEO_CATEGORY = "video_category";
    public static final String KEY_VIDEO_REFERER = "videoReferer";
    public static final String KEY_VIDEO_LIST_ID = "video_list_id";
    public static final String INTENT_STRING_KEY = "intent_string_key";

    public static final String VIDEO_RECORD_FINISH_CLASS = "cn.alsafen.liveplus.VideoRecordFinish";

    public static final String TX_PUBLISH_SERVICE_CLASS = "cn.alsafen.liveplus.TXPublishService";

    public static final String MARKET_COMMENT_KEY = "lp_market_comment";
    public static final String KEY_RECOMMEND_SETTING = "recommend_setting";

    public static final int TIMEOUT_60S = 60000;

    public static final String KEY_ACTIVATION = "activation";
    /**
     * Because this and IS_DEV_MODE are constant false, javac drops the body of an if that tests
     * either alone, and flipping one only takes effect in classes recompiled afterwards.
     */
    public static final boolean IS_TEST_MODE = false;

    public static final boolean IS_DEV_MODE = false;

    /**
     * Set to true again in each new process when the class is initialised, since nothing here
     * stores it.
     */
    public static boolean isFirstRun = true;

    /**
     * Held as a String, so "1001".equals(Integer.valueOf(1001)) is false; compare it only with
     * string codes.
     */
    public static final String CODE_1001 = "1001";

    public static final String SHOW_ATLAS_GUIDE = "show_atlas_guide";

    /** 2M */
    public static final int MAX_UPLOAD_SIZE = 2 * 1024 * 1024;

    public static final String KEY_GUIDE_500_ATTENTION = "key_guide_500_attention";

    public static final String KEY_ATTEN_UNFOLLOW = "key_atten_unfollow";

    public static final int NUM_200 = 200;

    public static final int NUM_1 = 1;

    public static final int NUM_21 = 21;

    public static final int NUM_16 = 16;

    public static final int NUM_4 = 4;

    public static final int NUM_9 = 9;

    public static final int NUM_22 = 22;

    public static final int NUM_3 = 3;

    public static final int NUM_151 = 151;

    public static final int VIDEO_CATEGORY_0 = 0;

    public static final int VIDEO_CATEGORY_1 = 1;

    public static final int VIDEO_CATEGORY_2 = 2;

    public static final int NUM_5 = 5;

    public static final String WX_NOT_INSTALLED_MSG ="未安装微信客户端";

    public static final String PROTOCOL_ROUTING_URL ="https://cba-routing/protocol";

    public static final byte BYTE_0 = 0;

    public static final byte BYTE_1 = 1;

    public static final byte BYTE_2 = 2;

    public static final byte BYTE_5 = 5;

    public static final int NUM_512 = 512;
    public static final int STATE_1 = 1;

    public static final int STATE_2 = 2;

    public static final String EVALUATE_1 = "1";

    public static final String EVALUATE_2 = "2";

    public static final int NUM_20 = 20;

    public static final int NUM_10 = 10;

    /**
     * Holds the same 20 as NUM_20 but is a separate field, so changing one leaves the other at 20.
     */
    public static final int COUNT_20 = 20;

    public static final int NUM_10000 = 10000;

    public static final String SCORE_RETURN_VALUE = "1";
}
