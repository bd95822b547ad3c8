/*
 * Runs the local message store under Robolectric. It opens the same database file the chat adapter
 * opens and inserts a message with every column set, then reads it back by row id. It then inserts
 * a second message with null text, voice length and uri and fetches it through the raw paging
 * query.
 */
package com.lanveria.customer.service.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest {

	@Test
	public void savedMessageReadsBackWithAllColumns() {
		// as ChatMessageAdapter.initDatabase() and saveMessage() use the store
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(),
				"lanveria_kefu.db", null);
		MessageDao messageDao = new DaoMaster(helper.getWritableDatabase()).newSession().getMessageDao();

		// The id is passed as null so the store assigns one; insert returns that row id, and the
		// loaded entity's id must equal it.
		long rawId = messageDao.insert(new Message(null, "hello", 1, 0, 2, 1700000000123L, 42L, "file:///a.amr", "", "desk"));
		Message m = messageDao.loadByRowId(rawId);
		assertEquals(Long.valueOf(rawId), m.getId());
		assertEquals("hello", m.getTextMessageBody());
		assertEquals(1, m.getType());
		assertEquals(0, m.getDirect());
		assertEquals(2, m.getStatus());
		assertEquals(1700000000123L, m.getMsgTime());
		assertEquals(Long.valueOf(42L), m.getVoiceLength());
		assertEquals("file:///a.amr", m.getUri());
		assertEquals("", m.getFrom());
		assertEquals("desk", m.getTo());

		// the nullable columns stay null; the history loaders page with "limit ?,?"
		messageDao.insert(new Message(null, null, 2, 1, 0, 5L, null, null, "", ""));
		// With no where clause the raw query is only a limit, offset 1 and count 1: it skips one
		// row and returns one, which the null checks expect to be the second message inserted.
		List<Message> page = messageDao.queryRaw("limit ?,?", "1", "1");
		assertEquals(1, page.size());
		assertNull(page.get(0).getTextMessageBody());
		assertNull(page.get(0).getVoiceLength());
		assertNull(page.get(0).getUri());
		// The count covers both rows, so a row with null columns is stored, not dropped.
		assertEquals(2, messageDao.count());
	}
}
