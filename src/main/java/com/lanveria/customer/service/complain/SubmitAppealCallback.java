package com.lanveria.customer.service.complain;

import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.lanveria.customer.service.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Handles the result of an appeal submission. The progress dialog is dismissed on every path:
 * success, error code, parse failure and network error.
 */
class SubmitAppealCallback extends StringCallback {
   final LanveriaKefuComplainViewPagerFragment fragment;
   private final ProgressDialog dialog;
   
   SubmitAppealCallback(LanveriaKefuComplainViewPagerFragment fragment,ProgressDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	public void handleSubmitResponse(String response) {
		Log.d("MenuFragment", "submitUserAppeal onResponse:" + response);
		JSONObject json = null;
		try {
			json = new JSONObject(response);
			int code = json.optInt("code", -1);
			// On success the form goes back to step 1 and is reset. History is then flagged for
			// reload and page 1 is selected.
			if (code == 0) {
				Log.d("MenuFragment", "submitUserAppeal success");
				dialog.dismiss();
				fragment.showStep1();
				fragment.resetForm();
				((LanveriaKefuComlainActivity) fragment.getActivity())
						.setSessionActive(true);
				((LanveriaKefuComlainActivity) fragment
						.getActivity()).setCurrentPage(1);
			} else {
				dialog.dismiss();
				Toast.makeText(fragment.getActivity(),
						"申诉提交失败！",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
			dialog.dismiss();
			Toast.makeText(fragment.getActivity(),
					"申诉提交失败！",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.d("MenuFragment", "submitUserAppeal onError:" + e);
		dialog.dismiss();
		Toast.makeText(
				fragment.getActivity(),
				"申诉提交失败！",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(String response) {
		handleSubmitResponse(response);
	}
}
