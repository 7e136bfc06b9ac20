/*
 * Holds a battle-result message for the micro protobuf runtime that can carry a nested battle
 * result, instance record, user profile and star reward, plus two int32 values, score and star.
 * Each field keeps a value and a has-flag. Setters raise the flag, clear methods lower it and
 * restore the default. mergeFrom fills fields from the wire, and writeTo and getSerializedSize
 * emit only the fields whose flag is raised. The size these compute is kept in cachedSize for
 * getCachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class InstanceBattleGuardBuffer {
  private InstanceBattleGuardBuffer() {}
  public static final class InstanceBattleGuardProto extends
      MessageMicro {
    /**
     * Field numbers 1 to 6 are passed to writeMessage and writeInt32. On the wire each tag is the
     * number shifted left three bits, OR'd with the wire type, which is how mergeFrom gets its
     * case labels.
     */
    public static final int BATTLERESULT_FIELD_NUMBER = 1;
    public static final int INSTANCEPROTO_FIELD_NUMBER = 2;
    public static final int USERPROTO_FIELD_NUMBER = 3;
    public static final int STARREWARDS_FIELD_NUMBER = 4;
    public static final int SCORE_FIELD_NUMBER = 5;
    public static final int STAR_FIELD_NUMBER = 6;
    /**
     * A has-flag, not the value, decides whether a field is written, so a field set to null-like
     * defaults by clear is omitted while one set explicitly is kept.
     */
    private boolean hasBattleResult;
    private BattleResultBuffer.BattleResultProto battleResult_ = null;
    private boolean hasInstanceProto;
    private UserInstanceBuffer.UserInstanceProto instanceProto_ = null;
    private boolean hasUserProto;
    private UserProfileBuffer.UserProfileProto userProto_ = null;
    private boolean hasStarRewards;
    private RewardBuffer.RewardProto starRewards_ = null;
    private boolean hasScore;
    private int score_ = 0;
    private boolean hasStar;
    private int star_ = 0;
    /**
     * -1 means no size has been computed yet. getSerializedSize overwrites it and clear resets it.
     */
    private int cachedSize = -1;
    public static InstanceBattleGuardProto parseFrom(
        final byte[] data) throws InvalidProtocolBufferMicroException {
      // The cast is needed because the inherited byte-array mergeFrom is declared to return the
      // base MessageMicro type.
      return (InstanceBattleGuardProto) new InstanceBattleGuardProto().mergeFrom(data);
    }
    public static InstanceBattleGuardProto parseFrom(
        final CodedInputStreamMicro input) throws IOException {
      return new InstanceBattleGuardProto().mergeFrom(input);
    }
    /**
     * Resets all six fields to unset and drops the cached size, so the next getCachedSize
     * recomputes from scratch.
     */
    public final InstanceBattleGuardProto clear() {
      clearBattleResult();
      clearInstanceProto();
      clearUserProto();
      clearStarRewards();
      clearScore();
      clearStar();
      cachedSize = -1;
      return this;
    }
    public boolean hasBattleResult() {
      return hasBattleResult;
    }
    public BattleResultBuffer.BattleResultProto getBattleResult() {
      return battleResult_;
    }
    /**
     * Null is refused with NullPointerException, so a raised hasBattleResult always comes with a
     * non-null value. The other message setters follow the same rule.
     */
    public InstanceBattleGuardProto setBattleResult(final BattleResultBuffer.BattleResultProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasBattleResult = true;
      battleResult_ = value;
      return this;
    }
    public InstanceBattleGuardProto clearBattleResult() {
      hasBattleResult = false;
      battleResult_ = null;
      return this;
    }
    public boolean hasInstanceProto() {
      return hasInstanceProto;
    }
    public UserInstanceBuffer.UserInstanceProto getInstanceProto() {
      return instanceProto_;
    }
    public InstanceBattleGuardProto setInstanceProto(final UserInstanceBuffer.UserInstanceProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasInstanceProto = true;
      instanceProto_ = value;
      return this;
    }
    public InstanceBattleGuardProto clearInstanceProto() {
      hasInstanceProto = false;
      instanceProto_ = null;
      return this;
    }
    public boolean hasUserProto() {
      return hasUserProto;
    }
    public UserProfileBuffer.UserProfileProto getUserProto() {
      return userProto_;
    }
    public InstanceBattleGuardProto setUserProto(final UserProfileBuffer.UserProfileProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUserProto = true;
      userProto_ = value;
      return this;
    }
    public InstanceBattleGuardProto clearUserProto() {
      hasUserProto = false;
      userProto_ = null;
      return this;
    }
    public boolean hasStarRewards() {
      return hasStarRewards;
    }
    public RewardBuffer.RewardProto getStarRewards() {
      return starRewards_;
    }
    public InstanceBattleGuardProto setStarRewards(final RewardBuffer.RewardProto value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasStarRewards = true;
      starRewards_ = value;
      return this;
    }
    public InstanceBattleGuardProto clearStarRewards() {
      hasStarRewards = false;
      starRewards_ = null;
      return this;
    }
    public boolean hasScore() {
      return hasScore;
    }
    public int getScore() {
      return score_;
    }
    /**
     * The flag is raised even for 0, so an explicit score of 0 is still serialized, whereas after
     * clearScore nothing is written.
     */
    public InstanceBattleGuardProto setScore(final int value) {
      hasScore = true;
      score_ = value;
      return this;
    }
    public InstanceBattleGuardProto clearScore() {
      hasScore = false;
      score_ = 0;
      return this;
    }
    public boolean hasStar() {
      return hasStar;
    }
    public int getStar() {
      return star_;
    }
    public InstanceBattleGuardProto setStar(final int value) {
      hasStar = true;
      star_ = value;
      return this;
    }
    public InstanceBattleGuardProto clearStar() {
      hasStar = false;
      star_ = 0;
      return this;
    }
    /**
     * Only the nested user profile is checked, and only when present. The other nested messages
     * are not consulted, and an empty message counts as initialized.
     */
    public final boolean isInitialized() {
      if (hasUserProto) {
        if (!getUserProto().isInitialized()) {
          return false;
        }
      }
      return true;
    }
    @Override
    public InstanceBattleGuardProto mergeFrom(
        final CodedInputStreamMicro input) throws IOException {
      // Reads tag after tag until the stream ends or an unknown field cannot be skipped. A field
      // seen twice ends with its last value, because each case calls the setter again.
      while (true) {
        final int tag = input.readTag();
        switch (tag) {
          // A tag of 0 signals end of input, so the message built so far is returned.
          case 0:
          {
            return this;
          }
          // Tags with no matching case go to the inherited parseUnknownField. When that returns
          // false, parsing stops and the partly filled message is returned. The position of this
          // label among the cases has no effect in Java.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 10 is (1 << 3) | 2, meaning field 1, length-delimited. A fresh nested message is read
          // and replaces any earlier one instead of being merged into it.
          case 10: {
            final BattleResultBuffer.BattleResultProto value = new BattleResultBuffer.BattleResultProto();
            input.readMessage(value);
            setBattleResult(value);
            break;
          }
          case 18: {
            final UserInstanceBuffer.UserInstanceProto value = new UserInstanceBuffer.UserInstanceProto();
            input.readMessage(value);
            setInstanceProto(value);
            break;
          }
          case 26: {
            final UserProfileBuffer.UserProfileProto value = new UserProfileBuffer.UserProfileProto();
            input.readMessage(value);
            setUserProto(value);
            break;
          }
          case 34: {
            final RewardBuffer.RewardProto value = new RewardBuffer.RewardProto();
            input.readMessage(value);
            setStarRewards(value);
            break;
          }
          // 40 is (5 << 3) | 0, meaning field 5 as a varint. Likewise 48 is field 6.
          case 40: {
            setScore(input.readInt32());
            break;
          }
          case 48: {
            setStar(input.readInt32());
            break;
          }
        }
      }
    }
    @Override
    public void writeTo(final CodedOutputStreamMicro output)
        throws IOException {
      // Fields are written in ascending field-number order. getSerializedSize must check the same
      // flags in the same way, or cached sizes will not match the bytes written.
      if (hasBattleResult) {
        output.writeMessage(1, getBattleResult());
      }
      if (hasInstanceProto) {
        output.writeMessage(2, getInstanceProto());
      }
      if (hasUserProto) {
        output.writeMessage(3, getUserProto());
      }
      if (hasStarRewards) {
        output.writeMessage(4, getStarRewards());
      }
      if (hasScore) {
        output.writeInt32(5, getScore());
      }
      if (hasStar) {
        output.writeInt32(6, getStar());
      }
    }
    @Override
    public int getCachedSize() {
      // A negative cache triggers one computation. Otherwise the stored value is returned as is,
      // even if fields have changed since it was stored.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasBattleResult) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getBattleResult());
      }
      if (hasInstanceProto) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getInstanceProto());
      }
      if (hasUserProto) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getUserProto());
      }
      if (hasStarRewards) {
        size += CodedOutputStreamMicro.computeMessageSize(4, getStarRewards());
      }
      if (hasScore) {
        // An int32 field costs one tag byte plus its varint. For example, a score of 300 gives 1 +
        // 2 = 3 bytes, while any negative value takes 1 + 10 = 11 bytes.
        size += CodedOutputStreamMicro.computeInt32Size(5, getScore());
      }
      if (hasStar) {
        size += CodedOutputStreamMicro.computeInt32Size(6, getStar());
      }
      // Storing the total here is what lets getCachedSize avoid recomputing.
      cachedSize = size;
      return size;
    }
  }
}
