/*
 * Receives the type chosen in TypePickerDialog, writes it into the fragment's type field and
 * rechecks the submit state.
 */
package com.lanveria.customer.service.comments;

import android.util.Log;

class TypePickFragmentListener implements TypePickListener {

    final LanveriaKefuCommentsViewPagerFragment fragment;
    TypePickFragmentListener(LanveriaKefuCommentsViewPagerFragment fragment){
        this.fragment = fragment;
    }

    public void onTypeSelected(String type) {
        Log.i("MenuFragment","getType="+type);
        fragment.typeItem.getInputView().setText(type);
        fragment.updateSubmitState();
    }

}
