/*
 * Reads and writes a role's bought commodities in the protobuf wire format, using the micro
 * runtime. The outer message holds a repeated nested message under field 1. Each nested message
 * carries optional id, num and end values, each guarded by its own presence flag. Parsing runs
 * parseFrom into mergeFrom, which reads tags until the input ends and builds one nested message
 * per record. Writing runs getSerializedSize and then writeTo, and each message keeps its last
 * computed size in its own cachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the role's commodity purchases; the private constructor keeps it from being
 * instantiated. Field numbers follow the order of the fields (the server stand-in writes the same).
 */
public final class UserCommodityBuffer {
	private UserCommodityBuffer() {
	}

	/**
	 * The role's commodities, one CommodityProto per bought commodity.
	 */
	public static final class UserCommodityProto extends MessageMicro {

		public static final int COMMODITY_FIELD_NUMBER = 1;

		/**
		 * Begins as the shared immutable empty list. Only addCommodity swaps in a growable list,
		 * and clear puts the shared one back.
		 */
		private List<CommodityProto> commodity_ = Collections.emptyList();

		private int cachedSize = -1;

		public UserCommodityProto() {
		}

		public static UserCommodityProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new UserCommodityProto().mergeFrom(input);
		}

		public static UserCommodityProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (UserCommodityProto) new UserCommodityProto().mergeFrom(data);
		}

		public List<CommodityProto> getCommodityList() {
			// Returns the live list, not a copy. While nothing has been added it is the immutable
			// empty list, and calling add on it throws UnsupportedOperationException.
			return commodity_;
		}

		public int getCommodityCount() {
			return commodity_.size();
		}

		public CommodityProto getCommodity(int index) {
			return commodity_.get(index);
		}

		public UserCommodityProto addCommodity(CommodityProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// The first add replaces the shared empty list with a private ArrayList, and later
			// adds append to that same list.
			if (commodity_.isEmpty()) {
				commodity_ = new ArrayList<CommodityProto>();
			}
			commodity_.add(value);
			return this;
		}

		public final UserCommodityProto clear() {
			commodity_ = Collections.emptyList();
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		public int getCachedSize() {
			// Fills the cache on first use only, because addCommodity does not reset cachedSize;
			// call getSerializedSize after changes to refresh it.
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			for (CommodityProto element : getCommodityList()) {
				// Each element costs a tag byte, a length varint and its own body. An element with
				// only id 5 set has a 2-byte body, so it adds 1 + 1 + 2 = 4 bytes.
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			for (CommodityProto element : getCommodityList()) {
				output.writeMessage(1, element);
			}
		}

		public UserCommodityProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited form used for
				// a nested message; readTag returns 0 once input is exhausted.
				case 10: {
					CommodityProto value = new CommodityProto();
					input.readMessage(value);
					// Each occurrence appends, so merging into a message that already has
					// commodities adds to them instead of replacing them.
					addCommodity(value);
					break;
				}
				default: {
					// Other tags are skipped. If parseUnknownField returns false, the loop stops
					// and hands back what was read so far.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
				}
			}
		}

		/**
		 * One commodity: its id, the number bought and the end time of its limit.
		 */
		public static final class CommodityProto extends MessageMicro {

			public static final int ID_FIELD_NUMBER = 1;
			public static final int NUM_FIELD_NUMBER = 2;
			public static final int END_FIELD_NUMBER = 3;

			/**
			 * Each has flag records that its value was set or parsed, apart from the value itself.
			 * So an explicit 0 is still written, while an unset field is left out.
			 */
			private boolean hasId;
			private int id_ = 0;
			private boolean hasNum;
			private int num_ = 0;
			private boolean hasEnd;
			private long end_ = 0L;

			private int cachedSize = -1;

			public CommodityProto() {
			}

			public static CommodityProto parseFrom(CodedInputStreamMicro input) throws IOException {
				return new CommodityProto().mergeFrom(input);
			}

			public static CommodityProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (CommodityProto) new CommodityProto().mergeFrom(data);
			}

			public boolean hasId() {
				return hasId;
			}

			public int getId() {
				return id_;
			}

			public CommodityProto setId(int value) {
				hasId = true;
				id_ = value;
				return this;
			}

			public boolean hasNum() {
				return hasNum;
			}

			public int getNum() {
				return num_;
			}

			public CommodityProto setNum(int value) {
				hasNum = true;
				num_ = value;
				return this;
			}

			public boolean hasEnd() {
				return hasEnd;
			}

			public long getEnd() {
				return end_;
			}

			public CommodityProto setEnd(long value) {
				hasEnd = true;
				end_ = value;
				return this;
			}

			public final CommodityProto clear() {
				hasId = false;
				id_ = 0;
				hasNum = false;
				num_ = 0;
				hasEnd = false;
				end_ = 0L;
				cachedSize = -1;
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public int getCachedSize() {
				if (cachedSize < 0)
					getSerializedSize();
				return cachedSize;
			}

			public int getSerializedSize() {
				int size = 0;
				if (hasId()) {
					// Only flagged fields count: id 5 plus num 0 give 2 + 2 = 4 bytes. A negative
					// int32 takes a tag byte plus 10 value bytes, because it is sign-extended to
					// 64 bits.
					size += CodedOutputStreamMicro.computeInt32Size(1, getId());
				}
				if (hasNum()) {
					size += CodedOutputStreamMicro.computeInt32Size(2, getNum());
				}
				if (hasEnd()) {
					size += CodedOutputStreamMicro.computeInt64Size(3, getEnd());
				}
				cachedSize = size;
				return size;
			}

			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				if (hasId()) {
					output.writeInt32(1, getId());
				}
				if (hasNum()) {
					output.writeInt32(2, getNum());
				}
				if (hasEnd()) {
					output.writeInt64(3, getEnd());
				}
			}

			public CommodityProto mergeFrom(CodedInputStreamMicro input) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					// 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (field << 3 | 0). A
					// field that appears twice keeps its last value.
					case 8: {
						setId(input.readInt32());
						break;
					}
					case 16: {
						setNum(input.readInt32());
						break;
					}
					case 24: {
						setEnd(input.readInt64());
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
		}
	}
}
