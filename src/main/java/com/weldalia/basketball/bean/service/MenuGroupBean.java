package com.weldalia.basketball.bean.service;

/**
 * One row of the service hall menu: two entries, the right one may be missing.
 */
public class MenuGroupBean {

    private MenuBean left;
    private MenuBean right;

    public MenuBean getLeft() {
        return left;
    }

    public void setLeft(MenuBean left) {
        this.left = left;
    }

    public MenuBean getRight() {
        return right;
    }

    public void setRight(MenuBean right) {
        this.right = right;
    }
}
