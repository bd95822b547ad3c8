/*
 * Plain data holder for the text of one child row; ExpandedListAdapter reads these fields by group
 * position and fills the row's components with them.
 */
package com.lanveria.customer.service.entity;

import java.util.List;

public class ExpandedChildEntity {

	private String showNum;
	private String showId;
	private String showType;
	private String showContent;
	private String showCallBack;
	private String showEmail;
	private String showPhoneNum;
	/**
	 * Raw list that ExpandedListAdapter does not read when it fills a child row.
	 */
	private List additionalDomain;
	
	public ExpandedChildEntity(){
		
	}

	public List getAdditionalDomain() {
		return additionalDomain;
	}

	public void setAdditionalDomain(List additionalDomain) {
		this.additionalDomain = additionalDomain;
	}

	/**
	 * A null or zero-length email makes the adapter hide the second row; the phone number is
	 * handled the same way for the phone row.
	 */
	public String getShowEmail() {
		return showEmail;
	}

	public void setShowEmail(String showEmail) {
		this.showEmail = showEmail;
	}

	public String getShowNum() {
		return showNum;
	}

	public void setShowNum(String showNum) {
		this.showNum = showNum;
	}

	public String getShowId() {
		return showId;
	}

	public void setShowId(String showId) {
		this.showId = showId;
	}

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

	public String getShowContent() {
		return showContent;
	}

	public void setShowContent(String showContent) {
		this.showContent = showContent;
	}

	/**
	 * The adapter passes this through ChatHelper.formatMessage before it is shown.
	 */
	public String getShowCallBack() {
		return showCallBack;
	}

	public void setShowCallBack(String showCallBack) {
		this.showCallBack = showCallBack;
	}

	public String getShowPhoneNum() {
		return showPhoneNum;
	}

	public void setShowPhoneNum(String showPhoneNum) {
		this.showPhoneNum = showPhoneNum;
	}

	/**
	 * Joins every field, including the raw list, into a single line.
	 */
	@Override
	public String toString() {
		return "ExpandedChildEntity [showNum=" + showNum + ", showId=" + showId +
				 ", showType=" + showType + ", showContent=" + showContent + 
				 ", showCallBack=" + showCallBack + ", showEmail=" + showEmail +
				 ", showPhoneNum=" + showPhoneNum + ", addtionalDomain=" + additionalDomain + "]";
	}
}
