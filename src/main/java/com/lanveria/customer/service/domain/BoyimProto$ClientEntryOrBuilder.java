package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Protobuf type {@code boyim.proto.ClientEntry}
 */
public interface BoyimProto$ClientEntryOrBuilder
    extends MessageOrBuilder {

  /**
   * These read the same on a built ClientEntry and on its builder.
   */
  boolean hasClientFid();
  String getClientFid();
  ByteString
      getClientFidBytes();

  boolean hasStartClock();
  long getStartClock();
}
