package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Protobuf type {@code boyim.proto.ClientEntry}
 */
public final class BoyimProto$ClientEntry$Builder extends
    GeneratedMessage$Builder
   implements BoyimProto$ClientEntryOrBuilder {
  public static final Descriptors$Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto$ClientEntry.class, BoyimProto$ClientEntry$Builder.class);
  }

  BoyimProto$ClientEntry$Builder() {
    maybeForceBuilderInitialization();
  }

  private BoyimProto$ClientEntry$Builder(
      GeneratedMessage$BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // ClientEntry has no message-typed fields, so there is no field builder to create up front.
    if (BoyimProto$ClientEntry.alwaysUseFieldBuilders) {
    }
  }
  @Override
  public BoyimProto$ClientEntry$Builder clear() {
    super.clear();
    clientFid_ = "";
    // Presence bits: 0x1 clientFid, 0x2 startClock. Each value is reset and its bit dropped.
    bitField0_ = (bitField0_ & ~0x00000001);
    startClock_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public Descriptors$Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_descriptor;
  }

  @Override
  public BoyimProto$ClientEntry getDefaultInstanceForType() {
    return BoyimProto$ClientEntry.getDefaultInstance();
  }

  @Override
  public BoyimProto$ClientEntry build() {
    BoyimProto$ClientEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BoyimProto$ClientEntry buildPartial() {
    BoyimProto$ClientEntry result = new BoyimProto$ClientEntry(this);
    // Both values are copied whatever their bits say. Only the two known bits decide what the
    // built message reports as present.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.clientFid_ = clientFid_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.startClock_ = startClock_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public BoyimProto$ClientEntry$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto$ClientEntry) {
      return mergeFrom((BoyimProto$ClientEntry)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BoyimProto$ClientEntry$Builder mergeFrom(BoyimProto$ClientEntry other) {
    // Merging the default instance is a no-op and is skipped by an identity check.
    if (other == BoyimProto$ClientEntry.getDefaultInstance()) return this;
    if (other.hasClientFid()) {
      bitField0_ |= 0x00000001;
      // The raw String or ByteString is copied without conversion. A present value overwrites the
      // current one.
      clientFid_ = other.clientFid_;
      onChanged();
    }
    if (other.hasStartClock()) {
      setStartClock(other.getStartClock());
    }
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * clientFid and startClock are both required. build() throws if either is unset, while
   * buildPartial() does not.
   */
  public final boolean isInitialized() {
    if (!hasClientFid()) {
      return false;
    }
    if (!hasStartClock()) {
      return false;
    }
    return true;
  }

  @Override
  public BoyimProto$ClientEntry$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto$ClientEntry parsedMessage = null;
    try {
      // After a parse error, the fields already read are merged in the finally block and then the
      // exception is rethrown, so the builder may be partly updated.
      parsedMessage = (BoyimProto$ClientEntry) BoyimProto$ClientEntry.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BoyimProto$ClientEntry) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private Object clientFid_ = "";
  @Override
  public boolean hasClientFid() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public String getClientFid() {
    // clientFid_ is a String or a ByteString. The decoded String is cached only for valid UTF-8,
    // so invalid bytes stay as they are.
    Object ref = clientFid_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        clientFid_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  @Override
  public ByteString
      getClientFidBytes() {
    Object ref = clientFid_;
    // The String is cached as its UTF-8 bytes for later calls.
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      clientFid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$ClientEntry$Builder setClientFid(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    clientFid_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ClientEntry$Builder clearClientFid() {
    bitField0_ = (bitField0_ & ~0x00000001);
    clientFid_ = BoyimProto$ClientEntry.getDefaultInstance().getClientFid();
    onChanged();
    return this;
  }
  public BoyimProto$ClientEntry$Builder setClientFidBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    clientFid_ = value;
    onChanged();
    return this;
  }

  private long startClock_ ;
  @Override
  public boolean hasStartClock() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public long getStartClock() {
    return startClock_;
  }
  public BoyimProto$ClientEntry$Builder setStartClock(long value) {
    // startClock_ defaults to 0L, so hasStartClock() is the only way to tell an explicit 0 from an
    // unset value.
    bitField0_ |= 0x00000002;
    startClock_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ClientEntry$Builder clearStartClock() {
    bitField0_ = (bitField0_ & ~0x00000002);
    startClock_ = 0L;
    onChanged();
    return this;
  }
}
