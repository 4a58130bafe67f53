/*
 * Models a configuration tree of four sections: agreement, function, shopping and system. Each
 * section is a nested class of String fields or page entries. Shopping and system entries pair a
 * url with an isTitleBar string through three look-alike classes: WebBean, FansBean and
 * SignInBean. Every nested class here is a non-static inner class, so in plain Java each instance
 * needs an enclosing ConfigBean, as in config.new WebBean(). No value is checked or converted, and
 * every flag stays a String for callers to read.
 */
package com.weldalia.basketball.bean;

/**
 * 动态配置数据实体
 */
public class ConfigBean {

    /**
     * Each section is null until set, so a chain such as getFunction().getGrayMode() needs a null
     * check on the section first.
     */
    private AgreementBean agreement;
    private FunctionBean function;
    private ShoppingBean shopping;
    private SystemBean system;

    public AgreementBean getAgreement() {
        return agreement;
    }

    public FunctionBean getFunction() {
        return function;
    }

    public ShoppingBean getShopping() {
        return shopping;
    }

    public SystemBean getSystem() {
        return system;
    }

    public void setAgreement(AgreementBean agreement) {
        this.agreement = agreement;
    }

    public void setFunction(FunctionBean function) {
        this.function = function;
    }

    public void setShopping(ShoppingBean shopping) {
        this.shopping = shopping;
    }

    public void setSystem(SystemBean system) {
        this.system = system;
    }

    /**
     * The five agreement fields are Strings with no format rule here; a url and plain text are
     * treated alike.
     */
    public class AgreementBean {

        private String cancelAgreement;
        private String contributeWay;
        private String memberAgreement;
        private String privacyAgreement;
        private String userAgreement;

        public String getCancelAgreement() {
            return cancelAgreement;
        }

        public String getContributeWay() {
            return contributeWay;
        }

        public String getMemberAgreement() {
            return memberAgreement;
        }

        public String getPrivacyAgreement() {
            return privacyAgreement;
        }

        public String getUserAgreement() {
            return userAgreement;
        }

        public void setCancelAgreement(String cancelAgreement) {
            this.cancelAgreement = cancelAgreement;
        }

        public void setContributeWay(String contributeWay) {
            this.contributeWay = contributeWay;
        }

        public void setMemberAgreement(String memberAgreement) {
            this.memberAgreement = memberAgreement;
        }

        public void setPrivacyAgreement(String privacyAgreement) {
            this.privacyAgreement = privacyAgreement;
        }

        public void setUserAgreement(String userAgreement) {
            this.userAgreement = userAgreement;
        }
    }

    /**
     * Switches such as grayMode, showIntegral and isOpenFansComment are Strings, not booleans, so
     * a caller has to compare their text rather than test a boolean. This class defines no true
     * value.
     */
    public class FunctionBean {

        private String articleComment;
        private String grayMode;
        private String integralGuideWord;
        private String isOpenFansComment;
        private String showIntegral;
        private String videoComment;

        public String getArticleComment() {
            return articleComment;
        }

        public String getGrayMode() {
            return grayMode;
        }

        public String getIntegralGuideWord() {
            return integralGuideWord;
        }

        public String getIsOpenFansComment() {
            return isOpenFansComment;
        }

        public String getShowIntegral() {
            return showIntegral;
        }

        public String getVideoComment() {
            return videoComment;
        }

        public void setArticleComment(String articleComment) {
            this.articleComment = articleComment;
        }

        public void setGrayMode(String grayMode) {
            this.grayMode = grayMode;
        }

        public void setIntegralGuideWord(String integralGuideWord) {
            this.integralGuideWord = integralGuideWord;
        }

        public void setIsOpenFansComment(String isOpenFansComment) {
            this.isOpenFansComment = isOpenFansComment;
        }

        public void setShowIntegral(String showIntegral) {
            this.showIntegral = showIntegral;
        }

        public void setVideoComment(String videoComment) {
            this.videoComment = videoComment;
        }
    }

    /**
     * Five shopping pages, each a WebBean holding url and isTitleBar; a page missing from the data
     * leaves its field null.
     */
    public class ShoppingBean {

        private WebBean address;
        private WebBean coupon;
        private WebBean favorite;
        private WebBean index;
        private WebBean order;

        public WebBean getAddress() {
            return address;
        }

        public WebBean getCoupon() {
            return coupon;
        }

        public WebBean getFavorite() {
            return favorite;
        }

        public WebBean getIndex() {
            return index;
        }

        public WebBean getOrder() {
            return order;
        }

        public void setAddress(WebBean address) {
            this.address = address;
        }

        public void setCoupon(WebBean coupon) {
            this.coupon = coupon;
        }

        public void setFavorite(WebBean favorite) {
            this.favorite = favorite;
        }

        public void setIndex(WebBean index) {
            this.index = index;
        }

        public void setOrder(WebBean order) {
            this.order = order;
        }
    }

    /**
     * Mixes types: logout and message are WebBeans, while fans and signin use FansBean and
     * SignInBean. Those two have the same two fields but are not interchangeable with WebBean in
     * Java.
     */
    public class SystemBean {

        private FansBean fans;
        private WebBean logout;
        private WebBean message;
        private SignInBean signin;

        public FansBean getFans() {
            return fans;
        }

        public WebBean getLogout() {
            return logout;
        }

        public WebBean getMessage() {
            return message;
        }

        public SignInBean getSignin() {
            return signin;
        }

        public void setFans(FansBean fans) {
            this.fans = fans;
        }

        public void setLogout(WebBean logout) {
            this.logout = logout;
        }

        public void setMessage(WebBean message) {
            this.message = message;
        }

        public void setSignin(SignInBean signin) {
            this.signin = signin;
        }
    }

    /**
     * A page entry holding url plus isTitleBar as a String, where LaunchBean holds an int of the
     * same name.
     */
    public class WebBean {

        private String isTitleBar;
        private String url;

        public String getIsTitleBar() {
            return isTitleBar;
        }

        public String getUrl() {
            return url;
        }

        public void setIsTitleBar(String isTitleBar) {
            this.isTitleBar = isTitleBar;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Same shape as WebBean but a separate type, so a FansBean cannot be passed where a WebBean is
     * expected.
     */
    public class FansBean {

        private String isTitleBar;
        private String url;

        public String getIsTitleBar() {
            return isTitleBar;
        }

        public String getUrl() {
            return url;
        }

        public void setIsTitleBar(String isTitleBar) {
            this.isTitleBar = isTitleBar;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Same two fields as WebBean and FansBean; changing one of the three classes does not change
     * the others.
     */
    public class SignInBean {

        private String isTitleBar;
        private String url;

        public String getIsTitleBar() {
            return isTitleBar;
        }

        public String getUrl() {
            return url;
        }

        public void setIsTitleBar(String isTitleBar) {
            this.isTitleBar = isTitleBar;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
