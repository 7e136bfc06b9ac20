/*
 * Holds one award record made of an integer id and two strings, and converts it to and from
 * protobuf wire format. Each field is optional and has its own presence flag, which its setter
 * sets. writeTo and getSerializedSize handle only present fields, in field-number order. mergeFrom
 * reads tags until the input ends and routes each known tag to the matching setter. getCachedSize
 * reuses the size stored by the last getSerializedSize call, and clear resets that size to -1.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class EquipQualityAwardBuffer {
  private EquipQualityAwardBuffer() {}
  public static final class EquipQualityAwardProto extends
      MessageMicro {
    public final EquipQualityAwardProto clear() {
      clearId();
      clearQuality();
      clearAttrs();
      // -1 marks the size as not yet computed, so the next getCachedSize call recomputes it.
      cachedSize = -1;
      return this;
    }
    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Presence is tracked apart from the value, so an explicit setId(0) is still written even
     * though 0 equals the default.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public EquipQualityAwardProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public EquipQualityAwardProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // optional string quality = 2;
    public static final int QUALITY_FIELD_NUMBER = 2;
    private boolean hasQuality;
    private String quality_ = "";
    public boolean hasQuality() { return hasQuality; }
    public String getQuality() { return quality_; }
    public EquipQualityAwardProto setQuality(String value) {
      hasQuality = true;
      quality_ = value;
      return this;
    }
    public EquipQualityAwardProto clearQuality() {
      hasQuality = false;
      quality_ = "";
      return this;
    }
    
    // optional string attrs = 3;
    public static final int ATTRS_FIELD_NUMBER = 3;
    private boolean hasAttrs;
    private String attrs_ = "";
    public boolean hasAttrs() { return hasAttrs; }
    public String getAttrs() { return attrs_; }
    public EquipQualityAwardProto setAttrs(String value) {
      hasAttrs = true;
      attrs_ = value;
      return this;
    }
    public EquipQualityAwardProto clearAttrs() {
      hasAttrs = false;
      attrs_ = "";
      return this;
    }
    
    public final boolean isInitialized() {
      // No field is required, so any state counts as complete, including an empty message.
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasQuality()) {
        output.writeString(2, getQuality());
      }
      if (hasAttrs()) {
        output.writeString(3, getAttrs());
      }
    }
    
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        // Counts the tag byte plus the varint of the value; for example, id 300 costs 1 + 2 = 3
        // bytes.
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasQuality()) {
        // Counts the tag, a length varint and the UTF-8 bytes; for example, quality "abc" costs 1
        // + 1 + 3 = 5 bytes.
        size += CodedOutputStreamMicro.computeStringSize(2, getQuality());
      }
      if (hasAttrs()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getAttrs());
      }
      cachedSize = size;
      return size;
    }
    public static EquipQualityAwardProto parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new EquipQualityAwardProto().mergeFrom(input);
    }
    public static EquipQualityAwardProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom fills the new instance, and the result is cast back to
      // this type.
      return (EquipQualityAwardProto) new EquipQualityAwardProto().mergeFrom(data);
    }
    
    @Override
    public EquipQualityAwardProto mergeFrom(
            CodedInputStreamMicro input)
            throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is the field number shifted left three bits, ORed with the wire type. So 8 is
        // field 1 as a varint, and 18 and 26 are fields 2 and 3 in length-delimited form. Case
        // order does not matter in a Java switch, and default catches every other tag.
        switch (tag) {
          // A zero tag means the input is exhausted, which ends the parse.
          case 0:
            return this;
          default: {
            // Unknown fields are skipped through the base class; a false result stops parsing and
            // returns the fields read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // A field number that appears again overwrites the earlier value, so the last
            // occurrence wins.
            setId(input.readInt32());
            break;
          }
          case 18: {
            setQuality(input.readString());
            break;
          }
          case 26: {
            setAttrs(input.readString());
            break;
          }
        }
      }
    }
    
    
    @Override
    public int getCachedSize() {
      // A negative value means no size has been computed since construction or the last clear.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
  }
  
  
}
