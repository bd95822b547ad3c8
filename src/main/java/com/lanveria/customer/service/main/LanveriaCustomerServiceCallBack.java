/*
 * Results reach the host through these three methods, and errors arrive as a code and a message.
 */
package com.lanveria.customer.service.main;

/**
 * The host app's callback for the manager's requests.
 */
public interface LanveriaCustomerServiceCallBack {
    void onError(int code, String message);

    void onGetUnreadMsgNum(int num);

    void onGetDynamicInfo(String modules);
}
