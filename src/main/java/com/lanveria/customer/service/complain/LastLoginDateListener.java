/*
 * Connects a date picker to the last-login field of the complaint form, formatting with whatever
 * dateFormat the fragment holds at the moment of each pick.
 */
package com.lanveria.customer.service.complain;

import java.util.Date;

class LastLoginDateListener implements DateSelectListener
{
   final LanveriaKefuComplainViewPagerFragment fragment;  
   LastLoginDateListener(LanveriaKefuComplainViewPagerFragment fragment)
   {
      this.fragment = fragment;
   }
   @Override
   public void onDateSelected(Date date) {
       // Fills lastLoginDateItem with the picked date, formatted with the fragment's dateFormat.
       fragment.lastLoginDateItem.setText(fragment.dateFormat.format(date));
   }
}
