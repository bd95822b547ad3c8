package com.lanveria.customer.service.activity;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.TextView;

import com.lanveria.customer.service.utils.ChatHelper;
import com.lanveria.customer.service.utils.DensityUtil;
import com.lanveria.customer.service.utils.ResourceLookup;

/**
 * Switches the plus button between send mode and plus mode based on the input text. It also
 * re-renders pasted text that carries the "lanveria_kefu" prefix.
 */
class InputTextWatcher implements TextWatcher {

	final VipChatActivity outerActivity;

	InputTextWatcher(VipChatActivity activity) {
		outerActivity = activity;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text makes a 38x28 dp send button with a label. Empty input restores the
        // 28x28 dp plus icon with no label.
        if(s.length() > 0){
        	outerActivity.plusButton.setBackgroundResource(ResourceLookup.getInstance(outerActivity.getApplicationContext()).getDrawable("lanveria_kefu_inputbar_sendbtn"));
        	outerActivity.plusButton.setText(ResourceLookup.getInstance(outerActivity.getApplicationContext()).getString("appkefu_inputbar_send"));
        	outerActivity.plusButton.setWidth(DensityUtil.dip2px(outerActivity, 38F));
        	outerActivity.plusButton.setHeight(DensityUtil.dip2px(outerActivity, 28F));
        } else{
        	outerActivity.plusButton.setBackgroundResource(ResourceLookup.getInstance(outerActivity.getApplicationContext()).getDrawable("lanveria_kefu_inputbar_plus"));
        	outerActivity.plusButton.setText(null);
        	outerActivity.plusButton.setWidth(DensityUtil.dip2px(outerActivity, 28F));
        	outerActivity.plusButton.setHeight(DensityUtil.dip2px(outerActivity, 28F));
        }
        outerActivity.adjustInputHeight();
        String text = s.toString();
        // pasted text tagged with the prefix is re-rendered with its emotion spans
        if(text.startsWith("lanveria_kefu"))
        {
            // Only the leading prefix is dropped. For "lanveria_kefuabc" this is "abc".
            String rest = text.substring("lanveria_kefu".length());
            Spannable spannable = ChatHelper.toSpannable(outerActivity.getApplicationContext(), rest);
            Log.d("VipChatActivity", "copy span: " + spannable);
            // setText fires this watcher again. The new text no longer starts with the prefix, so
            // the nested call skips this block.
            outerActivity.inputEditText.setText(spannable, TextView.BufferType.SPANNABLE);
        }
	}
	

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
		
	}
	
}
