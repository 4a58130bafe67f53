package com.weldalia.basketball.bean.comment;

/**
 * A heading row in a comment list.
 */
public class CommentLabelBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
