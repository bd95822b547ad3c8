/*
 * Turns the upload server's reply into an avatar URL and saves it in preferences and in the
 * session config. It then always sends the chat-ready message, with an empty avatar after any
 * failure.
 */
package com.lanveria.customer.service.main;

import android.util.Log;

import com.lanveria.customer.service.okhttp.callback.StringCallback;
import com.lanveria.customer.service.utils.ImPrefs;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Result of uploading the user's local avatar file. The uploaded file's URL is cached under the
 * file's md5 key and sent with the chat-ready request; without it the chat-ready request goes out
 * with no avatar, so the chat starts either way.
 */
class AvatarUploadCallback extends StringCallback {

    final MqttCallbackHandler handler;

    private final String key;

    AvatarUploadCallback(MqttCallbackHandler handler, String key) {
        this.handler = handler;
        this.key = key;
    }

    @Override
    public void onError(Call call, Exception e) {
        Log.d("MqttCallbackHandler", "uploadAvatarImage onError:" + e);
        sendChatReady("");
    }

    @Override
    public void onResponse(String response) {
        Log.d("MqttCallbackHandler", "uploadAvatarImage onResponse:" + response);
        // Stays empty unless the reply parses and passes the check below, so every failure path
        // still reaches sendChatReady.
        String url = "";
        try {
            JSONObject jobj = new JSONObject(response);
            String file = jobj.optString("file");
            // A missing code reads as -1, so only an explicit 0 with a non-empty file name counts;
            // for example {"code":0,"file":"a.png"} gives FILE_UPLOAD_HOST + "a.png".
            if (jobj.optInt("code", -1) == 0 && file.length() > 0) {
                url = Constant.FILE_UPLOAD_HOST + file;
                ImPrefs.savePreference(handler.activity, key, url);
                handler.sessionManager.getConfig().setAvatarUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendChatReady(url);
    }

    private void sendChatReady(String avatar) {
        ChatSessionManager manager = ChatSessionManager.getInstanceForContext(handler.activity);
        // If no manager exists for the activity, no chat-ready message is sent at all.
        if (manager != null) {
            handler.sendChatReadyMsg(manager.generateClientInfo(avatar, handler.activity));
        }
    }
}
