/*
 * Encodes a user's record of sixteen int32 values, and separately a repeated list of int32
 * results, to and from the protocol buffer wire format using the protobuf-micro runtime. Each
 * message keeps its values in private fields, and each singular field has its own presence flag.
 * The parse, size and write methods all walk the fields in field-number order. Parsing reads tags
 * until end of input and sends each one to a setter or adder. Writing emits only fields that are
 * present, so a round trip keeps which fields were set. Sizes computed by getSerializedSize are
 * cached in cachedSize and returned by getCachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The private constructor keeps this holder from being instantiated; the messages are its static
 * nested classes.
 */
public final class UserMagicBuffer {

	private UserMagicBuffer() {

	}

	/**
	 * Each of the sixteen optional int32 fields pairs a value with a has-flag. A field set
	 * explicitly to 0 is still written, while a cleared field is left out of the encoding
	 * entirely.
	 */
	public static final class UserMagicProto extends MessageMicro {

		/**
		 * Starts from a fresh message, so fields missing from the input stay at 0 with their
		 * has-flag false.
		 */
		public static UserMagicProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new UserMagicProto().mergeFrom(input);
		}

		/**
		 * The cast is needed because the byte-array merge is inherited from MessageMicro, whose
		 * return type is the base class.
		 */
		public static UserMagicProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (UserMagicProto) new UserMagicProto().mergeFrom(data);
		}

		/**
		 * -1 marks the size as not yet computed. Only getSerializedSize and clear write this
		 * field, so setters leave a previously cached size in place.
		 */
		private int cachedSize = -1;

		/**
		 * 是否拥有训练值
		 */
		private boolean hasTrainingNum;
		/**
		 * Field numbers 1 to 15 fit in a one-byte tag, which is the field number shifted left
		 * three bits with wire type 0. For example, field 1 gives 8, the matching case label in
		 * mergeFrom.
		 */
		public static final int TRAININGNUM_FIELD_NUMBER = 1;
		private int trainingNum_ = 0;

		public boolean hasTrainingNum() {
			return hasTrainingNum;
		}

		public int getTrainingNum() {
			return trainingNum_;
		}

		/**
		 * Returns this so setters can be chained. Setting always marks the field present, even
		 * with the value 0.
		 */
		public UserMagicProto setTrainingNum(int val) {
			hasTrainingNum = true;
			trainingNum_ = val;
			return this;
		}

		/**
		 * Resets both the flag and the value, so getTrainingNum returns 0 afterwards and the field
		 * is dropped from the encoding.
		 */
		public UserMagicProto clearTrainingNum() {
			hasTrainingNum = false;
			trainingNum_ = 0;
			return this;
		}

		/**
		 * 破军等级
		 */
		private boolean hasPoJun;
		public static final int POJUN_FIELD_NUMBER = 2;
		private int poJun_ = 0;

		public boolean hasPoJun() {
			return hasPoJun;
		}

		public int getPoJun() {
			return poJun_;
		}

		public UserMagicProto setPoJun(int val) {
			hasPoJun = true;
			poJun_ = val;
			return this;
		}

		public UserMagicProto clearPoJun() {
			hasPoJun = false;
			poJun_ = 0;
			return this;
		}

		/**
		 * 破军经验
		 */
		private boolean hasPoJunXP;
		public static final int POJUNXP_FIELD_NUMBER = 3;
		private int poJunXP_ = 0;

		public boolean hasPoJunXP() {
			return hasPoJunXP;
		}

		public int getPoJunXP() {
			return poJunXP_;
		}

		public UserMagicProto setPoJunXP(int val) {
			hasPoJunXP = true;
			poJunXP_ = val;
			return this;
		}

		public UserMagicProto clearPoJunXP() {
			hasPoJunXP = false;
			poJunXP_ = 0;
			return this;
		}

		/**
		 * 武曲等级
		 */
		private boolean hasWuQu;
		public static final int WUQU_FIELD_NUMBER = 4;
		private int wuQu_ = 0;

		public boolean hasWuQu() {
			return hasWuQu;
		}

		public int getWuQu() {
			return wuQu_;
		}

		public UserMagicProto setWuQu(int val) {
			hasWuQu = true;
			wuQu_ = val;
			return this;
		}

		public UserMagicProto clearWuQu() {
			hasWuQu = false;
			wuQu_ = 0;
			return this;
		}

		/**
		 * 武曲经验
		 */
		private boolean hasWuQuXP;
		public static final int WUQUXP_FIELD_NUMBER = 5;
		private int wuQuXP_ = 0;

		public boolean hasWuQuXP() {
			return hasWuQuXP;
		}

		public int getWuQuXP() {
			return wuQuXP_;
		}

		public UserMagicProto setWuQuXP(int val) {
			hasWuQuXP = true;
			wuQuXP_ = val;
			return this;
		}

		public UserMagicProto clearWuQuXP() {
			hasWuQuXP = false;
			wuQuXP_ = 0;
			return this;
		}

		/**
		 *  廉贞等级
		 */
		private boolean hasLianZheng;
		public static final int LIANZHENG_FIELD_NUMBER = 6;
		private int lianZheng_ = 0;

		public boolean hasLianZheng() {
			return hasLianZheng;
		}

		public int getLianZheng() {
			return lianZheng_;
		}

		public UserMagicProto setLianZheng(int val) {
			hasLianZheng = true;
			lianZheng_ = val;
			return this;
		}

		public UserMagicProto clearLianZheng() {
			hasLianZheng = false;
			lianZheng_ = 0;
			return this;
		}

		/**
		 * 廉贞经验
		 */
		private boolean hasLianZhengXP;
		public static final int LIANZHENGXP_FIELD_NUMBER = 7;
		private int lianZhengXP_ = 0;

		public boolean hasLianZhengXP() {
			return hasLianZhengXP;
		}

		public int getLianZhengXP() {
			return lianZhengXP_;
		}

		public UserMagicProto setLianZhengXP(int val) {
			hasLianZhengXP = true;
			lianZhengXP_ = val;
			return this;
		}

		public UserMagicProto clearLianZhengXP() {
			hasLianZhengXP = false;
			lianZhengXP_ = 0;
			return this;
		}

		/**
		 * 文曲等级
		 */
		private boolean hasWenQu;
		public static final int WENQU_FIELD_NUMBER = 8;
		private int wenQu_ = 0;

		public boolean hasWenQu() {
			return hasWenQu;
		}

		public int getWenQu() {
			return wenQu_;
		}

		public UserMagicProto setWenQu(int val) {
			hasWenQu = true;
			wenQu_ = val;
			return this;
		}

		public UserMagicProto clearWenQu() {
			hasWenQu = false;
			wenQu_ = 0;
			return this;
		}

		/**
		 * 文曲经验
		 */
		private boolean hasWenQuXP;
		public static final int WENQUXP_FIELD_NUMBER = 9;
		private int wenQuXP_ = 0;

		public boolean hasWenQuXP() {
			return hasWenQuXP;
		}

		public int getWenQuXP() {
			return wenQuXP_;
		}

		public UserMagicProto setWenQuXP(int val) {
			hasWenQuXP = true;
			wenQuXP_ = val;
			return this;
		}

		public UserMagicProto clearWenQuXP() {
			hasWenQuXP = false;
			wenQuXP_ = 0;
			return this;
		}

		/**
		 * 禄存等级
		 */
		private boolean hasLuCun;
		public static final int LUCUN_FIELD_NUMBER = 10;
		private int luCun_ = 0;

		public boolean hasLuCun() {
			return hasLuCun;
		}

		public int getLuCun() {
			return luCun_;
		}

		public UserMagicProto setLuCun(int val) {
			hasLuCun = true;
			luCun_ = val;
			return this;
		}

		public UserMagicProto clearLuCun() {
			hasLuCun = false;
			luCun_ = 0;
			return this;
		}

		/**
		 * 禄存经验
		 */
		private boolean hasLuCunXP;
		public static final int LUCUNXP_FIELD_NUMBER = 11;
		private int luCunXP_ = 0;

		public boolean hasLuCunXP() {
			return hasLuCunXP;
		}

		public int getLuCunXP() {
			return luCunXP_;
		}

		public UserMagicProto setLuCunXP(int val) {
			hasLuCunXP = true;
			luCunXP_ = val;
			return this;
		}

		public UserMagicProto clearLuCunXP() {
			hasLuCunXP = false;
			luCunXP_ = 0;
			return this;
		}

		/**
		 * 巨门等级
		 */
		private boolean hasJuMen;
		public static final int JUMEN_FIELD_NUMBER = 12;
		private int juMen_ = 0;

		public boolean hasJuMen() {
			return hasJuMen;
		}

		public int getJuMen() {
			return juMen_;
		}

		public UserMagicProto setJuMen(int val) {
			hasJuMen = true;
			juMen_ = val;
			return this;
		}

		public UserMagicProto clearJuMen() {
			hasJuMen = false;
			juMen_ = 0;
			return this;
		}

		/**
		 * 巨门经验
		 */
		private boolean hasJuMenXP;
		public static final int JUMENXP_FIELD_NUMBER = 13;
		private int juMenXP_ = 0;

		public boolean hasJuMenXP() {
			return hasJuMenXP;
		}

		public int getJuMenXP() {
			return juMenXP_;
		}

		public UserMagicProto setJuMenXP(int val) {
			hasJuMenXP = true;
			juMenXP_ = val;
			return this;
		}

		public UserMagicProto clearJuMenXP() {
			hasJuMenXP = false;
			juMenXP_ = 0;
			return this;
		}

		/**
		 * 贪狼等级
		 */
		private boolean hasTanLang;
		public static final int TANLANG_FIELD_NUMBER = 14;
		private int tanLang_ = 0;

		public boolean hasTanLang() {
			return hasTanLang;
		}

		public int getTanLang() {
			return tanLang_;
		}

		public UserMagicProto setTanLang(int val) {
			hasTanLang = true;
			tanLang_ = val;
			return this;
		}

		public UserMagicProto clearTanLang() {
			hasTanLang = false;
			tanLang_ = 0;
			return this;
		}

		/**
		 * 贪狼经验
		 */
		private boolean hasTanLangXP;
		public static final int TANLANGXP_FIELD_NUMBER = 15;
		private int tanLangXP_ = 0;

		public boolean hasTanLangXP() {
			return hasTanLangXP;
		}

		public int getTanLangXP() {
			return tanLangXP_;
		}

		public UserMagicProto setTanLangXP(int val) {
			hasTanLangXP = true;
			tanLangXP_ = val;
			return this;
		}

		public UserMagicProto clearTanLangXP() {
			hasTanLangXP = false;
			tanLangXP_ = 0;
			return this;
		}

		/**
		 * 神魔修为等级
		 */
		public static final int RANK_FIELD_NUMBER = 16;
		/**
		 * Field 16 is the first one that needs a two-byte tag (128). So setRank(5) adds 3 bytes to
		 * the serialized size, against 2 bytes for the same value in fields 1 to 15.
		 */
		private boolean hasRank;
		private int rank_ = 0;

		public boolean hasRank() {
			return hasRank;
		}

		public int getRank() {
			return rank_;
		}

		public UserMagicProto setRank(int val) {
			hasRank = true;
			rank_ = val;
			return this;
		}

		public UserMagicProto clearRank() {
			hasRank = false;
			rank_ = 0;
			return this;
		}

		/**
		 * Clears every field through its own clear method and invalidates the cached size, leaving
		 * the message as if freshly constructed.
		 */
		public final UserMagicProto clear() {
			clearTrainingNum();
			clearPoJun();
			clearPoJunXP();
			clearWuQu();
			clearWuQuXP();
			clearLianZheng();
			clearLianZhengXP();
			clearWenQu();
			clearWenQuXP();
			clearLuCun();
			clearLuCunXP();
			clearJuMen();
			clearJuMenXP();
			clearTanLang();
			clearTanLangXP();
			clearRank();
			cachedSize = -1;
			return this;
		}

		/**
		 * No field is required, so every state of the message counts as initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public int getCachedSize() {
			// A negative value means no size has been computed since construction or clear;
			// computing it here also stores it. A change made by a setter after the last
			// computation is not reflected until getSerializedSize runs again.
			if (cachedSize < 0) {
				// Force the serialized size to be computed
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			// Sums the tag size plus the varint size of each present field; absent fields cost
			// nothing. For example, with only trainingNum set to 300 the total is 1 tag byte plus
			// 2 value bytes, which is 3. A negative int32 is sign-extended and takes 10 value
			// bytes.
			int size = 0;
			if (hasTrainingNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getTrainingNum());
			}
			if (hasPoJun()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getPoJun());
			}
			if (hasPoJunXP()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getPoJunXP());
			}
			if (hasWuQu()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getWuQu());
			}
			if (hasWuQuXP()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getWuQuXP());
			}
			if (hasLianZheng()) {
				size += CodedOutputStreamMicro.computeInt32Size(6, getLianZheng());
			}
			if (hasLianZhengXP()) {
				size += CodedOutputStreamMicro.computeInt32Size(7, getLianZhengXP());
			}
			if (hasWenQu()) {
				size += CodedOutputStreamMicro.computeInt32Size(8, getWenQu());
			}
			if (hasWenQuXP()) {
				size += CodedOutputStreamMicro.computeInt32Size(9, getWenQuXP());
			}
			if (hasLuCun()) {
				size += CodedOutputStreamMicro.computeInt32Size(10, getLuCun());
			}
			if (hasLuCunXP()) {
				size += CodedOutputStreamMicro.computeInt32Size(11, getLuCunXP());
			}
			if (hasJuMen()) {
				size += CodedOutputStreamMicro.computeInt32Size(12, getJuMen());
			}
			if (hasJuMenXP()) {
				size += CodedOutputStreamMicro.computeInt32Size(13, getJuMenXP());
			}
			if (hasTanLang()) {
				size += CodedOutputStreamMicro.computeInt32Size(14, getTanLang());
			}
			if (hasTanLangXP()) {
				size += CodedOutputStreamMicro.computeInt32Size(15, getTanLangXP());
			}
			if (hasRank()) {
				size += CodedOutputStreamMicro.computeInt32Size(16, getRank());
			}
			// Stored so getCachedSize can reuse it; writeTo does not consult it.
			cachedSize = size;
			return size;
		}

		@Override
		public UserMagicProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			// Reads tag by tag until readTag returns 0, which marks end of input. Because this
			// merges into the existing message, fields absent from the input keep their current
			// values, and a repeated tag overwrites the earlier value.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					// Tags not listed below go to parseUnknownField, including known field numbers
					// sent with another wire type. When it returns false, parsing stops and
					// returns the message read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Case labels are the field number times 8 with wire type 0. For example, field 2
				// gives 16 and field 16 gives 128.
				case 8: {
					setTrainingNum(input.readInt32());
					break;
				}
				case 16: {
					setPoJun(input.readInt32());
					break;
				}
				case 24: {
					setPoJunXP(input.readInt32());
					break;
				}
				case 32: {
					setWuQu(input.readInt32());
					break;
				}
				case 40: {
					setWuQuXP(input.readInt32());
					break;
				}
				case 48: {
					setLianZheng(input.readInt32());
					break;
				}
				case 56: {
					setLianZhengXP(input.readInt32());
					break;
				}
				case 64: {
					setWenQu(input.readInt32());
					break;
				}
				case 72: {
					setWenQuXP(input.readInt32());
					break;
				}
				case 80: {
					setLuCun(input.readInt32());
					break;
				}
				case 88: {
					setLuCunXP(input.readInt32());
					break;
				}
				case 96: {
					setJuMen(input.readInt32());
					break;
				}
				case 104: {
					setJuMenXP(input.readInt32());
					break;
				}
				case 112: {
					setTanLang(input.readInt32());
					break;
				}
				case 120: {
					setTanLangXP(input.readInt32());
					break;
				}
				case 128: {
					setRank(input.readInt32());
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Writes in field-number order, and only fields whose has-flag is set, matching the
			// sum in getSerializedSize.
			if (hasTrainingNum()) {
				output.writeInt32(1, getTrainingNum());
			}
			if (hasPoJun()) {
				output.writeInt32(2, getPoJun());
			}
			if (hasPoJunXP()) {
				output.writeInt32(3, getPoJunXP());
			}
			if (hasWuQu()) {
				output.writeInt32(4, getWuQu());
			}
			if (hasWuQuXP()) {
				output.writeInt32(5, getWuQuXP());
			}
			if (hasLianZheng()) {
				output.writeInt32(6, getLianZheng());
			}
			if (hasLianZhengXP()) {
				output.writeInt32(7, getLianZhengXP());
			}
			if (hasWenQu()) {
				output.writeInt32(8, getWenQu());
			}
			if (hasWenQuXP()) {
				output.writeInt32(9, getWenQuXP());
			}
			if (hasLuCun()) {
				output.writeInt32(10, getLuCun());
			}
			if (hasLuCunXP()) {
				output.writeInt32(11, getLuCunXP());
			}
			if (hasJuMen()) {
				output.writeInt32(12, getJuMen());
			}
			if (hasJuMenXP()) {
				output.writeInt32(13, getJuMenXP());
			}
			if (hasTanLang()) {
				output.writeInt32(14, getTanLang());
			}
			if (hasTanLangXP()) {
				output.writeInt32(15, getTanLangXP());
			}
			if (hasRank()) {
				output.writeInt32(16, getRank());
			}

		}
	}

	/**
	 * Carries a repeated int32 result list under field number 1, with no presence flag; an empty
	 * list writes nothing.
	 */
	public static final class ChangeStateProto extends MessageMicro {

		public static ChangeStateProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ChangeStateProto().mergeFrom(input);
		}

		public static ChangeStateProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (ChangeStateProto) new ChangeStateProto().mergeFrom(data);
		}

		/**
		 * Same caching rule as in UserMagicProto: -1 until getSerializedSize runs, reset by clear.
		 */
		private int cachedSize = -1;

		/**
		 * 修炼结果list
		 */
		public static final int RESULT_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared immutable empty list and is replaced by an ArrayList on the first
		 * addResult, so messages without results allocate no list.
		 */
		private List<Integer> result_ = Collections.emptyList();

		public int getResultCount() {
			return result_.size();
		}

		/**
		 * Returns the backing list itself, not a copy. While nothing has been added it is the
		 * immutable empty list, so adding through it fails and addResult must be used instead.
		 */
		public List<Integer> getResultList() {
			return result_;
		}

		public int getResult(int idx) {
			return result_.get(idx);
		}

		/**
		 * Only replaces an existing element, so idx must be below getResultCount. On a message
		 * with no results the call fails.
		 */
		public ChangeStateProto setResult(int idx, int val) {
			result_.set(idx, val);
			return this;
		}

		public ChangeStateProto addResult(int val) {
			// This check swaps the immutable empty list for a mutable one. An already-mutable
			// empty list is also replaced, which loses nothing.
			if (result_.isEmpty()) {
				result_ = new ArrayList<Integer>();
			}
			result_.add(val);
			return this;
		}

		/**
		 * Replaces the list rather than emptying it, returning to the shared empty list so the
		 * next addResult allocates again.
		 */
		public ChangeStateProto clearResult() {
			result_ = Collections.emptyList();
			return this;
		}

		public final ChangeStateProto clear() {
			clearResult();
			cachedSize = -1;
			return this;
		}

		/**
		 * No field is required, so this always reports true.
		 */
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// Force the serialized size to be computed
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			// Each element costs one tag byte plus its varint size, since field 1's tag 8 fits in
			// one byte. For results [5, 300], dataSize is 1 + 2 = 3, plus 2 tag bytes, giving 5.
			int size = 0;
			int dataSize = 0;
			for (int element : getResultList()) {
				dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
			}
			size += dataSize;
			size += 1 * getResultList().size();
			cachedSize = size;
			return size;
		}

		@Override
		public ChangeStateProto mergeFrom(CodedInputStreamMicro input) throws IOException {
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
					// Each occurrence of tag 8 appends one element, so repeated entries accumulate
					// in wire order. Merging into a message that already has results extends its
					// list.
					addResult(input.readInt32());
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Each element is written with its own tag rather than as one packed length-delimited
			// block, which is the form that case 8 in mergeFrom reads back.
			for (int element : getResultList()) {
				output.writeInt32(1, element);
			}
		}
	}
}
