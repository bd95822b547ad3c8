/*
 * Listens to the complaint pager and, on arrival at the form page, pulls a record handed over by
 * the hosting activity into the fragment as a copy to edit. The host is cast to
 * LanveriaKefuComlainActivity, so any other host throws ClassCastException; only onPageSelected
 * acts.
 */
package com.lanveria.customer.service.complain;

import android.support.v4.view.ViewPager;

class FormPageChangeListener implements ViewPager.OnPageChangeListener {
   final LanveriaKefuComplainViewPagerFragment fragment;
   FormPageChangeListener(LanveriaKefuComplainViewPagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// Page 0 is the submission form. A pending re-complain record is copied into draftRecord
		// and the form is filled from it. The pending record is then cleared, even if copy fails,
		// so it is applied only once.
		if (position == 0
				&& ((LanveriaKefuComlainActivity) fragment.getActivity()).getReappealRecord() != null) {
			// referenceRecord keeps the handed-over record, while draftRecord receives the result
			// of copy() for the form to edit.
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
					.setReappealRecord(null);
		}
	}
}
