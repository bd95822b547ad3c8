package com.lanveria.customer.service.complain;

import android.support.v4.view.ViewPager;

class ReplyPageChangeListener implements ViewPager.OnPageChangeListener {
   final LanveriaKefuComplainViewPagerFragment fragment;
   ReplyPageChangeListener(LanveriaKefuComplainViewPagerFragment fragment)
   {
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
   	
       // Page 1 is the history list. History reloads only when flagged, and the flag is cleared
       // right after. The unread count resets to 0 every time this page is shown.
       if (arg0 == 1) {
           if (((LanveriaKefuComlainActivity)fragment.getActivity()).isSessionActive()) {
           	fragment.loadHistory(true);
           	((LanveriaKefuComlainActivity) fragment.getActivity()).setSessionActive(false);
           }
           ((LanveriaKefuComlainActivity)fragment.getActivity()).updateBadge(0);
       }
   }
}
