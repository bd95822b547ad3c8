package com.lanveria.customer.service.comments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;

import com.lanveria.customer.service.entity.ExpandedChildEntity;
import com.lanveria.customer.service.entity.ExpandedParentEntity;
import com.lanveria.customer.service.utils.ServiceType;

class CommentGroupClickListener implements OnGroupClickListener {
	final  LanveriaKefuCommentsViewPagerFragment fragment;
	CommentGroupClickListener(LanveriaKefuCommentsViewPagerFragment fragment){
		this.fragment=fragment;
	}

	/**
	 * Only the first click on a group with a new reply clears the flag, reports the first child's
	 * reply count through markRead and refreshes the list. Every group needs a child at index
	 * 0. Returning false lets the list still expand or collapse.
	 */
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {

		ExpandedChildEntity childItem = ((ExpandedChildEntity)fragment.commentAdapter.getChild(groupPosition, 0));
		ExpandedParentEntity group = (ExpandedParentEntity)fragment.commentAdapter.getGroup(groupPosition);
		if(group.isUnreadable()){
			group.setUnreadable(false);
			((LanveriaKefuCommentsActivity)fragment.getActivity()).getHelper().markRead(ServiceType.COMMENT, childItem.getShowNum(),childItem.getShowCallBack(),childItem.getAdditionalDomain() == null ? 0 : childItem.getAdditionalDomain().size());
			fragment.commentAdapter.notifyDataSetChanged();
		}
		return false;
	}

}
