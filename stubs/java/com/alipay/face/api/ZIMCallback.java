/*
 * Stand-in for the Alipay ZIM face verification SDK (com.alipay.face.api), which no registry
 * serves: hears the verification result.
 */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
