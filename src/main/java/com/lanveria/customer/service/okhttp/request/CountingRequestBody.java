/*
 * Wraps a multipart body so that the bytes it writes are counted as they pass to the network sink.
 * Progress goes to the callback on the main thread each time the whole-percent value changes. Type
 * and length come unchanged from the delegate, so the request framing is the same as sending the
 * delegate directly.
 */
package com.lanveria.customer.service.okhttp.request;

import com.lanveria.customer.service.okhttp.OkHttpUtils;
import com.lanveria.customer.service.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends a body as it is and posts the share written so far to callback.inProgress on the main
 * thread, once per whole percent.
 */
class CountingRequestBody extends RequestBody {

    private final RequestBody delegate;
    private final Callback callback;

    CountingRequestBody(RequestBody delegate, Callback callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // Gives the same length as the delegate, which keeps the Content-Length header and the
        // bytes counted in step.
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A length of -1 (unknown) keeps progress at 0 for the whole upload.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;
            int shown = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Bytes are passed on before being counted, so progress never runs ahead of what
                // reached the sink.
                super.write(source, byteCount);
                written += byteCount;
                // Example: total 500000 after 8192 bytes gives 0.016384, shown as 1.
                final float progress = total > 0 ? written * 1.0f / total : 0;
                if ((int) (progress * 100) != shown) {
                    shown = (int) (progress * 100);
                    OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.inProgress(progress);
                        }
                    });
                }
            }
        });
        delegate.writeTo(counting);
        // The buffered wrapper holds back bytes until they are flushed. Without this flush the
        // tail would not reach the sink, and the last percent would never be reported.
        counting.flush();
    }
}
