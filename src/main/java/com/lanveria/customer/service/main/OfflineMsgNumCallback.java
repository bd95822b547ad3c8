package com.lanveria.customer.service.main;

import android.util.Log;

import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Reports the server's unread offline message count to the given callback.
 */
class OfflineMsgNumCallback extends StringCallback {

    final LanveriaCustomerServiceManager manager;

    private final LanveriaCustomerServiceCallBack callback;

    OfflineMsgNumCallback(LanveriaCustomerServiceManager manager, LanveriaCustomerServiceCallBack callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(Call call, Exception e) {
        Log.d("LanveriaCustomerServiceManager","getOfflineMsgNum onError:" + e);
        // Transport failures always reach the callback as code 1.
        callback.onError(1,"getOfflineMsgNum onError:" + e);
    }

    @Override
    public void onResponse(String response) {
        Log.d("LanveriaCustomerServiceManager", "manager getOfflineMsgNum onResponse:" + response);
        int code;
        String desc = null;
        int offlineMsgNum = -1;

        try {
            JSONObject jobj = new JSONObject(response);
            // A missing "code" reads as -1, so it is handled as a failure.
            code = jobj.optInt("code",-1);
            desc = jobj.optString("desc");
            Log.d("LanveriaCustomerServiceManager","manager getOfflineMsgNum onResponse desc:"+desc);
            // Any other code (a missing one too) reaches the callback as an error with the server's
            // description; unparseable JSON as code 1, as a transport failure does.
            if (code == 0) {
                // A missing "num" is reported as 0 unread messages.
                offlineMsgNum = jobj.optInt("num",0);
                Log.d("LanveriaCustomerServiceManager", "manager getOfflineMsgNum onResponse offlineMsgNum:" + offlineMsgNum);
                callback.onGetUnreadMsgNum(offlineMsgNum);
            } else {
                callback.onError(code, desc);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(null, e);
        }
    }
}
