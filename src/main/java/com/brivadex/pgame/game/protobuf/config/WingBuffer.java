/*
 * Holds one wing configuration record as a protobuf micro message and converts it to and from the
 * wire format. Scalar and string fields each pair a value with a presence flag that only their
 * setter and clear method change. The two repeated fields, attribute names and attrValue numbers,
 * are separate parallel lists filled one add call at a time. getSerializedSize counts exactly what
 * writeTo emits, and mergeFrom dispatches on the same tag numbers. No field is required, so any
 * parsed record counts as initialized.
 */
package com.brivadex.pgame.game.protobuf.config;

/**
 * 翅膀配置表
 */
public final class WingBuffer {
  private WingBuffer() {}
  public static final class WingProto extends
      com.google.protobuf.micro.MessageMicro {
    public WingProto() {}
    
    // 翅膀ID
    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * This flag alone decides whether id is sized and written, so an id explicitly set to 0 is
     * still serialized. clearId resets both the flag and the value.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public WingProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public WingProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // 翅膀名称
    // optional string name = 2;
    public static final int NAME_FIELD_NUMBER = 2;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public WingProto setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public WingProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    // 翅膀描述
    // optional string desc = 3;
    public static final int DESC_FIELD_NUMBER = 3;
    private boolean hasDesc;
    private java.lang.String desc_ = "";
    public boolean hasDesc() { return hasDesc; }
    public java.lang.String getDesc() { return desc_; }
    public WingProto setDesc(java.lang.String value) {
      hasDesc = true;
      desc_ = value;
      return this;
    }
    public WingProto clearDesc() {
      hasDesc = false;
      desc_ = "";
      return this;
    }
    
    // 翅膀模块
    // optional string asset = 4;
    public static final int ASSET_FIELD_NUMBER = 4;
    private boolean hasAsset;
    private java.lang.String asset_ = "";
    public boolean hasAsset() { return hasAsset; }
    public java.lang.String getAsset() { return asset_; }
    public WingProto setAsset(java.lang.String value) {
      hasAsset = true;
      asset_ = value;
      return this;
    }
    public WingProto clearAsset() {
      hasAsset = false;
      asset_ = "";
      return this;
    }
    
    // 属性配置
    // repeated string attribute = 5;
    public static final int ATTRIBUTE_FIELD_NUMBER = 5;
    /**
     * Starts as the shared immutable empty list and becomes an ArrayList on the first
     * addAttribute. Both setAttribute and addAttribute throw NullPointerException on null before
     * touching the list, and setAttribute needs an index below getAttributeCount().
     */
    private java.util.List<java.lang.String> attribute_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.String> getAttributeList() {
      return attribute_;
    }
    public int getAttributeCount() { return attribute_.size(); }
    public java.lang.String getAttribute(int index) {
      return attribute_.get(index);
    }
    public WingProto setAttribute(int index, java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      attribute_.set(index, value);
      return this;
    }
    public WingProto addAttribute(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      if (attribute_.isEmpty()) {
        attribute_ = new java.util.ArrayList<java.lang.String>();
      }
      attribute_.add(value);
      return this;
    }
    public WingProto clearAttribute() {
      attribute_ = java.util.Collections.emptyList();;
      return this;
    }
    
    // 属性值
    // repeated double attrValue = 6;
    public static final int ATTRVALUE_FIELD_NUMBER = 6;
    /**
     * Stored as boxed Doubles in a list kept separate from attribute. Pairing a name with its
     * value by index holds only if both lists are filled in the same order.
     */
    private java.util.List<java.lang.Double> attrValue_ =
      java.util.Collections.emptyList();
    public java.util.List<java.lang.Double> getAttrValueList() {
      return attrValue_;
    }
    public int getAttrValueCount() { return attrValue_.size(); }
    public double getAttrValue(int index) {
      return attrValue_.get(index);
    }
    public WingProto setAttrValue(int index, double value) {
      attrValue_.set(index, value);
      return this;
    }
    /**
     * The initial emptyList cannot grow, so it is replaced before the first value is added.
     */
    public WingProto addAttrValue(double value) {
      if (attrValue_.isEmpty()) {
        attrValue_ = new java.util.ArrayList<java.lang.Double>();
      }
      attrValue_.add(value);
      return this;
    }
    public WingProto clearAttrValue() {
      attrValue_ = java.util.Collections.emptyList();;
      return this;
    }
    
    // 开通等级
    // optional int32 level = 7;
    public static final int LEVEL_FIELD_NUMBER = 7;
    private boolean hasLevel;
    private int level_ = 0;
    public boolean hasLevel() { return hasLevel; }
    public int getLevel() { return level_; }
    public WingProto setLevel(int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }
    public WingProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }
    
    // 售卖价格
    // optional int32 sellCash = 8;
    public static final int SELLCASH_FIELD_NUMBER = 8;
    private boolean hasSellCash;
    private int sellCash_ = 0;
    public boolean hasSellCash() { return hasSellCash; }
    public int getSellCash() { return sellCash_; }
    public WingProto setSellCash(int value) {
      hasSellCash = true;
      sellCash_ = value;
      return this;
    }
    public WingProto clearSellCash() {
      hasSellCash = false;
      sellCash_ = 0;
      return this;
    }
    
    // 动画
    // optional string anu = 9;
    public static final int ANU_FIELD_NUMBER = 9;
    private boolean hasAnu;
    private java.lang.String anu_ = "";
    public boolean hasAnu() { return hasAnu; }
    public java.lang.String getAnu() { return anu_; }
    public WingProto setAnu(java.lang.String value) {
      hasAnu = true;
      anu_ = value;
      return this;
    }
    public WingProto clearAnu() {
      hasAnu = false;
      anu_ = "";
      return this;
    }
    
    // 图标
    // optional string texture = 10;
    public static final int TEXTURE_FIELD_NUMBER = 10;
    private boolean hasTexture;
    private java.lang.String texture_ = "";
    public boolean hasTexture() { return hasTexture; }
    public java.lang.String getTexture() { return texture_; }
    public WingProto setTexture(java.lang.String value) {
      hasTexture = true;
      texture_ = value;
      return this;
    }
    public WingProto clearTexture() {
      hasTexture = false;
      texture_ = "";
      return this;
    }
    
    /**
     * Resets all ten fields and their presence flags and marks the size as not computed, so the
     * instance can be reused for another mergeFrom.
     */
    public final WingProto clear() {
      clearId();
      clearName();
      clearDesc();
      clearAsset();
      clearAttribute();
      clearAttrValue();
      clearLevel();
      clearSellCash();
      clearAnu();
      clearTexture();
      cachedSize = -1;
      return this;
    }

    /**
     * A value of -1 means not computed yet. Setters and add methods leave it unchanged, so after a
     * change getCachedSize returns the size from the last getSerializedSize call.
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
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getName());
      }
      if (hasDesc()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(3, getDesc());
      }
      if (hasAsset()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(4, getAsset());
      }
      {
        // computeStringSizeNoTag counts the length prefix plus the encoded bytes, and the line
        // after it adds one tag byte per element. For example, "atk" costs 1+3 data bytes plus 1
        // tag byte, 5 in all.
        int dataSize = 0;
        for (java.lang.String element : getAttributeList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getAttributeList().size();
      }
      // Doubles use the fixed 64-bit wire type, so each value costs 8 data bytes plus one tag byte
      // whatever its value. Three values add 27 bytes.
      size += 8 * getAttrValueList().size();
      size += 1 * getAttrValueList().size();
      if (hasLevel()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(7, getLevel());
      }
      if (hasSellCash()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(8, getSellCash());
      }
      if (hasAnu()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(9, getAnu());
      }
      if (hasTexture()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(10, getTexture());
      }
      cachedSize = size;
      return size;
    }

    public static WingProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new WingProto().mergeFrom(input);
    }

    public static WingProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (WingProto) new WingProto()
          .mergeFrom(data);
    }

    /**
     * No field is required, so this returns true even for an empty message.
     */
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public WingProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // readTag returns 0 at end of input. Tags are fieldNumber << 3 | wireType, so 42 is field
        // 5 as a length-delimited string, 49 is field 6 as a fixed 64-bit double, and 82 is field
        // 10 as a string.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // parseUnknownField skips tags not matched below. A false result stops parsing and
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
          case 26: {
            setDesc(input.readString());
            break;
          }
          case 34: {
            setAsset(input.readString());
            break;
          }
          case 42: {
            // Repeated values are appended in the order read, so merging into a message that
            // already has attributes extends the list instead of replacing it.
            addAttribute(input.readString());
            break;
          }
          case 49: {
            addAttrValue(input.readDouble());
            break;
          }
          case 56: {
            setLevel(input.readInt32());
            break;
          }
          case 64: {
            setSellCash(input.readInt32());
            break;
          }
          case 74: {
            setAnu(input.readString());
            break;
          }
          case 82: {
            setTexture(input.readString());
            break;
          }
        }
      }
    }

    
    /**
     * Writes fields in field-number order with the same presence tests as getSerializedSize,
     * keeping the bytes written equal to the computed size.
     */
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasDesc()) {
        output.writeString(3, getDesc());
      }
      if (hasAsset()) {
        output.writeString(4, getAsset());
      }
      for (java.lang.String element : getAttributeList()) {
        output.writeString(5, element);
      }
      // Each double gets its own tag, the one-tag-per-value layout that getSerializedSize counts
      // at 9 bytes per value.
      for (double element : getAttrValueList()) {
        output.writeDouble(6, element);
      }
      if (hasLevel()) {
        output.writeInt32(7, getLevel());
      }
      if (hasSellCash()) {
        output.writeInt32(8, getSellCash());
      }
      if (hasAnu()) {
        output.writeString(9, getAnu());
      }
      if (hasTexture()) {
        output.writeString(10, getTexture());
      }
    }
  }
}
