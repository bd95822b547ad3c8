/*
 * Pages through a list of ready-made views in a view pager. Instantiating a page adds the stored
 * view to the pager and returns that same view as the page key; destroying it removes the view but
 * leaves it in the list for reuse.
 */
package com.lanveria.customer.service.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class ImageBrowserViewPagerAdapter  extends PagerAdapter {

    private ArrayList items;

    public ImageBrowserViewPagerAdapter(ArrayList aList)
    {
        this.items = aList;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == object)
            return true;
        return false;
    }

    @Override
    public int getCount()
    {
        // The count is read from the list given to the constructor, which is kept by reference and
        // not copied.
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
