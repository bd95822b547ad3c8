package com.lanveria.customer.service.domain;

  /**
   * Read-only view of a login response, implemented by the builder. Every has* reports whether a
   * field was set.
   */
  public interface BoyimProto$LoginResponseOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * code is the one required field; build() fails while hasCode is false.
     */
    public boolean hasCode();
    public int getCode();

    public boolean hasSessionId();
    public String getSessionId();
    public com.google.protobuf.ByteString
        getSessionIdBytes();

    public boolean hasRole();
    public String getRole();
    public com.google.protobuf.ByteString
        getRoleBytes();

    public boolean hasReturnMsg();
    public String getReturnMsg();
    public com.google.protobuf.ByteString
        getReturnMsgBytes();

    public boolean hasServiceGid();
    public String getServiceGid();
    public com.google.protobuf.ByteString
        getServiceGidBytes();

    public boolean hasServiceSiteId();
    public String getServiceSiteId();
    public com.google.protobuf.ByteString
        getServiceSiteIdBytes();

    public boolean hasServiceStationId();
    public String getServiceStationId();
    public com.google.protobuf.ByteString
        getServiceStationIdBytes();

    public boolean hasWaitCount();
    public int getWaitCount();

    public boolean hasOffmsgNum();
    public int getOffmsgNum();

    /**
     * Repeated field: it has no has* method, and an empty list means no entries.
     */
    public com.google.protobuf.ProtocolStringList
        getServeAppsList();
    public int getServeAppsCount();
    public String getServeApps(int index);
    public com.google.protobuf.ByteString
        getServeAppsBytes(int index);
  }
