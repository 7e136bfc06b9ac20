/*
 * Defines a message holding a repeated list of nested entries, each pairing an optional int32 type
 * with an optional reward message, and converts both levels to and from the protobuf wire format.
 * The outer writeTo, getSerializedSize and mergeFrom loop over the list and pass each entry to the
 * nested type through writeMessage, computeMessageSize and readMessage. Each level keeps its own
 * cachedSize. Clearing the outer message replaces its list and leaves the entry objects untouched.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.Collections;
import java.util.List;

public final class UserHuntInformationBuffer {
  private UserHuntInformationBuffer() {}
  public static final class UserHuntInformationProto extends
      MessageMicro {
    public static UserHuntInformationProto parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      // Parsing starts from an empty message, so the list holds exactly the entries read before
      // the stream ends.
      return new UserHuntInformationProto().mergeFrom(input);
    }

    public static UserHuntInformationProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (UserHuntInformationProto) new UserHuntInformationProto().mergeFrom(data);
    }
    /**
     * Field 1 here is the list of entries. The nested type reuses the name REWARDS_FIELD_NUMBER
     * for its own field 2, so the two constants differ.
     */
    public static final int REWARDS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list; addRewards swaps in an ArrayList on the first
     * add.
     */
    private List<UserHuntInformationProto.HuntInformationProto> rewards_ = Collections.emptyList();
    private int cachedSize = -1;
    public List<UserHuntInformationProto.HuntInformationProto> getRewardsList() {
      return rewards_;
    }
    public int getRewardsCount() { return rewards_.size(); }
    public UserHuntInformationProto.HuntInformationProto getRewards(int index) {
      return rewards_.get(index);
    }
    public UserHuntInformationProto addRewards(UserHuntInformationProto.HuntInformationProto value) {
      if (value == null) {
      throw new NullPointerException();
      }
      // emptyList rejects add, so the first entry needs a fresh ArrayList; clearRewards returns to
      // the shared empty list.
      if (rewards_.isEmpty()) {
        rewards_ = new java.util.ArrayList<UserHuntInformationProto.HuntInformationProto>();
      }
      rewards_.add(value);
      return this;
    }
    public UserHuntInformationProto setRewards(int index, UserHuntInformationProto.HuntInformationProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces an existing entry only; an index at or beyond getRewardsCount throws.
      rewards_.set(index, value);
      return this;
    }
    public UserHuntInformationProto clearRewards() {
      rewards_ = Collections.emptyList();
      return this;
    }
    public final UserHuntInformationProto clear() {
      clearRewards();
      cachedSize = -1;
      return this;
    }
    public final boolean isInitialized() {
      return true;
    }
    public int getCachedSize() {
      // Computes the size only when none is stored; setters do not reset it, so getSerializedSize
      // is what refreshes it after changes.
      if (cachedSize < 0) {
         getSerializedSize();
       }
      return cachedSize;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (UserHuntInformationProto.HuntInformationProto element : getRewardsList()) {
        output.writeMessage(1, element);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      for (UserHuntInformationProto.HuntInformationProto element : getRewardsList()) {
        // Each entry costs a one-byte tag, a varint length prefix and its own serialized size. An
        // empty list measures 0, and writeTo then emits nothing.
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public UserHuntInformationProto mergeFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      // Ends when readTag returns 0. Entries are appended after any already present, so merging
      // the same bytes twice duplicates them.
      while (true) {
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
          // Tag 10 is field 1 with wire type 2 (1*8+2). The entry is read within its length prefix
          // and then appended.
          case 10: {
            UserHuntInformationProto.HuntInformationProto value = new UserHuntInformationProto.HuntInformationProto();
            input.readMessage(value);
            addRewards(value);
            break;
          }
        }
      }
    }


    /**
     * A single list entry: an optional int32 at field 1 and an optional reward message at field 2,
     * each written only when its has-flag is set.
     */
    public static final class HuntInformationProto extends
        MessageMicro {
      public static HuntInformationProto parseFrom(
          CodedInputStreamMicro input)
          throws java.io.IOException {
        return new HuntInformationProto().mergeFrom(input);
      }

      public static HuntInformationProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (HuntInformationProto) new HuntInformationProto().mergeFrom(data);
      }
      public static final int HUNTTYPE_FIELD_NUMBER = 1;
      public static final int REWARDS_FIELD_NUMBER = 2;
      private boolean hasHuntType;
      private boolean hasRewards;
      private int huntType_ = 0;
      private RewardBuffer.RewardProto rewards_ = null;
      private int cachedSize = -1;
      public boolean hasHuntType() { return hasHuntType; }
      public int getHuntType() { return huntType_; }
      public HuntInformationProto setHuntType(int value) {
        // Presence comes from the flag, so setHuntType(0) still writes field 1 as two bytes.
        hasHuntType = true;
        huntType_ = value;
        return this;
      }
      public HuntInformationProto clearHuntType() {
        hasHuntType = false;
        huntType_ = 0;
        return this;
      }
      public boolean hasRewards() { return hasRewards; }
      public RewardBuffer.RewardProto getRewards() { return rewards_; }
      public HuntInformationProto setRewards(RewardBuffer.RewardProto value) {
        // Null is rejected, so hasRewards being true means getRewards returns a non-null reward.
        if (value == null) {
          throw new NullPointerException();
        }
        hasRewards = true;
        rewards_ = value;
        return this;
      }
      /**
       * Drops the reference and the flag together, so getRewards returns null after clearing.
       */
      public HuntInformationProto clearRewards() {
        hasRewards = false;
        rewards_ = null;
        return this;
      }
      public final HuntInformationProto clear() {
        clearHuntType();
        clearRewards();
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
        if (hasHuntType()) {
          output.writeInt32(1, getHuntType());
        }
        if (hasRewards()) {
          output.writeMessage(2, getRewards());
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasHuntType()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getHuntType());
          }
        if (hasRewards()) {
          // Counts the tag, length prefix and reward size only when the flag is set. An entry with
          // neither field set measures 0 bytes.
          size += CodedOutputStreamMicro.computeMessageSize(2, getRewards());
          }
        cachedSize = size;
        return size;
      }

      @Override
      public HuntInformationProto mergeFrom(
          CodedInputStreamMicro input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            // Default comes first, but Java matches by value, so tags 8 and 18 still reach their
            // cases. Other tags are skipped, and a false result ends parsing with what was read.
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              setHuntType(input.readInt32());
              break;
            }
            case 18: {
              RewardBuffer.RewardProto value = new RewardBuffer.RewardProto();
              input.readMessage(value);
              // A second field 2 replaces the earlier reward instead of merging into it.
              setRewards(value);
              break;
            }
          }
        }
      }


    }
  }

}
