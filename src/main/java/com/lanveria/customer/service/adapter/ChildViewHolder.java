/*
 * Caches a child row's views so a recycled row skips the lookups;
 * CommentExpandedAdapter.getChildView finds them once on inflation and stores the holder as the
 * row's tag.
 */
package com.lanveria.customer.service.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ChildViewHolder {

    TextView title;

    TextView type;

    TextView phone;

    TextView context;

    TextView callback;

    LinearLayout feedbackLayout;

    RelativeLayout feedbackDescribe;

    RelativeLayout feedbackAdditionalComment;

    LinearLayout feedbackFixLayout;

    LinearLayout feedbackUnfixLayout;

    TextView additionalCommentClick;

    LinearLayout callbackLayout;

    /**
     * addReplyViews clears this layout and refills it with one view per shown reply.
     */
    LinearLayout dynamicLayout;

}
