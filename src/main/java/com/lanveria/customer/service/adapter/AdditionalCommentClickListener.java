/*
 * Handles taps on a comment row's additional comment link. The tapped view's tag holds the newest
 * reply, put there by getChildView. When that reply has both an advise id and a reply id, the tap
 * opens the comment dialog, whose submit button runs a SubmitCommentListener bound to that reply.
 */
package com.lanveria.customer.service.adapter;

import android.util.Log;
import android.view.View;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.feedback.FeedbackReply;
import com.lanveria.customer.service.utils.DialogUtils;

class AdditionalCommentClickListener implements View.OnClickListener {
    final CommentExpandedAdapter adapter;

    AdditionalCommentClickListener(CommentExpandedAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        FeedbackReply comment = (FeedbackReply) view.getTag();
        // A zero in either id logs an error, and no dialog opens.
        if (comment.getAdviseId() != 0 && comment.getReplyId() != 0) {
            DialogUtils.showCommentCallbackDialog(adapter.activity,
                    this.adapter.activity.getResources().getString(
                            R.string.lanveria_kefu_comment_back_dialog_submit),
                    this.adapter.activity.getResources().getString(
                            R.string.lanveria_kefu_comment_back_dialog_cancel),
                    new SubmitCommentListener(this, comment), null);
        } else {
            Log.e("LanveriaKefuCommentExpandedAdapter",
                    "submit addtional comment params is null.");
        }

    }
}
