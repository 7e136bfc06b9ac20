/*
 * Defines one protobuf-micro message holding an int32 id (field 1), an int32 strongLv (field 2)
 * and a string attrs (field 3), each tracked by a has-flag. parseFrom builds a fresh instance and
 * fills it through the tag-switch mergeFrom. writeTo and getSerializedSize cover the same set
 * fields in field-number order, the latter storing its total in cachedSize. isInitialized reports
 * whether id has been set.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EquipClassAwardBuffer {
	private EquipClassAwardBuffer() {}
	public static final class EquipClassAwardProto extends MessageMicro {
		public static EquipClassAwardProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new EquipClassAwardProto().mergeFrom(input);
		}

		public static EquipClassAwardProto parseFrom(byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return (EquipClassAwardProto) new EquipClassAwardProto().mergeFrom(data);
		}

		public static final int ID_FIELD_NUMBER = 1;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public EquipClassAwardProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public EquipClassAwardProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		private boolean hasId;
		private int id_ = 0;

		public static final int STRONGLV_FIELD_NUMBER = 2;

		public boolean hasStrongLv() {
			return hasStrongLv;
		}

		public int getStrongLv() {
			return strongLv_;
		}

		public EquipClassAwardProto setStrongLv(int value) {
			hasStrongLv = true;
			strongLv_ = value;
			return this;
		}

		public EquipClassAwardProto clearStrongLv() {
			hasStrongLv = false;
			strongLv_ = 0;
			return this;
		}

		private boolean hasStrongLv;
		private int strongLv_ = 0;

		public static final int ATTRS_FIELD_NUMBER = 3;

		public boolean hasAttrs() {
			return hasAttrs;
		}

		public String getAttrs() {
			return attrs_;
		}

		public EquipClassAwardProto setAttrs(String value) {
			hasAttrs = true;
			attrs_ = value;
			return this;
		}

		public EquipClassAwardProto clearAttrs() {
			hasAttrs = false;
			attrs_ = "";
			return this;
		}

		private boolean hasAttrs;
		private String attrs_ = "";

		/**
		 * id is the one field this check treats as required; writeTo does not consult it, so a
		 * message without an id still writes out.
		 */
		public final boolean isInitialized() {
			if (!hasId)
				return false;
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasStrongLv()) {
				output.writeInt32(2, getStrongLv());
			}
			if (hasAttrs()) {
				output.writeString(3, getAttrs());
			}
		}

		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasStrongLv()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getStrongLv());
			}
			if (hasAttrs()) {
				// attrs is a single string, not a repeated list: a tag byte, a length varint and
				// its UTF-8 bytes.
				size += CodedOutputStreamMicro.computeStringSize(3, getAttrs());
			}
			cachedSize = size;
			return size;
		}

		/**
		 * Tags 8 and 16 are varint fields 1 and 2, and 26 is field 3 length-delimited. Parsing
		 * never checks isInitialized, so a buffer without field 1 yields a message with hasId
		 * false.
		 */
		@Override
		public EquipClassAwardProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
	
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
	
				case 16: {
					setStrongLv(input.readInt32());
					break;
				}
	
				case 26: {
					setAttrs(input.readString());
					break;
				}
	
				}
			}
		}

		/**
		 * Drops all three values and the cached size, which also makes isInitialized false until
		 * setId is called again.
		 */
		public final EquipClassAwardProto clear() {
			clearId();
			clearStrongLv();
			clearAttrs();
			cachedSize = -1;
			return this;
		}
	}

}
