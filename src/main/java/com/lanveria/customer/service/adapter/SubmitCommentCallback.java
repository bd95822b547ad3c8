/*
 * Receives the server's answer to an additional comment submission started by
 * CommentExpandedAdapter.submitComment. Each path first closes the progress dialog. A JSON body
 * with code 0 then reloads the fragment's comments and marks the advise id as submitted for
 * COMMENT. Any other code, an unparsable body or a transport error is only logged.
 */
package com.lanveria.customer.service.adapter;

import android.app.ProgressDialog;
import android.util.Log;

import com.lanveria.customer.service.okhttp.callback.StringCallback;
import com.lanveria.customer.service.utils.ServiceType;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * adviseId holds the advise id string passed by submitComment.
 */
class SubmitCommentCallback extends StringCallback {
    final CommentExpandedAdapter adapter;

    private final ProgressDialog progressDialog;

    private final String adviseId;

    SubmitCommentCallback(CommentExpandedAdapter adapter, ProgressDialog dialog, String adviseId) {
        this.adapter = adapter;
        this.progressDialog = dialog;
        this.adviseId = adviseId;
    }

    public void handleResponse(String response) {
        Log.d("LanveriaKefuCommentExpandedAdapter",
                "submitAddtionComment onResponse:" + response);
        this.progressDialog.cancel();
        // code is -1 before parsing and is the optInt fallback, so a missing or non-numeric code
        // counts as failure.
        int code = -1;
        String desc = "";
        try {
            JSONObject result = new JSONObject(response);
            code = result.optInt("code", -1);
            desc = result.optString("desc");
            Log.d("LanveriaKefuCommentExpandedAdapter",
                    "submitAddtionComment onResponse desc:" + desc);

            if (code == 0) {
                Log.d("LanveriaKefuCommentExpandedAdapter", "submitAddtionComment success");
                this.adapter.fragment.loadComments(true);

                this.adapter.activity.getHelper().markSubmitted(ServiceType.COMMENT, this.adviseId);
            }
        } catch (Exception e) {
            Log.d("LanveriaKefuCommentExpandedAdapter",
                    "Exception:" + e.getMessage());
        }
    }

    public void onError(Call call, Exception e) {
        Log.d("LanveriaKefuCommentExpandedAdapter",
                "submitAddtionComment onError:" + e);

        this.progressDialog.dismiss();
    }

    @Override
    public void onResponse(String response) {
        // onResponse only forwards, so all response handling lives in handleResponse.
        handleResponse(response);
    }
}
