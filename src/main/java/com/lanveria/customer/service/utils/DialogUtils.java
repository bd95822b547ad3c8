/*
 * Builds and shows two custom AlertDialogs: a feedback dialog with a text field, and a
 * confirm/cancel dialog with a message. Each one sizes its window in dp, shows it, replaces its
 * content with a layout, labels the two buttons, and wraps the caller's listeners together with
 * the dialog. Both methods return the dialog already showing, so the caller can keep it to dismiss
 * later.
 */
package com.lanveria.customer.service.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanveria.customer.service.R;

/**
 * 对话框公共类
 */
public class DialogUtils {
    //提交反馈对话框
    public static Dialog showCommentCallbackDialog(Context context, String resultBtnText, String cancelBtnText, View.OnClickListener resultListener, View.OnClickListener cancelListener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // The sizes 670 by 420 are given in dp, passed through DensityUtil.dip2px, and written to
        // the window attributes before show().
        attrs.width = DensityUtil.dip2px(context, 670f);
        attrs.height = DensityUtil.dip2px(context, 420f);
        window.setAttributes(attrs);
        // This EditText is set as the view before show(). setContentView below then replaces the
        // window content, so the field the user types into is the one looked up from the layout.
        EditText editText = new EditText(context);
        alertDialog.setView(editText);
        alertDialog.show();
        // setContentView has to come after show(), because the findViewById lookups below read
        // this layout. If an ID is missing, findViewById returns null and the setText calls throw.
        alertDialog.getWindow().setContentView(R.layout.lanveria_kefu_comment_callback_dialog);
        //确定按钮
        Button btn_resutlt = (Button) alertDialog.getWindow().findViewById(R.id.lanveria_kefu_callback_comment);
        //取消按钮
        Button btn_cancel = (Button) alertDialog.getWindow().findViewById(R.id.lanveria_kefu_callback_cancel);
        //内容编辑框
        EditText content = (EditText) alertDialog.getWindow().findViewById(R.id.lanveria_kefu_callback_content);

        btn_resutlt.setText(resultBtnText);
        btn_cancel.setText(cancelBtnText);

        // The submit listener gets the layout's content field, not the EditText added earlier, so
        // it validates the text the user actually typed.
        btn_resutlt.setOnClickListener(new CommentCallbackListener(resultListener, content, context, alertDialog));
        btn_cancel.setOnClickListener(new CommentCancelListener(cancelListener, alertDialog));
        return alertDialog;
    }

    //带确定、取消按钮的对话框
    public static Dialog showConfirmDialog(Context context, String content, View.OnClickListener resultLitener, View.OnClickListener cancelListener) {
        Resources res = context.getResources();
        // Fills in the confirm and cancel labels from string resources and delegates to
        // showBackDialog.
        return showBackDialog(context, content, res.getString(R.string.lanveria_kefu_back_dialog_ok), res.getString(R.string.lanveria_kefu_cancel), resultLitener, cancelListener);
    }

    /**
     * Uses the same size, show, then setContentView order as the feedback dialog, at 560 by 320
     * dp, and puts the message into tv_content.
     */
    public static Dialog showBackDialog(Context context, String content, String resultBtnText, String cancelBtnText, View.OnClickListener resultListener, View.OnClickListener cancelListener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = DensityUtil.dip2px(context, 560f);
        attrs.height = DensityUtil.dip2px(context, 320f);
        window.setAttributes(attrs);

        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.lanveria_kefu_activity_back_dialog);
        //确定按钮
        Button btn_resutlt = (Button) alertDialog.getWindow().findViewById(R.id.lanveria_kefu_back_confirm);
        //取消按钮
        Button btn_cancel = (Button) alertDialog.getWindow().findViewById(R.id.lanveria_kefu_back_cancel);
        //内容提示
        TextView contentTv = (TextView) alertDialog.getWindow().findViewById(R.id.tv_content);
        contentTv.setText(content);

        btn_resutlt.setText(resultBtnText);
        btn_cancel.setText(cancelBtnText);

        // Both buttons get wrappers that hold the dialog, so the dialog is available when a button
        // is clicked.
        btn_resutlt.setOnClickListener(new BackConfirmListener(resultListener, alertDialog));

        btn_cancel.setOnClickListener(new BackCancelListener(cancelListener, alertDialog));
        return alertDialog;
    }
}
