/*
 * Handles the server's reply to a picture upload. handleUploadResponse is reached through
 * onResponse; it closes the progress dialog and parses the JSON. On success it builds the
 * picture's full address and stores it on the fragment. A non-zero code, an empty file field or
 * unparsable text all go through onError, which shows the upload-failed toast, shows the
 * screenshot area and hides the picture preview.
 */
package com.lanveria.customer.service.comments;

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

class ImageUploadCallback extends StringCallback {
	final  LanveriaKefuCommentsViewPagerFragment fragment;
	ImageUploadCallback(LanveriaKefuCommentsViewPagerFragment fragment, ProgressDialog dialog){
		this.fragment=fragment;
		this.progressDialog = dialog;
	}

	private final ProgressDialog progressDialog;

	public void handleUploadResponse(final  String response){
		Log.e("MenuFragment","uploadAppointImage onResponse:"+response);
		if (fragment.getActivity() != null) {
			// Dismissed before parsing, so with an attached activity the dialog closes on every
			// path.
			progressDialog.dismiss();
			JSONObject jobj = null;
			String picDesc = "";
			String fileShortPath = "";
			int code = -1;
			try {
				jobj = new JSONObject(response);

				code = jobj.optInt("code", -1);
				if (code == 0) {
					fileShortPath = jobj.optString("file");
					picDesc = jobj.optString("desc");
					Log.d("MenuFragment","uploadAppointImage onResponse desc:"+ picDesc + ";fileShortPath="+ fileShortPath);

					if (!TextUtils.isEmpty(fileShortPath)) {
						// The server returns a short path, and prefixing Constant.FILE_UPLOAD_HOST
						// gives the full address; a file of "x.png" becomes FILE_UPLOAD_HOST +
						// "x.png". That address is stored as both the pending URI and the picture
						// id.
						String fullFilePath = Constant.FILE_UPLOAD_HOST
								+ fileShortPath;
						fragment.setPendingUri(fullFilePath);
						fragment.setPictureId(fullFilePath);
						// Called after both setters, so the submit check sees the new picture.
						fragment.updateSubmitState();
					} else {
						Log.e("MenuFragment","uploadAppointImage filename is empty:" );
						// Null call and exception are passed on; onError only uses the exception
						// in a log string, where null prints as "null".
						onError(null,null);
					}

				}else {
					Log.e("MenuFragment","uploadAppointImage return code :" + code);
					onError(null,null);
				}
			} catch (JSONException e) {
				Log.e("MenuFragment","uploadAppointImage onError:"+e.getMessage());
				progressDialog.dismiss();
				String notice = fragment.getActivity().getResources().getString(
						R.string.lanveria_kefu_inform_upload_picture_failed);
				Toast.makeText(fragment.getActivity(), notice, Toast.LENGTH_SHORT).show();
				onError(null,null);
			}
		} else {
			Log.d("MenuFragment", "------------uploadInformPicture activity is null");
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		Log.e("MenuFragment","uploadAppointImage onError:"+e);
		// With no activity it returns before the dialog, toast or layouts are touched.
		if (fragment.getActivity() == null) {
			return;
		}
		progressDialog.dismiss();
		String notice = fragment.getActivity().getResources().getString(
				R.string.lanveria_kefu_inform_upload_picture_failed);
		Toast.makeText(fragment.getActivity(), notice, Toast.LENGTH_SHORT).show();
		// Shows the screenshot area again and hides the picture preview.
		fragment.screenshotLayout.setVisibility(View.VISIBLE);
		fragment.pictureLayout.setVisibility(View.GONE);
	}

	@Override
	public void onResponse(Object response) {
		handleUploadResponse((String) response);
	}

}
