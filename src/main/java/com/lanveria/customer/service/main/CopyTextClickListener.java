package com.lanveria.customer.service.main;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Closes the menu, then copies the selected message's copy content, prefixed with "lanveria_kefu".
 */
class CopyTextClickListener implements OnClickListener {
    final ChatMessageAdapter adapter;

    CopyTextClickListener(ChatMessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dismissMenu();

        String copyText = "lanveria_kefu" + adapter.selectedMessage.getCopyContent();
        Log.d("MessageAdapter", "copy text is:" + copyText);
        adapter.copyToClipboard(copyText);
    }
}
