package com.lanveria.customer.service.complain;

import com.lanveria.customer.service.feedback.LostAccount;

import java.util.Comparator;

/**
 * Orders records by id in descending order, so ids 3, 7, 5 become 7, 5, 3.
 */
class IdDescComparator implements Comparator<LostAccount> {
	final HistoryCallback owner;

	IdDescComparator(HistoryCallback owner) {
		this.owner = owner;
	}

	public int compareItems(LostAccount left,LostAccount right) 

	{ 
		Integer leftId = left.getId();

		Integer rightId = right.getId();

		return rightId.compareTo(leftId); 

	} 

	@Override
	public int compare(LostAccount objectA, LostAccount objectB) {
		return compareItems(objectA,objectB);
	}
}
