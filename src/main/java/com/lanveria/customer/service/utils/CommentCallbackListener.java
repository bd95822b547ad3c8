/*
 * Handles clicks on the feedback dialog's submit button. It checks the wrapped EditText, and on
 * non-empty input gives the text to the wrapped listener through the clicked view's tag, then
 * dismisses the dialog.
 */
package com.lanveria.customer.service.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class CommentCallbackListener implements View.OnClickListener {
    private final View.OnClickListener listener;
    private final EditText text;
    private final Context context;
    private final AlertDialog dialog;

    CommentCallbackListener(View.OnClickListener listener, EditText text, Context context, AlertDialog dialog) {
        this.listener = listener;
        this.text = text;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no wrapped listener, the click does nothing and the dialog stays open.
        if(listener !=null){
            // Empty input shows a toast and keeps the dialog open. Text made only of spaces still
            // counts as non-empty here.
            if(TextUtils.isEmpty(text.getText().toString())){
                Toast.makeText(context, "请输入内容！", Toast.LENGTH_LONG).show();
            }else{
                //输入内容通过tag传给回调
                v.setTag(text.getText().toString());
                // The callback runs before dismiss(), so the listener still sees the dialog open.
                listener.onClick(v);
                dialog.dismiss();
            }
        }
    }
}
