/*
 * Holds one protobuf-micro message with four optional int32 fields and one optional int64 field
 * (number 4). Each field has a presence flag that its setter raises and its clear method drops.
 * mergeFrom maps each wire tag to a setter until end of input. getSerializedSize and writeTo both
 * walk the flagged fields in ascending number order, so the computed size matches the bytes
 * written. cachedSize holds the last computed size, or -1 when none has been computed.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UserRecruitBuffer {
	private UserRecruitBuffer() {
	}
	/**
	 * Each field is written only when its has-flag is true, so a value explicitly set to 0 is
	 * still distinguished from an absent one.
	 */
	public static final class UserRecruitProto extends MessageMicro {
		public static UserRecruitProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new UserRecruitProto().mergeFrom(input);
		}

		public static UserRecruitProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (UserRecruitProto) new UserRecruitProto().mergeFrom(data);
		}

		/**
		 * Field numbers 1–5. advancedEndTime (4) is the only 64-bit field.
		 */
		public static final int ADVANCEDENDTIME_FIELD_NUMBER = 4;
		public static final int ADVANCEDNUM_FIELD_NUMBER = 5;
		public static final int BOOSTTIMES_FIELD_NUMBER = 2;
		public static final int DRUNKERYNUM_FIELD_NUMBER = 3;
		public static final int WUHUN_FIELD_NUMBER = 1;
		private boolean hasAdvancedEndTime;
		private boolean hasAdvancedNum;
		private boolean hasBoostTimes;
		private boolean hasDrunkeryNum;
		private boolean hasWuHun;
		
		/**
		 * cachedSize starts at -1 so the first getCachedSize call computes the size.
		 */
		public UserRecruitProto() {
			this.wuHun_ = 0;

			this.boostTimes_ = 0;

			this.drunkeryNum_ = 0;

			this.advancedEndTime_ = 0L;

			this.advancedNum_ = 0;

			this.cachedSize = -1;
		}

		public UserRecruitProto clearAdvancedEndTime() {
			this.hasAdvancedEndTime = false;
			this.advancedEndTime_ = 0L;
			return this;
		}

		public UserRecruitProto clearAdvancedNum() {
			this.hasAdvancedNum = false;
			this.advancedNum_ = 0;
			return this;
		}

		public UserRecruitProto clearBoostTimes() {
			this.hasBoostTimes = false;
			this.boostTimes_ = 0;
			return this;
		}

		public UserRecruitProto clearDrunkeryNum() {
			this.hasDrunkeryNum = false;
			this.drunkeryNum_ = 0;
			return this;
		}

		public UserRecruitProto clearWuHun() {
			this.hasWuHun = false;
			this.wuHun_ = 0;
			return this;
		}

		/**
		 * Clears all five fields and resets cachedSize to -1, making the next getCachedSize
		 * recompute.
		 */
		public final UserRecruitProto clear() {
			clearWuHun();
			clearBoostTimes();
			clearDrunkeryNum();
			clearAdvancedEndTime();
			clearAdvancedNum();
			this.cachedSize = -1;
			return this;
		}

		public long getAdvancedEndTime() {
			return this.advancedEndTime_;
		}

		public int getAdvancedNum() {
			return this.advancedNum_;
		}

		public int getBoostTimes() {
			return this.boostTimes_;
		}

		/**
		 * Recomputes only while cachedSize is negative. Setters do not reset it, so after a change
		 * this returns the previously computed size until getSerializedSize or clear runs.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0){
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public int getDrunkeryNum() {
			return this.drunkeryNum_;
		}

		/**
		 * Each flagged field adds one tag byte plus the varint length of its value. The int64
		 * field uses computeInt64Size, so large values take more bytes. For example, wuHun = 5
		 * adds 2 bytes, and an advancedEndTime around 1.7e12 needs a 6-byte varint, adding 7
		 * bytes.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasWuHun())
				size += CodedOutputStreamMicro.computeInt32Size(1, getWuHun());
			if (hasBoostTimes())
				size += CodedOutputStreamMicro.computeInt32Size(2,
						getBoostTimes());
			if (hasDrunkeryNum())
				size += CodedOutputStreamMicro.computeInt32Size(3,
						getDrunkeryNum());
			if (hasAdvancedEndTime())
				size += CodedOutputStreamMicro.computeInt64Size(4,
						getAdvancedEndTime());
			if (hasAdvancedNum())
				size += CodedOutputStreamMicro.computeInt32Size(5, getAdvancedNum());
			this.cachedSize = size;
			return size;
		}

		public int getWuHun() {
			return this.wuHun_;
		}

		public boolean hasAdvancedEndTime() {
			return this.hasAdvancedEndTime;
		}

		public boolean hasAdvancedNum() {
			return this.hasAdvancedNum;
		}

		public boolean hasBoostTimes() {
			return this.hasBoostTimes;
		}

		public boolean hasDrunkeryNum() {
			return this.hasDrunkeryNum;
		}

		public boolean hasWuHun() {
			return this.hasWuHun;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Tags are field number << 3 with varint wire type 0, giving 8, 16, 24, 32 and 40. A
		 * repeated tag overwrites the earlier value, and fields absent from the input keep their
		 * current values.
		 */
		public UserRecruitProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while(true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8:
					setWuHun(input.readInt32());
					break;
				case 16:
					setBoostTimes(input.readInt32());
					break;
				case 24:
					setDrunkeryNum(input.readInt32());
					break;
				// Field 4 is read with readInt64 to match the long field and writeInt64.
				case 32:
					setAdvancedEndTime(input.readInt64());
					break;
				case 40: {
					setAdvancedNum(input.readInt32());
					break;
				}
				// A consumed unknown field continues the loop. If parseUnknownField returns false,
				// control falls through to return this, ending the merge at that tag.
				default: {
					if (parseUnknownField(input, tag))
						break;
				}
				return this;
				}
			}
		}

		/**
		 * Raises the flag and stores the value, returning this for chaining.
		 */
		public UserRecruitProto setAdvancedEndTime(long value) {
			this.hasAdvancedEndTime = true;
			this.advancedEndTime_ = value;
			return this;
		}

		public UserRecruitProto setAdvancedNum(int value) {
			this.hasAdvancedNum = true;
			this.advancedNum_ = value;
			return this;
		}

		public UserRecruitProto setBoostTimes(int value) {
			this.hasBoostTimes = true;
			this.boostTimes_ = value;
			return this;
		}

		public UserRecruitProto setDrunkeryNum(int value) {
			this.hasDrunkeryNum = true;
			this.drunkeryNum_ = value;
			return this;
		}

		public UserRecruitProto setWuHun(int value) {
			this.hasWuHun = true;
			this.wuHun_ = value;
			return this;
		}

		/**
		 * Same field order as getSerializedSize. Only flagged fields are emitted.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasWuHun())
				output.writeInt32(1, getWuHun());
			if (hasBoostTimes())
				output.writeInt32(2, getBoostTimes());
			if (hasDrunkeryNum())
				output.writeInt32(3, getDrunkeryNum());
			if (hasAdvancedEndTime())
				output.writeInt64(4, getAdvancedEndTime());
			if (hasAdvancedNum())
				output.writeInt32(5, getAdvancedNum());
		}

		private long advancedEndTime_;
		private int advancedNum_;
		private int boostTimes_;
		private int drunkeryNum_;
		private int wuHun_;
		private int cachedSize;
	}
}
