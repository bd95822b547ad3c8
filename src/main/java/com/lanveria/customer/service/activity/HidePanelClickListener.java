/*
 * Click listener that hides the activity's emotion panel on any click and leaves the plus panel
 * unchanged.
 */
package com.lanveria.customer.service.activity;

import android.view.View;

class HidePanelClickListener implements android.view.View.OnClickListener {

	final VipChatActivity outerActivity;
	
	HidePanelClickListener(VipChatActivity activity) {
		outerActivity = activity;
	}

    @Override
    public void onClick(View view)
    {
        outerActivity.emotionLayout.setVisibility(View.GONE);
    }
	
}
