/*
 * Holds one GemCombine configuration record as a protobuf-micro message with four optional int32
 * fields, each paired with a has-flag that its setter raises and its clear method drops. writeTo
 * and getSerializedSize walk the fields in ascending field order and emit only flagged ones.
 * mergeFrom reads tags until the input ends, so parseFrom is a fresh instance plus mergeFrom.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Configuration data structure - GemCombine properties
 */
public final class GemCombineBuffer {

	/**
	 * Private so the outer class only serves as a container for the nested message type.
	 */
	private GemCombineBuffer() {

	}

	public static final class GemCombineProto extends MessageMicro {

		/**
		 * The flag, not the value, decides whether id is serialized: an id set to 0 is still
		 * written, while a never-set one is omitted.
		 */
		private boolean hasId;
		public static final int ID_FIELD_NUMBER = 1;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public GemCombineProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		private boolean hasNeedItemId;
		public static final int NEEDITEMID_FIELD_NUMBER = 2;
		private int needItemId_ = 0;

		public boolean hasNeedItemId() {
			return hasNeedItemId;
		}

		public int getNeedItemId() {
			return needItemId_;
		}

		public GemCombineProto setNeedItemId(int value) {
			hasNeedItemId = true;
			needItemId_ = value;
			return this;
		}

		private boolean hasNeedCount;
		public static final int NEEDCOUNT_FIELD_NUMBER = 3;
		private int needCount_ = 0;

		public boolean hasNeedCount() {
			return hasNeedCount;
		}

		public int getNeedCount() {
			return needCount_;
		}

		public GemCombineProto setNeedCount(int value) {
			hasNeedCount = true;
			needCount_ = value;
			return this;
		}

		private boolean hasLevelLimited;
		public static final int LEVELLIMITED_FIELD_NUMBER = 4;
		private int levelLimited_ = 0;

		public boolean hasLevelLimited() {
			return hasLevelLimited;
		}

		public int getLevelLimited() {
			return levelLimited_;
		}

		public GemCombineProto setLevelLimited(int value) {
			hasLevelLimited = true;
			levelLimited_ = value;
			return this;
		}

		/**
		 * -1 marks a size not yet computed, since any real size is zero or more.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			// Computes on first call only; after that the stored value changes only through
			// getSerializedSize or clear.
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasNeedItemId()) {
				output.writeInt32(2, getNeedItemId());
			}
			if (hasNeedCount()) {
				output.writeInt32(3, getNeedCount());
			}
			if (hasLevelLimited()) {
				output.writeInt32(4, getLevelLimited());
			}
		}

		@Override
		public int getSerializedSize() {
			// Each set field costs a tag byte plus its varint. For example, id=5 adds
			// computeInt32Size(1, 5) = 2 bytes, while a negative int32 is sign-extended to a
			// 10-byte varint, so id=-1 adds 11.
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasNeedItemId()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getNeedItemId());
			}
			if (hasNeedCount()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getNeedCount());
			}
			if (hasLevelLimited()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getLevelLimited());
			}
			cachedSize = size;
			return size;
		}

		public static GemCombineProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			// The cast is needed because the inherited byte-array mergeFrom is declared to return
			// the base MessageMicro type.
			return (GemCombineProto) new GemCombineProto().mergeFrom(data);
		}

		public static GemCombineProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new GemCombineProto().mergeFrom(input);
		}

		public final GemCombineProto clear() {
			clearId();
			clearNeedItemId();
			clearNeedCount();
			clearLevelLimited();
			cachedSize = -1;
			return this;
		}

		public GemCombineProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public GemCombineProto clearNeedItemId() {
			hasNeedItemId = false;
			needItemId_ = 0;
			return this;
		}

		public GemCombineProto clearNeedCount() {
			hasNeedCount = false;
			needCount_ = 0;
			return this;
		}

		public GemCombineProto clearLevelLimited() {
			hasLevelLimited = false;
			levelLimited_ = 0;
			return this;
		}

		@Override
		public GemCombineProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag yields 0 once the input is exhausted, ending the parse normally.
				case 0:
					return this;
				default: {
					// Unknown tags go to parseUnknownField; a false result stops parsing and
					// returns what was read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// A tag is the field number shifted left three bits with varint wire type 0: 8,
				// 16, 24 and 32 are fields 1 to 4. A repeated tag overwrites the earlier value, so
				// the last one wins.
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 16: {
					setNeedItemId(input.readInt32());
					break;
				}
				case 24: {
					setNeedCount(input.readInt32());
					break;
				}
				case 32: {
					setLevelLimited(input.readInt32());
					break;
				}
				}
			}
		}

		/**
		 * No field is required, so even an empty instance counts as initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

	}

}
