/*
 * Must run on the UI thread because it changes view visibility; being a Runnable lets it be posted
 * there.
 */
package com.lanveria.customer.service.activity;

import android.view.View;

/**
 * The inverse of ShowEmotionPanelTask: the plus panel is shown and the emotion panel hidden.
 */
class ShowPlusPanelTask implements Runnable {

	final NormalChatActivity outerActivity;
	
	ShowPlusPanelTask(NormalChatActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void run() {
        // Both visibilities are set together, so the two panels never show at once.
        outerActivity.emotionLayout.setVisibility(View.GONE);
        outerActivity.plusLayout.setVisibility(View.VISIBLE);
	}
	
}
