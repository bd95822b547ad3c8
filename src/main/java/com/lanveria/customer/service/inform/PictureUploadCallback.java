package com.lanveria.customer.service.inform;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the image upload result. Success stores the full URL; failure returns the screenshot
 * area to its add-picture state.
 */
class PictureUploadCallback extends StringCallback {
    final LanveriaKefuInformViewPagerFragment fragment;
    private final ProgressDialog progressDialog;

    PictureUploadCallback(LanveriaKefuInformViewPagerFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    public void handleUploadResponse(String response) {
        Log.e("MenuFragment", "uploadAppointImage onResponse:"
                + response);
        // Nothing is touched when the fragment is detached.
        if (fragment.getActivity() == null) {
            Log.d("MenuFragment", "------------uploadInformPicture activity is null");
            return;
        }
        progressDialog.dismiss();
        JSONObject resultObj = null;
        int code = -1;
        try {
            resultObj = new JSONObject(response);
            code = resultObj.optInt("code", -1);
            if (code == 0) {// 代表上传成功
                String fileShortPath = resultObj.optString("file");
                String desc = resultObj.optString("desc");
                Log.d("MenuFragment", "uploadAppointImage onResponse desc:"
                        + desc + ";fileShortPath=" + fileShortPath);
                if (!TextUtils.isEmpty(fileShortPath)) {
                    // The full URL is the host followed directly by the returned path, with no
                    // separator added: "H/" plus "a.png" gives "H/a.png".
                    String fullPath = Constant.FILE_UPLOAD_HOST + fileShortPath;
                    // The same full URL goes to both setPendingUri and setSelectedPic, and then the
                    // submit state is re-checked.
                    fragment.setPendingUri(fullPath);
                    fragment.setSelectedPic(fullPath);
                    fragment.refreshSubmitState();
                } else {
                    Log.e("MenuFragment", "uploadAppointImage filename is empty:");
                    // An empty path is treated like a non-zero code and routed through onError
                    // with null arguments.
                    onError(null, null);
                }
            } else {
                Log.e("MenuFragment", "uploadAppointImage return code :"
                        + code);
                onError(null, null);
            }

        } catch (JSONException e) {
            Log.e("MenuFragment", "uploadAppointImage onError:"
                    + e.getMessage());
            progressDialog.dismiss();
            String toastStr = fragment.getActivity().getResources().getString(R.string.lanveria_kefu_inform_upload_picture_failed);
            Toast.makeText(fragment.getActivity(), toastStr, Toast.LENGTH_SHORT);
            onError(null, null);
        }
    }

    /**
     * Either argument may be null when called from handleUploadResponse. Shows the failure toast,
     * makes the add-picture layout visible and hides the preview; nothing is touched when the
     * fragment is detached.
     */
    public void onError(Call call, Exception e) {
        Log.e("MenuFragment", "uploadAppointImage onError:"
                + e);
        if (fragment.getActivity() == null) {
            return;
        }
        progressDialog.dismiss();
        String toastStr = fragment.getActivity().getResources().getString(R.string.lanveria_kefu_inform_upload_picture_failed);
        Toast.makeText(fragment.getActivity(), toastStr, Toast.LENGTH_SHORT).show();
        fragment.screenshotLayout.setVisibility(View.VISIBLE);
        fragment.screenshotPictureLayout.setVisibility(View.GONE);
    }

    public void onResponse(Object response) {
        handleUploadResponse((String) response);
    }
}
