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
import com.google.protobuf.RepeatedFieldBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

  /**
   * Builder for ServiceReadyResponse. The repeated clientEntries field lives either in the plain
   * list clientEntries_ or in clientEntriesBuilder_, never both. Once the field builder exists,
   * clientEntries_ is null, so every list method first checks which one holds the entries.
   */
  public final class BoyimProto$ServiceReadyResponse$Builder extends
      GeneratedMessage$Builder implements
      BoyimProto$ServiceReadyResponseOrBuilder {
    public static final Descriptors$Descriptor
        getDescriptor() {
      return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoyimProto$ServiceReadyResponse.class, BoyimProto$ServiceReadyResponse$Builder.class);
    }

    BoyimProto$ServiceReadyResponse$Builder() {
      maybeForceBuilderInitialization();
    }

    private BoyimProto$ServiceReadyResponse$Builder(
        GeneratedMessage$BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is set, the field builder is created up front, so the plain-list
     * path is never taken.
     */
    private void maybeForceBuilderInitialization() {
      if (BoyimProto$ServiceReadyResponse.alwaysUseFieldBuilders) {
        getClientEntriesFieldBuilder();
      }
    }

    public BoyimProto$ServiceReadyResponse$Builder clear() {
      super.clear();
      code_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      clientFid_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      clientLoginClock_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      waitCount_ = 0;
      bitField0_ = (bitField0_ & ~0x00000008);
      // If the field builder already exists, it is kept and emptied, so the builder stays in
      // field-builder mode after clear().
      if (clientEntriesBuilder_ == null) {
        clientEntries_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
      } else {
        clientEntriesBuilder_.clear();
      }
      return this;
    }

    public Descriptors$Descriptor
        getDescriptorForType() {
      return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_descriptor;
    }

    public BoyimProto$ServiceReadyResponse getDefaultInstanceForType() {
      return BoyimProto$ServiceReadyResponse.getDefaultInstance();
    }

    /**
     * Throws if code is unset or any entry is uninitialized; buildPartial() skips that check.
     */
    public BoyimProto$ServiceReadyResponse build() {
      BoyimProto$ServiceReadyResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BoyimProto$ServiceReadyResponse buildPartial() {
      BoyimProto$ServiceReadyResponse result = new BoyimProto$ServiceReadyResponse(this);
      // Only the four presence bits are copied to the message; 0x10 tracks list ownership inside
      // this builder and means nothing to the message.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.code_ = code_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.clientFid_ = clientFid_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.clientLoginClock_ = clientLoginClock_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.waitCount_ = waitCount_;
      if (clientEntriesBuilder_ == null) {
        // The built message shares this list. It is wrapped read-only and 0x10 is cleared, so the
        // next edit here copies it first and the message never sees that edit.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          clientEntries_ = Collections.unmodifiableList(clientEntries_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.clientEntries_ = clientEntries_;
      } else {
        result.clientEntries_ = clientEntriesBuilder_.build();
      }
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public BoyimProto$ServiceReadyResponse$Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof BoyimProto$ServiceReadyResponse) {
        return mergeFrom((BoyimProto$ServiceReadyResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto$ServiceReadyResponse$Builder mergeFrom(BoyimProto$ServiceReadyResponse other) {
      // An identity match with the default instance means there is nothing to merge.
      if (other == BoyimProto$ServiceReadyResponse.getDefaultInstance()) return this;
      if (other.hasCode()) {
        setCode(other.getCode());
      }
      if (other.hasClientFid()) {
        // Copies the raw String or ByteString without converting it, so undecoded bytes stay
        // undecoded.
        bitField0_ |= 0x00000002;
        clientFid_ = other.clientFid_;
        onChanged();
      }
      if (other.hasClientLoginClock()) {
        setClientLoginClock(other.getClientLoginClock());
      }
      if (other.hasWaitCount()) {
        setWaitCount(other.getWaitCount());
      }
      if (clientEntriesBuilder_ == null) {
        if (!other.clientEntries_.isEmpty()) {
          // When this list is empty, it shares other's list instead of copying it. Clearing 0x10
          // forces a copy before any later edit.
          if (clientEntries_.isEmpty()) {
            clientEntries_ = other.clientEntries_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureClientEntriesIsMutable();
            clientEntries_.addAll(other.clientEntries_);
          }
          onChanged();
        }
      } else {
        if (!other.clientEntries_.isEmpty()) {
          // An empty field builder is dropped so the list can be shared as above. It is recreated
          // only when alwaysUseFieldBuilders demands it.
          if (clientEntriesBuilder_.isEmpty()) {
            clientEntriesBuilder_.dispose();
            clientEntriesBuilder_ = null;
            clientEntries_ = other.clientEntries_;
            bitField0_ = (bitField0_ & ~0x00000010);
            clientEntriesBuilder_ = 
              BoyimProto$ServiceReadyResponse.alwaysUseFieldBuilders ?
                 getClientEntriesFieldBuilder() : null;
          } else {
            clientEntriesBuilder_.addAllMessages(other.clientEntries_);
          }
        }
      }
      // Unknown fields from other are kept as well, so fields this schema lacks survive a merge.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // code is the only required scalar; every nested entry must also be initialized.
      if (!hasCode()) {
        return false;
      }
      for (int i = 0; i < getClientEntriesCount(); i++) {
        if (!getClientEntries(i).isInitialized()) {
          return false;
        }
      }
      return true;
    }

    public BoyimProto$ServiceReadyResponse$Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      BoyimProto$ServiceReadyResponse parsedMessage = null;
      try {
        parsedMessage = (BoyimProto$ServiceReadyResponse) BoyimProto$ServiceReadyResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // If parsing fails, whatever was read before the error is still merged by the finally
        // block, then the exception is rethrown. The builder can be left partly updated.
        parsedMessage = (BoyimProto$ServiceReadyResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    // Presence bits: 0x1 code, 0x2 clientFid, 0x4 clientLoginClock, 0x8 waitCount;
    // 0x10 marks clientEntries_ as a private mutable copy.
    private int bitField0_;

    private int code_ ;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCode() {
      return code_;
    }
    public BoyimProto$ServiceReadyResponse$Builder setCode(int value) {
      bitField0_ |= 0x00000001;
      code_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder clearCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      code_ = 0;
      onChanged();
      return this;
    }

    // Holds either a String or a ByteString
    private Object clientFid_ = "";
    public boolean hasClientFid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes stored bytes on demand. The String is cached only when the bytes are valid UTF-8, so
     * invalid bytes stay intact for getClientFidBytes().
     */
    public String getClientFid() {
      Object ref = clientFid_;
      if (!(ref instanceof String)) {
        ByteString bytes = (ByteString) ref;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
          clientFid_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getClientFidBytes() {
      Object ref = clientFid_;
      // Encodes once and caches the ByteString in place of the String; clientFid_ holds one form
      // at a time.
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        clientFid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public BoyimProto$ServiceReadyResponse$Builder setClientFid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      clientFid_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder clearClientFid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets to the default instance's value rather than to a literal.
      clientFid_ = BoyimProto$ServiceReadyResponse.getDefaultInstance().getClientFid();
      onChanged();
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder setClientFidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      clientFid_ = value;
      onChanged();
      return this;
    }

    private long clientLoginClock_ ;
    public boolean hasClientLoginClock() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getClientLoginClock() {
      return clientLoginClock_;
    }
    public BoyimProto$ServiceReadyResponse$Builder setClientLoginClock(long value) {
      bitField0_ |= 0x00000004;
      clientLoginClock_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder clearClientLoginClock() {
      bitField0_ = (bitField0_ & ~0x00000004);
      clientLoginClock_ = 0L;
      onChanged();
      return this;
    }

    private int waitCount_ ;
    public boolean hasWaitCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getWaitCount() {
      return waitCount_;
    }
    public BoyimProto$ServiceReadyResponse$Builder setWaitCount(int value) {
      bitField0_ |= 0x00000008;
      waitCount_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder clearWaitCount() {
      bitField0_ = (bitField0_ & ~0x00000008);
      waitCount_ = 0;
      onChanged();
      return this;
    }

    private List clientEntries_ =
      Collections.emptyList();
    /**
     * Copy-on-write. Until 0x10 is set, clientEntries_ may be the shared empty list or a list
     * shared with a built or merged message, so it is copied before the first edit.
     */
    private void ensureClientEntriesIsMutable() {
      if (!((bitField0_ & 0x00000010) == 0x00000010)) {
        clientEntries_ = new ArrayList<>(clientEntries_);
        bitField0_ |= 0x00000010;
       }
    }

    private RepeatedFieldBuilder clientEntriesBuilder_;

    /**
     * Read-only; changes must go through the add, set and remove methods.
     */
    public List getClientEntriesList() {
      if (clientEntriesBuilder_ == null) {
        return Collections.unmodifiableList(clientEntries_);
      } else {
        return clientEntriesBuilder_.getMessageList();
      }
    }
    public int getClientEntriesCount() {
      if (clientEntriesBuilder_ == null) {
        return clientEntries_.size();
      } else {
        return clientEntriesBuilder_.getCount();
      }
    }
    public BoyimProto$ClientEntry getClientEntries(int index) {
      if (clientEntriesBuilder_ == null) {
        return (BoyimProto$ClientEntry) clientEntries_.get(index);
      } else {
        return (BoyimProto$ClientEntry) clientEntriesBuilder_.getMessage(index);
      }
    }
    /**
     * null is rejected here on the plain-list path; on the field-builder path the check is left to
     * the field builder.
     */
    public BoyimProto$ServiceReadyResponse$Builder setClientEntries(
        int index, BoyimProto$ClientEntry value) {
      if (clientEntriesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureClientEntriesIsMutable();
        clientEntries_.set(index, value);
        onChanged();
      } else {
        clientEntriesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * The entry is built at call time, so later changes to builderForValue are not reflected here.
     */
    public BoyimProto$ServiceReadyResponse$Builder setClientEntries(
        int index, BoyimProto$ClientEntry$Builder builderForValue) {
      if (clientEntriesBuilder_ == null) {
        ensureClientEntriesIsMutable();
        clientEntries_.set(index, builderForValue.build());
        onChanged();
      } else {
        clientEntriesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder addClientEntries(BoyimProto$ClientEntry value) {
      if (clientEntriesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureClientEntriesIsMutable();
        clientEntries_.add(value);
        onChanged();
      } else {
        clientEntriesBuilder_.addMessage(value);
      }
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder addClientEntries(
        int index, BoyimProto$ClientEntry value) {
      if (clientEntriesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureClientEntriesIsMutable();
        clientEntries_.add(index, value);
        onChanged();
      } else {
        clientEntriesBuilder_.addMessage(index, value);
      }
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder addClientEntries(
        BoyimProto$ClientEntry$Builder builderForValue) {
      if (clientEntriesBuilder_ == null) {
        ensureClientEntriesIsMutable();
        clientEntries_.add(builderForValue.build());
        onChanged();
      } else {
        clientEntriesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder addClientEntries(
        int index, BoyimProto$ClientEntry$Builder builderForValue) {
      if (clientEntriesBuilder_ == null) {
        ensureClientEntriesIsMutable();
        clientEntries_.add(index, builderForValue.build());
        onChanged();
      } else {
        clientEntriesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder addAllClientEntries(
        Iterable values) {
      if (clientEntriesBuilder_ == null) {
        ensureClientEntriesIsMutable();
        AbstractMessageLite$Builder.addAll(values, clientEntries_);
        onChanged();
      } else {
        clientEntriesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * Replaces the list rather than clearing it, since the old list may be shared with a built
     * message.
     */
    public BoyimProto$ServiceReadyResponse$Builder clearClientEntries() {
      if (clientEntriesBuilder_ == null) {
        clientEntries_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else {
        clientEntriesBuilder_.clear();
      }
      return this;
    }
    public BoyimProto$ServiceReadyResponse$Builder removeClientEntries(int index) {
      if (clientEntriesBuilder_ == null) {
        ensureClientEntriesIsMutable();
        clientEntries_.remove(index);
        onChanged();
      } else {
        clientEntriesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * Switches the field to field-builder mode for the rest of this builder's life.
     */
    public BoyimProto$ClientEntry$Builder getClientEntriesBuilder(
        int index) {
      return (BoyimProto$ClientEntry$Builder) getClientEntriesFieldBuilder().getBuilder(index);
    }
    public BoyimProto$ClientEntryOrBuilder getClientEntriesOrBuilder(
        int index) {
      if (clientEntriesBuilder_ == null) {
        return (BoyimProto$ClientEntryOrBuilder) clientEntries_.get(index);  } else {
        return (BoyimProto$ClientEntryOrBuilder) clientEntriesBuilder_.getMessageOrBuilder(index);
      }
    }
    public List 
         getClientEntriesOrBuilderList() {
      if (clientEntriesBuilder_ != null) {
        return clientEntriesBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(clientEntries_);
      }
    }
    /**
     * Appends a default entry and returns its builder for in-place editing. This also switches to
     * field-builder mode.
     */
    public BoyimProto$ClientEntry$Builder addClientEntriesBuilder() {
      return (BoyimProto$ClientEntry$Builder) getClientEntriesFieldBuilder().addBuilder(
          BoyimProto$ClientEntry.getDefaultInstance());
    }
    public BoyimProto$ClientEntry$Builder addClientEntriesBuilder(
        int index) {
      return (BoyimProto$ClientEntry$Builder) getClientEntriesFieldBuilder().addBuilder(
          index, BoyimProto$ClientEntry.getDefaultInstance());
    }
    public List 
         getClientEntriesBuilderList() {
      return getClientEntriesFieldBuilder().getBuilderList();
    }
    // Switches the repeated field over to a field builder on first use
    private RepeatedFieldBuilder 
        getClientEntriesFieldBuilder() {
      // The ownership flag tells the field builder whether it may edit the list in place or must
      // copy it first. Nulling clientEntries_ afterwards leaves the field builder as the only
      // holder of the entries.
      if (clientEntriesBuilder_ == null) {
        clientEntriesBuilder_ = new RepeatedFieldBuilder(
                clientEntries_,
                ((bitField0_ & 0x00000010) == 0x00000010),
                getParentForChildren(),
                isClean());
        clientEntries_ = null;
      }
      return clientEntriesBuilder_;
    }
  }
