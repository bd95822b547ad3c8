package com.lanveria.customer.service.utils;

import android.app.AlertDialog;
import android.view.View;

/**
 * 追加评论对话框的取消按钮：先执行调用方的监听（可为空），再关闭对话框
 */
class CommentCancelListener extends BackConfirmListener {

    CommentCancelListener(View.OnClickListener listener, AlertDialog dialog) {
        super(listener, dialog);
    }
}
