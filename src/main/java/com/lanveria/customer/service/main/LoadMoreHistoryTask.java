/*
 * Loads an older page of stored chat history of a caller-chosen size, paging backward from
 * adapter.lastIndex in messageDao by pageSize rows. A full page goes to the activity at the top of
 * the list. A short page ends database paging: its rows go to the adapter's top, and fetchPage is
 * asked for the rows still missing, together with how many were already loaded. Both steps share
 * the adapter's lastIndex, asyncLoad and loading fields.
 */
package com.lanveria.customer.service.main;

import android.os.AsyncTask;
import android.util.Log;

import com.lanveria.customer.service.domain.Message;
import com.lanveria.customer.service.utils.MessageConverter;

import java.util.ArrayList;
import java.util.List;

class LoadMoreHistoryTask extends AsyncTask {

    final ChatMessageAdapter adapter;
    private final int pageSize;

    LoadMoreHistoryTask(ChatMessageAdapter adapter, final int pageSize) {
        super();
        this.adapter = adapter;
        this.pageSize = pageSize;
    }

    protected List loadMoreHistoryInBackground(Void... params) {
        List<Message> messages;
        Log.d("MessageAdapter", "------------ loadHistoryMeassageFromDB messageCount=" + adapter.messageCount + ";rowIndex=" + adapter.lastIndex);
        if (adapter.messageCount > 0 && adapter.asyncLoad) {
            String rowS = adapter.lastIndex + 1 - pageSize > 0 ? adapter.lastIndex
                    - pageSize + 1 + "" : "0";
            // With pageSize 15 and lastIndex 9, 9 + 1 - 15 is negative, so the read starts at 0,
            // takes 10 rows, and paging from the database stops.
            String rowE = adapter.lastIndex + 1 - pageSize > 0 ? pageSize + ""
                    : adapter.lastIndex + 1 + "";
            messages = adapter.messageDao.queryRaw("limit ?,?",
                    new String[] { rowS, rowE });
            if (adapter.lastIndex + 1 - pageSize > 0) {
                adapter.lastIndex -= pageSize;
            } else {
                adapter.asyncLoad = false;
                adapter.lastIndex = 0;
            }
        } else {
            messages = new ArrayList<Message>();
        }
        return MessageConverter.toMqttMessages(messages, adapter.baseActivity);
    }

    protected void onMoreHistoryLoaded(List result) {
        Log.d("MessageAdapter", "------------ loadHistoryMeassageFromDB result=" + result);
        if (result == null || result.size() < pageSize) {
            adapter.asyncLoad = false;
            int alreadyLoadSize = result.size();
            // Continuing that case, 10 rows loaded gives neededSize 5 and alreadyLoadSize 10 for
            // fetchPage.
            int neededSize = pageSize - alreadyLoadSize;
            if (result != null) {
                adapter.addMessages(result, 0);
            }

            adapter.fetchPage(neededSize, alreadyLoadSize);
        } else {
            adapter.baseActivity.addMessages(result, 0);
        }
        // Cleared after either branch, so the load counts as finished even when fetchPage was
        // started.
        adapter.loading = false;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadMoreHistoryInBackground();
    }

    @Override
    protected void onPostExecute(Object result) {
        onMoreHistoryLoaded((List) result);
    }
}
