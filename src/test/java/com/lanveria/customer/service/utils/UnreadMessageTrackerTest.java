package com.lanveria.customer.service.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Pair;

import com.lanveria.customer.service.R;
import com.lanveria.customer.service.feedback.FeedbackReply;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UnreadMessageTrackerTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final UnreadMessageTracker tracker = new UnreadMessageTracker(context);

	@Test
	public void appealWithADeskReplyIsUnreadUntilOpenedAndAgainAfterANewReply() {
		// as complain/HistoryCallback counts and ComplainGroupClickListener marks
		String noReply = context.getString(R.string.lanveria_kefy_mqtt_menu_replay_default);
		List<Pair<Integer, String>> history = new ArrayList<Pair<Integer, String>>();
		history.add(new Pair<Integer, String>(1, "refunded"));
		history.add(new Pair<Integer, String>(2, noReply));
		history.add(new Pair<Integer, String>(3, ""));
		assertEquals(1, tracker.countUnread(ServiceType.COMPLAIN, history));

		tracker.markRead(ServiceType.COMPLAIN, "1", "refunded", 1);
		assertEquals(0, tracker.countUnread(ServiceType.COMPLAIN, history));
		// read state is kept per type: the same id in reports is still unread
		assertTrue(tracker.isUnread(ServiceType.INFORM, "1", "refunded", 1));

		history.set(0, new Pair<Integer, String>(1, "refunded twice"));
		assertEquals(1, tracker.countUnread(ServiceType.COMPLAIN, history));
	}

	@Test
	public void adviceThreadCountsNewDeskRepliesButNotTheUsersOwnFollowUp() throws Exception {
		// as comments/AdviceHistoryCallback, CommentGroupClickListener and SubmitCommentCallback use it
		String twoReplies = "[{\"reply_id\":1,\"advise_id\":7,\"from_client\":0,\"reply\":\"hi\"},"
				+ "{\"reply_id\":2,\"advise_id\":7,\"from_client\":1,\"reply\":\"still broken\"}]";
		assertEquals(1, load(twoReplies, 2, "hi"));

		tracker.markRead(ServiceType.COMMENT, "7", "hi", 2);
		assertEquals(0, load(twoReplies, 2, "hi"));

		// the user's follow-up adds a reply of their own: not a new reply
		tracker.markSubmitted(ServiceType.COMMENT, "7");
		String threeReplies = twoReplies.replace("]", ",{\"reply_id\":3,\"advise_id\":7,\"from_client\":1,\"reply\":\"any news?\"}]");
		assertEquals(0, load(threeReplies, 3, "hi"));

		// the desk answers again
		String fourReplies = threeReplies.replace("]", ",{\"reply_id\":4,\"advise_id\":7,\"from_client\":0,\"reply\":\"fixed\"}]");
		assertEquals(1, load(fourReplies, 4, "fixed"));
	}

	@Test
	public void feedbackIsFinishedWhenResolvedOrRated() throws Exception {
		JSONArray replies = new JSONArray("[{\"advise_id\":34,\"is_resolved\":0},{\"advise_id\":3,\"is_resolved\":0},"
				+ "{\"advise_id\":5,\"is_resolved\":1}]");
		List<FeedbackReply> list = tracker.loadReplies(3, replies, false);
		ImPrefs.saveCommentScoredNum(context, "12,34");
		assertTrue(tracker.isFeedbackFinished(list.get(0)));
		assertFalse(tracker.isFeedbackFinished(list.get(1)));
		assertTrue(tracker.isFeedbackFinished(list.get(2)));
	}

	/** One advice history load: the unread flag from addReply must agree with the count. */
	private int load(String repliesJson, int count, String reply) throws Exception {
		List<FeedbackReply> replies = tracker.loadReplies(count, new JSONArray(repliesJson), false);
		Map<Pair<Integer, String>, Boolean> map = tracker.buildReplyMap(count, replies);
		boolean unread = tracker.addReply(ServiceType.COMMENT, "7", reply, map, count);
		Map<Integer, Integer> counts = new HashMap<Integer, Integer>();
		counts.put(7, count);
		int total = tracker.countUnread(ServiceType.COMMENT, Collections.singletonList(map), counts);
		assertEquals(unread ? 1 : 0, total);
		return total;
	}
}
