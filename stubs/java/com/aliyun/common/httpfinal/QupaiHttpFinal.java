/*
 * Stand-in for the Aliyun short-video SDK's HTTP setup (com.aliyun.common.httpfinal), which no
 * registry serves: the stand-in recorder makes no requests, so there is nothing to set up.
 */
package com.aliyun.common.httpfinal;

public class QupaiHttpFinal {
    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
    }
}
