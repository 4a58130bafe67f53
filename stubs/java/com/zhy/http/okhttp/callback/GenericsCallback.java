/*
 * Stand-in for the okhttputils library (com.zhy.http.okhttp), which no registry serves: a callback
 * that turns the JSON body into the subclass's type argument with Gson.
 */
package com.zhy.http.okhttp.callback;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class GenericsCallback<T> extends Callback<T> {
    private static final Gson GSON = new Gson();

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String body = response.body().string();
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg == String.class) {
                return (T) body;
            }
            return GSON.fromJson(body, arg);
        }
        return (T) body;
    }
}
