/*
 * Holds TalentProto, a protocol buffer message built on the protobuf micro runtime for one talent
 * entry: an id, a name, a description, an asset string and a repeated list of nested
 * AttributeProto name/value pairs. Each scalar field pairs a value with a has-flag. writeTo and
 * getSerializedSize emit only flagged fields plus every attribute entry, in field-number order,
 * and getSerializedSize caches its total for getCachedSize. mergeFrom reads tags until end of
 * input and dispatches on each field's precomputed wire tag. The outer class only groups the
 * messages and cannot be instantiated.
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

/**
 * 天赋表
 */
public final class TalentBuffer {
	private TalentBuffer() {
	}

	public static final class TalentProto extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;

		/**
		 * Only setId sets this, including during parsing, so a set field is serialized even when
		 * its value is 0; clearId is the only way back to absent.
		 */
		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public TalentProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public TalentProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public static final int NAME_FIELD_NUMBER = 2;

		private boolean hasName;
		private String name_ = "";

		public boolean hasName() {
			return hasName;
		}

		public String getName() {
			return name_;
		}

		public TalentProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}

		public TalentProto clearName() {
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

		public TalentProto setDesc(String value) {
			hasDesc = true;
			desc_ = value;
			return this;
		}

		public TalentProto clearDesc() {
			hasDesc = false;
			desc_ = "";
			return this;
		}

		public static final int ATTRIBUTE_FIELD_NUMBER = 4;

		/**
		 * Starts as the shared immutable empty list, so messages without attributes allocate no
		 * list; addAttribute swaps in an ArrayList on first use and clearAttribute restores the
		 * empty list.
		 */
		private List<AttributeProto> attribute_ = Collections.emptyList();

		public List<AttributeProto> getAttributeList() {
			return attribute_;
		}

		public int getAttributeCount() {
			return attribute_.size();
		}

		public AttributeProto getAttribute(int index) {
			return attribute_.get(index);
		}

		public TalentProto setAttribute(int index, AttributeProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			attribute_.set(index, value);
			return this;
		}

		public TalentProto addAttribute(AttributeProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// The shared empty list cannot take elements, so it is replaced before the first add;
			// once an ArrayList is in place it is kept until clearAttribute.
			if (attribute_.isEmpty()) {
				attribute_ = new ArrayList<AttributeProto>();
			}
			attribute_.add(value);
			return this;
		}

		public TalentProto clearAttribute() {
			attribute_ = Collections.emptyList();
			return this;
		}

		public static final int ASSET_FIELD_NUMBER = 5;

		private boolean hasAsset;
		private String asset_ = "";

		public boolean hasAsset() {
			return hasAsset;
		}

		public String getAsset() {
			return asset_;
		}

		public TalentProto setAsset(String value) {
			hasAsset = true;
			asset_ = value;
			return this;
		}

		public TalentProto clearAsset() {
			hasAsset = false;
			asset_ = "";
			return this;
		}

		/**
		 * -1 means not yet computed. getSerializedSize overwrites it and clear resets it, but the
		 * setters leave it alone, so it reflects the fields as they stood at the last size
		 * computation.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public static TalentProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// mergeFrom(byte[]) comes from MessageMicro and is typed to return MessageMicro, hence
			// the cast; it fills a fresh message, so no earlier state is merged in.
			return (TalentProto) new TalentProto().mergeFrom(data);
		}

		public static TalentProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new TalentProto().mergeFrom(input);
		}

		public final boolean isInitialized() {
			return true;
		}

		public final TalentProto clear() {
			clearId();
			clearName();
			clearDesc();
			clearAttribute();
			clearAsset();
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Each scalar field is written only when its has-flag is set, in ascending field
			// number; each attribute becomes its own length-delimited record under field 4, in
			// list order.
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasName()) {
				output.writeString(2, getName());
			}
			if (hasDesc()) {
				output.writeString(3, getDesc());
			}
			for (AttributeProto element : getAttributeList()) {
				output.writeMessage(4, element);
			}
			if (hasAsset()) {
				output.writeString(5, getAsset());
			}
		}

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
			for (AttributeProto element : getAttributeList()) {
				size += CodedOutputStreamMicro.computeMessageSize(4, element);
			}
			if (hasAsset()) {
				size += CodedOutputStreamMicro.computeStringSize(5, getAsset());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public TalentProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			// Each tag is (fieldNumber << 3) | wireType, and readTag yields 0 at end of input,
			// which ends the loop. A repeated scalar tag overwrites the earlier value, so the last
			// one read wins, while each attribute record is appended to any already present.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					// Unrecognised tags go to the base class; when it reports false, parsing stops
					// and returns the fields read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// 8 = (1 << 3) | 0, field 1 as a varint.
				case 8: {
					setId(input.readInt32());
					break;
				}
				// 18 = (2 << 3) | 2, a length-delimited string; 26 and 42 follow the same pattern
				// for fields 3 and 5.
				case 18: {
					setName(input.readString());
					break;
				}
				case 26: {
					setDesc(input.readString());
					break;
				}
				// 34 = (4 << 3) | 2: each occurrence is a nested message read into a fresh
				// AttributeProto, so repeated occurrences build up the list.
				case 34: {
					AttributeProto value = new AttributeProto();
					input.readMessage(value);
					addAttribute(value);
					break;
				}
				case 42: {
					setAsset(input.readString());
					break;
				}
				}
			}
		}

		/**
		 * Nested message holding one attribute name and its double value, each with its own
		 * has-flag, following the same write, size-cache and parse pattern as the enclosing
		 * message.
		 */
		public static final class AttributeProto extends MessageMicro {
			public static final int ATTRIBUTE_FIELD_NUMBER = 1;
			
			private boolean hasAttribute;
			private String attribute_ = "";

			public boolean hasAttribute() {
				return hasAttribute;
			}

			public String getAttribute() {
				return attribute_;
			}

			public AttributeProto setAttribute(String value) {
				hasAttribute = true;
				attribute_ = value;
				return this;
			}

			public AttributeProto clearAttribute() {
				hasAttribute = false;
				attribute_ = "";
				return this;
			}

			public static final int ATTRIBVALUE_FIELD_NUMBER = 2;
			
			private boolean hasAttribValue;
			private double attribValue_ = 0d;

			public boolean hasAttribValue() {
				return hasAttribValue;
			}

			public double getAttribValue() {
				return attribValue_;
			}

			public AttributeProto setAttribValue(double value) {
				hasAttribValue = true;
				attribValue_ = value;
				return this;
			}

			public AttributeProto clearAttribValue() {
				hasAttribValue = false;
				attribValue_ = 0d;
				return this;
			}

			private int cachedSize = -1;

			@Override
			public int getCachedSize() {
				if (cachedSize < 0) {
					getSerializedSize();
				}
				return cachedSize;
			}

			public static AttributeProto parseFrom(byte[] data)
					throws InvalidProtocolBufferMicroException {
				return (AttributeProto) new AttributeProto().mergeFrom(data);
			}

			public static AttributeProto parseFrom(CodedInputStreamMicro input)
					throws IOException {
				return new AttributeProto().mergeFrom(input);
			}

			public final boolean isInitialized() {
				return true;
			}

			public final AttributeProto clear() {
				clearAttribute();
				clearAttribValue();
				cachedSize = -1;
				return this;
			}

			@Override
			public void writeTo(CodedOutputStreamMicro output)
					throws IOException {
				if (hasAttribute()) {
					output.writeString(1, getAttribute());
				}
				if (hasAttribValue()) {
					output.writeDouble(2, getAttribValue());
				}
			}

			@Override
			public int getSerializedSize() {
				int size = 0;
				if (hasAttribute()) {
					size += CodedOutputStreamMicro.computeStringSize(1,
							getAttribute());
				}
				if (hasAttribValue()) {
					size += CodedOutputStreamMicro.computeDoubleSize(2,
							getAttribValue());
				}
				cachedSize = size;
				return size;
			}

			@Override
			public AttributeProto mergeFrom(CodedInputStreamMicro input)
					throws IOException {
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
					// 10 = (1 << 3) | 2, the length-delimited name.
					case 10: {
						setAttribute(input.readString());
						break;
					}
					// 17 = (2 << 3) | 1: wire type 1 is the fixed 64-bit form that readDouble
					// expects, so a value always takes 8 bytes after its tag.
					case 17: {
						setAttribValue(input.readDouble());
						break;
					}
					}
				}
			}
		}
	}

}
