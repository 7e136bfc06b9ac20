/*
 * Holds a record of five optional int32 fields and converts it to and from the protobuf micro wire
 * format. Each field keeps a value and a has-flag that its setter raises and its clear method
 * lowers, and only flagged fields are written or counted toward the size. getSerializedSize caches
 * its total in cachedSize for getCachedSize, and clear resets that cache to -1. The parseFrom
 * methods start from a fresh message and pass each recognized tag to the matching setter.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class WorshipConfigBuffer {
	/**
	 * Private constructor: the outer class only serves as a namespace for the nested message type
	 * and cannot be instantiated from outside.
	 */
	private WorshipConfigBuffer() {}
	public static final class WorshipConfigProto extends MessageMicro {

		// optional int32 id = 1;
		public static final int ID_FIELD_NUMBER = 1;
		/**
		 * Keeps whether id was set apart from its value, so a set 0 is still written while an
		 * unset field is left out.
		 */
		private boolean hasId;
		private int id_ = 0;
		public boolean hasId() { return hasId; }
		public int getId() { return id_; }
		public WorshipConfigProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}
		public WorshipConfigProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		// optional int32 ordinaryCostNum = 2;
		public static final int ORDINARYCOSTNUM_FIELD_NUMBER = 2;
		private boolean hasOrdinaryCostNum;
		private int ordinaryCostNum_ = 0;
		public boolean hasOrdinaryCostNum() { return hasOrdinaryCostNum; }
		public int getOrdinaryCostNum() { return ordinaryCostNum_; }
		public WorshipConfigProto setOrdinaryCostNum(int value) {
			hasOrdinaryCostNum = true;
			ordinaryCostNum_ = value;
			return this;
		}
		public WorshipConfigProto clearOrdinaryCostNum() {
			hasOrdinaryCostNum = false;
			ordinaryCostNum_ = 0;
			return this;
		}

		// optional int32 advanceCostNum = 3;
		public static final int ADVANCECOSTNUM_FIELD_NUMBER = 3;
		private boolean hasAdvanceCostNum;
		private int advanceCostNum_ = 0;
		public boolean hasAdvanceCostNum() { return hasAdvanceCostNum; }
		public int getAdvanceCostNum() { return advanceCostNum_; }
		public WorshipConfigProto setAdvanceCostNum(int value) {
			hasAdvanceCostNum = true;
			advanceCostNum_ = value;
			return this;
		}
		public WorshipConfigProto clearAdvanceCostNum() {
			hasAdvanceCostNum = false;
			advanceCostNum_ = 0;
			return this;
		}

		// optional int32 advanceNum = 4;
		public static final int ADVANCENUM_FIELD_NUMBER = 4;
		private boolean hasAdvanceNum;
		private int advanceNum_ = 0;
		public boolean hasAdvanceNum() { return hasAdvanceNum; }
		public int getAdvanceNum() { return advanceNum_; }
		public WorshipConfigProto setAdvanceNum(int value) {
			hasAdvanceNum = true;
			advanceNum_ = value;
			return this;
		}
		public WorshipConfigProto clearAdvanceNum() {
			hasAdvanceNum = false;
			advanceNum_ = 0;
			return this;
		}

		// optional int32 advanceTime = 5;
		public static final int ADVANCETIME_FIELD_NUMBER = 5;
		private boolean hasAdvanceTime;
		private int advanceTime_ = 0;
		public boolean hasAdvanceTime() { return hasAdvanceTime; }
		public int getAdvanceTime() { return advanceTime_; }
		public WorshipConfigProto setAdvanceTime(int value) {
			hasAdvanceTime = true;
			advanceTime_ = value;
			return this;
		}
		public WorshipConfigProto clearAdvanceTime() {
			hasAdvanceTime = false;
			advanceTime_ = 0;
			return this;
		}

		/**
		 * Resets all five fields and flags, and sets cachedSize to -1 so a size computed for the
		 * old contents is not reused.
		 */
		public final WorshipConfigProto clear() {
			clearId();
			clearOrdinaryCostNum();
			clearAdvanceCostNum();
			clearAdvanceNum();
			clearAdvanceTime();
			cachedSize = -1;
			return this;
		}

		/**
		 * Every field is optional, so any state, including an empty message, counts as complete.
		 */
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}
		@Override
		public void writeTo(final CodedOutputStreamMicro output)
		throws IOException {
			// Fields are written in ascending field-number order, each only when flagged; an empty
			// message produces zero bytes.
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasOrdinaryCostNum()) {
				output.writeInt32(2, getOrdinaryCostNum());
			}
			if (hasAdvanceCostNum()) {
				output.writeInt32(3, getAdvanceCostNum());
			}
			if (hasAdvanceNum()) {
				output.writeInt32(4, getAdvanceNum());
			}
			if (hasAdvanceTime()) {
				output.writeInt32(5, getAdvanceTime());
			}
		}

		/**
		 * -1 marks the size as not yet computed; any value of 0 or more is the byte count from the
		 * last getSerializedSize call.
		 */
		private int cachedSize = -1;
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro
				.computeInt32Size(1, getId());
			}
			if (hasOrdinaryCostNum()) {
				size += CodedOutputStreamMicro
				.computeInt32Size(2, getOrdinaryCostNum());
			}
			if (hasAdvanceCostNum()) {
				size += CodedOutputStreamMicro
				.computeInt32Size(3, getAdvanceCostNum());
			}
			if (hasAdvanceNum()) {
				size += CodedOutputStreamMicro
				.computeInt32Size(4, getAdvanceNum());
			}
			// With all five fields set to values from 0 to 127, each adds 2 bytes (tag plus one
			// varint byte), giving 10 in total; a value of 300 needs two varint bytes and adds 3,
			// and a negative value adds 11.
			if (hasAdvanceTime()) {
				size += CodedOutputStreamMicro
				.computeInt32Size(5, getAdvanceTime());
			}
			cachedSize = size;
			return size;
		}

		public static WorshipConfigProto parseFrom(
				final CodedInputStreamMicro input)
				throws IOException {
			return new WorshipConfigProto()
			.mergeFrom(input);
		}

		public static WorshipConfigProto parseFrom(
				final byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The cast is needed because the inherited byte-array mergeFrom is declared to return
			// the base message type.
			return (WorshipConfigProto)
			new WorshipConfigProto().mergeFrom(data);
		}

		@Override
		public WorshipConfigProto mergeFrom(
				final CodedInputStreamMicro input)
				throws IOException {
				// Loops over tags until the input ends; a repeated field keeps its last value,
				// since each case just calls the setter.
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					// readTag returns 0 at the end of input, which ends parsing.
					case 0:
						return this;
					default: {
						// The base class skips unknown tags; a false result, returned for an
						// end-group tag, stops parsing here.
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// A tag is the field number times 8 plus the wire type, and wire type 0 is
					// varint: 8, 16 and 24 are fields 1, 2 and 3.
					case 8: {
						setId(input.readInt32());
						break;
					}
					case 16: {
						setOrdinaryCostNum(input.readInt32());
						break;
					}
					case 24: {
						setAdvanceCostNum(input.readInt32());
						break;
					}
					// 32 and 40 are fields 4 and 5 as varints; the same field numbers arriving
					// with another wire type do not match any case and are skipped as unknown.
					case 32: {
						setAdvanceNum(input.readInt32());
						break;
					}
					case 40: {
						setAdvanceTime(input.readInt32());
						break;
					}
					}
				}
		}
	}

}
