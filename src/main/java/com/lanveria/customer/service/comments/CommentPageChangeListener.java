/*
 * Reacts only when page 1 is selected. It reloads comments when the activity's session flag is set
 * and clears the flag so later visits skip the reload; it always resets the badge to 0.
 */
package com.lanveria.customer.service.comments;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.lanveria.customer.service.activity.BaseComponentActivity;

class CommentPageChangeListener implements OnPageChangeListener {
	final  LanveriaKefuCommentsViewPagerFragment fragment;
	CommentPageChangeListener(LanveriaKefuCommentsViewPagerFragment fragment){
		this.fragment=fragment;
	}

	public void onPageScrollStateChanged(int state) {

	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	public void onPageSelected(int position) {
		if(position==1){	
			//重新请求数据
			if(((BaseComponentActivity)fragment.getActivity()).isSessionActive()){
				fragment.loadComments(true);
				((BaseComponentActivity)fragment.getActivity()).setSessionActive(false);
			}
			((BaseComponentActivity)fragment.getActivity()).updateBadge(0);
		}
	}
}
