/*
 * A Runnable that swaps which of the two bottom panels of the chat is shown.
 */
package com.lanveria.customer.service.activity;

import android.view.View;

/**
 * Shows the emotion panel and hides the plus panel, so only one of the two is visible.
 */
class ShowEmotionPanelTask implements Runnable {

	final NormalChatActivity outerActivity;
	
	ShowEmotionPanelTask(NormalChatActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void run() {
        // GONE rather than INVISIBLE, so the hidden plus panel takes up no space.
        outerActivity.emotionLayout.setVisibility(View.VISIBLE);
        outerActivity.plusLayout.setVisibility(View.GONE);
	}
	
}
