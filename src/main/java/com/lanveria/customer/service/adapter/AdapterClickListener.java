/*
 * Holds its owning ExpandedListAdapter, which attaches this listener to the link component of
 * child rows.
 */
package com.lanveria.customer.service.adapter;

import android.view.View;
import android.view.View.OnClickListener;

class AdapterClickListener implements OnClickListener {
    
	final ExpandedListAdapter owner;

	AdapterClickListener(ExpandedListAdapter owner){
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {

	}

}
