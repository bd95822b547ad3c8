package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by ChatMessageAck and its builder; the repeated seqIds has list, count and
 * index getters.
 */
public interface BoyimProto$ChatMessageAckOrBuilder
    extends MessageOrBuilder {

  boolean hasHeader();
  BoyimProto$Header getHeader();
  BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

  boolean hasSessionId();
  String getSessionId();
  ByteString
      getSessionIdBytes();

  List<Long> getSeqIdsList();
  int getSeqIdsCount();
  long getSeqIds(int index);
}
