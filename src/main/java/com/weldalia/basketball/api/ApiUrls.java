/*
 * Collects the server addresses and response codes the client's HTTP layer uses. Each endpoint is
 * a static final String built once at class initialization by appending a path to the REST base
 * or, for the article feed file, the JSON base. Both bases come from the liveplus.host system
 * property, each with its own default host. The first access to any member runs every initializer
 * in the class, so the property has to be set before that moment; changing it later leaves the
 * built strings as they are. The control callbacks and the config loader compare the three status
 * codes with a response's control status.
 */
package com.weldalia.basketball.api;

public class ApiUrls {

    public static final String EMPTY = "";
    /**
     * MyConfigLoader requires this status in the control object before it parses the data block
     * and reports a config; any other status, including the two below, gives its caller no result.
     */
    public static final int OK_CODE = 200;
    /**
     * When a control object carries this status, both control callbacks cast the top activity to
     * BaseFragmentActivity and show its maintenance dialog with the control message.
     */
    public static final int ALERT_CODE = -999;
    /**
     * This status makes both control callbacks log the app out and set the user info to null,
     * whatever request the response answered.
     */
    public static final int FORCE_LOGOUT_CODE = 1000;
    /**
     * The system property liveplus.host, when set, replaces every host below (for example
     * http://127.0.0.1:8080 for the stand-in backend). The bases are declared before the static
     * fields that call buildRestUrl during class init; declared after their first use, the URLs
     * would start with "null".
     */
    private static final String BASE_REST_URL = System.getProperty("liveplus.host", "https://cba-rest.cba.net.cn");
    /**
     * Reads the same property as the REST base, so one override points both bases at a single
     * host; without it the two defaults differ.
     */
    private static final String BASE_JSON_URL = System.getProperty("liveplus.host", "https://app-json.cba.net.cn");

    /**
     * Map keys that HttpHelper.buildParams uses for the session token and for the client's
     * user-agent string.
     */
    public static final String TOKEN_KEY = "token";
    public static final String STATISTICS_KEY = "statistics";
    /**
     * Built directly from the property rather than through buildRestUrl, so the override replaces
     * this host too, but the REST default does not apply; the path is appended with its leading
     * slash.
     */
    public static final String WEIXIN_TOKEN_URL = System.getProperty("liveplus.host", "https://api.weixin.qq.com") + "/sns/oauth2/access_token";
    /**
     * Points at one static JSON file and, like the line above, reads the property itself once,
     * when the class initializes.
     */
    public static final String CITY_LIST_URL = System.getProperty("liveplus.host", "https://image.cba.net.cn") + "/citys.json";
    /**
     * 任务
     */
    public static final String SEND_REWARD_INFO_URL = buildRestUrl("/task/integral/send-reward-info");
    /**
     * 系统相关
     */
    public static final String SEND_VERIFY_CODE_URL = buildRestUrl("/system/sms/send-verify-code");
    /**
     * 用户相关
     */
    public static final String LOGIN_URL = buildRestUrl("/user/account/login");
    /**
     * A path keeps its leading slash because buildRestUrl joins base and suffix with no separator;
     * '/user/account/get-user-info' becomes the REST base followed by exactly that text.
     */
    public static final String GET_USER_INFO_URL = buildRestUrl("/user/account/get-user-info");
    public static final String UPDATE_HEADIMG_URL = buildRestUrl("/user/account/update-headimg");
    public static final String UPLOAD_IMG_URL = buildRestUrl("/uploads/upload-img");
    public static final String UPDATE_GENDER_URL = buildRestUrl("/user/account/update-gender");
    public static final String UPDATE_USERNAME_URL = buildRestUrl("/user/account/update-username");
    public static final String GET_REAL_NAME_URL = buildRestUrl("/user/account/get-real-name");
    public static final String UPDATE_ADDRESS_URL = buildRestUrl("/user/account/update-address");
    public static final String REAL_NAME_AUTH_URL = buildRestUrl("/user/account/real-name-auth");
    /**
     * 系统相关
     */
    public static final String MESSAGE_LIST_URL = buildRestUrl("/system/message/get-list");
    public static final String UNREAD_MESSAGE_NUM_URL = buildRestUrl("/system/message/get-unread-num");
    public static final String INIT_CONFIG_URL = buildRestUrl("/system/config/init");
    public static final String ATTENTION_LIST_URL = buildRestUrl("/index/user/attention-list");
    public static final String COLLECT_VIDEO_LIST_URL = buildRestUrl("/index/user/collect-list-video");
    public static final String COLLECT_ARTICLE_LIST_URL = buildRestUrl("/index/user/collect-list-article");
    /**
     * 四级页面相关
     */
    public static final String USER_ATTENTION_URL = buildRestUrl("/index/user/attention");//关注、取消关注、增加粉丝数
    /**
     * 用户登录相关
     */
    public static final String ONEKEY_LOGIN_URL = buildRestUrl("/user/third-login/onekey-login");

    /**
     * 首页相关
     */
    public static final String INDEX_URL = buildRestUrl("/index/index/index");
    public static final String CHANNEL_INDEX_URL = buildRestUrl("/index/channel/channel-index");
    public static final String CHANNEL_FEED_LIST_URL = buildRestUrl("/index/channel/feed-list");
    public static final String COMMON_LIST_URL = buildRestUrl("/index/index/get-common-list");
    public static final String RECOMMEND_LIST_URL = buildRestUrl("/index/index/get-recommend-list");
    public static final String MENU_URL = buildRestUrl("/index/menu/menu");
    /**
     * 四级页相关
     */
    public static final String ARTICLE_DETAIL_URL = buildRestUrl("/index/article/detail-info");
    public static final String RECOMMEND_CONTENT_URL = buildRestUrl("/index/attention/recommend-content");
    public static final String COMMENT_LIST_URL = buildRestUrl("/index/comment/f-list");
    public static final String VIDEO_DETAIL_URL = buildRestUrl("/index/video/video-detail");
    public static final String RECOMMEND_VIDEO_LIST_URL = buildRestUrl("/index/video/recommend-video-list");
    /**
     * 系统相关
     */
    public static final String LATEST_VERSION_URL = buildRestUrl("/system/app-version/get-latest-version");
    /**
     * 专题相关
     */
    public static final String SPECIAL_DETAIL_URL = buildRestUrl("/index/special/detail");
    /**
     * 用户相关
     */
    public static final String FAV_ME_URL = buildRestUrl("/index/user/fav-me");
    public static final String COMMENT_ME_URL = buildRestUrl("/index/user/comment-me");
    /**
     * 行为相关
     */
    public static final String COMMENT_PRAISE_URL = buildRestUrl("/index/comment/f-praise");
    public static final String ARTICLE_PRAISE_URL = buildRestUrl("/index/article/praise");
    public static final String ARTICLE_COLLECT_URL = buildRestUrl("/index/article/collect");
    /**
     * Holds the same string as USER_ATTENTION_URL because both pass '/index/user/attention'; the
     * two are separate fields, so editing one path leaves the other unchanged.
     */
    public static final String USER_ATTENTION_ALT_URL = buildRestUrl("/index/user/attention");
    public static final String COMMENT_ADD_URL = buildRestUrl("/index/comment/f-add");
    public static final String VIDEO_PRAISE_URL = buildRestUrl("/index/video/praise");
    public static final String VIDEO_COLLECT_URL = buildRestUrl("/index/video/collect");
    public static final String ARTICLE_ADD_URL = buildRestUrl("/index/article/add");
    public static final String FACEBODY_TOKEN_URL = buildRestUrl("/user/facebody/get-token");
    public static final String SEARCH_URL = buildRestUrl("/index/index/search");
    /**
     * 图集相关
     */
    public static final String ATLAS_DETAIL_URL = buildRestUrl("/index/atlas/detail");
    public static final String FACEBODY_RESULT_URL = buildRestUrl("/user/facebody/get-result");
    public static final String FACEBODY_LOGIN_URL = buildRestUrl("/user/facebody/login");
    public static final String ATLAS_PRAISE_URL = buildRestUrl("/index/atlas/praise");
    public static final String CHECK_PHONE_CODE_URL = buildRestUrl("/user/account/check-phone-code");
    public static final String BIND_MOBILE_URL = buildRestUrl("/user/account/bind-mobile");
    /**
     * 第三方账号登录相关
     */
    public static final String THIRD_LOGIN_URL = buildRestUrl("/third/third/third-login");
    public static final String BIND_THIRD_ACCOUNT_URL = buildRestUrl("/third/third/bind-third-account");
    public static final String BIND_PHONE_URL = buildRestUrl("/third/third/bind-phone");
    public static final String GET_THIRD_LOGIN_BIND_URL = buildRestUrl("/third/third/get-third-login-bind");
    public static final String UNBIND_THIRD_INFO_URL = buildRestUrl("/third/third/unbind-third-info");
    public static final String UPDATE_MEMBER_PHOTO_URL = buildRestUrl("/user/account/update-member-photo");
    public static final String BASKET_USER_INFO_URL = buildRestUrl("/index/user/get-basket-user-info");
    public static final String USER_FEED_LIST_URL = buildRestUrl("/index/user/get-user-feed-list");
    //shipin
    public static final String CAREFULLY_VIDEO_LIST_URL = buildRestUrl("/index/video/carefully-video-list");
    public static final String ASSUME_ROLE_URL = buildRestUrl("/index/video/assume-role");
    public static final String VIDEO_ADD_URL = buildRestUrl("/index/video/add");
    /**
     * 赛事相关接口
     */
    public static final String MATCH_SCHEDULE_URL = buildRestUrl("/schedule/match/get-schedule");
    public static final String MATCH_STANDING_URL = buildRestUrl("/schedule/data/match-standing");
    public static final String MATCH_RESULT_URL = buildRestUrl("/schedule/data/match-result");
    public static final String GAME_DETAIL_URL = buildRestUrl("/schedule/game/detail");
    public static final String GAME_FANS_PLAYER_URL = buildRestUrl("/schedule/game-fans/player");
    public static final String GAME_FANS_ADD_COMMENT_URL = buildRestUrl("/schedule/game-fans/add-comment");
    public static final String GAME_FANS_PLAYER_DETAIL_URL = buildRestUrl("/schedule/game-fans/player-detail");
    public static final String GAME_FANS_LIGHT_URL = buildRestUrl("/schedule/game-fans/light");
    public static final String GAME_FANS_COMMENT_LIST_URL = buildRestUrl("/schedule/game-fans/comment-list");
    public static final String GAME_FANS_ROLL_COMMENT_URL = buildRestUrl("/schedule/game-fans/roll-comment");
    public static final String GAME_FANS_DEL_COMMENT_URL = buildRestUrl("/schedule/game-fans/del-comment");
    public static final String GAME_FANS_TIPOFFS_URL = buildRestUrl("/schedule/game-fans/tipoffs");
    /**
     * The older match lookup. MATCH_TYPES below is an alias of this field, while
     * SCHEDULE_SELECTION aliases the match-new variant.
     */
    public static final String MATCH_TYPE_URL = buildRestUrl("/schedule/match/match-type");
    public static final String NATIONAL_TEAM_URL = buildRestUrl("/schedule/data/national-team");
    public static final String MATCH_SEASON_URL = buildRestUrl("/schedule/match/match-season");
    public static final String NATIONAL_SEASON_URL = buildRestUrl("/schedule/data/national-season");
    public static final String MATCH_PHASE_URL = buildRestUrl("/schedule/match/match-phase");
    public static final String TEAM_URL = buildRestUrl("/schedule/data/team");
    public static final String PLAYER_URL = buildRestUrl("/schedule/data/player");
    public static final String PLAYOFF_URL = buildRestUrl("/schedule/data/playoff");
    public static final String MATCH_AREA_URL = buildRestUrl("/schedule/match/match-area");
    public static final String MATCH_GROUP_URL = buildRestUrl("/schedule/match/match-group");
    public static final String MATCH_CHILD_TYPE_URL = buildRestUrl("/schedule/match/match-child-type");
    public static final String LIVE_SCORE_URL = buildRestUrl("/schedule/game/live-score");
    /**
     * 推广功能
     */
    public static final String SPREAD_INFO_URL = buildRestUrl("/index/index/get-spread-info");
    public static final String DEL_USER_FEED_URL = buildRestUrl("/index/user/del-user-feed-info");
    /**
     * 赛程
     */
    public static final String SCHEDULE_LIST_DATE_URL = buildRestUrl("/schedule/get-list-date-v563");
    /**
     * Uses the /schedulenew prefix, unlike the /schedule paths above, so moving the schedule group
     * to another prefix needs this field changed separately.
     */
    public static final String ZT_SCHEDULE_LIST_URL = buildRestUrl("/schedulenew/schedule/zt-list");
    /**
     * 系统相关
     */
    public static final String DATA_STATISTICS_URL = buildRestUrl("/system/statistics/data-statistics");
    /**
     * 用户相关
     */
    public static final String USER_CHECK_INFO_URL = buildRestUrl("/user/account/get-user-check-info");
    /**
     * 任务相关
     */
    public static final String TASK_SHARE_URL = buildRestUrl("/task/share/share");
    public static final String TASK_VIDEO_INFO_URL = buildRestUrl("/index/video/get-task-video-info");

    /**
     * The match-new endpoints sit beside the older /schedule/match ones with parallel names; both
     * sets are built, and the aliases below choose one per caller name.
     */
    public static final String VOUCH_TYPE_URL = buildRestUrl("/schedule/match-new/vouch-type");
    public static final String MATCH_NEW_SCHEDULE_URL = buildRestUrl("/schedule/match-new/get-schedule");
    public static final String NATIONAL_TEAM_NEW_URL = buildRestUrl("/schedule/data/national-team-new");
    public static final String MATCH_NEW_ALL_TYPE_URL = buildRestUrl("/schedule/match-new/all-type");
    /**
     * MyConfigLoader sends the default token and statistics parameters here and maps the data
     * block of the reply to MyConfigBean.
     */
    public static final String MY_CONFIG_URL = buildRestUrl("/system/my-config/get-my-config");
    public static final String NATIONAL_SEASON_NEW_URL = buildRestUrl("/schedule/data/national-season-new");
    public static final String LEVEL_CERT_MENU_URL = buildRestUrl("/levelcert/menu");
    public static final String LIVE_INDEX_URL = buildRestUrl("/index/live/index");
    public static final String TIPOFF_ADD_URL = buildRestUrl("/system/tipoff/add");
    /**
     * Names the callers use for the paths above.
     */
    public static final String MATCH_TYPES = MATCH_TYPE_URL;
    /**
     * Reads MATCH_NEW_ALL_TYPE_URL by its simple name, which Java allows only because that field
     * is declared above. Moved earlier, this line would not compile, and a qualified ApiUrls
     * reference would read null instead.
     */
    public static final String SCHEDULE_SELECTION = MATCH_NEW_ALL_TYPE_URL;
    /**
     * An alias holds its source's value from initialization, here ARTICLE_PRAISE_URL, so message
     * praise requests go to the article praise path.
     */
    public static final String MESSAGE_PRAISE_URL = ARTICLE_PRAISE_URL;
    /**
     * SHARE is the same string as TASK_SHARE_URL and is copied from it, so changing the task share
     * path changes this one too.
     */
    public static final String SHARE = TASK_SHARE_URL;

    /**
     * Concatenates the id, unencoded, between a fixed prefix and '.json' under the JSON base. An
     * id of '42' gives the JSON base followed by '/feed/article/article-info-42.json', and a null
     * id puts the text 'null' in its place.
     */
    public static final String buildArticleInfoUrl(String articleId) {
        return buildAppJsonUrl("/feed/article/article-info-" + articleId + ".json");
    }

    /**
     * Joins with no separator or encoding, so the suffix must begin with '/'.
     */
    public static String buildAppJsonUrl(String suffix) {
        return BASE_JSON_URL + suffix;
    }

    /**
     * Called by the field initializers above during class initialization and by any caller at run
     * time. The result is the REST base plus the suffix verbatim, so '/index/index/search' gives
     * the base followed by '/index/index/search'; a suffix without the leading slash would be
     * glued to the host.
     */
    public static String buildRestUrl(String suffix) {
        return BASE_REST_URL + suffix;
    }
}
