package com.lanveria.customer.service.inform;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

class InformSubmitCallback extends StringCallback {
    final LanveriaKefuInformViewPagerFragment fragment;
    private final ProgressDialog progressDialog;

    InformSubmitCallback(LanveriaKefuInformViewPagerFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    public void handleSubmitResponse(String response) {
        Log.d("MenuFragment", "submitUserInform onResponse:" + response);
        // Dismissed before parsing so it closes on every outcome, including malformed JSON.
        progressDialog.dismiss();
        JSONObject resultObj = null;
        String desc = "";
        int code = -1;

        try {
            resultObj = new JSONObject(response);
            code = resultObj.optInt("code", -1);
            desc = resultObj.optString("desc", "");
            // Only code 0 clears the form, flags the session and moves to page 1, where the page
            // listener reloads history. A non-zero code shows no message; only a parse failure or
            // a network error shows a toast.
            if (code == 0) {
                Log.d("MenuFragment", "submitUserInform success desc="
                        + desc);
                fragment.clearState();
                ((LanveriaKefuInformActivity) fragment.getActivity()).setSessionActive(true);
                ((LanveriaKefuInformActivity) fragment.getActivity()).setCurrentPage(1);
            }
        } catch (Exception e) {
            Log.e("MenuFragment", "submitUserInformData onError:" + e.getMessage());
            String toastStr = fragment.getActivity().getResources().getString(R.string.lanveria_kefu_inform_submit_failed);
            Toast.makeText(fragment.getActivity(), toastStr, Toast.LENGTH_SHORT).show();
        }
    }

    public void onError(Call call, Exception e) {
        Log.d("MenuFragment", "submitUserAppeal onError:"
                + e);
        progressDialog.dismiss();
        String toastStr = fragment.getActivity().getResources().getString(R.string.lanveria_kefu_inform_submit_failed);
        Toast.makeText(fragment.getActivity(), toastStr, Toast.LENGTH_SHORT).show();
    }

    public void onResponse(Object response) {
        handleSubmitResponse((String) response);
    }
}
