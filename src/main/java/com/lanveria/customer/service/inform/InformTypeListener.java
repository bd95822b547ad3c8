package com.lanveria.customer.service.inform;

import android.util.Log;

class InformTypeListener implements OnTypePickedListener {
    final LanveriaKefuInformViewPagerFragment fragment;

    InformTypeListener(LanveriaKefuInformViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the picked label in the type row; submit later maps this text back to a code.
     */
    @Override
    public void onTypePicked(String value) {
        Log.i("MenuFragment", "getType=" + value);
        fragment.typeItem.getInputView().setText(value);
        fragment.refreshSubmitState();
    }
}
