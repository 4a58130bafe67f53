/*
 * Carries one success flag, which is false until setSuccess stores a value.
 */
package com.weldalia.basketball.bean;

public class PayBean {

    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
