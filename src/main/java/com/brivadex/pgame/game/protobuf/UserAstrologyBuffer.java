/*
 * Defines three small message classes for the protobuf micro runtime, each keeping optional fields
 * as a value paired with a presence flag. A message is built with setters, or parsed through a
 * static parseFrom that runs mergeFrom on a new instance so parsing starts from default values.
 * writeTo emits only the fields whose flag is set, in field-number order. getSerializedSize
 * recomputes the encoded length and stores it in cachedSize, which getCachedSize then reuses.
 * NewUserAstrologyProto nests a RewardBuffer.RewardProto as a length-delimited field.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UserAstrologyBuffer {
	private UserAstrologyBuffer() {
	}

	/**
	 * Carries one optional int32 in field 1. An unset field and one set to 0 both read back as 0
	 * from getType, and only hasType tells them apart; writeTo skips an unset field but still
	 * writes a zero that was set.
	 */
	public static final class RecruitProto extends MessageMicro {
		public static RecruitProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new RecruitProto().mergeFrom(input);
		}

		public static RecruitProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			// The cast is needed because the byte-array mergeFrom is inherited and returns the
			// base MessageMicro type. Malformed bytes surface as
			// InvalidProtocolBufferMicroException rather than a plain IOException.
			return (RecruitProto) new RecruitProto().mergeFrom(data);
		}

		/**
		 * Holds -1 until a size is computed. clear resets it, but setters leave it as it is, so
		 * getCachedSize keeps returning the last computed size until getSerializedSize runs again.
		 */
		private int cachedSize;

		private boolean hasType;

		public static final int TYPE_FIELD_NUMBER = 1;

		private int type_ = 0;

		public RecruitProto() {
			this.cachedSize = -1;
		}

		public final RecruitProto clear() {
			clearType();
			this.cachedSize = -1;
			return this;
		}

		public RecruitProto clearType() {
			this.hasType = false;
			this.type_ = 0;
			return this;
		}

		@Override
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasType()) {
				// Example: type 5 costs one tag byte plus one varint byte, 2 in all, and type 300
				// needs two varint bytes, 3 in all. A negative int32 is sign-extended to ten
				// varint bytes, 11 in all.
				size += CodedOutputStreamMicro.computeInt32Size(1, getType());
			}
			this.cachedSize = size;
			return size;
		}

		public int getType() {
			return this.type_;
		}

		public boolean hasType() {
			return this.hasType;
		}

		public final boolean isInitialized() {
			return true;
		}

		@Override
		public RecruitProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				// readTag returns 0 at the end of input, which lands in case 0. Tag 8 is field 1
				// with varint wire type, (1 << 3) | 0.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					// This break only leaves the switch; the break after the switch then ends the
					// loop, which the continue statements skip so that the next tag is read.
					break;
				case 8:
					int type = input.readInt32();
					// If field 1 appears more than once on the wire, each occurrence overwrites
					// the earlier value, so the last one wins.
					setType(type);
					continue;
				default:
					// Any other tag is skipped by parseUnknownField. A false result, as for an
					// end-group tag, stops parsing and keeps the fields read so far.
					if (!parseUnknownField(input, tag)) {
						break;
					}
					continue;
				}
				break;
			}
			return this;
		}

		public RecruitProto setType(final int value) {
			this.hasType = true;
			this.type_ = value;
			return this;
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			if (hasType()) {
				output.writeInt32(1, getType());
			}
		}
	}

	public static final class NewUserAstrologyProto extends MessageMicro {
		public static NewUserAstrologyProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new NewUserAstrologyProto().mergeFrom(input);
		}

		public static NewUserAstrologyProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			return (NewUserAstrologyProto) new NewUserAstrologyProto().mergeFrom(data);
		}

		private int cachedSize;

		private boolean hasReward;

		public static final int REWARD_FIELD_NUMBER = 1;

		/**
		 * Stays null until it is set or parsed, so getReward returns null whenever hasReward is
		 * false.
		 */
		private RewardBuffer.RewardProto reward_ = null;

		private boolean hasWuHunItemNum;
		public static final int WUHUNITEMNUM_FIELD_NUMBER = 2;
		private int wuHunItemNum_ = 0;

		public NewUserAstrologyProto() {
			this.cachedSize = -1;
		}

		public final NewUserAstrologyProto clear() {
			clearReward();
			clearWuHunItemNum();
			this.cachedSize = -1;
			return this;
		}

		public NewUserAstrologyProto clearReward() {
			this.hasReward = false;
			this.reward_ = null;
			return this;
		}

		public NewUserAstrologyProto clearWuHunItemNum() {
			this.hasWuHunItemNum = false;
			this.wuHunItemNum_ = 0;
			return this;
		}

		@Override
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public RewardBuffer.RewardProto getReward() {
			return this.reward_;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasReward()) {
				// The nested size counts a tag byte, a varint length prefix and the reward's own
				// size; for example, a 5-byte reward costs 1 + 1 + 5 = 7.
				size += CodedOutputStreamMicro.computeMessageSize(1, getReward());
			}

			if (hasWuHunItemNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getWuHunItemNum());
			}
			this.cachedSize = size;
			return size;
		}

		public int getWuHunItemNum() {
			return this.wuHunItemNum_;
		}

		public boolean hasReward() {
			return this.hasReward;
		}

		public boolean hasWuHunItemNum() {
			return this.hasWuHunItemNum;
		}

		public final boolean isInitialized() {
			return true;
		}

		@Override
		public NewUserAstrologyProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					break;
				// Tag 10 is field 1, length-delimited, (1 << 3) | 2. Each occurrence parses into a
				// fresh RewardProto and replaces any reward already held rather than merging into
				// it.
				case 10:
					RewardBuffer.RewardProto value = new RewardBuffer.RewardProto();
					input.readMessage(value);
					setReward(value);
					continue;
				// Tag 16 is field 2 with varint wire type.
				case 16:
					int itemNum = input.readInt32();
					setWuHunItemNum(itemNum);
					continue;
				default:
					if (!parseUnknownField(input, tag)) {
						break;
					}
					continue;
				}
				break;
			}
			return this;
		}

		public NewUserAstrologyProto setReward(final RewardBuffer.RewardProto value) {
			// Rejecting null keeps hasReward true only together with a non-null reward for writeTo
			// and the size computation to serialize.
			if (value == null) {
				throw new NullPointerException();
			}
			this.hasReward = true;
			this.reward_ = value;
			return this;
		}

		public NewUserAstrologyProto setWuHunItemNum(final int value) {
			this.hasWuHunItemNum = true;
			this.wuHunItemNum_ = value;
			return this;
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			if (hasReward()) {
				output.writeMessage(1, getReward());
			}
			if (hasWuHunItemNum()) {
				output.writeInt32(2, getWuHunItemNum());
			}
		}
	}

	public static final class FireGeneralProto extends MessageMicro {
		public static FireGeneralProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new FireGeneralProto().mergeFrom(input);
		}

		public static FireGeneralProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			return (FireGeneralProto) new FireGeneralProto().mergeFrom(data);
		}

		private int cachedSize;

		private boolean hasResult;

		public static final int RESULT_FIELD_NUMBER = 1;

		private boolean result_ = false;

		public FireGeneralProto() {
			this.cachedSize = -1;
		}

		public final FireGeneralProto clear() {
			clearResult();
			this.cachedSize = -1;
			return this;
		}

		public FireGeneralProto clearResult() {
			this.hasResult = false;
			this.result_ = false;
			return this;
		}

		@Override
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public boolean getResult() {
			return this.result_;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasResult()) {
				// A set result costs 2 bytes, one tag byte plus one byte for the bool, whether it
				// is true or false.
				size += CodedOutputStreamMicro.computeBoolSize(1, getResult());
			}
			this.cachedSize = size;
			return size;
		}

		public boolean hasResult() {
			return this.hasResult;
		}

		public final boolean isInitialized() {
			return true;
		}

		@Override
		public FireGeneralProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					break;
				// Tag 8 is field 1 as a varint; readBool treats any nonzero varint as true.
				case 8:
					boolean result = input.readBool();
					setResult(result);
					continue;
				default:
					if (!parseUnknownField(input, tag)) {
						break;
					}
					continue;
				}
				break;
			}
			return this;
		}

		public FireGeneralProto setResult(final boolean value) {
			this.hasResult = true;
			this.result_ = value;
			return this;
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			if (hasResult())
				output.writeBool(1, getResult());
		}
	}
}
