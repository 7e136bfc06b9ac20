/*
 * Defines a protobuf-micro message that holds only a repeated list of AccordProto entries under
 * field 1, where each entry has an optional type and resourceId stored as int32 fields 1 and 2.
 * Parsing appends one AccordProto for each length-delimited field-1 record in input order, and
 * writeTo emits them back in list order, so order survives a round trip. getSerializedSize sums
 * each entry's framed size and refreshes every entry's cachedSize, which writeMessage reads for
 * the length prefix. The outer class is only a namespace with a private constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * TreasureHuntConfigProto 里包含了寻宝中所有可能中奖的物品列表
 */
public final class TreasureHuntConfigBuffer {

  private TreasureHuntConfigBuffer() {}
  public static final class TreasureHuntConfigProto extends
      MessageMicro {
    public static final int TREASURES_FIELD_NUMBER = 1;
    /**
     * Stays the shared immutable empty list until the first addTreasures installs an ArrayList, so
     * a caller still holding the earlier empty list never sees entries added later.
     */
    private java.util.List<AccordProto> treasures_ =
      java.util.Collections.emptyList();
    public java.util.List<AccordProto> getTreasuresList() {
      return treasures_;
    }
    public int getTreasuresCount() { return treasures_.size(); }
    public AccordProto getTreasures(int index) {
      return treasures_.get(index);
    }
    /**
     * Only replaces an entry that already exists and throws for any index not present, which
     * includes every index before the first add.
     */
    public TreasureHuntConfigProto setTreasures(int index, AccordProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      treasures_.set(index, value);
      return this;
    }
    public TreasureHuntConfigProto addTreasures(AccordProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (treasures_.isEmpty()) {
        treasures_ = new java.util.ArrayList<AccordProto>();
      }
      treasures_.add(value);
      return this;
    }
    public TreasureHuntConfigProto clearTreasures() {
      // Swaps back to the shared empty list and leaves any list previously obtained from
      // getTreasuresList with its old entries.
      treasures_ = java.util.Collections.emptyList();
      return this;
    }

    public final TreasureHuntConfigProto clear() {
      clearTreasures();
      // clearTreasures does not touch cachedSize, so clear resets it here to force the next
      // getCachedSize to recompute.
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

    public static TreasureHuntConfigProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (TreasureHuntConfigProto) new TreasureHuntConfigProto().mergeFrom(data);
    }

    public static TreasureHuntConfigProto parseFrom(
        CodedInputStreamMicro input)
        throws IOException {
      return new TreasureHuntConfigProto().mergeFrom(input);
    }

    /**
     * Merges into the current contents, so entries parsed here are appended after any already
     * present.
     */
    public TreasureHuntConfigProto mergeFrom(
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
          // 10 is field 1 with the length-delimited wire type, and each such record becomes one
          // new AccordProto read from its own length-limited slice.
          case 10: {
            AccordProto value = new AccordProto();
            input.readMessage(value);
            addTreasures(value);
            break;
          }
        }
      }
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      for (AccordProto element : getTreasuresList()) {
        // Relies on each element's cachedSize from the most recent getSerializedSize on this
        // message, so call that again after editing any entry.
        output.writeMessage(1, element);
      }
    }

    public int getSerializedSize() {
      int size = 0;
      for (AccordProto element : getTreasuresList()) {
        // Example: an entry with type 1 and resourceId 20 has a 4-byte body and contributes 6
        // bytes (tag 10, length 4, body).
        size += CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    /**
     * 一个类型和id对应的寻宝码
     */
    public static final class AccordProto extends
        MessageMicro {
      /**
       * type and resourceId are varint fields 1 and 2, so they arrive as tags 8 and 16.
       */
      public static final int TYPE_FIELD_NUMBER = 1;
      /**
       * hasType separates a type explicitly set to 0 from one never set, since only set fields are
       * written and counted in the size.
       */
      private boolean hasType;
      private int type_ = 0;
      public boolean hasType() { return hasType; }
      public int getType() { return type_; }
      public AccordProto setType(int value) {
        hasType = true;
        type_ = value;
        return this;
      }
      public AccordProto clearType() {
        hasType = false;
        type_ = 0;
        return this;
      }

      public static final int RESOURCEID_FIELD_NUMBER = 2;
      private boolean hasResourceId;
      private int resourceId_ = 0;
      public boolean hasResourceId() { return hasResourceId; }
      public int getResourceId() { return resourceId_; }
      public AccordProto setResourceId(int value) {
        hasResourceId = true;
        resourceId_ = value;
        return this;
      }
      public AccordProto clearResourceId() {
        hasResourceId = false;
        resourceId_ = 0;
        return this;
      }

      public final AccordProto clear() {
        clearType();
        clearResourceId();
        cachedSize = -1;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      private int cachedSize = -1;
      public int getCachedSize() {
        // Computed only while the value is negative, and setters do not reset it, so after a
        // change it can be stale until getSerializedSize runs.
        if (cachedSize < 0) getSerializedSize();
        return cachedSize;
      }

      public static AccordProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (AccordProto) new AccordProto().mergeFrom(data);
      }

      public static AccordProto parseFrom(
          CodedInputStreamMicro input)
          throws IOException {
        return new AccordProto().mergeFrom(input);
      }

      public AccordProto mergeFrom(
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
            case 8: {
              setType(input.readInt32());
              break;
            }
            // 16 is field 2 as a varint, and a resourceId sent with any other wire type is skipped
            // by the default branch instead of being set.
            case 16: {
              setResourceId(input.readInt32());
              break;
            }
          }
        }
      }

      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        if (hasType()) {
          output.writeInt32(1, getType());
        }
        if (hasResourceId()) {
          output.writeInt32(2, getResourceId());
        }
      }

      public int getSerializedSize() {
        int size = 0;
        if (hasType()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(1, getType());
        }
        if (hasResourceId()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(2, getResourceId());
        }
        cachedSize = size;
        return size;
      }
    }
  }
}
