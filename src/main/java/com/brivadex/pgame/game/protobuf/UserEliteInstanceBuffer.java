/*
 * Three protobuf-micro message types built around elite-instance data. EliteResetInfosProto pairs
 * one optional int with a repeated list of EliteResetInfoProto. UserEliteInstanceProto nests a
 * list of those with two repeated int lists, repeated AttackInstanceProto entries and one optional
 * UserInstanceProto. AutoBattleProto holds four optional scalars. Every type follows the same
 * cycle: setters record presence, getSerializedSize adds up the encoded size of each field and
 * stores it in cachedSize, writeTo emits the same fields in ascending field-number order, and
 * mergeFrom reads tags in a loop, sending each one to the matching setter or adder.
 */
package com.brivadex.pgame.game.protobuf;

public final class UserEliteInstanceBuffer {
  /**
   * The constructor is private and is never called here, so the outer class only serves as a
   * namespace for the nested message types.
   */
  private UserEliteInstanceBuffer() {}
  /**
   * Scalar field 1 is encoded only when its presence flag is set. Repeated field 2 contributes one
   * length-delimited entry per list element.
   */
  public static final class EliteResetInfosProto extends
      com.google.protobuf.micro.MessageMicro {
    public static final int DUNGEONID_FIELD_NUMBER = 1;
    /**
     * This presence flag, not the value, decides whether field 1 is serialized, so an explicit 0
     * is still written once set.
     */
    private boolean hasDungeonId;
    private int dungeonId_ = 0;
    public boolean hasDungeonId() { return hasDungeonId; }
    public int getDungeonId() { return dungeonId_; }
    /**
     * Sets the presence flag even when value is 0, which makes a set 0 different from a never-set
     * field on the wire.
     */
    public EliteResetInfosProto setDungeonId(int value) {
      hasDungeonId = true;
      dungeonId_ = value;
      return this;
    }
    /**
     * Resets both the flag and the value, so the field is dropped from getSerializedSize and
     * writeTo.
     */
    public EliteResetInfosProto clearDungeonId() {
      hasDungeonId = false;
      dungeonId_ = 0;
      return this;
    }

    public static final int ELITERESETINFO_FIELD_NUMBER = 2;
    /**
     * Starts as the shared immutable empty list. addEliteResetInfo swaps in an ArrayList on the
     * first add, so unused instances allocate nothing.
     */
    private java.util.List<EliteResetInfoBuffer.EliteResetInfoProto> eliteResetInfo_ =
      java.util.Collections.emptyList();
    /**
     * Returns the field itself rather than a copy, so a caller that changes it changes this
     * message.
     */
    public java.util.List<EliteResetInfoBuffer.EliteResetInfoProto> getEliteResetInfoList() {
      return eliteResetInfo_;
    }
    public int getEliteResetInfoCount() { return eliteResetInfo_.size(); }
    public EliteResetInfoBuffer.EliteResetInfoProto getEliteResetInfo(int index) {
      return eliteResetInfo_.get(index);
    }
    /**
     * Only replaces an element at an existing index. The list must already hold index + 1 elements
     * through addEliteResetInfo or mergeFrom.
     */
    public EliteResetInfosProto setEliteResetInfo(
        int index, EliteResetInfoBuffer.EliteResetInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      eliteResetInfo_.set(index, value);
      return this;
    }
    public EliteResetInfosProto addEliteResetInfo(EliteResetInfoBuffer.EliteResetInfoProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Allocation is lazy: the immutable empty list is replaced by a mutable ArrayList before the
      // first append.
      if (eliteResetInfo_.isEmpty()) {
        eliteResetInfo_ = new java.util.ArrayList<com.brivadex.pgame.game.protobuf.EliteResetInfoBuffer.EliteResetInfoProto>();
      }
      eliteResetInfo_.add(value);
      return this;
    }
    public EliteResetInfosProto clearEliteResetInfo() {
      // Goes back to the shared empty list instead of emptying the ArrayList, so lists handed out
      // earlier keep their elements.
      eliteResetInfo_ = java.util.Collections.emptyList();
      return this;
    }

    /**
     * -1 means "not computed yet". Setters leave it alone; getSerializedSize overwrites it and
     * clear() sets it back to -1.
     */
    private int cachedSize = -1;
    @Override
    public int getCachedSize() {
      // Computes the size lazily the first time. Once computed, the stored value is returned until
      // getSerializedSize runs again.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // For example, dungeonId 300 costs 1 tag byte plus 2 varint bytes, so 3 bytes. Reset entries
      // of 5 encoded bytes each add 1 tag + 1 length + 5 = 7 bytes apiece.
      int size = 0;
      if (hasDungeonId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getDungeonId());
      }
      // computeMessageSize counts the tag, the length prefix and the nested message's own
      // serialized size.
      for (EliteResetInfoBuffer.EliteResetInfoProto element : getEliteResetInfoList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }

    /**
     * Builds a fresh instance and merges the whole stream into it, so the result holds only what
     * the input contained.
     */
    public static EliteResetInfosProto parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new EliteResetInfosProto().mergeFrom(input);
    }

    public static EliteResetInfosProto parseFrom(
        final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      // MessageMicro.mergeFrom(byte[]) is declared to return the base type, so the cast restores
      // the concrete type.
      return (EliteResetInfosProto) new EliteResetInfosProto().mergeFrom(data);
    }

    @Override
    public EliteResetInfosProto mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Reads tags until the stream ends (tag 0) or parseUnknownField reports false. Repeated
      // fields append on each occurrence, and a repeated scalar keeps the last value read.
      int tag = input.readTag();
      while (true) {
        switch (tag) {
          // readTag yields 0 at end of input, which finishes the merge.
          case 0:
            return this;
          // Tag 8 = (field 1 << 3) | wire type 0 (varint).
          case 8: {
            setDungeonId(input.readInt32());
            break;
          }
          // Tag 18 = (field 2 << 3) | wire type 2 (length-delimited). Each occurrence is parsed
          // into a new element and appended.
          case 18: {
            EliteResetInfoBuffer.EliteResetInfoProto value = new EliteResetInfoBuffer.EliteResetInfoProto();
            input.readMessage(value);
            addEliteResetInfo(value);
            break;
          }
          // Any other tag is handed to parseUnknownField. A false result stops the merge and
          // returns what has been read so far.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
        tag = input.readTag();
      }
    }

    /**
     * No field is required, so every instance counts as initialized.
     */
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // The write order and the presence checks mirror getSerializedSize, so the bytes written
      // equal the size computed there.
      if (hasDungeonId()) {
        output.writeInt32(1, getDungeonId());
      }
      for (EliteResetInfoBuffer.EliteResetInfoProto element : getEliteResetInfoList()) {
        output.writeMessage(2, element);
      }
    }

    /**
     * Clears every field and drops the cached size, leaving the instance as if newly built.
     */
    public final EliteResetInfosProto clear() {
      clearDungeonId();
      clearEliteResetInfo();
      cachedSize = -1;
      return this;
    }
  }

  /**
   * Aggregate message. Fields 1, 4 and 5 are nested messages, while fields 2 and 3 are repeated
   * int32 values written one tag per element.
   */
  public static final class UserEliteInstanceProto extends
      com.google.protobuf.micro.MessageMicro {
    public static final int RESETELITEINSTANCE_FIELD_NUMBER = 1;
    /**
     * Uses the same lazy empty-list pattern as EliteResetInfosProto: shared immutable until the
     * first add.
     */
    private java.util.List<EliteResetInfosProto> resetEliteInstance_ =
      java.util.Collections.emptyList();
    public java.util.List<EliteResetInfosProto> getResetEliteInstanceList() {
      return resetEliteInstance_;
    }
    public int getResetEliteInstanceCount() { return resetEliteInstance_.size(); }
    public EliteResetInfosProto getResetEliteInstance(int index) {
      return resetEliteInstance_.get(index);
    }
    public UserEliteInstanceProto setResetEliteInstance(
        int index, EliteResetInfosProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      resetEliteInstance_.set(index, value);
      return this;
    }
    public UserEliteInstanceProto addResetEliteInstance(EliteResetInfosProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (resetEliteInstance_.isEmpty()) {
        resetEliteInstance_ = new java.util.ArrayList<com.brivadex.pgame.game.protobuf.UserEliteInstanceBuffer.EliteResetInfosProto>();
      }
      resetEliteInstance_.add(value);
      return this;
    }
    public UserEliteInstanceProto clearResetEliteInstance() {
      resetEliteInstance_ = java.util.Collections.emptyList();
      return this;
    }

    public static final int PASSELITEINSTANCE_FIELD_NUMBER = 2;
    /**
     * Holds boxed Integers. The int-based accessors box and unbox on each call.
     */
    private java.util.List<Integer> passEliteInstance_ =
      java.util.Collections.emptyList();
    public java.util.List<Integer> getPassEliteInstanceList() {
      return passEliteInstance_;
    }
    public int getPassEliteInstanceCount() { return passEliteInstance_.size(); }
    /**
     * Unboxes the stored Integer, so callers always get a primitive.
     */
    public int getPassEliteInstance(int index) {
      return passEliteInstance_.get(index);
    }
    /**
     * Takes a primitive, so no null check is needed, unlike the message-typed setters.
     */
    public UserEliteInstanceProto setPassEliteInstance(int index, int value) {
      passEliteInstance_.set(index, value);
      return this;
    }
    public UserEliteInstanceProto addPassEliteInstance(int value) {
      if (passEliteInstance_.isEmpty()) {
        passEliteInstance_ = new java.util.ArrayList<Integer>();
      }
      passEliteInstance_.add(value);
      return this;
    }
    public UserEliteInstanceProto clearPassEliteInstance() {
      passEliteInstance_ = java.util.Collections.emptyList();
      return this;
    }

    public static final int PASSEASYELITEINSTANCE_FIELD_NUMBER = 3;
    private java.util.List<Integer> passEasyEliteInstance_ =
      java.util.Collections.emptyList();
    public java.util.List<Integer> getPassEasyEliteInstanceList() {
      return passEasyEliteInstance_;
    }
    public int getPassEasyEliteInstanceCount() { return passEasyEliteInstance_.size(); }
    public int getPassEasyEliteInstance(int index) {
      return passEasyEliteInstance_.get(index);
    }
    public UserEliteInstanceProto setPassEasyEliteInstance(int index, int value) {
      passEasyEliteInstance_.set(index, value);
      return this;
    }
    public UserEliteInstanceProto addPassEasyEliteInstance(int value) {
      if (passEasyEliteInstance_.isEmpty()) {
        passEasyEliteInstance_ = new java.util.ArrayList<Integer>();
      }
      passEasyEliteInstance_.add(value);
      return this;
    }
    public UserEliteInstanceProto clearPassEasyEliteInstance() {
      passEasyEliteInstance_ = java.util.Collections.emptyList();
      return this;
    }

    public static final int ATTACKELITEINSTANCE_FIELD_NUMBER = 4;
    private java.util.List<UserInstanceBuffer.AttackInstanceProto> attackEliteInstance_ =
      java.util.Collections.emptyList();
    public java.util.List<UserInstanceBuffer.AttackInstanceProto> getAttackEliteInstanceList() {
      return attackEliteInstance_;
    }
    public int getAttackEliteInstanceCount() { return attackEliteInstance_.size(); }
    public UserInstanceBuffer.AttackInstanceProto getAttackEliteInstance(int index) {
      return attackEliteInstance_.get(index);
    }
    public UserEliteInstanceProto setAttackEliteInstance(
        int index, UserInstanceBuffer.AttackInstanceProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      attackEliteInstance_.set(index, value);
      return this;
    }
    public UserEliteInstanceProto addAttackEliteInstance(UserInstanceBuffer.AttackInstanceProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (attackEliteInstance_.isEmpty()) {
        attackEliteInstance_ = new java.util.ArrayList<com.brivadex.pgame.game.protobuf.UserInstanceBuffer.AttackInstanceProto>();
      }
      attackEliteInstance_.add(value);
      return this;
    }
    public UserEliteInstanceProto clearAttackEliteInstance() {
      attackEliteInstance_ = java.util.Collections.emptyList();
      return this;
    }

    public static final int USERINSTANCEVO_FIELD_NUMBER = 5;
    private boolean hasUserInstanceVO;
    /**
     * Stays null until setUserInstanceVO. hasUserInstanceVO guards every read in getSerializedSize
     * and writeTo.
     */
    private UserInstanceBuffer.UserInstanceProto userInstanceVO_ = null;
    public boolean hasUserInstanceVO() { return hasUserInstanceVO; }
    public UserInstanceBuffer.UserInstanceProto getUserInstanceVO() { return userInstanceVO_; }
    /**
     * Rejects null so that the presence flag never sits next to a null value.
     */
    public UserEliteInstanceProto setUserInstanceVO(UserInstanceBuffer.UserInstanceProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUserInstanceVO = true;
      userInstanceVO_ = value;
      return this;
    }
    public UserEliteInstanceProto clearUserInstanceVO() {
      hasUserInstanceVO = false;
      userInstanceVO_ = null;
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
      // Nested messages each cost tag + length prefix + body, as in EliteResetInfosProto.
      for (EliteResetInfosProto element : getResetEliteInstanceList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(1, element);
      }
      // Each value is written unpacked with its own tag. Tags 16 and 24 fit in one varint byte,
      // hence the flat 1 byte per element added below. For example, [5, 300] costs (1 + 2) value
      // bytes + 2 tag bytes = 5. A negative int32 takes 10 value bytes under standard varint
      // encoding.
      for (int element : getPassEliteInstanceList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32SizeNoTag(element);
      }
      size += 1 * getPassEliteInstanceList().size();
      for (int element : getPassEasyEliteInstanceList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32SizeNoTag(element);
      }
      size += 1 * getPassEasyEliteInstanceList().size();
      for (UserInstanceBuffer.AttackInstanceProto element : getAttackEliteInstanceList()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(4, element);
      }
      if (hasUserInstanceVO()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(5, getUserInstanceVO());
      }
      cachedSize = size;
      return size;
    }

    public static UserEliteInstanceProto parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new UserEliteInstanceProto().mergeFrom(input);
    }

    public static UserEliteInstanceProto parseFrom(
        final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (UserEliteInstanceProto) new UserEliteInstanceProto().mergeFrom(data);
    }

    @Override
    public UserEliteInstanceProto mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      int tag = input.readTag();
      while (true) {
        switch (tag) {
          case 0:
            return this;
          // Tag 10 = field 1, length-delimited: a new EliteResetInfosProto is filled from the
          // nested bytes and appended.
          case 10: {
            EliteResetInfosProto value = new EliteResetInfosProto();
            input.readMessage(value);
            addResetEliteInstance(value);
            break;
          }
          // Tags 16 and 24 are fields 2 and 3 with wire type 0. Each occurrence appends one value.
          case 16: {
            addPassEliteInstance(input.readInt32());
            break;
          }
          case 24: {
            addPassEasyEliteInstance(input.readInt32());
            break;
          }
          // Tag 34 = field 4, length-delimited. Each occurrence adds one AttackInstanceProto.
          case 34: {
            UserInstanceBuffer.AttackInstanceProto value = new UserInstanceBuffer.AttackInstanceProto();
            input.readMessage(value);
            addAttackEliteInstance(value);
            break;
          }
          // Tag 42 = field 5. A later occurrence replaces the earlier message instead of merging
          // into it.
          case 42: {
            UserInstanceBuffer.UserInstanceProto value = new UserInstanceBuffer.UserInstanceProto();
            input.readMessage(value);
            setUserInstanceVO(value);
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
        tag = input.readTag();
      }
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Writes fields in ascending number, one tagged entry per list element, in the same form
      // that getSerializedSize counted.
      for (EliteResetInfosProto element : getResetEliteInstanceList()) {
        output.writeMessage(1, element);
      }
      for (int element : getPassEliteInstanceList()) {
        output.writeInt32(2, element);
      }
      for (int element : getPassEasyEliteInstanceList()) {
        output.writeInt32(3, element);
      }
      for (UserInstanceBuffer.AttackInstanceProto element : getAttackEliteInstanceList()) {
        output.writeMessage(4, element);
      }
      if (hasUserInstanceVO()) {
        output.writeMessage(5, getUserInstanceVO());
      }
    }

    /**
     * Each clear helper restores its field's default, and cachedSize is set back to -1 so the next
     * size request recomputes.
     */
    public final UserEliteInstanceProto clear() {
      clearResetEliteInstance();
      clearPassEliteInstance();
      clearPassEasyEliteInstance();
      clearAttackEliteInstance();
      clearUserInstanceVO();
      cachedSize = -1;
      return this;
    }
  }

  /**
   * Four optional scalars, each with its own presence flag. startTime is the only 64-bit field, so
   * it is encoded with the int64 helpers.
   */
  public static final class AutoBattleProto extends
      com.google.protobuf.micro.MessageMicro {
    public static final int CHECKPOINTID_FIELD_NUMBER = 1;
    private boolean hasCheckpointId;
    private int checkpointId_ = 0;
    public boolean hasCheckpointId() { return hasCheckpointId; }
    public int getCheckpointId() { return checkpointId_; }
    public AutoBattleProto setCheckpointId(int value) {
      hasCheckpointId = true;
      checkpointId_ = value;
      return this;
    }
    public AutoBattleProto clearCheckpointId() {
      hasCheckpointId = false;
      checkpointId_ = 0;
      return this;
    }

    public static final int NUM_FIELD_NUMBER = 2;
    private boolean hasNum;
    private int num_ = 0;
    public boolean hasNum() { return hasNum; }
    public int getNum() { return num_; }
    public AutoBattleProto setNum(int value) {
      hasNum = true;
      num_ = value;
      return this;
    }
    public AutoBattleProto clearNum() {
      hasNum = false;
      num_ = 0;
      return this;
    }

    public static final int STARTTIME_FIELD_NUMBER = 3;
    private boolean hasStartTime;
    /**
     * A long, so it goes through computeInt64Size, writeInt64 and readInt64 rather than the int32
     * variants.
     */
    private long startTime_ = 0L;
    public boolean hasStartTime() { return hasStartTime; }
    public long getStartTime() { return startTime_; }
    public AutoBattleProto setStartTime(long value) {
      hasStartTime = true;
      startTime_ = value;
      return this;
    }
    public AutoBattleProto clearStartTime() {
      hasStartTime = false;
      startTime_ = 0L;
      return this;
    }

    public static final int TOTALNUM_FIELD_NUMBER = 4;
    private boolean hasTotalNum;
    private int totalNum_ = 0;
    public boolean hasTotalNum() { return hasTotalNum; }
    public int getTotalNum() { return totalNum_; }
    public AutoBattleProto setTotalNum(int value) {
      hasTotalNum = true;
      totalNum_ = value;
      return this;
    }
    public AutoBattleProto clearTotalNum() {
      hasTotalNum = false;
      totalNum_ = 0;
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
      if (hasCheckpointId()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getCheckpointId());
      }
      if (hasNum()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getNum());
      }
      // computeInt64Size counts the tag plus the varint of the full 64-bit value. For example,
      // 1000 costs 1 + 2 = 3 bytes.
      if (hasStartTime()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(3, getStartTime());
      }
      if (hasTotalNum()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(4, getTotalNum());
      }
      cachedSize = size;
      return size;
    }

    public static AutoBattleProto parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new AutoBattleProto().mergeFrom(input);
    }

    public static AutoBattleProto parseFrom(
        final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (AutoBattleProto) new AutoBattleProto().mergeFrom(data);
    }

    @Override
    public AutoBattleProto mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      int tag = input.readTag();
      while (true) {
        switch (tag) {
          case 0:
            return this;
          // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type. A repeated occurrence
          // overwrites the earlier value.
          case 8: {
            setCheckpointId(input.readInt32());
            break;
          }
          case 16: {
            setNum(input.readInt32());
            break;
          }
          case 24: {
            setStartTime(input.readInt64());
            break;
          }
          case 32: {
            setTotalNum(input.readInt32());
            break;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
        tag = input.readTag();
      }
    }

    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Each scalar is written only when its presence flag is set, matching the size computation.
      if (hasCheckpointId()) {
        output.writeInt32(1, getCheckpointId());
      }
      if (hasNum()) {
        output.writeInt32(2, getNum());
      }
      if (hasStartTime()) {
        output.writeInt64(3, getStartTime());
      }
      if (hasTotalNum()) {
        output.writeInt32(4, getTotalNum());
      }
    }

    /**
     * Clears all four flags and values, then sets the cached size back to -1.
     */
    public final AutoBattleProto clear() {
      clearCheckpointId();
      clearNum();
      clearStartTime();
      clearTotalNum();
      cachedSize = -1;
      return this;
    }
  }

}
