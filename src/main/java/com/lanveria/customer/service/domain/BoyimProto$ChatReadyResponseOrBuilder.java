package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Protobuf type {@code boyim.proto.ChatReadyResponse}
 */
public interface BoyimProto$ChatReadyResponseOrBuilder
    extends MessageOrBuilder {

  /**
   * The message and its builder both implement these, so reading code can take either. hasX()
   * reports presence apart from the value.
   */
  boolean hasHeader();
  BoyimProto$Header getHeader();
  BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

  boolean hasSessionId();
  String getSessionId();
  ByteString
      getSessionIdBytes();

  boolean hasCode();
  int getCode();

  boolean hasServiceInfo();
  String getServiceInfo();
  ByteString
      getServiceInfoBytes();
}
