package com.lanveria.customer.service.complain;

import android.view.View;
import android.widget.ExpandableListView;

import com.lanveria.customer.service.feedback.LostAccount;
import com.lanveria.customer.service.utils.ServiceType;

class ComplainGroupClickListener implements ExpandableListView.OnGroupClickListener
{
   final LanveriaKefuComplainViewPagerFragment fragment;
   
   ComplainGroupClickListener(LanveriaKefuComplainViewPagerFragment fragment)
   {
      this.fragment = fragment;
   }
   @Override
   public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
   	 // 将已查看的申诉置为已读
       LostAccount item = (LostAccount)fragment.historyAdapter.getGroup(groupPosition);
       // Read state is recorded only on the first open of an unread record. It uses the same id
       // string, note and 1 that HistoryCallback passes to isUnread, so the next load treats the
       // record as read.
       if (item.getUnreadable()){
           item.setUnreadable(false);
           ((LanveriaKefuComlainActivity)fragment.getActivity()).getHelper().markRead(ServiceType.COMPLAIN, item.getId()+"", item.getNote(), 1);
           fragment.historyAdapter.notifyDataSetChanged();
       }
       // Returning false lets the list expand or collapse the group as usual.
       return false;
   }
}
