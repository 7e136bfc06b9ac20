/*
 * Holds a micro protobuf message with two optional nested messages: a user profile as field 1 and
 * a reward as field 2. Each field pairs a presence flag with a reference that only the setters and
 * clear methods change, always together. mergeFrom routes parsed tags to those setters, and
 * getSerializedSize and writeTo walk the present fields in field-number order.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class UseItemResponseBuffer {
  private UseItemResponseBuffer() {}
  public static final class UseItemResponseProto extends
      MessageMicro {
    public static UseItemResponseProto parseFrom(
        CodedInputStreamMicro input)
        throws java.io.IOException {
      return new UseItemResponseProto().mergeFrom(input);
    }

    public static UseItemResponseProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited byte-array mergeFrom returns the base message
      // type; malformed bytes surface as InvalidProtocolBufferMicroException.
      return (UseItemResponseProto) new UseItemResponseProto().mergeFrom(data);
    }

    // optional .UserProfileProto synInfo = 1;
    public static final int SYNINFO_FIELD_NUMBER = 1;
    /**
     * getSerializedSize, writeTo and isInitialized test this flag rather than synInfo_, so it must
     * be true only while synInfo_ holds a non-null profile.
     */
    private boolean hasSynInfo;
    private com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto synInfo_ = null;
    public boolean hasSynInfo() { return hasSynInfo; }
    public com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto getSynInfo() { return synInfo_; }
    public UseItemResponseProto setSynInfo(com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSynInfo = true;
      synInfo_ = value;
      return this;
    }
    public UseItemResponseProto clearSynInfo() {
      hasSynInfo = false;
      synInfo_ = null;
      return this;
    }
    
    // optional .RewardProto rewards = 2;
    public static final int REWARDS_FIELD_NUMBER = 2;
    private boolean hasRewards;
    private com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto rewards_ = null;
    public boolean hasRewards() { return hasRewards; }
    public com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto getRewards() { return rewards_; }
    public UseItemResponseProto setRewards(com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasRewards = true;
      rewards_ = value;
      return this;
    }
    public UseItemResponseProto clearRewards() {
      hasRewards = false;
      rewards_ = null;
      return this;
    }
    
    /**
     * Resetting cachedSize to -1 makes the next getCachedSize recompute instead of reporting the
     * old contents.
     */
    public final UseItemResponseProto clear() {
      clearSynInfo();
      clearRewards();
      cachedSize = -1;
      return this;
    }
    
    /**
     * -1 means not yet computed; the setters do not reset it, so after a change getCachedSize
     * keeps the previous value until getSerializedSize or clear runs.
     */
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasSynInfo()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getSynInfo());
      }
      if (hasRewards()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getRewards());
      }
      cachedSize = size;
      return size;
    }
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // Force the computation of the cached size.
        getSerializedSize();
      }
      return cachedSize;
    }
    
    public final boolean isInitialized() {
      // Only a present profile is checked; the reward is never inspected, so a message holding
      // just a reward, or nothing, counts as initialized.
      if (!hasSynInfo()) return true;
      if (!getSynInfo().isInitialized()) return false;
      return true;
    }
    
    public UseItemResponseProto mergeFrom(CodedInputStreamMicro input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // parseUnknownField skips the payload of an unrecognised tag; a false result marks an
            // end-group tag, which ends this message.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 shifted left three bits with wire type 2 (length-delimited). Each
          // occurrence parses into a new profile and replaces any earlier one, so the last copy in
          // the stream wins.
          case 10: {
            com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto value = new com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto();
            input.readMessage(value);
            setSynInfo(value);
            break;
          }
          case 18: {
            com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto value = new com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto();
            input.readMessage(value);
            setRewards(value);
            break;
          }
        }
      }
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws java.io.IOException {
      if (hasSynInfo()) {
        output.writeMessage(1, getSynInfo());
      }
      if (hasRewards()) {
        output.writeMessage(2, getRewards());
      }
    }
    
  }
}
