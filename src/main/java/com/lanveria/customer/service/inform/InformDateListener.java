package com.lanveria.customer.service.inform;

import com.lanveria.customer.service.complain.DateSelectListener;

import java.util.Date;

class InformDateListener implements DateSelectListener {
    final LanveriaKefuInformViewPagerFragment fragment;

    InformDateListener(LanveriaKefuInformViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Stores the time formatted with the fragment's dateFormat. Submit sends this string as the
     * report data in time mode.
     */
    @Override
    public void onDateSelected(Date pickedTime) {
        fragment.timeItem.setText(fragment.dateFormat.format(pickedTime));
    }
}
