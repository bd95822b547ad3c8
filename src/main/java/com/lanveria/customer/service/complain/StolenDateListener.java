/*
 * Lets a date picker fill the fragment's stolen-date field. It reads the fragment's fields only
 * when called, so they must be set before a date is picked.
 */
package com.lanveria.customer.service.complain;

import java.util.Date;

class StolenDateListener implements DateSelectListener
{
   final LanveriaKefuComplainViewPagerFragment fragment;  
   StolenDateListener(LanveriaKefuComplainViewPagerFragment fragment)
   {
      this.fragment = fragment;
   }
   @Override
   public void onDateSelected(Date date) {
       // Fills stolenDateItem with the picked date, formatted with the fragment's dateFormat.
       fragment.stolenDateItem.setText(fragment.dateFormat.format(date));
   }
}
