/*
 * Defines UserTreasureHuntProto, a micro-protobuf message whose only field is a repeated list of
 * nested HuntHistoryProto entries (field 1). HuntHistoryProto itself holds three optional int32
 * fields: type, resourceId and num. The outer message sizes, writes and parses each entry as a
 * length-delimited embedded message. HuntHistoryProto encodes its fields as varints and keeps a
 * has-flag per field, so unset fields are left out. Each class keeps its own cachedSize, which
 * getSerializedSize fills and getCachedSize reads back during writing.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class UserTreasureHuntBuffer {
	private UserTreasureHuntBuffer() {}

	public static final class UserTreasureHuntProto extends MessageMicro{
		//挖掘历史记录
		public static final int HISTORY_FIELD_NUMBER = 1;
		/**
		 * Stays the immutable shared empty list until addHistory swaps in an ArrayList, and
		 * clearHistory restores it.
		 */
		private java.util.List<HuntHistoryProto> history_ =
			java.util.Collections.emptyList();;
		/**
		 * Returns the live field, not a copy.
		 */
		public java.util.List<HuntHistoryProto> getHistoryList() {
			return history_;
		}
		public int getHistoryCount() { return history_.size(); }
		public HuntHistoryProto getHistory(int index) {
			return history_.get(index);
		}
		/**
		 * Only replaces an existing index; set cannot append an entry.
		 */
		public UserTreasureHuntProto setHistory(int index, HuntHistoryProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			history_.set(index, value);
			return this;
		}
		/**
		 * Null is rejected before the list is created, so a failed call leaves an empty list
		 * unchanged.
		 */
		public UserTreasureHuntProto addHistory(HuntHistoryProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (history_.isEmpty()) {
				history_ = new java.util.ArrayList<HuntHistoryProto>();
			}
			history_.add(value);
			return this;
		}
		public UserTreasureHuntProto clearHistory() {
			history_ = java.util.Collections.emptyList();;
			return this;
		}

		/**
		 * Resets the list and the cached size; the entries themselves are not cleared.
		 */
		public final UserTreasureHuntProto clear() {
			clearHistory();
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
			// Each entry costs 1 tag byte (tag 10), a length varint and the entry's own size.
			// Example: an entry of 7 bytes adds 1 + 1 + 7 = 9.
			for (HuntHistoryProto element : getHistoryList()) {
				size += CodedOutputStreamMicro
				.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}

		@Override
		public UserTreasureHuntProto mergeFrom(final CodedInputStreamMicro input)
				throws java.io.IOException {
			while (true) {
			int tag = input.readTag();
			switch (tag) {
				case 0:
				return this;
				// Tag 10 is field 1 with wire type 2 (length-delimited). Each one yields a fresh
				// HuntHistoryProto, appended in input order.
				case 10: {
					HuntHistoryProto value = new HuntHistoryProto();
					input.readMessage(value);
					addHistory(value);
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

			// Entry lengths come from each entry's cachedSize, so run getSerializedSize on this
			// message first to bring them up to date.
			for (HuntHistoryProto element : getHistoryList()) {
				output.writeMessage(1, element);
			}
		}

		public static UserTreasureHuntProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (UserTreasureHuntProto) new UserTreasureHuntProto().mergeFrom(data);
		}

		public static UserTreasureHuntProto parseFrom(final CodedInputStreamMicro input)
				throws java.io.IOException {
			return new UserTreasureHuntProto().mergeFrom(input);
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * A nested message for one history record; all three of its fields are optional varints.
		 */
		public static final class HuntHistoryProto extends MessageMicro {

			//挖宝类型
			public static final int TYPE_FIELD_NUMBER = 1;
			private boolean hasType;
			private int type_ = 0;
			public boolean hasType() { return hasType; }
			public int getType() { return type_; }
			/**
			 * Marks the field present, so a value of 0 is still written.
			 */
			public HuntHistoryProto setType(int value) {
				hasType = true;
				type_ = value;
				return this;
			}
			public HuntHistoryProto clearType() {
				hasType = false;
				type_ = 0;
				return this;
			}

			//资源id
			public static final int RESOURCEID_FIELD_NUMBER = 2;
			private boolean hasResourceId;
			private int resourceId_ = 0;
			public boolean hasResourceId() { return hasResourceId; }
			public int getResourceId() { return resourceId_; }
			public HuntHistoryProto setResourceId(int value) {
				hasResourceId = true;
				resourceId_ = value;
				return this;
			}
			public HuntHistoryProto clearResourceId() {
				hasResourceId = false;
				resourceId_ = 0;
				return this;
			}

			//挖掘次数
			public static final int NUM_FIELD_NUMBER = 3;
			private boolean hasNum;
			private int num_ = 0;
			public boolean hasNum() { return hasNum; }
			public int getNum() { return num_; }
			public HuntHistoryProto setNum(int value) {
				hasNum = true;
				num_ = value;
				return this;
			}
			public HuntHistoryProto clearNum() {
				hasNum = false;
				num_ = 0;
				return this;
			}

			public final HuntHistoryProto clear() {
				clearType();
				clearResourceId();
				clearNum();
				// -1 forces the next getCachedSize call to recompute the size.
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
				// Example: type 1, resourceId 1001 and num 3 give 2 + 3 + 2 = 7 bytes, since 1001
				// needs a 2-byte varint; unset fields add nothing.
				int size = 0;
				if (hasType()) {
				size += CodedOutputStreamMicro
					.computeInt32Size(1, getType());
				}
				if (hasResourceId()) {
				size += CodedOutputStreamMicro
					.computeInt32Size(2, getResourceId());
				}
				if (hasNum()) {
				size += CodedOutputStreamMicro
					.computeInt32Size(3, getNum());
				}
				cachedSize = size;
				return size;
			}

			@Override
			public HuntHistoryProto mergeFrom(final CodedInputStreamMicro input)
					throws java.io.IOException {
				// Tags 8, 16 and 24 are fields 1, 2 and 3 as varints. A repeated field overwrites,
				// so the last value wins, and readTag returning 0 at end of input ends the loop.
				while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
					return this;
					case 8: {
						setType(input.readInt32());
						break;
					}
					case 16: {
						setResourceId(input.readInt32());
						break;
					}
					case 24: {
						setNum(input.readInt32());
						break;
					}
					default: {
						// A false result from skipping an unknown field, such as an end-group tag,
						// stops parsing this record.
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

				if (hasType()) {
					output.writeInt32(1, getType());
				}
				if (hasResourceId()) {
					output.writeInt32(2, getResourceId());
				}
				if (hasNum()) {
					output.writeInt32(3, getNum());
				}
			}

			/**
			 * Parses into a new instance so no earlier values carry over; the cast is needed
			 * because MessageMicro.mergeFrom(byte[]) returns the base type.
			 */
			public static HuntHistoryProto parseFrom(final byte[] data)
					throws InvalidProtocolBufferMicroException {
				return (HuntHistoryProto) new HuntHistoryProto().mergeFrom(data);
			}

			public static HuntHistoryProto parseFrom(final CodedInputStreamMicro input)
					throws java.io.IOException {
				return new HuntHistoryProto().mergeFrom(input);
			}

			/**
			 * There are no required fields, so any instance counts as initialized.
			 */
			public final boolean isInitialized() {
				return true;
			}

		}

	}
}
