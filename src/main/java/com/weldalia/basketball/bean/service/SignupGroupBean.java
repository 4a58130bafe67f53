package com.weldalia.basketball.bean.service;

import java.util.List;

/**
 * The exam sign-up block of the service hall: the top exams, the exam page URL and the full list's URL.
 */
public class SignupGroupBean {

    private List<SignupBean> list;
    private String url;
    private String listUrl;

    public List<SignupBean> getList() {
        return list;
    }

    public void setList(List<SignupBean> list) {
        this.list = list;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getListUrl() {
        return listUrl;
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }
}
