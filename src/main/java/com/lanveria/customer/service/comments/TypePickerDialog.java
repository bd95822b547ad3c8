/*
 * A dialog at the bottom of the screen that lets the user pick one of five comment types from a
 * WheelView and reports the choice through TypePickListener. onCreate inflates the layout, then
 * initViews sets the window attributes and finds the views, then setupWheel fills the wheel. show
 * hides the soft keyboard before displaying the dialog. Only the OK button reports a choice;
 * touching outside closes the dialog without calling the listener.
 */
package com.lanveria.customer.service.comments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.widget.WheelView;

import java.util.ArrayList;

public class TypePickerDialog extends AlertDialog implements OnClickListener
{

	private Activity activity;
	private WheelView typeWheel;
	private TextView  titleView;
	private Button  okButton;
	private TypePickListener  listener;
	
	public TypePickerDialog(Activity context,TypePickListener listener)
	{
		// Uses the library's own dialog style; the caller's activity is kept for resources and the
		// keyboard service.
		super(context,R.style.lanveria_kefu_dialog);
		this.listener = listener;
		this.activity = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set first, because initViews looks its views up in it.
		setContentView(R.layout.lanveria_kefu_dialog_inform_type_picker);
		initViews();
		// typeWheel is assigned in initViews, so setupWheel must come after it.
		setupWheel();
	}
	
	public void show() {
		try{
			InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // If no view has focus, getCurrentFocus returns null and the resulting exception is
            // caught, so the dialog still shows.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		}catch(Exception e)
		{
			e.printStackTrace();
		}
		super.show();
	}
	
	private void setupWheel()
	{

		typeWheel.setItems(getCommentTypes());
	}
	
	
	private ArrayList<String> getCommentTypes()
	{
		String type1 = activity.getResources().getString(
				R.string.lanveria_kefu_picker_dialog_comment_type1);
		String type2 = activity.getResources().getString(
				R.string.lanveria_kefu_picker_dialog_comment_type2);
		String type3 = activity.getResources().getString(
				R.string.lanveria_kefu_picker_dialog_comment_type3);
		String type4 = activity.getResources().getString(
				R.string.lanveria_kefu_picker_dialog_comment_type4);
		String type5 = activity.getResources().getString(
				R.string.lanveria_kefu_picker_dialog_comment_type5);
		// The wheel lists the strings in this fixed order, type1 first.
		ArrayList<String> list = new ArrayList<String>();
		list.add(type1);
		list.add(type2);
		list.add(type3);
		list.add(type4);
		list.add(type5);
		return list;
	}
	
	private void initViews()
	{
		// Anchors the window to the bottom at full width and content height, with the picker's own
		// animation.
		LayoutParams lp = getWindow().getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.windowAnimations = R.style.lanveria_kefu_timer_picker;
		lp.width = ViewGroup.LayoutParams.MATCH_PARENT; 
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(lp);
		
		// Closing by an outside touch does not call the listener.
		this.setCanceledOnTouchOutside(true);
		
		typeWheel = (WheelView)findViewById(R.id.lanveria_kefu_dialog_inform_type);
		titleView = (TextView)findViewById(R.id.lanveria_kefu_dialog_picker_title);
		okButton = (Button)findViewById(R.id.lanveria_kefu_dialog_picker_ok_btn);
		okButton.setOnClickListener(this);
		titleView.setText(R.string.lanveria_kefu_picker_dialog_comment_type_title);
	}
	
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.lanveria_kefu_dialog_picker_ok_btn)
		{
			// A null listener is allowed; the dialog is dismissed either way.
			if(listener != null)
				listener.onTypeSelected(typeWheel.getSelectedItem());
			TypePickerDialog.this.dismiss();
		}
	}
	
}
