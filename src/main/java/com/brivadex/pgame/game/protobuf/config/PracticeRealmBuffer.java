/*
 * Holds one protobuf-micro message with nine optional scalar fields, each paired with a presence
 * flag. Setters store a value and mark it present, and clear methods reset both. writeTo emits
 * only present fields in ascending field-number order, and getSerializedSize sums the same fields
 * and caches the total. mergeFrom reads tags until the input ends, sending each known tag to its
 * setter and passing any other tag to parseUnknownField. Parsing merges into the existing
 * instance, so a field seen twice keeps the later value.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PracticeRealmBuffer {

  /**
   * Only the nested message type is used, so the holder class itself cannot be instantiated.
   */
  private PracticeRealmBuffer() {
  }

  public static final class PracticeRealmProto extends 
      MessageMicro {
    /**
     * These numbers match the field numbers hard-coded in writeTo, getSerializedSize and the tag
     * cases of mergeFrom, so changing one means changing all four places.
     */
    public static final int ID_FIELD_NUMBER = 1;
    
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int EXPERIENCE_FIELD_NUMBER = 3;
    public static final int HP_FIELD_NUMBER = 4;
    public static final int SUCCESSRATE_FIELD_NUMBER = 5;
    public static final int ALLATTACK_FIELD_NUMBER = 6;
    public static final int DEFENSE_FIELD_NUMBER = 7;
    public static final int MAGICDEFENSE_FIELD_NUMBER = 8;
    public static final int GROUPID_FIELD_NUMBER = 9;
    /**
     * The flags, not the values, decide what is written: setId(0) still emits field 1, while a
     * cleared id emits nothing although getId also returns 0.
     */
    private boolean hasId;
    private int id_ = 0;
    private boolean hasName;
    private String name_ = "";
    private boolean hasExperience;
    private int experience_ = 0;
    private boolean hasHp;
    private int hp_ = 0;
    private boolean hasSuccessRate;
    private double successRate_ = 0D;
    private boolean hasAllAttack;
    private int allAttack_ = 0;
    private boolean hasDefense;
    private int defense_ = 0;
    private boolean hasMagicDefense;
    private int magicDefense_ = 0;
    private boolean hasGroupId;
    private int groupId_ = 0;
    /**
     * A value of -1 means no size has been computed yet; only clear resets it, so setters leave
     * the last computed total in place.
     */
    private int cachedSize = -1;

    public static PracticeRealmProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      // Fields are merged into a fresh instance, so any field missing from the input keeps its
      // default and reports has...() as false.
      return new PracticeRealmProto().mergeFrom(input);
    }

    public static PracticeRealmProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom returns the base message type, hence the cast; it reads
      // through the stream overload below.
      return (PracticeRealmProto) new PracticeRealmProto().mergeFrom(data);
    }

    /**
     * Resets all nine fields and drops the cached size, so the next getCachedSize recomputes from
     * an empty message (total 0).
     */
    public final PracticeRealmProto clear() {
      clearId();
      clearName();
      clearExperience();
      clearHp();
      clearSuccessRate();
      clearAllAttack();
      clearDefense();
      clearMagicDefense();
      clearGroupId();
      cachedSize = -1;
      return this;
    }

    public boolean hasId() {
      return hasId;
    }

    public int getId() {
      return id_;
    }

    public PracticeRealmProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }

    public PracticeRealmProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }

    public boolean hasName() {
      return hasName;
    }

    public String getName() {
      return name_;
    }

    /**
     * The string is stored as given; its encoded size and bytes are worked out later, in
     * getSerializedSize and writeTo.
     */
    public PracticeRealmProto setName(String value) {
      hasName = true;
      name_ = value;
      return this;
    }

    public PracticeRealmProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }

    public boolean hasExperience() {
      return hasExperience;
    }

    public int getExperience() {
      return experience_;
    }

    public PracticeRealmProto setExperience(int value) {
      hasExperience = true;
      experience_ = value;
      return this;
    }

    public PracticeRealmProto clearExperience() {
      hasExperience = false;
      experience_ = 0;
      return this;
    }

    public boolean hasHp() {
      return hasHp;
    }

    public int getHp() {
      return hp_;
    }

    public PracticeRealmProto setHp(int value) {
      hasHp = true;
      hp_ = value;
      return this;
    }

    public PracticeRealmProto clearHp() {
      hasHp = false;
      hp_ = 0;
      return this;
    }

    public boolean hasSuccessRate() {
      return hasSuccessRate;
    }

    public double getSuccessRate() {
      return successRate_;
    }

    /**
     * Stored as a double and always encoded as 8 fixed bytes, unlike the int fields, which are
     * varints.
     */
    public PracticeRealmProto setSuccessRate(double value) {
      hasSuccessRate = true;
      successRate_ = value;
      return this;
    }

    public PracticeRealmProto clearSuccessRate() {
      hasSuccessRate = false;
      successRate_ = 0D;
      return this;
    }

    public boolean hasAllAttack() {
      return hasAllAttack;
    }

    public int getAllAttack() {
      return allAttack_;
    }

    public PracticeRealmProto setAllAttack(int value) {
      hasAllAttack = true;
      allAttack_ = value;
      return this;
    }

    public PracticeRealmProto clearAllAttack() {
      hasAllAttack = false;
      allAttack_ = 0;
      return this;
    }

    public boolean hasDefense() {
      return hasDefense;
    }

    public int getDefense() {
      return defense_;
    }

    public PracticeRealmProto setDefense(int value) {
      hasDefense = true;
      defense_ = value;
      return this;
    }

    public PracticeRealmProto clearDefense() {
      hasDefense = false;
      defense_ = 0;
      return this;
    }

    public boolean hasMagicDefense() {
      return hasMagicDefense;
    }

    public int getMagicDefense() {
      return magicDefense_;
    }

    public PracticeRealmProto setMagicDefense(int value) {
      hasMagicDefense = true;
      magicDefense_ = value;
      return this;
    }

    public PracticeRealmProto clearMagicDefense() {
      hasMagicDefense = false;
      magicDefense_ = 0;
      return this;
    }

    public boolean hasGroupId() {
      return hasGroupId;
    }

    public int getGroupId() {
      return groupId_;
    }

    public PracticeRealmProto setGroupId(int value) {
      hasGroupId = true;
      groupId_ = value;
      return this;
    }

    public PracticeRealmProto clearGroupId() {
      hasGroupId = false;
      groupId_ = 0;
      return this;
    }

    /**
     * No field is required, so every instance counts as initialized whatever its flags.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Returns the total from the last getSerializedSize call or computes it if none is cached; a
     * setter called after that call leaves the old total here.
     */
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * Field order on the wire follows the order of these checks, ascending from 1 to 9.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasName()) {
        output.writeString(2, getName());
      }
      if (hasExperience()) {
        output.writeInt32(3, getExperience());
      }
      if (hasHp()) {
        output.writeInt32(4, getHp());
      }
      if (hasSuccessRate()) {
        output.writeDouble(5, getSuccessRate());
      }
      if (hasAllAttack()) {
        output.writeInt32(6, getAllAttack());
      }
      if (hasDefense()) {
        output.writeInt32(7, getDefense());
      }
      if (hasMagicDefense()) {
        output.writeInt32(8, getMagicDefense());
      }
      if (hasGroupId()) {
        output.writeInt32(9, getGroupId());
      }
    }

    /**
     * Each present field adds its tag plus payload: id 5 costs 1 tag byte plus 1 varint byte = 2,
     * successRate costs 1 + 8 = 9, and a negative int32 takes 10 varint bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      if (hasName()) {
        size += CodedOutputStreamMicro
          .computeStringSize(2, getName());
      }
      if (hasExperience()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(3, getExperience());
      }
      if (hasHp()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(4, getHp());
      }
      if (hasSuccessRate()) {
        size += CodedOutputStreamMicro
          .computeDoubleSize(5, getSuccessRate());
      }
      if (hasAllAttack()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(6, getAllAttack());
      }
      if (hasDefense()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(7, getDefense());
      }
      if (hasMagicDefense()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(8, getMagicDefense());
      }
      if (hasGroupId()) {
        size += CodedOutputStreamMicro
          .computeInt32Size(9, getGroupId());
      }
      // Stored so getCachedSize can reuse the total without walking the fields again.
      cachedSize = size;
      return size;
    }

    public PracticeRealmProto mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      // The loop ends only by returning; each pass reads one tag and consumes that field's
      // payload.
      while (true) {
        // Each tag is (field number << 3) | wire type
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 marks the end of input, so the message built so far is returned.
          case 0:
            return this;
          default: {
            // Unrecognized tags are skipped by the base class; a false result stops parsing at
            // that point.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 = (1 << 3) | 0: field 1, varint.
          case 8: {
            setId(input.readInt32());
            break;
          }
          // 18 = (2 << 3) | 2: field 2, length-delimited string.
          case 18: {
            setName(input.readString());
            break;
          }
          case 24: {
            setExperience(input.readInt32());
            break;
          }
          case 32: {
            setHp(input.readInt32());
            break;
          }
          // 41 = (5 << 3) | 1: field 5, 64-bit fixed double. If field 5 arrives with any other
          // wire type, its tag differs and the default branch skips it.
          case 41: {
            setSuccessRate(input.readDouble());
            break;
          }
          case 48: {
            setAllAttack(input.readInt32());
            break;
          }
          case 56: {
            setDefense(input.readInt32());
            break;
          }
          case 64: {
            setMagicDefense(input.readInt32());
            break;
          }
          // 72 = (9 << 3) | 0: field 9, varint; this is the last known field.
          case 72: {
            setGroupId(input.readInt32());
            break;
          }
        }
      }
    }
  }
}
