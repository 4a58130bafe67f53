/*
 * Holds a report reason's id and title, plus a check flag that starts false and is the only field
 * that can change after construction.
 */
package com.weldalia.basketball.schedule.entity;

/**
 * A reason offered when reporting a fan comment.
 */
public class ReportBean {

    private String id;
    private String title;
    private boolean check;

    /**
     * Takes the title before the id, the reverse of the field order.
     */
    public ReportBean(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
