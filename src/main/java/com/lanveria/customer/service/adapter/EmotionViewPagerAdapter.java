/*
 * Shows a fixed list of prebuilt views as view pager pages. Each page's key object is the view
 * itself, added to the pager when instantiated and removed when destroyed, and the list keeps the
 * views between visits.
 */
package com.lanveria.customer.service.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class EmotionViewPagerAdapter extends PagerAdapter {

    private ArrayList items;

    public EmotionViewPagerAdapter(ArrayList aList)
    {
        this.items = aList;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        if (view == object)
            return true;
        return false;
    }

    @Override
    public int getCount()
    {
        return this.items.size();

    }
    @Override
    public void destroyItem(View view, int position, Object object)
    {
        ((ViewPager) view).removeView((View)this.items.get(position));
    }

    @Override
    public Object instantiateItem(View view, int position)
    {
        ((ViewPager) view).addView((View) this.items.get(position));
        return this.items.get(position);
    }
}
