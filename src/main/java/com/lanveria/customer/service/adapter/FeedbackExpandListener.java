/*
 * Handles a row's unfix tap: it swaps that row's describe area for the additional comment area and
 * records the tap in expandedStates, so getChildView keeps the swap on later binds.
 */
package com.lanveria.customer.service.adapter;

import android.view.View;
import android.widget.RelativeLayout;

class FeedbackExpandListener implements View.OnClickListener {
    final CommentExpandedAdapter adapter;

    FeedbackExpandListener(CommentExpandedAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        // The tag is the boxed group position set by getChildView.
        int groupPosition = Integer.valueOf(view.getTag().toString());
        ((RelativeLayout) this.adapter.additionalCommentLayouts.get(groupPosition))
                .setVisibility(View.VISIBLE);
        ((RelativeLayout) this.adapter.describeLayouts.get(groupPosition))
                .setVisibility(View.GONE);
        this.adapter.expandedStates.put(groupPosition, Boolean.valueOf(true));
    }
}
