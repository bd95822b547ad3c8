/*
 * Shows a five-star rating dialog with a comment box and submit, not-now and cancel buttons. The
 * layout, view ids, drawables and strings are all looked up by name through ResourceLookup at run
 * time instead of through generated R constants. onCreate binds the five star buttons and sets the
 * rating to five. Star clicks then repaint the stars through setRating, while not-now and cancel
 * dismiss the dialog. Pressing back shows a toast.
 */
package com.lanveria.customer.service.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lanveria.customer.service.utils.ResourceLookup;

/**
 * Implementing OnClickListener lets a single onClick handle all eight buttons.
 */
public class RateDialog extends BaseDialog implements OnClickListener {

	private String sessionId;
	private String sessionName;
	private Boolean submitFlag;
	private Context context;
	private Button star1Button;
	private Button star2Button;
	private Button star3Button;
	private Button star4Button;
	private Button star5Button;
	private EditText commentEdit;
	/**
	 * Selected star count: 0 from the constructor until onCreate sets it to 5, then the star the
	 * user last tapped.
	 */
	private int rating;
	
	public RateDialog(String sessionId, String sessionName, Boolean submitFlag, Context context){
		
		// The layout id is resolved by name before the base dialog is built, so the context's
		// resources must contain a layout with that name.
		super(context, ResourceLookup.getInstance(context).getLayout("lanveria_kefu_dialog_rate"));
		
		this.sessionId = sessionId;
		this.sessionName = sessionName;
		this.submitFlag = submitFlag;
		this.context = context;
		this.rating = 0;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// findViewById returns null if the looked-up id is not in the layout, and then
		// setOnClickListener would throw NullPointerException.
		star1Button = (Button) this.findViewById(ResourceLookup.getInstance(context).getId("appkefu_ratebtn_1"));
		star1Button.setOnClickListener(this);
		
		star2Button = (Button) this.findViewById(ResourceLookup.getInstance(context).getId("appkefu_ratebtn_2"));
		star2Button.setOnClickListener(this);
		
		star3Button = (Button) this.findViewById(ResourceLookup.getInstance(context).getId("appkefu_ratebtn_3"));
		star3Button.setOnClickListener(this);
		
		star4Button = (Button) this.findViewById(ResourceLookup.getInstance(context).getId("appkefu_ratebtn_4"));
		star4Button.setOnClickListener(this);
		
		star5Button = (Button) this.findViewById(ResourceLookup.getInstance(context).getId("appkefu_ratebtn_5"));
		star5Button.setOnClickListener(this);
		
		commentEdit = (EditText) this.findViewById(ResourceLookup.getInstance(context).getId("appkefu_rate_comment_textedit"));
		
        this.findViewById(ResourceLookup.getInstance(context).getId("appkefu_rate_comment_submit")).setOnClickListener(this);
        
        this.findViewById(ResourceLookup.getInstance(context).getId("appkefu_rate_comment_nosub")).setOnClickListener(this);
        
        this.findViewById(ResourceLookup.getInstance(context).getId("appkefu_rate_comment_cancel")).setOnClickListener(this);
        
		// Runs only after all five stars are bound, because setRating paints each of them; calling
		// it earlier would throw NullPointerException.
		setRating(5);
	}

	@Override
	public void onClick(View v) {
		// The ids come from a lookup at run time, not from compile-time constants, so they are
		// compared in an if-else chain instead of a switch.
		int id = v.getId();
		// An id that matches no branch falls through with no effect.
		if(id == ResourceLookup.getInstance(context).getId("appkefu_ratebtn_1")){
			setRating(1);
		}
		else if(id == ResourceLookup.getInstance(context).getId("appkefu_ratebtn_2")){
			setRating(2);
		}
		else if(id == ResourceLookup.getInstance(context).getId("appkefu_ratebtn_3")){
			setRating(3);
		}
		else if(id == ResourceLookup.getInstance(context).getId("appkefu_ratebtn_4")){
			setRating(4);
		}
		else if(id == ResourceLookup.getInstance(context).getId("appkefu_ratebtn_5")){
			setRating(5);
		}
		else if(id == ResourceLookup.getInstance(context).getId("appkefu_rate_comment_submit")){
			//点击提交按钮, 不做任何操作
        }
        else if(id == ResourceLookup.getInstance(context).getId("appkefu_rate_comment_nosub")){
        	//点击暂不提交按钮
            dismiss();
        }
        else if(id == ResourceLookup.getInstance(context).getId("appkefu_rate_comment_cancel")){
            //点击取消按钮
        	dismiss();
        }
		
	}
	
	/**
	 * Shows a long toast when back is pressed, then returns false for every key, reporting it as
	 * not handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			//用户点击返回键时进行提示
            Toast.makeText(context, ResourceLookup.getInstance(context).getString("appkefu_rate_backkey_down"), Toast.LENGTH_LONG).show();
		}
		
		return false;
	}
	
    /**
     * Stores level, then paints stars 1 to level with the selected drawable and the rest with the
     * unselected one; for 3, stars 1 to 3 become selected and stars 4 and 5 unselected. A level
     * outside 1 to 5 is stored but leaves every background unchanged.
     */
    private void setRating(int level){
    	rating = level;
    	// Each branch sets all five backgrounds, so a lower rating clears the stars a higher one
    	// had selected; going from 5 to 2 unselects stars 3 to 5.
    	if(level == 1){
    		
    		star1Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star2Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_unselected"));
    		star3Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_unselected"));
    		star4Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_unselected"));
    		star5Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_unselected"));
    		
    	}else if(level == 2){
    		
    		star1Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star2Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star3Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_unselected"));
    		star4Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_unselected"));
    		star5Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_unselected"));
    		
    	}
        else if(level == 3){
        	
    		star1Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star2Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star3Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star4Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_unselected"));
    		star5Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_unselected"));
    		
    	}
        else if(level == 4){
        	
    		star1Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star2Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star3Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star4Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star5Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_unselected"));
    		
    	}
        else if(level == 5){
        	
    		star1Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star2Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star3Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star4Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		star5Button.setBackgroundResource(ResourceLookup.getInstance(context).getDrawable("appkefu_star_selected"));
    		
    	}
    	
    	return;
    }

}
