/*
 * Callback that PullToRefreshListView fires when a released pull starts a refresh.
 */
package com.lanveria.customer.service.widget;

/**
 * PullToRefreshListView 的刷新监听：列表在顶部被下拉并松开后调用
 */
public interface OnRefreshListener {
	void onRefresh();
}
