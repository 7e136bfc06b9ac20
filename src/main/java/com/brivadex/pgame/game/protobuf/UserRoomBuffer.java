/*
 * Holds one protobuf-micro message with seven optional fields of mixed type: int32 (1, 3), bool
 * (2, 7), double (4, 5) and string (6). Each field has a presence flag that its setter raises and
 * its clear method drops. mergeFrom decodes tags carrying the matching wire types.
 * getSerializedSize and writeTo cover the flagged fields in ascending number order, so the size
 * matches the written bytes. isInitialized succeeds only after field 1 has been set.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UserRoomBuffer {
	private UserRoomBuffer() {
	}

	public static final class UserRoomProto extends MessageMicro {
		public static UserRoomProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new UserRoomProto().mergeFrom(input);
		}

		public static UserRoomProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (UserRoomProto) new UserRoomProto().mergeFrom(data);
		}

		/**
		 * Field numbers 1–7. These drive the size computation, writing, and the tags in mergeFrom.
		 */
		public static final int AVALIABLENUM_FIELD_NUMBER = 1;
		public static final int HAVEFREE_FIELD_NUMBER = 7;
		public static final int LUCK_CHILD_FIELD_NUMBER = 6;
		public static final int LUCK_RATE_FIELD_NUMBER = 5;
		public static final int RETE_FIELD_NUMBER = 4;
		public static final int USEDNUM_FIELD_NUMBER = 3;
		public static final int WARN_FIELD_NUMBER = 2;
		private boolean hasAvaliableNum;
		private boolean hasHaveFree;
		private boolean hasLuckChild;
		private boolean hasLuckRate;
		private boolean hasRete;
		private boolean hasUsedNum;
		private boolean hasWarn;

		/**
		 * Defaults are 0, false, 0.0 and the empty string, restored by both the constructor and
		 * the clear methods.
		 */
		private int avaliableNum_;
		private boolean warn_;
		private int usedNum_;
		private double rete_;
		private double luckRate_;
		private String luckChild_;
		private boolean haveFree_;
		private int cachedSize;
		
		/**
		 * cachedSize starts at -1 so the first getCachedSize computes the size.
		 */
		public UserRoomProto() {
			this.avaliableNum_ = 0;

			this.warn_ = false;

			this.usedNum_ = 0;

			this.rete_ = 0.0D;

			this.luckRate_ = 0.0D;

			this.luckChild_ = "";

			this.haveFree_ = false;

			this.cachedSize = -1;
		}

		public UserRoomProto clearAvaliableNum() {
			this.hasAvaliableNum = false;
			this.avaliableNum_ = 0;
			return this;
		}

		public UserRoomProto clearHaveFree() {
			this.hasHaveFree = false;
			this.haveFree_ = false;
			return this;
		}

		public UserRoomProto clearLuckChild() {
			this.hasLuckChild = false;
			this.luckChild_ = "";
			return this;
		}

		public UserRoomProto clearLuckRate() {
			this.hasLuckRate = false;
			this.luckRate_ = 0.0D;
			return this;
		}

		public UserRoomProto clearRete() {
			this.hasRete = false;
			this.rete_ = 0.0D;
			return this;
		}

		public UserRoomProto clearUsedNum() {
			this.hasUsedNum = false;
			this.usedNum_ = 0;
			return this;
		}

		public UserRoomProto clearWarn() {
			this.hasWarn = false;
			this.warn_ = false;
			return this;
		}

		/**
		 * Clears all seven fields and resets cachedSize to -1.
		 */
		public final UserRoomProto clear() {
			clearAvaliableNum();
			clearWarn();
			clearUsedNum();
			clearRete();
			clearLuckRate();
			clearLuckChild();
			clearHaveFree();
			this.cachedSize = -1;
			return this;
		}

		public int getAvaliableNum() {
			return this.avaliableNum_;
		}

		/**
		 * Recomputes only while cachedSize is negative. Setters leave it unchanged, so a stale
		 * size persists until getSerializedSize or clear runs.
		 */
		public int getCachedSize() {
			if(this.cachedSize < 0){
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public boolean getHaveFree() {
			return this.haveFree_;
		}

		public String getLuckChild() {
			return this.luckChild_;
		}

		public double getLuckRate() {
			return this.luckRate_;
		}

		public double getRete() {
			return this.rete_;
		}

		/**
		 * Sizes per flagged field: int32 is one tag byte plus the value's varint, bool is 2 bytes,
		 * and double is 1 + 8 = 9 bytes. The string costs a tag byte, a length varint and its
		 * UTF-8 bytes, so "abc" adds 1 + 1 + 3 = 5 bytes. The total is stored in cachedSize.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasAvaliableNum())
				size += CodedOutputStreamMicro.computeInt32Size(1,
						getAvaliableNum());
			if (hasWarn())
				size += CodedOutputStreamMicro.computeBoolSize(2, getWarn());
			if (hasUsedNum())
				size += CodedOutputStreamMicro.computeInt32Size(3, getUsedNum());
			if (hasRete())
				size += CodedOutputStreamMicro.computeDoubleSize(4, getRete());
			if (hasLuckRate())
				size += CodedOutputStreamMicro.computeDoubleSize(5,
						getLuckRate());
			if (hasLuckChild())
				size += CodedOutputStreamMicro.computeStringSize(6,
						getLuckChild());
			if (hasHaveFree())
				size += CodedOutputStreamMicro.computeBoolSize(7, getHaveFree());
			this.cachedSize = size;
			return size;
		}

		public int getUsedNum() {
			return this.usedNum_;
		}

		public boolean getWarn() {
			return this.warn_;
		}

		public boolean hasAvaliableNum() {
			return this.hasAvaliableNum;
		}

		public boolean hasHaveFree() {
			return this.hasHaveFree;
		}

		public boolean hasLuckChild() {
			return this.hasLuckChild;
		}

		public boolean hasLuckRate() {
			return this.hasLuckRate;
		}

		public boolean hasRete() {
			return this.hasRete;
		}

		public boolean hasUsedNum() {
			return this.hasUsedNum;
		}

		public boolean hasWarn() {
			return this.hasWarn;
		}

		/**
		 * Reports initialized only once avaliableNum has been set, either by its setter or by
		 * reading tag 8. The other fields do not affect the result.
		 */
		public final boolean isInitialized() {
			return this.hasAvaliableNum;
		}

		/**
		 * Tags combine field number << 3 with the wire type: 8, 16, 24 and 56 are varint (0), 33
		 * and 41 are 64-bit (1), and 50 is length-delimited (2). The last occurrence of a repeated
		 * tag wins.
		 */
		public UserRoomProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8:
					setAvaliableNum(input.readInt32());
					break;
				case 16:
					setWarn(input.readBool());
					break;
				case 24:
					setUsedNum(input.readInt32());
					break;
				// 4 << 3 | 1 = 33. A fixed 8-byte double follows.
				case 33: {
					setRete(input.readDouble());
					break;
				}
				case 41: {
					setLuckRate(input.readDouble());
					break;
				}
				// 6 << 3 | 2 = 50. A length prefix and UTF-8 bytes follow.
				case 50: {
					setLuckChild(input.readString());
					break;
				}
				case 56: {
					setHaveFree(input.readBool());
					break;
				}
				// Consumed unknown fields continue the loop. If parseUnknownField returns false,
				// control falls through to return this, ending the merge.
				default: {
					if (parseUnknownField(input, tag))
						break;
				}
				return this;
				}
			}
		}

		public UserRoomProto setAvaliableNum(int value) {
			this.hasAvaliableNum = true;
			this.avaliableNum_ = value;
			return this;
		}

		public UserRoomProto setHaveFree(boolean value) {
			this.hasHaveFree = true;
			this.haveFree_ = value;
			return this;
		}

		/**
		 * Stores the given reference as-is and raises the flag, so an empty string is still
		 * written as field 6.
		 */
		public UserRoomProto setLuckChild(String value) {
			this.hasLuckChild = true;
			this.luckChild_ = value;
			return this;
		}

		public UserRoomProto setLuckRate(double value) {
			this.hasLuckRate = true;
			this.luckRate_ = value;
			return this;
		}

		public UserRoomProto setRete(double value) {
			this.hasRete = true;
			this.rete_ = value;
			return this;
		}

		public UserRoomProto setUsedNum(int value) {
			this.hasUsedNum = true;
			this.usedNum_ = value;
			return this;
		}

		public UserRoomProto setWarn(boolean value) {
			this.hasWarn = true;
			this.warn_ = value;
			return this;
		}

		/**
		 * Writes flagged fields in the same order getSerializedSize sums them. writeDouble emits
		 * the fixed 8-byte form that tags 33 and 41 expect on reading.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasAvaliableNum())
				output.writeInt32(1, getAvaliableNum());
			if (hasWarn())
				output.writeBool(2, getWarn());
			if (hasUsedNum())
				output.writeInt32(3, getUsedNum());
			if (hasRete())
				output.writeDouble(4, getRete());
			if (hasLuckRate())
				output.writeDouble(5, getLuckRate());
			if (hasLuckChild())
				output.writeString(6, getLuckChild());
			if (hasHaveFree())
				output.writeBool(7, getHaveFree());
		}
	}

}
