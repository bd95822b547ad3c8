package com.lanveria.customer.service.comments;

import static com.lanveria.customer.service.ChatTestSupport.await;
import static com.lanveria.customer.service.ChatTestSupport.openMenu;
import static com.lanveria.customer.service.ChatTestSupport.pickPicture;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static com.lanveria.customer.service.ChatTestSupport.stub;
import static com.lanveria.customer.service.ChatTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.activity.VipChatActivity;
import com.lanveria.customer.service.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** F1-F4: the advice screen, opened from the chat's third menu button. */
@RunWith(RobolectricTestRunner.class)
public class LanveriaKefuCommentsActivityTest {

    @Test
    public void writesAndSubmitsAnAdviceWithAPictureAndKeepsTheDraft() throws Exception {
        String user = "f1-" + System.nanoTime();
        VipChatActivity chat = startChat(user);
        Activity screen = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);

        touch(screen.findViewById(R.id.lanveria_kefu_id_comment_type_value));
        ((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.lanveria_kefu_dialog_inform_type)).setCurrentItem(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.lanveria_kefu_dialog_picker_ok_btn).performClick();
        assertEquals(screen.getString(R.string.lanveria_kefu_picker_dialog_comment_type3), text(screen, R.id.lanveria_kefu_id_comment_type_value));
        edit(screen, R.id.lanveria_kefu_id_content_value, "the shop is closed");
        assertFalse(screen.findViewById(R.id.lanveria_kefu_id_comment_submit).isEnabled()); // no phone yet
        edit(screen, R.id.lanveria_kefu_id_comment_phone_value, "13800000000");
        assertTrue(screen.findViewById(R.id.lanveria_kefu_id_comment_submit).isEnabled());

        // leaving and coming back keeps the draft
        screen.finish();
        Activity again = openMenu(chat, R.id.appkefu_menubar_menubtn_3, LanveriaKefuCommentsActivity.class);
        assertEquals("the shop is closed", text(again, R.id.lanveria_kefu_id_content_value));
        assertEquals("13800000000", text(again, R.id.lanveria_kefu_id_comment_phone_value));
        assertEquals(screen.getString(R.string.lanveria_kefu_picker_dialog_comment_type3), text(again, R.id.lanveria_kefu_id_comment_type_value));

        pickPicture(again, again.findViewById(R.id.lanveria_kefu_id_pick_picture_btn_comment));
        again.findViewById(R.id.lanveria_kefu_id_comment_submit).performClick();
        await(() -> ((ViewPager) again.findViewById(R.id.id_pager)).getCurrentItem() == 1);
        assertEquals("", text(again, R.id.lanveria_kefu_id_content_value));
        assertEquals(View.GONE, again.findViewById(R.id.lanveria_kefu_id_screenshot_picture_comment).getVisibility());
        JSONObject advice = history(user).getJSONObject(0);
        assertEquals("the shop is closed", advice.getString("content"));
        assertEquals(3, advice.getInt("advise_type"));
        assertTrue(new JSONArray(advice.getString("pic")).getString(0).contains("/files/"));

        // the next advice, without a picture, doesn't carry the last one's
        edit(again, R.id.lanveria_kefu_id_comment_type_value, screen.getString(R.string.lanveria_kefu_picker_dialog_comment_type1));
        edit(again, R.id.lanveria_kefu_id_comment_phone_value, "1");
        edit(again, R.id.lanveria_kefu_id_content_value, "and the bank");
        again.findViewById(R.id.lanveria_kefu_id_comment_submit).performClick();
        await(() -> history(user).length() == 2);
        assertEquals("[]", history(user).getJSONObject(0).getString("pic"));
    }

    static JSONArray history(String user) throws Exception {
        return stub("advise/history?gid=g1&site_id=s1&client_id=" + user, null).getJSONArray("data");
    }

    static String text(Activity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    static void edit(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
