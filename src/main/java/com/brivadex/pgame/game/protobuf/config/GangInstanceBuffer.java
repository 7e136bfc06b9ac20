/*
 * Holds one record of seven scalar fields and one repeated integer field, and converts it to and
 * from the protocol buffer wire format through the micro runtime. Each scalar has a has-flag, and
 * writeTo and getSerializedSize read those flags, so only fields that were set or parsed reach the
 * output. mergeFrom decodes tags back into the setters and add method, so parsing fills the object
 * through the same paths a caller would use. getSerializedSize stores its result in cachedSize,
 * and getCachedSize reads that stored value.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GangInstanceBuffer {

	private GangInstanceBuffer() {
	}

	/**
	 * Wire tags follow the standard rule (field number << 3) | wire type, so field 1 as a varint
	 * reads as tag 8 and field 7 as a string reads as tag 58.
	 */
	public static final class GangInstanceProto extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;
		/**
		 * Presence is kept apart from the value, so calling setId(0) still writes field 1 even
		 * though 0 equals the default.
		 */
		private boolean hasId;
		private int id_ = 0;

		public int getId() {
			return id_;
		}

		public GangInstanceProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public boolean hasId() {
			return hasId;
		}

		public static final int NAME_FIELD_NUMBER = 2;
		private boolean hasName;
		private String name_ = "";

		public String getName() {
			return name_;
		}

		public GangInstanceProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}

		public boolean hasName() {
			return hasName;
		}

		public static final int DESC_FIELD_NUMBER = 3;
		private boolean hasDesc;
		private String desc_ = "";

		public String getDesc() {
			return desc_;
		}

		public GangInstanceProto setDesc(String value) {
			hasDesc = true;
			desc_ = value;
			return this;
		}

		public boolean hasDesc() {
			return hasDesc;
		}

		public static final int PRE_FIELD_NUMBER = 4;
		private boolean hasPre;
		private int pre_ = 0;

		public int getPre() {
			return pre_;
		}

		public GangInstanceProto setPre(int value) {
			hasPre = true;
			pre_ = value;
			return this;
		}

		public boolean hasPre() {
			return hasPre;
		}

		public static final int NEXT_FIELD_NUMBER = 5;
		private boolean hasNext;
		private int next_ = 0;

		public int getNext() {
			return next_;
		}

		public GangInstanceProto setNext(int value) {
			hasNext = true;
			next_ = value;
			return this;
		}

		public boolean hasNext() {
			return hasNext;
		}

		public static final int DUNGEONS_FIELD_NUMBER = 6;
		/**
		 * Starts as the shared immutable empty list. An empty list means the field is absent, and
		 * no has-flag exists for it.
		 */
		private List<Integer> dungeons_ = Collections.emptyList();

		/**
		 * Returns the internal list itself, so a caller who changes it changes this message.
		 */
		public List<Integer> getDungeonsList() {
			return dungeons_;
		}

		public int getDungeonsCount() {
			return dungeons_.size();
		}

		public int getDungeons(int index) {
			return dungeons_.get(index);
		}

		/**
		 * Only replaces an existing element. While the list is still the shared empty list this
		 * call fails, so at least one addDungeons must come first.
		 */
		public GangInstanceProto setDungeons(int index, int value) {
			dungeons_.set(index, value);
			return this;
		}

		public GangInstanceProto addDungeons(int value) {
			// Swaps in a mutable ArrayList before the first add, because the shared empty list
			// rejects add. After that the list is not empty again until clearDungeons runs.
			if (dungeons_.isEmpty()) {
				dungeons_ = new ArrayList<>();
			}
			dungeons_.add(value);
			return this;
		}

		public static final int ASSET_FIELD_NUMBER = 7;
		private boolean hasAsset;
		private String asset_ = "";

		public String getAsset() {
			return asset_;
		}

		public GangInstanceProto setAsset(String value) {
			hasAsset = true;
			asset_ = value;
			return this;
		}

		public boolean hasAsset() {
			return hasAsset;
		}

		public static final int NAMEASSET_FIELD_NUMBER = 8;
		private boolean hasNameAsset;
		private String nameAsset_ = "";

		public String getNameAsset() {
			return nameAsset_;
		}

		public GangInstanceProto setNameAsset(String value) {
			hasNameAsset = true;
			nameAsset_ = value;
			return this;
		}

		public boolean hasNameAsset() {
			return hasNameAsset;
		}

		/**
		 * -1 means no size has been computed yet. Setters leave this value alone, so after a
		 * change only getSerializedSize or clear brings it up to date.
		 */
		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * The base class mergeFrom(byte[]) is declared to return the base type, which is why the
		 * cast is needed. Malformed bytes raise InvalidProtocolBufferMicroException.
		 */
		public static GangInstanceProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (GangInstanceProto) new GangInstanceProto().mergeFrom(data);
		}

		public static GangInstanceProto parseFrom(
				final CodedInputStreamMicro input) throws IOException {
			return new GangInstanceProto().mergeFrom(input);
		}

		/**
		 * Resets every field to its default and absent state and drops the cached size, so a
		 * cleared object serializes to zero bytes.
		 */
		public final GangInstanceProto clear() {
			clearId();
			clearName();
			clearDesc();
			clearPre();
			clearNext();
			clearDungeons();
			clearAsset();
			clearNameAsset();
			cachedSize = -1;
			return this;
		}

		public GangInstanceProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}

		public GangInstanceProto clearDesc() {
			hasDesc = false;
			desc_ = "";
			return this;
		}

		public GangInstanceProto clearPre() {
			hasPre = false;
			pre_ = 0;
			return this;
		}

		public GangInstanceProto clearNext() {
			hasNext = false;
			next_ = 0;
			return this;
		}

		public GangInstanceProto clearDungeons() {
			dungeons_ = Collections.emptyList();
			return this;
		}

		public GangInstanceProto clearAsset() {
			hasAsset = false;
			asset_ = "";
			return this;
		}

		public GangInstanceProto clearNameAsset() {
			hasNameAsset = false;
			nameAsset_ = "";
			return this;
		}

		public GangInstanceProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		/**
		 * Fields go out in ascending field-number order. Each dungeon element is written as its
		 * own tag and varint pair, not packed.
		 */
		@Override
		public void writeTo(final CodedOutputStreamMicro output)
				throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasName()) {
				output.writeString(2, getName());
			}
			if (hasDesc()) {
				output.writeString(3, getDesc());
			}
			if (hasPre()) {
				output.writeInt32(4, getPre());
			}
			if (hasNext()) {
				output.writeInt32(5, getNext());
			}
			for (final Integer element : getDungeonsList()) {
				output.writeInt32(6, element);
			}
			if (hasAsset()) {
				output.writeString(7, getAsset());
			}
			if (hasNameAsset()) {
				output.writeString(8, getNameAsset());
			}
		}

		/**
		 * The sum must match exactly what writeTo emits, because callers such as getCachedSize
		 * rely on it.
		 */
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(2, getName());
			}
			if (hasDesc()) {
				size += CodedOutputStreamMicro.computeStringSize(3, getDesc());
			}
			if (hasPre()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getPre());
			}
			if (hasNext()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getNext());
			}
			{
				int dataSize = 0;
				for (final Integer element : getDungeonsList()) {
					dataSize += CodedOutputStreamMicro
							.computeInt32SizeNoTag(element);
				}
				size += dataSize;
				// Field number 6 is below 16, so every element's tag fits in one byte. For
				// example, dungeons [3, 300] needs 1 + 2 data bytes plus 2 tag bytes, which is 5
				// in total.
				size += 1 * getDungeonsList().size();
			}
			if (hasAsset()) {
				size += CodedOutputStreamMicro.computeStringSize(7, getAsset());
			}
			if (hasNameAsset()) {
				size += CodedOutputStreamMicro.computeStringSize(8,
						getNameAsset());
			}
			cachedSize = size;
			return size;
		}

		/**
		 * Merges into the current state. A scalar that appears again overwrites the earlier value,
		 * and each dungeons entry is appended to the existing list.
		 */
		@Override
		public GangInstanceProto mergeFrom(final CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				final int tag = input.readTag();
				switch (tag) {
				// readTag returns 0 at the end of input, which ends a normal parse.
				case 0:
					return this;
				default:
					// Unknown or mismatched tags are skipped. For example, a packed dungeons field
					// arrives as tag 50, not 48, and is skipped here. A false result ends the
					// message at this point.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 18: {
					setName(input.readString());
					break;
				}
				case 26: {
					setDesc(input.readString());
					break;
				}
				case 32: {
					setPre(input.readInt32());
					break;
				}
				case 40: {
					setNext(input.readInt32());
					break;
				}
				// One tag 48 carries one element, so a list of n values needs n tag and value
				// pairs in the input.
				case 48: {
					addDungeons(input.readInt32());
					break;
				}
				case 58: {
					setAsset(input.readString());
					break;
				}
				case 66: {
					setNameAsset(input.readString());
					break;
				}
				}
			}
		}

		/**
		 * No field is required, so any instance, even an empty one, counts as complete.
		 */
		public final boolean isInitialized() {
			return true;
		}
	}
}
