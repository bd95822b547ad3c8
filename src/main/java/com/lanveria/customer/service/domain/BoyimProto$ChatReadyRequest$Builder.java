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

public final class BoyimProto$ChatReadyRequest$Builder extends
    GeneratedMessage$Builder
   implements BoyimProto$ChatReadyRequestOrBuilder {
  public static final Descriptors$Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyRequest_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto$ChatReadyRequest.class, BoyimProto$ChatReadyRequest$Builder.class);
  }

  BoyimProto$ChatReadyRequest$Builder() {
    maybeForceBuilderInitialization();
  }

  private BoyimProto$ChatReadyRequest$Builder(
      GeneratedMessage$BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // When the flag is set, the header builder exists from construction on.
    if (BoyimProto$ChatReadyRequest.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }
  public BoyimProto$ChatReadyRequest$Builder clear() {
    super.clear();
    // With a nested builder, the header is cleared in place, so a builder already returned by
    // getHeaderBuilder stays attached.
    if (headerBuilder_ == null) {
      header_ = null;
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    sessionId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    clientInfo_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  public Descriptors$Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyRequest_descriptor;
  }

  public BoyimProto$ChatReadyRequest getDefaultInstanceForType() {
    return BoyimProto$ChatReadyRequest.getDefaultInstance();
  }

  public BoyimProto$ChatReadyRequest build() {
    BoyimProto$ChatReadyRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public BoyimProto$ChatReadyRequest buildPartial() {
    BoyimProto$ChatReadyRequest result = new BoyimProto$ChatReadyRequest(this);
    // Only set presence bits carry over, but the values are copied regardless, so an unset field
    // still reaches the message with its current value.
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
    result.clientInfo_ = clientInfo_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }

  public BoyimProto$ChatReadyRequest$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto$ChatReadyRequest) {
      return mergeFrom((BoyimProto$ChatReadyRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BoyimProto$ChatReadyRequest$Builder mergeFrom(BoyimProto$ChatReadyRequest other) {
    // Merging the default instance returns at once, without even calling onChanged.
    if (other == BoyimProto$ChatReadyRequest.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    // Strings from other overwrite this builder's values; fields unset in other leave them
    // untouched.
    if (other.hasSessionId()) {
      bitField0_ |= 0x00000002;
      sessionId_ = other.sessionId_;
      onChanged();
    }
    if (other.hasClientInfo()) {
      bitField0_ |= 0x00000004;
      clientInfo_ = other.clientInfo_;
      onChanged();
    }
    this.mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  /**
   * All three fields are required, so build() throws when any presence bit is clear.
   */
  public final boolean isInitialized() {
    if (!hasHeader()) {

      return false;
    }
    if (!hasSessionId()) {

      return false;
    }
    if (!hasClientInfo()) {

      return false;
    }
    // Presence alone is not enough; the header's own required fields are checked too.
    if (!getHeader().isInitialized()) {

      return false;
    }
    return true;
  }

  public BoyimProto$ChatReadyRequest$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto$ChatReadyRequest parsedMessage = null;
    try {
      parsedMessage = (BoyimProto$ChatReadyRequest) BoyimProto$ChatReadyRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error, the fields read before the failure are still merged by the finally
      // block, then the exception propagates.
      parsedMessage = (BoyimProto$ChatReadyRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Presence bits: 0x1 header, 0x2 sessionId, 0x4 clientInfo. The has methods read only these
   * bits, so a field explicitly set to "" still counts as present.
   */
  private int bitField0_;

  private BoyimProto$Header header_ = null;
  private SingleFieldBuilder headerBuilder_;
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public BoyimProto$Header getHeader() {
    if (headerBuilder_ == null) {
      return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
    } else {
      return (BoyimProto$Header) headerBuilder_.getMessage();
    }
  }
  /**
   * The null check here covers only the path without a nested builder.
   */
  public BoyimProto$ChatReadyRequest$Builder setHeader(BoyimProto$Header value) {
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
  public BoyimProto$ChatReadyRequest$Builder setHeader(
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
  public BoyimProto$ChatReadyRequest$Builder mergeHeader(BoyimProto$Header value) {
    // Merges field by field only into a header already set to a non-default value; otherwise value
    // simply replaces it.
    if (headerBuilder_ == null) {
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
  public BoyimProto$ChatReadyRequest$Builder clearHeader() {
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
   * Marks the header present even if the returned builder is never modified.
   */
  public BoyimProto$Header$Builder getHeaderBuilder() {
    bitField0_ |= 0x00000001;
    onChanged();
    return (BoyimProto$Header$Builder) getHeaderFieldBuilder().getBuilder();
  }
  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      return (BoyimProto$HeaderOrBuilder) headerBuilder_.getMessageOrBuilder();
    } else {
      return header_ == null ?
          BoyimProto$Header.getDefaultInstance() : header_;
    }
  }
  /**
   * Created lazily. From then on it owns the header value and header_ is nulled, so every header
   * accessor branches to headerBuilder_ instead.
   */
  private SingleFieldBuilder
      getHeaderFieldBuilder() {
    if (headerBuilder_ == null) {
      headerBuilder_ = new SingleFieldBuilder(
              getHeader(),
              getParentForChildren(),
              isClean());
      header_ = null;
    }
    return headerBuilder_;
  }

  private java.lang.Object sessionId_ = "";
  public boolean hasSessionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public java.lang.String getSessionId() {
    java.lang.Object ref = sessionId_;
    // The field holds either a String or raw ByteString. Decoded text is cached only for valid
    // UTF-8, so invalid bytes survive for getSessionIdBytes and are decoded again on every call.
    if (!(ref instanceof java.lang.String)) {
      ByteString bs =
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        sessionId_ = s;
      }
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  public ByteString
      getSessionIdBytes() {
    java.lang.Object ref = sessionId_;
    // The String is replaced by its UTF-8 bytes, so alternating the two getters switches the
    // stored form back and forth.
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      sessionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$ChatReadyRequest$Builder setSessionId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyRequest$Builder clearSessionId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // Resets to the default instance's value, not necessarily "".
    sessionId_ = BoyimProto$ChatReadyRequest.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyRequest$Builder setSessionIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }

  private java.lang.Object clientInfo_ = "";
  public boolean hasClientInfo() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public java.lang.String getClientInfo() {
    java.lang.Object ref = clientInfo_;
    // Same String/ByteString caching as sessionId_.
    if (!(ref instanceof java.lang.String)) {
      ByteString bs =
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        clientInfo_ = s;
      }
      return s;
    } else {
      return (java.lang.String) ref;
    }
  }
  public ByteString
      getClientInfoBytes() {
    java.lang.Object ref = clientInfo_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      clientInfo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public BoyimProto$ChatReadyRequest$Builder setClientInfo(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    clientInfo_ = value;
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyRequest$Builder clearClientInfo() {
    bitField0_ = (bitField0_ & ~0x00000004);
    clientInfo_ = BoyimProto$ChatReadyRequest.getDefaultInstance().getClientInfo();
    onChanged();
    return this;
  }
  public BoyimProto$ChatReadyRequest$Builder setClientInfoBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    clientInfo_ = value;
    onChanged();
    return this;
  }
}
