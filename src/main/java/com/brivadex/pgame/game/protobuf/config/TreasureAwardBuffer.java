/*
 * Holds TreasureAwardProto, a protobuf micro message for one award entry with an int id and a
 * double rate, each guarded by a has-flag. writeTo and getSerializedSize emit only fields whose
 * flag is set, and getSerializedSize caches its total for getCachedSize. mergeFrom reads tags
 * until end of input, and the last value read for a field wins.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * 奖励表
 */
public final class TreasureAwardBuffer {
	private TreasureAwardBuffer() {
	}

	public static final class TreasureAwardProto extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;

		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public TreasureAwardProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public TreasureAwardProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public static final int ADDATTRRATE_FIELD_NUMBER = 2;

		private boolean hasAddAttrRate;
		private double addAttrRate_ = 0d;

		public boolean hasAddAttrRate() {
			return hasAddAttrRate;
		}

		public double getAddAttrRate() {
			return addAttrRate_;
		}

		public TreasureAwardProto setAddAttrRate(double value) {
			hasAddAttrRate = true;
			addAttrRate_ = value;
			return this;
		}

		public TreasureAwardProto clearAddAttrRate() {
			hasAddAttrRate = false;
			addAttrRate_ = 0d;
			return this;
		}

		/**
		 * -1 marks the size as not computed; only getSerializedSize and clear change it, so after
		 * any setter it still holds the last computed size.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public static TreasureAwardProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (TreasureAwardProto) new TreasureAwardProto().mergeFrom(data);
		}

		public static TreasureAwardProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new TreasureAwardProto().mergeFrom(input);
		}

		public final boolean isInitialized() {
			return true;
		}

		public final TreasureAwardProto clear() {
			clearId();
			clearAddAttrRate();
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasAddAttrRate()) {
				output.writeDouble(2, getAddAttrRate());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasAddAttrRate()) {
				// For example, a set rate costs 1 tag byte plus 8 fixed bytes, 9 in all, whatever
				// its value.
				size += CodedOutputStreamMicro.computeDoubleSize(2,
						getAddAttrRate());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public TreasureAwardProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					// Unrecognised tags go to the base class; a false result stops parsing with
					// the fields read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// 8 = (1 << 3) | 0, the id as a varint.
				case 8: {
					setId(input.readInt32());
					break;
				}
				// 17 = (2 << 3) | 1: wire type 1 is the fixed 64-bit form in which a double is
				// read.
				case 17: {
					setAddAttrRate(input.readDouble());
					break;
				}
				}
			}
		}
	}

}
