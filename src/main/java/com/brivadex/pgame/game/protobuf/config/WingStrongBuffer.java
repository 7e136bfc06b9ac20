/*
 * Holds one wing-enhancement level as a protobuf micro message: an optional id plus parallel lists
 * of attribute names and double values. The lists start as a shared empty list and grow only
 * through their add methods. getSerializedSize, writeTo and mergeFrom use the same field numbers 1
 * to 3, so a written message reads back with the same contents. isInitialized always returns true
 * because no field is required.
 */
package com.brivadex.pgame.game.protobuf.config;

public final class WingStrongBuffer {
  private WingStrongBuffer() {}
  public static final class WingStrongProto extends
      com.google.protobuf.micro.MessageMicro {
    public WingStrongProto() {}
    
    // 强化级别
    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public WingStrongProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public WingStrongProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // 属性配置
    // repeated string attribute = 2;
    public static final int ATTRIBUTE_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list and becomes an ArrayList on the first
     * addAttribute. setAttribute needs an existing index, and both mutators throw
     * NullPointerException on null.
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
    public WingStrongProto setAttribute(int index, java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      attribute_.set(index, value);
      return this;
    }
    public WingStrongProto addAttribute(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      if (attribute_.isEmpty()) {
        attribute_ = new java.util.ArrayList<java.lang.String>();
      }
      attribute_.add(value);
      return this;
    }
    public WingStrongProto clearAttribute() {
      attribute_ = java.util.Collections.emptyList();;
      return this;
    }
    
    // 翅膀属性值
    // repeated double attrValue = 3;
    public static final int ATTRVALUE_FIELD_NUMBER = 3;
    /**
     * Kept separate from attribute. A name and its value match by index only if both lists are
     * filled in the same order.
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
    public WingStrongProto setAttrValue(int index, double value) {
      attrValue_.set(index, value);
      return this;
    }
    public WingStrongProto addAttrValue(double value) {
      if (attrValue_.isEmpty()) {
        attrValue_ = new java.util.ArrayList<java.lang.Double>();
      }
      attrValue_.add(value);
      return this;
    }
    public WingStrongProto clearAttrValue() {
      attrValue_ = java.util.Collections.emptyList();;
      return this;
    }
    
    /**
     * Resets all three fields and marks the size as not computed so the instance can be reused.
     */
    public final WingStrongProto clear() {
      clearId();
      clearAttribute();
      clearAttrValue();
      cachedSize = -1;
      return this;
    }

    /**
     * A value of -1 means not computed yet. Setters and add methods leave it unchanged, so call
     * getSerializedSize after changes for a current value.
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
      {
        int dataSize = 0;
        for (java.lang.String element : getAttributeList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getAttributeList().size();
      }
      // Each double costs 8 fixed bytes plus a one-byte tag, so two values add 18 bytes.
      size += 8 * getAttrValueList().size();
      size += 1 * getAttrValueList().size();
      cachedSize = size;
      return size;
    }

    public static WingStrongProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new WingStrongProto().mergeFrom(input);
    }

    public static WingStrongProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (WingStrongProto) new WingStrongProto()
          .mergeFrom(data);
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public WingStrongProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // readTag returns 0 at end of input. Tag 8 is field 1 as a varint, 18 is field 2 as a
        // length-delimited string, and 25 is field 3 as a fixed 64-bit double.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // A false result from parseUnknownField stops parsing and keeps what was read.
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
            // Each tag occurrence appends one element, so list order follows the order of the
            // input.
            addAttribute(input.readString());
            break;
          }
          case 25: {
            addAttrValue(input.readDouble());
            break;
          }
        }
      }
    }

    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Emits fields in field-number order with the same tests getSerializedSize uses, so the
      // output length matches the computed size.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      for (java.lang.String element : getAttributeList()) {
        output.writeString(2, element);
      }
      for (double element : getAttrValueList()) {
        output.writeDouble(3, element);
      }
    }
  }
}
