/*
 * Defines MonsterProto, a protobuf-micro message holding one monster's configuration as 24
 * optional fields: integer stats, double ratios, three strings and one boolean. Each field has a
 * value slot and a "has" flag that its setter sets and its clear method resets. mergeFrom decodes
 * wire tags into setter calls, getSerializedSize adds up the encoded size of each present field
 * and stores it in cachedSize, and writeTo emits the same present fields in ascending field-number
 * order. Only fields whose has flag is true reach the size or the output, so a value set to zero
 * is still written while an unset field is left out.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Outer holder for the message class; it has no state of its own, and the private constructor
 * stops it from being instantiated.
 */
public final class MonsterBuffer {
	
	private MonsterBuffer(){
		
	}
	
	/**
	 * Mutable message whose setters, clears and mergeFrom all return this, so calls can be
	 * chained; instances are built either empty or through parseFrom.
	 */
	public static final class MonsterProto extends MessageMicro{
		
		 /**
		  * Each FIELD_NUMBER constant matches the number hard-coded in getSerializedSize, writeTo
		  * and the tag values in mergeFrom, so changing one means changing all four places
		  * together.
		  */
		 public static final int ID_FIELD_NUMBER = 1;
		 /**
		  * Pattern for all 24 fields: the has flag records whether a value was set or parsed,
		  * separately from the value, so an explicit 0 can be told apart from "absent".
		  */
		 private boolean hasId;
		 private int id_;
		 public static final int LEVEL_FIELD_NUMBER = 2;
		 private boolean hasLevel;
		 private int level_;
		 public static final int JOB_FIELD_NUMBER = 3;
		 private boolean hasJob;
		 private int job_;
		 public static final int SKILL_FIELD_NUMBER = 4;
		 private boolean hasSkill;
		 private int skill_;
		 public static final int STRENGTH_FIELD_NUMBER = 5;
		 private boolean hasStrength;
		 private int strength_;
		 public static final int WISDOM_FIELD_NUMBER = 6;
		 private boolean hasWisdom;
		 private int wisdom_;
		 public static final int AGILITY_FIELD_NUMBER = 7;
		 private boolean hasAgility;
		 private int agility_;
		 public static final int HP_FIELD_NUMBER = 8;
		 private boolean hasHp;
		 private int hp_;
		 public static final int SPEED_FIELD_NUMBER = 9;
		 private boolean hasSpeed;
		 private int speed_;
		 public static final int DEFENSE_FIELD_NUMBER = 10;
		 private boolean hasDefense;
		 private int defense_;
		 public static final int ATTACK_FIELD_NUMBER = 11;
		 private boolean hasAttack;
		 private int attack_;
		 public static final int MAGICATTACK_FIELD_NUMBER = 12;
		 private boolean hasMagicAttack;
		 private int magicAttack_;
		 public static final int MAGICDEFENSE_FIELD_NUMBER = 13;
		 private boolean hasMagicDefense;
		 private int magicDefense_;
		 public static final int CRITICAL_FIELD_NUMBER = 14;
		 private boolean hasCritical;
		 /**
		  * The four ratio fields are doubles, encoded on the wire as fixed 8-byte values rather
		  * than varints.
		  */
		 private double critical_;
		 public static final int ANTICRITICAL_FIELD_NUMBER = 15;
		 private boolean hasAntiCritical;
		 private double antiCritical_;
		 public static final int BLOCK_FIELD_NUMBER = 16;
		 private boolean hasBlock;
		 private double block_;
		 public static final int ANTIBLOCK_FIELD_NUMBER = 17;
		 private boolean hasAntiBlock;
		 private double antiBlock_;
		 public static final int ASSET_FIELD_NUMBER = 18;
		 private boolean hasAsset;
		 /**
		  * String fields start as the empty string, so getters return "" rather than null while
		  * the field is unset.
		  */
		 private String asset_ = "";
		 public static final int FIREANUID_FIELD_NUMBER = 19;
		 private boolean hasFireAnuId;
		 private int fireAnuId_;
		 public static final int WOUNDANUID_FIELD_NUMBER = 20;
		 private boolean hasWoundAnuId;
		 private int woundAnuId_;
		 public static final int NAME_FIELD_NUMBER = 21;
		 private boolean hasName;
		 private String name_ = "";
		 public static final int DESC_FIELD_NUMBER = 22;
		 private boolean hasDesc;
		 private String desc_ = "";
		 public static final int ANUID_FIELD_NUMBER = 23;
		 private boolean hasAnuId;
		 private int anuId_;
		 public static final int ISLONGRANGE_FIELD_NUMBER = 24;
		 private boolean hasIsLongRange;
		 private boolean isLongRange_;
		 /**
		  * -1 means the size has not been computed; getSerializedSize stores the real size here
		  * and clear puts it back to -1.
		  */
		 private int cachedSize = -1;
		 
		/**
		 * Builds a fresh message and fills it from the stream through the typed mergeFrom below.
		 */
		public static MonsterProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new MonsterProto() .mergeFrom(input);
		}
		
	    /**
	     * The byte-array mergeFrom overload inherited from MessageMicro returns the base type,
	     * hence the cast; malformed bytes surface as InvalidProtocolBufferMicroException.
	     */
	    public static MonsterProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
	        return (MonsterProto) new MonsterProto().mergeFrom(data);
	    }
	    
	    /**
	     * Resets every field to its default and unset state, then drops the cached size, so the
	     * message can be reused as if newly built.
	     */
	    public final MonsterProto clear() {	      
	      clearId();		      
	      clearLevel();		      
	      clearJob();		      
	      clearSkill();		      
	      clearStrength();		      
	      clearWisdom();		      
	      clearAgility();		      
	      clearHp();		      
	      clearSpeed();		      
	      clearDefense();		      
	      clearAttack();	      
	      clearMagicAttack();	      
	      clearMagicDefense();	      
	      clearCritical();	      
	      clearAntiCritical();	      
	      clearBlock();	      
	      clearAntiBlock();	      
	      clearAsset();	      
	      clearFireAnuId();	      
	      clearWoundAnuId();	      
	      clearName();	      
	      clearDesc();	      
	      clearAnuId();	      
	      clearIsLongRange();	      
	      // The size must be invalidated here because every field just changed; the next
	      // getCachedSize will recompute.
	      this.cachedSize = -1;
	      return this;
	    }
	    
	    /**
	     * Each clearX sets its has flag to false and restores the same default the field starts
	     * with (0, 0.0, "" or false), so getX and writeTo behave as on a new message.
	     */
	    public MonsterProto clearAgility(){
	    	this.hasAgility = false;
	    	this.agility_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearAntiBlock(){
	    	this.hasAntiBlock = false;
	    	this.antiBlock_ = 0.0D;
	    	return this;
	    }
	    
	    public MonsterProto clearAntiCritical(){
	    	this.hasAntiCritical = false;
	    	this.antiCritical_ = 0.0D;
	    	return this;
	    }
			    
	    public MonsterProto clearAnuId(){
	    	this.hasAnuId = false;
	    	this.anuId_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearAsset(){
	    	this.hasAsset = false;
	    	this.asset_ = "";
	    	return this;
	    }
			    
	    public MonsterProto clearAttack(){
	    	this.hasAttack = false;
	    	this.attack_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearBlock(){
	    	this.hasBlock = false;
	    	this.block_ = 0.0D;
	    	return this;
	    }
			    
	    public MonsterProto clearCritical(){
	    	this.hasCritical = false;
	    	this.critical_ = 0.0D;
	    	return this;
	    }
			    
	    public MonsterProto clearDefense(){
	    	this.hasDefense = false;
	    	this.defense_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearDesc(){
	    	this.hasDesc = false;
	    	this.desc_ = "";
	    	return this;
	    }
			    
	    public MonsterProto clearFireAnuId(){
	    	this.hasFireAnuId = false;
	    	this.fireAnuId_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearHp(){
	    	this.hasHp = false;
	    	this.hp_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearId(){
	    	this.hasId = false;
	    	this.id_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearIsLongRange(){
	    	this.hasIsLongRange = false;
	    	this.isLongRange_ = false;
	    	return this;
	    }
			    
	    public MonsterProto clearJob(){
	    	this.hasJob = false;
	    	this.job_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearLevel(){
	    	this.hasLevel = false;
	    	this.level_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearMagicAttack(){
	    	this.hasMagicAttack = false;
	    	this.magicAttack_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearMagicDefense(){
	    	this.hasMagicDefense = false;
	    	this.magicDefense_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearName(){
	    	this.hasName = false;
	    	this.name_ = "";
	    	return this;
	    }
			    
	    public MonsterProto clearSkill(){
	    	this.hasSkill = false;
	    	this.skill_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearSpeed(){
	    	this.hasSpeed = false;
	    	this.speed_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearStrength(){
	    	this.hasStrength = false;
	    	this.strength_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearWisdom(){
	    	this.hasWisdom = false;
	    	this.wisdom_ = 0;
	    	return this;
	    }
			    
	    public MonsterProto clearWoundAnuId(){
	    	this.hasWoundAnuId = false;
	    	this.woundAnuId_ = 0;
	    	return this;
	    }
			    
	    /**
	     * Getters return the stored value without checking the has flag; for an unset field this
	     * is the default, so callers needing to know presence must call the matching hasX.
	     */
	    public int getAgility(){
	    	return this.agility_;
	    }
			    
	    public double getAntiBlock(){
	    	return this.antiBlock_;
	    }
			    
	    public double getAntiCritical(){
	    	return this.antiCritical_;
	    }
			    
	    public int getAnuId(){
	    	return this.anuId_;
	    }
			    
	    public String getAsset(){
	    	return this.asset_;
	    }
			    
	    public int getAttack(){
	    	return this.attack_;
	    }
			    
	    public double getBlock(){
	    	return this.block_;
	    }
	    
	    /**
	     * Returns the size stored by the most recent getSerializedSize, computing it only when
	     * none is stored yet; the stored value is not updated by setters, only by
	     * getSerializedSize or reset by clear.
	     */
	    public int getCachedSize() {
	        if (this.cachedSize < 0) {
	            getSerializedSize();
	          }
	          return this.cachedSize;
	    }
			    
	    public double getCritical(){
	    	return this.critical_;
	    }
	    
	    public int getDefense(){
	    	return this.defense_;
	    }
			    
	    public String getDesc(){
	    	return this.desc_;
	    }
			    
	    public int getFireAnuId(){
	    	return this.fireAnuId_;
	    }
	    
	    public int getHp(){
	    	return this.hp_;
	    }
	    
	    public int getId(){
	    	return this.id_;
	    }
	    
	    public boolean getIsLongRange(){
	    	return this.isLongRange_;
	    }
	    
	    public int getJob(){
	    	return this.job_;
	    }
	    
	    public int getLevel(){
	    	return this.level_;
	    }
	    
	    public int getMagicAttack(){
	    	return this.magicAttack_;
	    }
	    
	    public int getMagicDefense(){
	    	return this.magicDefense_;
	    }
	    
	    public String getName(){
	    	return this.name_;
	    }
	    
	    /**
	     * Sums, for each field whose has flag is true, the tag bytes plus the encoded value bytes,
	     * using the same field numbers and checks as writeTo so the total equals the bytes writeTo
	     * produces.
	     */
	    public int getSerializedSize() {
	        int size = 0;
	        if (hasId()) {
	            // Example: setId(300) gives a one-byte tag plus a two-byte varint for 300, adding
	            // 3; a negative int32 is sign-extended to a 10-byte varint, so setId(-1) adds 11.
	            size += CodedOutputStreamMicro.computeInt32Size(1, getId());
	        }
	        if (hasLevel()) {
	            size += CodedOutputStreamMicro.computeInt32Size(2, getLevel());
	          }
	        if (hasJob()) {
	            size += CodedOutputStreamMicro.computeInt32Size(3, getJob());
	        }
	        if (hasSkill()) {
	            size += CodedOutputStreamMicro.computeInt32Size(4, getSkill());
	        }
	        if (hasStrength()) {
	            size += CodedOutputStreamMicro.computeInt32Size(5, getStrength());
	        }
	        if (hasWisdom()) {
	            size += CodedOutputStreamMicro.computeInt32Size(6, getWisdom());
	        }
	        if (hasAgility()) {
	            size += CodedOutputStreamMicro.computeInt32Size(7, getAgility());
	        }
	        if (hasHp()) {
	            size += CodedOutputStreamMicro.computeInt32Size(8, getHp());
	        }
	        if (hasSpeed()) {
	            size += CodedOutputStreamMicro.computeInt32Size(9, getSpeed());
	        }
	        if (hasDefense()) {
	            size += CodedOutputStreamMicro.computeInt32Size(10, getDefense());
	        }
	        if (hasAttack()) {
	            size += CodedOutputStreamMicro.computeInt32Size(11, getAttack());
	        }
	        if (hasMagicAttack()) {
	            size += CodedOutputStreamMicro.computeInt32Size(12, getMagicAttack());
	        }
	        if (hasMagicDefense()) {
	            size += CodedOutputStreamMicro.computeInt32Size(13, getMagicDefense());
	        }
	        if (hasCritical()) {
	            // A double always costs 8 value bytes plus its tag: field 14 has tag 113, one
	            // varint byte, so this adds 9.
	            size += CodedOutputStreamMicro.computeDoubleSize(14, getCritical());
	        }
	        if (hasAntiCritical()) {
	            size += CodedOutputStreamMicro.computeDoubleSize(15, getAntiCritical());
	        }
	        if (hasBlock()) {
	            // From field 16 upward the tag value is 128 or more and needs two varint bytes, so
	            // field 16 adds 2 + 8 = 10.
	            size += CodedOutputStreamMicro.computeDoubleSize(16, getBlock());
	        }
	        if (hasAntiBlock()) {
	            size += CodedOutputStreamMicro.computeDoubleSize(17, getAntiBlock());
	        }
	        if (hasAsset()) {
	            // String size is tag plus a varint length prefix plus the UTF-8 bytes of the text;
	            // an empty but set string still costs the tag and a one-byte zero length.
	            size += CodedOutputStreamMicro.computeStringSize(18, getAsset());
	        }
	        if (hasFireAnuId()) {
	            size += CodedOutputStreamMicro.computeInt32Size(19, getFireAnuId());
	        }
	        if (hasWoundAnuId()) {
	            size += CodedOutputStreamMicro.computeInt32Size(20, getWoundAnuId());
	        }
	        if (hasName()) {
	            size += CodedOutputStreamMicro.computeStringSize(21, getName());
	        }
	        if (hasDesc()) {
	            size += CodedOutputStreamMicro.computeStringSize(22, getDesc());
	        }
	        if (hasAnuId()) {
	            size += CodedOutputStreamMicro.computeInt32Size(23, getAnuId());
	        }
	        if (hasIsLongRange()) {
	            // The bool costs one value byte plus a two-byte tag (192), so a set isLongRange
	            // adds 3 whether true or false.
	            size += CodedOutputStreamMicro.computeBoolSize(24, getIsLongRange());
	        }
	        // Storing the total here is what lets getCachedSize avoid recomputing it.
	        this.cachedSize = size;
	        return size;
	    }
	    
	    public int getSkill(){
	    	return this.skill_;
	    }
	    
	    public int getSpeed(){
	    	return this.speed_;
	    }
	    
	    public int getStrength(){
	    	return this.strength_;
	    }
	    
	    public int getWisdom(){
	    	return this.wisdom_;
	    }
	    
	    public int getWoundAnuId(){
	    	return this.woundAnuId_;
	    }
	    
	    /**
	     * Each hasX reports only whether setX or parsing has stored a value since creation or the
	     * last clear, independent of what that value is.
	     */
	    public boolean hasAgility(){
	    	return this.hasAgility;
	    }
	    
	    public boolean hasAntiBlock(){
	    	return this.hasAntiBlock;
	    }
			    
	    public boolean hasAntiCritical(){
	    	return this.hasAntiCritical;
	    }
	    
	    public boolean hasAnuId(){
	    	return this.hasAnuId;
	    }
			    
	    public boolean hasAsset(){
	    	return this.hasAsset;
	    }
			    
	    public boolean hasAttack(){
	    	return this.hasAttack;
	    }
			    
	    public boolean hasBlock(){
	    	return this.hasBlock;
	    }
			    
	    public boolean hasCritical(){
	    	return this.hasCritical;
	    }
	    
	    public boolean hasDefense(){
	    	return this.hasDefense;
	    }
			    
	    public boolean hasDesc(){
	    	return this.hasDesc;
	    }
	    
	    public boolean hasFireAnuId(){
	    	return this.hasFireAnuId;
	    }
	    
	    public boolean hasHp(){
	    	return this.hasHp;
	    }
	    
	    public boolean hasId(){
	    	return this.hasId;
	    }
	    
	    public boolean hasIsLongRange(){
	    	return this.hasIsLongRange;
	    }
	    
	    public boolean hasJob(){
	    	return this.hasJob;
	    }
	    
	    public boolean hasLevel(){
	    	return this.hasLevel;
	    }
	    
	    public boolean hasMagicAttack(){
	    	return this.hasMagicAttack;
	    }
	    
	    public boolean hasMagicDefense(){
	    	return this.hasMagicDefense;
	    }
	    
	    public boolean hasName(){
	    	return this.hasName;
	    }
	    
	    public boolean hasSkill(){
	    	return this.hasSkill;
	    }
			    
	    public boolean hasSpeed(){
	    	return this.hasSpeed;
	    }
	    
	    public boolean hasStrength(){
	    	return this.hasStrength;
	    }
	    
	    public boolean hasWisdom(){
	    	return this.hasWisdom;
	    }
	    
	    public boolean hasWoundAnuId(){
	    	return this.hasWoundAnuId;
	    }
	    
	    /**
	     * The message declares no required fields, so it counts as complete in any state, even
	     * when empty.
	     */
	    public final boolean isInitialized() {
	        return true;
	    }
	    
	    /**
	     * Reads tag/value pairs until the input ends, routing each known tag to its setter; fields
	     * missing from the input keep their current values, and a field that appears more than
	     * once ends with its last value.
	     */
	    public MonsterProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
	        while (true) {
	          // A tag packs the field number and wire type as (field << 3) | type, where type 0 is
	          // varint, 1 is fixed 64-bit and 2 is length-delimited.
	          int tag = input.readTag();
	          switch (tag) {
	            // readTag yields 0 at the end of the input, which ends the merge normally.
	            case 0:
	              return this;
	            // Tags not listed below are handed to parseUnknownField to be skipped; when it
	            // returns false the loop stops and the message is returned as parsed so far.
	            default: {
	              if (!parseUnknownField(input, tag)) {
	                return this;
	              }
	              break;
	            }
	            // 8 = (1 << 3) | 0: field 1 with varint wire type; cases 16 through 104 follow the
	            // same rule for fields 2 to 13, each step of 8 being the next field number.
	            case 8: {
	              setId(input.readInt32());
	              break;
	            }
	            case 16: {
	              setLevel(input.readInt32());
	              break;
	            }
	            case 24: {
	              setJob(input.readInt32());
	              break;
	            }
	            case 32: {
	              setSkill(input.readInt32());
	              break;
	            }
	            case 40: {
	              setStrength(input.readInt32());
	              break;
	            }
	            case 48: {
	              setWisdom(input.readInt32());
	              break;
	            }
	            case 56: {
	              setAgility(input.readInt32());
	              break;
	            }
	            case 64: {
	              setHp(input.readInt32());
	              break;
	            }
	            case 72: {
	              setSpeed(input.readInt32());
	              break;
	            }
	            case 80: {
	              setDefense(input.readInt32());
	              break;
	            }
	            case 88: {
	              setAttack(input.readInt32());
	              break;
	            }
	            case 96: {
	              setMagicAttack(input.readInt32());
	              break;
	            }
	            case 104: {
	              setMagicDefense(input.readInt32());
	              break;
	            }
	            // 113 = (14 << 3) | 1: field 14 as fixed 64-bit, matching the double type; 121,
	            // 129 and 137 are fields 15 to 17 the same way.
	            case 113: {
	              setCritical(input.readDouble());
	              break;
	            }
	            case 121: {
	              setAntiCritical(input.readDouble());
	              break;
	            }
	            // The tag 129 needs two varint bytes on the wire, but readTag returns it decoded
	            // as a plain int, so the case value is just 129.
	            case 129: {
	              setBlock(input.readDouble());
	              break;
	            }
	            case 137: {
	              setAntiBlock(input.readDouble());
	              break;
	            }
	            // 146 = (18 << 3) | 2: field 18 as a length-delimited string; 170 and 178 below
	            // are fields 21 and 22 built the same way.
	            case 146: {
	              setAsset(input.readString());
	              break;
	            }
	            case 152: {
	              setFireAnuId(input.readInt32());
	              break;
	            }
	            case 160: {
	              setWoundAnuId(input.readInt32());
	              break;
	            }
	            case 170: {
	              setName(input.readString());
	              break;
	            }
	            case 178: {
	              setDesc(input.readString());
	              break;
	            }
	            case 184: {
	              setAnuId(input.readInt32());
	              break;
	            }
	            // 192 = (24 << 3) | 0: field 24 read as a varint boolean.
	            case 192: {
	              setIsLongRange(input.readBool());
	              break;
	            }
	          }
	        }
	    }
	    
	    /**
	     * Each setX stores the value and marks the field present, so it is counted by
	     * getSerializedSize and emitted by writeTo even when the value equals the default.
	     */
	    public MonsterProto setAgility(int value){
	    	this.hasAgility = true;
	    	this.agility_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setAntiBlock(double value){
	    	this.hasAntiBlock = true;
	    	this.antiBlock_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setAntiCritical(double value){
	    	this.hasAntiCritical = true;
	    	this.antiCritical_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setAnuId(int value){
	    	this.hasAnuId = true;
	    	this.anuId_ = value;
	    	return this;
	    }
			    
	    /**
	     * The three string setters store the given reference as is and flag the field as present.
	     */
	    public MonsterProto setAsset(String value){
	    	this.hasAsset = true;
	    	this.asset_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setAttack(int value){
	    	this.hasAttack = true;
	    	this.attack_ = value;
	    	return this;
	    }
	    
	    public MonsterProto setBlock(double value){
	    	this.hasBlock = true;
	    	this.block_ = value;
	    	return this;	    	
	    }
			    
	    public MonsterProto setCritical(double value){
	    	this.hasCritical = true;
	    	this.critical_ = value;
	    	return this;
	    }
	    
	    public MonsterProto setDefense(int vaule){
	    	this.hasDefense = true;
	    	this.defense_ = vaule;
	    	return this;
	    }
			    
	    public MonsterProto setDesc(String value){
	    	this.hasDesc = true;
	    	this.desc_ = value;
	    	return this;
	    }
	    
	    public MonsterProto setFireAnuId(int value){
	    	this.hasFireAnuId = true;
	    	this.fireAnuId_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setHp(int value){
	    	this.hasHp = true;
	    	this.hp_ = value;
	    	return this;
	    }
	    
	    public MonsterProto setId(int value){
	    	this.hasId = true;
	    	this.id_ = value;
	    	return this;    	
	    }
			    
	    public MonsterProto setIsLongRange(boolean value){
	    	this.hasIsLongRange = true;
	    	this.isLongRange_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setJob(int value){
	    	this.hasJob = true; 
	    	this.job_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setLevel(int value){
	    	this.hasLevel = true;
	    	this.level_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setMagicAttack(int value){
	    	this.hasMagicAttack = true;
	    	this.magicAttack_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setMagicDefense(int value){
	    	this.hasMagicDefense = true;
	    	this.magicDefense_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setName(String value){
	    	this.hasName = true;
	    	this.name_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setSkill(int value){
	    	this.hasSkill = true;
	    	this.skill_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setSpeed(int value){
	    	this.hasSpeed= true;
	    	this.speed_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setStrength(int value){
	    	this.hasStrength = true;
	    	this.strength_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setWisdom(int value){
	    	this.hasWisdom = true;
	    	this.wisdom_ = value;
	    	return this;
	    }
			    
	    public MonsterProto setWoundAnuId(int value){
	    	this.hasWoundAnuId = true;
	    	this.woundAnuId_ = value;
	    	return this;
	    }
			    
	    /**
	     * Writes each present field in ascending field-number order, the same order and conditions
	     * getSerializedSize uses; it does not consult cachedSize.
	     */
	    public void writeTo(CodedOutputStreamMicro output) throws IOException {
	        // Int32 fields go out as varints, so negative values take 10 bytes each, as counted in
	        // getSerializedSize.
	        if (hasId() ) {
	            output.writeInt32(1, getId());
	          }
	        if (hasLevel() ) {
	            output.writeInt32(2, getLevel());
	          }
	        if (hasJob() ) {
	            output.writeInt32(3, getJob());
	          }
	        if (hasSkill() ) {
	            output.writeInt32(4, getSkill());
	          }
	        if (hasStrength() ) {
	            output.writeInt32(5, getStrength());
	          }
	        if (hasWisdom() ) {
	            output.writeInt32(6, getWisdom());
	          }
	        if (hasAgility() ) {
	            output.writeInt32(7, getAgility());
	          }
	        if (hasHp() ) {
	            output.writeInt32(8, getHp());
	          }
	        if (hasSpeed() ) {
	            output.writeInt32(9, getSpeed());
	          }
	        if (hasDefense() ) {
	            output.writeInt32(10, getDefense());
	          }
	        if (hasAttack() ) {
	            output.writeInt32(11, getAttack());
	          }
	        if (hasMagicAttack() ) {
	            output.writeInt32(12, getMagicAttack());
	          }
	        if (hasMagicDefense() ) {
	            output.writeInt32(13, getMagicDefense());
	          }
	        if (hasCritical() ) {
	            // The double fields are written as fixed 8-byte values under the fixed 64-bit wire
	            // type, matching tags 113 to 137 in mergeFrom.
	            output.writeDouble(14, getCritical());
	        }
	        if (hasAntiCritical() ) {
	            output.writeDouble(15, getAntiCritical());
	        }
	        if (hasBlock() ) {
	            output.writeDouble(16, getBlock());
	        }
	        if (hasAntiBlock()) {
	            output.writeDouble(17, getAntiBlock());
	        }
	        if (hasAsset() ) {
	            output.writeString(18, getAsset());
	        }
	        if (hasFireAnuId() ) {
	            output.writeInt32(19, getFireAnuId());
	        }
	        if (hasWoundAnuId() ) {
	            output.writeInt32(20, getWoundAnuId());
	        }
	        if (hasName() ) {
	            output.writeString(21, getName());
	        }
	        if (hasDesc() ) {
	            output.writeString(22, getDesc());
	        }
	        if (hasAnuId() ) {
	            output.writeInt32(23, getAnuId());
	        }
	        // Last field written; a message with no has flag set writes nothing at all, matching a
	        // computed size of 0.
	        if (hasIsLongRange()) {
	            output.writeBool(24, getIsLongRange());
	          }
	    }
	}
	

}
