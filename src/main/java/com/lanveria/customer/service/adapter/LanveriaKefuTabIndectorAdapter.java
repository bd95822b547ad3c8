/*
 * Supplies the fragment pages of a tabbed view pager. The tabType given at construction picks one
 * fragment class for every page, and titles sets both the page count and the tab labels. Type 0
 * builds complain pages, type 2 builds comments pages that also receive this adapter, and type 1
 * or any other value builds inform pages.
 */
package com.lanveria.customer.service.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.lanveria.customer.service.comments.LanveriaKefuCommentsViewPagerFragment;
import com.lanveria.customer.service.complain.LanveriaKefuComplainViewPagerFragment;
import com.lanveria.customer.service.inform.LanveriaKefuInformViewPagerFragment;

public class LanveriaKefuTabIndectorAdapter extends FragmentPagerAdapter {

    /**
     * Default labels, replaced by whatever array the constructor receives.
     */
    public String[] titles = new String[] { "我要举报", "举报历史" };
    private int tabType = 0;

    public LanveriaKefuTabIndectorAdapter(FragmentManager fm, String [] titles, int tabType) {
        super(fm);
        this.titles = titles;
        this.tabType = tabType;
    }



    @Override
    public Fragment getItem(int position) {
        switch (tabType){
            case 0:
                return LanveriaKefuComplainViewPagerFragment.newInstance(position, tabType);
            case 1:
                return LanveriaKefuInformViewPagerFragment.newInstance(position, tabType);
            case 2:
                return LanveriaKefuCommentsViewPagerFragment.newInstance(position, tabType, this);
            default:
                return LanveriaKefuInformViewPagerFragment.newInstance(position, tabType);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the array; for example, with two titles, position 3
        // reads titles[1].
        return titles[position % titles.length];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager drop
        // and re-request each page.
        return POSITION_NONE;
    }


    /**
     * The FragmentManager may return a fragment kept from earlier instead of a new getItem result,
     * and the cast checks it against the class tabType expects, throwing ClassCastException on a
     * mismatch.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = null;
        switch (tabType){
            case 0:
                fragment = (LanveriaKefuComplainViewPagerFragment) super.instantiateItem(container, position);
                break;
            case 1:
                fragment = (LanveriaKefuInformViewPagerFragment) super.instantiateItem(container, position);
                break;
            case 2:
                fragment = (LanveriaKefuCommentsViewPagerFragment) super.instantiateItem(container, position);
                break;
            default:
                fragment = (LanveriaKefuInformViewPagerFragment) super.instantiateItem(container, position);
                break;
        }
        return fragment;
    }
}
