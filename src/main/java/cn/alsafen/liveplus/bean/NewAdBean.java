/*
 * Holds one advertisement record: ids, style and type codes, an image list, a jump target, a title
 * and video fields, plus public flags that callers change directly. The getters for title,
 * jumpUrl, totalTimes and videoUrl turn null into an empty string. Several int fields are returned
 * as text through String.valueOf. isEmpty tells callers whether the record lacks a title, images
 * or a style.
 */
package cn.alsafen.liveplus.bean;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;


public class NewAdBean {
    private int adId;
    private int adStyle;
    private int adType;
    private int aderId;
    private List<String> images;
    private String jumpUrl;
    private int jumpType;
    private int posId;
    private String title;
    private String totalTimes;
    private int typeId;
    private int videoId;
    private String videoUrl;

    /**
     * The public fields are read and written by callers directly. Within this class, only mute is
     * read, through isMute.
     */
    public long GDTAdId;

    public boolean isPlayed;
    /**
     * mute starts as true, so a new ad reports itself as muted until a caller sets it to false.
     */
    public boolean mute=true;
    public boolean isAlreadyReport;


    public  boolean isEmpty(){

        // Returns true when the title is null or empty, images is null or empty, or adStyle is 0.
        // For example, title "Sale" with one image and adStyle 2 gives false, but the same values
        // with adStyle 0 give true.
        return TextUtils.isEmpty(getTitle())||images == null||images.isEmpty()||0==adStyle;
    }

    /**
     * isCheck records that checkUrl has finished its loop over images, so later getImages calls
     * skip that loop.
     */
    private boolean isCheck;

    private void checkUrl() {
        // An empty list returns before isCheck is set, so this early exit repeats on each call
        // until images has entries.
        if (images.isEmpty() || isCheck) {
            return ;
        }
        for (int i = 0, len = images.size(); i < len; i++) {
            String v = images.get(i);
            if (v.startsWith("http:") || v.startsWith("https:")) {
                continue;
            }
            images.set(i, v);
        }
        isCheck = true;
    }

    public int getAdId() {
        return adId;
    }

    /**
     * Returns the int as decimal text: adStyle 3 gives "3", and an unset value gives "0".
     */
    public String getAdStyle() {
        return String.valueOf(adStyle);
    }

    public int getAdType() {
        return adType;
    }

    public String getAderId() {
        return String.valueOf(aderId);
    }
    /**
     * Returns the raw int that getAderId turns into text.
     */
    public int getIntAderId() {
        return aderId;
    }

    public List<String> getImages() {
        if (images == null) {
            // A null list yields an immutable empty list, so callers can iterate without a null
            // check but cannot add to the result.
            return Collections.emptyList();
        }
        checkUrl();
        // Returns the stored list itself, so edits made through it change this bean.
        return images;
    }

    public String getJumpType() {
        return String.valueOf(jumpType);
    }

    public String getJumpUrl() {
        // Turns null into "" so callers can use string methods without a null check.
        return null==jumpUrl?"":jumpUrl;
    }

    public int getPosId() {
        return posId;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public String getTotalTimes() {
        return null == totalTimes ? "" : totalTimes;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return null == videoUrl ? "" : videoUrl;
    }

    public boolean isMute() {
        return mute;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAderId(int aderId) {
        this.aderId = aderId;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTimes(String totalTimes) {
        this.totalTimes = totalTimes;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
