package com.lanveria.customer.service.domain;

  public final class BoyimProto$LoginResponse$Builder extends
      com.google.protobuf.GeneratedMessage.Builder<BoyimProto$LoginResponse$Builder>
     implements BoyimProto$LoginResponseOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return BoyimProto.internal_static_boyim_proto_LoginResponse_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is initialized on first use and reused after that.
      return BoyimProto.internal_static_boyim_proto_LoginResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoyimProto$LoginResponse.class, BoyimProto$LoginResponse$Builder.class);
    }

    BoyimProto$LoginResponse$Builder() {
      maybeForceBuilderInitialization();
    }

    private BoyimProto$LoginResponse$Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }

    public BoyimProto$LoginResponse$Builder clear() {
      super.clear();
      code_ = 0;
      // Each field goes back to its default value and its presence bit is cleared. After setCode
      // and setRole the mask is 0x05; after clear it is 0.
      bitField0_ = (bitField0_ & ~0x00000001);
      sessionId_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      role_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      returnMsg_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      serviceGid_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      serviceSiteId_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      serviceStationId_ = "";
      bitField0_ = (bitField0_ & ~0x00000040);
      waitCount_ = 0;
      bitField0_ = (bitField0_ & ~0x00000080);
      offmsgNum_ = 0;
      bitField0_ = (bitField0_ & ~0x00000100);
      // The shared EMPTY list is not owned by this builder. Because its bit is cleared, the next
      // add copies it instead of changing the shared list.
      serveApps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000200);
      return this;
    }

    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return BoyimProto.internal_static_boyim_proto_LoginResponse_descriptor;
    }

    public BoyimProto$LoginResponse getDefaultInstanceForType() {
      return BoyimProto$LoginResponse.getDefaultInstance();
    }

    public BoyimProto$LoginResponse build() {
      BoyimProto$LoginResponse result = buildPartial();
      // build() rejects a message without code, because that is the only field isInitialized
      // checks. buildPartial() skips this check and may return a message that has no code.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BoyimProto$LoginResponse buildPartial() {
      BoyimProto$LoginResponse result = new BoyimProto$LoginResponse(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      // Values are copied whether or not they were set. Only the bit decides what has* reports, so
      // an unset code still arrives as 0.
      result.code_ = code_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.sessionId_ = sessionId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.role_ = role_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.returnMsg_ = returnMsg_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.serviceGid_ = serviceGid_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.serviceSiteId_ = serviceSiteId_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.serviceStationId_ = serviceStationId_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.waitCount_ = waitCount_;
      if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
        to_bitField0_ |= 0x00000100;
      }
      result.offmsgNum_ = offmsgNum_;
      // Bit 0x200 does not mean the field is present; it means this builder owns a private,
      // mutable copy of the list. Freezing the list and clearing the bit makes the next edit copy
      // the list first, so the built message never sees later changes.
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        serveApps_ = serveApps_.getUnmodifiableView();
        bitField0_ = (bitField0_ & ~0x00000200);
      }
      result.serveApps_ = serveApps_;
      // Only presence bits 0x001 to 0x100 are carried over. The 0x200 ownership bit stays with the
      // builder and never reaches the message.
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    /**
     * Messages of any other type are merged field by field through the superclass.
     */
    public BoyimProto$LoginResponse$Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof BoyimProto$LoginResponse) {
        return mergeFrom((BoyimProto$LoginResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto$LoginResponse$Builder mergeFrom(BoyimProto$LoginResponse other) {
      // Merging the default instance changes nothing, so the method returns early without calling
      // onChanged.
      if (other == BoyimProto$LoginResponse.getDefaultInstance()) return this;
      if (other.hasCode()) {
        // The setter sets the presence bit and calls onChanged, just as a direct call by a caller
        // would.
        setCode(other.getCode());
      }
      if (other.hasSessionId()) {
        bitField0_ |= 0x00000002;
        // The raw stored object, either a String or a ByteString, is copied as-is, so merging
        // never decodes or re-encodes UTF-8.
        sessionId_ = other.sessionId_;
        onChanged();
      }
      if (other.hasRole()) {
        bitField0_ |= 0x00000004;
        role_ = other.role_;
        onChanged();
      }
      if (other.hasReturnMsg()) {
        bitField0_ |= 0x00000008;
        returnMsg_ = other.returnMsg_;
        onChanged();
      }
      if (other.hasServiceGid()) {
        bitField0_ |= 0x00000010;
        serviceGid_ = other.serviceGid_;
        onChanged();
      }
      if (other.hasServiceSiteId()) {
        bitField0_ |= 0x00000020;
        serviceSiteId_ = other.serviceSiteId_;
        onChanged();
      }
      if (other.hasServiceStationId()) {
        bitField0_ |= 0x00000040;
        serviceStationId_ = other.serviceStationId_;
        onChanged();
      }
      if (other.hasWaitCount()) {
        setWaitCount(other.getWaitCount());
      }
      if (other.hasOffmsgNum()) {
        setOffmsgNum(other.getOffmsgNum());
      }
      if (!other.serveApps_.isEmpty()) {
        // If this builder's list is empty, it takes the other message's list without copying.
        // Clearing bit 0x200 forces a copy before any later add, so the other message's list is
        // never modified.
        if (serveApps_.isEmpty()) {
          serveApps_ = other.serveApps_;
          bitField0_ = (bitField0_ & ~0x00000200);
        } else {
          ensureServeAppsIsMutable();
          // Repeated values are appended rather than replaced. Merging ["a"] into ["a","b"] gives
          // ["a","b","a"], and duplicates are kept.
          serveApps_.addAll(other.serveApps_);
        }
        onChanged();
      }
      // onChanged runs here even when no field was copied.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // Only code is checked. All the other fields may be unset, and a built message then reports
      // has* as false for them.
      if (!hasCode()) {
        return false;
      }
      return true;
    }

    public BoyimProto$LoginResponse$Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // The finally block merges whatever was parsed before a failure, and then the exception is
      // rethrown. After an InvalidProtocolBufferException, the builder still holds the fields that
      // were read before the error.
      BoyimProto$LoginResponse parsedMessage = null;
      try {
        parsedMessage = (BoyimProto$LoginResponse) BoyimProto$LoginResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (BoyimProto$LoginResponse) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    // One presence bit per field, in declaration order.
    private int bitField0_;

    /**
     * Zero is both the default and a valid value. Use hasCode to tell an explicit 0 from an unset
     * field.
     */
    private int code_ ;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCode() {
      return code_;
    }
    public BoyimProto$LoginResponse$Builder setCode(int value) {
      bitField0_ |= 0x00000001;
      code_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder clearCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      code_ = 0;
      onChanged();
      return this;
    }

    // Holds either a String or a ByteString; converted lazily on access.
    private java.lang.Object sessionId_ = "";
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      java.lang.Object ref = sessionId_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref)
            .toStringUtf8();
        // Only cache the decoded string when the bytes are valid UTF-8.
        if (com.google.protobuf.Internal.isValidUtf8((com.google.protobuf.ByteString) ref)) {
          sessionId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getSessionIdBytes() {
      java.lang.Object ref = sessionId_;
      // Asking for bytes replaces the cached String with its UTF-8 encoding. A later getSessionId
      // decodes it again and caches the result only if the bytes are valid.
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        sessionId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public BoyimProto$LoginResponse$Builder setSessionId(
        String value) {
      // Null is rejected; use clearSessionId to unset the field. An empty string is accepted and
      // still marks the field as set.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Clearing restores the default instance's value, not null, so getSessionId keeps returning
      // a string.
      sessionId_ = BoyimProto$LoginResponse.getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder setSessionIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object role_ = "";
    public boolean hasRole() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getRole() {
      java.lang.Object ref = role_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref)
            .toStringUtf8();
        // When the bytes are not valid UTF-8, the ByteString is kept so getRoleBytes returns the
        // original bytes. The decoded text is returned but not stored.
        if (com.google.protobuf.Internal.isValidUtf8((com.google.protobuf.ByteString) ref)) {
          role_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getRoleBytes() {
      java.lang.Object ref = role_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        role_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public BoyimProto$LoginResponse$Builder setRole(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      role_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder clearRole() {
      bitField0_ = (bitField0_ & ~0x00000004);
      role_ = BoyimProto$LoginResponse.getDefaultInstance().getRole();
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder setRoleBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      role_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object returnMsg_ = "";
    public boolean hasReturnMsg() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getReturnMsg() {
      java.lang.Object ref = returnMsg_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref)
            .toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8((com.google.protobuf.ByteString) ref)) {
          returnMsg_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getReturnMsgBytes() {
      java.lang.Object ref = returnMsg_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        returnMsg_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public BoyimProto$LoginResponse$Builder setReturnMsg(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      returnMsg_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder clearReturnMsg() {
      bitField0_ = (bitField0_ & ~0x00000008);
      returnMsg_ = BoyimProto$LoginResponse.getDefaultInstance().getReturnMsg();
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder setReturnMsgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      returnMsg_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object serviceGid_ = "";
    public boolean hasServiceGid() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getServiceGid() {
      java.lang.Object ref = serviceGid_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref)
            .toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8((com.google.protobuf.ByteString) ref)) {
          serviceGid_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getServiceGidBytes() {
      java.lang.Object ref = serviceGid_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        serviceGid_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public BoyimProto$LoginResponse$Builder setServiceGid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      serviceGid_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder clearServiceGid() {
      bitField0_ = (bitField0_ & ~0x00000010);
      serviceGid_ = BoyimProto$LoginResponse.getDefaultInstance().getServiceGid();
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder setServiceGidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      serviceGid_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object serviceSiteId_ = "";
    public boolean hasServiceSiteId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getServiceSiteId() {
      java.lang.Object ref = serviceSiteId_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref)
            .toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8((com.google.protobuf.ByteString) ref)) {
          serviceSiteId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getServiceSiteIdBytes() {
      java.lang.Object ref = serviceSiteId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        serviceSiteId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public BoyimProto$LoginResponse$Builder setServiceSiteId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      serviceSiteId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder clearServiceSiteId() {
      bitField0_ = (bitField0_ & ~0x00000020);
      serviceSiteId_ = BoyimProto$LoginResponse.getDefaultInstance().getServiceSiteId();
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder setServiceSiteIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      serviceSiteId_ = value;
      onChanged();
      return this;
    }

    private java.lang.Object serviceStationId_ = "";
    public boolean hasServiceStationId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getServiceStationId() {
      java.lang.Object ref = serviceStationId_;
      if (!(ref instanceof String)) {
        String s = ((com.google.protobuf.ByteString) ref)
            .toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8((com.google.protobuf.ByteString) ref)) {
          serviceStationId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getServiceStationIdBytes() {
      java.lang.Object ref = serviceStationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        serviceStationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public BoyimProto$LoginResponse$Builder setServiceStationId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
      serviceStationId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder clearServiceStationId() {
      bitField0_ = (bitField0_ & ~0x00000040);
      serviceStationId_ = BoyimProto$LoginResponse.getDefaultInstance().getServiceStationId();
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder setServiceStationIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
      serviceStationId_ = value;
      onChanged();
      return this;
    }

    private int waitCount_ ;
    public boolean hasWaitCount() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getWaitCount() {
      return waitCount_;
    }
    /**
     * There is no range check, so negative values are stored and marked present.
     */
    public BoyimProto$LoginResponse$Builder setWaitCount(int value) {
      bitField0_ |= 0x00000080;
      waitCount_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder clearWaitCount() {
      bitField0_ = (bitField0_ & ~0x00000080);
      waitCount_ = 0;
      onChanged();
      return this;
    }

    private int offmsgNum_ ;
    public boolean hasOffmsgNum() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getOffmsgNum() {
      return offmsgNum_;
    }
    public BoyimProto$LoginResponse$Builder setOffmsgNum(int value) {
      bitField0_ |= 0x00000100;
      offmsgNum_ = value;
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder clearOffmsgNum() {
      bitField0_ = (bitField0_ & ~0x00000100);
      offmsgNum_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.LazyStringList serveApps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    // Copies the possibly shared list before the first modification.
    private void ensureServeAppsIsMutable() {
      if (!((bitField0_ & 0x00000200) == 0x00000200)) {
        serveApps_ = new com.google.protobuf.LazyStringArrayList(serveApps_);
        bitField0_ |= 0x00000200;
       }
    }
    public com.google.protobuf.ProtocolStringList
        getServeAppsList() {
      return serveApps_.getUnmodifiableView();
    }
    public int getServeAppsCount() {
      return serveApps_.size();
    }
    public String getServeApps(int index) {
      // The index must be between 0 and getServeAppsCount() minus 1.
      return serveApps_.get(index);
    }
    public com.google.protobuf.ByteString
        getServeAppsBytes(int index) {
      return serveApps_.getByteString(index);
    }
    public BoyimProto$LoginResponse$Builder setServeApps(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The list is copied before set, so a list shared with a built message or another message is
  // left untouched.
  ensureServeAppsIsMutable();
      serveApps_.set(index, value);
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder addServeApps(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureServeAppsIsMutable();
      serveApps_.add(value);
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder addAllServeApps(
        java.lang.Iterable<String> values) {
      // The list is made mutable before the superclass appends into it.
      ensureServeAppsIsMutable();
      super.addAll(values, serveApps_);
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder clearServeApps() {
      // Resetting to EMPTY drops this builder's copy. Any message already built keeps its own
      // frozen list.
      serveApps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000200);
      onChanged();
      return this;
    }
    public BoyimProto$LoginResponse$Builder addServeAppsBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureServeAppsIsMutable();
      serveApps_.add(value);
      onChanged();
      return this;
    }
  }
