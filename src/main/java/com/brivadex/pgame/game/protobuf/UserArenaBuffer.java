/*
 * Defines the arena wire messages for the protobuf micro runtime: a per-user arena record, the
 * challenge and history lists it nests, and a separate ranking list of users. Each message keeps a
 * has-flag beside every optional field, and getSerializedSize and writeTo emit a field only when
 * its flag is set, visiting fields in ascending field number so the two stay in step. mergeFrom
 * reads tag after tag until the input ends, sending known tags to setters or adders and skipping
 * the rest. UserArenaProto nests one ChallengeProto and one HistoryProto, and each SingleHistory
 * nests a BattleUserProto.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class only: the private constructor blocks instances, and every message type lives here
 * as a static nested class.
 */
public final class UserArenaBuffer {
  private UserArenaBuffer() {}
  /**
   * Per-user arena record with ten optional fields; the nested ChallengeProto at field 6 and
   * HistoryProto at field 7 are held by reference, so edits made to them after setting show up in
   * the next size or write.
   */
  public static final class UserArenaProto extends MessageMicro {
    /**
     * Constants are listed alphabetically by name, but getSerializedSize and writeTo handle fields
     * by number, from WINCOUNT at 1 through LASTFIGHTWIN at 10.
     */
    public static final int ADDFIGHTTIMES_FIELD_NUMBER = 3;
    public static final int CANFIGHTTIMES_FIELD_NUMBER = 9;
    public static final int CHALLENGELIST_FIELD_NUMBER = 6;
    public static final int FIGHTCD_FIELD_NUMBER = 4;
    public static final int FIGHTTIMES_FIELD_NUMBER = 2;
    public static final int HISTORIES_FIELD_NUMBER = 7;
    public static final int LASTFIGHTWIN_FIELD_NUMBER = 10;
    public static final int RANK_FIELD_NUMBER = 8;
    public static final int REWARDRANK_FIELD_NUMBER = 5;
    public static final int WINCOUNT_FIELD_NUMBER = 1;
    /**
     * Presence is tracked only by these flags: setWinCount(0) still marks the field present and
     * writes it, while a cleared field is left out even though its getter reads back the same
     * default.
     */
    private boolean hasAddFightTimes;
    private boolean hasCanFightTimes;
    private boolean hasChallengeList;
    private boolean hasFightCD;
    private boolean hasFightTimes;
    private boolean hasHistories;
    private boolean hasLastFightWin;
    private boolean hasRank;
    private boolean hasRewardRank;
    private boolean hasWinCount;
    /**
     * Values that getters return while the matching flag is false; clear methods restore exactly
     * these.
     */
    private int winCount_ = 0;
    private int fightTimes_ = 0;
    private int addFightTimes_ = 0;
    private long fightCD_ = 0L;
    private int rewardRank_ = 0;
    /**
     * Null until set or parsed, so getChallengeList returns null whenever hasChallengeList is
     * false; check the flag before using the result.
     */
    private com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto challengeList_ = null;
    /**
     * Same null-until-set rule as challengeList_, paired with hasHistories.
     */
    private com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto histories_ = null;
    private int rank_ = 0;
    private int canFightTimes_ = 0;
    private boolean lastFightWin_ = false;
    /**
     * -1 marks the size as not yet computed; only getSerializedSize stores a real value and only
     * clear puts -1 back, so setters leave an earlier figure in place.
     */
    private int cachedSize = -1;
    /**
     * Parses into a fresh instance; reading stops when readTag returns 0 at the end of the input
     * or when parseUnknownField returns false.
     */
    public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.UserArenaProto parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new UserArenaProto().mergeFrom(input);
    }
    /**
     * The cast is needed because the byte-array mergeFrom is inherited from MessageMicro and typed
     * to the base class; a malformed buffer surfaces as InvalidProtocolBufferMicroException.
     */
    public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.UserArenaProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (UserArenaProto) new UserArenaProto()
          .mergeFrom(data);
    }
    public boolean hasWinCount() {
      return hasWinCount;
    }
    public int getWinCount() {
      return winCount_;
    }
    /**
     * Any int is accepted; a negative value is encoded as a ten-byte int32 varint, so
     * setWinCount(-1) makes this field cost 11 bytes with its tag.
     */
    public UserArenaProto setWinCount(int value) {
      hasWinCount = true;
      winCount_ = value;
      return this;
    }
    public UserArenaProto clearWinCount() {
      hasWinCount = false;
      winCount_ = 0;
      return this;
    }
    public boolean hasFightTimes() {
      return hasFightTimes;
    }
    public int getFightTimes() {
      return fightTimes_;
    }
    public UserArenaProto setFightTimes(int value) {
      hasFightTimes = true;
      fightTimes_ = value;
      return this;
    }
    public UserArenaProto clearFightTimes() {
      hasFightTimes = false;
      fightTimes_ = 0;
      return this;
    }
    public boolean hasAddFightTimes() {
      return hasAddFightTimes;
    }
    public int getAddFightTimes() {
      return addFightTimes_;
    }
    public UserArenaProto setAddFightTimes(int value) {
      hasAddFightTimes = true;
      addFightTimes_ = value;
      return this;
    }
    public UserArenaProto clearAddFightTimes() {
      hasAddFightTimes = false;
      addFightTimes_ = 0;
      return this;
    }
    public boolean hasFightCD() {
      return hasFightCD;
    }
    public long getFightCD() {
      return fightCD_;
    }
    /**
     * The only long among the scalar fields here, written as an int64 varint under tag 32 (field
     * 4, wire type 0).
     */
    public UserArenaProto setFightCD(long value) {
      hasFightCD = true;
      fightCD_ = value;
      return this;
    }
    public UserArenaProto clearFightCD() {
      hasFightCD = false;
      fightCD_ = 0L;
      return this;
    }
    public boolean hasRewardRank() {
      return hasRewardRank;
    }
    public int getRewardRank() {
      return rewardRank_;
    }
    public UserArenaProto setRewardRank(int value) {
      hasRewardRank = true;
      rewardRank_ = value;
      return this;
    }
    public UserArenaProto clearRewardRank() {
      hasRewardRank = false;
      rewardRank_ = 0;
      return this;
    }
    public boolean hasChallengeList() {
      return hasChallengeList;
    }
    /**
     * Returns the stored reference itself, so changes to the result change what this message
     * writes.
     */
    public com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto getChallengeList() {
      return challengeList_;
    }
    /**
     * Rejects null so hasChallengeList can never be true while challengeList_ is null; the
     * reference is stored as given.
     */
    public UserArenaProto setChallengeList(com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasChallengeList = true;
      challengeList_ = value;
      return this;
    }
    /**
     * Drops the reference and the flag together, which brings the field back to the state of a new
     * instance.
     */
    public UserArenaProto clearChallengeList() {
      hasChallengeList = false;
      challengeList_ = null;
      return this;
    }
    public boolean hasHistories() {
      return hasHistories;
    }
    public com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto getHistories() {
      return histories_;
    }
    /**
     * Same null rejection as setChallengeList, keeping hasHistories and histories_ consistent.
     */
    public UserArenaProto setHistories(com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasHistories = true;
      histories_ = value;
      return this;
    }
    public UserArenaProto clearHistories() {
      hasHistories = false;
      histories_ = null;
      return this;
    }
    public boolean hasRank() {
      return hasRank;
    }
    public int getRank() {
      return rank_;
    }
    public UserArenaProto setRank(int value) {
      hasRank = true;
      rank_ = value;
      return this;
    }
    public UserArenaProto clearRank() {
      hasRank = false;
      rank_ = 0;
      return this;
    }
    public boolean hasCanFightTimes() {
      return hasCanFightTimes;
    }
    public int getCanFightTimes() {
      return canFightTimes_;
    }
    public UserArenaProto setCanFightTimes(int value) {
      hasCanFightTimes = true;
      canFightTimes_ = value;
      return this;
    }
    public UserArenaProto clearCanFightTimes() {
      hasCanFightTimes = false;
      canFightTimes_ = 0;
      return this;
    }
    public boolean hasLastFightWin() {
      return hasLastFightWin;
    }
    public boolean getLastFightWin() {
      return lastFightWin_;
    }
    /**
     * false is still written once the flag is set; with tag 80 and one value byte it takes two
     * bytes.
     */
    public UserArenaProto setLastFightWin(boolean value) {
      hasLastFightWin = true;
      lastFightWin_ = value;
      return this;
    }
    public UserArenaProto clearLastFightWin() {
      hasLastFightWin = false;
      lastFightWin_ = false;
      return this;
    }
    /**
     * Resets each field through its own clear method, then marks the size as not computed; the
     * nested ChallengeProto and HistoryProto objects are only let go, not cleared, so any other
     * holder keeps their contents.
     */
    public final UserArenaProto clear() {
      clearWinCount();
      clearFightTimes();
      clearAddFightTimes();
      clearFightCD();
      clearRewardRank();
      clearChallengeList();
      clearHistories();
      clearRank();
      clearCanFightTimes();
      clearLastFightWin();
      cachedSize = -1;
      return this;
    }
    /**
     * Computes the size on first use only; later calls return the stored value even after setters
     * ran, so call getSerializedSize after edits when an exact figure is needed.
     */
    public int getCachedSize() { 
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    /**
     * Sums tag plus encoded value for each present field and caches the total. Example: with only
     * winCount 5 and rank 12 set, each costs one tag byte (8 or 64) and one varint byte, giving 4.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasWinCount()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getWinCount());
      }
      if (hasFightTimes()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getFightTimes());
      }
      if (hasAddFightTimes()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getAddFightTimes());
      }
      if (hasFightCD()) {
        size += CodedOutputStreamMicro.computeInt64Size(4, getFightCD());
      }
      if (hasRewardRank()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getRewardRank());
      }
      // A nested message costs its tag byte, a length varint and the nested message's own size; an
      // empty ChallengeProto that is set still costs 2 bytes.
      if (hasChallengeList()) {
        size += CodedOutputStreamMicro.computeMessageSize(6, getChallengeList());
      }
      if (hasHistories()) {
        size += CodedOutputStreamMicro.computeMessageSize(7, getHistories());
      }
      if (hasRank()) {
        size += CodedOutputStreamMicro.computeInt32Size(8, getRank());
      }
      if (hasCanFightTimes()) {
        size += CodedOutputStreamMicro.computeInt32Size(9, getCanFightTimes());
      }
      if (hasLastFightWin()) {
        size += CodedOutputStreamMicro.computeBoolSize(10, getLastFightWin());
      }
      cachedSize = size;
      return size;
    }
    /**
     * Each tag is the field number shifted left three bits plus the wire type: 8 is field 1 as a
     * varint, 50 is field 6 length-delimited (6 << 3 | 2). A scalar seen twice is set twice, so
     * the last value read wins.
     */
    @Override
    public UserArenaProto mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 when the input is exhausted, which ends the message normally.
          case 0:
            return this;
          // Unknown tags go to parseUnknownField, which skips them; a false return stops parsing
          // and hands back the fields read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setWinCount(input.readInt32());
            break;
          }
          case 16: {
            setFightTimes(input.readInt32());
            break;
          }
          case 24: {
            setAddFightTimes(input.readInt32());
            break;
          }
          // Tag 32 is field 4; readInt64 keeps the full 64-bit range that fightCD_ holds.
          case 32: {
            setFightCD(input.readInt64());
            break;
          }
          case 40: {
            setRewardRank(input.readInt32());
            break;
          }
          // A new ChallengeProto is filled and then replaces any earlier one, so a second field-6
          // entry in the input discards the first instead of merging into it.
          case 50: {
            ChallengeProto value = new ChallengeProto();
            input.readMessage(value);
            setChallengeList(value);
            break;
          }
          // Same replace-not-merge rule for field 7: entries in an earlier HistoryProto are lost
          // if the tag appears again.
          case 58: {
            HistoryProto value = new HistoryProto();
            input.readMessage(value);
            setHistories(value);
            break;
          }
          case 64: {
            setRank(input.readInt32());
            break;
          }
          case 72: {
            setCanFightTimes(input.readInt32());
            break;
          }
          // Tag 80 is field 10 as a varint; it is still a single tag byte because it is below 128.
          case 80: {
            setLastFightWin(input.readBool());
            break;
          }
        }
      }
    }
    /**
     * Writes present fields in ascending number under the same conditions as getSerializedSize, so
     * a size taken just before writing matches the bytes produced.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasWinCount()) {
        output.writeInt32(1, getWinCount());
      }
      if (hasFightTimes()) {
        output.writeInt32(2, getFightTimes());
      }
      if (hasAddFightTimes()) {
        output.writeInt32(3, getAddFightTimes());
      }
      if (hasFightCD()) {
        output.writeInt64(4, getFightCD());
      }
      if (hasRewardRank()) {
        output.writeInt32(5, getRewardRank());
      }
      // Nested messages go out with their tag and a length prefix ahead of their own fields.
      if (hasChallengeList()) {
        output.writeMessage(6, getChallengeList());
      }
      if (hasHistories()) {
        output.writeMessage(7, getHistories());
      }
      if (hasRank()) {
        output.writeInt32(8, getRank());
      }
      if (hasCanFightTimes()) {
        output.writeInt32(9, getCanFightTimes());
      }
      if (hasLastFightWin()) {
        output.writeBool(10, getLastFightWin());
      }
    }
    /**
     * Always true: every field is optional, so there is nothing to check before writing.
     */
    public final boolean isInitialized() {
      return true;
    }
  }
  
  /**
   * Wrapper for a repeated list of SingleChallengeProto under field 1; it has no presence flag, so
   * an empty list writes nothing and sizes to 0.
   */
  public static final class ChallengeProto extends MessageMicro {
    public static final int CHALLENGES_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list; adding through getChallengesList before the first
     * addChallenges throws UnsupportedOperationException.
     */
    private List<com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto.SingleChallengeProto> challenges_ = Collections.emptyList();;
    private int cachedSize = -1;
    public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ChallengeProto().mergeFrom(input);
    }
    public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (ChallengeProto) new ChallengeProto()
          .mergeFrom(data);
    }
    /**
     * Returns the live backing list, not a copy, so changes made through it alter this message.
     */
    public List<com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto.SingleChallengeProto> getChallengesList() {
      return challenges_;
    }
    public int getChallengesCount() {
      return challenges_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
     */
    public com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto.SingleChallengeProto getChallenges(int index) {
      return challenges_.get(index);
    }
    /**
     * Replaces an existing entry only and cannot grow the list; while the list is still the
     * initial empty one, any index throws.
     */
    public ChallengeProto setChallenges(int index, com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto.SingleChallengeProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      challenges_.set(index, value);
      return this;
    }
    /**
     * The swap to an ArrayList happens whenever the list is empty, which covers the initial
     * immutable list; a list a caller emptied through getChallengesList is replaced by a fresh one
     * too.
     */
    public ChallengeProto addChallenges(com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto.SingleChallengeProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (challenges_.isEmpty()) {
        challenges_ = new ArrayList<com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto.SingleChallengeProto>();
      }
      challenges_.add(value);
      return this;
    }
    /**
     * Points back at the shared empty list rather than clearing in place, so a list obtained
     * earlier from getChallengesList keeps its entries.
     */
    public ChallengeProto clearChallenges() {
      challenges_ = Collections.emptyList();;
      return this;
    }
    public final ChallengeProto clear() {
      clearChallenges();
      cachedSize = -1;
      return this;
    }
    public int getCachedSize() { 
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    /**
     * Each element costs its tag byte, a length varint and its own size: two entries of 20 bytes
     * each give (1 + 1 + 20) * 2 = 44.
     */
    public int getSerializedSize() {
      int size = 0;
      for (com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto.SingleChallengeProto element : getChallengesList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    /**
     * Every tag 10 (field 1, length-delimited) is parsed into a new SingleChallengeProto and
     * appended, so entries keep input order and repeats accumulate rather than overwrite.
     */
    @Override
    public ChallengeProto mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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
            SingleChallengeProto value = new SingleChallengeProto();
            input.readMessage(value);
            addChallenges(value);
            break;
          }
        }
      }
    }
    /**
     * Writes entries in list order, each as its own field-1 record with a length prefix.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto.SingleChallengeProto element : getChallengesList()) {
        output.writeMessage(1, element);
      }
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * One challenge entry with seven optional fields: rank, uid, name, headpic, level, gid and
     * fightPower, numbered 1 to 7 in that order.
     */
    public static final class SingleChallengeProto extends MessageMicro {
      public static final int FIGHTPOWER_FIELD_NUMBER = 7;
      public static final int GID_FIELD_NUMBER = 6;
      public static final int HEADPIC_FIELD_NUMBER = 4;
      public static final int LEVEL_FIELD_NUMBER = 5;
      public static final int NAME_FIELD_NUMBER = 3;
      public static final int RANK_FIELD_NUMBER = 1;
      public static final int UID_FIELD_NUMBER = 2;
      private boolean hasFightPower;
      private boolean hasGid;
      private boolean hasHeadpic;
      private boolean hasLevel;
      private boolean hasName;
      private boolean hasRank;
      private boolean hasUid;
      /**
       * Defaults returned while the matching has-flag is false; the three strings start empty
       * rather than null.
       */
      private int rank_ = 0;
      private String uid_ = "";
      private String name_ = "";
      private String headpic_ = "";
      private int level_ = 0;
      private int gid_ = 0;
      private int fightPower_ = 0;
      private int cachedSize = -1;
      public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto.SingleChallengeProto parseFrom(CodedInputStreamMicro input)
          throws java.io.IOException {
        return new SingleChallengeProto().mergeFrom(input);
      }
      public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.ChallengeProto.SingleChallengeProto parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (SingleChallengeProto) new SingleChallengeProto()
            .mergeFrom(data);
      }
      public boolean hasRank() {
        return hasRank;
      }
      public int getRank() {
        return rank_;
      }
      public SingleChallengeProto setRank(int value) {
        hasRank = true;
        rank_ = value;
        return this;
      }
      public SingleChallengeProto clearRank() {
        hasRank = false;
        rank_ = 0;
        return this;
      }
      public boolean hasUid() {
        return hasUid;
      }
      public String getUid() {
        return uid_;
      }
      /**
       * Setting an empty string still marks the field present, so it is written as tag 18 plus a
       * zero length byte, two bytes in all.
       */
      public SingleChallengeProto setUid(String value) {
        hasUid = true;
        uid_ = value;
        return this;
      }
      public SingleChallengeProto clearUid() {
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
      public SingleChallengeProto setName(String value) {
        hasName = true;
        name_ = value;
        return this;
      }
      public SingleChallengeProto clearName() {
        hasName = false;
        name_ = "";
        return this;
      }
      public boolean hasHeadpic() {
        return hasHeadpic;
      }
      public String getHeadpic() {
        return headpic_;
      }
      public SingleChallengeProto setHeadpic(String value) {
        hasHeadpic = true;
        headpic_ = value;
        return this;
      }
      public SingleChallengeProto clearHeadpic() {
        hasHeadpic = false;
        headpic_ = "";
        return this;
      }
      public boolean hasLevel() {
        return hasLevel;
      }
      public int getLevel() {
        return level_;
      }
      public SingleChallengeProto setLevel(int value) {
        hasLevel = true;
        level_ = value;
        return this;
      }
      public SingleChallengeProto clearLevel() {
        hasLevel = false;
        level_ = 0;
        return this;
      }
      public boolean hasGid() {
        return hasGid;
      }
      public int getGid() {
        return gid_;
      }
      public SingleChallengeProto setGid(int value) {
        hasGid = true;
        gid_ = value;
        return this;
      }
      public SingleChallengeProto clearGid() {
        hasGid = false;
        gid_ = 0;
        return this;
      }
      public boolean hasFightPower() {
        return hasFightPower;
      }
      public int getFightPower() {
        return fightPower_;
      }
      public SingleChallengeProto setFightPower(int value) {
        hasFightPower = true;
        fightPower_ = value;
        return this;
      }
      public SingleChallengeProto clearFightPower() {
        hasFightPower = false;
        fightPower_ = 0;
        return this;
      }
      /**
       * Resets all seven fields and marks the cached size as not computed.
       */
      public final SingleChallengeProto clear() {
        clearRank();
        clearUid();
        clearName();
        clearHeadpic();
        clearLevel();
        clearGid();
        clearFightPower();
        cachedSize = -1;
        return this;
      }
      public int getCachedSize() { 
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      /**
       * Strings cost tag, a length varint and their UTF-8 bytes: a 5-character ASCII name is 1 + 1
       * + 5 = 7 bytes, while a rank of 200 needs a two-byte varint and so takes 3.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasRank()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getRank());
        }
        if (hasUid()) {
          size += CodedOutputStreamMicro.computeStringSize(2, getUid());
        }
        if (hasName()) {
          size += CodedOutputStreamMicro.computeStringSize(3, getName());
        }
        if (hasHeadpic()) {
          size += CodedOutputStreamMicro.computeStringSize(4, getHeadpic());
        }
        if (hasLevel()) {
          size += CodedOutputStreamMicro.computeInt32Size(5, getLevel());
        }
        if (hasGid()) {
          size += CodedOutputStreamMicro.computeInt32Size(6, getGid());
        }
        if (hasFightPower()) {
          size += CodedOutputStreamMicro.computeInt32Size(7, getFightPower());
        }
        cachedSize = size;
        return size;
      }
      /**
       * Tags 18, 26 and 34 are fields 2 to 4 with wire type 2, read as length-prefixed strings;
       * the varint tags 8, 40, 48 and 56 carry the int fields.
       */
      @Override
      public SingleChallengeProto mergeFrom(
          CodedInputStreamMicro input) throws java.io.IOException {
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
              setRank(input.readInt32());
              break;
            }
            case 18: {
              setUid(input.readString());
              break;
            }
            case 26: {
              setName(input.readString());
              break;
            }
            case 34: {
              setHeadpic(input.readString());
              break;
            }
            case 40: {
              setLevel(input.readInt32());
              break;
            }
            case 48: {
              setGid(input.readInt32());
              break;
            }
            case 56: {
              setFightPower(input.readInt32());
              break;
            }
          }
        }
      }
      /**
       * Emits fields in number order under the same has-flag checks as getSerializedSize.
       */
      public void writeTo(CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasRank()) {
          output.writeInt32(1, getRank());
        }
        if (hasUid()) {
          output.writeString(2, getUid());
        }
        if (hasName()) {
          output.writeString(3, getName());
        }
        if (hasHeadpic()) {
          output.writeString(4, getHeadpic());
        }
        if (hasLevel()) {
          output.writeInt32(5, getLevel());
        }
        if (hasGid()) {
          output.writeInt32(6, getGid());
        }
        if (hasFightPower()) {
          output.writeInt32(7, getFightPower());
        }
      }
      public final boolean isInitialized() {
        return true;
      }
    }
  }
  
  /**
   * Wrapper for the repeated SingleHistory list under field 1, held by UserArenaProto at field 7;
   * it follows the same empty-list and append rules as ChallengeProto.
   */
  public static final class HistoryProto extends MessageMicro {
    public static final int HISTORIES_FIELD_NUMBER = 1;
    /**
     * Shared immutable empty list until the first addHistories replaces it with an ArrayList.
     */
    private List<com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto.SingleHistory> histories_ = Collections.emptyList();;
    private int cachedSize = -1;
    public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new HistoryProto().mergeFrom(input);
    }
    public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (HistoryProto) new HistoryProto()
          .mergeFrom(data);
    }
    /**
     * Returns the backing list itself; while it is still the initial empty list it cannot be added
     * to directly.
     */
    public List<com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto.SingleHistory> getHistoriesList() {
      return histories_;
    }
    public int getHistoriesCount() {
      return histories_.size();
    }
    public com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto.SingleHistory getHistories(int index) {
      return histories_.get(index);
    }
    /**
     * Replaces an existing entry only; an index at or past getHistoriesCount throws
     * IndexOutOfBoundsException.
     */
    public HistoryProto setHistories(int index, com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto.SingleHistory value) {
      if (value == null) {
        throw new NullPointerException();
      }
      histories_.set(index, value);
      return this;
    }
    /**
     * Rejects null, then swaps in an ArrayList when the list is empty so the add works on the
     * initial immutable list.
     */
    public HistoryProto addHistories(com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto.SingleHistory value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (histories_.isEmpty()) {
        histories_ = new ArrayList<com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto.SingleHistory>();
      }
      histories_.add(value);
      return this;
    }
    /**
     * Reassigns rather than clearing in place, so lists handed out earlier keep their entries.
     */
    public HistoryProto clearHistories() {
      histories_ = Collections.emptyList();;
      return this;
    }
    public final HistoryProto clear() {
      clearHistories();
      cachedSize = -1;
      return this;
    }
    public int getCachedSize() { 
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    /**
     * Same per-element cost as in ChallengeProto: tag, length varint and each SingleHistory's own
     * size; an empty list sizes to 0.
     */
    public int getSerializedSize() {
      int size = 0;
      for (com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto.SingleHistory element : getHistoriesList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    /**
     * Each tag 10 appends a new SingleHistory, so the order of entries follows the input.
     */
    @Override
    public HistoryProto mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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
            SingleHistory value = new SingleHistory();
            input.readMessage(value);
            addHistories(value);
            break;
          }
        }
      }
    }
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto.SingleHistory element : getHistoriesList()) {
        output.writeMessage(1, element);
      }
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * One history entry: time, attacker flag, name, rank before and after, a nested
     * BattleUserProto, win flag, gid and level, as fields 1 to 9.
     */
    public static final class SingleHistory extends MessageMicro {
      public static final int BATTLE_FIELD_NUMBER = 6;
      public static final int FROMRANK_FIELD_NUMBER = 4;
      public static final int GID_FIELD_NUMBER = 8;
      public static final int ISATTACKER_FIELD_NUMBER = 2;
      public static final int LEVEL_FIELD_NUMBER = 9;
      public static final int NAME_FIELD_NUMBER = 3;
      public static final int TIME_FIELD_NUMBER = 1;
      public static final int TORANK_FIELD_NUMBER = 5;
      public static final int WIN_FIELD_NUMBER = 7;
      private boolean hasBattle;
      private boolean hasFromRank;
      private boolean hasGid;
      private boolean hasIsAttacker;
      private boolean hasLevel;
      private boolean hasName;
      private boolean hasTime;
      private boolean hasToRank;
      private boolean hasWin;
      private long time_ = 0L;
      private boolean isAttacker_ = false;
      private String name_ = "";
      private int fromRank_ = 0;
      private int toRank_ = 0;
      /**
       * Null until set or parsed; the only field in this file whose type comes from
       * BattleUserBuffer.
       */
      private com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto battle_ = null;
      private boolean win_ = false;
      private int gid_ = 0;
      private int level_ = 0;
      private int cachedSize = -1;
      public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto.SingleHistory parseFrom(CodedInputStreamMicro input)
          throws java.io.IOException {
        return new SingleHistory().mergeFrom(input);
      }
      public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.HistoryProto.SingleHistory parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (SingleHistory) new SingleHistory()
            .mergeFrom(data);
      }
      public boolean hasTime() {
        return hasTime;
      }
      public long getTime() {
        return time_;
      }
      /**
       * Written as an int64 varint under tag 8; larger values take more bytes, up to ten.
       */
      public SingleHistory setTime(long value) {
        hasTime = true;
        time_ = value;
        return this;
      }
      public SingleHistory clearTime() {
        hasTime = false;
        time_ = 0L;
        return this;
      }
      public boolean hasIsAttacker() {
        return hasIsAttacker;
      }
      public boolean getIsAttacker() {
        return isAttacker_;
      }
      public SingleHistory setIsAttacker(boolean value) {
        hasIsAttacker = true;
        isAttacker_ = value;
        return this;
      }
      public SingleHistory clearIsAttacker() {
        hasIsAttacker = false;
        isAttacker_ = false;
        return this;
      }
      public boolean hasName() {
        return hasName;
      }
      public String getName() {
        return name_;
      }
      public SingleHistory setName(String value) {
        hasName = true;
        name_ = value;
        return this;
      }
      public SingleHistory clearName() {
        hasName = false;
        name_ = "";
        return this;
      }
      public boolean hasFromRank() {
        return hasFromRank;
      }
      public int getFromRank() {
        return fromRank_;
      }
      public SingleHistory setFromRank(int value) {
        hasFromRank = true;
        fromRank_ = value;
        return this;
      }
      public SingleHistory clearFromRank() {
        hasFromRank = false;
        fromRank_ = 0;
        return this;
      }
      public boolean hasToRank() {
        return hasToRank;
      }
      public int getToRank() {
        return toRank_;
      }
      public SingleHistory setToRank(int value) {
        hasToRank = true;
        toRank_ = value;
        return this;
      }
      public SingleHistory clearToRank() {
        hasToRank = false;
        toRank_ = 0;
        return this;
      }
      public boolean hasBattle() {
        return hasBattle;
      }
      public com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto getBattle() {
        return battle_;
      }
      /**
       * Rejects null so hasBattle is never true with battle_ null; the reference is stored, so
       * later edits to it show up in this entry.
       */
      public SingleHistory setBattle(com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasBattle = true;
        battle_ = value;
        return this;
      }
      public SingleHistory clearBattle() {
        hasBattle = false;
        battle_ = null;
        return this;
      }
      public boolean hasWin() {
        return hasWin;
      }
      public boolean getWin() {
        return win_;
      }
      public SingleHistory setWin(boolean value) {
        hasWin = true;
        win_ = value;
        return this;
      }
      public SingleHistory clearWin() {
        hasWin = false;
        win_ = false;
        return this;
      }
      public boolean hasGid() {
        return hasGid;
      }
      public int getGid() {
        return gid_;
      }
      public SingleHistory setGid(int value) {
        hasGid = true;
        gid_ = value;
        return this;
      }
      public SingleHistory clearGid() {
        hasGid = false;
        gid_ = 0;
        return this;
      }
      public boolean hasLevel() {
        return hasLevel;
      }
      public int getLevel() {
        return level_;
      }
      public SingleHistory setLevel(int value) {
        hasLevel = true;
        level_ = value;
        return this;
      }
      public SingleHistory clearLevel() {
        hasLevel = false;
        level_ = 0;
        return this;
      }
      /**
       * Clears all nine fields; battle_ is only dropped, so the BattleUserProto it pointed to is
       * left unchanged for any other holder.
       */
      public final SingleHistory clear() {
        clearTime();
        clearIsAttacker();
        clearName();
        clearFromRank();
        clearToRank();
        clearBattle();
        clearWin();
        clearGid();
        clearLevel();
        cachedSize = -1;
        return this;
      }
      public int getCachedSize() { 
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      /**
       * isAttacker and win each cost two bytes when set (tag 16 or 56 plus one value byte); battle
       * adds its tag, length prefix and nested size.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasTime()) {
          size += CodedOutputStreamMicro.computeInt64Size(1, getTime());
        }
        if (hasIsAttacker()) {
          size += CodedOutputStreamMicro.computeBoolSize(2, getIsAttacker());
        }
        if (hasName()) {
          size += CodedOutputStreamMicro.computeStringSize(3, getName());
        }
        if (hasFromRank()) {
          size += CodedOutputStreamMicro.computeInt32Size(4, getFromRank());
        }
        if (hasToRank()) {
          size += CodedOutputStreamMicro.computeInt32Size(5, getToRank());
        }
        if (hasBattle()) {
          size += CodedOutputStreamMicro.computeMessageSize(6, getBattle());
        }
        if (hasWin()) {
          size += CodedOutputStreamMicro.computeBoolSize(7, getWin());
        }
        if (hasGid()) {
          size += CodedOutputStreamMicro.computeInt32Size(8, getGid());
        }
        if (hasLevel()) {
          size += CodedOutputStreamMicro.computeInt32Size(9, getLevel());
        }
        cachedSize = size;
        return size;
      }
      /**
       * Case 50 builds a new BattleUserProto and replaces any earlier one, the same
       * replace-not-merge rule as UserArenaProto's nested fields.
       */
      @Override
      public SingleHistory mergeFrom(
          CodedInputStreamMicro input) throws java.io.IOException {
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
              setTime(input.readInt64());
              break;
            }
            case 16: {
              setIsAttacker(input.readBool());
              break;
            }
            // Tag 26 is field 3, the only string in this entry, read with its length prefix.
            case 26: {
              setName(input.readString());
              break;
            }
            case 32: {
              setFromRank(input.readInt32());
              break;
            }
            case 40: {
              setToRank(input.readInt32());
              break;
            }
            case 50: {
              com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto value = new com.brivadex.pgame.game.protobuf.BattleUserBuffer.BattleUserProto();
              input.readMessage(value);
              setBattle(value);
              break;
            }
            case 56: {
              setWin(input.readBool());
              break;
            }
            case 64: {
              setGid(input.readInt32());
              break;
            }
            case 72: {
              setLevel(input.readInt32());
              break;
            }
          }
        }
      }
      /**
       * Writes present fields from time at 1 to level at 9, matching getSerializedSize.
       */
      public void writeTo(CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasTime()) {
          output.writeInt64(1, getTime());
        }
        if (hasIsAttacker()) {
          output.writeBool(2, getIsAttacker());
        }
        if (hasName()) {
          output.writeString(3, getName());
        }
        if (hasFromRank()) {
          output.writeInt32(4, getFromRank());
        }
        if (hasToRank()) {
          output.writeInt32(5, getToRank());
        }
        if (hasBattle()) {
          output.writeMessage(6, getBattle());
        }
        if (hasWin()) {
          output.writeBool(7, getWin());
        }
        if (hasGid()) {
          output.writeInt32(8, getGid());
        }
        if (hasLevel()) {
          output.writeInt32(9, getLevel());
        }
      }
      public final boolean isInitialized() {
        return true;
      }
    }
  }
  
  /**
   * Ranking list wrapper holding SingleArenaRankUser entries under field 1; none of the other
   * messages in this file nests it.
   */
  public static final class ArenaRankUserProto extends MessageMicro {
    public static final int RANKUSERS_FIELD_NUMBER = 1;
    /**
     * Shared immutable empty list until addRankUsers swaps in an ArrayList.
     */
    private List<com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser> rankUsers_ = Collections.emptyList();;
    private int cachedSize = -1;
    public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto parseFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      return new ArenaRankUserProto().mergeFrom(input);
    }
    public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (ArenaRankUserProto) new ArenaRankUserProto()
          .mergeFrom(data);
    }
    /**
     * Live backing list; changes through it alter this message, and adding to it before the first
     * addRankUsers throws.
     */
    public List<com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser> getRankUsersList() {
      return rankUsers_;
    }
    public int getRankUsersCount() {
      return rankUsers_.size();
    }
    public com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser getRankUsers(int index) {
      return rankUsers_.get(index);
    }
    /**
     * Only replaces an existing position; an index at or past getRankUsersCount throws
     * IndexOutOfBoundsException.
     */
    public ArenaRankUserProto setRankUsers(int index, com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      rankUsers_.set(index, value);
      return this;
    }
    /**
     * Null is rejected before the list is touched, so a failed call leaves the list unchanged.
     */
    public ArenaRankUserProto addRankUsers(com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (rankUsers_.isEmpty()) {
        rankUsers_ = new ArrayList<com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser>();
      }
      rankUsers_.add(value);
      return this;
    }
    /**
     * Reassigns to the empty list, leaving any list handed out earlier intact.
     */
    public ArenaRankUserProto clearRankUsers() {
      rankUsers_ = Collections.emptyList();;
      return this;
    }
    public final ArenaRankUserProto clear() {
      clearRankUsers();
      cachedSize = -1;
      return this;
    }
    public int getCachedSize() { 
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    /**
     * Three entries of 12 bytes each give (1 + 1 + 12) * 3 = 42 bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      for (com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser element : getRankUsersList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
    /**
     * Each tag 10 parses one SingleArenaRankUser and appends it, keeping input order.
     */
    @Override
    public ArenaRankUserProto mergeFrom(
        CodedInputStreamMicro input) throws java.io.IOException {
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
            SingleArenaRankUser value = new SingleArenaRankUser();
            input.readMessage(value);
            addRankUsers(value);
            break;
          }
        }
      }
    }
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      for (com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser element : getRankUsersList()) {
        output.writeMessage(1, element);
      }
    }
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * One ranked user with name, level, rank, uid and gid; here name is field 1 and rank is 3,
     * unlike SingleChallengeProto where rank is 1, so the two do not share a wire layout.
     */
    public static final class SingleArenaRankUser extends MessageMicro {
      public static final int GID_FIELD_NUMBER = 5;
      public static final int LEVEL_FIELD_NUMBER = 2;
      public static final int NAME_FIELD_NUMBER = 1;
      public static final int RANK_FIELD_NUMBER = 3;
      public static final int UID_FIELD_NUMBER = 4;
      private boolean hasGid;
      private boolean hasLevel;
      private boolean hasName;
      private boolean hasRank;
      private boolean hasUid;
      private String name_ = "";
      private int level_ = 0;
      private int rank_ = 0;
      private String uid_ = "";
      private int gid_ = 0;
      private int cachedSize = -1;
      public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser parseFrom(CodedInputStreamMicro input)
          throws java.io.IOException {
        return new SingleArenaRankUser().mergeFrom(input);
      }
      public static com.brivadex.pgame.game.protobuf.UserArenaBuffer.ArenaRankUserProto.SingleArenaRankUser parseFrom(byte[] data)
          throws InvalidProtocolBufferMicroException {
        return (SingleArenaRankUser) new SingleArenaRankUser()
            .mergeFrom(data);
      }
      public boolean hasName() {
        return hasName;
      }
      public String getName() {
        return name_;
      }
      public SingleArenaRankUser setName(String value) {
        hasName = true;
        name_ = value;
        return this;
      }
      public SingleArenaRankUser clearName() {
        hasName = false;
        name_ = "";
        return this;
      }
      public boolean hasLevel() {
        return hasLevel;
      }
      public int getLevel() {
        return level_;
      }
      public SingleArenaRankUser setLevel(int value) {
        hasLevel = true;
        level_ = value;
        return this;
      }
      public SingleArenaRankUser clearLevel() {
        hasLevel = false;
        level_ = 0;
        return this;
      }
      public boolean hasRank() {
        return hasRank;
      }
      public int getRank() {
        return rank_;
      }
      public SingleArenaRankUser setRank(int value) {
        hasRank = true;
        rank_ = value;
        return this;
      }
      public SingleArenaRankUser clearRank() {
        hasRank = false;
        rank_ = 0;
        return this;
      }
      public boolean hasUid() {
        return hasUid;
      }
      public String getUid() {
        return uid_;
      }
      public SingleArenaRankUser setUid(String value) {
        hasUid = true;
        uid_ = value;
        return this;
      }
      public SingleArenaRankUser clearUid() {
        hasUid = false;
        uid_ = "";
        return this;
      }
      public boolean hasGid() {
        return hasGid;
      }
      public int getGid() {
        return gid_;
      }
      public SingleArenaRankUser setGid(int value) {
        hasGid = true;
        gid_ = value;
        return this;
      }
      public SingleArenaRankUser clearGid() {
        hasGid = false;
        gid_ = 0;
        return this;
      }
      public final SingleArenaRankUser clear() {
        clearName();
        clearLevel();
        clearRank();
        clearUid();
        clearGid();
        cachedSize = -1;
        return this;
      }
      public int getCachedSize() { 
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      /**
       * A 3-character ASCII name and a level of 30 give (1 + 1 + 3) + (1 + 1) = 7 bytes.
       */
      public int getSerializedSize() {
        int size = 0;
        if (hasName()) {
          size += CodedOutputStreamMicro.computeStringSize(1, getName());
        }
        if (hasLevel()) {
          size += CodedOutputStreamMicro.computeInt32Size(2, getLevel());
        }
        if (hasRank()) {
          size += CodedOutputStreamMicro.computeInt32Size(3, getRank());
        }
        if (hasUid()) {
          size += CodedOutputStreamMicro.computeStringSize(4, getUid());
        }
        if (hasGid()) {
          size += CodedOutputStreamMicro.computeInt32Size(5, getGid());
        }
        cachedSize = size;
        return size;
      }
      /**
       * Tag 10 here is the name string (field 1, wire type 2) and tag 34 the uid (field 4); 16, 24
       * and 40 are the int fields 2, 3 and 5.
       */
      @Override
      public SingleArenaRankUser mergeFrom(
          CodedInputStreamMicro input) throws java.io.IOException {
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
              setLevel(input.readInt32());
              break;
            }
            case 24: {
              setRank(input.readInt32());
              break;
            }
            case 34: {
              setUid(input.readString());
              break;
            }
            case 40: {
              setGid(input.readInt32());
              break;
            }
          }
        }
      }
      /**
       * Writes name first and gid last, in field-number order, matching getSerializedSize.
       */
      public void writeTo(CodedOutputStreamMicro output)
          throws java.io.IOException {
        if (hasName()) {
          output.writeString(1, getName());
        }
        if (hasLevel()) {
          output.writeInt32(2, getLevel());
        }
        if (hasRank()) {
          output.writeInt32(3, getRank());
        }
        if (hasUid()) {
          output.writeString(4, getUid());
        }
        if (hasGid()) {
          output.writeInt32(5, getGid());
        }
      }
      /**
       * No required fields, so every instance counts as ready to write.
       */
      public final boolean isInitialized() {
        return true;
      }
    }
  }
  
}
