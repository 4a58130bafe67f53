package com.weldalia.basketball.bean.service;

/**
 * A section heading in the service hall list.
 */
public class LabelBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
