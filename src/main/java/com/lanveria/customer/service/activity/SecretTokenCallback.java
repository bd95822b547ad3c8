/*
 * Handles the HTTP reply for a secret token by parsing the body as JSON. When the token field is
 * present and not empty, it stores the token in the chat manager config and in Constant, then
 * sends message 16384 to the activity's UI handler. Request errors, a missing or empty token and
 * parse failures are only logged.
 */
package com.lanveria.customer.service.activity;

import android.util.Log;

import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

class SecretTokenCallback extends StringCallback {

	final BaseActivity outerActivity;
	
	SecretTokenCallback(BaseActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void onError(Call call, Exception e) {
        Log.d("BaseActivity", "getSecretToken onError:" + e);
	}

	@Override
	public void onResponse(String response) {
        Log.d("BaseActivity", "getSecretToken onResponse");
        try {
            JSONObject jsonobject = new JSONObject(response);
            String token = jsonobject.optString("token", "");
            Log.d("BaseActivity", "getSecretToken onResponse token received");
            // optString defaults to an empty string, so a missing token and an empty token both
            // take the failure branch.
            if(!"".equals(token))
            {
                Log.d("BaseActivity", "getSecretToken success");
                outerActivity.chatManager.getConfig().setSecretToken(token);
                Constant.setSecurityAccessToken(token);
                outerActivity.uiHandler.obtainMessage(16384).sendToTarget();
                
            } else
            {
                Log.d("BaseActivity", "getSecretToken failed");
            }
        }
        catch(Exception exception)
        {
            Log.d("BaseActivity", "getSecretToken onResponse exception:" + exception.getMessage());
        }
	}
	
}
