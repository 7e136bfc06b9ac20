/*
 * Defines the wire messages for gang battles, hand-built on the protobuf micro runtime: real-time
 * battle requests and results, per-round kill results, gang and personal rankings, and live
 * per-gang standings. Each nested class keeps a value and a "has" flag for every optional field,
 * and a list for every repeated field. writeTo emits only the flagged fields and the list
 * elements, in ascending field-number order. getSerializedSize computes the byte count and stores
 * it in cachedSize. mergeFrom reads tags until the input ends and dispatches each known tag to the
 * matching setter or adder. Several messages nest others: results hold rounds, rounds hold kill
 * results, and the ranks message holds two rank-list wrappers.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.MessageMicro;

/**
 * Outer holder only; every message type is a static nested class, so callers refer to them as
 * GangBattleBuffer.X.
 */
public final class GangBattleBuffer {
    /**
     * The private constructor keeps the holder from being instantiated, since it carries no state
     * of its own.
     */
    private GangBattleBuffer() {}
    /**
     * Request-style message with two gang names (fields 1 and 2) and a battle time (field 4), each
     * independently optional.
     */
    public static final class GangRealTimeProto extends MessageMicro {
        @Override
        public int getCachedSize() {
            // A negative cachedSize means no size has been computed since construction or the last
            // clear(). Calling getSerializedSize fills it in. The setters do not reset cachedSize,
            // so after a change this returns the size from the last computation until
            // getSerializedSize runs again.
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // optional string selfGangName = 1;
        public static final int SELFGANGNAME_FIELD_NUMBER = 1;
        /**
         * Presence is tracked apart from the value. setSelfGangName("") still sets the flag, so
         * writeTo emits field 1 as tag 10 with length 0 (2 bytes), while an unset field emits
         * nothing.
         */
        private boolean hasSelfGangName;
        private String selfGangName_ = "";
        public boolean hasSelfGangName() { return hasSelfGangName; }
        public String getSelfGangName() { return selfGangName_; }
        /**
         * Stores the reference as given and marks the field present. The value reaches the wire
         * only through writeTo's presence check.
         */
        public GangRealTimeProto setSelfGangName(String value) {
            hasSelfGangName = true;
            selfGangName_ = value;
            return this;
        }
        /**
         * Restores the default "" and drops the flag, so this field no longer contributes to
         * writeTo or getSerializedSize.
         */
        public GangRealTimeProto clearSelfGangName() {
            hasSelfGangName = false;
            selfGangName_ = "";
            return this;
        }

        // optional string enemyGangName = 2;
        public static final int ENEMYGANGNAME_FIELD_NUMBER = 2;
        private boolean hasEnemyGangName;
        private String enemyGangName_ = "";
        public boolean hasEnemyGangName() { return hasEnemyGangName; }
        public String getEnemyGangName() { return enemyGangName_; }
        public GangRealTimeProto setEnemyGangName(String value) {
            hasEnemyGangName = true;
            enemyGangName_ = value;
            return this;
        }
        public GangRealTimeProto clearEnemyGangName() {
            hasEnemyGangName = false;
            enemyGangName_ = "";
            return this;
        }

        // optional int64 battleTime = 4;
        public static final int BATTLETIME_FIELD_NUMBER = 4;
        /**
         * This message uses field number 4 for battleTime. Data carrying field 3 does not match
         * any case in mergeFrom and is handled by parseUnknownField.
         */
        private boolean hasBattleTime;
        private long battleTime_ = 0L;
        public boolean hasBattleTime() { return hasBattleTime; }
        public long getBattleTime() { return battleTime_; }
        /**
         * Any long is accepted. As an int64 varint, small non-negative values take few bytes,
         * while negative values take the full 10-byte varint.
         */
        public GangRealTimeProto setBattleTime(long value) {
            hasBattleTime = true;
            battleTime_ = value;
            return this;
        }
        public GangRealTimeProto clearBattleTime() {
            hasBattleTime = false;
            battleTime_ = 0L;
            return this;
        }

        /**
         * Resets all three fields through their clear methods, then invalidates the size cache so
         * the next getCachedSize recomputes from the now-empty state.
         */
        public final GangRealTimeProto clear() {
            clearSelfGangName();
            clearEnemyGangName();
            clearBattleTime();
            // Without this reset, getCachedSize would keep returning the size of the contents
            // before the clear.
            cachedSize = -1;
            return this;
        }

        /**
         * Emits fields in ascending field number, guarded by the presence flags. Getters are
         * called instead of reading the fields directly, but they return the same stored values.
         */
        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            if (hasSelfGangName()) {
                output.writeString(1, getSelfGangName());
            }
            if (hasEnemyGangName()) {
                output.writeString(2, getEnemyGangName());
            }
            if (hasBattleTime()) {
                output.writeInt64(4, getBattleTime());
            }
        }

        /**
         * Starts at -1 so the first getCachedSize call triggers a computation; -1 is also the
         * value clear() returns to.
         */
        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            // The size is summed with the same presence checks writeTo uses, so the two stay
            // consistent. For selfGangName "abc" (1+1+3), enemyGangName "xy" (1+1+2) and
            // battleTime 300 (1 tag + 2-byte varint), the total is 5+4+3 = 12.
            int size = 0;
            if (hasSelfGangName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(1, getSelfGangName());
            }
            if (hasEnemyGangName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(2, getEnemyGangName());
            }
            if (hasBattleTime()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt64Size(4, getBattleTime());
            }
            // Each call recomputes the size and refreshes the cache, so calling this after any
            // mutation brings getCachedSize up to date.
            cachedSize = size;
            return size;
        }
        /**
         * Parses a complete byte array into a fresh instance. The base class's byte-array
         * mergeFrom is typed as the base class, hence the cast.
         */
        public static GangRealTimeProto parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangRealTimeProto) new GangRealTimeProto().mergeFrom(data);
        }
        /**
         * Parses from an already-open stream into a fresh instance and reads until the stream
         * reports end of input.
         */
        public static GangRealTimeProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangRealTimeProto().mergeFrom(input);
        }
        /**
         * Returns true unconditionally; no field is checked for presence before serializing or
         * after parsing.
         */
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public GangRealTimeProto mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          // Loops one field per iteration. Each scalar case overwrites any earlier value, so when
          // a field appears twice the last occurrence wins.
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              // readTag yields 0 at the end of input, which ends this message normally.
              case 0:
                return this;
              // Handles tags that match none of the cases below, whatever order the switch lists
              // them in. When parseUnknownField reports false, the loop stops and the message is
              // returned as read so far.
              default: {
                if (!parseUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              // Tag 10 is field 1 (1<<3) with wire type 2 (length-delimited), which matches a
              // string.
              case 10: {
                setSelfGangName(input.readString());
                break;
              }
              // Tag 18 = (2<<3)|2: field 2, a length-delimited string.
              case 18: {
                setEnemyGangName(input.readString());
                break;
              }
              // Tag 32 = (4<<3)|0: field 4 as a varint, read as int64 to match writeInt64 in
              // writeTo.
              case 32: {
                setBattleTime(input.readInt64());
                break;
              }
            }
          }
        }
    }

    /**
     * Result message combining a battle time, an ordered list of rounds (GangRealTimeRoundPtoto),
     * a total count and the caller's gang name.
     */
    public static final class GangRealTimeResultProto extends MessageMicro {
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // optional int64 battleTime = 1;
        public static final int BATTLETIME_FIELD_NUMBER = 1;
        /**
         * Here battleTime is field 1, unlike field 4 in GangRealTimeProto, so the two messages are
         * not interchangeable on the wire.
         */
        private boolean hasBattleTime;
        private long battleTime_ = 0L;
        public boolean hasBattleTime() { return hasBattleTime; }
        public long getBattleTime() { return battleTime_; }
        public GangRealTimeResultProto setBattleTime(long value) {
            hasBattleTime = true;
            battleTime_ = value;
            return this;
        }
        public GangRealTimeResultProto clearBattleTime() {
            hasBattleTime = false;
            battleTime_ = 0L;
            return this;
        }

        // repeated .GangRealTimeRoundPtoto battleResult = 2;
        public static final int BATTLERESULT_FIELD_NUMBER = 2;
        /**
         * Starts as the shared immutable empty list and is swapped for an ArrayList on the first
         * add. Every unfilled instance therefore shares one empty list instead of allocating its
         * own.
         */
        private java.util.List<GangRealTimeRoundPtoto> battleResult_ =
            java.util.Collections.emptyList();
        /**
         * Returns the stored list itself, not a copy. While no element has been added, it is the
         * immutable empty list.
         */
        public java.util.List<GangRealTimeRoundPtoto> getBattleResultList() {
            return battleResult_;
        }
        /**
         * Returns 0 until the first addBattleResult and grows by one per add or per parsed field-2
         * entry.
         */
        public int getBattleResultCount() { return battleResult_.size(); }
        public GangRealTimeRoundPtoto getBattleResult(int index) {
            return battleResult_.get(index);
        }
        /**
         * Replaces an existing element in place, so index must be below getBattleResultCount(). A
         * null value is rejected before the list is touched.
         */
        public GangRealTimeResultProto setBattleResult(int index, GangRealTimeRoundPtoto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            battleResult_.set(index, value);
            return this;
        }
        /**
         * Appends in call order, and that order is kept by writeTo and by parsing. Null is
         * rejected with NullPointerException before any allocation.
         */
        public GangRealTimeResultProto addBattleResult(GangRealTimeRoundPtoto value) {
          if (value == null) {
            throw new NullPointerException();
          }
          // The first add finds the immutable empty list and allocates a mutable ArrayList. Later
          // adds reuse it.
          if (battleResult_.isEmpty()) {
            battleResult_ = new java.util.ArrayList<GangRealTimeRoundPtoto>();
          }
          battleResult_.add(value);
          return this;
        }
        /**
         * Points back at the shared empty list instead of emptying the old ArrayList, so a list
         * obtained earlier from getBattleResultList keeps its elements.
         */
        public GangRealTimeResultProto clearBattleResult() {
          battleResult_ = java.util.Collections.emptyList();
          return this;
        }

        // optional int32 totalNum = 3;
        public static final int TOTALNUM_FIELD_NUMBER = 3;
        /**
         * totalNum is an int32 varint. For example, 7 costs 2 bytes with its tag, while a negative
         * value costs 11.
         */
        private boolean hasTotalNum;
        private int totalNum_ = 0;
        public boolean hasTotalNum() { return hasTotalNum; }
        public int getTotalNum() { return totalNum_; }
        /**
         * Marks totalNum present even when the value is 0, so a set 0 is written as tag 24
         * followed by 0.
         */
        public GangRealTimeResultProto setTotalNum(int value) {
            hasTotalNum = true;
            totalNum_ = value;
            return this;
        }
        public GangRealTimeResultProto clearTotalNum() {
            hasTotalNum = false;
            totalNum_ = 0;
            return this;
        }

        // optional string selfGangName = 4;
        public static final int SELFGANGNAME_FIELD_NUMBER = 4;
        private boolean hasSelfGangName;
        private String selfGangName_ = "";
        public boolean hasSelfGangName() { return hasSelfGangName; }
        public String getSelfGangName() { return selfGangName_; }
        public GangRealTimeResultProto setSelfGangName(String value) {
            hasSelfGangName = true;
            selfGangName_ = value;
            return this;
        }
        public GangRealTimeResultProto clearSelfGangName() {
            hasSelfGangName = false;
            selfGangName_ = "";
            return this;
        }

        /**
         * Clears all four fields, including dropping the round list back to the shared empty list,
         * then invalidates the size cache.
         */
        public final GangRealTimeResultProto clear() {
            clearBattleTime();
            clearBattleResult();
            clearTotalNum();
            clearSelfGangName();
            cachedSize = -1;
            return this;
        }

        /**
         * Field order on the wire: battleTime, then each round as its own field-2 entry, then
         * totalNum, then selfGangName.
         */
        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            if (hasBattleTime()) {
                output.writeInt64(1, getBattleTime());
            }
            // A repeated message field has no presence flag. An empty list writes nothing, and
            // each element gets its own tag and length prefix.
            for (GangRealTimeRoundPtoto element : getBattleResultList()) {
                output.writeMessage(2, element);
            }
            if (hasTotalNum()) {
                output.writeInt32(3, getTotalNum());
            }
            if (hasSelfGangName()) {
                output.writeString(4, getSelfGangName());
            }
        }

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            // Each round adds its tag byte, a length varint and its own body size. A round whose
            // body is 4 bytes adds 1+1+4 = 6.
            int size = 0;
            if (hasBattleTime()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt64Size(1, getBattleTime());
            }
            // computeMessageSize runs once per element, so the cost grows with the number of
            // rounds and with each round's own contents.
            for (GangRealTimeRoundPtoto element : getBattleResultList()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeMessageSize(2, element);
            }
            if (hasTotalNum()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(3, getTotalNum());
            }
            if (hasSelfGangName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(4, getSelfGangName());
            }
            cachedSize = size;
            return size;
        }
        public static GangRealTimeResultProto parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangRealTimeResultProto) new GangRealTimeResultProto().mergeFrom(data);
        }
        public static GangRealTimeResultProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangRealTimeResultProto().mergeFrom(input);
        }
        public final boolean isInitialized() {
          return true;
        }

        /**
         * Same loop as the other messages, with one difference: field 2 entries are accumulated
         * into the list rather than overwritten, so merging twice appends the rounds twice.
         */
        @Override
        public GangRealTimeResultProto mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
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
              // Tag 8 = (1<<3)|0: battleTime as a varint.
              case 8: {
                setBattleTime(input.readInt64());
                break;
              }
              // Tag 18 = (2<<3)|2. A fresh round is parsed from the length-delimited bytes and
              // appended, keeping the wire order of rounds.
              case 18: {
                GangRealTimeRoundPtoto value = new GangRealTimeRoundPtoto();
                input.readMessage(value);
                addBattleResult(value);
                break;
              }
              // Tag 24 = (3<<3)|0: totalNum as a varint.
              case 24: {
                setTotalNum(input.readInt32());
                break;
              }
              // Tag 34 = (4<<3)|2: selfGangName as a length-delimited string.
              case 34: {
                setSelfGangName(input.readString());
                break;
              }
            }
          }
        }
    }

    /**
     * One round of a battle: an ordered list of GangKillResultProto entries and nothing else,
     * nested as field 2 of GangRealTimeResultProto.
     */
    public static final class GangRealTimeRoundPtoto extends MessageMicro {
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // repeated .GangKillResultProto battleRound = 1;
        public static final int BATTLEROUND_FIELD_NUMBER = 1;
        /**
         * Begins as the shared immutable empty list, so an unfilled round allocates nothing and
         * serializes to zero body bytes.
         */
        private java.util.List<GangKillResultProto> battleRound_ =
            java.util.Collections.emptyList();
        public java.util.List<GangKillResultProto> getBattleRoundList() {
            return battleRound_;
        }
        public int getBattleRoundCount() { return battleRound_.size(); }
        public GangKillResultProto getBattleRound(int index) {
            return battleRound_.get(index);
        }
        /**
         * Index must name an existing entry (below getBattleRoundCount()), and null is refused.
         */
        public GangRealTimeRoundPtoto setBattleRound(int index, GangKillResultProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            battleRound_.set(index, value);
            return this;
        }
        /**
         * The first add swaps the immutable empty list for an ArrayList. Later adds append in
         * order.
         */
        public GangRealTimeRoundPtoto addBattleRound(GangKillResultProto value) {
          if (value == null) {
            throw new NullPointerException();
          }
          if (battleRound_.isEmpty()) {
            battleRound_ = new java.util.ArrayList<GangKillResultProto>();
          }
          battleRound_.add(value);
          return this;
        }
        /**
         * Drops back to the shared empty list without touching any ArrayList previously handed out
         * by getBattleRoundList.
         */
        public GangRealTimeRoundPtoto clearBattleRound() {
          battleRound_ = java.util.Collections.emptyList();
          return this;
        }

        /**
         * The only field is the list, so clearing it plus the cache reset returns the round to its
         * initial state.
         */
        public final GangRealTimeRoundPtoto clear() {
            clearBattleRound();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            // Each kill result is written as its own field-1 entry, in list order.
            for (GangKillResultProto element : getBattleRoundList()) {
                output.writeMessage(1, element);
            }
        }

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            // An empty round has size 0, but inside its parent it still costs 2 bytes (tag 18 plus
            // length 0). A round with one kill result of body 2 has size 1+1+2 = 4.
            int size = 0;
            for (GangKillResultProto element : getBattleRoundList()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeMessageSize(1, element);
            }
            cachedSize = size;
            return size;
        }
        public static GangRealTimeRoundPtoto parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangRealTimeRoundPtoto) new GangRealTimeRoundPtoto().mergeFrom(data);
        }
        public static GangRealTimeRoundPtoto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangRealTimeRoundPtoto().mergeFrom(input);
        }
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public GangRealTimeRoundPtoto mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          // Reads until readTag returns 0 or an unknown field ends the message, appending each
          // field-1 entry.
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
              // Tag 10 = (1<<3)|2. A fresh GangKillResultProto is read from the length-delimited
              // bytes and added to this round.
              case 10: {
                GangKillResultProto value = new GangKillResultProto();
                input.readMessage(value);
                addBattleRound(value);
                break;
              }
            }
          }
        }
    }

    /**
     * Outcome of a single fight within a round: up to nine optional fields covering names, counts,
     * two int32 picture fields and a winning gang id.
     */
    public static final class GangKillResultProto extends MessageMicro {
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // optional string enemyGangName = 1;
        public static final int ENEMYGANGNAME_FIELD_NUMBER = 1;
        /**
         * Field 1. Unset and set-to-"" are told apart by hasEnemyGangName, not by the string
         * value.
         */
        private boolean hasEnemyGangName;
        private String enemyGangName_ = "";
        public boolean hasEnemyGangName() { return hasEnemyGangName; }
        public String getEnemyGangName() { return enemyGangName_; }
        public GangKillResultProto setEnemyGangName(String value) {
            hasEnemyGangName = true;
            enemyGangName_ = value;
            return this;
        }
        public GangKillResultProto clearEnemyGangName() {
            hasEnemyGangName = false;
            enemyGangName_ = "";
            return this;
        }

        // optional int32 remaidNum = 2;
        public static final int REMAIDNUM_FIELD_NUMBER = 2;
        /**
         * remaidNum is field 2, an int32 varint, so a negative value encodes in 10 bytes plus its
         * tag.
         */
        private boolean hasRemaidNum;
        private int remaidNum_ = 0;
        public boolean hasRemaidNum() { return hasRemaidNum; }
        public int getRemaidNum() { return remaidNum_; }
        public GangKillResultProto setRemaidNum(int value) {
            hasRemaidNum = true;
            remaidNum_ = value;
            return this;
        }
        public GangKillResultProto clearRemaidNum() {
            hasRemaidNum = false;
            remaidNum_ = 0;
            return this;
        }

        // optional string winName = 3;
        public static final int WINNAME_FIELD_NUMBER = 3;
        /**
         * winName (field 3) and winnerName (field 5) are separate fields with separate flags.
         * Setting one leaves the other untouched.
         */
        private boolean hasWinName;
        private String winName_ = "";
        public boolean hasWinName() { return hasWinName; }
        public String getWinName() { return winName_; }
        public GangKillResultProto setWinName(String value) {
            hasWinName = true;
            winName_ = value;
            return this;
        }
        public GangKillResultProto clearWinName() {
            hasWinName = false;
            winName_ = "";
            return this;
        }

        // optional int32 winNum = 4;
        public static final int WINNUM_FIELD_NUMBER = 4;
        /**
         * Field 4 as an int32 varint. Its value is written only when hasWinNum is true.
         */
        private boolean hasWinNum;
        private int winNum_ = 0;
        public boolean hasWinNum() { return hasWinNum; }
        public int getWinNum() { return winNum_; }
        public GangKillResultProto setWinNum(int value) {
            hasWinNum = true;
            winNum_ = value;
            return this;
        }
        public GangKillResultProto clearWinNum() {
            hasWinNum = false;
            winNum_ = 0;
            return this;
        }

        // optional string winnerName = 5;
        public static final int WINNERNAME_FIELD_NUMBER = 5;
        /**
         * Field 5. Its flag is independent of hasWinName, so a message may carry either name, both
         * or neither.
         */
        private boolean hasWinnerName;
        private String winnerName_ = "";
        public boolean hasWinnerName() { return hasWinnerName; }
        public String getWinnerName() { return winnerName_; }
        public GangKillResultProto setWinnerName(String value) {
            hasWinnerName = true;
            winnerName_ = value;
            return this;
        }
        public GangKillResultProto clearWinnerName() {
            hasWinnerName = false;
            winnerName_ = "";
            return this;
        }

        // optional int32 winnPic = 6;
        public static final int WINNPIC_FIELD_NUMBER = 6;
        /**
         * winnPic is field 6 and failPic is field 8, both int32 varints. For example, 12 costs 2
         * bytes with its tag.
         */
        private boolean hasWinnPic;
        private int winnPic_ = 0;
        public boolean hasWinnPic() { return hasWinnPic; }
        public int getWinnPic() { return winnPic_; }
        public GangKillResultProto setWinnPic(int value) {
            hasWinnPic = true;
            winnPic_ = value;
            return this;
        }
        public GangKillResultProto clearWinnPic() {
            hasWinnPic = false;
            winnPic_ = 0;
            return this;
        }

        // optional string failName = 7;
        public static final int FAILNAME_FIELD_NUMBER = 7;
        /**
         * Field 7, length-delimited. A 4-byte UTF-8 name costs 1 tag + 1 length + 4 = 6 bytes.
         */
        private boolean hasFailName;
        private String failName_ = "";
        public boolean hasFailName() { return hasFailName; }
        public String getFailName() { return failName_; }
        public GangKillResultProto setFailName(String value) {
            hasFailName = true;
            failName_ = value;
            return this;
        }
        public GangKillResultProto clearFailName() {
            hasFailName = false;
            failName_ = "";
            return this;
        }

        // optional int32 failPic = 8;
        public static final int FAILPIC_FIELD_NUMBER = 8;
        /**
         * Field 8. Presence is tracked separately, so a failPic of 0 set explicitly is still
         * written.
         */
        private boolean hasFailPic;
        private int failPic_ = 0;
        public boolean hasFailPic() { return hasFailPic; }
        public int getFailPic() { return failPic_; }
        public GangKillResultProto setFailPic(int value) {
            hasFailPic = true;
            failPic_ = value;
            return this;
        }
        public GangKillResultProto clearFailPic() {
            hasFailPic = false;
            failPic_ = 0;
            return this;
        }

        // optional int64 winGangId = 9;
        public static final int WINGANGID_FIELD_NUMBER = 9;
        /**
         * winGangId is the only int64 field here (field 9). For example, 300 costs 1 tag byte plus
         * a 2-byte varint.
         */
        private boolean hasWinGangId;
        private long winGangId_ = 0L;
        public boolean hasWinGangId() { return hasWinGangId; }
        public long getWinGangId() { return winGangId_; }
        public GangKillResultProto setWinGangId(long value) {
            hasWinGangId = true;
            winGangId_ = value;
            return this;
        }
        public GangKillResultProto clearWinGangId() {
            hasWinGangId = false;
            winGangId_ = 0L;
            return this;
        }

        /**
         * Resets all nine fields in field-number order, then invalidates the size cache.
         */
        public final GangKillResultProto clear() {
            clearEnemyGangName();
            clearRemaidNum();
            clearWinName();
            clearWinNum();
            clearWinnerName();
            clearWinnPic();
            clearFailName();
            clearFailPic();
            clearWinGangId();
            cachedSize = -1;
            return this;
        }

        /**
         * Nine guarded writes in ascending field number. A message with no flags set writes zero
         * bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            if (hasEnemyGangName()) {
                output.writeString(1, getEnemyGangName());
            }
            if (hasRemaidNum()) {
                output.writeInt32(2, getRemaidNum());
            }
            if (hasWinName()) {
                output.writeString(3, getWinName());
            }
            if (hasWinNum()) {
                output.writeInt32(4, getWinNum());
            }
            if (hasWinnerName()) {
                output.writeString(5, getWinnerName());
            }
            if (hasWinnPic()) {
                output.writeInt32(6, getWinnPic());
            }
            if (hasFailName()) {
                output.writeString(7, getFailName());
            }
            if (hasFailPic()) {
                output.writeInt32(8, getFailPic());
            }
            if (hasWinGangId()) {
                output.writeInt64(9, getWinGangId());
            }
        }

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            // Sums the same nine guarded contributions as writeTo. With only winNum = 5 set, the
            // size is 1 tag + 1 value byte = 2.
            int size = 0;
            if (hasEnemyGangName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(1, getEnemyGangName());
            }
            if (hasRemaidNum()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(2, getRemaidNum());
            }
            if (hasWinName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(3, getWinName());
            }
            if (hasWinNum()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(4, getWinNum());
            }
            if (hasWinnerName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(5, getWinnerName());
            }
            if (hasWinnPic()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(6, getWinnPic());
            }
            if (hasFailName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(7, getFailName());
            }
            if (hasFailPic()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(8, getFailPic());
            }
            if (hasWinGangId()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt64Size(9, getWinGangId());
            }
            // Stores the freshly computed total so getCachedSize can reuse it until the next
            // mutation.
            cachedSize = size;
            return size;
        }
        /**
         * Parses a full byte array into a new instance. The cast narrows the base-typed result of
         * the inherited mergeFrom.
         */
        public static GangKillResultProto parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangKillResultProto) new GangKillResultProto().mergeFrom(data);
        }
        public static GangKillResultProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangKillResultProto().mergeFrom(input);
        }
        /**
         * Returns true unconditionally; no field is checked for presence.
         */
        public final boolean isInitialized() {
          return true;
        }

        /**
         * Tags map to fields as field<<3 plus wire type: 0 for varints (16, 32, 48, 64, 72) and 2
         * for strings (10, 26, 42, 58). Repeated occurrences overwrite earlier values.
         */
        @Override
        public GangKillResultProto mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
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
                setEnemyGangName(input.readString());
                break;
              }
              // Tag 16 = (2<<3)|0: remaidNum.
              case 16: {
                setRemaidNum(input.readInt32());
                break;
              }
              case 26: {
                setWinName(input.readString());
                break;
              }
              // Tag 32 = (4<<3)|0: winNum. The same number is field 4 in GangRealTimeProto, but
              // each class interprets only its own tags.
              case 32: {
                setWinNum(input.readInt32());
                break;
              }
              case 42: {
                setWinnerName(input.readString());
                break;
              }
              case 48: {
                setWinnPic(input.readInt32());
                break;
              }
              // Tag 58 = (7<<3)|2: failName.
              case 58: {
                setFailName(input.readString());
                break;
              }
              case 64: {
                setFailPic(input.readInt32());
                break;
              }
              // Tag 72 = (9<<3)|0: winGangId, read as int64.
              case 72: {
                setWinGangId(input.readInt64());
                break;
              }
            }
          }
        }
    }

    /**
     * Wrapper holding an ordered list of gang rank entries as repeated field 1. GangRanksProto
     * embeds it as its field 1.
     */
    public static final class GangBattleRankWrap extends MessageMicro {
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // repeated .GangBattleRankProto gangRank = 1;
        public static final int GANGRANK_FIELD_NUMBER = 1;
        /**
         * Shared immutable empty list until the first addGangRank replaces it with an ArrayList.
         */
        private java.util.List<GangBattleRankProto> gangRank_ =
            java.util.Collections.emptyList();
        /**
         * Returns the live list, not a copy.
         */
        public java.util.List<GangBattleRankProto> getGangRankList() {
            return gangRank_;
        }
        public int getGangRankCount() { return gangRank_.size(); }
        public GangBattleRankProto getGangRank(int index) {
            return gangRank_.get(index);
        }
        /**
         * Overwrites an existing rank entry; index must be below getGangRankCount() and null is
         * rejected.
         */
        public GangBattleRankWrap setGangRank(int index, GangBattleRankProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            gangRank_.set(index, value);
            return this;
        }
        /**
         * Null is refused before any allocation, and the first add swaps in a mutable list.
         * Entries keep their insertion order, which writeTo preserves on the wire.
         */
        public GangBattleRankWrap addGangRank(GangBattleRankProto value) {
          if (value == null) {
            throw new NullPointerException();
          }
          if (gangRank_.isEmpty()) {
            gangRank_ = new java.util.ArrayList<GangBattleRankProto>();
          }
          gangRank_.add(value);
          return this;
        }
        /**
         * Resets to the shared empty list; any list fetched earlier still holds its old entries.
         */
        public GangBattleRankWrap clearGangRank() {
          gangRank_ = java.util.Collections.emptyList();
          return this;
        }

        /**
         * Clears the list and invalidates the size cache.
         */
        public final GangBattleRankWrap clear() {
            clearGangRank();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            // One field-1 entry per rank, in list order. An empty wrapper writes nothing.
            for (GangBattleRankProto element : getGangRankList()) {
                output.writeMessage(1, element);
            }
        }

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            // Each entry adds 1 tag byte, a length varint and its body. An entry of 9 bytes
            // contributes 11.
            int size = 0;
            for (GangBattleRankProto element : getGangRankList()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeMessageSize(1, element);
            }
            cachedSize = size;
            return size;
        }
        public static GangBattleRankWrap parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangBattleRankWrap) new GangBattleRankWrap().mergeFrom(data);
        }
        public static GangBattleRankWrap parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangBattleRankWrap().mergeFrom(input);
        }
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public GangBattleRankWrap mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          // Appends every field-1 entry. Merging the same bytes twice doubles the list.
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
              // Tag 10 = (1<<3)|2. Each rank entry is parsed into a fresh object and appended.
              case 10: {
                GangBattleRankProto value = new GangBattleRankProto();
                input.readMessage(value);
                addGangRank(value);
                break;
              }
            }
          }
        }
    }

    /**
     * One gang's ranking row: name, rank, camp, win count, level, member count and gang id, all
     * optional.
     */
    public static final class GangBattleRankProto extends MessageMicro {
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // optional string gangName = 1;
        public static final int GANGNAME_FIELD_NUMBER = 1;
        /**
         * Field 1, with presence kept in hasGangName rather than inferred from the string.
         */
        private boolean hasGangName;
        private String gangName_ = "";
        public boolean hasGangName() { return hasGangName; }
        public String getGangName() { return gangName_; }
        public GangBattleRankProto setGangName(String value) {
            hasGangName = true;
            gangName_ = value;
            return this;
        }
        public GangBattleRankProto clearGangName() {
            hasGangName = false;
            gangName_ = "";
            return this;
        }

        // optional int32 rank = 2;
        public static final int RANK_FIELD_NUMBER = 2;
        /**
         * rank is field 2 here but field 1 in GangBattlePersonRankProto, so the two row types are
         * not wire-compatible.
         */
        private boolean hasRank;
        private int rank_ = 0;
        public boolean hasRank() { return hasRank; }
        public int getRank() { return rank_; }
        public GangBattleRankProto setRank(int value) {
            hasRank = true;
            rank_ = value;
            return this;
        }
        public GangBattleRankProto clearRank() {
            hasRank = false;
            rank_ = 0;
            return this;
        }

        // optional int32 camp = 3;
        public static final int CAMP_FIELD_NUMBER = 3;
        /**
         * camp is an int32 varint (field 3). A set 0 is still written because presence is flagged.
         */
        private boolean hasCamp;
        private int camp_ = 0;
        public boolean hasCamp() { return hasCamp; }
        public int getCamp() { return camp_; }
        public GangBattleRankProto setCamp(int value) {
            hasCamp = true;
            camp_ = value;
            return this;
        }
        public GangBattleRankProto clearCamp() {
            hasCamp = false;
            camp_ = 0;
            return this;
        }

        // optional int32 winNum = 4;
        public static final int WINNUM_FIELD_NUMBER = 4;
        private boolean hasWinNum;
        private int winNum_ = 0;
        public boolean hasWinNum() { return hasWinNum; }
        public int getWinNum() { return winNum_; }
        public GangBattleRankProto setWinNum(int value) {
            hasWinNum = true;
            winNum_ = value;
            return this;
        }
        public GangBattleRankProto clearWinNum() {
            hasWinNum = false;
            winNum_ = 0;
            return this;
        }

        // optional int32 level = 5;
        public static final int LEVEL_FIELD_NUMBER = 5;
        /**
         * level (field 5) and memNum (field 6) follow the same int32 pattern.
         */
        private boolean hasLevel;
        private int level_ = 0;
        public boolean hasLevel() { return hasLevel; }
        public int getLevel() { return level_; }
        public GangBattleRankProto setLevel(int value) {
            hasLevel = true;
            level_ = value;
            return this;
        }
        public GangBattleRankProto clearLevel() {
            hasLevel = false;
            level_ = 0;
            return this;
        }

        // optional int32 memNum = 6;
        public static final int MEMNUM_FIELD_NUMBER = 6;
        private boolean hasMemNum;
        private int memNum_ = 0;
        public boolean hasMemNum() { return hasMemNum; }
        public int getMemNum() { return memNum_; }
        public GangBattleRankProto setMemNum(int value) {
            hasMemNum = true;
            memNum_ = value;
            return this;
        }
        public GangBattleRankProto clearMemNum() {
            hasMemNum = false;
            memNum_ = 0;
            return this;
        }

        // optional int64 gangId = 7;
        public static final int GANGID_FIELD_NUMBER = 7;
        /**
         * gangId is field 7, the only int64 here; writeTo and mergeFrom both use int64 for it.
         */
        private boolean hasGangId;
        private long gangId_ = 0L;
        public boolean hasGangId() { return hasGangId; }
        public long getGangId() { return gangId_; }
        public GangBattleRankProto setGangId(long value) {
            hasGangId = true;
            gangId_ = value;
            return this;
        }
        public GangBattleRankProto clearGangId() {
            hasGangId = false;
            gangId_ = 0L;
            return this;
        }

        /**
         * Clears all seven fields in field order, then resets the size cache.
         */
        public final GangBattleRankProto clear() {
            clearGangName();
            clearRank();
            clearCamp();
            clearWinNum();
            clearLevel();
            clearMemNum();
            clearGangId();
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each present field in ascending number, from gangName (1) to gangId (7).
         */
        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            if (hasGangName()) {
                output.writeString(1, getGangName());
            }
            if (hasRank()) {
                output.writeInt32(2, getRank());
            }
            if (hasCamp()) {
                output.writeInt32(3, getCamp());
            }
            if (hasWinNum()) {
                output.writeInt32(4, getWinNum());
            }
            if (hasLevel()) {
                output.writeInt32(5, getLevel());
            }
            if (hasMemNum()) {
                output.writeInt32(6, getMemNum());
            }
            if (hasGangId()) {
                output.writeInt64(7, getGangId());
            }
        }

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            // Example: gangName "ab" (1+1+2), rank 1 (1+1) and gangId 300 (1+2) sum to 4+2+3 = 9
            // bytes.
            int size = 0;
            if (hasGangName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(1, getGangName());
            }
            if (hasRank()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(2, getRank());
            }
            if (hasCamp()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(3, getCamp());
            }
            if (hasWinNum()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(4, getWinNum());
            }
            if (hasLevel()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(5, getLevel());
            }
            if (hasMemNum()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(6, getMemNum());
            }
            if (hasGangId()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt64Size(7, getGangId());
            }
            // The cached total lets a parent reuse this size without recomputing, as long as
            // nothing changed since.
            cachedSize = size;
            return size;
        }
        /**
         * Builds a fresh row from a complete byte array.
         */
        public static GangBattleRankProto parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangBattleRankProto) new GangBattleRankProto().mergeFrom(data);
        }
        public static GangBattleRankProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangBattleRankProto().mergeFrom(input);
        }
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public GangBattleRankProto mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          // Scalar fields are overwritten on repeat, so the last occurrence of each tag wins.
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
                setGangName(input.readString());
                break;
              }
              // Tag 16 = (2<<3)|0: rank.
              case 16: {
                setRank(input.readInt32());
                break;
              }
              case 24: {
                setCamp(input.readInt32());
                break;
              }
              case 32: {
                setWinNum(input.readInt32());
                break;
              }
              // Tag 40 = (5<<3)|0: level. Tag 48 below is field 6, memNum.
              case 40: {
                setLevel(input.readInt32());
                break;
              }
              case 48: {
                setMemNum(input.readInt32());
                break;
              }
              // Tag 56 = (7<<3)|0: gangId, read as int64.
              case 56: {
                setGangId(input.readInt64());
                break;
              }
            }
          }
        }
    }

    /**
     * Wrapper holding an ordered list of personal rank rows as repeated field 1. GangRanksProto
     * embeds it as its field 2.
     */
    public static final class GangBattlePersonRankWrap extends MessageMicro {
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // repeated .GangBattlePersonRankProto personRank = 1;
        public static final int PERSONRANK_FIELD_NUMBER = 1;
        /**
         * Shared immutable empty list until the first addPersonRank.
         */
        private java.util.List<GangBattlePersonRankProto> personRank_ =
            java.util.Collections.emptyList();
        /**
         * Hands back the stored list itself; before any add, that is the immutable empty list.
         */
        public java.util.List<GangBattlePersonRankProto> getPersonRankList() {
            return personRank_;
        }
        public int getPersonRankCount() { return personRank_.size(); }
        public GangBattlePersonRankProto getPersonRank(int index) {
            return personRank_.get(index);
        }
        /**
         * Replaces an existing row; the index must be within the current count and null is
         * rejected.
         */
        public GangBattlePersonRankWrap setPersonRank(int index, GangBattlePersonRankProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            personRank_.set(index, value);
            return this;
        }
        /**
         * Rejects null, then on the first add swaps the immutable empty list for an ArrayList and
         * appends in order.
         */
        public GangBattlePersonRankWrap addPersonRank(GangBattlePersonRankProto value) {
          if (value == null) {
            throw new NullPointerException();
          }
          if (personRank_.isEmpty()) {
            personRank_ = new java.util.ArrayList<GangBattlePersonRankProto>();
          }
          personRank_.add(value);
          return this;
        }
        /**
         * Switches back to the shared empty list rather than emptying the existing ArrayList.
         */
        public GangBattlePersonRankWrap clearPersonRank() {
          personRank_ = java.util.Collections.emptyList();
          return this;
        }

        public final GangBattlePersonRankWrap clear() {
            clearPersonRank();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            // Each row is written as its own length-prefixed field-1 entry, in list order.
            for (GangBattlePersonRankProto element : getPersonRankList()) {
                output.writeMessage(1, element);
            }
        }

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = 0;
            // Sums per-row message sizes, each including its tag and length prefix.
            for (GangBattlePersonRankProto element : getPersonRankList()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeMessageSize(1, element);
            }
            cachedSize = size;
            return size;
        }
        public static GangBattlePersonRankWrap parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangBattlePersonRankWrap) new GangBattlePersonRankWrap().mergeFrom(data);
        }
        public static GangBattlePersonRankWrap parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangBattlePersonRankWrap().mergeFrom(input);
        }
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public GangBattlePersonRankWrap mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          // Appends each field-1 entry until the input ends or an unknown field ends the message.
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
              // Tag 10 = (1<<3)|2. Each row is parsed into a fresh object and appended.
              case 10: {
                GangBattlePersonRankProto value = new GangBattlePersonRankProto();
                input.readMessage(value);
                addPersonRank(value);
                break;
              }
            }
          }
        }
    }

    /**
     * One player's ranking row: rank, player name, gang name, win count and camp.
     */
    public static final class GangBattlePersonRankProto extends MessageMicro {
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // optional int32 rank = 1;
        public static final int RANK_FIELD_NUMBER = 1;
        /**
         * Field 1, an int32 varint. Rank 3 with its tag costs 2 bytes.
         */
        private boolean hasRank;
        private int rank_ = 0;
        public boolean hasRank() { return hasRank; }
        public int getRank() { return rank_; }
        public GangBattlePersonRankProto setRank(int value) {
            hasRank = true;
            rank_ = value;
            return this;
        }
        public GangBattlePersonRankProto clearRank() {
            hasRank = false;
            rank_ = 0;
            return this;
        }

        // optional string name = 2;
        public static final int NAME_FIELD_NUMBER = 2;
        /**
         * name (field 2) and gangName (field 3) are independent strings with separate presence
         * flags.
         */
        private boolean hasName;
        private String name_ = "";
        public boolean hasName() { return hasName; }
        public String getName() { return name_; }
        public GangBattlePersonRankProto setName(String value) {
            hasName = true;
            name_ = value;
            return this;
        }
        public GangBattlePersonRankProto clearName() {
            hasName = false;
            name_ = "";
            return this;
        }

        // optional string gangName = 3;
        public static final int GANGNAME_FIELD_NUMBER = 3;
        private boolean hasGangName;
        private String gangName_ = "";
        public boolean hasGangName() { return hasGangName; }
        public String getGangName() { return gangName_; }
        public GangBattlePersonRankProto setGangName(String value) {
            hasGangName = true;
            gangName_ = value;
            return this;
        }
        public GangBattlePersonRankProto clearGangName() {
            hasGangName = false;
            gangName_ = "";
            return this;
        }

        // optional int32 winNum = 4;
        public static final int WINNUM_FIELD_NUMBER = 4;
        private boolean hasWinNum;
        private int winNum_ = 0;
        public boolean hasWinNum() { return hasWinNum; }
        public int getWinNum() { return winNum_; }
        public GangBattlePersonRankProto setWinNum(int value) {
            hasWinNum = true;
            winNum_ = value;
            return this;
        }
        public GangBattlePersonRankProto clearWinNum() {
            hasWinNum = false;
            winNum_ = 0;
            return this;
        }

        // optional int32 camp = 5;
        public static final int CAMP_FIELD_NUMBER = 5;
        /**
         * camp is field 5 here but field 3 in GangBattleRankProto.
         */
        private boolean hasCamp;
        private int camp_ = 0;
        public boolean hasCamp() { return hasCamp; }
        public int getCamp() { return camp_; }
        public GangBattlePersonRankProto setCamp(int value) {
            hasCamp = true;
            camp_ = value;
            return this;
        }
        public GangBattlePersonRankProto clearCamp() {
            hasCamp = false;
            camp_ = 0;
            return this;
        }

        /**
         * Resets all five fields and the size cache.
         */
        public final GangBattlePersonRankProto clear() {
            clearRank();
            clearName();
            clearGangName();
            clearWinNum();
            clearCamp();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            // Writes present fields in order rank, name, gangName, winNum, camp.
            if (hasRank()) {
                output.writeInt32(1, getRank());
            }
            if (hasName()) {
                output.writeString(2, getName());
            }
            if (hasGangName()) {
                output.writeString(3, getGangName());
            }
            if (hasWinNum()) {
                output.writeInt32(4, getWinNum());
            }
            if (hasCamp()) {
                output.writeInt32(5, getCamp());
            }
        }

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            // Example: rank 3 (2 bytes), name "abc" (5) and winNum 10 (2) give 9.
            int size = 0;
            if (hasRank()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(1, getRank());
            }
            if (hasName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(2, getName());
            }
            if (hasGangName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(3, getGangName());
            }
            if (hasWinNum()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(4, getWinNum());
            }
            if (hasCamp()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(5, getCamp());
            }
            cachedSize = size;
            return size;
        }
        /**
         * Parses a complete byte array into a fresh row.
         */
        public static GangBattlePersonRankProto parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangBattlePersonRankProto) new GangBattlePersonRankProto().mergeFrom(data);
        }
        public static GangBattlePersonRankProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangBattlePersonRankProto().mergeFrom(input);
        }
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public GangBattlePersonRankProto mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          // Last-wins overwrite for every field, since all five are scalars or strings.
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
              // Tag 8 = (1<<3)|0: rank.
              case 8: {
                setRank(input.readInt32());
                break;
              }
              case 18: {
                setName(input.readString());
                break;
              }
              // Tag 26 = (3<<3)|2: gangName.
              case 26: {
                setGangName(input.readString());
                break;
              }
              case 32: {
                setWinNum(input.readInt32());
                break;
              }
              // Tag 40 = (5<<3)|0: camp.
              case 40: {
                setCamp(input.readInt32());
                break;
              }
            }
          }
        }
    }

    /**
     * Bundles the gang rank wrapper (field 1) and the personal rank wrapper (field 2) into one
     * message. Either may be absent.
     */
    public static final class GangRanksProto extends MessageMicro {
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // optional .GangBattleRankWrap gangRanks = 1;
        public static final int GANGRANKS_FIELD_NUMBER = 1;
        /**
         * Unlike the string fields, an unset message field holds null rather than an empty
         * instance.
         */
        private boolean hasGangRanks;
        private GangBattleRankWrap gangRanks_ = null;
        public boolean hasGangRanks() { return hasGangRanks; }
        /**
         * Returns null when hasGangRanks() is false, so callers should check presence before
         * dereferencing.
         */
        public GangBattleRankWrap getGangRanks() { return gangRanks_; }
        /**
         * Rejects null, so whenever hasGangRanks is true the stored wrapper is non-null, which
         * writeTo and getSerializedSize depend on.
         */
        public GangRanksProto setGangRanks(GangBattleRankWrap value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasGangRanks = true;
            gangRanks_ = value;
            return this;
        }
        /**
         * Drops both the flag and the reference. The wrapper object itself is not cleared and
         * stays usable by anyone still holding it.
         */
        public GangRanksProto clearGangRanks() {
            hasGangRanks = false;
            gangRanks_ = null;
            return this;
        }

        // optional .GangBattlePersonRankWrap personRanks = 2;
        public static final int PERSONRANKS_FIELD_NUMBER = 2;
        /**
         * Same null-when-unset scheme as gangRanks, for the personal rank wrapper.
         */
        private boolean hasPersonRanks;
        private GangBattlePersonRankWrap personRanks_ = null;
        public boolean hasPersonRanks() { return hasPersonRanks; }
        public GangBattlePersonRankWrap getPersonRanks() { return personRanks_; }
        /**
         * Non-null is enforced here as well, so presence always implies an object to serialize.
         */
        public GangRanksProto setPersonRanks(GangBattlePersonRankWrap value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasPersonRanks = true;
            personRanks_ = value;
            return this;
        }
        public GangRanksProto clearPersonRanks() {
            hasPersonRanks = false;
            personRanks_ = null;
            return this;
        }

        /**
         * Clears both wrapper references and invalidates the cache. The previously held wrappers
         * are left as they were.
         */
        public final GangRanksProto clear() {
            clearGangRanks();
            clearPersonRanks();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            // Each present wrapper is written as a length-delimited nested message. An empty but
            // present wrapper still writes its tag and a zero length.
            if (hasGangRanks()) {
                output.writeMessage(1, getGangRanks());
            }
            if (hasPersonRanks()) {
                output.writeMessage(2, getPersonRanks());
            }
        }

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = 0;
            // A present wrapper holding one 9-byte rank entry has body 11, so it adds 1+1+11 = 13
            // bytes here.
            if (hasGangRanks()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeMessageSize(1, getGangRanks());
            }
            if (hasPersonRanks()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeMessageSize(2, getPersonRanks());
            }
            cachedSize = size;
            return size;
        }
        public static GangRanksProto parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangRanksProto) new GangRanksProto().mergeFrom(data);
        }
        public static GangRanksProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangRanksProto().mergeFrom(input);
        }
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public GangRanksProto mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          // Same tag loop as the other messages, reading nested wrappers for fields 1 and 2.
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
              // Tag 10 = (1<<3)|2. A fresh wrapper is parsed and set, so a second field-1
              // occurrence replaces the first wrapper instead of combining their lists.
              case 10: {
                GangBattleRankWrap value = new GangBattleRankWrap();
                input.readMessage(value);
                setGangRanks(value);
                break;
              }
              // Tag 18 = (2<<3)|2: the personal rank wrapper, with the same replace-on-repeat
              // behaviour.
              case 18: {
                GangBattlePersonRankWrap value = new GangBattlePersonRankWrap();
                input.readMessage(value);
                setPersonRanks(value);
                break;
              }
            }
          }
        }
    }

    /**
     * Live standings: a leftNum count (field 1) plus one GangCurrentResult per gang as repeated
     * field 2.
     */
    public static final class GangResultWrapProto extends MessageMicro {
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // optional int32 leftNum = 1;
        public static final int LEFTNUM_FIELD_NUMBER = 1;
        /**
         * int32 varint with its own presence flag. A set 0 is written as 2 bytes.
         */
        private boolean hasLeftNum;
        private int leftNum_ = 0;
        public boolean hasLeftNum() { return hasLeftNum; }
        public int getLeftNum() { return leftNum_; }
        public GangResultWrapProto setLeftNum(int value) {
            hasLeftNum = true;
            leftNum_ = value;
            return this;
        }
        public GangResultWrapProto clearLeftNum() {
            hasLeftNum = false;
            leftNum_ = 0;
            return this;
        }

        // repeated .GangCurrentResult singleResult = 2;
        public static final int SINGLERESULT_FIELD_NUMBER = 2;
        /**
         * Shared immutable empty list until the first addSingleResult.
         */
        private java.util.List<GangCurrentResult> singleResult_ =
            java.util.Collections.emptyList();
        public java.util.List<GangCurrentResult> getSingleResultList() {
            return singleResult_;
        }
        public int getSingleResultCount() { return singleResult_.size(); }
        public GangCurrentResult getSingleResult(int index) {
            return singleResult_.get(index);
        }
        /**
         * Overwrites an existing entry in place. The index must be below getSingleResultCount()
         * and null is rejected.
         */
        public GangResultWrapProto setSingleResult(int index, GangCurrentResult value) {
            if (value == null) {
                throw new NullPointerException();
            }
            singleResult_.set(index, value);
            return this;
        }
        /**
         * Appends in call order after swapping in a mutable list on the first add. Null is
         * refused.
         */
        public GangResultWrapProto addSingleResult(GangCurrentResult value) {
          if (value == null) {
            throw new NullPointerException();
          }
          if (singleResult_.isEmpty()) {
            singleResult_ = new java.util.ArrayList<GangCurrentResult>();
          }
          singleResult_.add(value);
          return this;
        }
        /**
         * Resets to the shared empty list; a list returned earlier keeps its entries.
         */
        public GangResultWrapProto clearSingleResult() {
          singleResult_ = java.util.Collections.emptyList();
          return this;
        }

        /**
         * Clears leftNum and the result list, then the size cache.
         */
        public final GangResultWrapProto clear() {
            clearLeftNum();
            clearSingleResult();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            // leftNum comes first, followed by one field-2 entry per standing in list order.
            if (hasLeftNum()) {
                output.writeInt32(1, getLeftNum());
            }
            for (GangCurrentResult element : getSingleResultList()) {
                output.writeMessage(2, element);
            }
        }

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            // leftNum 2 (2 bytes) plus one standing of body 15 (1+1+15 = 17) gives 19.
            int size = 0;
            if (hasLeftNum()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(1, getLeftNum());
            }
            for (GangCurrentResult element : getSingleResultList()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeMessageSize(2, element);
            }
            cachedSize = size;
            return size;
        }
        public static GangResultWrapProto parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangResultWrapProto) new GangResultWrapProto().mergeFrom(data);
        }
        public static GangResultWrapProto parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangResultWrapProto().mergeFrom(input);
        }
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public GangResultWrapProto mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          // leftNum is overwritten on repeat, while standings accumulate in arrival order.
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
              // Tag 8 = (1<<3)|0: leftNum.
              case 8: {
                setLeftNum(input.readInt32());
                break;
              }
              // Tag 18 = (2<<3)|2. Each standing is parsed into a fresh GangCurrentResult and
              // appended.
              case 18: {
                GangCurrentResult value = new GangCurrentResult();
                input.readMessage(value);
                addSingleResult(value);
                break;
              }
            }
          }
        }
    }

    /**
     * One gang's current standing: a name, a leftHpPercent as a double and a win count.
     */
    public static final class GangCurrentResult extends MessageMicro {
        @Override
        public int getCachedSize() {
            if (cachedSize < 0) {
                // Force the computation of the message size.
                getSerializedSize();
            }
            return cachedSize;
        }

        // optional string name = 1;
        public static final int NAME_FIELD_NUMBER = 1;
        /**
         * Field 1, length-delimited. Presence is tracked apart from the "" default.
         */
        private boolean hasName;
        private String name_ = "";
        public boolean hasName() { return hasName; }
        public String getName() { return name_; }
        public GangCurrentResult setName(String value) {
            hasName = true;
            name_ = value;
            return this;
        }
        public GangCurrentResult clearName() {
            hasName = false;
            name_ = "";
            return this;
        }

        // optional double leftHpPercent = 2;
        public static final int LEFTHPPERCENT_FIELD_NUMBER = 2;
        /**
         * The only double field in these messages. It is encoded as a fixed 64-bit value rather
         * than a varint.
         */
        private boolean hasLeftHpPercent;
        private double leftHpPercent_ = 0;
        public boolean hasLeftHpPercent() { return hasLeftHpPercent; }
        public double getLeftHpPercent() { return leftHpPercent_; }
        /**
         * Any double is stored as is. Each value, including 0.0, costs 1 tag byte plus 8 bytes
         * once flagged.
         */
        public GangCurrentResult setLeftHpPercent(double value) {
            hasLeftHpPercent = true;
            leftHpPercent_ = value;
            return this;
        }
        public GangCurrentResult clearLeftHpPercent() {
            hasLeftHpPercent = false;
            leftHpPercent_ = 0;
            return this;
        }

        // optional int32 winNum = 3;
        public static final int WINNUM_FIELD_NUMBER = 3;
        /**
         * Field 3 as an int32 varint.
         */
        private boolean hasWinNum;
        private int winNum_ = 0;
        public boolean hasWinNum() { return hasWinNum; }
        public int getWinNum() { return winNum_; }
        public GangCurrentResult setWinNum(int value) {
            hasWinNum = true;
            winNum_ = value;
            return this;
        }
        public GangCurrentResult clearWinNum() {
            hasWinNum = false;
            winNum_ = 0;
            return this;
        }

        /**
         * Resets name, leftHpPercent and winNum, then invalidates the size cache.
         */
        public final GangCurrentResult clear() {
            clearName();
            clearLeftHpPercent();
            clearWinNum();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
            if (hasName()) {
                output.writeString(1, getName());
            }
            // writeDouble writes 8 little-endian bytes after the tag, matching the fixed-64 wire
            // type read back under tag 17.
            if (hasLeftHpPercent()) {
                output.writeDouble(2, getLeftHpPercent());
            }
            if (hasWinNum()) {
                output.writeInt32(3, getWinNum());
            }
        }

        private int cachedSize = -1;
        @Override
        public int getSerializedSize() {
            // Example: name "ab" (1+1+2), leftHpPercent (1+8) and winNum 3 (1+1) sum to 4+9+2 =
            // 15.
            int size = 0;
            if (hasName()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeStringSize(1, getName());
            }
            if (hasLeftHpPercent()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeDoubleSize(2, getLeftHpPercent());
            }
            if (hasWinNum()) {
                size += com.google.protobuf.micro.CodedOutputStreamMicro
                    .computeInt32Size(3, getWinNum());
            }
            cachedSize = size;
            return size;
        }
        /**
         * Parses a complete byte array into a fresh standing.
         */
        public static GangCurrentResult parseFrom(byte[] data)
            throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
          return (GangCurrentResult) new GangCurrentResult().mergeFrom(data);
        }
        public static GangCurrentResult parseFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          return new GangCurrentResult().mergeFrom(input);
        }
        public final boolean isInitialized() {
          return true;
        }

        @Override
        public GangCurrentResult mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
          // Reads until end of input or until an unknown field ends the message. Repeated tags
          // overwrite earlier values.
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
              // Tag 17 = (2<<3)|1: field 2 with wire type 1 (fixed 64-bit), read as a double.
              case 17: {
                setLeftHpPercent(input.readDouble());
                break;
              }
              // Tag 24 = (3<<3)|0: winNum as a varint.
              case 24: {
                setWinNum(input.readInt32());
                break;
              }
            }
          }
        }
    }

}
