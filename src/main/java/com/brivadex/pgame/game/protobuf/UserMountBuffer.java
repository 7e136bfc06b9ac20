/*
 * Defines protocol buffer micro-runtime messages for a user's mount record, a single mount entry,
 * and a wrapper that holds a list of entries. UserMountProto mostly carries int fields, plus two
 * strings and two nested messages: a MountWrapProto and a UserMountRealmProto. MountWrapProto
 * repeats MountProto, and each MountProto has an int id and a 64-bit value. Every singular field
 * has a presence flag that the setters raise and the clear methods drop, and only fields that are
 * present are sized and written. Input flows through parseFrom into mergeFrom, which dispatches on
 * wire tags until the end of input. Output goes through getSerializedSize, which caches its
 * result, and then writeTo.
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
 * Serves only as a namespace for the three message classes; it has no state of its own.
 */
public final class UserMountBuffer {

  /**
   * The private constructor keeps the holder from being instantiated.
   */
  private UserMountBuffer() {}

  /**
   * Mount record for a user; each field below is optional and tracked by its own has-flag.
   */
  public static final class UserMountProto extends
      MessageMicro {
    /**
     * Field numbers used in the wire tags; the numbering jumps from 19 to 22, so tags for numbers
     * 20 and 21 reach the default branch of mergeFrom.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SKINID_FIELD_NUMBER = 2;
    public static final int STRENGTH_FIELD_NUMBER = 3;
    public static final int WISDOM_FIELD_NUMBER = 4;
    public static final int AGILITY_FIELD_NUMBER = 5;
    public static final int HP_FIELD_NUMBER = 6;
    public static final int STAR_FIELD_NUMBER = 7;
    public static final int SKINAVAILABLE_FIELD_NUMBER = 8;
    public static final int STATUS_FIELD_NUMBER = 9;
    public static final int EXPERIENCE_FIELD_NUMBER = 10;
    public static final int LEVEL_FIELD_NUMBER = 11;
    public static final int USERMOUNTREALM_FIELD_NUMBER = 12;
    public static final int SKILLID_FIELD_NUMBER = 13;
    public static final int USEDTRAINTIMES_FIELD_NUMBER = 14;
    public static final int USEDVIPTIMES_FIELD_NUMBER = 15;
    public static final int NEEDCASH_FIELD_NUMBER = 16;
    public static final int NEEDCOIN_FIELD_NUMBER = 17;
    public static final int LIMITTIMES_FIELD_NUMBER = 18;
    public static final int LIMITVIPTIMES_FIELD_NUMBER = 19;
    public static final int PHYSICALATTACK_FIELD_NUMBER = 22;
    public static final int MAGICATTACK_FIELD_NUMBER = 23;
    public static final int PHYSICALDEFENSE_FIELD_NUMBER = 24;
    public static final int MAGICDEFENSE_FIELD_NUMBER = 25;

    /**
     * Builds a fresh instance and merges the whole stream into it; the result is not passed
     * through isInitialized here.
     */
    public static UserMountProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new UserMountProto().mergeFrom(input);
    }

    /**
     * Delegates to the byte-array mergeFrom inherited from MessageMicro, which returns the base
     * type, so the cast back to UserMountProto is needed.
     */
    public static UserMountProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (UserMountProto) new UserMountProto().mergeFrom(data);
    }

    /**
     * The flag separates an explicit 0 from an unset field, so setId(0) still causes field 1 to be
     * sized and written.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    /**
     * Returns this so that setters can be chained; it does not reset cachedSize.
     */
    public UserMountProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    /**
     * Restores both the flag and the default, so the field is left out of getSerializedSize and
     * writeTo.
     */
    public UserMountProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    private boolean hasSkinId;
    private int skinId_ = 0;
    public boolean hasSkinId() { return hasSkinId; }
    public int getSkinId() { return skinId_; }
    public UserMountProto setSkinId(int value) {
      hasSkinId = true;
      skinId_ = value;
      return this;
    }
    public UserMountProto clearSkinId() {
      hasSkinId = false;
      skinId_ = 0;
      return this;
    }

    private boolean hasStrength;
    private int strength_ = 0;
    public boolean hasStrength() { return hasStrength; }
    public int getStrength() { return strength_; }
    public UserMountProto setStrength(int value) {
      hasStrength = true;
      strength_ = value;
      return this;
    }
    public UserMountProto clearStrength() {
      hasStrength = false;
      strength_ = 0;
      return this;
    }

    private boolean hasWisdom;
    private int wisdom_ = 0;
    public boolean hasWisdom() { return hasWisdom; }
    public int getWisdom() { return wisdom_; }
    public UserMountProto setWisdom(int value) {
      hasWisdom = true;
      wisdom_ = value;
      return this;
    }
    public UserMountProto clearWisdom() {
      hasWisdom = false;
      wisdom_ = 0;
      return this;
    }

    private boolean hasAgility;
    private int agility_ = 0;
    public boolean hasAgility() { return hasAgility; }
    public int getAgility() { return agility_; }
    public UserMountProto setAgility(int value) {
      hasAgility = true;
      agility_ = value;
      return this;
    }
    public UserMountProto clearAgility() {
      hasAgility = false;
      agility_ = 0;
      return this;
    }

    private boolean hasHp;
    private int hp_ = 0;
    public boolean hasHp() { return hasHp; }
    public int getHp() { return hp_; }
    public UserMountProto setHp(int value) {
      hasHp = true;
      hp_ = value;
      return this;
    }
    public UserMountProto clearHp() {
      hasHp = false;
      hp_ = 0;
      return this;
    }

    private boolean hasStar;
    private int star_ = 0;
    public boolean hasStar() { return hasStar; }
    public int getStar() { return star_; }
    public UserMountProto setStar(int value) {
      hasStar = true;
      star_ = value;
      return this;
    }
    public UserMountProto clearStar() {
      hasStar = false;
      star_ = 0;
      return this;
    }

    private boolean hasSkinAvailable;
    /**
     * Holds null while unset, so getSkinAvailable returns null in that case, unlike the scalar
     * getters, which return 0.
     */
    private MountWrapProto skinAvailable_ = null;
    public boolean hasSkinAvailable() { return hasSkinAvailable; }
    public MountWrapProto getSkinAvailable() { return skinAvailable_; }
    /**
     * Rejecting null keeps hasSkinAvailable true only with a non-null value, which
     * getSerializedSize and writeTo rely on when they call getSkinAvailable.
     */
    public UserMountProto setSkinAvailable(MountWrapProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSkinAvailable = true;
      skinAvailable_ = value;
      return this;
    }
    public UserMountProto clearSkinAvailable() {
      hasSkinAvailable = false;
      skinAvailable_ = null;
      return this;
    }

    private boolean hasStatus;
    /**
     * The getter returns "" when the field is unset; hasStatus tells that apart from an explicit
     * empty string.
     */
    private String status_ = "";
    public boolean hasStatus() { return hasStatus; }
    public String getStatus() { return status_; }
    public UserMountProto setStatus(String value) {
      hasStatus = true;
      status_ = value;
      return this;
    }
    public UserMountProto clearStatus() {
      hasStatus = false;
      status_ = "";
      return this;
    }

    private boolean hasExperience;
    private int experience_ = 0;
    public boolean hasExperience() { return hasExperience; }
    public int getExperience() { return experience_; }
    public UserMountProto setExperience(int value) {
      hasExperience = true;
      experience_ = value;
      return this;
    }
    public UserMountProto clearExperience() {
      hasExperience = false;
      experience_ = 0;
      return this;
    }

    private boolean hasLevel;
    private int level_ = 0;
    public boolean hasLevel() { return hasLevel; }
    public int getLevel() { return level_; }
    public UserMountProto setLevel(int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }
    public UserMountProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }

    private boolean hasUserMountRealm;
    /**
     * This is the nested realm message, and it is the only field that isInitialized inspects.
     */
    private UserMountRealmBuffer.UserMountRealmProto userMountRealm_ = null;
    public boolean hasUserMountRealm() { return hasUserMountRealm; }
    public UserMountRealmBuffer.UserMountRealmProto getUserMountRealm() { return userMountRealm_; }
    /**
     * Same null guard as setSkinAvailable, so a present realm is never null when isInitialized
     * dereferences it.
     */
    public UserMountProto setUserMountRealm(UserMountRealmBuffer.UserMountRealmProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUserMountRealm = true;
      userMountRealm_ = value;
      return this;
    }
    public UserMountProto clearUserMountRealm() {
      hasUserMountRealm = false;
      userMountRealm_ = null;
      return this;
    }

    private boolean hasSkillId;
    private String skillId_ = "";
    public boolean hasSkillId() { return hasSkillId; }
    public String getSkillId() { return skillId_; }
    public UserMountProto setSkillId(String value) {
      hasSkillId = true;
      skillId_ = value;
      return this;
    }
    public UserMountProto clearSkillId() {
      hasSkillId = false;
      skillId_ = "";
      return this;
    }

    private boolean hasUsedTrainTimes;
    private int usedTrainTimes_ = 0;
    public boolean hasUsedTrainTimes() { return hasUsedTrainTimes; }
    public int getUsedTrainTimes() { return usedTrainTimes_; }
    public UserMountProto setUsedTrainTimes(int value) {
      hasUsedTrainTimes = true;
      usedTrainTimes_ = value;
      return this;
    }
    public UserMountProto clearUsedTrainTimes() {
      hasUsedTrainTimes = false;
      usedTrainTimes_ = 0;
      return this;
    }

    private boolean hasUsedViptimes;
    private int usedViptimes_ = 0;
    public boolean hasUsedViptimes() { return hasUsedViptimes; }
    public int getUsedViptimes() { return usedViptimes_; }
    public UserMountProto setUsedViptimes(int value) {
      hasUsedViptimes = true;
      usedViptimes_ = value;
      return this;
    }
    public UserMountProto clearUsedViptimes() {
      hasUsedViptimes = false;
      usedViptimes_ = 0;
      return this;
    }

    private boolean hasNeedCash;
    private int needCash_ = 0;
    public boolean hasNeedCash() { return hasNeedCash; }
    public int getNeedCash() { return needCash_; }
    public UserMountProto setNeedCash(int value) {
      hasNeedCash = true;
      needCash_ = value;
      return this;
    }
    public UserMountProto clearNeedCash() {
      hasNeedCash = false;
      needCash_ = 0;
      return this;
    }

    private boolean hasNeedCoin;
    private int needCoin_ = 0;
    public boolean hasNeedCoin() { return hasNeedCoin; }
    public int getNeedCoin() { return needCoin_; }
    public UserMountProto setNeedCoin(int value) {
      hasNeedCoin = true;
      needCoin_ = value;
      return this;
    }
    public UserMountProto clearNeedCoin() {
      hasNeedCoin = false;
      needCoin_ = 0;
      return this;
    }

    private boolean hasLimitTimes;
    private int limitTimes_ = 0;
    public boolean hasLimitTimes() { return hasLimitTimes; }
    public int getLimitTimes() { return limitTimes_; }
    public UserMountProto setLimitTimes(int value) {
      hasLimitTimes = true;
      limitTimes_ = value;
      return this;
    }
    public UserMountProto clearLimitTimes() {
      hasLimitTimes = false;
      limitTimes_ = 0;
      return this;
    }

    private boolean hasLimitVipTimes;
    private int limitVipTimes_ = 0;
    public boolean hasLimitVipTimes() { return hasLimitVipTimes; }
    public int getLimitVipTimes() { return limitVipTimes_; }
    public UserMountProto setLimitVipTimes(int value) {
      hasLimitVipTimes = true;
      limitVipTimes_ = value;
      return this;
    }
    public UserMountProto clearLimitVipTimes() {
      hasLimitVipTimes = false;
      limitVipTimes_ = 0;
      return this;
    }

    private boolean hasPhysicalAttack;
    private int physicalAttack_ = 0;
    public boolean hasPhysicalAttack() { return hasPhysicalAttack; }
    public int getPhysicalAttack() { return physicalAttack_; }
    public UserMountProto setPhysicalAttack(int value) {
      hasPhysicalAttack = true;
      physicalAttack_ = value;
      return this;
    }
    public UserMountProto clearPhysicalAttack() {
      hasPhysicalAttack = false;
      physicalAttack_ = 0;
      return this;
    }

    private boolean hasMagicAttack;
    private int magicAttack_ = 0;
    public boolean hasMagicAttack() { return hasMagicAttack; }
    public int getMagicAttack() { return magicAttack_; }
    public UserMountProto setMagicAttack(int value) {
      hasMagicAttack = true;
      magicAttack_ = value;
      return this;
    }
    public UserMountProto clearMagicAttack() {
      hasMagicAttack = false;
      magicAttack_ = 0;
      return this;
    }

    private boolean hasPhysicalDefense;
    private int physicalDefense_ = 0;
    public boolean hasPhysicalDefense() { return hasPhysicalDefense; }
    public int getPhysicalDefense() { return physicalDefense_; }
    public UserMountProto setPhysicalDefense(int value) {
      hasPhysicalDefense = true;
      physicalDefense_ = value;
      return this;
    }
    public UserMountProto clearPhysicalDefense() {
      hasPhysicalDefense = false;
      physicalDefense_ = 0;
      return this;
    }

    private boolean hasMagicDefense;
    private int magicDefense_ = 0;
    public boolean hasMagicDefense() { return hasMagicDefense; }
    public int getMagicDefense() { return magicDefense_; }
    public UserMountProto setMagicDefense(int value) {
      hasMagicDefense = true;
      magicDefense_ = value;
      return this;
    }
    public UserMountProto clearMagicDefense() {
      hasMagicDefense = false;
      magicDefense_ = 0;
      return this;
    }

    /**
     * A value of -1 marks the size as not yet computed; only getSerializedSize overwrites it and
     * only clear resets it.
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
      // Adds up, for each present field, the bytes of its tag and value. For example, id 150 costs
      // 1 tag byte plus 2 varint bytes, which makes 3. A negative int32 is sign-extended to a
      // 10-byte varint, so id -1 costs 11 bytes.
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasSkinId()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getSkinId());
      }
      if (hasStrength()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getStrength());
      }
      if (hasWisdom()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getWisdom());
      }
      if (hasAgility()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getAgility());
      }
      if (hasHp()) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getHp());
      }
      if (hasStar()) {
        size += CodedOutputStreamMicro.computeInt32Size(7, getStar());
      }
      if (hasSkinAvailable()) {
        // Counts the tag, the length prefix and the nested message's own serialized size.
        size += CodedOutputStreamMicro.computeMessageSize(8, getSkinAvailable());
      }
      if (hasStatus()) {
        // A string costs its tag, a varint length and its UTF-8 bytes, so non-ASCII characters
        // take more than one byte each.
        size += CodedOutputStreamMicro.computeStringSize(9, getStatus());
      }
      if (hasExperience()) {
        size += CodedOutputStreamMicro.computeInt32Size(10, getExperience());
      }
      if (hasLevel()) {
        size += CodedOutputStreamMicro.computeInt32Size(11, getLevel());
      }
      if (hasUserMountRealm()) {
        size += CodedOutputStreamMicro.computeMessageSize(12, getUserMountRealm());
      }
      if (hasSkillId()) {
        size += CodedOutputStreamMicro.computeStringSize(13, getSkillId());
      }
      if (hasUsedTrainTimes()) {
        size += CodedOutputStreamMicro.computeInt32Size(14, getUsedTrainTimes());
      }
      if (hasUsedViptimes()) {
        size += CodedOutputStreamMicro.computeInt32Size(15, getUsedViptimes());
      }
      if (hasNeedCash()) {
        // Field 16 is the first whose tag (16<<3 = 128) needs two varint bytes, so a needCash of 5
        // costs 3 bytes while the same value in field 15 costs 2.
        size += CodedOutputStreamMicro.computeInt32Size(16, getNeedCash());
      }
      if (hasNeedCoin()) {
        size += CodedOutputStreamMicro.computeInt32Size(17, getNeedCoin());
      }
      if (hasLimitTimes()) {
        size += CodedOutputStreamMicro.computeInt32Size(18, getLimitTimes());
      }
      if (hasLimitVipTimes()) {
        size += CodedOutputStreamMicro.computeInt32Size(19, getLimitVipTimes());
      }
      if (hasPhysicalAttack()) {
        size += CodedOutputStreamMicro.computeInt32Size(22, getPhysicalAttack());
      }
      if (hasMagicAttack()) {
        size += CodedOutputStreamMicro.computeInt32Size(23, getMagicAttack());
      }
      if (hasPhysicalDefense()) {
        size += CodedOutputStreamMicro.computeInt32Size(24, getPhysicalDefense());
      }
      if (hasMagicDefense()) {
        size += CodedOutputStreamMicro.computeInt32Size(25, getMagicDefense());
      }
      // The total is stored so that getCachedSize can return it without walking the fields again.
      cachedSize = size;
      return size;
    }

    @Override
    public UserMountProto mergeFrom(
        CodedInputStreamMicro input) throws IOException {
      // Reads one field per pass and keeps going until a return: either tag 0, which marks the end
      // of input, or an unknown tag that parseUnknownField declines.
      while (true) {
        // Each tag is the field number shifted left by 3 and ORed with the wire type. Tag 8 is
        // field 1 as a varint, and tag 66 is field 8 (64) with wire type 2, which is
        // length-delimited.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Tags not listed are handed to parseUnknownField from MessageMicro; when it returns
          // false, parsing stops and the fields read so far are kept.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Repeated occurrences of a scalar tag overwrite each other, so the last value in the
            // stream wins.
            setId(input.readInt32());
            break;
          }
          case 16: {
            setSkinId(input.readInt32());
            break;
          }
          case 24: {
            setStrength(input.readInt32());
            break;
          }
          case 32: {
            setWisdom(input.readInt32());
            break;
          }
          case 40: {
            setAgility(input.readInt32());
            break;
          }
          case 48: {
            setHp(input.readInt32());
            break;
          }
          case 56: {
            setStar(input.readInt32());
            break;
          }
          case 66: {
            // Each occurrence of field 8 parses into a new MountWrapProto that replaces the
            // current one, so the lists from two occurrences are not combined.
            MountWrapProto value = new MountWrapProto();
            input.readMessage(value);
            setSkinAvailable(value);
            break;
          }
          case 74: {
            setStatus(input.readString());
            break;
          }
          case 80: {
            setExperience(input.readInt32());
            break;
          }
          case 88: {
            setLevel(input.readInt32());
            break;
          }
          case 98: {
            // Parsed the same way as field 8: a later field 12 replaces the earlier realm rather
            // than merging into it.
            UserMountRealmBuffer.UserMountRealmProto value = new UserMountRealmBuffer.UserMountRealmProto();
            input.readMessage(value);
            setUserMountRealm(value);
            break;
          }
          // Tag 106 is field 13 (104) with wire type 2, so skillId is read as a length-prefixed
          // string.
          case 106: {
            setSkillId(input.readString());
            break;
          }
          case 112: {
            setUsedTrainTimes(input.readInt32());
            break;
          }
          case 120: {
            setUsedViptimes(input.readInt32());
            break;
          }
          // Tag 128 is 16<<3 with the varint wire type; from here on the tags take two bytes on
          // the wire.
          case 128: {
            setNeedCash(input.readInt32());
            break;
          }
          case 136: {
            setNeedCoin(input.readInt32());
            break;
          }
          case 144: {
            setLimitTimes(input.readInt32());
            break;
          }
          case 152: {
            setLimitVipTimes(input.readInt32());
            break;
          }
          // Tag 176 is 22<<3; together with 184, 192 and 200 it covers fields 22 to 25.
          case 176: {
            setPhysicalAttack(input.readInt32());
            break;
          }
          case 184: {
            setMagicAttack(input.readInt32());
            break;
          }
          case 192: {
            setPhysicalDefense(input.readInt32());
            break;
          }
          case 200: {
            setMagicDefense(input.readInt32());
            break;
          }
        }
      }
    }

    /**
     * Writes the present fields in ascending field-number order, in step with getSerializedSize.
     * Any field added to one of the two methods has to be added to the other as well, or the
     * cached size will not match the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasSkinId()) {
        output.writeInt32(2, getSkinId());
      }
      if (hasStrength()) {
        output.writeInt32(3, getStrength());
      }
      if (hasWisdom()) {
        output.writeInt32(4, getWisdom());
      }
      if (hasAgility()) {
        output.writeInt32(5, getAgility());
      }
      if (hasHp()) {
        output.writeInt32(6, getHp());
      }
      if (hasStar()) {
        output.writeInt32(7, getStar());
      }
      if (hasSkinAvailable()) {
        // Writes the tag and the nested message with its length prefix in front.
        output.writeMessage(8, getSkinAvailable());
      }
      if (hasStatus()) {
        output.writeString(9, getStatus());
      }
      if (hasExperience()) {
        output.writeInt32(10, getExperience());
      }
      if (hasLevel()) {
        output.writeInt32(11, getLevel());
      }
      if (hasUserMountRealm()) {
        output.writeMessage(12, getUserMountRealm());
      }
      if (hasSkillId()) {
        output.writeString(13, getSkillId());
      }
      if (hasUsedTrainTimes()) {
        output.writeInt32(14, getUsedTrainTimes());
      }
      if (hasUsedViptimes()) {
        output.writeInt32(15, getUsedViptimes());
      }
      if (hasNeedCash()) {
        output.writeInt32(16, getNeedCash());
      }
      if (hasNeedCoin()) {
        output.writeInt32(17, getNeedCoin());
      }
      if (hasLimitTimes()) {
        output.writeInt32(18, getLimitTimes());
      }
      if (hasLimitVipTimes()) {
        output.writeInt32(19, getLimitVipTimes());
      }
      if (hasPhysicalAttack()) {
        output.writeInt32(22, getPhysicalAttack());
      }
      if (hasMagicAttack()) {
        output.writeInt32(23, getMagicAttack());
      }
      if (hasPhysicalDefense()) {
        output.writeInt32(24, getPhysicalDefense());
      }
      if (hasMagicDefense()) {
        output.writeInt32(25, getMagicDefense());
      }
    }

    /**
     * Only a present realm is checked. The skin list's MountWrapProto is not consulted, and its
     * own isInitialized returns true regardless.
     */
    public final boolean isInitialized() {
      if (hasUserMountRealm()) {
        if (!getUserMountRealm().isInitialized()) return false;
      }
      return true;
    }

    /**
     * Resets every field through its clear method and then drops the cached size, so the next
     * getCachedSize recomputes it.
     */
    public final UserMountProto clear() {
      clearId();
      clearSkinId();
      clearStrength();
      clearWisdom();
      clearAgility();
      clearHp();
      clearStar();
      clearSkinAvailable();
      clearStatus();
      clearExperience();
      clearLevel();
      clearUserMountRealm();
      clearSkillId();
      clearUsedTrainTimes();
      clearUsedViptimes();
      clearNeedCash();
      clearNeedCoin();
      clearLimitTimes();
      clearLimitVipTimes();
      clearPhysicalAttack();
      clearMagicAttack();
      clearPhysicalDefense();
      clearMagicDefense();
      cachedSize = -1;
      return this;
    }
  }

  /**
   * A single mount entry with an int id and a 64-bit value; it appears as an element of
   * MountWrapProto's list.
   */
  public static final class MountProto extends
      MessageMicro {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ATIME_FIELD_NUMBER = 2;

    /**
     * Same parse path as UserMountProto.parseFrom: a fresh instance merged from the stream.
     */
    public static MountProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new MountProto().mergeFrom(input);
    }

    public static MountProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited byte-array mergeFrom returns MessageMicro.
      return (MountProto) new MountProto().mergeFrom(data);
    }

    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public MountProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public MountProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    private boolean hasAtime;
    /**
     * Stored as a long and encoded as an int64 varint, so values above the int range survive a
     * round trip.
     */
    private long atime_ = 0L;
    public boolean hasAtime() { return hasAtime; }
    public long getAtime() { return atime_; }
    /**
     * Marks the field present even for 0L, so an explicit zero still costs a tag and one byte.
     */
    public MountProto setAtime(long value) {
      hasAtime = true;
      atime_ = value;
      return this;
    }
    public MountProto clearAtime() {
      hasAtime = false;
      atime_ = 0L;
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
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasAtime()) {
        // computeInt64Size counts varint bytes for the full 64-bit value, and a negative value
        // costs 10 bytes.
        size += CodedOutputStreamMicro.computeInt64Size(2, getAtime());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public MountProto mergeFrom(
        CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        // Only tags 8 and 16 are known here; every other tag goes to parseUnknownField.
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
            setId(input.readInt32());
            break;
          }
          case 16: {
            // Tag 16 is field 2 with the varint wire type, read as 64 bits to match writeInt64.
            setAtime(input.readInt64());
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // Writes id before atime, matching the order in which getSerializedSize counts them.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasAtime()) {
        output.writeInt64(2, getAtime());
      }
    }

    /**
     * There is no nested message or required field to check, so this returns true.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Clears both fields and the size cache.
     */
    public final MountProto clear() {
      clearId();
      clearAtime();
      cachedSize = -1;
      return this;
    }
  }

  /**
   * Wraps a repeated list of MountProto entries under field 1.
   */
  public static final class MountWrapProto extends
      MessageMicro {
    public static final int AVAILABLE_FIELD_NUMBER = 1;

    public static MountWrapProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new MountWrapProto().mergeFrom(input);
    }

    public static MountWrapProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (MountWrapProto) new MountWrapProto().mergeFrom(data);
    }

    /**
     * Starts as the shared immutable empty list. Because getAvailableList returns this same
     * reference rather than a copy, callers must not add to it while it is empty.
     */
    private List<MountProto> available_ = Collections.emptyList();
    public List<MountProto> getAvailableList() { return available_; }
    public int getAvailableCount() { return available_.size(); }
    /**
     * Reads by position and throws for an index outside 0 to getAvailableCount() - 1.
     */
    public MountProto getAvailable(int index) {
      return available_.get(index);
    }
    /**
     * Replaces an existing element only, so the index must already have been filled by
     * addAvailable.
     */
    public MountWrapProto setAvailable(int index, MountProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      available_.set(index, value);
      return this;
    }
    /**
     * Appends after rejecting null; an element parsed by mergeFrom is added here too.
     */
    public MountWrapProto addAvailable(MountProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // On the first add, the immutable empty list is swapped for a new ArrayList. For example,
      // with no entries, adding one entry yields a one-element ArrayList.
      if (available_.isEmpty()) {
        available_ = new ArrayList<MountProto>();
      }
      available_.add(value);
      return this;
    }
    /**
     * Drops the reference rather than emptying the list, so a list obtained earlier from
     * getAvailableList keeps its old entries.
     */
    public MountWrapProto clearAvailable() {
      available_ = Collections.emptyList();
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
      // Each element costs a tag byte, a length prefix and its own size. An empty list sizes to 0,
      // and nothing is written for it.
      for (MountProto element : getAvailableList()) {
        size += CodedOutputStreamMicro
            .computeMessageSize(1, element);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public MountWrapProto mergeFrom(
        CodedInputStreamMicro input) throws IOException {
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
          // Tag 10 is field 1 with wire type 2. Each occurrence is parsed into a new MountProto
          // and appended, so the stream order is kept.
          case 10: {
            MountProto value = new MountProto();
            input.readMessage(value);
            addAvailable(value);
            break;
          }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // Each element is written as its own field-1 entry with a length prefix, in list order.
      for (MountProto element : getAvailableList()) {
        output.writeMessage(1, element);
      }
    }

    /**
     * The elements have no required fields, so this returns true without inspecting the list.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Resets the list to the shared empty list and drops the cached size.
     */
    public final MountWrapProto clear() {
      clearAvailable();
      cachedSize = -1;
      return this;
    }
  }

}
