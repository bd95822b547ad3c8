/*
 * Orders feedback records by id, largest first, for sorting the loaded history.
 */
package com.lanveria.customer.service.comments;

import java.util.Comparator;

import com.lanveria.customer.service.feedback.FeedbackRecord;

/**
* 按id降序排列的比较器。
*
*/
class CommentIdComparator implements Comparator<FeedbackRecord> {
    final AdviceHistoryCallback outer;

    CommentIdComparator(AdviceHistoryCallback outer) {
        this.outer = outer;
    }

    public int compareById(FeedbackRecord left, FeedbackRecord right){
        Integer leftId = left.getId();
        Integer rightId = right.getId();

        // Comparing right to left reverses the natural order: ids 3 and 7 give 7.compareTo(3) > 0,
        // so 7 sorts first.
        return rightId.compareTo(leftId);
    }

    @Override
    public int compare(FeedbackRecord left, FeedbackRecord right) {
        return compareById(left, right);
    }
}
