/*
 * Stand-in for GsonFactory (com.hjq.gson.factory), which no registry serves: one shared Gson.
 */
package com.hjq.gson.factory;

import com.google.gson.Gson;

public class GsonFactory {
    private static volatile Gson gson;

    public static Gson getSingletonGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
