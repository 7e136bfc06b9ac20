/*
 * Holds the wire form of one market entry: an int id, a nested RewardBuffer.RewardProto for the
 * goods, an int currency type, an int price and a string quality, encoded as protobuf micro fields
 * 1 to 5. Each field pairs a value with a has-flag. Setters raise the flag, clear methods drop it
 * and restore the default, and only flagged fields are sized and written. parseFrom builds an
 * empty message and hands the input to mergeFrom, which reads tags until the input ends.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.brivadex.pgame.game.protobuf.RewardBuffer;

import java.io.IOException;

public final class MarketBuffer {
	private MarketBuffer() {
	}
	public static final class MarketItemProto extends MessageMicro {

		public static final int ID_FIELD_NUMBER = 1;
		public static final int GOODS_FIELD_NUMBER = 2;
		public static final int CURRENCYTYPE_FIELD_NUMBER = 3;
		public static final int PRICE_FIELD_NUMBER = 4;
		public static final int QUALITY_FIELD_NUMBER = 5;
		
		public static MarketItemProto parseFrom(final byte[] byteArray)
				throws InvalidProtocolBufferMicroException {
			// The cast is needed because the inherited byte-array mergeFrom is declared to return
			// MessageMicro. That method wraps the bytes in a stream and dispatches to the stream
			// mergeFrom below.
			return (MarketItemProto) new MarketItemProto().mergeFrom(byteArray);
		}

		public static MarketItemProto parseFrom(final CodedInputStreamMicro input)
				throws IOException {
			return new MarketItemProto().mergeFrom(input);
		}
		private boolean hasId;
		private int id_ = 0;

		private boolean hasGoods;
		private RewardBuffer.RewardProto goods_ = null;
		
		private boolean hasCurrencyType;
		private int currencyType_ = 0;

		private boolean hasPrice;
		private int price_ = 0;
		
		private boolean hasQuality;
		private String quality_ = "";
		
		/**
		 * -1 means no size has been computed yet. getSerializedSize overwrites it, and only
		 * clear() resets it, so a setter called after a size computation leaves the old value here
		 * until the size is computed again.
		 */
		private int cachedSize = -1;
		
		public final MarketItemProto clear() {
			clearId();
			clearGoods();
			clearCurrencyType();
			clearPrice();
			clearQuality();
			cachedSize = -1;
			return this;
		}
		
		public MarketItemProto clearCurrencyType() {
			hasCurrencyType = false;
			currencyType_ = 0;
			return this;
		}

		public MarketItemProto clearGoods() {
			hasGoods = false;
			goods_ = null;
			return this;
		}
		
		public MarketItemProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}
		
		public MarketItemProto clearPrice() {
			hasPrice = false;
			price_ = 0;
			return this;
		}
		
		public MarketItemProto clearQuality() {
			hasQuality = false;
			quality_ = "";
			return this;
		}
		
		@Override
		public int getCachedSize() {
			// The size is computed lazily: it is worked out only when none is stored, and
			// otherwise the stored value is returned as is, even if fields have changed since.
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public int getCurrencyType() {
			return currencyType_;
		}

		public RewardBuffer.RewardProto getGoods() {
			return goods_;
		}

		public int getId() {
			return id_;
		}
		
		public int getPrice() {
			return price_;
		}
		
		public String getQuality() {
			return quality_;
		}
		
		@Override
		public int getSerializedSize() {
			// Adds the tag-plus-value length of each flagged field in the same field order writeTo
			// uses. For example, id 5 costs 2 bytes (one tag byte, one varint byte) and price 300
			// costs 3, because 300 needs two varint bytes. A negative int32 takes 10 varint bytes.
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasGoods()) {
				// For the nested goods this counts the tag, a length prefix and the RewardProto's
				// own serialized size.
				size += CodedOutputStreamMicro.computeMessageSize(2, getGoods());
			}
			
			if (hasCurrencyType()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getCurrencyType());
			}
			
			if (hasPrice()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getPrice());
			}
			
			if (hasQuality()) {
				size += CodedOutputStreamMicro.computeStringSize(5, getQuality());
			}
			cachedSize = size;
			return size;
		}
		
		public boolean hasCurrencyType() {
			return hasCurrencyType;
		}
		
		public boolean hasGoods() {
			return hasGoods;
		}

		public boolean hasId() {
			return hasId;
		}

		public boolean hasPrice() {
			return hasPrice;
		}
		
		public boolean hasQuality() {
			return hasQuality;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		
		@Override
		public MarketItemProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			// A tag is the field number shifted left 3 bits plus the wire type. Tag 8 is field 1
			// as a varint, 18 is field 2 length-delimited, 24 and 32 are fields 3 and 4 as
			// varints, and 42 is field 5 length-delimited. Tag 0 means the input has ended.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 18: {
					// A repeated field 2 builds a fresh RewardProto and replaces the earlier goods
					// instead of merging into it. Repeated scalar fields likewise keep only the
					// last value.
					RewardBuffer.RewardProto goods = new RewardBuffer.RewardProto();
					input.readMessage(goods);
					setGoods(goods);
					break;
				}
				case 24: {
					setCurrencyType(input.readInt32());
					break;
				}
				case 32: {
					setPrice(input.readInt32());
					break;
				}
				case 42: {
					setQuality(input.readString());
					break;
				}
				default: {
					// The library skips unknown tags. If it returns false, parsing stops and the
					// fields read so far are kept.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				}
			}
		}

		public MarketItemProto setCurrencyType(int v) {
			hasCurrencyType = true;
			currencyType_ = v;
			return this;
		}

		public MarketItemProto setGoods(RewardBuffer.RewardProto v) {
			// Rejecting null means hasGoods is only raised when there is a message for writeTo to
			// pass to writeMessage.
			if (v == null) {
				throw new NullPointerException();
			}
			hasGoods = true;
			goods_ = v;
			return this;
		}
		
		public MarketItemProto setId(int v) {
			hasId = true;
			id_ = v;
			return this;
		}
		
		public MarketItemProto setPrice(int v) {
			hasPrice = true;
			price_ = v;
			return this;
		}
		
		public MarketItemProto setQuality(String v) {
			hasQuality = true;
			quality_ = v;
			return this;
		}
		
		@Override
		public void writeTo(final CodedOutputStreamMicro output)
				throws IOException {
			// These checks must test the same has-flags in the same order as getSerializedSize, or
			// the bytes written won't match the size that was reported.
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasGoods()) {
				output.writeMessage(2, getGoods());
			}
			if (hasCurrencyType()) {
				output.writeInt32(3, getCurrencyType());
			}
			if (hasPrice()) {
				output.writeInt32(4, getPrice());
			}
			if (hasQuality()) {
				output.writeString(5, getQuality());
			}
		}
		
	}

}
