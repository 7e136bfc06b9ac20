/*
 * Holds a record of a name, a description and an int32 id, and converts it to and from the
 * protobuf wire format. Each field pairs a value with a has-flag. Setters raise the flag, and
 * clear methods drop it and restore the default. Only flagged fields are written or counted.
 * mergeFrom feeds incoming tags to the setters, writeTo emits fields in number order, and
 * getSerializedSize computes the size that getCachedSize keeps.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MagicBuffer {
	private MagicBuffer() {
	}
	public static final class MagicProto extends MessageMicro {
		public static MagicProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new MagicProto().mergeFrom(input);
		}
		public static MagicProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			// The byte-array mergeFrom is inherited from MessageMicro and returns the base type,
			// hence the cast. Malformed bytes surface as InvalidProtocolBufferMicroException.
			return (MagicProto) new MagicProto().mergeFrom(data);
		}
		public final MagicProto clear() {
			clearName();
			clearDesc();
			clearId();
			// Resetting to -1 marks the size unknown, so the next getCachedSize recounts the
			// now-empty message.
			cachedSize = -1;
			return this;
		}
		private int cachedSize = -1;
		// optional string name = 1;
		public static final int NAME_FIELD_NUMBER = 1;
		private boolean hasName;
		private String name_ = "";
		public boolean hasName() {
			return hasName;
		}
		
		public String getName() {
			return name_;
		}
		public MagicProto setName(String value) {
			// The flag is raised even when the value equals the default, so setName("") still puts
			// field 1 on the wire.
			hasName = true;
			name_ = value;
			return this;
		}
		public MagicProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}
		
		// optional string desc = 2;
		public static final int DESC_FIELD_NUMBER = 2;
		private boolean hasDesc;
		private String desc_ = "";
		public boolean hasDesc() {
			return hasDesc;
		}
		
		public String getDesc() {
			return desc_;
		}
		public MagicProto setDesc(String value) {
			hasDesc = true;
			desc_ = value;
			return this;
		}
		public MagicProto clearDesc() {
			hasDesc = false;
			desc_ = "";
			return this;
		}
		
		// optional int32 id = 3;
		public static final int ID_FIELD_NUMBER = 3;
		private boolean hasId;
		private int id_ = 0;
		public boolean hasId() {
			return hasId;
		}
		
		public int getId() {
			return id_;
		}
		public MagicProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}
		public MagicProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasName()) {
				output.writeString(1, getName());
			}
			if (hasDesc()) {
				output.writeString(2, getDesc());
			}
			if (hasId()) {
				output.writeInt32(3, getId());
			}
		}
		/**
		 * Must test the same has-flags as writeTo so the count matches the bytes written. For
		 * example, name "abc" alone gives 1 tag byte + 1 length byte + 3 bytes = 5.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(1, getName());
			}
			if (hasDesc()) {
				size += CodedOutputStreamMicro.computeStringSize(2, getDesc());
			}
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getId());
			}
			// Setters don't reset this, so the cached value describes the fields as they were at
			// this call.
			cachedSize = size;
			return size;
		}
		public MagicProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					 return this;
				// A tag is the field number shifted left 3 plus the wire type. Here 10 is field 1
				// with type 2 (length-delimited), 18 is field 2 with type 2, and 24 is field 3
				// with type 0 (varint).
				case 10: {
					setName(input.readString());
					break;
				}
				case 18: {
					setDesc(input.readString());
					break;
				}
				case 24: {
					setId(input.readInt32());
					break;
				}
				default: {
					// When parseUnknownField returns false, reading stops and the fields read so
					// far are kept.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				}
			}
		}
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
	}
}
