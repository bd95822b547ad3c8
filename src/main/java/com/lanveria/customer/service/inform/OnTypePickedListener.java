package com.lanveria.customer.service.inform;

/**
 * Receives the selected label text, not a type code.
 */
public interface OnTypePickedListener {
    void onTypePicked(String value);
}
