package com.weldalia.basketball.bean.service;

/**
 * A notice of the service hall.
 */
public class NoticeBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
