/*
 * Carries three optional int32 values as a protobuf micro message: decorate score (field 1),
 * auto-ready (field 2) and reward number (field 3). Setters mark a field present, and
 * parseFrom/mergeFrom fill fields from wire tags. writeTo and getSerializedSize emit or measure
 * only the present fields.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * PVP信息
 */
public final class UserPvPBuffer
{
	private UserPvPBuffer() {
	}

	public static final class UserPvPProto extends MessageMicro {
		public static final int AUTOREADY_FIELD_NUMBER = 2;
		public static final int DECORATESCORE_FIELD_NUMBER = 1;
		public static final int REWARDNUM_FIELD_NUMBER = 3;
		private boolean hasAutoReady;
		private boolean hasDecorateScore;
		private boolean hasRewardNum;
		private int decorateScore_ = 0;
		private int autoReady_ = 0;
		private int rewardNum_ = 0;
		/**
		 * Stays -1 until getSerializedSize first runs. Only clear resets it, so after a setter it
		 * keeps the earlier total.
		 */
		private int cachedSize = -1;

		public UserPvPProto() {
		}

		public static UserPvPProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new UserPvPProto().mergeFrom(input);
		}

		public static UserPvPProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (UserPvPProto)new UserPvPProto().mergeFrom(data);
		}

		public final UserPvPProto clear() {
			clearDecorateScore();
			clearAutoReady();
			clearRewardNum();
			this.cachedSize = -1;
			return this;
		}

		public UserPvPProto clearAutoReady() {
			this.hasAutoReady = false;
			this.autoReady_ = 0;
			return this;
		}

		public UserPvPProto clearDecorateScore() {
			this.hasDecorateScore = false;
			this.decorateScore_ = 0;
			return this;
		}

		public UserPvPProto clearRewardNum() {
			this.hasRewardNum = false;
			this.rewardNum_ = 0;
			return this;
		}

		public int getAutoReady() {
			return this.autoReady_;
		}
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}
		public int getDecorateScore() {
			return this.decorateScore_;
		}
		public int getRewardNum() {
			return this.rewardNum_;
		}

		/**
		 * Keeps a running total over the set fields, counting a tag byte plus a varint for each.
		 * For example, decorateScore 300 alone gives 1 + 2 = 3 bytes, and a negative value takes
		 * 11 bytes. The total is stored in cachedSize for getCachedSize.
		 */
		public int getSerializedSize() {
			int j = 0;
			int i = j;
			if (hasDecorateScore()) {
				i = 0 + CodedOutputStreamMicro.computeInt32Size(1, getDecorateScore());
			}
			j = i;
			if (hasAutoReady()) {
				j = i + CodedOutputStreamMicro.computeInt32Size(2, getAutoReady());
			}
			i = j;
			if (hasRewardNum()) {
				i = j + CodedOutputStreamMicro.computeInt32Size(3, getRewardNum());
			}
			this.cachedSize = i;
			return i;
		}

		public boolean hasAutoReady() {
			return this.hasAutoReady;
		}
		public boolean hasDecorateScore() {
			return this.hasDecorateScore;
		}
		public boolean hasRewardNum() {
			return this.hasRewardNum;
		}
		/**
		 * No field is required, so every state, including an empty message, counts as initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Merges into this instance, so a later occurrence of a field overwrites an earlier value.
		 * Tags 8, 16 and 24 are fields 1 to 3 as varints, and tag 0 ends the input. Other tags are
		 * skipped through parseUnknownField, and a false result ends the read.
		 */
		public UserPvPProto mergeFrom(CodedInputStreamMicro input) throws IOException
		{
			int i;
			while (true) {
				i = input.readTag();
				switch (i) {
					case 0:
						return this;
					case 8:
						setDecorateScore(input.readInt32());
						break;
					case 16:
						setAutoReady(input.readInt32());
						break;
					case 24:
						setRewardNum(input.readInt32());
						break;
					default:
						if (!parseUnknownField(input, i)) {
							return this;
						}
				}
			}
		}

		public UserPvPProto setAutoReady(int value)
		{
			this.hasAutoReady = true;
			this.autoReady_ = value;
			return this;
		}

		public UserPvPProto setDecorateScore(int value)
		{
			this.hasDecorateScore = true;
			this.decorateScore_ = value;
			return this;
		}

		public UserPvPProto setRewardNum(int value)
		{
			this.hasRewardNum = true;
			this.rewardNum_ = value;
			return this;
		}

		/**
		 * Writes the set fields in field-number order, matching what getSerializedSize counted.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasDecorateScore()) {
				output.writeInt32(1, getDecorateScore());
			}
			if (hasAutoReady()) {
				output.writeInt32(2, getAutoReady());
			}
			if (hasRewardNum())
				output.writeInt32(3, getRewardNum());
		}
	}
}
