/*
 * Runs adapter UI work on the handler's thread, chosen by msg.what: 0 redraws the list, 1 scrolls
 * to the last message and 2 scrolls to the position in arg1. Other values are ignored. The adapter
 * is held only through a weak reference, so queued messages do not keep it reachable. Once the
 * adapter has been collected, incoming messages are dropped.
 */
package com.lanveria.customer.service.main;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.lanveria.customer.service.activity.BaseActivity;

import java.lang.ref.WeakReference;

final class MessageHandler extends Handler {

    private WeakReference<ChatMessageAdapter> adapterRef;

    public MessageHandler(ChatMessageAdapter adapter) {
        adapterRef = new WeakReference<ChatMessageAdapter>(adapter);
    }

    private void refreshAdapter() {
        if (adapterRef != null) {
            adapterRef.get().notifyDataSetChanged();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (adapterRef != null) {
            ChatMessageAdapter adapter = adapterRef.get();
            // A message queued before the adapter was collected has nothing left to redraw.
            if (adapter == null) {
                return;
            }
            switch (msg.what) {
                // refresh
                case 0:
                    refreshAdapter();
                    break;
                // scroll to the last message
                case 1:
                    // Scrolling needs a BaseActivity because the list view is read from it; with
                    // any other activity, scroll requests do nothing.
                    if (adapter.activity instanceof BaseActivity) {
                        ListView listView = ((BaseActivity) adapter.activity).getRefreshListView();
                        // An empty list would give setSelection(-1), so the scroll is skipped.
                        if (adapter.messages.size() > 0) {
                            listView.setSelection(adapter.messages.size() - 1);
                        }
                    }
                    break;
                // scroll to the position in arg1
                case 2:
                    if (adapter.activity instanceof BaseActivity){
                        ListView listView = ((BaseActivity) adapter.activity).getRefreshListView();
                        // arg1 is passed as it is, so the sender must supply a valid row position.
                        listView.setSelection(msg.arg1);
                    }
                    break;
            }
        }
    }

}
