package com.lanveria.customer.service.domain;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import java.io.IOException;

public final class BoyimProto$LogoutMessage$Builder
  extends GeneratedMessage.Builder<BoyimProto$LogoutMessage$Builder>
  implements BoyimProto$LogoutMessageOrBuilder
{
  /**
   * Presence bits, lowest first: header 0x1, sessionId 0x2, clock 0x4, serviceGid 0x8,
   * serviceSiteId 0x10, serviceStationId 0x20, endType 0x40, extra 0x80. With header and clock set
   * the value is 0x5.
   */
  private int bitField0_;
  private BoyimProto$Header header_ = null;
  private SingleFieldBuilder<BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> headerBuilder_;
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
    return BoyimProto.internal_static_boyim_proto_LogoutMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(BoyimProto$LogoutMessage.class, BoyimProto$LogoutMessage$Builder.class);
  }
  
  BoyimProto$LogoutMessage$Builder()
  {
    maybeForceBuilderInitialization();
  }
  
  private BoyimProto$LogoutMessage$Builder(GeneratedMessage.BuilderParent parent)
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
    if (BoyimProto$LogoutMessage.alwaysUseFieldBuilders) {
      getHeaderFieldBuilder();
    }
  }
  
  public BoyimProto$LogoutMessage$Builder clear()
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
  
  public BoyimProto$LogoutMessage getDefaultInstanceForType()
  {
    return BoyimProto$LogoutMessage.getDefaultInstance();
  }
  
  /**
   * This refuses to return a message missing required fields, whereas buildPartial() does return
   * one.
   */
  public BoyimProto$LogoutMessage build()
  {
    BoyimProto$LogoutMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  public BoyimProto$LogoutMessage buildPartial()
  {
    // Presence bits are copied bit by bit, while the values are copied whether or not their bit is
    // set. Unset text fields therefore carry their empty defaults.
    BoyimProto$LogoutMessage result = new BoyimProto$LogoutMessage(this);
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
      result.header_ = ((BoyimProto$Header)this.headerBuilder_.build());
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
  
  public BoyimProto$LogoutMessage$Builder mergeFrom(Message other)
  {
    if ((other instanceof BoyimProto$LogoutMessage)) {
      return mergeFrom((BoyimProto$LogoutMessage)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder mergeFrom(BoyimProto$LogoutMessage other)
  {
    // Merging the shared default instance cannot change anything, so it returns early.
    if (other == BoyimProto$LogoutMessage.getDefaultInstance()) {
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
  
  public BoyimProto$LogoutMessage$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    BoyimProto$LogoutMessage parsedMessage = null;
    try
    {
      parsedMessage = 
      
        (BoyimProto$LogoutMessage)BoyimProto$LogoutMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      // On a parse error the fields read before the failure are still merged in by the finally
      // block, and then the error is rethrown, so the builder keeps a partly filled message.
      parsedMessage = (BoyimProto$LogoutMessage)e.getUnfinishedMessage();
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
  
  public BoyimProto$Header getHeader()
  {
    // This never returns null: when no header is held, the default instance is returned instead.
    if (this.headerBuilder_ == null) {
      return this.header_ == null ? BoyimProto$Header.getDefaultInstance() : this.header_;
    }
    return (BoyimProto$Header)this.headerBuilder_.getMessage();
  }
  
  public BoyimProto$LogoutMessage$Builder setHeader(BoyimProto$Header value)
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
  public BoyimProto$LogoutMessage$Builder setHeader(BoyimProto$Header$Builder builderForValue)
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
  
  public BoyimProto$LogoutMessage$Builder mergeHeader(BoyimProto$Header value)
  {
    if (this.headerBuilder_ == null)
    {
      // The fields are combined only when a real, non-default header is already present; otherwise
      // the incoming header simply replaces it.
      if (((this.bitField0_ & 0x1) == 1) && (this.header_ != null) && (this.header_ != BoyimProto$Header.getDefaultInstance())) {
        this.header_ = BoyimProto$Header.newBuilder(this.header_).mergeFrom(value).buildPartial();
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
  
  public BoyimProto$LogoutMessage$Builder clearHeader()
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
  public BoyimProto$Header$Builder getHeaderBuilder()
  {
    this.bitField0_ |= 0x1;
    onChanged();
    return (BoyimProto$Header$Builder)getHeaderFieldBuilder().getBuilder();
  }
  
  public BoyimProto$HeaderOrBuilder getHeaderOrBuilder()
  {
    if (this.headerBuilder_ != null) {
      return (BoyimProto$HeaderOrBuilder)this.headerBuilder_.getMessageOrBuilder();
    }
    return this.header_ == null ? BoyimProto$Header.getDefaultInstance() : this.header_;
  }
  
  private SingleFieldBuilder<BoyimProto$Header, BoyimProto$Header$Builder, BoyimProto$HeaderOrBuilder> getHeaderFieldBuilder()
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
  
  public BoyimProto$LogoutMessage$Builder setSessionId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x2;
    this.sessionId_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder clearSessionId()
  {
    this.bitField0_ &= 0xFFFFFFFD;
    // This resets to the default instance's value, which is the empty string, and clears the bit
    // so hasSessionId() reports false.
    this.sessionId_ = BoyimProto$LogoutMessage.getDefaultInstance().getSessionId();
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder setSessionIdBytes(ByteString value)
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
  
  public BoyimProto$LogoutMessage$Builder setClock(long value)
  {
    this.bitField0_ |= 0x4;
    this.clock_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder clearClock()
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
  
  public BoyimProto$LogoutMessage$Builder setServiceGid(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x8;
    this.serviceGid_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder clearServiceGid()
  {
    this.bitField0_ &= 0xFFFFFFF7;
    this.serviceGid_ = BoyimProto$LogoutMessage.getDefaultInstance().getServiceGid();
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder setServiceGidBytes(ByteString value)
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
  
  public BoyimProto$LogoutMessage$Builder setServiceSiteId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x10;
    this.serviceSiteId_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder clearServiceSiteId()
  {
    this.bitField0_ &= 0xFFFFFFEF;
    this.serviceSiteId_ = BoyimProto$LogoutMessage.getDefaultInstance().getServiceSiteId();
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder setServiceSiteIdBytes(ByteString value)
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
  
  public BoyimProto$LogoutMessage$Builder setServiceStationId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x20;
    this.serviceStationId_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder clearServiceStationId()
  {
    this.bitField0_ &= 0xFFFFFFDF;
    this.serviceStationId_ = BoyimProto$LogoutMessage.getDefaultInstance().getServiceStationId();
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder setServiceStationIdBytes(ByteString value)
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
  
  public BoyimProto$LogoutMessage$Builder setEndType(int value)
  {
    this.bitField0_ |= 0x40;
    this.endType_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder clearEndType()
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
  
  public BoyimProto$LogoutMessage$Builder setExtra(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 0x80;
    this.extra_ = value;
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder clearExtra()
  {
    this.bitField0_ &= 0xFFFFFF7F;
    this.extra_ = BoyimProto$LogoutMessage.getDefaultInstance().getExtra();
    onChanged();
    return this;
  }
  
  public BoyimProto$LogoutMessage$Builder setExtraBytes(ByteString value)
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
