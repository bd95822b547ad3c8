/*
 * Binds comment records to an expandable list in which each group row shows a message, a date and
 * an unread badge, and its one child row shows details, a reply thread and a feedback area. groups
 * and children are parallel lists indexed by group position. getChildView stores each row's
 * describe and additional comment layouts by position, and puts replies or the position into view
 * tags that the three shared click listeners read back. submitComment is reached from the
 * follow-up dialog; it shows a blocking progress dialog and sends the text through the message
 * loader.
 */
package com.lanveria.customer.service.adapter;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.text.Spannable;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.BaseActivity;
import com.lanveria.customer.service.comments.LanveriaKefuCommentsActivity;
import com.lanveria.customer.service.comments.LanveriaKefuCommentsViewPagerFragment;
import com.lanveria.customer.service.entity.ExpandedChildEntity;
import com.lanveria.customer.service.entity.ExpandedParentEntity;
import com.lanveria.customer.service.feedback.FeedbackReply;
import com.lanveria.customer.service.utils.ChatHelper;
import com.lanveria.customer.service.utils.DensityUtil;
import com.lanveria.customer.service.utils.ServiceType;
import com.lanveria.customer.service.widget.BadgeView;
import com.lanveria.customer.service.widget.ExpandedParentLayout;
import com.lanveria.customer.service.widget.ViewHolderUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentExpandedAdapter extends BaseExpandableListAdapter {

    /**
     * groups holds ExpandedParentEntity items and children holds ExpandedChildEntity items, and
     * index i of one belongs to index i of the other, so children needs an entry for every group
     * index.
     */
    private List groups, children;
    private LayoutInflater inflater;

    LanveriaKefuCommentsActivity activity;
    /**
     * A non-null entry means the unfix action was tapped for that group. Its row then shows the
     * additional comment area instead of the describe area. Entries are keyed by position, not by
     * record, so clearData drops them with the records.
     */
    SparseArray expandedStates = new SparseArray();
    /**
     * Maps group position to that row's additional comment layout; getChildView fills it on every
     * bind and FeedbackExpandListener reads it.
     */
    SparseArray additionalCommentLayouts = new SparseArray();
    /**
     * Maps group position to that row's describe layout, filled and read the same way as
     * additionalCommentLayouts.
     */
    SparseArray describeLayouts = new SparseArray();
    /**
     * One listener per action is shared by every row, and each finds its data in the tag of the
     * view it is set on.
     */
    private View.OnClickListener additionalCommentListener = new AdditionalCommentClickListener(this);

    private View.OnClickListener fixListener = new RateClickListener(this);

    private View.OnClickListener unfixListener = new FeedbackExpandListener(this);

    /**
     * Each constructor call replaces this, so it holds whichever adapter was built last.
     */
    public static CommentExpandedAdapter instance;

    /**
     * SubmitCommentCallback calls loadComments(true) on this fragment after a successful
     * submission.
     */
    LanveriaKefuCommentsViewPagerFragment fragment;

    public CommentExpandedAdapter(LanveriaKefuCommentsViewPagerFragment fragment, List groups,
                                  List children, LanveriaKefuCommentsActivity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // Null lists become empty ones, so getGroupCount returns 0 instead of failing.
        this.groups = (groups == null) ? new ArrayList() : groups;
        this.children = (children == null) ? new ArrayList() : children;
        instance = this;
        this.fragment = fragment;
    }

    /**
     * Returns the group's record whatever childPosition is, because every group has exactly one
     * child.
     */
    public Object getChild(int groupPosition, int childPosition) {
        return this.children.get(groupPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Binds the single child row: fills the text fields, wires the listeners, picks between the
     * plain callback text and the reply thread, then decides which feedback area shows.
     */
    public View getChildView(final int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        // A new row looks up its views once and keeps them in a ChildViewHolder set as its tag; a
        // recycled row reads that holder back.
        if (convertView == null) {
            holder = new ChildViewHolder();

            convertView = inflater.inflate(
                    R.layout.lanveria_kefu_comment_expanded_view,
                    null);

            holder.title = (TextView) convertView
                    .findViewById(R.id.lanveria_kefu_comment_history_title_show);

            holder.type = (TextView) convertView
                    .findViewById(R.id.lanveria_kefu_comment_history_type_show);

            holder.phone = (TextView) convertView
                    .findViewById(R.id.lanveria_kefu_comment_history_phone_show);

            holder.context = (TextView) convertView
                    .findViewById(R.id.lanveria_kefu_comment_history_context_show);

            holder.callback = (TextView) convertView
                    .findViewById(R.id.lanveria_kefu_comment_history_callback_show);

            holder.feedbackLayout = (LinearLayout) convertView.findViewById(R.id.lanveria_kefu_comment_history_feedback);
            holder.feedbackDescribe = (RelativeLayout) convertView.findViewById(R.id.lanveria_kefu_comment_history_feedback_describe);
            holder.feedbackAdditionalComment = (RelativeLayout) convertView.findViewById(R.id.lanveria_kefu_comment_history_feedback_addtional_comment);
            holder.feedbackFixLayout = (LinearLayout)convertView.findViewById(R.id.lanveria_kefu_comment_history_feedback_fix_layout);
            holder.feedbackUnfixLayout = (LinearLayout)convertView.findViewById(R.id.lanveria_kefu_comment_history_feedback_unfix_layout);
            holder.additionalCommentClick = (TextView)convertView.findViewById(R.id.lanveria_kefu_comment_history_feedback_addtional_comment_click);


            holder.callbackLayout = (LinearLayout) convertView
                    .findViewById(R.id.lanveria_kefu_comment_history_callback_layout);
            holder.dynamicLayout = (LinearLayout) convertView
                    .findViewById(R.id.lanveria_kefu_comment_history_dynamic_layout);

            convertView.setTag(holder);

        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.title.setText(((ExpandedChildEntity)children.get(groupPosition)).getShowNum());
        holder.type.setText(((ExpandedChildEntity)children.get(groupPosition)).getShowType());
        holder.phone.setText(((ExpandedChildEntity)children.get(groupPosition)).getShowPhoneNum());
        holder.context.setText(((ExpandedChildEntity) children.get(groupPosition)).getShowContent());

        // The unfix view carries the group position, which FeedbackExpandListener turns back into
        // an int.
        holder.feedbackUnfixLayout.setTag(groupPosition);
        holder.feedbackFixLayout.setOnClickListener(fixListener);
        holder.feedbackUnfixLayout.setOnClickListener(unfixListener);
        holder.additionalCommentClick.setOnClickListener(additionalCommentListener);

        // The record's replies as FeedbackReply items; null or empty means it has none.
        List addtionDomain = ((ExpandedChildEntity)children.get(groupPosition)).getAdditionalDomain();

        int feedbackCount = 0;

        // When hasCallback is false for the record's getShowCallBack value, the row shows that
        // text on its own; otherwise the text is hidden and the replies are listed instead.
        if(!activity.getHelper().hasCallback(ServiceType.COMMENT, ((ExpandedChildEntity)children.get(groupPosition)).getShowCallBack())) {
            Log.d("LanveriaKefuCommentExpandedAdapter", "The reply field callback is null: " + ((ExpandedChildEntity) children.get(groupPosition)).getShowCallBack());
            holder.callbackLayout.setVisibility(View.VISIBLE);
            holder.dynamicLayout.setVisibility(View.GONE);

            // The text is formatted, made spannable and set with the SPANNABLE buffer type, the
            // same path addReplyViews uses for each reply.
            CharSequence callbackContent = ChatHelper.formatMessage(activity,
                    ((ExpandedChildEntity) children.get(groupPosition)).getShowCallBack());

            Spannable span = ChatHelper.toSpannable(activity, callbackContent);

            holder.callback.setText(span, TextView.BufferType.SPANNABLE);
        } else {
            Log.d("LanveriaKefuCommentExpandedAdapter", "The reply field has callback: " + ((ExpandedChildEntity) children.get(groupPosition)).getShowCallBack());
            holder.callbackLayout.setVisibility(View.GONE);
            holder.dynamicLayout.setVisibility(View.VISIBLE);

            // Only this branch tags the fix and additional comment views, and only when there are
            // replies.
            if((addtionDomain != null) && (addtionDomain.size() > 0)){
                Log.d("LanveriaKefuCommentExpandedAdapter", "replies: " + addtionDomain.toString());
                feedbackCount = addtionDomain.size();
                // Both views get the newest reply, for example index 2 when there are 3 replies,
                // so rating and follow-up use its advise and reply ids.
                holder.feedbackFixLayout.setTag(addtionDomain.get(feedbackCount - 1));
                holder.additionalCommentClick.setTag(addtionDomain.get(feedbackCount - 1));
                addReplyViews(holder.dynamicLayout, feedbackCount, addtionDomain);
            }
        }

        // Registered for the current position on every bind, replacing any entry from an earlier
        // bind of that position.
        additionalCommentLayouts.put(groupPosition, holder.feedbackAdditionalComment);
        describeLayouts.put(groupPosition, holder.feedbackDescribe);

        // The last reply decides the feedback area. With no replies, or a finished last reply, the
        // area is hidden. A reply with a callback shows the describe area until the unfix tap,
        // then the additional comment area. Any other reply shows the additional comment area at
        // once.
        if (addtionDomain != null && !addtionDomain.isEmpty()) {
            FeedbackReply tempAddtionDomain = (FeedbackReply) addtionDomain.get(addtionDomain.size() - 1);
            String lastFeedBack = tempAddtionDomain.getReply();

            Log.d("LanveriaKefuCommentExpandedAdapter", "addtionDomain lastDomain:" + tempAddtionDomain);

            if(activity.getHelper().isFeedbackFinished(tempAddtionDomain)) {
                holder.feedbackLayout.setVisibility(View.GONE);
            } else if(activity.getHelper().hasCallback(ServiceType.COMMENT, lastFeedBack)){
                if (expandedStates.get(groupPosition) == null) {
                    // fix
                    holder.feedbackLayout.setVisibility(View.VISIBLE);
                    holder.feedbackDescribe.setVisibility(View.VISIBLE);
                    holder.feedbackAdditionalComment.setVisibility(View.GONE);
                } else {
                    // unfix
                    holder.feedbackLayout.setVisibility(View.VISIBLE);
                    holder.feedbackDescribe.setVisibility(View.GONE);
                    holder.feedbackAdditionalComment.setVisibility(View.VISIBLE);
                }
            } else {
                holder.feedbackLayout.setVisibility(View.VISIBLE);
                holder.feedbackDescribe.setVisibility(View.GONE);
                holder.feedbackAdditionalComment.setVisibility(View.VISIBLE);
            }
        } else {
            holder.feedbackLayout.setVisibility(View.GONE);
        }

             return convertView;
    }

    /**
     * Rebuilds the reply list from scratch. removeAllViews is needed because a recycled row still
     * holds the views from its last bind, which would otherwise pile up.
     */
    private void addReplyViews(LinearLayout dynamicLayout, int replyCount, List replies) {
        dynamicLayout.removeAllViews();

        // Example with getFromClient values 0, 0, 1, 0: index 0 is skipped because index 1 is also
        // 0, then indexes 1, 2 and 3 are shown, 3 being the last.
        for (int j = 0; j < replyCount; j++) {
            FeedbackReply r = (FeedbackReply) replies.get(j);
            // of consecutive replies with getFromClient() == 0, only the last one is shown
            if (j != replyCount - 1) {
                FeedbackReply r2 = (FeedbackReply) replies.get(j + 1);
                if (r.getFromClient() == 0 && r2.getFromClient() == 0) {
                    continue;
                }
            }

            // Each shown reply gets its own LinearLayout, horizontal by default, holding the title
            // and the content side by side, with bottom padding.
            LinearLayout ll = new LinearLayout(activity);
            ll.setPadding(0, 0, 0, DensityUtil.dip2px(activity, 15));
            dynamicLayout.addView(ll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView titleTextView = new TextView(activity);
            titleTextView.setTextColor(Color.parseColor("#9B9B9B"));
            titleTextView.setTextSize(15);
            titleTextView.setPadding(DensityUtil.dip2px(activity, 15), DensityUtil.dip2px(activity, 15), 0,
                    DensityUtil.dip2px(activity, 5));
            // A getFromClient of 0 takes the callback title string, and any other value takes the
            // content callback title.
            if (r.getFromClient() == 0) {
                titleTextView.setText(R.string.lanveria_kefu_comment_history_callback_title);
            } else {
                titleTextView.setText(R.string.lanveria_kefu_commemnt_content_callback);
            }

            ll.addView(
                    titleTextView,
                    new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView contentTextView = new TextView(activity);

            contentTextView.setTextColor(Color.parseColor("#000000"));
            contentTextView.setTextSize(15);
            CharSequence content;

            // Reply text takes the same format-then-spannable path as the single callback text in
            // getChildView.
            content = ChatHelper.formatMessage(activity, r.getReply());

            Spannable span = ChatHelper.toSpannable(activity, content);

            contentTextView.setText(span, TextView.BufferType.SPANNABLE);

            contentTextView.setPadding(0, DensityUtil.dip2px(activity, 15), 0,
                    DensityUtil.dip2px(activity, 5));

            ll.addView(contentTextView, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Sends a follow-up comment for the given reply; SubmitCommentListener calls it with the text
     * from the dialog.
     */
    final void submitComment(FeedbackReply comment, String content) {
        // This advise id string becomes the callback's adviseId, so markSubmitted records the id,
        // not the typed text.
        String adviseId = comment.getAdviseId() + "";
        // The dialog is indeterminate and not cancelable, so it stays up until
        // SubmitCommentCallback cancels or dismisses it.
        final ProgressDialog dialog = ProgressDialog.show(activity, "",
                activity.getResources().getString(R.string.lanveria_kefu_submiting), true, false);

        SubmitCommentCallback callback = new SubmitCommentCallback(this, dialog, adviseId);

        // The request goes through the message loader of BaseActivity.getInstance(), not through
        // this adapter's activity; the outcome arrives in the callback.
        BaseActivity.getInstance().getMessageLoader().submitUserAdditionComment(comment, content, callback);

    }

    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    public int getGroupCount() {
        return this.groups.size();
    }

    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Inflates or recycles the group row, fills its texts and arrow, and shows or hides the unread
     * badge.
     */
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        BadgeView badge = null;
        // A badge is created only with a new row and kept on it through ViewHolderUtils, so a
        // recycled row reuses its own badge.
        if (convertView == null) {
            convertView = inflater
                    .inflate(R.layout.lanveria_kefu_expanded_parent_items, null);

            badge = new BadgeView(activity);
            ViewHolderUtils.setBadge(convertView, badge);

        }
        if (badge == null) {
        // card is already exist, get badge view.
            badge = (BadgeView) ViewHolderUtils.getBadge(convertView);
        }

        ExpandedParentLayout name = (ExpandedParentLayout) ViewHolderUtils.findView(convertView, R.id.lanveria_kefu_expanded_parent_items_id);

        ExpandedParentEntity p = (ExpandedParentEntity) groups.get(groupPosition);
        name.setLeftText(p.getMessage());
        name.setRightText(p.getDate());

        if (isExpanded) {
            name.setArrowImage(R.drawable.lanveria_kefu_up_icon);
        } else {
            name.setArrowImage(R.drawable.lanveria_kefu_down_icon);
        }

        if (badge != null) {
            // An unread group attaches the badge to the left text and shows it with count -1. A
            // read group hides it if it is visible, since a recycled row may still show a badge
            // from an unread group.
            if(p.isUnreadable()) {
                badge.attachTo(name.getLeftTextView());
                badge.setCount(-1).setVisible(true);
            }else{
                if(badge.isVisible()){
                    badge.setVisible(false);
                }
            }
        }

        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * When ischangeData is true, p and c are appended to the current lists. When it is false, the
     * adapter holds the passed lists themselves, so a later clearData empties the caller's lists.
     * Either way p and c need matching lengths to keep groups and children parallel, and the list
     * view is notified once at the end.
     */
    public void updateData(List p, List c, boolean ischangeData) {
        if (groups != null) {
            if (ischangeData) {
                groups.addAll(p);
            } else {
                groups = p;
            }

        } else
            new ArrayList();

        if (children != null) {
            if (ischangeData) {
                children.addAll(c);
            } else {
                children = c;
            }

        } else
            new ArrayList();

        notifyDataSetChanged();
    }

    /**
     * Clears the lists in place, and the unfix taps kept by position, without notifying the list
     * view.
     */
    public void clearData() {
        // additionalCommentLayouts and describeLayouts keep their entries; later binds overwrite
        // them by position.
        expandedStates.clear();
        if (groups != null) {
            groups.clear();
        }
        if (children != null) {
            children.clear();
        }
    }
}
