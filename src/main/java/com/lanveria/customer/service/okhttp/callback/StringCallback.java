/*
 * Reads the whole body as text on the HTTP thread. The main-thread delivery passes through
 * onResponse(Object), which casts to String and calls onResponse(String), so a subclass may
 * override either one.
 */
package com.lanveria.customer.service.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * The body as text. Subclasses override either onResponse(String) or onResponse(Object).
 */
public abstract class StringCallback extends Callback {

    @Override
    public Object parseNetworkResponse(Response response) throws IOException {
        // Reads the entire body into memory, decoding it with the response's charset.
        return response.body().string();
    }

    public void onResponse(String response) {
    }

    public void onResponse(Object response) {
        // Overriding this one skips the String overload unless the override calls super.
        onResponse((String) response);
    }

    @Override
    public final void deliverResponse(Object result) {
        onResponse(result);
    }
}
