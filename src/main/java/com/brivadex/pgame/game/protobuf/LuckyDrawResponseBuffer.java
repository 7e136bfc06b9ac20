/*
 * Holds one response message that can carry a user profile, a reward, a boolean flag and an int
 * position. Each field has its own presence flag, so only fields that were set or parsed are
 * written. mergeFrom reads tags until the input ends and sends each known tag to the matching
 * setter. writeTo and getSerializedSize walk the same four presence checks in field-number order,
 * and getSerializedSize stores its total in cachedSize for getCachedSize to reuse.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LuckyDrawResponseBuffer {
  private LuckyDrawResponseBuffer() {}
  
  public static final class LuckyDrawResponseProto
      extends MessageMicro {
    public static final int SYNUSER_FIELD_NUMBER = 1;
    public static final int REWARD_FIELD_NUMBER = 2;
    public static final int ISONEMORE_FIELD_NUMBER = 3;
    public static final int POS_FIELD_NUMBER = 4;
    /**
     * Presence is tracked apart from the value, so a field set to its default (false or 0) is
     * still serialized.
     */
    private boolean hasSynUser;
    private UserProfileBuffer.UserProfileProto synUser_ = null;
    private boolean hasReward;
    private RewardBuffer.RewardProto reward_ = null;
    private boolean hasIsOneMore;
    private boolean isOneMore_ = false;
    private boolean hasPos;
    private int pos_ = 0;
    /**
     * Minus one marks the size as not yet computed; getSerializedSize overwrites it and clear
     * resets it.
     */
    private int cachedSize = -1;
    
    public static LuckyDrawResponseProto parseFrom(CodedInputStreamMicro input)
        throws IOException {
      return new LuckyDrawResponseProto().mergeFrom(input);
    }
    
    public static LuckyDrawResponseProto parseFrom(byte[] data)
        throws InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited byte-array mergeFrom is declared to return the
      // base message type.
      return (LuckyDrawResponseProto)new LuckyDrawResponseProto().mergeFrom(data);
    }
    
    public final LuckyDrawResponseProto clear() {
      clearSynUser();
      clearReward();
      clearIsOneMore();
      clearPos();
      
      this.cachedSize = -1;
      return this;
    }
    
    public LuckyDrawResponseProto clearIsOneMore() {
      this.hasIsOneMore = false;
      this.isOneMore_ = false;
      return this;
    }
    
    public LuckyDrawResponseProto clearPos() {
      this.hasPos = false;
      this.pos_ = 0;
      return this;
    }
    
    public LuckyDrawResponseProto clearReward() {
      this.hasReward = false;
      this.reward_ = null;
      return this;
    }
    
    public LuckyDrawResponseProto clearSynUser() {
      this.hasSynUser = false;
      this.synUser_ = null;
      return this;
    }
    
    public int getCachedSize() {
      // Only a negative cache triggers a recompute; setters leave cachedSize alone, so a size
      // cached before a later setter is returned as is until getSerializedSize or clear runs.
      if (this.cachedSize < 0) {
        getSerializedSize();
      }
      return this.cachedSize;
    }
    
    public boolean getIsOneMore() {
      return this.isOneMore_;
    }
    
    public int getPos() {
      return this.pos_;
    }
    
    public RewardBuffer.RewardProto getReward() {
      return this.reward_;
    }
    
    /**
     * Adds tag plus payload for each present field; for example, pos 5 alone costs 1 tag byte plus
     * 1 varint byte, 2 in total, while a negative pos takes 10 varint bytes.
     */
    public int getSerializedSize() {
      int size = 0;
      if (hasSynUser()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getSynUser());
      }
      if (hasReward()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getReward());
      }
      if (hasIsOneMore()) {
        size += CodedOutputStreamMicro.computeBoolSize(3, getIsOneMore());
      }
      if (hasPos()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getPos());
      }
      this.cachedSize = size;
      return size;
    }
    
    public UserProfileBuffer.UserProfileProto getSynUser() {
      return this.synUser_;
    }
    
    public boolean hasIsOneMore() {
      return this.hasIsOneMore;
    }
    
    public boolean hasPos() {
      return this.hasPos;
    }
    
    public boolean hasReward() {
      return this.hasReward;
    }
    
    public boolean hasSynUser() {
      return this.hasSynUser;
    }
    
    public final boolean isInitialized() {
      // Only the nested user profile is checked; the reward and scalar fields never make this
      // message uninitialized.
      return (!hasSynUser()) || (getSynUser().isInitialized());
    }
    
    public LuckyDrawResponseProto mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      for (;;) {
        // A tag is the field number shifted left by three plus the wire type, so 10 and 18 are
        // length-delimited fields 1 and 2, and 24 and 32 are varint fields 3 and 4.
        int tag = input.readTag();
        switch (tag) {
        default: 
          // Unrecognized fields are skipped; a false result from the skip ends the parse with what
          // was read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        // readTag yields zero at end of input, which ends the parse.
        case 0: 
          return this;
        case 10: 
          // A second occurrence of field 1 is parsed into a fresh profile that replaces the
          // earlier one instead of merging into it.
          UserProfileBuffer.UserProfileProto localUserProfileProto = new UserProfileBuffer.UserProfileProto();
          input.readMessage(localUserProfileProto);
          setSynUser(localUserProfileProto);
          break;
        case 18: 
          RewardBuffer.RewardProto localRewardProto = new RewardBuffer.RewardProto();
          input.readMessage(localRewardProto);
          setReward(localRewardProto);
          break;
        case 24: 
          setIsOneMore(input.readBool());
          break;
        case 32: 
          setPos(input.readInt32());
          break;
        }
      }
    }
    
    public LuckyDrawResponseProto setIsOneMore(boolean value) {
      this.hasIsOneMore = true;
      this.isOneMore_ = value;
      return this;
    }
    
    public LuckyDrawResponseProto setPos(int value) {
      this.hasPos = true;
      this.pos_ = value;
      return this;
    }
    
    public LuckyDrawResponseProto setReward(RewardBuffer.RewardProto value) {
      // Rejecting null keeps a true presence flag from ever pairing with a null message, which
      // writeTo and getSerializedSize would dereference.
      if (value == null) {
        throw new NullPointerException();
      }
      this.hasReward = true;
      this.reward_ = value;
      return this;
    }
    
    public LuckyDrawResponseProto setSynUser(UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.hasSynUser = true;
      this.synUser_ = value;
      return this;
    }
    
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // Must stay in step with getSerializedSize, because when this message is nested its length
      // prefix comes from that computed size.
      if (hasSynUser()) {
        output.writeMessage(1, getSynUser());
      }
      if (hasReward()) {
        output.writeMessage(2, getReward());
      }
      if (hasIsOneMore()) {
        output.writeBool(3, getIsOneMore());
      }
      if (hasPos()) {
        output.writeInt32(4, getPos());
      }
    }
  }
}
