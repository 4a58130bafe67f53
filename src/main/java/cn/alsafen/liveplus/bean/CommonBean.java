/*
 * Lets one class wrap any payload type T next to its control status; with no setters, both parts
 * are only read.
 */
package cn.alsafen.liveplus.bean;

import cn.alsafen.liveplus.bean.home.ControlBean;

/**
 * The response envelope: {"control":{status, message, ...}, "data":...}.
 */
public class CommonBean<T> {
    private ControlBean control;
    private T data;

    public ControlBean getControl() {
        return control;
    }

    public T getData() {
        return data;
    }
}
