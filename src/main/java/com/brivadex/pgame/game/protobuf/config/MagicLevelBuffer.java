/*
 * Holds a record of four int32 fields (threshold, rankId, max, id) and seven double fields, and
 * converts it to and from the protobuf wire format. Every field pairs a value with a has-flag.
 * Setters raise the flag, and the clear methods drop it and restore 0. clear() resets all eleven
 * fields plus the cached size. writeTo and getSerializedSize walk the same flags in field-number
 * order, so the counted size matches the written bytes. mergeFrom maps each incoming tag onto the
 * matching setter.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MagicLevelBuffer {
	private MagicLevelBuffer() {
	}
	public static final class MagicLevelProto extends MessageMicro {
		public static MagicLevelProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new MagicLevelProto().mergeFrom(input);
		}
		public static MagicLevelProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			// MessageMicro's byte-array mergeFrom returns the base type, so the result is cast
			// back. Bad input raises InvalidProtocolBufferMicroException.
			return (MagicLevelProto) new MagicLevelProto().mergeFrom(data);
		}
		public final MagicLevelProto clear() {
			clearThreshold();
			clearRankId();
			clearMax();
			clearPoJun();
			clearWuQu();
			clearLianZheng();
			clearWenQu();
			clearLuCun();
			clearJuMen();
			clearTanLang();
			clearId();
			// -1 forces getCachedSize to recount after the reset.
			cachedSize = -1;
			return this;
		}
		/**
		 * -1 means not yet computed; getSerializedSize fills it in and getCachedSize reads it
		 * lazily.
		 */
		private int cachedSize = -1;
		// optional int32 threshold = 1;
		public static final int THRESHOLD_FIELD_NUMBER = 1;
		private boolean hasThreshold;
		private int threshold_ = 0;
		public boolean hasThreshold() {
			return hasThreshold;
		}
		
		public int getThreshold() {
			return threshold_;
		}
		public MagicLevelProto setThreshold(int value) {
			// The flag is set even for 0, so setThreshold(0) still writes field 1 as 2 bytes (tag
			// plus one varint byte).
			hasThreshold = true;
			threshold_ = value;
			return this;
		}
		public MagicLevelProto clearThreshold() {
			hasThreshold = false;
			threshold_ = 0;
			return this;
		}
		
		// optional int32 rankId = 2;
		public static final int RANKID_FIELD_NUMBER = 2;
		private boolean hasRankId;
		private int rankId_ = 0;
		public boolean hasRankId() {
			return hasRankId;
		}
		
		public int getRankId() {
			return rankId_;
		}
		public MagicLevelProto setRankId(int value) {
			hasRankId = true;
			rankId_ = value;
			return this;
		}
		public MagicLevelProto clearRankId() {
			hasRankId = false;
			rankId_ = 0;
			return this;
		}
		
		// optional int32 max = 3;
		public static final int MAX_FIELD_NUMBER = 3;
		private boolean hasMax;
		private int max_ = 0;
		public boolean hasMax() {
			return hasMax;
		}
		
		public int getMax() {
			return max_;
		}
		public MagicLevelProto setMax(int value) {
			hasMax = true;
			max_ = value;
			return this;
		}
		public MagicLevelProto clearMax() {
			hasMax = false;
			max_ = 0;
			return this;
		}
		
		// optional double poJun = 4;
		public static final int POJUN_FIELD_NUMBER = 4;
		private boolean hasPoJun;
		/**
		 * A stored 0.0 looks the same through getPoJun as an unset field; only hasPoJun tells them
		 * apart.
		 */
		private double poJun_ = 0D;
		public boolean hasPoJun() {
			return hasPoJun;
		}
		
		public double getPoJun() {
			return poJun_;
		}
		public MagicLevelProto setPoJun(double value) {
			hasPoJun = true;
			poJun_ = value;
			return this;
		}
		public MagicLevelProto clearPoJun() {
			hasPoJun = false;
			poJun_ = 0D;
			return this;
		}
		
		// optional double wuQu = 5;
		public static final int WUQU_FIELD_NUMBER = 5;
		private boolean hasWuQu;
		private double wuQu_ = 0D;
		public boolean hasWuQu() {
			return hasWuQu;
		}
		
		public double getWuQu() {
			return wuQu_;
		}
		public MagicLevelProto setWuQu(double value) {
			hasWuQu = true;
			wuQu_ = value;
			return this;
		}
		public MagicLevelProto clearWuQu() {
			hasWuQu = false;
			wuQu_ = 0D;
			return this;
		}
		
		// optional double lianZheng = 6;
		public static final int LIANZHENG_FIELD_NUMBER = 6;
		private boolean hasLianZheng;
		private double lianZheng_ = 0D;
		public boolean hasLianZheng() {
			return hasLianZheng;
		}
		
		public double getLianZheng() {
			return lianZheng_;
		}
		public MagicLevelProto setLianZheng(double value) {
			hasLianZheng = true;
			lianZheng_ = value;
			return this;
		}
		public MagicLevelProto clearLianZheng() {
			hasLianZheng = false;
			lianZheng_ = 0D;
			return this;
		}
		
		// optional double wenQu = 7;
		public static final int WENQU_FIELD_NUMBER = 7;
		private boolean hasWenQu;
		private double wenQu_ = 0D;
		public boolean hasWenQu() {
			return hasWenQu;
		}
		
		public double getWenQu() {
			return wenQu_;
		}
		public MagicLevelProto setWenQu(double value) {
			hasWenQu = true;
			wenQu_ = value;
			return this;
		}
		public MagicLevelProto clearWenQu() {
			hasWenQu = false;
			wenQu_ = 0D;
			return this;
		}
		
		// optional double luCun = 8;
		public static final int LUCUN_FIELD_NUMBER = 8;
		private boolean hasLuCun;
		private double luCun_ = 0D;
		public boolean hasLuCun() {
			return hasLuCun;
		}
		
		public double getLuCun() {
			return luCun_;
		}
		public MagicLevelProto setLuCun(double value) {
			hasLuCun = true;
			luCun_ = value;
			return this;
		}
		public MagicLevelProto clearLuCun() {
			hasLuCun = false;
			luCun_ = 0D;
			return this;
		}
		
		// optional double juMen = 9;
		public static final int JUMEN_FIELD_NUMBER = 9;
		private boolean hasJuMen;
		private double juMen_ = 0D;
		public boolean hasJuMen() {
			return hasJuMen;
		}
		
		public double getJuMen() {
			return juMen_;
		}
		public MagicLevelProto setJuMen(double value) {
			hasJuMen = true;
			juMen_ = value;
			return this;
		}
		public MagicLevelProto clearJuMen() {
			hasJuMen = false;
			juMen_ = 0D;
			return this;
		}
		
		// optional double tanLang = 10;
		public static final int TANLANG_FIELD_NUMBER = 10;
		private boolean hasTanLang;
		private double tanLang_ = 0D;
		public boolean hasTanLang() {
			return hasTanLang;
		}
		
		public double getTanLang() {
			return tanLang_;
		}
		public MagicLevelProto setTanLang(double value) {
			hasTanLang = true;
			tanLang_ = value;
			return this;
		}
		public MagicLevelProto clearTanLang() {
			hasTanLang = false;
			tanLang_ = 0D;
			return this;
		}
		
		// optional int32 id = 11;
		public static final int ID_FIELD_NUMBER = 11;
		private boolean hasId;
		private int id_ = 0;
		public boolean hasId() {
			return hasId;
		}
		
		public int getId() {
			return id_;
		}
		public MagicLevelProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}
		public MagicLevelProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		/**
		 * Fields go out in ascending number order, and a field is skipped entirely when its flag
		 * is down, whatever its value.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasThreshold()) {
				output.writeInt32(1, getThreshold());
			}
			if (hasRankId()) {
				output.writeInt32(2, getRankId());
			}
			if (hasMax()) {
				output.writeInt32(3, getMax());
			}
			// Doubles use the fixed 64-bit wire type, so each present double costs 1 tag byte + 8
			// bytes regardless of its value.
			if (hasPoJun()) {
				output.writeDouble(4, getPoJun());
			}
			if (hasWuQu()) {
				output.writeDouble(5, getWuQu());
			}
			if (hasLianZheng()) {
				output.writeDouble(6, getLianZheng());
			}
			if (hasWenQu()) {
				output.writeDouble(7, getWenQu());
			}
			if (hasLuCun()) {
				output.writeDouble(8, getLuCun());
			}
			if (hasJuMen()) {
				output.writeDouble(9, getJuMen());
			}
			if (hasTanLang()) {
				output.writeDouble(10, getTanLang());
			}
			if (hasId()) {
				output.writeInt32(11, getId());
			}
		}
		/**
		 * Worked example: threshold 5 and poJun 1.5 set, nothing else. computeInt32Size(1, 5) = 1
		 * tag + 1 varint = 2, and computeDoubleSize(4, 1.5) = 1 + 8 = 9, so the total is 11.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasThreshold()) {
				// Negative int32 values are sign-extended to ten varint bytes, so threshold -1
				// counts as 1 + 10 = 11 bytes.
				size += CodedOutputStreamMicro.computeInt32Size(1, getThreshold());
			}
			if (hasRankId()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getRankId());
			}
			if (hasMax()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getMax());
			}
			if (hasPoJun()) {
				size += CodedOutputStreamMicro.computeDoubleSize(4, getPoJun());
			}
			if (hasWuQu()) {
				size += CodedOutputStreamMicro.computeDoubleSize(5, getWuQu());
			}
			if (hasLianZheng()) {
				size += CodedOutputStreamMicro.computeDoubleSize(6, getLianZheng());
			}
			if (hasWenQu()) {
				size += CodedOutputStreamMicro.computeDoubleSize(7, getWenQu());
			}
			if (hasLuCun()) {
				size += CodedOutputStreamMicro.computeDoubleSize(8, getLuCun());
			}
			if (hasJuMen()) {
				size += CodedOutputStreamMicro.computeDoubleSize(9, getJuMen());
			}
			if (hasTanLang()) {
				size += CodedOutputStreamMicro.computeDoubleSize(10, getTanLang());
			}
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(11, getId());
			}
			// Setters don't reset cachedSize, so the stored count reflects the fields as of this
			// call until it runs again or clear() runs.
			cachedSize = size;
			return size;
		}
		/**
		 * Merges into the current object: a field present in the input overwrites the stored
		 * value, a repeated tag keeps the last value, and absent fields are left alone. readTag
		 * returning 0 marks the end of input.
		 */
		public MagicLevelProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					 return this;
				// Tag = field number << 3 | wire type. Here 8 is field 1 as a varint (1 << 3 | 0),
				// and 16 and 24 follow for fields 2 and 3.
				case 8: {
					setThreshold(input.readInt32());
					break;
				}
				case 16: {
					setRankId(input.readInt32());
					break;
				}
				case 24: {
					setMax(input.readInt32());
					break;
				}
				// 33 is field 4 with wire type 1 (fixed 64-bit) = 4 << 3 | 1. Each following
				// double tag steps by 8, up to 81 for field 10.
				case 33: {
					setPoJun(input.readDouble());
					break;
				}
				case 41: {
					setWuQu(input.readDouble());
					break;
				}
				case 49: {
					setLianZheng(input.readDouble());
					break;
				}
				case 57: {
					setWenQu(input.readDouble());
					break;
				}
				case 65: {
					setLuCun(input.readDouble());
					break;
				}
				case 73: {
					setJuMen(input.readDouble());
					break;
				}
				case 81: {
					setTanLang(input.readDouble());
					break;
				}
				// 88 is field 11 with wire type 0 (11 << 3 | 0), back to varint for the int32 id.
				case 88: {
					setId(input.readInt32());
					break;
				}
				default: {
					// Unrecognised tags go to parseUnknownField. A false return ends reading and
					// keeps what was parsed so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				}
			}
		}
		/**
		 * Computes the size only on first use or after clear(). Otherwise it returns the last
		 * count, which may predate later setter calls.
		 */
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
	}
}
