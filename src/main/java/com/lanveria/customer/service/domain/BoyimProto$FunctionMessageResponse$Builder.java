package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

  /**
   * Builder for {@code boyim.proto.FunctionMessageResponse}
   */
  public final class BoyimProto$FunctionMessageResponse$Builder extends
      GeneratedMessage$Builder implements
      BoyimProto$FunctionMessageResponseOrBuilder {
    public static final Descriptors$Descriptor
        getDescriptor() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoyimProto$FunctionMessageResponse.class, BoyimProto$FunctionMessageResponse$Builder.class);
    }

    BoyimProto$FunctionMessageResponse$Builder() {
      maybeForceBuilderInitialization();
    }

    private BoyimProto$FunctionMessageResponse$Builder(
        GeneratedMessage$BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * This message has no nested message fields, so the flag check has nothing to initialize.
     */
    private void maybeForceBuilderInitialization() {
      if (BoyimProto$FunctionMessageResponse.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Presence bits in bitField0_: 0x1 code, 0x2 sessionId, 0x4 seqId. Each value is reset
     * together with its bit.
     */
    public BoyimProto$FunctionMessageResponse$Builder clear() {
      super.clear();
      code_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      sessionId_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      seqId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    public Descriptors$Descriptor
        getDescriptorForType() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_descriptor;
    }

    public BoyimProto$FunctionMessageResponse getDefaultInstanceForType() {
      return BoyimProto$FunctionMessageResponse.getDefaultInstance();
    }

    /**
     * Throws if code, sessionId or seqId is missing. buildPartial returns the message without
     * checking.
     */
    public BoyimProto$FunctionMessageResponse build() {
      BoyimProto$FunctionMessageResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BoyimProto$FunctionMessageResponse buildPartial() {
      BoyimProto$FunctionMessageResponse result = new BoyimProto$FunctionMessageResponse(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Bits are copied one by one while values are always copied, so an unset field carries its
      // default with its bit off.
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.code_ = code_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.sessionId_ = sessionId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.seqId_ = seqId_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public BoyimProto$FunctionMessageResponse$Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof BoyimProto$FunctionMessageResponse) {
        return mergeFrom((BoyimProto$FunctionMessageResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto$FunctionMessageResponse$Builder mergeFrom(BoyimProto$FunctionMessageResponse other) {
      // The default instance is skipped without firing onChanged. Only fields present in other
      // overwrite this builder's values.
      if (other == BoyimProto$FunctionMessageResponse.getDefaultInstance()) return this;
      if (other.hasCode()) {
        setCode(other.getCode());
      }
      // Copies the raw String or ByteString form without decoding it.
      if (other.hasSessionId()) {
        bitField0_ |= 0x00000002;
        sessionId_ = other.sessionId_;
        onChanged();
      }
      if (other.hasSeqId()) {
        setSeqId(other.getSeqId());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * All three fields are required, and a code of 0 counts as long as its bit is set.
     */
    public final boolean isInitialized() {
      if (!hasCode()) {
        return false;
      }
      if (!hasSessionId()) {
        return false;
      }
      if (!hasSeqId()) {
        return false;
      }
      return true;
    }

    /**
     * On a parse error, the fields read so far are merged in before the exception is rethrown.
     */
    public BoyimProto$FunctionMessageResponse$Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BoyimProto$FunctionMessageResponse parsedMessage = null;
      try {
        parsedMessage = (BoyimProto$FunctionMessageResponse) BoyimProto$FunctionMessageResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BoyimProto$FunctionMessageResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private int code_ ;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCode() {
      return code_;
    }
    public BoyimProto$FunctionMessageResponse$Builder setCode(int value) {
      bitField0_ |= 0x00000001;
      code_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$FunctionMessageResponse$Builder clearCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      code_ = 0;
      onChanged();
      return this;
    }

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
        // The decoded String is cached only for valid UTF-8, so invalid bytes survive for
        // getSessionIdBytes.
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
        sessionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public BoyimProto$FunctionMessageResponse$Builder setSessionId(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$FunctionMessageResponse$Builder clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      sessionId_ = BoyimProto$FunctionMessageResponse.getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    /**
     * The bytes are stored without any UTF-8 check.
     */
    public BoyimProto$FunctionMessageResponse$Builder setSessionIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }

    private long seqId_ ;
    public boolean hasSeqId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getSeqId() {
      return seqId_;
    }
    public BoyimProto$FunctionMessageResponse$Builder setSeqId(long value) {
      bitField0_ |= 0x00000004;
      seqId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$FunctionMessageResponse$Builder clearSeqId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      seqId_ = 0L;
      onChanged();
      return this;
    }
  }
