package com.lanveria.customer.service.complain;

import android.support.v4.view.ViewPager;

import com.lanveria.customer.service.feedback.LostAccount;

class HistoryPageChangeListener implements ViewPager.OnPageChangeListener {
   final LanveriaKefuComplainViewPagerFragment fragment;
   HistoryPageChangeListener(LanveriaKefuComplainViewPagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// Page 0 is the submission form. A pending re-complain record is copied into draftRecord
		// and the form is filled from it. The pending record is then cleared, even if copy fails,
		// so it is applied only once.
		if (arg0 == 0
				&& ((LanveriaKefuComlainActivity) fragment.getActivity()).getReappealRecord() != null) {
			fragment.referenceRecord = ((LanveriaKefuComlainActivity) fragment
					.getActivity()).getReappealRecord();
			if (fragment.referenceRecord != null) {
				try {
					fragment.draftRecord = fragment.referenceRecord
							.copy();
					fragment.fillRecordFields();
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
			}
			((LanveriaKefuComlainActivity) fragment.getActivity())
					.setReappealRecord((LostAccount) null);
		}
	}
}
