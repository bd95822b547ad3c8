package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * The message and its builder share this read view. Each getter returns the field's default while
 * the matching has method is false.
 */
public interface BoyimProto$LoginRequestOrBuilder extends
    MessageOrBuilder {

  boolean hasHeader();
  BoyimProto$Header getHeader();
  BoyimProto$HeaderOrBuilder getHeaderOrBuilder();

  boolean hasPreferredServiceFid();
  String getPreferredServiceFid();
  ByteString
      getPreferredServiceFidBytes();

  boolean hasDestServiceFid();
  String getDestServiceFid();
  ByteString
      getDestServiceFidBytes();

  boolean hasFromServiceFid();
  String getFromServiceFid();
  ByteString
      getFromServiceFidBytes();
}
