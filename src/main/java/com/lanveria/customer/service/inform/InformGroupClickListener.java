package com.lanveria.customer.service.inform;

import android.view.View;
import android.widget.ExpandableListView;

import com.lanveria.customer.service.entity.ExpandedChildEntity;
import com.lanveria.customer.service.entity.ExpandedParentEntity;
import com.lanveria.customer.service.utils.ServiceType;

class InformGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final LanveriaKefuInformViewPagerFragment fragment;

    InformGroupClickListener(LanveriaKefuInformViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Marks the first child's record read once. The local unread flag is cleared first, so
     * repeated clicks do not mark it again. Returning false keeps the default expand and collapse.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                long id) {
        ExpandedChildEntity child = (ExpandedChildEntity) fragment.adapter.getChild(groupPosition, 0);
        ExpandedParentEntity parentEntity = (ExpandedParentEntity) fragment.adapter.getGroup(groupPosition);
        if (parentEntity.isUnreadable()) {
            parentEntity.setUnreadable(false);
            ((LanveriaKefuInformActivity) fragment.getActivity()).getHelper().markRead(ServiceType.INFORM, child.getShowNum(), child.getShowCallBack(), 1);
            fragment.adapter.notifyDataSetChanged();
        }
        return false;
    }
}
