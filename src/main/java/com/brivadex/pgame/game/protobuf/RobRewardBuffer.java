/*
 * Holds a protobuf-micro message with an optional bool isOneKey (field 1), an optional nested
 * RewardBuffer.RewardProto normalReward (field 2) and optional int32 normalRewardTime and
 * randomRewardId (fields 3 and 4). Each field pairs a presence flag with its value; setters raise
 * the flag and clear methods drop it and restore the default. mergeFrom reads tags until input
 * ends, and writeTo and getSerializedSize visit present fields in field-number order, storing the
 * size in cachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RobRewardBuffer {
	private RobRewardBuffer() {

	}

	public static final class RobRewardProto extends MessageMicro {
		public static final int ISONEKEY_FIELD_NUMBER = 1;
		public static final int NORMALREWARDTIME_FIELD_NUMBER = 3;
		public static final int NORMALREWARD_FIELD_NUMBER = 2;
		public static final int RANDOMREWARDID_FIELD_NUMBER = 4;
		/**
		 * -1 until getSerializedSize runs; because setters do not reset it, the value returned by
		 * getCachedSize can lag behind later changes.
		 */
		private int cachedSize;
		private boolean hasIsOneKey;
		private boolean hasNormalReward;
		private boolean hasNormalRewardTime;
		private boolean hasRandomRewardId;
		private boolean isOneKey_;
		/**
		 * Null until a reward is set or parsed, so getNormalReward returns null whenever
		 * hasNormalReward is false.
		 */
		private RewardBuffer.RewardProto normalReward_;
		private int normalRewardTime_;
		private int randomRewardId_;

		public RobRewardProto() {
			this.isOneKey_ = false;
			this.normalReward_ = null;
			this.normalRewardTime_ = 0;
			this.randomRewardId_ = 0;
			this.cachedSize = -1;
		}

		public static RobRewardProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new RobRewardProto().mergeFrom(input);
		}

		public static RobRewardProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (RobRewardProto) new RobRewardProto().mergeFrom(data);
		}

		public final RobRewardProto clear() {
			clearIsOneKey();
			clearNormalReward();
			clearNormalRewardTime();
			clearRandomRewardId();
			this.cachedSize = -1;
			return this;
		}

		public RobRewardProto clearIsOneKey() {
			this.hasIsOneKey = false;
			this.isOneKey_ = false;
			return this;
		}

		/**
		 * Drops the nested reward object itself, not just the flag, so later getters see null
		 * again.
		 */
		public RobRewardProto clearNormalReward() {
			this.hasNormalReward = false;
			this.normalReward_ = null;
			return this;
		}

		public RobRewardProto clearNormalRewardTime() {
			this.hasNormalRewardTime = false;
			this.normalRewardTime_ = 0;
			return this;
		}

		public RobRewardProto clearRandomRewardId() {
			this.hasRandomRewardId = false;
			this.randomRewardId_ = 0;
			return this;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public boolean getIsOneKey() {
			return this.isOneKey_;
		}

		public RewardBuffer.RewardProto getNormalReward() {
			return this.normalReward_;
		}

		public int getNormalRewardTime() {
			return this.normalRewardTime_;
		}

		public int getRandomRewardId() {
			return this.randomRewardId_;
		}

		/**
		 * Sizes only present fields; isOneKey alone is 2 bytes, and a nested reward of 9 bytes
		 * adds 1 tag, 1 length and 9 for a total of 13.
		 */
		public int getSerializedSize() {
			int i = 0;
			if (hasIsOneKey())
				i = 0 + CodedOutputStreamMicro.computeBoolSize(1, getIsOneKey());
			if (hasNormalReward())
				i += CodedOutputStreamMicro.computeMessageSize(2, getNormalReward());
			if (hasNormalRewardTime())
				i += CodedOutputStreamMicro.computeInt32Size(3, getNormalRewardTime());
			if (hasRandomRewardId())
				i += CodedOutputStreamMicro.computeInt32Size(4, getRandomRewardId());
			this.cachedSize = i;
			return i;
		}

		public boolean hasIsOneKey() {
			return this.hasIsOneKey;
		}

		public boolean hasNormalReward() {
			return this.hasNormalReward;
		}

		public boolean hasNormalRewardTime() {
			return this.hasNormalRewardTime;
		}

		public boolean hasRandomRewardId() {
			return this.hasRandomRewardId;
		}

		public final boolean isInitialized() {
			return true;
		}

		public RobRewardProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			readLoop: while (true) {
				int tag = input.readTag();
				// Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 24 and 32 are
				// fields 3 and 4 as varints. A second field-2 entry builds a fresh RewardProto
				// that replaces the first instead of merging into it.
				switch (tag) {
				default:
					// an unknown field that cannot be skipped ends parsing like end of input
					if (parseUnknownField(input, tag))
						continue;
				case 0:
					break readLoop;
				case 8:
					setIsOneKey(input.readBool());
					break;
				case 18:
					RewardBuffer.RewardProto reward = new RewardBuffer.RewardProto();
					input.readMessage(reward);
					setNormalReward(reward);
					break;
				case 24:
					setNormalRewardTime(input.readInt32());
					break;
				case 32:
					setRandomRewardId(input.readInt32());
				}
			}
			return this;
		}

		public RobRewardProto setIsOneKey(boolean isOneKey) {
			this.hasIsOneKey = true;
			this.isOneKey_ = isOneKey;
			return this;
		}

		/**
		 * Checks for null before setting the flag, so a rejected call leaves hasNormalReward and
		 * the old reward untouched.
		 */
		public RobRewardProto setNormalReward(RewardBuffer.RewardProto normalReward) {
			if (normalReward == null)
				throw new NullPointerException();
			this.hasNormalReward = true;
			this.normalReward_ = normalReward;
			return this;
		}

		public RobRewardProto setNormalRewardTime(int normalRewardTime) {
			this.hasNormalRewardTime = true;
			this.normalRewardTime_ = normalRewardTime;
			return this;
		}

		public RobRewardProto setRandomRewardId(int randomRewardId) {
			this.hasRandomRewardId = true;
			this.randomRewardId_ = randomRewardId;
			return this;
		}

		/**
		 * Emits only flagged fields in ascending field order; the nested reward is written with
		 * its own tag and length by writeMessage.
		 */
		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			if (hasIsOneKey())
				output.writeBool(1, getIsOneKey());
			if (hasNormalReward())
				output.writeMessage(2, getNormalReward());
			if (hasNormalRewardTime())
				output.writeInt32(3, getNormalRewardTime());
			if (hasRandomRewardId())
				output.writeInt32(4, getRandomRewardId());
		}
	}
}
