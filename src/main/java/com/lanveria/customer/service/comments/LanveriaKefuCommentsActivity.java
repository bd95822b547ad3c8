/*
 * Gives the tabbed screen its pager adapter: two tab titles come from string resources and go,
 * with KefuTabs.TAB_THIRD, into a LanveriaKefuTabIndectorAdapter over the support fragment
 * manager.
 */
package com.lanveria.customer.service.comments;

import android.support.v4.app.FragmentPagerAdapter;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseComponentActivity;
import com.lanveria.customer.service.adapter.LanveriaKefuTabIndectorAdapter;
import com.lanveria.customer.service.utils.KefuTabs;

public class LanveriaKefuCommentsActivity extends BaseComponentActivity {

	@Override
	protected FragmentPagerAdapter createPagerAdapter() {
		String ready = getResources().getString(R.string.lanveria_kefu_comment_tips1);
		String response = getResources().getString(R.string.lanveria_kefu_comment_tips2);
		
		return new LanveriaKefuTabIndectorAdapter(getSupportFragmentManager(), new String[]{ready, response}, KefuTabs.TAB_THIRD);
	}

}
