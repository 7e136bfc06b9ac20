/*
 * Defines a message type of 21 optional int32 counters that is encoded and decoded with the
 * protobuf micro runtime. Each counter pairs a value with a presence flag: setters raise the flag,
 * clear methods lower it and zero the value, and parsing goes through the setters.
 * getSerializedSize and writeTo visit the fields in ascending field-number order and include only
 * those whose flag is set, so their byte counts agree. The computed size is kept in cachedSize,
 * which getCachedSize reuses while it is non-negative and clear() resets to -1.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder class only: the private constructor below blocks instantiation, and all behaviour lives
 * in the nested message type.
 */
public final class CounterBuffer {
    private CounterBuffer() {
    }

    /**
     * A mutable message whose 21 int32 fields are written with wire type 0, so each one on the
     * wire is a varint tag followed by a varint value.
     */
    public static final class CounterProto extends MessageMicro {
        /**
         * Field numbers for each counter; mergeFrom and writeTo use the same numbers as literals,
         * so a renumbering here must be repeated in the tag cases, the size sums and the writes.
         */
        public static final int AADVANCEWORSHIP_FIELD_NUMBER = 21;
        public static final int BOSS_FIELD_NUMBER = 17;
        public static final int DAILYPREFERENTAIL_FIELD_NUMBER = 15;
        public static final int EQUIPREWARD10_FIELD_NUMBER = 7;
        public static final int EQUIPREWARD30_FIELD_NUMBER = 8;
        public static final int FAADVANCEWORSHIP_FIELD_NUMBER = 13;
        public static final int FAORDINARYWORSHIP_FIELD_NUMBER = 12;
        public static final int FIRSTBATTLEINSTANCE101_FIELD_NUMBER = 10;
        public static final int ISBROADCASTOTHERSMOVE_FIELD_NUMBER = 9;
        public static final int LEVELPREFERENTAIL_FIELD_NUMBER = 14;
        public static final int MILITARYREWARD_FIELD_NUMBER = 1;
        public static final int NEXTTIMEGIFTBAG_FIELD_NUMBER = 5;
        public static final int ORDINARYWORSHIP_FIELD_NUMBER = 11;
        public static final int POWERAVALIABLENUM_FIELD_NUMBER = 6;
        public static final int PRIVILEGE_FIELD_NUMBER = 16;
        public static final int PVPBATTLE_FIELD_NUMBER = 18;
        public static final int RANK_FIELD_NUMBER = 20;
        public static final int SIGNINREWARD_FIELD_NUMBER = 3;
        public static final int SIGNINTIMES_FIELD_NUMBER = 2;
        public static final int SIGNINVIPREWARD_FIELD_NUMBER = 4;
        public static final int TRIAL_FIELD_NUMBER = 19;
        /**
         * Presence flags separate a counter that was explicitly set, including to 0, from one
         * never set; the getters return 0 in both cases, so only these flags decide what is
         * serialized.
         */
        private boolean hasAadvanceWorship;
        private boolean hasBoss;
        private boolean hasDailyPreferentail;
        private boolean hasEquipReward10;
        private boolean hasEquipReward30;
        private boolean hasFaadvanceWorship;
        private boolean hasFaordinaryWorship;
        private boolean hasFirstBattleInstance101;
        private boolean hasIsBroadcastOthersMove;
        private boolean hasLevelPreferentail;
        private boolean hasMilitaryReward;
        private boolean hasNextTimeGiftBag;
        private boolean hasOrdinaryWorship;
        private boolean hasPowerAvaliableNum;
        private boolean hasPrivilege;
        private boolean hasPvpBattle;
        private boolean hasRank;
        private boolean hasSignInReward;
        private boolean hasSignInTimes;
        private boolean hasSignInVipReward;
        private boolean hasTrial;
        /**
         * Values start at 0 and go back to 0 on clear, matching what a getter reports for an
         * absent field.
         */
        private int militaryReward_ = 0;
        private int signInTimes_ = 0;
        private int signInReward_ = 0;
        private int signInVipReward_ = 0;
        private int nextTimeGiftBag_ = 0;
        private int powerAvaliableNum_ = 0;
        private int equipReward10_ = 0;
        private int equipReward30_ = 0;
        private int isBroadcastOthersMove_ = 0;
        private int firstBattleInstance101_ = 0;
        private int ordinaryWorship_ = 0;
        private int faordinaryWorship_ = 0;
        private int faadvanceWorship_ = 0;
        private int levelPreferentail_ = 0;
        private int dailyPreferentail_ = 0;
        private int privilege_ = 0;
        private int boss_ = 0;
        private int pvpBattle_ = 0;
        private int trial_ = 0;
        private int rank_ = 0;
        private int aadvanceWorship_ = 0;
        /**
         * A value of -1 means no size has been computed yet. Only getSerializedSize and clear()
         * write it; the setters leave it unchanged, and getCachedSize returns the stored value
         * whenever it is non-negative.
         */
        private int cachedSize = -1;

        /**
         * Builds a fresh instance and reads tag/value pairs from the stream until the end of input
         * or a tag that parseUnknownField rejects.
         */
        public static CounterProto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new CounterProto().mergeFrom(input);
        }

        /**
         * Delegates to the byte-array mergeFrom inherited from MessageMicro, which returns the
         * base type, hence the cast; malformed bytes surface as
         * InvalidProtocolBufferMicroException.
         */
        public static CounterProto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (CounterProto) new CounterProto().mergeFrom(data);
        }

        /**
         * Resets every counter to absent and zero and marks the size as uncomputed, then returns
         * this so calls can be chained.
         */
        public final CounterProto clear() {
            clearMilitaryReward();
            clearSignInTimes();
            clearSignInReward();
            clearSignInVipReward();
            clearNextTimeGiftBag();
            clearPowerAvaliableNum();
            clearEquipReward10();
            clearEquipReward30();
            clearIsBroadcastOthersMove();
            clearFirstBattleInstance101();
            clearOrdinaryWorship();
            clearFaordinaryWorship();
            clearFaadvanceWorship();
            clearLevelPreferentail();
            clearDailyPreferentail();
            clearPrivilege();
            clearBoss();
            clearPvpBattle();
            clearTrial();
            clearRank();
            clearAadvanceWorship();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each clear method lowers its presence flag and zeroes the value, so the field drops out
         * of both getSerializedSize and writeTo; it returns this for chaining.
         */
        public CounterProto clearAadvanceWorship() {
            this.hasAadvanceWorship = false;
            this.aadvanceWorship_ = 0;
            return this;
        }

        public CounterProto clearBoss() {
            this.hasBoss = false;
            this.boss_ = 0;
            return this;
        }

        public CounterProto clearDailyPreferentail() {
            this.hasDailyPreferentail = false;
            this.dailyPreferentail_ = 0;
            return this;
        }

        public CounterProto clearEquipReward10() {
            this.hasEquipReward10 = false;
            this.equipReward10_ = 0;
            return this;
        }

        public CounterProto clearEquipReward30() {
            this.hasEquipReward30 = false;
            this.equipReward30_ = 0;
            return this;
        }

        public CounterProto clearFaadvanceWorship() {
            this.hasFaadvanceWorship = false;
            this.faadvanceWorship_ = 0;
            return this;
        }

        public CounterProto clearFaordinaryWorship() {
            this.hasFaordinaryWorship = false;
            this.faordinaryWorship_ = 0;
            return this;
        }

        public CounterProto clearFirstBattleInstance101() {
            this.hasFirstBattleInstance101 = false;
            this.firstBattleInstance101_ = 0;
            return this;
        }

        public CounterProto clearIsBroadcastOthersMove() {
            this.hasIsBroadcastOthersMove = false;
            this.isBroadcastOthersMove_ = 0;
            return this;
        }

        public CounterProto clearLevelPreferentail() {
            this.hasLevelPreferentail = false;
            this.levelPreferentail_ = 0;
            return this;
        }

        public CounterProto clearMilitaryReward() {
            this.hasMilitaryReward = false;
            this.militaryReward_ = 0;
            return this;
        }

        public CounterProto clearNextTimeGiftBag() {
            this.hasNextTimeGiftBag = false;
            this.nextTimeGiftBag_ = 0;
            return this;
        }

        public CounterProto clearOrdinaryWorship() {
            this.hasOrdinaryWorship = false;
            this.ordinaryWorship_ = 0;
            return this;
        }

        public CounterProto clearPowerAvaliableNum() {
            this.hasPowerAvaliableNum = false;
            this.powerAvaliableNum_ = 0;
            return this;
        }

        public CounterProto clearPrivilege() {
            this.hasPrivilege = false;
            this.privilege_ = 0;
            return this;
        }

        public CounterProto clearPvpBattle() {
            this.hasPvpBattle = false;
            this.pvpBattle_ = 0;
            return this;
        }

        public CounterProto clearRank() {
            this.hasRank = false;
            this.rank_ = 0;
            return this;
        }

        public CounterProto clearSignInReward() {
            this.hasSignInReward = false;
            this.signInReward_ = 0;
            return this;
        }

        public CounterProto clearSignInTimes() {
            this.hasSignInTimes = false;
            this.signInTimes_ = 0;
            return this;
        }

        public CounterProto clearSignInVipReward() {
            this.hasSignInVipReward = false;
            this.signInVipReward_ = 0;
            return this;
        }

        public CounterProto clearTrial() {
            this.hasTrial = false;
            this.trial_ = 0;
            return this;
        }

        /**
         * Plain accessors: they return the stored value, which is 0 when the field is absent, so
         * callers that need to tell "unset" from "zero" check the matching has method.
         */
        public int getAadvanceWorship() {
            return this.aadvanceWorship_;
        }

        public int getBoss() {
            return this.boss_;
        }

        /**
         * Computes the size lazily on first use. Once set, the stored value is returned without
         * recomputation.
         */
        public int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public int getDailyPreferentail() {
            return this.dailyPreferentail_;
        }

        public int getEquipReward10() {
            return this.equipReward10_;
        }

        public int getEquipReward30() {
            return this.equipReward30_;
        }

        public int getFaadvanceWorship() {
            return this.faadvanceWorship_;
        }

        public int getFaordinaryWorship() {
            return this.faordinaryWorship_;
        }

        public int getFirstBattleInstance101() {
            return this.firstBattleInstance101_;
        }

        public int getIsBroadcastOthersMove() {
            return this.isBroadcastOthersMove_;
        }

        public int getLevelPreferentail() {
            return this.levelPreferentail_;
        }

        public int getMilitaryReward() {
            return this.militaryReward_;
        }

        public int getNextTimeGiftBag() {
            return this.nextTimeGiftBag_;
        }

        public int getOrdinaryWorship() {
            return this.ordinaryWorship_;
        }

        public int getPowerAvaliableNum() {
            return this.powerAvaliableNum_;
        }

        public int getPrivilege() {
            return this.privilege_;
        }

        public int getPvpBattle() {
            return this.pvpBattle_;
        }

        public int getRank() {
            return this.rank_;
        }

        /**
         * Sums, for each present field, the bytes of its tag plus its varint value. Example:
         * militaryReward set to 5 gives 1 tag byte plus 1 value byte, so 2; privilege set to 300
         * adds 2 tag bytes plus 2 value bytes, so 4; the total is 6.
         */
        public int getSerializedSize() {
            int size = 0;
            // Plain assignment instead of += is equivalent here because size is still 0 before the
            // first field.
            if (hasMilitaryReward())
                size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getMilitaryReward());
            if (hasSignInTimes())
                size += CodedOutputStreamMicro.computeInt32Size(2, getSignInTimes());
            if (hasSignInReward())
                size += CodedOutputStreamMicro.computeInt32Size(3, getSignInReward());
            if (hasSignInVipReward())
                size += CodedOutputStreamMicro.computeInt32Size(4, getSignInVipReward());
            if (hasNextTimeGiftBag())
                size += CodedOutputStreamMicro.computeInt32Size(5, getNextTimeGiftBag());
            if (hasPowerAvaliableNum())
                size += CodedOutputStreamMicro.computeInt32Size(6, getPowerAvaliableNum());
            if (hasEquipReward10())
                size += CodedOutputStreamMicro.computeInt32Size(7, getEquipReward10());
            if (hasEquipReward30())
                size += CodedOutputStreamMicro.computeInt32Size(8, getEquipReward30());
            if (hasIsBroadcastOthersMove())
                size += CodedOutputStreamMicro.computeInt32Size(9, getIsBroadcastOthersMove());
            if (hasFirstBattleInstance101())
                size += CodedOutputStreamMicro.computeInt32Size(10, getFirstBattleInstance101());
            if (hasOrdinaryWorship())
                size += CodedOutputStreamMicro.computeInt32Size(11, getOrdinaryWorship());
            if (hasFaordinaryWorship())
                size += CodedOutputStreamMicro.computeInt32Size(12, getFaordinaryWorship());
            if (hasFaadvanceWorship())
                size += CodedOutputStreamMicro.computeInt32Size(13, getFaadvanceWorship());
            if (hasLevelPreferentail())
                size += CodedOutputStreamMicro.computeInt32Size(14, getLevelPreferentail());
            if (hasDailyPreferentail())
                size += CodedOutputStreamMicro.computeInt32Size(15, getDailyPreferentail());
            // Field numbers 16 through 21 give tag values of 128 or more, so their tags take two
            // varint bytes instead of one.
            if (hasPrivilege())
                size += CodedOutputStreamMicro.computeInt32Size(16, getPrivilege());
            // A negative int32 is sign-extended to 64 bits by the standard int32 encoding and so
            // costs ten value bytes, whatever its magnitude.
            if (hasBoss())
                size += CodedOutputStreamMicro.computeInt32Size(17, getBoss());
            if (hasPvpBattle())
                size += CodedOutputStreamMicro.computeInt32Size(18, getPvpBattle());
            if (hasTrial())
                size += CodedOutputStreamMicro.computeInt32Size(19, getTrial());
            if (hasRank())
                size += CodedOutputStreamMicro.computeInt32Size(20, getRank());
            if (hasAadvanceWorship())
                size += CodedOutputStreamMicro.computeInt32Size(21, getAadvanceWorship());
            // Stores the result so getCachedSize can return it without walking the fields again.
            this.cachedSize = size;
            return size;
        }

        public int getSignInReward() {
            return this.signInReward_;
        }

        public int getSignInTimes() {
            return this.signInTimes_;
        }

        public int getSignInVipReward() {
            return this.signInVipReward_;
        }

        public int getTrial() {
            return this.trial_;
        }

        /**
         * Presence checks read the flags that the setters raise and the clear methods lower;
         * mergeFrom raises them only for fields actually found in the input.
         */
        public boolean hasAadvanceWorship() {
            return this.hasAadvanceWorship;
        }

        public boolean hasBoss() {
            return this.hasBoss;
        }

        public boolean hasDailyPreferentail() {
            return this.hasDailyPreferentail;
        }

        public boolean hasEquipReward10() {
            return this.hasEquipReward10;
        }

        public boolean hasEquipReward30() {
            return this.hasEquipReward30;
        }

        public boolean hasFaadvanceWorship() {
            return this.hasFaadvanceWorship;
        }

        public boolean hasFaordinaryWorship() {
            return this.hasFaordinaryWorship;
        }

        public boolean hasFirstBattleInstance101() {
            return this.hasFirstBattleInstance101;
        }

        public boolean hasIsBroadcastOthersMove() {
            return this.hasIsBroadcastOthersMove;
        }

        public boolean hasLevelPreferentail() {
            return this.hasLevelPreferentail;
        }

        public boolean hasMilitaryReward() {
            return this.hasMilitaryReward;
        }

        public boolean hasNextTimeGiftBag() {
            return this.hasNextTimeGiftBag;
        }

        public boolean hasOrdinaryWorship() {
            return this.hasOrdinaryWorship;
        }

        public boolean hasPowerAvaliableNum() {
            return this.hasPowerAvaliableNum;
        }

        public boolean hasPrivilege() {
            return this.hasPrivilege;
        }

        public boolean hasPvpBattle() {
            return this.hasPvpBattle;
        }

        public boolean hasRank() {
            return this.hasRank;
        }

        public boolean hasSignInReward() {
            return this.hasSignInReward;
        }

        public boolean hasSignInTimes() {
            return this.hasSignInTimes;
        }

        public boolean hasSignInVipReward() {
            return this.hasSignInVipReward;
        }

        public boolean hasTrial() {
            return this.hasTrial;
        }

        /**
         * No field is required, so any combination of present and absent counters counts as a
         * complete message.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Merges into the current state instead of replacing it: fields missing from the input
         * keep their values, and a field number that appears several times ends with the last
         * value read. Because each case calls a setter, every field read becomes present even when
         * its value is 0.
         */
        public CounterProto mergeFrom(CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                // readTag yields 0 at the end of the input, which is the normal exit of this loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Each case value is the field number shifted left by three with wire type 0
                    // in the low bits: field 1 gives 8, field 2 gives 16.
                    case 8:
                        setMilitaryReward(input.readInt32());
                        continue;
                    case 16:
                        setSignInTimes(input.readInt32());
                        continue;
                    case 24:
                        setSignInReward(input.readInt32());
                        continue;
                    case 32:
                        setSignInVipReward(input.readInt32());
                        continue;
                    case 40:
                        setNextTimeGiftBag(input.readInt32());
                        continue;
                    case 48:
                        setPowerAvaliableNum(input.readInt32());
                        continue;
                    case 56:
                        setEquipReward10(input.readInt32());
                        continue;
                    case 64:
                        setEquipReward30(input.readInt32());
                        continue;
                    case 72:
                        setIsBroadcastOthersMove(input.readInt32());
                        continue;
                    case 80:
                        setFirstBattleInstance101(input.readInt32());
                        continue;
                    case 88:
                        setOrdinaryWorship(input.readInt32());
                        continue;
                    case 96:
                        setFaordinaryWorship(input.readInt32());
                        continue;
                    case 104:
                        setFaadvanceWorship(input.readInt32());
                        continue;
                    case 112:
                        setLevelPreferentail(input.readInt32());
                        continue;
                    case 120:
                        setDailyPreferentail(input.readInt32());
                        continue;
                    // Field 16 shifted left by three gives 128, so this and the later cases match
                    // tags that were read as two-byte varints.
                    case 128:
                        setPrivilege(input.readInt32());
                        continue;
                    case 136:
                        setBoss(input.readInt32());
                        continue;
                    case 144:
                        setPvpBattle(input.readInt32());
                        continue;
                    case 152:
                        setTrial(input.readInt32());
                        continue;
                    case 160:
                        setRank(input.readInt32());
                        continue;
                    case 168:
                        setAadvanceWorship(input.readInt32());
                        continue;
                    // Unknown field numbers, and known numbers sent with a wire type other than 0
                    // (field 1 with length-delimited type arrives as tag 10), are passed to
                    // parseUnknownField and skipped rather than read.
                    default:
                        // A false result ends the merge early, keeping every field already read.
                        if (!(parseUnknownField(input, tag))) {
                            return this;
                        }
                        continue;
                }
            }
        }

        /**
         * Each setter raises the presence flag even for 0, so an explicitly stored zero is still
         * written: militaryReward set to 0 costs 2 bytes, while an absent one costs none. It
         * returns this for chaining.
         */
        public CounterProto setAadvanceWorship(int value) {
            this.hasAadvanceWorship = true;
            this.aadvanceWorship_ = value;
            return this;
        }

        public CounterProto setBoss(int value) {
            this.hasBoss = true;
            this.boss_ = value;
            return this;
        }

        public CounterProto setDailyPreferentail(int value) {
            this.hasDailyPreferentail = true;
            this.dailyPreferentail_ = value;
            return this;
        }

        public CounterProto setEquipReward10(int value) {
            this.hasEquipReward10 = true;
            this.equipReward10_ = value;
            return this;
        }

        public CounterProto setEquipReward30(int value) {
            this.hasEquipReward30 = true;
            this.equipReward30_ = value;
            return this;
        }

        public CounterProto setFaadvanceWorship(int value) {
            this.hasFaadvanceWorship = true;
            this.faadvanceWorship_ = value;
            return this;
        }

        public CounterProto setFaordinaryWorship(int value) {
            this.hasFaordinaryWorship = true;
            this.faordinaryWorship_ = value;
            return this;
        }

        public CounterProto setFirstBattleInstance101(int value) {
            this.hasFirstBattleInstance101 = true;
            this.firstBattleInstance101_ = value;
            return this;
        }

        public CounterProto setIsBroadcastOthersMove(int value) {
            this.hasIsBroadcastOthersMove = true;
            this.isBroadcastOthersMove_ = value;
            return this;
        }

        public CounterProto setLevelPreferentail(int value) {
            this.hasLevelPreferentail = true;
            this.levelPreferentail_ = value;
            return this;
        }

        public CounterProto setMilitaryReward(int value) {
            this.hasMilitaryReward = true;
            this.militaryReward_ = value;
            return this;
        }

        public CounterProto setNextTimeGiftBag(int value) {
            this.hasNextTimeGiftBag = true;
            this.nextTimeGiftBag_ = value;
            return this;
        }

        public CounterProto setOrdinaryWorship(int value) {
            this.hasOrdinaryWorship = true;
            this.ordinaryWorship_ = value;
            return this;
        }

        public CounterProto setPowerAvaliableNum(int value) {
            this.hasPowerAvaliableNum = true;
            this.powerAvaliableNum_ = value;
            return this;
        }

        public CounterProto setPrivilege(int value) {
            this.hasPrivilege = true;
            this.privilege_ = value;
            return this;
        }

        public CounterProto setPvpBattle(int value) {
            this.hasPvpBattle = true;
            this.pvpBattle_ = value;
            return this;
        }

        public CounterProto setRank(int value) {
            this.hasRank = true;
            this.rank_ = value;
            return this;
        }

        public CounterProto setSignInReward(int value) {
            this.hasSignInReward = true;
            this.signInReward_ = value;
            return this;
        }

        public CounterProto setSignInTimes(int value) {
            this.hasSignInTimes = true;
            this.signInTimes_ = value;
            return this;
        }

        public CounterProto setSignInVipReward(int value) {
            this.hasSignInVipReward = true;
            this.signInVipReward_ = value;
            return this;
        }

        public CounterProto setTrial(int value) {
            this.hasTrial = true;
            this.trial_ = value;
            return this;
        }

        /**
         * Emits the present fields in the same order and under the same conditions as
         * getSerializedSize, so the bytes written equal that method's result. It never reads
         * cachedSize, so the output always reflects the current values.
         */
        public void writeTo(CodedOutputStreamMicro output)
                throws IOException {
            if (hasMilitaryReward())
                output.writeInt32(1, getMilitaryReward());
            if (hasSignInTimes())
                output.writeInt32(2, getSignInTimes());
            if (hasSignInReward())
                output.writeInt32(3, getSignInReward());
            if (hasSignInVipReward())
                output.writeInt32(4, getSignInVipReward());
            if (hasNextTimeGiftBag())
                output.writeInt32(5, getNextTimeGiftBag());
            if (hasPowerAvaliableNum())
                output.writeInt32(6, getPowerAvaliableNum());
            if (hasEquipReward10())
                output.writeInt32(7, getEquipReward10());
            if (hasEquipReward30())
                output.writeInt32(8, getEquipReward30());
            if (hasIsBroadcastOthersMove())
                output.writeInt32(9, getIsBroadcastOthersMove());
            if (hasFirstBattleInstance101())
                output.writeInt32(10, getFirstBattleInstance101());
            if (hasOrdinaryWorship())
                output.writeInt32(11, getOrdinaryWorship());
            if (hasFaordinaryWorship())
                output.writeInt32(12, getFaordinaryWorship());
            if (hasFaadvanceWorship())
                output.writeInt32(13, getFaadvanceWorship());
            if (hasLevelPreferentail())
                output.writeInt32(14, getLevelPreferentail());
            if (hasDailyPreferentail())
                output.writeInt32(15, getDailyPreferentail());
            if (hasPrivilege())
                output.writeInt32(16, getPrivilege());
            if (hasBoss())
                output.writeInt32(17, getBoss());
            if (hasPvpBattle())
                output.writeInt32(18, getPvpBattle());
            if (hasTrial())
                output.writeInt32(19, getTrial());
            if (hasRank())
                output.writeInt32(20, getRank());
            // The last field, number 21, is written last, which keeps the output in ascending
            // field-number order.
            if (hasAadvanceWorship())
                output.writeInt32(21, getAadvanceWorship());
        }
    }
}
