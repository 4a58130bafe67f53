/*
 * Holds int fields bindBlog, bindQq and bindWx, a String bindPhone, and String names qqName,
 * wxName and wbName, with plain accessors and no logic.
 */
package com.weldalia.basketball.bean;

public class BindingInfoBean{
    /**
     * The blog, qq and wx bind fields are ints while bindPhone is a String, so phone is read as
     * text and the other three as numbers. This class gives the numbers no meaning.
     */
    private int bindBlog;
    private String bindPhone;
    private int bindQq;
    private int bindWx;
    private String qqName;
    private String wbName;
    private String wxName;

    public int getBindBlog() {
        return bindBlog;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public int getBindQq() {
        return bindQq;
    }

    public int getBindWx() {
        return bindWx;
    }

    public String getQqName() {
        return qqName;
    }

    public String getWbName() {
        return wbName;
    }

    public String getWxName() {
        return wxName;
    }

    public void setBindBlog(int bindBlog) {
        this.bindBlog = bindBlog;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setBindQq(int bindQq) {
        this.bindQq = bindQq;
    }

    public void setBindWx(int bindWx) {
        this.bindWx = bindWx;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public void setWbName(String wbName) {
        this.wbName = wbName;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

}
