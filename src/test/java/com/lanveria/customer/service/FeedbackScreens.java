/*
 * Reads and edits the feedback screens' views for tests. Tabs come from PagerSlidingTabStrip's tab
 * frames, shown flattens the visible text, and historyList waits on the main looper for the first
 * load.
 */
package com.lanveria.customer.service;

import static com.lanveria.customer.service.ChatTestSupport.await;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanveria.customer.service.widget.BadgeView;
import com.lanveria.customer.service.widget.PagerSlidingTabStrip;

/** What the feedback screens' tests share: their fields, tabs and badges. */
public final class FeedbackScreens {

    private FeedbackScreens() {
    }

    public static View tab(Activity screen, int i) {
        // The parent of a tab's TextView is the clickable tab frame.
        return (View) ((PagerSlidingTabStrip) screen.findViewById(R.id.tabs)).getTabView(i).getParent();
    }

    public static BadgeView tabBadge(Activity screen) {
        // Child 1 of the second tab's frame, next to its TextView at index 0.
        return (BadgeView) ((ViewGroup) tab(screen, 1)).getChildAt(1);
    }

    /** The texts that a view shows. */
    public static String shown(View view) {
        // An invisible view hides its whole subtree, so it contributes nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each TextView adds its text and a newline, and a group adds its children depth-first; a
        // visible group holding texts "A" and "B" gives "A\nB\n".
        StringBuilder s = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    public static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    public static void edit(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The list on the advice or report history tab, once its first load is in. */
    public static ExpandableListView historyList(Activity screen) throws Exception {
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.lanveria_kefu_id_inform_listview);
        // Waits, spinning the main looper, until at least one group is loaded.
        await(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        return list;
    }

    /** The first record's detail row, as the list draws it. */
    public static View row(ExpandableListView list) {
        // A null convertView makes the adapter build a fresh row for the first group's first
        // child.
        return list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
    }
}
