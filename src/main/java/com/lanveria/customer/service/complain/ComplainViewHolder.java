package com.lanveria.customer.service.complain;

import android.widget.TextView;

/**
 * Caches the three child-row text views so recycled rows can skip findViewById.
 */
public class ComplainViewHolder {
	TextView numberView;
	TextView reComplainView;
	TextView replyView;
	final ComplainExpandableAdapter adapter;
	public ComplainViewHolder(ComplainExpandableAdapter adapter)
    {
	   this.adapter = adapter;
	}
}
