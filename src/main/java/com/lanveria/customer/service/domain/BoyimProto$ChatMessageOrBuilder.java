package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to ChatMessage fields. Each has* method reports whether a field was set, and string
 * fields also expose raw UTF-8 bytes.
 */
public interface BoyimProto$ChatMessageOrBuilder
    extends MessageOrBuilder {

  boolean hasHeader();
  BoyimProto$Header getHeader();
  BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

  boolean hasSessionId();
  String getSessionId();
  ByteString
      getSessionIdBytes();

  boolean hasSeqId();
  long getSeqId();

  boolean hasType();
  String getType();
  ByteString
      getTypeBytes();

  boolean hasMsg();
  String getMsg();
  ByteString
      getMsgBytes();

  boolean hasSessionType();
  int getSessionType();
}
