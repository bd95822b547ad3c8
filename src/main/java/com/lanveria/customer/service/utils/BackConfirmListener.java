package com.lanveria.customer.service.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * 返回对话框的确定按钮：先执行调用方的监听，再关闭对话框
 */
class BackConfirmListener implements View.OnClickListener {
    private final View.OnClickListener listener;
    private final AlertDialog dialog;

    BackConfirmListener(View.OnClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        dialog.dismiss();
    }
}
