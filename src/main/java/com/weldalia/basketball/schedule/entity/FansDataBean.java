package com.weldalia.basketball.schedule.entity;

/**
 * One labelled value of a player's fan-rating data.
 */
public class FansDataBean {

    private String key;
    private String value;

    public FansDataBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
