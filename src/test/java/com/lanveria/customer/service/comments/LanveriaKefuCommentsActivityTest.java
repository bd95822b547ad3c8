/*
 * Exercises the advice screen opened from the chat's third menu button. Each test starts a chat
 * for a fresh user, opens the screen through openMenu, and checks the result two ways: on the
 * screen, and through the desk stub's advice history read by history. The tests cover the type
 * picker, drafts kept across finished and reopened screens, pictures attached and cleared, a
 * rejected submit, and the reply list. In the reply list the tests check the unread badge,
 * follow-up comments and ratings. adviceWithReply seeds an answered advice through the stub before
 * the screen opens, so the screen loads it as existing history.
 */
package com.lanveria.customer.service.comments;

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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.IMCommentRateActivity;
import com.lanveria.customer.service.activity.VipChatActivity;
import com.lanveria.customer.service.entity.ExpandedParentEntity;
import com.lanveria.customer.service.widget.ExpandedParentLayout;
import com.lanveria.customer.service.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The advice screen, opened from the chat's third menu button. */
@RunWith(RobolectricTestRunner.class)
public class LanveriaKefuCommentsActivityTest {

    @Test
    public void writesAndSubmitsAnAdviceWithAPictureAndKeepsTheDraft() throws Exception {
        String user = "f1-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        Activity screen = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);

        // Touching the type field opens the wheel dialog; wheel item 2 becomes the third type
        // label and is stored as advise_type 3, one above the wheel index.
        touch(screen.findViewById(R.id.lanveria_kefu_id_comment_type_value));
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.lanveria_kefu_dialog_inform_type)).setCurrentItem(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.lanveria_kefu_dialog_picker_ok_btn).performClick();
        assertEquals(screen.getString(R.string.lanveria_kefu_picker_dialog_comment_type3), text(screen, R.id.lanveria_kefu_id_comment_type_value));
        edit(screen, R.id.lanveria_kefu_id_content_value, "the shop is closed");
        assertFalse(screen.findViewById(R.id.lanveria_kefu_id_comment_submit).isEnabled()); // no phone yet
        edit(screen, R.id.lanveria_kefu_id_comment_phone_value, "13800000000");
        // Submit stays disabled until the phone is filled; the type and content alone are not
        // enough.
        assertTrue(screen.findViewById(R.id.lanveria_kefu_id_comment_submit).isEnabled());

        // leaving and coming back keeps the draft
        screen.finish();
        // A new activity instance from the menu shows the type, content and phone typed before the
        // first one finished.
        Activity again = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);
        assertEquals("the shop is closed", text(again, R.id.lanveria_kefu_id_content_value));
        assertEquals("13800000000", text(again, R.id.lanveria_kefu_id_comment_phone_value));
        assertEquals(screen.getString(R.string.lanveria_kefu_picker_dialog_comment_type3), text(again, R.id.lanveria_kefu_id_comment_type_value));

        pickPicture(again, again.findViewById(R.id.lanveria_kefu_id_pick_picture_btn_comment));
        // A successful submit moves the pager to the history tab, clears the content and hides the
        // attached picture's preview.
        again.findViewById(R.id.lanveria_kefu_id_comment_submit).performClick();
        await(() -> ((ViewPager) again.findViewById(R.id.id_pager)).getCurrentItem() == 1);
        assertEquals("", text(again, R.id.lanveria_kefu_id_content_value));
        assertEquals(View.GONE, again.findViewById(R.id.lanveria_kefu_id_screenshot_picture_comment).getVisibility());
        // Index 0 is the newest advice; the second part of this test relies on this when the later
        // advice sits at 0.
        JSONObject advice = history(user).getJSONObject(0);
        assertEquals("the shop is closed", advice.getString("content"));
        assertEquals(3, advice.getInt("advise_type"));
        // pic holds a JSON array in string form, so it is parsed again before the uploaded
        // picture's path is checked.
        assertTrue(new JSONArray(advice.getString("pic")).getString(0).contains("/files/"));

        // the next advice, without a picture, doesn't carry the last one's
        edit(again, R.id.lanveria_kefu_id_comment_type_value, screen.getString(R.string.lanveria_kefu_picker_dialog_comment_type1));
        // Setting the type by text and a one-digit phone is enough to enable submit for this
        // second advice.
        edit(again, R.id.lanveria_kefu_id_comment_phone_value, "1");
        edit(again, R.id.lanveria_kefu_id_content_value, "and the bank");
        again.findViewById(R.id.lanveria_kefu_id_comment_submit).performClick();
        await(() -> history(user).length() == 2);
        // An empty array shows the earlier advice's picture was not reused.
        assertEquals("[]", history(user).getJSONObject(0).getString("pic"));
    }

    @Test
    public void aDraftKeepsItsUploadedPictureUntilTheAdviceIsSent() throws Exception {
        String user = "f1-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        Activity screen = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);
        edit(screen, R.id.lanveria_kefu_id_comment_type_value, screen.getString(R.string.lanveria_kefu_picker_dialog_comment_type1));
        edit(screen, R.id.lanveria_kefu_id_comment_phone_value, "1");
        edit(screen, R.id.lanveria_kefu_id_content_value, "the shop is closed");
        // The picture is picked but not sent before the screen finishes, so it has to live in the
        // draft.
        pickPicture(screen, screen.findViewById(R.id.lanveria_kefu_id_pick_picture_btn_comment));

        screen.finish();
        Activity again = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);
        // Submit is clicked right after reopening, without picking again; the stored advice still
        // carries the picture, so the uploaded file came back with the draft.
        again.findViewById(R.id.lanveria_kefu_id_comment_submit).performClick();
        await(() -> ((ViewPager) again.findViewById(R.id.id_pager)).getCurrentItem() == 1);
        assertTrue(new JSONArray(history(user).getJSONObject(0).getString("pic")).getString(0).contains("/files/"));

        // what is typed next is a new draft, without the sent advice's phone or picture
        edit(again, R.id.lanveria_kefu_id_content_value, "and the bank");
        // Only the content is typed after the send before finishing, so the third screen shows
        // what a draft keeps once an advice has been sent.
        again.finish();
        Activity third = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);
        assertEquals("and the bank", text(third, R.id.lanveria_kefu_id_content_value));
        // The phone and picture of the sent advice are not in the new draft, although the typed
        // content is.
        assertEquals("", text(third, R.id.lanveria_kefu_id_comment_phone_value));
        assertEquals(View.GONE, third.findViewById(R.id.lanveria_kefu_id_screenshot_picture_comment).getVisibility());
    }

    @Test
    public void aFailedUploadAfterTheScreenIsGoneIsIgnored() {
        // The fragment is never attached to an activity and the progress dialog is never shown;
        // onError with a null call and an IOException must return without throwing, and the test
        // has no other assertion.
        new ImageUploadCallback(new LanveriaKefuCommentsViewPagerFragment(),
                new ProgressDialog(RuntimeEnvironment.getApplication())).onError(null, new IOException("gone"));
    }

    @Test
    public void aRejectedAdviceClosesTheProgressAndSaysSo() throws Exception {
        Activity screen = openMenu(startChat("f1-" + System.nanoTime()), R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);
        edit(screen, R.id.lanveria_kefu_id_comment_type_value, screen.getString(R.string.lanveria_kefu_picker_dialog_comment_type1));
        edit(screen, R.id.lanveria_kefu_id_comment_phone_value, "1");
        edit(screen, R.id.lanveria_kefu_id_content_value, "  "); // the desk takes no empty advice
        screen.findViewById(R.id.lanveria_kefu_id_comment_submit).performClick();
        // A rejected submit still closes the progress dialog and shows the failure toast.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("留言提交失败！", ShadowToast.getTextOfLatestToast());
        // The whitespace content stays in the field after the failure, so nothing typed is lost.
        assertEquals("  ", text(screen, R.id.lanveria_kefu_id_content_value));
    }

    @Test
    public void showsTheDesksReplyWithAnUnreadBadgeUntilTheItemIsOpened() throws Exception {
        String user = "f2-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        // The answered advice is seeded before the screen opens, so it arrives with the history
        // the screen loads.
        adviceWithReply(user, "we fixed it");
        Activity screen = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);
        ExpandableListView list = historyList(screen);
        assertTrue(tabBadge(screen).isVisible());
        // Builds the first group's view directly from the adapter to read its left text; a
        // non-zero alpha means the title is drawn with a visible color.
        TextView head = ((ExpandedParentLayout) list.getExpandableListAdapter().getGroupView(0, false, null, list)
                .findViewById(R.id.lanveria_kefu_expanded_parent_items_id)).getLeftTextView();
        assertEquals("the shop is closed", head.getText().toString());
        assertNotEquals(0, Color.alpha(head.getCurrentTextColor()));

        // Opening the history tab hides the badge, but the advice itself stays unread until its
        // item is clicked.
        tab(screen, 1).performClick();
        assertFalse(tabBadge(screen).isVisible());
        assertTrue(((ExpandedParentEntity) list.getExpandableListAdapter().getGroup(0)).isUnreadable());
        // A click on group position 0 marks it read, and its child row then shows the desk's
        // reply.
        list.performItemClick(null, 0, 0);
        assertFalse(((ExpandedParentEntity) list.getExpandableListAdapter().getGroup(0)).isUnreadable());
        assertTrue(shown(row(list)).contains("we fixed it"));

        // opened once, it stays read
        screen.finish();
        // A new screen instance still sees the advice as read and shows no badge, so the read
        // state outlives the activity.
        Activity again = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);
        assertFalse(((ExpandedParentEntity) historyList(again).getExpandableListAdapter().getGroup(0)).isUnreadable());
        assertFalse(tabBadge(again).isVisible());
    }

    @Test
    public void sendsAFollowUpCommentOnAReply() throws Exception {
        String user = "f3-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        adviceWithReply(user, "we fixed it");
        Activity screen = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);
        ExpandableListView list = historyList(screen);

        // The follow-up is reached by choosing the not-fixed option first; only then is the
        // additional-comment control clicked, which opens the input dialog.
        View row = row(list);
        row.findViewById(R.id.lanveria_kefu_comment_history_feedback_unfix_layout).performClick();
        row.findViewById(R.id.lanveria_kefu_comment_history_feedback_addtional_comment_click).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.lanveria_kefu_callback_content)).setText("still broken");
        input.findViewById(R.id.lanveria_kefu_callback_comment).performClick();

        await(() -> shown(row(list)).contains("still broken"));
        // The desk's reply is at index 0 and the user's follow-up is appended at index 1, flagged
        // from_client 1.
        JSONObject followUp = history(user).getJSONObject(0).getJSONArray("replies").getJSONObject(1);
        assertEquals("still broken", followUp.getString("reply"));
        assertEquals(1, followUp.getInt("from_client"));
        // the user's own follow-up is no new reply
        assertFalse(((ExpandedParentEntity) list.getExpandableListAdapter().getGroup(0)).isUnreadable());
    }

    @Test
    public void ratesAReply() throws Exception {
        String user = "f4-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        adviceWithReply(user, "we fixed it");
        Activity screen = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);
        ExpandableListView list = historyList(screen);
        // Before rating, the feedback area of the reply row is visible.
        assertEquals(View.VISIBLE, row(list).findViewById(R.id.lanveria_kefu_comment_history_feedback).getVisibility());

        row(list).findViewById(R.id.lanveria_kefu_comment_history_feedback_fix_layout).performClick();
        // The fix option only starts the rating activity through an intent; the test builds that
        // activity itself from the recorded intent.
        IMCommentRateActivity rate = Robolectric.buildActivity(IMCommentRateActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        rate.findViewById(R.id.lanveria_kefu_rate_heart4).performClick();
        rate.findViewById(R.id.lanveria_kefu_rate_submit).performClick();

        await(rate::isFinishing);
        // The fourth heart is stored as rating 4 on the first reply, and the row's feedback area
        // is then hidden.
        assertEquals(4, history(user).getJSONObject(0).getJSONArray("replies").getJSONObject(0).getInt("rating"));
        assertEquals(View.GONE, row(list).findViewById(R.id.lanveria_kefu_comment_history_feedback).getVisibility());
    }

    /** An advice the user sent earlier, answered by the desk. */
    static void adviceWithReply(String user, String reply) throws Exception {
        // The stub is called with a body to create the advice, which comes back with its id; the
        // reply is then attached through the id-specific stub path.
        int id = stub("advise", "{\"gid\":\"g1\",\"site_id\":\"s1\",\"client_id\":\"" + user
                + "\",\"content\":\"the shop is closed\",\"phone\":\"1\",\"advise_type\":1}").getInt("id");
        stub("stub/advise/" + id + "/reply", "{\"reply\":\"" + reply + "\"}");
    }

    static JSONArray history(String user) throws Exception {
        // With a null body the stub is only read; data is the user's advice list, newest first.
        return stub("advise/history?gid=g1&site_id=s1&client_id=" + user, null).getJSONArray("data");
    }
}
