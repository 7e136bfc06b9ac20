/*
 * Defines protobuf-micro message classes for equipment data. EquipProto holds a repeated list of
 * SingleUserEquip entries. Each entry carries int32 ids, a level and a fight power, a repeated int
 * list of gems and two repeated lists of AttrProto name/double pairs. ExchangeEquipAttrProto
 * carries a bare repeated AttrProto list. Each class parses through a static parseFrom that builds
 * a fresh instance and runs its tag-switch mergeFrom, descending into child messages via
 * readMessage. writeTo emits set fields and list elements in field-number order, and
 * getSerializedSize sums the same fields into cachedSize, which the setters leave untouched.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EquipBuffer {
	private EquipBuffer() {}
	public static final class EquipProto extends MessageMicro {
		/**
		 * Builds an empty message and reads tags until the stream ends; the content arrives as
		 * nested SingleUserEquip messages.
		 */
		public static EquipProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new EquipProto().mergeFrom(input);
		}

		/**
		 * The base class's byte-array merge returns MessageMicro, hence the cast; a malformed
		 * buffer surfaces as InvalidProtocolBufferMicroException.
		 */
		public static EquipProto parseFrom(byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return (EquipProto) new EquipProto().mergeFrom(data);
		}

		/**
		 * A name/value pair: field 1 is a string, field 2 a 64-bit double. Both are optional and
		 * tracked by has-flags, so an unset attribute reads back as the empty string and an unset
		 * value as 0.0; use hasAttribute/hasValue to tell "absent" from "zero".
		 */
		public static final class AttrProto extends MessageMicro {
			public static AttrProto parseFrom(CodedInputStreamMicro input) throws IOException {
				return new AttrProto().mergeFrom(input);
			}

			public static AttrProto parseFrom(byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
				return (AttrProto) new AttrProto().mergeFrom(data);
			}

			public static final int ATTRIBUTE_FIELD_NUMBER = 1;

			public boolean hasAttribute() {
				return hasAttribute;
			}

			public String getAttribute() {
				return attribute_;
			}

			public AttrProto setAttribute(String value) {
				hasAttribute = true;
				attribute_ = value;
				return this;
			}

			/**
			 * Restores the default and drops the has-flag so writeTo omits field 1.
			 */
			public AttrProto clearAttribute() {
				hasAttribute = false;
				attribute_ = "";
				return this;
			}

			private boolean hasAttribute;
			private String attribute_ = "";

			public static final int VALUE_FIELD_NUMBER = 2;

			public boolean hasValue() {
				return hasValue;
			}

			public double getValue() {
				return value_;
			}

			public AttrProto setValue(double value) {
				hasValue = true;
				value_ = value;
				return this;
			}

			public AttrProto clearValue() {
				hasValue = false;
				value_ = 0D;
				return this;
			}

			private boolean hasValue;
			private double value_ = 0D;

			/**
			 * No field of AttrProto is required, so any instance counts as complete.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * A field is written only when its has-flag is set, so a value explicitly set to 0.0
			 * is still written while a cleared one is not.
			 */
			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				if (hasAttribute()) {
					output.writeString(1, getAttribute());
				}
				if (hasValue()) {
					output.writeDouble(2, getValue());
				}
			}

			/**
			 * -1 marks "not yet computed"; getSerializedSize overwrites it and clear resets it,
			 * but the setters do not.
			 */
			private int cachedSize = -1;

			/**
			 * Computes the size only when none is stored; after a setter runs, the stored value
			 * can lag behind the fields until getSerializedSize is called again.
			 */
			public int getCachedSize() {
				if (cachedSize < 0)
					getSerializedSize();
				return cachedSize;
			}

			public int getSerializedSize() {
				int size = 0;
				if (hasAttribute()) {
					// Tag byte, varint length and UTF-8 bytes: "atk" costs 1 + 1 + 3 = 5 bytes.
					size += CodedOutputStreamMicro.computeStringSize(1, getAttribute());
				}
				if (hasValue()) {
					// A double is one tag byte plus eight fixed bytes, 9 in all, whatever its
					// value.
					size += CodedOutputStreamMicro.computeDoubleSize(2, getValue());
				}
				cachedSize = size;
				return size;
			}

			/**
			 * Tag = field number << 3 | wire type, so 10 is field 1 length-delimited and 17 is
			 * field 2 fixed 64-bit. A repeated scalar tag overwrites the earlier value.
			 */
			@Override
			public AttrProto mergeFrom(CodedInputStreamMicro input) throws IOException {
				while (true) {
					int tag = input.readTag();
		
					switch (tag) {
					// Tag 0 means the input has reached its end.
					case 0:
		
						return this;
					default: {
						// Unrecognised tags are skipped so extra fields do not break parsing; if
						// the library declines to skip one, parsing stops and keeps what was read
						// so far.
						if (!parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10: {
						setAttribute(input.readString());
						break;
					}
			
					case 17: {
						setValue(input.readDouble());
						break;
					}
			
					}
				}
			}


			/**
			 * Resets both fields and the cached size so the instance can be reused for another
			 * mergeFrom.
			 */
			public final AttrProto clear() {
				clearAttribute();
				clearValue();
				cachedSize = -1;
				return this;
			}
		}

		/**
		 * One equipment entry: int32 scalars in fields 1-4 and 8, repeated int gems in field 5,
		 * and two AttrProto lists, attrs (6) and tempAttrs (7), which share an element type but
		 * are encoded under different tags.
		 */
		public static final class SingleUserEquip extends MessageMicro {
			public static SingleUserEquip parseFrom(CodedInputStreamMicro input) throws IOException {
				return new SingleUserEquip().mergeFrom(input);
			}

			public static SingleUserEquip parseFrom(byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
				return (SingleUserEquip) new SingleUserEquip().mergeFrom(data);
			}

			public static final int UEID_FIELD_NUMBER = 1;

			public boolean hasUeId() {
				return hasUeId;
			}

			public int getUeId() {
				return ueId_;
			}

			public SingleUserEquip setUeId(int value) {
				hasUeId = true;
				ueId_ = value;
				return this;
			}

			public SingleUserEquip clearUeId() {
				hasUeId = false;
				ueId_ = 0;
				return this;
			}

			private boolean hasUeId;
			private int ueId_ = 0;

			public static final int EQUIPID_FIELD_NUMBER = 2;

			public boolean hasEquipId() {
				return hasEquipId;
			}

			public int getEquipId() {
				return equipId_;
			}

			public SingleUserEquip setEquipId(int value) {
				hasEquipId = true;
				equipId_ = value;
				return this;
			}

			public SingleUserEquip clearEquipId() {
				hasEquipId = false;
				equipId_ = 0;
				return this;
			}

			private boolean hasEquipId;
			private int equipId_ = 0;

			public static final int GINDEX_FIELD_NUMBER = 3;

			public boolean hasGIndex() {
				return hasGIndex;
			}

			public int getGIndex() {
				return gIndex_;
			}

			public SingleUserEquip setGIndex(int value) {
				hasGIndex = true;
				gIndex_ = value;
				return this;
			}

			public SingleUserEquip clearGIndex() {
				hasGIndex = false;
				gIndex_ = 0;
				return this;
			}

			private boolean hasGIndex;
			private int gIndex_ = 0;

			public static final int LEVEL_FIELD_NUMBER = 4;

			public boolean hasLevel() {
				return hasLevel;
			}

			public int getLevel() {
				return level_;
			}

			public SingleUserEquip setLevel(int value) {
				hasLevel = true;
				level_ = value;
				return this;
			}

			public SingleUserEquip clearLevel() {
				hasLevel = false;
				level_ = 0;
				return this;
			}

			private boolean hasLevel;
			private int level_ = 0;

			public static final int GEMS_FIELD_NUMBER = 5;

			/**
			 * Returns the field itself: while it is the shared empty list it is immutable, and
			 * once addGems has replaced it, changes through the returned list change the message.
			 */
			public java.util.List<Integer> getGemsList() {
				return gems_;
			}

			public int getGemsCount() {
				return gems_.size();
			}

			public int getGems(int index) {
				return gems_.get(index);
			}

			/**
			 * Only replaces an existing element; with no elements there is nothing to replace and
			 * the call throws, so grow the list with addGems first.
			 */
			public SingleUserEquip setGems(int index, int value) {
				gems_.set(index, value);
				return this;
			}

			/**
			 * The list starts as the immutable Collections.emptyList, so the first add swaps in an
			 * ArrayList; any empty list, even a mutable one, is replaced the same way.
			 */
			public SingleUserEquip addGems(int value) {
				if (gems_.isEmpty()) {
					gems_ = new java.util.ArrayList<Integer>();
				}
				gems_.add(value);
				return this;
			}

			/**
			 * Assigns a new empty list instead of clearing in place, so a list obtained earlier
			 * from getGemsList keeps its elements.
			 */
			public SingleUserEquip clearGems() {
				gems_ = java.util.Collections.emptyList();;
				return this;
			}

			private java.util.List<Integer> gems_ = java.util.Collections.emptyList();

			public static final int ATTRS_FIELD_NUMBER = 6;

			public java.util.List<AttrProto> getAttrsList() {
				return attrs_;
			}

			public int getAttrsCount() {
				return attrs_.size();
			}

			public AttrProto getAttrs(int index) {
				return attrs_.get(index);
			}

			public SingleUserEquip setAttrs(int index, AttrProto value) {
				// Null entries are refused up front so every list element can later be serialized.
				if (value == null) {
					throw new NullPointerException();
				}
				attrs_.set(index, value);
				return this;
			}

			/**
			 * Same growth rule as addGems: the immutable starting list is swapped for an ArrayList
			 * on the first add.
			 */
			public SingleUserEquip addAttrs(AttrProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (attrs_.isEmpty()) {
					attrs_ = new java.util.ArrayList<AttrProto>();
				}
				attrs_.add(value);
				return this;
			}

			public SingleUserEquip clearAttrs() {
				attrs_ = java.util.Collections.emptyList();;
				return this;
			}

			private java.util.List<AttrProto> attrs_ = java.util.Collections.emptyList();

			public static final int TEMPATTRS_FIELD_NUMBER = 7;

			public java.util.List<AttrProto> getTempAttrsList() {
				return tempAttrs_;
			}

			public int getTempAttrsCount() {
				return tempAttrs_.size();
			}

			public AttrProto getTempAttrs(int index) {
				return tempAttrs_.get(index);
			}

			public SingleUserEquip setTempAttrs(int index, AttrProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				tempAttrs_.set(index, value);
				return this;
			}

			/**
			 * Kept apart from attrs so these entries are written under field 7, not 6.
			 */
			public SingleUserEquip addTempAttrs(AttrProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (tempAttrs_.isEmpty()) {
					tempAttrs_ = new java.util.ArrayList<AttrProto>();
				}
				tempAttrs_.add(value);
				return this;
			}

			public SingleUserEquip clearTempAttrs() {
				tempAttrs_ = java.util.Collections.emptyList();;
				return this;
			}

			private java.util.List<AttrProto> tempAttrs_ = java.util.Collections.emptyList();

			public static final int FIGHTPOWER_FIELD_NUMBER = 8;

			public boolean hasFightPower() {
				return hasFightPower;
			}

			public int getFightPower() {
				return fightPower_;
			}

			public SingleUserEquip setFightPower(int value) {
				hasFightPower = true;
				fightPower_ = value;
				return this;
			}

			public SingleUserEquip clearFightPower() {
				hasFightPower = false;
				fightPower_ = 0;
				return this;
			}

			private boolean hasFightPower;
			private int fightPower_ = 0;

			/**
			 * No field is required here, so any instance counts as complete.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Scalars appear only with their has-flag; repeated fields emit one tagged entry per
			 * element, so gems [3, 300] become two separate field-5 entries, not one packed block.
			 */
			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				if (hasUeId()) {
					output.writeInt32(1, getUeId());
				}
				if (hasEquipId()) {
					output.writeInt32(2, getEquipId());
				}
				if (hasGIndex()) {
					output.writeInt32(3, getGIndex());
				}
				if (hasLevel()) {
					output.writeInt32(4, getLevel());
				}
				for (int element : getGemsList()) {
					output.writeInt32(5, element);
				}
				for (AttrProto element : getAttrsList()) {
					output.writeMessage(6, element);
				}
				for (AttrProto element : getTempAttrsList()) {
					output.writeMessage(7, element);
				}
				if (hasFightPower()) {
					output.writeInt32(8, getFightPower());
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
				if (hasUeId()) {
					size += CodedOutputStreamMicro.computeInt32Size(1, getUeId());
				}
				if (hasEquipId()) {
					size += CodedOutputStreamMicro.computeInt32Size(2, getEquipId());
				}
				if (hasGIndex()) {
					size += CodedOutputStreamMicro.computeInt32Size(3, getGIndex());
				}
				if (hasLevel()) {
					size += CodedOutputStreamMicro.computeInt32Size(4, getLevel());
				}
				{
					// Gems are unpacked: each costs its varint length plus one tag byte, since tag
					// 40 fits in a byte. For gems [3, 300]: 1 + 2 data bytes plus 2 tag bytes = 5.
					int dataSize = 0;
					for (int element : getGemsList()) {
						dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
					}
					size += dataSize;
					size += 1 * getGemsList().size();
				}
				for (AttrProto element : getAttrsList()) {
					// Each nested attribute costs its tag, a length varint and the child's own
					// serialized size.
					size += CodedOutputStreamMicro.computeMessageSize(6, element);
				}
				for (AttrProto element : getTempAttrsList()) {
					size += CodedOutputStreamMicro.computeMessageSize(7, element);
				}
				if (hasFightPower()) {
					// int32 is a plain varint: fightPower 150 takes 2 bytes plus the tag, 3 in
					// all; a negative value takes 10 bytes plus the tag.
					size += CodedOutputStreamMicro.computeInt32Size(8, getFightPower());
				}
				cachedSize = size;
				return size;
			}

			/**
			 * Tags 8, 16, 24, 32, 40 and 64 are varint fields 1-5 and 8; 50 and 58 are
			 * length-delimited fields 6 and 7. A packed gems block would carry tag 42, which has
			 * no case and goes to the default branch.
			 */
			@Override
			public SingleUserEquip mergeFrom(CodedInputStreamMicro input) throws IOException {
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
						setUeId(input.readInt32());
						break;
					}
			
					case 16: {
						setEquipId(input.readInt32());
						break;
					}
			
					case 24: {
						setGIndex(input.readInt32());
						break;
					}
			
					case 32: {
						setLevel(input.readInt32());
						break;
					}
			
					case 40: {
						// Each gem tag appends one element, so gems keep their wire order.
						addGems(input.readInt32());
						break;
					}
			
					case 50: {
						// A fresh AttrProto per entry: readMessage confines the child's mergeFrom
						// to its length prefix, then the parsed child is appended.
						AttrProto value = new AttrProto();
						input.readMessage(value);
						addAttrs(value);
						break;
					}
			
					case 58: {
						AttrProto value = new AttrProto();
						input.readMessage(value);
						addTempAttrs(value);
						break;
					}
			
					case 64: {
						setFightPower(input.readInt32());
						break;
					}
			
					}
				}
			}

			/**
			 * Resets every scalar, replaces all three lists with new empty ones and drops the
			 * cached size.
			 */
			public final SingleUserEquip clear() {
				clearUeId();
				clearEquipId();
				clearGIndex();
				clearLevel();
				clearGems();
				clearAttrs();
				clearTempAttrs();
				clearFightPower();
				cachedSize = -1;
				return this;
			}
		}

		public static final int EQUIPS_FIELD_NUMBER = 1;

		/**
		 * Returns the field itself, immutable until addEquips has replaced the starting empty
		 * list.
		 */
		public java.util.List<SingleUserEquip> getEquipsList() {
			return equips_;
		}

		public int getEquipsCount() {
			return equips_.size();
		}

		public SingleUserEquip getEquips(int index) {
			return equips_.get(index);
		}

		/**
		 * Only replaces an existing entry; use addEquips to grow the list.
		 */
		public EquipProto setEquips(int index, SingleUserEquip value) {
			if (value == null) {
				throw new NullPointerException();
			}
			equips_.set(index, value);
			return this;
		}

		/**
		 * The first add swaps the immutable empty list for an ArrayList.
		 */
		public EquipProto addEquips(SingleUserEquip value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (equips_.isEmpty()) {
				equips_ = new java.util.ArrayList<SingleUserEquip>();
			}
			equips_.add(value);
			return this;
		}

		public EquipProto clearEquips() {
			equips_ = java.util.Collections.emptyList();;
			return this;
		}

		private java.util.List<SingleUserEquip> equips_ = java.util.Collections.emptyList();

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * One length-delimited field-1 entry per equipment, in list order.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			for (SingleUserEquip element : getEquipsList()) {
				output.writeMessage(1, element);
			}
		}

		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		/**
		 * An empty list gives 0 bytes, so an EquipProto with no equipment serializes to nothing.
		 */
		public int getSerializedSize() {
			int size = 0;
			for (SingleUserEquip element : getEquipsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}

		/**
		 * Tag 10 is field 1 length-delimited; each occurrence adds one SingleUserEquip, so merging
		 * two buffers concatenates their equipment lists.
		 */
		@Override
		public EquipProto mergeFrom(CodedInputStreamMicro input) throws IOException {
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
				case 10: {
					SingleUserEquip value = new SingleUserEquip();
					input.readMessage(value);
					addEquips(value);
					break;
				}
	
				}
			}
		}

		/**
		 * Drops all entries and the cached size.
		 */
		public final EquipProto clear() {
			clearEquips();
			cachedSize = -1;
			return this;
		}
	}

	/**
	 * Carries only a repeated AttrProto list under field 1, reusing EquipProto.AttrProto so its
	 * entries share the name/double encoding used inside SingleUserEquip.
	 */
	public static final class ExchangeEquipAttrProto extends MessageMicro {
		public static ExchangeEquipAttrProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ExchangeEquipAttrProto().mergeFrom(input);
		}

		public static ExchangeEquipAttrProto parseFrom(byte[] data) throws com.google.protobuf.micro.InvalidProtocolBufferMicroException {
			return (ExchangeEquipAttrProto) new ExchangeEquipAttrProto().mergeFrom(data);
		}

		public static final int ATTRS_FIELD_NUMBER = 1;

		public java.util.List<EquipProto.AttrProto> getAttrsList() {
			return attrs_;
		}

		public int getAttrsCount() {
			return attrs_.size();
		}

		public EquipProto.AttrProto getAttrs(int index) {
			return attrs_.get(index);
		}

		public ExchangeEquipAttrProto setAttrs(int index, EquipProto.AttrProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			attrs_.set(index, value);
			return this;
		}

		public ExchangeEquipAttrProto addAttrs(EquipProto.AttrProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (attrs_.isEmpty()) {
				attrs_ = new java.util.ArrayList<EquipProto.AttrProto>();
			}
			attrs_.add(value);
			return this;
		}

		public ExchangeEquipAttrProto clearAttrs() {
			attrs_ = java.util.Collections.emptyList();;
			return this;
		}

		private java.util.List<EquipProto.AttrProto> attrs_ = java.util.Collections.emptyList();

		public final boolean isInitialized() {
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			for (EquipProto.AttrProto element : getAttrsList()) {
				output.writeMessage(1, element);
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
			for (EquipProto.AttrProto element : getAttrsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}

		@Override
		public ExchangeEquipAttrProto mergeFrom(CodedInputStreamMicro input) throws IOException {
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
				// Tag 10 is field 1 length-delimited; each entry is parsed into its own AttrProto
				// and appended.
				case 10: {
					EquipProto.AttrProto value = new EquipProto.AttrProto();
					input.readMessage(value);
					addAttrs(value);
					break;
				}
	
				}
			}
		}

		public final ExchangeEquipAttrProto clear() {
			clearAttrs();
			cachedSize = -1;
			return this;
		}
	}

}
