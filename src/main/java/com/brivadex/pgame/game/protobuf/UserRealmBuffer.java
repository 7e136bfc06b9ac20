/*
 * Holds one protobuf-micro message whose nine optional int32 fields (numbers 1–8 and 10) are each
 * paired with a presence flag. Setters raise a field's flag and store its value, and clear methods
 * drop the flag and reset the value to 0. getSerializedSize and writeTo visit only flagged fields,
 * in ascending field-number order, so the size they compute matches the bytes written. mergeFrom
 * reads tags until end of input and routes each known tag to its setter. cachedSize remembers the
 * last computed size and is -1 when none has been computed.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class UserRealmBuffer {
	private UserRealmBuffer() {
	}
	/**
	 * Each value field is backed by a boolean has-flag, so a field set explicitly to 0 is still
	 * serialized, while a cleared or never-set field is left out entirely.
	 */
	public static final class UserRealmProto extends MessageMicro {
		/**
		 * Builds a fresh message and fills it from the stream, reading until end of input or until
		 * an unknown field is not consumed.
		 */
		public static UserRealmProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new UserRealmProto().mergeFrom(input);
		}

		/**
		 * The cast is needed because the inherited byte-array mergeFrom returns the base message
		 * type.
		 */
		public static UserRealmProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (UserRealmProto) new UserRealmProto().mergeFrom(data);
		}

		/**
		 * These numbers are what getSerializedSize, writeTo and mergeFrom use. Number 9 is unused,
		 * so CONSTITUTION's wire tag is 10 << 3 = 80.
		 */
		public static final int AGILITY_FIELD_NUMBER = 4;
		public static final int ALLATTACK_FIELD_NUMBER = 6;
		public static final int CONSTITUTION_FIELD_NUMBER = 10;
		public static final int DEFENSE_FIELD_NUMBER = 7;
		public static final int HP_FIELD_NUMBER = 5;
		public static final int MAGICDEFENSE_FIELD_NUMBER = 8;
		public static final int REALM_FIELD_NUMBER = 1;
		public static final int STRENGTH_FIELD_NUMBER = 2;
		public static final int WISDOM_FIELD_NUMBER = 3;
		/**
		 * Presence flags. The setters are the only code that sets them to true, and the clear
		 * methods are the only code that sets them back to false.
		 */
		private boolean hasAgility;
		private boolean hasAllAttack;
		private boolean hasConstitution;
		private boolean hasDefense;
		private boolean hasHp;
		private boolean hasMagicDefense;
		private boolean hasRealm;
		private boolean hasStrength;
		private boolean hasWisdom;

		public UserRealmProto clearAgility() {
			this.hasAgility = false;
			this.agility_ = 0;
			return this;
		}

		public UserRealmProto clearAllAttack() {
			this.hasAllAttack = false;
			this.allAttack_ = 0;
			return this;
		}

		public UserRealmProto clearConstitution() {
			this.hasConstitution = false;
			this.constitution_ = 0;
			return this;
		}

		public UserRealmProto clearDefense() {
			this.hasDefense = false;
			this.defense_ = 0;
			return this;
		}

		public UserRealmProto clearHp() {
			this.hasHp = false;
			this.hp_ = 0;
			return this;
		}

		public UserRealmProto clearMagicDefense() {
			this.hasMagicDefense = false;
			this.magicDefense_ = 0;
			return this;
		}

		public UserRealmProto clearRealm() {
			this.hasRealm = false;
			this.realm_ = 0;
			return this;
		}

		public UserRealmProto clearStrength() {
			this.hasStrength = false;
			this.strength_ = 0;
			return this;
		}

		public UserRealmProto clearWisdom() {
			this.hasWisdom = false;
			this.wisdom_ = 0;
			return this;
		}

		/**
		 * Resets every field to unset and 0, and sets cachedSize back to -1 so that the next
		 * getCachedSize recomputes the size.
		 */
		public final UserRealmProto clear() {
			clearRealm();
			clearStrength();
			clearWisdom();
			clearAgility();
			clearHp();
			clearAllAttack();
			clearDefense();
			clearMagicDefense();
			clearConstitution();
			this.cachedSize = -1;
			return this;
		}

		public int getAgility() {
			return this.agility_;
		}

		public int getAllAttack() {
			return this.allAttack_;
		}

		/**
		 * Recomputes the size only while cachedSize is negative. A setter called after a size was
		 * computed does not reset cachedSize, so this returns the old size until getSerializedSize
		 * or clear runs.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0){
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public int getConstitution() {
			return this.constitution_;
		}

		public int getDefense() {
			return this.defense_;
		}

		public int getHp() {
			return this.hp_;
		}

		public int getMagicDefense() {
			return this.magicDefense_;
		}

		public int getRealm() {
			return this.realm_;
		}

		/**
		 * Each flagged int32 field costs one tag byte plus the varint length of its value. For
		 * example, realm = 1 costs 2 bytes and strength = 300 costs 3 bytes. Under standard
		 * protobuf encoding a negative int32 costs 1 + 10 bytes. The total is also stored in
		 * cachedSize.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasRealm())
				size += CodedOutputStreamMicro.computeInt32Size(1, getRealm());
			if (hasStrength())
				size += CodedOutputStreamMicro.computeInt32Size(2,
						getStrength());
			if (hasWisdom())
				size += CodedOutputStreamMicro.computeInt32Size(3,
						getWisdom());
			if (hasAgility())
				size += CodedOutputStreamMicro.computeInt32Size(
						4, getAgility());
			if (hasHp())
				size += CodedOutputStreamMicro.computeInt32Size(
						5, getHp());
			if (hasAllAttack())
				size += CodedOutputStreamMicro
						.computeInt32Size(6, getAllAttack());
			if (hasDefense())
				size += CodedOutputStreamMicro
						.computeInt32Size(7, getDefense());
			if (hasMagicDefense())
				size += CodedOutputStreamMicro
						.computeInt32Size(8, getMagicDefense());
			if (hasConstitution())
				size += CodedOutputStreamMicro.computeInt32Size(10,
						getConstitution());
			this.cachedSize = size;
			return size;
		}

		public int getStrength() {
			return this.strength_;
		}

		public int getWisdom() {
			return this.wisdom_;
		}

		public boolean hasAgility() {
			return this.hasAgility;
		}

		public boolean hasAllAttack() {
			return this.hasAllAttack;
		}

		public boolean hasConstitution() {
			return this.hasConstitution;
		}

		public boolean hasDefense() {
			return this.hasDefense;
		}

		public boolean hasHp() {
			return this.hasHp;
		}

		public boolean hasMagicDefense() {
			return this.hasMagicDefense;
		}

		public boolean hasRealm() {
			return this.hasRealm;
		}

		public boolean hasStrength() {
			return this.hasStrength;
		}

		public boolean hasWisdom() {
			return this.hasWisdom;
		}

		/**
		 * There are no required fields, so any state, including an empty message, counts as
		 * initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Each tag is field number << 3 with wire type 0 (varint) in the low bits, giving tags 8,
		 * 16, …, 64 for fields 1–8 and 80 for field 10. A repeated tag calls the setter again, so
		 * the last value read is kept. Fields already set and absent from the input keep their
		 * values.
		 */
		public UserRealmProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while(true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag yields 0 at the end of input, which ends the merge normally.
				case 0:
					return this;
				case 8:
					setRealm(input.readInt32());
					break;
				case 16:
					setStrength(input.readInt32());
					break;
				case 24:
					setWisdom(input.readInt32());
					break;
				case 32: {
					setAgility(input.readInt32());
					break;
				}
				case 40: {
					setHp(input.readInt32());
					break;
				}
				case 48: {
					setAllAttack(input.readInt32());
					break;
				}
				case 56: {
					setDefense(input.readInt32());
					break;
				}
				case 64: {
					setMagicDefense(input.readInt32());
					break;
				}
				case 80: {
					setConstitution(input.readInt32());
					break;
				}
				// If parseUnknownField consumes the tag, the break continues the loop. If it
				// returns false, control falls through to return this and parsing stops at that
				// tag.
				default: {
					if (parseUnknownField(input, tag))
						break;
				}
				return this;
				}
			}
		}

		/**
		 * Every setter raises the field's flag, so the value is written even when it is 0, and
		 * returns this so calls can be chained.
		 */
		public UserRealmProto setAgility(int value) {
			this.hasAgility = true;
			this.agility_ = value;
			return this;
		}

		public UserRealmProto setAllAttack(int value) {
			this.hasAllAttack = true;
			this.allAttack_ = value;
			return this;
		}

		public UserRealmProto setConstitution(int value) {
			this.hasConstitution = true;
			this.constitution_ = value;
			return this;
		}

		public UserRealmProto setDefense(int value) {
			this.hasDefense = true;
			this.defense_ = value;
			return this;
		}

		public UserRealmProto setHp(int value) {
			this.hasHp = true;
			this.hp_ = value;
			return this;
		}

		public UserRealmProto setMagicDefense(int value) {
			this.hasMagicDefense = true;
			this.magicDefense_ = value;
			return this;
		}

		public UserRealmProto setRealm(int value) {
			this.hasRealm = true;
			this.realm_ = value;
			return this;
		}

		public UserRealmProto setStrength(int value) {
			this.hasStrength = true;
			this.strength_ = value;
			return this;
		}

		public UserRealmProto setWisdom(int value) {
			this.hasWisdom = true;
			this.wisdom_ = value;
			return this;
		}

		/**
		 * Writes flagged fields in the same order that getSerializedSize sums them. This does not
		 * use cachedSize.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasRealm())
				output.writeInt32(1, getRealm());
			if (hasStrength())
				output.writeInt32(2, getStrength());
			if (hasWisdom())
				output.writeInt32(3, getWisdom());
			if (hasAgility())
				output.writeInt32(4, getAgility());
			if (hasHp())
				output.writeInt32(5, getHp());
			if (hasAllAttack())
				output.writeInt32(6, getAllAttack());
			if (hasDefense())
				output.writeInt32(7, getDefense());
			if (hasMagicDefense())
				output.writeInt32(8, getMagicDefense());
			if (hasConstitution())
				output.writeInt32(10, getConstitution());
		}

		private int agility_;
		private int allAttack_;
		private int constitution_;
		private int defense_;
		private int hp_;
		private int magicDefense_;
		private int realm_;
		private int strength_;
		private int wisdom_;
		private int cachedSize;
		
		/**
		 * Starting cachedSize at -1 makes the first getCachedSize compute the size instead of
		 * returning 0.
		 */
		public UserRealmProto() {
			this.realm_ = 0;

			this.strength_ = 0;

			this.wisdom_ = 0;

			this.agility_ = 0;

			this.hp_ = 0;

			this.allAttack_ = 0;

			this.defense_ = 0;

			this.magicDefense_ = 0;

			this.constitution_ = 0;

			this.cachedSize = -1;
		}
	}
}
