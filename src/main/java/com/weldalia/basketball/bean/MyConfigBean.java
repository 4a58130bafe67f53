/*
 * Holds two lists of service entries, mainService and moreService, of the same MoreServiceDTO
 * type. Each entry carries display fields, a skip type and url, an isTitleBar string and a login
 * flag stored as text. The login flag is read and written through boolean accessors that convert
 * to and from "1" and "0". Both classes print their contents through toString.
 */
package com.weldalia.basketball.bean;

import android.text.TextUtils;

import java.util.List;

public class MyConfigBean {

    /**
     * Either list is null until set; toString then prints "null" for it rather than throwing.
     */
    private List<MoreServiceDTO> mainService;
    private List<MoreServiceDTO> moreService;

    public List<MoreServiceDTO> getMainService() {
        return mainService;
    }

    public List<MoreServiceDTO> getMoreService() {
        return moreService;
    }

    public void setMainService(List<MoreServiceDTO> mainService) {
        this.mainService = mainService;
    }

    public void setMoreService(List<MoreServiceDTO> moreService) {
        this.moreService = moreService;
    }

    @Override
    public String toString() {
        return "MyConfigBean{" + "mainService=" + mainService + ", moreService=" + moreService + '}';
    }

    /**
     * Static nested, unlike ConfigBean's inner classes, so it can be created without a
     * MyConfigBean instance.
     */
    public static class MoreServiceDTO {

        private String name;
        private String showArea;
        private String iconText;
        private String imgUrl;
        private String isLogin;
        private String skipType;
        private String isTitleBar;
        private String skipUrl;
        private String showType;

        public String getIconText() {
            return iconText;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsTitleBar() {
            return isTitleBar;
        }

        public String getName() {
            return name;
        }

        public String getShowArea() {
            return showArea;
        }

        public String getShowType() {
            return showType;
        }

        public String getSkipType() {
            return skipType;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        /**
         * Only the exact text "1" counts as true. null or "" return false through the isEmpty
         * check, and "0", "true" or " 1" fail equals. Checking isEmpty first keeps a null field
         * from throwing in equals.
         */
        public boolean isLogin() {
            if (TextUtils.isEmpty(isLogin)) {
                return false;
            }
            return isLogin.equals("1");
        }

        public void setIconText(String iconText) {
            this.iconText = iconText;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setIsTitleBar(String isTitleBar) {
            this.isTitleBar = isTitleBar;
        }

        /**
         * Writes "1" or "0", so setLogin(true) followed by isLogin() gives true and
         * setLogin(false) gives false. There is no setter for arbitrary text.
         */
        public void setLogin(boolean login) {
            isLogin = login ? "1" : "0";
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowArea(String showArea) {
            this.showArea = showArea;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

        public void setSkipType(String skipType) {
            this.skipType = skipType;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        @Override
        public String toString() {
            // Prints every field except isLogin.
            return "MoreServiceDTO{" + "name='" + name + '\'' + ", showArea='" + showArea + '\'' + ", iconText='" + iconText + '\'' + ", imgUrl='" + imgUrl + '\'' + ", skipType='" + skipType + '\'' + ", isTitleBar='" + isTitleBar + '\'' + ", skipUrl='" + skipUrl + '\'' + ", showType='" + showType + '\'' + '}';
        }
    }

}
