/*
 * Defines a protobuf-micro message that pairs an int32 type with an optional nested
 * RewardBuffer.RewardProto. Presence flags decide which of the two fields are sized and written.
 * Parsing reads tags into the same setters and builds a new RewardProto for the nested field, and
 * writing emits field 1 and then field 2.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CdkeyBuffer {
  private CdkeyBuffer() {}
  public static final class CdkeyProto extends MessageMicro {
    public CdkeyProto() {}
    public static final int TYPE_FIELD_NUMBER = 1;
    private boolean hasType;
    private int type_ = 0;
    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    public CdkeyProto setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }
    public CdkeyProto clearType() {
      hasType = false;
      type_ = 0;
      return this;
    }
    
    public static final int REWARDPROTO_FIELD_NUMBER = 2;
    private boolean hasRewardProto;
    /**
     * Null until set; getRewardProto returns null when hasRewardProto is false, so callers check
     * the flag first.
     */
    private RewardBuffer.RewardProto rewardProto_ = null;
    public boolean hasRewardProto() { return hasRewardProto; }
    public RewardBuffer.RewardProto getRewardProto() { return rewardProto_; }
    /**
     * Rejects null, so whenever the presence flag is set there is an object to size and write.
     */
    public CdkeyProto setRewardProto(RewardBuffer.RewardProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasRewardProto = true;
      rewardProto_ = value;
      return this;
    }
    public CdkeyProto clearRewardProto() {
      hasRewardProto = false;
      rewardProto_ = null;
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Resets both fields and sets the size cache back to -1, so the next getCachedSize recomputes.
     */
    public final CdkeyProto clear() {
      clearType();
      clearRewardProto();
      cachedSize = -1;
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
      if (hasType()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getType());
      }
      if (hasRewardProto()) {
        // The nested reward counts its tag, a length prefix and its own encoded bytes.
        size += CodedOutputStreamMicro.computeMessageSize(2, getRewardProto());
      }
      cachedSize = size;
      return size;
    }
    
    public static CdkeyProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (CdkeyProto) new CdkeyProto().mergeFrom(data);
    }
    
    public static CdkeyProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new CdkeyProto().mergeFrom(input);
    }
    
    @Override
    public CdkeyProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 as a varint, (1 << 3) | 0.
          case 8: {
            setType(input.readInt32());
            break;
          }
          // Tag 18 is field 2 as a length-delimited message, (2 << 3) | 2. Each occurrence parses
          // into a fresh RewardProto and replaces any earlier one instead of merging into it.
          case 18: {
            RewardBuffer.RewardProto subBuilder = new RewardBuffer.RewardProto();
            input.readMessage(subBuilder);
            setRewardProto(subBuilder);
            break;
          }
        }
      }
    }
    
    /**
     * Writes the type and then the reward, each only when it is present.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasType()) {
        output.writeInt32(1, getType());
      }
      if (hasRewardProto()) {
        output.writeMessage(2, getRewardProto());
      }
    }
  }

}
