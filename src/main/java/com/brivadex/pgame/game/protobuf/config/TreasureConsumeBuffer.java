/*
 * Defines a protobuf-micro message with an optional int id and two repeated lists of nested
 * Consume entries under field numbers 2 and 3, where each entry carries an optional id and num.
 * mergeFrom reads tag by tag and routes values into the setters and add methods, while writeTo and
 * getSerializedSize walk the same fields in ascending field number and skip unset scalars.
 * getSerializedSize stores its total in cachedSize and, through computeMessageSize, refreshes each
 * nested entry's cached size, which writeMessage later reads as that entry's length prefix. The
 * outer class serves only as a namespace, with a private constructor.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * TreasureConsumeProto 里包含了一种宝藏的消耗
 */
public final class TreasureConsumeBuffer {

  private TreasureConsumeBuffer() {}
  public static final class TreasureConsumeProto extends
      MessageMicro {
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * hasId records whether id was set, apart from its value, so an explicit 0 is still written
     * while an id that was never set is left out.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public TreasureConsumeProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public TreasureConsumeProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    public static final int STARCONSUME_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list, and addStarConsume swaps in a private ArrayList
     * on the first add, so a message with no entries allocates nothing.
     */
    private java.util.List<Consume> starConsume_ =
      java.util.Collections.emptyList();
    /**
     * Returns the live backing list, not a copy, so edits made through it change this message;
     * while it is still the shared empty list, any add through it fails.
     */
    public java.util.List<Consume> getStarConsumeList() {
      return starConsume_;
    }
    public int getStarConsumeCount() { return starConsume_.size(); }
    public Consume getStarConsume(int index) {
      return starConsume_.get(index);
    }
    /**
     * Only replaces an entry that already exists and throws when the index is not present, which
     * includes every index before the first add.
     */
    public TreasureConsumeProto setStarConsume(int index, Consume value) {
      if (value == null) {
        throw new NullPointerException();
      }
      starConsume_.set(index, value);
      return this;
    }
    public TreasureConsumeProto addStarConsume(Consume value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // An empty list here is either the shared immutable one or an ArrayList emptied by a caller,
      // and replacing it in both cases is what lets the following add succeed.
      if (starConsume_.isEmpty()) {
        starConsume_ = new java.util.ArrayList<Consume>();
      }
      starConsume_.add(value);
      return this;
    }
    public TreasureConsumeProto clearStarConsume() {
      // Resets to the shared empty list instead of emptying the ArrayList, so a list obtained
      // earlier from getStarConsumeList keeps its old entries.
      starConsume_ = java.util.Collections.emptyList();
      return this;
    }

    /**
     * Handles the list exactly as starConsume does but under field number 3, so the two lists stay
     * separate on the wire.
     */
    public static final int TRANSCONSUME_FIELD_NUMBER = 3;
    private java.util.List<Consume> transConsume_ =
      java.util.Collections.emptyList();
    public java.util.List<Consume> getTransConsumeList() {
      return transConsume_;
    }
    public int getTransConsumeCount() { return transConsume_.size(); }
    public Consume getTransConsume(int index) {
      return transConsume_.get(index);
    }
    public TreasureConsumeProto setTransConsume(int index, Consume value) {
      if (value == null) {
        throw new NullPointerException();
      }
      transConsume_.set(index, value);
      return this;
    }
    public TreasureConsumeProto addTransConsume(Consume value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (transConsume_.isEmpty()) {
        transConsume_ = new java.util.ArrayList<Consume>();
      }
      transConsume_.add(value);
      return this;
    }
    public TreasureConsumeProto clearTransConsume() {
      transConsume_ = java.util.Collections.emptyList();
      return this;
    }

    public final TreasureConsumeProto clear() {
      clearId();
      clearStarConsume();
      clearTransConsume();
      // Marks the size as unknown because the field clears above, like every setter, leave
      // cachedSize untouched.
      cachedSize = -1;
      return this;
    }

    /**
     * No field is required, so every state of the message counts as complete and can be written.
     */
    public final boolean isInitialized() {
      return true;
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      // Computes only while the value is negative, so once cached the value is returned unchanged
      // even if fields were modified afterward.
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public static TreasureConsumeProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited byte-array mergeFrom is typed to return the base
      // MessageMicro.
      return (TreasureConsumeProto) new TreasureConsumeProto().mergeFrom(data);
    }

    public static TreasureConsumeProto parseFrom(
        CodedInputStreamMicro input)
        throws IOException {
      return new TreasureConsumeProto().mergeFrom(input);
    }

    /**
     * Merges into what the message already holds: scalars read later overwrite earlier values and
     * repeated entries are appended, so reusing a message without clear() mixes old and new data.
     */
    public TreasureConsumeProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      for (;;) {
        // Each tag is the field number shifted left three bits and combined with the wire type: 8
        // is field 1 as a varint, and 18 and 26 are fields 2 and 3 as length-delimited records.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the message.
          case 0:
            return this;
          default: {
            // Skips unrecognized tags, including a known field number sent with an unexpected wire
            // type; a false result, as for an end-group tag, stops parsing.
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
            // Each occurrence builds a fresh Consume from its own length-prefixed bytes, so a
            // field repeated three times yields three list entries in input order.
            Consume value = new Consume();
            input.readMessage(value);
            addStarConsume(value);
            break;
          }
          case 26: {
            Consume value = new Consume();
            input.readMessage(value);
            addTransConsume(value);
            break;
          }
        }
      }
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // A set id of 5 writes the two bytes 8 and 5, and an unset id writes nothing.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      for (Consume element : getStarConsumeList()) {
        // writeMessage prefixes each element with that element's cached size, so if an element
        // changed after its size was last computed, getSerializedSize must run again before
        // writing.
        output.writeMessage(2, element);
      }
      for (Consume element : getTransConsumeList()) {
        output.writeMessage(3, element);
      }
    }

    public int getSerializedSize() {
      int size = 0;
      // Example: an id of 5 costs 2 bytes, one for the tag and one for the varint, while any
      // negative id costs 11 because int32 negatives are sign-extended to a 10-byte varint.
      if (hasId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      for (Consume element : getStarConsumeList()) {
        // A Consume with id 3 and num 2 has a 4-byte body and adds 6 here (tag 18, length byte,
        // body), and this call also refreshes that element's own cachedSize.
        size += CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      for (Consume element : getTransConsumeList()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(3, element);
      }
      cachedSize = size;
      return size;
    }

    /**
     * One entry in either list, using the same presence flags and cached-size scheme as the outer
     * message for its two optional int fields.
     */
    public static final class Consume extends
        MessageMicro {
      public static final int ID_FIELD_NUMBER = 1;
      private boolean hasId;
      private int id_ = 0;
      public boolean hasId() { return hasId; }
      public int getId() { return id_; }
      public Consume setId(int value) {
        hasId = true;
        id_ = value;
        return this;
      }
      public Consume clearId() {
        hasId = false;
        id_ = 0;
        return this;
      }

      /**
       * num uses field number 5, not 2, so on the wire it is tagged 40 (5 shifted left 3, wire
       * type 0).
       */
      public static final int NUM_FIELD_NUMBER = 5;
      private boolean hasNum;
      private int num_ = 0;
      public boolean hasNum() { return hasNum; }
      public int getNum() { return num_; }
      public Consume setNum(int value) {
        hasNum = true;
        num_ = value;
        return this;
      }
      public Consume clearNum() {
        hasNum = false;
        num_ = 0;
        return this;
      }

      public final Consume clear() {
        clearId();
        clearNum();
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

      public static Consume parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (Consume) new Consume().mergeFrom(data);
      }

      public static Consume parseFrom(
          CodedInputStreamMicro input)
          throws IOException {
        return new Consume().mergeFrom(input);
      }

      public Consume mergeFrom(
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
              setId(input.readInt32());
              break;
            }
            // Any tag for num other than 40, such as a length-delimited field 5, falls to the
            // default branch and is skipped.
            case 40: {
              setNum(input.readInt32());
              break;
            }
          }
        }
      }

      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        if (hasId()) {
          output.writeInt32(1, getId());
        }
        if (hasNum()) {
          output.writeInt32(5, getNum());
        }
      }

      public int getSerializedSize() {
        int size = 0;
        if (hasId()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(1, getId());
        }
        if (hasNum()) {
          size += CodedOutputStreamMicro
            .computeInt32Size(5, getNum());
        }
        cachedSize = size;
        return size;
      }
    }
  }
}
