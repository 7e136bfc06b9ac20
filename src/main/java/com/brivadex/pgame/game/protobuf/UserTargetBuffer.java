/*
 * Defines two micro-protobuf messages. TargetsProto holds an optional int32 targetId (field 1) and
 * an optional string state (field 2). UserTargetProto holds an optional int32 finishedNum (field
 * 1) and a repeated list of embedded TargetsProto entries (field 2). A has-flag per scalar field
 * means only set fields are sized and written. To serialize, getSerializedSize computes the length
 * and stores it in cachedSize, then writeTo emits the fields; to parse, mergeFrom's tag loop
 * builds a fresh TargetsProto for each entry and appends it.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class UserTargetBuffer {
	/**
	 * The constructor is private and nothing here calls it, so the outer class only groups the
	 * nested messages.
	 */
	private UserTargetBuffer() {}

	public static final class TargetsProto extends MessageMicro {
		//任务id
		public static final int TARGETID_FIELD_NUMBER = 1;
		private boolean hasTargetId;
		private int targetId_ = 0;
		public boolean hasTargetId() { return hasTargetId; }
		public int getTargetId() { return targetId_; }
		/**
		 * Marks the field present, so writeTo emits field 1 even when the value is 0.
		 */
		public TargetsProto setTargetId(int value) {
			hasTargetId = true;
			targetId_ = value;
			return this;
		}
		/**
		 * Resets both the flag and the default, so the field drops out of both size and output.
		 */
		public TargetsProto clearTargetId() {
			hasTargetId = false;
			targetId_ = 0;
			return this;
		}

		//任务状态
		public static final int STATE_FIELD_NUMBER = 2;
		private boolean hasState;
		private String state_ = "";
		public boolean hasState() { return hasState; }
		public String getState() { return state_; }
		public TargetsProto setState(String value) {
			hasState = true;
			state_ = value;
			return this;
		}
		public TargetsProto clearState() {
			hasState = false;
			state_ = "";
			return this;
		}

		/**
		 * Resets every field and marks the size as not yet computed.
		 */
		public final TargetsProto clear() {
			clearTargetId();
			clearState();
			cachedSize = -1;
			return this;
		}

		/**
		 * -1 means not computed. getSerializedSize overwrites this value on every call, and the
		 * setters leave it as it is, so call getSerializedSize after edits before relying on
		 * getCachedSize.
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

		@Override
		public int getSerializedSize() {
			// Example: targetId 5 and state "ab" give 2 bytes (1 tag byte and 1 varint byte) plus
			// 4 bytes (1 tag, 1 length, 2 chars), 6 in total.
			int size = 0;
			if (hasTargetId()) {
			size += CodedOutputStreamMicro
				.computeInt32Size(1, getTargetId());
			}
			if (hasState()) {
			size += CodedOutputStreamMicro
				.computeStringSize(2, getState());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public TargetsProto mergeFrom(final CodedInputStreamMicro input)
				throws java.io.IOException {
			// Reads tags until readTag returns 0 at end of input. A tag is the field number
			// shifted left by 3, ORed with the wire type, so 8 is field 1 as a varint and 18 is
			// field 2 length-delimited. A repeated scalar overwrites the earlier value, so the
			// last occurrence wins.
			while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
				return this;
				case 8: {
					setTargetId(input.readInt32());
					break;
				}
				case 18: {
					setState(input.readString());
					break;
				}
				default: {
					// The base class skips unrecognised tags; a false result, such as for an
					// end-group tag, ends this message.
					if (!parseUnknownField(input, tag)) {
					return this;
					}
					break;
				}
			}
			}
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output)
				throws java.io.IOException {

			if (hasTargetId()) {
				output.writeInt32(1, getTargetId());
			}
			if (hasState()) {
				output.writeString(2, getState());
			}
		}

		/**
		 * mergeFrom(byte[]) comes from MessageMicro and returns the base type, hence the cast.
		 * Starting from a new instance keeps earlier data out.
		 */
		public static TargetsProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (TargetsProto) new TargetsProto().mergeFrom(data);
		}

		public static TargetsProto parseFrom(final CodedInputStreamMicro input)
				throws java.io.IOException {
			return new TargetsProto().mergeFrom(input);
		}

		/**
		 * There are no required fields, so any instance counts as initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

	}

	public static final class UserTargetProto extends MessageMicro {
		//完成的任务数
		public static final int FINISHEDNUM_FIELD_NUMBER = 1;
		private boolean hasFinishedNum;
		private int finishedNum_ = 0;
		public boolean hasFinishedNum() { return hasFinishedNum; }
		public int getFinishedNum() { return finishedNum_; }
		public UserTargetProto setFinishedNum(int value) {
			hasFinishedNum = true;
			finishedNum_ = value;
			return this;
		}
		public UserTargetProto clearFinishedNum() {
			hasFinishedNum = false;
			finishedNum_ = 0;
			return this;
		}

		//任务
		public static final int TARGETS_FIELD_NUMBER = 2;
		/**
		 * Starts as the shared immutable empty list. addTargets swaps in an ArrayList on the first
		 * add and clearTargets swaps the empty list back, so change the list only through these
		 * methods.
		 */
		private java.util.List<TargetsProto> targets_ =
			java.util.Collections.emptyList();;
		/**
		 * Returns the field itself, not a copy.
		 */
		public java.util.List<TargetsProto> getTargetsList() {
			return targets_;
		}
		public int getTargetsCount() { return targets_.size(); }
		public TargetsProto getTargets(int index) {
			return targets_.get(index);
		}
		/**
		 * Only replaces an existing entry; on the empty list, set throws instead of growing it.
		 */
		public UserTargetProto setTargets(int index, TargetsProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			targets_.set(index, value);
			return this;
		}
		public UserTargetProto addTargets(TargetsProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (targets_.isEmpty()) {
				targets_ = new java.util.ArrayList<TargetsProto>();
			}
			targets_.add(value);
			return this;
		}
		public UserTargetProto clearTargets() {
			targets_ = java.util.Collections.emptyList();;
			return this;
		}

		public final UserTargetProto clear() {
			clearFinishedNum();
			clearTargets();
			cachedSize = -1;
			return this;
		}

		private int cachedSize = -1;
		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
			// getSerializedSize sets cachedSize
			getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasFinishedNum()) {
			size += CodedOutputStreamMicro
				.computeInt32Size(1, getFinishedNum());
			}
			// Each embedded entry costs its tag, a length varint and its own size.
			// computeMessageSize calls the element's getSerializedSize, which also refreshes that
			// element's cachedSize.
			for (TargetsProto element : getTargetsList()) {
				size += CodedOutputStreamMicro
				.computeMessageSize(2, element);
			}
			cachedSize = size;
			return size;
		}

		@Override
		public UserTargetProto mergeFrom(final CodedInputStreamMicro input)
				throws java.io.IOException {
			while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
				return this;
				case 8: {
					setFinishedNum(input.readInt32());
					break;
				}
				// Each field-2 entry becomes a new TargetsProto read from its length-delimited
				// bytes and is appended, so the input order is kept.
				case 18: {
					TargetsProto value = new TargetsProto();
					input.readMessage(value);
					addTargets(value);
					break;
				}
				default: {
					if (!parseUnknownField(input, tag)) {
					return this;
					}
					break;
				}
			}
			}
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output)
				throws java.io.IOException {

			if (hasFinishedNum()) {
				output.writeInt32(1, getFinishedNum());
			}
			// writeMessage takes each entry's length from its cached size, so run
			// getSerializedSize on this message first so that the lengths match the current
			// contents.
			for (TargetsProto element : getTargetsList()) {
				output.writeMessage(2, element);
			}
		}

		public static UserTargetProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (UserTargetProto) new UserTargetProto().mergeFrom(data);
		}

		public static UserTargetProto parseFrom(final CodedInputStreamMicro input)
				throws java.io.IOException {
			return new UserTargetProto().mergeFrom(input);
		}

		public final boolean isInitialized() {
			return true;
		}

	}


}
