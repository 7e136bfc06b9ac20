/*
 * Holds one record of three optional fields (an int32 id, a double attack and an int32 cost) and
 * converts it to and from the protocol buffer wire format through the micro runtime's MessageMicro
 * base. Each parseFrom creates an empty message and fills it through mergeFrom. Setters store a
 * value and raise its has flag, and writeTo and getSerializedSize act only on flagged fields. The
 * size computed last stays in cachedSize for getCachedSize until clear resets it.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NirvanaBuffer {
	private NirvanaBuffer() {
	}

	public static final class NirvanaProto extends MessageMicro {
		public NirvanaProto() {
		}

		public static NirvanaProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new NirvanaProto().mergeFrom(input);
		}

		public static NirvanaProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (NirvanaProto) new NirvanaProto().mergeFrom(data);
		}

		public final NirvanaProto clear() {
			clearId();
			clearAttack();
			clearCost();
			// Marks the stored size stale, so the next getCachedSize recomputes it instead of
			// returning the size the cleared fields had.
			this.cachedSize = -1;
			return this;
		}

		public NirvanaProto clearAttack() {
			this.hasAttack = false;
			this.attack_ = 0.0D;
			return this;
		}

		public NirvanaProto clearCost() {
			this.hasCost = false;
			this.cost_ = 0;
			return this;
		}

		public NirvanaProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public double getAttack() {
			return this.attack_;
		}

		/**
		 * Computes only when no size is stored (negative). Otherwise it returns whatever
		 * getSerializedSize last produced, even if setters have run since.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public int getCost() {
			return this.cost_;
		}

		public int getId() {
			return this.id_;
		}

		/**
		 * Adds tag plus value bytes for each flagged field. For example, id 5 takes 2 bytes (one
		 * tag byte, one varint byte), any attack takes 9 (one tag byte, eight fixed bytes) and
		 * cost 100 takes 2, for 13 in all.
		 */
		public int getSerializedSize() {
			int i = 0;
			if (hasId())
				i = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
			if (hasAttack())
				i += CodedOutputStreamMicro.computeDoubleSize(2, getAttack());
			if (hasCost())
				i += CodedOutputStreamMicro.computeInt32Size(3, getCost());
			this.cachedSize = i;
			return i;
		}

		public boolean hasAttack() {
			return this.hasAttack;
		}

		public boolean hasCost() {
			return this.hasCost;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Loops until readTag returns 0 at end of input. A tag is the field number shifted left
		 * three bits plus the wire type, so 17 is field 2 as a 64-bit double. A field seen twice
		 * keeps its last value.
		 */
		public NirvanaProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8:
					setId(input.readInt32());
					break;
				case 17:
					setAttack(input.readDouble());
					break;
				case 24:
					setCost(input.readInt32());
					break;
				default:
					// The base class skips tags this message does not know. If it reports it
					// cannot go on, parsing stops and keeps the fields read so far.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
			}
		}

		public NirvanaProto setAttack(double value) {
			this.hasAttack = true;
			this.attack_ = value;
			return this;
		}

		public NirvanaProto setCost(int value) {
			this.hasCost = true;
			this.cost_ = value;
			return this;
		}

		public NirvanaProto setId(int value) {
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		/**
		 * A field set to 0 is still written, because only the has flag is checked, not the value.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId())
				output.writeInt32(1, getId());
			if (hasAttack())
				output.writeDouble(2, getAttack());
			if (hasCost())
				output.writeInt32(3, getCost());
		}

		public static final int ATTACK_FIELD_NUMBER = 2;
		public static final int COST_FIELD_NUMBER = 3;
		public static final int ID_FIELD_NUMBER = 1;
		private int cachedSize = -1;
		private double attack_ = 0.0D;
		private int cost_ = 0;
		private int id_ = 0;
		private boolean hasAttack;
		private boolean hasCost;
		private boolean hasId;
	}
}
