/*
 * Defines a protobuf-micro message for a player's trial battle state. It holds a repeated list of
 * nested BattleArrayProto entries and nine optional scalars: eight int32 fields and one string,
 * each paired with a has-flag. Setters record presence, and writeTo emits only the present fields,
 * in field-number order. getSerializedSize counts the same bytes and stores the total in
 * cachedSize, and mergeFrom turns wire tags back into setter calls. The nested BattleArrayProto
 * follows the same pattern with a single int32. Setters never reset cachedSize, so call
 * getSerializedSize after the last change if getCachedSize must be current.
 */
package com.brivadex.pgame.game.protobuf;

public final class UserTrialbattleBuffer {
  private UserTrialbattleBuffer() {}
  public static final class UserTrialbattleProto extends
      com.google.protobuf.micro.MessageMicro {
    /**
     * Resets every field to its default, unset state and marks the size cache stale with -1, so
     * the next getCachedSize recomputes it; the individual clearX calls leave cachedSize
     * untouched.
     */
    public final UserTrialbattleProto clear() {
      clearInstances();
      clearTrialBattleType();
      clearCurrentBattle();
      clearCurrentPoint();
      clearCurrentEvent();
      clearEventObject();
      clearEnergy();
      clearScore();
      clearWorship();
      clearCurrentComp();
      cachedSize = -1;
      return this;
    }

    // repeated BattleArrayProto instances = 1;
    public static final int INSTANCES_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. addInstances swaps in a private ArrayList on the
     * first append, and clearInstances goes back to the shared empty list rather than emptying the
     * ArrayList.
     */
    private java.util.List<BattleArrayProto> instances_ =
      java.util.Collections.emptyList();
    /**
     * Returns the backing list itself, not a copy, so callers see entries added later.
     */
    public java.util.List<BattleArrayProto> getInstancesList() {
      return instances_;
    }
    public int getInstancesCount() { return instances_.size(); }
    public BattleArrayProto getInstances(int index) {
      return instances_.get(index);
    }
    /**
     * Replaces an existing entry, so the index must already be inside the list; on a fresh
     * message, which still holds the empty list, every index fails. A null value is rejected
     * before the list is touched.
     */
    public UserTrialbattleProto setInstances(
        int index, BattleArrayProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      instances_.set(index, value);
      return this;
    }
    public UserTrialbattleProto addInstances(BattleArrayProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The shared empty list cannot be appended to, so the first add allocates a mutable list.
      // Later adds reuse it because it is then non-empty.
      if (instances_.isEmpty()) {
        instances_ = new java.util.ArrayList<BattleArrayProto>();
      }
      instances_.add(value);
      return this;
    }
    public UserTrialbattleProto clearInstances() {
      instances_ = java.util.Collections.emptyList();
      return this;
    }

    // int32 trialBattleType = 2;
    public static final int TRIALBATTLETYPE_FIELD_NUMBER = 2;
    /**
     * The presence flag separates an explicit 0 from a field that was never set: after
     * setTrialBattleType(0) the field is still written to the wire, while a cleared field is not.
     */
    private boolean hasTrialBattleType;
    private int trialBattleType_ = 0;
    public boolean hasTrialBattleType() { return hasTrialBattleType; }
    public int getTrialBattleType() { return trialBattleType_; }
    public UserTrialbattleProto setTrialBattleType(int value) {
      hasTrialBattleType = true;
      trialBattleType_ = value;
      return this;
    }
    public UserTrialbattleProto clearTrialBattleType() {
      hasTrialBattleType = false;
      trialBattleType_ = 0;
      return this;
    }

    // int32 currentBattle = 3;
    public static final int CURRENTBATTLE_FIELD_NUMBER = 3;
    private boolean hasCurrentBattle;
    private int currentBattle_ = 0;
    public boolean hasCurrentBattle() { return hasCurrentBattle; }
    public int getCurrentBattle() { return currentBattle_; }
    public UserTrialbattleProto setCurrentBattle(int value) {
      hasCurrentBattle = true;
      currentBattle_ = value;
      return this;
    }
    public UserTrialbattleProto clearCurrentBattle() {
      hasCurrentBattle = false;
      currentBattle_ = 0;
      return this;
    }

    // int32 currentPoint = 4;
    public static final int CURRENTPOINT_FIELD_NUMBER = 4;
    private boolean hasCurrentPoint;
    private int currentPoint_ = 0;
    public boolean hasCurrentPoint() { return hasCurrentPoint; }
    public int getCurrentPoint() { return currentPoint_; }
    public UserTrialbattleProto setCurrentPoint(int value) {
      hasCurrentPoint = true;
      currentPoint_ = value;
      return this;
    }
    public UserTrialbattleProto clearCurrentPoint() {
      hasCurrentPoint = false;
      currentPoint_ = 0;
      return this;
    }

    // int32 currentEvent = 5;
    public static final int CURRENTEVENT_FIELD_NUMBER = 5;
    private boolean hasCurrentEvent;
    private int currentEvent_ = 0;
    public boolean hasCurrentEvent() { return hasCurrentEvent; }
    public int getCurrentEvent() { return currentEvent_; }
    public UserTrialbattleProto setCurrentEvent(int value) {
      hasCurrentEvent = true;
      currentEvent_ = value;
      return this;
    }
    public UserTrialbattleProto clearCurrentEvent() {
      hasCurrentEvent = false;
      currentEvent_ = 0;
      return this;
    }

    // string eventObject = 6;
    public static final int EVENTOBJECT_FIELD_NUMBER = 6;
    private boolean hasEventObject;
    /**
     * Defaults to the empty string. setEventObject stores the value as given, and only the
     * has-flag decides whether writeTo emits it.
     */
    private String eventObject_ = "";
    public boolean hasEventObject() { return hasEventObject; }
    public String getEventObject() { return eventObject_; }
    public UserTrialbattleProto setEventObject(String value) {
      hasEventObject = true;
      eventObject_ = value;
      return this;
    }
    public UserTrialbattleProto clearEventObject() {
      hasEventObject = false;
      eventObject_ = "";
      return this;
    }

    // int32 energy = 7;
    public static final int ENERGY_FIELD_NUMBER = 7;
    private boolean hasEnergy;
    private int energy_ = 0;
    public boolean hasEnergy() { return hasEnergy; }
    public int getEnergy() { return energy_; }
    public UserTrialbattleProto setEnergy(int value) {
      hasEnergy = true;
      energy_ = value;
      return this;
    }
    public UserTrialbattleProto clearEnergy() {
      hasEnergy = false;
      energy_ = 0;
      return this;
    }

    // int32 score = 8;
    public static final int SCORE_FIELD_NUMBER = 8;
    private boolean hasScore;
    private int score_ = 0;
    public boolean hasScore() { return hasScore; }
    public int getScore() { return score_; }
    public UserTrialbattleProto setScore(int value) {
      hasScore = true;
      score_ = value;
      return this;
    }
    public UserTrialbattleProto clearScore() {
      hasScore = false;
      score_ = 0;
      return this;
    }

    // int32 worship = 9;
    public static final int WORSHIP_FIELD_NUMBER = 9;
    private boolean hasWorship;
    private int worship_ = 0;
    public boolean hasWorship() { return hasWorship; }
    public int getWorship() { return worship_; }
    public UserTrialbattleProto setWorship(int value) {
      hasWorship = true;
      worship_ = value;
      return this;
    }
    public UserTrialbattleProto clearWorship() {
      hasWorship = false;
      worship_ = 0;
      return this;
    }

    // int32 currentComp = 10;
    public static final int CURRENTCOMP_FIELD_NUMBER = 10;
    private boolean hasCurrentComp;
    private int currentComp_ = 0;
    public boolean hasCurrentComp() { return hasCurrentComp; }
    public int getCurrentComp() { return currentComp_; }
    public UserTrialbattleProto setCurrentComp(int value) {
      hasCurrentComp = true;
      currentComp_ = value;
      return this;
    }
    public UserTrialbattleProto clearCurrentComp() {
      hasCurrentComp = false;
      currentComp_ = 0;
      return this;
    }

    /**
     * The message has no required fields, so it always counts as complete.
     */
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public int getCachedSize() {
      // cachedSize stays -1 until some getSerializedSize call stores a count. After that the
      // stored count is returned as is, even if fields have changed since.
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                        throws java.io.IOException {
      // Fields are written in ascending field number. Each list entry is emitted as its own
      // length-delimited field 1. A scalar is skipped only when its has-flag is false, not when
      // its value is 0.
      for (BattleArrayProto element : getInstancesList()) {
        output.writeMessage(1, element);
      }
      if (hasTrialBattleType()) {
        output.writeInt32(2, getTrialBattleType());
      }
      if (hasCurrentBattle()) {
        output.writeInt32(3, getCurrentBattle());
      }
      if (hasCurrentPoint()) {
        output.writeInt32(4, getCurrentPoint());
      }
      if (hasCurrentEvent()) {
        output.writeInt32(5, getCurrentEvent());
      }
      if (hasEventObject()) {
        output.writeString(6, getEventObject());
      }
      if (hasEnergy()) {
        output.writeInt32(7, getEnergy());
      }
      if (hasScore()) {
        output.writeInt32(8, getScore());
      }
      if (hasWorship()) {
        output.writeInt32(9, getWorship());
      }
      if (hasCurrentComp()) {
        output.writeInt32(10, getCurrentComp());
      }
    }

    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      // Sums exactly the fields writeTo emits, under the same has-flag checks, so the total equals
      // the bytes written. Example: with only trialBattleType = 3 set, one tag byte plus one
      // varint byte gives 2. A value of 300 needs a two-byte varint, giving 3. A negative int32 is
      // sign-extended to a ten-byte varint, giving 11.
      int size = 0;
      for (BattleArrayProto element : getInstancesList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      if (hasTrialBattleType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getTrialBattleType());
      }
      if (hasCurrentBattle()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getCurrentBattle());
      }
      if (hasCurrentPoint()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getCurrentPoint());
      }
      if (hasCurrentEvent()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(5, getCurrentEvent());
      }
      if (hasEventObject()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeStringSize(6, getEventObject());
      }
      if (hasEnergy()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(7, getEnergy());
      }
      if (hasScore()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(8, getScore());
      }
      if (hasWorship()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(9, getWorship());
      }
      if (hasCurrentComp()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(10, getCurrentComp());
      }
      cachedSize = size;
      return size;
    }

    public static UserTrialbattleProto parseFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Builds a fresh message and fills it from the stream until the input ends.
      return new UserTrialbattleProto().mergeFrom(input);
    }

    public static UserTrialbattleProto parseFrom(byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // The inherited byte-array mergeFrom is typed to the base class, hence the cast back.
      return (UserTrialbattleProto) new UserTrialbattleProto().mergeFrom(data);
    }

    @Override
    public UserTrialbattleProto mergeFrom(
        com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Reads tags until tag 0 marks the end of input, or until parseUnknownField reports that
      // parsing of this message should stop.
      while (true) {
        // A tag packs the field number and wire type as (number << 3) | type. For example, 10 is
        // field 1 length-delimited, 16 is field 2 varint, 50 is field 6 length-delimited and 80 is
        // field 10 varint.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Tags for fields this class does not define are skipped through the base class
            // instead of failing the parse.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Each occurrence of field 1 is parsed into a new nested message and appended, so
            // entries keep their wire order and duplicates accumulate.
            BattleArrayProto value = new BattleArrayProto();
            input.readMessage(value);
            addInstances(value);
            break;
          }
          case 16: {
            // A scalar seen more than once keeps the last value read. Fields absent from the input
            // keep whatever this instance already held, which is what lets mergeFrom combine
            // messages.
            setTrialBattleType(input.readInt32());
            break;
          }
          case 24: {
            setCurrentBattle(input.readInt32());
            break;
          }
          case 32: {
            setCurrentPoint(input.readInt32());
            break;
          }
          case 40: {
            setCurrentEvent(input.readInt32());
            break;
          }
          case 50: {
            setEventObject(input.readString());
            break;
          }
          case 56: {
            setEnergy(input.readInt32());
            break;
          }
          case 64: {
            setScore(input.readInt32());
            break;
          }
          case 72: {
            setWorship(input.readInt32());
            break;
          }
          case 80: {
            setCurrentComp(input.readInt32());
            break;
          }
        }
      }
    }


    /**
     * Nested message carrying one optional int32 under field 1. It is the element type of the
     * instances list and is serialized inside its parent as a length-delimited sub-message.
     */
    public static final class BattleArrayProto extends
        com.google.protobuf.micro.MessageMicro {
      /**
       * Resets the value and marks the size cache stale with -1.
       */
      public final BattleArrayProto clear() {
        clearValues();
        cachedSize = -1;
        return this;
      }

      // int32 values = 1;
      public static final int VALUES_FIELD_NUMBER = 1;
      private boolean hasValues;
      private int values_ = 0;
      public boolean hasValues() { return hasValues; }
      public int getValues() { return values_; }
      public BattleArrayProto setValues(int value) {
        hasValues = true;
        values_ = value;
        return this;
      }
      public BattleArrayProto clearValues() {
        hasValues = false;
        values_ = 0;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      @Override
      public int getCachedSize() {
        if (cachedSize < 0) {
          // Force the computation of the cached size.
          getSerializedSize();
        }
        return cachedSize;
      }

      @Override
      public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                          throws java.io.IOException {
        if (hasValues()) {
          output.writeInt32(1, getValues());
        }
      }

      private int cachedSize = -1;
      @Override
      public int getSerializedSize() {
        int size = 0;
        // Example: values = 5 gives tag 8 (one byte) plus one varint byte, so 2. With no value set
        // the size is 0, and the entry is written as an empty sub-message.
        if (hasValues()) {
          size += com.google.protobuf.micro.CodedOutputStreamMicro
            .computeInt32Size(1, getValues());
        }
        cachedSize = size;
        return size;
      }

      public static BattleArrayProto parseFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        return new BattleArrayProto().mergeFrom(input);
      }

      public static BattleArrayProto parseFrom(byte[] data)
          throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
        return (BattleArrayProto) new BattleArrayProto().mergeFrom(data);
      }

      @Override
      public BattleArrayProto mergeFrom(
          com.google.protobuf.micro.CodedInputStreamMicro input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          // Tag 8 is field 1 with the varint wire type. Every other non-zero tag goes to
          // parseUnknownField.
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
              setValues(input.readInt32());
              break;
            }
          }
        }
      }

    }

  }

}
