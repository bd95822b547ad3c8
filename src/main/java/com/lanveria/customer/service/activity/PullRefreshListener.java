package com.lanveria.customer.service.activity;

import android.util.Log;

import com.lanveria.customer.service.widget.OnSendListener;

class PullRefreshListener implements OnSendListener {

	final VipChatActivity outerActivity;
	
	PullRefreshListener(VipChatActivity vipchatactivity) {
		outerActivity = vipchatactivity;
	}

	@Override
	public void onRefresh() {
        Log.d("VipChatActivity", (new StringBuilder("onRefresh adapter.isUpdate()=")).append(outerActivity.chatAdapter.isUpdate()).toString());
        // Loads more inform entries only when the adapter is not already updating. Otherwise a
        // loading toast is shown instead of starting a second load.
        if(!outerActivity.chatAdapter.isUpdate())
        {
            outerActivity.loadInformList();
        } else
        {
            outerActivity.runOnUiThread(new LoadingToastTask(this));
        }
	}
	
}
