/*
 * Defines UnOrEqTreasureProto, a micro-protobuf message with three fields: an optional string name
 * (field 1), a repeated int32 value list (field 2) and an optional embedded
 * UserProfileBuffer.UserProfileProto named syn (field 3). Setters mark presence or grow the list,
 * and getSerializedSize totals the encoded length and stores it in cachedSize. writeTo emits the
 * set fields in field order, and mergeFrom dispatches on tags to rebuild an instance.
 * isInitialized defers to the embedded syn when one is present.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class UserTreasureBuffer {
	private UserTreasureBuffer() {}

	public static final class UnOrEqTreasureProto extends MessageMicro {
		//宝物名称
		public static final int NAME_FIELD_NUMBER = 1;
		private boolean hasName;
		private String name_ = "";
		public boolean hasName() { return hasName; }
		public String getName() { return name_; }
		public UnOrEqTreasureProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}
		public UnOrEqTreasureProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}

		//宝物数值
		public static final int VALUE_FIELD_NUMBER = 2;
		/**
		 * Stays the shared empty list until addValue swaps in an ArrayList, and clearValue
		 * restores it. setValue can only replace an existing index.
		 */
		private java.util.List<Integer> value_ =
			java.util.Collections.emptyList();;
		public java.util.List<Integer> getValueList() {
			return value_;
		}
		public int getValueCount() { return value_.size(); }
		public int getValue(int index) {
			// Unboxes the stored Integer.
			return value_.get(index);
		}
		public UnOrEqTreasureProto setValue(int index, int value) {
			value_.set(index, value);
			return this;
		}
		public UnOrEqTreasureProto addValue(int value) {
			if (value_.isEmpty()) {
				value_ = new java.util.ArrayList<Integer>();
			}
			value_.add(value);
			return this;
		}
		public UnOrEqTreasureProto clearValue() {
			value_ = java.util.Collections.emptyList();;
			return this;
		}

		//同步的用户属性
		public static final int SYN_FIELD_NUMBER = 3;
		private boolean hasSyn;
		private UserProfileBuffer.UserProfileProto syn_ = null;
		public boolean hasSyn() { return hasSyn; }
		public UserProfileBuffer.UserProfileProto getSyn() { return syn_; }
		/**
		 * Null is rejected, so within this class hasSyn is never true while syn is null.
		 */
		public UnOrEqTreasureProto setSyn(UserProfileBuffer.UserProfileProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasSyn = true;
			syn_ = value;
			return this;
		}
		public UnOrEqTreasureProto clearSyn() {
			hasSyn = false;
			syn_ = null;
			return this;
		}

		public final UnOrEqTreasureProto clear() {
			clearName();
			clearValue();
			clearSyn();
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
			if (hasName()) {
			size += CodedOutputStreamMicro
				.computeStringSize(1, getName());
			}
			// Field 2 is written unpacked, with one tag per element. Each element's varint length
			// is summed here, then one byte per element is added for tag 16, which fits in a
			// single byte. Example: values [5, 300] give 1 + 2 data bytes plus 2 tag bytes, 5 in
			// total; a negative int32 takes 10 data bytes.
			int dataSize = 0;
			for (int element : getValueList()) {
				dataSize += CodedOutputStreamMicro
				.computeInt32SizeNoTag(element);
			}
			size += dataSize;
			size += 1 * getValueList().size();
			if (hasSyn()) {
			size += CodedOutputStreamMicro
				.computeMessageSize(3, getSyn());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public UnOrEqTreasureProto mergeFrom(final CodedInputStreamMicro input)
				throws java.io.IOException {
			while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
				return this;
				case 10: {
					setName(input.readString());
					break;
				}
				// Each field-2 varint is appended, so the list is built in input order.
				case 16: {
					addValue(input.readInt32());
					break;
				}
				// A new UserProfileProto is read each time, so a second field 3 replaces the
				// earlier syn instead of merging into it.
				case 26: {
					UserProfileBuffer.UserProfileProto value = new UserProfileBuffer.UserProfileProto();
					input.readMessage(value);
					setSyn(value);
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

			if (hasName()) {
				output.writeString(1, getName());
			}
			for (int element : getValueList()) {
				output.writeInt32(2, element);
			}
			if (hasSyn()) {
				output.writeMessage(3, getSyn());
			}
		}

		public static UnOrEqTreasureProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (UnOrEqTreasureProto) new UnOrEqTreasureProto().mergeFrom(data);
		}

		public static UnOrEqTreasureProto parseFrom(final CodedInputStreamMicro input)
				throws java.io.IOException {
			return new UnOrEqTreasureProto().mergeFrom(input);
		}

		/**
		 * Returns true unless a present syn reports itself uninitialized.
		 */
		public final boolean isInitialized() {
			if (hasSyn) {
			if (!getSyn().isInitialized())
				return false;
			}
			return true;
		}

	}

}
