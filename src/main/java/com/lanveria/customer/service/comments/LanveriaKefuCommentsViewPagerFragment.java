/*
 * Drives one page of the feedback screen, chosen by the position argument. Page 0 is a form with
 * phone, type, free text and an optional screenshot; page 1 is an expandable list of earlier
 * feedback fetched through ServiceRequestHelper. On the form, edits run validateAndSave, which
 * rebuilds commentData, stores it as a draft in ImPrefs and decides whether submit is enabled;
 * initCommentView reads that draft back. A picture goes from pickPicture through the permission
 * result and onActivityResult into uploadPicture and showPicture, which record its URI.
 * setPictureId records an uploaded id.
 */
package com.lanveria.customer.service.comments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseComponentActivity;
import com.lanveria.customer.service.adapter.LanveriaKefuTabIndectorAdapter;
import com.lanveria.customer.service.adapter.CommentExpandedAdapter;
import com.lanveria.customer.service.entity.ExpandedChildEntity;
import com.lanveria.customer.service.entity.ExpandedParentEntity;
import com.lanveria.customer.service.feedback.FeedbackRecord;
import com.lanveria.customer.service.feedback.FeedbackRequest;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.utils.ImageUtils;
import com.lanveria.customer.service.utils.ImPrefs;
import com.lanveria.customer.service.utils.PermissionUtils;
import com.lanveria.customer.service.utils.ServiceRequestHelper;
import com.lanveria.customer.service.widget.LanveriaValiditedItemLayout;
import com.lanveria.customer.service.widget.InputValidator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LanveriaKefuCommentsViewPagerFragment extends Fragment implements OnTouchListener, InputValidator {
	
	RelativeLayout screenshotLayout;
	LanveriaValiditedItemLayout typeItem;
	CommentExpandedAdapter commentAdapter;
	Button submitButton;
	private EditText contentEdit;
	private LanveriaValiditedItemLayout phoneItem;
	private ImageButton pickPictureButton;
	private ImageView pictureView;

	private View readyView;
	private View responseView;
	private View commentLayout;
	
	private int pagePosition = 0;
	private ServiceRequestHelper commentApi;
	private FeedbackRequest commentData;
	/**
	 * Stay null until page 0 builds its view; while null, addPictureUri and setPictureId ignore
	 * their input.
	 */
	private List pictureIds = null;
	private List pictureUris = null;
	RelativeLayout pictureLayout;
	private String imageUri;
	private String pendingUri;
	private ExpandableListView commentListView = null;
	/**
	 * One listener shared by the pick button, the picture view and the submit button.
	 */
	private OnClickListener clickListener = new CommentClickListener(this);
	
	/**
	 * Only position goes into the arguments bundle, which onCreate reads back. The framework keeps
	 * arguments when it re-creates the fragment.
	 */
	public static LanveriaKefuCommentsViewPagerFragment newInstance(int position, int firstItemType, LanveriaKefuTabIndectorAdapter tabsAdapter) {
		LanveriaKefuCommentsViewPagerFragment fragment = new LanveriaKefuCommentsViewPagerFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		fragment.setArguments(bundle);
		
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.commentApi = new ServiceRequestHelper(getActivity());
		// The fragment must be made through newInstance; otherwise getArguments() returns null
		// here.
		pagePosition = getArguments().getInt("position");
		Log.d("lanveria_kefu", "onCreate go in pagePosition="+pagePosition);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d("lanveria_kefu", "onCreateView go in pagePosition="+pagePosition+";this="+this);
		// Position 0 builds the form and 1 the history list. For any other position readyView was
		// never set, so a fresh instance returns null and shows no view.
		switch (pagePosition) {
		case 0:
			// Created before initCommentView, because restoring a draft goes through showPicture
			// and setPictureId, which do nothing while these lists are null.
			pictureIds = new ArrayList();
			pictureUris = new ArrayList();
			this.readyView = inflater.inflate(R.layout.lanveria_kefu_ready_comments, null);
			
			initCommentView();
			return readyView;
		case 1:
			this.responseView = inflater.inflate(R.layout.lanveria_kefu_response_listview, null);
			
			initResponseView();
			return responseView;
		default:
			break;
		}
		
		return this.readyView;
	}
	
	private void initCommentView() {
		commentLayout = readyView.findViewById(R.id.lanveria_kefu_id_comment_layout);
		phoneItem = (LanveriaValiditedItemLayout)commentLayout.findViewById(R.id.bvitem_phone_id);
		typeItem = (LanveriaValiditedItemLayout) commentLayout.findViewById(R.id.bvitem_type_id);
		contentEdit = (EditText) commentLayout.findViewById(R.id.lanveria_kefu_id_content_value);
		screenshotLayout = (RelativeLayout) readyView.findViewById(R.id.lanveria_kefu_id_screenshot_comment);
		pickPictureButton = (ImageButton) readyView.findViewById(R.id.lanveria_kefu_id_pick_picture_btn_comment);
		pictureLayout = (RelativeLayout) readyView.findViewById(R.id.lanveria_kefu_id_screenshot_picture_comment);
		pictureView = (ImageView) readyView.findViewById(R.id.lanveria_kefu_id_picture_show_comment);
		submitButton = (Button) readyView.findViewById(R.id.lanveria_kefu_id_comment_submit);
		// Submit starts disabled and is enabled only when validateAndSave passes.
		submitButton.setEnabled(false);
		
		contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		submitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		
		phoneItem.setValidator(this);
		// Touching the type field opens the type picker in onTouch instead of typing.
		typeItem.getInputView().setOnTouchListener(this);
		pickPictureButton.setOnClickListener(clickListener);
		pictureView.setOnClickListener(clickListener);
		submitButton.setOnClickListener(clickListener);
		contentEdit.addTextChangedListener(new CommentTextWatcher(this));
		// validateAndSave builds it anew from the form on each call.
		commentData = new FeedbackRequest();
		
		// restore the draft saved by validateAndSave()
		String history = ImPrefs.getCommentHistory(getActivity());
		Log.d("MenuFragment", "----------reset value is history:"+history);
		if (TextUtils.isEmpty(history)) {
			return;
		}
		
		String content = null;
		String phone = null;
		// Missing keys fall back to optString's empty string and optInt's 0.
		int advise_type = 0;
		String advise_tmp_pics = null;
		String advise_pics = null;
		try {
			JSONObject obj = new JSONObject(history);
			content = obj.optString("content");
			phone = obj.optString("phone");
			advise_type = obj.optInt("advise_type");
			obj.optString("mail");
			this.phoneItem.setText(phone);
			advise_pics = obj.optString("advise_pics");
			advise_tmp_pics = obj.optString("advise_tmp_pics");
			// The stored int maps back to an OptionType. EXCEPTION is shown only as a hint,
			// leaving the input text empty; other types become real text.
			OptionType pickedType = OptionType.fromValue(advise_type);
			
			if (pickedType == OptionType.EXCEPTION) {
				this.typeItem.getInputView().setHint(pickedType.toString());
			} else {
				this.typeItem.setText(pickedType.toString());
			}
			
			contentEdit.setText(content);
			if (!TextUtils.isEmpty(advise_tmp_pics)) {
				// advise_tmp_pics holds the picture URI strings that validateAndSave wrote from
				// pictureUris.
				JSONArray uris = new JSONArray(advise_tmp_pics);
				int length = uris.length();
				screenshotLayout.setVisibility(View.GONE);
				pictureLayout.setVisibility(View.VISIBLE);
				
				// Each stored URI is resolved to a file again. If any file is missing, the layouts
				// switch back to the screenshot placeholder, and a later file that is found does
				// not switch them back.
				for (int i=0; i<length; i++) {
					Uri uri = Uri.parse(uris.getString(i));
					File file = ImageUtils.getFileFromUri(getContext(), uri);
					if (file == null || !file.exists()) {
						screenshotLayout.setVisibility(View.VISIBLE);
						pictureLayout.setVisibility(View.GONE);
						
					} else {
						showPicture(uri, file);
					}
				}
				// The uploaded picture's id goes with the shown picture, so a submit sends it.
				if (pictureLayout.getVisibility() == View.VISIBLE) {
					// setPictureId clears the list on each call, so from ["a","b"] only "b" is
					// kept.
					JSONArray ids = new JSONArray(advise_pics);
					for (int i=0; i<ids.length(); i++) {
						setPictureId(ids.getString(i));
					}
				}
											
			} else {
				screenshotLayout.setVisibility(View.VISIBLE);
				pictureLayout.setVisibility(View.GONE);
			}
			
			// This also rewrites the draft from the restored widgets and sets the submit state to
			// match.
			if (validateAndSave()) {
				submitButton.setEnabled(true);
				submitButton.setBackgroundResource(R.drawable.lanveria_kefu_submit_click);
			} else {
				submitButton.setEnabled(false);
				submitButton.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
			}
			
		} catch (Exception e) {
			// On any failure, such as malformed JSON, the placeholder is shown. Fields already
			// filled before the failure keep their values.
			screenshotLayout.setVisibility(View.VISIBLE);
			pictureLayout.setVisibility(View.GONE);
			Log.d("MenuFragment", "----------reset value is error:"+e.getMessage());
		}
	}
	
	/**
	 * True only when phone and type pass their validators and content is non-empty; pictures never
	 * affect the result. The draft is saved whenever any part is present; commentData is built
	 * anew each time, so a failing field is left out of it.
	 */
	final boolean validateAndSave() {
		boolean passed = true;
		boolean changed = false;
		commentData = new FeedbackRequest();
		
		if (!phoneItem.isValid()) {
			passed = false;
		} else {
			changed = true;
			// The phone is trimmed before storing, so surrounding spaces never reach the draft.
			commentData.setPhone(phoneItem.getText().toString().trim());
		}
		
		if (!typeItem.isValid()) {
			passed = false;
		} else {
			changed = true;
			// The visible label maps back to its numeric type through OptionType.fromLabel.
			commentData.setAdviseType(OptionType.fromLabel(typeItem.getInputView().getText().toString()).getValue());
		}
		
		if (TextUtils.isEmpty(contentEdit.getText())) {
			passed = false;
		} else {
			changed = true;
			commentData.setContent(contentEdit.getText().toString().trim());
		}
		
		// A visible picture area counts as a change even with empty lists, and is then saved as
		// "[]".
		if (pictureLayout.getVisibility() == View.VISIBLE) {
			changed = true;
			
			commentData.setAdviseTmpPics(new JSONArray(pictureUris).toString());
			commentData.setAdvisePics(new JSONArray(pictureIds).toString());
		}
		
		// When no field is present and no picture shows, nothing is written, so the earlier draft
		// stays as saved.
		if (changed) {
			if (getActivity() != null) {
				// The draft is whatever commentData.toString() yields. initCommentView parses it
				// as JSON with the keys content, phone, advise_type, advise_pics and
				// advise_tmp_pics, so the two must agree.
				ImPrefs.saveCommentHistory(getActivity(), commentData.toString());
			}
		}
		
		return passed;
	}
	
	private void initResponseView() {
		
		commentListView = (ExpandableListView) this.responseView.findViewById(R.id.lanveria_kefu_id_inform_listview);
		// The empty view appears while the list has no groups. A null group indicator hides the
		// expand arrow.
		commentListView.setEmptyView(this.responseView.findViewById(R.id.layout_show_upfloor));
		commentListView.setGroupIndicator(null);
		// The host must be LanveriaKefuCommentsActivity, or this cast throws ClassCastException.
		commentAdapter = new CommentExpandedAdapter(this, null, null, (LanveriaKefuCommentsActivity) getActivity());
		commentListView.setAdapter(commentAdapter);
        // The history is first fetched as soon as the view is built.
        loadComments(false);
        ((BaseComponentActivity)getActivity()).addPageChangeListener(new CommentPageChangeListener(this));
        commentListView.setOnGroupClickListener(new CommentGroupClickListener(this));
	}
	
	/**
	 * AdviceHistoryCallback gets this fragment and the refresh flag along with the response.
	 */
	public void loadComments(boolean refresh) {
		commentApi.obtainUserAdviceHistory(0, 50, new AdviceHistoryCallback(this, refresh));
	}
	
	/**
	 * Parents and children are built as parallel lists: entry i of each comes from the same
	 * record, one child per parent.
	 */
	public void showComments(List feedbackList) {
		List parents = new ArrayList();
		List children = new ArrayList();
		
		Iterator listIter = feedbackList.iterator();
    	for(; listIter.hasNext(); ) {
    		FeedbackRecord feedback = (FeedbackRecord)listIter.next();
    		ExpandedParentEntity parent = new ExpandedParentEntity();
    		ExpandedChildEntity child = new ExpandedChildEntity();
    		
    		parent.setMessage(feedback.getContent());
    		child.setShowEmail(feedback.getMail());
    		child.setShowNum(feedback.getId()+"");
    		child.setShowContent(feedback.getContent());
    		child.setShowPhoneNum(feedback.getPhone());
    		child.setShowType(feedback.getAdviseType());
    		child.setAdditionalDomain(feedback.getPics());
    		String reply = feedback.getReply();
    		if (TextUtils.isEmpty(reply)) {
    			// A record without a reply shows the default reply text instead.
    			child.setShowCallBack(getString(R.string.lanveria_kefy_mqtt_menu_replay_default));
    		} else {
    			child.setShowCallBack(reply);
    		}
    		
    		// The concatenation gives a non-empty string for any clock value, so the date is
    		// always set.
    		if (!TextUtils.isEmpty(feedback.getClock()+"")) {
    			parent.setDate(feedback.getClock());
    		}
    		
    		parent.setUnreadable(feedback.getUnreadable());
    		parents.add(parent);
    		children.add(child);
    	}

    	commentAdapter.updateData(parents, children, false);
	}
	
	/**
	 * The picker opens only when the permission helper returns true. Otherwise
	 * onRequestPermissionsResult resumes the pick once access is granted.
	 */
	final void pickPicture() {
		// One code serves as both the permission request code and the pick request code checked
		// in onActivityResult.
		if (PermissionUtils.requestPermissionFromFragment(getActivity(), this, "android.permission.READ_EXTERNAL_STORAGE", Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE)) {
			Intent intent = new Intent(Intent.ACTION_PICK);
			intent.setType("image/*");
			
			// If no app can handle ACTION_PICK for images, nothing happens.
			if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
				startActivityForResult(intent, Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE);
			}
			
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Granted: the pick goes on as if the button were tapped again.
		if (requestCode == Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			pickPicture();
		}
	}
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("MenuFragment", "onActivityResult ---------requestCode="+requestCode);
		
		// A cancelled pick leaves the form as it was. On success the picture area is shown before
		// the upload starts, so even a failed file lookup shows something in it.
		if (requestCode == Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			screenshotLayout.setVisibility(View.GONE);
			pictureLayout.setVisibility(View.VISIBLE);
			uploadPicture(data.getData());
		}
        super.onActivityResult(requestCode, resultCode, data);
    }
	
	private void uploadPicture(Uri uri) {
		File file = ImageUtils.getFileFromUri(getContext(), uri);
		// If there is no file or no helper, only the placeholder icon is shown. Nothing is
		// uploaded and no URI is recorded, though the picture area stays visible.
		if (file == null || !file.exists() || commentApi == null) {
			Picasso.with(getActivity()).load(R.drawable.lanveria_kefu_panel_pic_icon).into(pictureView);
		} else {
			// Indeterminate and not cancelable, and handed to the upload callback along with this
			// fragment.
			ProgressDialog dialog = ProgressDialog.show(getActivity(), "", getActivity().getResources().getString(R.string.lanveria_kefu_submiting), true, false);
			commentApi.uploadAvatarImage(file, new ImageUploadCallback(this, dialog));
			
			// The preview is drawn at once without waiting for the upload to finish.
			showPicture(uri, file);
		}
	}
	
	public void showPicture(Uri uri, File file) {
		InputStream is = null;
		try {
			is = getActivity().getContentResolver().openInputStream(uri);
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first decode reads only the image size and allocates no bitmap; Picasso later
			// loads the URI itself.
			options.inJustDecodeBounds = true;
			
			BitmapFactory.decodeStream(is, null, options);
			
			int imgWidth = 300;
			int imgHeight = 300;
			// The sample size is computed for a 300×300 target. For a 1200×900 image and a sample
			// size of 4, the resize below gives 300×225.
			int inSampleSize = ImageUtils.calculateInSampleSize(options, imgWidth, imgHeight);

			// The rotation comes from the file's EXIF data, so photos taken sideways are shown
			// upright.
			int degrees = ImageUtils.readExifRotation(file.getAbsolutePath());

			Picasso.with(getActivity()).load(uri).placeholder(R.drawable.lanveria_kefu_panel_pic_icon).
							resize(options.outWidth/inSampleSize,options.outHeight/inSampleSize).rotate(degrees).
							memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
							into(pictureView);
			
			// The URI is recorded only after loading starts. A FileNotFoundException skips both
			// records.
			this.setImageUri(uri.toString());
			this.addPictureUri(uri.toString());
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				is = null;
			}
		}
	}
	
	public void setImageUri(String uri) {
		imageUri = uri;
	}
	
	/**
	 * Appends without checking for duplicates, so repeated picks build up URIs in the list.
	 */
	public void addPictureUri(String uri) {
		if (pictureUris == null || TextUtils.isEmpty(uri)) {
			return;
		}
		
		pictureUris.add(uri);
	}
	
	/**
	 * Keeps at most one id: each new id replaces the one before it.
	 */
	public void setPictureId(String pictureId) {
		if (pictureIds == null || TextUtils.isEmpty(pictureId)) {
			return;
		}
		
		pictureIds.clear();
		pictureIds.add(pictureId);
	}
	
	public void setPendingUri(String pending) {
		pendingUri = pending;
	}
	
	/**
	 * Builds a new request from the widgets rather than reusing commentData. The mail is sent
	 * empty, and only the picture ids go out, not the local URIs.
	 */
	final void submitComment() {
		FeedbackRequest request = new FeedbackRequest();
		request.setContent(this.contentEdit.getText().toString().trim());
		request.setAdviseType(OptionType.fromLabel(this.typeItem.getInputView().getText().toString()).getValue());
		request.setMail("");
		request.setPhone(this.phoneItem.getText().toString().trim());
		request.setAdvisePics(new JSONArray(this.pictureIds).toString());
		ProgressDialog dialog = ProgressDialog.show(getActivity(), "", "正在提交..", true, false);
		this.commentApi.submitUserAdvise(request, new SubmitAdviseCallback(this, dialog), getActivity());
	}
	
	/**
	 * Empties the widgets and both picture lists, and disables submit.
	 */
	final void resetForm() {
		this.contentEdit.setText("");
		this.typeItem.setText("");
		this.phoneItem.setText("");
		this.submitButton.setEnabled(false);
		this.submitButton.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
		this.pictureLayout.setVisibility(View.GONE);
		this.screenshotLayout.setVisibility(View.VISIBLE);
		this.pictureIds.clear();
		this.pictureUris.clear();
		
		if (getActivity() != null) {
			Log.d("MenuFragment", "----------clearState comment history:");
			// An empty draft is read by initCommentView as no draft at all.
			ImPrefs.saveCommentHistory(getActivity(), "");
		} 
	}
	
	private boolean hasText(String content) {
		return !TextUtils.isEmpty(content);
	}
	
	/**
	 * The phone field always passes and the content field needs text. Any other view id passes.
	 */
	@Override
	public boolean validate(int viewId, String value) {
		if (viewId == R.id.bvitem_phone_id) {
			return true;
		} else if (viewId == R.id.lanveria_kefu_id_content_value) {
			return hasText(value);
		}
		
		return true;
	}
	
	@Override
	public void afterTextChanged(Editable editable) {
		this.updateSubmitState();
	}
	
	/**
	 * Besides setting the button state, this saves the draft through validateAndSave each time.
	 */
	public void updateSubmitState(){
		if (validateAndSave()) {
			this.submitButton.setEnabled(true);
			this.submitButton.setBackgroundResource(R.drawable.lanveria_kefu_submit_click);
		} else {
			this.submitButton.setEnabled(false);
			this.submitButton.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
		}
		
	}
	
	/**
	 * A type picker dialog opens on each finger lift over the type input. Returning false lets the
	 * view still handle the touch itself.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (v.getId() == R.id.lanveria_kefu_id_comment_type_value) {
				TypePickerDialog dialog = new TypePickerDialog(getActivity(), new TypePickFragmentListener(this));
				dialog.show();
			}
		}
		
		return false;
	}
}
