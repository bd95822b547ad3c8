package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its builder. has* reports whether a field was set; get*
 * returns the default value when it was not.
 */
public interface BoyimProto$ServiceReadyResponseOrBuilder extends
    MessageOrBuilder {

  boolean hasCode();
  int getCode();

  boolean hasClientFid();
  String getClientFid();
  ByteString
      getClientFidBytes();

  boolean hasClientLoginClock();
  long getClientLoginClock();

  boolean hasWaitCount();
  int getWaitCount();

  List 
      getClientEntriesList();
  BoyimProto$ClientEntry getClientEntries(int index);
  int getClientEntriesCount();
  List 
      getClientEntriesOrBuilderList();
  BoyimProto$ClientEntryOrBuilder getClientEntriesOrBuilder(
      int index);
}
