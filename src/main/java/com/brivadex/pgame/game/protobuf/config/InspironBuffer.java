package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.MessageMicro;

public final class InspironBuffer {
	/** message {@code InspironProto} */
	public final static class InspironProto extends MessageMicro {
		/** <code>optional int32 id = 1;</code> */
		public final static int ID_FIELD_NUMBER = 1;
		/** <code>optional double attack = 2;</code> */
		public final static int ATTACK_FIELD_NUMBER = 2;
		/** <code>optional int32 cost = 3;</code> */
		public final static int COST_FIELD_NUMBER = 3;
		/** <code>optional int32 lastTime = 4;</code> */
		public final static int LASTTIME_FIELD_NUMBER = 4;
		
		/** <code>optional int32 id = 1;</code> */
		private boolean hasId;
		private int id_ = 0;
		/** <code>optional double attack = 2;</code> */
		private boolean hasAttack;
		private double attack_ = 0D;
		/** <code>optional int32 cost = 3;</code> */
		private boolean hasCost;
		private int cost_ = 0;
		/** <code>optional int32 lastTime = 4;</code> */
		private boolean hasLastTime;
		private int lastTime_ = 0;
		private int cachedSize = -1;
		
		public static InspironProto parseFrom(final com.google.protobuf.micro.CodedInputStreamMicro input) throws java.io.IOException {
			return new InspironProto().mergeFrom(input);
		}
		
		public static InspironProto parseFrom(final byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return (InspironProto) new InspironProto().mergeFrom(data);
		}
		
		public final InspironProto clear() {
			clearId();
			clearAttack();
			clearCost();
			clearLastTime();
			cachedSize = -1;
			return this;
		}
		
		/** <code>optional double attack = 2;</code> */
		public InspironProto clearAttack() {
			hasAttack = false;
			attack_ = 0D;
			return this;
		}
		
		/** <code>optional int32 cost = 3;</code> */
		public InspironProto clearCost() {
			hasCost = false;
			cost_ = 0;
			return this;
		}
		
		/** <code>optional int32 id = 1;</code> */
		public InspironProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}
		
		/** <code>optional int32 lastTime = 4;</code> */
		public InspironProto clearLastTime() {
			hasLastTime = false;
			lastTime_ = 0;
			return this;
		}
		
		/** <code>optional double attack = 2;</code> */
		public double getAttack() {
			return attack_;
		}
		
		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}
		
		/** <code>optional int32 cost = 3;</code> */
		public int getCost() {
			return cost_;
		}
		
		/** <code>optional int32 id = 1;</code> */
		public int getId() {
			return id_;
		}
		
		/** <code>optional int32 lastTime = 4;</code> */
		public int getLastTime() {
			return lastTime_;
		}
		
		/**
		 * A double always costs 8 bytes plus its 1-byte tag, whatever its value, so attack adds 9
		 * bytes when set.
		 */
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasAttack()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeDoubleSize(2, getAttack());
			}
			if (hasCost()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(3, getCost());
			}
			if (hasLastTime()) {
				size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(4, getLastTime());
			}
			cachedSize = size;
			return size;
		}
		
		/** <code>optional double attack = 2;</code> */
		public boolean hasAttack() {
			return hasAttack;
		}
		
		/** <code>optional int32 cost = 3;</code> */
		public boolean hasCost() {
			return hasCost;
		}
		
		/** <code>optional int32 id = 1;</code> */
		public boolean hasId() {
			return hasId;
		}
		
		/** <code>optional int32 lastTime = 4;</code> */
		public boolean hasLastTime() {
			return hasLastTime;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		
		/**
		 * Repeated scalar tags overwrite earlier values, so the last occurrence in the input wins.
		 */
		@Override
		public InspironProto mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input) throws java.io.IOException {
			while (true) {
				final int tag = input.readTag();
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
				// Tag 17 is field 2 with wire type 1, the fixed 64-bit encoding used for doubles.
				case 17: {
					setAttack(input.readDouble());
					break;
				}
				case 24: {
					setCost(input.readInt32());
					break;
				}
				case 32: {
					setLastTime(input.readInt32());
					break;
				}
				}
			}
		}
		
		/** <code>optional double attack = 2;</code> */
		public InspironProto setAttack(final double value) {
			hasAttack = true;
			attack_ = value;
			return this;
		}
		
		/** <code>optional int32 cost = 3;</code> */
		public InspironProto setCost(final int value) {
			hasCost = true;
			cost_ = value;
			return this;
		}
		
		/** <code>optional int32 id = 1;</code> */
		public InspironProto setId(final int value) {
			hasId = true;
			id_ = value;
			return this;
		}
		
		/** <code>optional int32 lastTime = 4;</code> */
		public InspironProto setLastTime(final int value) {
			hasLastTime = true;
			lastTime_ = value;
			return this;
		}
		
		@Override
		public void writeTo(final com.google.protobuf.micro.CodedOutputStreamMicro output) throws java.io.IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasAttack()) {
				output.writeDouble(2, getAttack());
			}
			if (hasCost()) {
				output.writeInt32(3, getCost());
			}
			if (hasLastTime()) {
				output.writeInt32(4, getLastTime());
			}
		}
	}
	
	/**
	 * Holder for the nested message type only; it is never instantiated.
	 */
	private InspironBuffer() {
	}
}
