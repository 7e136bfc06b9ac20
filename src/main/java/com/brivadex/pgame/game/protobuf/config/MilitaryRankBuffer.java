/*
 * Holds one military-rank configuration record as a protobuf-micro message and converts it to and
 * from the wire format. Each scalar field pairs a value with a has-flag. Setters raise the flag,
 * and clear methods drop it and restore the default. writeTo and getSerializedSize emit only
 * flagged fields, so a field set to 0 is still written. mergeFrom reads tags until the stream ends
 * and routes each known field through its setter, so parsed fields get the same flags; the
 * repeated reward field is appended to rather than replaced. getSerializedSize stores its result
 * in cachedSize, which getCachedSize reuses.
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
 * Cannot be instantiated because of the private constructor, so it serves only as the holder of
 * the nested message class.
 */
public final class MilitaryRankBuffer {

	private MilitaryRankBuffer() {
	}

	public static final class MilitaryRankProto extends MessageMicro {

		/**
		 * Always true because no field is required, so even an empty message counts as complete.
		 */
		public final boolean isInitialized() {
			return true;
		}

		public boolean hasId() {
			return hasId;
		}

		/**
		 * Presence flag for id_. writeTo and getSerializedSize test this flag instead of comparing
		 * id_ with 0, so setId(0) still puts field 1 on the wire.
		 */
		private boolean hasId;
		public static final int ID_FIELD_NUMBER = 1;
		private int id_ = 0;

		public int getId() {
			return id_;
		}

		public MilitaryRankProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		/**
		 * Drops the presence flag as well as the value, so field 1 is omitted on the next write
		 * and hasId() returns false.
		 */
		public MilitaryRankProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public boolean hasName() {
			return hasName;
		}

		private boolean hasName;
		public static final int NAME_FIELD_NUMBER = 2;
		private String name_ = "";

		public String getName() {
			return name_;
		}

		public MilitaryRankProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}

		public MilitaryRankProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}

		public boolean hasStat() {
			return hasStat;
		}

		private boolean hasStat;
		public static final int STAT_FIELD_NUMBER = 3;
		private int stat_ = 0;

		public int getStat() {
			return stat_;
		}

		public MilitaryRankProto setStat(int value) {
			hasStat = true;
			stat_ = value;
			return this;
		}

		public MilitaryRankProto clearStat() {
			hasStat = false;
			stat_ = 0;
			return this;
		}

		public boolean hasReputation() {
			return hasReputation;
		}

		private boolean hasReputation;
		public static final int REPUTATION_FIELD_NUMBER = 4;
		private int reputation_ = 0;

		public int getReputation() {
			return reputation_;
		}

		public MilitaryRankProto setReputation(int value) {
			hasReputation = true;
			reputation_ = value;
			return this;
		}

		public MilitaryRankProto clearReputation() {
			hasReputation = false;
			reputation_ = 0;
			return this;
		}

		public boolean hasGeneralNum() {
			return hasGeneralNum;
		}

		private boolean hasGeneralNum;
		public static final int GENERALNUM_FIELD_NUMBER = 5;
		private int generalNum_ = 0;

		public int getGeneralNum() {
			return generalNum_;
		}

		public MilitaryRankProto setGeneralNum(int value) {
			hasGeneralNum = true;
			generalNum_ = value;
			return this;
		}

		public MilitaryRankProto clearGeneralNum() {
			hasGeneralNum = false;
			generalNum_ = 0;
			return this;
		}

		public boolean hasFightGeneNum() {
			return hasFightGeneNum;
		}

		private boolean hasFightGeneNum;
		public static final int FIGHTGENENUM_FIELD_NUMBER = 6;
		private int fightGeneNum_ = 0;

		public int getFightGeneNum() {
			return fightGeneNum_;
		}

		public MilitaryRankProto setFightGeneNum(int value) {
			hasFightGeneNum = true;
			fightGeneNum_ = value;
			return this;
		}

		public MilitaryRankProto clearFightGeneNum() {
			hasFightGeneNum = false;
			fightGeneNum_ = 0;
			return this;
		}

		public boolean hasWaste() {
			return hasWaste;
		}

		private boolean hasWaste;
		public static final int WASTE_FIELD_NUMBER = 7;
		private int waste_ = 0;

		public int getWaste() {
			return waste_;
		}

		public MilitaryRankProto setWaste(int value) {
			hasWaste = true;
			waste_ = value;
			return this;
		}

		public MilitaryRankProto clearWaste() {
			hasWaste = false;
			waste_ = 0;
			return this;
		}

		public boolean hasStrength() {
			return hasStrength;
		}

		private boolean hasStrength;
		public static final int STRENGTH_FIELD_NUMBER = 8;
		private int strength_ = 0;

		public int getStrength() {
			return strength_;
		}

		public MilitaryRankProto setStrength(int value) {
			hasStrength = true;
			strength_ = value;
			return this;
		}

		public MilitaryRankProto clearStrength() {
			hasStrength = false;
			strength_ = 0;
			return this;
		}

		public boolean hasWisdom() {
			return hasWisdom;
		}

		private boolean hasWisdom;
		public static final int WISDOM_FIELD_NUMBER = 9;
		private int wisdom_ = 0;

		public int getWisdom() {
			return wisdom_;
		}

		public MilitaryRankProto setWisdom(int value) {
			hasWisdom = true;
			wisdom_ = value;
			return this;
		}

		public MilitaryRankProto clearWisdom() {
			hasWisdom = false;
			wisdom_ = 0;
			return this;
		}

		public boolean hasAgility() {
			return hasAgility;
		}

		private boolean hasAgility;
		public static final int AGILITY_FIELD_NUMBER = 10;
		private int agility_ = 0;

		public int getAgility() {
			return agility_;
		}

		public MilitaryRankProto setAgility(int value) {
			hasAgility = true;
			agility_ = value;
			return this;
		}

		public MilitaryRankProto clearAgility() {
			hasAgility = false;
			agility_ = 0;
			return this;
		}

		public boolean hasHp() {
			return hasHp;
		}

		private boolean hasHp;
		public static final int HP_FIELD_NUMBER = 11;
		private int hp_ = 0;

		public int getHp() {
			return hp_;
		}

		public MilitaryRankProto setHp(int value) {
			hasHp = true;
			hp_ = value;
			return this;
		}

		public MilitaryRankProto clearHp() {
			hasHp = false;
			hp_ = 0;
			return this;
		}

		public boolean hasAttackPercent() {
			return hasAttackPercent;
		}

		private boolean hasAttackPercent;
		public static final int ATTACKPERCENT_FIELD_NUMBER = 12;
		/**
		 * Float fields use the 32-bit fixed wire type, so each one costs 5 bytes (1 tag byte + 4)
		 * whenever it is present, whatever its value.
		 */
		private float attackPercent_ = 0F;

		public float getAttackPercent() {
			return attackPercent_;
		}

		public MilitaryRankProto setAttackPercent(float value) {
			hasAttackPercent = true;
			attackPercent_ = value;
			return this;
		}

		public MilitaryRankProto clearAttackPercent() {
			hasAttackPercent = false;
			attackPercent_ = 0F;
			return this;
		}

		public boolean hasAntiBlock() {
			return hasAntiBlock;
		}

		private boolean hasAntiBlock;
		public static final int ANTIBLOCK_FIELD_NUMBER = 13;
		private float antiBlock_ = 0F;

		public float getAntiBlock() {
			return antiBlock_;
		}

		public MilitaryRankProto setAntiBlock(float value) {
			hasAntiBlock = true;
			antiBlock_ = value;
			return this;
		}

		public MilitaryRankProto clearAntiBlock() {
			hasAntiBlock = false;
			antiBlock_ = 0F;
			return this;
		}

		/**
		 * Returns the backing list itself. Until a reward has been added this is the immutable
		 * Collections.emptyList(), so callers must use addReward rather than adding to the
		 * returned list.
		 */
		public List<Integer> getRewardList() {
			return reward_;
		}

		public int getRewardCount() {
			return reward_.size();
		}

		public int getReward(int index) {
			return reward_.get(index);
		}

		/**
		 * Replaces an existing entry only; index must already lie in 0..getRewardCount()-1 because
		 * this method never grows the list.
		 */
		public MilitaryRankProto setReward(int index, int value) {
			reward_.set(index, value);
			return this;
		}

		public MilitaryRankProto addReward(int value) {
			// The initial list is the shared immutable empty list, so the first add swaps in a
			// fresh ArrayList. Once the list holds an element, that ArrayList is kept and appended
			// to.
			if (reward_.isEmpty()) {
				reward_ = new ArrayList<Integer>();
			}
			reward_.add(value);
			return this;
		}

		public MilitaryRankProto clearReward() {
			// Swaps in the shared empty list instead of clearing in place, so a list obtained
			// earlier from getRewardList still holds its old elements.
			reward_ = Collections.emptyList();
			return this;
		}

		public static final int REWARD_FIELD_NUMBER = 14;
		/**
		 * Repeated field with no presence flag: an empty list means the field is absent, and each
		 * element is written as its own field-14 entry.
		 */
		private List<Integer> reward_ = Collections.emptyList();

		public boolean hasDayMoney() {
			return hasDayMoney;
		}

		private boolean hasDayMoney;
		public static final int DAYMONEY_FIELD_NUMBER = 15;
		private int dayMoney_ = 0;

		public int getDayMoney() {
			return dayMoney_;
		}

		public MilitaryRankProto setDayMoney(int value) {
			hasDayMoney = true;
			dayMoney_ = value;
			return this;
		}

		public MilitaryRankProto clearDayMoney() {
			hasDayMoney = false;
			dayMoney_ = 0;
			return this;
		}

		public boolean hasDayMoney1() {
			return hasDayMoney1;
		}

		private boolean hasDayMoney1;
		/**
		 * Field 16 is the first number whose tag (16<<3 = 128) no longer fits in one varint byte,
		 * so it costs one byte more than fields 1-15. computeInt32Size accounts for this, e.g.
		 * dayMoney1 = 1 takes 2 + 1 = 3 bytes.
		 */
		public static final int DAYMONEY1_FIELD_NUMBER = 16;
		private int dayMoney1_ = 0;

		public int getDayMoney1() {
			return dayMoney1_;
		}

		public MilitaryRankProto setDayMoney1(int value) {
			hasDayMoney1 = true;
			dayMoney1_ = value;
			return this;
		}

		public MilitaryRankProto clearDayMoney1() {
			hasDayMoney1 = false;
			dayMoney1_ = 0;
			return this;
		}

		@Override
		public MilitaryRankProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			// Reads one tag after another; each tag is (field number << 3) | wire type. For
			// example, 18 = 2<<3|2 is the length-delimited name, and 101 = 12<<3|5 is the 32-bit
			// float attackPercent.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag yields 0 at the end of input, which ends the merge and returns this
				// message.
				case 0:
					return this;
				default: {
					// Tags not listed below are handed to parseUnknownField to skip. When it
					// returns false, parsing stops there and the fields read so far are kept.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 8: {
					// Going through the setter raises hasId, so a field present in the input is
					// written back out even when its value is 0. If the same field number appears
					// again, the later value overwrites the earlier one.
					setId(input.readInt32());
					break;
				}
				case 18: {
					setName(input.readString());
					break;
				}
				case 24: {
					setStat(input.readInt32());
					break;
				}
				case 32: {
					setReputation(input.readInt32());
					break;
				}
				case 40:
					setGeneralNum(input.readInt32());
					break;
				case 48: {
					setFightGeneNum(input.readInt32());
					break;
				}
				case 56: {
					setWaste(input.readInt32());
					break;
				}
				case 64: {
					setStrength(input.readInt32());
					break;
				}
				case 72: {
					setWisdom(input.readInt32());
					break;
				}
				case 80: {
					setAgility(input.readInt32());
					break;
				}
				case 88: {
					setHp(input.readInt32());
					break;
				}
				case 101: {
					setAttackPercent(input.readFloat());
					break;
				}
				case 109: {
					setAntiBlock(input.readFloat());
					break;
				}
				case 112: {
					// Tag 112 (14<<3|0) is the unpacked varint form, and each occurrence appends
					// one element. Rewards therefore accumulate across the stream and across
					// repeated mergeFrom calls. A packed field 14 carries a different tag and
					// lands in the default branch.
					addReward(input.readInt32());
					break;
				}
				case 120: {
					setDayMoney(input.readInt32());
					break;
				}
				case 128: {
					// Tag 128 is field 16 with the varint wire type; readTag has already decoded
					// its two-byte encoding into this single value.
					setDayMoney1(input.readInt32());
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasName()) {
				output.writeString(2, getName());
			}
			if (hasStat()) {
				output.writeInt32(3, getStat());
			}
			if (hasReputation()) {
				output.writeInt32(4, getReputation());
			}
			if (hasGeneralNum()) {
				output.writeInt32(5, getGeneralNum());
			}
			if (hasFightGeneNum()) {
				output.writeInt32(6, getFightGeneNum());
			}
			if (hasWaste()) {
				output.writeInt32(7, getWaste());
			}
			if (hasStrength()) {
				output.writeInt32(8, getStrength());
			}
			if (hasWisdom()) {
				output.writeInt32(9, getWisdom());
			}
			if (hasAgility()) {
				output.writeInt32(10, getAgility());
			}
			if (hasHp()) {
				output.writeInt32(11, getHp());
			}
			if (hasAttackPercent()) {
				output.writeFloat(12, getAttackPercent());
			}
			if (hasAntiBlock()) {
				output.writeFloat(13, getAntiBlock());
			}
			// Each reward element is emitted with its own field-14 tag, in list order, which
			// matches the unpacked form that mergeFrom reads.
			for (int element : getRewardList()) {
				output.writeInt32(14, element);
			}
			if (hasDayMoney()) {
				output.writeInt32(15, getDayMoney());
			}
			if (hasDayMoney1()) {
				output.writeInt32(16, getDayMoney1());
			}
		}

		/**
		 * -1 marks the size as not yet computed. Only getSerializedSize and clear() change this
		 * field, so after a setter call it still holds the size from the last computation until
		 * getSerializedSize runs again.
		 */
		private int cachedSize = -1;

		/**
		 * Computes the size on first use and returns the stored value on later calls.
		 */
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				// Each int32 field costs one tag byte plus the varint of its value. An id of 5
				// gives 1 + 1 = 2 bytes, while a negative id is sign-extended to 10 varint bytes,
				// giving 11.
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(2, getName());
			}
			if (hasStat()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getStat());
			}
			if (hasReputation()) {
				size += CodedOutputStreamMicro.computeInt32Size(4,
						getReputation());
			}
			if (hasGeneralNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(5,
						getGeneralNum());
			}
			if (hasFightGeneNum()) {
				size += CodedOutputStreamMicro.computeInt32Size(6,
						getFightGeneNum());
			}
			if (hasWaste()) {
				size += CodedOutputStreamMicro.computeInt32Size(7, getWaste());
			}
			if (hasStrength()) {
				size += CodedOutputStreamMicro.computeInt32Size(8,
						getStrength());
			}
			if (hasWisdom()) {
				size += CodedOutputStreamMicro.computeInt32Size(9, getWisdom());
			}
			if (hasAgility()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(10, getAgility());
			}
			if (hasHp()) {
				size += CodedOutputStreamMicro.computeInt32Size(11, getHp());
			}
			if (hasAttackPercent()) {
				size += CodedOutputStreamMicro.computeFloatSize(12,
						getAttackPercent());
			}
			if (hasAntiBlock()) {
				size += CodedOutputStreamMicro.computeFloatSize(13,
						getAntiBlock());
			}
			{
				// Rewards are sized as the varints of all elements plus one tag byte each; one
				// byte is enough because tag 112 is below 128. For example, rewards [1, 300] give
				// 1 + 2 = 3 data bytes plus 2 tag bytes, 5 in total.
				int dataSize = 0;
				for (int element : getRewardList()) {
					dataSize += CodedOutputStreamMicro
							.computeInt32SizeNoTag(element);
				}
				size += dataSize;
				size += 1 * getRewardList().size();
			}
			if (hasDayMoney()) {
				size += CodedOutputStreamMicro.computeInt32Size(15,
						getDayMoney());
			}
			if (hasDayMoney1()) {
				size += CodedOutputStreamMicro.computeInt32Size(16,
						getDayMoney1());
			}
			// Stored so that getCachedSize can return it without recomputing.
			cachedSize = size;
			return size;
		}

		public static MilitaryRankProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// Parses into a fresh instance, so nothing merges with earlier state. The cast is
			// needed because the inherited byte-array mergeFrom is typed to return MessageMicro.
			return (MilitaryRankProto) new MilitaryRankProto().mergeFrom(data);
		}

		public static MilitaryRankProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new MilitaryRankProto().mergeFrom(input);
		}

		/**
		 * Resets every field to its default and unset state, empties the reward list and marks the
		 * cached size as not computed, then returns this for chaining.
		 */
		public final MilitaryRankProto clear() {
			clearId();
			clearName();
			clearStat();
			clearReputation();
			clearGeneralNum();
			clearFightGeneNum();
			clearWaste();
			clearStrength();
			clearWisdom();
			clearAgility();
			clearHp();
			clearAttackPercent();
			clearAntiBlock();
			clearReward();
			clearDayMoney();
			clearDayMoney1();
			cachedSize = -1;
			return this;
		}
	}
}
