/*
 * Builds a POST request whose body is the content string encoded under the given media type; the
 * callback is not used.
 */
package com.lanveria.customer.service.okhttp.request;

import com.lanveria.customer.service.okhttp.callback.Callback;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST whose body is the given text, sent as mediaType.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private MediaType mediaType;
    private String content;

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    Request createRequest(Callback callback) {
        // Null content is sent as an empty body. A null mediaType leaves the body without a
        // content type and encodes it as UTF-8.
        return new Request.Builder().url(httpUrl()).post(RequestBody.create(mediaType, value(content))).build();
    }
}
