/*
 * Describes one feed entry with its author, and can travel through an Android Parcel.
 * writeToParcel writes a fixed sequence of fields, and the protected Parcel constructor reads them
 * back in the same sequence; CREATOR is the hook that Android uses to rebuild instances. The
 * fields collectCount, rewardCount and vouch are never written, so after a round trip through a
 * Parcel they are null. The nested UserInfoBean is written and read as its own Parcelable with the
 * same paired-order rule.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FindAttentionBean  implements Parcelable {
    private int isAttention;
    private int isCollect;
    private int isPraise;
    /**
     * Typed as Object, so whatever value the parser produces is kept as is; callers must check its
     * runtime type before using it. It is not parceled.
     */
    private Object collectCount; // 消息收藏总数
    private Object rewardCount; // 打赏总数
    /**
     * Parceled as a String; its format is not checked here.
     */
    private String cTime; // 消息添加时间
    private String commentsCount; // 评论总数
    private String favCount; // 点赞总数
    private String msgCate; // 消息分类
    private String msgContent; // 消息内容
    private String msgId;
    private String msgPicture;
    private String msgTitle;
    private String msgType;
    private String msgUrl;
    private String userId;
    private UserInfoBean userInfo;
    private String videoId;
    /**
     * Tags are a List here; they are written with writeList and come back as an ArrayList.
     */
    private List<String> msgTag;
    /**
     * Not parceled: a bean rebuilt from a Parcel has a null vouch list.
     */
    private List<Vouch> vouch; // 专家推荐
    private String shareUrl;

    /**
     * Leaves every field at its Java default. The Parcel constructor is protected, so outside the
     * package and subclasses this is the only way to create an empty instance.
     */
    public FindAttentionBean() {
    }

    public String getCTime() {
        return cTime;
    }

    public Object getCollectCount() {
        return collectCount;
    }

    public String getCommentsCount() {
        return commentsCount;
    }

    public String getFavCount() {
        return favCount;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public String getMsgCate() {
        return msgCate;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgPicture() {
        return msgPicture;
    }

    public List<String> getMsgTag() {
        return msgTag;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public Object getRewardCount() {
        return rewardCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUserId() {
        return userId;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public String getVideoId() {
        return videoId;
    }

    public List<Vouch> getVouch() {
        return vouch;
    }

    public void setCTime(String cTime) {
        this.cTime = cTime;
    }

    public void setCollectCount(Object collectCount) {
        this.collectCount = collectCount;
    }

    public void setCommentsCount(String commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setMsgCate(String msgCate) {
        this.msgCate = msgCate;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgPicture(String msgPicture) {
        this.msgPicture = msgPicture;
    }

    public void setMsgTag(List<String> msgTag) {
        this.msgTag = msgTag;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public void setRewardCount(Object rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVouch(List<Vouch> vouch) {
        this.vouch = vouch;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract with the Parcel constructor below: String, String, and so on,
        // then the List, the nested Parcelable and the three ints. Adding, removing or reordering
        // a write without doing the same in the constructor shifts every later read and corrupts
        // the rebuilt bean.
        dest.writeString(this.msgId);
        dest.writeString(this.userId);
        dest.writeString(this.msgType);
        dest.writeString(this.msgContent);
        dest.writeString(this.msgPicture);
        dest.writeString(this.commentsCount);
        dest.writeString(this.favCount);
        dest.writeString(this.msgTitle);
        // writeList records each element's type with it, so the String elements can be read back
        // without a custom class loader.
        dest.writeList(this.msgTag);
        dest.writeString(this.msgCate);
        dest.writeString(this.videoId);
        dest.writeString(this.cTime);
        // writeParcelable writes the nested bean's class name and then its own fields; a null
        // userInfo is written as null and read back as null.
        dest.writeParcelable(this.userInfo, flags);
        // Flags go out as plain ints and are restored with the same values, including values other
        // than 0 and 1.
        dest.writeInt(this.isAttention);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.isPraise);
        dest.writeString(this.shareUrl);
        dest.writeString(this.msgUrl);
    }

    /**
     * Reads fields in exactly the sequence writeToParcel wrote them; Parcel has no field names, so
     * the position of each read is what maps data to a field.
     */
    protected FindAttentionBean(Parcel in) {
        this.msgId = in.readString();
        this.userId = in.readString();
        this.msgType = in.readString();
        this.msgContent = in.readString();
        this.msgPicture = in.readString();
        this.commentsCount = in.readString();
        this.favCount = in.readString();
        this.msgTitle = in.readString();
        // The class loader is used to resolve element classes while reading; String elements need
        // no app classes. The result is assigned to List<String> without an element check.
        this.msgTag = in.readArrayList(ArrayList.class.getClassLoader());
        this.msgCate = in.readString();
        this.videoId = in.readString();
        this.cTime = in.readString();
        // Passing UserInfoBean's own loader lets the Parcel find the nested app class; the cast
        // matches what writeParcelable wrote.
        this.userInfo = (UserInfoBean) in.readParcelable(UserInfoBean.class.getClassLoader());
        this.isAttention = in.readInt();
        this.isCollect = in.readInt();
        this.isPraise = in.readInt();
        // The last two reads, shareUrl and then msgUrl, must stay in the same order as the last
        // two writes.
        this.shareUrl = in.readString();
        this.msgUrl = in.readString();
    }

    /**
     * Android finds this through reflection by the exact name CREATOR, so it must stay public,
     * static and named as it is.
     */
    public static final Parcelable.Creator<FindAttentionBean> CREATOR = new Parcelable.Creator<FindAttentionBean>() {
        @Override
        public FindAttentionBean createFromParcel(Parcel source) {
            return new FindAttentionBean(source);
        }

        @Override
        public FindAttentionBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel's array reads.
            return new FindAttentionBean[size];
        }
    };

    /**
     * Author profile that is itself Parcelable, so it can be written inside the outer bean's
     * Parcel.
     */
    public static class UserInfoBean implements Parcelable {
        private int isAuth;
        /**
         * 认证信息
         */
        private String authInfo;
        /**
         * 会员类型
         */
        private int memType;
        /**
         * 用户头像挂件
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mixed String and int writes; the constructor below must read each one at the same
            // position and with the same type, for example the int memType as the fourth value.
            dest.writeString(this.userName);
            dest.writeString(this.roomNum);
            dest.writeString(this.userHeadImg);
            dest.writeInt(this.memType);
            dest.writeString(this.wealthLevel);
            dest.writeString(this.richLevel);
            dest.writeInt(this.isAuth);
            dest.writeString(this.pendant);
            dest.writeString(this.authInfo);
        }

        /**
         * Mirrors writeToParcel one read per write; any change to one side needs the same change
         * to the other.
         */
        protected UserInfoBean(Parcel in) {
            this.userName = in.readString();
            this.roomNum = in.readString();
            this.userHeadImg = in.readString();
            this.memType = in.readInt();
            this.wealthLevel = in.readString();
            this.richLevel = in.readString();
            this.isAuth = in.readInt();
            this.pendant = in.readString();
            this.authInfo = in.readString();
        }

        /**
         * Required by Android under the name CREATOR so that readParcelable in the outer bean can
         * rebuild this type.
         */
        public static final Parcelable.Creator<UserInfoBean> CREATOR = new Parcelable.Creator<UserInfoBean>() {
            @Override
            public UserInfoBean createFromParcel(Parcel source) {
                return new UserInfoBean(source);
            }

            @Override
            public UserInfoBean[] newArray(int size) {
                return new UserInfoBean[size];
            }
        };
    }
}
