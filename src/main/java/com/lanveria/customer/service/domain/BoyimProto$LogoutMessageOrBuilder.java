package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This is the read view shared by the message and its builder, so code can read either one without
 * building.
 */
public abstract interface BoyimProto$LogoutMessageOrBuilder
  extends MessageOrBuilder
{
  /**
   * hasX reports presence, while getX on an unset field returns the field's default, never null.
   */
  public abstract boolean hasHeader();
  
  public abstract BoyimProto$Header getHeader();
  
  public abstract BoyimProto$HeaderOrBuilder getHeaderOrBuilder();
  
  public abstract boolean hasSessionId();
  
  public abstract String getSessionId();
  
  public abstract ByteString getSessionIdBytes();
  
  public abstract boolean hasClock();
  
  public abstract long getClock();
  
  public abstract boolean hasServiceGid();
  
  public abstract String getServiceGid();
  
  public abstract ByteString getServiceGidBytes();
  
  public abstract boolean hasServiceSiteId();
  
  public abstract String getServiceSiteId();
  
  public abstract ByteString getServiceSiteIdBytes();
  
  public abstract boolean hasServiceStationId();
  
  public abstract String getServiceStationId();
  
  public abstract ByteString getServiceStationIdBytes();
  
  public abstract boolean hasEndType();
  
  public abstract int getEndType();
  
  public abstract boolean hasExtra();
  
  public abstract String getExtra();
  
  public abstract ByteString getExtraBytes();
}
