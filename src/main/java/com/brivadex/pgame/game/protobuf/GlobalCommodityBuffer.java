/*
 * A protobuf-micro message with four int32 fields (id, num, over, userNum) and one int64 field,
 * endTime, each paired with a presence flag. Setters mark a field present and the clear methods
 * unmark it. Only present fields are counted by getSerializedSize and written by writeTo, in
 * field-number order. getSerializedSize saves its total in cachedSize, which getCachedSize reuses
 * until clear resets it to -1.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class GlobalCommodityBuffer {
	private GlobalCommodityBuffer() {
	}

	public static final class GlobalCommodityProto extends MessageMicro {
		public static GlobalCommodityProto parseFrom(
				CodedInputStreamMicro input) throws IOException {
			return new GlobalCommodityProto().mergeFrom(input);
		}

		public static GlobalCommodityProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (GlobalCommodityProto) new GlobalCommodityProto().mergeFrom(data);
		}

		public static final int ID_FIELD_NUMBER = 1;
		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		/**
		 * Setting 0 still marks the field present, so a zero is written explicitly rather than
		 * omitted.
		 */
		public GlobalCommodityProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public GlobalCommodityProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public static final int NUM_FIELD_NUMBER = 2;
		private boolean hasNum;
		private int num_ = 0;

		public boolean hasNum() {
			return hasNum;
		}

		public int getNum() {
			return num_;
		}

		public GlobalCommodityProto setNum(int value) {
			hasNum = true;
			num_ = value;
			return this;
		}

		public GlobalCommodityProto clearNum() {
			hasNum = false;
			num_ = 0;
			return this;
		}

		public static final int ENDTIME_FIELD_NUMBER = 3;
		private boolean hasEndTime;
		/**
		 * Kept as a long and encoded as int64, so values beyond the int range survive a round
		 * trip.
		 */
		private long endTime_ = 0L;

		public boolean hasEndTime() {
			return hasEndTime;
		}

		public long getEndTime() {
			return endTime_;
		}

		public GlobalCommodityProto setEndTime(long value) {
			hasEndTime = true;
			endTime_ = value;
			return this;
		}

		public GlobalCommodityProto clearEndTime() {
			hasEndTime = false;
			endTime_ = 0L;
			return this;
		}

		public static final int OVER_FIELD_NUMBER = 4;
		private boolean hasOver;
		private int over_ = 0;

		public boolean hasOver() {
			return hasOver;
		}

		public int getOver() {
			return over_;
		}

		public GlobalCommodityProto setOver(int value) {
			hasOver = true;
			over_ = value;
			return this;
		}

		public GlobalCommodityProto clearOver() {
			hasOver = false;
			over_ = 0;
			return this;
		}

		public static final int USERNUM_FIELD_NUMBER = 5;
		private boolean hasUserNum;
		private int userNum_ = 0;

		public boolean hasUserNum() {
			return hasUserNum;
		}

		public int getUserNum() {
			return userNum_;
		}

		public GlobalCommodityProto setUserNum(int value) {
			hasUserNum = true;
			userNum_ = value;
			return this;
		}

		public GlobalCommodityProto clearUserNum() {
			hasUserNum = false;
			userNum_ = 0;
			return this;
		}

		public final GlobalCommodityProto clear() {
			clearId();
			clearNum();
			clearEndTime();
			clearOver();
			clearUserNum();
			// -1 forces the next getCachedSize call to recompute. Setters do not touch cachedSize,
			// so after edits call getSerializedSize to refresh it.
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			return true;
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
			// Worked example: id 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all, and
			// num 1 costs 2. A negative int32 such as over -1 costs 1 + 10 bytes, because it is
			// sign-extended to 64 bits.
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getNum());
			}
			if (hasEndTime()) {
				size += CodedOutputStreamMicro.computeInt64Size(3, getEndTime());
			}
			if (hasOver()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getOver());
			}
			if (hasUserNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getUserNum());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public GlobalCommodityProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			// Loops until readTag returns 0 at end of input or parseUnknownField returns false.
			// Unknown tags that it accepts are skipped and reading continues.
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
				// Tags 8 to 40 are field numbers 1 to 5 shifted left by 3 with wire type 0
				// (varint). A field seen twice keeps the last value read.
				case 8:
					setId(input.readInt32());
					break;
				case 16:
					setNum(input.readInt32());
					break;
				case 24:
					setEndTime(input.readInt64());
					break;
				case 32:
					setOver(input.readInt32());
					break;
				case 40:
					setUserNum(input.readInt32());
					break;
				}
			}
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasNum()) {
				output.writeInt32(2, getNum());
			}
			if (hasEndTime()) {
				output.writeInt64(3, getEndTime());
			}
			if (hasOver()) {
				output.writeInt32(4, getOver());
			}
			if (hasUserNum()) {
				output.writeInt32(5, getUserNum());
			}
		}
	}
}
