/*
 * Defines the wire format for a trial-battle rival record: a message of scalar and string fields
 * plus a repeated nested army entry that carries a single integer. Each message keeps a presence
 * flag beside every optional value, so only fields that were set are sized, written and reported
 * by their has-method. getSerializedSize stores its total in cachedSize, which getCachedSize
 * reuses while it is non-negative. mergeFrom reads tag by tag until the end of input, dispatching
 * on the combined field number and wire type, and skips tags it does not know.
 */
package com.brivadex.pgame.game.protobuf;

public final class UserTrialbattleRivalBuffer {
  /**
   * Holder class only; the private constructor stops it from being instantiated.
   */
  private UserTrialbattleRivalBuffer() {}
  public static final class UserTrialbattleRivalProto extends
      com.google.protobuf.micro.MessageMicro {
    public static UserTrialbattleRivalProto parseFrom(
        final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom is inherited from MessageMicro and declared to return the base
      // type, hence the cast; the stream overload below is overridden here and needs none.
      return (UserTrialbattleRivalProto) new UserTrialbattleRivalProto()
          .mergeFrom(data);
    }

    public static UserTrialbattleRivalProto parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Reads fields until readTag yields 0 at end of input, or until parseUnknownField reports
      // that it cannot skip a tag.
      return new UserTrialbattleRivalProto()
          .mergeFrom(input);
    }

    /**
     * Nested message holding only field 1, an int32; the outer message carries it as its repeated
     * field 8.
     */
    public static final class ArmyProto extends
        com.google.protobuf.micro.MessageMicro {
      public static ArmyProto parseFrom(
          final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (ArmyProto) new ArmyProto()
            .mergeFrom(data);
      }

      public static ArmyProto parseFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new ArmyProto()
            .mergeFrom(input);
      }

      public static final int GID_FIELD_NUMBER = 1;
      /**
       * The flag, not the value, decides whether gid is written, so an explicit setGid(0) is still
       * serialized while an untouched gid is not.
       */
      private boolean hasGid;
      private int gid_ = 0;
      public boolean hasGid() { return hasGid; }
      public int getGid() { return gid_; }
      public ArmyProto setGid(final int value) {
        hasGid = true;
        gid_ = value;
        return this;
      }
      public ArmyProto clearGid() {
        hasGid = false;
        gid_ = 0;
        return this;
      }

      public final ArmyProto clear() {
        clearGid();
        // Resetting to -1 makes the next getCachedSize recompute instead of returning a size for
        // the old contents.
        cachedSize = -1;
        return this;
      }

      /**
       * -1 means "not computed yet"; every real size is zero or more.
       */
      private int cachedSize = -1;
      @Override
      public int getSerializedSize() {
        // Worked example: gid 150 costs 1 tag byte plus a 2-byte varint, so 3; an unset gid gives
        // 0, and a negative int32 takes a 10-byte varint plus the tag, so 11.
        int size = 0;
        if (hasGid()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(1, getGid());
        }
        cachedSize = size;
        return size;
      }
      public int getCachedSize() {
        // Only the negative sentinel triggers a recompute; otherwise the value stored by the last
        // getSerializedSize is returned as is.
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      public final boolean isInitialized() {
        // There are no required fields, so any state counts as complete.
        return true;
      }

      @Override
      public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasGid()) {
          output.writeInt32(1, getGid());
        }
      }
      public ArmyProto mergeFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        while (true) {
          // A tag is the field number shifted left by 3 plus the wire type; 0 marks the end of
          // input.
          final int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              // Unknown tags are skipped; a false result stops parsing and returns what was read
              // so far.
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              // Tag 8 is field 1 as a varint; if it repeats, the last value wins.
              setGid(input.readInt32());
              break;
            }
          }
        }
      }
    }
    public static final int TRIALBATTLETYPE_FIELD_NUMBER = 1;
    /**
     * Each optional scalar follows the same pattern: a has-flag set by the setter and cleared by
     * the clear method, which also restores the default 0 or "".
     */
    private boolean hasTrialBattleType;
    private int trialBattleType_ = 0;
    public boolean hasTrialBattleType() { return hasTrialBattleType; }
    public int getTrialBattleType() { return trialBattleType_; }
    public UserTrialbattleRivalProto setTrialBattleType(final int value) {
      hasTrialBattleType = true;
      trialBattleType_ = value;
      return this;
    }
    public UserTrialbattleRivalProto clearTrialBattleType() {
      hasTrialBattleType = false;
      trialBattleType_ = 0;
      return this;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private boolean hasName;
    private String name_ = "";
    public boolean hasName() { return hasName; }
    public String getName() { return name_; }
    public UserTrialbattleRivalProto setName(final String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public UserTrialbattleRivalProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }

    public static final int LEVEL_FIELD_NUMBER = 3;
    private boolean hasLevel;
    private int level_ = 0;
    public boolean hasLevel() { return hasLevel; }
    public int getLevel() { return level_; }
    public UserTrialbattleRivalProto setLevel(final int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }
    public UserTrialbattleRivalProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }

    public static final int RANK_FIELD_NUMBER = 4;
    private boolean hasRank;
    private int rank_ = 0;
    public boolean hasRank() { return hasRank; }
    public int getRank() { return rank_; }
    public UserTrialbattleRivalProto setRank(final int value) {
      hasRank = true;
      rank_ = value;
      return this;
    }
    public UserTrialbattleRivalProto clearRank() {
      hasRank = false;
      rank_ = 0;
      return this;
    }

    public static final int MOUNT_FIELD_NUMBER = 5;
    private boolean hasMount;
    private String mount_ = "";
    public boolean hasMount() { return hasMount; }
    public String getMount() { return mount_; }
    public UserTrialbattleRivalProto setMount(final String value) {
      hasMount = true;
      mount_ = value;
      return this;
    }
    public UserTrialbattleRivalProto clearMount() {
      hasMount = false;
      mount_ = "";
      return this;
    }

    public static final int POWER_FIELD_NUMBER = 6;
    private boolean hasPower;
    private int power_ = 0;
    public boolean hasPower() { return hasPower; }
    public int getPower() { return power_; }
    public UserTrialbattleRivalProto setPower(final int value) {
      hasPower = true;
      power_ = value;
      return this;
    }
    public UserTrialbattleRivalProto clearPower() {
      hasPower = false;
      power_ = 0;
      return this;
    }

    public static final int SCORE_FIELD_NUMBER = 7;
    private boolean hasScore;
    private int score_ = 0;
    public boolean hasScore() { return hasScore; }
    public int getScore() { return score_; }
    public UserTrialbattleRivalProto setScore(final int value) {
      hasScore = true;
      score_ = value;
      return this;
    }
    public UserTrialbattleRivalProto clearScore() {
      hasScore = false;
      score_ = 0;
      return this;
    }

    public static final int ARMY_FIELD_NUMBER = 8;
    /**
     * Starts as the shared immutable empty list; addArmy swaps in a private ArrayList on the first
     * add.
     */
    private java.util.List<ArmyProto> army_ =
      java.util.Collections.emptyList();
    public java.util.List<ArmyProto> getArmyList() {
      // Returns the live backing list, not a copy.
      return army_;
    }
    public int getArmyCount() { return army_.size(); }
    public ArmyProto getArmy(final int index) {
      return army_.get(index);
    }
    public UserTrialbattleRivalProto setArmy(
        final int index, final ArmyProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces an existing element only, so index must be below getArmyCount().
      army_.set(index, value);
      return this;
    }
    public UserTrialbattleRivalProto addArmy(final ArmyProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // An empty list may still be the immutable one, which cannot be added to, so a fresh
      // ArrayList is created first.
      if (army_.isEmpty()) {
        army_ = new java.util.ArrayList<ArmyProto>();
      }
      army_.add(value);
      return this;
    }
    public UserTrialbattleRivalProto clearArmy() {
      // Drops the whole list rather than emptying it in place, returning to the shared empty list.
      army_ = java.util.Collections.emptyList();
      return this;
    }

    public static final int QUALITY_FIELD_NUMBER = 9;
    private boolean hasQuality;
    private String quality_ = "";
    public boolean hasQuality() { return hasQuality; }
    public String getQuality() { return quality_; }
    public UserTrialbattleRivalProto setQuality(final String value) {
      hasQuality = true;
      quality_ = value;
      return this;
    }
    public UserTrialbattleRivalProto clearQuality() {
      hasQuality = false;
      quality_ = "";
      return this;
    }

    public final UserTrialbattleRivalProto clear() {
      clearTrialBattleType();
      clearName();
      clearLevel();
      clearRank();
      clearMount();
      clearPower();
      clearScore();
      clearArmy();
      clearQuality();
      // All fields are reset before the cache is invalidated, so the next size is that of an empty
      // message, 0.
      cachedSize = -1;
      return this;
    }

    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      // Sums every set field; for example trialBattleType 2 (2 bytes) and name "abc" (tag 1 +
      // length 1 + 3 bytes = 5) give 7.
      int size = 0;
      if (hasTrialBattleType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getTrialBattleType());
      }
      if (hasName()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(2, getName());
      }
      if (hasLevel()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getLevel());
      }
      if (hasRank()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getRank());
      }
      if (hasMount()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(5, getMount());
      }
      if (hasPower()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(6, getPower());
      }
      if (hasScore()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(7, getScore());
      }
      // Each army entry costs a tag byte, a length prefix and its own body; an entry with gid 150
      // costs 1 + 1 + 3 = 5.
      for (final ArmyProto element : getArmyList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(8, element);
      }
      if (hasQuality()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(9, getQuality());
      }
      cachedSize = size;
      return size;
    }
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Fields are written in ascending field number, the same order and conditions
      // getSerializedSize uses, so the written bytes match the computed size.
      if (hasTrialBattleType()) {
        output.writeInt32(1, getTrialBattleType());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasLevel()) {
        output.writeInt32(3, getLevel());
      }
      if (hasRank()) {
        output.writeInt32(4, getRank());
      }
      if (hasMount()) {
        output.writeString(5, getMount());
      }
      if (hasPower()) {
        output.writeInt32(6, getPower());
      }
      if (hasScore()) {
        output.writeInt32(7, getScore());
      }
      // Each army entry is written as its own length-delimited field 8, once per list element.
      for (final ArmyProto element : getArmyList()) {
        output.writeMessage(8, element);
      }
      if (hasQuality()) {
        output.writeString(9, getQuality());
      }
    }
    public UserTrialbattleRivalProto mergeFrom(
          final com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
      while (true) {
        final int tag = input.readTag();
        // Tags 18, 42 and 74 are fields 2, 5 and 9 as length-delimited strings, 66 is field 8 as a
        // nested message, and the rest are varint int32 fields.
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
            setTrialBattleType(input.readInt32());
            break;
          }
          case 18: {
            setName(input.readString());
            break;
          }
          case 24: {
            setLevel(input.readInt32());
            break;
          }
          case 32: {
            setRank(input.readInt32());
            break;
          }
          case 42: {
            setMount(input.readString());
            break;
          }
          case 48: {
            setPower(input.readInt32());
            break;
          }
          case 56: {
            setScore(input.readInt32());
            break;
          }
          case 66: {
            // Each field-8 occurrence is parsed into a fresh ArmyProto and appended, so merging
            // into a non-empty message adds entries instead of replacing them.
            final ArmyProto value = new ArmyProto();
            input.readMessage(value);
            addArmy(value);
            break;
          }
          case 74: {
            setQuality(input.readString());
            break;
          }
        }
      }
    }
  }
}
