/*
 * Defines a protobuf-micro message for one login reward configuration entry: an int32 id, an int32
 * day and a nested RewardProto under field 3. Setters raise each field's has flag, and only
 * flagged fields are sized and written, in field order. mergeFrom routes tags 8, 16 and 26 to the
 * setters and skips unknown tags. getSerializedSize fills cachedSize, which getCachedSize reuses.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.brivadex.pgame.game.protobuf.RewardBuffer;

import java.io.IOException;

/*
 * 登录奖励配置
 */
public final class LoginRewardBuffer {
	private LoginRewardBuffer() {

	}

	public static final class LoginRewardProto extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;
		public static final int DAY_FIELD_NUMBER = 2;
		public static final int REWARDS_FIELD_NUMBER = 3;
		private boolean hasId;
		private int id_ = 0;
		private boolean hasDay;
		private int day_ = 0;
		private boolean hasRewards;
		/**
		 * Unlike the scalar fields, this defaults to null, so getRewards returns null until
		 * rewards are set or parsed.
		 */
		private RewardBuffer.RewardProto rewards_ = null;
		private int cachedSize = -1;

		public static LoginRewardProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (LoginRewardProto) new LoginRewardProto().mergeFrom(data);
		}

		public static LoginRewardProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new LoginRewardProto().mergeFrom(input);
		}

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public LoginRewardProto setId(int varId) {
			hasId = true;
			id_ = varId;
			return this;
		}

		public LoginRewardProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public boolean hasDay() {
			return hasDay;
		}

		public int getDay() {
			return day_;
		}

		public LoginRewardProto setDay(int varDay) {
			hasDay = true;
			day_ = varDay;
			return this;
		}

		public LoginRewardProto clearDay() {
			hasDay = false;
			day_ = 0;
			return this;
		}

		public boolean hasRewards() {
			return hasRewards;
		}

		public RewardBuffer.RewardProto getRewards() {
			return rewards_;
		}

		/**
		 * Rejecting null ensures a raised hasRewards flag always comes with a message to size and
		 * write.
		 */
		public LoginRewardProto setRewards(RewardBuffer.RewardProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasRewards = true;
			rewards_ = value;
			return this;
		}

		public LoginRewardProto clearRewards() {
			hasRewards = false;
			rewards_ = null;
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasId) {
				size += CodedOutputStreamMicro.computeInt32Size(1, id_);
			}
			if (hasDay) {
				size += CodedOutputStreamMicro.computeInt32Size(2, day_);
			}
			if (hasRewards) {
				// Counts the tag, the length prefix and the nested body.
				size += CodedOutputStreamMicro.computeMessageSize(3, rewards_);
			}
			cachedSize = size;
			return size;
		}

		/**
		 * Setters leave cachedSize unchanged, so after changes call getSerializedSize for a
		 * current value.
		 */
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId) {
				output.writeInt32(1, id_);
			}
			if (hasDay) {
				output.writeInt32(2, day_);
			}
			if (hasRewards) {
				output.writeMessage(3, rewards_);
			}
		}

		public LoginRewardProto mergeFrom(CodedInputStreamMicro input)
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
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 16: {
					setDay(input.readInt32());
					break;
				}
				// Tag 26 = (3<<3)|2. A new RewardProto is built each time, so a second field 3 in
				// the input replaces the earlier one rather than merging into it.
				case 26: {
					RewardBuffer.RewardProto subBuilder = new RewardBuffer.RewardProto();
					input.readMessage(subBuilder);
					setRewards(subBuilder);
					break;
				}
				}
			}
		}

		/**
		 * Resets all three fields, leaving rewards_ null, and resets cachedSize.
		 */
		public final LoginRewardProto clear() {
			clearId();
			clearDay();
			clearRewards();
			cachedSize = -1;
			return this;
		}
	}
}
