package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

  /**
   * Read view of an EndSession and its builder. Each hasX reports whether the field was explicitly
   * set, while getX falls back to an empty string, 0 or the default Header.
   */
  public interface BoyimProto$EndSessionOrBuilder
      extends 

      MessageOrBuilder {

    boolean hasHeader();
    com.lanveria.customer.service.domain.BoyimProto$Header getHeader();
    com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

    boolean hasSessionId();
    String getSessionId();
    ByteString
        getSessionIdBytes();

    boolean hasClientGid();
    String getClientGid();
    ByteString
        getClientGidBytes();

    boolean hasClientSiteId();
    String getClientSiteId();
    ByteString
        getClientSiteIdBytes();

    boolean hasClientStationId();
    String getClientStationId();
    ByteString
        getClientStationIdBytes();

    boolean hasArchiveClass();
    int getArchiveClass();

    boolean hasArchiveCategory();
    int getArchiveCategory();

    boolean hasSessionUpgraded();
    int getSessionUpgraded();

    boolean hasSessionInvalid();
    int getSessionInvalid();

    boolean hasEndType();
    int getEndType();

    boolean hasSessionType();
    int getSessionType();
  }
