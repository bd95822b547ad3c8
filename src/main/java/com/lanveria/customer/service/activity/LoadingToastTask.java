/*
 * Runnable that shows a short toast with the loading string. It uses the VipChatActivity reached
 * through its PullRefreshListener as both the context and the resource source.
 */
package com.lanveria.customer.service.activity;

import android.widget.Toast;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.main.ToastUtil;

class LoadingToastTask implements Runnable {

	final PullRefreshListener outerRefresh;
	
	LoadingToastTask(PullRefreshListener listener) {
		outerRefresh = listener;
	}

	@Override
	public void run() {
		ToastUtil.show(outerRefresh.outerActivity, outerRefresh.outerActivity.getResources().getString(R.string.lanveria_kefu_is_loading), Toast.LENGTH_SHORT);
	}
	
}
