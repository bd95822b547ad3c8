package com.lanveria.customer.service.inform;

import com.lanveria.customer.service.feedback.ReportRecord;

import java.util.Comparator;

class HistoryItemComparator implements Comparator {
    final HistoryCallback callback;

    HistoryItemComparator(HistoryCallback callback) {
        this.callback = callback;
    }

    /**
     * Descending by id, so id 7 sorts before id 3.
     */
    public int compareById(ReportRecord left, ReportRecord right) {
        Integer id1 = left.getId();
        Integer id2 = right.getId();
        return id2.compareTo(id1);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareById((ReportRecord) lhs, (ReportRecord) rhs);
    }
}
