/*
 * Defines a protocol buffer micro message for a mount's configuration and its nested fruit
 * entries, with hand-written accessors, size computation, parsing and writing. A MountProto holds
 * single int and string fields guarded by has-flags, many repeated int lists, one repeated string
 * list and a repeated nested FruitsProto list. Parsing goes through mergeFrom, which reads tags
 * until the input ends and sends each value to a setter or adder. Writing goes through writeTo in
 * field-number order. getSerializedSize walks the same fields to get the encoded byte count and
 * stores it in cachedSize, which getCachedSize reuses.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class only: the private constructor blocks instances, and all behavior lives in the
 * nested message types.
 */
public final class MountBuffer {
  private MountBuffer() {
  }

  /**
   * Each singular field pairs a value with a has-flag, and that flag decides whether the field is
   * sized and written. Each repeated field starts as the shared immutable empty list and is
   * replaced by an ArrayList on its first add.
   */
  public static final class MountProto extends MessageMicro {

    /**
     * Reads fields from the stream until tag 0, or until parseUnknownField declines a tag. Because
     * the instance is new, no earlier data is merged into the result.
     */
    public static MountProto parseFrom(final CodedInputStreamMicro input)
        throws IOException {
      return new MountProto().mergeFrom(input);
    }

    public static MountProto parseFrom(final byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The base class's byte-array mergeFrom returns MessageMicro, so the cast restores the
      // concrete type. Failures on the array are declared as InvalidProtocolBufferMicroException.
      return (MountProto) new MountProto().mergeFrom(data);
    }

    /**
     * Resets every field to its default and every has-flag to false, then returns this so calls
     * can be chained.
     */
    public final MountProto clear() {
      clearId();
      clearStrength();
      clearWisdom();
      clearLevelExp();
      clearHp();
      clearAgility();
      clearAniDescId();
      clearDesc();
      clearBigCritical();
      clearSmallCritical();
      clearCritical();
      clearAddExp();
      clearNextId();
      clearSpeed();
      clearCash();
      clearName();
      clearSkillId();
      clearCoin();
      clearTrainItem();
      clearTimes();
      clearExpFactor();
      clearPhysicalAttack();
      clearMagicAttack();
      clearPhysicalDefense();
      clearMagicDefense();
      clearFruits();
      // Setting -1 marks the size as unknown. The next getCachedSize then recomputes it instead of
      // returning the size of the data just discarded.
      cachedSize = -1;
      return this;
    }

    /**
     * On the wire this field's tag is 8 (field 1 shifted left three bits, varint wire type 0),
     * which matches the case in mergeFrom.
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Presence comes from hasId, not from a nonzero value: after setId(0), getSerializedSize and
     * writeTo still emit the field.
     */
    private boolean hasId;
    private int id_ = 0;

    public boolean hasId() {
      return hasId;
    }

    /**
     * Returns 0 when the field is absent, so callers that must tell 0 apart from unset have to
     * check hasId first.
     */
    public int getId() {
      return id_;
    }

    public MountProto setId(final int value) {
      hasId = true;
      id_ = value;
      return this;
    }

    public MountProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    public static final int STRENGTH_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list. addStrength swaps in an ArrayList before the
     * first append, so messages without this field allocate no list.
     */
    private List<Integer> strength_ = Collections.emptyList();

    /**
     * Returns the field itself, not a copy. Changes made through a non-empty result alter this
     * message, and the empty default rejects any change.
     */
    public List<Integer> getStrengthList() {
      return strength_;
    }

    /**
     * The size of the backing list, which is also the number of times tag 16 appears in the
     * encoded output.
     */
    public int getStrengthCount() {
      return strength_.size();
    }

    public int getStrength(final int index) {
      // Auto-unboxes the stored Integer. An index outside 0..count-1 throws
      // IndexOutOfBoundsException.
      return strength_.get(index);
    }

    /**
     * Replaces an existing element only and never grows the list, so the index must be below
     * getStrengthCount().
     */
    public MountProto setStrength(final int index, final int value) {
      strength_.set(index, value);
      return this;
    }

    public MountProto addStrength(final int value) {
      // The empty check is how the code detects the immutable default, since appending to
      // Collections.emptyList() throws UnsupportedOperationException.
      if (strength_.isEmpty()) {
        strength_ = new ArrayList<Integer>();
      }
      strength_.add(value);
      return this;
    }

    /**
     * Drops the reference instead of clearing in place, so a list taken earlier from
     * getStrengthList keeps its elements.
     */
    public MountProto clearStrength() {
      strength_ = Collections.emptyList();
      return this;
    }

    /**
     * Repeated int32 with tag 24 (3<<3 | 0). Like strength, its elements are written one tag per
     * value, not packed.
     */
    public static final int WISDOM_FIELD_NUMBER = 3;
    private List<Integer> wisdom_ = Collections.emptyList();

    public List<Integer> getWisdomList() {
      return wisdom_;
    }

    public int getWisdomCount() {
      return wisdom_.size();
    }

    public int getWisdom(final int index) {
      return wisdom_.get(index);
    }

    public MountProto setWisdom(final int index, final int value) {
      wisdom_.set(index, value);
      return this;
    }

    public MountProto addWisdom(final int value) {
      if (wisdom_.isEmpty()) {
        wisdom_ = new ArrayList<Integer>();
      }
      wisdom_.add(value);
      return this;
    }

    public MountProto clearWisdom() {
      wisdom_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 32 (4<<3 | 0). The list keeps values in arrival order, so index i in a parsed message is
     * the i-th occurrence on the wire.
     */
    public static final int LEVELEXP_FIELD_NUMBER = 4;
    private List<Integer> levelExp_ = Collections.emptyList();

    public List<Integer> getLevelExpList() {
      return levelExp_;
    }

    public int getLevelExpCount() {
      return levelExp_.size();
    }

    public int getLevelExp(final int index) {
      return levelExp_.get(index);
    }

    public MountProto setLevelExp(final int index, final int value) {
      levelExp_.set(index, value);
      return this;
    }

    public MountProto addLevelExp(final int value) {
      if (levelExp_.isEmpty()) {
        levelExp_ = new ArrayList<Integer>();
      }
      levelExp_.add(value);
      return this;
    }

    public MountProto clearLevelExp() {
      levelExp_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 40 (5<<3 | 0), one varint per element.
     */
    public static final int HP_FIELD_NUMBER = 5;
    private List<Integer> hp_ = Collections.emptyList();

    public List<Integer> getHpList() {
      return hp_;
    }

    public int getHpCount() {
      return hp_.size();
    }

    public int getHp(final int index) {
      return hp_.get(index);
    }

    public MountProto setHp(final int index, final int value) {
      hp_.set(index, value);
      return this;
    }

    public MountProto addHp(final int value) {
      if (hp_.isEmpty()) {
        hp_ = new ArrayList<Integer>();
      }
      hp_.add(value);
      return this;
    }

    public MountProto clearHp() {
      hp_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 48 (6<<3 | 0), one varint per element.
     */
    public static final int AGILITY_FIELD_NUMBER = 6;
    private List<Integer> agility_ = Collections.emptyList();

    public List<Integer> getAgilityList() {
      return agility_;
    }

    public int getAgilityCount() {
      return agility_.size();
    }

    public int getAgility(final int index) {
      return agility_.get(index);
    }

    public MountProto setAgility(final int index, final int value) {
      agility_.set(index, value);
      return this;
    }

    public MountProto addAgility(final int value) {
      if (agility_.isEmpty()) {
        agility_ = new ArrayList<Integer>();
      }
      agility_.add(value);
      return this;
    }

    public MountProto clearAgility() {
      agility_ = Collections.emptyList();
      return this;
    }

    /**
     * Singular int with tag 56 (7<<3 | 0). If it appears again on the wire, the new value
     * overwrites the old one instead of adding to it.
     */
    public static final int ANIDESCID_FIELD_NUMBER = 7;
    private boolean hasAniDescId;
    private int aniDescId_ = 0;

    public boolean hasAniDescId() {
      return hasAniDescId;
    }

    public int getAniDescId() {
      return aniDescId_;
    }

    public MountProto setAniDescId(final int value) {
      hasAniDescId = true;
      aniDescId_ = value;
      return this;
    }

    public MountProto clearAniDescId() {
      hasAniDescId = false;
      aniDescId_ = 0;
      return this;
    }

    /**
     * Length-delimited string with tag 66 (8<<3 | 2). getSerializedSize counts its tag, its length
     * prefix and its UTF-8 bytes through computeStringSize.
     */
    public static final int DESC_FIELD_NUMBER = 8;
    private boolean hasDesc;
    private String desc_ = "";

    public boolean hasDesc() {
      return hasDesc;
    }

    public String getDesc() {
      return desc_;
    }

    public MountProto setDesc(final String value) {
      hasDesc = true;
      desc_ = value;
      return this;
    }

    public MountProto clearDesc() {
      hasDesc = false;
      desc_ = "";
      return this;
    }

    /**
     * Tag 72 (9<<3 | 0), repeated and unpacked.
     */
    public static final int BIGCRITICAL_FIELD_NUMBER = 9;
    private List<Integer> bigCritical_ = Collections.emptyList();

    public List<Integer> getBigCriticalList() {
      return bigCritical_;
    }

    public int getBigCriticalCount() {
      return bigCritical_.size();
    }

    public int getBigCritical(final int index) {
      return bigCritical_.get(index);
    }

    public MountProto setBigCritical(final int index, final int value) {
      bigCritical_.set(index, value);
      return this;
    }

    public MountProto addBigCritical(final int value) {
      if (bigCritical_.isEmpty()) {
        bigCritical_ = new ArrayList<Integer>();
      }
      bigCritical_.add(value);
      return this;
    }

    public MountProto clearBigCritical() {
      bigCritical_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 80 (10<<3 | 0), repeated and unpacked.
     */
    public static final int CRITICAL_FIELD_NUMBER = 10;
    private List<Integer> critical_ = Collections.emptyList();

    public List<Integer> getCriticalList() {
      return critical_;
    }

    public int getCriticalCount() {
      return critical_.size();
    }

    public int getCritical(final int index) {
      return critical_.get(index);
    }

    public MountProto setCritical(final int index, final int value) {
      critical_.set(index, value);
      return this;
    }

    public MountProto addCritical(final int value) {
      if (critical_.isEmpty()) {
        critical_ = new ArrayList<Integer>();
      }
      critical_.add(value);
      return this;
    }

    public MountProto clearCritical() {
      critical_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 88 (11<<3 | 0), repeated and unpacked.
     */
    public static final int ADDEXP_FIELD_NUMBER = 11;
    private List<Integer> addExp_ = Collections.emptyList();

    public List<Integer> getAddExpList() {
      return addExp_;
    }

    public int getAddExpCount() {
      return addExp_.size();
    }

    public int getAddExp(final int index) {
      return addExp_.get(index);
    }

    public MountProto setAddExp(final int index, final int value) {
      addExp_.set(index, value);
      return this;
    }

    public MountProto addAddExp(final int value) {
      if (addExp_.isEmpty()) {
        addExp_ = new ArrayList<Integer>();
      }
      addExp_.add(value);
      return this;
    }

    public MountProto clearAddExp() {
      addExp_ = Collections.emptyList();
      return this;
    }

    /**
     * Singular int with tag 96 (12<<3 | 0). As with the other singular ints, the has-flag rather
     * than a nonzero value decides presence.
     */
    public static final int NEXTID_FIELD_NUMBER = 12;
    private boolean hasNextId;
    private int nextId_ = 0;

    public boolean hasNextId() {
      return hasNextId;
    }

    public int getNextId() {
      return nextId_;
    }

    public MountProto setNextId(final int value) {
      hasNextId = true;
      nextId_ = value;
      return this;
    }

    public MountProto clearNextId() {
      hasNextId = false;
      nextId_ = 0;
      return this;
    }

    /**
     * Tag 106 (13<<3 | 2). writeTo emits name before speed, which keeps the output in ascending
     * field order.
     */
    public static final int NAME_FIELD_NUMBER = 13;
    private boolean hasName;
    private String name_ = "";

    public boolean hasName() {
      return hasName;
    }

    public String getName() {
      return name_;
    }

    public MountProto setName(final String value) {
      hasName = true;
      name_ = value;
      return this;
    }

    public MountProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }

    /**
     * Singular int with tag 112 (14<<3 | 0).
     */
    public static final int SPEED_FIELD_NUMBER = 14;
    private boolean hasSpeed;
    private int speed_ = 0;

    public boolean hasSpeed() {
      return hasSpeed;
    }

    public int getSpeed() {
      return speed_;
    }

    public MountProto setSpeed(final int value) {
      hasSpeed = true;
      speed_ = value;
      return this;
    }

    public MountProto clearSpeed() {
      hasSpeed = false;
      speed_ = 0;
      return this;
    }

    /**
     * Field 15 is the last field whose tag (120) fits in one varint byte. From field 16 on, tags
     * take two bytes, which is why the size sums change from 1 * count to 2 * count.
     */
    public static final int CASH_FIELD_NUMBER = 15;
    private List<Integer> cash_ = Collections.emptyList();

    public List<Integer> getCashList() {
      return cash_;
    }

    public int getCashCount() {
      return cash_.size();
    }

    public int getCash(final int index) {
      return cash_.get(index);
    }

    public MountProto setCash(final int index, final int value) {
      cash_.set(index, value);
      return this;
    }

    public MountProto addCash(final int value) {
      if (cash_.isEmpty()) {
        cash_ = new ArrayList<Integer>();
      }
      cash_.add(value);
      return this;
    }

    public MountProto clearCash() {
      cash_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 128 (16<<3 | 0) is the first two-byte tag: 128 encodes as 0x80 0x01.
     */
    public static final int SKILLID_FIELD_NUMBER = 16;
    private List<Integer> skillId_ = Collections.emptyList();

    public List<Integer> getSkillIdList() {
      return skillId_;
    }

    public int getSkillIdCount() {
      return skillId_.size();
    }

    public int getSkillId(final int index) {
      return skillId_.get(index);
    }

    public MountProto setSkillId(final int index, final int value) {
      skillId_.set(index, value);
      return this;
    }

    public MountProto addSkillId(final int value) {
      if (skillId_.isEmpty()) {
        skillId_ = new ArrayList<Integer>();
      }
      skillId_.add(value);
      return this;
    }

    public MountProto clearSkillId() {
      skillId_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 136 (17<<3 | 0), which costs two bytes per element.
     */
    public static final int COIN_FIELD_NUMBER = 17;
    private List<Integer> coin_ = Collections.emptyList();

    public List<Integer> getCoinList() {
      return coin_;
    }

    public int getCoinCount() {
      return coin_.size();
    }

    public int getCoin(final int index) {
      return coin_.get(index);
    }

    public MountProto setCoin(final int index, final int value) {
      coin_.set(index, value);
      return this;
    }

    public MountProto addCoin(final int value) {
      if (coin_.isEmpty()) {
        coin_ = new ArrayList<Integer>();
      }
      coin_.add(value);
      return this;
    }

    public MountProto clearCoin() {
      coin_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 144 (18<<3 | 0), which costs two bytes per element.
     */
    public static final int TRAINITEM_FIELD_NUMBER = 18;
    private List<Integer> trainItem_ = Collections.emptyList();

    public List<Integer> getTrainItemList() {
      return trainItem_;
    }

    public int getTrainItemCount() {
      return trainItem_.size();
    }

    public int getTrainItem(final int index) {
      return trainItem_.get(index);
    }

    public MountProto setTrainItem(final int index, final int value) {
      trainItem_.set(index, value);
      return this;
    }

    public MountProto addTrainItem(final int value) {
      if (trainItem_.isEmpty()) {
        trainItem_ = new ArrayList<Integer>();
      }
      trainItem_.add(value);
      return this;
    }

    public MountProto clearTrainItem() {
      trainItem_ = Collections.emptyList();
      return this;
    }

    /**
     * Singular int with tag 152 (19<<3 | 0). It costs two tag bytes when present.
     */
    public static final int TIMES_FIELD_NUMBER = 19;
    private boolean hasTimes;
    private int times_ = 0;

    public boolean hasTimes() {
      return hasTimes;
    }

    public int getTimes() {
      return times_;
    }

    public MountProto setTimes(final int value) {
      hasTimes = true;
      times_ = value;
      return this;
    }

    public MountProto clearTimes() {
      hasTimes = false;
      times_ = 0;
      return this;
    }

    /**
     * Repeated string with tag 162 (20<<3 | 2). Unlike the int lists, its entries are checked for
     * null by both mutators.
     */
    public static final int EXPFACTOR_FIELD_NUMBER = 20;
    private List<String> expFactor_ = Collections.emptyList();

    public List<String> getExpFactorList() {
      return expFactor_;
    }

    public int getExpFactorCount() {
      return expFactor_.size();
    }

    public String getExpFactor(final int index) {
      return expFactor_.get(index);
    }

    public MountProto setExpFactor(final int index, final String value) {
      // Rejected up front so that every stored entry can be sized and written as a string.
      if (null == value) {
        throw new NullPointerException();
      }
      expFactor_.set(index, value);
      return this;
    }

    public MountProto addExpFactor(final String value) {
      if (null == value) {
        throw new NullPointerException();
      }
      if (expFactor_.isEmpty()) {
        expFactor_ = new ArrayList<String>();
      }
      expFactor_.add(value);
      return this;
    }

    public MountProto clearExpFactor() {
      expFactor_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 168 (21<<3 | 0), two bytes like the tag of every field from 16 up.
     */
    public static final int SMALLCRITICAL_FIELD_NUMBER = 21;
    private List<Integer> smallCritical_ = Collections.emptyList();

    public List<Integer> getSmallCriticalList() {
      return smallCritical_;
    }

    public int getSmallCriticalCount() {
      return smallCritical_.size();
    }

    public int getSmallCritical(final int index) {
      return smallCritical_.get(index);
    }

    public MountProto setSmallCritical(final int index, final int value) {
      smallCritical_.set(index, value);
      return this;
    }

    public MountProto addSmallCritical(final int value) {
      if (smallCritical_.isEmpty()) {
        smallCritical_ = new ArrayList<Integer>();
      }
      smallCritical_.add(value);
      return this;
    }

    public MountProto clearSmallCritical() {
      smallCritical_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 176 (22<<3 | 0), repeated and unpacked.
     */
    public static final int PHYSICALATTACK_FIELD_NUMBER = 22;
    private List<Integer> physicalAttack_ = Collections.emptyList();

    public List<Integer> getPhysicalAttackList() {
      return physicalAttack_;
    }

    public int getPhysicalAttackCount() {
      return physicalAttack_.size();
    }

    public int getPhysicalAttack(final int index) {
      return physicalAttack_.get(index);
    }

    public MountProto setPhysicalAttack(final int index, final int value) {
      physicalAttack_.set(index, value);
      return this;
    }

    public MountProto addPhysicalAttack(final int value) {
      if (physicalAttack_.isEmpty()) {
        physicalAttack_ = new ArrayList<Integer>();
      }
      physicalAttack_.add(value);
      return this;
    }

    public MountProto clearPhysicalAttack() {
      physicalAttack_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 184 (23<<3 | 0), repeated and unpacked.
     */
    public static final int MAGICATTACK_FIELD_NUMBER = 23;
    private List<Integer> magicAttack_ = Collections.emptyList();

    public List<Integer> getMagicAttackList() {
      return magicAttack_;
    }

    public int getMagicAttackCount() {
      return magicAttack_.size();
    }

    public int getMagicAttack(final int index) {
      return magicAttack_.get(index);
    }

    public MountProto setMagicAttack(final int index, final int value) {
      magicAttack_.set(index, value);
      return this;
    }

    public MountProto addMagicAttack(final int value) {
      if (magicAttack_.isEmpty()) {
        magicAttack_ = new ArrayList<Integer>();
      }
      magicAttack_.add(value);
      return this;
    }

    public MountProto clearMagicAttack() {
      magicAttack_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 192 (24<<3 | 0), repeated and unpacked.
     */
    public static final int PHYSICALDEFENSE_FIELD_NUMBER = 24;
    private List<Integer> physicalDefense_ = Collections.emptyList();

    public List<Integer> getPhysicalDefenseList() {
      return physicalDefense_;
    }

    public int getPhysicalDefenseCount() {
      return physicalDefense_.size();
    }

    public int getPhysicalDefense(final int index) {
      return physicalDefense_.get(index);
    }

    public MountProto setPhysicalDefense(final int index, final int value) {
      physicalDefense_.set(index, value);
      return this;
    }

    public MountProto addPhysicalDefense(final int value) {
      if (physicalDefense_.isEmpty()) {
        physicalDefense_ = new ArrayList<Integer>();
      }
      physicalDefense_.add(value);
      return this;
    }

    public MountProto clearPhysicalDefense() {
      physicalDefense_ = Collections.emptyList();
      return this;
    }

    /**
     * Tag 200 (25<<3 | 0), repeated and unpacked.
     */
    public static final int MAGICDEFENSE_FIELD_NUMBER = 25;
    private List<Integer> magicDefense_ = Collections.emptyList();

    public List<Integer> getMagicDefenseList() {
      return magicDefense_;
    }

    public int getMagicDefenseCount() {
      return magicDefense_.size();
    }

    public int getMagicDefense(final int index) {
      return magicDefense_.get(index);
    }

    public MountProto setMagicDefense(final int index, final int value) {
      magicDefense_.set(index, value);
      return this;
    }

    public MountProto addMagicDefense(final int value) {
      if (magicDefense_.isEmpty()) {
        magicDefense_ = new ArrayList<Integer>();
      }
      magicDefense_.add(value);
      return this;
    }

    public MountProto clearMagicDefense() {
      magicDefense_ = Collections.emptyList();
      return this;
    }

    /**
     * Repeated nested message with tag 210 (26<<3 | 2). Each entry is written as its own
     * length-delimited block.
     */
    public static final int FRUITS_FIELD_NUMBER = 26;
    private List<MountProto.FruitsProto> fruits_ = Collections.emptyList();

    public List<MountProto.FruitsProto> getFruitsList() {
      return fruits_;
    }

    public int getFruitsCount() {
      return fruits_.size();
    }

    public MountProto.FruitsProto getFruits(final int index) {
      return fruits_.get(index);
    }

    public MountProto setFruits(final int index,
        final MountProto.FruitsProto value) {
      // Nulls are refused so that isInitialized, sizing and writing can call methods on every
      // entry.
      if (null == value) {
        throw new NullPointerException();
      }
      fruits_.set(index, value);
      return this;
    }

    public MountProto addFruits(final MountProto.FruitsProto value) {
      if (null == value) {
        throw new NullPointerException();
      }
      if (fruits_.isEmpty()) {
        fruits_ = new ArrayList<MountProto.FruitsProto>();
      }
      fruits_.add(value);
      return this;
    }

    public MountProto clearFruits() {
      fruits_ = Collections.emptyList();
      return this;
    }

    // Initialized only when every nested fruit entry has its required fields.
    public final boolean isInitialized() {
      // With an empty fruits list the loop never runs and the result is true, since MountProto has
      // no required fields of its own.
      for (final MountProto.FruitsProto element : getFruitsList()) {
        if (!element.isInitialized()) {
          return false;
        }
      }
      return true;
    }

    /**
     * -1 means the size has not been computed. Setters and adders leave it unchanged; only
     * getSerializedSize stores a fresh value, and clear() resets it.
     */
    private int cachedSize = -1;

    @Override
    public int getCachedSize() {
      // Computes the size lazily on first use. After later edits the stored value stays stale
      // until getSerializedSize runs again.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Adds up the exact encoded length of every present field, following the same fields and
      // encodings that writeTo emits so the two agree.
      int size = 0;
      if (hasId()) {
        // computeInt32Size includes the one-byte tag. Negative values are sign-extended to ten
        // varint bytes, so an id of -1 costs 11 bytes in total.
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      {
        // Example: strength [5, 300] gives a dataSize of 1 + 2 = 3 (300 needs two varint bytes),
        // plus 1 * 2 tag bytes, for 5 bytes.
        int dataSize = 0;
        for (final int element : getStrengthList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // One tag byte per element, because the list is written unpacked and field 2's tag (16)
        // fits in one byte.
        size += 1 * getStrengthList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getWisdomList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getWisdomList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getLevelExpList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getLevelExpList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getHpList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getHpList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getAgilityList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getAgilityList().size();
      }
      if (hasAniDescId()) {
        size += CodedOutputStreamMicro.computeInt32Size(7, getAniDescId());
      }
      if (hasDesc()) {
        // The string size covers the tag byte, a varint length prefix and the UTF-8 byte count, so
        // "ab" costs 1 + 1 + 2 = 4 bytes.
        size += CodedOutputStreamMicro.computeStringSize(8, getDesc());
      }
      {
        int dataSize = 0;
        for (final int element : getBigCriticalList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getBigCriticalList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getCriticalList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getCriticalList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getAddExpList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getAddExpList().size();
      }
      if (hasNextId()) {
        size += CodedOutputStreamMicro.computeInt32Size(12, getNextId());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro.computeStringSize(13, getName());
      }
      if (hasSpeed()) {
        size += CodedOutputStreamMicro.computeInt32Size(14, getSpeed());
      }
      {
        int dataSize = 0;
        for (final int element : getCashList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 1 * getCashList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getSkillIdList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Two tag bytes per element here, because field 16's tag is 128, which takes two varint
        // bytes. Example: skillId [1, 2, 3] adds 3 + 2 * 3 = 9 bytes.
        size += 2 * getSkillIdList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getCoinList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 2 * getCoinList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getTrainItemList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 2 * getTrainItemList().size();
      }
      if (hasTimes()) {
        size += CodedOutputStreamMicro.computeInt32Size(19, getTimes());
      }
      {
        int dataSize = 0;
        for (final String element : getExpFactorList()) {
          // Each string adds its length prefix plus its UTF-8 bytes. Example: expFactor ["ab"]
          // gives a dataSize of 3 and then 2 tag bytes, for 5 bytes.
          dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }
        size += dataSize;
        size += 2 * getExpFactorList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getSmallCriticalList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 2 * getSmallCriticalList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getPhysicalAttackList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 2 * getPhysicalAttackList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getMagicAttackList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 2 * getMagicAttackList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getPhysicalDefenseList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 2 * getPhysicalDefenseList().size();
      }
      {
        int dataSize = 0;
        for (final int element : getMagicDefenseList()) {
          dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
        }
        size += dataSize;
        size += 2 * getMagicDefenseList().size();
      }
      for (final MountProto.FruitsProto element : getFruitsList()) {
        // computeMessageSize counts tag 210 (two bytes), the nested message's length prefix and
        // its serialized size.
        size += CodedOutputStreamMicro.computeMessageSize(26, element);
      }
      // getCachedSize relies on the total stored here.
      cachedSize = size;
      return size;
    }

    @Override
    public MountProto mergeFrom(final CodedInputStreamMicro input)
        throws IOException {
      // Loops until readTag returns 0 at the end of input. Values are merged into this instance,
      // so repeated fields append to any existing elements and singular fields are overwritten.
      while (true) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Where default sits among the cases does not affect matching; it runs only for tags not
          // listed. A packed encoding of a repeated field, such as tag 18 (2<<3 | 2) for field 2,
          // ends up here instead of in the list, and a false result from parseUnknownField ends
          // parsing early.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Tag 8 is field 1 as a varint. A second occurrence replaces the first id.
            setId(input.readInt32());
            break;
          }
          case 16: {
            // Each occurrence of tag 16 appends one element, which is how unpacked repeated fields
            // build up.
            addStrength(input.readInt32());
            break;
          }
          case 24: {
            addWisdom(input.readInt32());
            break;
          }
          case 32: {
            addLevelExp(input.readInt32());
            break;
          }
          case 40: {
            addHp(input.readInt32());
            break;
          }
          case 48: {
            addAgility(input.readInt32());
            break;
          }
          case 56: {
            setAniDescId(input.readInt32());
            break;
          }
          case 66: {
            // Tag 66 has wire type 2, so readString reads a length prefix and then that many
            // bytes.
            setDesc(input.readString());
            break;
          }
          case 72: {
            addBigCritical(input.readInt32());
            break;
          }
          case 80: {
            addCritical(input.readInt32());
            break;
          }
          case 88: {
            addAddExp(input.readInt32());
            break;
          }
          case 96: {
            setNextId(input.readInt32());
            break;
          }
          case 106: {
            setName(input.readString());
            break;
          }
          case 112: {
            setSpeed(input.readInt32());
            break;
          }
          case 120: {
            addCash(input.readInt32());
            break;
          }
          case 128: {
            // Tag 128 arrives as the two-byte varint 0x80 0x01, which readTag has already decoded
            // into the int 128.
            addSkillId(input.readInt32());
            break;
          }
          case 136: {
            addCoin(input.readInt32());
            break;
          }
          case 144: {
            addTrainItem(input.readInt32());
            break;
          }
          case 152: {
            setTimes(input.readInt32());
            break;
          }
          case 162: {
            // Each tag 162 appends one string to expFactor in the order read.
            addExpFactor(input.readString());
            break;
          }
          case 168: {
            addSmallCritical(input.readInt32());
            break;
          }
          case 176: {
            addPhysicalAttack(input.readInt32());
            break;
          }
          case 184: {
            addMagicAttack(input.readInt32());
            break;
          }
          case 192: {
            addPhysicalDefense(input.readInt32());
            break;
          }
          case 200: {
            addMagicDefense(input.readInt32());
            break;
          }
          case 210: {
            // A fresh FruitsProto is made for each occurrence. readMessage reads the length prefix
            // and merges only that many bytes into it, so each entry holds only its own fields. No
            // isInitialized check runs here, so an entry missing item id or count is still added.
            final MountProto.FruitsProto value = new MountProto.FruitsProto();
            input.readMessage(value);
            addFruits(value);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(final CodedOutputStreamMicro output) throws IOException {
      // Writes fields in ascending field number, the same order getSerializedSize walks. Absent
      // singular fields and empty lists write nothing.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      for (final int element : getStrengthList()) {
        // Unpacked: one tag-and-value pair per element, matching the one tag byte per element
        // counted in getSerializedSize.
        output.writeInt32(2, element);
      }
      for (final int element : getWisdomList()) {
        output.writeInt32(3, element);
      }
      for (final int element : getLevelExpList()) {
        output.writeInt32(4, element);
      }
      for (final int element : getHpList()) {
        output.writeInt32(5, element);
      }
      for (final int element : getAgilityList()) {
        output.writeInt32(6, element);
      }
      if (hasAniDescId()) {
        output.writeInt32(7, getAniDescId());
      }
      if (hasDesc()) {
        output.writeString(8, getDesc());
      }
      for (final int element : getBigCriticalList()) {
        output.writeInt32(9, element);
      }
      for (final int element : getCriticalList()) {
        output.writeInt32(10, element);
      }
      for (final int element : getAddExpList()) {
        output.writeInt32(11, element);
      }
      if (hasNextId()) {
        output.writeInt32(12, getNextId());
      }
      if (hasName()) {
        output.writeString(13, getName());
      }
      if (hasSpeed()) {
        output.writeInt32(14, getSpeed());
      }
      for (final int element : getCashList()) {
        output.writeInt32(15, element);
      }
      for (final int element : getSkillIdList()) {
        // From field 16 onward, each element carries a two-byte tag.
        output.writeInt32(16, element);
      }
      for (final int element : getCoinList()) {
        output.writeInt32(17, element);
      }
      for (final int element : getTrainItemList()) {
        output.writeInt32(18, element);
      }
      if (hasTimes()) {
        output.writeInt32(19, getTimes());
      }
      for (final String element : getExpFactorList()) {
        output.writeString(20, element);
      }
      for (final int element : getSmallCriticalList()) {
        output.writeInt32(21, element);
      }
      for (final int element : getPhysicalAttackList()) {
        output.writeInt32(22, element);
      }
      for (final int element : getMagicAttackList()) {
        output.writeInt32(23, element);
      }
      for (final int element : getPhysicalDefenseList()) {
        output.writeInt32(24, element);
      }
      for (final int element : getMagicDefenseList()) {
        output.writeInt32(25, element);
      }
      for (final MountProto.FruitsProto element : getFruitsList()) {
        // writeMessage emits tag 210, a length prefix, then the entry's own fields.
        output.writeMessage(26, element);
      }
    }

    /**
     * Small nested message with two singular int fields. It is parsed, sized and written the same
     * way as its outer class, and MountProto stores it as field 26.
     */
    public static final class FruitsProto extends MessageMicro {

      public static MountProto.FruitsProto parseFrom(
          final CodedInputStreamMicro input) throws IOException {
        // Because the instance is new, the result holds only the stream's fields.
        return new MountProto.FruitsProto().mergeFrom(input);
      }

      public static MountProto.FruitsProto parseFrom(final byte[] data)
          throws InvalidProtocolBufferMicroException {
        // The base byte-array mergeFrom returns MessageMicro, so the cast restores the nested
        // type.
        return (MountProto.FruitsProto) new MountProto.FruitsProto()
            .mergeFrom(data);
      }

      public final MountProto.FruitsProto clear() {
        clearItemId();
        clearCount();
        // Marks the size as unknown after both fields are reset.
        cachedSize = -1;
        return this;
      }

      /**
       * Tag 8 (1<<3 | 0) inside this nested message. Field numbers are scoped per message, so it
       * does not clash with MountProto's id.
       */
      public static final int ITEMID_FIELD_NUMBER = 1;
      private boolean hasItemId;
      private int itemId_ = 0;

      public boolean hasItemId() {
        return hasItemId;
      }

      public int getItemId() {
        return itemId_;
      }

      public MountProto.FruitsProto setItemId(final int value) {
        hasItemId = true;
        itemId_ = value;
        return this;
      }

      public MountProto.FruitsProto clearItemId() {
        hasItemId = false;
        itemId_ = 0;
        return this;
      }

      /**
       * Tag 16 (2<<3 | 0), a singular varint.
       */
      public static final int COUNT_FIELD_NUMBER = 2;
      private boolean hasCount;
      private int count_ = 0;

      public boolean hasCount() {
        return hasCount;
      }

      public int getCount() {
        return count_;
      }

      public MountProto.FruitsProto setCount(final int value) {
        hasCount = true;
        count_ = value;
        return this;
      }

      public MountProto.FruitsProto clearCount() {
        hasCount = false;
        count_ = 0;
        return this;
      }

      // Both item id and count are required.
      public final boolean isInitialized() {
        // Checks the has-flags, not the values, so setCount(0) satisfies it while a count that was
        // never set does not.
        return hasItemId && hasCount;
      }

      /**
       * This cache is separate from the outer message's; -1 means not yet computed.
       */
      private int cachedSize = -1;

      @Override
      public int getCachedSize() {
        // Lazy like the outer class: setItemId and setCount leave a stale value in place until
        // getSerializedSize runs.
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public int getSerializedSize() {
        // Example: itemId 5 and count 2 give 2 + 2 = 4 bytes, one tag byte and one value byte
        // each.
        int size = 0;
        if (hasItemId()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getItemId());
        }
        if (hasCount()) {
          size += CodedOutputStreamMicro.computeInt32Size(2, getCount());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public MountProto.FruitsProto mergeFrom(final CodedInputStreamMicro input)
          throws IOException {
        // Same loop as the outer mergeFrom: tag 0 ends the message. When called through
        // readMessage, the stream's limit makes the end of the entry read as 0.
        while (true) {
          final int tag = input.readTag();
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
              setItemId(input.readInt32());
              break;
            }
            case 16: {
              setCount(input.readInt32());
              break;
            }
          }
        }
      }

      @Override
      public void writeTo(final CodedOutputStreamMicro output)
          throws IOException {
        // Writes field 1 and then field 2, the same fields getSerializedSize counts.
        if (hasItemId()) {
          output.writeInt32(1, getItemId());
        }
        if (hasCount()) {
          output.writeInt32(2, getCount());
        }
      }
    }
  }
}
