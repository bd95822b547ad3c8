/*
 * Builds a POST request. With no files added, the params go as an url-encoded form. Once a file is
 * added, params and files go together as multipart/form-data, wrapped in CountingRequestBody so
 * that the upload reports progress. Headers are added on top of whatever OkHttp sets itself.
 */
package com.lanveria.customer.service.okhttp.request;

import com.lanveria.customer.service.okhttp.callback.Callback;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST of form fields; with files added it is sent as multipart/form-data and reports its
 * upload progress to the callback's inProgress(float).
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    /**
     * Insertion order is the field order in the body; a repeated key overwrites its earlier value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private Map<String, String> headers;
    /**
     * Each part is built when the file is added, but the file is read only when the request body
     * is written.
     */
    private final List<MultipartBody.Part> files = new ArrayList<>();

    /** The content type is guessed from filename. */
    public PostFormBuilder addFile(String name, String filename, File file) {
        // Guessed from the extension alone; for example "a.png" gives image/png. An unknown
        // extension gives octet-stream.
        String type = URLConnection.guessContentTypeFromName(filename);
        files.add(MultipartBody.Part.createFormData(name, filename, RequestBody.create(
                MediaType.parse(type == null ? "application/octet-stream" : type), file)));
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    /** May be null: no extra headers. */
    public PostFormBuilder headers(Map<String, String> headers) {
        // Kept as given, not copied, and read when execute builds the request. A later call
        // replaces the map rather than merging into it.
        this.headers = headers;
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    @Override
    Request createRequest(Callback callback) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                // A null value becomes an empty field.
                form.add(param.getKey(), value(param.getValue()));
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), value(param.getValue()));
            }
            for (MultipartBody.Part file : files) {
                multipart.addPart(file);
            }
            // Only this branch counts progress, so a form without files never calls inProgress.
            body = new CountingRequestBody(multipart.build(), callback);
        }
        Request.Builder request = new Request.Builder().url(httpUrl()).post(body);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // addHeader appends, so a name OkHttp already sets can end up sent twice.
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        return request.build();
    }
}
