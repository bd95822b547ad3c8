package com.lanveria.customer.service.inform;

import android.support.v4.app.FragmentPagerAdapter;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseComponentActivity;
import com.lanveria.customer.service.adapter.LanveriaKefuTabIndectorAdapter;
import com.lanveria.customer.service.utils.KefuTabs;

public class LanveriaKefuInformActivity extends BaseComponentActivity
{
    @Override
    protected FragmentPagerAdapter createPagerAdapter()
    {
        // Title order is tab order: tips1 labels the first tab and tips2 the second, both handed
        // to the adapter with KefuTabs.TAB_SECOND.
        String[] titles =
            {
                    getResources().getString(R.string.lanveria_kefu_inform_tips1),
                    getResources().getString(R.string.lanveria_kefu_inform_tips2) };
        return new LanveriaKefuTabIndectorAdapter(getSupportFragmentManager(),
                                               titles,
                                               KefuTabs.TAB_SECOND);
    }
    
}
