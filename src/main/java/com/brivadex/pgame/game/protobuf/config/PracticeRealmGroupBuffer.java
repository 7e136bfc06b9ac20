/*
 * Carries one practice realm group config row in the protobuf wire format on the micro runtime,
 * with hand-written encode and decode. Seven single fields (six int32 and a string name) each sit
 * behind a presence flag. realmGroup is a repeated int32 list with no flag, present whenever it
 * has elements. getSerializedSize and writeTo walk the fields in number order, emitting only
 * flagged values plus one record per list element. mergeFrom maps each tag back to a setter or to
 * addRealmGroup until the input ends.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the practice realm group config row. Field numbers follow the order of the fields (the server stand-in writes the same).
 */
public final class PracticeRealmGroupBuffer {
	private PracticeRealmGroupBuffer() {
	}

	/**
	 * A realm group: its extra attributes and the realms in it (repeated int32, unpacked).
	 */
	public static final class PracticeRealmGroupProto extends MessageMicro {

		public static final int ID_FIELD_NUMBER = 1;
		public static final int NAME_FIELD_NUMBER = 2;
		public static final int GROUPID_FIELD_NUMBER = 3;
		public static final int EXTRASTRENGTH_FIELD_NUMBER = 4;
		public static final int EXTRAWISDOM_FIELD_NUMBER = 5;
		public static final int EXTRAAGILITY_FIELD_NUMBER = 6;
		public static final int EXTRACONSTITUTION_FIELD_NUMBER = 7;
		public static final int REALMGROUP_FIELD_NUMBER = 8;

		/**
		 * Flags decide what is written: a set 0 is sent and an unset field is left out. Getters
		 * return the stored value either way.
		 */
		private boolean hasId;
		private int id_ = 0;
		private boolean hasName;
		private String name_ = "";
		private boolean hasGroupId;
		private int groupId_ = 0;
		private boolean hasExtraStrength;
		private int extraStrength_ = 0;
		private boolean hasExtraWisdom;
		private int extraWisdom_ = 0;
		private boolean hasExtraAgility;
		private int extraAgility_ = 0;
		private boolean hasExtraConstitution;
		private int extraConstitution_ = 0;
		/**
		 * A boxed Integer list that starts as the shared immutable empty list. addRealmGroup
		 * installs a growable list on first use, and clear restores the shared one.
		 */
		private List<Integer> realmGroup_ = Collections.emptyList();

		/**
		 * Stays -1 until computed; neither the setters nor addRealmGroup reset it.
		 */
		private int cachedSize = -1;

		public PracticeRealmGroupProto() {
		}

		public static PracticeRealmGroupProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new PracticeRealmGroupProto().mergeFrom(input);
		}

		public static PracticeRealmGroupProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (PracticeRealmGroupProto) new PracticeRealmGroupProto().mergeFrom(data);
		}

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public PracticeRealmGroupProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public boolean hasName() {
			return hasName;
		}

		public String getName() {
			return name_;
		}

		public PracticeRealmGroupProto setName(String value) {
			// Null is refused so getSerializedSize and writeTo can encode name without checking.
			// hasName stays unchanged when this throws.
			if (value == null) {
				throw new NullPointerException();
			}
			hasName = true;
			name_ = value;
			return this;
		}

		public boolean hasGroupId() {
			return hasGroupId;
		}

		public int getGroupId() {
			return groupId_;
		}

		public PracticeRealmGroupProto setGroupId(int value) {
			hasGroupId = true;
			groupId_ = value;
			return this;
		}

		public boolean hasExtraStrength() {
			return hasExtraStrength;
		}

		public int getExtraStrength() {
			return extraStrength_;
		}

		public PracticeRealmGroupProto setExtraStrength(int value) {
			hasExtraStrength = true;
			extraStrength_ = value;
			return this;
		}

		public boolean hasExtraWisdom() {
			return hasExtraWisdom;
		}

		public int getExtraWisdom() {
			return extraWisdom_;
		}

		public PracticeRealmGroupProto setExtraWisdom(int value) {
			hasExtraWisdom = true;
			extraWisdom_ = value;
			return this;
		}

		public boolean hasExtraAgility() {
			return hasExtraAgility;
		}

		public int getExtraAgility() {
			return extraAgility_;
		}

		public PracticeRealmGroupProto setExtraAgility(int value) {
			hasExtraAgility = true;
			extraAgility_ = value;
			return this;
		}

		public boolean hasExtraConstitution() {
			return hasExtraConstitution;
		}

		public int getExtraConstitution() {
			return extraConstitution_;
		}

		public PracticeRealmGroupProto setExtraConstitution(int value) {
			hasExtraConstitution = true;
			extraConstitution_ = value;
			return this;
		}

		public List<Integer> getRealmGroupList() {
			return realmGroup_;
		}

		public int getRealmGroupCount() {
			return realmGroup_.size();
		}

		public int getRealmGroup(int index) {
			// Unboxes the stored Integer. An index outside 0 to getRealmGroupCount() - 1 throws
			// IndexOutOfBoundsException.
			return realmGroup_.get(index);
		}

		public PracticeRealmGroupProto addRealmGroup(int value) {
			// The first add swaps the shared empty list for an ArrayList. getRealmGroupList
			// returns the live list, which rejects add until then.
			if (realmGroup_.isEmpty()) {
				realmGroup_ = new ArrayList<Integer>();
			}
			realmGroup_.add(value);
			return this;
		}

		/**
		 * Resets every flag, value and the list, and drops the cached size.
		 */
		public final PracticeRealmGroupProto clear() {
			hasId = false;
			id_ = 0;
			hasName = false;
			name_ = "";
			hasGroupId = false;
			groupId_ = 0;
			hasExtraStrength = false;
			extraStrength_ = 0;
			hasExtraWisdom = false;
			extraWisdom_ = 0;
			hasExtraAgility = false;
			extraAgility_ = 0;
			hasExtraConstitution = false;
			extraConstitution_ = 0;
			realmGroup_ = Collections.emptyList();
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

		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasName()) {
				// A string costs a tag byte, a length varint and its UTF-8 bytes, so a 3-byte name
				// adds 1 + 1 + 3 = 5.
				size += CodedOutputStreamMicro.computeStringSize(2, getName());
			}
			if (hasGroupId()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getGroupId());
			}
			if (hasExtraStrength()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getExtraStrength());
			}
			if (hasExtraWisdom()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getExtraWisdom());
			}
			if (hasExtraAgility()) {
				size += CodedOutputStreamMicro.computeInt32Size(6, getExtraAgility());
			}
			if (hasExtraConstitution()) {
				size += CodedOutputStreamMicro.computeInt32Size(7, getExtraConstitution());
			}
			// Each element is its own tag-plus-varint record rather than one packed block. Realm
			// ids 1, 2 and 3 add 2 bytes each, 6 in all.
			for (int element : getRealmGroupList()) {
				size += CodedOutputStreamMicro.computeInt32Size(8, element);
			}
			cachedSize = size;
			return size;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasName()) {
				output.writeString(2, getName());
			}
			if (hasGroupId()) {
				output.writeInt32(3, getGroupId());
			}
			if (hasExtraStrength()) {
				output.writeInt32(4, getExtraStrength());
			}
			if (hasExtraWisdom()) {
				output.writeInt32(5, getExtraWisdom());
			}
			if (hasExtraAgility()) {
				output.writeInt32(6, getExtraAgility());
			}
			if (hasExtraConstitution()) {
				output.writeInt32(7, getExtraConstitution());
			}
			// Elements are written in list order after all the single fields, each under tag 64,
			// which mergeFrom reads back one by one.
			for (int element : getRealmGroupList()) {
				output.writeInt32(8, element);
			}
		}

		public PracticeRealmGroupProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8: {
					setId(input.readInt32());
					break;
				}
				// 18 is field 2 with wire type 2 (2 << 3 | 2), the length-delimited string. All
				// other single fields use wire type 0.
				case 18: {
					setName(input.readString());
					break;
				}
				case 24: {
					setGroupId(input.readInt32());
					break;
				}
				case 32: {
					setExtraStrength(input.readInt32());
					break;
				}
				case 40: {
					setExtraWisdom(input.readInt32());
					break;
				}
				case 48: {
					setExtraAgility(input.readInt32());
					break;
				}
				case 56: {
					setExtraConstitution(input.readInt32());
					break;
				}
				// 64 is field 8 with wire type 0, and each occurrence appends, so merging the same
				// bytes twice repeats every id. A packed encoding of field 8 uses tag 66, which
				// has no case here and goes to the default branch.
				case 64: {
					addRealmGroup(input.readInt32());
					break;
				}
				default: {
					// Unrecognized tags are skipped, and a false return ends the loop with what
					// was read so far.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
				}
			}
		}
	}
}
