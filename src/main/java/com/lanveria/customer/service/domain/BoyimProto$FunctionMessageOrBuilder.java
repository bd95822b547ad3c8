package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

  /**
   * Read view shared by the message and its builder. Each has method reports presence, and getters
   * return defaults when a field is absent.
   */
  public interface BoyimProto$FunctionMessageOrBuilder
      extends MessageOrBuilder {

    boolean hasHeader();
    BoyimProto$Header getHeader();
    BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

    boolean hasSessionId();
    java.lang.String getSessionId();
    ByteString
        getSessionIdBytes();

    boolean hasSeqId();
    long getSeqId();

    boolean hasFunction();
    java.lang.String getFunction();
    ByteString
        getFunctionBytes();
  }
