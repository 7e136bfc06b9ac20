/*
 * Protocol-buffer-micro message classes for a gang record: a top-level message of scalar stats,
 * strings and sub-messages, with nested types for one member, a member list, one log entry, a log
 * list and instance info holding a repeated int list. Each class runs one cycle: parseFrom makes
 * an empty instance whose mergeFrom reads tags and routes each to a setter or add method;
 * getSerializedSize sums the bytes of present fields and caches the total; writeTo emits those
 * fields in ascending field-number order. Optional fields pair a value with a has-flag that
 * setters raise and clear methods drop, and only flagged fields are sized or written.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Outer holder that only groups the message types; all use goes through its nested static classes.
 */
public final class GangBuffer {
    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private GangBuffer() {}

    /**
     * Top-level gang message with thirty optional fields numbered 1 to 30. Scalars and strings are
     * stored directly, while seven fields hold sub-messages: one MemberProto, four
     * MemberWrapProto, one LogWrapProto and one GangInstanceInfoProto. No field is required, so
     * any instance can be written.
     */
    public static final class GangProto extends MessageMicro {
        /**
         * Field numbers as used on the wire. Each encoded tag is the number times 8 plus the wire
         * type (0 for varint numbers and booleans, 2 for strings and sub-messages), which is why
         * mergeFrom matches id (1) as tag 8 and name (2) as tag 18. Numbers 1 to 15 fit a one-byte
         * tag; 16 to 30 need two bytes.
         */
        public static final int ANTIBLOCKVALUESKILLMAXLV_FIELD_NUMBER = 15;
        public static final int ANTICRITICALVALUESKILLMAXLV_FIELD_NUMBER = 13;
        public static final int ANTIHITVALUESKILLMAXLV_FIELD_NUMBER = 11;
        public static final int APPLYS_FIELD_NUMBER = 24;
        public static final int ATTACKADDEDSKILLMAXLV_FIELD_NUMBER = 16;
        public static final int BLOCKVALUESKILLMAXLV_FIELD_NUMBER = 14;
        public static final int CAMP_FIELD_NUMBER = 18;
        public static final int CASH_FIELD_NUMBER = 19;
        public static final int CONSUME_FIELD_NUMBER = 25;
        public static final int CRITICALVALUESKILLMAXLV_FIELD_NUMBER = 12;
        public static final int DEFENDABATEMENTSKILLMAXLV_FIELD_NUMBER = 17;
        public static final int EXP_FIELD_NUMBER = 3;
        public static final int FIGHTPOWER_FIELD_NUMBER = 7;
        public static final int FIVEELDER_FIELD_NUMBER = 29;
        public static final int HITVALUESKILLMAXLV_FIELD_NUMBER = 10;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INSTANCEINFO_FIELD_NUMBER = 30;
        public static final int INVITESTATUS_FIELD_NUMBER = 27;
        public static final int LEVEL_FIELD_NUMBER = 6;
        public static final int LOGS_FIELD_NUMBER = 26;
        public static final int MEMBERNUM_FIELD_NUMBER = 4;
        public static final int MEMBERS_FIELD_NUMBER = 23;
        public static final int MOTTO_FIELD_NUMBER = 22;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int NOTICE_FIELD_NUMBER = 21;
        public static final int PRESIDENT_FIELD_NUMBER = 5;
        public static final int RANK_FIELD_NUMBER = 8;
        public static final int RECURITNUM_FIELD_NUMBER = 28;
        public static final int TRIBUTE_FIELD_NUMBER = 9;
        public static final int VICEPRESIDENTS_FIELD_NUMBER = 20;
        /**
         * Presence flags, one per field. They, not the values, decide what getSerializedSize
         * counts and writeTo emits, so a field explicitly set to 0, false or an empty string is
         * still written, while a field left at its default is omitted.
         */
        private boolean hasAntiBlockValueSkillMaxLv;
        private boolean hasAntiCriticalValueSkillMaxLv;
        private boolean hasAntiHitValueSkillMaxLv;
        private boolean hasApplys;
        private boolean hasAttackAddedSkillMaxLv;
        private boolean hasBlockValueSkillMaxLv;
        private boolean hasCamp;
        private boolean hasCash;
        private boolean hasConsume;
        private boolean hasCriticalValueSkillMaxLv;
        private boolean hasDefendAbatementSkillMaxLv;
        private boolean hasExp;
        private boolean hasFightPower;
        private boolean hasFiveElder;
        private boolean hasHitValueSkillMaxLv;
        private boolean hasId;
        private boolean hasInstanceInfo;
        private boolean hasInviteStatus;
        private boolean hasLevel;
        private boolean hasLogs;
        private boolean hasMemberNum;
        private boolean hasMembers;
        private boolean hasMotto;
        private boolean hasName;
        private boolean hasNotice;
        private boolean hasPresident;
        private boolean hasRank;
        private boolean hasRecuritNum;
        private boolean hasTribute;
        private boolean hasVicePresidents;
        /**
         * Defaults returned by the getters while the matching flag is false; the clear methods
         * restore exactly these values.
         */
        private long id_ = 0L;
        private String name_ = "";
        private int exp_ = 0;
        private int memberNum_ = 0;
        /**
         * Sub-message fields stay null until set, so their getters return null while the has-flag
         * is false; check hasPresident and the like before dereferencing.
         */
        private MemberProto president_ = null;
        private int level_ = 0;
        private long fightPower_ = 0L;
        private int rank_ = 0;
        private int tribute_ = 0;
        private int hitValueSkillMaxLv_ = 0;
        private int antiHitValueSkillMaxLv_ = 0;
        private int criticalValueSkillMaxLv_ = 0;
        private int antiCriticalValueSkillMaxLv_ = 0;
        private int blockValueSkillMaxLv_ = 0;
        private int antiBlockValueSkillMaxLv_ = 0;
        private int attackAddedSkillMaxLv_ = 0;
        private int defendAbatementSkillMaxLv_ = 0;
        private int camp_ = 0;
        private int cash_ = 0;
        private MemberWrapProto vicePresidents_ = null;
        private String notice_ = "";
        private String motto_ = "";
        private MemberWrapProto members_ = null;
        private MemberWrapProto applys_ = null;
        private int consume_ = 0;
        private LogWrapProto logs_ = null;
        private boolean inviteStatus_ = false;
        private int recuritNum_ = 0;
        private MemberWrapProto fiveElder_ = null;
        private GangInstanceInfoProto instanceInfo_ = null;
        /**
         * Last total computed by getSerializedSize; -1 means not yet computed. The per-field
         * setters and clear methods leave it alone, so getCachedSize can return a total from
         * before later changes until getSerializedSize runs again.
         */
        private int cachedSize = -1;

        /**
         * Builds a fresh message and fills it from the stream through mergeFrom, stopping at the
         * end of input or when an unknown field cannot be skipped.
         */
        public static GangProto parseFrom(CodedInputStreamMicro input) throws IOException {
            return new GangProto()
                    .mergeFrom(input);
        }

        /**
         * Byte-array overload: the inherited mergeFrom(byte[]) returns the MessageMicro base type,
         * so the result is cast back to GangProto; malformed bytes surface as
         * InvalidProtocolBufferMicroException.
         */
        public static GangProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (GangProto) new GangProto()
                    .mergeFrom(data);
        }

        /**
         * Resets every field to its default and drops every has-flag by calling each per-field
         * clear, then invalidates the cached size, returning this so the instance can be reused
         * for another mergeFrom.
         */
        public final GangProto clear() {
            clearId();
            clearName();
            clearExp();
            clearMemberNum();
            clearPresident();
            clearLevel();
            clearFightPower();
            clearRank();
            clearTribute();
            clearHitValueSkillMaxLv();
            clearAntiHitValueSkillMaxLv();
            clearCriticalValueSkillMaxLv();
            clearAntiCriticalValueSkillMaxLv();
            clearBlockValueSkillMaxLv();
            clearAntiBlockValueSkillMaxLv();
            clearAttackAddedSkillMaxLv();
            clearDefendAbatementSkillMaxLv();
            clearCamp();
            clearCash();
            clearVicePresidents();
            clearNotice();
            clearMotto();
            clearMembers();
            clearApplys();
            clearConsume();
            clearLogs();
            clearInviteStatus();
            clearRecuritNum();
            clearFiveElder();
            clearInstanceInfo();
            // Only clear() resets the cache here; without this line a reused instance would report
            // the size of its previous contents through getCachedSize.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Per-field clear methods share one pattern: drop the flag, restore the default and return
         * this for chaining. None of them touches cachedSize.
         */
        public GangProto clearAntiBlockValueSkillMaxLv() {
            this.hasAntiBlockValueSkillMaxLv = false;
            this.antiBlockValueSkillMaxLv_ = 0;
            return this;
        }

        public GangProto clearAntiCriticalValueSkillMaxLv() {
            this.hasAntiCriticalValueSkillMaxLv = false;
            this.antiCriticalValueSkillMaxLv_ = 0;
            return this;
        }

        public GangProto clearAntiHitValueSkillMaxLv() {
            this.hasAntiHitValueSkillMaxLv = false;
            this.antiHitValueSkillMaxLv_ = 0;
            return this;
        }

        /**
         * Clearing a sub-message field nulls this message's reference rather than emptying the
         * referenced object, so any other holder of the same MemberWrapProto keeps its list
         * intact.
         */
        public GangProto clearApplys() {
            this.hasApplys = false;
            this.applys_ = null;
            return this;
        }

        public GangProto clearAttackAddedSkillMaxLv() {
            this.hasAttackAddedSkillMaxLv = false;
            this.attackAddedSkillMaxLv_ = 0;
            return this;
        }

        public GangProto clearBlockValueSkillMaxLv() {
            this.hasBlockValueSkillMaxLv = false;
            this.blockValueSkillMaxLv_ = 0;
            return this;
        }

        public GangProto clearCamp() {
            this.hasCamp = false;
            this.camp_ = 0;
            return this;
        }

        public GangProto clearCash() {
            this.hasCash = false;
            this.cash_ = 0;
            return this;
        }

        public GangProto clearConsume() {
            this.hasConsume = false;
            this.consume_ = 0;
            return this;
        }

        public GangProto clearCriticalValueSkillMaxLv() {
            this.hasCriticalValueSkillMaxLv = false;
            this.criticalValueSkillMaxLv_ = 0;
            return this;
        }

        public GangProto clearDefendAbatementSkillMaxLv() {
            this.hasDefendAbatementSkillMaxLv = false;
            this.defendAbatementSkillMaxLv_ = 0;
            return this;
        }

        public GangProto clearExp() {
            this.hasExp = false;
            this.exp_ = 0;
            return this;
        }

        public GangProto clearFightPower() {
            this.hasFightPower = false;
            this.fightPower_ = 0L;
            return this;
        }

        public GangProto clearFiveElder() {
            this.hasFiveElder = false;
            this.fiveElder_ = null;
            return this;
        }

        public GangProto clearHitValueSkillMaxLv() {
            this.hasHitValueSkillMaxLv = false;
            this.hitValueSkillMaxLv_ = 0;
            return this;
        }

        public GangProto clearId() {
            this.hasId = false;
            this.id_ = 0L;
            return this;
        }

        public GangProto clearInstanceInfo() {
            this.hasInstanceInfo = false;
            this.instanceInfo_ = null;
            return this;
        }

        public GangProto clearInviteStatus() {
            this.hasInviteStatus = false;
            this.inviteStatus_ = false;
            return this;
        }

        public GangProto clearLevel() {
            this.hasLevel = false;
            this.level_ = 0;
            return this;
        }

        public GangProto clearLogs() {
            this.hasLogs = false;
            this.logs_ = null;
            return this;
        }

        public GangProto clearMemberNum() {
            this.hasMemberNum = false;
            this.memberNum_ = 0;
            return this;
        }

        public GangProto clearMembers() {
            this.hasMembers = false;
            this.members_ = null;
            return this;
        }

        public GangProto clearMotto() {
            this.hasMotto = false;
            this.motto_ = "";
            return this;
        }

        public GangProto clearName() {
            this.hasName = false;
            this.name_ = "";
            return this;
        }

        public GangProto clearNotice() {
            this.hasNotice = false;
            this.notice_ = "";
            return this;
        }

        public GangProto clearPresident() {
            this.hasPresident = false;
            this.president_ = null;
            return this;
        }

        public GangProto clearRank() {
            this.hasRank = false;
            this.rank_ = 0;
            return this;
        }

        public GangProto clearRecuritNum() {
            this.hasRecuritNum = false;
            this.recuritNum_ = 0;
            return this;
        }

        public GangProto clearTribute() {
            this.hasTribute = false;
            this.tribute_ = 0;
            return this;
        }

        public GangProto clearVicePresidents() {
            this.hasVicePresidents = false;
            this.vicePresidents_ = null;
            return this;
        }

        /**
         * Getters return the stored value whatever the has-flag says: after
         * clearAntiBlockValueSkillMaxLv this reads 0, the same as a field explicitly set to 0, so
         * use the has method to tell the two apart.
         */
        public int getAntiBlockValueSkillMaxLv() {
            return this.antiBlockValueSkillMaxLv_;
        }

        public int getAntiCriticalValueSkillMaxLv() {
            return this.antiCriticalValueSkillMaxLv_;
        }

        public int getAntiHitValueSkillMaxLv() {
            return this.antiHitValueSkillMaxLv_;
        }

        /**
         * Returns the stored reference itself, so changes made through it alter this message; null
         * while applys has not been set.
         */
        public MemberWrapProto getApplys() {
            return this.applys_;
        }

        public int getAttackAddedSkillMaxLv() {
            return this.attackAddedSkillMaxLv_;
        }

        public int getBlockValueSkillMaxLv() {
            return this.blockValueSkillMaxLv_;
        }

        /**
         * Lazy size accessor: computes only when nothing is cached (cachedSize below 0), otherwise
         * returns the stored total even if fields changed after it was computed.
         */
        public int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public int getCamp() {
            return this.camp_;
        }

        public int getCash() {
            return this.cash_;
        }

        public int getConsume() {
            return this.consume_;
        }

        public int getCriticalValueSkillMaxLv() {
            return this.criticalValueSkillMaxLv_;
        }

        public int getDefendAbatementSkillMaxLv() {
            return this.defendAbatementSkillMaxLv_;
        }

        public int getExp() {
            return this.exp_;
        }

        public long getFightPower() {
            return this.fightPower_;
        }

        public MemberWrapProto getFiveElder() {
            return this.fiveElder_;
        }

        public int getHitValueSkillMaxLv() {
            return this.hitValueSkillMaxLv_;
        }

        public long getId() {
            return this.id_;
        }

        public GangInstanceInfoProto getInstanceInfo() {
            return this.instanceInfo_;
        }

        public boolean getInviteStatus() {
            return this.inviteStatus_;
        }

        public int getLevel() {
            return this.level_;
        }

        public LogWrapProto getLogs() {
            return this.logs_;
        }

        public int getMemberNum() {
            return this.memberNum_;
        }

        public MemberWrapProto getMembers() {
            return this.members_;
        }

        public String getMotto() {
            return this.motto_;
        }

        public String getName() {
            return this.name_;
        }

        public String getNotice() {
            return this.notice_;
        }

        public MemberProto getPresident() {
            return this.president_;
        }

        public int getRank() {
            return this.rank_;
        }

        public int getRecuritNum() {
            return this.recuritNum_;
        }

        /**
         * Sums the encoded length of every flagged field in field-number order and caches it. For
         * example, a message with only id 300 and name "abc" takes 1 tag byte plus 2 varint bytes
         * for 300, then 1 tag byte, 1 length byte and 3 UTF-8 bytes for the name, 8 in total.
         * Absent fields add nothing, so an empty message is 0 bytes.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasId()) {
                // int64 values are varint-encoded: 1 byte below 128, one more byte per further 7
                // bits, and 10 bytes for any negative number.
                size += CodedOutputStreamMicro.computeInt64Size(1, getId());
            }
            if (hasName()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getName());
            }
            if (hasExp()) {
                // Negative int32 values are sign-extended to 64 bits for the varint, so setting
                // exp to -1 costs 1 tag byte plus 10 value bytes, 11 in total.
                size += CodedOutputStreamMicro.computeInt32Size(3, getExp());
            }
            if (hasMemberNum()) {
                size += CodedOutputStreamMicro.computeInt32Size(4, getMemberNum());
            }
            if (hasPresident()) {
                // A sub-message costs its tag, a varint length and its own serialized size. A
                // president with only id "7" set is 3 bytes inside (tag, length, one character),
                // so this adds 1 + 1 + 3 = 5.
                size += CodedOutputStreamMicro.computeMessageSize(5, getPresident());
            }
            if (hasLevel()) {
                size += CodedOutputStreamMicro.computeInt32Size(6, getLevel());
            }
            if (hasFightPower()) {
                size += CodedOutputStreamMicro.computeInt64Size(7, getFightPower());
            }
            if (hasRank()) {
                size += CodedOutputStreamMicro.computeInt32Size(8, getRank());
            }
            if (hasTribute()) {
                size += CodedOutputStreamMicro.computeInt32Size(9, getTribute());
            }
            if (hasHitValueSkillMaxLv()) {
                size += CodedOutputStreamMicro.computeInt32Size(10, getHitValueSkillMaxLv());
            }
            if (hasAntiHitValueSkillMaxLv()) {
                size += CodedOutputStreamMicro.computeInt32Size(11, getAntiHitValueSkillMaxLv());
            }
            if (hasCriticalValueSkillMaxLv()) {
                size += CodedOutputStreamMicro.computeInt32Size(12, getCriticalValueSkillMaxLv());
            }
            if (hasAntiCriticalValueSkillMaxLv()) {
                size += CodedOutputStreamMicro.computeInt32Size(13, getAntiCriticalValueSkillMaxLv());
            }
            if (hasBlockValueSkillMaxLv()) {
                size += CodedOutputStreamMicro.computeInt32Size(14, getBlockValueSkillMaxLv());
            }
            if (hasAntiBlockValueSkillMaxLv()) {
                size += CodedOutputStreamMicro.computeInt32Size(15, getAntiBlockValueSkillMaxLv());
            }
            if (hasAttackAddedSkillMaxLv()) {
                // From field 16 on the tag is two bytes: 16 times 8 is 128, which no longer fits
                // one varint byte, so attackAddedSkillMaxLv 5 costs 2 + 1 = 3 bytes.
                size += CodedOutputStreamMicro.computeInt32Size(16, getAttackAddedSkillMaxLv());
            }
            if (hasDefendAbatementSkillMaxLv()) {
                size += CodedOutputStreamMicro.computeInt32Size(17, getDefendAbatementSkillMaxLv());
            }
            if (hasCamp()) {
                size += CodedOutputStreamMicro.computeInt32Size(18, getCamp());
            }
            if (hasCash()) {
                size += CodedOutputStreamMicro.computeInt32Size(19, getCash());
            }
            if (hasVicePresidents()) {
                size += CodedOutputStreamMicro.computeMessageSize(20, getVicePresidents());
            }
            if (hasNotice()) {
                size += CodedOutputStreamMicro.computeStringSize(21, getNotice());
            }
            if (hasMotto()) {
                size += CodedOutputStreamMicro.computeStringSize(22, getMotto());
            }
            if (hasMembers()) {
                // A members wrapper that is set but holds no persons still counts: 2 tag bytes for
                // field 23 plus a single zero length byte, 3 bytes in all.
                size += CodedOutputStreamMicro.computeMessageSize(23, getMembers());
            }
            if (hasApplys()) {
                size += CodedOutputStreamMicro.computeMessageSize(24, getApplys());
            }
            if (hasConsume()) {
                size += CodedOutputStreamMicro.computeInt32Size(25, getConsume());
            }
            if (hasLogs()) {
                size += CodedOutputStreamMicro.computeMessageSize(26, getLogs());
            }
            if (hasInviteStatus()) {
                // A boolean is one varint byte, and field 27 needs a two-byte tag, so inviteStatus
                // adds 3 bytes whenever its flag is set, whether true or false.
                size += CodedOutputStreamMicro.computeBoolSize(27, getInviteStatus());
            }
            if (hasRecuritNum()) {
                size += CodedOutputStreamMicro.computeInt32Size(28, getRecuritNum());
            }
            if (hasFiveElder()) {
                size += CodedOutputStreamMicro.computeMessageSize(29, getFiveElder());
            }
            if (hasInstanceInfo()) {
                size += CodedOutputStreamMicro.computeMessageSize(30, getInstanceInfo());
            }
            // Stores the fresh total so later getCachedSize calls return it without recomputing.
            this.cachedSize = size;
            return size;
        }

        public int getTribute() {
            return this.tribute_;
        }

        public MemberWrapProto getVicePresidents() {
            return this.vicePresidents_;
        }

        /**
         * Has methods report the presence flags; setters raise them even when given the default
         * value, and clear methods drop them.
         */
        public boolean hasAntiBlockValueSkillMaxLv() {
            return this.hasAntiBlockValueSkillMaxLv;
        }

        public boolean hasAntiCriticalValueSkillMaxLv() {
            return this.hasAntiCriticalValueSkillMaxLv;
        }

        public boolean hasAntiHitValueSkillMaxLv() {
            return this.hasAntiHitValueSkillMaxLv;
        }

        public boolean hasApplys() {
            return this.hasApplys;
        }

        public boolean hasAttackAddedSkillMaxLv() {
            return this.hasAttackAddedSkillMaxLv;
        }

        public boolean hasBlockValueSkillMaxLv() {
            return this.hasBlockValueSkillMaxLv;
        }

        public boolean hasCamp() {
            return this.hasCamp;
        }

        public boolean hasCash() {
            return this.hasCash;
        }

        public boolean hasConsume() {
            return this.hasConsume;
        }

        public boolean hasCriticalValueSkillMaxLv() {
            return this.hasCriticalValueSkillMaxLv;
        }

        public boolean hasDefendAbatementSkillMaxLv() {
            return this.hasDefendAbatementSkillMaxLv;
        }

        public boolean hasExp() {
            return this.hasExp;
        }

        public boolean hasFightPower() {
            return this.hasFightPower;
        }

        public boolean hasFiveElder() {
            return this.hasFiveElder;
        }

        public boolean hasHitValueSkillMaxLv() {
            return this.hasHitValueSkillMaxLv;
        }

        public boolean hasId() {
            return this.hasId;
        }

        public boolean hasInstanceInfo() {
            return this.hasInstanceInfo;
        }

        public boolean hasInviteStatus() {
            return this.hasInviteStatus;
        }

        public boolean hasLevel() {
            return this.hasLevel;
        }

        public boolean hasLogs() {
            return this.hasLogs;
        }

        public boolean hasMemberNum() {
            return this.hasMemberNum;
        }

        public boolean hasMembers() {
            return this.hasMembers;
        }

        public boolean hasMotto() {
            return this.hasMotto;
        }

        public boolean hasName() {
            return this.hasName;
        }

        public boolean hasNotice() {
            return this.hasNotice;
        }

        public boolean hasPresident() {
            return this.hasPresident;
        }

        public boolean hasRank() {
            return this.hasRank;
        }

        public boolean hasRecuritNum() {
            return this.hasRecuritNum;
        }

        public boolean hasTribute() {
            return this.hasTribute;
        }

        public boolean hasVicePresidents() {
            return this.hasVicePresidents;
        }

        /**
         * No field is required, so there is nothing to check and every instance counts as
         * complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Reads fields from the stream into this instance until the end. Each tag selects a
         * setter; because it writes over the current state rather than starting fresh, fields
         * absent from the input keep their earlier values, and when one tag appears twice the
         * later value wins. Sub-message fields are replaced by a newly read object, not combined
         * with the old one.
         */
        public GangProto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                // readTag yields the field number times 8 plus the wire type, or 0 once the input
                // is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of input and ends the loop with the message as read.
                    case 0:
                        return this;
                    // 8 is field 1 with wire type 0 (varint). If id arrived with another wire type
                    // the tag would differ, for example 10 for length-delimited, and it would fall
                    // to the default branch instead.
                    case 8:
                        setId(input.readInt64());
                        break;
                    // 18 is field 2 with wire type 2, a length-delimited string.
                    case 18:
                        setName(input.readString());
                        break;
                    case 24:
                        setExp(input.readInt32());
                        break;
                    case 32:
                        setMemberNum(input.readInt32());
                        break;
                    // 42 is field 5 with wire type 2. A new MemberProto is filled by readMessage,
                    // which limits reading to the sub-message's declared length, and only then
                    // stored, so any earlier president object is left unchanged and simply
                    // replaced.
                    case 42:
                        MemberProto localMemberProto1 = new MemberProto();
                        input.readMessage(localMemberProto1);
                        setPresident(localMemberProto1);
                        break;
                    case 48:
                        setLevel(input.readInt32());
                        break;
                    case 56:
                        setFightPower(input.readInt64());
                        break;
                    case 64:
                        setRank(input.readInt32());
                        break;
                    case 72:
                        setTribute(input.readInt32());
                        break;
                    case 80:
                        setHitValueSkillMaxLv(input.readInt32());
                        break;
                    case 88:
                        setAntiHitValueSkillMaxLv(input.readInt32());
                        break;
                    case 96:
                        setCriticalValueSkillMaxLv(input.readInt32());
                        break;
                    case 104:
                        setAntiCriticalValueSkillMaxLv(input.readInt32());
                        break;
                    case 112:
                        setBlockValueSkillMaxLv(input.readInt32());
                        break;
                    case 120:
                        setAntiBlockValueSkillMaxLv(input.readInt32());
                        break;
                    // 128 is field 16 with wire type 0; from here on every tag takes two bytes on
                    // the wire, though readTag already hands back the combined number.
                    case 128:
                        setAttackAddedSkillMaxLv(input.readInt32());
                        break;
                    case 136:
                        setDefendAbatementSkillMaxLv(input.readInt32());
                        break;
                    case 144:
                        setCamp(input.readInt32());
                        break;
                    case 152:
                        setCash(input.readInt32());
                        break;
                    // 162 is field 20 (20 times 8 plus 2). vicePresidents, members, applys and
                    // fiveElder all decode into a fresh MemberWrapProto in this same way,
                    // differing only in tag and setter.
                    case 162:
                        MemberWrapProto localMemberWrapProto1 = new MemberWrapProto();
                        input.readMessage(localMemberWrapProto1);
                        setVicePresidents(localMemberWrapProto1);
                        break;
                    case 170:
                        setNotice(input.readString());
                        break;
                    case 178:
                        setMotto(input.readString());
                        break;
                    case 186:
                        MemberWrapProto localMemberWrapProto2 = new MemberWrapProto();
                        input.readMessage(localMemberWrapProto2);
                        setMembers(localMemberWrapProto2);
                        break;
                    case 194:
                        MemberWrapProto localMemberWrapProto3 = new MemberWrapProto();
                        input.readMessage(localMemberWrapProto3);
                        setApplys(localMemberWrapProto3);
                        break;
                    case 200:
                        setConsume(input.readInt32());
                        break;
                    case 210:
                        LogWrapProto localLogWrapProto = new LogWrapProto();
                        input.readMessage(localLogWrapProto);
                        setLogs(localLogWrapProto);
                        break;
                    case 216:
                        // 216 is field 27 with wire type 0; readBool treats any non-zero varint as
                        // true.
                        setInviteStatus(input.readBool());
                        break;
                    case 224:
                        setRecuritNum(input.readInt32());
                        break;
                    case 234:
                        MemberWrapProto localMemberWrapProto4 = new MemberWrapProto();
                        input.readMessage(localMemberWrapProto4);
                        setFiveElder(localMemberWrapProto4);
                        break;
                    // 242 is field 30 with wire type 2, the highest field number this message
                    // reads.
                    case 242:
                        GangInstanceInfoProto localGangInstanceInfoProto = new GangInstanceInfoProto();
                        input.readMessage(localGangInstanceInfoProto);
                        setInstanceInfo(localGangInstanceInfoProto);
                        break;
                    // Any other tag, including a known field number with an unexpected wire type,
                    // goes to the inherited skipper; nothing in this class stores such fields, so
                    // writeTo does not emit them again.
                    default:
                        // A false result ends parsing at this point, returning the fields read so
                        // far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }

            }
        }

        /**
         * Setters store the value, raise the flag and return this so calls can be chained; they
         * accept any int, including 0 and negatives, and leave cachedSize as it was.
         */
        public GangProto setAntiBlockValueSkillMaxLv(int value) {
            this.hasAntiBlockValueSkillMaxLv = true;
            this.antiBlockValueSkillMaxLv_ = value;
            return this;
        }

        public GangProto setAntiCriticalValueSkillMaxLv(int value) {
            this.hasAntiCriticalValueSkillMaxLv = true;
            this.antiCriticalValueSkillMaxLv_ = value;
            return this;
        }

        public GangProto setAntiHitValueSkillMaxLv(int value) {
            this.hasAntiHitValueSkillMaxLv = true;
            this.antiHitValueSkillMaxLv_ = value;
            return this;
        }

        /**
         * Sub-message setters reject null with a NullPointerException before touching any state,
         * so a failed call leaves field and flag as they were. The object is stored by reference,
         * so later changes to it show up in this message.
         */
        public GangProto setApplys(MemberWrapProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.hasApplys = true;
            this.applys_ = value;
            return this;
        }

        public GangProto setAttackAddedSkillMaxLv(int value) {
            this.hasAttackAddedSkillMaxLv = true;
            this.attackAddedSkillMaxLv_ = value;
            return this;
        }

        public GangProto setBlockValueSkillMaxLv(int value) {
            this.hasBlockValueSkillMaxLv = true;
            this.blockValueSkillMaxLv_ = value;
            return this;
        }

        public GangProto setCamp(int value) {
            this.hasCamp = true;
            this.camp_ = value;
            return this;
        }

        public GangProto setCash(int value) {
            this.hasCash = true;
            this.cash_ = value;
            return this;
        }

        public GangProto setConsume(int value) {
            this.hasConsume = true;
            this.consume_ = value;
            return this;
        }

        public GangProto setCriticalValueSkillMaxLv(int value) {
            this.hasCriticalValueSkillMaxLv = true;
            this.criticalValueSkillMaxLv_ = value;
            return this;
        }

        public GangProto setDefendAbatementSkillMaxLv(int value) {
            this.hasDefendAbatementSkillMaxLv = true;
            this.defendAbatementSkillMaxLv_ = value;
            return this;
        }

        public GangProto setExp(int value) {
            this.hasExp = true;
            this.exp_ = value;
            return this;
        }

        public GangProto setFightPower(long value) {
            this.hasFightPower = true;
            this.fightPower_ = value;
            return this;
        }

        public GangProto setFiveElder(MemberWrapProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.hasFiveElder = true;
            this.fiveElder_ = value;
            return this;
        }

        public GangProto setHitValueSkillMaxLv(int value) {
            this.hasHitValueSkillMaxLv = true;
            this.hitValueSkillMaxLv_ = value;
            return this;
        }

        public GangProto setId(long value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public GangProto setInstanceInfo(GangInstanceInfoProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.hasInstanceInfo = true;
            this.instanceInfo_ = value;
            return this;
        }

        public GangProto setInviteStatus(boolean value) {
            this.hasInviteStatus = true;
            this.inviteStatus_ = value;
            return this;
        }

        public GangProto setLevel(int value) {
            this.hasLevel = true;
            this.level_ = value;
            return this;
        }

        public GangProto setLogs(LogWrapProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.hasLogs = true;
            this.logs_ = value;
            return this;
        }

        public GangProto setMemberNum(int value) {
            this.hasMemberNum = true;
            this.memberNum_ = value;
            return this;
        }

        public GangProto setMembers(MemberWrapProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.hasMembers = true;
            this.members_ = value;
            return this;
        }

        /**
         * String setters store the reference as given and raise the flag; an empty string still
         * counts as present and is written with a zero length.
         */
        public GangProto setMotto(String value) {
            this.hasMotto = true;
            this.motto_ = value;
            return this;
        }

        public GangProto setName(String value) {
            this.hasName = true;
            this.name_ = value;
            return this;
        }

        public GangProto setNotice(String value) {
            this.hasNotice = true;
            this.notice_ = value;
            return this;
        }

        public GangProto setPresident(MemberProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.hasPresident = true;
            this.president_ = value;
            return this;
        }

        public GangProto setRank(int value) {
            this.hasRank = true;
            this.rank_ = value;
            return this;
        }

        public GangProto setRecuritNum(int value) {
            this.hasRecuritNum = true;
            this.recuritNum_ = value;
            return this;
        }

        public GangProto setTribute(int value) {
            this.hasTribute = true;
            this.tribute_ = value;
            return this;
        }

        public GangProto setVicePresidents(MemberWrapProto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.hasVicePresidents = true;
            this.vicePresidents_ = value;
            return this;
        }

        /**
         * Writes each flagged field in ascending field-number order, under the same conditions
         * getSerializedSize uses, so a size computed just before matches the bytes produced.
         */
        public void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasId()) {
                output.writeInt64(1, getId());
            }
            if (hasName()) {
                output.writeString(2, getName());
            }
            if (hasExp()) {
                output.writeInt32(3, getExp());
            }
            if (hasMemberNum()) {
                output.writeInt32(4, getMemberNum());
            }
            // A sub-message is written as its tag, a varint length and then its own fields.
            if (hasPresident()) {
                output.writeMessage(5, getPresident());
            }
            if (hasLevel()) {
                output.writeInt32(6, getLevel());
            }
            if (hasFightPower()) {
                output.writeInt64(7, getFightPower());
            }
            if (hasRank()) {
                output.writeInt32(8, getRank());
            }
            if (hasTribute()) {
                output.writeInt32(9, getTribute());
            }
            if (hasHitValueSkillMaxLv()) {
                output.writeInt32(10, getHitValueSkillMaxLv());
            }
            if (hasAntiHitValueSkillMaxLv()) {
                output.writeInt32(11, getAntiHitValueSkillMaxLv());
            }
            if (hasCriticalValueSkillMaxLv()) {
                output.writeInt32(12, getCriticalValueSkillMaxLv());
            }
            if (hasAntiCriticalValueSkillMaxLv()) {
                output.writeInt32(13, getAntiCriticalValueSkillMaxLv());
            }
            if (hasBlockValueSkillMaxLv()) {
                output.writeInt32(14, getBlockValueSkillMaxLv());
            }
            if (hasAntiBlockValueSkillMaxLv()) {
                output.writeInt32(15, getAntiBlockValueSkillMaxLv());
            }
            if (hasAttackAddedSkillMaxLv()) {
                output.writeInt32(16, getAttackAddedSkillMaxLv());
            }
            if (hasDefendAbatementSkillMaxLv()) {
                output.writeInt32(17, getDefendAbatementSkillMaxLv());
            }
            if (hasCamp()) {
                output.writeInt32(18, getCamp());
            }
            if (hasCash()) {
                output.writeInt32(19, getCash());
            }
            if (hasVicePresidents()) {
                output.writeMessage(20, getVicePresidents());
            }
            if (hasNotice()) {
                output.writeString(21, getNotice());
            }
            if (hasMotto()) {
                output.writeString(22, getMotto());
            }
            if (hasMembers()) {
                output.writeMessage(23, getMembers());
            }
            if (hasApplys()) {
                output.writeMessage(24, getApplys());
            }
            if (hasConsume()) {
                output.writeInt32(25, getConsume());
            }
            if (hasLogs()) {
                output.writeMessage(26, getLogs());
            }
            if (hasInviteStatus()) {
                output.writeBool(27, getInviteStatus());
            }
            if (hasRecuritNum()) {
                output.writeInt32(28, getRecuritNum());
            }
            if (hasFiveElder()) {
                output.writeMessage(29, getFiveElder());
            }
            if (hasInstanceInfo()) {
                output.writeMessage(30, getInstanceInfo());
            }
        }

        /**
         * Instance info: an optional string id (field 1), a repeated int list (field 2) and an
         * optional int canBattleTime (field 3). The list has no has-flag; whether it is present is
         * simply whether it holds elements.
         */
        public static final class GangInstanceInfoProto extends MessageMicro {
            public static final int BATTLED_FIELD_NUMBER = 2;
            public static final int CANBATTLETIME_FIELD_NUMBER = 3;
            public static final int ID_FIELD_NUMBER = 1;
            private boolean hasCanBattleTime;
            /**
             * Only the two scalar fields carry flags; the list's presence follows from its size.
             */
            private boolean hasId;
            private String id_ = "";
            /**
             * Starts as the shared immutable empty list, so no ArrayList is allocated until the
             * first element arrives; adding through getBattledList before any addBattled throws
             * UnsupportedOperationException.
             */
            private List<Integer> battled_ = Collections.emptyList();
            private int canBattleTime_ = 0;
            private int cachedSize = -1;

            /**
             * Same parse entry points as GangProto: a fresh instance filled by mergeFrom.
             */
            public static GangInstanceInfoProto parseFrom(CodedInputStreamMicro input) throws IOException {
                return new GangInstanceInfoProto()
                        .mergeFrom(input);
            }

            public static GangInstanceInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return (GangInstanceInfoProto) new GangInstanceInfoProto()
                        .mergeFrom(data);
            }

            /**
             * Appends one value, boxed; duplicates and any int are accepted and kept in insertion
             * order.
             */
            public GangInstanceInfoProto addBattled(int value) {
                // Swaps the immutable empty list for an ArrayList before adding, since the shared
                // empty list cannot be modified.
                if (this.battled_.isEmpty()) {
                    this.battled_ = new ArrayList();
                }
                this.battled_.add(Integer.valueOf(value));
                return this;
            }

            /**
             * Resets id and canBattleTime, empties the list and invalidates the cached size, ready
             * for reuse.
             */
            public final GangInstanceInfoProto clear() {
                clearId();
                clearBattled();
                clearCanBattleTime();
                this.cachedSize = -1;
                return this;
            }

            /**
             * Drops the list by pointing back at the shared empty list rather than clearing it in
             * place, so a list previously returned by getBattledList keeps its elements.
             */
            public GangInstanceInfoProto clearBattled() {
                this.battled_ = Collections.emptyList();
                return this;
            }

            public GangInstanceInfoProto clearCanBattleTime() {
                this.hasCanBattleTime = false;
                this.canBattleTime_ = 0;
                return this;
            }

            public GangInstanceInfoProto clearId() {
                this.hasId = false;
                this.id_ = "";
                return this;
            }

            /**
             * Index must lie in 0 to getBattledCount() minus 1; otherwise the list throws
             * IndexOutOfBoundsException.
             */
            public int getBattled(int index) {
                return this.battled_.get(index).intValue();
            }

            public int getBattledCount() {
                return this.battled_.size();
            }

            /**
             * Returns the live list, not a copy: changes made through a returned ArrayList show up
             * in this message, while the empty list returned before any add cannot be modified.
             */
            public List<Integer> getBattledList() {
                return this.battled_;
            }

            public int getCachedSize() {
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            }

            public int getCanBattleTime() {
                return this.canBattleTime_;
            }

            public String getId() {
                return this.id_;
            }

            /**
             * Sums the optional fields plus, for the list, each element's varint length and one
             * tag byte per element. For id "x", battled [3, 200] and canBattleTime 60: id gives 1
             * + 1 + 1 = 3, the list gives 1 + 2 value bytes plus 2 tag bytes = 5, and
             * canBattleTime gives 1 + 1 = 2, so 10.
             */
            public int getSerializedSize() {
                int size = 0;
                if (hasId()) {
                    size += CodedOutputStreamMicro.computeStringSize(1, getId());
                }
                int dataSize = 0;
                // The raw Iterator yields Object, so each element is cast back to Integer and
                // unboxed before its size is taken.
                Iterator localIterator = getBattledList().iterator();
                while (localIterator.hasNext()) {
                    int element = ((Integer) localIterator.next()).intValue();
                    dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
                }
                size += dataSize;
                // Each element carries its own tag, and field 2 with wire type 0 is tag 16, which
                // fits one byte; hence a flat 1 per element.
                size += 1 * getBattledList().size();
                if (hasCanBattleTime()) {
                    size += CodedOutputStreamMicro.computeInt32Size(3, getCanBattleTime());
                }
                this.cachedSize = size;
                return size;
            }

            public boolean hasCanBattleTime() {
                return this.hasCanBattleTime;
            }

            public boolean hasId() {
                return this.hasId;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Reads the three fields; each occurrence of tag 16 appends one element, so elements
             * from repeated merges accumulate after those already held.
             */
            public GangInstanceInfoProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // 10 is field 1 with wire type 2, the string id.
                        case 10:
                            setId(input.readString());
                            break;
                        // 16 is field 2 as a single varint. A list sent packed would arrive as tag
                        // 18 (field 2, wire type 2) and take the default branch.
                        case 16:
                            addBattled(input.readInt32());
                            break;
                        case 24:
                            setCanBattleTime(input.readInt32());
                            break;
                        default:
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }

                }
            }

            /**
             * Replaces an element in place; index must name an existing element, so at least index
             * plus 1 values must have been added first.
             */
            public GangInstanceInfoProto setBattled(int index, int value) {
                this.battled_.set(index, Integer.valueOf(value));
                return this;
            }

            /**
             * Sets the flag even for 0, so a zero canBattleTime is still written as 2 bytes.
             */
            public GangInstanceInfoProto setCanBattleTime(int value) {
                this.hasCanBattleTime = true;
                this.canBattleTime_ = value;
                return this;
            }

            public GangInstanceInfoProto setId(String value) {
                this.hasId = true;
                this.id_ = value;
                return this;
            }

            /**
             * Writes id, then every list element with its own field-2 tag in list order, then
             * canBattleTime, matching the size count above element for element.
             */
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                if (hasId()) {
                    output.writeString(1, getId());
                }
                Iterator localIterator = getBattledList().iterator();
                while (localIterator.hasNext()) {
                    int element = ((Integer) localIterator.next()).intValue();
                    output.writeInt32(2, element);
                }
                if (hasCanBattleTime()) {
                    output.writeInt32(3, getCanBattleTime());
                }
            }
        }

        /**
         * One log entry with eight optional fields: strings kind, member, admin and type, a long
         * time, and ints level, rank and consume. All field numbers are below 16, so every tag is
         * a single byte.
         */
        public static final class LogProto extends MessageMicro {
            public static final int ADMIN_FIELD_NUMBER = 5;
            public static final int CONSUME_FIELD_NUMBER = 8;
            public static final int KIND_FIELD_NUMBER = 1;
            public static final int LEVEL_FIELD_NUMBER = 3;
            public static final int MEMBER_FIELD_NUMBER = 4;
            public static final int RANK_FIELD_NUMBER = 7;
            public static final int TIME_FIELD_NUMBER = 2;
            public static final int TYPE_FIELD_NUMBER = 6;
            private boolean hasAdmin;
            private boolean hasConsume;
            private boolean hasKind;
            private boolean hasLevel;
            private boolean hasMember;
            private boolean hasRank;
            private boolean hasTime;
            private boolean hasType;
            private String kind_ = "";
            private long time_ = 0L;
            private int level_ = 0;
            private String member_ = "";
            private String admin_ = "";
            private String type_ = "";
            private int rank_ = 0;
            private int consume_ = 0;
            private int cachedSize = -1;

            /**
             * Same parse entry points as the other messages: a fresh instance filled by mergeFrom.
             */
            public static LogProto parseFrom(CodedInputStreamMicro input) throws IOException {
                return new LogProto()
                        .mergeFrom(input);
            }

            public static LogProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return (LogProto) new LogProto()
                        .mergeFrom(data);
            }

            /**
             * Resets all eight fields and the cached size so the object can be refilled.
             */
            public final LogProto clear() {
                clearKind();
                clearTime();
                clearLevel();
                clearMember();
                clearAdmin();
                clearType();
                clearRank();
                clearConsume();
                this.cachedSize = -1;
                return this;
            }

            public LogProto clearAdmin() {
                this.hasAdmin = false;
                this.admin_ = "";
                return this;
            }

            public LogProto clearConsume() {
                this.hasConsume = false;
                this.consume_ = 0;
                return this;
            }

            public LogProto clearKind() {
                this.hasKind = false;
                this.kind_ = "";
                return this;
            }

            public LogProto clearLevel() {
                this.hasLevel = false;
                this.level_ = 0;
                return this;
            }

            public LogProto clearMember() {
                this.hasMember = false;
                this.member_ = "";
                return this;
            }

            public LogProto clearRank() {
                this.hasRank = false;
                this.rank_ = 0;
                return this;
            }

            public LogProto clearTime() {
                this.hasTime = false;
                this.time_ = 0L;
                return this;
            }

            public LogProto clearType() {
                this.hasType = false;
                this.type_ = "";
                return this;
            }

            /**
             * Getters return the stored value even when its flag is false, so an absent admin
             * reads as an empty string, indistinguishable from one set empty without hasAdmin.
             */
            public String getAdmin() {
                return this.admin_;
            }

            public int getCachedSize() {
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            }

            public int getConsume() {
                return this.consume_;
            }

            public String getKind() {
                return this.kind_;
            }

            public int getLevel() {
                return this.level_;
            }

            public String getMember() {
                return this.member_;
            }

            public int getRank() {
                return this.rank_;
            }

            /**
             * Counts only flagged fields. A log with kind "ab" and time 1000 is 1 + 1 + 2 = 4 for
             * kind plus 1 tag byte and 2 varint bytes for 1000, 7 in all.
             */
            public int getSerializedSize() {
                int size = 0;
                if (hasKind()) {
                    size += CodedOutputStreamMicro.computeStringSize(1, getKind());
                }
                if (hasTime()) {
                    size += CodedOutputStreamMicro.computeInt64Size(2, getTime());
                }
                if (hasLevel()) {
                    size += CodedOutputStreamMicro.computeInt32Size(3, getLevel());
                }
                if (hasMember()) {
                    size += CodedOutputStreamMicro.computeStringSize(4, getMember());
                }
                if (hasAdmin()) {
                    size += CodedOutputStreamMicro.computeStringSize(5, getAdmin());
                }
                if (hasType()) {
                    size += CodedOutputStreamMicro.computeStringSize(6, getType());
                }
                if (hasRank()) {
                    size += CodedOutputStreamMicro.computeInt32Size(7, getRank());
                }
                if (hasConsume()) {
                    size += CodedOutputStreamMicro.computeInt32Size(8, getConsume());
                }
                this.cachedSize = size;
                return size;
            }

            public long getTime() {
                return this.time_;
            }

            public String getType() {
                return this.type_;
            }

            public boolean hasAdmin() {
                return this.hasAdmin;
            }

            public boolean hasConsume() {
                return this.hasConsume;
            }

            public boolean hasKind() {
                return this.hasKind;
            }

            public boolean hasLevel() {
                return this.hasLevel;
            }

            public boolean hasMember() {
                return this.hasMember;
            }

            public boolean hasRank() {
                return this.hasRank;
            }

            public boolean hasTime() {
                return this.hasTime;
            }

            public boolean hasType() {
                return this.hasType;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same tag dispatch as the other messages: 10, 34, 42 and 50 are the four strings
             * (fields 1, 4, 5 and 6 with wire type 2), while 16, 24, 56 and 64 are the numeric
             * fields 2, 3, 7 and 8 as varints.
             */
            public LogProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            setKind(input.readString());
                            break;
                        case 16:
                            // time is read as a signed int64 varint; no unit or range is enforced
                            // here.
                            setTime(input.readInt64());
                            break;
                        case 24:
                            setLevel(input.readInt32());
                            break;
                        case 34:
                            setMember(input.readString());
                            break;
                        case 42:
                            setAdmin(input.readString());
                            break;
                        case 50:
                            setType(input.readString());
                            break;
                        case 56:
                            setRank(input.readInt32());
                            break;
                        case 64:
                            setConsume(input.readInt32());
                            break;
                        default:
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }

                }
            }

            /**
             * Setters store the value as given and raise the flag; each returns this so calls
             * chain.
             */
            public LogProto setAdmin(String value) {
                this.hasAdmin = true;
                this.admin_ = value;
                return this;
            }

            public LogProto setConsume(int value) {
                this.hasConsume = true;
                this.consume_ = value;
                return this;
            }

            public LogProto setKind(String value) {
                this.hasKind = true;
                this.kind_ = value;
                return this;
            }

            public LogProto setLevel(int value) {
                this.hasLevel = true;
                this.level_ = value;
                return this;
            }

            public LogProto setMember(String value) {
                this.hasMember = true;
                this.member_ = value;
                return this;
            }

            public LogProto setRank(int value) {
                this.hasRank = true;
                this.rank_ = value;
                return this;
            }

            public LogProto setTime(long value) {
                this.hasTime = true;
                this.time_ = value;
                return this;
            }

            public LogProto setType(String value) {
                this.hasType = true;
                this.type_ = value;
                return this;
            }

            /**
             * Emits the flagged fields in field-number order, mirroring getSerializedSize.
             */
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                if (hasKind()) {
                    output.writeString(1, getKind());
                }
                if (hasTime()) {
                    output.writeInt64(2, getTime());
                }
                if (hasLevel()) {
                    output.writeInt32(3, getLevel());
                }
                if (hasMember()) {
                    output.writeString(4, getMember());
                }
                if (hasAdmin()) {
                    output.writeString(5, getAdmin());
                }
                if (hasType()) {
                    output.writeString(6, getType());
                }
                if (hasRank()) {
                    output.writeInt32(7, getRank());
                }
                if (hasConsume()) {
                    output.writeInt32(8, getConsume());
                }
            }
        }

        /**
         * Wrapper carrying a list of LogProto entries as repeated field 1; the list is its only
         * content, so an empty wrapper serializes to zero bytes.
         */
        public static final class LogWrapProto extends MessageMicro {
            public static final int LOG_FIELD_NUMBER = 1;
            /**
             * Shared immutable empty list until addLog installs an ArrayList.
             */
            private List<GangBuffer.GangProto.LogProto> log_ = Collections.emptyList();
            private int cachedSize = -1;

            public static LogWrapProto parseFrom(CodedInputStreamMicro input) throws IOException {
                return new LogWrapProto()
                        .mergeFrom(input);
            }

            public static LogWrapProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return (LogWrapProto) new LogWrapProto()
                        .mergeFrom(data);
            }

            /**
             * Appends one entry by reference after rejecting null; the first add replaces the
             * immutable empty list with an ArrayList.
             */
            public LogWrapProto addLog(GangBuffer.GangProto.LogProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                if (this.log_.isEmpty()) {
                    this.log_ = new ArrayList();
                }
                this.log_.add(value);
                return this;
            }

            public final LogWrapProto clear() {
                clearLog();
                this.cachedSize = -1;
                return this;
            }

            /**
             * Points back at the shared empty list instead of clearing in place, so a list
             * obtained earlier from getLogList keeps its entries.
             */
            public LogWrapProto clearLog() {
                this.log_ = Collections.emptyList();
                return this;
            }

            public int getCachedSize() {
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            }

            /**
             * Index must be in 0 to getLogCount() minus 1.
             */
            public GangBuffer.GangProto.LogProto getLog(int index) {
                return this.log_.get(index);
            }

            public int getLogCount() {
                return this.log_.size();
            }

            /**
             * Live list, not a copy; the empty list returned before any addLog cannot be modified.
             */
            public List<GangBuffer.GangProto.LogProto> getLogList() {
                return this.log_;
            }

            /**
             * Sums, for each entry, a one-byte tag, a varint length and the entry's own size. Two
             * entries of 4 bytes each give (1 + 1 + 4) times 2 = 12.
             */
            public int getSerializedSize() {
                int size = 0;
                GangBuffer.GangProto.LogProto element;
                // The loop's update clause runs after the body, so element is assigned from next()
                // before its size is added; an empty list leaves size at 0.
                for (Iterator localIterator = getLogList().iterator(); localIterator.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(1, element)) {
                    element = (GangBuffer.GangProto.LogProto) localIterator.next();
                }
                this.cachedSize = size;
                return size;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Each tag 10 (field 1, wire type 2) reads one LogProto and appends it, so entries
             * keep their input order and add to any already held.
             */
            public LogWrapProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            GangBuffer.GangProto.LogProto localLogProto = new GangBuffer.GangProto.LogProto();
                            input.readMessage(localLogProto);
                            addLog(localLogProto);
                            break;
                        default:
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }

                }
            }

            /**
             * Replaces the entry at index after rejecting null; the index must name an existing
             * entry.
             */
            public LogWrapProto setLog(int index, GangBuffer.GangProto.LogProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.log_.set(index, value);
                return this;
            }

            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                GangBuffer.GangProto.LogProto element;
                // Same update-clause form as the size loop: each entry is fetched in the body and
                // written in the update, one field-1 record per entry, in list order.
                for (Iterator localIterator = getLogList().iterator(); localIterator.hasNext(); output.writeMessage(1, element)) {
                    element = (GangBuffer.GangProto.LogProto) localIterator.next();
                }
            }
        }

        /**
         * One member record with eight optional fields: strings id and name, an int level, longs
         * fightPower, lastTime and applyTime, and ints todayDonate and totalDonate. Unlike
         * GangProto's numeric id, id here is a string, read with tag 10.
         */
        public static final class MemberProto extends MessageMicro {
            public static final int APPLYTIME_FIELD_NUMBER = 6;
            public static final int FIGHTPOWER_FIELD_NUMBER = 4;
            public static final int ID_FIELD_NUMBER = 1;
            public static final int LASTTIME_FIELD_NUMBER = 5;
            public static final int LEVEL_FIELD_NUMBER = 3;
            public static final int NAME_FIELD_NUMBER = 2;
            public static final int TODAYDONATE_FIELD_NUMBER = 7;
            public static final int TOTALDONATE_FIELD_NUMBER = 8;
            private boolean hasApplyTime;
            private boolean hasFightPower;
            private boolean hasId;
            private boolean hasLastTime;
            private boolean hasLevel;
            private boolean hasName;
            private boolean hasTodayDonate;
            private boolean hasTotalDonate;
            private String id_ = "";
            private String name_ = "";
            private int level_ = 0;
            private long fightPower_ = 0L;
            private long lastTime_ = 0L;
            private long applyTime_ = 0L;
            private int todayDonate_ = 0;
            private int totalDonate_ = 0;
            private int cachedSize = -1;

            /**
             * Same parse entry points as the other messages: a fresh instance filled by mergeFrom.
             */
            public static MemberProto parseFrom(CodedInputStreamMicro input) throws IOException {
                return new MemberProto()
                        .mergeFrom(input);
            }

            public static MemberProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return (MemberProto) new MemberProto()
                        .mergeFrom(data);
            }

            /**
             * Resets all eight fields and the cached size so the object can be refilled.
             */
            public final MemberProto clear() {
                clearId();
                clearName();
                clearLevel();
                clearFightPower();
                clearLastTime();
                clearApplyTime();
                clearTodayDonate();
                clearTotalDonate();
                this.cachedSize = -1;
                return this;
            }

            public MemberProto clearApplyTime() {
                this.hasApplyTime = false;
                this.applyTime_ = 0L;
                return this;
            }

            public MemberProto clearFightPower() {
                this.hasFightPower = false;
                this.fightPower_ = 0L;
                return this;
            }

            public MemberProto clearId() {
                this.hasId = false;
                this.id_ = "";
                return this;
            }

            public MemberProto clearLastTime() {
                this.hasLastTime = false;
                this.lastTime_ = 0L;
                return this;
            }

            public MemberProto clearLevel() {
                this.hasLevel = false;
                this.level_ = 0;
                return this;
            }

            public MemberProto clearName() {
                this.hasName = false;
                this.name_ = "";
                return this;
            }

            public MemberProto clearTodayDonate() {
                this.hasTodayDonate = false;
                this.todayDonate_ = 0;
                return this;
            }

            public MemberProto clearTotalDonate() {
                this.hasTotalDonate = false;
                this.totalDonate_ = 0;
                return this;
            }

            public long getApplyTime() {
                return this.applyTime_;
            }

            public int getCachedSize() {
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            }

            public long getFightPower() {
                return this.fightPower_;
            }

            public String getId() {
                return this.id_;
            }

            public long getLastTime() {
                return this.lastTime_;
            }

            public int getLevel() {
                return this.level_;
            }

            public String getName() {
                return this.name_;
            }

            /**
             * Adds each flagged field in order. A member with id "12", level 50 and fightPower
             * 20000 is 1 + 1 + 2 = 4 for id, 1 + 1 = 2 for level and 1 + 3 = 4 for fightPower, 10
             * in all.
             */
            public int getSerializedSize() {
                int size = 0;
                if (hasId()) {
                    size += CodedOutputStreamMicro.computeStringSize(1, getId());
                }
                if (hasName()) {
                    size += CodedOutputStreamMicro.computeStringSize(2, getName());
                }
                if (hasLevel()) {
                    size += CodedOutputStreamMicro.computeInt32Size(3, getLevel());
                }
                if (hasFightPower()) {
                    size += CodedOutputStreamMicro.computeInt64Size(4, getFightPower());
                }
                if (hasLastTime()) {
                    size += CodedOutputStreamMicro.computeInt64Size(5, getLastTime());
                }
                if (hasApplyTime()) {
                    size += CodedOutputStreamMicro.computeInt64Size(6, getApplyTime());
                }
                if (hasTodayDonate()) {
                    size += CodedOutputStreamMicro.computeInt32Size(7, getTodayDonate());
                }
                if (hasTotalDonate()) {
                    size += CodedOutputStreamMicro.computeInt32Size(8, getTotalDonate());
                }
                this.cachedSize = size;
                return size;
            }

            public int getTodayDonate() {
                return this.todayDonate_;
            }

            public int getTotalDonate() {
                return this.totalDonate_;
            }

            public boolean hasApplyTime() {
                return this.hasApplyTime;
            }

            public boolean hasFightPower() {
                return this.hasFightPower;
            }

            public boolean hasId() {
                return this.hasId;
            }

            public boolean hasLastTime() {
                return this.hasLastTime;
            }

            public boolean hasLevel() {
                return this.hasLevel;
            }

            public boolean hasName() {
                return this.hasName;
            }

            public boolean hasTodayDonate() {
                return this.hasTodayDonate;
            }

            public boolean hasTotalDonate() {
                return this.hasTotalDonate;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Tags 10 and 18 are the two strings (fields 1 and 2, wire type 2); 24 to 64 in steps
             * of 8 are fields 3 to 8 as varints. Later occurrences of a tag overwrite earlier
             * ones.
             */
            public MemberProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            setId(input.readString());
                            break;
                        case 18:
                            setName(input.readString());
                            break;
                        case 24:
                            setLevel(input.readInt32());
                            break;
                        case 32:
                            setFightPower(input.readInt64());
                            break;
                        case 40:
                            setLastTime(input.readInt64());
                            break;
                        case 48:
                            setApplyTime(input.readInt64());
                            break;
                        case 56:
                            setTodayDonate(input.readInt32());
                            break;
                        case 64:
                            setTotalDonate(input.readInt32());
                            break;
                        default:
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }

                }
            }

            /**
             * Setters store the value as given and raise the flag; any long is accepted, and a
             * negative one costs 10 value bytes when written.
             */
            public MemberProto setApplyTime(long value) {
                this.hasApplyTime = true;
                this.applyTime_ = value;
                return this;
            }

            public MemberProto setFightPower(long value) {
                this.hasFightPower = true;
                this.fightPower_ = value;
                return this;
            }

            public MemberProto setId(String value) {
                this.hasId = true;
                this.id_ = value;
                return this;
            }

            public MemberProto setLastTime(long value) {
                this.hasLastTime = true;
                this.lastTime_ = value;
                return this;
            }

            public MemberProto setLevel(int value) {
                this.hasLevel = true;
                this.level_ = value;
                return this;
            }

            public MemberProto setName(String value) {
                this.hasName = true;
                this.name_ = value;
                return this;
            }

            public MemberProto setTodayDonate(int value) {
                this.hasTodayDonate = true;
                this.todayDonate_ = value;
                return this;
            }

            public MemberProto setTotalDonate(int value) {
                this.hasTotalDonate = true;
                this.totalDonate_ = value;
                return this;
            }

            /**
             * Writes flagged fields in field-number order, matching getSerializedSize.
             */
            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                if (hasId()) {
                    output.writeString(1, getId());
                }
                if (hasName()) {
                    output.writeString(2, getName());
                }
                if (hasLevel()) {
                    output.writeInt32(3, getLevel());
                }
                if (hasFightPower()) {
                    output.writeInt64(4, getFightPower());
                }
                if (hasLastTime()) {
                    output.writeInt64(5, getLastTime());
                }
                if (hasApplyTime()) {
                    output.writeInt64(6, getApplyTime());
                }
                if (hasTodayDonate()) {
                    output.writeInt32(7, getTodayDonate());
                }
                if (hasTotalDonate()) {
                    output.writeInt32(8, getTotalDonate());
                }
            }
        }

        /**
         * Wrapper around a list of MemberProto as repeated field 1; GangProto uses it for four
         * separate fields (vicePresidents, members, applys and fiveElder), each holding its own
         * instance.
         */
        public static final class MemberWrapProto extends MessageMicro {
            public static final int PERSON_FIELD_NUMBER = 1;
            /**
             * Shared immutable empty list until addPerson installs an ArrayList.
             */
            private List<GangBuffer.GangProto.MemberProto> person_ = Collections.emptyList();
            private int cachedSize = -1;

            public static MemberWrapProto parseFrom(CodedInputStreamMicro input) throws IOException {
                return new MemberWrapProto()
                        .mergeFrom(input);
            }

            public static MemberWrapProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return (MemberWrapProto) new MemberWrapProto()
                        .mergeFrom(data);
            }

            /**
             * Appends a member by reference after rejecting null; the same MemberProto may be
             * added twice or to several wrappers, and each occurrence is written separately.
             */
            public MemberWrapProto addPerson(GangBuffer.GangProto.MemberProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                if (this.person_.isEmpty()) {
                    this.person_ = new ArrayList();
                }
                this.person_.add(value);
                return this;
            }

            public final MemberWrapProto clear() {
                clearPerson();
                this.cachedSize = -1;
                return this;
            }

            /**
             * Re-points to the shared empty list, leaving any previously returned list untouched.
             */
            public MemberWrapProto clearPerson() {
                this.person_ = Collections.emptyList();
                return this;
            }

            public int getCachedSize() {
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            }

            /**
             * Index must be in 0 to getPersonCount() minus 1.
             */
            public GangBuffer.GangProto.MemberProto getPerson(int index) {
                return this.person_.get(index);
            }

            public int getPersonCount() {
                return this.person_.size();
            }

            /**
             * Live list, not a copy; the empty list returned before any addPerson cannot be
             * modified.
             */
            public List<GangBuffer.GangProto.MemberProto> getPersonList() {
                return this.person_;
            }

            /**
             * One tag byte, a varint length and the member's own size per person. An empty wrapper
             * is 0 bytes here, though GangProto still spends a tag and a zero length on it when
             * the wrapper is set.
             */
            public int getSerializedSize() {
                int size = 0;
                GangBuffer.GangProto.MemberProto element;
                for (Iterator localIterator = getPersonList().iterator(); localIterator.hasNext(); size += CodedOutputStreamMicro.computeMessageSize(1, element)) {
                    element = (GangBuffer.GangProto.MemberProto) localIterator.next();
                }
                this.cachedSize = size;
                return size;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Each tag 10 reads one MemberProto and appends it, keeping input order; merging twice
             * appends the second batch after the first.
             */
            public MemberWrapProto mergeFrom(CodedInputStreamMicro input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            GangBuffer.GangProto.MemberProto localMemberProto = new GangBuffer.GangProto.MemberProto();
                            input.readMessage(localMemberProto);
                            addPerson(localMemberProto);
                            break;
                        default:
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                    }

                }
            }

            /**
             * Replaces the member at index after rejecting null; the index must name an existing
             * entry.
             */
            public MemberWrapProto setPerson(int index, GangBuffer.GangProto.MemberProto value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.person_.set(index, value);
                return this;
            }

            public void writeTo(CodedOutputStreamMicro output) throws IOException {
                GangBuffer.GangProto.MemberProto element;
                // Writes one field-1 record per person in list order, fetched in the body and
                // written in the update clause.
                for (Iterator localIterator = getPersonList().iterator(); localIterator.hasNext(); output.writeMessage(1, element)) {
                    element = (GangBuffer.GangProto.MemberProto) localIterator.next();
                }
            }
        }
    }
}
