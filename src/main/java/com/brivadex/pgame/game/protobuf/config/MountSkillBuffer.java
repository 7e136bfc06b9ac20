/*
 * Holds the protobuf-micro message for a mount skill: an id, a description, an asset, a name and a
 * repeated list of nested attribute messages, each a name with a float value. Values come in
 * through the chained setters or through mergeFrom, which reads tagged fields from a
 * CodedInputStreamMicro until tag 0 and hands each one to its setter. writeTo and
 * getSerializedSize walk the same fields in field-number order, so the computed size matches the
 * bytes written. Each singular field pairs a value with a has-flag, and only flagged fields are
 * encoded.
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

public final class MountSkillBuffer {
	/**
	 * Private constructor, so the outer class serves only as a namespace for the nested message
	 * types.
	 */
	private MountSkillBuffer() {
	}

	/**
	 * Message with four singular fields and one repeated field; isInitialized requires all four
	 * singular ones to be set.
	 */
	public static final class MountSkillProto extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;
		/**
		 * The has-flag, not the value, decides whether the field is written: setId(0) still sets
		 * hasId, so field 1 is encoded with value 0.
		 */
		private boolean hasId;
		private int id_ = 0;

		public static final int ATTRIBUTES_FIELD_NUMBER = 2;
		/**
		 * Starts as the shared immutable empty list; addAttributes swaps in an ArrayList on the
		 * first add, and clearAttributes puts the empty list back.
		 */
		private List<SkillAttributeProto> attributes_ = Collections
				.emptyList();

		public static final int DESC_FIELD_NUMBER = 3;
		private boolean hasDesc;
		private String desc_ = "";

		public static final int ASSET_FIELD_NUMBER = 4;
		private boolean hasAsset;
		private String asset_ = "";

		public static final int NAME_FIELD_NUMBER = 5;
		private boolean hasName;
		private String name_ = "";

		/**
		 * A value of -1 means no size has been computed; getCachedSize uses that to decide whether
		 * to call getSerializedSize.
		 */
		private int cachedSize = -1;

		public static MountSkillProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new MountSkillProto().mergeFrom(input);
		}

		public static MountSkillProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The byte[] overload runs the inherited mergeFrom(byte[]), whose result is cast back
			// to this type.
			return (MountSkillProto) new MountSkillProto()
					.mergeFrom(data);
		}

		public MountSkillProto addAttributes(SkillAttributeProto value) {
			// Null is rejected so that writeTo and isInitialized never meet a null element added
			// through this method.
			if (value == null)
				throw new NullPointerException();
			// The empty default list cannot be added to, so the first add replaces it with a
			// mutable ArrayList.
			if (this.attributes_.isEmpty())
				this.attributes_ = new ArrayList<SkillAttributeProto>();
			this.attributes_.add(value);
			return this;
		}

		public final MountSkillProto clear() {
			clearId();
			clearAttributes();
			clearDesc();
			clearAsset();
			clearName();
			// Only clear() and getSerializedSize change cachedSize; the setters leave it as it is.
			this.cachedSize = -1;
			return this;
		}

		public MountSkillProto clearAsset() {
			this.hasAsset = false;
			this.asset_ = "";
			return this;
		}

		public MountSkillProto clearAttributes() {
			this.attributes_ = Collections.emptyList();
			return this;
		}

		public MountSkillProto clearDesc() {
			this.hasDesc = false;
			this.desc_ = "";
			return this;
		}

		public MountSkillProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public MountSkillProto clearName() {
			this.hasName = false;
			this.name_ = "";
			return this;
		}

		public String getAsset() {
			return this.asset_;
		}

		public SkillAttributeProto getAttributes(int index) {
			return this.attributes_.get(index);
		}

		public int getAttributesCount() {
			return this.attributes_.size();
		}

		public List<SkillAttributeProto> getAttributesList() {
			// Returns the backing list itself; until an attribute has been added, that is the
			// immutable empty list.
			return this.attributes_;
		}

		public int getCachedSize() {
			// A negative cachedSize triggers getSerializedSize, which stores its result before it
			// is returned here.
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public String getDesc() {
			return this.desc_;
		}

		public int getId() {
			return this.id_;
		}

		public String getName() {
			return this.name_;
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				// Each term is tag bytes plus payload: id 5 under field 1 costs 1 tag byte and 1
				// varint byte, 2 in all.
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			for (SkillAttributeProto element : getAttributesList()) {
				// Each attribute becomes its own length-delimited field 2 entry, counted with its
				// tag and length prefix.
				size += CodedOutputStreamMicro.computeMessageSize(2, element);
			}
			if (hasDesc()) {
				size += CodedOutputStreamMicro
						.computeStringSize(3, getDesc());
			}
			if (hasAsset()) {
				size += CodedOutputStreamMicro.computeStringSize(4, getAsset());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(5, getName());
			}
			this.cachedSize = size;
			return size;
		}

		public boolean hasAsset() {
			return this.hasAsset;
		}

		public boolean hasDesc() {
			return this.hasDesc;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasName() {
			return this.hasName;
		}

		public final boolean isInitialized() {
			if (!this.hasId) {
				return false;
			}
			if (!this.hasDesc) {
				return false;
			}
			if (!this.hasAsset) {
				return false;
			}
			if (!this.hasName) {
				return false;
			}
			// An empty attribute list passes; otherwise every nested attribute must have both its
			// name and its value set.
			for (SkillAttributeProto element : getAttributesList()) {
				if (!element.isInitialized()) {
					return false;
				}

			}

			return true;
		}

		public MountSkillProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				// A tag is field number * 8 + wire type: 8 is field 1 as a varint, and 18, 26, 34
				// and 42 are fields 2 to 5, length-delimited.
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 marks the end of input and ends the loop with the message built so far.
				case 0:
					return this;
				case 8:
					setId(input.readInt32());
					break;
				case 18:
					// A fresh attribute is read for each field 2 entry and appended, so repeated
					// entries build up in wire order.
					SkillAttributeProto localSkillAttributeProto = new SkillAttributeProto();
					input.readMessage(localSkillAttributeProto);
					addAttributes(localSkillAttributeProto);
					break;
				case 26:
					setDesc(input.readString());
					break;
				case 34:
					setAsset(input.readString());
					break;
				case 42:
					setName(input.readString());
					break;
				default:
					// Unrecognised tags go to parseUnknownField; a true result keeps reading, and
					// false stops parsing and returns what was read.
					if (parseUnknownField(input, tag))
						continue;
					return this;
				}
			}
		}

		public MountSkillProto setAsset(String value) {
			this.hasAsset = true;
			this.asset_ = value;
			return this;
		}

		public MountSkillProto setAttributes(int index,
				SkillAttributeProto value) {
			if (value == null)
				throw new NullPointerException();
			// Replaces an element in place; the index must be below getAttributesCount, and the
			// empty default list has nothing to replace.
			this.attributes_.set(index, value);
			return this;
		}

		public MountSkillProto setDesc(String value) {
			this.hasDesc = true;
			this.desc_ = value;
			return this;
		}

		public MountSkillProto setId(int value) {
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		public MountSkillProto setName(String value) {
			this.hasName = true;
			this.name_ = value;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Fields are written in ascending field-number order, the same walk that
			// getSerializedSize makes.
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			for (SkillAttributeProto element : getAttributesList()) {
				output.writeMessage(2, element);
			}
			if (hasDesc()) {
				output.writeString(3, getDesc());
			}
			if (hasAsset()) {
				output.writeString(4, getAsset());
			}
			if (hasName()) {
				output.writeString(5, getName());
			}
		}

		/**
		 * Nested attribute message holding a name and a float value, both of which isInitialized
		 * requires.
		 */
		public static final class SkillAttributeProto extends MessageMicro {
			public static final int ATTRNAME_FIELD_NUMBER = 1;
			private boolean hasAttrName;
			private String attrName_ = "";

			public static final int ATTRVALUE_FIELD_NUMBER = 2;
			private boolean hasAttrValue;
			private float attrValue_ = 0.0F;
			private int cachedSize = -1;

			public static SkillAttributeProto parseFrom(CodedInputStreamMicro input)
					throws IOException {
				return new SkillAttributeProto()
						.mergeFrom(input);
			}

			public static SkillAttributeProto parseFrom(byte[] data)
					throws InvalidProtocolBufferMicroException {
				return (SkillAttributeProto) new SkillAttributeProto()
						.mergeFrom(data);
			}

			public final SkillAttributeProto clear() {
				clearAttrName();
				clearAttrValue();
				this.cachedSize = -1;
				return this;
			}

			public SkillAttributeProto clearAttrName() {
				this.hasAttrName = false;
				this.attrName_ = "";
				return this;
			}

			public SkillAttributeProto clearAttrValue() {
				this.hasAttrValue = false;
				this.attrValue_ = 0.0F;
				return this;
			}

			public String getAttrName() {
				return this.attrName_;
			}

			public float getAttrValue() {
				return this.attrValue_;
			}

			public int getCachedSize() {
				if (this.cachedSize < 0) {
					getSerializedSize();
				}
				return this.cachedSize;
			}

			public int getSerializedSize() {
				int size = 0;
				if (hasAttrName()) {
					size += CodedOutputStreamMicro.computeStringSize(1,
							getAttrName());
				}
				if (hasAttrValue()) {
					// A float is a fixed 4-byte value, so field 2 always costs 1 tag byte plus 4
					// bytes, 5 in all.
					size += CodedOutputStreamMicro.computeFloatSize(2,
							getAttrValue());
				}
				this.cachedSize = size;
				return size;
			}

			public boolean hasAttrName() {
				return this.hasAttrName;
			}

			public boolean hasAttrValue() {
				return this.hasAttrValue;
			}

			public final boolean isInitialized() {
				if (!this.hasAttrName) {
					return false;
				}
				if (!this.hasAttrValue) {
					return false;
				}
				return true;
			}

			public SkillAttributeProto mergeFrom(CodedInputStreamMicro input)
					throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					// Tag 10 is field 1, length-delimited; tag 21 is field 2 with the fixed 32-bit
					// wire type used for floats.
					case 10:
						setAttrName(input.readString());
						break;
					case 21:
						setAttrValue(input.readFloat());
						break;
					default:
						if (parseUnknownField(input, tag))
							continue;
						return this;
					}
				}
			}

			public SkillAttributeProto setAttrName(String value) {
				this.hasAttrName = true;
				this.attrName_ = value;
				return this;
			}

			public SkillAttributeProto setAttrValue(float value) {
				this.hasAttrValue = true;
				this.attrValue_ = value;
				return this;
			}

			public void writeTo(CodedOutputStreamMicro output)
					throws IOException {
				if (hasAttrName()) {
					output.writeString(1, getAttrName());
				}
				if (hasAttrValue())
					output.writeFloat(2, getAttrValue());
			}
		}
	}
}
