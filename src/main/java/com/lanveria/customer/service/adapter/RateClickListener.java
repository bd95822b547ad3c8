/*
 * Handles a row's fix tap by opening IMCommentRateActivity for the newest reply stored in the
 * view's tag, passing its reply and advise ids as int extras under reply_id and advise_id.
 */
package com.lanveria.customer.service.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lanveria.customer.service.activity.IMCommentRateActivity;
import com.lanveria.customer.service.feedback.FeedbackReply;

class RateClickListener implements View.OnClickListener {
    final CommentExpandedAdapter adapter;

    RateClickListener(CommentExpandedAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {

        FeedbackReply comment = (FeedbackReply)view.getTag();
        Log.d("LanveriaKefuCommentExpandedAdapter", "comment fix click: " + comment.toString());

        Bundle bd = new Bundle();
        // get the feedback info for rate; advise_id and reply_id
        if (comment.getReplyId() == 0 || comment.getAdviseId() == 0) {
            Log.e("LanveriaKefuCommentExpandedAdapter", "submit comment rate params is null.");
            // A zero in either id ends the tap here after the log, so the rate screen opens only
            // when both ids are set.
            return;
        }

        bd.putInt("reply_id", comment.getReplyId());
        bd.putInt("advise_id", comment.getAdviseId());
        Intent intent = new Intent(this.adapter.activity, IMCommentRateActivity.class);
        intent.putExtras(bd);
        this.adapter.activity.startActivity(intent);
    }
}
