package com.lanveria.customer.service.inform;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks whether submit is allowed after every edit. Only afterTextChanged does any work.
 */
class InformTextWatcher implements TextWatcher {
    final LanveriaKefuInformViewPagerFragment fragment;

    InformTextWatcher(LanveriaKefuInformViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.refreshSubmitState();
    }
}
