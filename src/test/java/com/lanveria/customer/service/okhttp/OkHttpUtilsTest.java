package com.lanveria.customer.service.okhttp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanveria.customer.service.ChatTestSupport;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.okhttp.callback.FileCallBack;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Needs the HTTP stand-in running (stubs/run-tests.sh starts it). */
@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** What a callback saw, in order; "main" marks a call made on the main thread. */
    private final List<Object> seen = Collections.synchronizedList(new ArrayList<>());

    private class Recorder extends StringCallback {
        @Override
        public void onBefore(Request request) {
            seen.add("before");
        }

        @Override
        public void inProgress(float progress) {
            if (progress == 1f) {
                seen.add("uploaded");
            }
        }

        @Override
        public void onResponse(String response) {
            seen.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "other");
            seen.add(response);
        }

        @Override
        public void onError(Call call, Exception e) {
            seen.add(Looper.myLooper() == Looper.getMainLooper() ? "main" : "other");
            seen.add(e);
        }
    }

    @Before
    public void pointAtStandIn() {
        Constant.HTTP_URL_TEST_PREFIX = ChatTestSupport.HTTP;
        Constant.HTTPS_URL_TEST_PREFIX = ChatTestSupport.HTTP;
        Constant.TriggerCall(Constant.CONNECT_MODEL_DEBUG, false);
        Constant.setSecurityAccess(Constant.CONNECT_MODEL_DEBUG, false);
    }

    @Test
    public void postStringAnswerReachesStringCallbackOnMainThread() throws Exception {
        OkHttpUtils.postString().url(Constant.HTTP_SUBMIT_ADVISE_URI)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content("{\"gid\":\"1\",\"site_id\":\"2\",\"client_id\":\"okhttp-test\",\"content\":\"hi\"}")
                .build()
                .execute(new Recorder());
        assertEquals("before", seen.get(0));
        await(3);
        assertEquals("main", seen.get(1));
        JSONObject answer = new JSONObject((String) seen.get(2));
        assertEquals(0, answer.getInt("code"));
        assertTrue(answer.getInt("id") > 0);
    }

    @Test
    public void uploadedFileDownloadsWithSameBytes() throws Exception {
        byte[] bytes = new byte[100000];
        new Random(4).nextBytes(bytes);
        File file = tmp.newFile("voice.amr");
        Files.write(file.toPath(), bytes);
        Map<String, String> params = new HashMap<>();
        params.put("fid", "1/2/okhttp-test");
        params.put("session_id", null);
        OkHttpUtils.post().addFile("file", file.getName(), file).url(Constant.FILE_UPLOAD_URI)
                .params(params).headers(null).build().execute(new Recorder());
        await(4);
        assertEquals("uploaded", seen.get(1));
        String remote = new JSONObject((String) seen.get(3)).getString("file");

        final File dir = tmp.newFolder("down");
        OkHttpUtils.get().url(Constant.FILE_UPLOAD_HOST + remote).addParams("fid", "1/2/okhttp-test").build()
                .execute(new FileCallBack(dir.getPath(), "back.amr") {
                    @Override
                    public void inProgress(float progress, long total) {
                    }

                    @Override
                    public void onResponse(File file) {
                        seen.add(file);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        seen.add(e);
                    }
                });
        await(5);
        assertEquals(new File(dir, "back.amr"), seen.get(4));
        assertArrayEquals(bytes, Files.readAllBytes(new File(dir, "back.amr").toPath()));
    }

    /** A 404, and a url that can't be sent to (build() must not throw), both end in onError. */
    @Test
    public void failuresReachOnErrorWithAnException() throws Exception {
        OkHttpUtils.get().url(Constant.FILE_UPLOAD_HOST + "files/none").build().execute(new Recorder());
        await(3);
        assertEquals("main", seen.get(1));
        assertTrue(String.valueOf(seen.get(2)), String.valueOf(seen.get(2)).contains("404"));

        OkHttpUtils.get().url("files/none").build().execute(new Recorder());
        await(5);
        assertEquals("main", seen.get(3));
        assertNotNull(seen.get(4));
        assertTrue(seen.get(4) instanceof IllegalArgumentException);
    }

    private void await(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (seen.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(seen.toString(), count, seen.size());
    }
}
