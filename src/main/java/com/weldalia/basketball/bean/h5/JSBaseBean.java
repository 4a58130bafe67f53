package com.weldalia.basketball.bean.h5;

/**
 * A command from a web page; only its parameters are read.
 */
public class JSBaseBean<T> {

    private T params;

    public T getParams() {
        return params;
    }
}
