/*
 * Defines the hooks a request reports through: RequestCall calls them in a fixed order, and a
 * subclass decides how a response becomes a result and how that result reaches its own onResponse.
 */
package com.lanveria.customer.service.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What a request reports back. onBefore runs on the caller's thread before the request is sent;
 * parseNetworkResponse on the HTTP thread; inProgress, onError, the response and onAfter on the
 * main thread.
 */
public abstract class Callback {

    public void onBefore(Request request) {
    }

    public void onAfter() {
    }

    /** Upload progress of a multipart body, from 0 to 1. */
    public void inProgress(float progress) {
    }

    /**
     * Whatever this returns is posted to deliverResponse. Whatever it throws is posted to onError
     * instead.
     */
    public abstract Object parseNetworkResponse(Response response) throws Exception;

    /** Never gets a null exception from the request itself. */
    public abstract void onError(Call call, Exception e);

    /** Hands the parsed result to the subclass's onResponse. */
    public abstract void deliverResponse(Object result);
}
