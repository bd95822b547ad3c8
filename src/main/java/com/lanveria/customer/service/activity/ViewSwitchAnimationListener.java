/*
 * Completes the switch from the input bar to the menu bar when the outgoing animation ends. It
 * hides the input bar and the first bottom line, shows the second bottom line, and slides the menu
 * bar in.
 */
package com.lanveria.customer.service.activity;

import android.view.View;
import android.view.animation.Animation;

class ViewSwitchAnimationListener implements Animation.AnimationListener {

	final VipChatActivity outerActivity;
	
	ViewSwitchAnimationListener(VipChatActivity activity) {
		outerActivity = activity;
	}

	public void onAnimationStart(Animation animation) {
		
	}


	public void onAnimationRepeat(Animation animation) {
		
	}


	public void onAnimationEnd(Animation animation) {
        outerActivity.inputBar.setVisibility(View.GONE);
        outerActivity.plusBottomLine.setVisibility(View.GONE);
        outerActivity.plusBottomLine2.setVisibility(View.VISIBLE);
        outerActivity.menuBar.startAnimation(outerActivity.slideInAnimation);
        outerActivity.menuBar.setVisibility(View.VISIBLE);
        // With no chat manager, the complain, inform and comment buttons keep their current
        // visibility. With one, each button is hidden when its config flag is off; none is ever
        // made visible here.
        if(outerActivity.chatManager != null)
        {
            if(!outerActivity.chatManager.getConfig().isComplainEnabled())
                outerActivity.complainButton.setVisibility(View.GONE);
            if(!outerActivity.chatManager.getConfig().isInformEnabled())
                outerActivity.informButton.setVisibility(View.GONE);
            if(!outerActivity.chatManager.getConfig().isCommentEnabled())
                outerActivity.commentButton.setVisibility(View.GONE);
        }
	}
	
}
