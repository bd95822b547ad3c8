/*
 * A listener for a feedback screen's ViewPager that acts only when a page switch is settled.
 */
package com.lanveria.customer.service.activity;

import android.support.v4.view.ViewPager;

/**
 * Switching tabs on a feedback screen hides the keyboard of the page left behind.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

	final BaseComponentActivity activity;

	PageChangeListener(BaseComponentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// onPageSelected fires once per switch, not during the drag, so the keyboard is hidden
		// once; the other two callbacks stay empty.
		activity.toggleKeyboard(activity, false);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
