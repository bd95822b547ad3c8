/*
 * Shows a rating screen with three rows of five hearts and sends the chosen scores through the
 * shared BaseActivity's message loader. Every heart and the submit button go to one onClick. It
 * finds the row from the clicked view's parent, redraws that row's five hearts and stores a score
 * from 1 to 5. On submit it builds a ServiceRating from the three scores, shows a progress dialog
 * that cannot be cancelled, and passes both to RateCallback. The screen closes with result 4097
 * from back() or onChatLogout and with 4098 from the hardware back key, each carrying the incoming
 * end_type.
 */
package com.lanveria.customer.service.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.feedback.ServiceRating;
import com.lanveria.customer.service.main.ChatSessionManager;
import com.lanveria.customer.service.main.Constant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IMRateActivity extends Activity implements View.OnClickListener{
	
	private ImageButton speedHeart1,speedHeart2,speedHeart3,speedHeart4,speedHeart5;
	private ImageButton attitudeHeart1,attitudeHeart2,attitudeHeart3,attitudeHeart4,attitudeHeart5;
	private ImageButton feelHeart1,feelHeart2,feelHeart3,feelHeart4,feelHeart5;
	/**
	 * Holds all fifteen heart buttons in a fixed order: speed at indexes 0 to 4, attitude at 5 to
	 * 9 and feel at 10 to 14. onClick indexes into the list by that order.
	 */
	private List heartButtons;
	
	private RelativeLayout speedLayout,attitudeLayout,feelLayout;
	/**
	 * Start index of the clicked row in heartButtons, either 0, 5 or 10, set again on every click.
	 */
	private int currentGroupOffset = 0;
	
	/**
	 * One score per row: index 0 is speed, 1 is attitude and 2 is feel. Starting at 5 matches
	 * resetHearts drawing every heart as selected.
	 */
	private int[] scores = {5,5,5};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.lanveria_kefu_activity_kfrate);
		
		// The three row layouts must be found before bindHeartButtons, which searches inside them.
		speedLayout = (RelativeLayout) findViewById(R.id.lanveria_kefu_rate_speed_heart);
		attitudeLayout = (RelativeLayout) findViewById(R.id.lanveria_kefu_rate_attitude_heart);
		feelLayout = (RelativeLayout) findViewById(R.id.lanveria_kefu_rate_feel_heart);
		
		findViewById(R.id.lanveria_kefu_rate_submit).setOnClickListener(this);
        setupTitleBar();
		// bindHeartButtons must run before resetHearts, because resetHearts iterates heartButtons,
		// which is null until it is bound.
		bindHeartButtons();
		resetHearts();
	}

	/**
	 * Draws all fifteen hearts as selected so the screen matches the default score of 5 in every
	 * row.
	 */
	private void resetHearts() {
		
		Iterator localIterator = heartButtons.iterator();
		while(localIterator.hasNext()){
			ImageButton localImageButton = (ImageButton) localIterator.next();
			localImageButton.setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
		}
	}

	private void bindHeartButtons() {
		
		heartButtons = new ArrayList();
		
		// The same five heart ids appear in every row, so each lookup is limited to its own row
		// layout. A lookup on the whole activity would find only one of the three matching
		// buttons.
		speedHeart1 = (ImageButton) speedLayout.findViewById(R.id.lanveria_kefu_rate_heart1);
		speedHeart2 = (ImageButton) speedLayout.findViewById(R.id.lanveria_kefu_rate_heart2);
		speedHeart3 = (ImageButton) speedLayout.findViewById(R.id.lanveria_kefu_rate_heart3);
		speedHeart4 = (ImageButton) speedLayout.findViewById(R.id.lanveria_kefu_rate_heart4);
		speedHeart5 = (ImageButton) speedLayout.findViewById(R.id.lanveria_kefu_rate_heart5);
		
		attitudeHeart1 = (ImageButton) attitudeLayout.findViewById(R.id.lanveria_kefu_rate_heart1);
		attitudeHeart2 = (ImageButton) attitudeLayout.findViewById(R.id.lanveria_kefu_rate_heart2);
		attitudeHeart3 = (ImageButton) attitudeLayout.findViewById(R.id.lanveria_kefu_rate_heart3);
		attitudeHeart4 = (ImageButton) attitudeLayout.findViewById(R.id.lanveria_kefu_rate_heart4);
		attitudeHeart5 = (ImageButton) attitudeLayout.findViewById(R.id.lanveria_kefu_rate_heart5);
		
		feelHeart1 = (ImageButton) feelLayout.findViewById(R.id.lanveria_kefu_rate_heart1);
		feelHeart2 = (ImageButton) feelLayout.findViewById(R.id.lanveria_kefu_rate_heart2);
		feelHeart3 = (ImageButton) feelLayout.findViewById(R.id.lanveria_kefu_rate_heart3);
		feelHeart4 = (ImageButton) feelLayout.findViewById(R.id.lanveria_kefu_rate_heart4);
		feelHeart5 = (ImageButton) feelLayout.findViewById(R.id.lanveria_kefu_rate_heart5);

		speedHeart1.setOnClickListener(this);
		speedHeart2.setOnClickListener(this);
		speedHeart3.setOnClickListener(this);
		speedHeart4.setOnClickListener(this);
		speedHeart5.setOnClickListener(this);
		
		attitudeHeart1.setOnClickListener(this);
		attitudeHeart2.setOnClickListener(this);
		attitudeHeart3.setOnClickListener(this);
		attitudeHeart4.setOnClickListener(this);
		attitudeHeart5.setOnClickListener(this);
		
		feelHeart1.setOnClickListener(this);
		feelHeart2.setOnClickListener(this);
		feelHeart3.setOnClickListener(this);
		feelHeart4.setOnClickListener(this);
		feelHeart5.setOnClickListener(this);
		
		// The order in which buttons are added fixes the indexes that onClick uses; changing this
		// order would break the row offsets.
		heartButtons.add(speedHeart1);
		heartButtons.add(speedHeart2);
		heartButtons.add(speedHeart3);
		heartButtons.add(speedHeart4);
		heartButtons.add(speedHeart5);
		
		heartButtons.add(attitudeHeart1);
		heartButtons.add(attitudeHeart2);
		heartButtons.add(attitudeHeart3);
		heartButtons.add(attitudeHeart4);
		heartButtons.add(attitudeHeart5);
		
		heartButtons.add(feelHeart1);
		heartButtons.add(feelHeart2);
		heartButtons.add(feelHeart3);
		heartButtons.add(feelHeart4);
		heartButtons.add(feelHeart5);
		
	}

	@Override
	public void onClick(View v) {
		
		// each group of five hearts occupies consecutive slots in heartButtons
		if(v.getParent() == speedLayout){
			currentGroupOffset = 0;
		}else if(v.getParent() == attitudeLayout){
			currentGroupOffset = 5;
		}else{
			// Any view whose parent is neither the speed row nor the attitude row lands here,
			// including the feel hearts and the submit button. The submit branch never reads the
			// offset.
			currentGroupOffset = 10;
		}
		
		// Ids repeat across rows, so the id gives the heart's position inside its row and the
		// offset chosen above gives the row.
		int id = v.getId();
		
		// Heart n selects hearts 1 to n, unselects the rest and stores n. Example: tapping heart 3
		// in the attitude row gives offset 5, selects indexes 5 to 7, unselects 8 and 9, and sets
		// scores[1] to 3.
		if(id == R.id.lanveria_kefu_rate_heart1){
			((ImageButton)heartButtons.get(currentGroupOffset)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 1)).setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			((ImageButton)heartButtons.get(currentGroupOffset + 2)).setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			((ImageButton)heartButtons.get(currentGroupOffset + 3)).setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			((ImageButton)heartButtons.get(currentGroupOffset + 4)).setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			// Dividing the offset by five maps 0, 5 and 10 to score slots 0, 1 and 2.
			scores[currentGroupOffset / 5] = 1;
		}else if(id == R.id.lanveria_kefu_rate_heart2){
			((ImageButton)heartButtons.get(currentGroupOffset)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 1)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 2)).setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			((ImageButton)heartButtons.get(currentGroupOffset + 3)).setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			((ImageButton)heartButtons.get(currentGroupOffset + 4)).setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			scores[currentGroupOffset / 5] = 2;
		}else if(id == R.id.lanveria_kefu_rate_heart3){
			((ImageButton)heartButtons.get(currentGroupOffset)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 1)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 2)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 3)).setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			((ImageButton)heartButtons.get(currentGroupOffset + 4)).setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			scores[currentGroupOffset / 5] = 3;
		}else if(id == R.id.lanveria_kefu_rate_heart4){
			((ImageButton)heartButtons.get(currentGroupOffset)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 1)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 2)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 3)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 4)).setImageResource(R.drawable.lanveria_kefu_rate_heart_unselected);
			scores[currentGroupOffset / 5] = 4;
		}else if(id == R.id.lanveria_kefu_rate_heart5){
			((ImageButton)heartButtons.get(currentGroupOffset)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 1)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 2)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 3)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			((ImageButton)heartButtons.get(currentGroupOffset + 4)).setImageResource(R.drawable.lanveria_kefu_rate_heart_selected);
			scores[currentGroupOffset / 5] = 5;
		}else if(id == R.id.lanveria_kefu_rate_submit){
			
			ServiceRating rating = new ServiceRating();
			// Row scores map to the rating fields in order: speed to respond, attitude to
			// attitude, feel to experience.
			rating.setRespondRating(scores[0]);
			rating.setAttitudeRating(scores[1]);
			rating.setExperienceRating(scores[2]);
			
			BaseActivity context = BaseActivity.getInstance();
			// The dialog is indeterminate and not cancelable, so the back key does not dismiss it.
			ProgressDialog progressDialog = ProgressDialog.show(
					this, "", context.getResources().getString(R.string.lanveria_kefu_submiting), true, false
			);
			// The callback receives this activity, the dialog and the BaseActivity, so it handles
			// both the reply and the dialog.
			RateCallback callback = new RateCallback(this, progressDialog, context);
			context.getMessageLoader().submitUserRating(rating, callback);
		}
		
	}
	
    /**
     * Finishes with result 4097 and echoes the incoming end_type, which defaults to the user's own
     * logout when absent.
     * This is the same result back() returns.
     */
    final void onChatLogout(BaseActivity context) {
    	Log.d("IMFileUploadHelper", "IMRateActivity logout chatContext" + context);
        Intent intent = new Intent();
        intent.putExtra("end_type", getIntent().getIntExtra("end_type", Constant.LOGOUT_TYPE_USER));
        setResult(4097, intent);
        finish();
    }
    
    /**
     * Only the back key has an effect. It finishes with 4098, which lets the caller tell it apart
     * from the 4097 of back() and onChatLogout. False is returned for every key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("end_type", getIntent().getIntExtra("end_type", Constant.LOGOUT_TYPE_USER));
            setResult(4098, intent); 
            finish();
        }
        return false;
    }
    
    /**
     * Finishes with result 4097 and the incoming end_type, which defaults to LOGOUT_TYPE_USER.
     */
    public void back(View view){ 
        Intent intent = new Intent(); 
        intent.putExtra("end_type", getIntent().getIntExtra("end_type", Constant.LOGOUT_TYPE_USER));
        setResult(4097, intent); 
        finish();
    }
    
    private void setupTitleBar() {
    	
    	View lanveria_kefu_top_title_backbar = findViewById(R.id.lanveria_kefu_top_title_backbar);
    	ImageView lanveria_kefu_top_title_back_btn = (ImageView) lanveria_kefu_top_title_backbar.findViewById(R.id.lanveria_kefu_top_title_back_btn);
    	TextView lanveria_kefu_top_title_back_txt = (TextView) lanveria_kefu_top_title_backbar.findViewById(R.id.lanveria_kefu_top_title_back_txt);
    	TextView lanveria_kefu_top_title_name = (TextView) lanveria_kefu_top_title_backbar.findViewById(R.id.lanveria_kefu_top_title_name);
    	
    	// The title bar style depends on whether the chat session is in a service role. In that
    	// case it uses the VIP background, back icon, title and text color 0xfff4c392; otherwise
    	// it uses the normal set with white text.
    	ChatSessionManager chatSession = ChatSessionManager.getInstanceForContext(this);
    	boolean isVip = chatSession.isServiceRole();
    	int topBarColor = isVip ? getResources().getColor(R.color.lanveria_kefu_top_bar_vip_bg) : getResources().getColor(R.color.lanveria_kefu_top_bar_normal_bg);
        lanveria_kefu_top_title_backbar.setBackgroundColor(topBarColor);

        lanveria_kefu_top_title_back_btn.setBackgroundResource(isVip ? R.drawable.lanveria_kefu_title_vip_back : R.drawable.lanveria_kefu_title_normal_back);
        lanveria_kefu_top_title_back_txt.setTextColor(isVip ? 0xfff4c392 : Color.WHITE);
        lanveria_kefu_top_title_name.setText(getResources().getString(isVip ? R.string.lanveria_kefu_chat_vip_title : R.string.lanveria_kefu_chat_normal_title));
        // This is the same color as the back text, applied to the title along with the bold
        // setting.
        int color = isVip ? 0xfff4c392 : Color.WHITE;
        lanveria_kefu_top_title_name.getPaint().setFakeBoldText(true);//字体为加粗
        lanveria_kefu_top_title_name.setTextColor(color);
    
    }
}
