/*
 * Complaint screen whose pager gets its tabs from createPagerAdapter. The tabs are titled from the
 * complaint and complaint-history strings, and KefuTabs.TAB_FIRST is passed along with the titles.
 */
package com.lanveria.customer.service.complain;

import android.content.res.Resources;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseComponentActivity;
import com.lanveria.customer.service.adapter.LanveriaKefuTabIndectorAdapter;
import com.lanveria.customer.service.utils.KefuTabs;

public class LanveriaKefuComlainActivity extends BaseComponentActivity {

	@Override
	protected FragmentPagerAdapter createPagerAdapter() {
		Resources resource = getResources();
		String complain = resource.getString(R.string.lanveria_kefu_complain);
		String history = resource
				.getString(R.string.lanveria_kefu_complain_history);
		// The order of the titles array is the order of the tabs: complaint first, history second.
		return new LanveriaKefuTabIndectorAdapter(getSupportFragmentManager(),
				new String[] { complain, history }, KefuTabs.TAB_FIRST);
	}
}
