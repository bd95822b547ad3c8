/*
 * Checks the protobuf messages the chat sends over the wire. A LoginRequest built with the shared
 * header survives a serialize and parse round trip with every header field and its preferred fid,
 * leaves its unset destination fid absent, and still prints through reflection-based toString. A
 * ChatMessage with no header is refused both when built and when parsed, and each exception's
 * message names the missing field.
 */
package com.lanveria.customer.service.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import org.junit.Test;

public class BoyimProtoTest {

	/**
	 * Returns a header with gid, site, station and role all set; the login test asserts each of
	 * these four values after the round trip.
	 */
	private static BoyimProto.Header header() {
		// as ChatSessionManager.getHeader() builds it
		return BoyimProto.Header.newBuilder().setGid("g1").setSiteId("s1").setStationId("st1").setRole("3").build();
	}

	@Test
	public void loginRequestParsesBackWithItsHeader() throws Exception {
		// as ChatSessionManager.publishPacket builds LOGIN
		BoyimProto.LoginRequest.Builder builder = BoyimProto.LoginRequest.newBuilder().setHeader(header());
		builder.setPreferredServiceFid("fid-7");
		byte[] payload = builder.build().toByteArray();

		// The generated parser checks required fields, so a parse that returns at all shows the
		// header arrived complete.
		BoyimProto.LoginRequest parsed = BoyimProto.LoginRequest.PARSER.parseFrom(payload);
		assertEquals("g1", parsed.getHeader().getGid());
		assertEquals("s1", parsed.getHeader().getSiteId());
		assertEquals("st1", parsed.getHeader().getStationId());
		assertEquals("3", parsed.getHeader().getRole());
		assertEquals("fid-7", parsed.getPreferredServiceFid());
		// Only the preferred fid was set, so the destination fid must read as absent, not as a set
		// empty value.
		assertFalse(parsed.hasDestServiceFid());
		// Header.toString() runs in the handler's log lines; it goes through the descriptor's reflection
		assertTrue(parsed.getHeader().toString().contains("gid: \"g1\""));
	}

	@Test
	public void missingRequiredFieldsAreReportedAsSuch() throws Exception {
		try {
			BoyimProto.ChatMessage.newBuilder().setSessionId("s").setSeqId(1).setType("1").setMsg("hi").build();
			fail("built without header");
		} catch (UninitializedMessageException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("header"));
		}
		// buildPartial skips the required-field check that build() enforces, which is the only way
		// here to get headerless bytes for the parse check below.
		byte[] noHeader = BoyimProto.ChatMessage.newBuilder().setSessionId("s").setSeqId(1).setType("1").setMsg("hi")
				.buildPartial().toByteArray();
		try {
			BoyimProto.ChatMessage.parseFrom(noHeader);
			fail("parsed without header");
		} catch (InvalidProtocolBufferException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("header"));
		}
	}
}
