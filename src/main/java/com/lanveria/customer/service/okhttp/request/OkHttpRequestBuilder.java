/*
 * Holds the url shared by every request builder. httpUrl() parses that url when the request is
 * built, and a bad url surfaces as IllegalArgumentException, which RequestCall.execute turns into
 * onError.
 */
package com.lanveria.customer.service.okhttp.request;

import com.lanveria.customer.service.okhttp.callback.Callback;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * What every request builder has: the url and build(). Each setter returns the builder's own type,
 * so a chain can go on with that builder's own setters.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        // The unchecked cast holds because each builder here names itself as T.
        return (T) this;
    }

    /** Only collects what was set: nothing is checked or sent before RequestCall.execute. */
    public RequestCall build() {
        return new RequestCall(this);
    }

    /** The request to send; throws IllegalArgumentException for a url that can't be sent to. */
    abstract Request createRequest(Callback callback);

    HttpUrl httpUrl() {
        // A null url and one HttpUrl cannot parse, such as one without a scheme, end up in the
        // same exception.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        return httpUrl;
    }

    /** A missing value is sent as an empty one. */
    static String value(String value) {
        return value == null ? "" : value;
    }
}
