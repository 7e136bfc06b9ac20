/*
 * Defines a protobuf-micro message for one configured item: fifteen optional scalar and string
 * fields, plus a repeated RealmInfo sub-message of name/value pairs. Each optional field pairs a
 * value with a has flag. The setter raises the flag and the clear method lowers it, and only
 * flagged fields are sized by getSerializedSize and written by writeTo, in ascending field number.
 * mergeFrom reads tags until the input ends, routes each known tag to its setter or to addRealm,
 * and skips the rest. getSerializedSize stores its result in cachedSize, which getCachedSize
 * reuses until clear resets it.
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

public final class ItemBuffer {
	/**
	 * The private constructor stops instantiation, so the outer class only groups ItemProto.
	 */
	private ItemBuffer() {
		
	}
	
	public static final class ItemProto extends MessageMicro {
		/**
		 * Field numbers used on the wire. The tags in mergeFrom are these shifted left by three
		 * and ORed with the wire type, e.g. NAME 2 gives (2<<3)|2 = 18.
		 */
		public static final int ID_FIELD_NUMBER = 1;
		public static final int NAME_FIELD_NUMBER = 2;
		public static final int DESC_FIELD_NUMBER = 3;
		public static final int USEDESC_FIELD_NUMBER = 4;
		public static final int ASSET_FIELD_NUMBER = 5;
		public static final int TYPE_FIELD_NUMBER = 6;
		public static final int ORDER_FIELD_NUMBER = 7;
		public static final int USEABLE_FIELD_NUMBER = 8;
		public static final int LEVEL_FIELD_NUMBER = 9;
		public static final int CDTIME_FIELD_NUMBER = 10;
		public static final int BUFFTIME_FIELD_NUMBER = 11;
		public static final int MAXNUM_FIELD_NUMBER = 12;
		public static final int SELLCASH_FIELD_NUMBER = 13;
		public static final int QUALITY_FIELD_NUMBER = 14;
		public static final int CONTENT_FIELD_NUMBER = 15;
		public static final int REALM_FIELD_NUMBER = 16;
		
		/**
		 * Each has flag records whether its field was set, so an explicitly set empty string or
		 * zero is still written, while an unset field is skipped.
		 */
		private boolean hasId;
		private int id_ = 0;
		private boolean hasName;
		private String name_ = "";
		private boolean hasDesc;
		private String desc_ = "";
		private boolean hasUseDesc;
		private String useDesc_ = "";
		private boolean hasAsset;
		private String asset_ = "";
		private boolean hasType;
		private String type_ = "";
		private boolean hasOrder;
		private int order_ = 0;
		private boolean hasUseable;
		private boolean useable_ = false;
		private boolean hasLevel;
		private int level_ = 0;
		private boolean hasCdTime;
		private long cdTime_ = 0L;
		private boolean hasBuffTime;
		private long buffTime_ = 0L;
		private boolean hasMaxNum;
		private int maxNum_ = 0;
		private boolean hasSellCash;
		private int sellCash_ = 0;
		private boolean hasQuality;
		private String quality_ = "";
		private boolean hasContent;
		private String content_ = "";
		/**
		 * Starts as the shared immutable empty list. addRealm swaps in a mutable ArrayList on the
		 * first add, and clearRealm restores the empty list.
		 */
		private List<RealmInfo> realm_ = Collections.emptyList();
		/**
		 * -1 means no size has been computed yet; getCachedSize relies on this.
		 */
		private int cachedSize = -1;
		public static ItemProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			// The cast is needed because the inherited byte-array mergeFrom returns the base
			// MessageMicro type.
			return (ItemProto) new ItemProto().mergeFrom(data);
		}
		public static ItemProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ItemProto().mergeFrom(input);
		}

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		/**
		 * Setters return this so calls can be chained, and they leave cachedSize unchanged.
		 */
		public ItemProto setId(int varId) {
			hasId = true;
			id_ = varId;
			return this;
		}

		/**
		 * Clearing restores the default value as well as the flag, so getId returns 0 afterwards.
		 */
		public ItemProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public boolean hasName() {
			return hasName;
		}

		public String getName() {
			return name_;
		}

		public ItemProto setName(String varName) {
			hasName = true;
			name_ = varName;
			return this;
		}

		public ItemProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}

		public boolean hasDesc() {
			return hasDesc;
		}

		public String getDesc() {
			return desc_;
		}

		public ItemProto setDesc(String varDesc) {
			hasDesc = true;
			desc_ = varDesc;
			return this;
		}

		public ItemProto clearDesc() {
			hasDesc = false;
			desc_ = "";
			return this;
		}

		public boolean hasUseDesc() {
			return hasUseDesc;
		}

		public String getUseDesc() {
			return useDesc_;
		}

		public ItemProto setUseDesc(String varUseDesc) {
			hasUseDesc = true;
			useDesc_ = varUseDesc;
			return this;
		}

		public ItemProto clearUseDesc() {
			hasUseDesc = false;
			useDesc_ = "";
			return this;
		}

		public boolean hasAsset() {
			return hasAsset;
		}

		public String getAsset() {
			return asset_;
		}

		public ItemProto setAsset(String varAsset) {
			hasAsset = true;
			asset_ = varAsset;
			return this;
		}

		public ItemProto clearAsset() {
			hasAsset = false;
			asset_ = "";
			return this;
		}

		public boolean hasType() {
			return hasType;
		}

		public String getType() {
			return type_;
		}

		public ItemProto setType(String varType) {
			hasType = true;
			type_ = varType;
			return this;
		}

		public ItemProto clearType() {
			hasType = false;
			type_ = "";
			return this;
		}

		public boolean hasOrder() {
			return hasOrder;
		}

		public int getOrder() {
			return order_;
		}

		public ItemProto setOrder(int varOrder) {
			hasOrder = true;
			order_ = varOrder;
			return this;
		}

		public ItemProto clearOrder() {
			hasOrder = false;
			order_ = 0;
			return this;
		}

		public boolean hasUseable() {
			return hasUseable;
		}

		public boolean getUseable() {
			return useable_;
		}

		public ItemProto setUseable(boolean varUseable) {
			hasUseable = true;
			useable_ = varUseable;
			return this;
		}

		public ItemProto clearUseable() {
			hasUseable = false;
			useable_ = false;
			return this;
		}

		public boolean hasLevel() {
			return hasLevel;
		}

		public int getLevel() {
			return level_;
		}

		public ItemProto setLevel(int varLevel) {
			hasLevel = true;
			level_ = varLevel;
			return this;
		}

		public ItemProto clearLevel() {
			hasLevel = false;
			level_ = 0;
			return this;
		}

		public boolean hasCdTime() {
			return hasCdTime;
		}

		public long getCdTime() {
			return cdTime_;
		}

		/**
		 * cdTime and buffTime are 64-bit and are encoded as int64 varints under fields 10 and 11.
		 */
		public ItemProto setCdTime(long varCdTime) {
			hasCdTime = true;
			cdTime_ = varCdTime;
			return this;
		}

		public ItemProto clearCdTime() {
			hasCdTime = false;
			cdTime_ = 0L;
			return this;
		}

		public boolean hasBuffTime() {
			return hasBuffTime;
		}

		public long getBuffTime() {
			return buffTime_;
		}

		public ItemProto setBuffTime(long varBuffTime) {
			hasBuffTime = true;
			buffTime_ = varBuffTime;
			return this;
		}

		public ItemProto clearBuffTime() {
			hasBuffTime = false;
			buffTime_ = 0L;
			return this;
		}

		public boolean hasMaxNum() {
			return hasMaxNum;
		}

		public int getMaxNum() {
			return maxNum_;
		}

		public ItemProto setMaxNum(int varMaxNum) {
			hasMaxNum = true;
			maxNum_ = varMaxNum;
			return this;
		}

		public ItemProto clearMaxNum() {
			hasMaxNum = false;
			maxNum_ = 0;
			return this;
		}

		public boolean hasSellCash() {
			return hasSellCash;
		}

		public int getSellCash() {
			return sellCash_;
		}

		public ItemProto setSellCash(int varSellCash) {
			hasSellCash = true;
			sellCash_ = varSellCash;
			return this;
		}

		public ItemProto clearSellCash() {
			hasSellCash = false;
			sellCash_ = 0;
			return this;
		}

		public boolean hasQuality() {
			return hasQuality;
		}

		public String getQuality() {
			return quality_;
		}

		public ItemProto setQuality(String varQuality) {
			hasQuality = true;
			quality_ = varQuality;
			return this;
		}

		public ItemProto clearQuality() {
			hasQuality = false;
			quality_ = "";
			return this;
		}

		public boolean hasContent() {
			return hasContent;
		}

		public String getContent() {
			return content_;
		}

		public ItemProto setContent(String varContent) {
			hasContent = true;
			content_ = varContent;
			return this;
		}

		public ItemProto clearContent() {
			hasContent = false;
			content_ = "";
			return this;
		}

		/**
		 * Returns the internal list itself, not a copy, so changes made through it affect the
		 * message. It stays immutable until an entry has been added.
		 */
		public List<RealmInfo> getRealmList() {
			return realm_;
		}

		public int getRealmCount() {
			return realm_.size();
		}

		public RealmInfo getRealm(int index) {
			return realm_.get(index);
		}

		/**
		 * Replaces an existing entry. With no entries the list is still the immutable empty one,
		 * so this call throws.
		 */
		public ItemProto setRealm(int index, RealmInfo value) {
			if (value == null) {
				throw new NullPointerException();
			}
			realm_.set(index, value);
			return this;
		}

		public ItemProto addRealm(RealmInfo value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// The empty check catches the immutable initial list, which cannot be added to.
			// Replacing it with a new ArrayList lets this and later adds succeed.
			if (realm_.isEmpty()) {
				realm_ = new ArrayList<RealmInfo>();
			}
			realm_.add(value);
			return this;
		}

		public ItemProto clearRealm() {
			realm_ = Collections.emptyList();
			return this;
		}

		/**
		 * Resets every field and the realm list, and sets cachedSize back to -1 so the next
		 * getCachedSize recomputes.
		 */
		public final ItemProto clear() {
			clearId();
			clearName();
			clearDesc();
			clearUseDesc();
			clearAsset();
			clearType();
			clearOrder();
			clearUseable();
			clearLevel();
			clearCdTime();
			clearBuffTime();
			clearMaxNum();
			clearSellCash();
			clearQuality();
			clearContent();
			clearRealm();
			cachedSize = -1;
			return this;
		}

		/**
		 * Always true, so no message is rejected as incomplete.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Sums the encoded size of each flagged field, tag included, then of each realm entry. For
		 * example, id 300 costs 1 tag byte plus 2 varint bytes, 3 in all. Must stay in step with
		 * writeTo field by field, or size and written bytes disagree.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasId) {
				size += CodedOutputStreamMicro.computeInt32Size(1, id_);
			}
			if (hasName) {
				size += CodedOutputStreamMicro.computeStringSize(2, name_);
			}
			if (hasDesc) {
				size += CodedOutputStreamMicro.computeStringSize(3, desc_);
			}
			if (hasUseDesc) {
				size += CodedOutputStreamMicro.computeStringSize(4, useDesc_);
			}
			if (hasAsset) {
				size += CodedOutputStreamMicro.computeStringSize(5, asset_);
			}
			if (hasType) {
				size += CodedOutputStreamMicro.computeStringSize(6, type_);
			}
			if (hasOrder) {
				size += CodedOutputStreamMicro.computeInt32Size(7, order_);
			}
			if (hasUseable) {
				size += CodedOutputStreamMicro.computeBoolSize(8, useable_);
			}
			if (hasLevel) {
				size += CodedOutputStreamMicro.computeInt32Size(9, level_);
			}
			if (hasCdTime) {
				size += CodedOutputStreamMicro.computeInt64Size(10, cdTime_);
			}
			if (hasBuffTime) {
				size += CodedOutputStreamMicro.computeInt64Size(11, buffTime_);
			}
			if (hasMaxNum) {
				size += CodedOutputStreamMicro.computeInt32Size(12, maxNum_);
			}
			if (hasSellCash) {
				size += CodedOutputStreamMicro.computeInt32Size(13, sellCash_);
			}
			if (hasQuality) {
				size += CodedOutputStreamMicro.computeStringSize(14, quality_);
			}
			if (hasContent) {
				size += CodedOutputStreamMicro.computeStringSize(15, content_);
			}
			// Field 16's tag is (16<<3)|2 = 130, which is 128 or more. Each realm entry therefore
			// pays a two-byte tag plus its length prefix and body.
			for (RealmInfo element : getRealmList()) {
				size += CodedOutputStreamMicro.computeMessageSize(16, element);
			}
			cachedSize = size;
			return size;
		}
		/**
		 * Returns the size from the last getSerializedSize call, computing one only when none is
		 * stored. Setters do not reset cachedSize, so call getSerializedSize after changes to get
		 * a current value.
		 */
		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * Writes flagged fields in ascending field number, then every realm entry as a
		 * length-delimited message under field 16.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId) {
				output.writeInt32(1, id_);
			}
			if (hasName) {
				output.writeString(2, name_);
			}
			if (hasDesc) {
				output.writeString(3, desc_);
			}
			if (hasUseDesc) {
				output.writeString(4, useDesc_);
			}
			if (hasAsset) {
				output.writeString(5, asset_);
			}
			if (hasType) {
				output.writeString(6, type_);
			}
			if (hasOrder) {
				output.writeInt32(7, order_);
			}
			if (hasUseable) {
				output.writeBool(8, useable_);
			}
			if (hasLevel) {
				output.writeInt32(9, level_);
			}
			if (hasCdTime) {
				output.writeInt64(10, cdTime_);
			}
			if (hasBuffTime) {
				output.writeInt64(11, buffTime_);
			}
			if (hasMaxNum) {
				output.writeInt32(12, maxNum_);
			}
			if (hasSellCash) {
				output.writeInt32(13, sellCash_);
			}
			if (hasQuality) {
				output.writeString(14, quality_);
			}
			if (hasContent) {
				output.writeString(15, content_);
			}
			for (RealmInfo element : getRealmList()) {
				output.writeMessage(16, element);
			}
		}

		/**
		 * Loops until readTag returns 0 at end of input. A scalar field keeps the last value read,
		 * while each realm entry read is appended, so merging into a non-empty message adds to its
		 * list.
		 */
		public ItemProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// Unknown tags are skipped by parseUnknownField. When it returns false, parsing
				// stops and returns what has been read so far.
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Tag 8 is field 1 with wire type 0 (varint). The string cases, such as 18 for
				// field 2, use wire type 2 (length-delimited).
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
				case 34: {
					setUseDesc(input.readString());
					break;
				}
				case 42: {
					setAsset(input.readString());
					break;
				}
				case 50: {
					setType(input.readString());
					break;
				}
				case 56: {
					setOrder(input.readInt32());
					break;
				}
				case 64: {
					setUseable(input.readBool());
					break;
				}
				case 72: {
					setLevel(input.readInt32());
					break;
				}
				case 80: {
					setCdTime(input.readInt64());
					break;
				}
				case 88: {
					setBuffTime(input.readInt64());
					break;
				}
				case 96: {
					setMaxNum(input.readInt32());
					break;
				}
				case 104: {
					setSellCash(input.readInt32());
					break;
				}
				case 114: {
					setQuality(input.readString());
					break;
				}
				case 122: {
					setContent(input.readString());
					break;
				}
				// Tag 130 = (16<<3)|2. A fresh RealmInfo is filled from the length-delimited bytes
				// and appended.
				case 130: {
					RealmInfo subBuilder = new RealmInfo();
					input.readMessage(subBuilder);
					addRealm(subBuilder);
					break;
				}
				}
			}
		}

		/**
		 * Nested message for one realm entry: a string name under field 1 and an int32 value under
		 * field 2. It uses the same has-flag and cached-size scheme as ItemProto.
		 */
		public static final class RealmInfo extends MessageMicro {
			public static final int ATTRINAME_FIELD_NUMBER = 1;
			public static final int ATTRIVALUE_FIELD_NUMBER = 2;
			
			private boolean hasAttriName;
			private String attriName_ = "";
			private boolean hasAttriValue;
			private int attriValue_ = 0;
			
			private int cachedSize = -1;
			public static RealmInfo parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (RealmInfo) new RealmInfo().mergeFrom(data);
			}
			public static RealmInfo parseFrom(CodedInputStreamMicro input) throws IOException {
				return new RealmInfo().mergeFrom(input);
			}

			public boolean hasAttriName() {
				return hasAttriName;
			}

			public String getAttriName() {
				return attriName_;
			}

			public RealmInfo setAttriName(String varAttriName) {
				hasAttriName = true;
				attriName_ = varAttriName;
				return this;
			}

			public RealmInfo clearAttriName() {
				hasAttriName = false;
				attriName_ = "";
				return this;
			}

			public boolean hasAttriValue() {
				return hasAttriValue;
			}

			public int getAttriValue() {
				return attriValue_;
			}

			public RealmInfo setAttriValue(int varAttriValue) {
				hasAttriValue = true;
				attriValue_ = varAttriValue;
				return this;
			}

			public RealmInfo clearAttriValue() {
				hasAttriValue = false;
				attriValue_ = 0;
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * For example, attriName "hp" costs 1 tag byte, 1 length byte and 2 string bytes, 4 in
			 * all.
			 */
			public int getSerializedSize() {
				int size = 0;
				if (hasAttriName) {
					size += CodedOutputStreamMicro.computeStringSize(1, attriName_);
				}
				if (hasAttriValue) {
					size += CodedOutputStreamMicro.computeInt32Size(2, attriValue_);
				}
				cachedSize = size;
				return size;
			}
			public int getCachedSize() {
				if (cachedSize < 0) {
					// getSerializedSize sets cachedSize
					getSerializedSize();
				}
				return cachedSize;
			}

			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				if (hasAttriName) {
					output.writeString(1, attriName_);
				}
				if (hasAttriValue) {
					output.writeInt32(2, attriValue_);
				}
			}

			/**
			 * Tag 10 is field 1 as a length-delimited string and tag 16 is field 2 as a varint.
			 * Tag 0 ends the loop, and other tags go to parseUnknownField.
			 */
			public RealmInfo mergeFrom(CodedInputStreamMicro input) throws IOException {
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
						setAttriName(input.readString());
						break;
					}
					case 16: {
						setAttriValue(input.readInt32());
						break;
					}
					}
				}
			}

			/**
			 * Resets both fields and cachedSize so the next getCachedSize recomputes.
			 */
			public final RealmInfo clear() {
				clearAttriName();
				clearAttriValue();
				cachedSize = -1;
				return this;
			}
		}
	}
}
