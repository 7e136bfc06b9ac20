/*
 * Defines a lightweight message that carries one guide entry: an id, an ordered list of step ids,
 * a following guide id, a level, a quest id and a dialogue string. Each optional field has a
 * has-flag, so an unset field can be told apart from one set to zero or to an empty string.
 * Callers fill the message through the chained setters. writeTo emits only the fields that were
 * set, in field-number order. getSerializedSize adds up the same fields, and mergeFrom reads the
 * fields back by tag until the input ends. getSerializedSize stores its total in cachedSize, which
 * getCachedSize then returns.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.MessageMicro;

public final class FrontGuideBuffer {
  /**
   * The class is only a holder for the nested message, and its private constructor stops it from
   * being instantiated.
   */
  private FrontGuideBuffer() {}
  /**
   * A mutable message with six fields, numbered 1 to 6; its setters, getters and clear methods all
   * act on this instance in place and return it for chaining.
   */
  public static final class FrontGuideProto extends
      MessageMicro {
    
    // optional int32 id = 1;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * writeTo and getSerializedSize check this flag, not the value, so setId(0) still writes field
     * 1, while a cleared id writes nothing.
     */
    private boolean hasId;
    private int id_ = 0;
    public boolean hasId() { return hasId; }
    public int getId() { return id_; }
    public FrontGuideProto setId(int value) {
      hasId = true;
      id_ = value;
      return this;
    }
    public FrontGuideProto clearId() {
      hasId = false;
      id_ = 0;
      return this;
    }
    
    // repeated int32 steps = 2;
    public static final int STEPS_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list; addSteps replaces it with a private ArrayList on
     * the first add, and clearSteps puts the immutable list back.
     */
    private java.util.List<java.lang.Integer> steps_ =
      java.util.Collections.emptyList();
    /**
     * Returns the field's list object itself, so the caller sees later adds, and a change made
     * through the returned list changes this message.
     */
    public java.util.List<java.lang.Integer> getStepsList() {
      return steps_;
    }
    public int getStepsCount() { return steps_.size(); }
    public int getSteps(int index) {
      return steps_.get(index);
    }
    /**
     * The index must already exist; while no step has been added the list is the immutable empty
     * one and set fails, so steps have to be added before they can be replaced.
     */
    public FrontGuideProto setSteps(int index, int value) {
      steps_.set(index, value);
      return this;
    }
    public FrontGuideProto addSteps(int value) {
      // Swapping the list only when it is empty means the shared empty list is never written to,
      // and an ArrayList that already holds steps is kept.
      if (steps_.isEmpty()) {
        steps_ = new java.util.ArrayList<java.lang.Integer>();
      }
      steps_.add(value);
      return this;
    }
    public FrontGuideProto clearSteps() {
      steps_ = java.util.Collections.emptyList();
      return this;
    }
    
    // optional int32 nextGuide = 3;
    public static final int NEXTGUIDE_FIELD_NUMBER = 3;
    private boolean hasNextGuide;
    private int nextGuide_ = 0;
    public boolean hasNextGuide() { return hasNextGuide; }
    public int getNextGuide() { return nextGuide_; }
    public FrontGuideProto setNextGuide(int value) {
      hasNextGuide = true;
      nextGuide_ = value;
      return this;
    }
    public FrontGuideProto clearNextGuide() {
      hasNextGuide = false;
      nextGuide_ = 0;
      return this;
    }
    
    // optional int32 level = 4;
    public static final int LEVEL_FIELD_NUMBER = 4;
    private boolean hasLevel;
    private int level_ = 0;
    public boolean hasLevel() { return hasLevel; }
    public int getLevel() { return level_; }
    public FrontGuideProto setLevel(int value) {
      hasLevel = true;
      level_ = value;
      return this;
    }
    public FrontGuideProto clearLevel() {
      hasLevel = false;
      level_ = 0;
      return this;
    }
    
    // optional int32 quest = 5;
    public static final int QUEST_FIELD_NUMBER = 5;
    private boolean hasQuest;
    private int quest_ = 0;
    public boolean hasQuest() { return hasQuest; }
    public int getQuest() { return quest_; }
    public FrontGuideProto setQuest(int value) {
      hasQuest = true;
      quest_ = value;
      return this;
    }
    public FrontGuideProto clearQuest() {
      hasQuest = false;
      quest_ = 0;
      return this;
    }
    
    // optional string dialogue = 6;
    public static final int DIALOGUE_FIELD_NUMBER = 6;
    private boolean hasDialogue;
    private java.lang.String dialogue_ = "";
    public boolean hasDialogue() { return hasDialogue; }
    public java.lang.String getDialogue() { return dialogue_; }
    public FrontGuideProto setDialogue(java.lang.String value) {
      hasDialogue = true;
      dialogue_ = value;
      return this;
    }
    public FrontGuideProto clearDialogue() {
      hasDialogue = false;
      dialogue_ = "";
      return this;
    }
    
    /**
     * Resets every field through its own clear method and marks the cached size as unknown, so the
     * next getCachedSize computes it again.
     */
    public final FrontGuideProto clear() {
      clearId();
      clearSteps();
      clearNextGuide();
      clearLevel();
      clearQuest();
      clearDialogue();
      cachedSize = -1;
      return this;
    }
    
    /**
     * No field is required, so any combination of set and unset fields counts as complete.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // Fields go out in ascending field number. Each step goes out as its own tagged value rather
      // than as one length-prefixed block, which is the form that mergeFrom reads back under tag
      // 16.
      if (hasId()) {
        output.writeInt32(1, getId());
      }
      for (int element : getStepsList()) {
        output.writeInt32(2, element);
      }
      if (hasNextGuide()) {
        output.writeInt32(3, getNextGuide());
      }
      if (hasLevel()) {
        output.writeInt32(4, getLevel());
      }
      if (hasQuest()) {
        output.writeInt32(5, getQuest());
      }
      if (hasDialogue()) {
        output.writeString(6, getDialogue());
      }
    }
    
    /**
     * -1 means not computed yet; only getSerializedSize and clear assign it, and the setters leave
     * it unchanged.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Computing the size also stores it in cachedSize.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getId());
      }
      {
        // For example, steps {1, 300, -1} take 1, 2 and 10 bytes, since a negative int32 is
        // sign-extended to ten varint bytes; that gives dataSize 13, and adding three tag bytes
        // gives 16.
        int dataSize = 0;
        for (int element : getStepsList()) {
          dataSize += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32SizeNoTag(element);
        }
        size += dataSize;
        // The tag for field 2 as a varint fits in one byte, so each element adds exactly one byte
        // of tag.
        size += 1  * getStepsList().size();
      }
      if (hasNextGuide()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getNextGuide());
      }
      if (hasLevel()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getLevel());
      }
      if (hasQuest()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(5, getQuest());
      }
      if (hasDialogue()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(6, getDialogue());
      }
      cachedSize = size;
      return size;
    }
    
    public FrontGuideProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        // A tag is the field number shifted left by three, ORed with the wire type, so 8 is field
        // 1 as a varint and 50 is field 6 as length-delimited.
        int tag = input.readTag();
        switch (tag) {
          // A zero tag signals the end of the input, and the fields read so far stay merged into
          // this instance.
          case 0:
            return this;
          default: {
            // Any tag that does not match a known case is skipped here; when the library reports
            // false, parsing stops early.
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
            // Each repeated element is appended, while the scalar cases overwrite, so a field that
            // appears twice keeps its last value.
            addSteps(input.readInt32());
            break;
          }
          case 24: {
            setNextGuide(input.readInt32());
            break;
          }
          case 32: {
            setLevel(input.readInt32());
            break;
          }
          case 40: {
            setQuest(input.readInt32());
            break;
          }
          case 50: {
            setDialogue(input.readString());
            break;
          }
        }
      }
    }
    
    public static FrontGuideProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // This goes through the byte-array mergeFrom inherited from the base class, which returns
      // the base type, so the cast restores this class.
      return ((FrontGuideProto) new FrontGuideProto().mergeFrom(data));
    }
    
    public static FrontGuideProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new FrontGuideProto().mergeFrom(input);
    }
    
    // @@protoc_insertion_point(class_scope:com.brivadex.pgame.game.protobuf.config.FrontGuideProto)
  }
  
  
  // @@protoc_insertion_point(outer_class_scope)
}
