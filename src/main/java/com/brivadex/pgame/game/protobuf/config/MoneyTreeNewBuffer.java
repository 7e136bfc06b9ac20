/*
 * Holds one money-tree configuration record as a protobuf-micro message with seven optional scalar
 * fields, and reads and writes it in the wire format. Setters raise a per-field presence flag, and
 * clear methods drop it. writeTo and getSerializedSize include only flagged fields, while
 * mergeFrom fills fields through the same setters. isInitialized reports the record incomplete
 * until id has been set.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MoneyTreeNewBuffer {

	private MoneyTreeNewBuffer() {
	}

	public static final class MoneyTreeNewProto extends MessageMicro {

		/**
		 * Field 1 is the only required field. The message is complete once setId has run, whatever
		 * the value, and clearId makes it incomplete again.
		 */
		public final boolean isInitialized() {
			if (!hasId) {
				return false;
			}
			return true;
		}

		public boolean hasId() {
			return hasId;
		}

		private boolean hasId;
		public static final int ID_FIELD_NUMBER = 1;
		private int id_ = 0;

		public int getId() {
			return id_;
		}

		public MoneyTreeNewProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public MoneyTreeNewProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public boolean hasCost() {
			return hasCost;
		}

		private boolean hasCost;
		public static final int COST_FIELD_NUMBER = 2;
		private int cost_ = 0;

		public int getCost() {
			return cost_;
		}

		public MoneyTreeNewProto setCost(int value) {
			hasCost = true;
			cost_ = value;
			return this;
		}

		public MoneyTreeNewProto clearCost() {
			hasCost = false;
			cost_ = 0;
			return this;
		}

		public boolean hasRate() {
			return hasRate;
		}

		private boolean hasRate;
		public static final int RATE_FIELD_NUMBER = 3;
		/**
		 * A double uses the 64-bit fixed wire type, so rate takes 1 tag byte + 8 bytes = 9 bytes
		 * whenever it is present.
		 */
		private double rate_ = 0D;

		public double getRate() {
			return rate_;
		}

		public MoneyTreeNewProto setRate(double value) {
			hasRate = true;
			rate_ = value;
			return this;
		}

		public MoneyTreeNewProto clearRate() {
			hasRate = false;
			rate_ = 0D;
			return this;
		}

		public boolean hasBaseProduceCash() {
			return hasBaseProduceCash;
		}

		private boolean hasBaseProduceCash;
		public static final int BASEPRODUCECASH_FIELD_NUMBER = 4;
		private int baseProduceCash_ = 0;

		public int getBaseProduceCash() {
			return baseProduceCash_;
		}

		public MoneyTreeNewProto setBaseProduceCash(int value) {
			hasBaseProduceCash = true;
			baseProduceCash_ = value;
			return this;
		}

		public MoneyTreeNewProto clearBaseProduceCash() {
			hasBaseProduceCash = false;
			baseProduceCash_ = 0;
			return this;
		}

		public boolean hasCashFactor() {
			return hasCashFactor;
		}

		private boolean hasCashFactor;
		public static final int CASHFACTOR_FIELD_NUMBER = 5;
		private int cashFactor_ = 0;

		public int getCashFactor() {
			return cashFactor_;
		}

		public MoneyTreeNewProto setCashFactor(int value) {
			hasCashFactor = true;
			cashFactor_ = value;
			return this;
		}

		public MoneyTreeNewProto clearCashFactor() {
			hasCashFactor = false;
			cashFactor_ = 0;
			return this;
		}

		public boolean hasDoubleFactor() {
			return hasDoubleFactor;
		}

		private boolean hasDoubleFactor;
		public static final int DOUBLEFACTOR_FIELD_NUMBER = 6;
		/**
		 * Stored and sent as a length-delimited string (wire type 2); this class does not
		 * interpret its contents.
		 */
		private String doubleFactor_ = "";

		public String getDoubleFactor() {
			return doubleFactor_;
		}

		public MoneyTreeNewProto setDoubleFactor(String value) {
			hasDoubleFactor = true;
			doubleFactor_ = value;
			return this;
		}

		public MoneyTreeNewProto clearDoubleFactor() {
			hasDoubleFactor = false;
			doubleFactor_ = "";
			return this;
		}

		public boolean hasFreeTime() {
			return hasFreeTime;
		}

		private boolean hasFreeTime;
		public static final int FREETIME_FIELD_NUMBER = 7;
		private String freeTime_ = "";

		public String getFreeTime() {
			return freeTime_;
		}

		public MoneyTreeNewProto setFreeTime(String value) {
			hasFreeTime = true;
			freeTime_ = value;
			return this;
		}

		public MoneyTreeNewProto clearFreeTime() {
			hasFreeTime = false;
			freeTime_ = "";
			return this;
		}

		@Override
		public MoneyTreeNewProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			// Loops over tags until readTag returns 0 at the end of input. Tag 25 is 3<<3|1, the
			// 64-bit double, and tags 50 and 58 are the length-delimited strings of fields 6 and
			// 7.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					// Unrecognised tags are skipped. A false return from parseUnknownField ends
					// the merge and keeps what has been read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 8: {
					// A later occurrence of a field overwrites an earlier one. Merging into an
					// existing message keeps any field that the input does not mention.
					setId(input.readInt32());
					break;
				}
				case 16: {
					setCost(input.readInt32());
					break;
				}
				case 25: {
					setRate(input.readDouble());
					break;
				}
				case 32: {
					setBaseProduceCash(input.readInt32());
					break;
				}
				case 40: {
					setCashFactor(input.readInt32());
					break;
				}
				case 50: {
					setDoubleFactor(input.readString());
					break;
				}
				case 58: {
					setFreeTime(input.readString());
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasCost()) {
				output.writeInt32(2, getCost());
			}
			if (hasRate()) {
				output.writeDouble(3, getRate());
			}
			if (hasBaseProduceCash()) {
				output.writeInt32(4, getBaseProduceCash());
			}
			if (hasCashFactor()) {
				output.writeInt32(5, getCashFactor());
			}
			if (hasDoubleFactor()) {
				output.writeString(6, getDoubleFactor());
			}
			if (hasFreeTime()) {
				output.writeString(7, getFreeTime());
			}
		}

		/**
		 * -1 means the size is not yet computed. Setters do not reset this field, so only
		 * getSerializedSize refreshes it and only clear() marks it stale again.
		 */
		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			// With only id = 7 and rate set, the total is 2 (tag byte + one varint byte) + 9 = 11
			// bytes.
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasCost()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getCost());
			}
			if (hasRate()) {
				size += CodedOutputStreamMicro.computeDoubleSize(3, getRate());
			}
			if (hasBaseProduceCash()) {
				size += CodedOutputStreamMicro.computeInt32Size(4,
						getBaseProduceCash());
			}
			if (hasCashFactor()) {
				size += CodedOutputStreamMicro.computeInt32Size(5,
						getCashFactor());
			}
			if (hasDoubleFactor()) {
				size += CodedOutputStreamMicro.computeStringSize(6,
						getDoubleFactor());
			}
			if (hasFreeTime()) {
				size += CodedOutputStreamMicro
						.computeStringSize(7, getFreeTime());
			}
			cachedSize = size;
			return size;
		}

		public static MoneyTreeNewProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// Parses into a fresh instance. The cast narrows the MessageMicro returned by the
			// inherited byte-array mergeFrom.
			return (MoneyTreeNewProto) new MoneyTreeNewProto().mergeFrom(data);
		}

		public static MoneyTreeNewProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new MoneyTreeNewProto().mergeFrom(input);
		}

		/**
		 * Returns every field to its default and unset state, which also makes isInitialized
		 * false, and marks the cached size as not computed.
		 */
		public final MoneyTreeNewProto clear() {
			clearId();
			clearCost();
			clearRate();
			clearBaseProduceCash();
			clearCashFactor();
			clearDoubleFactor();
			clearFreeTime();
			cachedSize = -1;
			return this;
		}
	}
}
