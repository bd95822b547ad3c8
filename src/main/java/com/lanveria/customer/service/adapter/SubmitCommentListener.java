/*
 * Runs when the dialog's submit button is tapped. It takes the typed text from the tapped view's
 * tag and submits it through the adapter of the enclosing click listener, for the reply captured
 * when the dialog opened.
 */
package com.lanveria.customer.service.adapter;

import android.util.Log;
import android.view.View;

import com.lanveria.customer.service.feedback.FeedbackReply;

class SubmitCommentListener implements View.OnClickListener {
    final AdditionalCommentClickListener clickListener;

    private final FeedbackReply comment;

    SubmitCommentListener(AdditionalCommentClickListener clickListener, FeedbackReply comment) {
        this.clickListener = clickListener;
        this.comment = comment;
    }

    public void onClick(View view) {
        String content = (String) view.getTag();
        Log.d("LanveriaKefuCommentExpandedAdapter", "edit comment text: " + content);
        this.clickListener.adapter.submitComment(this.comment, content);

    }
}
