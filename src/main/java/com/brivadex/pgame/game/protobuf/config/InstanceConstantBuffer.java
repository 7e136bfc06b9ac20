/*
 * Carries one row of instance and sweep settings in the protobuf wire format on the micro runtime,
 * with hand-written encode and decode. Seven int32 values and one int64 each sit behind a presence
 * flag. Setters raise the flag, clear lowers all of them, and only flagged values are counted by
 * getSerializedSize and emitted by writeTo. mergeFrom maps each varint tag back to its setter
 * until the input ends, so a parsed row reports has for exactly the fields present in the bytes.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Holder for the instance constants config row. Field numbers follow the order of the fields (the server stand-in writes the same).
 */
public final class InstanceConstantBuffer {
	private InstanceConstantBuffer() {
	}

	/**
	 * Instance, gang instance and sweep limits; eliteSweepInterval is 64-bit.
	 */
	public static final class InstanceConstantProto extends MessageMicro {

		public static final int ID_FIELD_NUMBER = 1;
		public static final int ELITEINSTANCERESETNUMMAX_FIELD_NUMBER = 2;
		public static final int GANGINSTANCEWARNUMMAX_FIELD_NUMBER = 3;
		public static final int GANGINSTANCERESETNUM_FIELD_NUMBER = 4;
		public static final int RESETSWEEPNEEDCOINNUM_FIELD_NUMBER = 5;
		public static final int INSTANCESWEEPROUNDNUM_FIELD_NUMBER = 6;
		public static final int INSTANCESWEEPROUNDTIME_FIELD_NUMBER = 7;
		public static final int ELITESWEEPINTERVAL_FIELD_NUMBER = 8;

		/**
		 * Every value has a paired flag, and the flag, not the value, decides whether the field
		 * goes on the wire. A row read without field 3 reports hasGangInstanceWarNumMax false and
		 * getGangInstanceWarNumMax 0.
		 */
		private boolean hasId;
		private int id_ = 0;
		private boolean hasEliteInstanceResetNumMax;
		private int eliteInstanceResetNumMax_ = 0;
		private boolean hasGangInstanceWarNumMax;
		private int gangInstanceWarNumMax_ = 0;
		private boolean hasGangInstanceResetNum;
		private int gangInstanceResetNum_ = 0;
		private boolean hasResetSweepNeedCoinNum;
		private int resetSweepNeedCoinNum_ = 0;
		private boolean hasInstanceSweepRoundNum;
		private int instanceSweepRoundNum_ = 0;
		private boolean hasInstanceSweepRoundTime;
		private int instanceSweepRoundTime_ = 0;
		private boolean hasEliteSweepInterval;
		private long eliteSweepInterval_ = 0L;

		/**
		 * Stays -1 until getSerializedSize runs. Setters do not reset it, so getCachedSize can
		 * return a size taken before later set calls.
		 */
		private int cachedSize = -1;

		public InstanceConstantProto() {
		}

		public static InstanceConstantProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new InstanceConstantProto().mergeFrom(input);
		}

		public static InstanceConstantProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			// The cast is needed because the inherited byte-array mergeFrom returns the base type.
			// Bad bytes throw InvalidProtocolBufferMicroException.
			return (InstanceConstantProto) new InstanceConstantProto().mergeFrom(data);
		}

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		/**
		 * Setters return this, so calls can be chained when building a row.
		 */
		public InstanceConstantProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public boolean hasEliteInstanceResetNumMax() {
			return hasEliteInstanceResetNumMax;
		}

		public int getEliteInstanceResetNumMax() {
			return eliteInstanceResetNumMax_;
		}

		public InstanceConstantProto setEliteInstanceResetNumMax(int value) {
			hasEliteInstanceResetNumMax = true;
			eliteInstanceResetNumMax_ = value;
			return this;
		}

		public boolean hasGangInstanceWarNumMax() {
			return hasGangInstanceWarNumMax;
		}

		public int getGangInstanceWarNumMax() {
			return gangInstanceWarNumMax_;
		}

		public InstanceConstantProto setGangInstanceWarNumMax(int value) {
			hasGangInstanceWarNumMax = true;
			gangInstanceWarNumMax_ = value;
			return this;
		}

		public boolean hasGangInstanceResetNum() {
			return hasGangInstanceResetNum;
		}

		public int getGangInstanceResetNum() {
			return gangInstanceResetNum_;
		}

		public InstanceConstantProto setGangInstanceResetNum(int value) {
			hasGangInstanceResetNum = true;
			gangInstanceResetNum_ = value;
			return this;
		}

		public boolean hasResetSweepNeedCoinNum() {
			return hasResetSweepNeedCoinNum;
		}

		public int getResetSweepNeedCoinNum() {
			return resetSweepNeedCoinNum_;
		}

		public InstanceConstantProto setResetSweepNeedCoinNum(int value) {
			hasResetSweepNeedCoinNum = true;
			resetSweepNeedCoinNum_ = value;
			return this;
		}

		public boolean hasInstanceSweepRoundNum() {
			return hasInstanceSweepRoundNum;
		}

		public int getInstanceSweepRoundNum() {
			return instanceSweepRoundNum_;
		}

		public InstanceConstantProto setInstanceSweepRoundNum(int value) {
			hasInstanceSweepRoundNum = true;
			instanceSweepRoundNum_ = value;
			return this;
		}

		public boolean hasInstanceSweepRoundTime() {
			return hasInstanceSweepRoundTime;
		}

		public int getInstanceSweepRoundTime() {
			return instanceSweepRoundTime_;
		}

		public InstanceConstantProto setInstanceSweepRoundTime(int value) {
			hasInstanceSweepRoundTime = true;
			instanceSweepRoundTime_ = value;
			return this;
		}

		public boolean hasEliteSweepInterval() {
			return hasEliteSweepInterval;
		}

		public long getEliteSweepInterval() {
			return eliteSweepInterval_;
		}

		/**
		 * The only 64-bit field. It is read and written as int64, so values beyond the int range
		 * survive a round trip.
		 */
		public InstanceConstantProto setEliteSweepInterval(long value) {
			hasEliteSweepInterval = true;
			eliteSweepInterval_ = value;
			return this;
		}

		/**
		 * Lowers every flag along with its value and drops the cached size, so the next write
		 * sends no fields at all.
		 */
		public final InstanceConstantProto clear() {
			hasId = false;
			id_ = 0;
			hasEliteInstanceResetNumMax = false;
			eliteInstanceResetNumMax_ = 0;
			hasGangInstanceWarNumMax = false;
			gangInstanceWarNumMax_ = 0;
			hasGangInstanceResetNum = false;
			gangInstanceResetNum_ = 0;
			hasResetSweepNeedCoinNum = false;
			resetSweepNeedCoinNum_ = 0;
			hasInstanceSweepRoundNum = false;
			instanceSweepRoundNum_ = 0;
			hasInstanceSweepRoundTime = false;
			instanceSweepRoundTime_ = 0;
			hasEliteSweepInterval = false;
			eliteSweepInterval_ = 0L;
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		public int getCachedSize() {
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		/**
		 * Sums a tag plus varint for each flagged field. For example, id 1 and eliteSweepInterval
		 * 300 give 2 + 3 = 5 bytes, since 300 needs two varint bytes.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				// A negative int32 is sign-extended and costs 10 value bytes.
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasEliteInstanceResetNumMax()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getEliteInstanceResetNumMax());
			}
			if (hasGangInstanceWarNumMax()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getGangInstanceWarNumMax());
			}
			if (hasGangInstanceResetNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getGangInstanceResetNum());
			}
			if (hasResetSweepNeedCoinNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getResetSweepNeedCoinNum());
			}
			if (hasInstanceSweepRoundNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(6, getInstanceSweepRoundNum());
			}
			if (hasInstanceSweepRoundTime()) {
				size += CodedOutputStreamMicro.computeInt32Size(7, getInstanceSweepRoundTime());
			}
			if (hasEliteSweepInterval()) {
				size += CodedOutputStreamMicro.computeInt64Size(8, getEliteSweepInterval());
			}
			cachedSize = size;
			return size;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Fields go out in ascending number order. The flags checked here must match those in
			// getSerializedSize, or the cached size would disagree with the bytes.
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasEliteInstanceResetNumMax()) {
				output.writeInt32(2, getEliteInstanceResetNumMax());
			}
			if (hasGangInstanceWarNumMax()) {
				output.writeInt32(3, getGangInstanceWarNumMax());
			}
			if (hasGangInstanceResetNum()) {
				output.writeInt32(4, getGangInstanceResetNum());
			}
			if (hasResetSweepNeedCoinNum()) {
				output.writeInt32(5, getResetSweepNeedCoinNum());
			}
			if (hasInstanceSweepRoundNum()) {
				output.writeInt32(6, getInstanceSweepRoundNum());
			}
			if (hasInstanceSweepRoundTime()) {
				output.writeInt32(7, getInstanceSweepRoundTime());
			}
			if (hasEliteSweepInterval()) {
				output.writeInt64(8, getEliteSweepInterval());
			}
		}

		public InstanceConstantProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				// readTag yields 0 at the end of input, and case 0 then returns the row as read.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// Each case is the field number << 3 with wire type 0: 8 is field 1, 16 is field
				// 2, and so on up to 64 for field 8.
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 16: {
					setEliteInstanceResetNumMax(input.readInt32());
					break;
				}
				case 24: {
					setGangInstanceWarNumMax(input.readInt32());
					break;
				}
				case 32: {
					setGangInstanceResetNum(input.readInt32());
					break;
				}
				case 40: {
					setResetSweepNeedCoinNum(input.readInt32());
					break;
				}
				case 48: {
					setInstanceSweepRoundNum(input.readInt32());
					break;
				}
				case 56: {
					setInstanceSweepRoundTime(input.readInt32());
					break;
				}
				case 64: {
					// Reads field 8 as int64, pairing with the writeInt64 in writeTo.
					setEliteSweepInterval(input.readInt64());
					break;
				}
				default: {
					// Unknown tags are skipped, so rows with extra fields still parse. A false
					// result stops the loop early.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
				}
			}
		}
	}
}
