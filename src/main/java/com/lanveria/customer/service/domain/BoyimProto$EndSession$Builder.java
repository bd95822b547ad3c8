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
 * Mutable builder for EndSession. Each field's presence is tracked in bitField0_, separately from
 * its value, so a field set to its default value still counts as set.
 */
public final class BoyimProto$EndSession$Builder extends GeneratedMessage$Builder
      implements
      com.lanveria.customer.service.domain.BoyimProto$EndSessionOrBuilder {
    
public static final Descriptors$Descriptor getDescriptor() {
      return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_EndSession_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
      return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_EndSession_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          com.lanveria.customer.service.domain.BoyimProto$EndSession.class, com.lanveria.customer.service.domain.BoyimProto$EndSession$Builder.class);
    }

    BoyimProto$EndSession$Builder() {
      maybeForceBuilderInitialization();
    }

    private BoyimProto$EndSession$Builder(
        GeneratedMessage$BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When this flag is on, the nested header builder is created up front instead of on first
      // use.
      if (com.lanveria.customer.service.domain.BoyimProto$EndSession.alwaysUseFieldBuilders) {
        getHeaderFieldBuilder();
      }
    }
    public BoyimProto$EndSession$Builder clear() {
      // A live nested header builder is kept and cleared rather than dropped, since the header
      // accessors prefer it over header_.
      super.clear();
      if (headerBuilder_ == null) {
        header_ = null;
      } else {
        headerBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      sessionId_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      clientGid_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      clientSiteId_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      clientStationId_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      archiveClass_ = 0;
      bitField0_ = (bitField0_ & ~0x00000020);
      archiveCategory_ = 0;
      bitField0_ = (bitField0_ & ~0x00000040);
      sessionUpgraded_ = 0;
      bitField0_ = (bitField0_ & ~0x00000080);
      sessionInvalid_ = 0;
      bitField0_ = (bitField0_ & ~0x00000100);
      endType_ = 0;
      bitField0_ = (bitField0_ & ~0x00000200);
      sessionType_ = 0;
      bitField0_ = (bitField0_ & ~0x00000400);
      return this;
    }

    public Descriptors$Descriptor getDescriptorForType() {
      return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_EndSession_descriptor;
    }

    public com.lanveria.customer.service.domain.BoyimProto$EndSession getDefaultInstanceForType() {
      return com.lanveria.customer.service.domain.BoyimProto$EndSession.getDefaultInstance();
    }

    public com.lanveria.customer.service.domain.BoyimProto$EndSession build() {
      com.lanveria.customer.service.domain.BoyimProto$EndSession result = buildPartial();
      // Fails when any field required by isInitialized() is missing, including an incomplete
      // header.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the current state without checking required fields, so the result may lack the header
     * or the ids. build() is the checked variant.
     */
    public com.lanveria.customer.service.domain.BoyimProto$EndSession buildPartial() {
      com.lanveria.customer.service.domain.BoyimProto$EndSession result = new BoyimProto$EndSession(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      if (headerBuilder_ == null) {
        result.header_ = header_;
      } else {
        result.header_ = (com.lanveria.customer.service.domain.BoyimProto$Header) headerBuilder_.build();
      }
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      // String fields are handed over in their stored form, String or ByteString, so no UTF-8
      // conversion happens here.
      result.sessionId_ = sessionId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.clientGid_ = clientGid_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.clientSiteId_ = clientSiteId_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.clientStationId_ = clientStationId_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.archiveClass_ = archiveClass_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.archiveCategory_ = archiveCategory_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.sessionUpgraded_ = sessionUpgraded_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      result.sessionInvalid_ = sessionInvalid_;
      if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
        to_bitField0_ |= 0x00000200;
      }
      result.endType_ = endType_;
      if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
        to_bitField0_ |= 0x00000400;
      }
      result.sessionType_ = sessionType_;
      // Only bits that are set in the builder reach the message; unset fields keep their default
      // values there.
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    /**
     * Any other message type is merged through the base class's generic path.
     */
    public BoyimProto$EndSession$Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.lanveria.customer.service.domain.BoyimProto$EndSession) {
        return mergeFrom((com.lanveria.customer.service.domain.BoyimProto$EndSession)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto$EndSession$Builder mergeFrom(com.lanveria.customer.service.domain.BoyimProto$EndSession other) {
      // Identity check against the shared default instance; merging it would change nothing.
      if (other == com.lanveria.customer.service.domain.BoyimProto$EndSession.getDefaultInstance()) return this;
      if (other.hasHeader()) {
        // The header is merged field by field rather than replaced.
        mergeHeader(other.getHeader());
      }
      if (other.hasSessionId()) {
        // Strings are copied in their stored form, so a ByteString stays undecoded until it is
        // read.
        bitField0_ |= 0x00000002;
        sessionId_ = other.sessionId_;
        onChanged();
      }
      if (other.hasClientGid()) {
        bitField0_ |= 0x00000004;
        clientGid_ = other.clientGid_;
        onChanged();
      }
      if (other.hasClientSiteId()) {
        bitField0_ |= 0x00000008;
        clientSiteId_ = other.clientSiteId_;
        onChanged();
      }
      if (other.hasClientStationId()) {
        bitField0_ |= 0x00000010;
        clientStationId_ = other.clientStationId_;
        onChanged();
      }
      if (other.hasArchiveClass()) {
        // Going through the setter sets the presence bit, so an explicit 0 in other stays marked
        // as set here.
        setArchiveClass(other.getArchiveClass());
      }
      if (other.hasArchiveCategory()) {
        setArchiveCategory(other.getArchiveCategory());
      }
      if (other.hasSessionUpgraded()) {
        setSessionUpgraded(other.getSessionUpgraded());
      }
      if (other.hasSessionInvalid()) {
        setSessionInvalid(other.getSessionInvalid());
      }
      if (other.hasEndType()) {
        setEndType(other.getEndType());
      }
      if (other.hasSessionType()) {
        setSessionType(other.getSessionType());
      }
      // Unknown fields from other are kept as well.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * Header, sessionId, clientGid, clientSiteId and clientStationId must all be set, and the
     * header must itself be initialized. The six int fields are optional.
     */
    public final boolean isInitialized() {
      if (!hasHeader()) {
        
        return false;
      }
      if (!hasSessionId()) {
        
        return false;
      }
      if (!hasClientGid()) {
        
        return false;
      }
      if (!hasClientSiteId()) {
        
        return false;
      }
      if (!hasClientStationId()) {
        
        return false;
      }
      if (!getHeader().isInitialized()) {
        
        return false;
      }
      return true;
    }

    public BoyimProto$EndSession$Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      com.lanveria.customer.service.domain.BoyimProto$EndSession parsedMessage = null;
      try {
        parsedMessage = (com.lanveria.customer.service.domain.BoyimProto$EndSession) com.lanveria.customer.service.domain.BoyimProto$EndSession.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.lanveria.customer.service.domain.BoyimProto$EndSession) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Presence bits in field order: 0x1 header, 0x2 sessionId, 0x4 clientGid, 0x8 clientSiteId,
     * 0x10 clientStationId, 0x20 archiveClass, 0x40 archiveCategory, 0x80 sessionUpgraded, 0x100
     * sessionInvalid, 0x200 endType, 0x400 sessionType. For example, setting only sessionId and
     * endType gives 0x002 | 0x200 = 0x202.
     */
    private int bitField0_;

    private com.lanveria.customer.service.domain.BoyimProto$Header header_ = null;
    private SingleFieldBuilder headerBuilder_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.lanveria.customer.service.domain.BoyimProto$Header getHeader() {
      // Never returns null. Without a header, the default Header instance is returned.
      if (headerBuilder_ == null) {
        return header_ == null ? com.lanveria.customer.service.domain.BoyimProto$Header.getDefaultInstance() : header_;
      } else {
        return (com.lanveria.customer.service.domain.BoyimProto$Header) headerBuilder_.getMessage();
      }
    }
    public BoyimProto$EndSession$Builder setHeader(com.lanveria.customer.service.domain.BoyimProto$Header value) {
      if (headerBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Replaces any existing header outright, unlike mergeHeader.
        header_ = value;
        onChanged();
      } else {
        headerBuilder_.setMessage(value);
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public BoyimProto$EndSession$Builder setHeader(
        com.lanveria.customer.service.domain.BoyimProto$Header$Builder builderForValue) {
      if (headerBuilder_ == null) {
        // Stores the message built at this moment; later changes to builderForValue do not reach
        // this builder.
        header_ = builderForValue.build();
        onChanged();
      } else {
        headerBuilder_.setMessage(builderForValue.build());
      }
      bitField0_ |= 0x00000001;
      return this;
    }
    public BoyimProto$EndSession$Builder mergeHeader(com.lanveria.customer.service.domain.BoyimProto$Header value) {
      if (headerBuilder_ == null) {
        // Merges into the existing header only when one was set and is not the shared default.
        // Otherwise value simply becomes the header.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            header_ != null &&
            header_ != com.lanveria.customer.service.domain.BoyimProto$Header.getDefaultInstance()) {
          header_ =
            com.lanveria.customer.service.domain.BoyimProto$Header.newBuilder(header_).mergeFrom(value).buildPartial();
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
    public BoyimProto$EndSession$Builder clearHeader() {
      if (headerBuilder_ == null) {
        header_ = null;
        onChanged();
      } else {
        headerBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    public com.lanveria.customer.service.domain.BoyimProto$Header$Builder getHeaderBuilder() {
      // Asking for the nested builder marks the header as present even if nothing is written to
      // it. build() will then require that header to be initialized.
      bitField0_ |= 0x00000001;
      onChanged();
      return (com.lanveria.customer.service.domain.BoyimProto$Header$Builder) getHeaderFieldBuilder().getBuilder();
    }
    public com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder getHeaderOrBuilder() {
      if (headerBuilder_ != null) {
        // With a nested builder, its live view is returned without building a message.
        return (com.lanveria.customer.service.domain.BoyimProto$HeaderOrBuilder) headerBuilder_.getMessageOrBuilder();
      } else {
        return header_ == null ?
            com.lanveria.customer.service.domain.BoyimProto$Header.getDefaultInstance() : header_;
      }
    }
    /**
     * Lazily creates the nested builder for the header and hands the current value over to it.
     */
    private SingleFieldBuilder 
        getHeaderFieldBuilder() {
      if (headerBuilder_ == null) {
        headerBuilder_ = new SingleFieldBuilder(
                getHeader(),
                getParentForChildren(),
                isClean());
        // Once the nested builder exists it alone holds the header. Every header accessor checks
        // headerBuilder_ first, and headerBuilder_ is never reset, so header_ stays null from here
        // on.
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
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded string is cached only when the bytes are valid UTF-8. Otherwise the raw
        // bytes are kept, so getSessionIdBytes still returns them unchanged, and each later call
        // decodes again.
        if (bs.isValidUtf8()) {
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
        // The encoded form replaces the cached String. getSessionId converts it back on its next
        // call.
        sessionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public BoyimProto$EndSession$Builder setSessionId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Clears the presence bit as well as the value, so hasSessionId() turns false and
      // isInitialized() fails until the field is set again.
      sessionId_ = com.lanveria.customer.service.domain.BoyimProto$EndSession.getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder setSessionIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      // The bytes are stored without a UTF-8 check; decoding waits until getSessionId.
      sessionId_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString, converted lazily as for sessionId. Required by
     * isInitialized().
     */
    private Object clientGid_ = "";
    public boolean hasClientGid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getClientGid() {
      Object ref = clientGid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientGid_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getClientGidBytes() {
      Object ref = clientGid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        clientGid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public BoyimProto$EndSession$Builder setClientGid(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      clientGid_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder clearClientGid() {
      bitField0_ = (bitField0_ & ~0x00000004);
      clientGid_ = com.lanveria.customer.service.domain.BoyimProto$EndSession.getDefaultInstance().getClientGid();
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder setClientGidBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      clientGid_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString, converted lazily as for sessionId. Required by
     * isInitialized().
     */
    private Object clientSiteId_ = "";
    public boolean hasClientSiteId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getClientSiteId() {
      Object ref = clientSiteId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientSiteId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getClientSiteIdBytes() {
      Object ref = clientSiteId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        clientSiteId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public BoyimProto$EndSession$Builder setClientSiteId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      clientSiteId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder clearClientSiteId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      clientSiteId_ = com.lanveria.customer.service.domain.BoyimProto$EndSession.getDefaultInstance().getClientSiteId();
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder setClientSiteIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      clientSiteId_ = value;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString, converted lazily as for sessionId. Required by
     * isInitialized().
     */
    private Object clientStationId_ = "";
    public boolean hasClientStationId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getClientStationId() {
      Object ref = clientStationId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientStationId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getClientStationIdBytes() {
      Object ref = clientStationId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        clientStationId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public BoyimProto$EndSession$Builder setClientStationId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      clientStationId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder clearClientStationId() {
      bitField0_ = (bitField0_ & ~0x00000010);
      clientStationId_ = com.lanveria.customer.service.domain.BoyimProto$EndSession.getDefaultInstance().getClientStationId();
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder setClientStationIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      clientStationId_ = value;
      onChanged();
      return this;
    }

    /**
     * Zero when unset. hasArchiveClass() tells an explicit 0 apart from no value; the int fields
     * below follow the same pattern.
     */
    private int archiveClass_ ;
    public boolean hasArchiveClass() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getArchiveClass() {
      return archiveClass_;
    }
    public BoyimProto$EndSession$Builder setArchiveClass(int value) {
      bitField0_ |= 0x00000020;
      archiveClass_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder clearArchiveClass() {
      bitField0_ = (bitField0_ & ~0x00000020);
      archiveClass_ = 0;
      onChanged();
      return this;
    }

    private int archiveCategory_ ;
    public boolean hasArchiveCategory() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getArchiveCategory() {
      return archiveCategory_;
    }
    public BoyimProto$EndSession$Builder setArchiveCategory(int value) {
      bitField0_ |= 0x00000040;
      archiveCategory_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder clearArchiveCategory() {
      bitField0_ = (bitField0_ & ~0x00000040);
      archiveCategory_ = 0;
      onChanged();
      return this;
    }

    private int sessionUpgraded_ ;
    public boolean hasSessionUpgraded() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getSessionUpgraded() {
      return sessionUpgraded_;
    }
    public BoyimProto$EndSession$Builder setSessionUpgraded(int value) {
      bitField0_ |= 0x00000080;
      sessionUpgraded_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder clearSessionUpgraded() {
      bitField0_ = (bitField0_ & ~0x00000080);
      sessionUpgraded_ = 0;
      onChanged();
      return this;
    }

    private int sessionInvalid_ ;
    public boolean hasSessionInvalid() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getSessionInvalid() {
      return sessionInvalid_;
    }
    public BoyimProto$EndSession$Builder setSessionInvalid(int value) {
      bitField0_ |= 0x00000100;
      sessionInvalid_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder clearSessionInvalid() {
      bitField0_ = (bitField0_ & ~0x00000100);
      sessionInvalid_ = 0;
      onChanged();
      return this;
    }

    private int endType_ ;
    public boolean hasEndType() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getEndType() {
      return endType_;
    }
    public BoyimProto$EndSession$Builder setEndType(int value) {
      bitField0_ |= 0x00000200;
      endType_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder clearEndType() {
      bitField0_ = (bitField0_ & ~0x00000200);
      endType_ = 0;
      onChanged();
      return this;
    }

    private int sessionType_ ;
    public boolean hasSessionType() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getSessionType() {
      return sessionType_;
    }
    public BoyimProto$EndSession$Builder setSessionType(int value) {
      bitField0_ |= 0x00000400;
      sessionType_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$EndSession$Builder clearSessionType() {
      bitField0_ = (bitField0_ & ~0x00000400);
      sessionType_ = 0;
      onChanged();
      return this;
    }
  }
