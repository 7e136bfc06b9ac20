/*
 * Holds one gang skill level record as eleven optional int32 fields and converts it to and from
 * the protobuf micro wire format. Each field pairs a value with a presence flag. Setters raise the
 * flag, and clearers drop it and restore 0. Only flagged fields are sized, written and therefore
 * sent. mergeFrom feeds each recognised tag to the matching setter until the input ends.
 * getSerializedSize and writeTo walk the same flags in the same field order, and getSerializedSize
 * also stores its total in cachedSize for getCachedSize.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class GangSkillLevelBuffer {
	/**
	 * Private, so the outer class cannot be instantiated; callers work with the nested message
	 * type.
	 */
	private GangSkillLevelBuffer() {
	}

	public static final class GangSkillLevelProto extends MessageMicro {

		/**
		 * A field number becomes the wire tag as (number << 3) | wire type; for this varint field
		 * that is (1 << 3) | 0 = 8, the value matched in mergeFrom.
		 */
		public static final int ID_FIELD_NUMBER = 1;
		/**
		 * The flag is kept apart from the value so that an explicit setId(0) can be told from an
		 * unset field: the first is written, the second is not.
		 */
		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		/**
		 * Returns this so calls can be chained, as in new
		 * GangSkillLevelProto().setId(3).setHitValue(10); like every setter here, it leaves
		 * cachedSize untouched.
		 */
		public GangSkillLevelProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		/**
		 * Restores the default 0 and drops the flag, so getSerializedSize and writeTo skip the
		 * field afterwards.
		 */
		public GangSkillLevelProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public static final int HITVALUE_FIELD_NUMBER = 2;
		private boolean hasHitValue;
		private int hitValue_ = 0;

		public boolean hasHitValue() {
			return hasHitValue;
		}

		public int getHitValue() {
			return hitValue_;
		}

		public GangSkillLevelProto setHitValue(int value) {
			hasHitValue = true;
			hitValue_ = value;
			return this;
		}

		public GangSkillLevelProto clearHitValue() {
			hasHitValue = false;
			hitValue_ = 0;
			return this;
		}

		public static final int ANTIHITVALUE_FIELD_NUMBER = 3;
		private boolean hasAntiHitValue;
		private int antiHitValue_ = 0;

		public boolean hasAntiHitValue() {
			return hasAntiHitValue;
		}

		public int getAntiHitValue() {
			return antiHitValue_;
		}

		public GangSkillLevelProto setAntiHitValue(int value) {
			hasAntiHitValue = true;
			antiHitValue_ = value;
			return this;
		}

		public GangSkillLevelProto clearAntiHitValue() {
			hasAntiHitValue = false;
			antiHitValue_ = 0;
			return this;
		}

		public static final int CRITICALVALUE_FIELD_NUMBER = 4;
		private boolean hasCriticalValue;
		private int criticalValue_ = 0;

		public boolean hasCriticalValue() {
			return hasCriticalValue;
		}

		public int getCriticalValue() {
			return criticalValue_;
		}

		public GangSkillLevelProto setCriticalValue(int value) {
			hasCriticalValue = true;
			criticalValue_ = value;
			return this;
		}

		public GangSkillLevelProto clearCriticalValue() {
			hasCriticalValue = false;
			criticalValue_ = 0;
			return this;
		}

		public static final int ANTICRITICALVALUE_FIELD_NUMBER = 5;
		private boolean hasAntiCriticalValue;
		private int antiCriticalValue_ = 0;

		public boolean hasAntiCriticalValue() {
			return hasAntiCriticalValue;
		}

		public int getAntiCriticalValue() {
			return antiCriticalValue_;
		}

		public GangSkillLevelProto setAntiCriticalValue(int value) {
			hasAntiCriticalValue = true;
			antiCriticalValue_ = value;
			return this;
		}

		public GangSkillLevelProto clearAntiCriticalValue() {
			hasAntiCriticalValue = false;
			antiCriticalValue_ = 0;
			return this;
		}

		public static final int BLOCKVALUE_FIELD_NUMBER = 6;
		private boolean hasBlockValue;
		private int blockValue_ = 0;

		public boolean hasBlockValue() {
			return hasBlockValue;
		}

		public int getBlockValue() {
			return blockValue_;
		}

		public GangSkillLevelProto setBlockValue(int value) {
			hasBlockValue = true;
			blockValue_ = value;
			return this;
		}

		public GangSkillLevelProto clearBlockValue() {
			hasBlockValue = false;
			blockValue_ = 0;
			return this;
		}

		public static final int ANTIBLOCKVALUE_FIELD_NUMBER = 7;
		private boolean hasAntiBlockValue;
		private int antiBlockValue_ = 0;

		public boolean hasAntiBlockValue() {
			return hasAntiBlockValue;
		}

		public int getAntiBlockValue() {
			return antiBlockValue_;
		}

		public GangSkillLevelProto setAntiBlockValue(int value) {
			hasAntiBlockValue = true;
			antiBlockValue_ = value;
			return this;
		}

		public GangSkillLevelProto clearAntiBlockValue() {
			hasAntiBlockValue = false;
			antiBlockValue_ = 0;
			return this;
		}

		public static final int ATTACKADDED_FIELD_NUMBER = 8;
		private boolean hasAttackAdded;
		private int attackAdded_ = 0;

		public boolean hasAttackAdded() {
			return hasAttackAdded;
		}

		public int getAttackAdded() {
			return attackAdded_;
		}

		public GangSkillLevelProto setAttackAdded(int value) {
			hasAttackAdded = true;
			attackAdded_ = value;
			return this;
		}

		public GangSkillLevelProto clearAttackAdded() {
			hasAttackAdded = false;
			attackAdded_ = 0;
			return this;
		}

		public static final int DEFENDABATEMENT_FIELD_NUMBER = 9;
		private boolean hasDefendAbatement;
		private int defendAbatement_ = 0;

		public boolean hasDefendAbatement() {
			return hasDefendAbatement;
		}

		public int getDefendAbatement() {
			return defendAbatement_;
		}

		public GangSkillLevelProto setDefendAbatement(int value) {
			hasDefendAbatement = true;
			defendAbatement_ = value;
			return this;
		}

		public GangSkillLevelProto clearDefendAbatement() {
			hasDefendAbatement = false;
			defendAbatement_ = 0;
			return this;
		}

		public static final int GANGCOSTTRIBUTE_FIELD_NUMBER = 10;
		private boolean hasGangCostTribute;
		private int gangCostTribute_ = 0;

		public boolean hasGangCostTribute() {
			return hasGangCostTribute;
		}

		public int getGangCostTribute() {
			return gangCostTribute_;
		}

		public GangSkillLevelProto setGangCostTribute(int value) {
			hasGangCostTribute = true;
			gangCostTribute_ = value;
			return this;
		}

		public GangSkillLevelProto clearGangCostTribute() {
			hasGangCostTribute = false;
			gangCostTribute_ = 0;
			return this;
		}

		public static final int MEMBERCOSTTRIBUTE_FIELD_NUMBER = 11;
		private boolean hasMemberCostTribute;
		private int memberCostTribute_ = 0;

		public boolean hasMemberCostTribute() {
			return hasMemberCostTribute;
		}

		public int getMemberCostTribute() {
			return memberCostTribute_;
		}

		public GangSkillLevelProto setMemberCostTribute(int value) {
			hasMemberCostTribute = true;
			memberCostTribute_ = value;
			return this;
		}

		public GangSkillLevelProto clearMemberCostTribute() {
			hasMemberCostTribute = false;
			memberCostTribute_ = 0;
			return this;
		}

		/**
		 * Resets every field and sets cachedSize back to -1 so the next getCachedSize recomputes;
		 * besides getSerializedSize, this is the only method that assigns cachedSize.
		 */
		public final GangSkillLevelProto clear() {
			clearId();
			clearHitValue();
			clearAntiHitValue();
			clearCriticalValue();
			clearAntiCriticalValue();
			clearBlockValue();
			clearAntiBlockValue();
			clearAttackAdded();
			clearDefendAbatement();
			clearGangCostTribute();
			clearMemberCostTribute();
			cachedSize = -1;
			return this;
		}

		/**
		 * Always true because no field must be present; a message with no flags set serializes to
		 * zero bytes.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * -1 marks a size not yet computed; real sizes are 0 or more, which is why getCachedSize
		 * tests for a negative value.
		 */
		private int cachedSize = -1;

		/**
		 * Returns the size stored by the last getSerializedSize or clear; since single-field
		 * setters and clearers leave cachedSize alone, the value can predate later changes until
		 * getSerializedSize runs again.
		 */
		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				// Force the computation of the cached size.
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			// Each present field costs its tag byte plus its varint value: an id of 5 takes 1 + 1
			// = 2 bytes, 300 takes 1 + 2 = 3, and any negative int32 is sign-extended to 10 bytes,
			// giving 11.
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasHitValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(2,
						getHitValue());
			}
			if (hasAntiHitValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(3,
						getAntiHitValue());
			}
			if (hasCriticalValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(4,
						getCriticalValue());
			}
			if (hasAntiCriticalValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(5,
						getAntiCriticalValue());
			}
			if (hasBlockValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(6,
						getBlockValue());
			}
			if (hasAntiBlockValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(7,
						getAntiBlockValue());
			}
			if (hasAttackAdded()) {
				size += CodedOutputStreamMicro.computeInt32Size(8,
						getAttackAdded());
			}
			if (hasDefendAbatement()) {
				size += CodedOutputStreamMicro.computeInt32Size(9,
						getDefendAbatement());
			}
			if (hasGangCostTribute()) {
				size += CodedOutputStreamMicro.computeInt32Size(10,
						getGangCostTribute());
			}
			// Field 11's tag is (11 << 3) | 0 = 88, still under 128, so every tag in this message
			// fits in one byte.
			if (hasMemberCostTribute()) {
				size += CodedOutputStreamMicro.computeInt32Size(11,
						getMemberCostTribute());
			}
			// Stored so that later getCachedSize calls can reuse the total without walking the
			// fields again.
			cachedSize = size;
			return size;
		}

		/**
		 * Starts from a fresh message, so fields the input never sets stay absent with their
		 * defaults.
		 */
		public static GangSkillLevelProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new GangSkillLevelProto().mergeFrom(input);
		}

		/**
		 * Delegates to the inherited MessageMicro.mergeFrom(byte[]), which returns the base type,
		 * hence the cast; failures come out as the declared InvalidProtocolBufferMicroException.
		 */
		public static GangSkillLevelProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (GangSkillLevelProto) new GangSkillLevelProto().mergeFrom(
					data);
		}

		/**
		 * Fields absent from the input keep their current values; a field that appears twice ends
		 * with its last value, because each setter overwrites.
		 */
		public GangSkillLevelProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag yields 0 once the input is exhausted, which ends the loop.
				case 0:
					return this;
				// Tags this message does not know go to parseUnknownField; a false result also
				// stops parsing and returns what was read so far.
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Each case is (field number << 3) | 0: 8 is field 1, 16 is field 2, up to 88 for
				// field 11. The same field number sent with another wire type gives a different
				// tag and lands in default.
				case 8:
					setId(input.readInt32());
					break;
				case 16:
					setHitValue(input.readInt32());
					break;
				case 24:
					setAntiHitValue(input.readInt32());
					break;
				case 32:
					setCriticalValue(input.readInt32());
					break;
				case 40:
					setAntiCriticalValue(input.readInt32());
					break;
				case 48:
					setBlockValue(input.readInt32());
					break;
				case 56:
					setAntiBlockValue(input.readInt32());
					break;
				case 64:
					setAttackAdded(input.readInt32());
					break;
				case 72:
					setDefendAbatement(input.readInt32());
					break;
				case 80:
					setGangCostTribute(input.readInt32());
					break;
				case 88:
					setMemberCostTribute(input.readInt32());
					break;
				}
			}
		}

		/**
		 * Writes in ascending field number under the same has-checks as getSerializedSize, so the
		 * bytes written match the size it reports; an empty message writes nothing.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasHitValue()) {
				output.writeInt32(2, getHitValue());
			}
			if (hasAntiHitValue()) {
				output.writeInt32(3, getAntiHitValue());
			}
			if (hasCriticalValue()) {
				output.writeInt32(4, getCriticalValue());
			}
			if (hasAntiCriticalValue()) {
				output.writeInt32(5, getAntiCriticalValue());
			}
			if (hasBlockValue()) {
				output.writeInt32(6, getBlockValue());
			}
			if (hasAntiBlockValue()) {
				output.writeInt32(7, getAntiBlockValue());
			}
			if (hasAttackAdded()) {
				output.writeInt32(8, getAttackAdded());
			}
			if (hasDefendAbatement()) {
				output.writeInt32(9, getDefendAbatement());
			}
			if (hasGangCostTribute()) {
				output.writeInt32(10, getGangCostTribute());
			}
			if (hasMemberCostTribute()) {
				output.writeInt32(11, getMemberCostTribute());
			}
		}
	}
}
