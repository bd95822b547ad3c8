/*
 * Touch listener that hides the soft keyboard and both the emotion and plus panels. It returns
 * false, so the touch is not consumed and normal handling continues.
 */
package com.lanveria.customer.service.activity;

import android.view.MotionEvent;
import android.view.View;

class TouchHidePanelListener implements android.view.View.OnTouchListener {

	final VipChatActivity outerActivity;

	TouchHidePanelListener(VipChatActivity activity) {
		outerActivity = activity;
	}

    public boolean onTouch(View view, MotionEvent motionevent)
    {
        outerActivity.toggleKeyboard(outerActivity, false);
        outerActivity.emotionLayout.setVisibility(View.GONE);
        outerActivity.plusLayout.setVisibility(View.GONE);
        return false;
    }
	
}
