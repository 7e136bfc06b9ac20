/*
 * Defines a protobuf-micro message that holds only a repeated list of HuntLuckProto entries under
 * field 1. Each entry has an optional string name as field 1 and optional int32 type, resourceId
 * and num as fields 2 to 4. mergeFrom turns each length-delimited field-1 record into a new entry
 * appended in input order, and writeTo and getSerializedSize walk the same fields in field-number
 * order. Presence flags decide which scalars are written, and getSerializedSize stores sizes in
 * cachedSize at both levels so that writeMessage can use them as length prefixes.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * 运气宝藏列表
 */
public final class TreasureHuntLuckBuffer {

  private TreasureHuntLuckBuffer() {}
  public static final class TreasureHuntLuckProto extends
      MessageMicro {
    public static final int TREASURES_FIELD_NUMBER = 1;
    /**
     * Begins as the shared immutable empty list and becomes a private ArrayList on the first
     * addTreasures; until then, setTreasures and adds made through getTreasuresList fail.
     */
    private java.util.List<HuntLuckProto> treasures_ =
      java.util.Collections.emptyList();
    public java.util.List<HuntLuckProto> getTreasuresList() {
      // Returns the backing list itself, so a caller can change the message through it, and doing
      // so does not reset any cached size.
      return treasures_;
    }
    public int getTreasuresCount() { return treasures_.size(); }
    public HuntLuckProto getTreasures(int index) {
      return treasures_.get(index);
    }
    public TreasureHuntLuckProto setTreasures(int index, HuntLuckProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      treasures_.set(index, value);
      return this;
    }
    public TreasureHuntLuckProto addTreasures(HuntLuckProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (treasures_.isEmpty()) {
        treasures_ = new java.util.ArrayList<HuntLuckProto>();
      }
      treasures_.add(value);
      return this;
    }
    public TreasureHuntLuckProto clearTreasures() {
      // Installs the shared empty list again instead of emptying the old ArrayList, which stays
      // intact for anyone still holding it.
      treasures_ = java.util.Collections.emptyList();
      return this;
    }

    public final TreasureHuntLuckProto clear() {
      clearTreasures();
      // The field clear above leaves cachedSize alone, so it is reset here to make getCachedSize
      // recompute.
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public static TreasureHuntLuckProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (TreasureHuntLuckProto) new TreasureHuntLuckProto().mergeFrom(data);
    }

    public static TreasureHuntLuckProto parseFrom(
        CodedInputStreamMicro input)
        throws IOException {
      return new TreasureHuntLuckProto().mergeFrom(input);
    }

    /**
     * Appends parsed entries after any existing ones rather than replacing the list.
     */
    public TreasureHuntLuckProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      for (;;) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Each record becomes a fresh HuntLuckProto, so three field-1 records produce three
          // entries in that order.
          case 10: {
            HuntLuckProto value = new HuntLuckProto();
            input.readMessage(value);
            addTreasures(value);
            break;
          }
        }
      }
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      for (HuntLuckProto element : getTreasuresList()) {
        // Each entry is framed with tag 10 and its cached size, so getSerializedSize must run
        // again if any entry changed after its size was last computed.
        output.writeMessage(1, element);
      }
    }

    public int getSerializedSize() {
      int size = 0;
      for (HuntLuckProto element : getTreasuresList()) {
        // Example: an entry with name "ab", type 1, resourceId 7 and num 3 has a 10-byte body (4
        // for the name, 2 for each int) and adds 12 bytes here with its tag and length.
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    /**
     * 一个寻宝物品
     */
    public static final class HuntLuckProto extends
        MessageMicro {
      /**
       * name is length-delimited and therefore tagged 10, while type, resourceId and num are
       * varints tagged 16, 24 and 32.
       */
      public static final int NAME_FIELD_NUMBER = 1;
      /**
       * hasName alone decides whether name is written, whatever the string's content.
       */
      private boolean hasName;
      private String name_ = "";
      public boolean hasName() { return hasName; }
      public String getName() { return name_; }
      public HuntLuckProto setName(String value) {
        hasName = true;
        name_ = value;
        return this;
      }
      public HuntLuckProto clearName() {
        hasName = false;
        name_ = "";
        return this;
      }

      public static final int TYPE_FIELD_NUMBER = 2;
      private boolean hasType;
      private int type_ = 0;
      public boolean hasType() { return hasType; }
      public int getType() { return type_; }
      public HuntLuckProto setType(int value) {
        hasType = true;
        type_ = value;
        return this;
      }
      public HuntLuckProto clearType() {
        hasType = false;
        type_ = 0;
        return this;
      }

      public static final int RESOURCEID_FIELD_NUMBER = 3;
      private boolean hasResourceId;
      private int resourceId_ = 0;
      public boolean hasResourceId() { return hasResourceId; }
      public int getResourceId() { return resourceId_; }
      public HuntLuckProto setResourceId(int value) {
        hasResourceId = true;
        resourceId_ = value;
        return this;
      }
      public HuntLuckProto clearResourceId() {
        hasResourceId = false;
        resourceId_ = 0;
        return this;
      }

      public static final int NUM_FIELD_NUMBER = 4;
      private boolean hasNum;
      private int num_ = 0;
      public boolean hasNum() { return hasNum; }
      public int getNum() { return num_; }
      public HuntLuckProto setNum(int value) {
        hasNum = true;
        num_ = value;
        return this;
      }
      public HuntLuckProto clearNum() {
        hasNum = false;
        num_ = 0;
        return this;
      }

      public final HuntLuckProto clear() {
        clearName();
        clearType();
        clearResourceId();
        clearNum();
        // The individual clear methods do not reset cachedSize, so it is set back to unknown here.
        cachedSize = -1;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      private int cachedSize = -1;
      public int getCachedSize() {
        // Computed only while the value is negative, and setters do not reset it, so after edits
        // it can be stale until getSerializedSize runs.
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
      }

      public static HuntLuckProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (HuntLuckProto) new HuntLuckProto().mergeFrom(data);
      }

      public static HuntLuckProto parseFrom(
          CodedInputStreamMicro input)
          throws IOException {
        return new HuntLuckProto().mergeFrom(input);
      }

      public HuntLuckProto mergeFrom(
          CodedInputStreamMicro input)
          throws IOException {
        for (;;) {
          int tag = input.readTag();
          // A tag that matches no case, such as name sent as a varint with tag 8, goes to the skip
          // branch and leaves that field unset.
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // readString reads a length prefix and then decodes that many bytes as UTF-8.
              setName(input.readString());
              break;
            }
            case 16: {
              setType(input.readInt32());
              break;
            }
            case 24: {
              setResourceId(input.readInt32());
              break;
            }
            case 32: {
              setNum(input.readInt32());
              break;
            }
          }
        }
      }

      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        // Only fields whose presence flag is set are written, so an entry with nothing set writes
        // zero bytes and appears in the parent as tag 10 followed by length 0.
        if (hasName()) {
          output.writeString(1, getName());
        }
        if (hasType()) {
          output.writeInt32(2, getType());
        }
        if (hasResourceId()) {
          output.writeInt32(3, getResourceId());
        }
        if (hasNum()) {
          output.writeInt32(4, getNum());
        }
      }

      public int getSerializedSize() {
        int size = 0;
        if (hasName()) {
          // Counts the tag, the length varint and the UTF-8 byte length, so a non-ASCII name costs
          // more bytes than it has characters.
          size += CodedOutputStreamMicro
            .computeStringSize(1, getName());
        }
        if (hasType()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(2, getType());
        }
        if (hasResourceId()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(3, getResourceId());
        }
        if (hasNum()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(4, getNum());
        }
        // Stored so that the parent's writeMessage can read it through getCachedSize as this
        // entry's length prefix.
        cachedSize = size;
        return size;
      }
    }
  }
}
