package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

  /**
   * Read view shared by the response message and its builder. Each has method reports presence.
   */
  public interface BoyimProto$FunctionMessageResponseOrBuilder
      extends MessageOrBuilder {

    boolean hasCode();
    int getCode();

    boolean hasSessionId();
    java.lang.String getSessionId();
    ByteString
        getSessionIdBytes();

    boolean hasSeqId();
    long getSeqId();
  }
