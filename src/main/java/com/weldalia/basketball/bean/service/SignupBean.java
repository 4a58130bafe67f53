package com.weldalia.basketball.bean.service;

/**
 * An exam open for sign-up. status: 0 coming, 1 open, 2 running, 3 ended, else waiting.
 * uiType is local: 1 marks the adapter's footer row.
 */
public class SignupBean {

    private String examinationId;
    private String name;
    private String img;
    private String examTime;
    private String city;
    private int status;
    private int uiType;

    public String getExaminationId() {
        return examinationId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getExamTime() {
        return examTime;
    }

    public String getCity() {
        return city;
    }

    public int getStatus() {
        return status;
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }
}
