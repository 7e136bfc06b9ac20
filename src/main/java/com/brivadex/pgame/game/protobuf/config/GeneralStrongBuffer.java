/*
 * Defines one config record of fifteen fields (an int id, a string quality and thirteen further
 * int fields), encoded in the protobuf micro wire format. Each field keeps a value plus a presence
 * flag. Setters raise the flag, clear methods drop it and restore the default, and only flagged
 * fields are written or counted. mergeFrom reads tags from a stream and routes each known one to
 * its setter, while writeTo and getSerializedSize walk the same fields in field-number order.
 * getSerializedSize stores its total in cachedSize, which getCachedSize reuses and clear resets.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Acts only as an outer namespace for GeneralStrongProto; its private constructor keeps it from
 * being instantiated.
 */
public final class GeneralStrongBuffer
{
  private GeneralStrongBuffer()
  {
  }
  
  /**
   * Every setter and clear method returns this, so calls chain, for example new
   * GeneralStrongProto().setId(3).setLevel(10).
   */
  public static final class GeneralStrongProto
    extends MessageMicro
  {
    /**
     * Field numbers fix the wire tags as number << 3 | wire type, so field 1 sent as a varint
     * arrives as tag 8 in mergeFrom.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private int id_ = 0;
    /**
     * The presence flag is kept apart from the value: after setId(0), hasId is true and 0 is
     * written, while a never-set id also reads 0 but is skipped by writeTo.
     */
    private boolean hasId;
    
    public int getId()
    {
      return this.id_;
    }
    
    public boolean hasId()
    {
      return this.hasId;
    }
    
    public GeneralStrongProto setId(int value)
    {
      this.hasId = true;
      this.id_ = value;
      return this;
    }
    
    /**
     * Drops presence as well as resetting the value, so afterwards the field is left out of
     * writeTo and getSerializedSize.
     */
    public GeneralStrongProto clearId()
    {
      this.hasId = false;
      this.id_ = 0;
      return this;
    }
    
    public static final int QUALITY_FIELD_NUMBER = 2;
    /**
     * An unset quality reads as the empty string, not null.
     */
    private String quality_ = "";
    private boolean hasQuality;
    
    public String getQuality()
    {
      return this.quality_;
    }
    
    public boolean hasQuality()
    {
      return this.hasQuality;
    }
    
    public GeneralStrongProto setQuality(String value)
    {
      this.hasQuality = true;
      this.quality_ = value;
      return this;
    }
    
    public GeneralStrongProto clearQuality()
    {
      this.hasQuality = false;
      this.quality_ = "";
      return this;
    }
    
    /**
     * Fields 3 through 15 repeat the same pattern of value, flag, getter, has, set and clear, and
     * all thirteen are int32 values carried as varints.
     */
    public static final int LEVEL_FIELD_NUMBER = 3;
    private int level_ = 0;
    private boolean hasLevel;
    
    public int getLevel()
    {
      return this.level_;
    }
    
    public boolean hasLevel()
    {
      return this.hasLevel;
    }
    
    public GeneralStrongProto setLevel(int value)
    {
      this.hasLevel = true;
      this.level_ = value;
      return this;
    }
    
    public GeneralStrongProto clearLevel()
    {
      this.hasLevel = false;
      this.level_ = 0;
      return this;
    }
    
    public static final int STRENGTH_FIELD_NUMBER = 4;
    private int strength_ = 0;
    private boolean hasStrength;
    
    public int getStrength()
    {
      return this.strength_;
    }
    
    public boolean hasStrength()
    {
      return this.hasStrength;
    }
    
    public GeneralStrongProto setStrength(int value)
    {
      this.hasStrength = true;
      this.strength_ = value;
      return this;
    }
    
    public GeneralStrongProto clearStrength()
    {
      this.hasStrength = false;
      this.strength_ = 0;
      return this;
    }
    
    public static final int CONSTITUTION_FIELD_NUMBER = 5;
    private int constitution_ = 0;
    private boolean hasConstitution;
    
    public int getConstitution()
    {
      return this.constitution_;
    }
    
    public boolean hasConstitution()
    {
      return this.hasConstitution;
    }
    
    public GeneralStrongProto setConstitution(int value)
    {
      this.hasConstitution = true;
      this.constitution_ = value;
      return this;
    }
    
    public GeneralStrongProto clearConstitution()
    {
      this.hasConstitution = false;
      this.constitution_ = 0;
      return this;
    }
    
    public static final int WISDOM_FIELD_NUMBER = 6;
    private int wisdom_ = 0;
    private boolean hasWisdom;
    
    public int getWisdom()
    {
      return this.wisdom_;
    }
    
    public boolean hasWisdom()
    {
      return this.hasWisdom;
    }
    
    public GeneralStrongProto setWisdom(int value)
    {
      this.hasWisdom = true;
      this.wisdom_ = value;
      return this;
    }
    
    public GeneralStrongProto clearWisdom()
    {
      this.hasWisdom = false;
      this.wisdom_ = 0;
      return this;
    }
    
    public static final int AGILITY_FIELD_NUMBER = 7;
    private int agility_ = 0;
    private boolean hasAgility;
    
    public int getAgility()
    {
      return this.agility_;
    }
    
    public boolean hasAgility()
    {
      return this.hasAgility;
    }
    
    public GeneralStrongProto setAgility(int value)
    {
      this.hasAgility = true;
      this.agility_ = value;
      return this;
    }
    
    public GeneralStrongProto clearAgility()
    {
      this.hasAgility = false;
      this.agility_ = 0;
      return this;
    }
    
    public static final int HP_FIELD_NUMBER = 8;
    private int hp_ = 0;
    private boolean hasHp;
    
    public int getHp()
    {
      return this.hp_;
    }
    
    public boolean hasHp()
    {
      return this.hasHp;
    }
    
    public GeneralStrongProto setHp(int value)
    {
      this.hasHp = true;
      this.hp_ = value;
      return this;
    }
    
    public GeneralStrongProto clearHp()
    {
      this.hasHp = false;
      this.hp_ = 0;
      return this;
    }
    
    public static final int DEFENSE_FIELD_NUMBER = 9;
    private int defense_ = 0;
    private boolean hasDefense;
    
    public int getDefense()
    {
      return this.defense_;
    }
    
    public boolean hasDefense()
    {
      return this.hasDefense;
    }
    
    public GeneralStrongProto setDefense(int value)
    {
      this.hasDefense = true;
      this.defense_ = value;
      return this;
    }
    
    public GeneralStrongProto clearDefense()
    {
      this.hasDefense = false;
      this.defense_ = 0;
      return this;
    }
    
    public static final int ATTACK_FIELD_NUMBER = 10;
    private int attack_ = 0;
    private boolean hasAttack;
    
    public int getAttack()
    {
      return this.attack_;
    }
    
    public boolean hasAttack()
    {
      return this.hasAttack;
    }
    
    public GeneralStrongProto setAttack(int value)
    {
      this.hasAttack = true;
      this.attack_ = value;
      return this;
    }
    
    public GeneralStrongProto clearAttack()
    {
      this.hasAttack = false;
      this.attack_ = 0;
      return this;
    }
    
    public static final int MAGICATTACK_FIELD_NUMBER = 11;
    private int magicAttack_ = 0;
    private boolean hasMagicAttack;
    
    public int getMagicAttack()
    {
      return this.magicAttack_;
    }
    
    public boolean hasMagicAttack()
    {
      return this.hasMagicAttack;
    }
    
    public GeneralStrongProto setMagicAttack(int value)
    {
      this.hasMagicAttack = true;
      this.magicAttack_ = value;
      return this;
    }
    
    public GeneralStrongProto clearMagicAttack()
    {
      this.hasMagicAttack = false;
      this.magicAttack_ = 0;
      return this;
    }
    
    public static final int MAGICDEFENSE_FIELD_NUMBER = 12;
    private int magicDefense_ = 0;
    private boolean hasMagicDefense;
    
    public int getMagicDefense()
    {
      return this.magicDefense_;
    }
    
    public boolean hasMagicDefense()
    {
      return this.hasMagicDefense;
    }
    
    public GeneralStrongProto setMagicDefense(int value)
    {
      this.hasMagicDefense = true;
      this.magicDefense_ = value;
      return this;
    }
    
    public GeneralStrongProto clearMagicDefense()
    {
      this.hasMagicDefense = false;
      this.magicDefense_ = 0;
      return this;
    }
    
    public static final int SPEED_FIELD_NUMBER = 13;
    private int speed_ = 0;
    private boolean hasSpeed;
    
    public int getSpeed()
    {
      return this.speed_;
    }
    
    public boolean hasSpeed()
    {
      return this.hasSpeed;
    }
    
    public GeneralStrongProto setSpeed(int value)
    {
      this.hasSpeed = true;
      this.speed_ = value;
      return this;
    }
    
    public GeneralStrongProto clearSpeed()
    {
      this.hasSpeed = false;
      this.speed_ = 0;
      return this;
    }
    
    public static final int NEEDCASH_FIELD_NUMBER = 14;
    private int needCash_ = 0;
    private boolean hasNeedCash;
    
    public int getNeedCash()
    {
      return this.needCash_;
    }
    
    public boolean hasNeedCash()
    {
      return this.hasNeedCash;
    }
    
    public GeneralStrongProto setNeedCash(int value)
    {
      this.hasNeedCash = true;
      this.needCash_ = value;
      return this;
    }
    
    public GeneralStrongProto clearNeedCash()
    {
      this.hasNeedCash = false;
      this.needCash_ = 0;
      return this;
    }
    
    public static final int NEEDWUHUN_FIELD_NUMBER = 15;
    private int needWuHun_ = 0;
    private boolean hasNeedWuHun;
    
    public int getNeedWuHun()
    {
      return this.needWuHun_;
    }
    
    public boolean hasNeedWuHun()
    {
      return this.hasNeedWuHun;
    }
    
    public GeneralStrongProto setNeedWuHun(int value)
    {
      this.hasNeedWuHun = true;
      this.needWuHun_ = value;
      return this;
    }
    
    public GeneralStrongProto clearNeedWuHun()
    {
      this.hasNeedWuHun = false;
      this.needWuHun_ = 0;
      return this;
    }
    
    
    
    /**
     * No field is required, so the check returns true even when no field is set.
     */
    public final boolean isInitialized()
    {
      return true;
    }
    
    /**
     * Merges into this instance rather than resetting it. Fields absent from the input keep their
     * current values, and a field that appears twice ends with the last value read.
     */
    public GeneralStrongProto mergeFrom(CodedInputStreamMicro input)
      throws IOException
    {
      for (;;)
      {
        // readTag yields 0 once the input is exhausted, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag)
        {
        case 0: 
          return this;
        // Unrecognised tags go to parseUnknownField; when it returns false, parsing stops and the
        // message keeps what was read so far.
        default: 
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
        case 8: 
          setId(input.readInt32());
          break;
        // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18, so the string
        // arrives as a length followed by its UTF-8 bytes.
        case 18: 
          setQuality(input.readString());
          break;
        case 24: 
          setLevel(input.readInt32());
          break;
        case 32: 
          setStrength(input.readInt32());
          break;
        case 40: 
          setConstitution(input.readInt32());
          break;
        case 48: 
          setWisdom(input.readInt32());
          break;
        case 56: 
          setAgility(input.readInt32());
          break;
        case 64: 
          setHp(input.readInt32());
          break;
        case 72: 
          setDefense(input.readInt32());
          break;
        case 80: 
          setAttack(input.readInt32());
          break;
        case 88: 
          setMagicAttack(input.readInt32());
          break;
        case 96: 
          setMagicDefense(input.readInt32());
          break;
        case 104: 
          setSpeed(input.readInt32());
          break;
        case 112: 
          setNeedCash(input.readInt32());
          break;
        // Tag 120 is field 15 as a varint, 15 << 3 = 120. As the last case it needs no break,
        // since the switch ends here and the loop reads the next tag.
        case 120: 
          setNeedWuHun(input.readInt32());
        }
      }
    }
    
    /**
     * Writes only fields whose presence flag is set, in ascending field-number order, which
     * matches the sizes summed by getSerializedSize.
     */
    public void writeTo(CodedOutputStreamMicro output)
      throws IOException
    {
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasQuality()) {
        output.writeString(2, getQuality());
      }
      if (hasLevel()) {
        output.writeInt32(3, getLevel());
      }
      if (hasStrength()) {
        output.writeInt32(4, getStrength());
      }
      if (hasConstitution()) {
        output.writeInt32(5, getConstitution());
      }
      if (hasWisdom()) {
        output.writeInt32(6, getWisdom());
      }
      if (hasAgility()) {
        output.writeInt32(7, getAgility());
      }
      if (hasHp()) {
        output.writeInt32(8, getHp());
      }
      if (hasDefense()) {
        output.writeInt32(9, getDefense());
      }
      if (hasAttack()) {
        output.writeInt32(10, getAttack());
      }
      if (hasMagicAttack()) {
        output.writeInt32(11, getMagicAttack());
      }
      if (hasMagicDefense()) {
        output.writeInt32(12, getMagicDefense());
      }
      if (hasSpeed()) {
        output.writeInt32(13, getSpeed());
      }
      if (hasNeedCash()) {
        output.writeInt32(14, getNeedCash());
      }
      if (hasNeedWuHun()) {
        output.writeInt32(15, getNeedWuHun());
      }
    }
    
    /**
     * Holds the byte size from the last getSerializedSize call, with -1 meaning not yet computed.
     * Setters leave it untouched, so it reflects the fields as they were at that call.
     */
    private int cachedSize = -1;
    
    /**
     * Builds a fresh instance and merges the whole stream into it, so the result holds only what
     * the input supplied.
     */
    public static GeneralStrongProto parseFrom(CodedInputStreamMicro input)
      throws IOException
    {
      return new GeneralStrongProto().mergeFrom(input);
    }
    
    /**
     * Delegates to the inherited byte-array mergeFrom, whose result must be cast back from the
     * base type; malformed bytes surface as InvalidProtocolBufferMicroException.
     */
    public static GeneralStrongProto parseFrom(byte[] data)
      throws InvalidProtocolBufferMicroException
    {
      return (GeneralStrongProto)new GeneralStrongProto().mergeFrom(data);
    }
    
    /**
     * Returns every field to its default and unset state, so the instance can be reused for
     * another record.
     */
    public final GeneralStrongProto clear()
    {
      clearId();
      clearQuality();
      clearLevel();
      clearStrength();
      clearConstitution();
      clearWisdom();
      clearAgility();
      clearHp();
      clearDefense();
      clearAttack();
      clearMagicAttack();
      clearMagicDefense();
      clearSpeed();
      clearNeedCash();
      clearNeedWuHun();
      // Invalidates the cached size so the next getCachedSize recomputes it; for the now-empty
      // message that gives 0.
      this.cachedSize = -1;
      return this;
    }
    
    /**
     * Adds the tag plus payload bytes for each present field. For example, id 5 costs 1 tag byte
     * and 1 varint byte, so computeInt32Size(1, 5) is 2, and quality "abc" costs 1 tag, 1 length
     * and 3 data bytes, giving 5. A negative int32 takes 10 bytes as a sign-extended varint.
     */
    public int getSerializedSize()
    {
      int serialized = 0;
      if (hasId()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasQuality()) {
        serialized += CodedOutputStreamMicro.computeStringSize(2, getQuality());
      }
      if (hasLevel()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(3, getLevel());
      }
      if (hasStrength()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(4, getStrength());
      }
      if (hasConstitution()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(5, getConstitution());
      }
      if (hasWisdom()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(6, getWisdom());
      }
      if (hasAgility()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(7, getAgility());
      }
      if (hasHp()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(8, getHp());
      }
      if (hasDefense()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(9, getDefense());
      }
      if (hasAttack()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(10, getAttack());
      }
      if (hasMagicAttack()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(11, getMagicAttack());
      }
      if (hasMagicDefense()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(12, getMagicDefense());
      }
      if (hasSpeed()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(13, getSpeed());
      }
      if (hasNeedCash()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(14, getNeedCash());
      }
      if (hasNeedWuHun()) {
        serialized += CodedOutputStreamMicro.computeInt32Size(15, getNeedWuHun());
      }
      // Caching the total lets getCachedSize answer later without walking the fields again.
      this.cachedSize = serialized;
      return serialized;
    }
    
    /**
     * Computes the size lazily on first use, then returns the stored value until clear or another
     * getSerializedSize call replaces it.
     */
    public int getCachedSize()
    {
      if (this.cachedSize < 0) {
        getSerializedSize();
      }
      return this.cachedSize;
    }
  }
}
