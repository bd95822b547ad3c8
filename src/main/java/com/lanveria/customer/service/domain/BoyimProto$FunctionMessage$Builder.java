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
import java.io.IOException;

  /**
   * Builder for {@code boyim.proto.FunctionMessage}
   */
  public final class BoyimProto$FunctionMessage$Builder extends
      GeneratedMessage$Builder implements
      BoyimProto$FunctionMessageOrBuilder {
    /**
     * Presence bits in bitField0_: 0x1 header, 0x2 sessionId, 0x4 seqId, 0x8 function. A field
     * counts as set by its bit alone, so an empty string or 0 with the bit on is still present.
     */
    public static final Descriptors$Descriptor
        getDescriptor() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessage_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoyimProto$FunctionMessage.class, BoyimProto$FunctionMessage$Builder.class);
    }

    BoyimProto$FunctionMessage$Builder() {
      maybeForceBuilderInitialization();
    }

    private BoyimProto$FunctionMessage$Builder(
        GeneratedMessage$BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is on, the header builder is created at once, so the header
     * lives in headerBuilder_ from the start and header_ stays null.
     */
    private void maybeForceBuilderInitialization() {
      if (BoyimProto$FunctionMessage.alwaysUseFieldBuilders) {
        getHeaderFieldBuilder();
      }
    }
    public BoyimProto$FunctionMessage$Builder clear() {
      super.clear();
      // The header is held either in header_ or in headerBuilder_, never both once the builder
      // exists, so clearing has to reset whichever one is in use.
      if (headerBuilder_ == null) {
        header_ = null;
      } else {
        headerBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      sessionId_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      seqId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      function_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public Descriptors$Descriptor
        getDescriptorForType() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessage_descriptor;
    }

    public BoyimProto$FunctionMessage getDefaultInstanceForType() {
      return BoyimProto$FunctionMessage.getDefaultInstance();
    }

    /**
     * Fails if any of the four required fields, or a required field inside the header, is missing.
     * buildPartial skips this check.
     */
    public BoyimProto$FunctionMessage build() {
      BoyimProto$FunctionMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BoyimProto$FunctionMessage buildPartial() {
      BoyimProto$FunctionMessage result = new BoyimProto$FunctionMessage(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Each presence bit is copied separately, but every value is copied regardless. A cleared
      // field therefore reaches the message as its default value with its bit off.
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
      // The stored object is passed on as is, whether String or ByteString, with no conversion.
      result.sessionId_ = sessionId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.seqId_ = seqId_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.function_ = function_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    /**
     * A message of the same type takes the typed field-by-field path. Any other message goes
     * through the superclass merge.
     */
    public BoyimProto$FunctionMessage$Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof BoyimProto$FunctionMessage) {
        return mergeFrom((BoyimProto$FunctionMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto$FunctionMessage$Builder mergeFrom(BoyimProto$FunctionMessage other) {
      // Merging the default instance changes nothing, and onChanged is not fired.
      if (other == BoyimProto$FunctionMessage.getDefaultInstance()) return this;
      // Only fields present in other are taken. The header is merged field by field, while the
      // strings and seqId replace the current values.
      if (other.hasHeader()) {
        mergeHeader(other.getHeader());
      }
      if (other.hasSessionId()) {
        // The raw field is copied so the other side's String or ByteString form is kept without
        // decoding.
        bitField0_ |= 0x00000002;
        sessionId_ = other.sessionId_;
        onChanged();
      }
      if (other.hasSeqId()) {
        setSeqId(other.getSeqId());
      }
      if (other.hasFunction()) {
        bitField0_ |= 0x00000008;
        function_ = other.function_;
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * All four fields are required. The header's own required fields are checked only after every
     * presence bit passes.
     */
    public final boolean isInitialized() {
      if (!hasHeader()) {
        return false;
      }
      if (!hasSessionId()) {
        return false;
      }
      if (!hasSeqId()) {
        return false;
      }
      if (!hasFunction()) {
        return false;
      }
      if (!getHeader().isInitialized()) {
        return false;
      }
      return true;
    }

    /**
     * If parsing fails, the fields read before the error are still merged in the finally block
     * before the exception propagates, so the builder can be left partly updated.
     */
    public BoyimProto$FunctionMessage$Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BoyimProto$FunctionMessage parsedMessage = null;
      try {
        parsedMessage = (BoyimProto$FunctionMessage) BoyimProto$FunctionMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BoyimProto$FunctionMessage) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    /**
     * A null header_ means no header has been stored. Getters return the default instance in its
     * place.
     */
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
     * The null check applies only while no nested builder exists. Otherwise the value goes
     * straight to headerBuilder_.
     */
    public BoyimProto$FunctionMessage$Builder setHeader(BoyimProto$Header value) {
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
    /**
     * builderForValue.build() throws if the given builder lacks required header fields, and in
     * that case nothing here changes.
     */
    public BoyimProto$FunctionMessage$Builder setHeader(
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
    /**
     * If a non-default header is already set, value's fields are combined into a new Header.
     * Otherwise value replaces it outright. Either way the presence bit is set.
     */
    public BoyimProto$FunctionMessage$Builder mergeHeader(BoyimProto$Header value) {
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
    public BoyimProto$FunctionMessage$Builder clearHeader() {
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
     * Marks the header present immediately, even if nothing is then set on the returned builder.
     * It also switches this field to builder mode for good.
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
     * This switch is one-way. The current header, or the default, is handed to the builder and
     * header_ is nulled, so all later access goes through headerBuilder_.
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

    /**
     * Holds either a String or a ByteString, converted lazily in whichever direction a getter asks
     * for.
     */
    private java.lang.Object sessionId_ = "";
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public java.lang.String getSessionId() {
      java.lang.Object ref = sessionId_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // The decoded String is cached only when the bytes are valid UTF-8. Invalid bytes stay
        // stored and are decoded again on every call.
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
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        // The encoded bytes replace the String, so a later getSessionId decodes them again.
        sessionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public BoyimProto$FunctionMessage$Builder setSessionId(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$FunctionMessage$Builder clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets to the default instance's value and drops the presence bit, so hasSessionId turns
      // false.
      sessionId_ = BoyimProto$FunctionMessage.getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    /**
     * The bytes are stored without any UTF-8 check.
     */
    public BoyimProto$FunctionMessage$Builder setSessionIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }

    /**
     * Because presence is tracked in bit 0x4, a seqId of 0 that was set explicitly can be told
     * apart from an unset one.
     */
    private long seqId_ ;
    public boolean hasSeqId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getSeqId() {
      return seqId_;
    }
    public BoyimProto$FunctionMessage$Builder setSeqId(long value) {
      bitField0_ |= 0x00000004;
      seqId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$FunctionMessage$Builder clearSeqId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      seqId_ = 0L;
      onChanged();
      return this;
    }

    private java.lang.Object function_ = "";
    public boolean hasFunction() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getFunction() {
      java.lang.Object ref = function_;
      if (!(ref instanceof java.lang.String)) {
        ByteString bs =
            (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          function_ = s;
        }
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    public ByteString
        getFunctionBytes() {
      java.lang.Object ref = function_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        function_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public BoyimProto$FunctionMessage$Builder setFunction(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      function_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$FunctionMessage$Builder clearFunction() {
      bitField0_ = (bitField0_ & ~0x00000008);
      function_ = BoyimProto$FunctionMessage.getDefaultInstance().getFunction();
      onChanged();
      return this;
    }
    public BoyimProto$FunctionMessage$Builder setFunctionBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      function_ = value;
      onChanged();
      return this;
    }
  }
