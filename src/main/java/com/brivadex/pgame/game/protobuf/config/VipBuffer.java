/*
 * Holds one VIP configuration record as a protobuf micro message and converts it to and from the
 * wire format. Each optional field pairs a value with a presence flag that only its setter and
 * clear method change. Repeated fields start as a shared empty list and only grow through their
 * add methods. getSerializedSize, writeTo and mergeFrom use the same field numbers and presence
 * tests, so a message written by writeTo is read back by mergeFrom with the same fields present.
 */
package com.brivadex.pgame.game.protobuf.config;

/**
 * vip配置
 */
public final class VipBuffer {
  private VipBuffer() {}
  public static final class VipProto extends
      com.google.protobuf.micro.MessageMicro {
    public VipProto() {}
    
    // 序号
    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Set by setId and by mergeFrom, and cleared by clearId. This flag alone decides whether id is
     * sized and written, so an id explicitly set to 0 is still serialized.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public VipProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public VipProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // optional string name = 2;
    public static final int NAME_FIELD_NUMBER = 2;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public VipProto setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public VipProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    // 权限
    // repeated int32 authority = 3;
    public static final int AUTHORITY_FIELD_NUMBER = 3;
    /**
     * Starts as the shared immutable empty list; addAuthority swaps in an ArrayList on the first
     * add, and clearAuthority puts the empty list back. setAuthority can therefore only replace an
     * index below getAuthorityCount().
     */
    private java.util.List<java.lang.Integer> authority_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.Integer> getAuthorityList() {
      return authority_;
    }
    public int getAuthorityCount() { return authority_.size(); }
    public int getAuthority(int index) {
      return authority_.get(index);
    }
    public VipProto setAuthority(int index, int value) {
      authority_.set(index, value);
      return this;
    }
    public VipProto addAuthority(int value) {
      // An empty list is replaced before adding, because the initial emptyList cannot grow.
      if (authority_.isEmpty()) {
        authority_ = new java.util.ArrayList<java.lang.Integer>();
      }
      authority_.add(value);
      return this;
    }
    public VipProto clearAuthority() {
      authority_ = java.util.Collections.emptyList();;
      return this;
    }
    
    // 限制钻石
    // optional int32 limitCoinNum = 4;
    public static final int LIMITCOINNUM_FIELD_NUMBER = 4;
    private boolean hasLimitCoinNum;
    private int limitCoinNum_ = 0;
    public boolean hasLimitCoinNum() { return hasLimitCoinNum; }
    public int getLimitCoinNum() { return limitCoinNum_; }
    public VipProto setLimitCoinNum(int value) {
      hasLimitCoinNum = true;
      limitCoinNum_ = value;
      return this;
    }
    public VipProto clearLimitCoinNum() {
      hasLimitCoinNum = false;
      limitCoinNum_ = 0;
      return this;
    }
    
    // vip礼包
    // required int32 vipActivityId = 5;
    public static final int VIPACTIVITYID_FIELD_NUMBER = 5;
    /**
     * This is the only field that isInitialized checks, so a message parsed without tag 40 reports
     * itself uninitialized.
     */
    private boolean hasVipActivityId;
    private int vipActivityId_ = 0;
    public boolean hasVipActivityId() { return hasVipActivityId; }
    public int getVipActivityId() { return vipActivityId_; }
    public VipProto setVipActivityId(int value) {
      hasVipActivityId = true;
      vipActivityId_ = value;
      return this;
    }
    public VipProto clearVipActivityId() {
      hasVipActivityId = false;
      vipActivityId_ = 0;
      return this;
    }
    
    // 购买vip
    // repeated int32 buyIds = 6;
    public static final int BUYIDS_FIELD_NUMBER = 6;
    private java.util.List<java.lang.Integer> buyIds_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.Integer> getBuyIdsList() {
      return buyIds_;
    }
    public int getBuyIdsCount() { return buyIds_.size(); }
    public int getBuyIds(int index) {
      return buyIds_.get(index);
    }
    public VipProto setBuyIds(int index, int value) {
      buyIds_.set(index, value);
      return this;
    }
    public VipProto addBuyIds(int value) {
      if (buyIds_.isEmpty()) {
        buyIds_ = new java.util.ArrayList<java.lang.Integer>();
      }
      buyIds_.add(value);
      return this;
    }
    public VipProto clearBuyIds() {
      buyIds_ = java.util.Collections.emptyList();;
      return this;
    }
    
    /**
     * Resets every field and presence flag and marks the size as not computed, so one instance can
     * be reused for another mergeFrom.
     */
    public final VipProto clear() {
      clearId();
      clearName();
      clearAuthority();
      clearLimitCoinNum();
      clearVipActivityId();
      clearBuyIds();
      cachedSize = -1;
      return this;
    }

    /**
     * A value of -1 means not computed yet, and getSerializedSize refreshes it. Setters and add
     * methods leave it unchanged, so after a change getCachedSize returns the size from the last
     * computation.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Each present optional field adds its tag and value bytes. Each repeated element adds its
      // varint bytes plus one tag byte, because field numbers below 16 fit in a one-byte tag. For
      // example, authority [5, 300] adds 1+2 data bytes and 2 tag bytes, 5 in all.
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getName());
      }
      {
        int dataSize = 0;
        for (int element : getAuthorityList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getAuthorityList().size();
      }
      if (hasLimitCoinNum()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getLimitCoinNum());
      }
      if (hasVipActivityId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(5, getVipActivityId());
      }
      {
        int dataSize = 0;
        for (int element : getBuyIdsList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getBuyIdsList().size();
      }
      cachedSize = size;
      return size;
    }

    public static VipProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new VipProto().mergeFrom(input);
    }

    public static VipProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (VipProto) new VipProto()
          .mergeFrom(data);
    }

    public final boolean isInitialized() {
      if (!hasVipActivityId) return false;
      return true;
    }

    @Override
    public VipProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // readTag returns 0 at end of input, which ends the loop. Each tag is fieldNumber << 3 |
        // wireType, so 8, 24, 32, 40 and 48 are varint fields 1, 3, 4, 5 and 6, and 18 is
        // length-delimited field 2.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // parseUnknownField skips tags not matched above. A false result stops parsing and
            // keeps the fields read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 18: {
            setName(input.readString());
            break;
          }
          case 24: {
            // Repeated values are appended, so merging into a message that already has elements
            // extends the list, while optional fields keep the last value seen.
            addAuthority(input.readInt32());
            break;
          }
          case 32: {
            setLimitCoinNum(input.readInt32());
            break;
          }
          case 40: {
            setVipActivityId(input.readInt32());
            break;
          }
          case 48: {
            addBuyIds(input.readInt32());
            break;
          }
        }
      }
    }

    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Writes fields in field-number order with the same presence tests as getSerializedSize, so
      // the number of bytes written matches the computed size.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      for (int element : getAuthorityList()) {
        output.writeInt32(3, element);
      }
      if (hasLimitCoinNum()) {
        output.writeInt32(4, getLimitCoinNum());
      }
      if (hasVipActivityId()) {
        output.writeInt32(5, getVipActivityId());
      }
      for (int element : getBuyIdsList()) {
        output.writeInt32(6, element);
      }
    }
  }
}
