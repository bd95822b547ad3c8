package com.lanveria.customer.service.inform;

import android.support.v4.view.ViewPager;

class InformPageChangeListener implements ViewPager.OnPageChangeListener {
    final LanveriaKefuInformViewPagerFragment fragment;

    InformPageChangeListener(LanveriaKefuInformViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Page 1 refetches history only while the session is flagged active, then clears the flag
        // so later swipes do not refetch. The badge is reset on every visit.
        if (position == 1) {
            ((LanveriaKefuInformActivity) fragment.getActivity()).toggleKeyboard((LanveriaKefuInformActivity) fragment.getActivity(), false);
            if (((LanveriaKefuInformActivity) fragment.getActivity()).isSessionActive()) {
                fragment.loadData(true);
                ((LanveriaKefuInformActivity) fragment.getActivity()).setSessionActive(false);
            }
            ((LanveriaKefuInformActivity) fragment.getActivity()).updateBadge(0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
