package com.lanveria.customer.service.activity;

import android.util.Log;

import com.lanveria.customer.service.widget.OnRefreshListener;

class PullRefreshListener implements OnRefreshListener {

	final VipChatActivity outerActivity;
	
	PullRefreshListener(VipChatActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void onRefresh() {
        Log.d("VipChatActivity", "onRefresh adapter.isUpdate()=" + outerActivity.chatAdapter.isLoading());
        // Loads older chat messages only when the adapter is not already loading. Otherwise a
        // loading toast is shown instead of starting a second load.
        if(!outerActivity.chatAdapter.isLoading())
        {
            outerActivity.chatAdapter.loadMessages();
        } else
        {
            outerActivity.runOnUiThread(new LoadingToastTask(this));
        }
	}
	
}
