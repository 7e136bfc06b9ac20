/*
 * Holds one protobuf-micro message with twenty fields: int32 and string scalars with has-flags,
 * plus two repeated int32 lists. The outer class exists only to hold it. Scalars are set and
 * cleared through paired setters and clearers that keep value and flag in step. Lists start as the
 * shared immutable empty list and switch to an ArrayList on the first add. mergeFrom drives the
 * same setters and adders from wire tags. writeTo and getSerializedSize walk the fields in the
 * same number order and skip unflagged scalars and empty lists, so the computed size matches the
 * bytes written. getSerializedSize stores its result in cachedSize, which clear() resets.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.MessageMicro;

public final class EquipBuffer {

  /**
   * The private constructor keeps the outer class from being instantiated.
   */
  private EquipBuffer() {}
  
  public static final class EquipProto extends
      MessageMicro {
    
    // int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    /**
     * Every setter sets its has-flag even for 0 or "", so an explicitly set default is still
     * serialized. Only the matching clearer removes it from the output.
     */
    public EquipProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public EquipProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // int32 maxStrongLevel = 2;
    public static final int MAXSTRONGLEVEL_FIELD_NUMBER = 2;
    private boolean hasMaxStrongLevel;
    private int maxStrongLevel_ = 0;
    public boolean hasMaxStrongLevel() { return hasMaxStrongLevel; }
    public int getMaxStrongLevel() { return maxStrongLevel_; }
    public EquipProto setMaxStrongLevel(int value) {
      hasMaxStrongLevel = true;
      maxStrongLevel_ = value;
      return this;
    }
    public EquipProto clearMaxStrongLevel() {
      hasMaxStrongLevel = false;
      maxStrongLevel_ = 0;
      return this;
    }
    
    // string part = 3;
    public static final int PART_FIELD_NUMBER = 3;
    private boolean hasPart;
    /**
     * String fields default to "" with the flag false. getPart therefore returns "" both when the
     * field was never set and when it was set to "", and hasPart tells the two apart.
     */
    private java.lang.String part_ = "";
    public boolean hasPart() { return hasPart; }
    public java.lang.String getPart() { return part_; }
    public EquipProto setPart(java.lang.String value) {
      hasPart = true;
      part_ = value;
      return this;
    }
    public EquipProto clearPart() {
      hasPart = false;
      part_ = "";
      return this;
    }
    
    // string weaponType = 4;
    public static final int WEAPONTYPE_FIELD_NUMBER = 4;
    private boolean hasWeaponType;
    private java.lang.String weaponType_ = "";
    public boolean hasWeaponType() { return hasWeaponType; }
    public java.lang.String getWeaponType() { return weaponType_; }
    public EquipProto setWeaponType(java.lang.String value) {
      hasWeaponType = true;
      weaponType_ = value;
      return this;
    }
    public EquipProto clearWeaponType() {
      hasWeaponType = false;
      weaponType_ = "";
      return this;
    }
    
    // string weaponAnu = 5;
    public static final int WEAPONANU_FIELD_NUMBER = 5;
    private boolean hasWeaponAnu;
    private java.lang.String weaponAnu_ = "";
    public boolean hasWeaponAnu() { return hasWeaponAnu; }
    public java.lang.String getWeaponAnu() { return weaponAnu_; }
    public EquipProto setWeaponAnu(java.lang.String value) {
      hasWeaponAnu = true;
      weaponAnu_ = value;
      return this;
    }
    public EquipProto clearWeaponAnu() {
      hasWeaponAnu = false;
      weaponAnu_ = "";
      return this;
    }
    
    // string weaponTextures = 6;
    public static final int WEAPONTEXTURES_FIELD_NUMBER = 6;
    private boolean hasWeaponTextures;
    private java.lang.String weaponTextures_ = "";
    public boolean hasWeaponTextures() { return hasWeaponTextures; }
    public java.lang.String getWeaponTextures() { return weaponTextures_; }
    public EquipProto setWeaponTextures(java.lang.String value) {
      hasWeaponTextures = true;
      weaponTextures_ = value;
      return this;
    }
    public EquipProto clearWeaponTextures() {
      hasWeaponTextures = false;
      weaponTextures_ = "";
      return this;
    }
    
    // string quality = 7;
    public static final int QUALITY_FIELD_NUMBER = 7;
    private boolean hasQuality;
    private java.lang.String quality_ = "";
    public boolean hasQuality() { return hasQuality; }
    public java.lang.String getQuality() { return quality_; }
    public EquipProto setQuality(java.lang.String value) {
      hasQuality = true;
      quality_ = value;
      return this;
    }
    public EquipProto clearQuality() {
      hasQuality = false;
      quality_ = "";
      return this;
    }
    
    // string name = 8;
    public static final int NAME_FIELD_NUMBER = 8;
    private boolean hasName;
    private java.lang.String name_ = "";
    public boolean hasName() { return hasName; }
    public java.lang.String getName() { return name_; }
    public EquipProto setName(java.lang.String value) {
      hasName = true;
      name_ = value;
      return this;
    }
    public EquipProto clearName() {
      hasName = false;
      name_ = "";
      return this;
    }
    
    // string desc = 9;
    public static final int DESC_FIELD_NUMBER = 9;
    private boolean hasDesc;
    private java.lang.String desc_ = "";
    public boolean hasDesc() { return hasDesc; }
    public java.lang.String getDesc() { return desc_; }
    public EquipProto setDesc(java.lang.String value) {
      hasDesc = true;
      desc_ = value;
      return this;
    }
    public EquipProto clearDesc() {
      hasDesc = false;
      desc_ = "";
      return this;
    }
    
    // string asset = 10;
    public static final int ASSET_FIELD_NUMBER = 10;
    private boolean hasAsset;
    private java.lang.String asset_ = "";
    public boolean hasAsset() { return hasAsset; }
    public java.lang.String getAsset() { return asset_; }
    public EquipProto setAsset(java.lang.String value) {
      hasAsset = true;
      asset_ = value;
      return this;
    }
    public EquipProto clearAsset() {
      hasAsset = false;
      asset_ = "";
      return this;
    }
    
    // string attribute = 11;
    public static final int ATTRIBUTE_FIELD_NUMBER = 11;
    private boolean hasAttribute;
    private java.lang.String attribute_ = "";
    public boolean hasAttribute() { return hasAttribute; }
    public java.lang.String getAttribute() { return attribute_; }
    public EquipProto setAttribute(java.lang.String value) {
      hasAttribute = true;
      attribute_ = value;
      return this;
    }
    public EquipProto clearAttribute() {
      hasAttribute = false;
      attribute_ = "";
      return this;
    }
    
    // int32 attrValue = 12;
    public static final int ATTRVALUE_FIELD_NUMBER = 12;
    /**
     * The value is int32 here, unlike the double attrValue of the enchanting message, so it is
     * read and sized as a varint (wire type 0).
     */
    private boolean hasAttrValue;
    private int attrValue_ = 0;
    public boolean hasAttrValue() { return hasAttrValue; }
    public int getAttrValue() { return attrValue_; }
    public EquipProto setAttrValue(int value) {
      hasAttrValue = true;
      attrValue_ = value;
      return this;
    }
    public EquipProto clearAttrValue() {
      hasAttrValue = false;
      attrValue_ = 0;
      return this;
    }
    
    // int32 suitId = 13;
    public static final int SUITID_FIELD_NUMBER = 13;
    private boolean hasSuitId;
    private int suitId_ = 0;
    public boolean hasSuitId() { return hasSuitId; }
    public int getSuitId() { return suitId_; }
    public EquipProto setSuitId(int value) {
      hasSuitId = true;
      suitId_ = value;
      return this;
    }
    public EquipProto clearSuitId() {
      hasSuitId = false;
      suitId_ = 0;
      return this;
    }
    
    // repeated int32 inlayNum = 14;
    private java.util.List<java.lang.Integer> inlayNum_ =
      java.util.Collections.emptyList();
    public static final int INLAYNUM_FIELD_NUMBER = 14;
    /**
     * Returns the internal list itself, not a copy. Until the first add, this is the shared
     * immutable empty list.
     */
    public java.util.List<java.lang.Integer> getInlayNumList() { return inlayNum_; }
    public int getInlayNumCount() { return inlayNum_.size(); }
    public int getInlayNum(int index) { return inlayNum_.get(index); }
    /**
     * Replaces an existing element, so index must lie in 0..getInlayNumCount()-1. It does not
     * touch any has-flag, because lists have none: an empty list simply writes nothing.
     */
    public EquipProto setInlayNum(int index, int value) {
      inlayNum_.set(index, value);
      return this;
    }
    public EquipProto addInlayNum(int value) {
      // The first add replaces the shared immutable empty list with a fresh ArrayList. Later adds
      // append to that same ArrayList, keeping insertion order.
      if (inlayNum_.isEmpty()) {
        inlayNum_ = new java.util.ArrayList<java.lang.Integer>();
      }
      inlayNum_.add(value);
      return this;
    }
    /**
     * Reassigns the shared empty list instead of emptying the ArrayList. A list obtained earlier
     * from getInlayNumList keeps its old elements and is no longer linked to this message.
     */
    public EquipProto clearInlayNum() {
      inlayNum_ = java.util.Collections.emptyList();
      return this;
    }
    
    // int32 sellCash = 15;
    public static final int SELLCASH_FIELD_NUMBER = 15;
    private boolean hasSellCash;
    private int sellCash_ = 0;
    public boolean hasSellCash() { return hasSellCash; }
    public int getSellCash() { return sellCash_; }
    public EquipProto setSellCash(int value) {
      hasSellCash = true;
      sellCash_ = value;
      return this;
    }
    public EquipProto clearSellCash() {
      hasSellCash = false;
      sellCash_ = 0;
      return this;
    }
    
    // int32 level = 16;
    public static final int LEVEL_FIELD_NUMBER = 16;
    /**
     * Field numbers 16 and up produce tags of 128 or more (16<<3 = 128), which take two varint
     * bytes. computeInt32Size accounts for this, so this field costs at least 3 bytes.
     */
    private boolean hasLevel;
    private int level_ = 0;
    public boolean hasLevel() { return hasLevel; }
    public int getLevel() { return level_; }
    public EquipProto setLevel(int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }
    public EquipProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }
    
    // int32 strongId = 17;
    public static final int STRONGID_FIELD_NUMBER = 17;
    private boolean hasStrongId;
    private int strongId_ = 0;
    public boolean hasStrongId() { return hasStrongId; }
    public int getStrongId() { return strongId_; }
    public EquipProto setStrongId(int value) {
      hasStrongId = true;
      strongId_ = value;
      return this;
    }
    public EquipProto clearStrongId() {
      hasStrongId = false;
      strongId_ = 0;
      return this;
    }
    
    // int32 shuffleId = 18;
    public static final int SHUFFLEID_FIELD_NUMBER = 18;
    private boolean hasShuffleId;
    private int shuffleId_ = 0;
    public boolean hasShuffleId() { return hasShuffleId; }
    public int getShuffleId() { return shuffleId_; }
    public EquipProto setShuffleId(int value) {
      hasShuffleId = true;
      shuffleId_ = value;
      return this;
    }
    public EquipProto clearShuffleId() {
      hasShuffleId = false;
      shuffleId_ = 0;
      return this;
    }
    
    // int32 refineId = 19;
    public static final int REFINEID_FIELD_NUMBER = 19;
    private boolean hasRefineId;
    private int refineId_ = 0;
    public boolean hasRefineId() { return hasRefineId; }
    public int getRefineId() { return refineId_; }
    public EquipProto setRefineId(int value) {
      hasRefineId = true;
      refineId_ = value;
      return this;
    }
    public EquipProto clearRefineId() {
      hasRefineId = false;
      refineId_ = 0;
      return this;
    }
    
    // repeated int32 openInlayCoin = 20;
    private java.util.List<java.lang.Integer> openInlayCoin_ =
      java.util.Collections.emptyList();
    public static final int OPENINLAYCOIN_FIELD_NUMBER = 20;
    public java.util.List<java.lang.Integer> getOpenInlayCoinList() { return openInlayCoin_; }
    public int getOpenInlayCoinCount() { return openInlayCoin_.size(); }
    public int getOpenInlayCoin(int index) { return openInlayCoin_.get(index); }
    public EquipProto setOpenInlayCoin(int index, int value) {
      openInlayCoin_.set(index, value);
      return this;
    }
    /**
     * Same lazy switch from the shared empty list to an ArrayList as addInlayNum, so the two lists
     * never share storage.
     */
    public EquipProto addOpenInlayCoin(int value) {
      if (openInlayCoin_.isEmpty()) {
        openInlayCoin_ = new java.util.ArrayList<java.lang.Integer>();
      }
      openInlayCoin_.add(value);
      return this;
    }
    public EquipProto clearOpenInlayCoin() {
      openInlayCoin_ = java.util.Collections.emptyList();
      return this;
    }
    
    /**
     * No field is required, so any instance, even an empty one, counts as complete.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    public EquipProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Loops until readTag returns 0 at end of input. Each tag is (field << 3) | wire type: 26 =
      // 3<<3|2 is the string part, 96 = 12<<3|0 the varint attrValue. Scalar fields seen twice
      // keep the last value.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Unknown tags are skipped by the base class; a false result ends parsing and keeps what
          // was read so far. Case order does not matter to the switch.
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
            setMaxStrongLevel(input.readInt32());
            break;
          }
          case 26: {
            setPart(input.readString());
            break;
          }
          case 34: {
            setWeaponType(input.readString());
            break;
          }
          case 42: {
            setWeaponAnu(input.readString());
            break;
          }
          case 50: {
            setWeaponTextures(input.readString());
            break;
          }
          case 58: {
            setQuality(input.readString());
            break;
          }
          case 66: {
            setName(input.readString());
            break;
          }
          case 74: {
            setDesc(input.readString());
            break;
          }
          case 82: {
            setAsset(input.readString());
            break;
          }
          case 90: {
            setAttribute(input.readString());
            break;
          }
          case 96: {
            setAttrValue(input.readInt32());
            break;
          }
          case 104: {
            setSuitId(input.readInt32());
            break;
          }
          // 112 = 14<<3|0. Each occurrence appends one element, so a list spread over many tags
          // accumulates in order. Merging into a message that already has elements appends to
          // them. Only the one-value-per-tag form (wire type 0) is matched here.
          case 112: {
            addInlayNum(input.readInt32());
            break;
          }
          case 120: {
            setSellCash(input.readInt32());
            break;
          }
          // readTag returns the decoded varint, so the two-byte tag for field 16 still arrives as
          // the plain value 128.
          case 128: {
            setLevel(input.readInt32());
            break;
          }
          case 136: {
            setStrongId(input.readInt32());
            break;
          }
          case 144: {
            setShuffleId(input.readInt32());
            break;
          }
          case 152: {
            setRefineId(input.readInt32());
            break;
          }
          // 160 = 20<<3|0; like case 112, each occurrence appends one element to the coin list.
          case 160: {
            addOpenInlayCoin(input.readInt32());
            break;
          }
        }
      }
    }
    
    public static EquipProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new EquipProto().mergeFrom(input);
    }
    
    /**
     * The inherited byte-array mergeFrom is typed to the base class, hence the cast back to
     * EquipProto.
     */
    public static EquipProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (EquipProto) new EquipProto().mergeFrom(data);
    }
    
    /**
     * Writes fields in ascending field-number order, the same order getSerializedSize sums them.
     * Any field added to one of the two methods must be added to the other, or the reported size
     * will not match the bytes written.
     */
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasId) output.writeInt32(1, getId());
      if (hasMaxStrongLevel) output.writeInt32(2, getMaxStrongLevel());
      if (hasPart) output.writeString(3, getPart());
      if (hasWeaponType) output.writeString(4, getWeaponType());
      if (hasWeaponAnu) output.writeString(5, getWeaponAnu());
      if (hasWeaponTextures) output.writeString(6, getWeaponTextures());
      if (hasQuality) output.writeString(7, getQuality());
      if (hasName) output.writeString(8, getName());
      if (hasDesc) output.writeString(9, getDesc());
      if (hasAsset) output.writeString(10, getAsset());
      if (hasAttribute) output.writeString(11, getAttribute());
      if (hasAttrValue) output.writeInt32(12, getAttrValue());
      if (hasSuitId) output.writeInt32(13, getSuitId());
      // Each element gets its own tag 14 (one value per tag), which is the form mergeFrom reads
      // back in case 112. An empty list writes nothing.
      for (int element : getInlayNumList()) {
        output.writeInt32(14, element);
      }
      if (hasSellCash) output.writeInt32(15, getSellCash());
      if (hasLevel) output.writeInt32(16, getLevel());
      if (hasStrongId) output.writeInt32(17, getStrongId());
      if (hasShuffleId) output.writeInt32(18, getShuffleId());
      if (hasRefineId) output.writeInt32(19, getRefineId());
      // Same per-element form with tag 20; each element here carries a two-byte tag, as counted in
      // getSerializedSize.
      for (int element : getOpenInlayCoinList()) {
        output.writeInt32(20, element);
      }
    }
    
    /**
     * -1 means no size has been computed since construction or the last clear(); otherwise it
     * holds the last getSerializedSize result.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }
    
    /**
     * Mirrors writeTo field by field, adding each flagged scalar's tag and payload; a string costs
     * tag + length varint + UTF-8 bytes. For example, part "abc" costs 1 + 1 + 3 = 5 bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasId) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(1, getId());
      if (hasMaxStrongLevel) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(2, getMaxStrongLevel());
      if (hasPart) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(3, getPart());
      if (hasWeaponType) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(4, getWeaponType());
      if (hasWeaponAnu) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(5, getWeaponAnu());
      if (hasWeaponTextures) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(6, getWeaponTextures());
      if (hasQuality) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(7, getQuality());
      if (hasName) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(8, getName());
      if (hasDesc) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(9, getDesc());
      if (hasAsset) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(10, getAsset());
      if (hasAttribute) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(11, getAttribute());
      if (hasAttrValue) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(12, getAttrValue());
      if (hasSuitId) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(13, getSuitId());
      {
        // Sums the element payloads without tags first, then adds the tag bytes as a per-element
        // constant. A negative int32 always takes 10 varint bytes here.
        int dataSize = 0;
        for (int element : getInlayNumList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Field 14's tag 112 fits in one varint byte, so each element adds 1. For example, [5,
        // 300] costs (1 + 2) data + 2 tag bytes = 5.
        size += 1 * getInlayNumList().size();
      }
      if (hasSellCash) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(15, getSellCash());
      if (hasLevel) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(16, getLevel());
      if (hasStrongId) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(17, getStrongId());
      if (hasShuffleId) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(18, getShuffleId());
      if (hasRefineId) size += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeInt32Size(19, getRefineId());
      {
        int dataSize = 0;
        for (int element : getOpenInlayCoinList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Field 20's tag 160 exceeds 127 and takes two varint bytes, so each element adds 2. For
        // example, [100, 200] costs (1 + 2) data + 4 tag bytes = 7.
        size += 2 * getOpenInlayCoinList().size();
      }
      cachedSize = size;
      return size;
    }
    
    /**
     * Resets every scalar and its has-flag, and puts both lists back to the shared empty list. It
     * also drops the cached size so getCachedSize recomputes it.
     */
    public final EquipProto clear() {
      clearId();
      clearMaxStrongLevel();
      clearPart();
      clearWeaponType();
      clearWeaponAnu();
      clearWeaponTextures();
      clearQuality();
      clearName();
      clearDesc();
      clearAsset();
      clearAttribute();
      clearAttrValue();
      clearSuitId();
      clearInlayNum();
      clearSellCash();
      clearLevel();
      clearStrongId();
      clearShuffleId();
      clearRefineId();
      clearOpenInlayCoin();
      cachedSize = -1;
      return this;
    }
  }
}
