package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

/**
 * Builder for protobuf type {@code boyim.proto.LoginRequest}
 */
public final class BoyimProto$LoginRequest$Builder extends
  GeneratedMessage$Builder
   implements BoyimProto$LoginRequestOrBuilder {
  public static final Descriptors$Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto$LoginRequest.class, BoyimProto$LoginRequest$Builder.class);
  }

  BoyimProto$LoginRequest$Builder() {
    maybeForceBuilderInitialization();
  }

  private BoyimProto$LoginRequest$Builder(
      GeneratedMessage$BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // This creates the nested header builder eagerly when the message class requires field
    // builders.
    if (BoyimProto$LoginRequest.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }
  @Override
  public BoyimProto$LoginRequest$Builder clear() {
    super.clear();
    // An existing nested builder is emptied but stays attached, so later header access still goes
    // through it.
    if (headerBuilder_ == null) {
      header_ = null;
    } else {
      headerBuilder_.clear();
    }
    // Presence is cleared after the value is reset, so hasHeader() is false even though
    // getHeader() returns the default.
    bitField0_ = (bitField0_ & ~0x00000001);
    preferredServiceFid_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    destServiceFid_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    fromServiceFid_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public Descriptors$Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_descriptor;
  }

  @Override
  public BoyimProto$LoginRequest getDefaultInstanceForType() {
    return BoyimProto$LoginRequest.getDefaultInstance();
  }

  @Override
  public BoyimProto$LoginRequest build() {
    BoyimProto$LoginRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BoyimProto$LoginRequest buildPartial() {
    BoyimProto$LoginRequest result = new BoyimProto$LoginRequest(this);
    // Presence bits are copied one at a time. Values are copied whether or not their bit is set,
    // so unset strings carry the empty default.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // Without a nested builder, a header that was never set reaches the message as null.
    if (headerBuilder_ == null) {
      result.header_ = header_;
    } else {
      result.header_ = (BoyimProto$Header) headerBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.preferredServiceFid_ = preferredServiceFid_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.destServiceFid_ = destServiceFid_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.fromServiceFid_ = fromServiceFid_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  /**
   * Any other message type falls back to the generic merge in the superclass.
   */
  @Override
  public BoyimProto$LoginRequest$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto$LoginRequest) {
      return mergeFrom((BoyimProto$LoginRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BoyimProto$LoginRequest$Builder mergeFrom(BoyimProto$LoginRequest other) {
    // Merging the default instance changes nothing, so this returns early. The string fields below
    // are overwritten, while the header is merged field by field.
    if (other == BoyimProto$LoginRequest.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasPreferredServiceFid()) {
      bitField0_ |= 0x00000002;
      preferredServiceFid_ = other.preferredServiceFid_;
      onChanged();
    }
    if (other.hasDestServiceFid()) {
      bitField0_ |= 0x00000004;
      destServiceFid_ = other.destServiceFid_;
      onChanged();
    }
    if (other.hasFromServiceFid()) {
      bitField0_ |= 0x00000008;
      fromServiceFid_ = other.fromServiceFid_;
      onChanged();
    }
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * The header is the only required field. build() throws when it is absent or itself incomplete,
   * while buildPartial() skips this check.
   */
  public final boolean isInitialized() {
    if (!hasHeader()) {
      return false;
    }
    if (!getHeader().isInitialized()) {
      return false;
    }
    return true;
  }

  @Override
  public BoyimProto$LoginRequest$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto$LoginRequest parsedMessage = null;
    try {
      parsedMessage = (BoyimProto$LoginRequest) BoyimProto$LoginRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BoyimProto$LoginRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      // This runs on success and on failure. Fields read before a parse error are merged into this
      // builder before the exception propagates.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits: 0x1 header, 0x2 preferredServiceFid, 0x4 destServiceFid, 0x8 fromServiceFid.
   * Any setter or merge of a field sets its bit, even when the value is empty.
   */
  private int bitField0_;

  private BoyimProto$Header header_ = null;
  private SingleFieldBuilder headerBuilder_;

  @Override
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public BoyimProto$Header getHeader() {
    if (headerBuilder_ == null) {
      return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
    } else {
      return (BoyimProto$Header) headerBuilder_.getMessage();
    }
  }
  /**
   * This replaces the whole header, unlike mergeHeader, and marks it present.
   */
  public BoyimProto$LoginRequest$Builder setHeader(BoyimProto$Header value) {
    if (headerBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      header_ = value;
      onChanged();
    } else {
      headerBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public BoyimProto$LoginRequest$Builder setHeader(
      BoyimProto$Header$Builder builderForValue) {
    if (headerBuilder_ == null) {
      // The passed builder is built once, so later edits to it do not reach this request.
      header_ = builderForValue.build();
      onChanged();
    } else {
      headerBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public BoyimProto$LoginRequest$Builder mergeHeader(BoyimProto$Header value) {
    if (headerBuilder_ == null) {
      // This merges only into a header that is present and not the shared default. Otherwise the
      // incoming value replaces it outright, with no copy.
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          header_ != null &&
          header_ != BoyimProto$Header.getDefaultInstance()) {
        header_ =
          BoyimProto$Header.newBuilder(header_).mergeFrom(value).buildPartial();
      } else {
        header_ = value;
      }
      onChanged();
    } else {
      headerBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public BoyimProto$LoginRequest$Builder clearHeader() {
    if (headerBuilder_ == null) {
      header_ = null;
      onChanged();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  /**
   * The header is marked present before the caller touches the returned builder. A caller that
   * obtains it and sets nothing still gets hasHeader() true.
   */
  public BoyimProto$Header$Builder getHeaderBuilder() {
    bitField0_ |= 0x00000001;
    onChanged();
    return (BoyimProto$Header$Builder) getHeaderFieldBuilder().getBuilder();
  }
  @Override
  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      return (BoyimProto$HeaderOrBuilder) headerBuilder_.getMessageOrBuilder();
    } else {
      return header_ == null ?
          BoyimProto$Header.getDefaultInstance() : header_;
    }
  }
  private SingleFieldBuilder
      getHeaderFieldBuilder() {
    // Once created, the nested builder owns the header value. header_ is nulled, and every
    // accessor reads through headerBuilder_ from then on.
    if (headerBuilder_ == null) {
      headerBuilder_ = new SingleFieldBuilder(
              getHeader(),
              getParentForChildren(),
              isClean());
      header_ = null;
    }
    return headerBuilder_;
  }

  private Object preferredServiceFid_ = "";
  @Override
  public boolean hasPreferredServiceFid() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public String getPreferredServiceFid() {
    Object ref = preferredServiceFid_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw bytes
      // stay stored unchanged, and each call decodes them again.
      if (bs.isValidUtf8()) {
        preferredServiceFid_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  @Override
  public ByteString
      getPreferredServiceFidBytes() {
    Object ref = preferredServiceFid_;
    // This replaces the cached String with its UTF-8 encoding, so a later String read decodes
    // again.
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      preferredServiceFid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$LoginRequest$Builder setPreferredServiceFid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    preferredServiceFid_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$LoginRequest$Builder clearPreferredServiceFid() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // This resets to the default instance's value and clears presence, so hasPreferredServiceFid()
    // becomes false.
    preferredServiceFid_ = BoyimProto$LoginRequest.getDefaultInstance().getPreferredServiceFid();
    onChanged();
    return this;
  }
  /**
   * The bytes are stored unchecked. If they are not valid UTF-8, the String getter's decoding may
   * not round-trip.
   */
  public BoyimProto$LoginRequest$Builder setPreferredServiceFidBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    preferredServiceFid_ = value;
    onChanged();
    return this;
  }

  private Object destServiceFid_ = "";
  @Override
  public boolean hasDestServiceFid() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  @Override
  public String getDestServiceFid() {
    Object ref = destServiceFid_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        destServiceFid_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  @Override
  public ByteString
      getDestServiceFidBytes() {
    Object ref = destServiceFid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      destServiceFid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$LoginRequest$Builder setDestServiceFid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    destServiceFid_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$LoginRequest$Builder clearDestServiceFid() {
    bitField0_ = (bitField0_ & ~0x00000004);
    destServiceFid_ = BoyimProto$LoginRequest.getDefaultInstance().getDestServiceFid();
    onChanged();
    return this;
  }
  public BoyimProto$LoginRequest$Builder setDestServiceFidBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    destServiceFid_ = value;
    onChanged();
    return this;
  }

  private Object fromServiceFid_ = "";
  @Override
  public boolean hasFromServiceFid() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @Override
  public String getFromServiceFid() {
    Object ref = fromServiceFid_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        fromServiceFid_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  @Override
  public ByteString
      getFromServiceFidBytes() {
    Object ref = fromServiceFid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      fromServiceFid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$LoginRequest$Builder setFromServiceFid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    fromServiceFid_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$LoginRequest$Builder clearFromServiceFid() {
    bitField0_ = (bitField0_ & ~0x00000008);
    fromServiceFid_ = BoyimProto$LoginRequest.getDefaultInstance().getFromServiceFid();
    onChanged();
    return this;
  }
  public BoyimProto$LoginRequest$Builder setFromServiceFidBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    fromServiceFid_ = value;
    onChanged();
    return this;
  }
}
