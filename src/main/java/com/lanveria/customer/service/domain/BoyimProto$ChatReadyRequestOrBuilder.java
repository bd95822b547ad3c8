package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder; presence is reported separately from value.
 */
public interface BoyimProto$ChatReadyRequestOrBuilder
     extends MessageOrBuilder {

  boolean hasHeader();
  BoyimProto$Header getHeader();
  BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

  boolean hasSessionId();
  java.lang.String getSessionId();
  ByteString
      getSessionIdBytes();

  boolean hasClientInfo();
  java.lang.String getClientInfo();
  ByteString
      getClientInfoBytes();
}
