/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves: the error a failed
 * login or share reports.
 */
package com.tencent.tauth;

public class UiError {
}
