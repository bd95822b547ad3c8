/*
 * Drives the report screen end to end under Robolectric. Each flow test starts a chat for a fresh
 * user id and opens the report activity from the menu. It then fills and submits the form or reads
 * the history tab, and checks the outcome against the reports that history() fetches back from the
 * stub server. Other tests build single pieces directly: the upload callback after its screen is
 * gone, the history adapter and row layouts, the record builder's fallbacks and the tab adapter.
 * The nanoTime suffix on each user id keeps one test's reports out of another's history.
 */
package com.lanveria.customer.service.inform;

import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.openMenu;
import static com.lanveria.customer.service.ChatTestSupport.pickPicture;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static com.lanveria.customer.service.ChatTestSupport.touch;
import static com.lanveria.customer.service.FeedbackScreens.edit;
import static com.lanveria.customer.service.FeedbackScreens.historyList;
import static com.lanveria.customer.service.FeedbackScreens.row;
import static com.lanveria.customer.service.FeedbackScreens.shown;
import static com.lanveria.customer.service.FeedbackScreens.tab;
import static com.lanveria.customer.service.FeedbackScreens.tabBadge;
import static com.lanveria.customer.service.FeedbackScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.VipChatActivity;
import com.lanveria.customer.service.adapter.ExpandedListAdapter;
import com.lanveria.customer.service.adapter.LanveriaKefuTabIndectorAdapter;
import com.lanveria.customer.service.entity.ExpandedChildEntity;
import com.lanveria.customer.service.entity.ExpandedParentEntity;
import com.lanveria.customer.service.feedback.ReportRecordBuilder;
import com.lanveria.customer.service.widget.ExpandedChildLayout;
import com.lanveria.customer.service.widget.ExpandedParentLayout;
import com.lanveria.customer.service.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;

/** The report screen, opened from the chat's second menu button (reported by id: the default mode). */
@RunWith(RobolectricTestRunner.class)
public class LanveriaKefuInformActivityTest {

    @Test
    public void reportsAPlayerByIdWithTypeTextAndScreenshot() throws Exception {
        // A unique client id means history(user) returns only the report this test files.
        String user = "f7-" + System.nanoTime();
        Activity screen = openMenu(startChat(user), R.id.appkefu_menubar_menubtn_2, LanveriaKefuInformActivity.class);
        View submit = screen.findViewById(R.id.lanveria_kefu_id_inform_submit);
        // The time field starts hidden in the by-id mode the screen opens in.
        assertEquals(View.GONE, screen.findViewById(R.id.lanveria_kefu_id_inform_time_value).getVisibility());

        touch(screen.findViewById(R.id.lanveria_kefu_id_inform_type_value));
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.lanveria_kefu_dialog_inform_type)).setCurrentItem(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.lanveria_kefu_dialog_picker_ok_btn).performClick();
        assertEquals(screen.getString(R.string.lanveria_kefu_picker_dialog_inform_type2), text(screen, R.id.lanveria_kefu_id_inform_type_value));
        edit(screen, R.id.lanveria_kefu_id_inform_content, "sold me a fake sword");
        edit(screen, R.id.lanveria_kefu_id_inform_id_input, "77a");
        pickPicture(screen, screen.findViewById(R.id.lanveria_kefu_id_pick_picture_btn));
        // Type, content and a screenshot are all filled, so only the id "77a" keeps submit
        // disabled; replacing it with digits alone enables the button.
        assertFalse(submit.isEnabled()); // not an id
        edit(screen, R.id.lanveria_kefu_id_inform_id_input, "778899");
        assertTrue(submit.isEnabled());

        submit.performClick();
        // A successful send moves the pager to page 1, the history page, and clears the content
        // field.
        await(() -> ((ViewPager) screen.findViewById(R.id.id_pager)).getCurrentItem() == 1);
        assertEquals("", text(screen, R.id.lanveria_kefu_id_inform_content));
        JSONObject report = history(user).getJSONObject(0);
        assertEquals("778899", report.getString("report_mid"));
        assertEquals(2, report.getInt("report_type"));
        assertEquals("sold me a fake sword", report.getString("report_content"));
        // report_pics is a JSON array stored as a string; its first entry is the uploaded
        // screenshot's path, which contains "/files/".
        assertTrue(new JSONArray(report.getString("report_pics")).getString(0).contains("/files/"));
    }

    @Test
    public void showsTheDesksReplyWithAnUnreadBadgeUntilTheItemIsOpened() throws Exception {
        String user = "f8-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        // Files a report straight to the stub server and posts a desk reply to it by the returned
        // id, so the screen opens onto history with one unread reply.
        int id = stub("report", "{\"gid\":\"g1\",\"site_id\":\"s1\",\"client_id\":\"" + user + "\",\"report_mid\":\"778899\","
                + "\"report_type\":1,\"report_content\":\"cheats\",\"report_pics\":\"[]\"}").getInt("id");
        stub("stub/report/" + id + "/reply", "{\"reply\":\"banned for a week\"}");
        Activity screen = openMenu(chat, R.id.appkefu_menubar_menubtn_2, LanveriaKefuInformActivity.class);
        ExpandableListView list = historyList(screen);
        // The history tab carries a badge before the tab has been visited.
        assertTrue(tabBadge(screen).isVisible());

        // Opening the tab hides the badge; clicking group 0 marks that report read and shows the
        // reply in its row.
        tab(screen, 1).performClick();
        assertFalse(tabBadge(screen).isVisible());
        list.performItemClick(null, 0, 0);
        assertFalse(((ExpandedParentEntity) list.getExpandableListAdapter().getGroup(0)).isUnreadable());
        assertTrue(shown(row(list)).contains("banned for a week"));

        // Reopening the screen loads history again, and the report must still read as read with
        // the badge hidden, so the read state outlives the activity.
        screen.finish();
        Activity again = openMenu(chat, R.id.appkefu_menubar_menubtn_2, LanveriaKefuInformActivity.class);
        assertFalse(((ExpandedParentEntity) historyList(again).getExpandableListAdapter().getGroup(0)).isUnreadable());
        assertFalse(tabBadge(again).isVisible());
    }

    @Test
    public void aDraftKeepsItsUploadedScreenshotUntilTheReportIsSent() throws Exception {
        String user = "f7-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        Activity screen = openMenu(chat, R.id.appkefu_menubar_menubtn_2, LanveriaKefuInformActivity.class);
        // Sets the type field's text directly instead of going through the picker dialog.
        edit(screen, R.id.lanveria_kefu_id_inform_type_value, screen.getString(R.string.lanveria_kefu_picker_dialog_inform_type2));
        edit(screen, R.id.lanveria_kefu_id_inform_id_input, "778899");
        edit(screen, R.id.lanveria_kefu_id_inform_content, "sold me a fake sword");
        pickPicture(screen, screen.findViewById(R.id.lanveria_kefu_id_pick_picture_btn));

        // Finishing with the form filled keeps it as a draft, screenshot included; the next screen
        // submits it without any further input.
        screen.finish();
        Activity again = openMenu(chat, R.id.appkefu_menubar_menubtn_2, LanveriaKefuInformActivity.class);
        again.findViewById(R.id.lanveria_kefu_id_inform_submit).performClick();
        await(() -> ((ViewPager) again.findViewById(R.id.id_pager)).getCurrentItem() == 1);
        // The sent report still carries the screenshot uploaded before the first screen closed.
        assertTrue(new JSONArray(history(user).getJSONObject(0).getString("report_pics")).getString(0).contains("/files/"));

        // what is typed next is a new draft, without the sent report's id or screenshot
        edit(again, R.id.lanveria_kefu_id_inform_content, "and a fake shield");
        // After a send, the draft kept on finish holds only what was typed since: the id field is
        // empty and the screenshot view is gone.
        again.finish();
        Activity third = openMenu(chat, R.id.appkefu_menubar_menubtn_2, LanveriaKefuInformActivity.class);
        assertEquals("and a fake shield", text(third, R.id.lanveria_kefu_id_inform_content));
        assertEquals("", text(third, R.id.lanveria_kefu_id_inform_id_input));
        assertEquals(View.GONE, third.findViewById(R.id.lanveria_kefu_id_screenshot_picture).getVisibility());
    }

    @Test
    public void aFailedUploadAfterTheScreenIsGoneIsIgnored() {
        // The fragment is never attached to an activity; the test passes as long as reporting an
        // upload failure to it throws nothing.
        new PictureUploadCallback(new LanveriaKefuInformViewPagerFragment(),
                new ProgressDialog(RuntimeEnvironment.getApplication())).onError(null, new IOException("gone"));
    }

    @Test
    public void aRecycledHistoryRowShowsThePhoneAgain() {
        // Group 0 has no phone and group 1 has one; the second getChildView call gets group 0's
        // view back as convertView, so a view first drawn without the phone must show it when
        // reused.
        ExpandedChildEntity noPhone = new ExpandedChildEntity();
        ExpandedChildEntity phone = new ExpandedChildEntity();
        phone.setShowPhoneNum("13800000000");
        ExpandedListAdapter adapter = new ExpandedListAdapter(Robolectric.buildActivity(Activity.class).setup().get(),
                Arrays.asList(new ExpandedParentEntity(), new ExpandedParentEntity()), Arrays.asList(noPhone, phone), 1);
        View row = adapter.getChildView(0, 0, true, null, null);
        assertFalse(shown(row).contains("13800000000"));
        assertTrue(shown(adapter.getChildView(1, 0, true, row, null)).contains("13800000000"));
    }

    @Test
    public void aReportRecordFallsBackToTheConfiguredGameAndSite() throws Exception {
        // Starting a chat loads the game and site; given three empty strings, the builder's record
        // must take gid g1 and site_id s1 from that configuration.
        startChat("f8-" + System.nanoTime());
        JSONObject record = new JSONObject(new ReportRecordBuilder("", "", "").build().toString());
        assertEquals("g1", record.getString("gid"));
        assertEquals("s1", record.getString("site_id"));
    }

    @Test
    public void tabsOfAnotherTypeAreReportPages() throws Exception {
        LanveriaKefuInformActivity screen = openMenu(startChat("f9-" + System.nanoTime()), R.id.appkefu_menubar_menubtn_2, LanveriaKefuInformActivity.class);
        // FragmentPagerAdapter names and adds its fragments by the container's id, so the detached
        // pager needs one; startUpdate opens the update before instantiateItem.
        ViewPager pager = new ViewPager(screen);
        pager.setId(View.generateViewId());
        LanveriaKefuTabIndectorAdapter tabs = new LanveriaKefuTabIndectorAdapter(screen.getSupportFragmentManager(), new String[]{"a"}, 3);
        tabs.startUpdate(pager);
        // Even with 3 as the adapter's last argument, its first page must be the report fragment.
        assertTrue(tabs.instantiateItem(pager, 0) instanceof LanveriaKefuInformViewPagerFragment);
    }

    /** The history rows' widgets: sizes from their layout attributes, values kept through a rebuild. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void historyRowsTakeTheSizesTheirAttributesGiveAndKeepTheirValuesThroughARebuild() {
        Context context = RuntimeEnvironment.getApplication();
        TextView head = new ExpandedParentLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.parentLTextSize, "20sp").addAttribute(R.attr.parentLMarginLeft, "10dp")
                .addAttribute(R.attr.parentLSingleLine, "false").build()).getLeftTextView();
        // Under xhdpi one dp or sp is two pixels at the default font scale: 20sp gives a 40px text
        // size and 10dp a 20px left margin.
        assertEquals(40, head.getTextSize(), 0.01);
        assertEquals(20, ((ViewGroup.MarginLayoutParams) head.getLayoutParams()).leftMargin);
        // parentLSingleLine set to false must leave the text without a one-line limit.
        assertNotEquals(1, head.getMaxLines());

        ExpandedChildLayout detail = new ExpandedChildLayout(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.childTextSize, "20sp").build());
        detail.setTitleValue("R-7");
        detail.setPhoneValue("13800000000");
        // setContentComponent rebuilds the child rows, so the title and phone set before it must
        // be carried into the new rows, each followed by a line break.
        detail.setContentComponent(true, "content:"); // builds the rows again
        assertTrue(shown(detail).contains("R-7\n"));
        assertTrue(shown(detail).contains("13800000000\n"));
        // The first cell of the first rebuilt row keeps the 20sp size, 40px at xhdpi.
        assertEquals(40, ((TextView) ((ViewGroup) detail.getChildAt(0)).getChildAt(0)).getTextSize(), 0.01);
    }

    /**
     * Reads the user's filed reports for game g1 and site s1 from the stub server's history
     * endpoint; the reports sit in the response's data array.
     */
    static JSONArray history(String user) throws Exception {
        return stub("report/history?gid=g1&site_id=s1&client_id=" + user, null).getJSONArray("data");
    }
}
