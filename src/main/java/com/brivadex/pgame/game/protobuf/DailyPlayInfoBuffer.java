/*
 * Defines two protobuf micro messages: an outer message holding a repeated list of nested entries
 * under field 1, and the entry type with three optional scalar fields (two int32, one bool).
 * Parsing runs mergeFrom in a loop over wire tags. Each nested entry is built by its own mergeFrom
 * through readMessage and then appended. Writing goes field by field in ascending number. Each
 * message keeps cachedSize, which getSerializedSize sets and getCachedSize reads back, so sizes
 * should be computed after the last change and before anything relies on them.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DailyPlayInfoBuffer {
	private DailyPlayInfoBuffer() {
	}

	public static final class DailyPlayInfoProto extends MessageMicro {

		public static final int ITEMINFO_FIELD_NUMBER = 1;

		/**
		 * Starts as the shared immutable empty list, and addItemInfo swaps in an ArrayList on the
		 * first add. While the list is empty, the list returned by getItemInfoList cannot be
		 * modified.
		 */
		private List<DailyPlayDescProto> itemInfo_ = Collections.emptyList();

		/**
		 * -1 means not yet computed. getSerializedSize overwrites it and clear resets it, but the
		 * add, set and clearItemInfo methods leave it untouched.
		 */
		private int cachedSize = -1;

		public static DailyPlayInfoProto parseFrom(
				CodedInputStreamMicro input) throws java.io.IOException {
			return new DailyPlayInfoProto().mergeFrom(input);
		}

		public static DailyPlayInfoProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return ((DailyPlayInfoProto) (new DailyPlayInfoProto())
					.mergeFrom(data));
		}

		public DailyPlayInfoProto addItemInfo(DailyPlayDescProto value) {
			if (value == null) {
				throw new NullPointerException();
			}

			// Replacing the list whenever it is empty keeps the immutable default from ever
			// receiving an add.
			if (itemInfo_.isEmpty()) {
				itemInfo_ = new ArrayList<DailyPlayInfoProto.DailyPlayDescProto>();
			}
			itemInfo_.add(value);

			return this;
		};

		public final DailyPlayInfoProto clear() {
			clearItemInfo();

			cachedSize = -1;
			return this;
		}

		public DailyPlayInfoProto clearItemInfo() {
			itemInfo_ = Collections.emptyList();
			return this;
		}

		public int getCachedSize() {
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		public DailyPlayDescProto getItemInfo(int index) {
			return itemInfo_.get(index);
		}

		public int getItemInfoCount() {
			return itemInfo_.size();
		}

		public List<DailyPlayDescProto> getItemInfoList() {
			return itemInfo_;
		}

		public int getSerializedSize() {
			int size = 0;

			for (DailyPlayDescProto element : getItemInfoList()) {
				// computeMessageSize counts the one-byte tag, the length varint and the entry's
				// own size. An entry with id 5 and gain true has a 4-byte body, so it costs 1 + 1
				// + 4 = 6 bytes here.
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}

			cachedSize = size;
			return size;
		}

		public final boolean isInitialized() {
			return true;
		}

		public DailyPlayInfoProto mergeFrom(CodedInputStreamMicro input)
				throws java.io.IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag yields 0 at the end of input, which ends the parse.
				case 0:
					return this;
				// Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). Each
				// occurrence appends one more entry, so entries accumulate across repeated merges.
				case 10: {
					DailyPlayDescProto subBuilder = new DailyPlayDescProto();
					input.readMessage(subBuilder);
					addItemInfo(subBuilder);
					break;
				}

				default: {
					// Any other tag is handed to parseUnknownField; when it returns false, the
					// loop stops and the message read so far is returned.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}

				}
			}
		}

		/**
		 * Replaces an existing entry only. The index must already lie below getItemInfoCount, so
		 * this never grows the list.
		 */
		public DailyPlayInfoProto setItemInfo(int index, DailyPlayDescProto value) {
			if (value == null) {
				throw new NullPointerException();
			}

			itemInfo_.set(index, value);

			return this;
		};

		public void writeTo(CodedOutputStreamMicro output)
				throws java.io.IOException {
			for (DailyPlayDescProto element : getItemInfoList()) {
				output.writeMessage(1, element);
			}
		}

		public static final class DailyPlayDescProto extends MessageMicro {

			public static final int ID_FIELD_NUMBER = 1;

			/**
			 * Presence flags are kept apart from the values, so a field set to 0 or false is still
			 * sized and written, while a cleared field is left out entirely.
			 */
			private boolean hasId;

			private int id_ = 0;

			public static final int NUM_FIELD_NUMBER = 2;

			private boolean hasNum;

			private int num_ = 0;

			public static final int GAIN_FIELD_NUMBER = 3;

			private boolean hasGain;

			private boolean gain_ = false;

			private int cachedSize = -1;

			public static DailyPlayDescProto parseFrom(
					CodedInputStreamMicro input) throws java.io.IOException {
				return new DailyPlayDescProto().mergeFrom(input);
			}

			public static DailyPlayDescProto parseFrom(byte[] data)
					throws InvalidProtocolBufferMicroException {
				return ((DailyPlayDescProto) (new DailyPlayDescProto())
						.mergeFrom(data));
			}

			public final DailyPlayDescProto clear() {
				clearId();

				clearNum();

				clearGain();

				cachedSize = -1;
				return this;
			}

			public DailyPlayDescProto clearGain() {
				hasGain = false;
				gain_ = false;
				return this;
			}

			public DailyPlayDescProto clearId() {
				hasId = false;
				id_ = 0;
				return this;
			}

			public DailyPlayDescProto clearNum() {
				hasNum = false;
				num_ = 0;
				return this;
			}

			public int getCachedSize() {
				if (cachedSize < 0)
					getSerializedSize();
				return cachedSize;
			}

			public boolean getGain() {
				return gain_;
			}

			public int getId() {
				return id_;
			}

			public int getNum() {
				return num_;
			}

			public int getSerializedSize() {
				int size = 0;

				if (hasId()) {
					size += CodedOutputStreamMicro
							.computeInt32Size(1, getId());
				}
				if (hasNum()) {
					size += CodedOutputStreamMicro.computeInt32Size(2,
							getNum());
				}
				if (hasGain()) {
					size += CodedOutputStreamMicro.computeBoolSize(3,
							getGain());
				}

				cachedSize = size;
				return size;
			}

			public boolean hasGain() {
				return hasGain;
			}

			public boolean hasId() {
				return hasId;
			}

			public boolean hasNum() {
				return hasNum;
			}

			public final boolean isInitialized() {
				return true;
			}

			public DailyPlayDescProto mergeFrom(CodedInputStreamMicro input)
					throws java.io.IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					// Tags 8, 16 and 24 are fields 1, 2 and 3 with the varint wire type. A later
					// occurrence of the same tag overwrites the earlier value.
					case 8: {
						setId(input.readInt32());
						break;
					}

					case 16: {
						setNum(input.readInt32());
						break;
					}

					case 24: {
						setGain(input.readBool());
						break;
					}

					default: {
						if (!parseUnknownField(input, tag))
							return this;
						break;
					}

					}
				}
			}

			public DailyPlayDescProto setGain(boolean value) {
				hasGain = true;
				gain_ = value;
				return this;
			}

			public DailyPlayDescProto setId(int value) {
				hasId = true;
				id_ = value;
				return this;
			}

			public DailyPlayDescProto setNum(int value) {
				hasNum = true;
				num_ = value;
				return this;
			}

			public void writeTo(CodedOutputStreamMicro output)
					throws java.io.IOException {
				if (hasId()) {
					output.writeInt32(1, getId());
				}
				if (hasNum()) {
					output.writeInt32(2, getNum());
				}
				if (hasGain()) {
					output.writeBool(3, getGain());
				}
			}

		}

	}
}
