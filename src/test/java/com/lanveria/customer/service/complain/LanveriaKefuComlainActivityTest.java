/*
 * Exercises the three-step appeal screen opened from the chat's first menu button. The Next button
 * moves through the steps and also submits. It is enabled only while the current step's fields
 * pass the screen's checks. Dates are set by turning the picker wheels through pickDate. Results
 * are checked against the desk stub's appeal history, read by history. The second test seeds a
 * rejected appeal whose err_info lists fields. Reopening it must fill the form, show those fields
 * in red until they change, and send the result as an update of the same appeal rather than a new
 * one.
 */
package com.lanveria.customer.service.complain;

import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.openMenu;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static com.lanveria.customer.service.ChatTestSupport.touch;
import static com.lanveria.customer.service.FeedbackScreens.edit;
import static com.lanveria.customer.service.FeedbackScreens.tab;
import static com.lanveria.customer.service.FeedbackScreens.tabBadge;
import static com.lanveria.customer.service.FeedbackScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.VipChatActivity;
import com.lanveria.customer.service.feedback.LostAccount;
import com.lanveria.customer.service.widget.wheel.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The appeal screen, opened from the chat's first menu button. */
@RunWith(RobolectricTestRunner.class)
public class LanveriaKefuComlainActivityTest {

    @Test
    public void appealsInThreeStepsWithDateWheelsValidatedFieldsAndTheAgreement() throws Exception {
        String user = "f5-" + System.nanoTime();
        Activity screen = openMenu(startChat(user), R.id.appkefu_menubar_menubtn_1, LanveriaKefuComlainActivity.class);
        View next = screen.findViewById(R.id.btn_next);

        // The id field validates on focus loss, so after typing "12a" the listener is called with
        // false to make the error row appear.
        edit(screen, R.id.bvitem_stolen_id_value, "12a");
        EditText id = (EditText) screen.findViewById(R.id.bvitem_stolen_id_value);
        id.getOnFocusChangeListener().onFocusChange(id, false);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bvitem_stolen_id).findViewById(R.id.lay_validited_result).getVisibility());
        edit(screen, R.id.bvitem_stolen_id_value, "123456");
        edit(screen, R.id.bvitem_stolen_amount_value, "500");
        edit(screen, R.id.et_stolen_date, "2999-01-15 00:05"); // not yet
        assertFalse(next.isEnabled());
        // Typing a date does not count, as the disabled Next after the future date shows; the date
        // is set through the wheels, and a past one enables the step.
        pickDate(screen, R.id.et_stolen_date, 2024, 1, 15, 0, 5);
        assertEquals("2024-01-15 00:05", text(screen, R.id.et_stolen_date));
        assertTrue(next.isEnabled());

        next.performClick();
        // Step 2 starts with Next disabled until its own fields are valid.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.complain_step2).getVisibility());
        assertFalse(next.isEnabled());
        edit(screen, R.id.bvitem_common_ip_value, "127.0.0.7");
        edit(screen, R.id.bvitem_last_amount_value, "20");
        edit(screen, R.id.bvitem_safe_box_amount_value, "300");
        edit(screen, R.id.bvitem_safe_box_amount_value, ""); // none after all
        // The safe-box amount was typed and then cleared, yet step 2 becomes valid once both dates
        // are picked, so that amount is optional.
        pickDate(screen, R.id.et_first_login_date, 2023, 12, 31, 23, 59);
        pickDate(screen, R.id.et_last_login_date, 2024, 1, 14, 20, 0);
        assertTrue(next.isEnabled());

        next.performClick();
        // The agreement on step 3 quotes the account id from step 1.
        assertTrue(((TextView) screen.findViewById(R.id.tv_complain_agreements)).getText().toString().contains("ID:123456"));
        screen.findViewById(R.id.rb_disagree).performClick();
        // Choosing disagree disables Next; agreeing enables it again, and that click submits.
        assertFalse(next.isEnabled());
        screen.findViewById(R.id.rb_agree).performClick();
        next.performClick();

        await(() -> ((ViewPager) screen.findViewById(R.id.id_pager)).getCurrentItem() == 1);
        // After submitting, the form is back at step 1 with the id cleared, and the pager has
        // moved to the history tab.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.complain_step1).getVisibility());
        assertEquals("", text(screen, R.id.bvitem_stolen_id_value));
        JSONObject appeal = history(user).getJSONObject(0);
        assertEquals(123456, appeal.getLong("lost_mid"));
        assertEquals("2024-01-15 00:05", appeal.getString("lost_time"));
        assertEquals("2023-12-31 23:59", appeal.getString("first_login_time"));
        assertEquals("127.0.0.7", appeal.getString("ip"));
        assertEquals(20, appeal.getLong("last_chip"));
        // bank comes back as 0 with the safe-box field left empty; the other values match what was
        // entered on each step.
        assertEquals(0, appeal.getLong("bank"));
    }

    @Test
    public void reappealsARejectedAppealAsAnUpdateWithTheRepeatedFieldsMarked() throws Exception {
        String user = "f6-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        int appealId = stub("appeal", "{\"gid\":\"g1\",\"site_id\":\"s1\",\"client_id\":\"" + user + "\",\"lost_mid\":111,"
                + "\"lost_time\":\"2024-01-15 00:05\",\"lost_chip\":500,\"ip\":\"127.0.0.7\",\"last_chip\":20,"
                + "\"first_login_time\":\"2023-12-31 23:59\",\"last_login_time\":\"2024-01-14 20:00\",\"bank\":0}").getInt("id");
        // err_info lists lost_mid and ip, the two fields the tests later expect in red.
        stub("stub/appeal/" + appealId + "/reply", "{\"reply\":\"no such account\",\"err_info\":\"lost_mid,ip\"}");
        Activity screen = openMenu(chat, R.id.appkefu_menubar_menubtn_1, LanveriaKefuComlainActivity.class);
        ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.exList_complain_history);
        // The history list loads in the background, so the test waits for the seeded appeal before
        // checking the badge.
        await(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertTrue(tabBadge(screen).isVisible());

        tab(screen, 1).performClick();
        assertFalse(tabBadge(screen).isVisible());
        list.performItemClick(null, 0, 0);
        assertFalse(((LostAccount) list.getExpandableListAdapter().getGroup(0)).getUnreadable());
        View row = list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertEquals("no such account", ((TextView) row.findViewById(R.id.tv_reply)).getText().toString());

        // The re-appeal link moves the pager back to the form tab, filled with the rejected
        // appeal's values.
        row.findViewById(R.id.tv_re_complain).performClick();
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.id_pager)).getCurrentItem());
        assertEquals("111", text(screen, R.id.bvitem_stolen_id_value));
        assertEquals(Color.RED, color(screen, R.id.bvitem_stolen_id_value)); // still the rejected value
        assertNotEquals(Color.RED, color(screen, R.id.et_stolen_date)); // not rejected
        View next = screen.findViewById(R.id.btn_next);
        // Next stays disabled while a rejected field still holds its rejected value; changing 111
        // to 112 removes the red and enables it.
        assertFalse(next.isEnabled());
        edit(screen, R.id.bvitem_stolen_id_value, "112");
        assertNotEquals(Color.RED, color(screen, R.id.bvitem_stolen_id_value));
        assertTrue(next.isEnabled());

        next.performClick();
        // On step 2 only ip is red, matching err_info; last_amount is not.
        assertEquals(Color.RED, color(screen, R.id.bvitem_common_ip_value));
        assertNotEquals(Color.RED, color(screen, R.id.bvitem_last_amount_value));
        edit(screen, R.id.bvitem_common_ip_value, "127.0.0.8");
        // The first click leaves step 2 and the second submits from the agreement step.
        next.performClick();
        next.performClick();

        await(() -> history(user).getJSONObject(0).getLong("lost_mid") == 112);
        JSONArray appeals = history(user);
        assertEquals(1, appeals.length());
        // Still one appeal with the original id, so the re-appeal updated it; lost_chip 500 comes
        // from the seeded appeal and was never retyped.
        assertEquals(appealId, appeals.getJSONObject(0).getInt("id"));
        assertEquals("127.0.0.8", appeals.getJSONObject(0).getString("ip"));
        assertEquals(500, appeals.getJSONObject(0).getLong("lost_chip"));
    }

    /** Turns the date wheels of the picker that the field opens, and confirms. */
    static void pickDate(Activity screen, int field, int year, int month, int day, int hour, int minute) {
        touch(screen.findViewById(field));
        // The year wheel's item is year minus 2004, so 2024 becomes item 20; month 1 and day 15
        // become items 0 and 14; the wheels with ids min and sec receive the hour and minute.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(year - 2004);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(month - 1);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(day - 1);
        ((WheelView) picker.findViewById(R.id.min)).setCurrentItem(hour);
        ((WheelView) picker.findViewById(R.id.sec)).setCurrentItem(minute);
        picker.findViewById(R.id.btn_ok).performClick();
    }

    static int color(Activity screen, int id) {
        // Reads the field's current text color, which the re-appeal test compares with Color.RED
        // to tell rejected fields from others.
        return ((EditText) screen.findViewById(id)).getCurrentTextColor();
    }

    static JSONArray history(String user) throws Exception {
        // Reads the user's appeal list from the stub with no body; index 0 is the one the tests
        // check.
        return stub("appeal/history?gid=g1&site_id=s1&client_id=" + user, null).getJSONArray("data");
    }
}
