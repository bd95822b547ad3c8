/*
 * Runnable that focuses the chat input field, shows the emotion panel and hides the plus panel, in
 * that order.
 */
package com.lanveria.customer.service.activity;

import android.view.View;

class FocusInputTask implements Runnable {

	final VipChatActivity outerActivity;
	
	FocusInputTask(VipChatActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void run() {
        outerActivity.inputEditText.requestFocus();
        outerActivity.emotionLayout.setVisibility(View.VISIBLE);
        outerActivity.plusLayout.setVisibility(View.GONE);
	}
	
}
