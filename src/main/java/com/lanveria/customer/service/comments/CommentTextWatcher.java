/*
 * Rechecks the comment form after every text change and enables or disables the submit button to
 * match.
 */
package com.lanveria.customer.service.comments;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanveria.customer.service.R;

/**
 * 投诉建议界面，文本输入内容变化监听
 *
 */
class CommentTextWatcher implements TextWatcher {
	final  LanveriaKefuCommentsViewPagerFragment fragment;
	CommentTextWatcher(LanveriaKefuCommentsViewPagerFragment fragment){
		this.fragment=fragment;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void afterTextChanged(Editable s) {
		// validateAndSave decides the state: the button is enabled with the submit drawable when
		// it passes, and disabled with the pressed-button drawable otherwise.
		if(fragment.validateAndSave()){
			fragment.submitButton.setEnabled(true);
			fragment.submitButton.setBackgroundResource(R.drawable.lanveria_kefu_submit_click);
		}else{
			fragment.submitButton.setEnabled(false);
			fragment.submitButton.setBackgroundResource(R.drawable.lanveria_kefu_voice_rcd_btn_pressed);
		}
	}
}
