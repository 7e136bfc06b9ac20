/*
 * Holds one fate config record as a protobuf-micro message with seven optional singular fields,
 * each with a has flag, and two repeated fields: attributeValue doubles and produces ints, whose
 * presence is simply a non-empty list. getSerializedSize and writeTo walk the fields in ascending
 * field number and give each list element its own tagged entry. mergeFrom appends repeated entries
 * as they arrive. Each list begins as the shared empty list and is swapped for an ArrayList on the
 * first add, and the clear methods put the empty list back. cachedSize keeps the last computed
 * size until clear() resets it.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FateBuffer {
	private FateBuffer() {
	}

	public static final class FateProto extends MessageMicro {
		public static final int ASSET_FIELD_NUMBER = 8;
		public static final int ATTRIBUTEVALUE_FIELD_NUMBER = 6;
		public static final int ATTRIBUTE_FIELD_NUMBER = 5;
		public static final int ID_FIELD_NUMBER = 1;
		public static final int LEVEL_FIELD_NUMBER = 4;
		public static final int NAME_FIELD_NUMBER = 2;
		public static final int PRODUCES_FIELD_NUMBER = 9;
		public static final int QUALITY_FIELD_NUMBER = 3;
		public static final int TIP_FIELD_NUMBER = 7;
		private boolean hasAsset;
		private boolean hasAttribute;
		private boolean hasId;
		private boolean hasLevel;
		private boolean hasName;
		private boolean hasQuality;
		private boolean hasTip;
		private String asset_ = "";
		private String attribute_ = "";
		/**
		 * Collections.emptyList() cannot be modified, so addAttributeValue must run before any
		 * setAttributeValue or direct change to the list; the same holds for produces_.
		 */
		private List<Double> attributeValue_ = Collections.emptyList();
		private int cachedSize = -1;
		private int id_ = 0;
		private int level_ = 0;
		private String name_ = "";
		private List<Integer> produces_ = Collections.emptyList();
		private String quality_ = "";
		private String tip_ = "";

		public static FateProto parseFrom(
				CodedInputStreamMicro input)
				throws IOException {
			return new FateProto().mergeFrom(input);
		}

		public static FateProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (FateProto) new FateProto().mergeFrom(data);
		}

		public FateProto addAttributeValue(double value) {
			// Testing isEmpty covers both the starting unmodifiable list and an ArrayList emptied
			// through the returned list; an emptied list is simply replaced, losing no elements.
			if (this.attributeValue_.isEmpty())
				this.attributeValue_ = new ArrayList();
			this.attributeValue_.add(Double.valueOf(value));
			return this;
		}

		public FateProto addProduces(int value) {
			if (this.produces_.isEmpty())
				this.produces_ = new ArrayList();
			this.produces_.add(Integer.valueOf(value));
			return this;
		}

		public final FateProto clear() {
			clearId();
			clearName();
			clearQuality();
			clearLevel();
			clearAttribute();
			clearAttributeValue();
			clearTip();
			clearAsset();
			clearProduces();
			this.cachedSize = -1;
			return this;
		}

		public FateProto clearAsset() {
			this.hasAsset = false;
			this.asset_ = "";
			return this;
		}

		public FateProto clearAttribute() {
			this.hasAttribute = false;
			this.attribute_ = "";
			return this;
		}

		/**
		 * Repeated fields have no has flag, so going back to the empty list is what makes writeTo
		 * skip field 6.
		 */
		public FateProto clearAttributeValue() {
			this.attributeValue_ = Collections.emptyList();
			return this;
		}

		public FateProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public FateProto clearLevel() {
			this.hasLevel = false;
			this.level_ = 0;
			return this;
		}

		public FateProto clearName() {
			this.hasName = false;
			this.name_ = "";
			return this;
		}

		public FateProto clearProduces() {
			this.produces_ = Collections.emptyList();
			return this;
		}

		public FateProto clearQuality() {
			this.hasQuality = false;
			this.quality_ = "";
			return this;
		}

		public FateProto clearTip() {
			this.hasTip = false;
			this.tip_ = "";
			return this;
		}

		public String getAsset() {
			return this.asset_;
		}

		public String getAttribute() {
			return this.attribute_;
		}

		public double getAttributeValue(int index) {
			return this.attributeValue_.get(index).doubleValue();
		}

		public int getAttributeValueCount() {
			return this.attributeValue_.size();
		}

		public List<Double> getAttributeValueList() {
			// Returns the internal list itself, so callers who change it change this message, and
			// while it is empty it is the unmodifiable empty list.
			return this.attributeValue_;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public int getId() {
			return this.id_;
		}

		public int getLevel() {
			return this.level_;
		}

		public String getName() {
			return this.name_;
		}

		public int getProduces(int index) {
			return this.produces_.get(index).intValue();
		}

		public int getProducesCount() {
			return this.produces_.size();
		}

		public List<Integer> getProducesList() {
			return this.produces_;
		}

		public String getQuality() {
			return this.quality_;
		}

		public int getSerializedSize() {
			int producesSize = 0;
			int size = 0;
			if (hasId())
				size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
			if (hasName())
				size += CodedOutputStreamMicro.computeStringSize(2, getName());
			if (hasQuality())
				size += CodedOutputStreamMicro.computeStringSize(3, getQuality());
			if (hasLevel())
				size += CodedOutputStreamMicro.computeInt32Size(4, getLevel());
			if (hasAttribute())
				size += CodedOutputStreamMicro.computeStringSize(5, getAttribute());
			// each double takes 8 bytes plus a one-byte tag
			size = size + getAttributeValueList().size() * 8
					+ getAttributeValueList().size() * 1;
			if (hasTip())
				size += CodedOutputStreamMicro.computeStringSize(7, getTip());
			if (hasAsset())
				size += CodedOutputStreamMicro.computeStringSize(8, getAsset());
			// Varint length depends on each value, so produces must be summed element by element,
			// unlike the fixed-width doubles above.
			Iterator producesIterator = getProducesList().iterator();
			while (producesIterator.hasNext()) {
				Integer produce = (Integer) producesIterator.next();
				producesSize += CodedOutputStreamMicro.computeInt32SizeNoTag(produce
						.intValue());
			}
			// Adds one tag byte per element. With produces [3, 300] that is 3 varint bytes + 2
			// tags = 5 bytes, while two attribute values earlier added 2 * 9 = 18 bytes.
			size = size + producesSize + getProducesList().size() * 1;
			this.cachedSize = size;
			return size;
		}

		public String getTip() {
			return this.tip_;
		}

		public boolean hasAsset() {
			return this.hasAsset;
		}

		public boolean hasAttribute() {
			return this.hasAttribute;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasLevel() {
			return this.hasLevel;
		}

		public boolean hasName() {
			return this.hasName;
		}

		public boolean hasQuality() {
			return this.hasQuality;
		}

		public boolean hasTip() {
			return this.hasTip;
		}

		public final boolean isInitialized() {
			// Nothing is required, so an empty FateProto counts as initialized.
			return true;
		}

		public FateProto mergeFrom(
				CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				default:
					if (parseUnknownField(input, tag))
						break;
				case 0:
					return this;
				case 8:
					setId(input.readInt32());
					break;
				case 18:
					setName(input.readString());
					break;
				case 26:
					setQuality(input.readString());
					break;
				case 32:
					setLevel(input.readInt32());
					break;
				case 42:
					setAttribute(input.readString());
					break;
				// 49 is field 6 with wire type 1 (64-bit), and each occurrence appends one value,
				// so a repeated tag grows the list rather than overwriting it. A packed field 6
				// would carry tag 50 and fall to default.
				case 49:
					addAttributeValue(input.readDouble());
					break;
				case 58:
					setTip(input.readString());
					break;
				case 66:
					setAsset(input.readString());
					break;
				case 72:
					// Tag 72 is field 9 as a varint, and like field 6 it appends once per
					// occurrence.
					addProduces(input.readInt32());
				}
			}
		}

		public FateProto setAsset(String asset) {
			this.hasAsset = true;
			this.asset_ = asset;
			return this;
		}

		public FateProto setAttribute(String attribute) {
			this.hasAttribute = true;
			this.attribute_ = attribute;
			return this;
		}

		/**
		 * Replaces an existing element only, so the index must be below getAttributeValueCount;
		 * the starting empty list has no element to replace.
		 */
		public FateProto setAttributeValue(int index, double value) {
			this.attributeValue_.set(index, Double.valueOf(value));
			return this;
		}

		public FateProto setId(int id) {
			this.hasId = true;
			this.id_ = id;
			return this;
		}

		public FateProto setLevel(int level) {
			this.hasLevel = true;
			this.level_ = level;
			return this;
		}

		public FateProto setName(String name) {
			this.hasName = true;
			this.name_ = name;
			return this;
		}

		/**
		 * The same rule as setAttributeValue applies: the index must already exist in the list.
		 */
		public FateProto setProduces(int index, int value) {
			this.produces_.set(index, Integer.valueOf(value));
			return this;
		}

		public FateProto setQuality(String quality) {
			this.hasQuality = true;
			this.quality_ = quality;
			return this;
		}

		public FateProto setTip(String tip) {
			this.hasTip = true;
			this.tip_ = tip;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			if (hasId())
				output.writeInt32(1, getId());
			if (hasName())
				output.writeString(2, getName());
			if (hasQuality())
				output.writeString(3, getQuality());
			if (hasLevel())
				output.writeInt32(4, getLevel());
			if (hasAttribute())
				output.writeString(5, getAttribute());
			// Writes one writeDouble per element, each with its own field-6 tag, matching the 9
			// bytes per value counted in getSerializedSize.
			Iterator attributeValueIterator = getAttributeValueList().iterator();
			while (attributeValueIterator.hasNext()) {
				Double attributeValue = (Double) attributeValueIterator.next();
				output.writeDouble(6, attributeValue.doubleValue());
			}
			if (hasTip())
				output.writeString(7, getTip());
			if (hasAsset())
				output.writeString(8, getAsset());
			// Produces go last as field 9, again one tagged varint per element, so an empty list
			// writes nothing.
			Iterator producesIterator = getProducesList().iterator();
			while (producesIterator.hasNext()) {
				Integer produce = (Integer) producesIterator.next();
				output.writeInt32(9, produce.intValue());
			}
		}
	}
}
