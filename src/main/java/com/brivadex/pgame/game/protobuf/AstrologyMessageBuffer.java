/*
 * Describes one astrology entry as a flat protobuf-micro message of eight optional scalar fields:
 * four strings (fields 1, 2, 3 and 6) and four 32-bit integers (fields 4, 5, 7 and 8). Each field
 * keeps a has-flag next to its value, which starts at "" or 0. mergeFrom maps each tag to a typed
 * read and then a setter. getSerializedSize and writeTo emit only flagged fields, in field-number
 * order. A field set to its default value is still written, because presence comes from the flag
 * and not from the value.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AstrologyMessageBuffer {
  private AstrologyMessageBuffer() {}
  public static final class AstrologyMessageProto extends
      MessageMicro {
    public static AstrologyMessageProto parseFrom(
        CodedInputStreamMicro input)
        throws IOException {
      return new AstrologyMessageProto().mergeFrom(
          input);
    }
    
    public static AstrologyMessageProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (AstrologyMessageProto) new AstrologyMessageProto().mergeFrom(
          data);
    }
    
    public static final int UID_FIELD_NUMBER = 1;
    private boolean hasUid;
    /**
     * The empty-string default is what getUid returns when the field is absent, so hasUid is the
     * only way to tell unset from set-to-empty.
     */
    private String uid_ = "";
    public static final int NAME_FIELD_NUMBER = 2;
    private boolean hasName;
    private String name_ = "";
    public static final int TYPE_FIELD_NUMBER = 3;
    private boolean hasType;
    private String type_ = "";
    public static final int GID_FIELD_NUMBER = 4;
    private boolean hasGid;
    private int gid_ = 0;
    public static final int NUM_FIELD_NUMBER = 5;
    private boolean hasNum;
    private int num_ = 0;
    public static final int QUALIFY_FIELD_NUMBER = 6;
    private boolean hasQualify;
    private String qualify_ = "";
    public static final int RESOURCE_FIELD_NUMBER = 7;
    private boolean hasResource;
    private int resource_ = 0;
    public static final int WUHUNITEMNUM_FIELD_NUMBER = 8;
    private boolean hasWuHunItemNum;
    private int wuHunItemNum_ = 0;
    
    public boolean hasUid() {
      return hasUid;
    }
    public String getUid() {
      return uid_;
    }
    /**
     * Unlike the message setters in the arena replies, the string setters do no null check. No
     * setter here resets cachedSize.
     */
    public AstrologyMessageProto setUid(String value) {
      hasUid = true;
      uid_ = value;
      return this;
    }
    public AstrologyMessageProto clearUid() {
      hasUid = false;
      uid_ = "";
      return this;
    }
    
    public boolean hasName() {
      return hasName;
    }
    public String getName() {
      return name_;
    }
    public AstrologyMessageProto setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public AstrologyMessageProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    public boolean hasType() {
      return hasType;
    }
    public String getType() {
      return type_;
    }
    public AstrologyMessageProto setType(String value) {
      hasType = true;
      type_ = value;
      return this;
    }
    public AstrologyMessageProto clearType() {
      hasType = false;
      type_ = "";
      return this;
    }
    
    public boolean hasGid() {
      return hasGid;
    }
    public int getGid() {
      return gid_;
    }
    /**
     * setGid(0) still raises hasGid, so field 4 gets encoded even though its value equals the
     * default.
     */
    public AstrologyMessageProto setGid(int value) {
      hasGid = true;
      gid_ = value;
      return this;
    }
    public AstrologyMessageProto clearGid() {
      hasGid = false;
      gid_ = 0;
      return this;
    }
    
    public boolean hasNum() {
      return hasNum;
    }
    public int getNum() {
      return num_;
    }
    public AstrologyMessageProto setNum(int value) {
      hasNum = true;
      num_ = value;
      return this;
    }
    public AstrologyMessageProto clearNum() {
      hasNum = false;
      num_ = 0;
      return this;
    }
    
    public boolean hasQualify() {
      return hasQualify;
    }
    public String getQualify() {
      return qualify_;
    }
    public AstrologyMessageProto setQualify(String value) {
      hasQualify = true;
      qualify_ = value;
      return this;
    }
    public AstrologyMessageProto clearQualify() {
      hasQualify = false;
      qualify_ = "";
      return this;
    }
    
    public boolean hasResource() {
      return hasResource;
    }
    public int getResource() {
      return resource_;
    }
    public AstrologyMessageProto setResource(int value) {
      hasResource = true;
      resource_ = value;
      return this;
    }
    public AstrologyMessageProto clearResource() {
      hasResource = false;
      resource_ = 0;
      return this;
    }
    
    public boolean hasWuHunItemNum() {
      return hasWuHunItemNum;
    }
    public int getWuHunItemNum() {
      return wuHunItemNum_;
    }
    public AstrologyMessageProto setWuHunItemNum(int value) {
      hasWuHunItemNum = true;
      wuHunItemNum_ = value;
      return this;
    }
    public AstrologyMessageProto clearWuHunItemNum() {
      hasWuHunItemNum = false;
      wuHunItemNum_ = 0;
      return this;
    }
    
    public final AstrologyMessageProto clear() {
      clearUid();
      clearName();
      clearType();
      clearGid();
      clearNum();
      clearQualify();
      clearResource();
      clearWuHunItemNum();
      // Clearing without resetting this would let getCachedSize report the size of the old
      // contents.
      cachedSize = -1;
      return this;
    }
    
    /**
     * -1 stands for not computed. A real size is never negative, so this value cannot be confused
     * with a valid count.
     */
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasUid()) {
        // A string field costs a tag byte, a varint byte count and the UTF-8 bytes, so uid "abc"
        // adds 1 + 1 + 3 = 5.
        size += CodedOutputStreamMicro
          .computeStringSize(1, getUid());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getName());
      }
      if (hasType()) {
        size += CodedOutputStreamMicro
          .computeStringSize(3, getType());
      }
      if (hasGid()) {
        // An int32 is sent as a varint: a gid of 5 adds 1 + 1 = 2 bytes, and a negative gid is
        // sign-extended to 10 bytes, adding 11.
        size += CodedOutputStreamMicro
          .computeInt32Size(4, getGid());
      }
      if (hasNum()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(5, getNum());
      }
      if (hasQualify()) {
        size += CodedOutputStreamMicro
          .computeStringSize(6, getQualify());
      }
      if (hasResource()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(7, getResource());
      }
      if (hasWuHunItemNum()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(8, getWuHunItemNum());
      }
      cachedSize = size;
      return size;
    }
    public int getCachedSize() {
      // Only recomputes when the count was never computed or was reset by clear. Otherwise it
      // trusts the stored value.
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }
    
    @Override
    public AstrologyMessageProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        // Each tag is field number × 8 plus the wire type. Strings use type 2 and integers use
        // type 0, so the cases pair each field with exactly one encoding.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Field 1 as a length-delimited string: 1 × 8 + 2 = 10. Fields 2, 3 and 6 follow the
          // same rule, giving 18, 26 and 50.
          case 10: {
            setUid(input.readString());
            break;
          }
          case 18: {
            setName(input.readString());
            break;
          }
          case 26: {
            setType(input.readString());
            break;
          }
          // Field 4 as a varint: 4 × 8 + 0 = 32. Fields 5, 7 and 8 give 40, 56 and 64. Any field
          // sent with a different wire type falls to the default branch and is skipped.
          case 32: {
            setGid(input.readInt32());
            break;
          }
          case 40: {
            setNum(input.readInt32());
            break;
          }
          case 50: {
            setQualify(input.readString());
            break;
          }
          case 56: {
            setResource(input.readInt32());
            break;
          }
          case 64: {
            // A later copy of any field overwrites the earlier one, since every case calls a plain
            // setter.
            setWuHunItemNum(input.readInt32());
            break;
          }
        }
      }
    }
    
    /**
     * No field is required and none is a nested message, so any state of this message counts as
     * complete.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // The write order matches getSerializedSize, so the byte count it reports equals what this
      // method emits.
      if (hasUid()) {
        output.writeString(1, getUid());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasType()) {
        output.writeString(3, getType());
      }
      if (hasGid()) {
        output.writeInt32(4, getGid());
      }
      if (hasNum()) {
        output.writeInt32(5, getNum());
      }
      if (hasQualify()) {
        output.writeString(6, getQualify());
      }
      if (hasResource()) {
        output.writeInt32(7, getResource());
      }
      if (hasWuHunItemNum()) {
        output.writeInt32(8, getWuHunItemNum());
      }
    }
    
  }
  
}
