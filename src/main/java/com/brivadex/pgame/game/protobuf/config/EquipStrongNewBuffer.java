/*
 * Holds one equipment-strengthening config record as a protobuf-micro message with eight optional
 * scalar fields, each paired with a has flag that its setter raises and its clear method lowers.
 * Serialization runs getSerializedSize and writeTo, which both visit only the fields whose flag is
 * set, in ascending field number. mergeFrom reads tags back and routes each one to the matching
 * setter. cachedSize keeps the last computed size and is reset to -1 only by clear(), and
 * isInitialized requires only id.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EquipStrongNewBuffer {
	private EquipStrongNewBuffer() {
	}

	public static final class EquipStrongNewProto extends MessageMicro {
		/**
		 * Field numbers match the tag constants in mergeFrom, where a tag is the field number
		 * shifted left three bits plus the wire type: field 1 as a varint is tag 8, and field 7 as
		 * a 64-bit double is tag 57.
		 */
		public static final int ADDVAL_FIELD_NUMBER = 6;
		public static final int CASH_FIELD_NUMBER = 3;
		public static final int CRILRATE_FIELD_NUMBER = 7;
		public static final int EQUIPLEVEL_FIELD_NUMBER = 2;
		public static final int ID_FIELD_NUMBER = 1;
		public static final int STONEID_FIELD_NUMBER = 4;
		public static final int STONENUM_FIELD_NUMBER = 5;
		public static final int SUCCESSRATE_FIELD_NUMBER = 8;
		/**
		 * Presence, not value, decides what is serialized, so a field set to 0 is still counted
		 * and written while its flag is true.
		 */
		private boolean hasAddVal;
		private boolean hasCash;
		private boolean hasCrilRate;
		private boolean hasEquiplevel;
		private boolean hasId;
		private boolean hasStoneId;
		private boolean hasStoneNum;
		private boolean hasSuccessRate;
		private int addVal_ = 0;
		private int cash_ = 0;
		private double crilRate_ = 0.0;
		private int equiplevel_ = 0;
		private int id_ = 0;
		private int stoneId_ = 0;
		private int stoneNum_ = 0;
		private double successRate_ = 0.0;
		/**
		 * The value -1 means no size has been computed yet. Setters leave it untouched, so
		 * getCachedSize keeps returning an earlier size until getSerializedSize runs again.
		 */
		private int cachedSize = -1;

		public static EquipStrongNewProto parseFrom(
				CodedInputStreamMicro input)
				throws IOException {
			// Starts from a fresh message so every flag begins false, then merges until tag 0 or
			// until an unknown field stops the loop.
			return new EquipStrongNewProto().mergeFrom(input);
		}

		public static EquipStrongNewProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The byte-array overload goes through MessageMicro.mergeFrom(byte[]), whose return
			// type needs the cast, and it reports bad input as InvalidProtocolBufferMicroException
			// rather than IOException.
			return (EquipStrongNewProto) new EquipStrongNewProto().mergeFrom(data);
		}

		public final EquipStrongNewProto clear() {
			clearId();
			clearEquiplevel();
			clearCash();
			clearStoneId();
			clearStoneNum();
			clearAddVal();
			clearCrilRate();
			clearSuccessRate();
			// Resetting the cache makes the next getCachedSize recompute instead of returning the
			// size of the contents just cleared.
			this.cachedSize = -1;
			return this;
		}

		public EquipStrongNewProto clearAddVal() {
			this.hasAddVal = false;
			this.addVal_ = 0;
			return this;
		}

		public EquipStrongNewProto clearCash() {
			this.hasCash = false;
			this.cash_ = 0;
			return this;
		}

		public EquipStrongNewProto clearCrilRate() {
			this.hasCrilRate = false;
			this.crilRate_ = 0.0;
			return this;
		}

		public EquipStrongNewProto clearEquiplevel() {
			this.hasEquiplevel = false;
			this.equiplevel_ = 0;
			return this;
		}

		public EquipStrongNewProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public EquipStrongNewProto clearStoneId() {
			this.hasStoneId = false;
			this.stoneId_ = 0;
			return this;
		}

		public EquipStrongNewProto clearStoneNum() {
			this.hasStoneNum = false;
			this.stoneNum_ = 0;
			return this;
		}

		public EquipStrongNewProto clearSuccessRate() {
			this.hasSuccessRate = false;
			this.successRate_ = 0.0;
			return this;
		}

		public int getAddVal() {
			return this.addVal_;
		}

		public int getCachedSize() {
			// The size is computed lazily: only a negative cache triggers a full
			// getSerializedSize, which stores its result into cachedSize.
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public int getCash() {
			return this.cash_;
		}

		public double getCrilRate() {
			return this.crilRate_;
		}

		public int getEquiplevel() {
			return this.equiplevel_;
		}

		public int getId() {
			return this.id_;
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasId())
				size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
			if (hasEquiplevel())
				size += CodedOutputStreamMicro.computeInt32Size(2, getEquiplevel());
			if (hasCash())
				size += CodedOutputStreamMicro.computeInt32Size(3, getCash());
			if (hasStoneId())
				size += CodedOutputStreamMicro.computeInt32Size(4, getStoneId());
			if (hasStoneNum())
				size += CodedOutputStreamMicro.computeInt32Size(5, getStoneNum());
			if (hasAddVal())
				size += CodedOutputStreamMicro.computeInt32Size(6, getAddVal());
			if (hasCrilRate())
				size += CodedOutputStreamMicro.computeDoubleSize(7, getCrilRate());
			if (hasSuccessRate())
				size += CodedOutputStreamMicro.computeDoubleSize(8, getSuccessRate());
			// The cache is overwritten on every call, so calling this after setters refreshes what
			// getCachedSize returns.
			this.cachedSize = size;
			return size;
		}

		public int getStoneId() {
			return this.stoneId_;
		}

		public int getStoneNum() {
			return this.stoneNum_;
		}

		public double getSuccessRate() {
			return this.successRate_;
		}

		public boolean hasAddVal() {
			return this.hasAddVal;
		}

		public boolean hasCash() {
			return this.hasCash;
		}

		public boolean hasCrilRate() {
			return this.hasCrilRate;
		}

		public boolean hasEquiplevel() {
			return this.hasEquiplevel;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasStoneId() {
			return this.hasStoneId;
		}

		public boolean hasStoneNum() {
			return this.hasStoneNum;
		}

		public boolean hasSuccessRate() {
			return this.hasSuccessRate;
		}

		public final boolean isInitialized() {
			// Only id is required, so a message without id reports uninitialized even when every
			// other field is set.
			return this.hasId;
		}

		public EquipStrongNewProto mergeFrom(
				CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// parseUnknownField skips tags that are not listed here. When it returns false,
				// control falls through into case 0 and parsing stops, just as it does at end of
				// input (tag 0).
				default:
					if (parseUnknownField(input, tag))
						break;
				case 0:
					return this;
				case 8:
					setId(input.readInt32());
					break;
				case 16:
					setEquiplevel(input.readInt32());
					break;
				case 24:
					setCash(input.readInt32());
					break;
				case 32:
					setStoneId(input.readInt32());
					break;
				case 40:
					setStoneNum(input.readInt32());
					break;
				case 48:
					setAddVal(input.readInt32());
					break;
				// 57 is field 7 with wire type 1 (64-bit), matching readDouble; field 7 sent with
				// any other wire type lands in default instead.
				case 57:
					setCrilRate(input.readDouble());
					break;
				case 65:
					// This last case has no break, and leaving the switch continues the loop
					// exactly as a break would.
					setSuccessRate(input.readDouble());
				}
			}
		}

		/**
		 * Every setter raises its has flag even for 0, so setAddVal(0) still emits field 6 on
		 * write.
		 */
		public EquipStrongNewProto setAddVal(int addVal) {
			this.hasAddVal = true;
			this.addVal_ = addVal;
			return this;
		}

		public EquipStrongNewProto setCash(int cash) {
			this.hasCash = true;
			this.cash_ = cash;
			return this;
		}

		public EquipStrongNewProto setCrilRate(double crilRate) {
			this.hasCrilRate = true;
			this.crilRate_ = crilRate;
			return this;
		}

		public EquipStrongNewProto setEquiplevel(int equiplevel) {
			this.hasEquiplevel = true;
			this.equiplevel_ = equiplevel;
			return this;
		}

		public EquipStrongNewProto setId(int id) {
			this.hasId = true;
			this.id_ = id;
			return this;
		}

		public EquipStrongNewProto setStoneId(int stoneId) {
			this.hasStoneId = true;
			this.stoneId_ = stoneId;
			return this;
		}

		public EquipStrongNewProto setStoneNum(int stoneNum) {
			this.hasStoneNum = true;
			this.stoneNum_ = stoneNum;
			return this;
		}

		public EquipStrongNewProto setSuccessRate(double successRate) {
			this.hasSuccessRate = true;
			this.successRate_ = successRate;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			// The write order follows field number and mirrors getSerializedSize. Both methods
			// must change together when a field is added, or the computed size will not match the
			// bytes written.
			if (hasId())
				output.writeInt32(1, getId());
			if (hasEquiplevel())
				output.writeInt32(2, getEquiplevel());
			if (hasCash())
				output.writeInt32(3, getCash());
			if (hasStoneId())
				output.writeInt32(4, getStoneId());
			if (hasStoneNum())
				output.writeInt32(5, getStoneNum());
			if (hasAddVal())
				output.writeInt32(6, getAddVal());
			if (hasCrilRate())
				output.writeDouble(7, getCrilRate());
			if (hasSuccessRate())
				output.writeDouble(8, getSuccessRate());
		}
	}
}
