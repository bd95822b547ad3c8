package com.lanveria.customer.service.activity;

import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.conversation;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.dialog.RateDialog;
import com.lanveria.customer.service.main.ChatSessionManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Leaving the chat through the back dialog and the rating screen, and the plus panel's rate dialog. */
@RunWith(RobolectricTestRunner.class)
public class ChatLeaveTest {

    /**
     * After a line is sent (a default-mode session is rated once both sides spoke), title back, then
     * the back dialog's confirm: the rating screen opens for a result.
     */
    static IMRateActivity leave(VipChatActivity chat) throws Exception {
        ((EditText) chat.findViewById(R.id.appkefu_inputbar_edittext)).setText("thanks");
        chat.findViewById(R.id.appkefu_inputbar_plus).performClick();
        // Without both sides ready, the session would not be rated, and no rating screen would
        // start.
        await(ChatSessionManager.getInstance()::isBothReady);
        ((View) chat.findViewById(R.id.lanveria_kefu_top_title_back_btn).getParent()).performClick();
        // The back click must open a dialog, and its confirm must close it before the rating
        // screen starts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.lanveria_kefu_back_confirm).performClick();
        assertFalse(dialog.isShowing());
        // The rating screen is started for a result, so its answer comes back through the chat's
        // result handling.
        ShadowActivity.IntentForResult rate = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(IMRateActivity.class.getName(), rate.intent.getComponent().getClassName());
        // The screen is set up from the chat's own intent, so it gets whatever extras the chat put
        // in.
        return Robolectric.buildActivity(IMRateActivity.class, rate.intent).setup().get();
    }

    /** Hands the rating screen's result to the chat, which logs out and closes. */
    static void returnTo(VipChatActivity chat, IMRateActivity rate) throws Exception {
        // The rating screen must already be finishing, which sets the result code and intent read
        // below.
        assertTrue(rate.isFinishing());
        ShadowActivity result = shadowOf(rate);
        // The request intent names the same activity class as the one started, which is how
        // Robolectric finds the pending request to answer.
        shadowOf(chat).receiveResult(new Intent(chat, IMRateActivity.class), result.getResultCode(),
                result.getResultIntent());
        await(chat::isFinishing);
    }

    @Test
    public void ratesTheServiceThenLogsOutAndCloses() throws Exception {
        String user = "c12-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        // The session id is read before leaving, because logging out clears it and the rating is
        // stored under it.
        String session = ChatSessionManager.getInstance().getConfig().getSessionId();
        IMRateActivity rate = leave(chat);
        rate.findViewById(R.id.lanveria_kefu_rate_attitude_heart).findViewById(R.id.lanveria_kefu_rate_heart3).performClick();
        rate.findViewById(R.id.lanveria_kefu_rate_feel_heart).findViewById(R.id.lanveria_kefu_rate_heart4).performClick();
        rate.findViewById(R.id.lanveria_kefu_rate_submit).performClick();
        await(rate::isFinishing);
        returnTo(chat, rate);
        JSONObject rating = stub("stub/dump", null).getJSONObject("ratings").getJSONObject(session);
        // No respond heart is clicked, so 5 is the value sent when that row is left as it is.
        assertEquals(5, rating.getInt("respond_rating"));
        assertEquals(3, rating.getInt("attitude_rating"));
        assertEquals(4, rating.getInt("experience_rating"));
        // A null session_id on the desk shows that the chat logged out.
        await(() -> conversation(user).isNull("session_id"));
    }

    @Test
    public void decliningTheRatingLogsOutWithoutOne() throws Exception {
        String user = "c12-decline-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        String session = ChatSessionManager.getInstance().getConfig().getSessionId();
        IMRateActivity rate = leave(chat);
        // The back key on the rating screen declines to rate, and still returns a result to the
        // chat.
        rate.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        returnTo(chat, rate);
        await(() -> conversation(user).isNull("session_id"));
        // No rating was stored under the session id.
        assertFalse(stub("stub/dump", null).getJSONObject("ratings").has(session));
    }

    @Test
    public void thePlusPanelsRateButtonOpensTheRateDialog() throws Exception {
        VipChatActivity chat = startChat("c12-dialog-" + System.nanoTime());
        chat.findViewById(R.id.appkefu_inputbar_plus).performClick();
        chat.findViewById(R.id.appkefu_plus_rate_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RateDialog && dialog.isShowing());
        // Picking the second star selects it and leaves the third unselected.
        dialog.findViewById(R.id.appkefu_ratebtn_2).performClick();
        assertEquals(R.drawable.appkefu_star_selected, shadowOf(dialog.findViewById(R.id.appkefu_ratebtn_2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.appkefu_star_unselected, shadowOf(dialog.findViewById(R.id.appkefu_ratebtn_3).getBackground()).getCreatedFromResId());
        // The no-submit button closes the dialog; the plus button opens it again, and cancel
        // closes that one too.
        dialog.findViewById(R.id.appkefu_rate_comment_nosub).performClick();
        assertFalse(dialog.isShowing());
        chat.findViewById(R.id.appkefu_plus_rate_btn).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.appkefu_rate_comment_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
