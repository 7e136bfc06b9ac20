/*
 * Encodes a list of records, each made of integer stats, double rates, strings and integer id
 * lists, to and from the protobuf wire format using the micro protobuf runtime. The outer message
 * only holds an ordered list of inner records. Each inner record keeps a presence flag per
 * optional field and a list per repeated field, and is filled through chained setters and adders.
 * Sizes are worked out first: getSerializedSize walks every record and stores each size in
 * cachedSize, and writeTo then emits fields in ascending field number. Parsing reverses this, with
 * mergeFrom routing each tag read from the stream to the matching setter or adder until readTag
 * returns 0.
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
 * Serves only as a container for the two nested message types and holds no state of its own.
 */
public final class ArmyGroupBuffer {
    /**
     * The private constructor blocks instantiation, since every member is a nested static type.
     */
    private ArmyGroupBuffer() {}

    /**
     * Top-level message with a single repeated field 1 of embedded records; each record is written
     * as a length-prefixed sub-message under tag 10, which is field 1 times 8 plus wire type 2.
     */
    public static final class ArmyGroupProto extends MessageMicro {
        /**
         * Must agree with the literal 1 used by writeTo and getSerializedSize and with tag 10
         * matched in mergeFrom, because the encoding code uses the literal number and not this
         * constant.
         */
        public static final int ARMYS_FIELD_NUMBER = 1;

        /**
         * One record of 36 fields: optional scalars, each tracked by a has-flag, and repeated
         * fields backed by lists that start as the shared immutable empty list. mergeFrom never
         * resets the record first, so merging into a used instance overwrites optional values and
         * appends to repeated ones.
         */
        public static final class SingleArmyGroup extends MessageMicro {
            /**
             * The field numbers are listed here by name, not by number, and each must agree with
             * the literals in writeTo, getSerializedSize and mergeFrom, where a tag is the number
             * times 8 plus the wire type; for example agility 10 with varint type 0 gives tag 80.
             */
            public static final int AGILITY_FIELD_NUMBER = 10;
            public static final int ANTIBLOCKVALUE_FIELD_NUMBER = 29;
            public static final int ANTIBLOCK_FIELD_NUMBER = 20;
            public static final int ANTICRITICALVALUE_FIELD_NUMBER = 28;
            public static final int ANTICRITICAL_FIELD_NUMBER = 19;
            public static final int ANTIHITVALUE_FIELD_NUMBER = 32;
            public static final int ATTACKADDED_FIELD_NUMBER = 33;
            public static final int ATTACK_FIELD_NUMBER = 12;
            public static final int BLOCKVALUE_FIELD_NUMBER = 30;
            public static final int BLOCK_FIELD_NUMBER = 16;
            public static final int CONSTITUTION_FIELD_NUMBER = 26;
            public static final int CRITICALVALUE_FIELD_NUMBER = 27;
            public static final int CRITICAL_FIELD_NUMBER = 17;
            public static final int DEFENDABATEMENT_FIELD_NUMBER = 34;
            public static final int DEFENSE_FIELD_NUMBER = 13;
            public static final int EQUIPQUALITYAWARDIDS_FIELD_NUMBER = 35;
            public static final int EQUIPS_FIELD_NUMBER = 4;
            public static final int FATEVALUE_FIELD_NUMBER = 22;
            public static final int FIGHTPOWER_FIELD_NUMBER = 18;
            public static final int GHOSTS_FIELD_NUMBER = 5;
            public static final int GID_FIELD_NUMBER = 1;
            public static final int GINDEX_FIELD_NUMBER = 25;
            public static final int HITVALUE_FIELD_NUMBER = 31;
            public static final int HP_FIELD_NUMBER = 9;
            public static final int LEVEL_FIELD_NUMBER = 3;
            public static final int MAGICATTACK_FIELD_NUMBER = 14;
            public static final int MAGICDEFENSE_FIELD_NUMBER = 15;
            public static final int OPENFATES_FIELD_NUMBER = 21;
            public static final int QUALITY_FIELD_NUMBER = 24;
            public static final int SPEED_FIELD_NUMBER = 11;
            public static final int STARS_FIELD_NUMBER = 23;
            public static final int STRENGTH_FIELD_NUMBER = 7;
            public static final int STRONGLV_FIELD_NUMBER = 36;
            public static final int TREASURES_FIELD_NUMBER = 6;
            public static final int WISDOM_FIELD_NUMBER = 8;
            public static final int XP_FIELD_NUMBER = 2;

            /**
             * Presence flag for gid_: writeTo and getSerializedSize emit field 1 only while it is
             * true, so a gid explicitly set to 0 is still written, while an unset gid is left out
             * entirely.
             */
            private boolean hasGid;
            private int gid_ = 0;

            /**
             * <code>optional int32 gid = 1;</code>
             */
            public boolean hasGid() {
                return hasGid;
            }

            /**
             * <code>optional int32 gid = 1;</code>
             */
            public int getGid() {
                // Returns 0 both when gid was never set and when it was set to 0; only hasGid
                // tells the two cases apart.
                return gid_;
            }

            /**
             * <code>optional int32 gid = 1;</code>
             */
            public SingleArmyGroup setGid(int value) {
                // Setting raises the flag even for 0, so writeTo then emits 2 bytes: tag 8 and a
                // 1-byte varint 0.
                hasGid = true;
                gid_ = value;
                return this;
            }

            /**
             * <code>optional int32 gid = 1;</code>
             */
            public SingleArmyGroup clearGid() {
                // Resets both flag and value so the next writeTo skips field 1; it leaves
                // cachedSize as it was, so getSerializedSize must run again before the stored size
                // is trusted.
                hasGid = false;
                gid_ = 0;
                return this;
            }

            /**
             * Field 2 uses tag 16 (2 times 8 plus varint type 0); a set xp of 1000 costs 1 tag
             * byte plus 2 varint bytes, 3 bytes in total.
             */
            private boolean hasXp;
            private int xp_ = 0;

            /**
             * <code>optional int32 xp = 2;</code>
             */
            public boolean hasXp() {
                return hasXp;
            }

            /**
             * <code>optional int32 xp = 2;</code>
             */
            public int getXp() {
                return xp_;
            }

            /**
             * <code>optional int32 xp = 2;</code>
             */
            public SingleArmyGroup setXp(int value) {
                hasXp = true;
                xp_ = value;
                return this;
            }

            /**
             * <code>optional int32 xp = 2;</code>
             */
            public SingleArmyGroup clearXp() {
                hasXp = false;
                xp_ = 0;
                return this;
            }

            /**
             * Field 3 uses tag 24; calling setLevel and then clearLevel leaves the record as if
             * level was never set, with the value back at 0 and nothing written for it.
             */
            private boolean hasLevel;
            private int level_ = 0;

            /**
             * <code>optional int32 level = 3;</code>
             */
            public boolean hasLevel() {
                return hasLevel;
            }

            /**
             * <code>optional int32 level = 3;</code>
             */
            public int getLevel() {
                return level_;
            }

            /**
             * <code>optional int32 level = 3;</code>
             */
            public SingleArmyGroup setLevel(int value) {
                hasLevel = true;
                level_ = value;
                return this;
            }

            /**
             * <code>optional int32 level = 3;</code>
             */
            public SingleArmyGroup clearLevel() {
                hasLevel = false;
                level_ = 0;
                return this;
            }

            /**
             * Starts as the shared immutable empty list; addEquips swaps in an ArrayList on the
             * first add. Each element is written unpacked, with its own tag 32 followed by a
             * varint.
             */
            private List<Integer> equips_ = Collections.emptyList();

            /**
             * <code>repeated int32 equips = 4;</code>
             */
            public List<Integer> getEquipsList() {
                // Returns the backing list itself: the immutable empty list while no element
                // exists, and the live ArrayList afterwards, so edits made through it change this
                // record.
                return equips_;
            }

            /**
             * <code>repeated int32 equips = 4;</code>
             */
            public int getEquipsCount() {
                return equips_.size();
            }

            /**
             * <code>repeated int32 equips = 4;</code>
             */
            public int getEquips(int index) {
                // Unboxes the stored Integer; an index outside 0 to count minus 1 throws
                // IndexOutOfBoundsException.
                return equips_.get(index);
            }

            /**
             * <code>repeated int32 equips = 4;</code>
             */
            public SingleArmyGroup setEquips(int index, int value) {
                // Replaces an existing element only; the index must already be present, so with no
                // elements every call throws.
                equips_.set(index, value);
                return this;
            }

            /**
             * <code>repeated int32 equips = 4;</code>
             */
            public SingleArmyGroup addEquips(int value) {
                // The swap is needed because Collections.emptyList() rejects add; the emptiness
                // test is what detects that the shared immutable list is still in place.
                if (equips_.isEmpty()) {
                    equips_ = new ArrayList<>();
                }
                equips_.add(value);
                return this;
            }

            /**
             * <code>repeated int32 equips = 4;</code>
             */
            public SingleArmyGroup clearEquips() {
                // Reassigns the field rather than emptying the list, so a list obtained earlier
                // from getEquipsList keeps its old contents and no longer belongs to this record.
                equips_ = Collections.emptyList();
                return this;
            }

            /**
             * Follows the same lazy-list scheme as equips; each field 5 element goes out under tag
             * 40, a 1-byte tag, followed by its varint.
             */
            private List<Integer> ghosts_ = Collections.emptyList();

            /**
             * <code>repeated int32 ghosts = 5;</code>
             */
            public List<Integer> getGhostsList() {
                return ghosts_;
            }

            /**
             * <code>repeated int32 ghosts = 5;</code>
             */
            public int getGhostsCount() {
                return ghosts_.size();
            }

            /**
             * <code>repeated int32 ghosts = 5;</code>
             */
            public int getGhosts(int index) {
                return ghosts_.get(index);
            }

            /**
             * <code>repeated int32 ghosts = 5;</code>
             */
            public SingleArmyGroup setGhosts(int index, int value) {
                ghosts_.set(index, value);
                return this;
            }

            /**
             * <code>repeated int32 ghosts = 5;</code>
             */
            public SingleArmyGroup addGhosts(int value) {
                if (ghosts_.isEmpty()) {
                    ghosts_ = new ArrayList<>();
                }
                ghosts_.add(value);
                return this;
            }

            /**
             * <code>repeated int32 ghosts = 5;</code>
             */
            public SingleArmyGroup clearGhosts() {
                ghosts_ = Collections.emptyList();
                return this;
            }

            /**
             * Follows the same lazy-list scheme as equips; each field 6 element is written under
             * tag 48, and in getSerializedSize each element adds 1 tag byte plus its varint
             * length.
             */
            private List<Integer> treasures_ = Collections.emptyList();

            /**
             * <code>repeated int32 treasures = 6;</code>
             */
            public List<Integer> getTreasuresList() {
                return treasures_;
            }

            /**
             * <code>repeated int32 treasures = 6;</code>
             */
            public int getTreasuresCount() {
                return treasures_.size();
            }

            /**
             * <code>repeated int32 treasures = 6;</code>
             */
            public int getTreasures(int index) {
                return treasures_.get(index);
            }

            /**
             * <code>repeated int32 treasures = 6;</code>
             */
            public SingleArmyGroup setTreasures(int index, int value) {
                treasures_.set(index, value);
                return this;
            }

            /**
             * <code>repeated int32 treasures = 6;</code>
             */
            public SingleArmyGroup addTreasures(int value) {
                if (treasures_.isEmpty()) {
                    treasures_ = new ArrayList<>();
                }
                treasures_.add(value);
                return this;
            }

            /**
             * <code>repeated int32 treasures = 6;</code>
             */
            public SingleArmyGroup clearTreasures() {
                treasures_ = Collections.emptyList();
                return this;
            }

            /**
             * Field 7 uses tag 56, below 128, so its tag is one varint byte; a strength of 127
             * costs 2 bytes and 128 costs 3.
             */
            private boolean hasStrength;
            private int strength_ = 0;

            /**
             * <code>optional int32 strength = 7;</code>
             */
            public boolean hasStrength() {
                return hasStrength;
            }

            /**
             * <code>optional int32 strength = 7;</code>
             */
            public int getStrength() {
                return strength_;
            }

            /**
             * <code>optional int32 strength = 7;</code>
             */
            public SingleArmyGroup setStrength(int value) {
                hasStrength = true;
                strength_ = value;
                return this;
            }

            /**
             * <code>optional int32 strength = 7;</code>
             */
            public SingleArmyGroup clearStrength() {
                hasStrength = false;
                strength_ = 0;
                return this;
            }

            /**
             * Field 8 uses tag 64; the value is written only while hasWisdom is true, whatever the
             * value is.
             */
            private boolean hasWisdom;
            private int wisdom_ = 0;

            /**
             * <code>optional int32 wisdom = 8;</code>
             */
            public boolean hasWisdom() {
                return hasWisdom;
            }

            /**
             * <code>optional int32 wisdom = 8;</code>
             */
            public int getWisdom() {
                return wisdom_;
            }

            /**
             * <code>optional int32 wisdom = 8;</code>
             */
            public SingleArmyGroup setWisdom(int value) {
                hasWisdom = true;
                wisdom_ = value;
                return this;
            }

            /**
             * <code>optional int32 wisdom = 8;</code>
             */
            public SingleArmyGroup clearWisdom() {
                hasWisdom = false;
                wisdom_ = 0;
                return this;
            }

            /**
             * Field 9 uses tag 72; an int32 varint sign-extends negatives to 10 bytes, so a set hp
             * of -1 costs 11 bytes.
             */
            private boolean hasHp;
            private int hp_ = 0;

            /**
             * <code>optional int32 hp = 9;</code>
             */
            public boolean hasHp() {
                return hasHp;
            }

            /**
             * <code>optional int32 hp = 9;</code>
             */
            public int getHp() {
                return hp_;
            }

            /**
             * <code>optional int32 hp = 9;</code>
             */
            public SingleArmyGroup setHp(int value) {
                hasHp = true;
                hp_ = value;
                return this;
            }

            /**
             * <code>optional int32 hp = 9;</code>
             */
            public SingleArmyGroup clearHp() {
                hasHp = false;
                hp_ = 0;
                return this;
            }

            /**
             * Field 10 uses tag 80; a set agility of 300 costs 1 tag byte plus 2 varint bytes.
             */
            private boolean hasAgility;
            private int agility_ = 0;

            /**
             * <code>optional int32 agility = 10;</code>
             */
            public boolean hasAgility() {
                return hasAgility;
            }

            /**
             * <code>optional int32 agility = 10;</code>
             */
            public int getAgility() {
                return agility_;
            }

            /**
             * <code>optional int32 agility = 10;</code>
             */
            public SingleArmyGroup setAgility(int value) {
                hasAgility = true;
                agility_ = value;
                return this;
            }

            /**
             * <code>optional int32 agility = 10;</code>
             */
            public SingleArmyGroup clearAgility() {
                hasAgility = false;
                agility_ = 0;
                return this;
            }

            /**
             * Field 11 uses tag 88, a one-byte tag like every field numbered 15 or lower.
             */
            private boolean hasSpeed;
            private int speed_ = 0;

            /**
             * <code>optional int32 speed = 11;</code>
             */
            public boolean hasSpeed() {
                return hasSpeed;
            }

            /**
             * <code>optional int32 speed = 11;</code>
             */
            public int getSpeed() {
                return speed_;
            }

            /**
             * <code>optional int32 speed = 11;</code>
             */
            public SingleArmyGroup setSpeed(int value) {
                hasSpeed = true;
                speed_ = value;
                return this;
            }

            /**
             * <code>optional int32 speed = 11;</code>
             */
            public SingleArmyGroup clearSpeed() {
                hasSpeed = false;
                speed_ = 0;
                return this;
            }

            /**
             * Field 12 uses tag 96; it is read back by the case 96 branch of mergeFrom, where a
             * repeated occurrence overwrites the earlier value.
             */
            private boolean hasAttack;
            private int attack_ = 0;

            /**
             * <code>optional int32 attack = 12;</code>
             */
            public boolean hasAttack() {
                return hasAttack;
            }

            /**
             * <code>optional int32 attack = 12;</code>
             */
            public int getAttack() {
                return attack_;
            }

            /**
             * <code>optional int32 attack = 12;</code>
             */
            public SingleArmyGroup setAttack(int value) {
                hasAttack = true;
                attack_ = value;
                return this;
            }

            /**
             * <code>optional int32 attack = 12;</code>
             */
            public SingleArmyGroup clearAttack() {
                hasAttack = false;
                attack_ = 0;
                return this;
            }

            /**
             * Field 13 uses tag 104; if set, it is emitted between attack and magicAttack because
             * writeTo follows ascending field number.
             */
            private boolean hasDefense;
            private int defense_ = 0;

            /**
             * <code>optional int32 defense = 13;</code>
             */
            public boolean hasDefense() {
                return hasDefense;
            }

            /**
             * <code>optional int32 defense = 13;</code>
             */
            public int getDefense() {
                return defense_;
            }

            /**
             * <code>optional int32 defense = 13;</code>
             */
            public SingleArmyGroup setDefense(int value) {
                hasDefense = true;
                defense_ = value;
                return this;
            }

            /**
             * <code>optional int32 defense = 13;</code>
             */
            public SingleArmyGroup clearDefense() {
                hasDefense = false;
                defense_ = 0;
                return this;
            }

            /**
             * Field 14 uses tag 112; presence is tracked separately from the value, as with every
             * optional scalar here.
             */
            private boolean hasMagicAttack;
            private int magicAttack_ = 0;

            /**
             * <code>optional int32 magicAttack = 14;</code>
             */
            public boolean hasMagicAttack() {
                return hasMagicAttack;
            }

            /**
             * <code>optional int32 magicAttack = 14;</code>
             */
            public int getMagicAttack() {
                return magicAttack_;
            }

            /**
             * <code>optional int32 magicAttack = 14;</code>
             */
            public SingleArmyGroup setMagicAttack(int value) {
                hasMagicAttack = true;
                magicAttack_ = value;
                return this;
            }

            /**
             * <code>optional int32 magicAttack = 14;</code>
             */
            public SingleArmyGroup clearMagicAttack() {
                hasMagicAttack = false;
                magicAttack_ = 0;
                return this;
            }

            /**
             * Field 15 uses tag 120, the last field number whose tag fits in one varint byte; from
             * field 16 on, every tag takes two bytes.
             */
            private boolean hasMagicDefense;
            private int magicDefense_ = 0;

            /**
             * <code>optional int32 magicDefense = 15;</code>
             */
            public boolean hasMagicDefense() {
                return hasMagicDefense;
            }

            /**
             * <code>optional int32 magicDefense = 15;</code>
             */
            public int getMagicDefense() {
                return magicDefense_;
            }

            /**
             * <code>optional int32 magicDefense = 15;</code>
             */
            public SingleArmyGroup setMagicDefense(int value) {
                hasMagicDefense = true;
                magicDefense_ = value;
                return this;
            }

            /**
             * <code>optional int32 magicDefense = 15;</code>
             */
            public SingleArmyGroup clearMagicDefense() {
                hasMagicDefense = false;
                magicDefense_ = 0;
                return this;
            }

            /**
             * Field 16 is a double with wire type 1, tag 129, which is 16 times 8 plus 1; whenever
             * hasBlock is true it costs 2 tag bytes plus 8 fixed bytes, 10 in all, whatever the
             * value.
             */
            private boolean hasBlock;
            private double block_ = 0D;

            /**
             * <code>optional double block = 16;</code>
             */
            public boolean hasBlock() {
                return hasBlock;
            }

            /**
             * <code>optional double block = 16;</code>
             */
            public double getBlock() {
                return block_;
            }

            /**
             * <code>optional double block = 16;</code>
             */
            public SingleArmyGroup setBlock(double value) {
                hasBlock = true;
                block_ = value;
                return this;
            }

            /**
             * <code>optional double block = 16;</code>
             */
            public SingleArmyGroup clearBlock() {
                hasBlock = false;
                block_ = 0D;
                return this;
            }

            /**
             * Field 17 is a double under tag 137 and costs a fixed 10 bytes when set; a value of
             * 0.0 is still written if the flag is set.
             */
            private boolean hasCritical;
            private double critical_ = 0D;

            /**
             * <code>optional double critical = 17;</code>
             */
            public boolean hasCritical() {
                return hasCritical;
            }

            /**
             * <code>optional double critical = 17;</code>
             */
            public double getCritical() {
                return critical_;
            }

            /**
             * <code>optional double critical = 17;</code>
             */
            public SingleArmyGroup setCritical(double value) {
                hasCritical = true;
                critical_ = value;
                return this;
            }

            /**
             * <code>optional double critical = 17;</code>
             */
            public SingleArmyGroup clearCritical() {
                hasCritical = false;
                critical_ = 0D;
                return this;
            }

            /**
             * Field 18 uses tag 144, which needs two varint bytes, so a fightPower of 5000 costs 2
             * plus 2, 4 bytes.
             */
            private boolean hasFightPower;
            private int fightPower_ = 0;

            /**
             * <code>optional int32 fightPower = 18;</code>，战斗力
             */
            public boolean hasFightPower() {
                return hasFightPower;
            }

            /**
             * <code>optional int32 fightPower = 18;</code>，战斗力
             */
            public int getFightPower() {
                return fightPower_;
            }

            /**
             * <code>optional int32 fightPower = 18;</code>，战斗力
             */
            public SingleArmyGroup setFightPower(int value) {
                hasFightPower = true;
                fightPower_ = value;
                return this;
            }

            /**
             * <code>optional int32 fightPower = 18;</code>，战斗力
             */
            public SingleArmyGroup clearFightPower() {
                hasFightPower = false;
                fightPower_ = 0;
                return this;
            }

            /**
             * Field 19 is a double under tag 153 (19 times 8 plus 1), a fixed 10 bytes when
             * present.
             */
            private boolean hasAntiCritical;
            private double antiCritical_ = 0D;

            /**
             * <code>optional double antiCritical = 19;</code>，抗暴击
             */
            public boolean hasAntiCritical() {
                return hasAntiCritical;
            }

            /**
             * <code>optional double antiCritical = 19;</code>，抗暴击
             */
            public double getAntiCritical() {
                return antiCritical_;
            }

            /**
             * <code>optional double antiCritical = 19;</code>，抗暴击
             */
            public SingleArmyGroup setAntiCritical(double value) {
                hasAntiCritical = true;
                antiCritical_ = value;
                return this;
            }

            /**
             * <code>optional double antiCritical = 19;</code>，抗暴击
             */
            public SingleArmyGroup clearAntiCritical() {
                hasAntiCritical = false;
                antiCritical_ = 0D;
                return this;
            }

            /**
             * Field 20 is a double under tag 161, read back with readDouble in the case 161 branch
             * of mergeFrom.
             */
            private boolean hasAntiBlock;
            private double antiBlock_ = 0D;

            /**
             * <code>optional double antiBlock = 20;</code>，抗格挡
             */
            public boolean hasAntiBlock() {
                return hasAntiBlock;
            }

            /**
             * <code>optional double antiBlock = 20;</code>，抗格挡
             */
            public double getAntiBlock() {
                return antiBlock_;
            }

            /**
             * <code>optional double antiBlock = 20;</code>，抗格挡
             */
            public SingleArmyGroup setAntiBlock(double value) {
                hasAntiBlock = true;
                antiBlock_ = value;
                return this;
            }

            /**
             * <code>optional double antiBlock = 20;</code>，抗格挡
             */
            public SingleArmyGroup clearAntiBlock() {
                hasAntiBlock = false;
                antiBlock_ = 0D;
                return this;
            }

            /**
             * Field 21 is an int32 under tag 168, with a two-byte tag like every field above 15.
             */
            private boolean hasOpenFates;
            private int openFates_ = 0;

            /**
             * <code>optional int32 openFates = 21;</code>，开放了多少命格
             */
            public boolean hasOpenFates() {
                return hasOpenFates;
            }

            /**
             * <code>optional int32 openFates = 21;</code>，开放了多少命格
             */
            public int getOpenFates() {
                return openFates_;
            }

            /**
             * <code>optional int32 openFates = 21;</code>，开放了多少命格
             */
            public SingleArmyGroup setOpenFates(int value) {
                hasOpenFates = true;
                openFates_ = value;
                return this;
            }

            /**
             * <code>optional int32 openFates = 21;</code>，开放了多少命格
             */
            public SingleArmyGroup clearOpenFates() {
                hasOpenFates = false;
                openFates_ = 0;
                return this;
            }

            /**
             * Field 22 is an int32 under tag 176; a value of 100 costs 2 tag bytes plus 1 value
             * byte.
             */
            private boolean hasFateValue;
            private int fateValue_ = 0;

            /**
             * <code>optional int32 fateValue = 22;</code>
             */
            public boolean hasFateValue() {
                return hasFateValue;
            }

            /**
             * <code>optional int32 fateValue = 22;</code>
             */
            public int getFateValue() {
                return fateValue_;
            }

            /**
             * <code>optional int32 fateValue = 22;</code>
             */
            public SingleArmyGroup setFateValue(int value) {
                hasFateValue = true;
                fateValue_ = value;
                return this;
            }

            /**
             * <code>optional int32 fateValue = 22;</code>
             */
            public SingleArmyGroup clearFateValue() {
                hasFateValue = false;
                fateValue_ = 0;
                return this;
            }

            /**
             * Each string is written under its own tag 186 (23 times 8 plus 2), followed by its
             * UTF-8 length and bytes; the list follows the same lazy swap scheme as equips.
             */
            private List<String> stars_ = Collections.emptyList();

            /**
             * <code>repeated string stars = 23;</code>
             */
            public List<String> getStarsList() {
                return stars_;
            }

            /**
             * <code>repeated string stars = 23;</code>
             */
            public int getStarsCount() {
                return stars_.size();
            }

            /**
             * <code>repeated string stars = 23;</code>
             */
            public String getStars(int index) {
                return stars_.get(index);
            }

            /**
             * <code>repeated string stars = 23;</code>
             */
            public SingleArmyGroup setStars(int index, String value) {
                // The null check runs before the list is touched, so a null value throws
                // NullPointerException even when the index is also out of range.
                if (value == null) {
                    throw new NullPointerException();
                }
                stars_.set(index, value);
                return this;
            }

            /**
             * <code>repeated string stars = 23;</code>
             */
            public SingleArmyGroup addStars(String value) {
                // Rejecting null here keeps any null string from reaching writeString or
                // computeStringSizeNoTag later.
                if (value == null) {
                    throw new NullPointerException();
                }
                if (stars_.isEmpty()) {
                    stars_ = new ArrayList<>();
                }
                stars_.add(value);
                return this;
            }

            /**
             * <code>repeated string stars = 23;</code>
             */
            public SingleArmyGroup clearStars() {
                stars_ = Collections.emptyList();
                return this;
            }

            private boolean hasQuality;
            /**
             * Defaults to the empty string; hasQuality tells an explicitly set empty string apart
             * from an absent one. Field 24 uses tag 194, so a 4-byte UTF-8 value costs 2 tag bytes
             * plus 1 length byte plus 4, 7 bytes.
             */
            private String quality_ = "";

            /**
             * <code>optional string quality = 24;</code>
             */
            public boolean hasQuality() {
                return hasQuality;
            }

            /**
             * <code>optional string quality = 24;</code>
             */
            public String getQuality() {
                return quality_;
            }

            /**
             * <code>optional string quality = 24;</code>
             */
            public SingleArmyGroup setQuality(String value) {
                hasQuality = true;
                quality_ = value;
                return this;
            }

            /**
             * <code>optional string quality = 24;</code>
             */
            public SingleArmyGroup clearQuality() {
                hasQuality = false;
                quality_ = "";
                return this;
            }

            /**
             * Field 25 uses tag 200; it is written after quality and before constitution because
             * writeTo goes by field number.
             */
            private boolean hasGIndex;
            private int gIndex_ = 0;

            /**
             * <code>optional int32 gIndex = 25;</code>
             */
            public boolean hasGIndex() {
                return hasGIndex;
            }

            /**
             * <code>optional int32 gIndex = 25;</code>
             */
            public int getGIndex() {
                return gIndex_;
            }

            /**
             * <code>optional int32 gIndex = 25;</code>
             */
            public SingleArmyGroup setGIndex(int value) {
                hasGIndex = true;
                gIndex_ = value;
                return this;
            }

            /**
             * <code>optional int32 gIndex = 25;</code>
             */
            public SingleArmyGroup clearGIndex() {
                hasGIndex = false;
                gIndex_ = 0;
                return this;
            }

            /**
             * Field 26 uses tag 208; a constitution of 50 costs 2 tag bytes plus 1 value byte.
             */
            private boolean hasConstitution;
            private int constitution_ = 0;

            /**
             * <code>optional int32 constitution = 26;</code>，体质
             */
            public boolean hasConstitution() {
                return hasConstitution;
            }

            /**
             * <code>optional int32 constitution = 26;</code>，体质
             */
            public int getConstitution() {
                return constitution_;
            }

            /**
             * <code>optional int32 constitution = 26;</code>，体质
             */
            public SingleArmyGroup setConstitution(int value) {
                hasConstitution = true;
                constitution_ = value;
                return this;
            }

            /**
             * <code>optional int32 constitution = 26;</code>，体质
             */
            public SingleArmyGroup clearConstitution() {
                hasConstitution = false;
                constitution_ = 0;
                return this;
            }

            /**
             * Field 27 is an int32 under tag 216, stored apart from the double critical field 17
             * and encoded on its own.
             */
            private boolean hasCriticalValue;
            private int criticalValue_ = 0;

            /**
             * <code>optional int32 criticalValue = 27;</code>，暴击值
             */
            public boolean hasCriticalValue() {
                return hasCriticalValue;
            }

            /**
             * <code>optional int32 criticalValue = 27;</code>，暴击值
             */
            public int getCriticalValue() {
                return criticalValue_;
            }

            /**
             * <code>optional int32 criticalValue = 27;</code>，暴击值
             */
            public SingleArmyGroup setCriticalValue(int value) {
                hasCriticalValue = true;
                criticalValue_ = value;
                return this;
            }

            /**
             * <code>optional int32 criticalValue = 27;</code>，暴击值
             */
            public SingleArmyGroup clearCriticalValue() {
                hasCriticalValue = false;
                criticalValue_ = 0;
                return this;
            }

            /**
             * Field 28 is an int32 under tag 224, separate from the double antiCritical field 19.
             */
            private boolean hasAntiCriticalValue;
            private int antiCriticalValue_ = 0;

            /**
             * <code>optional int32 antiCriticalValue = 28;</code>，抗暴击值
             */
            public boolean hasAntiCriticalValue() {
                return hasAntiCriticalValue;
            }

            /**
             * <code>optional int32 antiCriticalValue = 28;</code>，抗暴击值
             */
            public int getAntiCriticalValue() {
                return antiCriticalValue_;
            }

            /**
             * <code>optional int32 antiCriticalValue = 28;</code>，抗暴击值
             */
            public SingleArmyGroup setAntiCriticalValue(int value) {
                hasAntiCriticalValue = true;
                antiCriticalValue_ = value;
                return this;
            }

            /**
             * <code>optional int32 antiCriticalValue = 28;</code>，抗暴击值
             */
            public SingleArmyGroup clearAntiCriticalValue() {
                hasAntiCriticalValue = false;
                antiCriticalValue_ = 0;
                return this;
            }

            /**
             * Field 29 is an int32 under tag 232, separate from the double antiBlock field 20.
             */
            private boolean hasAntiBlockValue;
            private int antiBlockValue_ = 0;

            /**
             * <code>optional int32 antiBlockValue = 29;</code>，抗格挡值
             */
            public boolean hasAntiBlockValue() {
                return hasAntiBlockValue;
            }

            /**
             * <code>optional int32 antiBlockValue = 29;</code>，抗格挡值
             */
            public int getAntiBlockValue() {
                return antiBlockValue_;
            }

            /**
             * <code>optional int32 antiBlockValue = 29;</code>，抗格挡值
             */
            public SingleArmyGroup setAntiBlockValue(int value) {
                hasAntiBlockValue = true;
                antiBlockValue_ = value;
                return this;
            }

            /**
             * <code>optional int32 antiBlockValue = 29;</code>，抗格挡值
             */
            public SingleArmyGroup clearAntiBlockValue() {
                hasAntiBlockValue = false;
                antiBlockValue_ = 0;
                return this;
            }

            /**
             * Field 30 is an int32 under tag 240, separate from the double block field 16.
             */
            private boolean hasBlockValue;
            private int blockValue_ = 0;

            /**
             * <code>optional int32 blockValue = 30;</code>，格挡值
             */
            public boolean hasBlockValue() {
                return hasBlockValue;
            }

            /**
             * <code>optional int32 blockValue = 30;</code>，格挡值
             */
            public int getBlockValue() {
                return blockValue_;
            }

            /**
             * <code>optional int32 blockValue = 30;</code>，格挡值
             */
            public SingleArmyGroup setBlockValue(int value) {
                hasBlockValue = true;
                blockValue_ = value;
                return this;
            }

            /**
             * <code>optional int32 blockValue = 30;</code>，格挡值
             */
            public SingleArmyGroup clearBlockValue() {
                hasBlockValue = false;
                blockValue_ = 0;
                return this;
            }

            /**
             * Field 31 uses tag 248; a hitValue of 16384 needs a 3-byte varint, so it costs 5
             * bytes with the tag.
             */
            private boolean hasHitValue;
            private int hitValue_ = 0;

            /**
             * <code>optional int32 hitValue = 31;</code>，命中值
             */
            public boolean hasHitValue() {
                return hasHitValue;
            }

            /**
             * <code>optional int32 hitValue = 31;</code>，命中值
             */
            public int getHitValue() {
                return hitValue_;
            }

            /**
             * <code>optional int32 hitValue = 31;</code>，命中值
             */
            public SingleArmyGroup setHitValue(int value) {
                hasHitValue = true;
                hitValue_ = value;
                return this;
            }

            /**
             * <code>optional int32 hitValue = 31;</code>，命中值
             */
            public SingleArmyGroup clearHitValue() {
                hasHitValue = false;
                hitValue_ = 0;
                return this;
            }

            /**
             * Field 32 uses tag 256, which still fits in two varint bytes, as every tag up to
             * 16383 does.
             */
            private boolean hasAntiHitValue;
            private int antiHitValue_ = 0;

            /**
             * <code>optional int32 antiHitValue = 32;</code>，抗命中值
             */
            public boolean hasAntiHitValue() {
                return hasAntiHitValue;
            }

            /**
             * <code>optional int32 antiHitValue = 32;</code>，抗命中值
             */
            public int getAntiHitValue() {
                return antiHitValue_;
            }

            /**
             * <code>optional int32 antiHitValue = 32;</code>，抗命中值
             */
            public SingleArmyGroup setAntiHitValue(int value) {
                hasAntiHitValue = true;
                antiHitValue_ = value;
                return this;
            }

            /**
             * <code>optional int32 antiHitValue = 32;</code>，抗命中值
             */
            public SingleArmyGroup clearAntiHitValue() {
                hasAntiHitValue = false;
                antiHitValue_ = 0;
                return this;
            }

            /**
             * Field 33 uses tag 264; a negative value is sign-extended to a 10-byte varint, so -5
             * costs 12 bytes.
             */
            private boolean hasAttackAdded;
            private int attackAdded_ = 0;

            /**
             * <code>optional int32 attackAdded = 33;</code>，增伤
             */
            public boolean hasAttackAdded() {
                return hasAttackAdded;
            }

            /**
             * <code>optional int32 attackAdded = 33;</code>，增伤
             */
            public int getAttackAdded() {
                return attackAdded_;
            }

            /**
             * <code>optional int32 attackAdded = 33;</code>，增伤
             */
            public SingleArmyGroup setAttackAdded(int value) {
                hasAttackAdded = true;
                attackAdded_ = value;
                return this;
            }

            /**
             * <code>optional int32 attackAdded = 33;</code>，增伤
             */
            public SingleArmyGroup clearAttackAdded() {
                hasAttackAdded = false;
                attackAdded_ = 0;
                return this;
            }

            /**
             * Field 34 uses tag 272 and is written just before the equipQualityAwardIds elements.
             */
            private boolean hasDefendAbatement;
            private int defendAbatement_ = 0;

            /**
             * <code>optional int32 defendAbatement = 34;</code>，减伤
             */
            public boolean hasDefendAbatement() {
                return hasDefendAbatement;
            }

            /**
             * <code>optional int32 defendAbatement = 34;</code>，减伤
             */
            public int getDefendAbatement() {
                return defendAbatement_;
            }

            /**
             * <code>optional int32 defendAbatement = 34;</code>，减伤
             */
            public SingleArmyGroup setDefendAbatement(int value) {
                hasDefendAbatement = true;
                defendAbatement_ = value;
                return this;
            }

            /**
             * <code>optional int32 defendAbatement = 34;</code>，减伤
             */
            public SingleArmyGroup clearDefendAbatement() {
                hasDefendAbatement = false;
                defendAbatement_ = 0;
                return this;
            }

            /**
             * Follows the same lazy-list scheme as equips, but its tag 280 for field 35 takes two
             * varint bytes per element, which getSerializedSize counts with a multiplier of 2.
             */
            private List<Integer> equipQualityAwardIds_ = Collections.emptyList();

            /**
             * <code>repeated int32 equipQualityAwardIds = 35;</code>
             */
            public List<Integer> getEquipQualityAwardIdsList() {
                return equipQualityAwardIds_;
            }

            /**
             * <code>repeated int32 equipQualityAwardIds = 35;</code>
             */
            public int getEquipQualityAwardIdsCount() {
                return equipQualityAwardIds_.size();
            }

            /**
             * <code>repeated int32 equipQualityAwardIds = 35;</code>
             */
            public int getEquipQualityAwardIds(int index) {
                return equipQualityAwardIds_.get(index);
            }

            /**
             * <code>repeated int32 equipQualityAwardIds = 35;</code>
             */
            public SingleArmyGroup setEquipQualityAwardIds(int index, int value) {
                equipQualityAwardIds_.set(index, value);
                return this;
            }

            /**
             * <code>repeated int32 equipQualityAwardIds = 35;</code>
             */
            public SingleArmyGroup addEquipQualityAwardIds(int value) {
                if (equipQualityAwardIds_.isEmpty()) {
                    equipQualityAwardIds_ = new ArrayList<>();
                }
                equipQualityAwardIds_.add(value);
                return this;
            }

            /**
             * <code>repeated int32 equipQualityAwardIds = 35;</code>
             */
            public SingleArmyGroup clearEquipQualityAwardIds() {
                equipQualityAwardIds_ = Collections.emptyList();
                return this;
            }

            /**
             * Field 36 uses tag 288, the highest tag in the record, so writeTo emits it last.
             */
            private boolean hasStrongLv;
            private int strongLv_ = 0;

            /**
             * <code>optional int32 strongLv = 36;</code>，强化等级
             */
            public boolean hasStrongLv() {
                return hasStrongLv;
            }

            /**
             * <code>optional int32 strongLv = 36;</code>，强化等级
             */
            public int getStrongLv() {
                return strongLv_;
            }

            /**
             * <code>optional int32 strongLv = 36;</code>，强化等级
             */
            public SingleArmyGroup setStrongLv(int value) {
                hasStrongLv = true;
                strongLv_ = value;
                return this;
            }

            /**
             * <code>optional int32 strongLv = 36;</code>，强化等级
             */
            public SingleArmyGroup clearStrongLv() {
                hasStrongLv = false;
                strongLv_ = 0;
                return this;
            }

            /**
             * Resets every field through its own clear method and then sets cachedSize to -1, so
             * the next getCachedSize recomputes; the per-field clear methods do not touch
             * cachedSize.
             */
            public final SingleArmyGroup clear() {
                clearGid();
                clearXp();
                clearLevel();
                clearEquips();
                clearGhosts();
                clearTreasures();
                clearStrength();
                clearWisdom();
                clearHp();
                clearAgility();
                clearSpeed();
                clearAttack();
                clearDefense();
                clearMagicAttack();
                clearMagicDefense();
                clearBlock();
                clearCritical();
                clearFightPower();
                clearAntiCritical();
                clearAntiBlock();
                clearOpenFates();
                clearFateValue();
                clearStars();
                clearQuality();
                clearGIndex();
                clearConstitution();
                clearCriticalValue();
                clearAntiCriticalValue();
                clearAntiBlockValue();
                clearBlockValue();
                clearHitValue();
                clearAntiHitValue();
                clearAttackAdded();
                clearDefendAbatement();
                clearEquipQualityAwardIds();
                clearStrongLv();
                cachedSize = -1;
                return this;
            }

            /**
             * The record has no required fields, so any instance, even an empty one, passes this
             * check.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Emits optional fields only while their flag is set, and repeated fields once per
             * element in list order, each element with its own tag and no packed encoding; an
             * empty list writes nothing.
             */
            @Override
            public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
                if (hasGid) {
                    output.writeInt32(1, getGid());
                }
                if (hasXp) {
                    output.writeInt32(2, getXp());
                }
                if (hasLevel) {
                    output.writeInt32(3, getLevel());
                }
                // Each boxed element is unboxed into writeInt32, so a negative id costs 10 bytes
                // on the wire.
                for (Integer element : getEquipsList()) {
                    output.writeInt32(4, element);
                }
                for (Integer element : getGhostsList()) {
                    output.writeInt32(5, element);
                }
                for (Integer element : getTreasuresList()) {
                    output.writeInt32(6, element);
                }
                if (hasStrength) {
                    output.writeInt32(7, getStrength());
                }
                if (hasWisdom) {
                    output.writeInt32(8, getWisdom());
                }
                if (hasHp) {
                    output.writeInt32(9, getHp());
                }
                if (hasAgility) {
                    output.writeInt32(10, getAgility());
                }
                if (hasSpeed) {
                    output.writeInt32(11, getSpeed());
                }
                if (hasAttack) {
                    output.writeInt32(12, getAttack());
                }
                if (hasDefense) {
                    output.writeInt32(13, getDefense());
                }
                if (hasMagicAttack) {
                    output.writeInt32(14, getMagicAttack());
                }
                if (hasMagicDefense) {
                    output.writeInt32(15, getMagicDefense());
                }
                // The double fields go out as fixed 64-bit little-endian values under wire type 1,
                // so their size never depends on the value.
                if (hasBlock) {
                    output.writeDouble(16, getBlock());
                }
                if (hasCritical) {
                    output.writeDouble(17, getCritical());
                }
                if (hasFightPower) {
                    output.writeInt32(18, getFightPower());
                }
                if (hasAntiCritical) {
                    output.writeDouble(19, getAntiCritical());
                }
                if (hasAntiBlock) {
                    output.writeDouble(20, getAntiBlock());
                }
                if (hasOpenFates) {
                    output.writeInt32(21, getOpenFates());
                }
                if (hasFateValue) {
                    output.writeInt32(22, getFateValue());
                }
                // Each string in stars gets its own tag 186, so the order of the list is kept on
                // the wire.
                for (String element : getStarsList()) {
                    output.writeString(23, element);
                }
                if (hasQuality) {
                    output.writeString(24, getQuality());
                }
                if (hasGIndex) {
                    output.writeInt32(25, getGIndex());
                }
                if (hasConstitution) {
                    output.writeInt32(26, getConstitution());
                }
                if (hasCriticalValue) {
                    output.writeInt32(27, getCriticalValue());
                }
                if (hasAntiCriticalValue) {
                    output.writeInt32(28, getAntiCriticalValue());
                }
                if (hasAntiBlockValue) {
                    output.writeInt32(29, getAntiBlockValue());
                }
                if (hasBlockValue) {
                    output.writeInt32(30, getBlockValue());
                }
                if (hasHitValue) {
                    output.writeInt32(31, getHitValue());
                }
                if (hasAntiHitValue) {
                    output.writeInt32(32, getAntiHitValue());
                }
                if (hasAttackAdded) {
                    output.writeInt32(33, getAttackAdded());
                }
                if (hasDefendAbatement) {
                    output.writeInt32(34, getDefendAbatement());
                }
                for (Integer element : getEquipQualityAwardIdsList()) {
                    output.writeInt32(35, element);
                }
                if (hasStrongLv) {
                    output.writeInt32(36, getStrongLv());
                }
            }

            /**
             * Computes the size lazily when cachedSize is -1 and otherwise returns the stored
             * value, even if setters have changed the record since; an enclosing writeMessage
             * reads this value for the length prefix.
             */
            @Override
            public int getCachedSize() {
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            }

            /**
             * Recomputes the size from scratch on every call and stores it in cachedSize: each set
             * optional field adds its tag plus value size, and each repeated field adds its
             * payload bytes plus tag bytes times element count.
             */
            @Override
            public int getSerializedSize() {
                // Example: gid 150 with equips 1 and 300 gives 3 bytes for gid (1 tag byte and 2
                // value bytes) plus equips data 1 plus 2 and tags 1 times 2, 8 bytes in all.
                int size = 0;
                if (hasGid) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, getGid());
                }
                if (hasXp) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, getXp());
                }
                if (hasLevel) {
                    size += CodedOutputStreamMicro.computeInt32Size(3, getLevel());
                }
                {
                    int dataSize = 0;
                    for (Integer element : getEquipsList()) {
                        dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
                    }
                    size += dataSize;
                    // The multiplier 1 is the tag length, since tag 32 for field 4 fits in one
                    // varint byte; ghosts and treasures below use the same reasoning.
                    size += 1 * getEquipsList().size();
                }
                {
                    int dataSize = 0;
                    for (Integer element : getGhostsList()) {
                        dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
                    }
                    size += dataSize;
                    size += 1 * getGhostsList().size();
                }
                {
                    int dataSize = 0;
                    for (Integer element : getTreasuresList()) {
                        dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
                    }
                    size += dataSize;
                    size += 1 * getTreasuresList().size();
                }
                if (hasStrength) {
                    size += CodedOutputStreamMicro.computeInt32Size(7, getStrength());
                }
                if (hasWisdom) {
                    size += CodedOutputStreamMicro.computeInt32Size(8, getWisdom());
                }
                if (hasHp) {
                    size += CodedOutputStreamMicro.computeInt32Size(9, getHp());
                }
                if (hasAgility) {
                    size += CodedOutputStreamMicro.computeInt32Size(10, getAgility());
                }
                if (hasSpeed) {
                    size += CodedOutputStreamMicro.computeInt32Size(11, getSpeed());
                }
                if (hasAttack) {
                    size += CodedOutputStreamMicro.computeInt32Size(12, getAttack());
                }
                if (hasDefense) {
                    size += CodedOutputStreamMicro.computeInt32Size(13, getDefense());
                }
                if (hasMagicAttack) {
                    size += CodedOutputStreamMicro.computeInt32Size(14, getMagicAttack());
                }
                if (hasMagicDefense) {
                    size += CodedOutputStreamMicro.computeInt32Size(15, getMagicDefense());
                }
                if (hasBlock) {
                    // computeDoubleSize ignores the value: 2 tag bytes for field 16 plus 8 fixed
                    // bytes always make 10.
                    size += CodedOutputStreamMicro.computeDoubleSize(16, getBlock());
                }
                if (hasCritical) {
                    size += CodedOutputStreamMicro.computeDoubleSize(17, getCritical());
                }
                if (hasFightPower) {
                    size += CodedOutputStreamMicro.computeInt32Size(18, getFightPower());
                }
                if (hasAntiCritical) {
                    size += CodedOutputStreamMicro.computeDoubleSize(19, getAntiCritical());
                }
                if (hasAntiBlock) {
                    size += CodedOutputStreamMicro.computeDoubleSize(20, getAntiBlock());
                }
                if (hasOpenFates) {
                    size += CodedOutputStreamMicro.computeInt32Size(21, getOpenFates());
                }
                if (hasFateValue) {
                    size += CodedOutputStreamMicro.computeInt32Size(22, getFateValue());
                }
                {
                    int dataSize = 0;
                    for (String element : getStarsList()) {
                        dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
                    }
                    size += dataSize;
                    // The multiplier 2 is used because tag 186 is 128 or more and needs two varint
                    // bytes. Example: the strings "ab" and "cde" give data of (1+2)+(1+3)=7, plus
                    // 4 tag bytes, 11 in all.
                    size += 2 * getStarsList().size();
                }
                if (hasQuality) {
                    size += CodedOutputStreamMicro.computeStringSize(24, getQuality());
                }
                if (hasGIndex) {
                    size += CodedOutputStreamMicro.computeInt32Size(25, getGIndex());
                }
                if (hasConstitution) {
                    size += CodedOutputStreamMicro.computeInt32Size(26, getConstitution());
                }
                if (hasCriticalValue) {
                    size += CodedOutputStreamMicro.computeInt32Size(27, getCriticalValue());
                }
                if (hasAntiCriticalValue) {
                    size += CodedOutputStreamMicro.computeInt32Size(28, getAntiCriticalValue());
                }
                if (hasAntiBlockValue) {
                    size += CodedOutputStreamMicro.computeInt32Size(29, getAntiBlockValue());
                }
                if (hasBlockValue) {
                    size += CodedOutputStreamMicro.computeInt32Size(30, getBlockValue());
                }
                if (hasHitValue) {
                    size += CodedOutputStreamMicro.computeInt32Size(31, getHitValue());
                }
                if (hasAntiHitValue) {
                    size += CodedOutputStreamMicro.computeInt32Size(32, getAntiHitValue());
                }
                if (hasAttackAdded) {
                    size += CodedOutputStreamMicro.computeInt32Size(33, getAttackAdded());
                }
                if (hasDefendAbatement) {
                    size += CodedOutputStreamMicro.computeInt32Size(34, getDefendAbatement());
                }
                {
                    int dataSize = 0;
                    for (Integer element : getEquipQualityAwardIdsList()) {
                        dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
                    }
                    size += dataSize;
                    // Tag 280 for field 35 also takes two varint bytes, hence 2 bytes per element
                    // on top of each varint value.
                    size += 2 * getEquipQualityAwardIdsList().size();
                }
                if (hasStrongLv) {
                    size += CodedOutputStreamMicro.computeInt32Size(36, getStrongLv());
                }
                // Stored so that getCachedSize and an enclosing writeMessage can reuse the size
                // without walking the fields again.
                cachedSize = size;
                return size;
            }

            /**
             * Reads tag by tag until readTag returns 0, which happens at the end of input or at
             * the limit set by an enclosing readMessage; optional fields keep the last value seen,
             * and repeated fields append one element per occurrence.
             */
            @Override
            public SingleArmyGroup mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tag 8 is field 1 with wire type 0; field 1 sent with any other wire type
                        // gives a different tag and lands in the default branch.
                        case 8: {
                            setGid(input.readInt32());
                            break;
                        }
                        case 16: {
                            setXp(input.readInt32());
                            break;
                        }
                        case 24: {
                            setLevel(input.readInt32());
                            break;
                        }
                        // Only the unpacked form under tag 32 is matched; a packed run for field 4
                        // would carry tag 34 and be skipped by the default branch.
                        case 32: {
                            addEquips(input.readInt32());
                            break;
                        }
                        case 40: {
                            addGhosts(input.readInt32());
                            break;
                        }
                        case 48: {
                            addTreasures(input.readInt32());
                            break;
                        }
                        case 56: {
                            setStrength(input.readInt32());
                            break;
                        }
                        case 64: {
                            setWisdom(input.readInt32());
                            break;
                        }
                        case 72: {
                            setHp(input.readInt32());
                            break;
                        }
                        case 80: {
                            setAgility(input.readInt32());
                            break;
                        }
                        case 88: {
                            setSpeed(input.readInt32());
                            break;
                        }
                        case 96: {
                            setAttack(input.readInt32());
                            break;
                        }
                        case 104: {
                            setDefense(input.readInt32());
                            break;
                        }
                        case 112: {
                            setMagicAttack(input.readInt32());
                            break;
                        }
                        case 120: {
                            setMagicDefense(input.readInt32());
                            break;
                        }
                        // 129 is 16 times 8 plus 1: the double fields use wire type 1 with a fixed
                        // 8-byte payload.
                        case 129: {
                            setBlock(input.readDouble());
                            break;
                        }
                        case 137: {
                            setCritical(input.readDouble());
                            break;
                        }
                        case 144: {
                            setFightPower(input.readInt32());
                            break;
                        }
                        case 153: {
                            setAntiCritical(input.readDouble());
                            break;
                        }
                        case 161: {
                            setAntiBlock(input.readDouble());
                            break;
                        }
                        case 168: {
                            setOpenFates(input.readInt32());
                            break;
                        }
                        case 176: {
                            setFateValue(input.readInt32());
                            break;
                        }
                        // 186 is 23 times 8 plus 2: a length-delimited string, appended once per
                        // occurrence.
                        case 186: {
                            addStars(input.readString());
                            break;
                        }
                        case 194: {
                            setQuality(input.readString());
                            break;
                        }
                        case 200: {
                            setGIndex(input.readInt32());
                            break;
                        }
                        case 208: {
                            setConstitution(input.readInt32());
                            break;
                        }
                        case 216: {
                            setCriticalValue(input.readInt32());
                            break;
                        }
                        case 224: {
                            setAntiCriticalValue(input.readInt32());
                            break;
                        }
                        case 232: {
                            setAntiBlockValue(input.readInt32());
                            break;
                        }
                        case 240: {
                            setBlockValue(input.readInt32());
                            break;
                        }
                        case 248: {
                            setHitValue(input.readInt32());
                            break;
                        }
                        case 256: {
                            setAntiHitValue(input.readInt32());
                            break;
                        }
                        case 264: {
                            setAttackAdded(input.readInt32());
                            break;
                        }
                        case 272: {
                            setDefendAbatement(input.readInt32());
                            break;
                        }
                        case 280: {
                            addEquipQualityAwardIds(input.readInt32());
                            break;
                        }
                        case 288: {
                            setStrongLv(input.readInt32());
                            break;
                        }
                        // Unrecognised tags are skipped and not kept, so such fields are gone when
                        // the record is written again; a false result ends parsing at that point.
                        default: {
                            if (!parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            /**
             * Parses into a new instance, so nothing from an earlier record mixes into the result.
             */
            public static SingleArmyGroup parseFrom(CodedInputStreamMicro input) throws java.io.IOException {
                return new SingleArmyGroup().mergeFrom(input);
            }

            /**
             * Delegates to the base-class byte-array overload, which wraps the bytes in a stream
             * and ends up in the mergeFrom override here; the cast narrows its MessageMicro return
             * type.
             */
            public static SingleArmyGroup parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
                return (SingleArmyGroup) new SingleArmyGroup().mergeFrom(data);
            }

            /**
             * -1 marks the size as not yet computed; clear() resets it to -1 and getSerializedSize
             * overwrites it, while the setters leave it unchanged.
             */
            private int cachedSize = -1;
        }

        /**
         * Holds the records in wire order and uses the same lazy empty-list swap as the repeated
         * fields of the inner record.
         */
        private List<SingleArmyGroup> armys_ = Collections.emptyList();

        /**
         * <code>repeated SingleArmyGroup armys = 1;</code>
         */
        public List<SingleArmyGroup> getArmysList() {
            // Returns the backing list, whose elements are the stored record instances, so
            // changing a returned record changes this message.
            return armys_;
        }

        /**
         * <code>repeated SingleArmyGroup armys = 1;</code>
         */
        public int getArmysCount() {
            return armys_.size();
        }

        /**
         * <code>repeated SingleArmyGroup armys = 1;</code>
         */
        public SingleArmyGroup getArmys(int index) {
            return armys_.get(index);
        }

        /**
         * <code>repeated SingleArmyGroup armys = 1;</code>
         */
        public ArmyGroupProto setArmys(int index, SingleArmyGroup value) {
            // Rejects null before the list is touched, so a null record never reaches writeMessage
            // or computeMessageSize.
            if (value == null) {
                throw new NullPointerException();
            }
            armys_.set(index, value);
            return this;
        }

        /**
         * <code>repeated SingleArmyGroup armys = 1;</code>
         */
        public ArmyGroupProto addArmys(SingleArmyGroup value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Swaps in a mutable list on the first add, because the shared empty list rejects add.
            if (armys_.isEmpty()) {
                armys_ = new ArrayList<>();
            }
            armys_.add(value);
            return this;
        }

        /**
         * <code>repeated SingleArmyGroup armys = 1;</code>
         */
        public ArmyGroupProto clearArmys() {
            // Reassigns the field, so a list taken earlier from getArmysList keeps its records.
            armys_ = Collections.emptyList();
            return this;
        }

        /**
         * Drops every record and marks the size as unknown; the dropped records are not cleared
         * themselves.
         */
        public final ArmyGroupProto clear() {
            clearArmys();
            cachedSize = -1;
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public void writeTo(CodedOutputStreamMicro output) throws java.io.IOException {
            // Each record is written as tag 10, then its length taken from that record's cached
            // size, then its own writeTo output; getSerializedSize on this message must run first
            // so those cached sizes are current.
            for (SingleArmyGroup element : getArmysList()) {
                output.writeMessage(1, element);
            }
        }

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
            for (SingleArmyGroup element : getArmysList()) {
                // computeMessageSize calls each record's getSerializedSize, which also refreshes
                // that record's cachedSize for the later writeTo. Example: a record holding only
                // gid 150 is 3 bytes, so it adds 1 tag byte plus 1 length byte plus 3, 5 bytes.
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            }
            cachedSize = size;
            return size;
        }

        @Override
        public ArmyGroupProto mergeFrom(CodedInputStreamMicro input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 is field 1 with wire type 2. readMessage reads the length, limits the
                    // stream to it and runs the record's mergeFrom, which stops when readTag
                    // reaches 0 at that limit.
                    case 10: {
                        // A fresh record for each occurrence means repeated field 1 entries are
                        // appended as separate records and never merged into one another.
                        SingleArmyGroup element = new SingleArmyGroup();
                        input.readMessage(element);
                        addArmys(element);
                        break;
                    }
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses into a new message, so the records come only from this input.
         */
        public static ArmyGroupProto parseFrom(CodedInputStreamMicro input) throws java.io.IOException {
            return new ArmyGroupProto().mergeFrom(input);
        }

        /**
         * Goes through the base-class byte-array path, which ends up in the mergeFrom override
         * here; malformed or truncated bytes raise InvalidProtocolBufferMicroException.
         */
        public static ArmyGroupProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
            return (ArmyGroupProto) new ArmyGroupProto().mergeFrom(data);
        }

        /**
         * -1 means the size is not yet known; clearArmys and addArmys leave it unchanged, so it is
         * refreshed by calling getSerializedSize.
         */
        private int cachedSize = -1;
    }
}
