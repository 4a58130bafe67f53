/*
 * Describes one menu entry: a name, an int drawable, an int tag, an isLogin flag, and either an
 * activity class or a url with an isTitleBar string. Two constructors choose the target kind, and
 * setters can change any field afterward.
 */
package com.weldalia.basketball.bean;

public class MineMenuBean {
    private String name;
    private int drawable;
    private int tag;
    /**
     * act is a raw Class, so nothing here limits which type it names.
     */
    private Class act;
    private boolean isLogin;
    private String isTitleBar;
    private String url;

    /**
     * Activity form: arguments come in the order name, drawable, tag, isLogin, act, and isTitleBar
     * stays null.
     */
    public MineMenuBean( String name, int drawable, int tag,boolean isLogin, Class act) {
        this.name = name;
        this.drawable = drawable;
        this.tag = tag;
        this.act = act;
        this.isLogin = isLogin;
        this.url = url;
    }

    /**
     * Url form: sets url and isTitleBar as a String and leaves act null, so a null act marks an
     * entry built this way.
     */
    public MineMenuBean(String name, int drawable, int tag,boolean isLogin, String url, String isTitleBar) {
        this.name = name;
        this.drawable = drawable;
        this.tag = tag;
        this.isLogin = isLogin;
        this.url = url;
        this.isTitleBar = isTitleBar;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public Class getAct() {
        return act;
    }

    public void setAct(Class act) {
        this.act = act;
    }
    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getIsTitleBar() {
        return isTitleBar;
    }

    public void setIsTitleBar(String isTitleBar) {
        this.isTitleBar = isTitleBar;
    }
}
