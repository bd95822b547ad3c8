/*
 * Handles the server's answer to a submitted advice form. onResponse passes the text to
 * handleSubmitResponse. On success it resets the form, sets the activity's session flag and calls
 * setCurrentPage(1); CommentPageChangeListener reloads the list when it sees that flag on page 1.
 * Network errors and non-zero codes end in the same failure toast.
 */
package com.lanveria.customer.service.comments;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.customer.service.activity.BaseComponentActivity;
import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

class SubmitAdviseCallback extends StringCallback {
	final  LanveriaKefuCommentsViewPagerFragment fragment;
	SubmitAdviseCallback(LanveriaKefuCommentsViewPagerFragment fragment, ProgressDialog dialog){
		this.fragment=fragment;
		this.progressDialog = dialog;
	}

	private final ProgressDialog progressDialog;

	/**
	 * The dialog closes on every outcome. Code 0 resets the form and sets the session flag so the
	 * list reloads, then switches to page 1; any other code or a parse error says it failed.
	 */
	public void handleSubmitResponse(final String response){
		Log.d("MenuFragment", "submitUserAdvise onResponse:" + response);
		progressDialog.dismiss();
		int respCode = -1;
		// The desc field defaults to an empty string and is only logged.
		String respDesc = "";
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(response);
			// A missing code reads as -1 and so takes the failure branch.
			respCode = jsonObj.optInt("code", -1);
			respDesc = jsonObj.optString("desc", "");

			if (respCode == 0) {
				Log.d("MenuFragment", "submitUserAdvise success desc=" + respDesc);
				fragment.resetForm();
				((BaseComponentActivity) fragment.getActivity()).setSessionActive(true);
				//自动跳转到查看留言页面
				((BaseComponentActivity) fragment.getActivity()).setCurrentPage(1);

			} else {
				Toast.makeText(fragment.getActivity(),"留言提交失败！",Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(fragment.getActivity(),"留言提交失败！",Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		// Transport failures take the same path as a rejected submit: the dialog is dismissed and
		// the failure toast is shown.
		Log.d("MenuFragment","submitUserAdvise onError:"+e);
		progressDialog.dismiss();
		Toast.makeText(fragment.getActivity(),"留言提交失败！",Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(Object response) {
		// The cast assumes a String; any other type throws ClassCastException here.
		handleSubmitResponse((String) response);
	}


}
