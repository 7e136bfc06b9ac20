/*
 * Holds a record of one string field (quality) and four int32 fields, and converts it to and from
 * the protobuf wire format. Each field pairs a value with a has-flag. Setters raise the flag, and
 * clear methods drop it and restore "" or 0. Only flagged fields are written or counted. mergeFrom
 * dispatches incoming tags to the setters, and writeTo emits fields in number order.
 * getSerializedSize computes the byte count that getCachedSize reuses until the next recount or
 * clear().
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MagicRankBuffer {
	private MagicRankBuffer() {
	}
	public static final class MagicRankProto extends MessageMicro {
		public static MagicRankProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new MagicRankProto().mergeFrom(input);
		}
		public static MagicRankProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			// The inherited byte-array mergeFrom returns MessageMicro, so the result is cast.
			// Malformed bytes raise InvalidProtocolBufferMicroException.
			return (MagicRankProto) new MagicRankProto().mergeFrom(data);
		}
		public final MagicRankProto clear() {
			clearQuality();
			clearDailyNum();
			clearSkillId();
			clearId();
			clearMax();
			// -1 marks the size unknown so getCachedSize recounts the emptied message.
			cachedSize = -1;
			return this;
		}
		private int cachedSize = -1;
		// optional string quality = 1;
		public static final int QUALITY_FIELD_NUMBER = 1;
		private boolean hasQuality;
		private String quality_ = "";
		public boolean hasQuality() {
			return hasQuality;
		}
		
		public String getQuality() {
			return quality_;
		}
		public MagicRankProto setQuality(String value) {
			// The flag rises even for "", so an empty quality is still written as field 1 (tag
			// plus a zero length byte = 2 bytes).
			hasQuality = true;
			quality_ = value;
			return this;
		}
		public MagicRankProto clearQuality() {
			hasQuality = false;
			quality_ = "";
			return this;
		}
		
		// optional int32 dailyNum = 2;
		public static final int DAILYNUM_FIELD_NUMBER = 2;
		private boolean hasDailyNum;
		private int dailyNum_ = 0;
		public boolean hasDailyNum() {
			return hasDailyNum;
		}
		
		public int getDailyNum() {
			return dailyNum_;
		}
		public MagicRankProto setDailyNum(int value) {
			hasDailyNum = true;
			dailyNum_ = value;
			return this;
		}
		public MagicRankProto clearDailyNum() {
			hasDailyNum = false;
			dailyNum_ = 0;
			return this;
		}
		
		// optional int32 skillId = 3;
		public static final int SKILLID_FIELD_NUMBER = 3;
		private boolean hasSkillId;
		private int skillId_ = 0;
		public boolean hasSkillId() {
			return hasSkillId;
		}
		
		public int getSkillId() {
			return skillId_;
		}
		public MagicRankProto setSkillId(int value) {
			hasSkillId = true;
			skillId_ = value;
			return this;
		}
		public MagicRankProto clearSkillId() {
			hasSkillId = false;
			skillId_ = 0;
			return this;
		}
		
		// optional int32 id = 4;
		public static final int ID_FIELD_NUMBER = 4;
		private boolean hasId;
		private int id_ = 0;
		public boolean hasId() {
			return hasId;
		}
		
		public int getId() {
			return id_;
		}
		public MagicRankProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}
		public MagicRankProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}
		
		// optional int32 max = 5;
		public static final int MAX_FIELD_NUMBER = 5;
		private boolean hasMax;
		private int max_ = 0;
		public boolean hasMax() {
			return hasMax;
		}
		
		public int getMax() {
			return max_;
		}
		public MagicRankProto setMax(int value) {
			hasMax = true;
			max_ = value;
			return this;
		}
		public MagicRankProto clearMax() {
			hasMax = false;
			max_ = 0;
			return this;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		/**
		 * Writes only flagged fields, in ascending number order, and must stay in step with
		 * getSerializedSize.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasQuality()) {
				output.writeString(1, getQuality());
			}
			if (hasDailyNum()) {
				output.writeInt32(2, getDailyNum());
			}
			if (hasSkillId()) {
				output.writeInt32(3, getSkillId());
			}
			if (hasId()) {
				output.writeInt32(4, getId());
			}
			if (hasMax()) {
				output.writeInt32(5, getMax());
			}
		}
		/**
		 * Worked example: quality "A" and dailyNum 3 set. computeStringSize(1, "A") = 1 tag + 1
		 * length + 1 byte = 3, and computeInt32Size(2, 3) = 1 + 1 = 2, giving 5. A negative int32
		 * would take ten varint bytes instead of one.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasQuality()) {
				size += CodedOutputStreamMicro.computeStringSize(1, getQuality());
			}
			if (hasDailyNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getDailyNum());
			}
			if (hasSkillId()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getSkillId());
			}
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getId());
			}
			if (hasMax()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getMax());
			}
			// Setters don't reset cachedSize, so this count reflects the fields as of this call.
			cachedSize = size;
			return size;
		}
		/**
		 * Merges into this object until readTag returns 0 at end of input. A repeated tag keeps
		 * its last value, and absent fields keep theirs.
		 */
		public MagicRankProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					 return this;
				// 10 = field 1 << 3 | 2 (length-delimited string). The int32 fields use wire type
				// 0, giving 16, 24, 32 and 40 for fields 2 to 5.
				case 10: {
					setQuality(input.readString());
					break;
				}
				case 16: {
					setDailyNum(input.readInt32());
					break;
				}
				case 24: {
					setSkillId(input.readInt32());
					break;
				}
				case 32: {
					setId(input.readInt32());
					break;
				}
				case 40: {
					setMax(input.readInt32());
					break;
				}
				default: {
					// When parseUnknownField returns false, reading stops and the fields read so
					// far are kept.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				}
			}
		}
		/**
		 * Recounts only when the size is unknown (-1). Otherwise it returns the count from the
		 * last getSerializedSize call.
		 */
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}
	}
}
