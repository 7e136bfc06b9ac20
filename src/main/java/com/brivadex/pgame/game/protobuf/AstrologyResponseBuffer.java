/*
 * Defines two wire messages: AstrologyResponseProto holds a boolean result and an optional nested
 * GuessReward, and GuessReward holds two int32 values. Each field has a has-flag beside it, and
 * getSerializedSize, writeTo and mergeFrom handle a field only when its flag is set, so an unset
 * field and one set to its default stay distinct. writeTo emits fields in field-number order.
 * mergeFrom reads tags until the input ends and builds a fresh GuessReward for each reward tag it
 * meets.
 */
package com.brivadex.pgame.game.protobuf;

public final class AstrologyResponseBuffer {
  public static final class AstrologyResponseProto extends com.google.protobuf.micro.MessageMicro {
    /**
     * Result is field 1 and reward is field 2. mergeFrom matches them as tags 8 and 18.
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int REWARD_FIELD_NUMBER = 2;
    
    
    /**
     * Parses by merging into a new empty instance and reads until readTag returns 0, so the stream
     * should hold only this message.
     */
    public static AstrologyResponseProto parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new AstrologyResponseProto().mergeFrom(input);
    }
    
    /**
     * The cast narrows the result of the inherited byte-array mergeFrom back to this type.
     */
    public static AstrologyResponseProto parseFrom(final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (AstrologyResponseProto) new AstrologyResponseProto().mergeFrom(data);
    }
    
    private boolean hasResult;
    /**
     * Defaults to false, so hasResult is what tells a false result apart from one that was never
     * set.
     */
    private boolean result_ = false;
    public boolean hasResult() { return hasResult;}
    public boolean getResult() { return result_; }
    public AstrologyResponseProto setResult(boolean value) {
      hasResult = true;
      result_ = value;
      return this;
    }
    
    
    private boolean hasReward;
    private GuessReward reward_ = null;
    public boolean hasReward() { return hasReward;}
    public GuessReward getReward() { return reward_; }
    /**
     * Null is rejected so that hasReward true always comes with a non-null reward_, which
     * getSerializedSize and writeTo rely on.
     */
    public AstrologyResponseProto setReward(GuessReward value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      hasReward = true;
      reward_ = value;
      return this;
    }
    
    
    /**
     * Resets both fields and the cached size, so the next getCachedSize recomputes. The
     * single-field clear methods leave cachedSize as it is.
     */
    public final AstrologyResponseProto clear() {
      clearResult();
      clearReward();
      cachedSize = -1;
      return this;
    }
    
    public AstrologyResponseProto clearResult() {
      hasResult = false;
      result_ = false;
      return this;
    }
    public AstrologyResponseProto clearReward() {
      hasReward = false;
      reward_ = null;
      return this;
    }
    
    /**
     * No field is required, so the message counts as complete whatever its has-flags are.
     */
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * -1 means no size has been computed yet. Only getSerializedSize stores a value here and only
     * clear resets it, so after a setter the cache keeps the earlier size until getSerializedSize
     * runs again.
     */
    private int cachedSize = -1;
    
    @Override
    public int getSerializedSize() {
      // Example: result true plus a reward with rewardType 1 and rewardValue 5 gives 2 bytes for
      // the bool (tag plus one byte). The message adds 6 (tag, one length byte, four body bytes),
      // for 8 in all.
      int size = 0;
      if (hasResult()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeBoolSize(1, getResult());
      }
      if (hasReward()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeMessageSize(2, getReward());
      }
      
      cachedSize = size;
      return size;
    }
    
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize was never called, compute it now.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasResult()) {
        output.writeBool(1, getResult());
      }
      if (hasReward()) {
        output.writeMessage(2, getReward());
      }
      
    }
    
    @Override
    public AstrologyResponseProto mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Each tag is the field number shifted left three bits plus the wire type. 8 is field 1 as a
      // varint, 18 is field 2 length-delimited, and 0 means the input has ended.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            // Unknown fields are skipped. A false return stops parsing and keeps what was read so
            // far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          case 8: {
            setResult(input.readBool());
            break;
          }
          case 18: {
            // A new GuessReward is read for each occurrence, so a second reward field replaces the
            // first rather than merging into it.
            GuessReward value = new GuessReward();
            input.readMessage(value);
            setReward(value);
            break;
          }
        }
      }
    }
    
  }
  
  public static final class GuessReward extends com.google.protobuf.micro.MessageMicro {
    public static final int REWARDTYPE_FIELD_NUMBER = 1;
    public static final int REWARDVALUE_FIELD_NUMBER = 2;
    
    
    public static GuessReward parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new GuessReward().mergeFrom(input);
    }
    
    public static GuessReward parseFrom(final byte[] data)
        throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (GuessReward) new GuessReward().mergeFrom(data);
    }
    
    private boolean hasRewardType;
    /**
     * Starts at DEFAULT_REWARDTYPE, which is 1, not 0. getRewardType therefore returns 1 when no
     * type was set and after clearRewardType, while hasRewardType is false.
     */
    private int rewardType_ = DEFAULT_REWARDTYPE;
    public boolean hasRewardType() { return hasRewardType;}
    public int getRewardType() { return rewardType_; }
    public GuessReward setRewardType(int value) {
      hasRewardType = true;
      rewardType_ = value;
      return this;
    }
    private static final int DEFAULT_REWARDTYPE = 1;
    
    private boolean hasRewardValue;
    private int rewardValue_ = DEFAULT_REWARDVALUE;
    public boolean hasRewardValue() { return hasRewardValue;}
    public int getRewardValue() { return rewardValue_; }
    public GuessReward setRewardValue(int value) {
      hasRewardValue = true;
      rewardValue_ = value;
      return this;
    }
    private static final int DEFAULT_REWARDVALUE = 0;
    
    
    public final GuessReward clear() {
      clearRewardType();
      clearRewardValue();
      cachedSize = -1;
      return this;
    }
    
    public GuessReward clearRewardType() {
      hasRewardType = false;
      rewardType_ = DEFAULT_REWARDTYPE;
      return this;
    }
    public GuessReward clearRewardValue() {
      hasRewardValue = false;
      rewardValue_ = DEFAULT_REWARDVALUE;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    private int cachedSize = -1;
    
    @Override
    public int getSerializedSize() {
      int size = 0;
      // Int32 sizes are varints with a one-byte tag. rewardValue 5 costs 2 bytes, while a negative
      // value is sign-extended to ten bytes, 11 with the tag.
      if (hasRewardType()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(1, getRewardType());
      }
      if (hasRewardValue()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(2, getRewardValue());
      }
      
      cachedSize = size;
      return size;
    }
    
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize was never called, compute it now.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasRewardType()) {
        output.writeInt32(1, getRewardType());
      }
      if (hasRewardValue()) {
        output.writeInt32(2, getRewardValue());
      }
      
    }
    
    @Override
    public GuessReward mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Tag 8 is field 1 and tag 16 is field 2, both varints. A later occurrence of either
      // overwrites the earlier value.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default:
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          case 8: {
            setRewardType(input.readInt32());
            break;
          }
          case 16: {
            setRewardValue(input.readInt32());
            break;
          }
        }
      }
    }
    
  }
  
  public static final int WUHUN = 1;
  public static final int SOUL = 2;
  public static final int ZHUFU = 3;
  
  private AstrologyResponseBuffer() {}
}
