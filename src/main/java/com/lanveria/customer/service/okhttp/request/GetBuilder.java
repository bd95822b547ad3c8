/*
 * Builds a GET request: the params are appended to the url's query by HttpUrl, which encodes them,
 * and the callback is not used.
 */
package com.lanveria.customer.service.okhttp.request;

import com.lanveria.customer.service.okhttp.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET with its params added to the url's query.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    private Object tag;
    /**
     * Insertion order becomes the query order. A repeated key overwrites its earlier value in
     * place.
     */
    private final Map<String, String> params = new LinkedHashMap<>();

    public GetBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public GetBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    Request createRequest(Callback callback) {
        HttpUrl.Builder builder = httpUrl().newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Adds to any query already in the url instead of replacing it. A null value is sent
            // as "key=".
            builder.addQueryParameter(param.getKey(), value(param.getValue()));
        }
        // The tag is null unless tag() was called.
        return new Request.Builder().url(builder.build()).tag(tag).get().build();
    }
}
