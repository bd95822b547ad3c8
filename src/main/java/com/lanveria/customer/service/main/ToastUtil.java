/*
 * Shows a toast at once; call it on a thread with a Looper, normally the main thread.
 */
package com.lanveria.customer.service.main;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void show(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
