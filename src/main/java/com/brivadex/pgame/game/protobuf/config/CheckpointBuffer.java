/*
 * Holds a protobuf-micro message class for checkpoint configuration records: an id, level and
 * gang-level limits, a guard list, XP and cash rewards, two drop lists, a recommended power and
 * three more strings. Each optional field keeps a value plus a has-flag, and getSerializedSize and
 * writeTo both use that flag to decide whether the field goes on the wire. The three repeated
 * int32 fields start as a shared empty list and switch to their own ArrayList on the first add.
 * Data comes in through parseFrom or mergeFrom, which dispatch on wire tags to the setters and
 * adders, and goes out through writeTo. cachedSize is the one piece of state shared between the
 * sizing and writing paths.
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
 * Only a namespace for the nested message: the private constructor keeps this outer class from
 * being instantiated.
 */
public final class CheckpointBuffer {
  private CheckpointBuffer() {}
  
  /**
   * A mutable message: setters return this so calls can be chained, and it has no required fields,
   * so any combination of set and unset fields is valid.
   */
  public static final class CheckpointProto extends MessageMicro {
    public static CheckpointProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      // Builds a fresh message and fills it from the stream until the end of input or an end-group
      // tag, so no earlier field values leak into the result.
      return new CheckpointProto().mergeFrom(input);
    }
    
    public static CheckpointProto parseFrom(byte [] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is needed because the base-class byte-array overload is declared to return
      // MessageMicro; a malformed buffer surfaces as InvalidProtocolBufferMicroException.
      return (CheckpointProto) new CheckpointProto().mergeFrom(data);
    }
    
    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Tells an explicit 0 apart from an unset id: setId(0) still writes field 1, while clearId
     * drops it from the output.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public CheckpointProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public CheckpointProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // optional string desc = 2;
    public static final int DESC_FIELD_NUMBER = 2;
    private boolean hasDesc;
    /**
     * Defaults to the empty string, and setDesc stores the given reference as is; a null would
     * only fail later, when the size is computed or the message is written.
     */
    private String desc_ = "";
    public boolean hasDesc() { return hasDesc; }
    public String getDesc() { return desc_; }
    public CheckpointProto setDesc(String value) {
      hasDesc = true;
      desc_ = value;
      return this;
    }
    public CheckpointProto clearDesc() {
      hasDesc = false;
      desc_ = "";
      return this;
    }
    
    // optional string type = 3;
    public static final int TYPE_FIELD_NUMBER = 3;
    private boolean hasType;
    private String type_ = "";
    public boolean hasType() { return hasType; }
    public String getType() { return type_; }
    public CheckpointProto setType(String value) {
      hasType = true;
      type_ = value;
      return this;
    }
    public CheckpointProto clearType() {
      hasType = false;
      type_ = "";
      return this;
    }
    
    // optional int32 level = 4;
    public static final int LEVEL_FIELD_NUMBER = 4;
    private boolean hasLevel;
    private int level_ = 0;
    public boolean hasLevel() { return hasLevel; }
    public int getLevel() { return level_; }
    public CheckpointProto setLevel(int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }
    public CheckpointProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }
    
    // optional int32 limitCheckpoint = 5;
    public static final int LIMITCHECKPOINT_FIELD_NUMBER = 5;
    private boolean hasLimitCheckpoint;
    private int limitCheckpoint_ = 0;
    public boolean hasLimitCheckpoint() { return hasLimitCheckpoint; }
    public int getLimitCheckpoint() { return limitCheckpoint_; }
    public CheckpointProto setLimitCheckpoint(int value) {
      hasLimitCheckpoint = true;
      limitCheckpoint_ = value;
      return this;
    }
    public CheckpointProto clearLimitCheckpoint() {
      hasLimitCheckpoint = false;
      limitCheckpoint_ = 0;
      return this;
    }
    
    // optional int32 gangLevel = 6;
    public static final int GANGLEVEL_FIELD_NUMBER = 6;
    private boolean hasGangLevel;
    private int gangLevel_ = 0;
    public boolean hasGangLevel() { return hasGangLevel; }
    public int getGangLevel() { return gangLevel_; }
    public CheckpointProto setGangLevel(int value) {
      hasGangLevel = true;
      gangLevel_ = value;
      return this;
    }
    public CheckpointProto clearGangLevel() {
      hasGangLevel = false;
      gangLevel_ = 0;
      return this;
    }
    
    // repeated int32 guards = 7;
    public static final int GUARDS_FIELD_NUMBER = 7;
    /**
     * Starts as the shared immutable empty list, so no ArrayList is allocated for messages without
     * guards; adding to this instance directly would throw.
     */
    private List<Integer> guards_ = Collections.emptyList();
    /**
     * Returns the live backing list, not a copy.
     */
    public List<Integer> getGuardsList() { return guards_; }
    public int getGuardsCount() { return guards_.size(); }
    public int getGuards(int index) { return guards_.get(index); }
    /**
     * The index must already exist (0 to count minus 1); on an empty message this always throws,
     * because nothing has been added yet.
     */
    public CheckpointProto setGuards(int index, int value) {
      guards_.set(index, value);
      return this;
    }
    public CheckpointProto addGuards(int value) {
      // Swaps in a private ArrayList when the current list is empty, so the first add never
      // reaches the immutable shared list; later adds append to the same ArrayList.
      if (guards_.isEmpty()) {
        guards_ = new ArrayList<Integer>();
      }
      guards_.add(value);
      return this;
    }
    public CheckpointProto clearGuards() {
      // Rebinds to the shared empty list instead of emptying in place, so a list obtained earlier
      // from getGuardsList keeps its elements.
      guards_ = Collections.emptyList();
      return this;
    }
    
    // optional int32 baseXp = 8;
    public static final int BASEXP_FIELD_NUMBER = 8;
    private boolean hasBaseXp;
    private int baseXp_ = 0;
    public boolean hasBaseXp() { return hasBaseXp; }
    public int getBaseXp() { return baseXp_; }
    public CheckpointProto setBaseXp(int value) {
      hasBaseXp = true;
      baseXp_ = value;
      return this;
    }
    public CheckpointProto clearBaseXp() {
      hasBaseXp = false;
      baseXp_ = 0;
      return this;
    }
    
    // optional int32 baseCash = 9;
    public static final int BASECASH_FIELD_NUMBER = 9;
    private boolean hasBaseCash;
    private int baseCash_ = 0;
    public boolean hasBaseCash() { return hasBaseCash; }
    public int getBaseCash() { return baseCash_; }
    public CheckpointProto setBaseCash(int value) {
      hasBaseCash = true;
      baseCash_ = value;
      return this;
    }
    public CheckpointProto clearBaseCash() {
      hasBaseCash = false;
      baseCash_ = 0;
      return this;
    }
    
    // repeated int32 firstPassDrop = 10;
    public static final int FIRSTPASSDROP_FIELD_NUMBER = 10;
    /**
     * Same lazy-list scheme as guards: shared empty list until the first addFirstPassDrop.
     */
    private List<Integer> firstPassDrop_ = Collections.emptyList();
    public List<Integer> getFirstPassDropList() { return firstPassDrop_; }
    public int getFirstPassDropCount() { return firstPassDrop_.size(); }
    public int getFirstPassDrop(int index) { return firstPassDrop_.get(index); }
    public CheckpointProto setFirstPassDrop(int index, int value) {
      firstPassDrop_.set(index, value);
      return this;
    }
    public CheckpointProto addFirstPassDrop(int value) {
      if (firstPassDrop_.isEmpty()) {
        firstPassDrop_ = new ArrayList<Integer>();
      }
      firstPassDrop_.add(value);
      return this;
    }
    public CheckpointProto clearFirstPassDrop() {
      firstPassDrop_ = Collections.emptyList();
      return this;
    }
    
    // repeated int32 drop = 11;
    public static final int DROP_FIELD_NUMBER = 11;
    /**
     * Same lazy-list scheme as guards, for field 11.
     */
    private List<Integer> drop_ = Collections.emptyList();
    public List<Integer> getDropList() { return drop_; }
    public int getDropCount() { return drop_.size(); }
    public int getDrop(int index) { return drop_.get(index); }
    public CheckpointProto setDrop(int index, int value) {
      drop_.set(index, value);
      return this;
    }
    public CheckpointProto addDrop(int value) {
      if (drop_.isEmpty()) {
        drop_ = new ArrayList<Integer>();
      }
      drop_.add(value);
      return this;
    }
    public CheckpointProto clearDrop() {
      drop_ = Collections.emptyList();
      return this;
    }
    
    // optional int32 recommendPower = 12;
    public static final int RECOMMENDPOWER_FIELD_NUMBER = 12;
    private boolean hasRecommendPower;
    private int recommendPower_ = 0;
    public boolean hasRecommendPower() { return hasRecommendPower; }
    public int getRecommendPower() { return recommendPower_; }
    public CheckpointProto setRecommendPower(int value) {
      hasRecommendPower = true;
      recommendPower_ = value;
      return this;
    }
    public CheckpointProto clearRecommendPower() {
      hasRecommendPower = false;
      recommendPower_ = 0;
      return this;
    }
    
    // optional string warbg = 13;
    public static final int WARBG_FIELD_NUMBER = 13;
    private boolean hasWarbg;
    private String warbg_ = "";
    public boolean hasWarbg() { return hasWarbg; }
    public String getWarbg() { return warbg_; }
    public CheckpointProto setWarbg(String value) {
      hasWarbg = true;
      warbg_ = value;
      return this;
    }
    public CheckpointProto clearWarbg() {
      hasWarbg = false;
      warbg_ = "";
      return this;
    }
    
    // optional string dialogue = 14;
    public static final int DIALOGUE_FIELD_NUMBER = 14;
    private boolean hasDialogue;
    private String dialogue_ = "";
    public boolean hasDialogue() { return hasDialogue; }
    public String getDialogue() { return dialogue_; }
    public CheckpointProto setDialogue(String value) {
      hasDialogue = true;
      dialogue_ = value;
      return this;
    }
    public CheckpointProto clearDialogue() {
      hasDialogue = false;
      dialogue_ = "";
      return this;
    }
    
    /**
     * Resets every field to its default and has-flag to false, and empties all three lists, so the
     * message can be reused before another mergeFrom.
     */
    public final CheckpointProto clear() {
      clearId();
      clearDesc();
      clearType();
      clearLevel();
      clearLimitCheckpoint();
      clearGangLevel();
      clearGuards();
      clearBaseXp();
      clearBaseCash();
      clearFirstPassDrop();
      clearDrop();
      clearRecommendPower();
      clearWarbg();
      clearDialogue();
      // Marks the size as unknown, because every field changed and the old cached value no longer
      // holds.
      cachedSize = -1;
      return this;
    }
    
    public final boolean isInitialized() {
      // Always true, since every field is optional or repeated.
      return true;
    }
    
    @Override
    public int getCachedSize() {
      // A negative value means no size has been computed yet; getSerializedSize fills cachedSize
      // as a side effect, so the read below is valid afterwards.
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // Emits fields in ascending field-number order, skipping any optional field whose has-flag
      // is false.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      if (hasDesc()) {
        output.writeString(2, getDesc());
      }
      if (hasType()) {
        output.writeString(3, getType());
      }
      if (hasLevel()) {
        output.writeInt32(4, getLevel());
      }
      if (hasLimitCheckpoint()) {
        output.writeInt32(5, getLimitCheckpoint());
      }
      if (hasGangLevel()) {
        output.writeInt32(6, getGangLevel());
      }
      // Each element gets its own tag (unpacked form); an empty list writes nothing.
      for (int element : getGuardsList()) {
        output.writeInt32(7, element);
      }
      if (hasBaseXp()) {
        output.writeInt32(8, getBaseXp());
      }
      if (hasBaseCash()) {
        output.writeInt32(9, getBaseCash());
      }
      for (int element : getFirstPassDropList()) {
        output.writeInt32(10, element);
      }
      for (int element : getDropList()) {
        output.writeInt32(11, element);
      }
      if (hasRecommendPower()) {
        output.writeInt32(12, getRecommendPower());
      }
      if (hasWarbg()) {
        output.writeString(13, getWarbg());
      }
      if (hasDialogue()) {
        output.writeString(14, getDialogue());
      }
    }
    
    /**
     * Holds -1 until getSerializedSize runs; the setters leave it untouched, so after a change
     * only getSerializedSize returns a fresh value.
     */
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      // Adds the tag-plus-value size of each present field, using the same has-flag checks as
      // writeTo so the count matches the bytes written.
      int size = 0;
      if (hasId()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getId());
      }
      if (hasDesc()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getDesc());
      }
      if (hasType()) {
        size += CodedOutputStreamMicro.computeStringSize(3, getType());
      }
      if (hasLevel()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getLevel());
      }
      if (hasLimitCheckpoint()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getLimitCheckpoint());
      }
      if (hasGangLevel()) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getGangLevel());
      }
      {
        int dataSize = 0;
        for (int element : getGuardsList()) {
          dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Each tag costs one byte, because field 7 with wire type 0 encodes as 56, below 128; for
        // guards [5, 300] the value bytes are 1 + 2 = 3, plus 2 tag bytes, for 5 in total. A
        // negative int32 takes 10 value bytes.
        size += 1 * getGuardsList().size();
      }
      if (hasBaseXp()) {
        size += CodedOutputStreamMicro.computeInt32Size(8, getBaseXp());
      }
      if (hasBaseCash()) {
        size += CodedOutputStreamMicro.computeInt32Size(9, getBaseCash());
      }
      {
        int dataSize = 0;
        for (int element : getFirstPassDropList()) {
          dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Field 10's tag is 80, still a single varint byte, so the one-byte-per-element rule holds
        // here as well.
        size += 1 * getFirstPassDropList().size();
      }
      {
        int dataSize = 0;
        for (int element : getDropList()) {
          dataSize += CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // Field 11's tag is 88, also a single byte.
        size += 1 * getDropList().size();
      }
      if (hasRecommendPower()) {
        size += CodedOutputStreamMicro.computeInt32Size(12, getRecommendPower());
      }
      if (hasWarbg()) {
        size += CodedOutputStreamMicro.computeStringSize(13, getWarbg());
      }
      if (hasDialogue()) {
        size += CodedOutputStreamMicro.computeStringSize(14, getDialogue());
      }
      // Caches the result for getCachedSize.
      cachedSize = size;
      return size;
    }
    
    @Override
    public CheckpointProto mergeFrom(
        CodedInputStreamMicro input) throws IOException {
      // Merges into the current state instead of replacing it: a later optional value overwrites
      // an earlier one, and repeated values are appended to whatever the lists already hold.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // Skips fields not listed below; a false result, as at an end-group tag, ends this
            // message.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is the field number shifted left by 3, OR the wire type: 8 is field 1 as a
          // varint.
          case 8: {
            setId(input.readInt32());
            break;
          }
          // 18 is field 2 (2 shifted left by 3 is 16) with wire type 2, length-delimited.
          case 18: {
            setDesc(input.readString());
            break;
          }
          case 26: {
            setType(input.readString());
            break;
          }
          case 32: {
            setLevel(input.readInt32());
            break;
          }
          case 40: {
            setLimitCheckpoint(input.readInt32());
            break;
          }
          case 48: {
            setGangLevel(input.readInt32());
            break;
          }
          // Only the unpacked form is matched here; a packed run for field 7 would carry tag 58
          // and go to the default branch.
          case 56: {
            addGuards(input.readInt32());
            break;
          }
          case 64: {
            setBaseXp(input.readInt32());
            break;
          }
          case 72: {
            setBaseCash(input.readInt32());
            break;
          }
          case 80: {
            addFirstPassDrop(input.readInt32());
            break;
          }
          case 88: {
            addDrop(input.readInt32());
            break;
          }
          case 96: {
            setRecommendPower(input.readInt32());
            break;
          }
          case 106: {
            setWarbg(input.readString());
            break;
          }
          // 114 is field 14 (112) with wire type 2; the loop continues after each known field
          // until one of the return paths above.
          case 114: {
            setDialogue(input.readString());
            break;
          }
        }
      }
    }
  }
}
