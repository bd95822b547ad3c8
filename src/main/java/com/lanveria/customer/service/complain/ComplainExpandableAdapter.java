package com.lanveria.customer.service.complain;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.feedback.LostAccount;
import com.lanveria.customer.service.widget.BadgeView;
import com.lanveria.customer.service.widget.ViewHolderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each complaint record is one group with exactly one child, and the child row shows the same
 * LostAccount as its group.
 */
public class ComplainExpandableAdapter extends BaseExpandableListAdapter {
	private List groups;
	private Context context;
	private LayoutInflater inflater;
	private int groupLayoutRes;
	private int childLayoutRes;
	private OnClickListener childClickListener;
	/**
	 * 投诉申诉结果列表适配
	 * @param context application或Activity的context
	 * @param groupLayoutRes 组布局Resource id
	 * @param childLayoutRes 子布局Resource id
	 * @param lostAccounts List<LostAccount> 申诉列表
	 */
	public ComplainExpandableAdapter(Context context, int groupLayoutRes,
			int childLayoutRes, List lostAccounts) {
		super();
		this.context = context;
		this.groupLayoutRes = groupLayoutRes;
		this.childLayoutRes = childLayoutRes;
		// A null list becomes an empty list so that getGroupCount never sees null. A non-null list
		// is kept as the same reference, so clearGroups and addAll change the caller's list too.
		this.groups = lostAccounts == null ? new ArrayList() : lostAccounts;
		inflater = LayoutInflater.from(context);
	}
	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// childPosition is ignored because the single child shows the detail panel of its group's
		// record.
		return groups.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		BadgeView badgeView = null;
		// A badge is made and bound only when a row is freshly inflated. Recycled rows get their
		// badge back from the view.
		if (convertView == null) {
			convertView = inflater.inflate(groupLayoutRes, null);
			badgeView = new BadgeView(context);
			ViewHolderUtils.setBadge(convertView, badgeView);
		}
		if (badgeView == null) {
			badgeView = (BadgeView) ViewHolderUtils.getBadge(convertView);
		}
		LostAccount item = (LostAccount) getGroup(groupPosition);
		TextView title = (TextView) ViewHolderUtils.findView(convertView,
				R.id.tv_title);
		TextView date = (TextView) ViewHolderUtils.findView(convertView,
				R.id.tv_date);
		ImageView arrow = (ImageView) ViewHolderUtils.findView(convertView,
				R.id.iv_arrow);
		date.setText(item.getFormattedClock());
		if (isExpanded) {
			arrow.setBackgroundResource(R.drawable.lanveria_kefu_up_icon);
		} else {
			arrow.setBackgroundResource(R.drawable.lanveria_kefu_down_icon);
		}
		if (badgeView != null) {
			// Unread records attach the badge to the title. Read records hide it only if it is
			// showing, since a recycled row may still carry a badge from another record.
			if (item.getUnreadable()) {
				badgeView.attachTo(title);
				badgeView.setCount(-1).setVisible(true);
			} else if (badgeView.isVisible()) {
				badgeView.setVisible(false);
			}
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ComplainViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = inflater.inflate(childLayoutRes, null);
			viewHolder = new ComplainViewHolder(this);
			viewHolder.numberView = (TextView) convertView
					.findViewById(R.id.tv_number);
			viewHolder.reComplainView = (TextView) convertView
					.findViewById(R.id.tv_re_complain);
			viewHolder.replyView = (TextView) convertView
					.findViewById(R.id.tv_reply);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ComplainViewHolder) convertView.getTag();
		}
		LostAccount item = (LostAccount) getChild(groupPosition, childPosition);
		viewHolder.numberView.setText(item.getId() + "");
		viewHolder.replyView.setText(item.getNote());
		// The re-complain link appears only when the record has error info. Otherwise it is set to
		// GONE, so a recycled row does not keep a stale link.
		if (!TextUtils.isEmpty(item.getErrorInfo())) {
			viewHolder.reComplainView.setVisibility(View.VISIBLE);
			viewHolder.reComplainView.setText(Html.fromHtml(context
					.getString(R.string.lanveria_kefu_inform_additon)));
			viewHolder.reComplainView.getPaint().setFlags(
					Paint.UNDERLINE_TEXT_FLAG); // 下划线
			viewHolder.reComplainView.getPaint().setAntiAlias(true); // 抗锯齿
			// If the color state list fails to load, the error is only logged and the link keeps
			// its current text color.
			try
              {
				XmlResourceParser parser = context.getResources().getXml(
				        R.drawable.lanveria_kefu_menu_msg_text_color);
				ColorStateList csl = ColorStateList.createFromXml(
				        context.getResources(), parser);
				viewHolder.reComplainView.setTextColor(csl);
			} catch (Exception e)
            {
				e.printStackTrace();
			}
			// The record is stored as the tag so the one shared childClickListener can tell which
			// record was clicked.
			viewHolder.reComplainView.setTag(item);
			viewHolder.reComplainView.setOnClickListener(childClickListener);
		} else {
			viewHolder.reComplainView.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * With isLoadMore the new items are appended. Otherwise the list reference is replaced, not
	 * copied.
	 */
	public void setGroups(List lostAccounts, boolean isLoadMore) {
		if (groups == null) {
			groups = new ArrayList();
		}
		if (isLoadMore) {
			groups.addAll(lostAccounts);
		} else {
			groups = lostAccounts;
		}
		notifyDataSetChanged();
	}

	/**
	 * This does not call notifyDataSetChanged. The view refreshes on the next setGroups or notify
	 * call.
	 */
	public void clearGroups() {
		if (groups != null) {
			groups.clear();
		}
	}
	
	public void setChildClickListener(OnClickListener listener) {
		childClickListener = listener;
	}

}
