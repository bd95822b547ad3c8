package com.lanveria.customer.service.complain;

import java.util.Date;

class EndDateListener implements DateSelectListener
{
   final LanveriaKefuComplainViewPagerFragment fragment;  
   EndDateListener(LanveriaKefuComplainViewPagerFragment fragment)
   {
      this.fragment = fragment;
   }
   @Override
   public void onDateSelected(Date date) {
       // Fills firstLoginDateItem with the picked date, formatted with the fragment's dateFormat.
       fragment.firstLoginDateItem.setText(fragment.dateFormat.format(date));
   }
}
