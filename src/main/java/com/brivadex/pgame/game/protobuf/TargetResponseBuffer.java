/*
 * Holds one message type with three optional embedded messages: a user profile, a user target and
 * a reward. Each field has a presence flag that its setter sets and its clear method resets.
 * Parsing builds each embedded message from its own length-delimited bytes and stores it through
 * the setter. writeTo and getSerializedSize cover only fields whose flag is set, and the size is
 * cached in cachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public  final class TargetResponseBuffer {
  private TargetResponseBuffer() {}
  public static final class TargetResponseProto extends
      MessageMicro {
    public static TargetResponseProto parseFrom(
        CodedInputStreamMicro input)
        throws IOException {
      // Reads fields until readTag returns 0 at the end of input, or until an unknown field cannot
      // be skipped.
      return new TargetResponseProto().mergeFrom(input);
    }

    public static TargetResponseProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The byte-array mergeFrom is inherited from MessageMicro and returns the base type, hence
      // the cast.
      return (TargetResponseProto) new TargetResponseProto().mergeFrom(data);
    }

    public boolean hasSynUser() {
      return hasSynUser;
    }

    public static final int SYNUSER_FIELD_NUMBER = 1;
    private boolean hasSynUser;
    private UserProfileBuffer.UserProfileProto synUser_ =
      null;
    public UserProfileBuffer.UserProfileProto getSynUser() { return synUser_; }
    public TargetResponseProto setSynUser(UserProfileBuffer.UserProfileProto value) {
      // Null is rejected so a true presence flag always comes with a non-null message for writeTo
      // and getSerializedSize to use.
      if (value == null) {
        throw new NullPointerException();
      }
      hasSynUser = true;
      synUser_ = value;
      return this;
    }
    public TargetResponseProto clearSynUser() {
      hasSynUser = false;
      synUser_ = null;
      return this;
    }

    public boolean hasSynTarget() {
      return hasSynTarget;
    }

    public static final int SYNTARGET_FIELD_NUMBER = 2;
    private boolean hasSynTarget;
    private UserTargetBuffer.UserTargetProto synTarget_ =
      null;
    public UserTargetBuffer.UserTargetProto getSynTarget() { return synTarget_; }
    public TargetResponseProto setSynTarget(UserTargetBuffer.UserTargetProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSynTarget = true;
      synTarget_ = value;
      return this;
    }
    public TargetResponseProto clearSynTarget() {
      hasSynTarget = false;
      synTarget_ = null;
      return this;
    }

    public boolean hasRewards() {
      return hasRewards;
    }

    public static final int REWARDS_FIELD_NUMBER = 3;
    private boolean hasRewards;
    private RewardBuffer.RewardProto rewards_ =
      null;
    public RewardBuffer.RewardProto getRewards() { return rewards_; }
    public TargetResponseProto setRewards(RewardBuffer.RewardProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasRewards = true;
      rewards_ = value;
      return this;
    }
    public TargetResponseProto clearRewards() {
      hasRewards = false;
      rewards_ = null;
      return this;
    }

    public final TargetResponseProto clear() {
      clearSynUser();
      clearSynTarget();
      clearRewards();
      // Marks the cached size stale; without this, getCachedSize would return the size of the
      // fields just removed.
      cachedSize = -1;
      return this;
    }

    public final boolean isInitialized() {
      // Only synUser's own isInitialized is consulted; an absent synUser, synTarget or rewards
      // does not make this message uninitialized.
      if (hasSynUser) {
        if (!getSynUser().isInitialized()) return false;
      }
      return true;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasSynUser()) {
        output.writeMessage(1, getSynUser());
      }
      if (hasSynTarget()) {
        output.writeMessage(2, getSynTarget());
      }
      if (hasRewards()) {
        output.writeMessage(3, getRewards());
      }
    }

    private int cachedSize = -1;
    public int getSerializedSize() {
      int size = 0;
      if (hasSynUser()) {
        // computeMessageSize counts the tag, the length prefix and the embedded message body,
        // which matches what writeTo emits for the same field.
        size += CodedOutputStreamMicro.computeMessageSize(1, getSynUser());
      }
      if (hasSynTarget()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getSynTarget());
      }
      if (hasRewards()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getRewards());
      }
      cachedSize = size;
      return size;
    }
    public int getCachedSize() {
      // Computes the size only while cachedSize is still -1; setters leave any earlier cached
      // value in place.
      if (cachedSize < 0) getSerializedSize();
      return cachedSize;
    }

    public TargetResponseProto mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Other tags are skipped by parseUnknownField; a false result stops parsing and
            // returns what was read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 shifted left three bits plus wire type 2 (length-delimited): 1 * 8 +
          // 2 = 10; fields 2 and 3 give 18 and 26.
          case 10: {
            UserProfileBuffer.UserProfileProto value = new UserProfileBuffer.UserProfileProto();
            input.readMessage(value);
            // A repeated field 1 replaces the earlier synUser with the newly parsed one rather
            // than merging into it.
            setSynUser(value);
            break;
          }
          case 18: {
            UserTargetBuffer.UserTargetProto value = new UserTargetBuffer.UserTargetProto();
            input.readMessage(value);
            setSynTarget(value);
            break;
          }
          case 26: {
            RewardBuffer.RewardProto value = new RewardBuffer.RewardProto();
            input.readMessage(value);
            setRewards(value);
            break;
          }
        }
      }
    }
  }
}
