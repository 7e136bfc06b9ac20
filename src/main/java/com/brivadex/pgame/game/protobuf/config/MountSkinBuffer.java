/*
 * Holds the protobuf-micro message for a mount skin: thirteen singular fields, nine int32 and four
 * strings, each paired with a has-flag. Values come in through the chained setters or through
 * mergeFrom, which reads tagged values from a CodedInputStreamMicro and hands each to its setter.
 * writeTo and getSerializedSize visit the flagged fields in field-number order from 1 to 13, so
 * the computed size matches the bytes written. No field is required, so isInitialized always
 * returns true. cachedSize keeps the last computed size and is reset by clear().
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MountSkinBuffer {
	/**
	 * Private constructor, so the outer class serves only as a namespace for the nested message
	 * type.
	 */
	private MountSkinBuffer() {
	}

	/**
	 * Flat message with no nested or repeated fields, so parsing and writing need no sub-messages.
	 */
	public static final class MountSkinProto extends MessageMicro {
		public static final int ID_FIELD_NUMBER = 1;
		/**
		 * The has-flag, not a non-default value, decides whether writeTo emits a field, so an
		 * explicit 0 is still written.
		 */
		private boolean hasId;
		private int id_ = 0;

		public static final int ANIDESCID_FIELD_NUMBER = 2;
		private boolean hasAniDescId;
		private int aniDescId_ = 0;

		public static final int DESC_FIELD_NUMBER = 3;
		private boolean hasDesc;
		private String desc_ = "";

		public static final int STRENGTH_FIELD_NUMBER = 4;
		private boolean hasStrength;
		private int strength_ = 0;

		public static final int WISDOM_FIELD_NUMBER = 5;
		private boolean hasWisdom;
		private int wisdom_ = 0;

		public static final int AGILITY_FIELD_NUMBER = 6;
		private boolean hasAgility;
		private int agility_ = 0;

		public static final int HP_FIELD_NUMBER = 7;
		private boolean hasHp;
		private int hp_ = 0;

		public static final int AVALIBLETIME_FIELD_NUMBER = 8;
		private boolean hasAvalibleTime;
		private int avalibleTime_ = 0;

		public static final int TYPE_FIELD_NUMBER = 9;
		private boolean hasType;
		private String type_ = "";

		public static final int LIMITTYPE_FIELD_NUMBER = 10;
		private boolean hasLimitType;
		private String limitType_ = "";

		public static final int LIMITVALUE_FIELD_NUMBER = 11;
		private boolean hasLimitValue;
		private int limitValue_ = 0;

		public static final int NAME_FIELD_NUMBER = 12;
		private boolean hasName;
		private String name_ = "";

		public static final int SPEED_FIELD_NUMBER = 13;
		private boolean hasSpeed;
		private int speed_ = 0;
		/**
		 * Stays -1 until a size is computed; only getSerializedSize and clear() change it.
		 */
		private int cachedSize = -1;

		public static MountSkinProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new MountSkinProto().mergeFrom(input);
		}

		public static MountSkinProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The byte[] overload runs the inherited mergeFrom(byte[]), whose result is cast back
			// to this type.
			return (MountSkinProto) new MountSkinProto()
					.mergeFrom(data);
		}

		/**
		 * Each clear call touches only its own flag and value, so the order of the calls does not
		 * matter; the cached size is dropped afterwards.
		 */
		public final MountSkinProto clear() {
			clearId();
			clearAniDescId();
			clearDesc();
			clearStrength();
			clearWisdom();
			clearAgility();
			clearHp();
			clearAvalibleTime();
			clearType();
			clearLimitType();
			clearLimitValue();
			clearSpeed();
			clearName();
			this.cachedSize = -1;
			return this;
		}

		public MountSkinProto clearAgility() {
			this.hasAgility = false;
			this.agility_ = 0;
			return this;
		}

		public MountSkinProto clearAniDescId() {
			this.hasAniDescId = false;
			this.aniDescId_ = 0;
			return this;
		}

		public MountSkinProto clearAvalibleTime() {
			this.hasAvalibleTime = false;
			this.avalibleTime_ = 0;
			return this;
		}

		public MountSkinProto clearDesc() {
			this.hasDesc = false;
			this.desc_ = "";
			return this;
		}

		public MountSkinProto clearHp() {
			this.hasHp = false;
			this.hp_ = 0;
			return this;
		}

		public MountSkinProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public MountSkinProto clearLimitType() {
			this.hasLimitType = false;
			this.limitType_ = "";
			return this;
		}

		public MountSkinProto clearLimitValue() {
			this.hasLimitValue = false;
			this.limitValue_ = 0;
			return this;
		}

		public MountSkinProto clearName() {
			this.hasName = false;
			this.name_ = "";
			return this;
		}

		public MountSkinProto clearSpeed() {
			this.hasSpeed = false;
			this.speed_ = 0;
			return this;
		}

		public MountSkinProto clearStrength() {
			this.hasStrength = false;
			this.strength_ = 0;
			return this;
		}

		public MountSkinProto clearType() {
			this.hasType = false;
			this.type_ = "";
			return this;
		}

		public MountSkinProto clearWisdom() {
			this.hasWisdom = false;
			this.wisdom_ = 0;
			return this;
		}

		public int getAgility() {
			return this.agility_;
		}

		public int getAniDescId() {
			return this.aniDescId_;
		}

		public int getAvalibleTime() {
			return this.avalibleTime_;
		}

		public int getCachedSize() {
			// A negative cachedSize triggers getSerializedSize, which stores the size before it is
			// returned here.
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public String getDesc() {
			return this.desc_;
		}

		public int getHp() {
			return this.hp_;
		}

		public int getId() {
			return this.id_;
		}

		public String getLimitType() {
			return this.limitType_;
		}

		public int getLimitValue() {
			return this.limitValue_;
		}

		public String getName() {
			return this.name_;
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				// Int32 values are varints: id 300 under field 1 takes 1 tag byte plus 2 payload
				// bytes, 3 in all, while a negative value is sign-extended to 10 payload bytes.
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasAniDescId()) {
				size += CodedOutputStreamMicro.computeInt32Size(2,
						getAniDescId());
			}
			if (hasDesc()) {
				size += CodedOutputStreamMicro
						.computeStringSize(3, getDesc());
			}
			if (hasStrength()) {
				size += CodedOutputStreamMicro.computeInt32Size(4,
						getStrength());
			}
			if (hasWisdom()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getWisdom());
			}
			if (hasAgility()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(6, getAgility());
			}
			if (hasHp()) {
				size += CodedOutputStreamMicro.computeInt32Size(7, getHp());
			}
			if (hasAvalibleTime()) {
				size += CodedOutputStreamMicro.computeInt32Size(8,
						getAvalibleTime());
			}
			if (hasType()) {
				// A string costs tag, length prefix and UTF-8 bytes: type "ab" under field 9 costs
				// 1 + 1 + 2 = 4.
				size += CodedOutputStreamMicro.computeStringSize(9, getType());
			}
			if (hasLimitType()) {
				// Fields 10 and up still take a one-byte tag, because one byte covers field
				// numbers up to 15.
				size += CodedOutputStreamMicro.computeStringSize(10,
						getLimitType());
			}
			if (hasLimitValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(11,
						getLimitValue());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(12, getName());
			}
			if (hasSpeed()) {
				size += CodedOutputStreamMicro.computeInt32Size(13, getSpeed());
			}
			// The result is stored so that getCachedSize can reuse it without walking the fields
			// again.
			this.cachedSize = size;
			return size;
		}

		public int getSpeed() {
			return this.speed_;
		}

		public int getStrength() {
			return this.strength_;
		}

		public String getType() {
			return this.type_;
		}

		public int getWisdom() {
			return this.wisdom_;
		}

		public boolean hasAgility() {
			return this.hasAgility;
		}

		public boolean hasAniDescId() {
			return this.hasAniDescId;
		}

		public boolean hasAvalibleTime() {
			return this.hasAvalibleTime;
		}

		public boolean hasDesc() {
			return this.hasDesc;
		}

		public boolean hasHp() {
			return this.hasHp;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasLimitType() {
			return this.hasLimitType;
		}

		public boolean hasLimitValue() {
			return this.hasLimitValue;
		}

		public boolean hasName() {
			return this.hasName;
		}

		public boolean hasSpeed() {
			return this.hasSpeed;
		}

		public boolean hasStrength() {
			return this.hasStrength;
		}

		public boolean hasType() {
			return this.hasType;
		}

		public boolean hasWisdom() {
			return this.hasWisdom;
		}

		public final boolean isInitialized() {
			// Nothing is required, so a message with no fields set, or one parsed from empty
			// input, still counts as initialized.
			return true;
		}

		public MountSkinProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				// A tag is field number * 8 + wire type; varint fields give 8, 16, 32 and so on,
				// so speed, field 13, is 104, and the four strings, length-delimited, give 26, 74,
				// 82 and 98.
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 means the input is exhausted, so the message is returned as filled so far.
				case 0:
					return this;
				case 8:
					// A field seen twice keeps the later value, since each case simply calls the
					// setter again.
					setId(input.readInt32());
					break;
				case 16:
					setAniDescId(input.readInt32());
					break;
				case 26:
					setDesc(input.readString());
					break;
				case 32:
					setStrength(input.readInt32());
					break;
				case 40:
					setWisdom(input.readInt32());
					break;
				case 48:
					setAgility(input.readInt32());
					break;
				case 56:
					setHp(input.readInt32());
					break;
				case 64:
					setAvalibleTime(input.readInt32());
					break;
				case 74:
					setType(input.readString());
					break;
				case 82:
					setLimitType(input.readString());
					break;
				case 88:
					setLimitValue(input.readInt32());
					break;
				case 98:
					setName(input.readString());
					break;
				case 104:
					setSpeed(input.readInt32());
					break;
				default:
					// Unrecognised tags go to parseUnknownField; true keeps reading, and false
					// stops parsing and returns the partly filled message.
					if (parseUnknownField(input, tag))
						continue;
					return this;
				}
			}
		}

		public MountSkinProto setAgility(int value) {
			this.hasAgility = true;
			this.agility_ = value;
			return this;
		}

		public MountSkinProto setAniDescId(int value) {
			this.hasAniDescId = true;
			this.aniDescId_ = value;
			return this;
		}

		/**
		 * The int setters do no range check; any int, negative included, sets the flag and is kept
		 * as given.
		 */
		public MountSkinProto setAvalibleTime(int value) {
			this.hasAvalibleTime = true;
			this.avalibleTime_ = value;
			return this;
		}

		/**
		 * The flag is set even for an empty string, so an empty desc is still written as field 3
		 * with zero length, 2 bytes in all.
		 */
		public MountSkinProto setDesc(String value) {
			this.hasDesc = true;
			this.desc_ = value;
			return this;
		}

		public MountSkinProto setHp(int value) {
			this.hasHp = true;
			this.hp_ = value;
			return this;
		}

		public MountSkinProto setId(int value) {
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		public MountSkinProto setLimitType(String value) {
			this.hasLimitType = true;
			this.limitType_ = value;
			return this;
		}

		public MountSkinProto setLimitValue(int value) {
			this.hasLimitValue = true;
			this.limitValue_ = value;
			return this;
		}

		public MountSkinProto setName(String value) {
			this.hasName = true;
			this.name_ = value;
			return this;
		}

		public MountSkinProto setSpeed(int value) {
			this.hasSpeed = true;
			this.speed_ = value;
			return this;
		}

		public MountSkinProto setStrength(int value) {
			this.hasStrength = true;
			this.strength_ = value;
			return this;
		}

		public MountSkinProto setType(String value) {
			this.hasType = true;
			this.type_ = value;
			return this;
		}

		public MountSkinProto setWisdom(int value) {
			this.hasWisdom = true;
			this.wisdom_ = value;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Fields are written in ascending field-number order, term for term as
			// getSerializedSize counts them, so the computed size matches the bytes output.
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasAniDescId()) {
				output.writeInt32(2, getAniDescId());
			}
			if (hasDesc()) {
				output.writeString(3, getDesc());
			}
			if (hasStrength()) {
				output.writeInt32(4, getStrength());
			}
			if (hasWisdom()) {
				output.writeInt32(5, getWisdom());
			}
			if (hasAgility()) {
				output.writeInt32(6, getAgility());
			}
			if (hasHp()) {
				output.writeInt32(7, getHp());
			}
			if (hasAvalibleTime()) {
				output.writeInt32(8, getAvalibleTime());
			}
			if (hasType()) {
				output.writeString(9, getType());
			}
			if (hasLimitType()) {
				output.writeString(10, getLimitType());
			}
			if (hasLimitValue()) {
				output.writeInt32(11, getLimitValue());
			}
			if (hasName()) {
				output.writeString(12, getName());
			}
			// Speed is the highest field number, 13, so when it is set it is the last value
			// written.
			if (hasSpeed())
				output.writeInt32(13, getSpeed());
		}
	}
}
