/*
 * Stand-in for the Alipay ZIM face verification SDK (com.alipay.face.api), which no registry
 * serves: a verification result; code 1000 means the face was verified.
 */
package com.alipay.face.api;

public class ZIMResponse {
    public int code;

    public ZIMResponse(int code) {
        this.code = code;
    }
}
