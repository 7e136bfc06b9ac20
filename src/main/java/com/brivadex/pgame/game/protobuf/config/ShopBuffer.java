/*
 * Defines three nested protobuf-micro message types for shop configuration: a top-level list of
 * shops, each shop holding a currency type and a list of goods, and each goods entry holding five
 * int32 fields. Every class follows the same pattern. Each scalar field pairs a has-flag with a
 * value. writeTo emits only the fields whose flag is set. getSerializedSize computes the encoded
 * byte count and stores it in cachedSize. mergeFrom reads tags in a loop until the input ends.
 * Nested messages are decoded into a fresh child object through readMessage and then appended to
 * the parent's list.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

/**
 * Only a container for the nested message classes; the private constructor prevents instances.
 */
public final class ShopBuffer {
	private ShopBuffer() {
	}

	/**
	 * One goods entry. All five fields are optional int32, so isInitialized has nothing to check.
	 */
	public static final class ShopGoodsProto extends MessageMicro {
		public static ShopGoodsProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new ShopGoodsProto().mergeFrom(input);
		}

		public static ShopGoodsProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The cast is needed because the byte-array mergeFrom is inherited from MessageMicro
			// and returns that supertype.
			return (ShopGoodsProto) new ShopGoodsProto().mergeFrom(data);
		}

		public static final int ID_FIELD_NUMBER = 1;
		/**
		 * The flag separates "never set" from "set to 0": writeTo tests only the flag, so setId(0)
		 * is still serialized.
		 */
		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public ShopGoodsProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		/**
		 * Resetting the flag as well as the value makes writeTo omit the field entirely, rather
		 * than writing a 0.
		 */
		public ShopGoodsProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public static final int ITEMID_FIELD_NUMBER = 2;
		private boolean hasItemId;
		private int itemId_ = 0;

		public boolean hasItemId() {
			return hasItemId;
		}

		public int getItemId() {
			return itemId_;
		}

		public ShopGoodsProto setItemId(int value) {
			hasItemId = true;
			itemId_ = value;
			return this;
		}

		public ShopGoodsProto clearItemId() {
			hasItemId = false;
			itemId_ = 0;
			return this;
		}

		public static final int ITEMTYPE_FIELD_NUMBER = 3;
		private boolean hasItemType;
		private int itemType_ = 0;

		public boolean hasItemType() {
			return hasItemType;
		}

		public int getItemType() {
			return itemType_;
		}

		public ShopGoodsProto setItemType(int value) {
			hasItemType = true;
			itemType_ = value;
			return this;
		}

		public ShopGoodsProto clearItemType() {
			hasItemType = false;
			itemType_ = 0;
			return this;
		}

		public static final int CURRENCYTYPE_FIELD_NUMBER = 4;
		private boolean hasCurrencyType;
		private int currencyType_ = 0;

		public boolean hasCurrencyType() {
			return hasCurrencyType;
		}

		public int getCurrencyType() {
			return currencyType_;
		}

		public ShopGoodsProto setCurrencyType(int value) {
			hasCurrencyType = true;
			currencyType_ = value;
			return this;
		}

		public ShopGoodsProto clearCurrencyType() {
			hasCurrencyType = false;
			currencyType_ = 0;
			return this;
		}

		public static final int PRICE_FIELD_NUMBER = 5;
		private boolean hasPrice;
		private int price_ = 0;

		public boolean hasPrice() {
			return hasPrice;
		}

		public int getPrice() {
			return price_;
		}

		public ShopGoodsProto setPrice(int value) {
			hasPrice = true;
			price_ = value;
			return this;
		}

		public ShopGoodsProto clearPrice() {
			hasPrice = false;
			price_ = 0;
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Fields are written in ascending field-number order. A message with no flags set encodes
		 * to zero bytes.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasItemId()) {
				output.writeInt32(2, getItemId());
			}
			if (hasItemType()) {
				output.writeInt32(3, getItemType());
			}
			if (hasCurrencyType()) {
				output.writeInt32(4, getCurrencyType());
			}
			if (hasPrice()) {
				output.writeInt32(5, getPrice());
			}
		}

		/**
		 * -1 marks the size as not yet computed. Setters do not reset it, so the value can go
		 * stale after a change until getSerializedSize runs again.
		 */
		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * Each set field adds its tag size plus its varint value size. For example, only id = 1
		 * gives 1 + 1 = 2 bytes. Under standard protobuf varint encoding, a negative int32 value
		 * takes 10 bytes.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasItemId()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getItemId());
			}
			if (hasItemType()) {
				size += CodedOutputStreamMicro.computeInt32Size(3,
						getItemType());
			}
			if (hasCurrencyType()) {
				size += CodedOutputStreamMicro.computeInt32Size(4,
						getCurrencyType());
			}
			if (hasPrice()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getPrice());
			}
			cachedSize = size;
			return size;
		}

		public ShopGoodsProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			// The loop ends at tag 0, which marks end of input, or when parseUnknownField returns
			// false. Any other unrecognized tag is skipped and the loop continues.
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
				// Each tag is (field number << 3) | wire type 0 (varint), so fields 1 to 5 map to
				// tags 8, 16, 24, 32 and 40. If a field appears more than once, the later value
				// overwrites the earlier one.
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 16: {
					setItemId(input.readInt32());
					break;
				}
				case 24: {
					setItemType(input.readInt32());
					break;
				}
				case 32: {
					setCurrencyType(input.readInt32());
					break;
				}
				case 40: {
					setPrice(input.readInt32());
					break;
				}
				}
			}
		}

		/**
		 * Clears every field and invalidates cachedSize, so the same object can be reused for
		 * another parse.
		 */
		public final ShopGoodsProto clear() {
			clearId();
			clearItemId();
			clearItemType();
			clearCurrencyType();
			clearPrice();
			cachedSize = -1;
			return this;
		}
	}

	/**
	 * One shop: an optional currency type plus a repeated list of goods entries.
	 */
	public static final class ShopProto extends MessageMicro {
		public static ShopProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new ShopProto().mergeFrom(input);
		}

		public static ShopProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (ShopProto) new ShopProto().mergeFrom(data);
		}

		public static final int CURRENCYTYPE_FIELD_NUMBER = 1;
		private boolean hasCurrencyType;
		private int currencyType_ = 0;

		public boolean hasCurrencyType() {
			return hasCurrencyType;
		}

		public int getCurrencyType() {
			return currencyType_;
		}

		public ShopProto setCurrencyType(int value) {
			hasCurrencyType = true;
			currencyType_ = value;
			return this;
		}

		public ShopProto clearCurrencyType() {
			hasCurrencyType = false;
			currencyType_ = 0;
			return this;
		}

		public static final int SHOPGOODSLIST_FIELD_NUMBER = 2;
		/**
		 * Starts as the shared immutable empty list. It is only replaced by an ArrayList when
		 * addShopGoodsList is first called.
		 */
		private java.util.List<ShopGoodsProto> shopGoodsList_ = Collections
				.emptyList();

		/**
		 * Returns the internal list itself, not a copy, so changes made through it affect this
		 * message.
		 */
		public java.util.List<ShopGoodsProto> getShopGoodsListList() {
			return shopGoodsList_;
		}

		public int getShopGoodsListCount() {
			return shopGoodsList_.size();
		}

		public ShopGoodsProto getShopGoodsList(int index) {
			return shopGoodsList_.get(index);
		}

		/**
		 * Only replaces an existing index. While the list is still the empty list, any index is
		 * out of range.
		 */
		public ShopProto setShopGoodsList(int index, ShopGoodsProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			shopGoodsList_.set(index, value);
			return this;
		}

		public ShopProto addShopGoodsList(ShopGoodsProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Swaps in a mutable list before the first add, because the initial empty list cannot
			// be added to.
			if (shopGoodsList_.isEmpty()) {
				shopGoodsList_ = new java.util.ArrayList<ShopGoodsProto>();
			}
			shopGoodsList_.add(value);
			return this;
		}

		public ShopProto clearShopGoodsList() {
			shopGoodsList_ = Collections.emptyList();
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasCurrencyType()) {
				output.writeInt32(1, getCurrencyType());
			}
			// Each goods entry is written as a length-delimited field 2, in list order.
			for (ShopGoodsProto element : getShopGoodsListList()) {
				output.writeMessage(2, element);
			}
		}

		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasCurrencyType()) {
				size += CodedOutputStreamMicro.computeInt32Size(1,
						getCurrencyType());
			}
			// Each entry adds its tag size, its length prefix and its own encoded body size.
			for (ShopGoodsProto element : getShopGoodsListList()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, element);
			}
			cachedSize = size;
			return size;
		}

		public ShopProto mergeFrom(CodedInputStreamMicro input)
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
				case 8: {
					setCurrencyType(input.readInt32());
					break;
				}
				// Tag 18 is (2 << 3) | 2, length-delimited. Every occurrence appends a new entry,
				// so merging the same bytes twice doubles the list.
				case 18: {
					ShopGoodsProto value = new ShopGoodsProto();
					input.readMessage(value);
					addShopGoodsList(value);
					break;
				}
				}
			}
		}

		/**
		 * Resets the currency type and the goods list, and invalidates the cached size.
		 */
		public final ShopProto clear() {
			clearCurrencyType();
			clearShopGoodsList();
			cachedSize = -1;
			return this;
		}
	}

	/**
	 * Top-level message that holds only the repeated list of shops.
	 */
	public static final class ShopsProto extends MessageMicro {
		public static ShopsProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new ShopsProto().mergeFrom(input);
		}

		public static ShopsProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (ShopsProto) new ShopsProto().mergeFrom(data);
		}

		public static final int SHOPLIST_FIELD_NUMBER = 1;
		/**
		 * Follows the same lazy pattern as the goods list: an immutable empty list until the first
		 * addShopList call.
		 */
		private java.util.List<ShopProto> shopList_ = Collections.emptyList();

		public java.util.List<ShopProto> getShopListList() {
			return shopList_;
		}

		public int getShopListCount() {
			return shopList_.size();
		}

		public ShopProto getShopList(int index) {
			return shopList_.get(index);
		}

		public ShopsProto setShopList(int index, ShopProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			shopList_.set(index, value);
			return this;
		}

		/**
		 * Null is rejected before anything is stored, so the list never holds null entries.
		 */
		public ShopsProto addShopList(ShopProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (shopList_.isEmpty()) {
				shopList_ = new java.util.ArrayList<ShopProto>();
			}
			shopList_.add(value);
			return this;
		}

		public ShopsProto clearShopList() {
			shopList_ = Collections.emptyList();
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Each shop is written as a length-delimited field 1, and each shop writes its own
			// goods entries inside it.
			for (ShopProto element : getShopListList()) {
				output.writeMessage(1, element);
			}
		}

		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			// Sums, for each shop, the tag size, the length prefix and the shop's encoded size,
			// which includes its nested goods.
			for (ShopProto element : getShopListList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}

		public ShopsProto mergeFrom(CodedInputStreamMicro input)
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
				// Tag 10 is (1 << 3) | 2, length-delimited. A new ShopProto is decoded from the
				// bounded sub-stream and then appended.
				case 10: {
					ShopProto value = new ShopProto();
					input.readMessage(value);
					addShopList(value);
					break;
				}
				}
			}
		}

		/**
		 * Drops all shops and resets cachedSize to -1.
		 */
		public final ShopsProto clear() {
			clearShopList();
			cachedSize = -1;
			return this;
		}
	}
}
