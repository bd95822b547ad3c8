/*
 * Builds one page of the report screen, chosen by the position argument: 0 is a report form, 1 a
 * list of past reports. On the form, text changes go through refreshSubmitState to collectData,
 * which rebuilds the ReportRequest, saves it as a draft in ImPrefs and decides whether submit is
 * enabled; initViews restores that draft when the form is built again. A picked picture needs
 * storage permission, is uploaded through ServiceRequestHelper and previewed in pictureView. The
 * history page requests records with loadData, and updateAdapter turns them into parent and child
 * rows for an ExpandedListAdapter.
 */
package com.lanveria.customer.service.inform;

import android.Manifest;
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
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.adapter.ExpandedListAdapter;
import com.lanveria.customer.service.complain.LanveriaKefuTimerPickerDialog;
import com.lanveria.customer.service.entity.ExpandedChildEntity;
import com.lanveria.customer.service.entity.ExpandedParentEntity;
import com.lanveria.customer.service.feedback.ReportRecord;
import com.lanveria.customer.service.feedback.ReportRequest;
import com.lanveria.customer.service.main.Constant;
import com.lanveria.customer.service.utils.DeviceUtils;
import com.lanveria.customer.service.utils.ImPrefs;
import com.lanveria.customer.service.utils.ImageUtils;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LanveriaKefuInformViewPagerFragment extends Fragment implements
        OnTouchListener, InputValidator
{
    /**
     * Read from the "position" argument in onCreate; onCreateView builds the form for 0 and the
     * history list for 1.
     */
    private int pagePosition = 0;
    private ExpandableListView listView = null;
    private Button submitButton;
    private ImageButton pickPictureButton;
    private ImageView pictureView;
    
    RelativeLayout screenshotLayout;
    RelativeLayout screenshotPictureLayout;
    
    EditText contentEdit;
    private View readyView;
    private View responseView;
    ExpandedListAdapter adapter;
    
    /**
     * Static, so each newInstance call replaces it for every instance; initListView passes
     * whatever value the most recent call stored.
     */
    private static int informType = 0;
    
    LanveriaValiditedItemLayout idItem;
    LanveriaValiditedItemLayout typeItem;
    LanveriaValiditedItemLayout timeItem;
    
    private TextView pickPictureTip;
    
    private String pendingUri;
    private ServiceRequestHelper informRequester;
    private String imageUri;
    
    /**
     * The pattern validate expects for the time field; text that does not match it fails to parse
     * and is rejected.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    
    /**
     * Holds at most one entry, the uploaded picture set by setSelectedPic; it and addedPics stay
     * null until page 0 builds its view, so setSelectedPic and addPic do nothing before then.
     */
    List selectedPics = null;
    
    private List addedPics = null;
    
    /**
     * @param page
     *            0 shows the report form, 1 the report history
     * @param type
     *            inform type handed to the history adapter, shared by all pages
     */
    public static LanveriaKefuInformViewPagerFragment newInstance(int page, int type)
    {
        
        LanveriaKefuInformViewPagerFragment pagerFragment = new LanveriaKefuInformViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", page);
        // The type goes into the static field, not into the bundle, so it is not restored from the
        // arguments.
        informType = type;
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    	informRequester = new ServiceRequestHelper(getActivity());
        // getArguments is null for an instance not created by newInstance, and this line then
        // throws.
        pagePosition = getArguments().getInt("position");
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {

        super.onActivityCreated(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        
        // A fragment without an activity returns no view at all.
        if (getActivity() == null)
        {
            Log.d("MenuFragment",
                  "inform onCreateView view is null=");
            return null;
        }
        switch (pagePosition)
        {
            case 0:
                // Inflated without a parent; both picture lists are created before initViews
                // because restoring the draft calls addPic and setSelectedPic.
                readyView = inflater.inflate(R.layout.lanveria_kefu_ready_inform,
                                             null);
                selectedPics = new ArrayList<String>();
                addedPics = new ArrayList<String>();
                initViews();
                // On the special device type the time field replaces the id field; validate and
                // collectData branch on the same check, so these must stay in step.
                if (DeviceUtils.isSpecialType(getActivity()))
                {
                    idItem.setVisibility(View.GONE);
                    timeItem.setVisibility(View.VISIBLE);
                }
                else
                {
                    idItem.setVisibility(View.VISIBLE);
                    timeItem.setVisibility(View.GONE);
                }
                
                return readyView;
            case 1:
                responseView = inflater.inflate(R.layout.lanveria_kefu_response_listview,
                                                null);
                initListView();
                return responseView;
            default:
                // Any other position returns readyView, which is null on an instance that never
                // built page 0.
                return readyView;
        }
    }
    
    private void initViews()
    {
        View itemView = readyView.findViewById(R.id.lanveria_kefu_inform_item);
        idItem = (LanveriaValiditedItemLayout) itemView.findViewById(R.id.lanveria_kefu_id_inform_id_value);
        typeItem = (LanveriaValiditedItemLayout) itemView.findViewById(R.id.lanveria_kefu_id_inform_type_select_layout);
        timeItem = (LanveriaValiditedItemLayout) itemView.findViewById(R.id.lanveria_kefu_id_inform_time_value);
        
        screenshotPictureLayout = (RelativeLayout) readyView.findViewById(R.id.lanveria_kefu_id_screenshot_picture);
        contentEdit = (EditText) readyView.findViewById(R.id.lanveria_kefu_id_inform_content);
        screenshotLayout = (RelativeLayout) readyView.findViewById(R.id.lanveria_kefu_id_screenshot);
        pickPictureButton = (ImageButton) readyView.findViewById(R.id.lanveria_kefu_id_pick_picture_btn);
        pictureView = (ImageView) readyView.findViewById(R.id.lanveria_kefu_id_picture_show);
        submitButton = (Button) readyView.findViewById(R.id.lanveria_kefu_id_inform_submit);
        pickPictureTip = (TextView) readyView.findViewById(R.id.lanveria_kefu_id_pick_picture_tip);
        
        contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        pickPictureTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        submitButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        pickPictureButton.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        pictureView.setOnClickListener(clickListener);
        // idItem and timeItem are checked by validate below; typeItem only gets the touch
        // listener, which opens the type picker.
        idItem.setValidator(this);
        typeItem.getInputView().setOnTouchListener(this);
        timeItem.setValidator(this);
        timeItem.getInputView().setOnTouchListener(this);
        contentEdit.addTextChangedListener(new InformTextWatcher(this));
        try
        {
            if (DeviceUtils.isSpecialType(getActivity()))
            {
                
                pickPictureTip.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // collectData builds it anew from the form on each call.
        submitData = new ReportRequest();
        // The saved draft is read back as a JSON object with the keys below; an empty string, as
        // written by clearState, skips the restore.
        String informHistory = ImPrefs.getInformHistory(getActivity());
        Log.d("MenuFragment", "-------inform---reset value is history:"
                + informHistory);
        if (!TextUtils.isEmpty(informHistory))
        {
            try
            {
                JSONObject object = new JSONObject(informHistory);
                String reportMid = object.optString("report_mid");
                String reportData = object.optString("report_data");
                int reportType = object.optInt("report_type");
                String reportContent = object.optString("report_content");
                String uploadedPics = object.optString("report_pics");
                String reportPics = object.optString("report_tmp_pics");
                
                idItem.setText(reportMid);
                timeItem.setText(reportData);
                // For OTHER the label goes only into the hint, so the type field's text stays
                // empty.
                InformType type = InformType.fromValue(reportType);
                if (type == InformType.OTHER)
                {
                    typeItem.getInputView().setHint(type.toString());
                }
                else
                {
                    typeItem.setText(type.toString());
                }
                contentEdit.setText(reportContent);
                // report_tmp_pics holds the previewed local URIs; the preview area is shown first
                // and switched back to the picker if any listed file no longer exists. showPreview
                // also re-adds each URI to addedPics.
                if (!TextUtils.isEmpty(reportPics))
                {
                    JSONArray reportSelectedPics = new JSONArray(reportPics);
                    int size = reportSelectedPics.length();
                    screenshotLayout.setVisibility(View.GONE);
                    screenshotPictureLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < size; i++)
                    {
                        String imagePath = reportSelectedPics.getString(i);
                        Uri selectedImage = Uri.parse(imagePath);
                        File imgfile = ImageUtils.getFileFromUri(getContext(),
                                                                 selectedImage);
                        if (imgfile != null && imgfile.exists())
                        {
                            showPreview(selectedImage, imgfile);
                        }
                        else
                        {
                            screenshotLayout.setVisibility(View.VISIBLE);
                            screenshotPictureLayout.setVisibility(View.GONE);
                        }
                    }
                    // The uploaded screenshot goes with the shown preview, so a submit sends it.
                    if (screenshotPictureLayout.getVisibility() == View.VISIBLE)
                    {
                        JSONArray uploaded = new JSONArray(uploadedPics);
                        for (int i = 0; i < uploaded.length(); i++)
                        {
                            setSelectedPic(uploaded.getString(i));
                        }
                    }
                    
                }
                else
                {
                    screenshotLayout.setVisibility(View.VISIBLE);
                    screenshotPictureLayout.setVisibility(View.GONE);
                }
            }
            catch (Exception e)
            {
                // Any JSON or parse error shows the picture picker again; fields filled before the
                // failure keep their restored values.
                screenshotLayout.setVisibility(View.VISIBLE);
                screenshotPictureLayout.setVisibility(View.GONE);
                Log.d("MenuFragment", "-----inform-----reset value is error:"
                        + e.getMessage());
            }
            
        }
        
        // Enables submit when the restored draft is already complete; collectData also saves the
        // draft again.
        refreshSubmitState();
    }
    
    public void setPendingUri(String pendingUri)
    {
        this.pendingUri = pendingUri;
    }
    
    public void setImageUri(String imageUri)
    {
        this.imageUri = imageUri;
    }
    
    public void setSelectedPic(String pic)
    {
        if (selectedPics != null)
        {
            // An empty path is ignored and leaves the current pick in place.
            if (!TextUtils.isEmpty(pic))
            {
                selectedPics.clear(); // 只允许选择一张图片
                selectedPics.add(pic);
            }
        }
    }
    
    public void addPic(String pic)
    {
        if (addedPics != null)
        {
            if (!TextUtils.isEmpty(pic))
            {
                // Unlike selectedPics this list keeps growing, one entry per preview shown,
                // duplicates included.
                addedPics.add(pic);
            }
        }
    }
    
    private void initListView()
    {        
        listView = (ExpandableListView) responseView.findViewById(R.id.lanveria_kefu_id_inform_listview);        
        // A null indicator removes the default expand arrow from group rows.
        listView.setGroupIndicator(null);
        // The adapter starts with no data; the records from loadData fill it later through
        // updateAdapter.
        adapter = new ExpandedListAdapter(getActivity(), null, null, informType);
        listView.setAdapter(adapter);        
        // After the request starts, the page registers a page listener on the host, whose cast
        // requires the host to be LanveriaKefuInformActivity.
        loadData(false);
        ((LanveriaKefuInformActivity) getActivity()).addPageChangeListener(new InformPageChangeListener(this));
        listView.setOnGroupClickListener(new InformGroupClickListener(this)); 
    }
    
    /**
     * asked for listview data
     */
    void loadData(boolean refresh)
    {
        // The arguments 0 and 50 are fixed; refresh is only passed on to HistoryCallback.
        informRequester.obtainUserInformHistory(0, 50, new HistoryCallback(this, refresh));
    }
    
    /**
     * Builds two parallel lists with one parent and one child per record at the same index; the
     * list must hold only ReportRecord items or the cast in the loop throws ClassCastException.
     */
    public void updateAdapter(List list) {
        List domainList = new ArrayList();
        List domainChildList = new ArrayList();
        for(ReportRecord record : (List<ReportRecord>)list) {
        	 ExpandedParentEntity domainParent = new ExpandedParentEntity();
             ExpandedChildEntity domainChild = new ExpandedChildEntity();

             domainParent.setMessage(record.getReportContent());

             // The numeric record id is turned into text by concatenation.
             domainChild.setShowNum(record.getId() + "");
             domainChild.setShowContent(record.getReportContent());
             domainChild.setShowId(record.getReportMid());
             domainChild.setShowType(record.getReportType());
             String reply = record.getReply();
             // A null or empty reply shows the default reply string instead.
             if(TextUtils.isEmpty(reply)) {
            	 domainChild.setShowCallBack(getString(R.string.lanveria_kefy_mqtt_menu_replay_default));
             }else {
            	 domainChild.setShowCallBack(reply);
             }
            
             if (!TextUtils.isEmpty(record.getClock() + ""))
             {
                 domainParent.setDate(record.getClock());
             }             
             domainParent.setUnreadable(record.getUnreadable());
             domainList.add(domainParent);
             domainChildList.add(domainChild);
        }
        adapter.updateData(domainList, domainChildList, false);
      
    }
    
    final void pickPicture()
    {
        // One request code serves both the permission request and the pick result. On grant,
        // onRequestPermissionsResult calls this method again.
        if (PermissionUtils.requestPermissionFromFragment(getActivity(),
                                                          this,
                                                          Manifest.permission.READ_EXTERNAL_STORAGE,
                                                          Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE))
        {
            // If no installed app handles ACTION_PICK for images, nothing starts and the user sees
            // no error.
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("image/*");
            if(pickIntent.resolveActivity(getActivity().getPackageManager())!=null)
            {
                startActivityForResult(pickIntent, Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE);
            }
        }
    }
    
    private OnClickListener clickListener = new InformClickListener(this);
    
    protected void submit(ReportRequest domain)
    {
        Log.d("MenuFragment", "submitUserInformData domain=" + domain);
        // Without a requester nothing is sent and no dialog appears.
        if (informRequester == null)
        {
            return;
        }
        
        // Indeterminate and not cancelable, so it stays on screen until code dismisses it; it is
        // handed to InformSubmitCallback together with this fragment.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(),
                                                          "",
                                                          "正在提交..",
                                                          true,
                                                          false);
        
        informRequester.submitUserReport(domain, new InformSubmitCallback(this, dialog), getActivity());
    }
    
    final void clearState()
    {
        // Needs the form built by page 0; the fields and picture lists are null otherwise.
        idItem.setText("");
        typeItem.setText("");
        timeItem.setText("");
        selectedPics.clear();
        addedPics.clear();
        submitButton.setEnabled(false);
        contentEdit.setText("");
        submitButton.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
        screenshotLayout.setVisibility(View.VISIBLE);
        screenshotPictureLayout.setVisibility(View.GONE);
        if (getActivity() != null)
        {
            Log.d("MenuFragment", "----------clearState inform history:");
            
            // Saving the empty string comes after the resets, so it is the last write to the draft
            // even if a reset triggers collectData.
            ImPrefs.saveInformHistory(getActivity(), "");
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.d("MenuFragment",
              "onActivityResult ---------requestCode=" + requestCode);
        // Only a successful pick on the shared request code is handled; a cancelled pick leaves
        // the layout unchanged.
        if (requestCode == Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK)
        {
            // Switched before handleImage runs, so for an unreadable file the preview area stays
            // visible showing the default icon.
            screenshotLayout.setVisibility(View.GONE);
            screenshotPictureLayout.setVisibility(View.VISIBLE);
            
            Uri selectedImageUri = data.getData();
            handleImage(selectedImageUri);
            
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions,
            int[] grantResults)
    {
        switch (requestCode)
        {
            case Constant.REQUEST_IMAGE_ACTIVITY_REQUEST_CODE:
                // A denied or empty result does nothing; the user has to tap the pick button
                // again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // 权限已申请
                    pickPicture();
                    
                }
                break;
        
            default:
                break;
        }
    }    
    
    private void handleImage(Uri selectedImageUri)
    {
        
        File imgfile = ImageUtils.getFileFromUri(getContext(), selectedImageUri);
        // For a missing file or requester only the placeholder icon is shown: nothing is uploaded
        // and addedPics is not changed.
        if (imgfile == null || !imgfile.exists() || informRequester == null)
        {   
       
            Picasso.with(getActivity())
                    .load(R.drawable.lanveria_kefu_panel_pic_icon)
                    .into(pictureView);
            return;
        }
        
        final ProgressDialog dialog = ProgressDialog.show(getActivity(),
                                                          "",
                                                          getActivity().getResources()
                                                                       .getString(R.string.lanveria_kefu_submiting),
                                                          true,
                                                          false);
        
        // The upload starts and the preview is drawn at once, without waiting for the upload to
        // finish.
        informRequester.uploadAvatarImage(imgfile, new PictureUploadCallback(this, dialog));

        showPreview(selectedImageUri, imgfile);
    }
    
    public void showPreview(Uri selectedImageUri, File imgfile)
    {
        InputStream input = null;
        try
        {
            
            input = getActivity().getContentResolver()
                                 .openInputStream(selectedImageUri);
            int targetWidth = 300;
            int targetHeight = 300;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes only the image size, allocating no bitmap; Picasso opens the URI again on
            // its own to load the pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, options);
            
            // The resize below divides both sides by this factor; for example, a factor of 4 turns
            // a 1200x900 image into 300x225.
            int inSampleSize = ImageUtils.calculateInSampleSize(options,
                                                                targetWidth,
                                                                targetHeight);
            // The rotation comes from the file's EXIF data so that the preview is drawn upright.
            int rotation = ImageUtils.readExifRotation(imgfile.getAbsolutePath());
            
            Picasso.with(getActivity())
                    .load(selectedImageUri)
                    .placeholder(R.drawable.lanveria_kefu_panel_pic_icon)
                    .resize(options.outWidth / inSampleSize,
                            options.outHeight / inSampleSize)
                    .rotate(rotation)
                    .memoryPolicy(MemoryPolicy.NO_CACHE,
                                  MemoryPolicy.NO_STORE)
                    .into(pictureView);
            // Reached only when the stream opened; a FileNotFoundException skips recording the URI
            // in imageUri and addedPics.
            setImageUri(selectedImageUri.toString());
            addPic(selectedImageUri.toString());
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        finally {
            // The bounds stream is closed in every case; a failed close is only logged.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    input = null;
                }            
            }
        }
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // Acting on ACTION_UP only opens one dialog per tap; returning false lets the view handle
        // the touch as usual.
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            int id = view.getId();
            if (id == R.id.lanveria_kefu_id_inform_type_value)
            {
                new InformTypePickerDialog(getActivity(),
                                           new InformTypeListener(this)).show();
            }else if (id == R.id.lanveria_kefu_inform_et_stolen_date) {           
            	new LanveriaKefuTimerPickerDialog(getActivity(), new InformDateListener(this)).show();
            }
            
        }
        return false;
    }
    
    @Override
    public boolean validate(int viewId, String text)
    {
        // On the special type the time must parse with dateFormat and be no later than now: a time
        // later than now fails because today.before(date) is true, and unparsable text fails in
        // the catch.
        if (DeviceUtils.isSpecialType(getActivity())
                && viewId == R.id.lanveria_kefu_id_inform_time_value)
        {
            try
            {
                Date date = dateFormat.parse(text);
                Date today = new Date();
                if (!today.before(date))
                {
                    return true;
                }
            }
            catch (ParseException e)
            {
                return false;
            }
            return false;
        }
        // Checks the id field's current text rather than the text argument: "123" and "-5" pass,
        // while "12a", an empty text or a number beyond Long.MAX_VALUE fail.
        if (viewId==R.id.lanveria_kefu_id_inform_id_value)
        {
            try
            {
                Long.parseLong(idItem.getText());
            }
            catch (NumberFormatException e)
            {
                return false;
            }
        }
        // Every other view id is accepted.
        return true;
    }
    
    @Override
    public void afterTextChanged(Editable s)
    {
        refreshSubmitState();
    }
    
    public void refreshSubmitState()
    {
        // collectData also saves the draft, so each refresh stores the form as it stands.
        if (collectData())
        {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.lanveria_kefu_submit_click);
        }
        else
        {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
        }
    }
    
    private ReportRequest submitData;
    
    /**
     * Copies the form into a new request, saves it as history when anything was
     * entered, and tells whether the form is complete.
     */
    private boolean collectData()
    {
        // complete turns false on any missing required field. hasdata tracks whether anything was
        // entered, so an empty form never overwrites the saved draft.
        boolean complete = true;
        boolean hasdata = false;
        submitData = new ReportRequest();
        if(!typeItem.isValid())
        {
            complete = false;
        }
        else
        {
            hasdata = true;
            // The shown label is mapped back to its InformType and stored as the type's numeric
            // value.
            submitData.setReportType(InformType.fromLabel(typeItem.getText()
                                                          .toString())
                                               .getValue());
        }
        if (!DeviceUtils.isSpecialType(getActivity()))
        {            
            if (!idItem.isValid())
            {
                complete = false;
            }
            else
            {                
                hasdata = true;
                submitData.setReportMid(idItem.getText().toString());
            }
            // Outside the special type a picture is required; the special type needs only type,
            // time and content.
            if (screenshotPictureLayout.getVisibility() != View.VISIBLE)
            {
                complete = false;
            }
        }
        else
        {            
            if (!timeItem.isValid())
            {
                complete = false;
            }
            else
            {
                hasdata = true;
                submitData.setReportData(timeItem.getText());
            }
            
        }
        
        // Both lists are serialized as JSON arrays: addedPics as the temporary local URIs,
        // selectedPics as the uploaded pictures.
        if (screenshotPictureLayout.getVisibility() == View.VISIBLE)
        { 

            hasdata = true;
            submitData.setReportTmpPics(new JSONArray(addedPics).toString());
            submitData.setReportPics(new JSONArray(selectedPics).toString());
        }

        if (TextUtils.isEmpty(contentEdit.getText().toString()))
        {
            complete = false;
        }
        else
        {
            hasdata = true;
            submitData.setReportContent(contentEdit.getText().toString());
        }
        // For example, with a type chosen but no content, complete is false while hasdata is true,
        // so the partial form is still saved as the draft.
        if(hasdata) {
        	if(getActivity() != null) {
        		ImPrefs.saveInformHistory(getActivity(), submitData.toString());
        	}
        }       
        return complete;
    }

}
