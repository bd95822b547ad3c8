/*
 * Streams a response body to disk on the HTTP thread and returns the written File, which
 * deliverResponse then casts back and passes to onResponse on the main thread. Progress is posted
 * to the main thread only when the whole-percent value changes.
 */
package com.lanveria.customer.service.okhttp.callback;

import com.lanveria.customer.service.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Saves the body as destFileDir/destFileName and hands over that file.
 */
public abstract class FileCallBack extends Callback {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /** Download progress, from 0 to 1, of total bytes (-1 when the length is unknown). */
    public abstract void inProgress(float progress, long total);

    public abstract void onResponse(File file);

    @Override
    public Object parseNetworkResponse(Response response) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        // With an unknown length (-1), progress stays 0. That posts once on the first chunk, when
        // shown moves from -1 to 0, and never again.
        final long total = response.body().contentLength();
        long sum = 0;
        // Starts at -1 so that the first chunk always posts, even at 0%.
        int shown = -1;
        byte[] buf = new byte[8192];
        InputStream in = response.body().byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            for (int len; (len = in.read(buf)) != -1; ) {
                out.write(buf, 0, len);
                sum += len;
                // Example: total 200000 and a first read of 8192 bytes gives 0.04096, shown as 4,
                // so it is posted.
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                // Skipping unchanged percents caps the posts at about 101, however many reads
                // there are.
                if ((int) (progress * 100) == shown) {
                    continue;
                }
                shown = (int) (progress * 100);
                OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        inProgress(progress, total);
                    }
                });
            }
        } finally {
            // Both streams are closed on success and on failure; an exception then goes on to
            // RequestCall, which reports onError.
            out.close();
            in.close();
        }
        return file;
    }

    @Override
    public final void deliverResponse(Object result) {
        onResponse((File) result);
    }
}
