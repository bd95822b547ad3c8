/*
 * Loads one page of stored chat history in the background and hands it to the activity. The
 * background step reads a 20-row window ending at adapter.lastIndex from messageDao, moves
 * lastIndex back by a page and converts the rows to MqttMessage objects. The main-thread step
 * inserts them at the top of the list, or, when nothing came back, stops paging and asks the
 * adapter for the latest messages. Both steps share the adapter's lastIndex, asyncLoad and loading
 * fields.
 */
package com.lanveria.customer.service.main;

import android.os.AsyncTask;
import android.util.Log;

import com.lanveria.customer.service.domain.Message;
import com.lanveria.customer.service.utils.MessageConverter;

import java.util.ArrayList;
import java.util.List;

class LoadHistoryTask extends AsyncTask {
    final ChatMessageAdapter adapter;

    LoadHistoryTask(ChatMessageAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    protected List loadHistoryInBackground(Void... params) {
        List<Message> messages;
        Log.d("MessageAdapter", "------------ loadHistoryMeassageFromDB nul messageCount=" + adapter.messageCount + ";rowIndex=" + adapter.lastIndex);
        if (adapter.messageCount > 0 && adapter.asyncLoad) {
            // load the page of 20 rows that ends at lastIndex
            String rowS = adapter.lastIndex + 1 - 20 > 0 ? adapter.lastIndex
                    - 20 + 1 + "" : "0";
            // With lastIndex 45 the window starts at 26 and holds 20 rows (26 to 45). With
            // lastIndex 10 it starts at 0 and holds 11 rows, which is the last page, so asyncLoad
            // turns off and lastIndex resets to 0.
            String rowE = adapter.lastIndex + 1 - 20 > 0 ? 20 + ""
                    : adapter.lastIndex + 1 + "";
            messages = adapter.messageDao.queryRaw("limit ?,?",
                    new String[] { rowS, rowE });
            if (adapter.lastIndex + 1 - 20 > 0) {
                adapter.lastIndex -= 20;
            } else {
                adapter.asyncLoad = false;
                adapter.lastIndex = 0;
            }
        } else {
            messages = new ArrayList<Message>();
        }
        return MessageConverter.toMqttMessages(messages, adapter.baseActivity);
    }

    protected void onHistoryLoaded(List result) {
        Log.d("MessageAdapter", "------------ loadHistoryMeassageFromDB nul result=" + result + ";rowIndex=" + adapter.lastIndex);
        if (result == null || result.size() == 0) {
            adapter.asyncLoad = false;
            adapter.fetchLatest();
        } else {
            adapter.baseActivity.addMessages(result, 0);
        }
        // Cleared only after the result has been applied, which marks this load as finished.
        adapter.loading = false;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadHistoryInBackground();
    }

    @Override
    protected void onPostExecute(Object result) {
        onHistoryLoaded((List) result);
    }

}
