/*
 * Defines a protobuf-micro message holding one optional int id and seven repeated lists: three of
 * strings, two of ints and two of doubles. The message can be built by chained add and set calls,
 * or read from the wire by mergeFrom, which dispatches each tag to the matching setter or add
 * method. getSerializedSize and writeTo walk the fields in the same field-number order, and the
 * size they produce is cached in cachedSize. Each list starts as the shared immutable empty list
 * and is swapped for an ArrayList on its first add.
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
 * Container for the message type; the private constructor stops it from being instantiated.
 */
public final class GeneralRefineBuffer {
	private GeneralRefineBuffer() {
	}
	
	public static final class GeneralRefineProto extends MessageMicro {
		/**
		 * Only written when hasId is true, so a value of 0 set through setId is still serialized,
		 * while the default 0 is not.
		 */
		private int id_ = 0;
		public static final int ID_FIELD_NUMBER = 1;

		/**
		 * Every list field shares a rule: it holds Collections.emptyList() until the first add
		 * replaces it with an ArrayList.
		 */
		private List<String> starType_ = Collections.emptyList();
		public static final int STARTYPE_FIELD_NUMBER = 2;

		private List<Integer> costValue_ = Collections.emptyList();
		public static final int COSTVALUE_FIELD_NUMBER = 3;

		private List<Integer> costWuHun_ = Collections.emptyList();
		public static final int COSTWUHUN_FIELD_NUMBER = 4;

		private List<String> growthId_ = Collections.emptyList();
		public static final int GROWTHID_FIELD_NUMBER = 5;

		private List<String> toQuality_ = Collections.emptyList();
		public static final int TOQUALITY_FIELD_NUMBER = 6;

		private List<Double> valueFactor_ = Collections.emptyList();
		public static final int VALUEFACTOR_FIELD_NUMBER = 7;

		private List<Double> whFactor_ = Collections.emptyList();
		public static final int WHFACTOR_FIELD_NUMBER = 8;

		private boolean hasId;
		/**
		 * A value of -1 means no size has been computed yet; only clear() sets it back to -1.
		 */
		private int cachedSize = -1;

		public static GeneralRefineProto parseFrom(final CodedInputStreamMicro input)
				throws IOException {
			return new GeneralRefineProto().mergeFrom(input);
		}

		public static GeneralRefineProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The cast is needed because the inherited byte-array mergeFrom is declared to return
			// MessageMicro.
			return (GeneralRefineProto) new GeneralRefineProto().mergeFrom(data);
		}

		public GeneralRefineProto addCostValue(int value) {
			// The emptiness check is what swaps the immutable empty list for a mutable one;
			// without it, add would fail on Collections.emptyList().
			if (this.costValue_.isEmpty()) {
				this.costValue_ = new ArrayList<Integer>();
			}
			this.costValue_.add(Integer.valueOf(value));
			return this;
		}

		public GeneralRefineProto addCostWuHun(int value) {
			if (this.costWuHun_.isEmpty()) {
				this.costWuHun_ = new ArrayList<Integer>();
			}
			this.costWuHun_.add(Integer.valueOf(value));
			return this;
		}

		public GeneralRefineProto addGrowthId(String value) {
			// A null string is rejected up front because it could not be encoded later by writeTo
			// or getSerializedSize.
			if (value == null) {
				throw new NullPointerException();
			}
			if (this.growthId_.isEmpty()) {
				this.growthId_ = new ArrayList<String>();
			}
			this.growthId_.add(value);
			return this;
		}

		public GeneralRefineProto addStarType(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (this.starType_.isEmpty()) {
				this.starType_ = new ArrayList<String>();
			}
			this.starType_.add(value);
			return this;
		}

		public GeneralRefineProto addToQuality(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (this.toQuality_.isEmpty()) {
				this.toQuality_ = new ArrayList<String>();
			}
			this.toQuality_.add(value);
			return this;
		}

		public GeneralRefineProto addValueFactor(double value) {
			if (this.valueFactor_.isEmpty()) {
				this.valueFactor_ = new ArrayList<Double>();
			}
			this.valueFactor_.add(value);
			return this;
		}

		public GeneralRefineProto addWhFactor(double value) {
			if (this.whFactor_.isEmpty()) {
				this.whFactor_ = new ArrayList<Double>();
			}
			this.whFactor_.add(value);
			return this;
		}

		/**
		 * Resets each field to its default, then invalidates the cached size so the next
		 * getCachedSize recomputes it.
		 */
		public final GeneralRefineProto clear() {
			clearId();
			clearStarType();
			clearCostValue();
			clearCostWuHun();
			clearGrowthId();
			clearToQuality();
			clearValueFactor();
			clearWhFactor();
			this.cachedSize = -1;
			return this;
		}

		public GeneralRefineProto clearCostValue() {
			this.costValue_ = Collections.emptyList();
			return this;
		}

		public GeneralRefineProto clearCostWuHun() {
			this.costWuHun_ = Collections.emptyList();
			return this;
		}

		public GeneralRefineProto clearGrowthId() {
			this.growthId_ = Collections.emptyList();
			return this;
		}

		public GeneralRefineProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public GeneralRefineProto clearStarType() {
			this.starType_ = Collections.emptyList();
			return this;
		}

		public GeneralRefineProto clearToQuality() {
			this.toQuality_ = Collections.emptyList();
			return this;
		}

		public GeneralRefineProto clearValueFactor() {
			this.valueFactor_ = Collections.emptyList();
			return this;
		}

		public GeneralRefineProto clearWhFactor() {
			this.whFactor_ = Collections.emptyList();
			return this;
		}

		/**
		 * Computes the size lazily on first use; after any setter or add, call getSerializedSize
		 * to refresh, since those methods leave the cached value unchanged.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public int getCostValue(int index) {
			return this.costValue_.get(index).intValue();
		}

		public int getCostValueCount() {
			return this.costValue_.size();
		}

		/**
		 * Returns the live backing list, not a copy; before any add it is the immutable empty
		 * list, so add elements through the add methods.
		 */
		public List<Integer> getCostValueList() {
			return this.costValue_;
		}

		public int getCostWuHun(int index) {
			return this.costWuHun_.get(index).intValue();
		}

		public int getCostWuHunCount() {
			return this.costWuHun_.size();
		}

		public List<Integer> getCostWuHunList() {
			return this.costWuHun_;
		}

		public String getGrowthId(int index) {
			return this.growthId_.get(index);
		}

		public int getGrowthIdCount() {
			return this.growthId_.size();
		}

		public List<String> getGrowthIdList() {
			return this.growthId_;
		}

		public int getId() {
			return this.id_;
		}

		/**
		 * Sums the bytes writeTo will emit. Every field number is below 16, so each tag takes one
		 * byte, which explains the 1 * size terms. For example, one star type "ab" costs 1 tag + 1
		 * length byte + 2 data bytes = 4, and two value factors cost 2 * 8 + 2 * 1 = 18.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				// computeInt32Size includes the tag byte; a negative id is sign-extended to a
				// 10-byte varint.
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			int dataSize = 0;
			for (String element : getStarTypeList()) {
				dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
			}
			size += dataSize;
			size += 1 * getStarTypeList().size();
			dataSize = 0;
			for (Integer element : getCostValueList()) {
				dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element.intValue());
			}
			size += dataSize;
			size += 1 * getCostValueList().size();
			dataSize = 0;
			for (Integer element : getCostWuHunList()) {
				dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element.intValue());
			}
			size += dataSize;
			size += 1 * getCostWuHunList().size();
			dataSize = 0;
			for (String element : getGrowthIdList()) {
				dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
			}
			size += dataSize;
			size += 1 * getGrowthIdList().size();
			dataSize = 0;
			for (String element : getToQualityList()) {
				dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
			}
			size += dataSize;
			size += 1 * getToQualityList().size();
			// Doubles are fixed 64-bit values, always 8 bytes each regardless of value.
			size += 8 * getValueFactorList().size();
			size += 1 * getValueFactorList().size();
			size += 8 * getWhFactorList().size();
			size += 1 * getWhFactorList().size();
			// Stored so that getCachedSize can reuse the value without walking the lists again.
			this.cachedSize = size;
			return size;
		}

		public String getStarType(int index) {
			return this.starType_.get(index);
		}

		public int getStarTypeCount() {
			return this.starType_.size();
		}

		public List<String> getStarTypeList() {
			return this.starType_;
		}

		public String getToQuality(int index) {
			return this.toQuality_.get(index);
		}

		public int getToQualityCount() {
			return this.toQuality_.size();
		}

		public List<String> getToQualityList() {
			return this.toQuality_;
		}

		public double getValueFactor(int index) {
			return this.valueFactor_.get(index).doubleValue();
		}

		public int getValueFactorCount() {
			return this.valueFactor_.size();
		}

		public List<Double> getValueFactorList() {
			return this.valueFactor_;
		}

		public double getWhFactor(int index) {
			return this.whFactor_.get(index).doubleValue();
		}

		public int getWhFactorCount() {
			return this.whFactor_.size();
		}

		public List<Double> getWhFactorList() {
			return this.whFactor_;
		}

		public boolean hasId() {
			return this.hasId;
		}

		/**
		 * There are no required fields, so any state counts as complete.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Merges into the current state: repeated fields append to what is already there, and a
		 * repeated id tag overwrites, so the last one wins. Each tag is the field number shifted
		 * left three bits, ORed with the wire type.
		 */
		public GeneralRefineProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// A tag of 0 means the input is exhausted, so parsing ends normally.
				case 0:
					return this;
				// 8 is field 1 with varint wire type 0.
				case 8:
					setId(input.readInt32());
					break;
				// 18 is field 2 with length-delimited wire type 2; 42 and 50 follow the same
				// pattern for fields 5 and 6.
				case 18:
					addStarType(input.readString());
					break;
				case 24:
					addCostValue(input.readInt32());
					break;
				case 32:
					addCostWuHun(input.readInt32());
					break;
				case 42:
					addGrowthId(input.readString());
					break;
				case 50:
					addToQuality(input.readString());
					break;
				// 57 is field 7 with 64-bit wire type 1, and 65 is field 8 with the same type.
				case 57:
					addValueFactor(input.readDouble());
					break;
				case 65:
					addWhFactor(input.readDouble());
					break;
				default:
					// Unrecognized tags go to the inherited handler; when it reports false,
					// parsing stops and the fields read so far are kept.
					if (!(parseUnknownField(input, tag))) {
						return this;
					}
					break;
				}
			}
		}

		public GeneralRefineProto setCostValue(int index, int value) {
			// Requires an existing index; on a list that has never had an add, this fails because
			// the empty list is immutable.
			this.costValue_.set(index, Integer.valueOf(value));
			return this;
		}

		public GeneralRefineProto setCostWuHun(int index, int value) {
			this.costWuHun_.set(index, Integer.valueOf(value));
			return this;
		}

		public GeneralRefineProto setGrowthId(int index, String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.growthId_.set(index, value);
			return this;
		}

		/**
		 * Marks the field present, which is what makes getSerializedSize and writeTo include it.
		 */
		public GeneralRefineProto setId(int value) {
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		public GeneralRefineProto setStarType(int index, String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.starType_.set(index, value);
			return this;
		}

		public GeneralRefineProto setToQuality(int index, String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.toQuality_.set(index, value);
			return this;
		}

		public GeneralRefineProto setValueFactor(int index, double value) {
			this.valueFactor_.set(index, Double.valueOf(value));
			return this;
		}

		public GeneralRefineProto setWhFactor(int index, double value) {
			this.whFactor_.set(index, Double.valueOf(value));
			return this;
		}

		/**
		 * Writes fields in ascending field-number order, matching getSerializedSize term for term.
		 * Change the two methods together, or the cached size will stop matching the bytes
		 * written.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			for (String element : getStarTypeList()) {
				output.writeString(2, element);
			}
			for (Integer element : getCostValueList()) {
				output.writeInt32(3, element.intValue());
			}
			for (Integer element : getCostWuHunList()) {
				output.writeInt32(4, element.intValue());
			}
			for (String element : getGrowthIdList()) {
				output.writeString(5, element);
			}
			for (String element : getToQualityList()) {
				output.writeString(6, element);
			}
			for (Double element : getValueFactorList()) {
				output.writeDouble(7, element.doubleValue());
			}
			for (Double element : getWhFactorList()) {
				output.writeDouble(8, element.doubleValue());
			}
		}
	}
}
