/*
 * Defines three protobuf-micro message types for boss data: HurtProto carries a name, battle
 * number and int32 hurt; BossRankProto carries a name, camp, int64 hurt and rank; BossProto
 * carries current and max HP, level and a repeated list of BossRankProto entries. Each scalar
 * field has its own presence flag, so only fields set through a setter or read from input are
 * sized and written. Parsing reads tags from a CodedInputStreamMicro and feeds each value to the
 * matching setter. Writing emits fields in ascending field-number order, and getSerializedSize
 * walks the same fields to fill the size cache that getCachedSize reuses.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder class only; the private constructor keeps it from being instantiated, and the nested
 * message classes do all the work.
 */
public final class BossBuffer {
  private BossBuffer() {}
  /**
   * Message with three optional fields; a field counts as present only after its setter runs or it
   * is parsed, and clearing it both resets the value and drops it from output.
   */
  public static final class HurtProto extends MessageMicro {
    public HurtProto() {}
    /**
     * Each field number is combined with its wire type to form the tag on the wire; field 1 as a
     * length-delimited string gives (1 << 3) | 2 = 10, the case mergeFrom matches for the name.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    /**
     * Sets the presence flag even for an empty string, so an explicitly set empty name is still
     * serialized, while a fresh instance writes no name at all.
     */
    public HurtProto setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public HurtProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    public static final int BATTLENUM_FIELD_NUMBER = 2;
    private boolean hasBattleNum;
    private int battleNum_ = 0;
    public boolean hasBattleNum() { return hasBattleNum; }
    public int getBattleNum() { return battleNum_; }
    public HurtProto setBattleNum(int value) {
      hasBattleNum = true;
      battleNum_ = value;
      return this;
    }
    public HurtProto clearBattleNum() {
      hasBattleNum = false;
      battleNum_ = 0;
      return this;
    }
    
    public static final int HURT_FIELD_NUMBER = 3;
    private boolean hasHurt;
    private int hurt_ = 0;
    public boolean hasHurt() { return hasHurt; }
    public int getHurt() { return hurt_; }
    /**
     * Stored as a signed int32; the int32 encoder writes a negative value as a ten-byte varint, so
     * a negative hurt costs more bytes than any positive one.
     */
    public HurtProto setHurt(int value) {
      hasHurt = true;
      hurt_ = value;
      return this;
    }
    public HurtProto clearHurt() {
      hasHurt = false;
      hurt_ = 0;
      return this;
    }
    
    /**
     * No field is required, so every instance passes initialization checks.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Resets every field and sets the size cache back to -1, so the next getCachedSize recomputes
     * instead of returning the total from before the clear.
     */
    public final HurtProto clear() {
      clearName();
      clearBattleNum();
      clearHurt();
      cachedSize = -1;
      return this;
    }
    
    /**
     * Holds the byte count found by the last getSerializedSize call; -1 means none has been
     * computed since construction or the last clear.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getName());
      }
      if (hasBattleNum()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getBattleNum());
      }
      if (hasHurt()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getHurt());
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * Fills a fresh instance from the whole array; the cast is needed because the byte-array
     * mergeFrom comes from the base type. Malformed bytes surface as
     * InvalidProtocolBufferMicroException.
     */
    public static HurtProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (HurtProto) new HurtProto().mergeFrom(data);
    }
    
    public static HurtProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new HurtProto().mergeFrom(input);
    }
    
    /**
     * Reads tags until the input ends, signalled by a tag of 0. Each matched tag overwrites its
     * field, so a field number that appears twice keeps the last value, and fields missing from
     * the input keep whatever this instance already held.
     */
    @Override
    public HurtProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Unrecognised tags go to parseUnknownField to be skipped; when it returns false the
          // loop stops and returns the fields read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            setName(input.readString());
            break;
          }
          // Tag 16 is field 2 as a varint, (2 << 3) | 0.
          case 16: {
            setBattleNum(input.readInt32());
            break;
          }
          // Tag 24 is field 3 as a varint, (3 << 3) | 0, read as int32 to match the int field.
          case 24: {
            setHurt(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    /**
     * Writes only present fields, in field-number order, the same set getSerializedSize counts.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasName()) {
        output.writeString(1, getName());
      }
      if (hasBattleNum()) {
        output.writeInt32(2, getBattleNum());
      }
      if (hasHurt()) {
        output.writeInt32(3, getHurt());
      }
    }
    
  }
  
  /**
   * Rank entry whose hurt is an int64, unlike HurtProto's int32, so totals beyond the int range
   * round-trip intact.
   */
  public static final class BossRankProto extends MessageMicro {
    public BossRankProto() {}
    public static final int NAME_FIELD_NUMBER = 1;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public BossRankProto setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public BossRankProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    public static final int CAMP_FIELD_NUMBER = 2;
    private boolean hasCamp;
    private int camp_ = 0;
    public boolean hasCamp() { return hasCamp; }
    public int getCamp() { return camp_; }
    public BossRankProto setCamp(int value) {
      hasCamp = true;
      camp_ = value;
      return this;
    }
    public BossRankProto clearCamp() {
      hasCamp = false;
      camp_ = 0;
      return this;
    }
    
    public static final int HURT_FIELD_NUMBER = 3;
    private boolean hasHurt;
    private long hurt_ = 0L;
    public boolean hasHurt() { return hasHurt; }
    public long getHurt() { return hurt_; }
    public BossRankProto setHurt(long value) {
      hasHurt = true;
      hurt_ = value;
      return this;
    }
    public BossRankProto clearHurt() {
      hasHurt = false;
      hurt_ = 0L;
      return this;
    }
    
    public static final int RANK_FIELD_NUMBER = 4;
    private boolean hasRank;
    private int rank_ = 0;
    public boolean hasRank() { return hasRank; }
    public int getRank() { return rank_; }
    public BossRankProto setRank(int value) {
      hasRank = true;
      rank_ = value;
      return this;
    }
    public BossRankProto clearRank() {
      hasRank = false;
      rank_ = 0;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public final BossRankProto clear() {
      clearName();
      clearCamp();
      clearHurt();
      clearRank();
      cachedSize = -1;
      return this;
    }
    
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getName());
      }
      if (hasCamp()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getCamp());
      }
      if (hasHurt()) {
        // The 64-bit varint grows with the value; for example, a hurt of 5,000,000,000 needs 33
        // bits, which is 5 varint bytes plus a 1-byte tag, so 6 bytes.
        size += CodedOutputStreamMicro.computeInt64Size(3, getHurt());
      }
      if (hasRank()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getRank());
      }
      cachedSize = size;
      return size;
    }
    
    public static BossRankProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (BossRankProto) new BossRankProto().mergeFrom(data);
    }
    
    public static BossRankProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new BossRankProto().mergeFrom(input);
    }
    
    @Override
    public BossRankProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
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
          case 10: {
            setName(input.readString());
            break;
          }
          case 16: {
            setCamp(input.readInt32());
            break;
          }
          // Tag 24 here is read with readInt64, matching the long hurt field of this message.
          case 24: {
            setHurt(input.readInt64());
            break;
          }
          // Tag 32 is field 4 as a varint, (4 << 3) | 0.
          case 32: {
            setRank(input.readInt32());
            break;
          }
        }
      }
    }
    
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasName()) {
        output.writeString(1, getName());
      }
      if (hasCamp()) {
        output.writeInt32(2, getCamp());
      }
      if (hasHurt()) {
        output.writeInt64(3, getHurt());
      }
      if (hasRank()) {
        output.writeInt32(4, getRank());
      }
    }
    
  }
  
  /**
   * Boss state with a repeated rank list; the list has no presence flag, and it is written only
   * when it holds entries.
   */
  public static final class BossProto extends MessageMicro {
    public BossProto() {}
    public static final int CURRENTHP_FIELD_NUMBER = 1;
    private boolean hasCurrentHp;
    private long currentHp_ = 0L;
    public boolean hasCurrentHp() { return hasCurrentHp; }
    public long getCurrentHp() { return currentHp_; }
    public BossProto setCurrentHp(long value) {
      hasCurrentHp = true;
      currentHp_ = value;
      return this;
    }
    public BossProto clearCurrentHp() {
      hasCurrentHp = false;
      currentHp_ = 0L;
      return this;
    }
    
    public static final int MAXHP_FIELD_NUMBER = 2;
    private boolean hasMaxHp;
    private long maxHp_ = 0L;
    public boolean hasMaxHp() { return hasMaxHp; }
    public long getMaxHp() { return maxHp_; }
    public BossProto setMaxHp(long value) {
      hasMaxHp = true;
      maxHp_ = value;
      return this;
    }
    public BossProto clearMaxHp() {
      hasMaxHp = false;
      maxHp_ = 0L;
      return this;
    }
    
    public static final int LEVEL_FIELD_NUMBER = 3;
    private boolean hasLevel;
    private int level_ = 0;
    public boolean hasLevel() { return hasLevel; }
    public int getLevel() { return level_; }
    public BossProto setLevel(int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }
    public BossProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }
    
    public static final int BOSSRANK_FIELD_NUMBER = 4;
    /**
     * Starts as the shared immutable empty list, so an empty message allocates no list;
     * addBossRank swaps in an ArrayList on the first add.
     */
    private java.util.List<BossRankProto> bossRank_ =
      java.util.Collections.emptyList();
    /**
     * Returns the stored list itself, not a copy.
     */
    public java.util.List<BossRankProto> getBossRankList() {
      return bossRank_;
    }
    public int getBossRankCount() { return bossRank_.size(); }
    public BossRankProto getBossRank(int index) {
      return bossRank_.get(index);
    }
    /**
     * Replaces an existing entry, so the index must be below the current count; entries have to be
     * added before they can be set.
     */
    public BossProto setBossRank(int index, BossRankProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bossRank_.set(index, value);
      return this;
    }
    /**
     * Null entries are rejected before they can enter the list.
     */
    public BossProto addBossRank(BossRankProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Replaces the shared immutable empty list with a mutable ArrayList before the first add.
      if (bossRank_.isEmpty()) {
        bossRank_ = new java.util.ArrayList<BossRankProto>();
      }
      bossRank_.add(value);
      return this;
    }
    /**
     * Points the field back at the shared empty list rather than emptying the current one, so a
     * list obtained earlier from getBossRankList keeps its entries.
     */
    public BossProto clearBossRank() {
      bossRank_ = java.util.Collections.emptyList();
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public final BossProto clear() {
      clearCurrentHp();
      clearMaxHp();
      clearLevel();
      clearBossRank();
      cachedSize = -1;
      return this;
    }
    
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasCurrentHp()) {
        size += CodedOutputStreamMicro.computeInt64Size(1, getCurrentHp());
      }
      if (hasMaxHp()) {
        size += CodedOutputStreamMicro.computeInt64Size(2, getMaxHp());
      }
      if (hasLevel()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getLevel());
      }
      // Each rank entry counts its tag, a length prefix and its own encoded bytes; an empty list
      // adds nothing.
      for (BossRankProto element : getBossRankList()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, element);
      }
      cachedSize = size;
      return size;
    }
    
    public static BossProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (BossProto) new BossProto().mergeFrom(data);
    }
    
    public static BossProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new BossProto().mergeFrom(input);
    }
    
    @Override
    public BossProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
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
          case 8: {
            setCurrentHp(input.readInt64());
            break;
          }
          case 16: {
            setMaxHp(input.readInt64());
            break;
          }
          case 24: {
            setLevel(input.readInt32());
            break;
          }
          // Tag 34 is field 4 as a length-delimited message, (4 << 3) | 2. Each occurrence parses
          // into a new BossRankProto and is appended, so entries accumulate in input order after
          // any the instance already held.
          case 34: {
            BossRankProto subBuilder = new BossRankProto();
            input.readMessage(subBuilder);
            addBossRank(subBuilder);
            break;
          }
        }
      }
    }
    
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasCurrentHp()) {
        output.writeInt64(1, getCurrentHp());
      }
      if (hasMaxHp()) {
        output.writeInt64(2, getMaxHp());
      }
      if (hasLevel()) {
        output.writeInt32(3, getLevel());
      }
      // Writes one length-delimited record per entry, in list order.
      for (BossRankProto element : getBossRankList()) {
        output.writeMessage(4, element);
      }
    }

  }
  
}
