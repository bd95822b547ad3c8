/*
 * Feeds an ExpandableListView in which every group has exactly one child, and a group's position
 * selects both its header entity and its single child entity from two parallel lists. Group rows
 * show a message, a date, an up or down arrow and an unread badge. Child rows show fields whose
 * visibility depends on the mode fixed at construction. The lists passed in are kept by reference,
 * so updateData with addOnly appends into the caller's lists and clear empties them.
 */
package com.lanveria.customer.service.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.entity.ExpandedChildEntity;
import com.lanveria.customer.service.entity.ExpandedParentEntity;
import com.lanveria.customer.service.utils.ChatHelper;
import com.lanveria.customer.service.utils.KefuTabs;
import com.lanveria.customer.service.widget.BadgeView;
import com.lanveria.customer.service.widget.ExpandedChildLayout;
import com.lanveria.customer.service.widget.ExpandedParentLayout;
import com.lanveria.customer.service.widget.ViewHolderUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpandedListAdapter extends BaseExpandableListAdapter {

	private Context context;
	private LayoutInflater inflater;//用来加载列表项布局
	
	/**
	 * Raw lists of ExpandedParentEntity and ExpandedChildEntity matched by index; children must be
	 * at least as long as groups, or rendering a child row throws IndexOutOfBoundsException.
	 */
	private List groups;
	private List children;
	/**
	 * Compared with KefuTabs.TAB_SECOND and TAB_THIRD in getChildView; any other value selects the
	 * link layout.
	 */
	private int mode = 0;
	private OnClickListener childClickListener;
	
	public ExpandedListAdapter(Context context, List groups,List children, int mode){
		// One shared listener instance serves every child row instead of one per view.
		childClickListener = new AdapterClickListener(this);
		this.context = context;
		inflater = LayoutInflater.from(context);
		// Null lists become empty ones, so getGroupCount returns 0 instead of throwing.
		this.groups = groups == null? (new ArrayList()) : groups;
		this.children = children == null? (new ArrayList()) : children;
		this.mode = mode;
	}
	
	/**
	 * Ignores childPosition because getChildrenCount is always 1, so the child of group 3 is
	 * children.get(3).
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * Inflates a row only when no recycled view is given, then sets every component again, because
	 * a recycled view keeps the visibility left by the group it showed last.
	 */
	public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = inflater.inflate(R.layout.lanveria_kefu_expanded_child_items, null);
		}
		
		ExpandedChildLayout child = (ExpandedChildLayout)ViewHolderUtils.findView(convertView, R.id.lanveria_kefu_expanded_child_items_id);
		
		if(mode == KefuTabs.TAB_SECOND){
			
			child.setTitleComponentVisible(true);
			child.setContentComponent(true, context.getString(R.string.lanveria_kefu_inform_content));
			child.setIdComponentVisible(false);
			
		}else if(mode == KefuTabs.TAB_THIRD){//话评
			
			child.setTitleComponentVisible(true);
			child.setContentComponent(true, context.getString(R.string.lanveria_kefu_comment_content));
			child.setIdComponentVisible(true);
				
		}else{
			
			child.setTitleComponentVisible(false);
			child.setContentComponent(false, "");
			child.setLinkComponent(true, context.getString(R.string.lanveria_kefu_inform_additon), childClickListener);
		}
		
		child.setTitleValue(((ExpandedChildEntity)children.get(groupPosition)).getShowNum());
		child.setIdValue(((ExpandedChildEntity)children.get(groupPosition)).getShowId());
		child.setTypeValue(((ExpandedChildEntity)children.get(groupPosition)).getShowType());
		child.setContentValue(((ExpandedChildEntity)children.get(groupPosition)).getShowContent());
		
		String email = ((ExpandedChildEntity)children.get(groupPosition)).getShowEmail();
		String phone = ((ExpandedChildEntity)children.get(groupPosition)).getShowPhoneNum();
		
		// TextUtils.isEmpty treats null and zero-length strings alike, so a missing email or phone
		// hides its row.
		if(TextUtils.isEmpty(email)){
			child.setSecondRowVisible(false);
		}else{
			child.setSecondRowVisible(true);
			child.setSecondValue(email);
		}
		
		if(TextUtils.isEmpty(phone)){
			child.setPhoneRowVisible(false);
		}else{
			child.setPhoneRowVisible(true);
			child.setPhoneValue(phone);
		}
		// The callback text goes through ChatHelper.formatMessage before display instead of being
		// set as is.
		child.setReplyValue(ChatHelper.formatMessage(context, ((ExpandedChildEntity)children.get(groupPosition)).getShowCallBack()));
		
		return convertView;
	}

	/**
	 * Fixed at one child per group, which is why getChild and getChildView index children by group
	 * position.
	 */
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	public int getGroupCount() {
		return groups.size();
	}

	/**
	 * Ids equal positions, so with hasStableIds true they stay stable only while items are
	 * appended at the end, as updateData does with addOnly.
	 */
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		
		// The badge is created only when a row is first inflated and is stored on that view
		// through ViewHolderUtils, so recycled rows fetch the same badge instead of stacking new
		// ones.
		BadgeView badge = null;
		
		if(convertView == null){
			convertView = inflater.inflate(R.layout.lanveria_kefu_expanded_parent_items, null);
			
			badge = new BadgeView(context);
			ViewHolderUtils.setBadge(convertView, badge);
		}
		
		if(badge == null){
			badge = (BadgeView)ViewHolderUtils.getBadge(convertView);
		}
		
		ExpandedParentLayout parent_items = (ExpandedParentLayout)ViewHolderUtils.findView(convertView, R.id.lanveria_kefu_expanded_parent_items_id);
		ExpandedParentEntity parent_entity = (ExpandedParentEntity)groups.get(groupPosition);
		
		parent_items.setLeftText(parent_entity.getMessage());
		parent_items.setRightText(parent_entity.getDate());
		
		if(isExpanded){//展开
			
			parent_items.setArrowImage(R.drawable.lanveria_kefu_up_icon);
		}else{
			
			parent_items.setArrowImage(R.drawable.lanveria_kefu_down_icon);
		}
		
		// For an unread entity the badge is attached to the left text view and shown; otherwise it
		// is hidden, but only if it is visible at the time.
		if(badge != null){
			
			if(parent_entity.isUnreadable()){
				
				badge.attachTo(parent_items.getLeftTextView());
				badge.setCount(-1).setVisible(true);
			}else{
				
				if(badge.isVisible())
					badge.setVisible(false);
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
	 * With addOnly the new items are appended to the current lists; otherwise the adapter switches
	 * to the given lists. Both arguments must be non-null, since addAll or a later size call would
	 * throw. notifyDataSetChanged then refreshes the view in either case.
	 */
	public void updateData(List groups, List children, boolean addOnly){
		if(this.groups != null){
			
			if(addOnly){
				this.groups.addAll(groups);
			}else{
				this.groups = groups;
			}
			
		}else{
			new ArrayList();
		}

		if(this.children != null){
			
			if(addOnly){
				this.children.addAll(children);
			}else{
				this.children = children;
			}
			
		}else{
			new ArrayList();
		}
		
		this.notifyDataSetChanged();
	}
	
	/**
	 * Empties the lists in place, which also empties any caller list held by reference; it does
	 * not call notifyDataSetChanged.
	 */
	public void clear(){
		if(this.groups != null){
			this.groups.clear();
		}
		if(this.children != null){
			this.children.clear();
		}
	}
}
