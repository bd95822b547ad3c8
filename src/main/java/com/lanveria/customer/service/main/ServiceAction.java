package com.lanveria.customer.service.main;

/**
 * Actions carried by ServiceMessage, with per-action data in its Bundle.
 */
public enum ServiceAction {
    LOGIN,//登录
    SHIFT,//转接服务人员
    LOGOUT,//登出
    PREPARE_CHAT,
    ACT_SERVER,
    CHAT,//发送消息
    RELOGIN//重新登录
}
