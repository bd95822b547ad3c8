/*
 * Reuses the whole VIP chat screen and only restyles its title bar after the parent has built the
 * layout.
 */
package com.lanveria.customer.service.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.customer.service.R;

/**
 * Chat screen for every role except the service role: the VIP screen in the normal palette.
 */
public class NormalChatActivity extends VipChatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title bar is looked up after super.onCreate, which must have set a layout containing
		// it; otherwise titleBar is null and the next line throws.
		super.onCreate(savedInstanceState);
		View titleBar = findViewById(R.id.lanveria_kefu_top_title_backbar);
		titleBar.setBackgroundColor(getResources().getColor(R.color.lanveria_kefu_top_bar_normal_bg));
		((ImageView) titleBar.findViewById(R.id.lanveria_kefu_top_title_back_btn))
				.setBackgroundResource(R.drawable.lanveria_kefu_title_normal_back);
		((TextView) titleBar.findViewById(R.id.lanveria_kefu_top_title_back_txt)).setTextColor(Color.WHITE);
		TextView title = (TextView) titleBar.findViewById(R.id.lanveria_kefu_top_title_name);
		// The title text is replaced, so any title the VIP screen set is overwritten.
		title.setText(getResources().getString(R.string.lanveria_kefu_chat_normal_title));
		title.setTextColor(Color.WHITE);
	}
}
