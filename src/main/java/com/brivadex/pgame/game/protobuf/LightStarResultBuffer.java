/*
 * Holds a light-star result for the micro protobuf runtime: an activity config id, a reward id,
 * and an optional nested RewardResult carrying reward type, id and count. Both levels use the same
 * pattern, where a value paired with a has-flag is raised by setters and lowered by clear methods.
 * mergeFrom decodes tags into setter calls, and writeTo and getSerializedSize cover exactly the
 * flagged fields. The outer isInitialized reaches into RewardResult, whose own check demands all
 * three of its fields.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LightStarResultBuffer {
  private LightStarResultBuffer() {}
  public static final class LightStarResultProto extends
      MessageMicro {
    /**
     * Nested message with three int32 fields, numbered 1 to 3. It has its own has-flags and size
     * cache, separate from the outer message's.
     */
    public static final class RewardResult extends
        MessageMicro {
      public static final int REWARDTYPE_FIELD_NUMBER = 1;
      public static final int REWARDID_FIELD_NUMBER = 2;
      public static final int REWARDCOUNT_FIELD_NUMBER = 3;
      private boolean hasRewardType;
      private int rewardType_ = 0;
      private boolean hasRewardId;
      private int rewardId_ = 0;
      private boolean hasRewardCount;
      private int rewardCount_ = 0;
      /**
       * -1 marks the size as not yet computed. It is reset only by clear and replaced by each
       * getSerializedSize call.
       */
      private int cachedSize = -1;
      public static RewardResult parseFrom(
          final byte[] data) throws InvalidProtocolBufferMicroException {
        // The cast narrows the base MessageMicro returned by the inherited byte-array mergeFrom.
        return (RewardResult) new RewardResult().mergeFrom(data);
      }
      public static RewardResult parseFrom(
          final CodedInputStreamMicro input) throws IOException {
        return new RewardResult().mergeFrom(input);
      }
      /**
       * Unsets all three fields and drops the cached size.
       */
      public final RewardResult clear() {
        clearRewardType();
        clearRewardId();
        clearRewardCount();
        cachedSize = -1;
        return this;
      }
      public boolean hasRewardType() {
        return hasRewardType;
      }
      public int getRewardType() {
        return rewardType_;
      }
      /**
       * The flag is raised even when the value is 0, so an explicit zero is serialized and
       * satisfies isInitialized.
       */
      public RewardResult setRewardType(final int value) {
        hasRewardType = true;
        rewardType_ = value;
        return this;
      }
      public RewardResult clearRewardType() {
        hasRewardType = false;
        rewardType_ = 0;
        return this;
      }
      public boolean hasRewardId() {
        return hasRewardId;
      }
      public int getRewardId() {
        return rewardId_;
      }
      public RewardResult setRewardId(final int value) {
        hasRewardId = true;
        rewardId_ = value;
        return this;
      }
      public RewardResult clearRewardId() {
        hasRewardId = false;
        rewardId_ = 0;
        return this;
      }
      public boolean hasRewardCount() {
        return hasRewardCount;
      }
      public int getRewardCount() {
        return rewardCount_;
      }
      public RewardResult setRewardCount(final int value) {
        hasRewardCount = true;
        rewardCount_ = value;
        return this;
      }
      public RewardResult clearRewardCount() {
        hasRewardCount = false;
        rewardCount_ = 0;
        return this;
      }
      /**
       * Every field is treated as required. A RewardResult missing any one of type, id or count is
       * reported as not initialized, even if the other two are set.
       */
      public final boolean isInitialized() {
        if (!hasRewardType) {
          return false;
        }
        if (!hasRewardId) {
          return false;
        }
        if (!hasRewardCount) {
          return false;
        }
        return true;
      }
      @Override
      public RewardResult mergeFrom(
          final CodedInputStreamMicro input) throws IOException {
        // Loops until tag 0 or until an unknown field cannot be skipped. A repeated tag overwrites
        // the earlier value through the setter.
        while (true) {
          final int tag = input.readTag();
          switch (tag) {
            case 0:
            {
              return this;
            }
            // Unmatched tags are handed to the inherited parseUnknownField, and a false result
            // ends parsing with the fields read so far.
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // 8, 16 and 24 are fields 1, 2 and 3 with varint wire type 0, that is number << 3.
            case 8: {
              setRewardType(input.readInt32());
              break;
            }
            case 16: {
              setRewardId(input.readInt32());
              break;
            }
            case 24: {
              setRewardCount(input.readInt32());
              break;
            }
          }
        }
      }
      @Override
      public void writeTo(final CodedOutputStreamMicro output)
          throws IOException {
        // The output order is by field number, and only flagged fields are written.
        // getSerializedSize mirrors these checks.
        if (hasRewardType) {
          output.writeInt32(1, getRewardType());
        }
        if (hasRewardId) {
          output.writeInt32(2, getRewardId());
        }
        if (hasRewardCount) {
          output.writeInt32(3, getRewardCount());
        }
      }
      @Override
      public int getCachedSize() {
        // Recomputes only while the cache is negative. A later setter call does not invalidate an
        // already stored size.
        if (cachedSize < 0) {
          getSerializedSize();
        }
        return cachedSize;
      }
      @Override
      public int getSerializedSize() {
        int size = 0;
        if (hasRewardType) {
          // Each set field costs one tag byte plus its varint. For example, type 1, id 2 and count
          // 3 cost 2 bytes each, so the total is 6.
          size += CodedOutputStreamMicro.computeInt32Size(1, getRewardType());
        }
        if (hasRewardId) {
          size += CodedOutputStreamMicro.computeInt32Size(2, getRewardId());
        }
        if (hasRewardCount) {
          size += CodedOutputStreamMicro.computeInt32Size(3, getRewardCount());
        }
        cachedSize = size;
        return size;
      }
    }
    /**
     * The outer field numbers are independent of RewardResult's. Both have a field 2 named
     * rewardId, but they are stored and encoded separately.
     */
    public static final int ACTIVITYCONFIGID_FIELD_NUMBER = 1;
    public static final int REWARDID_FIELD_NUMBER = 2;
    public static final int REWARDRESULT_FIELD_NUMBER = 3;
    private boolean hasActivityConfigId;
    private int activityConfigId_ = 0;
    private boolean hasRewardId;
    private int rewardId_ = 0;
    private boolean hasRewardResult;
    /**
     * Holds the nested message only while hasRewardResult is true. The setter refuses null and
     * clearRewardResult sets it back to null.
     */
    private RewardResult rewardResult_ = null;
    private int cachedSize = -1;
    public static LightStarResultProto parseFrom(
        final byte[] data) throws InvalidProtocolBufferMicroException {
      return (LightStarResultProto) new LightStarResultProto().mergeFrom(data);
    }
    public static LightStarResultProto parseFrom(
        final CodedInputStreamMicro input) throws IOException {
      return new LightStarResultProto().mergeFrom(input);
    }
    /**
     * Unsets the three outer fields and drops the outer cache. The nested RewardResult is detached
     * rather than cleared itself.
     */
    public final LightStarResultProto clear() {
      clearActivityConfigId();
      clearRewardId();
      clearRewardResult();
      cachedSize = -1;
      return this;
    }
    public boolean hasActivityConfigId() {
      return hasActivityConfigId;
    }
    public int getActivityConfigId() {
      return activityConfigId_;
    }
    public LightStarResultProto setActivityConfigId(final int value) {
      hasActivityConfigId = true;
      activityConfigId_ = value;
      return this;
    }
    public LightStarResultProto clearActivityConfigId() {
      hasActivityConfigId = false;
      activityConfigId_ = 0;
      return this;
    }
    public boolean hasRewardId() {
      return hasRewardId;
    }
    public int getRewardId() {
      return rewardId_;
    }
    public LightStarResultProto setRewardId(final int value) {
      hasRewardId = true;
      rewardId_ = value;
      return this;
    }
    public LightStarResultProto clearRewardId() {
      hasRewardId = false;
      rewardId_ = 0;
      return this;
    }
    public boolean hasRewardResult() {
      return hasRewardResult;
    }
    public RewardResult getRewardResult() {
      return rewardResult_;
    }
    public LightStarResultProto setRewardResult(final RewardResult value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasRewardResult = true;
      rewardResult_ = value;
      return this;
    }
    public LightStarResultProto clearRewardResult() {
      hasRewardResult = false;
      rewardResult_ = null;
      return this;
    }
    /**
     * The outer message has no required fields of its own. It fails only when a present
     * RewardResult lacks one of its three fields.
     */
    public final boolean isInitialized() {
      if (hasRewardResult) {
        if (!getRewardResult().isInitialized()) {
          return false;
        }
      }
      return true;
    }
    @Override
    public LightStarResultProto mergeFrom(
        final CodedInputStreamMicro input) throws IOException {
      // Decodes tags until end of input or an unskippable unknown field. A repeated field keeps
      // its last occurrence.
      while (true) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
          {
            return this;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            setActivityConfigId(input.readInt32());
            break;
          }
          case 16: {
            setRewardId(input.readInt32());
            break;
          }
          // 26 is (3 << 3) | 2, meaning field 3, length-delimited. A new RewardResult is filled
          // from the bounded sub-stream and replaces any previous one.
          case 26: {
            final RewardResult value = new RewardResult();
            input.readMessage(value);
            setRewardResult(value);
            break;
          }
        }
      }
    }
    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      // Mirrors getSerializedSize: the same flags gate each field, in field-number order.
      if (hasActivityConfigId) {
        output.writeInt32(1, getActivityConfigId());
      }
      if (hasRewardId) {
        output.writeInt32(2, getRewardId());
      }
      if (hasRewardResult) {
        output.writeMessage(3, getRewardResult());
      }
    }
    @Override
    public int getCachedSize() {
      // The size is computed on demand, then reused until clear resets the cache.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasActivityConfigId) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getActivityConfigId());
      }
      if (hasRewardId) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getRewardId());
      }
      if (hasRewardResult) {
        // A nested message costs a tag byte, a varint length and the nested size. With the 6-byte
        // RewardResult above, that is 1 + 1 + 6 = 8 bytes.
        size += CodedOutputStreamMicro.computeMessageSize(3, getRewardResult());
      }
      cachedSize = size;
      return size;
    }
  }
}
