package com.lanveria.customer.service.inform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.widget.WheelView;

import java.util.ArrayList;

/**
 * Bottom-anchored picker that offers four report types. The OK button passes the wheel's current
 * label to the listener and then closes the dialog.
 */
public class InformTypePickerDialog extends AlertDialog implements View.OnClickListener {
    private WheelView wheelView;
    private TextView titleView;
    private Button okButton;
    private OnTypePickedListener listener;
    private Activity activity;

    public InformTypePickerDialog(Activity activity, OnTypePickedListener listener) {
        super(activity, R.style.lanveria_kefu_dialog);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lanveria_kefu_dialog_inform_type_picker);
        initViews();
        populateWheel();
    }

    /**
     * Hides the soft keyboard before showing so it does not cover the bottom picker. With no
     * focused view, getCurrentFocus() returns null; the exception is caught and the dialog still
     * shows.
     */
    @Override
    public void show() {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.show();
    }

    private void populateWheel() {
        wheelView.setItems(buildTypeList());
    }

    /**
     * Wheel order follows list order. The submit path maps these labels back to codes with
     * InformType.fromLabel, so they must stay matchable there.
     */
    private ArrayList buildTypeList() {
        String type1 = activity.getResources().getString(R.string.lanveria_kefu_picker_dialog_inform_type1);
        String type2 = activity.getResources().getString(R.string.lanveria_kefu_picker_dialog_inform_type2);
        String type3 = activity.getResources().getString(R.string.lanveria_kefu_picker_dialog_inform_type3);
        String type4 = activity.getResources().getString(R.string.lanveria_kefu_picker_dialog_inform_type4);

        ArrayList timeList = new ArrayList();
        timeList.add(type1);
        timeList.add(type2);
        timeList.add(type3);
        timeList.add(type4);
        return timeList;
    }

    private void initViews() {
        // Runs after setContentView in onCreate. It makes the window full-width, content-height
        // and bottom-aligned.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.lanveria_kefu_timer_picker;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        wheelView = (WheelView) findViewById(R.id.lanveria_kefu_dialog_inform_type);
        titleView = (TextView) findViewById(R.id.lanveria_kefu_dialog_picker_title);
        okButton = (Button) findViewById(R.id.lanveria_kefu_dialog_picker_ok_btn);
        okButton.setOnClickListener(this);
        titleView.setText(R.string.lanveria_kefu_picker_dialog_inform_type_title);
    }

    @Override
    public void onClick(View v) {
        // Only the OK button reacts here. The listener may be null, in which case the dialog just
        // closes.
        if (v.getId() == R.id.lanveria_kefu_dialog_picker_ok_btn) {
            if (listener != null) {
                listener.onTypePicked(wheelView.getSelectedItem());
            }
            dismiss();
        }
    }
}
