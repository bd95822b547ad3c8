/*
 * Turns a builder into a single asynchronous call on the shared client. Parsing runs on OkHttp's
 * thread, and every callback after that is posted to the shared main-thread handler. Because that
 * handler runs posts in order, progress posted during parsing always comes before the response.
 */
package com.lanveria.customer.service.okhttp.request;

import android.os.Handler;

import com.lanveria.customer.service.okhttp.OkHttpUtils;
import com.lanveria.customer.service.okhttp.callback.Callback;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request, sent by execute. A status of 400 or more, a failed call or a failed parse all
 * go to onError; onAfter follows onError or the response.
 */
public class RequestCall {

    private final OkHttpRequestBuilder<?> builder;

    RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    /** Sends the request in the background; callback may be null. */
    public void execute(Callback callback) {
        // A null callback is replaced by one that reads the body as a string and then drops both
        // result and error, so the code below never checks for null.
        final Callback cb = callback != null ? callback : new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }
        };
        final Handler delivery = OkHttpUtils.getInstance().getDelivery();
        Request request;
        try {
            // A bad url is reported through onError with a null call. onBefore is then skipped,
            // because there is no request.
            request = builder.createRequest(cb);
        } catch (IllegalArgumentException e) {
            sendError(delivery, cb, null, e);
            return;
        }
        // Runs on the caller's thread before the request is queued.
        cb.onBefore(request);
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(delivery, cb, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Checked before parsing, so an error body never reaches parseNetworkResponse.
                    // Example: a 404 becomes IOException "HTTP 404 " followed by the url. A 3xx
                    // that was not followed still goes to parsing.
                    if (response.code() >= 400) {
                        sendError(delivery, cb, call, new IOException("HTTP " + response.code() + " " + call.request().url()));
                        return;
                    }
                    // Only the parsed object crosses to the main thread; the response itself is
                    // closed before the Runnable runs.
                    final Object result = cb.parseNetworkResponse(response);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.deliverResponse(result);
                            cb.onAfter();
                        }
                    });
                } catch (Exception e) {
                    // Covers anything parseNetworkResponse throws, including a failed FileCallBack
                    // write.
                    sendError(delivery, cb, call, e);
                } finally {
                    // Runs on every path, the early error return included, so the connection is
                    // always released.
                    response.close();
                }
            }
        });
    }

    private static void sendError(Handler delivery, final Callback cb, final Call call, final Exception e) {
        // onError and onAfter share a single Runnable, so nothing posted later can run between
        // them.
        delivery.post(new Runnable() {
            @Override
            public void run() {
                cb.onError(call, e);
                cb.onAfter();
            }
        });
    }
}
