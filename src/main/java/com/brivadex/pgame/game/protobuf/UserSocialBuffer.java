/*
 * Holds four protobuf-micro message classes that turn social records into wire bytes and back.
 * MiniSocialInfoProto carries one entry of optional scalar fields. UserSocialInofProto wraps a
 * repeated list of those entries, UserSocialProto holds two such lists plus an int64, and
 * SocialHandelProto carries its own four optional scalars. Every class follows one cycle:
 * parseFrom builds an empty instance and hands it to mergeFrom, which reads tags until the input
 * ends; writeTo emits only present fields in field-number order; getSerializedSize recomputes the
 * byte count and stores it in a per-instance cache that getCachedSize reads.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder only; the private constructor keeps it from being instantiated, so the nested message
 * classes are the usable types.
 */
public final class UserSocialBuffer {
  private UserSocialBuffer() {}

  /**
   * Message with a single repeated field 1 whose entries are MiniSocialInfoProto messages; with no
   * scalar fields, an instance whose list is empty serializes to zero bytes.
   */
  public static final class UserSocialInofProto extends MessageMicro {
    public static final int USERINFO_FIELD_NUMBER = 1;

    /**
     * Starts as the shared immutable empty list; addUserInfo swaps in an ArrayList on the first
     * insert and clearUserInfo swaps the empty list back, so the field never holds null.
     */
    private List<MiniSocialInfoProto> userInfo_ =
        Collections.emptyList();

    /**
     * -1 means no size has been computed since construction or the last clear; any other value is
     * the result of the latest getSerializedSize call.
     */
    private int cachedSize = -1;

    public static UserSocialInofProto parseFrom(
        CodedInputStreamMicro input) throws IOException {
      // A fresh instance keeps parsed entries from being appended to an existing list; mergeFrom
      // returns that same object.
      return new UserSocialInofProto().mergeFrom(input);
    }

    public static UserSocialInofProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom is inherited from MessageMicro and declared to return the base
      // type, hence the cast; malformed bytes raise InvalidProtocolBufferMicroException.
      return (UserSocialInofProto)
          new UserSocialInofProto().mergeFrom(data);
    }

    /**
     * Empties the list and forgets the cached size, leaving the instance in the same state as a
     * new one.
     */
    public final UserSocialInofProto clear() {
      clearUserInfo();
      cachedSize = -1;
      return this;
    }

    public List<MiniSocialInfoProto>
    getUserInfoList() {
      // Returns the stored list itself, not a copy, so changes made through it show in this
      // message; while empty it is the immutable empty list and rejects modification.
      return userInfo_;
    }

    public int getUserInfoCount() {
      return userInfo_.size();
    }
    public MiniSocialInfoProto getUserInfo(int index) {
      return userInfo_.get(index);
    }

    /**
     * Replaces an existing entry only and cannot grow the list; on an empty list no index is
     * valid, so the call fails. A null value is rejected before the list is touched.
     */
    public UserSocialInofProto setUserInfo(
        int index, MiniSocialInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userInfo_.set(index, value);

      return this;
    }
    public UserSocialInofProto addUserInfo(MiniSocialInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The initial immutable list cannot accept add, so an empty list is replaced by a fresh
      // ArrayList before the insert; a list emptied through getUserInfoList is replaced the same
      // way.
      if (userInfo_.isEmpty()) {
        userInfo_ = new ArrayList<MiniSocialInfoProto>();
      }
      userInfo_.add(value);

      return this;
    }
    public UserSocialInofProto clearUserInfo() {
      // cachedSize is left unchanged, so getCachedSize can report the earlier size until
      // getSerializedSize runs again.
      userInfo_ = Collections.emptyList();

      return this;
    }

    /**
     * No field is required, so any instance, including an empty one, counts as complete.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Merges rather than replaces: each field-1 entry read is appended after the entries already
     * present, so parsing twice into one instance concatenates both lists.
     */
    public UserSocialInofProto mergeFrom(
        final CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        // A tag packs field number and wire type as (number << 3) | type; readTag yields 0 once
        // the input is exhausted.
        int tag = input.readTag();

        switch (tag) {
          case 0:
            return this;
          default: {
            // Skips a field this class does not know so parsing continues; a false result ends the
            // loop and returns what has been read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited embedded message.
          case 10: {
            MiniSocialInfoProto value = new MiniSocialInfoProto();
            // readMessage reads the length prefix and lets the new entry's own mergeFrom consume
            // exactly that many bytes.
            input.readMessage(value);
            addUserInfo(value);
            break;
          }
        }
      }
    }

    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      // Writes one tag-length-message record per entry, all under field number 1, in list order;
      // an empty list writes nothing.
      for (MiniSocialInfoProto element : getUserInfoList()) {
        output.writeMessage(1, element);
      }
    }

    public int getCachedSize() {
      // Computes only when no size is stored; later calls return the stored value without walking
      // the list again.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      for (MiniSocialInfoProto element : getUserInfoList()) {
        // computeMessageSize counts the tag, the length varint and the entry's own bytes; an entry
        // of 6 bytes adds 1 + 1 + 6 = 8.
        size += CodedOutputStreamMicro
            .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }
  }

  /**
   * Message with two repeated MiniSocialInfoProto lists, fields 1 and 2, and an optional int64
   * field 3; the lists follow the same empty-list and append rules as in UserSocialInofProto.
   */
  public static final class UserSocialProto extends MessageMicro {
    public static final int FRIENDINFOS_FIELD_NUMBER = 1;
    public static final int RECOMMENDINFOS_FIELD_NUMBER = 2;
    public static final int RECOMMENDTIME_FIELD_NUMBER = 3;

    private List<MiniSocialInfoProto> friendInfos_ =
        Collections.emptyList();

    private List<MiniSocialInfoProto> recommendInfos_ =
        Collections.emptyList();

    /**
     * Presence flag for recommendTime_; the flag, not the value, decides whether field 3 is
     * written, so a 0 stored through setRecommendTime is still serialized.
     */
    private boolean hasRecommendTime;
    private long recommendTime_ = 0L;

    private int cachedSize = -1;

    public static UserSocialProto parseFrom(
        CodedInputStreamMicro input) throws IOException {
      return new UserSocialProto().mergeFrom(input);
    }

    public static UserSocialProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (UserSocialProto)
          new UserSocialProto().mergeFrom(data);
    }

    /**
     * Resets both lists, the time and the cached size, matching a freshly built instance.
     */
    public final UserSocialProto clear() {
      clearFriendInfos();
      clearRecommendInfos();
      clearRecommendTime();
      cachedSize = -1;
      return this;
    }

    public List<MiniSocialInfoProto>
    getFriendInfosList() {
      // Live list, not a copy; while empty it is the immutable empty list.
      return friendInfos_;
    }

    public int getFriendInfosCount() {
      return friendInfos_.size();
    }
    public MiniSocialInfoProto getFriendInfos(int index) {
      return friendInfos_.get(index);
    }

    /**
     * Replaces an existing friend entry; on an empty list no index is valid and the call fails.
     */
    public UserSocialProto setFriendInfos(
        int index, MiniSocialInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      friendInfos_.set(index, value);

      return this;
    }
    public UserSocialProto addFriendInfos(MiniSocialInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The initial immutable list rejects insertion, so it is swapped for an ArrayList on the
      // first add.
      if (friendInfos_.isEmpty()) {
        friendInfos_ = new ArrayList<MiniSocialInfoProto>();
      }
      friendInfos_.add(value);

      return this;
    }
    public UserSocialProto clearFriendInfos() {
      friendInfos_ = Collections.emptyList();

      return this;
    }

    public List<MiniSocialInfoProto>
    getRecommendInfosList() {
      // Same live-list rule as getFriendInfosList.
      return recommendInfos_;
    }

    public int getRecommendInfosCount() {
      return recommendInfos_.size();
    }
    public MiniSocialInfoProto getRecommendInfos(int index) {
      return recommendInfos_.get(index);
    }

    public UserSocialProto setRecommendInfos(
        int index, MiniSocialInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      recommendInfos_.set(index, value);

      return this;
    }
    public UserSocialProto addRecommendInfos(MiniSocialInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same swap as in addFriendInfos, applied to the recommend list.
      if (recommendInfos_.isEmpty()) {
        recommendInfos_ = new ArrayList<MiniSocialInfoProto>();
      }
      recommendInfos_.add(value);

      return this;
    }
    public UserSocialProto clearRecommendInfos() {
      recommendInfos_ = Collections.emptyList();

      return this;
    }

    public boolean hasRecommendTime() {
      return hasRecommendTime;
    }
    public long getRecommendTime() {
      return recommendTime_;
    }

    /**
     * Marks field 3 present even when the value is 0, so it is written and counted.
     */
    public UserSocialProto setRecommendTime(long value) {
      hasRecommendTime = true;
      recommendTime_ = value;

      return this;
    }

    /**
     * Clears both flag and value, so hasRecommendTime reads false and field 3 is omitted from
     * output.
     */
    public UserSocialProto clearRecommendTime() {
      hasRecommendTime = false;
      recommendTime_ = 0L;

      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Friend and recommend entries are appended to the existing lists, while a repeated field-3
     * tag overwrites recommendTime_, so the last one read wins.
     */
    public UserSocialProto mergeFrom(
        final CodedInputStreamMicro input)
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
            MiniSocialInfoProto value = new MiniSocialInfoProto();
            input.readMessage(value);
            addFriendInfos(value);
            break;
          }
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), another embedded message.
          case 18: {
            MiniSocialInfoProto value = new MiniSocialInfoProto();
            input.readMessage(value);
            addRecommendInfos(value);
            break;
          }
          // Tag 24 is field 3 with wire type 0, a varint read as a signed 64-bit value.
          case 24: {
            setRecommendTime(input.readInt64());
            break;
          }
        }
      }
    }

    /**
     * Writes friends, then recommends, then the time, in field-number order; empty lists and an
     * absent time produce no bytes.
     */
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      for (MiniSocialInfoProto element : getFriendInfosList()) {
        output.writeMessage(1, element);
      }
      for (MiniSocialInfoProto element : getRecommendInfosList()) {
        output.writeMessage(2, element);
      }
      if (hasRecommendTime()) {
        output.writeInt64(3, getRecommendTime());
      }
    }

    /**
     * Returns the last computed size; a set or add made after that computation is not reflected
     * until getSerializedSize runs again.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      for (MiniSocialInfoProto element : getFriendInfosList()) {
        size += CodedOutputStreamMicro
            .computeMessageSize(1, element);
      }
      for (MiniSocialInfoProto element : getRecommendInfosList()) {
        size += CodedOutputStreamMicro
            .computeMessageSize(2, element);
      }
      // Only a present time counts, matching writeTo; a time of 300 adds 1 tag byte plus 2 varint
      // bytes, 3 in all.
      if (hasRecommendTime()) {
        size += CodedOutputStreamMicro
            .computeInt64Size(3, getRecommendTime());
      }
      cachedSize = size;
      return size;
    }
  }

  /**
   * One social entry: eight optional fields, three strings, four int32s and a bool, each paired
   * with a presence flag that decides whether it is written.
   */
  public static final class MiniSocialInfoProto extends MessageMicro {
    public static final int FID_FIELD_NUMBER = 1;
    public static final int FNAME_FIELD_NUMBER = 2;
    public static final int VIPLEVEL_FIELD_NUMBER = 3;
    public static final int CAMP_FIELD_NUMBER = 4;
    public static final int LEVEL_FIELD_NUMBER = 5;
    public static final int GENDER_FIELD_NUMBER = 6;
    public static final int REWARD_FIELD_NUMBER = 7;
    public static final int ISFRIEND_FIELD_NUMBER = 8;

    /**
     * Each has-flag is set by its setter and cleared by its clear method; getters return the
     * stored value either way, so an unset field reads as its default.
     */
    private boolean hasFid;
    private String fid_ = "";

    private boolean hasFname;
    private String fname_ = "";

    private boolean hasVipLevel;
    private int vipLevel_ = 0;

    private boolean hasCamp;
    private int camp_ = 0;

    private boolean hasLevel;
    private int level_ = 0;

    private boolean hasGender;
    private String gender_ = "";

    private boolean hasReward;
    private int reward_ = 0;

    private boolean hasIsFriend;
    private boolean isFriend_ = false;

    private int cachedSize = -1;

    public static MiniSocialInfoProto parseFrom(
        CodedInputStreamMicro input) throws IOException {
      return new MiniSocialInfoProto().mergeFrom(input);
    }

    public static MiniSocialInfoProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (MiniSocialInfoProto)
          new MiniSocialInfoProto().mergeFrom(data);
    }

    /**
     * Calls every per-field clear so all flags go false and values return to defaults, then
     * forgets the cached size.
     */
    public final MiniSocialInfoProto clear() {
      clearFid();
      clearFname();
      clearVipLevel();
      clearCamp();
      clearLevel();
      clearGender();
      clearReward();
      clearIsFriend();
      cachedSize = -1;
      return this;
    }

    public boolean hasFid() {
      return hasFid;
    }
    public String getFid() {
      return fid_;
    }

    /**
     * Marks field 1 present even when the value equals the default, so it is still written.
     */
    public MiniSocialInfoProto setFid(String value) {
      hasFid = true;
      fid_ = value;

      return this;
    }

    public MiniSocialInfoProto clearFid() {
      hasFid = false;
      fid_ = "";

      return this;
    }

    public boolean hasFname() {
      return hasFname;
    }
    public String getFname() {
      return fname_;
    }

    public MiniSocialInfoProto setFname(String value) {
      hasFname = true;
      fname_ = value;

      return this;
    }

    public MiniSocialInfoProto clearFname() {
      hasFname = false;
      fname_ = "";

      return this;
    }

    public boolean hasVipLevel() {
      return hasVipLevel;
    }
    public int getVipLevel() {
      return vipLevel_;
    }

    /**
     * Presence is tracked apart from the value, so setting 0 makes field 3 appear on the wire as a
     * tag plus a one-byte varint.
     */
    public MiniSocialInfoProto setVipLevel(int value) {
      hasVipLevel = true;
      vipLevel_ = value;

      return this;
    }

    public MiniSocialInfoProto clearVipLevel() {
      hasVipLevel = false;
      vipLevel_ = 0;

      return this;
    }

    public boolean hasCamp() {
      return hasCamp;
    }
    public int getCamp() {
      return camp_;
    }

    public MiniSocialInfoProto setCamp(int value) {
      hasCamp = true;
      camp_ = value;

      return this;
    }

    public MiniSocialInfoProto clearCamp() {
      hasCamp = false;
      camp_ = 0;

      return this;
    }

    public boolean hasLevel() {
      return hasLevel;
    }
    public int getLevel() {
      return level_;
    }

    public MiniSocialInfoProto setLevel(int value) {
      hasLevel = true;
      level_ = value;

      return this;
    }

    public MiniSocialInfoProto clearLevel() {
      hasLevel = false;
      level_ = 0;

      return this;
    }

    public boolean hasGender() {
      return hasGender;
    }
    public String getGender() {
      return gender_;
    }

    public MiniSocialInfoProto setGender(String value) {
      hasGender = true;
      gender_ = value;

      return this;
    }

    public MiniSocialInfoProto clearGender() {
      hasGender = false;
      gender_ = "";

      return this;
    }

    public boolean hasReward() {
      return hasReward;
    }
    public int getReward() {
      return reward_;
    }

    public MiniSocialInfoProto setReward(int value) {
      hasReward = true;
      reward_ = value;

      return this;
    }

    public MiniSocialInfoProto clearReward() {
      hasReward = false;
      reward_ = 0;

      return this;
    }

    public boolean hasIsFriend() {
      return hasIsFriend;
    }
    public boolean getIsFriend() {
      return isFriend_;
    }

    /**
     * Setting false still marks the field present, so writeTo emits field 8 with value 0.
     */
    public MiniSocialInfoProto setIsFriend(boolean value) {
      hasIsFriend = true;
      isFriend_ = value;

      return this;
    }

    public MiniSocialInfoProto clearIsFriend() {
      hasIsFriend = false;
      isFriend_ = false;

      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Each field read overwrites any earlier value and sets its flag; fields absent from the input
     * keep whatever this instance already held.
     */
    public MiniSocialInfoProto mergeFrom(
        final CodedInputStreamMicro input)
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
            setFid(input.readString());
            break;
          }
          case 18: {
            setFname(input.readString());
            break;
          }
          // Tag 24 is field 3 with wire type 0; tags 32, 40 and 56 follow the same pattern for
          // fields 4, 5 and 7.
          case 24: {
            setVipLevel(input.readInt32());
            break;
          }
          case 32: {
            setCamp(input.readInt32());
            break;
          }
          case 40: {
            setLevel(input.readInt32());
            break;
          }
          // Tag 50 is field 6 with wire type 2 (6 << 3 | 2), a length-prefixed string.
          case 50: {
            setGender(input.readString());
            break;
          }
          case 56: {
            setReward(input.readInt32());
            break;
          }
          case 64: {
            // readBool treats any nonzero varint as true.
            setIsFriend(input.readBool());
            break;
          }
        }
      }
    }

    /**
     * Emits present fields in ascending field-number order; a new or cleared instance writes zero
     * bytes.
     */
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      if (hasFid()) {
        output.writeString(1, getFid());
      }
      if (hasFname()) {
        output.writeString(2, getFname());
      }
      if (hasVipLevel()) {
        // writeInt32 sign-extends a negative value to 64 bits, so it costs ten varint bytes plus
        // the tag.
        output.writeInt32(3, getVipLevel());
      }
      if (hasCamp()) {
        output.writeInt32(4, getCamp());
      }
      if (hasLevel()) {
        output.writeInt32(5, getLevel());
      }
      if (hasGender()) {
        output.writeString(6, getGender());
      }
      if (hasReward()) {
        output.writeInt32(7, getReward());
      }
      if (hasIsFriend()) {
        output.writeBool(8, getIsFriend());
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Sums the same present fields writeTo emits, so the result matches the bytes written; fid
      // "ab" gives 1 tag + 1 length + 2 = 4 bytes, level 5 gives 1 + 1 = 2, total 6.
      int size = 0;
      if (hasFid()) {
        size += CodedOutputStreamMicro
            .computeStringSize(1, getFid());
      }
      if (hasFname()) {
        size += CodedOutputStreamMicro
            .computeStringSize(2, getFname());
      }
      if (hasVipLevel()) {
        size += CodedOutputStreamMicro
            .computeInt32Size(3, getVipLevel());
      }
      if (hasCamp()) {
        size += CodedOutputStreamMicro
            .computeInt32Size(4, getCamp());
      }
      if (hasLevel()) {
        size += CodedOutputStreamMicro
            .computeInt32Size(5, getLevel());
      }
      if (hasGender()) {
        size += CodedOutputStreamMicro
            .computeStringSize(6, getGender());
      }
      if (hasReward()) {
        size += CodedOutputStreamMicro
            .computeInt32Size(7, getReward());
      }
      if (hasIsFriend()) {
        // A bool always costs two bytes, the tag and a one-byte varint.
        size += CodedOutputStreamMicro
            .computeBoolSize(8, getIsFriend());
      }
      cachedSize = size;
      return size;
    }
  }

  /**
   * Optional uid string, two int64 fields and an int32 state, using the same presence-flag scheme
   * as MiniSocialInfoProto.
   */
  public static final class SocialHandelProto extends MessageMicro {
    public static final int UID_FIELD_NUMBER = 1;
    public static final int APPLY_FIELD_NUMBER = 2;
    public static final int ADDTIME_FIELD_NUMBER = 3;
    public static final int STATE_FIELD_NUMBER = 4;

    private boolean hasUid;
    private String uid_ = "";

    private boolean hasApply;
    private long apply_ = 0L;

    private boolean hasAddTime;
    private long addTime_ = 0L;

    private boolean hasState;
    private int state_ = 0;

    private int cachedSize = -1;

    public static SocialHandelProto parseFrom(
        CodedInputStreamMicro input) throws IOException {
      return new SocialHandelProto().mergeFrom(input);
    }

    public static SocialHandelProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (SocialHandelProto)
          new SocialHandelProto().mergeFrom(data);
    }

    public final SocialHandelProto clear() {
      clearUid();
      clearApply();
      clearAddTime();
      clearState();
      cachedSize = -1;
      return this;
    }

    public boolean hasUid() {
      return hasUid;
    }
    public String getUid() {
      return uid_;
    }

    public SocialHandelProto setUid(String value) {
      hasUid = true;
      uid_ = value;

      return this;
    }

    public SocialHandelProto clearUid() {
      hasUid = false;
      uid_ = "";

      return this;
    }

    public boolean hasApply() {
      return hasApply;
    }
    public long getApply() {
      return apply_;
    }

    /**
     * Marks field 2 present even for 0, so it is written.
     */
    public SocialHandelProto setApply(long value) {
      hasApply = true;
      apply_ = value;

      return this;
    }

    public SocialHandelProto clearApply() {
      hasApply = false;
      apply_ = 0L;

      return this;
    }

    public boolean hasAddTime() {
      return hasAddTime;
    }
    public long getAddTime() {
      return addTime_;
    }

    public SocialHandelProto setAddTime(long value) {
      hasAddTime = true;
      addTime_ = value;

      return this;
    }

    public SocialHandelProto clearAddTime() {
      hasAddTime = false;
      addTime_ = 0L;

      return this;
    }

    public boolean hasState() {
      return hasState;
    }
    public int getState() {
      return state_;
    }

    public SocialHandelProto setState(int value) {
      hasState = true;
      state_ = value;

      return this;
    }

    public SocialHandelProto clearState() {
      hasState = false;
      state_ = 0;

      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Overwrites per field, so when a tag repeats the last value read wins; unknown fields are
     * skipped as in the other classes.
     */
    public SocialHandelProto mergeFrom(
        final CodedInputStreamMicro input)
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
            setUid(input.readString());
            break;
          }
          // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), read as a signed 64-bit varint.
          case 16: {
            setApply(input.readInt64());
            break;
          }
          case 24: {
            setAddTime(input.readInt64());
            break;
          }
          // Tag 32 is field 4 with wire type 0, read as int32.
          case 32: {
            setState(input.readInt32());
            break;
          }
        }
      }
    }

    /**
     * Writes uid, apply, addTime and state in that order, skipping any whose flag is false.
     */
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      if (hasUid()) {
        output.writeString(1, getUid());
      }
      if (hasApply()) {
        output.writeInt64(2, getApply());
      }
      if (hasAddTime()) {
        output.writeInt64(3, getAddTime());
      }
      if (hasState()) {
        output.writeInt32(4, getState());
      }
    }

    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Mirrors writeTo field by field; a uid of three ASCII characters alone gives 1 tag + 1
      // length + 3 = 5 bytes.
      int size = 0;
      if (hasUid()) {
        size += CodedOutputStreamMicro
            .computeStringSize(1, getUid());
      }
      if (hasApply()) {
        size += CodedOutputStreamMicro
            .computeInt64Size(2, getApply());
      }
      if (hasAddTime()) {
        size += CodedOutputStreamMicro
            .computeInt64Size(3, getAddTime());
      }
      if (hasState()) {
        size += CodedOutputStreamMicro
            .computeInt32Size(4, getState());
      }
      cachedSize = size;
      return size;
    }
  }
}
