/*
 * Defines one message holding four optional int64 fields, each paired with a presence flag. The
 * field numbers do not follow declaration order: reviveTime is field 1, bossTime 2, reviveNum 3
 * and buyInspireTime 4. getSerializedSize, mergeFrom and writeTo all handle the fields in that
 * numeric order. parseFrom merges the input into a new instance, and sizes computed by
 * getSerializedSize are kept in cachedSize for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UserBossBuffer {
	private UserBossBuffer() {
	}

	public static final class UserBossProto extends MessageMicro {
		public static UserBossProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new UserBossProto().mergeFrom(input);
		}

		public static UserBossProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			return (UserBossProto) new UserBossProto().mergeFrom(data);
		}

		/**
		 * Holds -1 until getSerializedSize runs. Only clear resets it, so calling a setter after a
		 * size computation leaves the stored size unchanged until the next computation.
		 */
		private int cachedSize;
		private boolean hasBossTime;
		private boolean hasBuyInspireTime;
		private boolean hasReviveNum;
		private boolean hasReviveTime;

		public static final int BOSSTIME_FIELD_NUMBER = 2;
		public static final int BUYINSPIRETIME_FIELD_NUMBER = 4;
		public static final int REVIVENUM_FIELD_NUMBER = 3;
		public static final int REVIVETIME_FIELD_NUMBER = 1;
		/**
		 * The getters return these defaults of 0 even when a field is unset; the has flags alone
		 * decide whether a field is written.
		 */
		private long bossTime_ = 0L;

		private long buyInspireTime_ = 0L;
		private long reviveNum_ = 0L;
		private long reviveTime_ = 0L;

		public UserBossProto() {
			this.cachedSize = -1;
		}

		/**
		 * Clears every field and then marks the cached size as not computed, so the next
		 * getCachedSize recomputes it.
		 */
		public final UserBossProto clear() {
			clearReviveTime();
			clearBossTime();
			clearReviveNum();
			clearBuyInspireTime();
			this.cachedSize = -1;
			return this;
		}

		public UserBossProto clearBossTime() {
			this.hasBossTime = false;
			this.bossTime_ = 0L;
			return this;
		}

		public UserBossProto clearBuyInspireTime() {
			this.hasBuyInspireTime = false;
			this.buyInspireTime_ = 0L;
			return this;
		}

		public UserBossProto clearReviveNum() {
			this.hasReviveNum = false;
			this.reviveNum_ = 0L;
			return this;
		}

		public UserBossProto clearReviveTime() {
			this.hasReviveTime = false;
			this.reviveTime_ = 0L;
			return this;
		}

		public long getBossTime() {
			return this.bossTime_;
		}

		public long getBuyInspireTime() {
			return this.buyInspireTime_;
		}

		@Override
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public long getReviveNum() {
			return this.reviveNum_;
		}

		public long getReviveTime() {
			return this.reviveTime_;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasReviveTime()) {
				// Each set field costs one tag byte plus its varint. For example, reviveTime 1000
				// takes 1 + 2 = 3 bytes, a set value of 0 still takes 2, and any negative long
				// takes 1 + 10 = 11.
				size += CodedOutputStreamMicro.computeInt64Size(1, getReviveTime());
			}
			if (hasBossTime()) {
				size += CodedOutputStreamMicro.computeInt64Size(2, getBossTime());
			}
			if (hasReviveNum()) {
				size += CodedOutputStreamMicro.computeInt64Size(3, getReviveNum());
			}
			if (hasBuyInspireTime()) {
				size += CodedOutputStreamMicro.computeInt64Size(4, getBuyInspireTime());
			}
			this.cachedSize = size;
			return size;
		}

		public boolean hasBossTime() {
			return this.hasBossTime;
		}

		public boolean hasBuyInspireTime() {
			return this.hasBuyInspireTime;
		}

		public boolean hasReviveNum() {
			return this.hasReviveNum;
		}

		public boolean hasReviveTime() {
			return this.hasReviveTime;
		}

		public final boolean isInitialized() {
			return true;
		}

		@Override
		public UserBossProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					break;
				// Each tag is the field number shifted left by three, with varint wire type 0, so
				// tags 8, 16, 24 and 32 are fields 1 to 4. A field that appears again on the wire
				// overwrites the earlier value.
				case 8:
					long reviveTime = input.readInt64();
					setReviveTime(reviveTime);
					continue;
				case 16:
					long bossTime = input.readInt64();
					setBossTime(bossTime);
					continue;
				case 24:
					long reviveNum = input.readInt64();
					setReviveNum(reviveNum);
					continue;
				case 32:
					long buyInspireTime = input.readInt64();
					setBuyInspireTime(buyInspireTime);
					continue;
				default:
					// Unrecognized tags are skipped. A false return, as for an end-group tag, ends
					// the loop with the fields read so far.
					if (!parseUnknownField(input, tag)) {
						break;
					}
					continue;
				}
				break;
			}
			return this;
		}

		public UserBossProto setBossTime(final long value) {
			this.hasBossTime = true;
			this.bossTime_ = value;
			return this;
		}

		public UserBossProto setBuyInspireTime(final long value) {
			this.hasBuyInspireTime = true;
			this.buyInspireTime_ = value;
			return this;
		}

		public UserBossProto setReviveNum(final long value) {
			this.hasReviveNum = true;
			this.reviveNum_ = value;
			return this;
		}

		public UserBossProto setReviveTime(final long value) {
			this.hasReviveTime = true;
			this.reviveTime_ = value;
			return this;
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			// Fields are written in the same order getSerializedSize counts them, so the cached
			// size equals the bytes emitted when nothing has changed in between.
			if (hasReviveTime()) {
				output.writeInt64(1, getReviveTime());
			}
			if (hasBossTime()) {
				output.writeInt64(2, getBossTime());
			}
			if (hasReviveNum()) {
				output.writeInt64(3, getReviveNum());
			}
			if (hasBuyInspireTime()) {
				output.writeInt64(4, getBuyInspireTime());
			}
		}
	}
}
