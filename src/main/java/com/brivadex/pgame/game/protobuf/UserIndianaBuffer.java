/*
 * Defines a message of five optional int32 fields plus one repeated int32 list, and converts it to
 * and from the protobuf wire format. Each optional field is a value paired with a has-flag that
 * its setter raises and its clear method drops. writeTo and getSerializedSize both check those
 * flags and the list in field-number order. mergeFrom maps each varint tag back to its setter or
 * to addRewardRound, and getSerializedSize stores its total in cachedSize for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.Collections;
import java.util.List;

public final class UserIndianaBuffer {
  private UserIndianaBuffer() {}
  public static final class UserIndianaProto extends
      MessageMicro {
    public static UserIndianaProto parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new UserIndianaProto().mergeFrom(input);
    }

    public static UserIndianaProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (UserIndianaProto) new UserIndianaProto().mergeFrom(data);
    }
    /**
     * All six fields are varints, so their tags are number * 8: 8, 16, 24, 32, 40 and 48 in
     * mergeFrom.
     */
    public static final int QUESTID_FIELD_NUMBER = 1;
    public static final int ROUND_FIELD_NUMBER = 2;
    public static final int NUM_FIELD_NUMBER = 3;
    public static final int REWARDROUND_FIELD_NUMBER = 4;
    public static final int CASTINGNUM_FIELD_NUMBER = 5;
    public static final int SUMCASTINGNUM_FIELD_NUMBER = 6;
    /**
     * Presence flags tell "set to 0" apart from "never set", since the values default to 0 either
     * way.
     */
    private boolean hasQuestID;
    private boolean hasRound;
    private boolean hasNum;
    private boolean hasCastingNum;
    private boolean hasSumCastingNum;
    private int questID_ = 0;
    private int round_ = 0;
    private int num_ = 0;
    /**
     * Starts as the shared immutable empty list and becomes an ArrayList on the first
     * addRewardRound.
     */
    private List<java.lang.Integer> rewardRound_ = Collections.emptyList();
    private int castingNum_ = 0;
    private int sumCastingNum_ = 0;
    private int cachedSize = -1;
    public boolean hasQuestID() { return hasQuestID; }
    public int getQuestID() { return questID_; }
    public UserIndianaProto setQuestID(int value) {
      hasQuestID = true;
      questID_ = value;
      return this;
    }
    public UserIndianaProto clearQuestID() {
      hasQuestID = false;
      questID_ = 0;
      return this;
    }
    public boolean hasRound() { return hasRound; }
    public int getRound() { return round_; }
    public UserIndianaProto setRound(int value) {
      hasRound = true;
      round_ = value;
      return this;
    }
    public UserIndianaProto clearRound() {
      hasRound = false;
      round_ = 0;
      return this;
    }
    public boolean hasNum() { return hasNum; }
    public int getNum() { return num_; }
    public UserIndianaProto setNum(int value) {
      hasNum = true;
      num_ = value;
      return this;
    }
    public UserIndianaProto clearNum() {
      hasNum = false;
      num_ = 0;
      return this;
    }
    public List<java.lang.Integer> getRewardRoundList() {
      // Returns the field itself. An empty message hands out the immutable empty list, and changes
      // made through a non-empty list affect this message.
      return rewardRound_;
    }
    public int getRewardRoundCount() { return rewardRound_.size(); }
    public int getRewardRound(int index) {
      return rewardRound_.get(index);
    }
    public UserIndianaProto addRewardRound(int value) {
      // emptyList rejects add, hence the swap; clearRewardRound returns to the shared empty list.
      if (rewardRound_.isEmpty()) {
        rewardRound_ = new java.util.ArrayList<java.lang.Integer>();
      }
      rewardRound_.add(value);
      return this;
    }
    public UserIndianaProto setRewardRound(int index, int value) {
      // Only replaces an existing element and never extends the list.
      rewardRound_.set(index, value);
      return this;
    }
    public UserIndianaProto clearRewardRound() {
      rewardRound_ = Collections.emptyList();
      return this;
    }
    public boolean hasCastingNum() { return hasCastingNum; }
    public int getCastingNum() { return castingNum_; }
    public UserIndianaProto setCastingNum(int value) {
      hasCastingNum = true;
      castingNum_ = value;
      return this;
    }
    public UserIndianaProto clearCastingNum() {
      hasCastingNum = false;
      castingNum_ = 0;
      return this;
    }
    public boolean hasSumCastingNum() { return hasSumCastingNum; }
    public int getSumCastingNum() { return sumCastingNum_; }
    public UserIndianaProto setSumCastingNum(int value) {
      hasSumCastingNum = true;
      sumCastingNum_ = value;
      return this;
    }
    public UserIndianaProto clearSumCastingNum() {
      hasSumCastingNum = false;
      sumCastingNum_ = 0;
      return this;
    }
    /**
     * Clears all six fields and resets cachedSize to -1, so the size is recomputed on the next
     * getCachedSize.
     */
    public final UserIndianaProto clear() {
      clearQuestID();
      clearRound();
      clearNum();
      clearRewardRound();
      clearCastingNum();
      clearSumCastingNum();
      cachedSize = -1;
      return this;
    }
    public final boolean isInitialized() {
      return true;
    }
    public int getCachedSize() {
      if (cachedSize < 0) {
         getSerializedSize();
       }
      return cachedSize;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Only flagged fields are written, so a message with nothing set serializes to zero bytes.
      if (hasQuestID()) {
        output.writeInt32(1, getQuestID());
      }
      if (hasRound()) {
        output.writeInt32(2, getRound());
      }
      if (hasNum()) {
        output.writeInt32(3, getNum());
      }
      // The list is written unpacked, one tag 32 per element, between fields 3 and 5.
      for (Integer element : getRewardRoundList()) {
        output.writeInt32(4, element);
      }
      if (hasCastingNum()) {
        output.writeInt32(5, getCastingNum());
      }
      if (hasSumCastingNum()) {
        output.writeInt32(6, getSumCastingNum());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasQuestID()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getQuestID());
        }
      if (hasRound()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getRound());
        }
      if (hasNum()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getNum());
        }
      {
      int dataSize = 0;
      for (Integer element : getRewardRoundList()) {
        // Counts value bytes only; a negative entry needs ten bytes.
        dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
      }
      size += dataSize;
      // Adds one tag byte per element. For example, [1, 2, 200] gives 1 + 1 + 2 data bytes plus 3
      // tag bytes = 7.
      size += 1 * getRewardRoundList().size();
        
      }
      if (hasCastingNum()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getCastingNum());
        }
      if (hasSumCastingNum()) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getSumCastingNum());
        }
      cachedSize = size;
      return size;
    }

    @Override
    public UserIndianaProto mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      // Stops at tag 0. Singular fields keep the last value seen, and each tag 32 appends to
      // rewardRound.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Placing default before the cases does not change matching. Unknown fields are skipped,
          // and a false return ends parsing early.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setQuestID(input.readInt32());
            break;
          }
          case 16: {
            setRound(input.readInt32());
            break;
          }
          case 24: {
            setNum(input.readInt32());
            break;
          }
          case 32: {
            // Entries accumulate across merges, so parsing into a non-empty message extends its
            // existing list.
            addRewardRound(input.readInt32());
            break;
          }
          case 40: {
            setCastingNum(input.readInt32());
            break;
          }
          case 48: {
            setSumCastingNum(input.readInt32());
            break;
          }
        }
      }
    }


  }

}
