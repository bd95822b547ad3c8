package com.lanveria.customer.service.domain;

import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SingleFieldBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

  /**
   * Builder for ChatMessageAck. In bitField0_, bit 0x1 marks header as set and 0x2 marks sessionId
   * as set. Bit 0x4 marks seqIds_ as a list this builder owns and may change in place.
   */
  public final class BoyimProto$ChatMessageAck$Builder extends
      GeneratedMessage$Builder<BoyimProto$ChatMessageAck$Builder>
     implements BoyimProto$ChatMessageAckOrBuilder {
    public static final Descriptors$Descriptor
        getDescriptor() {
      return BoyimProto.internal_static_boyim_proto_ChatMessageAck_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoyimProto$ChatMessageAck.class, BoyimProto$ChatMessageAck$Builder.class);
    }

    BoyimProto$ChatMessageAck$Builder() {
      maybeForceBuilderInitialization();
    }

    private BoyimProto$ChatMessageAck$Builder(
        GeneratedMessage$BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When alwaysUseFieldBuilders is on, the header field builder is created up front rather
      // than on first nested access.
      if (BoyimProto$ChatMessageAck.alwaysUseFieldBuilders) {
        getHeaderFieldBuilder();
      }
    }
    /**
     * Resets every field and all three bits, so build() fails until header and sessionId are set
     * again.
     */
    public BoyimProto$ChatMessageAck$Builder clear() {
      super.clear();
      if (headerBuilder_ == null) {
        header_ = null;
      } else {
        headerBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      sessionId_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      seqIds_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    public Descriptors$Descriptor
        getDescriptorForType() {
      return BoyimProto.internal_static_boyim_proto_ChatMessageAck_descriptor;
    }

    public BoyimProto$ChatMessageAck getDefaultInstanceForType() {
      return BoyimProto$ChatMessageAck.getDefaultInstance();
    }

    public BoyimProto$ChatMessageAck build() {
      BoyimProto$ChatMessageAck result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BoyimProto$ChatMessageAck buildPartial() {
      BoyimProto$ChatMessageAck result = new BoyimProto$ChatMessageAck(this);
      // Only the presence bits 0x1 and 0x2 reach the message; 0x4 is builder-only bookkeeping.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      if (headerBuilder_ == null) {
        result.header_ = header_;
      } else {
        result.header_ = headerBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.sessionId_ = sessionId_;
      // Freezes the owned list and hands it to the message. Ownership is then dropped, so the next
      // write here copies the list instead of changing the built message.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        seqIds_ = Collections.unmodifiableList(seqIds_);
        bitField0_ = (bitField0_ & ~0x00000004);
      }
      result.seqIds_ = seqIds_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public BoyimProto$ChatMessageAck$Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof BoyimProto$ChatMessageAck) {
        return mergeFrom((BoyimProto$ChatMessageAck)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto$ChatMessageAck$Builder mergeFrom(BoyimProto$ChatMessageAck other) {
      // The default instance carries nothing to merge.
      if (other == BoyimProto$ChatMessageAck.getDefaultInstance()) return this;
      if (other.hasHeader()) {
        mergeHeader(other.getHeader());
      }
      if (other.hasSessionId()) {
        bitField0_ |= 0x00000002;
        sessionId_ = other.sessionId_;
        onChanged();
      }
      if (!other.seqIds_.isEmpty()) {
        // An empty list simply takes the other message's list. Clearing bit 0x4 ensures that
        // shared list is copied before any write.
        if (seqIds_.isEmpty()) {
          seqIds_ = other.seqIds_;
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          // Otherwise values are appended, not replaced: [1,2] merged with [2,3] gives [1,2,2,3].
          ensureSeqIdsIsMutable();
          seqIds_.addAll(other.seqIds_);
        }
        onChanged();
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // header and sessionId are required, and the header must itself be complete.
      if (!hasHeader()) {
        
        return false;
      }
      if (!hasSessionId()) {
        
        return false;
      }
      if (!getHeader().isInitialized()) {
        
        return false;
      }
      return true;
    }

    public BoyimProto$ChatMessageAck$Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      BoyimProto$ChatMessageAck parsedMessage = null;
      try {
        // Whatever was read before a parse error is still merged in the finally block before the
        // exception propagates, so the builder can hold partial data after a failure.
        parsedMessage = (BoyimProto$ChatMessageAck) BoyimProto$ChatMessageAck.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BoyimProto$ChatMessageAck) e.getUnfinishedMessage();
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
    private SingleFieldBuilder<
        BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> headerBuilder_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public BoyimProto$Header getHeader() {
      if (headerBuilder_ == null) {
        // An unset header reads as the default instance, never null.
        return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
      } else {
        return headerBuilder_.getMessage();
      }
    }
    public BoyimProto$ChatMessageAck$Builder setHeader(BoyimProto$Header value) {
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
    public BoyimProto$ChatMessageAck$Builder setHeader(
        BoyimProto$Header$Builder builderForValue) {
      if (headerBuilder_ == null) {
        // Uses build() rather than buildPartial(), so an incomplete header builder throws here.
        header_ = builderForValue.build();
        onChanged();
      } else {
        headerBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public BoyimProto$ChatMessageAck$Builder mergeHeader(BoyimProto$Header value) {
      if (headerBuilder_ == null) {
        // Merges field by field only into an existing non-default header; otherwise value replaces
        // it outright.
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
    public BoyimProto$ChatMessageAck$Builder clearHeader() {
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
     * Marks header as set even if nothing is ever written to the returned builder.
     */
    public BoyimProto$Header$Builder getHeaderBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getHeaderFieldBuilder().getBuilder();
    }
    public BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
      if (headerBuilder_ != null) {
        return headerBuilder_.getMessageOrBuilder();
      } else {
        return header_ == null ? BoyimProto$Header.getDefaultInstance() : header_;
      }
    }
    private SingleFieldBuilder<
        BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> 
        getHeaderFieldBuilder() {
      if (headerBuilder_ == null) {
        // Once the field builder exists it owns the header value. header_ is nulled so all reads
        // go through headerBuilder_.
        headerBuilder_ = new SingleFieldBuilder<
            BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder>(
                getHeader(),
                getParentForChildren(),
                isClean());
        header_ = null;
      }
      return headerBuilder_;
    }

    private Object sessionId_ = "";
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      // Wire bytes are decoded on demand. The String is cached only when the bytes are valid
      // UTF-8, so invalid input keeps its original bytes for re-serialization.
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref).toStringUtf8();
        if (((ByteString) ref).isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // Caches the encoded form; sessionId_ holds either a String or a ByteString.
        sessionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public BoyimProto$ChatMessageAck$Builder setSessionId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$ChatMessageAck$Builder clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets to the default instance's value rather than null, so the getters never return null.
      sessionId_ = BoyimProto$ChatMessageAck.getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    public BoyimProto$ChatMessageAck$Builder setSessionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }

    private List<Long> seqIds_ = Collections.emptyList();
    // Copies the shared list before the first write.
    private void ensureSeqIdsIsMutable() {
      if (!((bitField0_ & 0x00000004) == 0x00000004)) {
        seqIds_ = new ArrayList<Long>(seqIds_);
        bitField0_ |= 0x00000004;
       }
    }
    public List<Long>
        getSeqIdsList() {
      // Callers get a read-only view; changes must go through the set and add methods.
      return Collections.unmodifiableList(seqIds_);
    }
    public int getSeqIdsCount() {
      return seqIds_.size();
    }
    public long getSeqIds(int index) {
      // Throws IndexOutOfBoundsException unless index is in 0..getSeqIdsCount()-1.
      return seqIds_.get(index);
    }
    public BoyimProto$ChatMessageAck$Builder setSeqIds(
        int index, long value) {
      ensureSeqIdsIsMutable();
      seqIds_.set(index, value);
      onChanged();
      return this;
    }
    public BoyimProto$ChatMessageAck$Builder addSeqIds(long value) {
      ensureSeqIdsIsMutable();
      seqIds_.add(value);
      onChanged();
      return this;
    }
    public BoyimProto$ChatMessageAck$Builder addAllSeqIds(
        Iterable<? extends Long> values) {
      ensureSeqIdsIsMutable();
      AbstractMessageLite$Builder.addAll(values, seqIds_);
      onChanged();
      return this;
    }
    public BoyimProto$ChatMessageAck$Builder clearSeqIds() {
      seqIds_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
  }
