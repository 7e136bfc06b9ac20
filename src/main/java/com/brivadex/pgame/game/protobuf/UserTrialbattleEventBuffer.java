/*
 * Defines a protobuf-micro message that bundles a trial battle state message with four other
 * nested messages and an int32 loadId, each gated by a has-flag. The setters for nested messages
 * reject null. writeTo emits present fields in field-number order, getSerializedSize totals the
 * same bytes into cachedSize, and mergeFrom turns wire tags back into setter calls. The setters
 * never reset cachedSize, so call getSerializedSize after the last change to keep getCachedSize
 * current.
 */
package com.brivadex.pgame.game.protobuf;

public final class UserTrialbattleEventBuffer {
  private UserTrialbattleEventBuffer() {}
  public static final class UserTrialbattleEventProto extends
      com.google.protobuf.micro.MessageMicro {
    /**
     * Drops every nested reference and the loadId, and marks cachedSize stale with -1.
     */
    public final UserTrialbattleEventProto clear() {
      clearUserTrialBattle();
      clearBattleResult();
      clearReward();
      clearRival();
      clearCommodity();
      clearLoadId();
      cachedSize = -1;
      return this;
    }

    // UserTrialbattleProto userTrialBattle = 1;
    public static final int USERTRIALBATTLE_FIELD_NUMBER = 1;
    private boolean hasUserTrialBattle;
    /**
     * Null means unset. The has-flag and this reference change together in the setter and
     * clearUserTrialBattle, so hasUserTrialBattle() is true exactly when the getter returns
     * non-null.
     */
    private UserTrialbattleBuffer.UserTrialbattleProto userTrialBattle_ = null;
    public boolean hasUserTrialBattle() { return hasUserTrialBattle; }
    public UserTrialbattleBuffer.UserTrialbattleProto getUserTrialBattle() { return userTrialBattle_; }
    /**
     * Stores the given instance itself, so later changes to that instance show up when this
     * message is written.
     */
    public UserTrialbattleEventProto setUserTrialBattle(UserTrialbattleBuffer.UserTrialbattleProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUserTrialBattle = true;
      userTrialBattle_ = value;
      return this;
    }
    public UserTrialbattleEventProto clearUserTrialBattle() {
      hasUserTrialBattle = false;
      userTrialBattle_ = null;
      return this;
    }

    // BattleResultProto battleResult = 2;
    public static final int BATTLERESULT_FIELD_NUMBER = 2;
    private boolean hasBattleResult;
    private BattleResultBuffer.BattleResultProto battleResult_ = null;
    public boolean hasBattleResult() { return hasBattleResult; }
    public BattleResultBuffer.BattleResultProto getBattleResult() { return battleResult_; }
    public UserTrialbattleEventProto setBattleResult(BattleResultBuffer.BattleResultProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasBattleResult = true;
      battleResult_ = value;
      return this;
    }
    public UserTrialbattleEventProto clearBattleResult() {
      hasBattleResult = false;
      battleResult_ = null;
      return this;
    }

    // RewardProto reward = 3;
    public static final int REWARD_FIELD_NUMBER = 3;
    private boolean hasReward;
    private RewardBuffer.RewardProto reward_ = null;
    public boolean hasReward() { return hasReward; }
    public RewardBuffer.RewardProto getReward() { return reward_; }
    public UserTrialbattleEventProto setReward(RewardBuffer.RewardProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasReward = true;
      reward_ = value;
      return this;
    }
    public UserTrialbattleEventProto clearReward() {
      hasReward = false;
      reward_ = null;
      return this;
    }

    // UserTrialbattleRivalProto rival = 4;
    public static final int RIVAL_FIELD_NUMBER = 4;
    private boolean hasRival;
    private UserTrialbattleRivalBuffer.UserTrialbattleRivalProto rival_ = null;
    public boolean hasRival() { return hasRival; }
    public UserTrialbattleRivalBuffer.UserTrialbattleRivalProto getRival() { return rival_; }
    public UserTrialbattleEventProto setRival(UserTrialbattleRivalBuffer.UserTrialbattleRivalProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasRival = true;
      rival_ = value;
      return this;
    }
    public UserTrialbattleEventProto clearRival() {
      hasRival = false;
      rival_ = null;
      return this;
    }

    // TrialbattleCommodityProto commodity = 5;
    public static final int COMMODITY_FIELD_NUMBER = 5;
    private boolean hasCommodity;
    private TrialbattleCommodityBuffer.TrialbattleCommodityProto commodity_ = null;
    public boolean hasCommodity() { return hasCommodity; }
    public TrialbattleCommodityBuffer.TrialbattleCommodityProto getCommodity() { return commodity_; }
    public UserTrialbattleEventProto setCommodity(TrialbattleCommodityBuffer.TrialbattleCommodityProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasCommodity = true;
      commodity_ = value;
      return this;
    }
    public UserTrialbattleEventProto clearCommodity() {
      hasCommodity = false;
      commodity_ = null;
      return this;
    }

    // int32 loadId = 6;
    public static final int LOADID_FIELD_NUMBER = 6;
    private boolean hasLoadId;
    private int loadId_ = 0;
    public boolean hasLoadId() { return hasLoadId; }
    public int getLoadId() { return loadId_; }
    public UserTrialbattleEventProto setLoadId(int value) {
      hasLoadId = true;
      loadId_ = value;
      return this;
    }
    public UserTrialbattleEventProto clearLoadId() {
      hasLoadId = false;
      loadId_ = 0;
      return this;
    }

    /**
     * The message has no required fields, so this is always true, and nested messages are not
     * checked.
     */
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // Each present nested message is written as a length-delimited field: the tag, the byte
      // length, then the nested message's own fields. loadId goes last as a plain varint.
      if (hasUserTrialBattle()) {
        output.writeMessage(1, getUserTrialBattle());
      }
      if (hasBattleResult()) {
        output.writeMessage(2, getBattleResult());
      }
      if (hasReward()) {
        output.writeMessage(3, getReward());
      }
      if (hasRival()) {
        output.writeMessage(4, getRival());
      }
      if (hasCommodity()) {
        output.writeMessage(5, getCommodity());
      }
      if (hasLoadId()) {
        output.writeInt32(6, getLoadId());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      // Mirrors writeTo field by field. computeMessageSize adds the tag byte, the length prefix
      // and the nested message's serialized size, so this call also walks every present nested
      // message. Example: a present userTrialBattle whose own size is 2 contributes 1 + 1 + 2 = 4.
      int size = 0;
      if (hasUserTrialBattle()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, getUserTrialBattle());
      }
      if (hasBattleResult()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getBattleResult());
      }
      if (hasReward()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(3, getReward());
      }
      if (hasRival()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, getRival());
      }
      if (hasCommodity()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(5, getCommodity());
      }
      if (hasLoadId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(6, getLoadId());
      }
      cachedSize = size;
      return size;
    }

    public static UserTrialbattleEventProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Starts from an empty message, so any field missing from the input reads as unset.
      return new UserTrialbattleEventProto().mergeFrom(input);
    }

    public static UserTrialbattleEventProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited byte-array mergeFrom is typed to the base class.
      return (UserTrialbattleEventProto) new UserTrialbattleEventProto().mergeFrom(data);
    }

    @Override
    public UserTrialbattleEventProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Loops until tag 0 marks the end of input or parseUnknownField says to stop. Tags for
      // fields this class does not define are skipped rather than failing the parse.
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
          // Tags 10, 18, 26, 34 and 42 are fields 1 to 5 with the length-delimited wire type,
          // computed as (number << 3) | 2. Tag 48 is field 6 as a varint.
          case 10: {
            // A fresh nested message is parsed and then set. If the field appears twice, the later
            // copy replaces the earlier one instead of merging into it.
            UserTrialbattleBuffer.UserTrialbattleProto value = new UserTrialbattleBuffer.UserTrialbattleProto();
            input.readMessage(value);
            setUserTrialBattle(value);
            break;
          }
          case 18: {
            BattleResultBuffer.BattleResultProto value = new BattleResultBuffer.BattleResultProto();
            input.readMessage(value);
            setBattleResult(value);
            break;
          }
          case 26: {
            RewardBuffer.RewardProto value = new RewardBuffer.RewardProto();
            input.readMessage(value);
            setReward(value);
            break;
          }
          case 34: {
            UserTrialbattleRivalBuffer.UserTrialbattleRivalProto value = new UserTrialbattleRivalBuffer.UserTrialbattleRivalProto();
            input.readMessage(value);
            setRival(value);
            break;
          }
          case 42: {
            TrialbattleCommodityBuffer.TrialbattleCommodityProto value = new TrialbattleCommodityBuffer.TrialbattleCommodityProto();
            input.readMessage(value);
            setCommodity(value);
            break;
          }
          case 48: {
            // If loadId appears more than once, the last value read is kept.
            setLoadId(input.readInt32());
            break;
          }
        }
      }
    }

  }

}
