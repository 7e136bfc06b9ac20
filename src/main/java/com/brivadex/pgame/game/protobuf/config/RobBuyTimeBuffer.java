package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RobBuyTimeBuffer {
    private RobBuyTimeBuffer(){
    }
    /**
     * Config message with three optional int32 fields: Id, NeedCoin and AddTime. Presence is
     * tracked by has flags, not by the value, so a field set to 0 is still written.
     */
    public static final class RobBuyTimeProto extends MessageMicro {
		private boolean hasId;
		private int id_ = 0;

		/**
		 * <code>optional int32 Id = 1;</code>
		 * @return Whether the Id field is set.
		 */
		public boolean hasId() {
			return hasId;
		}

		/**
		 * <code>optional int32 Id = 1;</code>
		 * @return The Id.
		 */
		public int getId() {
			return id_;
		}

		/**
		 * <code>optional int32 Id = 1;</code>
		 * @param value The Id to set.
		 * @return This message for chaining.
		 */
		public RobBuyTimeProto setId(int value) {
			hasId = true;
			id_ = value;

			return this;
		}

		/**
		 * <code>optional int32 Id = 1;</code>
		 * @return This message for chaining.
		 */
		public RobBuyTimeProto clearId() {
			hasId = false;
			id_ = 0;

			return this;
		}

		private boolean hasNeedCoin;
		private int needCoin_ = 0;

		/**
		 * <code>optional int32 NeedCoin = 2;</code>
		 * @return Whether the NeedCoin field is set.
		 */
		public boolean hasNeedCoin() {
			return hasNeedCoin;
		}

		/**
		 * <code>optional int32 NeedCoin = 2;</code>
		 * @return The NeedCoin.
		 */
		public int getNeedCoin() {
			return needCoin_;
		}

		/**
		 * <code>optional int32 NeedCoin = 2;</code>
		 * @param value The NeedCoin to set.
		 * @return This message for chaining.
		 */
		public RobBuyTimeProto setNeedCoin(int value) {
			hasNeedCoin = true;
			needCoin_ = value;

			return this;
		}

		/**
		 * <code>optional int32 NeedCoin = 2;</code>
		 * @return This message for chaining.
		 */
		public RobBuyTimeProto clearNeedCoin() {
			hasNeedCoin = false;
			needCoin_ = 0;

			return this;
		}

		private boolean hasAddTime;
		private int addTime_ = 0;

		/**
		 * <code>optional int32 AddTime = 3;</code>
		 * @return Whether the AddTime field is set.
		 */
		public boolean hasAddTime() {
			return hasAddTime;
		}

		/**
		 * <code>optional int32 AddTime = 3;</code>
		 * @return The AddTime.
		 */
		public int getAddTime() {
			return addTime_;
		}

		/**
		 * <code>optional int32 AddTime = 3;</code>
		 * @param value The AddTime to set.
		 * @return This message for chaining.
		 */
		public RobBuyTimeProto setAddTime(int value) {
			hasAddTime = true;
			addTime_ = value;

			return this;
		}

		/**
		 * <code>optional int32 AddTime = 3;</code>
		 * @return This message for chaining.
		 */
		public RobBuyTimeProto clearAddTime() {
			hasAddTime = false;
			addTime_ = 0;

			return this;
		}

		/**
		 * -1 marks the size as not yet computed. Only getSerializedSize updates it and only
		 * clear() resets it, so setters leave it as it was.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}

		public final RobBuyTimeProto clear() {
			clearId();
			clearNeedCoin();
			clearAddTime();
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Unset fields are skipped entirely; set fields go out in field-number order.
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasNeedCoin()) {
				output.writeInt32(2, getNeedCoin());
			}
			if (hasAddTime()) {
				output.writeInt32(3, getAddTime());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasNeedCoin()) {
				// Tag byte plus varint. Example: NeedCoin = 200 gives 1 + 2 = 3 bytes; any
				// negative value gives 11.
				size += CodedOutputStreamMicro.computeInt32Size(2, getNeedCoin());
			}
			if (hasAddTime()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getAddTime());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public RobBuyTimeProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			for (;;) {
				// Tags 8, 16 and 24 are fields 1 to 3 with varint wire type, and 0 means end of
				// input.
				int tag = input.readTag();
				switch (tag) {
					case 0: {
						return this;
					}
					default: {
						// A false return stops parsing; fields read up to that point remain set.
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 8: {
						// A repeated field overwrites the earlier value, so the last occurrence
						// wins.
						setId(input.readInt32());
						break;
					}
					case 16: {
						setNeedCoin(input.readInt32());
						break;
					}
					case 24: {
						setAddTime(input.readInt32());
						break;
					}
				}
			}
		}

		public static RobBuyTimeProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new RobBuyTimeProto().mergeFrom(input);
		}

		public static RobBuyTimeProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			// The cast narrows the byte-array mergeFrom result to this type.
			return (RobBuyTimeProto) new RobBuyTimeProto().mergeFrom(data);
		}

		/**
		 * No field is required, so every instance is initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

		public static final int ID_FIELD_NUMBER = 1;
		public static final int NEEDCOIN_FIELD_NUMBER = 2;
		public static final int ADDTIME_FIELD_NUMBER = 3;

    }
}
