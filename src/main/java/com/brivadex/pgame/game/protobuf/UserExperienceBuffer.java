/*
 * One protobuf-micro message with two optional int64 fields (1 and 2) and one optional int32 field
 * (3), each tracked by a presence flag. Setters mark presence, getSerializedSize sums and caches
 * the encoded size, writeTo emits the set fields in field-number order, and mergeFrom reads varint
 * tags 8, 16 and 24 until the input ends.
 */
package com.brivadex.pgame.game.protobuf;

public final class UserExperienceBuffer {
  private UserExperienceBuffer() {}
  public static final class UserExperienceProto extends
      com.google.protobuf.micro.MessageMicro {
    public static final int ENDTIME_FIELD_NUMBER = 1;
    /**
     * Presence is tracked separately from the value, so an explicitly set 0 is still serialized.
     */
    private boolean hasEndTime;
    private long endTime_ = 0L;
    public boolean hasEndTime() { return hasEndTime; }
    public long getEndTime() { return endTime_; }
    public UserExperienceProto setEndTime(long value) {
      hasEndTime = true;
      endTime_ = value;
      return this;
    }
    public UserExperienceProto clearEndTime() {
      hasEndTime = false;
      endTime_ = 0L;
      return this;
    }

    public static final int STARTTIME_FIELD_NUMBER = 2;
    private boolean hasStartTime;
    private long startTime_ = 0L;
    public boolean hasStartTime() { return hasStartTime; }
    public long getStartTime() { return startTime_; }
    public UserExperienceProto setStartTime(long value) {
      hasStartTime = true;
      startTime_ = value;
      return this;
    }
    public UserExperienceProto clearStartTime() {
      hasStartTime = false;
      startTime_ = 0L;
      return this;
    }

    public static final int XP_FIELD_NUMBER = 3;
    private boolean hasXp;
    private int xp_ = 0;
    public boolean hasXp() { return hasXp; }
    public int getXp() { return xp_; }
    public UserExperienceProto setXp(int value) {
      hasXp = true;
      xp_ = value;
      return this;
    }
    public UserExperienceProto clearXp() {
      hasXp = false;
      xp_ = 0;
      return this;
    }

    /**
     * -1 means "not computed". Setters do not touch it; getSerializedSize refreshes it and clear()
     * sets it back.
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
      int size = 0;
      // Each present field costs one tag byte plus its varint. For example, xp = 150 gives 1 + 2 =
      // 3 bytes.
      if (hasEndTime()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(1, getEndTime());
      }
      if (hasStartTime()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt64Size(2, getStartTime());
      }
      if (hasXp()) {
        size += com.google.protobuf.micro.CodedOutputStreamMicro
          .computeInt32Size(3, getXp());
      }
      cachedSize = size;
      return size;
    }

    public static UserExperienceProto parseFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      return new UserExperienceProto().mergeFrom(input);
    }

    public static UserExperienceProto parseFrom(
        final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
      return (UserExperienceProto) new UserExperienceProto().mergeFrom(data);
    }

    @Override
    public UserExperienceProto mergeFrom(
        final com.google.protobuf.micro.CodedInputStreamMicro input)
        throws java.io.IOException {
      // Reads until tag 0 (end of input) or until parseUnknownField reports false. A repeated tag
      // keeps its last value.
      int tag = input.readTag();
      while (true) {
        switch (tag) {
          case 0:
            return this;
          case 8: {
            setEndTime(input.readInt64());
            break;
          }
          case 16: {
            setStartTime(input.readInt64());
            break;
          }
          case 24: {
            setXp(input.readInt32());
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

    /**
     * No field is required, so initialization always succeeds.
     */
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output)
        throws java.io.IOException {
      // Field order and presence checks match getSerializedSize, so the output length equals the
      // computed size.
      if (hasEndTime()) {
        output.writeInt64(1, getEndTime());
      }
      if (hasStartTime()) {
        output.writeInt64(2, getStartTime());
      }
      if (hasXp()) {
        output.writeInt32(3, getXp());
      }
    }

    /**
     * Resets every field and sets the cached size back to -1 so it is recomputed on next use.
     */
    public final UserExperienceProto clear() {
      clearEndTime();
      clearStartTime();
      clearXp();
      cachedSize = -1;
      return this;
    }
  }

}
