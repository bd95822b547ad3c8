/*
 * Connects a date picker to one field of the complaint form; it keeps only the fragment and reads
 * its dateFormat on every pick, so a change of format there applies to later picks.
 */
package com.lanveria.customer.service.complain;

import java.util.Date;

class FirstLoginDateListener implements DateSelectListener
{
   final LanveriaKefuComplainViewPagerFragment fragment;  
   FirstLoginDateListener(LanveriaKefuComplainViewPagerFragment fragment)
   {
      this.fragment = fragment;
   }
   @Override
   public void onDateSelected(Date date) {
       // Fills firstLoginDateItem with the picked date, formatted with the fragment's dateFormat.
       fragment.firstLoginDateItem.setText(fragment.dateFormat.format(date));
   }
}
