/*
 * Carries the reply to an arena reward claim as a protobuf-micro message with three optional
 * nested messages: an arena record (field 1), a profile (field 2) and a reward (field 3). Each
 * value sits beside a has-flag that only its setter raises and its clear method lowers. mergeFrom
 * turns incoming tags into setter calls. getSerializedSize and writeTo walk the same flags in
 * field-number order, so the sizes computed match the bytes written.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ArenaGainRewardResponseBuffer {
  private ArenaGainRewardResponseBuffer() {}
  public static final class ArenaGainRewardResponseProto extends
      MessageMicro {
    public static ArenaGainRewardResponseProto parseFrom(
        CodedInputStreamMicro input)
        throws IOException {
      return new ArenaGainRewardResponseProto().mergeFrom(
          input);
    }
    
    public static ArenaGainRewardResponseProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (ArenaGainRewardResponseProto) new ArenaGainRewardResponseProto().mergeFrom(
          data);
    }
    
    public static final int ARENAPROTO_FIELD_NUMBER = 1;
    private boolean hasArenaProto;
    /**
     * Stays null until set, so callers should test hasArenaProto before using getArenaProto.
     */
    private UserArenaBuffer.UserArenaProto arenaProto_ = null;
    public static final int SYNCPROTO_FIELD_NUMBER = 2;
    private boolean hasSyncProto;
    private UserProfileBuffer.UserProfileProto syncProto_ = null;
    public static final int REWARD_FIELD_NUMBER = 3;
    private boolean hasReward;
    private RewardBuffer.RewardProto reward_ = null;
    
    public boolean hasArenaProto() {
      return hasArenaProto;
    }
    public UserArenaBuffer.UserArenaProto getArenaProto() {
      return arenaProto_;
    }
    /**
     * Throws on null so the flag and value stay consistent. The cached size is not invalidated
     * here.
     */
    public ArenaGainRewardResponseProto setArenaProto(UserArenaBuffer.UserArenaProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasArenaProto = true;
      arenaProto_ = value;
      return this;
    }
    public ArenaGainRewardResponseProto clearArenaProto() {
      hasArenaProto = false;
      arenaProto_ = null;
      return this;
    }
    
    public boolean hasSyncProto() {
      return hasSyncProto;
    }
    public UserProfileBuffer.UserProfileProto getSyncProto() {
      return syncProto_;
    }
    public ArenaGainRewardResponseProto setSyncProto(UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSyncProto = true;
      syncProto_ = value;
      return this;
    }
    public ArenaGainRewardResponseProto clearSyncProto() {
      hasSyncProto = false;
      syncProto_ = null;
      return this;
    }
    
    public boolean hasReward() {
      return hasReward;
    }
    public RewardBuffer.RewardProto getReward() {
      return reward_;
    }
    public ArenaGainRewardResponseProto setReward(RewardBuffer.RewardProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasReward = true;
      reward_ = value;
      return this;
    }
    public ArenaGainRewardResponseProto clearReward() {
      hasReward = false;
      reward_ = null;
      return this;
    }
    
    public final ArenaGainRewardResponseProto clear() {
      clearArenaProto();
      clearSyncProto();
      clearReward();
      // Forces a fresh size computation on the next getCachedSize call.
      cachedSize = -1;
      return this;
    }
    
    /**
     * Negative means unknown. getCachedSize computes the size only in that case and otherwise
     * returns the stored count as is.
     */
    private int cachedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasArenaProto()) {
        // Field 1 with a 5-byte arena record counts 1 tag byte + 1 length byte + 5 = 7. A nested
        // message of 128 bytes or more needs a two-byte length.
        size += CodedOutputStreamMicro
          .computeMessageSize(1, getArenaProto());
      }
      if (hasSyncProto()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(2, getSyncProto());
      }
      if (hasReward()) {
        size += CodedOutputStreamMicro
          .computeMessageSize(3, getReward());
      }
      cachedSize = size;
      return size;
    }
    public int getCachedSize() {
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }
    
    @Override
    public ArenaGainRewardResponseProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        // Reads until tag 0, the end of input, or until an unknown field cannot be skipped.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown field numbers are skipped rather than rejected, so newer senders can add
            // fields without breaking this reader.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (number × 8 + 2).
          case 10: {
            UserArenaBuffer.UserArenaProto value =
              new UserArenaBuffer.UserArenaProto();
            input.readMessage(value);
            // The setter replaces any previous arena record, so a repeated field 1 on the wire
            // keeps only its last occurrence.
            setArenaProto(value);
            break;
          }
          case 18: {
            UserProfileBuffer.UserProfileProto value =
              new UserProfileBuffer.UserProfileProto();
            input.readMessage(value);
            setSyncProto(value);
            break;
          }
          case 26: {
            RewardBuffer.RewardProto value =
              new RewardBuffer.RewardProto();
            input.readMessage(value);
            setReward(value);
            break;
          }
        }
      }
    }
    
    public final boolean isInitialized() {
      // The reward and arena record are not checked. Only a present profile can make the message
      // report uninitialized.
      if (hasSyncProto()) {
        if (!getSyncProto().isInitialized()) return false;
      }
      return true;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // Fields are written in ascending number order. Absent ones produce no bytes at all.
      if (hasArenaProto()) {
        output.writeMessage(1, getArenaProto());
      }
      if (hasSyncProto()) {
        output.writeMessage(2, getSyncProto());
      }
      if (hasReward()) {
        output.writeMessage(3, getReward());
      }
    }
    
  }
  
}
