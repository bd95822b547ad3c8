/*
 * Keeps one process-wide OkHttp client and a main-thread Handler that every request in the SDK
 * shares. The static factories return a fresh builder per request, and RequestCall.execute later
 * reads the client and handler through getInstance. debug and setConnectTimeout never change the
 * client in place: they swap in a rebuilt copy, so only calls made after the swap see the change.
 */
package com.lanveria.customer.service.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lanveria.customer.service.okhttp.request.GetBuilder;
import com.lanveria.customer.service.okhttp.request.PostFormBuilder;
import com.lanveria.customer.service.okhttp.request.PostStringBuilder;
import com.lanveria.customer.service.okhttp.request.PutBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * One OkHttpClient for the whole SDK, and the main-thread handler that callbacks run on.
 */
public class OkHttpUtils {

    /**
     * Created lazily, under the class lock, on the first getInstance call.
     */
    private static OkHttpUtils instance;

    /**
     * Volatile because debug and setConnectTimeout replace it under the lock while getOkHttpClient
     * reads it without one.
     */
    private volatile OkHttpClient client = new OkHttpClient();
    /**
     * Names the main looper explicitly, so the first getInstance call may come from any thread.
     */
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private volatile String debugTag;

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    /** Logs each request and its status under tag; calling it again only changes the tag. */
    public synchronized OkHttpUtils debug(String tag) {
        // The interceptor is added only once, so repeated calls never stack loggers; it reads
        // debugTag on every request, which is how a later tag takes effect.
        if (debugTag == null) {
            client = client.newBuilder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Log.d(debugTag, chain.request().method() + " " + chain.request().url());
                    Response response = chain.proceed(chain.request());
                    Log.d(debugTag, response.code() + " " + chain.request().url());
                    return response;
                }
            }).build();
        }
        debugTag = tag;
        return this;
    }

    public synchronized void setConnectTimeout(int timeout, TimeUnit unit) {
        // newBuilder keeps the existing interceptors, so debug logging survives a timeout change;
        // calls already started keep the old client.
        client = client.newBuilder().connectTimeout(timeout, unit).build();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static PutBuilder put() {
        return new PutBuilder();
    }
}
