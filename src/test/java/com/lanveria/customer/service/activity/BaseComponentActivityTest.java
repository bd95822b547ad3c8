/*
 * Opens each of the three feedback screens from the chat's menu and checks its title, tab
 * switching by tap and by swipe, and that the back control finishes the screen. A second test
 * selects a page on a screen that has only been created.
 */
package com.lanveria.customer.service.activity;

import static com.lanveria.customer.service.ChatTestSupport.openMenu;
import static com.lanveria.customer.service.ChatTestSupport.startChat;
import static com.lanveria.customer.service.FeedbackScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.comments.LanveriaKefuCommentsActivity;
import com.lanveria.customer.service.complain.LanveriaKefuComlainActivity;
import com.lanveria.customer.service.inform.LanveriaKefuInformActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** On each feedback screen the tabs switch by tap and by swipe, and back closes it. */
@RunWith(RobolectricTestRunner.class)
public class BaseComponentActivityTest {

    @Test
    public void tabsSwitchByTapAndSwipeAndBackClosesTheScreen() throws Exception {
        VipChatActivity chat = startChat("f9-" + System.nanoTime());
        int[] buttons = {R.id.appkefu_menubar_menubtn_1, R.id.appkefu_menubar_menubtn_2, R.id.appkefu_menubar_menubtn_3};
        Class<?>[] screens = {LanveriaKefuComlainActivity.class, LanveriaKefuInformActivity.class, LanveriaKefuCommentsActivity.class};
        for (int i = 0; i < 3; i++) {
            // asSubclass turns the Class<?> into the typed class that openMenu needs.
            BaseComponentActivity screen = openMenu(chat, buttons[i], screens[i].asSubclass(BaseComponentActivity.class));
            // Each screen's title repeats the label of the menu button that opened it.
            assertEquals(((TextView) chat.findViewById(buttons[i])).getText(),
                    ((TextView) screen.findViewById(R.id.lanveria_kefu_top_title_name)).getText());
            ViewPager pager = (ViewPager) screen.findViewById(R.id.id_pager);
            tab(screen, 1).performClick();
            assertEquals(1, pager.getCurrentItem());

            // A fake drag turns pixels into page movement using the pager's measured width.
            shadowOf(Looper.getMainLooper()).idle(); // laid out
            pager.beginFakeDrag();
            for (int step = 0; step < 4; step++) { // a finger moving right: back to the first tab
                // Moving the clock forward between moves gives each move a later time, and the
                // pager derives the drag's velocity from those times.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                pager.fakeDragBy(100);
            }
            pager.endFakeDrag();
            assertEquals(0, pager.getCurrentItem());

            ((View) screen.findViewById(R.id.lanveria_kefu_top_title_back_btn).getParent()).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aTabAskedForBeforeTheFirstLayoutIsShown() {
        BaseComponentActivity screen = Robolectric.buildActivity(LanveriaKefuCommentsActivity.class).create().get();
        // Runs before any layout pass, because create() alone leaves the screen unmeasured.
        screen.setCurrentPage(1);
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.id_pager)).getCurrentItem());
    }
}
