package com.lanveria.customer.service.domain;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BoyimProto {
	private BoyimProto() {
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {
	}

  public interface HeaderOrBuilder extends
      MessageOrBuilder {

    boolean hasGid();
    String getGid();
    ByteString
        getGidBytes();

    boolean hasSiteId();
    String getSiteId();
    ByteString
        getSiteIdBytes();

    boolean hasStationId();
    String getStationId();
    ByteString
        getStationIdBytes();

    boolean hasRole();
    String getRole();
    ByteString
        getRoleBytes();
  }

  public static final class Header extends
      GeneratedMessage
      implements HeaderOrBuilder {
    // Use Header.newBuilder() to construct.
    private Header(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private Header(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final Header defaultInstance;
    public static Header getDefaultInstance() {
      return defaultInstance;
    }

    public Header getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private Header(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              gid_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              siteId_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              stationId_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              role_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_Header_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Header.class, Header.Builder.class);
    }

    public static Parser<Header> PARSER =
        new AbstractParser<Header>() {
      public Header parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Header(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Header> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Object gid_;
    public boolean hasGid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getGid() {
      Object ref = gid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          gid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getGidBytes() {
      Object ref = gid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        gid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object siteId_;
    public boolean hasSiteId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSiteId() {
      Object ref = siteId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          siteId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSiteIdBytes() {
      Object ref = siteId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        siteId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object stationId_;
    public boolean hasStationId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getStationId() {
      Object ref = stationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          stationId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getStationIdBytes() {
      Object ref = stationId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        stationId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object role_;
    public boolean hasRole() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getRole() {
      Object ref = role_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          role_ = s;
        }
        return s;
      }
    }
    public ByteString
        getRoleBytes() {
      Object ref = role_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        role_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      gid_ = "";
      siteId_ = "";
      stationId_ = "";
      role_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasGid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSiteId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStationId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasRole()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getGidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSiteIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getStationIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getRoleBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getGidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSiteIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getStationIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getRoleBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Header prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements HeaderOrBuilder {
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BoyimProto.internal_static_boyim_proto_Header_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Header.class, Header.Builder.class);
      }

      // Construct using Header.newBuilder()
      private Builder() {
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
      }

      public Builder clear() {
        super.clear();
        gid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        siteId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        stationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        role_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Header getDefaultInstanceForType() {
        return Header.getDefaultInstance();
      }

      public Header build() {
        Header result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Header buildPartial() {
        Header result = new Header(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.gid_ = gid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.siteId_ = siteId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.stationId_ = stationId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.role_ = role_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Header other) {
        if (other == Header.getDefaultInstance()) return this;
        if (other.hasGid()) {
          bitField0_ |= 0x00000001;
          gid_ = other.gid_;
          onChanged();
        }
        if (other.hasSiteId()) {
          bitField0_ |= 0x00000002;
          siteId_ = other.siteId_;
          onChanged();
        }
        if (other.hasStationId()) {
          bitField0_ |= 0x00000004;
          stationId_ = other.stationId_;
          onChanged();
        }
        if (other.hasRole()) {
          bitField0_ |= 0x00000008;
          role_ = other.role_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      private int bitField0_;

      private Object gid_ = "";
      public boolean hasGid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getGid() {
        Object ref = gid_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            gid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getGidBytes() {
        Object ref = gid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          gid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setGid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        gid_ = value;
        onChanged();
        return this;
      }
      public Builder clearGid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        gid_ = getDefaultInstance().getGid();
        onChanged();
        return this;
      }

      private Object siteId_ = "";
      public boolean hasSiteId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getSiteId() {
        Object ref = siteId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            siteId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSiteIdBytes() {
        Object ref = siteId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          siteId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setSiteId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        siteId_ = value;
        onChanged();
        return this;
      }
      public Builder clearSiteId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        siteId_ = getDefaultInstance().getSiteId();
        onChanged();
        return this;
      }

      private Object stationId_ = "";
      public boolean hasStationId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getStationId() {
        Object ref = stationId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            stationId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getStationIdBytes() {
        Object ref = stationId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          stationId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setStationId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        stationId_ = value;
        onChanged();
        return this;
      }
      public Builder clearStationId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        stationId_ = getDefaultInstance().getStationId();
        onChanged();
        return this;
      }

      private Object role_ = "";
      public boolean hasRole() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getRole() {
        Object ref = role_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            role_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getRoleBytes() {
        Object ref = role_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          role_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setRole(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        role_ = value;
        onChanged();
        return this;
      }
      public Builder clearRole() {
        bitField0_ = (bitField0_ & ~0x00000008);
        role_ = getDefaultInstance().getRole();
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new Header(true);
      defaultInstance.initFields();
    }
  }

/**
 * The message and its builder share this read view. Each getter returns the field's default while
 * the matching has method is false.
 */
public interface LoginRequestOrBuilder extends
    MessageOrBuilder {

  boolean hasHeader();
  BoyimProto.Header getHeader();
  BoyimProto.HeaderOrBuilder getHeaderOrBuilder();

  boolean hasPreferredServiceFid();
  String getPreferredServiceFid();
  ByteString
      getPreferredServiceFidBytes();

  boolean hasDestServiceFid();
  String getDestServiceFid();
  ByteString
      getDestServiceFidBytes();

  boolean hasFromServiceFid();
  String getFromServiceFid();
  ByteString
      getFromServiceFidBytes();
}

  public static final class LoginRequest extends
      GeneratedMessage
      implements LoginRequestOrBuilder {
    // Use LoginRequest.newBuilder() to construct.
    private LoginRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private LoginRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final LoginRequest defaultInstance;
    public static LoginRequest getDefaultInstance() {
      return defaultInstance;
    }

    public LoginRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private LoginRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Header.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              preferredServiceFid_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              destServiceFid_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              fromServiceFid_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_LoginRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginRequest.class, LoginRequest.Builder.class);
    }

    public static Parser<LoginRequest> PARSER =
        new AbstractParser<LoginRequest>() {
      public LoginRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LoginRequest(input, extensionRegistry);
      }
    };

    @Override
    public Parser<LoginRequest> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Header header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Header getHeader() {
      return header_ == null ? Header.getDefaultInstance() : header_;
    }
    public HeaderOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    private Object preferredServiceFid_;
    public boolean hasPreferredServiceFid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getPreferredServiceFid() {
      Object ref = preferredServiceFid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          preferredServiceFid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getPreferredServiceFidBytes() {
      Object ref = preferredServiceFid_;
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

    private Object destServiceFid_;
    public boolean hasDestServiceFid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getDestServiceFid() {
      Object ref = destServiceFid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          destServiceFid_ = s;
        }
        return s;
      }
    }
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

    private Object fromServiceFid_;
    public boolean hasFromServiceFid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getFromServiceFid() {
      Object ref = fromServiceFid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          fromServiceFid_ = s;
        }
        return s;
      }
    }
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

    private void initFields() {
      header_ = Header.getDefaultInstance();
      preferredServiceFid_ = "";
      destServiceFid_ = "";
      fromServiceFid_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasHeader()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getHeader().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getPreferredServiceFidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDestServiceFidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getFromServiceFidBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getPreferredServiceFidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getDestServiceFidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getFromServiceFidBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(LoginRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

/**
 * Builder for protobuf type {@code boyim.proto.LoginRequest}
 */
public static final class Builder extends
  GeneratedMessage.Builder
   implements BoyimProto.LoginRequestOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto.LoginRequest.class, BoyimProto.LoginRequest.Builder.class);
  }

  Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      GeneratedMessage.BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // This creates the nested header builder eagerly when the message class requires field
    // builders.
    if (BoyimProto.LoginRequest.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }
  @Override
  public BoyimProto.LoginRequest.Builder clear() {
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

  public Descriptors.Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_LoginRequest_descriptor;
  }

  @Override
  public BoyimProto.LoginRequest getDefaultInstanceForType() {
    return BoyimProto.LoginRequest.getDefaultInstance();
  }

  @Override
  public BoyimProto.LoginRequest build() {
    BoyimProto.LoginRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BoyimProto.LoginRequest buildPartial() {
    BoyimProto.LoginRequest result = new BoyimProto.LoginRequest(this);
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
      result.header_ = (BoyimProto.Header) headerBuilder_.build();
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
  public BoyimProto.LoginRequest.Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto.LoginRequest) {
      return mergeFrom((BoyimProto.LoginRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BoyimProto.LoginRequest.Builder mergeFrom(BoyimProto.LoginRequest other) {
    // Merging the default instance changes nothing, so this returns early. The string fields below
    // are overwritten, while the header is merged field by field.
    if (other == BoyimProto.LoginRequest.getDefaultInstance()) return this;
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
  public BoyimProto.LoginRequest.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto.LoginRequest parsedMessage = null;
    try {
      parsedMessage = BoyimProto.LoginRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BoyimProto.LoginRequest) e.getUnfinishedMessage();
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

  private BoyimProto.Header header_ = null;
  private SingleFieldBuilder headerBuilder_;

  @Override
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public BoyimProto.Header getHeader() {
    if (headerBuilder_ == null) {
      return header_ == null ? BoyimProto.Header.getDefaultInstance() : header_;
    } else {
      return (BoyimProto.Header) headerBuilder_.getMessage();
    }
  }
  /**
   * This replaces the whole header, unlike mergeHeader, and marks it present.
   */
  public BoyimProto.LoginRequest.Builder setHeader(BoyimProto.Header value) {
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
  public BoyimProto.LoginRequest.Builder setHeader(
      BoyimProto.Header.Builder builderForValue) {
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
  public BoyimProto.LoginRequest.Builder mergeHeader(BoyimProto.Header value) {
    if (headerBuilder_ == null) {
      // This merges only into a header that is present and not the shared default. Otherwise the
      // incoming value replaces it outright, with no copy.
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          header_ != null &&
          header_ != BoyimProto.Header.getDefaultInstance()) {
        header_ =
          BoyimProto.Header.newBuilder(header_).mergeFrom(value).buildPartial();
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
  public BoyimProto.LoginRequest.Builder clearHeader() {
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
  public BoyimProto.Header.Builder getHeaderBuilder() {
    bitField0_ |= 0x00000001;
    onChanged();
    return (BoyimProto.Header.Builder) getHeaderFieldBuilder().getBuilder();
  }
  @Override
  public BoyimProto.HeaderOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      return (BoyimProto.HeaderOrBuilder) headerBuilder_.getMessageOrBuilder();
    } else {
      return header_ == null ?
          BoyimProto.Header.getDefaultInstance() : header_;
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
  public BoyimProto.LoginRequest.Builder setPreferredServiceFid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    preferredServiceFid_ = value;
    onChanged();
    return this;
  }
  public BoyimProto.LoginRequest.Builder clearPreferredServiceFid() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // This resets to the default instance's value and clears presence, so hasPreferredServiceFid()
    // becomes false.
    preferredServiceFid_ = BoyimProto.LoginRequest.getDefaultInstance().getPreferredServiceFid();
    onChanged();
    return this;
  }
  /**
   * The bytes are stored unchecked. If they are not valid UTF-8, the String getter's decoding may
   * not round-trip.
   */
  public BoyimProto.LoginRequest.Builder setPreferredServiceFidBytes(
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
  public BoyimProto.LoginRequest.Builder setDestServiceFid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    destServiceFid_ = value;
    onChanged();
    return this;
  }
  public BoyimProto.LoginRequest.Builder clearDestServiceFid() {
    bitField0_ = (bitField0_ & ~0x00000004);
    destServiceFid_ = BoyimProto.LoginRequest.getDefaultInstance().getDestServiceFid();
    onChanged();
    return this;
  }
  public BoyimProto.LoginRequest.Builder setDestServiceFidBytes(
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
  public BoyimProto.LoginRequest.Builder setFromServiceFid(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    fromServiceFid_ = value;
    onChanged();
    return this;
  }
  public BoyimProto.LoginRequest.Builder clearFromServiceFid() {
    bitField0_ = (bitField0_ & ~0x00000008);
    fromServiceFid_ = BoyimProto.LoginRequest.getDefaultInstance().getFromServiceFid();
    onChanged();
    return this;
  }
  public BoyimProto.LoginRequest.Builder setFromServiceFidBytes(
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

    static {
      defaultInstance = new LoginRequest(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view of a login response, implemented by the builder. Every has* reports whether a
   * field was set.
   */
  public interface LoginResponseOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    /**
     * code is the one required field; build() fails while hasCode is false.
     */
    public boolean hasCode();
    public int getCode();

    public boolean hasSessionId();
    public String getSessionId();
    public com.google.protobuf.ByteString
        getSessionIdBytes();

    public boolean hasRole();
    public String getRole();
    public com.google.protobuf.ByteString
        getRoleBytes();

    public boolean hasReturnMsg();
    public String getReturnMsg();
    public com.google.protobuf.ByteString
        getReturnMsgBytes();

    public boolean hasServiceGid();
    public String getServiceGid();
    public com.google.protobuf.ByteString
        getServiceGidBytes();

    public boolean hasServiceSiteId();
    public String getServiceSiteId();
    public com.google.protobuf.ByteString
        getServiceSiteIdBytes();

    public boolean hasServiceStationId();
    public String getServiceStationId();
    public com.google.protobuf.ByteString
        getServiceStationIdBytes();

    public boolean hasWaitCount();
    public int getWaitCount();

    public boolean hasOffmsgNum();
    public int getOffmsgNum();

    /**
     * Repeated field: it has no has* method, and an empty list means no entries.
     */
    public com.google.protobuf.ProtocolStringList
        getServeAppsList();
    public int getServeAppsCount();
    public String getServeApps(int index);
    public com.google.protobuf.ByteString
        getServeAppsBytes(int index);
  }

  public static final class LoginResponse extends
      GeneratedMessage
      implements LoginResponseOrBuilder {
    // Use LoginResponse.newBuilder() to construct.
    private LoginResponse(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private LoginResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final LoginResponse defaultInstance;
    public static LoginResponse getDefaultInstance() {
      return defaultInstance;
    }

    public LoginResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private LoginResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              code_ = input.readInt32();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sessionId_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              role_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              returnMsg_ = bs;
              break;
            }
            case 90: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              serviceGid_ = bs;
              break;
            }
            case 98: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              serviceSiteId_ = bs;
              break;
            }
            case 106: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000040;
              serviceStationId_ = bs;
              break;
            }
            case 112: {
              bitField0_ |= 0x00000080;
              waitCount_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0_ |= 0x00000100;
              offmsgNum_ = input.readInt32();
              break;
            }
            case 170: {
              ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                serveApps_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000200;
              }
              serveApps_.add(bs);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
          serveApps_ = serveApps_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_LoginResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginResponse.class, LoginResponse.Builder.class);
    }

    public static Parser<LoginResponse> PARSER =
        new AbstractParser<LoginResponse>() {
      public LoginResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LoginResponse(input, extensionRegistry);
      }
    };

    @Override
    public Parser<LoginResponse> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private int code_;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCode() {
      return code_;
    }

    private Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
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

    private Object role_;
    public boolean hasRole() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getRole() {
      Object ref = role_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          role_ = s;
        }
        return s;
      }
    }
    public ByteString
        getRoleBytes() {
      Object ref = role_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        role_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object returnMsg_;
    public boolean hasReturnMsg() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getReturnMsg() {
      Object ref = returnMsg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          returnMsg_ = s;
        }
        return s;
      }
    }
    public ByteString
        getReturnMsgBytes() {
      Object ref = returnMsg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        returnMsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object serviceGid_;
    public boolean hasServiceGid() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getServiceGid() {
      Object ref = serviceGid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceGid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getServiceGidBytes() {
      Object ref = serviceGid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serviceGid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object serviceSiteId_;
    public boolean hasServiceSiteId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getServiceSiteId() {
      Object ref = serviceSiteId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceSiteId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getServiceSiteIdBytes() {
      Object ref = serviceSiteId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serviceSiteId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object serviceStationId_;
    public boolean hasServiceStationId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getServiceStationId() {
      Object ref = serviceStationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceStationId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getServiceStationIdBytes() {
      Object ref = serviceStationId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serviceStationId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private int waitCount_;
    public boolean hasWaitCount() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getWaitCount() {
      return waitCount_;
    }

    private int offmsgNum_;
    public boolean hasOffmsgNum() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getOffmsgNum() {
      return offmsgNum_;
    }

    private com.google.protobuf.LazyStringList serveApps_;
    public com.google.protobuf.ProtocolStringList
        getServeAppsList() {
      return serveApps_;
    }
    public int getServeAppsCount() {
      return serveApps_.size();
    }
    public String getServeApps(int index) {
      return serveApps_.get(index);
    }
    public ByteString
        getServeAppsBytes(int index) {
      return serveApps_.getByteString(index);
    }

    private void initFields() {
      code_ = 0;
      sessionId_ = "";
      role_ = "";
      returnMsg_ = "";
      serviceGid_ = "";
      serviceSiteId_ = "";
      serviceStationId_ = "";
      waitCount_ = 0;
      offmsgNum_ = 0;
      serveApps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getRoleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getReturnMsgBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(11, getServiceGidBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(12, getServiceSiteIdBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(13, getServiceStationIdBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(14, waitCount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(15, offmsgNum_);
      }
      for (int i = 0; i < serveApps_.size(); i++) {
        output.writeBytes(21, serveApps_.getByteString(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getRoleBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getReturnMsgBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(11, getServiceGidBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(12, getServiceSiteIdBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(13, getServiceStationIdBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(14, waitCount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(15, offmsgNum_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < serveApps_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(serveApps_.getByteString(i));
        }
        size += dataSize;
        size += 2 * getServeAppsList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static LoginResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(LoginResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<BoyimProto.LoginResponse.Builder>
     implements BoyimProto.LoginResponseOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return BoyimProto.internal_static_boyim_proto_LoginResponse_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is initialized on first use and reused after that.
      return BoyimProto.internal_static_boyim_proto_LoginResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoyimProto.LoginResponse.class, BoyimProto.LoginResponse.Builder.class);
    }

    Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }

    public BoyimProto.LoginResponse.Builder clear() {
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

    public BoyimProto.LoginResponse getDefaultInstanceForType() {
      return BoyimProto.LoginResponse.getDefaultInstance();
    }

    public BoyimProto.LoginResponse build() {
      BoyimProto.LoginResponse result = buildPartial();
      // build() rejects a message without code, because that is the only field isInitialized
      // checks. buildPartial() skips this check and may return a message that has no code.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BoyimProto.LoginResponse buildPartial() {
      BoyimProto.LoginResponse result = new BoyimProto.LoginResponse(this);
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
    public BoyimProto.LoginResponse.Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof BoyimProto.LoginResponse) {
        return mergeFrom((BoyimProto.LoginResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto.LoginResponse.Builder mergeFrom(BoyimProto.LoginResponse other) {
      // Merging the default instance changes nothing, so the method returns early without calling
      // onChanged.
      if (other == BoyimProto.LoginResponse.getDefaultInstance()) return this;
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

    public BoyimProto.LoginResponse.Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // The finally block merges whatever was parsed before a failure, and then the exception is
      // rethrown. After an InvalidProtocolBufferException, the builder still holds the fields that
      // were read before the error.
      BoyimProto.LoginResponse parsedMessage = null;
      try {
        parsedMessage = BoyimProto.LoginResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (BoyimProto.LoginResponse) e.getUnfinishedMessage();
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
    public BoyimProto.LoginResponse.Builder setCode(int value) {
      bitField0_ |= 0x00000001;
      code_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder clearCode() {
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
    public BoyimProto.LoginResponse.Builder setSessionId(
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
    public BoyimProto.LoginResponse.Builder clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Clearing restores the default instance's value, not null, so getSessionId keeps returning
      // a string.
      sessionId_ = BoyimProto.LoginResponse.getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder setSessionIdBytes(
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
    public BoyimProto.LoginResponse.Builder setRole(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      role_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder clearRole() {
      bitField0_ = (bitField0_ & ~0x00000004);
      role_ = BoyimProto.LoginResponse.getDefaultInstance().getRole();
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder setRoleBytes(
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
    public BoyimProto.LoginResponse.Builder setReturnMsg(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      returnMsg_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder clearReturnMsg() {
      bitField0_ = (bitField0_ & ~0x00000008);
      returnMsg_ = BoyimProto.LoginResponse.getDefaultInstance().getReturnMsg();
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder setReturnMsgBytes(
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
    public BoyimProto.LoginResponse.Builder setServiceGid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      serviceGid_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder clearServiceGid() {
      bitField0_ = (bitField0_ & ~0x00000010);
      serviceGid_ = BoyimProto.LoginResponse.getDefaultInstance().getServiceGid();
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder setServiceGidBytes(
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
    public BoyimProto.LoginResponse.Builder setServiceSiteId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      serviceSiteId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder clearServiceSiteId() {
      bitField0_ = (bitField0_ & ~0x00000020);
      serviceSiteId_ = BoyimProto.LoginResponse.getDefaultInstance().getServiceSiteId();
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder setServiceSiteIdBytes(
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
    public BoyimProto.LoginResponse.Builder setServiceStationId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
      serviceStationId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder clearServiceStationId() {
      bitField0_ = (bitField0_ & ~0x00000040);
      serviceStationId_ = BoyimProto.LoginResponse.getDefaultInstance().getServiceStationId();
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder setServiceStationIdBytes(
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
    public BoyimProto.LoginResponse.Builder setWaitCount(int value) {
      bitField0_ |= 0x00000080;
      waitCount_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder clearWaitCount() {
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
    public BoyimProto.LoginResponse.Builder setOffmsgNum(int value) {
      bitField0_ |= 0x00000100;
      offmsgNum_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder clearOffmsgNum() {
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
    public BoyimProto.LoginResponse.Builder setServeApps(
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
    public BoyimProto.LoginResponse.Builder addServeApps(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureServeAppsIsMutable();
      serveApps_.add(value);
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder addAllServeApps(
        java.lang.Iterable<String> values) {
      // The list is made mutable before the superclass appends into it.
      ensureServeAppsIsMutable();
      super.addAll(values, serveApps_);
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder clearServeApps() {
      // Resetting to EMPTY drops this builder's copy. Any message already built keeps its own
      // frozen list.
      serveApps_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      bitField0_ = (bitField0_ & ~0x00000200);
      onChanged();
      return this;
    }
    public BoyimProto.LoginResponse.Builder addServeAppsBytes(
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

    static {
      defaultInstance = new LoginResponse(true);
      defaultInstance.initFields();
    }
  }

/**
 * Read access shared by the message and its builder. has* reports whether a field was set; get*
 * returns the default value when it was not.
 */
public interface ServiceReadyResponseOrBuilder extends
    MessageOrBuilder {

  boolean hasCode();
  int getCode();

  boolean hasClientFid();
  String getClientFid();
  ByteString
      getClientFidBytes();

  boolean hasClientLoginClock();
  long getClientLoginClock();

  boolean hasWaitCount();
  int getWaitCount();

  List 
      getClientEntriesList();
  BoyimProto.ClientEntry getClientEntries(int index);
  int getClientEntriesCount();
  List 
      getClientEntriesOrBuilderList();
  BoyimProto.ClientEntryOrBuilder getClientEntriesOrBuilder(
      int index);
}

  public static final class ServiceReadyResponse extends
      GeneratedMessage
      implements ServiceReadyResponseOrBuilder {
    // Use ServiceReadyResponse.newBuilder() to construct.
    private ServiceReadyResponse(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ServiceReadyResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ServiceReadyResponse defaultInstance;
    public static ServiceReadyResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ServiceReadyResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private ServiceReadyResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              code_ = input.readInt32();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              clientFid_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              clientLoginClock_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              waitCount_ = input.readInt32();
              break;
            }
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                clientEntries_ = new ArrayList<ClientEntry>();
                mutable_bitField0_ |= 0x00000010;
              }
              clientEntries_.add(input.readMessage(ClientEntry.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          clientEntries_ = Collections.unmodifiableList(clientEntries_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ServiceReadyResponse.class, ServiceReadyResponse.Builder.class);
    }

    public static Parser<ServiceReadyResponse> PARSER =
        new AbstractParser<ServiceReadyResponse>() {
      public ServiceReadyResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ServiceReadyResponse(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ServiceReadyResponse> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private int code_;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCode() {
      return code_;
    }

    private Object clientFid_;
    public boolean hasClientFid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getClientFid() {
      Object ref = clientFid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientFid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getClientFidBytes() {
      Object ref = clientFid_;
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

    private long clientLoginClock_;
    public boolean hasClientLoginClock() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getClientLoginClock() {
      return clientLoginClock_;
    }

    private int waitCount_;
    public boolean hasWaitCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getWaitCount() {
      return waitCount_;
    }

    private List<ClientEntry> clientEntries_;
    public List<ClientEntry> getClientEntriesList() {
      return clientEntries_;
    }
    public List<? extends ClientEntryOrBuilder> 
        getClientEntriesOrBuilderList() {
      return clientEntries_;
    }
    public int getClientEntriesCount() {
      return clientEntries_.size();
    }
    public ClientEntry getClientEntries(int index) {
      return clientEntries_.get(index);
    }
    public ClientEntryOrBuilder getClientEntriesOrBuilder(
        int index) {
      return clientEntries_.get(index);
    }

    private void initFields() {
      code_ = 0;
      clientFid_ = "";
      clientLoginClock_ = 0L;
      waitCount_ = 0;
      clientEntries_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getClientEntriesCount(); i++) {
        if (!getClientEntries(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getClientFidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, clientLoginClock_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, waitCount_);
      }
      for (int i = 0; i < clientEntries_.size(); i++) {
        output.writeMessage(5, clientEntries_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getClientFidBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, clientLoginClock_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, waitCount_);
      }
      for (int i = 0; i < clientEntries_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(5, clientEntries_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ServiceReadyResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

  /**
   * Builder for ServiceReadyResponse. The repeated clientEntries field lives either in the plain
   * list clientEntries_ or in clientEntriesBuilder_, never both. Once the field builder exists,
   * clientEntries_ is null, so every list method first checks which one holds the entries.
   */
  public static final class Builder extends
      GeneratedMessage.Builder implements
      BoyimProto.ServiceReadyResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoyimProto.ServiceReadyResponse.class, BoyimProto.ServiceReadyResponse.Builder.class);
    }

    Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is set, the field builder is created up front, so the plain-list
     * path is never taken.
     */
    private void maybeForceBuilderInitialization() {
      if (BoyimProto.ServiceReadyResponse.alwaysUseFieldBuilders) {
        getClientEntriesFieldBuilder();
      }
    }

    public BoyimProto.ServiceReadyResponse.Builder clear() {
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

    public Descriptors.Descriptor
        getDescriptorForType() {
      return BoyimProto.internal_static_boyim_proto_ServiceReadyResponse_descriptor;
    }

    public BoyimProto.ServiceReadyResponse getDefaultInstanceForType() {
      return BoyimProto.ServiceReadyResponse.getDefaultInstance();
    }

    /**
     * Throws if code is unset or any entry is uninitialized; buildPartial() skips that check.
     */
    public BoyimProto.ServiceReadyResponse build() {
      BoyimProto.ServiceReadyResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BoyimProto.ServiceReadyResponse buildPartial() {
      BoyimProto.ServiceReadyResponse result = new BoyimProto.ServiceReadyResponse(this);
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

    public BoyimProto.ServiceReadyResponse.Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof BoyimProto.ServiceReadyResponse) {
        return mergeFrom((BoyimProto.ServiceReadyResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto.ServiceReadyResponse.Builder mergeFrom(BoyimProto.ServiceReadyResponse other) {
      // An identity match with the default instance means there is nothing to merge.
      if (other == BoyimProto.ServiceReadyResponse.getDefaultInstance()) return this;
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
              BoyimProto.ServiceReadyResponse.alwaysUseFieldBuilders ?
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

    public BoyimProto.ServiceReadyResponse.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      BoyimProto.ServiceReadyResponse parsedMessage = null;
      try {
        parsedMessage = BoyimProto.ServiceReadyResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // If parsing fails, whatever was read before the error is still merged by the finally
        // block, then the exception is rethrown. The builder can be left partly updated.
        parsedMessage = (BoyimProto.ServiceReadyResponse) e.getUnfinishedMessage();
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
    public BoyimProto.ServiceReadyResponse.Builder setCode(int value) {
      bitField0_ |= 0x00000001;
      code_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.ServiceReadyResponse.Builder clearCode() {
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
    public BoyimProto.ServiceReadyResponse.Builder setClientFid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      clientFid_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.ServiceReadyResponse.Builder clearClientFid() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets to the default instance's value rather than to a literal.
      clientFid_ = BoyimProto.ServiceReadyResponse.getDefaultInstance().getClientFid();
      onChanged();
      return this;
    }
    public BoyimProto.ServiceReadyResponse.Builder setClientFidBytes(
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
    public BoyimProto.ServiceReadyResponse.Builder setClientLoginClock(long value) {
      bitField0_ |= 0x00000004;
      clientLoginClock_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.ServiceReadyResponse.Builder clearClientLoginClock() {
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
    public BoyimProto.ServiceReadyResponse.Builder setWaitCount(int value) {
      bitField0_ |= 0x00000008;
      waitCount_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.ServiceReadyResponse.Builder clearWaitCount() {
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
    public BoyimProto.ClientEntry getClientEntries(int index) {
      if (clientEntriesBuilder_ == null) {
        return (BoyimProto.ClientEntry) clientEntries_.get(index);
      } else {
        return (BoyimProto.ClientEntry) clientEntriesBuilder_.getMessage(index);
      }
    }
    /**
     * null is rejected here on the plain-list path; on the field-builder path the check is left to
     * the field builder.
     */
    public BoyimProto.ServiceReadyResponse.Builder setClientEntries(
        int index, BoyimProto.ClientEntry value) {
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
    public BoyimProto.ServiceReadyResponse.Builder setClientEntries(
        int index, BoyimProto.ClientEntry.Builder builderForValue) {
      if (clientEntriesBuilder_ == null) {
        ensureClientEntriesIsMutable();
        clientEntries_.set(index, builderForValue.build());
        onChanged();
      } else {
        clientEntriesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    public BoyimProto.ServiceReadyResponse.Builder addClientEntries(BoyimProto.ClientEntry value) {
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
    public BoyimProto.ServiceReadyResponse.Builder addClientEntries(
        int index, BoyimProto.ClientEntry value) {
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
    public BoyimProto.ServiceReadyResponse.Builder addClientEntries(
        BoyimProto.ClientEntry.Builder builderForValue) {
      if (clientEntriesBuilder_ == null) {
        ensureClientEntriesIsMutable();
        clientEntries_.add(builderForValue.build());
        onChanged();
      } else {
        clientEntriesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    public BoyimProto.ServiceReadyResponse.Builder addClientEntries(
        int index, BoyimProto.ClientEntry.Builder builderForValue) {
      if (clientEntriesBuilder_ == null) {
        ensureClientEntriesIsMutable();
        clientEntries_.add(index, builderForValue.build());
        onChanged();
      } else {
        clientEntriesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    public BoyimProto.ServiceReadyResponse.Builder addAllClientEntries(
        Iterable values) {
      if (clientEntriesBuilder_ == null) {
        ensureClientEntriesIsMutable();
        AbstractMessageLite.Builder.addAll(values, clientEntries_);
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
    public BoyimProto.ServiceReadyResponse.Builder clearClientEntries() {
      if (clientEntriesBuilder_ == null) {
        clientEntries_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
      } else {
        clientEntriesBuilder_.clear();
      }
      return this;
    }
    public BoyimProto.ServiceReadyResponse.Builder removeClientEntries(int index) {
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
    public BoyimProto.ClientEntry.Builder getClientEntriesBuilder(
        int index) {
      return (BoyimProto.ClientEntry.Builder) getClientEntriesFieldBuilder().getBuilder(index);
    }
    public BoyimProto.ClientEntryOrBuilder getClientEntriesOrBuilder(
        int index) {
      if (clientEntriesBuilder_ == null) {
        return (BoyimProto.ClientEntryOrBuilder) clientEntries_.get(index);  } else {
        return (BoyimProto.ClientEntryOrBuilder) clientEntriesBuilder_.getMessageOrBuilder(index);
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
    public BoyimProto.ClientEntry.Builder addClientEntriesBuilder() {
      return (BoyimProto.ClientEntry.Builder) getClientEntriesFieldBuilder().addBuilder(
          BoyimProto.ClientEntry.getDefaultInstance());
    }
    public BoyimProto.ClientEntry.Builder addClientEntriesBuilder(
        int index) {
      return (BoyimProto.ClientEntry.Builder) getClientEntriesFieldBuilder().addBuilder(
          index, BoyimProto.ClientEntry.getDefaultInstance());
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

    static {
      defaultInstance = new ServiceReadyResponse(true);
      defaultInstance.initFields();
    }
  }

/**
 * Protobuf type {@code boyim.proto.ClientEntry}
 */
public interface ClientEntryOrBuilder
    extends MessageOrBuilder {

  /**
   * These read the same on a built ClientEntry and on its builder.
   */
  boolean hasClientFid();
  String getClientFid();
  ByteString
      getClientFidBytes();

  boolean hasStartClock();
  long getStartClock();
}

  public static final class ClientEntry extends
      GeneratedMessage
      implements ClientEntryOrBuilder {
    // Use ClientEntry.newBuilder() to construct.
    private ClientEntry(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ClientEntry(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ClientEntry defaultInstance;
    public static ClientEntry getDefaultInstance() {
      return defaultInstance;
    }

    public ClientEntry getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private ClientEntry(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              clientFid_ = bs;
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              startClock_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ClientEntry_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ClientEntry.class, ClientEntry.Builder.class);
    }

    public static Parser<ClientEntry> PARSER =
        new AbstractParser<ClientEntry>() {
      public ClientEntry parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ClientEntry(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ClientEntry> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Object clientFid_;
    public boolean hasClientFid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getClientFid() {
      Object ref = clientFid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientFid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getClientFidBytes() {
      Object ref = clientFid_;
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

    private long startClock_;
    public boolean hasStartClock() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getStartClock() {
      return startClock_;
    }

    private void initFields() {
      clientFid_ = "";
      startClock_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasClientFid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasStartClock()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getClientFidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, startClock_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getClientFidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, startClock_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ClientEntry prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

/**
 * Protobuf type {@code boyim.proto.ClientEntry}
 */
public static final class Builder extends
    GeneratedMessage.Builder
   implements BoyimProto.ClientEntryOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto.ClientEntry.class, BoyimProto.ClientEntry.Builder.class);
  }

  Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      GeneratedMessage.BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // ClientEntry has no message-typed fields, so there is no field builder to create up front.
    if (BoyimProto.ClientEntry.alwaysUseFieldBuilders) {
    }
  }
  @Override
  public BoyimProto.ClientEntry.Builder clear() {
    super.clear();
    clientFid_ = "";
    // Presence bits: 0x1 clientFid, 0x2 startClock. Each value is reset and its bit dropped.
    bitField0_ = (bitField0_ & ~0x00000001);
    startClock_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_ClientEntry_descriptor;
  }

  @Override
  public BoyimProto.ClientEntry getDefaultInstanceForType() {
    return BoyimProto.ClientEntry.getDefaultInstance();
  }

  @Override
  public BoyimProto.ClientEntry build() {
    BoyimProto.ClientEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BoyimProto.ClientEntry buildPartial() {
    BoyimProto.ClientEntry result = new BoyimProto.ClientEntry(this);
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
  public BoyimProto.ClientEntry.Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto.ClientEntry) {
      return mergeFrom((BoyimProto.ClientEntry)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BoyimProto.ClientEntry.Builder mergeFrom(BoyimProto.ClientEntry other) {
    // Merging the default instance is a no-op and is skipped by an identity check.
    if (other == BoyimProto.ClientEntry.getDefaultInstance()) return this;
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
  public BoyimProto.ClientEntry.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto.ClientEntry parsedMessage = null;
    try {
      // After a parse error, the fields already read are merged in the finally block and then the
      // exception is rethrown, so the builder may be partly updated.
      parsedMessage = BoyimProto.ClientEntry.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BoyimProto.ClientEntry) e.getUnfinishedMessage();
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
  public BoyimProto.ClientEntry.Builder setClientFid(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    clientFid_ = value;
    onChanged();
    return this;
  }
  public BoyimProto.ClientEntry.Builder clearClientFid() {
    bitField0_ = (bitField0_ & ~0x00000001);
    clientFid_ = BoyimProto.ClientEntry.getDefaultInstance().getClientFid();
    onChanged();
    return this;
  }
  public BoyimProto.ClientEntry.Builder setClientFidBytes(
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
  public BoyimProto.ClientEntry.Builder setStartClock(long value) {
    // startClock_ defaults to 0L, so hasStartClock() is the only way to tell an explicit 0 from an
    // unset value.
    bitField0_ |= 0x00000002;
    startClock_ = value;
    onChanged();
    return this;
  }
  public BoyimProto.ClientEntry.Builder clearStartClock() {
    bitField0_ = (bitField0_ & ~0x00000002);
    startClock_ = 0L;
    onChanged();
    return this;
  }
}

    static {
      defaultInstance = new ClientEntry(true);
      defaultInstance.initFields();
    }
  }

/**
 * Read view shared by the message and its builder; presence is reported separately from value.
 */
public interface ChatReadyRequestOrBuilder
     extends MessageOrBuilder {

  boolean hasHeader();
  BoyimProto.Header getHeader();
  BoyimProto.HeaderOrBuilder getHeaderOrBuilder();

  boolean hasSessionId();
  java.lang.String getSessionId();
  ByteString
      getSessionIdBytes();

  boolean hasClientInfo();
  java.lang.String getClientInfo();
  ByteString
      getClientInfoBytes();
}

  public static final class ChatReadyRequest extends
      GeneratedMessage
      implements ChatReadyRequestOrBuilder {
    // Use ChatReadyRequest.newBuilder() to construct.
    private ChatReadyRequest(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ChatReadyRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ChatReadyRequest defaultInstance;
    public static ChatReadyRequest getDefaultInstance() {
      return defaultInstance;
    }

    public ChatReadyRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private ChatReadyRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Header.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sessionId_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              clientInfo_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatReadyRequest.class, ChatReadyRequest.Builder.class);
    }

    public static Parser<ChatReadyRequest> PARSER =
        new AbstractParser<ChatReadyRequest>() {
      public ChatReadyRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ChatReadyRequest(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ChatReadyRequest> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Header header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Header getHeader() {
      return header_ == null ? Header.getDefaultInstance() : header_;
    }
    public HeaderOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    private Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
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

    private Object clientInfo_;
    public boolean hasClientInfo() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getClientInfo() {
      Object ref = clientInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientInfo_ = s;
        }
        return s;
      }
    }
    public ByteString
        getClientInfoBytes() {
      Object ref = clientInfo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        clientInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      header_ = Header.getDefaultInstance();
      sessionId_ = "";
      clientInfo_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasHeader()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasClientInfo()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getHeader().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getClientInfoBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getClientInfoBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ChatReadyRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

public static final class Builder extends
    GeneratedMessage.Builder
   implements BoyimProto.ChatReadyRequestOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyRequest_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto.ChatReadyRequest.class, BoyimProto.ChatReadyRequest.Builder.class);
  }

  Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      GeneratedMessage.BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // When the flag is set, the header builder exists from construction on.
    if (BoyimProto.ChatReadyRequest.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }
  public BoyimProto.ChatReadyRequest.Builder clear() {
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

  public Descriptors.Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyRequest_descriptor;
  }

  public BoyimProto.ChatReadyRequest getDefaultInstanceForType() {
    return BoyimProto.ChatReadyRequest.getDefaultInstance();
  }

  public BoyimProto.ChatReadyRequest build() {
    BoyimProto.ChatReadyRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public BoyimProto.ChatReadyRequest buildPartial() {
    BoyimProto.ChatReadyRequest result = new BoyimProto.ChatReadyRequest(this);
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
      result.header_ = (BoyimProto.Header) headerBuilder_.build();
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

  public BoyimProto.ChatReadyRequest.Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto.ChatReadyRequest) {
      return mergeFrom((BoyimProto.ChatReadyRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BoyimProto.ChatReadyRequest.Builder mergeFrom(BoyimProto.ChatReadyRequest other) {
    // Merging the default instance returns at once, without even calling onChanged.
    if (other == BoyimProto.ChatReadyRequest.getDefaultInstance()) return this;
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

  public BoyimProto.ChatReadyRequest.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto.ChatReadyRequest parsedMessage = null;
    try {
      parsedMessage = BoyimProto.ChatReadyRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error, the fields read before the failure are still merged by the finally
      // block, then the exception propagates.
      parsedMessage = (BoyimProto.ChatReadyRequest) e.getUnfinishedMessage();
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

  private BoyimProto.Header header_ = null;
  private SingleFieldBuilder headerBuilder_;
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public BoyimProto.Header getHeader() {
    if (headerBuilder_ == null) {
      return header_ == null ? BoyimProto.Header.getDefaultInstance() : header_;
    } else {
      return (BoyimProto.Header) headerBuilder_.getMessage();
    }
  }
  /**
   * The null check here covers only the path without a nested builder.
   */
  public BoyimProto.ChatReadyRequest.Builder setHeader(BoyimProto.Header value) {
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
  public BoyimProto.ChatReadyRequest.Builder setHeader(
      BoyimProto.Header.Builder builderForValue) {
    if (headerBuilder_ == null) {
      header_ = builderForValue.build();
      onChanged();
    } else {
      headerBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public BoyimProto.ChatReadyRequest.Builder mergeHeader(BoyimProto.Header value) {
    // Merges field by field only into a header already set to a non-default value; otherwise value
    // simply replaces it.
    if (headerBuilder_ == null) {
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          header_ != null &&
          header_ != BoyimProto.Header.getDefaultInstance()) {
        header_ =
          BoyimProto.Header.newBuilder(header_).mergeFrom(value).buildPartial();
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
  public BoyimProto.ChatReadyRequest.Builder clearHeader() {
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
  public BoyimProto.Header.Builder getHeaderBuilder() {
    bitField0_ |= 0x00000001;
    onChanged();
    return (BoyimProto.Header.Builder) getHeaderFieldBuilder().getBuilder();
  }
  public BoyimProto.HeaderOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      return (BoyimProto.HeaderOrBuilder) headerBuilder_.getMessageOrBuilder();
    } else {
      return header_ == null ?
          BoyimProto.Header.getDefaultInstance() : header_;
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
  public BoyimProto.ChatReadyRequest.Builder setSessionId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }
  public BoyimProto.ChatReadyRequest.Builder clearSessionId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // Resets to the default instance's value, not necessarily "".
    sessionId_ = BoyimProto.ChatReadyRequest.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }
  public BoyimProto.ChatReadyRequest.Builder setSessionIdBytes(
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
  public BoyimProto.ChatReadyRequest.Builder setClientInfo(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
    clientInfo_ = value;
    onChanged();
    return this;
  }
  public BoyimProto.ChatReadyRequest.Builder clearClientInfo() {
    bitField0_ = (bitField0_ & ~0x00000004);
    clientInfo_ = BoyimProto.ChatReadyRequest.getDefaultInstance().getClientInfo();
    onChanged();
    return this;
  }
  public BoyimProto.ChatReadyRequest.Builder setClientInfoBytes(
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

    static {
      defaultInstance = new ChatReadyRequest(true);
      defaultInstance.initFields();
    }
  }

/**
 * Protobuf type {@code boyim.proto.ChatReadyResponse}
 */
public interface ChatReadyResponseOrBuilder
    extends MessageOrBuilder {

  /**
   * The message and its builder both implement these, so reading code can take either. hasX()
   * reports presence apart from the value.
   */
  boolean hasHeader();
  BoyimProto.Header getHeader();
  BoyimProto.HeaderOrBuilder getHeaderOrBuilder();

  boolean hasSessionId();
  String getSessionId();
  ByteString
      getSessionIdBytes();

  boolean hasCode();
  int getCode();

  boolean hasServiceInfo();
  String getServiceInfo();
  ByteString
      getServiceInfoBytes();
}

  public static final class ChatReadyResponse extends
      GeneratedMessage
      implements ChatReadyResponseOrBuilder {
    // Use ChatReadyResponse.newBuilder() to construct.
    private ChatReadyResponse(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ChatReadyResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ChatReadyResponse defaultInstance;
    public static ChatReadyResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ChatReadyResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private ChatReadyResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Header.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sessionId_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              code_ = input.readInt32();
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              serviceInfo_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatReadyResponse.class, ChatReadyResponse.Builder.class);
    }

    public static Parser<ChatReadyResponse> PARSER =
        new AbstractParser<ChatReadyResponse>() {
      public ChatReadyResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ChatReadyResponse(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ChatReadyResponse> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Header header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Header getHeader() {
      return header_ == null ? Header.getDefaultInstance() : header_;
    }
    public HeaderOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    private Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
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

    private int code_;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getCode() {
      return code_;
    }

    private Object serviceInfo_;
    public boolean hasServiceInfo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getServiceInfo() {
      Object ref = serviceInfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceInfo_ = s;
        }
        return s;
      }
    }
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

    private void initFields() {
      header_ = Header.getDefaultInstance();
      sessionId_ = "";
      code_ = 0;
      serviceInfo_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasHeader()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getHeader().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, code_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getServiceInfoBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, code_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getServiceInfoBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ChatReadyResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ChatReadyResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

/**
 * Protobuf type {@code boyim.proto.ChatReadyResponse}
 */
public static final class Builder extends
    GeneratedMessage.Builder
   implements BoyimProto.ChatReadyResponseOrBuilder {
  public static final Descriptors.Descriptor
      getDescriptor() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BoyimProto.ChatReadyResponse.class, BoyimProto.ChatReadyResponse.Builder.class);
  }

  Builder() {
    maybeForceBuilderInitialization();
  }

  private Builder(
      GeneratedMessage.BuilderParent parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // With alwaysUseFieldBuilders set, the header field builder is created now rather than on the
    // first getHeaderBuilder() call.
    if (BoyimProto.ChatReadyResponse.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }
  @Override
  public BoyimProto.ChatReadyResponse.Builder clear() {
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

  public Descriptors.Descriptor
      getDescriptorForType() {
    return BoyimProto.internal_static_boyim_proto_ChatReadyResponse_descriptor;
  }

  @Override
  public BoyimProto.ChatReadyResponse getDefaultInstanceForType() {
    return BoyimProto.ChatReadyResponse.getDefaultInstance();
  }

  @Override
  public BoyimProto.ChatReadyResponse build() {
    BoyimProto.ChatReadyResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BoyimProto.ChatReadyResponse buildPartial() {
    BoyimProto.ChatReadyResponse result = new BoyimProto.ChatReadyResponse(this);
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
      result.header_ = (BoyimProto.Header) headerBuilder_.build();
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
  public BoyimProto.ChatReadyResponse.Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof BoyimProto.ChatReadyResponse) {
      return mergeFrom((BoyimProto.ChatReadyResponse)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public BoyimProto.ChatReadyResponse.Builder mergeFrom(BoyimProto.ChatReadyResponse other) {
    // The default instance has no fields set, so merging it would change nothing and is skipped by
    // an identity check.
    if (other == BoyimProto.ChatReadyResponse.getDefaultInstance()) return this;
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
  public BoyimProto.ChatReadyResponse.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    BoyimProto.ChatReadyResponse parsedMessage = null;
    try {
      // On a parse error, the fields read before the failure are still merged in the finally block
      // before the exception is rethrown. The builder can therefore be left partly updated.
      parsedMessage = BoyimProto.ChatReadyResponse.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (BoyimProto.ChatReadyResponse) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  private BoyimProto.Header header_ = null;
  private SingleFieldBuilder headerBuilder_;
  @Override
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public BoyimProto.Header getHeader() {
    if (headerBuilder_ == null) {
      // A null header_ means no header was set. Callers get the default instance, never null.
      return header_ == null ? BoyimProto.Header.getDefaultInstance() : header_;
    } else {
      return (BoyimProto.Header) headerBuilder_.getMessage();
    }
  }
  public BoyimProto.ChatReadyResponse.Builder setHeader(BoyimProto.Header value) {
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
  public BoyimProto.ChatReadyResponse.Builder setHeader(
      BoyimProto.Header.Builder builderForValue) {
    if (headerBuilder_ == null) {
      header_ = builderForValue.build();
      onChanged();
    } else {
      headerBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public BoyimProto.ChatReadyResponse.Builder mergeHeader(BoyimProto.Header value) {
    if (headerBuilder_ == null) {
      // A merge happens only when a non-default header is already present. Otherwise value
      // replaces the field outright.
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          header_ != null &&
          header_ != BoyimProto.Header.getDefaultInstance()) {
        header_ =
          BoyimProto.Header.newBuilder(header_).mergeFrom(value).buildPartial();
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
  public BoyimProto.ChatReadyResponse.Builder clearHeader() {
    if (headerBuilder_ == null) {
      header_ = null;
      onChanged();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  public BoyimProto.Header.Builder getHeaderBuilder() {
    // This marks the header present even if nothing is then set on the returned builder, so
    // hasHeader() becomes true.
    bitField0_ |= 0x00000001;
    onChanged();
    return (BoyimProto.Header.Builder) getHeaderFieldBuilder().getBuilder();
  }
  @Override
  public BoyimProto.HeaderOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      return (BoyimProto.HeaderOrBuilder) headerBuilder_.getMessageOrBuilder();
    } else {
      return header_ == null ?
          BoyimProto.Header.getDefaultInstance() : header_;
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
  public BoyimProto.ChatReadyResponse.Builder setSessionId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
    sessionId_ = value;
    onChanged();
    return this;
  }
  public BoyimProto.ChatReadyResponse.Builder clearSessionId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    // This resets to the default instance's value and clears presence, so hasSessionId() is false.
    sessionId_ = BoyimProto.ChatReadyResponse.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }
  public BoyimProto.ChatReadyResponse.Builder setSessionIdBytes(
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
  public BoyimProto.ChatReadyResponse.Builder setCode(int value) {
    // code_ defaults to 0, so only the presence bit tells an explicit 0 apart from an unset code.
    bitField0_ |= 0x00000004;
    code_ = value;
    onChanged();
    return this;
  }
  public BoyimProto.ChatReadyResponse.Builder clearCode() {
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
  public BoyimProto.ChatReadyResponse.Builder setServiceInfo(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
    serviceInfo_ = value;
    onChanged();
    return this;
  }
  public BoyimProto.ChatReadyResponse.Builder clearServiceInfo() {
    bitField0_ = (bitField0_ & ~0x00000008);
    serviceInfo_ = BoyimProto.ChatReadyResponse.getDefaultInstance().getServiceInfo();
    onChanged();
    return this;
  }
  public BoyimProto.ChatReadyResponse.Builder setServiceInfoBytes(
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

    static {
      defaultInstance = new ChatReadyResponse(true);
      defaultInstance.initFields();
    }
  }

/**
 * Read access to ChatMessage fields. Each has* method reports whether a field was set, and string
 * fields also expose raw UTF-8 bytes.
 */
public interface ChatMessageOrBuilder
    extends MessageOrBuilder {

  boolean hasHeader();
  BoyimProto.Header getHeader();
  BoyimProto.HeaderOrBuilder getHeaderOrBuilder();

  boolean hasSessionId();
  String getSessionId();
  ByteString
      getSessionIdBytes();

  boolean hasSeqId();
  long getSeqId();

  boolean hasType();
  String getType();
  ByteString
      getTypeBytes();

  boolean hasMsg();
  String getMsg();
  ByteString
      getMsgBytes();

  boolean hasSessionType();
  int getSessionType();
}

  public static final class ChatMessage extends
      GeneratedMessage
      implements ChatMessageOrBuilder {
    // Use ChatMessage.newBuilder() to construct.
    private ChatMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ChatMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ChatMessage defaultInstance;
    public static ChatMessage getDefaultInstance() {
      return defaultInstance;
    }

    public ChatMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private ChatMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Header.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sessionId_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              seqId_ = input.readInt64();
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              type_ = bs;
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              msg_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              sessionType_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ChatMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatMessage.class, ChatMessage.Builder.class);
    }

    public static Parser<ChatMessage> PARSER =
        new AbstractParser<ChatMessage>() {
      public ChatMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ChatMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ChatMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Header header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Header getHeader() {
      return header_ == null ? Header.getDefaultInstance() : header_;
    }
    public HeaderOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    private Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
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

    private long seqId_;
    public boolean hasSeqId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getSeqId() {
      return seqId_;
    }

    private Object type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getType() {
      Object ref = type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          type_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTypeBytes() {
      Object ref = type_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        type_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object msg_;
    public boolean hasMsg() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getMsg() {
      Object ref = msg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msg_ = s;
        }
        return s;
      }
    }
    public ByteString
        getMsgBytes() {
      Object ref = msg_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        msg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private int sessionType_;
    public boolean hasSessionType() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getSessionType() {
      return sessionType_;
    }

    private void initFields() {
      header_ = Header.getDefaultInstance();
      sessionId_ = "";
      seqId_ = 0L;
      type_ = "";
      msg_ = "";
      sessionType_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasHeader()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSeqId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMsg()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getHeader().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, seqId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getTypeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getMsgBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, sessionType_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, seqId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getTypeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getMsgBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, sessionType_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ChatMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ChatMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ChatMessageOrBuilder {
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BoyimProto.internal_static_boyim_proto_ChatMessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChatMessage.class, ChatMessage.Builder.class);
      }

      // Construct using ChatMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getHeaderFieldBuilder();
        }
      }

      public Builder clear() {
        super.clear();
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
        type_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        msg_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        sessionType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public ChatMessage getDefaultInstanceForType() {
        return ChatMessage.getDefaultInstance();
      }

      public ChatMessage build() {
        ChatMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ChatMessage buildPartial() {
        ChatMessage result = new ChatMessage(this);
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
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.seqId_ = seqId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.msg_ = msg_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.sessionType_ = sessionType_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(ChatMessage other) {
        if (other == ChatMessage.getDefaultInstance()) return this;
        if (other.hasHeader()) {
          mergeHeader(other.getHeader());
        }
        if (other.hasSessionId()) {
          bitField0_ |= 0x00000002;
          sessionId_ = other.sessionId_;
          onChanged();
        }
        if (other.hasSeqId()) {
          setSeqId(other.getSeqId());
        }
        if (other.hasType()) {
          bitField0_ |= 0x00000008;
          type_ = other.type_;
          onChanged();
        }
        if (other.hasMsg()) {
          bitField0_ |= 0x00000010;
          msg_ = other.msg_;
          onChanged();
        }
        if (other.hasSessionType()) {
          setSessionType(other.getSessionType());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      private int bitField0_;

      private Header header_ = null;
      private SingleFieldBuilder<
          Header, Header.Builder, HeaderOrBuilder> headerBuilder_;
      public boolean hasHeader() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Header getHeader() {
        if (headerBuilder_ == null) {
          return header_ == null ? Header.getDefaultInstance() : header_;
        } else {
          return headerBuilder_.getMessage();
        }
      }
      public Builder setHeader(Header value) {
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
      public Builder mergeHeader(Header value) {
        if (headerBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              header_ != null &&
              header_ != Header.getDefaultInstance()) {
            header_ =
              Header.newBuilder(header_).mergeFrom(value).buildPartial();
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
      public Builder clearHeader() {
        if (headerBuilder_ == null) {
          header_ = null;
          onChanged();
        } else {
          headerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      public Header.Builder getHeaderBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getHeaderFieldBuilder().getBuilder();
      }
      public HeaderOrBuilder getHeaderOrBuilder() {
        if (headerBuilder_ != null) {
          return headerBuilder_.getMessageOrBuilder();
        } else {
          return header_ == null ? Header.getDefaultInstance() : header_;
        }
      }
      private SingleFieldBuilder<
          Header, Header.Builder, HeaderOrBuilder> 
          getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
          headerBuilder_ = new SingleFieldBuilder<
              Header, Header.Builder, HeaderOrBuilder>(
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
      public ByteString
          getSessionIdBytes() {
        Object ref = sessionId_;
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
      public Builder setSessionId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        sessionId_ = value;
        onChanged();
        return this;
      }
      public Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionId_ = getDefaultInstance().getSessionId();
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
      public Builder setSeqId(long value) {
        bitField0_ |= 0x00000004;
        seqId_ = value;
        onChanged();
        return this;
      }
      public Builder clearSeqId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        seqId_ = 0L;
        onChanged();
        return this;
      }

      private Object type_ = "";
      public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getType() {
        Object ref = type_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            type_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTypeBytes() {
        Object ref = type_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          type_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setType(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        type_ = value;
        onChanged();
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = getDefaultInstance().getType();
        onChanged();
        return this;
      }

      private Object msg_ = "";
      public boolean hasMsg() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getMsg() {
        Object ref = msg_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            msg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getMsgBytes() {
        Object ref = msg_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          msg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setMsg(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        msg_ = value;
        onChanged();
        return this;
      }
      public Builder clearMsg() {
        bitField0_ = (bitField0_ & ~0x00000010);
        msg_ = getDefaultInstance().getMsg();
        onChanged();
        return this;
      }

      private int sessionType_ ;
      public boolean hasSessionType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getSessionType() {
        return sessionType_;
      }
      public Builder setSessionType(int value) {
        bitField0_ |= 0x00000020;
        sessionType_ = value;
        onChanged();
        return this;
      }
      public Builder clearSessionType() {
        bitField0_ = (bitField0_ & ~0x00000020);
        sessionType_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new ChatMessage(true);
      defaultInstance.initFields();
    }
  }

/**
 * Read access shared by ChatMessageAck and its builder; the repeated seqIds has list, count and
 * index getters.
 */
public interface ChatMessageAckOrBuilder
    extends MessageOrBuilder {

  boolean hasHeader();
  BoyimProto.Header getHeader();
  BoyimProto.HeaderOrBuilder getHeaderOrBuilder();

  boolean hasSessionId();
  String getSessionId();
  ByteString
      getSessionIdBytes();

  List<Long> getSeqIdsList();
  int getSeqIdsCount();
  long getSeqIds(int index);
}

  public static final class ChatMessageAck extends
      GeneratedMessage
      implements ChatMessageAckOrBuilder {
    // Use ChatMessageAck.newBuilder() to construct.
    private ChatMessageAck(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ChatMessageAck(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ChatMessageAck defaultInstance;
    public static ChatMessageAck getDefaultInstance() {
      return defaultInstance;
    }

    public ChatMessageAck getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private ChatMessageAck(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Header.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sessionId_ = bs;
              break;
            }
            case 24: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                seqIds_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000004;
              }
              seqIds_.add(input.readInt64());
              break;
            }
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                seqIds_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                seqIds_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          seqIds_ = Collections.unmodifiableList(seqIds_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ChatMessageAck.class, ChatMessageAck.Builder.class);
    }

    public static Parser<ChatMessageAck> PARSER =
        new AbstractParser<ChatMessageAck>() {
      public ChatMessageAck parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ChatMessageAck(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ChatMessageAck> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Header header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Header getHeader() {
      return header_ == null ? Header.getDefaultInstance() : header_;
    }
    public HeaderOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    private Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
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

    private List<Long> seqIds_;
    public List<Long>
        getSeqIdsList() {
      return seqIds_;
    }
    public int getSeqIdsCount() {
      return seqIds_.size();
    }
    public long getSeqIds(int index) {
      return seqIds_.get(index);
    }

    private void initFields() {
      header_ = Header.getDefaultInstance();
      sessionId_ = "";
      seqIds_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasHeader()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getHeader().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSessionIdBytes());
      }
      for (int i = 0; i < seqIds_.size(); i++) {
        output.writeInt64(3, seqIds_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSessionIdBytes());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < seqIds_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(seqIds_.get(i));
        }
        size += dataSize;
        size += 1 * getSeqIdsList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ChatMessageAck prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

  /**
   * Builder for ChatMessageAck. In bitField0_, bit 0x1 marks header as set and 0x2 marks sessionId
   * as set. Bit 0x4 marks seqIds_ as a list this builder owns and may change in place.
   */
  public static final class Builder extends
      GeneratedMessage.Builder<BoyimProto.ChatMessageAck.Builder>
     implements BoyimProto.ChatMessageAckOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BoyimProto.internal_static_boyim_proto_ChatMessageAck_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoyimProto.ChatMessageAck.class, BoyimProto.ChatMessageAck.Builder.class);
    }

    Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When alwaysUseFieldBuilders is on, the header field builder is created up front rather
      // than on first nested access.
      if (BoyimProto.ChatMessageAck.alwaysUseFieldBuilders) {
        getHeaderFieldBuilder();
      }
    }
    /**
     * Resets every field and all three bits, so build() fails until header and sessionId are set
     * again.
     */
    public BoyimProto.ChatMessageAck.Builder clear() {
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

    public Descriptors.Descriptor
        getDescriptorForType() {
      return BoyimProto.internal_static_boyim_proto_ChatMessageAck_descriptor;
    }

    public BoyimProto.ChatMessageAck getDefaultInstanceForType() {
      return BoyimProto.ChatMessageAck.getDefaultInstance();
    }

    public BoyimProto.ChatMessageAck build() {
      BoyimProto.ChatMessageAck result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BoyimProto.ChatMessageAck buildPartial() {
      BoyimProto.ChatMessageAck result = new BoyimProto.ChatMessageAck(this);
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

    public BoyimProto.ChatMessageAck.Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof BoyimProto.ChatMessageAck) {
        return mergeFrom((BoyimProto.ChatMessageAck)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto.ChatMessageAck.Builder mergeFrom(BoyimProto.ChatMessageAck other) {
      // The default instance carries nothing to merge.
      if (other == BoyimProto.ChatMessageAck.getDefaultInstance()) return this;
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

    public BoyimProto.ChatMessageAck.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      BoyimProto.ChatMessageAck parsedMessage = null;
      try {
        // Whatever was read before a parse error is still merged in the finally block before the
        // exception propagates, so the builder can hold partial data after a failure.
        parsedMessage = BoyimProto.ChatMessageAck.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BoyimProto.ChatMessageAck) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private BoyimProto.Header header_ = null;
    private SingleFieldBuilder<
        BoyimProto.Header, BoyimProto.Header.Builder, BoyimProto.HeaderOrBuilder> headerBuilder_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public BoyimProto.Header getHeader() {
      if (headerBuilder_ == null) {
        // An unset header reads as the default instance, never null.
        return header_ == null ? BoyimProto.Header.getDefaultInstance() : header_;
      } else {
        return headerBuilder_.getMessage();
      }
    }
    public BoyimProto.ChatMessageAck.Builder setHeader(BoyimProto.Header value) {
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
    public BoyimProto.ChatMessageAck.Builder setHeader(
        BoyimProto.Header.Builder builderForValue) {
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
    public BoyimProto.ChatMessageAck.Builder mergeHeader(BoyimProto.Header value) {
      if (headerBuilder_ == null) {
        // Merges field by field only into an existing non-default header; otherwise value replaces
        // it outright.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            header_ != null &&
            header_ != BoyimProto.Header.getDefaultInstance()) {
          header_ =
            BoyimProto.Header.newBuilder(header_).mergeFrom(value).buildPartial();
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
    public BoyimProto.ChatMessageAck.Builder clearHeader() {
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
    public BoyimProto.Header.Builder getHeaderBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return getHeaderFieldBuilder().getBuilder();
    }
    public BoyimProto.HeaderOrBuilder getHeaderOrBuilder() {
      if (headerBuilder_ != null) {
        return headerBuilder_.getMessageOrBuilder();
      } else {
        return header_ == null ? BoyimProto.Header.getDefaultInstance() : header_;
      }
    }
    private SingleFieldBuilder<
        BoyimProto.Header, BoyimProto.Header.Builder, BoyimProto.HeaderOrBuilder> 
        getHeaderFieldBuilder() {
      if (headerBuilder_ == null) {
        // Once the field builder exists it owns the header value. header_ is nulled so all reads
        // go through headerBuilder_.
        headerBuilder_ = new SingleFieldBuilder<
            BoyimProto.Header, BoyimProto.Header.Builder, BoyimProto.HeaderOrBuilder>(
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
    public BoyimProto.ChatMessageAck.Builder setSessionId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.ChatMessageAck.Builder clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets to the default instance's value rather than null, so the getters never return null.
      sessionId_ = BoyimProto.ChatMessageAck.getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    public BoyimProto.ChatMessageAck.Builder setSessionIdBytes(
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
    public BoyimProto.ChatMessageAck.Builder setSeqIds(
        int index, long value) {
      ensureSeqIdsIsMutable();
      seqIds_.set(index, value);
      onChanged();
      return this;
    }
    public BoyimProto.ChatMessageAck.Builder addSeqIds(long value) {
      ensureSeqIdsIsMutable();
      seqIds_.add(value);
      onChanged();
      return this;
    }
    public BoyimProto.ChatMessageAck.Builder addAllSeqIds(
        Iterable<? extends Long> values) {
      ensureSeqIdsIsMutable();
      AbstractMessageLite.Builder.addAll(values, seqIds_);
      onChanged();
      return this;
    }
    public BoyimProto.ChatMessageAck.Builder clearSeqIds() {
      seqIds_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000004);
      onChanged();
      return this;
    }
  }

    static {
      defaultInstance = new ChatMessageAck(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view shared by the message and its builder. Each has method reports presence, and getters
   * return defaults when a field is absent.
   */
  public interface FunctionMessageOrBuilder
      extends MessageOrBuilder {

    boolean hasHeader();
    BoyimProto.Header getHeader();
    BoyimProto.HeaderOrBuilder getHeaderOrBuilder();

    boolean hasSessionId();
    java.lang.String getSessionId();
    ByteString
        getSessionIdBytes();

    boolean hasSeqId();
    long getSeqId();

    boolean hasFunction();
    java.lang.String getFunction();
    ByteString
        getFunctionBytes();
  }

  public static final class FunctionMessage extends
      GeneratedMessage
      implements FunctionMessageOrBuilder {
    // Use FunctionMessage.newBuilder() to construct.
    private FunctionMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FunctionMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final FunctionMessage defaultInstance;
    public static FunctionMessage getDefaultInstance() {
      return defaultInstance;
    }

    public FunctionMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private FunctionMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Header.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sessionId_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              seqId_ = input.readInt64();
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              function_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FunctionMessage.class, FunctionMessage.Builder.class);
    }

    public static Parser<FunctionMessage> PARSER =
        new AbstractParser<FunctionMessage>() {
      public FunctionMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FunctionMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FunctionMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Header header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Header getHeader() {
      return header_ == null ? Header.getDefaultInstance() : header_;
    }
    public HeaderOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    private Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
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

    private long seqId_;
    public boolean hasSeqId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getSeqId() {
      return seqId_;
    }

    private Object function_;
    public boolean hasFunction() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getFunction() {
      Object ref = function_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          function_ = s;
        }
        return s;
      }
    }
    public ByteString
        getFunctionBytes() {
      Object ref = function_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        function_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      header_ = Header.getDefaultInstance();
      sessionId_ = "";
      seqId_ = 0L;
      function_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasHeader()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSeqId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasFunction()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getHeader().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, seqId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getFunctionBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, seqId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getFunctionBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FunctionMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

  /**
   * Builder for {@code boyim.proto.FunctionMessage}
   */
  public static final class Builder extends
      GeneratedMessage.Builder implements
      BoyimProto.FunctionMessageOrBuilder {
    /**
     * Presence bits in bitField0_: 0x1 header, 0x2 sessionId, 0x4 seqId, 0x8 function. A field
     * counts as set by its bit alone, so an empty string or 0 with the bit on is still present.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessage_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoyimProto.FunctionMessage.class, BoyimProto.FunctionMessage.Builder.class);
    }

    Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * When alwaysUseFieldBuilders is on, the header builder is created at once, so the header
     * lives in headerBuilder_ from the start and header_ stays null.
     */
    private void maybeForceBuilderInitialization() {
      if (BoyimProto.FunctionMessage.alwaysUseFieldBuilders) {
        getHeaderFieldBuilder();
      }
    }
    public BoyimProto.FunctionMessage.Builder clear() {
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

    public Descriptors.Descriptor
        getDescriptorForType() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessage_descriptor;
    }

    public BoyimProto.FunctionMessage getDefaultInstanceForType() {
      return BoyimProto.FunctionMessage.getDefaultInstance();
    }

    /**
     * Fails if any of the four required fields, or a required field inside the header, is missing.
     * buildPartial skips this check.
     */
    public BoyimProto.FunctionMessage build() {
      BoyimProto.FunctionMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BoyimProto.FunctionMessage buildPartial() {
      BoyimProto.FunctionMessage result = new BoyimProto.FunctionMessage(this);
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
        result.header_ = (BoyimProto.Header) headerBuilder_.build();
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
    public BoyimProto.FunctionMessage.Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof BoyimProto.FunctionMessage) {
        return mergeFrom((BoyimProto.FunctionMessage)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto.FunctionMessage.Builder mergeFrom(BoyimProto.FunctionMessage other) {
      // Merging the default instance changes nothing, and onChanged is not fired.
      if (other == BoyimProto.FunctionMessage.getDefaultInstance()) return this;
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
    public BoyimProto.FunctionMessage.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BoyimProto.FunctionMessage parsedMessage = null;
      try {
        parsedMessage = BoyimProto.FunctionMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BoyimProto.FunctionMessage) e.getUnfinishedMessage();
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
    private BoyimProto.Header header_ = null;
    private SingleFieldBuilder headerBuilder_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public BoyimProto.Header getHeader() {
      if (headerBuilder_ == null) {
        return header_ == null ? BoyimProto.Header.getDefaultInstance() : header_;
      } else {
        return (BoyimProto.Header) headerBuilder_.getMessage();
      }
    }
    /**
     * The null check applies only while no nested builder exists. Otherwise the value goes
     * straight to headerBuilder_.
     */
    public BoyimProto.FunctionMessage.Builder setHeader(BoyimProto.Header value) {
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
    public BoyimProto.FunctionMessage.Builder setHeader(
        BoyimProto.Header.Builder builderForValue) {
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
    public BoyimProto.FunctionMessage.Builder mergeHeader(BoyimProto.Header value) {
      if (headerBuilder_ == null) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            header_ != null &&
            header_ != BoyimProto.Header.getDefaultInstance()) {
          header_ =
            BoyimProto.Header.newBuilder(header_).mergeFrom(value).buildPartial();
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
    public BoyimProto.FunctionMessage.Builder clearHeader() {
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
    public BoyimProto.Header.Builder getHeaderBuilder() {
      bitField0_ |= 0x00000001;
      onChanged();
      return (BoyimProto.Header.Builder) getHeaderFieldBuilder().getBuilder();
    }
    public BoyimProto.HeaderOrBuilder getHeaderOrBuilder() {
      if (headerBuilder_ != null) {
        return (BoyimProto.HeaderOrBuilder) headerBuilder_.getMessageOrBuilder();
      } else {
        return header_ == null ?
            BoyimProto.Header.getDefaultInstance() : header_;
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
    public BoyimProto.FunctionMessage.Builder setSessionId(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.FunctionMessage.Builder clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Resets to the default instance's value and drops the presence bit, so hasSessionId turns
      // false.
      sessionId_ = BoyimProto.FunctionMessage.getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    /**
     * The bytes are stored without any UTF-8 check.
     */
    public BoyimProto.FunctionMessage.Builder setSessionIdBytes(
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
    public BoyimProto.FunctionMessage.Builder setSeqId(long value) {
      bitField0_ |= 0x00000004;
      seqId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.FunctionMessage.Builder clearSeqId() {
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
    public BoyimProto.FunctionMessage.Builder setFunction(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      function_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.FunctionMessage.Builder clearFunction() {
      bitField0_ = (bitField0_ & ~0x00000008);
      function_ = BoyimProto.FunctionMessage.getDefaultInstance().getFunction();
      onChanged();
      return this;
    }
    public BoyimProto.FunctionMessage.Builder setFunctionBytes(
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

    static {
      defaultInstance = new FunctionMessage(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view shared by the response message and its builder. Each has method reports presence.
   */
  public interface FunctionMessageResponseOrBuilder
      extends MessageOrBuilder {

    boolean hasCode();
    int getCode();

    boolean hasSessionId();
    java.lang.String getSessionId();
    ByteString
        getSessionIdBytes();

    boolean hasSeqId();
    long getSeqId();
  }

  public static final class FunctionMessageResponse extends
      GeneratedMessage
      implements FunctionMessageResponseOrBuilder {
    // Use FunctionMessageResponse.newBuilder() to construct.
    private FunctionMessageResponse(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private FunctionMessageResponse(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final FunctionMessageResponse defaultInstance;
    public static FunctionMessageResponse getDefaultInstance() {
      return defaultInstance;
    }

    public FunctionMessageResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private FunctionMessageResponse(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              code_ = input.readInt32();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sessionId_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              seqId_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FunctionMessageResponse.class, FunctionMessageResponse.Builder.class);
    }

    public static Parser<FunctionMessageResponse> PARSER =
        new AbstractParser<FunctionMessageResponse>() {
      public FunctionMessageResponse parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new FunctionMessageResponse(input, extensionRegistry);
      }
    };

    @Override
    public Parser<FunctionMessageResponse> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private int code_;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getCode() {
      return code_;
    }

    private Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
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

    private long seqId_;
    public boolean hasSeqId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getSeqId() {
      return seqId_;
    }

    private void initFields() {
      code_ = 0;
      sessionId_ = "";
      seqId_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSeqId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, seqId_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeInt32Size(1, code_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, seqId_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(FunctionMessageResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

  /**
   * Builder for {@code boyim.proto.FunctionMessageResponse}
   */
  public static final class Builder extends
      GeneratedMessage.Builder implements
      BoyimProto.FunctionMessageResponseOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BoyimProto.FunctionMessageResponse.class, BoyimProto.FunctionMessageResponse.Builder.class);
    }

    Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * This message has no nested message fields, so the flag check has nothing to initialize.
     */
    private void maybeForceBuilderInitialization() {
      if (BoyimProto.FunctionMessageResponse.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Presence bits in bitField0_: 0x1 code, 0x2 sessionId, 0x4 seqId. Each value is reset
     * together with its bit.
     */
    public BoyimProto.FunctionMessageResponse.Builder clear() {
      super.clear();
      code_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      sessionId_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      seqId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return BoyimProto.internal_static_boyim_proto_FunctionMessageResponse_descriptor;
    }

    public BoyimProto.FunctionMessageResponse getDefaultInstanceForType() {
      return BoyimProto.FunctionMessageResponse.getDefaultInstance();
    }

    /**
     * Throws if code, sessionId or seqId is missing. buildPartial returns the message without
     * checking.
     */
    public BoyimProto.FunctionMessageResponse build() {
      BoyimProto.FunctionMessageResponse result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BoyimProto.FunctionMessageResponse buildPartial() {
      BoyimProto.FunctionMessageResponse result = new BoyimProto.FunctionMessageResponse(this);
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

    public BoyimProto.FunctionMessageResponse.Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof BoyimProto.FunctionMessageResponse) {
        return mergeFrom((BoyimProto.FunctionMessageResponse)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto.FunctionMessageResponse.Builder mergeFrom(BoyimProto.FunctionMessageResponse other) {
      // The default instance is skipped without firing onChanged. Only fields present in other
      // overwrite this builder's values.
      if (other == BoyimProto.FunctionMessageResponse.getDefaultInstance()) return this;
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
    public BoyimProto.FunctionMessageResponse.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BoyimProto.FunctionMessageResponse parsedMessage = null;
      try {
        parsedMessage = BoyimProto.FunctionMessageResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BoyimProto.FunctionMessageResponse) e.getUnfinishedMessage();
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
    public BoyimProto.FunctionMessageResponse.Builder setCode(int value) {
      bitField0_ |= 0x00000001;
      code_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.FunctionMessageResponse.Builder clearCode() {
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
    public BoyimProto.FunctionMessageResponse.Builder setSessionId(
        java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.FunctionMessageResponse.Builder clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      sessionId_ = BoyimProto.FunctionMessageResponse.getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    /**
     * The bytes are stored without any UTF-8 check.
     */
    public BoyimProto.FunctionMessageResponse.Builder setSessionIdBytes(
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
    public BoyimProto.FunctionMessageResponse.Builder setSeqId(long value) {
      bitField0_ |= 0x00000004;
      seqId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.FunctionMessageResponse.Builder clearSeqId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      seqId_ = 0L;
      onChanged();
      return this;
    }
  }

    static {
      defaultInstance = new FunctionMessageResponse(true);
      defaultInstance.initFields();
    }
  }

/**
 * This is the read view shared by the message and its builder, so code can read either one without
 * building.
 */
public abstract interface LogoutMessageOrBuilder
  extends MessageOrBuilder
{
  /**
   * hasX reports presence, while getX on an unset field returns the field's default, never null.
   */
  public abstract boolean hasHeader();
  
  public abstract BoyimProto.Header getHeader();
  
  public abstract BoyimProto.HeaderOrBuilder getHeaderOrBuilder();
  
  public abstract boolean hasSessionId();
  
  public abstract String getSessionId();
  
  public abstract ByteString getSessionIdBytes();
  
  public abstract boolean hasClock();
  
  public abstract long getClock();
  
  public abstract boolean hasServiceGid();
  
  public abstract String getServiceGid();
  
  public abstract ByteString getServiceGidBytes();
  
  public abstract boolean hasServiceSiteId();
  
  public abstract String getServiceSiteId();
  
  public abstract ByteString getServiceSiteIdBytes();
  
  public abstract boolean hasServiceStationId();
  
  public abstract String getServiceStationId();
  
  public abstract ByteString getServiceStationIdBytes();
  
  public abstract boolean hasEndType();
  
  public abstract int getEndType();
  
  public abstract boolean hasExtra();
  
  public abstract String getExtra();
  
  public abstract ByteString getExtraBytes();
}

  public static final class LogoutMessage extends
      GeneratedMessage
      implements LogoutMessageOrBuilder {
    // Use LogoutMessage.newBuilder() to construct.
    private LogoutMessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private LogoutMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final LogoutMessage defaultInstance;
    public static LogoutMessage getDefaultInstance() {
      return defaultInstance;
    }

    public LogoutMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private LogoutMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Header.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sessionId_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              clock_ = input.readInt64();
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              serviceGid_ = bs;
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              serviceSiteId_ = bs;
              break;
            }
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              serviceStationId_ = bs;
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              endType_ = input.readInt32();
              break;
            }
            case 90: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000080;
              extra_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_LogoutMessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LogoutMessage.class, LogoutMessage.Builder.class);
    }

    public static Parser<LogoutMessage> PARSER =
        new AbstractParser<LogoutMessage>() {
      public LogoutMessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LogoutMessage(input, extensionRegistry);
      }
    };

    @Override
    public Parser<LogoutMessage> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Header header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Header getHeader() {
      return header_ == null ? Header.getDefaultInstance() : header_;
    }
    public HeaderOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    private Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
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

    private long clock_;
    public boolean hasClock() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getClock() {
      return clock_;
    }

    private Object serviceGid_;
    public boolean hasServiceGid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getServiceGid() {
      Object ref = serviceGid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceGid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getServiceGidBytes() {
      Object ref = serviceGid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serviceGid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object serviceSiteId_;
    public boolean hasServiceSiteId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getServiceSiteId() {
      Object ref = serviceSiteId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceSiteId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getServiceSiteIdBytes() {
      Object ref = serviceSiteId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serviceSiteId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Object serviceStationId_;
    public boolean hasServiceStationId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getServiceStationId() {
      Object ref = serviceStationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceStationId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getServiceStationIdBytes() {
      Object ref = serviceStationId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serviceStationId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private int endType_;
    public boolean hasEndType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getEndType() {
      return endType_;
    }

    private Object extra_;
    public boolean hasExtra() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getExtra() {
      Object ref = extra_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          extra_ = s;
        }
        return s;
      }
    }
    public ByteString
        getExtraBytes() {
      Object ref = extra_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        extra_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      header_ = Header.getDefaultInstance();
      sessionId_ = "";
      clock_ = 0L;
      serviceGid_ = "";
      serviceSiteId_ = "";
      serviceStationId_ = "";
      endType_ = 0;
      extra_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasHeader()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getHeader().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, clock_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getServiceGidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getServiceSiteIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getServiceStationIdBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, endType_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(11, getExtraBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, clock_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getServiceGidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getServiceSiteIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getServiceStationIdBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, endType_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(11, getExtraBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static LogoutMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(LogoutMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

public static final class Builder
  extends GeneratedMessage.Builder<BoyimProto.LogoutMessage.Builder>
  implements BoyimProto.LogoutMessageOrBuilder
{
  /**
   * Presence bits, lowest first: header 0x1, sessionId 0x2, clock 0x4, serviceGid 0x8,
   * serviceSiteId 0x10, serviceStationId 0x20, endType 0x40, extra 0x80. With header and clock set
   * the value is 0x5.
   */
  private int bitField0_;
  private BoyimProto.Header header_ = null;
  private SingleFieldBuilder<BoyimProto.Header, BoyimProto.Header.Builder, BoyimProto.HeaderOrBuilder> headerBuilder_;
  /**
   * Each text field holds either a String or a ByteString, and it is converted lazily by its
   * getter.
   */
  private Object sessionId_ = "";
  private long clock_;
  private Object serviceGid_ = "";
  private Object serviceSiteId_ = "";
  private Object serviceStationId_ = "";
  private int endType_;
  private Object extra_ = "";
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return BoyimProto.internal_static_boyim_proto_LogoutMessage_descriptor;
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return BoyimProto.internal_static_boyim_proto_LogoutMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(BoyimProto.LogoutMessage.class, BoyimProto.LogoutMessage.Builder.class);
  }
  
  Builder()
  {
    maybeForceBuilderInitialization();
  }
  
  private Builder(GeneratedMessage.BuilderParent parent)
  {
    super(parent);
    maybeForceBuilderInitialization();
  }
  
  /**
   * When alwaysUseFieldBuilders is set, the header builder is created up front instead of on first
   * use.
   */
  private void maybeForceBuilderInitialization()
  {
    if (BoyimProto.LogoutMessage.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }
  
  public BoyimProto.LogoutMessage.Builder clear()
  {
    super.clear();
    if (this.headerBuilder_ == null) {
      this.header_ = null;
    } else {
      this.headerBuilder_.clear();
    }
    // Each mask clears one presence bit. For example, 0x5 & 0xFFFFFFFB gives 0x1, which drops
    // clock and keeps header.
    this.bitField0_ &= 0xFFFFFFFE;
    this.sessionId_ = "";
    this.bitField0_ &= 0xFFFFFFFD;
    this.clock_ = 0L;
    this.bitField0_ &= 0xFFFFFFFB;
    this.serviceGid_ = "";
    this.bitField0_ &= 0xFFFFFFF7;
    this.serviceSiteId_ = "";
    this.bitField0_ &= 0xFFFFFFEF;
    this.serviceStationId_ = "";
    this.bitField0_ &= 0xFFFFFFDF;
    this.endType_ = 0;
    this.bitField0_ &= 0xFFFFFFBF;
    this.extra_ = "";
    this.bitField0_ &= 0xFFFFFF7F;
    return this;
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return BoyimProto.internal_static_boyim_proto_LogoutMessage_descriptor;
  }
  
  public BoyimProto.LogoutMessage getDefaultInstanceForType()
  {
    return BoyimProto.LogoutMessage.getDefaultInstance();
  }
  
  /**
   * This refuses to return a message missing required fields, whereas buildPartial() does return
   * one.
   */
  public BoyimProto.LogoutMessage build()
  {
    BoyimProto.LogoutMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  public BoyimProto.LogoutMessage buildPartial()
  {
    // Presence bits are copied bit by bit, while the values are copied whether or not their bit is
    // set. Unset text fields therefore carry their empty defaults.
    BoyimProto.LogoutMessage result = new BoyimProto.LogoutMessage(this);
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 0x1;
    }
    // If no header was ever set and no nested builder exists, header_ is null here and is passed
    // on as is.
    if (this.headerBuilder_ == null) {
      result.header_ = this.header_;
    } else {
      result.header_ = this.headerBuilder_.build();
    }
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 0x2;
    }
    result.sessionId_ = this.sessionId_;
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 0x4;
    }
    result.clock_ = this.clock_;
    if ((from_bitField0_ & 0x8) == 8) {
      to_bitField0_ |= 0x8;
    }
    result.serviceGid_ = this.serviceGid_;
    if ((from_bitField0_ & 0x10) == 16) {
      to_bitField0_ |= 0x10;
    }
    result.serviceSiteId_ = this.serviceSiteId_;
    if ((from_bitField0_ & 0x20) == 32) {
      to_bitField0_ |= 0x20;
    }
    result.serviceStationId_ = this.serviceStationId_;
    if ((from_bitField0_ & 0x40) == 64) {
      to_bitField0_ |= 0x40;
    }
    result.endType_ = this.endType_;
    if ((from_bitField0_ & 0x80) == 128) {
      to_bitField0_ |= 0x80;
    }
    result.extra_ = this.extra_;
    result.bitField0_ = to_bitField0_;
    onBuilt();
    return result;
  }
  
  public BoyimProto.LogoutMessage.Builder mergeFrom(Message other)
  {
    if ((other instanceof BoyimProto.LogoutMessage)) {
      return mergeFrom((BoyimProto.LogoutMessage)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder mergeFrom(BoyimProto.LogoutMessage other)
  {
    // Merging the shared default instance cannot change anything, so it returns early.
    if (other == BoyimProto.LogoutMessage.getDefaultInstance()) {
      return this;
    }
    // The header is merged field by field, while the scalar and text fields below replace the
    // current value only when the other message has them.
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasSessionId())
    {
      this.bitField0_ |= 0x2;
      // The raw String or ByteString is copied, with no UTF-8 conversion.
      this.sessionId_ = other.sessionId_;
      onChanged();
    }
    if (other.hasClock()) {
      setClock(other.getClock());
    }
    if (other.hasServiceGid())
    {
      this.bitField0_ |= 0x8;
      this.serviceGid_ = other.serviceGid_;
      onChanged();
    }
    if (other.hasServiceSiteId())
    {
      this.bitField0_ |= 0x10;
      this.serviceSiteId_ = other.serviceSiteId_;
      onChanged();
    }
    if (other.hasServiceStationId())
    {
      this.bitField0_ |= 0x20;
      this.serviceStationId_ = other.serviceStationId_;
      onChanged();
    }
    if (other.hasEndType()) {
      setEndType(other.getEndType());
    }
    if (other.hasExtra())
    {
      this.bitField0_ |= 0x80;
      this.extra_ = other.extra_;
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    onChanged();
    return this;
  }
  
  /**
   * A header is required, and so are its own required fields; build() throws while either is
   * missing.
   */
  public final boolean isInitialized()
  {
    if (!hasHeader()) {
      return false;
    }
    if (!getHeader().isInitialized()) {
      return false;
    }
    return true;
  }
  
  public BoyimProto.LogoutMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    BoyimProto.LogoutMessage parsedMessage = null;
    try
    {
      parsedMessage = 
      
        BoyimProto.LogoutMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // On a parse error the fields read before the failure are still merged in by the finally
      // block, and then the error is rethrown, so the builder keeps a partly filled message.
      parsedMessage = (BoyimProto.LogoutMessage)e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  
  public boolean hasHeader()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public BoyimProto.Header getHeader()
  {
    // This never returns null: when no header is held, the default instance is returned instead.
    if (this.headerBuilder_ == null) {
      return this.header_ == null ? BoyimProto.Header.getDefaultInstance() : this.header_;
    }
    return this.headerBuilder_.getMessage();
  }
  
  public BoyimProto.LogoutMessage.Builder setHeader(BoyimProto.Header value)
  {
    if (this.headerBuilder_ == null)
    {
      // Null is rejected only on this path; with a nested builder the value goes to setMessage
      // instead.
      if (value == null) {
        throw new NullPointerException();
      }
      this.header_ = value;
      onChanged();
    }
    else
    {
      this.headerBuilder_.setMessage(value);
    }
    this.bitField0_ |= 0x1;
    return this;
  }
  
  /**
   * The given builder is built right away, so later changes to it do not reach this message.
   */
  public BoyimProto.LogoutMessage.Builder setHeader(BoyimProto.Header.Builder builderForValue)
  {
    if (this.headerBuilder_ == null)
    {
      this.header_ = builderForValue.build();
      onChanged();
    }
    else
    {
      this.headerBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 0x1;
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder mergeHeader(BoyimProto.Header value)
  {
    if (this.headerBuilder_ == null)
    {
      // The fields are combined only when a real, non-default header is already present; otherwise
      // the incoming header simply replaces it.
      if (((this.bitField0_ & 0x1) == 1) && (this.header_ != null) && (this.header_ != BoyimProto.Header.getDefaultInstance())) {
        this.header_ = BoyimProto.Header.newBuilder(this.header_).mergeFrom(value).buildPartial();
      } else {
        this.header_ = value;
      }
      onChanged();
    }
    else
    {
      this.headerBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 0x1;
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder clearHeader()
  {
    if (this.headerBuilder_ == null)
    {
      this.header_ = null;
      onChanged();
    }
    else
    {
      this.headerBuilder_.clear();
    }
    this.bitField0_ &= 0xFFFFFFFE;
    return this;
  }
  
  /**
   * Asking for the nested builder marks header as present even if nothing is then changed.
   */
  public BoyimProto.Header.Builder getHeaderBuilder()
  {
    this.bitField0_ |= 0x1;
    onChanged();
    return getHeaderFieldBuilder().getBuilder();
  }
  
  public BoyimProto.HeaderOrBuilder getHeaderOrBuilder()
  {
    if (this.headerBuilder_ != null) {
      return this.headerBuilder_.getMessageOrBuilder();
    }
    return this.header_ == null ? BoyimProto.Header.getDefaultInstance() : this.header_;
  }
  
  private SingleFieldBuilder<BoyimProto.Header, BoyimProto.Header.Builder, BoyimProto.HeaderOrBuilder> getHeaderFieldBuilder()
  {
    // Once the nested builder exists it owns the header value and header_ is set to null; every
    // header accessor checks headerBuilder_ first for that reason.
    if (this.headerBuilder_ == null)
    {
      this.headerBuilder_ = new SingleFieldBuilder(getHeader(), getParentForChildren(), isClean());
      
      this.header_ = null;
    }
    return this.headerBuilder_;
  }
  
  public boolean hasSessionId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public String getSessionId()
  {
    Object ref = this.sessionId_;
    if (!(ref instanceof String))
    {
      ByteString bs = (ByteString)ref;
      
      // The bytes are cached as a String only when they are valid UTF-8, so malformed input keeps
      // its original bytes and is rebuilt from them on each call.
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.sessionId_ = s;
      }
      return s;
    }
    return (String)ref;
  }
  
  public ByteString getSessionIdBytes()
  {
    Object ref = this.sessionId_;
    if ((ref instanceof String))
    {
      // The encoded bytes replace the String in the field, so later byte reads reuse them; the
      // String getter converts them back when asked.
      ByteString b = 
      
        ByteString.copyFromUtf8((String)ref);
      this.sessionId_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public BoyimProto.LogoutMessage.Builder setSessionId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x2;
    this.sessionId_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder clearSessionId()
  {
    this.bitField0_ &= 0xFFFFFFFD;
    // This resets to the default instance's value, which is the empty string, and clears the bit
    // so hasSessionId() reports false.
    this.sessionId_ = BoyimProto.LogoutMessage.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder setSessionIdBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x2;
    this.sessionId_ = value;
    onChanged();
    return this;
  }
  
  public boolean hasClock()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public long getClock()
  {
    return this.clock_;
  }
  
  public BoyimProto.LogoutMessage.Builder setClock(long value)
  {
    this.bitField0_ |= 0x4;
    this.clock_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder clearClock()
  {
    this.bitField0_ &= 0xFFFFFFFB;
    // Zero is the value reported when the field is not present; hasClock() is what tells an
    // explicit 0 apart from an unset field.
    this.clock_ = 0L;
    onChanged();
    return this;
  }
  
  public boolean hasServiceGid()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public String getServiceGid()
  {
    Object ref = this.serviceGid_;
    if (!(ref instanceof String))
    {
      ByteString bs = (ByteString)ref;
      
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.serviceGid_ = s;
      }
      return s;
    }
    return (String)ref;
  }
  
  public ByteString getServiceGidBytes()
  {
    Object ref = this.serviceGid_;
    if ((ref instanceof String))
    {
      ByteString b = 
      
        ByteString.copyFromUtf8((String)ref);
      this.serviceGid_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public BoyimProto.LogoutMessage.Builder setServiceGid(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x8;
    this.serviceGid_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder clearServiceGid()
  {
    this.bitField0_ &= 0xFFFFFFF7;
    this.serviceGid_ = BoyimProto.LogoutMessage.getDefaultInstance().getServiceGid();
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder setServiceGidBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x8;
    this.serviceGid_ = value;
    onChanged();
    return this;
  }
  
  public boolean hasServiceSiteId()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  
  public String getServiceSiteId()
  {
    Object ref = this.serviceSiteId_;
    if (!(ref instanceof String))
    {
      ByteString bs = (ByteString)ref;
      
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.serviceSiteId_ = s;
      }
      return s;
    }
    return (String)ref;
  }
  
  public ByteString getServiceSiteIdBytes()
  {
    Object ref = this.serviceSiteId_;
    if ((ref instanceof String))
    {
      ByteString b = 
      
        ByteString.copyFromUtf8((String)ref);
      this.serviceSiteId_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public BoyimProto.LogoutMessage.Builder setServiceSiteId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x10;
    this.serviceSiteId_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder clearServiceSiteId()
  {
    this.bitField0_ &= 0xFFFFFFEF;
    this.serviceSiteId_ = BoyimProto.LogoutMessage.getDefaultInstance().getServiceSiteId();
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder setServiceSiteIdBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x10;
    this.serviceSiteId_ = value;
    onChanged();
    return this;
  }
  
  public boolean hasServiceStationId()
  {
    return (this.bitField0_ & 0x20) == 32;
  }
  
  public String getServiceStationId()
  {
    Object ref = this.serviceStationId_;
    if (!(ref instanceof String))
    {
      ByteString bs = (ByteString)ref;
      
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.serviceStationId_ = s;
      }
      return s;
    }
    return (String)ref;
  }
  
  public ByteString getServiceStationIdBytes()
  {
    Object ref = this.serviceStationId_;
    if ((ref instanceof String))
    {
      ByteString b = 
      
        ByteString.copyFromUtf8((String)ref);
      this.serviceStationId_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public BoyimProto.LogoutMessage.Builder setServiceStationId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x20;
    this.serviceStationId_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder clearServiceStationId()
  {
    this.bitField0_ &= 0xFFFFFFDF;
    this.serviceStationId_ = BoyimProto.LogoutMessage.getDefaultInstance().getServiceStationId();
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder setServiceStationIdBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x20;
    this.serviceStationId_ = value;
    onChanged();
    return this;
  }
  
  public boolean hasEndType()
  {
    return (this.bitField0_ & 0x40) == 64;
  }
  
  public int getEndType()
  {
    return this.endType_;
  }
  
  public BoyimProto.LogoutMessage.Builder setEndType(int value)
  {
    this.bitField0_ |= 0x40;
    this.endType_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder clearEndType()
  {
    this.bitField0_ &= 0xFFFFFFBF;
    this.endType_ = 0;
    onChanged();
    return this;
  }
  
  public boolean hasExtra()
  {
    return (this.bitField0_ & 0x80) == 128;
  }
  
  public String getExtra()
  {
    Object ref = this.extra_;
    if (!(ref instanceof String))
    {
      ByteString bs = (ByteString)ref;
      
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        this.extra_ = s;
      }
      return s;
    }
    return (String)ref;
  }
  
  public ByteString getExtraBytes()
  {
    Object ref = this.extra_;
    if ((ref instanceof String))
    {
      ByteString b = 
      
        ByteString.copyFromUtf8((String)ref);
      this.extra_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  public BoyimProto.LogoutMessage.Builder setExtra(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x80;
    this.extra_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder clearExtra()
  {
    this.bitField0_ &= 0xFFFFFF7F;
    this.extra_ = BoyimProto.LogoutMessage.getDefaultInstance().getExtra();
    onChanged();
    return this;
  }
  
  public BoyimProto.LogoutMessage.Builder setExtraBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x80;
    this.extra_ = value;
    onChanged();
    return this;
  }
}

    static {
      defaultInstance = new LogoutMessage(true);
      defaultInstance.initFields();
    }
  }

  public static final class ShiftSession extends
      GeneratedMessage {
    // Use ShiftSession.newBuilder() to construct.
    private ShiftSession(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ShiftSession(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final ShiftSession defaultInstance;
    public static ShiftSession getDefaultInstance() {
      return defaultInstance;
    }

    public ShiftSession getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private ShiftSession(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Header.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sessionId_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              shiftToFid_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_ShiftSession_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ShiftSession.class, ShiftSession.Builder.class);
    }

    public static Parser<ShiftSession> PARSER =
        new AbstractParser<ShiftSession>() {
      public ShiftSession parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ShiftSession(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ShiftSession> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Header header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Header getHeader() {
      return header_ == null ? Header.getDefaultInstance() : header_;
    }

    private Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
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

    private Object shiftToFid_;
    public boolean hasShiftToFid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getShiftToFid() {
      Object ref = shiftToFid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          shiftToFid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getShiftToFidBytes() {
      Object ref = shiftToFid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        shiftToFid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      header_ = Header.getDefaultInstance();
      sessionId_ = "";
      shiftToFid_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasHeader()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasShiftToFid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getHeader().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getShiftToFidBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getShiftToFidBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static ShiftSession parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ShiftSession prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       {
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BoyimProto.internal_static_boyim_proto_ShiftSession_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ShiftSession.class, ShiftSession.Builder.class);
      }

      // Construct using ShiftSession.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getHeaderFieldBuilder();
        }
      }

      public Builder clear() {
        super.clear();
        if (headerBuilder_ == null) {
          header_ = null;
        } else {
          headerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        sessionId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        shiftToFid_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public ShiftSession getDefaultInstanceForType() {
        return ShiftSession.getDefaultInstance();
      }

      public ShiftSession build() {
        ShiftSession result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ShiftSession buildPartial() {
        ShiftSession result = new ShiftSession(this);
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
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.shiftToFid_ = shiftToFid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(ShiftSession other) {
        if (other == ShiftSession.getDefaultInstance()) return this;
        if (other.hasHeader()) {
          mergeHeader(other.getHeader());
        }
        if (other.hasSessionId()) {
          bitField0_ |= 0x00000002;
          sessionId_ = other.sessionId_;
          onChanged();
        }
        if (other.hasShiftToFid()) {
          bitField0_ |= 0x00000004;
          shiftToFid_ = other.shiftToFid_;
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      private int bitField0_;

      private Header header_ = null;
      private SingleFieldBuilder<
          Header, Header.Builder, HeaderOrBuilder> headerBuilder_;
      public boolean hasHeader() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Header getHeader() {
        if (headerBuilder_ == null) {
          return header_ == null ? Header.getDefaultInstance() : header_;
        } else {
          return headerBuilder_.getMessage();
        }
      }
      public Builder setHeader(Header value) {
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
      public Builder mergeHeader(Header value) {
        if (headerBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              header_ != null &&
              header_ != Header.getDefaultInstance()) {
            header_ =
              Header.newBuilder(header_).mergeFrom(value).buildPartial();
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
      public Builder clearHeader() {
        if (headerBuilder_ == null) {
          header_ = null;
          onChanged();
        } else {
          headerBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      public Header.Builder getHeaderBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getHeaderFieldBuilder().getBuilder();
      }
      private SingleFieldBuilder<
          Header, Header.Builder, HeaderOrBuilder> 
          getHeaderFieldBuilder() {
        if (headerBuilder_ == null) {
          headerBuilder_ = new SingleFieldBuilder<
              Header, Header.Builder, HeaderOrBuilder>(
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
      public Builder setSessionId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        sessionId_ = value;
        onChanged();
        return this;
      }
      public Builder clearSessionId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        sessionId_ = getDefaultInstance().getSessionId();
        onChanged();
        return this;
      }

      private Object shiftToFid_ = "";
      public boolean hasShiftToFid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getShiftToFid() {
        Object ref = shiftToFid_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            shiftToFid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setShiftToFid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        shiftToFid_ = value;
        onChanged();
        return this;
      }
      public Builder clearShiftToFid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        shiftToFid_ = getDefaultInstance().getShiftToFid();
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new ShiftSession(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read view of an EndSession and its builder. Each hasX reports whether the field was explicitly
   * set, while getX falls back to an empty string, 0 or the default Header.
   */
  public interface EndSessionOrBuilder
      extends 

      MessageOrBuilder {

    boolean hasHeader();
    com.lanveria.customer.service.domain.BoyimProto.Header getHeader();
    com.lanveria.customer.service.domain.BoyimProto.HeaderOrBuilder getHeaderOrBuilder();

    boolean hasSessionId();
    String getSessionId();
    ByteString
        getSessionIdBytes();

    boolean hasClientGid();
    String getClientGid();
    ByteString
        getClientGidBytes();

    boolean hasClientSiteId();
    String getClientSiteId();
    ByteString
        getClientSiteIdBytes();

    boolean hasClientStationId();
    String getClientStationId();
    ByteString
        getClientStationIdBytes();

    boolean hasArchiveClass();
    int getArchiveClass();

    boolean hasArchiveCategory();
    int getArchiveCategory();

    boolean hasSessionUpgraded();
    int getSessionUpgraded();

    boolean hasSessionInvalid();
    int getSessionInvalid();

    boolean hasEndType();
    int getEndType();

    boolean hasSessionType();
    int getSessionType();
  }

  public static final class EndSession extends
      GeneratedMessage
      implements EndSessionOrBuilder {
    // Use EndSession.newBuilder() to construct.
    private EndSession(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private EndSession(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final EndSession defaultInstance;
    public static EndSession getDefaultInstance() {
      return defaultInstance;
    }

    public EndSession getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private EndSession(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              Header.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header_.toBuilder();
              }
              header_ = input.readMessage(Header.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              sessionId_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              clientGid_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              clientSiteId_ = bs;
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              clientStationId_ = bs;
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              archiveClass_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              archiveCategory_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              sessionUpgraded_ = input.readInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              sessionInvalid_ = input.readInt32();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              endType_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              sessionType_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BoyimProto.internal_static_boyim_proto_EndSession_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              EndSession.class, EndSession.Builder.class);
    }

    public static Parser<EndSession> PARSER =
        new AbstractParser<EndSession>() {
      public EndSession parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new EndSession(input, extensionRegistry);
      }
    };

    @Override
    public Parser<EndSession> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private Header header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Header getHeader() {
      return header_ == null ? Header.getDefaultInstance() : header_;
    }
    public HeaderOrBuilder getHeaderOrBuilder() {
      return getHeader();
    }

    private Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSessionId() {
      Object ref = sessionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionIdBytes() {
      Object ref = sessionId_;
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

    private Object clientGid_;
    public boolean hasClientGid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getClientGid() {
      Object ref = clientGid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientGid_ = s;
        }
        return s;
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

    private Object clientSiteId_;
    public boolean hasClientSiteId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getClientSiteId() {
      Object ref = clientSiteId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientSiteId_ = s;
        }
        return s;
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

    private Object clientStationId_;
    public boolean hasClientStationId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getClientStationId() {
      Object ref = clientStationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          clientStationId_ = s;
        }
        return s;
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

    private int archiveClass_;
    public boolean hasArchiveClass() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public int getArchiveClass() {
      return archiveClass_;
    }

    private int archiveCategory_;
    public boolean hasArchiveCategory() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getArchiveCategory() {
      return archiveCategory_;
    }

    private int sessionUpgraded_;
    public boolean hasSessionUpgraded() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getSessionUpgraded() {
      return sessionUpgraded_;
    }

    private int sessionInvalid_;
    public boolean hasSessionInvalid() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getSessionInvalid() {
      return sessionInvalid_;
    }

    private int endType_;
    public boolean hasEndType() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getEndType() {
      return endType_;
    }

    private int sessionType_;
    public boolean hasSessionType() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getSessionType() {
      return sessionType_;
    }

    private void initFields() {
      header_ = Header.getDefaultInstance();
      sessionId_ = "";
      clientGid_ = "";
      clientSiteId_ = "";
      clientStationId_ = "";
      archiveClass_ = 0;
      archiveCategory_ = 0;
      sessionUpgraded_ = 0;
      sessionInvalid_ = 0;
      endType_ = 0;
      sessionType_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasHeader()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSessionId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasClientGid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasClientSiteId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasClientStationId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getHeader().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getClientGidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getClientSiteIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getClientStationIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, archiveClass_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, archiveCategory_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, sessionUpgraded_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(9, sessionInvalid_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, endType_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(11, sessionType_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, getHeader());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getSessionIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getClientGidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getClientSiteIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getClientStationIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt32Size(6, archiveClass_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, archiveCategory_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeInt32Size(8, sessionUpgraded_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt32Size(9, sessionInvalid_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt32Size(10, endType_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt32Size(11, sessionType_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static EndSession parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Builder newBuilder() { return new Builder(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(EndSession prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

/**
 * Mutable builder for EndSession. Each field's presence is tracked in bitField0_, separately from
 * its value, so a field set to its default value still counts as set.
 */
public static final class Builder extends GeneratedMessage.Builder
      implements
      com.lanveria.customer.service.domain.BoyimProto.EndSessionOrBuilder {
    
public static final Descriptors.Descriptor getDescriptor() {
      return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_EndSession_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_EndSession_fieldAccessorTable
      .ensureFieldAccessorsInitialized(
          com.lanveria.customer.service.domain.BoyimProto.EndSession.class, com.lanveria.customer.service.domain.BoyimProto.EndSession.Builder.class);
    }

    Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When this flag is on, the nested header builder is created up front instead of on first
      // use.
      if (com.lanveria.customer.service.domain.BoyimProto.EndSession.alwaysUseFieldBuilders) {
        getHeaderFieldBuilder();
      }
    }
    public BoyimProto.EndSession.Builder clear() {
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

    public Descriptors.Descriptor getDescriptorForType() {
      return com.lanveria.customer.service.domain.BoyimProto.internal_static_boyim_proto_EndSession_descriptor;
    }

    public com.lanveria.customer.service.domain.BoyimProto.EndSession getDefaultInstanceForType() {
      return com.lanveria.customer.service.domain.BoyimProto.EndSession.getDefaultInstance();
    }

    public com.lanveria.customer.service.domain.BoyimProto.EndSession build() {
      com.lanveria.customer.service.domain.BoyimProto.EndSession result = buildPartial();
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
    public com.lanveria.customer.service.domain.BoyimProto.EndSession buildPartial() {
      com.lanveria.customer.service.domain.BoyimProto.EndSession result = new BoyimProto.EndSession(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      if (headerBuilder_ == null) {
        result.header_ = header_;
      } else {
        result.header_ = (com.lanveria.customer.service.domain.BoyimProto.Header) headerBuilder_.build();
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
    public BoyimProto.EndSession.Builder mergeFrom(com.google.protobuf.Message other) {
      if (other instanceof com.lanveria.customer.service.domain.BoyimProto.EndSession) {
        return mergeFrom((com.lanveria.customer.service.domain.BoyimProto.EndSession)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public BoyimProto.EndSession.Builder mergeFrom(com.lanveria.customer.service.domain.BoyimProto.EndSession other) {
      // Identity check against the shared default instance; merging it would change nothing.
      if (other == com.lanveria.customer.service.domain.BoyimProto.EndSession.getDefaultInstance()) return this;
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

    public BoyimProto.EndSession.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      com.lanveria.customer.service.domain.BoyimProto.EndSession parsedMessage = null;
      try {
        parsedMessage = com.lanveria.customer.service.domain.BoyimProto.EndSession.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (com.lanveria.customer.service.domain.BoyimProto.EndSession) e.getUnfinishedMessage();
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

    private com.lanveria.customer.service.domain.BoyimProto.Header header_ = null;
    private SingleFieldBuilder headerBuilder_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.lanveria.customer.service.domain.BoyimProto.Header getHeader() {
      // Never returns null. Without a header, the default Header instance is returned.
      if (headerBuilder_ == null) {
        return header_ == null ? com.lanveria.customer.service.domain.BoyimProto.Header.getDefaultInstance() : header_;
      } else {
        return (com.lanveria.customer.service.domain.BoyimProto.Header) headerBuilder_.getMessage();
      }
    }
    public BoyimProto.EndSession.Builder setHeader(com.lanveria.customer.service.domain.BoyimProto.Header value) {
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
    public BoyimProto.EndSession.Builder setHeader(
        com.lanveria.customer.service.domain.BoyimProto.Header.Builder builderForValue) {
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
    public BoyimProto.EndSession.Builder mergeHeader(com.lanveria.customer.service.domain.BoyimProto.Header value) {
      if (headerBuilder_ == null) {
        // Merges into the existing header only when one was set and is not the shared default.
        // Otherwise value simply becomes the header.
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            header_ != null &&
            header_ != com.lanveria.customer.service.domain.BoyimProto.Header.getDefaultInstance()) {
          header_ =
            com.lanveria.customer.service.domain.BoyimProto.Header.newBuilder(header_).mergeFrom(value).buildPartial();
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
    public BoyimProto.EndSession.Builder clearHeader() {
      if (headerBuilder_ == null) {
        header_ = null;
        onChanged();
      } else {
        headerBuilder_.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    public com.lanveria.customer.service.domain.BoyimProto.Header.Builder getHeaderBuilder() {
      // Asking for the nested builder marks the header as present even if nothing is written to
      // it. build() will then require that header to be initialized.
      bitField0_ |= 0x00000001;
      onChanged();
      return (com.lanveria.customer.service.domain.BoyimProto.Header.Builder) getHeaderFieldBuilder().getBuilder();
    }
    public com.lanveria.customer.service.domain.BoyimProto.HeaderOrBuilder getHeaderOrBuilder() {
      if (headerBuilder_ != null) {
        // With a nested builder, its live view is returned without building a message.
        return (com.lanveria.customer.service.domain.BoyimProto.HeaderOrBuilder) headerBuilder_.getMessageOrBuilder();
      } else {
        return header_ == null ?
            com.lanveria.customer.service.domain.BoyimProto.Header.getDefaultInstance() : header_;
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
    public BoyimProto.EndSession.Builder setSessionId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      sessionId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder clearSessionId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Clears the presence bit as well as the value, so hasSessionId() turns false and
      // isInitialized() fails until the field is set again.
      sessionId_ = com.lanveria.customer.service.domain.BoyimProto.EndSession.getDefaultInstance().getSessionId();
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder setSessionIdBytes(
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
    public BoyimProto.EndSession.Builder setClientGid(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      clientGid_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder clearClientGid() {
      bitField0_ = (bitField0_ & ~0x00000004);
      clientGid_ = com.lanveria.customer.service.domain.BoyimProto.EndSession.getDefaultInstance().getClientGid();
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder setClientGidBytes(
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
    public BoyimProto.EndSession.Builder setClientSiteId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      clientSiteId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder clearClientSiteId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      clientSiteId_ = com.lanveria.customer.service.domain.BoyimProto.EndSession.getDefaultInstance().getClientSiteId();
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder setClientSiteIdBytes(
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
    public BoyimProto.EndSession.Builder setClientStationId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      clientStationId_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder clearClientStationId() {
      bitField0_ = (bitField0_ & ~0x00000010);
      clientStationId_ = com.lanveria.customer.service.domain.BoyimProto.EndSession.getDefaultInstance().getClientStationId();
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder setClientStationIdBytes(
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
    public BoyimProto.EndSession.Builder setArchiveClass(int value) {
      bitField0_ |= 0x00000020;
      archiveClass_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder clearArchiveClass() {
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
    public BoyimProto.EndSession.Builder setArchiveCategory(int value) {
      bitField0_ |= 0x00000040;
      archiveCategory_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder clearArchiveCategory() {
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
    public BoyimProto.EndSession.Builder setSessionUpgraded(int value) {
      bitField0_ |= 0x00000080;
      sessionUpgraded_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder clearSessionUpgraded() {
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
    public BoyimProto.EndSession.Builder setSessionInvalid(int value) {
      bitField0_ |= 0x00000100;
      sessionInvalid_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder clearSessionInvalid() {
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
    public BoyimProto.EndSession.Builder setEndType(int value) {
      bitField0_ |= 0x00000200;
      endType_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder clearEndType() {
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
    public BoyimProto.EndSession.Builder setSessionType(int value) {
      bitField0_ |= 0x00000400;
      sessionType_ = value;
      onChanged();
      return this;
    }
    public BoyimProto.EndSession.Builder clearSessionType() {
      bitField0_ = (bitField0_ & ~0x00000400);
      sessionType_ = 0;
      onChanged();
      return this;
    }
  }

    static {
      defaultInstance = new EndSession(true);
      defaultInstance.initFields();
    }
  }

	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_Header_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_Header_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_LoginRequest_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_LoginRequest_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_LoginResponse_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_LoginResponse_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ServiceReady_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ServiceReady_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ServiceReadyResponse_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ClientEntry_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ClientEntry_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ChatReadyRequest_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ChatReadyResponse_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ChatMessage_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ChatMessage_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ChatMessageAck_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_FunctionMessage_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_FunctionMessage_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_FunctionMessageResponse_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_LogoutMessage_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_LogoutMessage_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ServiceStatus_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ServiceStatus_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_ShiftSession_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_ShiftSession_fieldAccessorTable;
	static com.google.protobuf.Descriptors.Descriptor internal_static_boyim_proto_EndSession_descriptor;
	static FieldAccessorTable internal_static_boyim_proto_EndSession_fieldAccessorTable;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static com.google.protobuf.Descriptors.FileDescriptor descriptor;
	static {
		String[] descriptorData = { "\n\u000bboyim.proto\u0012\u000bboyim_proto\"H\n"
				+ "\u0006Header\u0012\u000b\n\u0003gid\u0018\u0001 \u0002(\t\u0012\u000f\n" + "\u0007site_id\u0018\u0002 \u0002(\t\u0012\u0012\n" + "\nstation_id\u0018\u0003 \u0002(\t\u0012\f\n"
				+ "\u0004role\u0018\u0004 \u0002(\t\"\u0086\u0001\n\f" + "LoginRequest\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u001d\n"
				+ "\u0015preferred_service_fid\u0018\u0002 \u0001(\t\u0012\u0018\n" + "\u0010dest_service_fid\u0018\u0003 \u0001(\t\u0012\u0018\n"
				+ "\u0010from_service_fid\u0018\u0004 \u0001(\t\"\u00d9\u0001\n\r" + "LoginResponse\u0012\f\n" + "\u0004code\u0018\u0001 \u0002(\u0005\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0001(\t\u0012\f\n" + "\u0004role\u0018\u0003 \u0001(\t\u0012\u0012\n"
				+ "\nreturn_msg\u0018\u0004 \u0001(\t\u0012\u0013\n" + "\u000bservice_gid\u0018\u000b \u0001(\t\u0012\u0017\n"
				+ "\u000fservice_site_id\u0018\f \u0001(\t\u0012\u001a\n" + "\u0012service_station_id\u0018\r \u0001(\t\u0012\u0012\n"
				+ "\nwait_count\u0018\u000e \u0001(\u0005\u0012\u0012\n" + "\noffmsg_num\u0018\u000f \u0001(\u0005\u0012\u0012\n"
				+ "\nserve_apps\u0018\u0015 \u0003(\t\"3\n" + "\fServiceReady\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\"\u009a\u0001\n"
				+ "\u0014ServiceReadyResponse\u0012\f\n" + "\u0004code\u0018\u0001 \u0002(\u0005\u0012\u0012\n"
				+ "\nclient_fid\u0018\u0002 \u0001(\t\u0012\u001a\n" + "\u0012client_login_clock\u0018\u0003 \u0001(\u0003\u0012\u0012\n"
				+ "\nwait_count\u0018\u0004 \u0001(\u0005\u00120\n" + "\u000eclient_entries\u0018\u0005 \u0003(\u000b2\u0018.boyim_proto.ClientEntry\"6\n"
				+ "\u000bClientEntry\u0012\u0012\n" + "\nclient_fid\u0018\u0001 \u0002(\t\u0012\u0013\n"
				+ "\u000bstart_clock\u0018\u0002 \u0002(\u0003\"`\n" + "\u0010ChatReadyRequest\u0012#\n"
				+ "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\u0013\n" + "\u000bclient_info\u0018\u0003 \u0002(\t\"p\n"
				+ "\u0011ChatReadyResponse\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\f\n" + "\u0004code\u0018\u0003 \u0002(\u0005\u0012\u0014\n"
				+ "\fservice_info\u0018\u0004 \u0001(\t\"\u0087\u0001\n" + "\u000bChatMessage\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\u000e\n" + "\u0006seq_id\u0018\u0003 \u0002(\u0003\u0012\f\n" + "\u0004type\u0018\u0004 \u0002(\t\u0012\u000b\n" + "\u0003msg\u0018\u0005 \u0002(\t\u0012\u0014\n"
				+ "\fsession_type\u0018\u0006 \u0001(\u0005\"Z\n" + "\u000eChatMessageAck\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\u000f\n" + "\u0007seq_ids\u0018\u0003 \u0003(\u0003\"l\n" + "\u000fFunctionMessage\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\u000e\n" + "\u0006seq_id\u0018\u0003 \u0002(\u0003\u0012\u0010\n" + "\bfunction\u0018\u0004 \u0002(\t\"K\n"
				+ "\u0017FunctionMessageResponse\u0012\f\n" + "\u0004code\u0018\u0001 \u0002(\u0005\u0012\u0012\n" + "\nsession_id\u0018\u0002 \u0002(\t\u0012\u000e\n"
				+ "\u0006seq_id\u0018\u0003 \u0002(\u0003\"\u00c2\u0001\n" + "\rLogoutMessage\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0001(\t\u0012\r\n" + "\u0005clock\u0018\u0003 \u0001(\u0003\u0012\u0013\n" + "\u000bservice_gid\u0018\u0004 \u0001(\t\u0012\u0017\n"
				+ "\u000fservice_site_id\u0018\u0005 \u0001(\t\u0012\u001a\n" + "\u0012service_station_id\u0018\u0006 \u0001(\t\u0012\u0010\n"
				+ "\bend_type\u0018\u0007 \u0001(\u0005\u0012\r\n" + "\u0005extra\u0018\u000b \u0001(\t\"D\n" + "\rServiceStatus\u0012#\n"
				+ "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u000e\n" + "\u0006status\u0018\u0002 \u0002(\u0005\"]\n" + "\fShiftSession\u0012#\n"
				+ "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n" + "\nsession_id\u0018\u0002 \u0002(\t\u0012\u0014\n"
				+ "\fshift_to_fid\u0018\u0003 \u0002(\t\"\u0098\u0002\n" + "\nEndSession\u0012#\n" + "\u0006header\u0018\u0001 \u0002(\u000b2\u0013.boyim_proto.Header\u0012\u0012\n"
				+ "\nsession_id\u0018\u0002 \u0002(\t\u0012\u0012\n" + "\nclient_gid\u0018\u0003 \u0002(\t\u0012\u0016\n" + "\u000eclient_site_id\u0018\u0004 \u0002(\t\u0012\u0019\n"
				+ "\u0011client_station_id\u0018\u0005 \u0002(\t\u0012\u0015\n" + "\rarchive_class\u0018\u0006 \u0001(\u0005\u0012\u0018\n"
				+ "\u0010archive_category\u0018\u0007 \u0001(\u0005\u0012\u0018\n" + "\u0010session_upgraded\u0018\b \u0001(\u0005\u0012\u0017\n"
				+ "\u000fsession_invalid\u0018\t \u0001(\u0005\u0012\u0010\n" + "\bend_type\u0018\n" + " \u0001(\u0005\u0012\u0014\n"
				+ "\fsession_type\u0018\u000b \u0001(\u0005B2\n" + "$com.lanveria.customer.service.domainB\n" + "BoyimProto" };
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
				BoyimProto.descriptor = root;
				return null;
			}
		};
		FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
		internal_static_boyim_proto_Header_descriptor = getDescriptor().getMessageTypes().get(0);
		internal_static_boyim_proto_Header_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_Header_descriptor, new String[] { "Gid",
				"SiteId", "StationId", "Role" });
		internal_static_boyim_proto_LoginRequest_descriptor = getDescriptor().getMessageTypes().get(1);
		internal_static_boyim_proto_LoginRequest_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_LoginRequest_descriptor,
				new String[] { "Header", "PreferredServiceFid", "DestServiceFid", "FromServiceFid" });
		internal_static_boyim_proto_LoginResponse_descriptor = getDescriptor().getMessageTypes().get(2);
		internal_static_boyim_proto_LoginResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_LoginResponse_descriptor,
				new String[] { "Code", "SessionId", "Role", "ReturnMsg", "ServiceGid", "ServiceSiteId", "ServiceStationId", "WaitCount", "OffmsgNum",
						"ServeApps" });
		internal_static_boyim_proto_ServiceReady_descriptor = getDescriptor().getMessageTypes().get(3);
		internal_static_boyim_proto_ServiceReady_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ServiceReady_descriptor,
				new String[] { "Header" });
		internal_static_boyim_proto_ServiceReadyResponse_descriptor = getDescriptor().getMessageTypes().get(4);
		internal_static_boyim_proto_ServiceReadyResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ServiceReadyResponse_descriptor,
				new String[] { "Code", "ClientFid", "ClientLoginClock", "WaitCount", "ClientEntries" });
		internal_static_boyim_proto_ClientEntry_descriptor = getDescriptor().getMessageTypes().get(5);
		internal_static_boyim_proto_ClientEntry_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ClientEntry_descriptor, new String[] {
				"ClientFid", "StartClock" });
		internal_static_boyim_proto_ChatReadyRequest_descriptor = getDescriptor().getMessageTypes().get(6);
		internal_static_boyim_proto_ChatReadyRequest_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ChatReadyRequest_descriptor,
				new String[] { "Header", "SessionId", "ClientInfo" });
		internal_static_boyim_proto_ChatReadyResponse_descriptor = getDescriptor().getMessageTypes().get(7);
		internal_static_boyim_proto_ChatReadyResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ChatReadyResponse_descriptor,
				new String[] { "Header", "SessionId", "Code", "ServiceInfo" });
		internal_static_boyim_proto_ChatMessage_descriptor = getDescriptor().getMessageTypes().get(8);
		internal_static_boyim_proto_ChatMessage_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ChatMessage_descriptor,
				new String[] { "Header", "SessionId", "SeqId", "Type", "Msg", "SessionType" });
		internal_static_boyim_proto_ChatMessageAck_descriptor = getDescriptor().getMessageTypes().get(9);
		internal_static_boyim_proto_ChatMessageAck_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ChatMessageAck_descriptor,
				new String[] { "Header", "SessionId", "SeqIds" });
		internal_static_boyim_proto_FunctionMessage_descriptor = getDescriptor().getMessageTypes().get(10);
		internal_static_boyim_proto_FunctionMessage_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_FunctionMessage_descriptor,
				new String[] { "Header", "SessionId", "SeqId", "Function" });
		internal_static_boyim_proto_FunctionMessageResponse_descriptor = getDescriptor().getMessageTypes().get(11);
		internal_static_boyim_proto_FunctionMessageResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_FunctionMessageResponse_descriptor,
				new String[] { "Code", "SessionId", "SeqId" });
		internal_static_boyim_proto_LogoutMessage_descriptor = getDescriptor().getMessageTypes().get(12);
		internal_static_boyim_proto_LogoutMessage_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_LogoutMessage_descriptor,
				new String[] { "Header", "SessionId", "Clock", "ServiceGid", "ServiceSiteId", "ServiceStationId", "EndType", "Extra" });
		internal_static_boyim_proto_ServiceStatus_descriptor = getDescriptor().getMessageTypes().get(13);
		internal_static_boyim_proto_ServiceStatus_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ServiceStatus_descriptor, new String[] {
				"Header", "Status" });
		internal_static_boyim_proto_ShiftSession_descriptor = getDescriptor().getMessageTypes().get(14);
		internal_static_boyim_proto_ShiftSession_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_ShiftSession_descriptor, new String[] {
				"Header", "SessionId", "ShiftToFid" });
		internal_static_boyim_proto_EndSession_descriptor = getDescriptor().getMessageTypes().get(15);
		internal_static_boyim_proto_EndSession_fieldAccessorTable = new FieldAccessorTable(internal_static_boyim_proto_EndSession_descriptor, new String[] {
				"Header", "SessionId", "ClientGid", "ClientSiteId", "ClientStationId", "ArchiveClass", "ArchiveCategory", "SessionUpgraded",
				"SessionInvalid", "EndType", "SessionType" });
	}
}
