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
 * Protobuf type {@code boyim.proto.ChatReadyResponse}
 */
public final class BoyimProto$ChatReadyResponse$Builder extends
    GeneratedMessage$Builder
   implements BoyimProto$ChatReadyResponseOrBuilder {
  public static final Descriptors$Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto$ChatReadyResponse.class, BoyimProto$ChatReadyResponse$Builder.class);
  }

  BoyimProto$ChatReadyResponse$Builder() {
    maybeForceBuilderInitialization();
  }

  private BoyimProto$ChatReadyResponse$Builder(
      GeneratedMessage$BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // With alwaysUseFieldBuilders set, the header field builder is created now rather than on the
    // first getHeaderBuilder() call.
    if (BoyimProto$ChatReadyResponse.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }
  @Override
  public BoyimProto$ChatReadyResponse$Builder clear() {
    super.clear();
    if (headerBuilder_ == null) {
      header_ = null;
    } else {
      headerBuilder_.clear();
    }
    // Presence bits: 0x1 header, 0x2 sessionId, 0x4 code, 0x8 serviceInfo. Each value is reset and
    // its bit dropped, so every hasX() reports false afterwards.
    bitField0_ = (bitField0_ & ~0x00000001);
    sessionId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    code_ = 0;
    bitField0_ = (bitField0_ & ~0x00000004);
    serviceInfo_ = "";
    bitField0_ = (bitField0_ & ~0x00000008);
    return this;
  }

  public Descriptors$Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_descriptor;
  }

  @Override
  public BoyimProto$ChatReadyResponse getDefaultInstanceForType() {
    return BoyimProto$ChatReadyResponse.getDefaultInstance();
  }

  @Override
  public BoyimProto$ChatReadyResponse build() {
    BoyimProto$ChatReadyResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BoyimProto$ChatReadyResponse buildPartial() {
    BoyimProto$ChatReadyResponse result = new BoyimProto$ChatReadyResponse(this);
    // Only the four known bits are carried over. Values are copied even when their bit is unset,
    // so an unset field holds its default and presence is read from bitField0_ alone.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    if (headerBuilder_ == null) {
      result.header_ = header_;
    } else {
      result.header_ = (BoyimProto$Header) headerBuilder_.build();
    }
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.sessionId_ = sessionId_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.code_ = code_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.serviceInfo_ = serviceInfo_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  @Override
  public BoyimProto$ChatReadyResponse$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto$ChatReadyResponse) {
      return mergeFrom((BoyimProto$ChatReadyResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BoyimProto$ChatReadyResponse$Builder mergeFrom(BoyimProto$ChatReadyResponse other) {
    // The default instance has no fields set, so merging it would change nothing and is skipped by
    // an identity check.
    if (other == BoyimProto$ChatReadyResponse.getDefaultInstance()) return this;
    // The header is merged field by field into any existing header, while sessionId, code and
    // serviceInfo simply overwrite.
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasSessionId()) {
      bitField0_ |= 0x00000002;
      // The stored object is taken as is, String or ByteString, so no UTF-8 conversion happens
      // here. setSessionId accepts only a String.
      sessionId_ = other.sessionId_;
      onChanged();
    }
    if (other.hasCode()) {
      setCode(other.getCode());
    }
    if (other.hasServiceInfo()) {
      bitField0_ |= 0x00000008;
      serviceInfo_ = other.serviceInfo_;
      onChanged();
    }
    // Unknown fields are merged too, so data this version cannot read survives a merge.
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * header, sessionId and code are required and serviceInfo is optional. A header that lacks its
   * own required fields also fails, and build() then throws.
   */
  public final boolean isInitialized() {
    if (!hasHeader()) {
      return false;
    }
    if (!hasSessionId()) {
      return false;
    }
    if (!hasCode()) {
      return false;
    }
    if (!getHeader().isInitialized()) {
      return false;
    }
    return true;
  }

  @Override
  public BoyimProto$ChatReadyResponse$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto$ChatReadyResponse parsedMessage = null;
    try {
      // On a parse error, the fields read before the failure are still merged in the finally block
      // before the exception is rethrown. The builder can therefore be left partly updated.
      parsedMessage = (BoyimProto$ChatReadyResponse) BoyimProto$ChatReadyResponse.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BoyimProto$ChatReadyResponse) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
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
      // A null header_ means no header was set. Callers get the default instance, never null.
      return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
    } else {
      return (BoyimProto$Header) headerBuilder_.getMessage();
    }
  }
  public BoyimProto$ChatReadyResponse$Builder setHeader(BoyimProto$Header value) {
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
  public BoyimProto$ChatReadyResponse$Builder setHeader(
      BoyimProto$Header$Builder builderForValue) {
    if (headerBuilder_ == null) {
      header_ = builderForValue.build();
      onChanged();
    } else {
      headerBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public BoyimProto$ChatReadyResponse$Builder mergeHeader(BoyimProto$Header value) {
    if (headerBuilder_ == null) {
      // A merge happens only when a non-default header is already present. Otherwise value
      // replaces the field outright.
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
  public BoyimProto$ChatReadyResponse$Builder clearHeader() {
    if (headerBuilder_ == null) {
      header_ = null;
      onChanged();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  public BoyimProto$Header$Builder getHeaderBuilder() {
    // This marks the header present even if nothing is then set on the returned builder, so
    // hasHeader() becomes true.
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
    if (headerBuilder_ == null) {
      // Once the field builder exists, header_ is nulled and all header reads and writes go
      // through headerBuilder_. Only one of the two holds the value at any time.
      headerBuilder_ = new SingleFieldBuilder(
              getHeader(),
              getParentForChildren(),
              isClean());
      header_ = null;
    }
    return headerBuilder_;
  }

  private Object sessionId_ = "";
  @Override
  public boolean hasSessionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public String getSessionId() {
    // sessionId_ holds a String or a ByteString. The decoded String is cached only if the bytes
    // are valid UTF-8, so invalid bytes are decoded again on each call and the original bytes are
    // kept.
    Object ref = sessionId_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        sessionId_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  @Override
  public ByteString
      getSessionIdBytes() {
    Object ref = sessionId_;
    // The String is replaced by its UTF-8 bytes, so repeated calls encode only once.
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      sessionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$ChatReadyResponse$Builder setSessionId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyResponse$Builder clearSessionId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // This resets to the default instance's value and clears presence, so hasSessionId() is false.
    sessionId_ = BoyimProto$ChatReadyResponse.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyResponse$Builder setSessionIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }

  private int code_ ;
  @Override
  public boolean hasCode() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  @Override
  public int getCode() {
    return code_;
  }
  public BoyimProto$ChatReadyResponse$Builder setCode(int value) {
    // code_ defaults to 0, so only the presence bit tells an explicit 0 apart from an unset code.
    bitField0_ |= 0x00000004;
    code_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyResponse$Builder clearCode() {
    bitField0_ = (bitField0_ & ~0x00000004);
    code_ = 0;
    onChanged();
    return this;
  }

  private Object serviceInfo_ = "";
  @Override
  public boolean hasServiceInfo() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @Override
  public String getServiceInfo() {
    // Same caching as sessionId: the String is kept only when the bytes decode as valid UTF-8.
    Object ref = serviceInfo_;
    if (!(ref instanceof String)) {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        serviceInfo_ = s;
      }
      return s;
    } else {
      return (String) ref;
    }
  }
  @Override
  public ByteString
      getServiceInfoBytes() {
    Object ref = serviceInfo_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      serviceInfo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$ChatReadyResponse$Builder setServiceInfo(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    serviceInfo_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyResponse$Builder clearServiceInfo() {
    bitField0_ = (bitField0_ & ~0x00000008);
    serviceInfo_ = BoyimProto$ChatReadyResponse.getDefaultInstance().getServiceInfo();
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyResponse$Builder setServiceInfoBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    serviceInfo_ = value;
    onChanged();
    return this;
  }
}
