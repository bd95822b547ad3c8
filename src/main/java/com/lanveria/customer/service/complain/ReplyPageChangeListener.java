package com.lanveria.customer.service.complain;

import android.support.v4.view.ViewPager;

class ReplyPageChangeListener implements ViewPager.OnPageChangeListener {
   final LanveriaKefuComplainViewPagerFragment fragment;
   ReplyPageChangeListener(LanveriaKefuComplainViewPagerFragment fragment)
   {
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
   	
       // Page 1 is the history list. History reloads only when flagged, and the flag is cleared
       // right after. The unread count resets to 0 every time this page is shown.
       if (position == 1) {
           if (((LanveriaKefuComlainActivity)fragment.getActivity()).isSessionActive()) {
           	fragment.loadHistory(true);
           	((LanveriaKefuComlainActivity) fragment.getActivity()).setSessionActive(false);
           }
           ((LanveriaKefuComlainActivity)fragment.getActivity()).updateBadge(0);
       }
   }
}
