/*
 * Holds one record of nine fields (six int32 scalars, three strings and a repeated int32 list,
 * plats) and converts it to and from the protocol buffer wire format via MessageMicro. mergeFrom
 * routes each tag to a setter or to addPlats. writeTo emits the flagged scalars in field-number
 * order, with every plats entry as its own field 8. getSerializedSize counts the same bytes and
 * stores them in cachedSize for getCachedSize. Scalars carry has flags, but plats has none and
 * counts as present whenever it is non-empty.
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

public final class PayforLedouBuffer {
	private PayforLedouBuffer() {
	}

	public static final class PayforLedouProto extends MessageMicro {
		public PayforLedouProto() {
		}

		public static PayforLedouProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new PayforLedouProto().mergeFrom(input);
		}

		public static PayforLedouProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (PayforLedouProto) new PayforLedouProto().mergeFrom(data);
		}

		/**
		 * plats_ may be the immutable Collections.emptyList, which throws on add. An empty list is
		 * therefore swapped for a fresh ArrayList before appending.
		 */
		public PayforLedouProto addPlats(int value) {
			if (this.plats_.isEmpty())
				this.plats_ = new ArrayList<Integer>();
			this.plats_.add(Integer.valueOf(value));
			return this;
		}

		public final PayforLedouProto clear() {
			clearId();
			clearRmb();
			clearCoin();
			clearDesc();
			clearImg();
			clearMark();
			clearPayCode();
			clearPlats();
			clearPresentCoin();
			// Marks the stored size stale so the next getCachedSize recomputes it from the cleared
			// fields.
			this.cachedSize = -1;
			return this;
		}

		public PayforLedouProto clearCoin() {
			this.hasCoin = false;
			this.coin_ = 0;
			return this;
		}

		public PayforLedouProto clearDesc() {
			this.hasDesc = false;
			this.desc_ = "";
			return this;
		}

		public PayforLedouProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public PayforLedouProto clearImg() {
			this.hasImg = false;
			this.img_ = "";
			return this;
		}

		public PayforLedouProto clearMark() {
			this.hasMark = false;
			this.mark_ = 0;
			return this;
		}

		public PayforLedouProto clearPayCode() {
			this.hasPayCode = false;
			this.payCode_ = "";
			return this;
		}

		/**
		 * Reverts to the shared immutable empty list. With no has flag, emptiness alone marks
		 * plats absent from the output.
		 */
		public PayforLedouProto clearPlats() {
			this.plats_ = Collections.emptyList();
			return this;
		}

		public PayforLedouProto clearPresentCoin() {
			this.hasPresentCoin = false;
			this.presentCoin_ = 0;
			return this;
		}

		public PayforLedouProto clearRmb() {
			this.hasRmb = false;
			this.rmb_ = 0;
			return this;
		}

		/**
		 * Recomputes only when the stored size is negative. Otherwise it returns the value from
		 * the last getSerializedSize, even if setters ran afterwards.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public int getCoin() {
			return this.coin_;
		}

		public String getDesc() {
			return this.desc_;
		}

		public int getId() {
			return this.id_;
		}

		public String getImg() {
			return this.img_;
		}

		public int getMark() {
			return this.mark_;
		}

		public String getPayCode() {
			return this.payCode_;
		}

		/**
		 * Reads the backing list directly, so an index outside 0 to getPlatsCount() - 1 throws
		 * from List.get.
		 */
		public int getPlats(int index) {
			return this.plats_.get(index).intValue();
		}

		public int getPlatsCount() {
			return this.plats_.size();
		}

		/**
		 * Returns the backing list itself. When that is the immutable empty list, callers cannot
		 * add through it.
		 */
		public List<Integer> getPlatsList() {
			return this.plats_;
		}

		public int getPresentCoin() {
			return this.presentCoin_;
		}

		public int getRmb() {
			return this.rmb_;
		}

		/**
		 * Sums tag plus value bytes for each flagged scalar. A string such as "ab" in field 4
		 * costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, giving 4.
		 */
		public int getSerializedSize() {
			int i = 0;
			int j = 0;
			if (hasId())
				j = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
			if (hasRmb())
				j += CodedOutputStreamMicro.computeInt32Size(2, getRmb());
			if (hasCoin())
				j += CodedOutputStreamMicro.computeInt32Size(3, getCoin());
			if (hasDesc())
				j += CodedOutputStreamMicro.computeStringSize(4, getDesc());
			if (hasImg())
				j += CodedOutputStreamMicro.computeStringSize(5, getImg());
			if (hasMark())
				j += CodedOutputStreamMicro.computeInt32Size(6, getMark());
			if (hasPayCode())
				j += CodedOutputStreamMicro.computeStringSize(7, getPayCode());
			// Counts each entry's varint without its tag. Values 0 to 127 take one byte, while a
			// negative int32 is sign-extended to ten bytes.
			Iterator<Integer> iterator = getPlatsList().iterator();
			while (iterator.hasNext()) {
				Integer plat = iterator.next();
				i += CodedOutputStreamMicro.computeInt32SizeNoTag(plat.intValue());
			}
			// one tag byte per repeated plats entry
			j = j + i + getPlatsList().size() * 1;
			if (hasPresentCoin())
				j += CodedOutputStreamMicro.computeInt32Size(9, getPresentCoin());
			this.cachedSize = j;
			return j;
		}

		public boolean hasCoin() {
			return this.hasCoin;
		}

		public boolean hasDesc() {
			return this.hasDesc;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasImg() {
			return this.hasImg;
		}

		public boolean hasMark() {
			return this.hasMark;
		}

		public boolean hasPayCode() {
			return this.hasPayCode;
		}

		public boolean hasPresentCoin() {
			return this.hasPresentCoin;
		}

		public boolean hasRmb() {
			return this.hasRmb;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Loops until readTag returns 0 at end of input. Tags 34, 42 and 58 carry wire type 2
		 * (length-delimited strings for fields 4, 5 and 7), and the rest are varints, e.g. 72 is
		 * field 9.
		 */
		public PayforLedouProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8:
					setId(input.readInt32());
					break;
				case 16:
					setRmb(input.readInt32());
					break;
				case 24:
					setCoin(input.readInt32());
					break;
				case 34:
					setDesc(input.readString());
					break;
				case 42:
					setImg(input.readString());
					break;
				case 48:
					setMark(input.readInt32());
					break;
				case 58:
					setPayCode(input.readString());
					break;
				case 64:
					// Appends rather than replaces, so merging two encodings joins their plats
					// lists. Only the unpacked form, tag 64, is matched here.
					addPlats(input.readInt32());
					break;
				case 72:
					setPresentCoin(input.readInt32());
					break;
				default:
					// Unknown tags are skipped by the base class. If it reports it cannot
					// continue, parsing ends with the fields read so far.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
			}
		}

		public PayforLedouProto setCoin(int value) {
			this.hasCoin = true;
			this.coin_ = value;
			return this;
		}

		public PayforLedouProto setDesc(String value) {
			this.hasDesc = true;
			this.desc_ = value;
			return this;
		}

		public PayforLedouProto setId(int value) {
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		public PayforLedouProto setImg(String value) {
			this.hasImg = true;
			this.img_ = value;
			return this;
		}

		public PayforLedouProto setMark(int value) {
			this.hasMark = true;
			this.mark_ = value;
			return this;
		}

		public PayforLedouProto setPayCode(String value) {
			this.hasPayCode = true;
			this.payCode_ = value;
			return this;
		}

		/**
		 * Only replaces an existing entry. On the immutable empty list or with an index past the
		 * end, List.set throws.
		 */
		public PayforLedouProto setPlats(int index, int value) {
			this.plats_.set(index, Integer.valueOf(value));
			return this;
		}

		public PayforLedouProto setPresentCoin(int value) {
			this.hasPresentCoin = true;
			this.presentCoin_ = value;
			return this;
		}

		public PayforLedouProto setRmb(int value) {
			this.hasRmb = true;
			this.rmb_ = value;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId())
				output.writeInt32(1, getId());
			if (hasRmb())
				output.writeInt32(2, getRmb());
			if (hasCoin())
				output.writeInt32(3, getCoin());
			if (hasDesc())
				output.writeString(4, getDesc());
			if (hasImg())
				output.writeString(5, getImg());
			if (hasMark())
				output.writeInt32(6, getMark());
			if (hasPayCode())
				output.writeString(7, getPayCode());
			// Writes each entry as a separate field-8 varint, which matches the one tag byte per
			// entry counted in getSerializedSize.
			Iterator<Integer> iterator = getPlatsList().iterator();
			while (iterator.hasNext()) {
				Integer plat = iterator.next();
				output.writeInt32(8, plat.intValue());
			}
			if (hasPresentCoin())
				output.writeInt32(9, getPresentCoin());
		}

		public static final int COIN_FIELD_NUMBER = 3;
		public static final int DESC_FIELD_NUMBER = 4;
		public static final int ID_FIELD_NUMBER = 1;
		public static final int IMG_FIELD_NUMBER = 5;
		public static final int MARK_FIELD_NUMBER = 6;
		public static final int PAYCODE_FIELD_NUMBER = 7;
		public static final int PLATS_FIELD_NUMBER = 8;
		public static final int PRESENTCOIN_FIELD_NUMBER = 9;
		public static final int RMB_FIELD_NUMBER = 2;
		private int cachedSize = -1;
		private int coin_ = 0;
		private String desc_ = "";
		private int id_ = 0;
		private String img_ = "";
		private int mark_ = 0;
		private String payCode_ = "";
		/**
		 * Starts as the shared immutable empty list, and addPlats replaces it with a mutable list
		 * on the first append.
		 */
		private List<Integer> plats_ = Collections.emptyList();
		private int presentCoin_ = 0;
		private int rmb_ = 0;
		private boolean hasCoin;
		private boolean hasDesc;
		private boolean hasId;
		private boolean hasImg;
		private boolean hasMark;
		private boolean hasPayCode;
		private boolean hasPresentCoin;
		private boolean hasRmb;
	}
}
