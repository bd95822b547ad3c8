package com.lanveria.customer.service.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * 返回对话框的取消按钮，行为同确定按钮：先执行调用方的监听，再关闭对话框
 */
class BackCancelListener extends BackConfirmListener {

    BackCancelListener(View.OnClickListener listener, AlertDialog dialog) {
        super(listener, dialog);
    }
}
