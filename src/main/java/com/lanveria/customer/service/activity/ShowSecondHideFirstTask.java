package com.lanveria.customer.service.activity;

import android.view.View;

/**
 * The inverse of ShowFirstHideSecondTask: the plus panel is shown and the emotion panel hidden.
 */
class ShowSecondHideFirstTask implements Runnable {

	final NormalChatActivity outerActivity;
	
	ShowSecondHideFirstTask(NormalChatActivity normalchatactivity) {
		outerActivity = normalchatactivity;
	}

	@Override
	public void run() {
        outerActivity.emotionLayout.setVisibility(View.GONE);
        outerActivity.plusLayout.setVisibility(View.VISIBLE);
	}
	
}
