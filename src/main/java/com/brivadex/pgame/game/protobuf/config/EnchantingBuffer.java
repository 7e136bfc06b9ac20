/*
 * Holds one protobuf-micro message made of four optional fields: two int32 ids, a string attribute
 * and a double value. The outer class can't be instantiated and only holds the nested message.
 * Each field keeps its value plus a has-flag. The setter sets the flag and the clearer resets it.
 * writeTo and getSerializedSize include a field only when its flag is set. mergeFrom fills fields
 * through the same setters, so after parsing the flags show which fields appeared in the input.
 * getSerializedSize also stores its result for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.MessageMicro;

public final class EnchantingBuffer {

  private EnchantingBuffer() {}
  
  public static final class EnchantingProto extends
      MessageMicro {
    
    // int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    /**
     * The flag is set even for 0, so an explicit zero is still written (tag byte plus one zero
     * byte, 2 bytes). A cleared field writes nothing.
     */
    public EnchantingProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public EnchantingProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // int32 itemId = 2;
    public static final int ITEMID_FIELD_NUMBER = 2;
    private boolean hasItemId;
    private int itemId_ = 0;
    public boolean hasItemId() { return hasItemId; }
    public int getItemId() { return itemId_; }
    public EnchantingProto setItemId(int value) {
      hasItemId = true;
      itemId_ = value;
      return this;
    }
    public EnchantingProto clearItemId() {
      hasItemId = false;
      itemId_ = 0;
      return this;
    }
    
    // string attribute = 4;
    public static final int ATTRIBUTE_FIELD_NUMBER = 4;
    private boolean hasAttribute;
    private java.lang.String attribute_ = "";
    public boolean hasAttribute() { return hasAttribute; }
    public java.lang.String getAttribute() { return attribute_; }
    /**
     * Stores the reference as given; the has-flag, not the string's content, decides whether the
     * field is serialized.
     */
    public EnchantingProto setAttribute(java.lang.String value) {
      hasAttribute = true;
      attribute_ = value;
      return this;
    }
    public EnchantingProto clearAttribute() {
      hasAttribute = false;
      attribute_ = "";
      return this;
    }
    
    // double attrValue = 5;
    public static final int ATTRVALUE_FIELD_NUMBER = 5;
    private boolean hasAttrValue;
    private double attrValue_ = 0D;
    public boolean hasAttrValue() { return hasAttrValue; }
    public double getAttrValue() { return attrValue_; }
    public EnchantingProto setAttrValue(double value) {
      hasAttrValue = true;
      attrValue_ = value;
      return this;
    }
    public EnchantingProto clearAttrValue() {
      hasAttrValue = false;
      attrValue_ = 0D;
      return this;
    }
    
    /**
     * The message has no required fields, so every instance counts as complete.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public EnchantingProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Reads one tag per pass until readTag returns 0 at end of input. Each tag is (field number
      // << 3) | wire type: 34 = 4<<3|2 for the length-delimited string, 41 = 5<<3|1 for the 64-bit
      // double. A field seen twice keeps its last value.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // The base class skips an unknown field; when it returns false, parsing stops and the
          // fields read so far are kept. Java matches case labels by value, so placing default
          // first changes nothing.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setId(input.readInt32());
            break;
          }
          case 16: {
            setItemId(input.readInt32());
            break;
          }
          case 34: {
            setAttribute(input.readString());
            break;
          }
          case 41: {
            setAttrValue(input.readDouble());
            break;
          }
        }
      }
    }
    
    public static EnchantingProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new EnchantingProto().mergeFrom(input);
    }
    
    /**
     * The inherited byte-array mergeFrom is typed to the base class, hence the cast.
     */
    public static EnchantingProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (EnchantingProto) new EnchantingProto().mergeFrom(data);
    }
    
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId) output.writeInt32(1, getId());
      if (hasItemId) output.writeInt32(2, getItemId());
      if (hasAttribute) output.writeString(4, getAttribute());
      if (hasAttrValue) output.writeDouble(5, getAttrValue());
    }
    
    /**
     * -1 means no size has been computed since construction or the last clear(); otherwise it
     * holds the last getSerializedSize result.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }
    
    /**
     * Adds tag plus payload for each flagged field. For example, id 300 costs 1 tag byte + 2
     * varint bytes = 3, and attrValue always costs 1 + 8 = 9.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(1, getId());
      if (hasItemId) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(2, getItemId());
      if (hasAttribute) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(4, getAttribute());
      if (hasAttrValue) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeDoubleSize(5, getAttrValue());
      cachedSize = size;
      return size;
    }
    
    /**
     * Resets every value and has-flag, and drops the cached size so the next getCachedSize
     * recomputes it.
     */
    public final EnchantingProto clear() {
      clearId();
      clearItemId();
      clearAttribute();
      clearAttrValue();
      cachedSize = -1;
      return this;
    }
  }
}
