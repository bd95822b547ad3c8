/*
 * A click listener that forwards a confirm tap to openRateActivity on the activity it was built
 * with.
 */
package com.lanveria.customer.service.activity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Confirming the back dialog opens the rating screen.
 */
class BackDialogConfirmListener implements OnClickListener {

	final BaseActivity outerActivity;

	BackDialogConfirmListener(BaseActivity activity) {
		outerActivity = activity;
	}

	@Override
	public void onClick(View view) {
		outerActivity.openRateActivity();
	}
}
