/*
 * Describes a launch target: a type code whose listed values are the TYPE_ constants, an id, a
 * second value, a title, an isTitleBar int and a from string. Accessor names differ from field
 * names, so serialization by field name sees value1 and code, not id and type.
 */
package com.weldalia.basketball.bean;

public class LaunchBean {


    public static final String TYPE_ARTICLE="1";//文章
    public static final String TYPE_VIDEO="2";//视频
    public static final String TYPE_VIDEO_SMALL="3";//小视频
    public static final String TYPE_ATLAS="4";//图集
    public static final String TYPE_ALBUM="5";//专辑
    public static final String TYPE_SCHEDULE="6";//赛程
    public static final String TYPE_H5="7";//h5
    public static final String TYPE_VIDEO_LIST="8";//视频列表
    public static final String TYPE_FANS_DETAIL="9";//球迷详情

    private String value1;//ID
    private String value2;
    private String title;//标题
    /**
     * Defaults to 1, so a bean built without calling setIsTitleBar keeps that value.
     */
    private int isTitleBar =1;//是否显示带标题的页面
    private String code;//类型code
    private String from;//来源

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * The id accessors read and write value1; there is no field named id.
     */
    public String getId() {
        return value1;
    }

    public void setId(String id) {
        this.value1 = id;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsTitleBar() {
        return isTitleBar;
    }

    public void setIsTitleBar(int isTitleBar) {
        this.isTitleBar = isTitleBar;
    }

    /**
     * The type accessors read and write code, so setType(TYPE_H5) makes getType return "7".
     */
    public String getType() {
        return code;
    }

    public void setType(String type) {
        this.code = type;
    }


}
