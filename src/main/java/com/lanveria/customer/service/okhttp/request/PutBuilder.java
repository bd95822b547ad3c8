/*
 * Builds a PUT request whose body is the string given to requestBody, encoded under the given
 * media type; the callback is not used.
 */
package com.lanveria.customer.service.okhttp.request;

import com.lanveria.customer.service.okhttp.callback.Callback;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A PUT whose body is the given text, sent as mediaType.
 */
public class PutBuilder extends OkHttpRequestBuilder<PutBuilder> {

    private MediaType mediaType;
    private String content;

    public PutBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PutBuilder requestBody(String content) {
        this.content = content;
        return this;
    }

    @Override
    Request createRequest(Callback callback) {
        // Null content becomes an empty body, and a null mediaType gives no content type, as in
        // PostStringBuilder.
        return new Request.Builder().url(httpUrl()).put(RequestBody.create(mediaType, value(content))).build();
    }
}
