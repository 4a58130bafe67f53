/*
 * Describes one channel entry with ids, names, images, ordering text, type strings, a link and
 * several flags. Most flags are strings. isDefault and isFixed have boolean helpers that treat
 * only "1" as set, isIndex and isShow are returned only as raw strings, and isLogin is an int.
 */
package cn.alsafen.liveplus.bean;

public class ChannelBean {

    private String backgroundImg;
    private String channelId;
    private String ctime;
    private String customizedLogo;
    private String id;
    private String isDefault;
    private String isFixed;
    private String isIndex;
    /**
     * The only int flag here, so it defaults to 0 rather than null when never set.
     */
    private int isLogin;
    private String isShow;
    private String logo;
    private String name;
    /**
     * orderbase is text, so comparing two channels by it compares strings: "10" sorts before "9"
     * unless the value is parsed to a number first.
     */
    private String orderbase;
    private String ptype;
    private String showType;
    /**
     * type, ptype, typeId and showType are independent strings, and none of them is derived from
     * another.
     */
    private String type;
    private String typeId;
    private String url;

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCtime() {
        return ctime;
    }

    public String getCustomizedLogo() {
        return customizedLogo;
    }

    public String getId() {
        return id;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getIsFixed() {
        return isFixed;
    }

    public String getIsIndex() {
        return isIndex;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOrderbase() {
        return orderbase;
    }

    public String getPtype() {
        return ptype;
    }

    public String getShowType() {
        return showType;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True only when isDefault is exactly "1"; null, "0", " 1" and "true" all give false.
     */
    public boolean isDefault() {
        return "1".equals(isDefault);
    }

    /**
     * Follows the same rule as isDefault: only the string "1" counts, and a null isFixed gives
     * false because the comparison starts from the literal.
     */
    public boolean isFixed() {
        return "1".equals(isFixed);
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    /**
     * Only stores the given id; channelId and id are separate fields, and neither setter touches
     * the other.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;

    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setCustomizedLogo(String customizedLogo) {
        this.customizedLogo = customizedLogo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsFixed(String isFixed) {
        this.isFixed = isFixed;
    }

    public void setIsIndex(String isIndex) {
        this.isIndex = isIndex;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderbase(String orderbase) {
        this.orderbase = orderbase;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
