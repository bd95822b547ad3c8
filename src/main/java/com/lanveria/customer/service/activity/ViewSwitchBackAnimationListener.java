/*
 * Reverses the input-to-menu switch when the outgoing animation ends. It hides the menu bar and
 * the second bottom line, slides the input bar back in with the same slideInAnimation, and shows
 * the first bottom line again.
 */
package com.lanveria.customer.service.activity;

import android.view.View;
import android.view.animation.Animation;

class ViewSwitchBackAnimationListener implements Animation.AnimationListener {

	final VipChatActivity outerActivity;

	ViewSwitchBackAnimationListener(VipChatActivity activity) {
		outerActivity = activity;
	}

	public void onAnimationStart(Animation animation) {
		
	}

	public void onAnimationRepeat(Animation animation) {
		
	}

	public void onAnimationEnd(Animation animation) {
        outerActivity.menuBar.setVisibility(View.GONE);
        outerActivity.plusBottomLine2.setVisibility(View.GONE);
        outerActivity.inputBar.startAnimation(outerActivity.slideInAnimation);
        outerActivity.inputBar.setVisibility(View.VISIBLE);
        outerActivity.plusBottomLine.setVisibility(View.VISIBLE);
	}
	
}
