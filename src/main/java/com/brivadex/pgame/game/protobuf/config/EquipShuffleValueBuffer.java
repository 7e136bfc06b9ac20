/*
 * Defines a single protobuf-micro message with an optional int32 at field 1, an optional string at
 * field 2 and an optional int32 at field 3. mergeFrom routes each tag to a setter,
 * getSerializedSize recomputes and caches the byte length, and writeTo emits only the set fields
 * in ascending field order, so the last two must stay in step.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EquipShuffleValueBuffer
{
	private EquipShuffleValueBuffer()
	{}
	
	public static final class EquipShuffleValueProto extends MessageMicro
	{
		public static final int ID_FIELD_NUMBER = 1;
		public static final int ATTRIBUTE_FIELD_NUMBER = 2;
		public static final int MAXVALUE_FIELD_NUMBER = 3;
		private boolean hasId;
		private int id_ = 0;
		private boolean hasAttribute;
		/**
		 * Defaults to the empty string; hasAttribute, not the value, tells whether the field was
		 * set.
		 */
		private String attribute_ = "";
		private boolean hasMaxValue;
		private int maxValue_ = 0;
		/**
		 * Stays -1 until getSerializedSize runs; setters do not reset it, only clear does.
		 */
		private int cachedSize = -1;

		public static EquipShuffleValueProto parseFrom(final CodedInputStreamMicro input) throws IOException
		{
			return new EquipShuffleValueProto().mergeFrom(input);
		}

		public static EquipShuffleValueProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException
		{
			return (EquipShuffleValueProto) new EquipShuffleValueProto().mergeFrom(data);
		}

		public final EquipShuffleValueProto clear()
		{
			clearId();
			clearAttribute();
			clearMaxValue();
			this.cachedSize = -1;
			return this;
		}

		public EquipShuffleValueProto clearAttribute()
		{
			this.hasAttribute = false;
			this.attribute_ = "";
			return this;
		}

		public EquipShuffleValueProto clearId()
		{
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public EquipShuffleValueProto clearMaxValue()
		{
			this.hasMaxValue = false;
			this.maxValue_ = 0;
			return this;
		}

		public String getAttribute()
		{
			return this.attribute_;
		}

		public int getCachedSize()
		{
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public int getId()
		{
			return this.id_;
		}

		public int getMaxValue()
		{
			return this.maxValue_;
		}

		public int getSerializedSize()
		{
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasAttribute()) {
				// computeStringSize counts the tag, the length prefix and the UTF-8 bytes of the
				// string, so a non-ASCII character takes more than one byte.
				size += CodedOutputStreamMicro.computeStringSize(2, getAttribute());
			}

			if (hasMaxValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getMaxValue());
			}
			this.cachedSize = size;
			return size;
		}

		public boolean hasAttribute()
		{
			return this.hasAttribute;
		}

		public boolean hasId()
		{
			return this.hasId;
		}

		public boolean hasMaxValue()
		{
			return this.hasMaxValue;
		}

		public final boolean isInitialized()
		{
			return true;
		}

		public EquipShuffleValueProto mergeFrom(final CodedInputStreamMicro input) throws IOException
		{
			while (true) {
				int tag = input.readTag();
				// Tags 8, 18 and 24 are fields 1, 2 and 3. Tag 18 uses the length-delimited wire
				// type for the string, and the other two use the varint type. Tag 0 marks the end
				// of the input.
				switch (tag) {
				case 0:
					return this;
				case 8:
					setId(input.readInt32());
					break;
				case 18:
					setAttribute(input.readString());
					break;
				case 24:
					setMaxValue(input.readInt32());
					break;
				default:
					// The base class skips unknown fields; false stops parsing.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
			}
		}

		public EquipShuffleValueProto setAttribute(final String value)
		{
			this.hasAttribute = true;
			this.attribute_ = value;
			return this;
		}

		public EquipShuffleValueProto setId(final int value)
		{
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		public EquipShuffleValueProto setMaxValue(final int value)
		{
			this.hasMaxValue = true;
			this.maxValue_ = value;
			return this;
		}

		/**
		 * Uses the same order and conditions as getSerializedSize; a field added to one must be
		 * added to the other.
		 */
		public void writeTo(final CodedOutputStreamMicro output) throws IOException
		{
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasAttribute()) {
				output.writeString(2, getAttribute());
			}
			if (hasMaxValue())
				output.writeInt32(3, getMaxValue());
		}
	}
}
