/*
 * Holds the viewer-specific state around one article: follow, collect and praise status, the
 * counts, task info and the author's profile. Collect and praise come in as int flags and are
 * exposed both raw and as booleans, where isCollect and isPraise count only the value 1 as true.
 * The follow status is stored as a boolean directly, so it has no raw int form. Counts stay
 * Strings and are never parsed here.
 */
package cn.alsafen.liveplus.bean;

public class FindArticleOtherBean {

    private TaskInfo taskInfo;
    /**
     * Author profile held as the nested UserInfoBean type below, not the Parcelable type of the
     * same name in FindAttentionBean.
     */
    private UserInfoBean userInfo;
    /***
     * 是否关注
     */
    private boolean isAttention;
    /**
     * 是否收藏
     */
    private int isCollect;
    /**
     * 是否点赞
     */
    private int isPraise;
    /**
     * Counts are Strings, so callers parse them before any arithmetic and must expect null or
     * non-numeric values.
     */
    private String collectCount;
    private String commentsCount;
    private String favCount;
    private String addTime;

    public String getAddTime() {
        return addTime;
    }

    public String getCollectCount() {
        return collectCount;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public String getFavCount() {
        return favCount;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Boolean getter; by JavaBeans naming it pairs with setAttention, giving the property name
     * "attention".
     */
    public boolean isAttention() {
        return isAttention;
    }

    /**
     * Only exactly 1 is true: 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean isCollect() {
        return 1 == isCollect;
    }

    /**
     * Same rule as isCollect: praised only when the raw flag equals 1.
     */
    public boolean isPraise() {
        return 1 == isPraise;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    /**
     * Stores the raw int; isCollect() reads it back as true only when the value is 1.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Author profile fields. This type is not Parcelable, so it cannot be written into a Parcel
     * the way FindAttentionBean.UserInfoBean can.
     */
    public static class UserInfoBean {
        private int isAuth;
        private String authInfo;
        /**
         * 会员类型
         */
        private int memType;
        private String pendant;
        private String richLevel;
        private String roomNum;
        private String userHeadImg;
        private String userName;
        private String wealthLevel;

        public String getAuthInfo() {
            return authInfo;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public int getMemType() {
            return memType;
        }

        public String getPendant() {
            return pendant;
        }

        public String getRichLevel() {
            return richLevel;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getWealthLevel() {
            return wealthLevel;
        }

        public void setAuthInfo(String authInfo) {
            this.authInfo = authInfo;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public void setMemType(int memType) {
            this.memType = memType;
        }

        public void setPendant(String pendant) {
            this.pendant = pendant;
        }

        public void setRichLevel(String richLevel) {
            this.richLevel = richLevel;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWealthLevel(String wealthLevel) {
            this.wealthLevel = wealthLevel;
        }
    }
}
