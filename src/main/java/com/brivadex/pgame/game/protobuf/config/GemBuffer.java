/*
 * Holds one gem record of five optional int32 and five optional string fields and converts it to
 * and from the protobuf micro wire format. Every field carries a presence flag that its setter
 * raises and its clearer drops. Only flagged fields are sized, written and therefore sent.
 * mergeFrom routes each recognised tag to the matching setter until the input ends.
 * getSerializedSize and writeTo visit the flags in the same field order, and getSerializedSize
 * also caches its total for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class GemBuffer {
	/**
	 * Private, so the outer class cannot be instantiated; callers work with the nested message
	 * type.
	 */
	private GemBuffer() {
	}

	public static final class GemProto extends MessageMicro {

		public static final int ID_FIELD_NUMBER = 1;
		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public GemProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public GemProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		/**
		 * String fields use wire type 2 (length-delimited), so this field's tag is (2 << 3) | 2 =
		 * 18 and field 10's is 82, unlike the varint tags 8, 32, 48, 56 and 64.
		 */
		public static final int NAME_FIELD_NUMBER = 2;
		private boolean hasName;
		/**
		 * getName returns the default when the field is absent, so only hasName tells an unset
		 * name from one that was set.
		 */
		private String name_ = "";

		public boolean hasName() {
			return hasName;
		}

		public String getName() {
			return name_;
		}

		/**
		 * Stores the reference as given and marks the field present, so even an empty string set
		 * here is written by writeTo.
		 */
		public GemProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}

		public GemProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}

		public static final int DESC_FIELD_NUMBER = 3;
		private boolean hasDesc;
		private String desc_ = "";

		public boolean hasDesc() {
			return hasDesc;
		}

		public String getDesc() {
			return desc_;
		}

		public GemProto setDesc(String value) {
			hasDesc = true;
			desc_ = value;
			return this;
		}

		public GemProto clearDesc() {
			hasDesc = false;
			desc_ = "";
			return this;
		}

		public static final int LEVEL_FIELD_NUMBER = 4;
		private boolean hasLevel;
		private int level_ = 0;

		public boolean hasLevel() {
			return hasLevel;
		}

		public int getLevel() {
			return level_;
		}

		public GemProto setLevel(int value) {
			hasLevel = true;
			level_ = value;
			return this;
		}

		public GemProto clearLevel() {
			hasLevel = false;
			level_ = 0;
			return this;
		}

		public static final int ATTRIBUTE_FIELD_NUMBER = 5;
		private boolean hasAttribute;
		private String attribute_ = "";

		public boolean hasAttribute() {
			return hasAttribute;
		}

		public String getAttribute() {
			return attribute_;
		}

		public GemProto setAttribute(String value) {
			hasAttribute = true;
			attribute_ = value;
			return this;
		}

		public GemProto clearAttribute() {
			hasAttribute = false;
			attribute_ = "";
			return this;
		}

		public static final int ATTRVALUE_FIELD_NUMBER = 6;
		private boolean hasAttrValue;
		private int attrValue_ = 0;

		public boolean hasAttrValue() {
			return hasAttrValue;
		}

		public int getAttrValue() {
			return attrValue_;
		}

		public GemProto setAttrValue(int value) {
			hasAttrValue = true;
			attrValue_ = value;
			return this;
		}

		public GemProto clearAttrValue() {
			hasAttrValue = false;
			attrValue_ = 0;
			return this;
		}

		public static final int SELLCASH_FIELD_NUMBER = 7;
		private boolean hasSellCash;
		private int sellCash_ = 0;

		public boolean hasSellCash() {
			return hasSellCash;
		}

		public int getSellCash() {
			return sellCash_;
		}

		public GemProto setSellCash(int value) {
			hasSellCash = true;
			sellCash_ = value;
			return this;
		}

		public GemProto clearSellCash() {
			hasSellCash = false;
			sellCash_ = 0;
			return this;
		}

		public static final int MAXNUM_FIELD_NUMBER = 8;
		private boolean hasMaxNum;
		private int maxNum_ = 0;

		public boolean hasMaxNum() {
			return hasMaxNum;
		}

		public int getMaxNum() {
			return maxNum_;
		}

		public GemProto setMaxNum(int value) {
			hasMaxNum = true;
			maxNum_ = value;
			return this;
		}

		public GemProto clearMaxNum() {
			hasMaxNum = false;
			maxNum_ = 0;
			return this;
		}

		public static final int ASSET_FIELD_NUMBER = 9;
		private boolean hasAsset;
		private String asset_ = "";

		public boolean hasAsset() {
			return hasAsset;
		}

		public String getAsset() {
			return asset_;
		}

		public GemProto setAsset(String value) {
			hasAsset = true;
			asset_ = value;
			return this;
		}

		public GemProto clearAsset() {
			hasAsset = false;
			asset_ = "";
			return this;
		}

		public static final int QUALITY_FIELD_NUMBER = 10;
		private boolean hasQuality;
		private String quality_ = "";

		public boolean hasQuality() {
			return hasQuality;
		}

		public String getQuality() {
			return quality_;
		}

		public GemProto setQuality(String value) {
			hasQuality = true;
			quality_ = value;
			return this;
		}

		public GemProto clearQuality() {
			hasQuality = false;
			quality_ = "";
			return this;
		}

		/**
		 * Resets all ten fields and sets cachedSize back to -1 so the next getCachedSize
		 * recomputes; besides getSerializedSize, this is the only method that assigns cachedSize.
		 */
		public final GemProto clear() {
			clearId();
			clearName();
			clearDesc();
			clearLevel();
			clearAttribute();
			clearAttrValue();
			clearSellCash();
			clearMaxNum();
			clearAsset();
			clearQuality();
			cachedSize = -1;
			return this;
		}

		/**
		 * Always true because no field must be present; an empty message serializes to zero bytes.
		 */
		public final boolean isInitialized() {
			return true;
		}

		private int cachedSize = -1;

		/**
		 * Returns the size stored by the last getSerializedSize or clear; since single-field
		 * setters and clearers leave cachedSize alone, it can predate later changes until
		 * getSerializedSize runs again.
		 */
		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// Force the computation of the cached size.
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			// A string field costs its tag, a length varint and the UTF-8 bytes, so a name of
			// "Ruby" takes 1 + 1 + 4 = 6 bytes; an int32 field costs its tag plus the varint, so a
			// level of 3 takes 1 + 1 = 2.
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
			if (hasLevel()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getLevel());
			}
			if (hasAttribute()) {
				size += CodedOutputStreamMicro.computeStringSize(5,
						getAttribute());
			}
			if (hasAttrValue()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(6, getAttrValue());
			}
			if (hasSellCash()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(7, getSellCash());
			}
			if (hasMaxNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(8, getMaxNum());
			}
			if (hasAsset()) {
				size += CodedOutputStreamMicro.computeStringSize(9, getAsset());
			}
			if (hasQuality()) {
				size += CodedOutputStreamMicro.computeStringSize(10,
						getQuality());
			}
			// Stored so that later getCachedSize calls can reuse the total without walking the
			// fields again.
			cachedSize = size;
			return size;
		}

		public static GemProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new GemProto().mergeFrom(input);
		}

		public static GemProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The inherited byte-array mergeFrom returns the base type, hence the cast; failures
			// come out as the declared InvalidProtocolBufferMicroException.
			return (GemProto) new GemProto().mergeFrom(data);
		}

		/**
		 * Fields absent from the input keep their current values; a repeated field ends with its
		 * last value, because each setter overwrites.
		 */
		public GemProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag yields 0 once the input is exhausted, which ends the loop.
				case 0:
					return this;
				// Tags this message does not know go to parseUnknownField; a false result also
				// stops parsing and returns what was read so far.
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 8:
					setId(input.readInt32());
					break;
				// 18 is (2 << 3) | 2, the length-delimited form of field 2; a varint sent as field
				// 2 would arrive as tag 16 and fall to default.
				case 18:
					setName(input.readString());
					break;
				case 26:
					setDesc(input.readString());
					break;
				case 32:
					setLevel(input.readInt32());
					break;
				case 42:
					setAttribute(input.readString());
					break;
				case 48:
					setAttrValue(input.readInt32());
					break;
				case 56:
					setSellCash(input.readInt32());
					break;
				case 64:
					setMaxNum(input.readInt32());
					break;
				case 74:
					setAsset(input.readString());
					break;
				case 82:
					setQuality(input.readString());
					break;
				}
			}
		}

		/**
		 * Writes in ascending field number under the same has-checks as getSerializedSize, so the
		 * bytes written match the size it reports; an empty message writes nothing.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasName()) {
				output.writeString(2, getName());
			}
			if (hasDesc()) {
				output.writeString(3, getDesc());
			}
			if (hasLevel()) {
				output.writeInt32(4, getLevel());
			}
			if (hasAttribute()) {
				output.writeString(5, getAttribute());
			}
			if (hasAttrValue()) {
				output.writeInt32(6, getAttrValue());
			}
			if (hasSellCash()) {
				output.writeInt32(7, getSellCash());
			}
			if (hasMaxNum()) {
				output.writeInt32(8, getMaxNum());
			}
			if (hasAsset()) {
				output.writeString(9, getAsset());
			}
			if (hasQuality()) {
				output.writeString(10, getQuality());
			}
		}
	}
}
