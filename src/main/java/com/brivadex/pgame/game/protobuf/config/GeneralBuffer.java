/*
 * Defines protobuf micro message classes: a large top-level message with integer, double, string
 * and boolean fields, a nested Condition message, and a FireBackRewardProto that holds a list of
 * SingleRewardProto entries. Every class follows one pattern. Each optional field pairs a value
 * with a presence flag, each repeated field is a lazily created list, and each class keeps a
 * cached encoded size. Decoding runs through mergeFrom, which reads tags until the stream yields 0
 * and passes each known tag to a setter or adder. Encoding runs through getSerializedSize and then
 * writeTo, which visit the same present fields in ascending field-number order, recursing into
 * nested messages.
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
 * Serves only as a namespace for the nested message classes; the private constructor keeps it from
 * being instantiated.
 */
public final class GeneralBuffer {
	private GeneralBuffer() {
	}

	/**
	 * A field is sized and written only when its has-flag is set, not when its value is
	 * non-default, so a field set to 0 or "" is still emitted, while a cleared field is omitted.
	 */
	public static final class GeneralProto extends MessageMicro {
		/**
		 * Nested message carried in field 21 of GeneralProto: five optional int32 fields plus the
		 * repeated int32 recruited list in field 4.
		 */
		public static final class Condition extends MessageMicro {
			/**
			 * These constants only document the field numbers; mergeFrom, getSerializedSize and
			 * writeTo use literal numbers and tags, so changing a constant alone does not change
			 * the wire format.
			 */
			public static final int CHECKPOINT_FIELD_NUMBER = 3;
			public static final int RECRUITED_FIELD_NUMBER = 4;
			public static final int RECRUITTYPE_FIELD_NUMBER = 6;
			public static final int REPUTATION_FIELD_NUMBER = 5;
			public static final int SOUL_FIELD_NUMBER = 1;
			public static final int WUHUN_FIELD_NUMBER = 2;
			/**
			 * Presence flags are set by each setter, and so by mergeFrom, reset only by the
			 * matching clear method, and are the sole test for whether a field is sized and
			 * written.
			 */
			private boolean hasCheckpoint;
			private boolean hasRecruittype;
			private boolean hasReputation;
			private boolean hasSoul;
			private boolean hasWuhun;
			private int soul_ = 0;
			private int wuhun_ = 0;
			private int checkpoint_ = 0;
			/**
			 * Starts as the shared immutable empty list and is swapped for an ArrayList on the
			 * first add, so a message without recruited entries allocates no list; clearRecruited
			 * swaps the shared empty list back in.
			 */
			private List<Integer> recruited_ = Collections.emptyList();
			private int reputation_ = 0;
			private int recruittype_ = 0;
			/**
			 * -1 means never computed. getSerializedSize overwrites it on each call, and the
			 * setters do not reset it, so after a change it describes the old contents until the
			 * size is recomputed.
			 */
			private int cachedSize = -1;

			/**
			 * Parses into a fresh instance, so fields absent from the input keep their defaults
			 * and their has-flags stay false.
			 */
			public static Condition parseFrom(CodedInputStreamMicro input) throws IOException {
				return new Condition().mergeFrom(input);
			}

			/**
			 * The byte-array mergeFrom is inherited from MessageMicro and declared to return
			 * MessageMicro, hence the cast back to Condition.
			 */
			public static Condition parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (Condition) new Condition().mergeFrom(data);
			}

			/**
			 * The shared empty list cannot be modified, so it is replaced before the first add.
			 * Later adds append, keeping duplicates in insertion order, which is also the order
			 * writeTo emits them.
			 */
			public Condition addRecruited(int value) {
				if (this.recruited_.isEmpty()) {
					this.recruited_ = new ArrayList();
				}
				this.recruited_.add(Integer.valueOf(value));
				return this;
			}

			/**
			 * Resets every field through its own clear method and marks the size as uncomputed. It
			 * returns the same instance, so the object can be reused for another parse.
			 */
			public final Condition clear() {
				clearSoul();
				clearWuhun();
				clearCheckpoint();
				clearRecruited();
				clearReputation();
				clearRecruittype();
				this.cachedSize = -1;
				return this;
			}

			public Condition clearCheckpoint() {
				this.hasCheckpoint = false;
				this.checkpoint_ = 0;
				return this;
			}

			/**
			 * Replaces the list reference instead of emptying the list, so a list obtained earlier
			 * from getRecruitedList keeps its elements.
			 */
			public Condition clearRecruited() {
				this.recruited_ = Collections.emptyList();
				return this;
			}

			public Condition clearRecruittype() {
				this.hasRecruittype = false;
				this.recruittype_ = 0;
				return this;
			}

			public Condition clearReputation() {
				this.hasReputation = false;
				this.reputation_ = 0;
				return this;
			}

			public Condition clearSoul() {
				this.hasSoul = false;
				this.soul_ = 0;
				return this;
			}

			public Condition clearWuhun() {
				this.hasWuhun = false;
				this.wuhun_ = 0;
				return this;
			}

			/**
			 * Computes the size only while the cache holds -1. After that it returns the stored
			 * value without noticing later setter calls, so call getSerializedSize after changing
			 * the message when the exact size matters.
			 */
			public int getCachedSize() {
				if (this.cachedSize < 0) {
					getSerializedSize();
				}
				return this.cachedSize;
			}

			public int getCheckpoint() {
				return this.checkpoint_;
			}

			/**
			 * Throws IndexOutOfBoundsException for an index outside 0 to getRecruitedCount()-1,
			 * which includes every index when the list is empty.
			 */
			public int getRecruited(int index) {
				return this.recruited_.get(index).intValue();
			}

			public int getRecruitedCount() {
				return this.recruited_.size();
			}

			/**
			 * Returns the internal list itself, not a copy. While it is the shared empty list it
			 * rejects changes, and once populated, edits made through it change the message
			 * directly.
			 */
			public List<Integer> getRecruitedList() {
				return this.recruited_;
			}

			public int getRecruittype() {
				return this.recruittype_;
			}

			public int getReputation() {
				return this.reputation_;
			}

			/**
			 * Sums the encoded size of every present field, in the order writeTo writes them, and
			 * stores the total in cachedSize. A message with nothing set sizes to 0.
			 */
			public int getSerializedSize() {
				int size = 0;
				if (hasSoul()) {
					// Plain assignment gives the same result as += here because size is still 0 at
					// this point.
					size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getSoul());
				}
				if (hasWuhun()) {
					size += CodedOutputStreamMicro.computeInt32Size(2, getWuhun());
				}
				if (hasCheckpoint()) {
					size += CodedOutputStreamMicro.computeInt32Size(3, getCheckpoint());
				}
				// The repeated field is sized as payload plus one tag per element.
				// computeInt32SizeNoTag gives each value's varint length: 5 takes 1 byte, 300
				// takes 2, and a negative value takes 10 because int32 is sign-extended to 64
				// bits.
				int dataSize = 0;
				for (Integer element : getRecruitedList()) {
					dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element.intValue());
				}
				// Each element carries its own tag (field 4, varint, tag 32), which fits in one
				// byte, hence size()*1; for recruited = [5, 300] this adds 1 + 2 + 2 = 5 bytes.
				size = (size + dataSize) + (getRecruitedList().size() * 1);
				if (hasReputation()) {
					size += CodedOutputStreamMicro.computeInt32Size(5, getReputation());
				}
				if (hasRecruittype()) {
					size += CodedOutputStreamMicro.computeInt32Size(6, getRecruittype());
				}
				this.cachedSize = size;
				return size;
			}

			public int getSoul() {
				return this.soul_;
			}

			public int getWuhun() {
				return this.wuhun_;
			}

			public boolean hasCheckpoint() {
				return this.hasCheckpoint;
			}

			public boolean hasRecruittype() {
				return this.hasRecruittype;
			}

			public boolean hasReputation() {
				return this.hasReputation;
			}

			public boolean hasSoul() {
				return this.hasSoul;
			}

			public boolean hasWuhun() {
				return this.hasWuhun;
			}

			/**
			 * No field is required, so this returns true and a parsed message is accepted even
			 * when it contains none of its fields.
			 */
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Merges into the current contents rather than replacing them. A scalar seen again
			 * overwrites the earlier value, and each recruited entry is appended, so merging the
			 * same bytes twice doubles the list.
			 */
			public Condition mergeFrom(CodedInputStreamMicro input) throws IOException {
				while (true) {
					// Each tag is (fieldNumber << 3) | wireType. All six fields here are varints
					// (wire type 0), so field n arrives as tag 8n; for example, checkpoint is 3 <<
					// 3 = 24.
					int tag = input.readTag();
					switch (tag) {
						// A tag of 0 marks the end of input; break leaves the switch and reaches
						// the return below.
						case 0:
							break;
						case 8:
							setSoul(input.readInt32());
							continue;
						case 16:
							setWuhun(input.readInt32());
							continue;
						case 24:
							setCheckpoint(input.readInt32());
							continue;
						// Only the unpacked form is matched: each element comes with its own tag
						// 32. A length-delimited field 4 (tag 34) goes to the default branch
						// instead.
						case 32:
							addRecruited(input.readInt32());
							continue;
						case 40:
							setReputation(input.readInt32());
							continue;
						case 48:
							setRecruittype(input.readInt32());
							continue;
						// Unrecognised tags go to the inherited parseUnknownField, which consumes
						// the field so the loop can go on. Its value is not stored anywhere, so
						// writeTo never re-emits it. When the helper returns false, parsing ends
						// as it does at end of input.
						default:
							if (!parseUnknownField(input, tag)) {
								break;
							}
							continue;
					}
					// Reached only through the break statements, that is, at end of input or when
					// the unknown-field helper returns false.
					return this;
				}
			}

			/**
			 * Any value, including 0, marks the field present, so it is written; only
			 * clearCheckpoint makes it absent again.
			 */
			public Condition setCheckpoint(int value) {
				this.hasCheckpoint = true;
				this.checkpoint_ = value;
				return this;
			}

			/**
			 * Only replaces an existing element and never grows the list, so the index must come
			 * from a prior addRecruited; on the shared empty list no index works.
			 */
			public Condition setRecruited(int index, int value) {
				this.recruited_.set(index, Integer.valueOf(value));
				return this;
			}

			public Condition setRecruittype(int value) {
				this.hasRecruittype = true;
				this.recruittype_ = value;
				return this;
			}

			public Condition setReputation(int value) {
				this.hasReputation = true;
				this.reputation_ = value;
				return this;
			}

			public Condition setSoul(int value) {
				this.hasSoul = true;
				this.soul_ = value;
				return this;
			}

			public Condition setWuhun(int value) {
				this.hasWuhun = true;
				this.wuhun_ = value;
				return this;
			}

			/**
			 * Writes present fields in ascending field number, matching the order summed in
			 * getSerializedSize. Recruited values are written one per element, each as its own
			 * tagged varint, and an empty list writes nothing.
			 */
			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				if (hasSoul()) {
					output.writeInt32(1, getSoul());
				}
				if (hasWuhun()) {
					output.writeInt32(2, getWuhun());
				}
				if (hasCheckpoint()) {
					output.writeInt32(3, getCheckpoint());
				}
				for (Integer element : getRecruitedList()) {
					output.writeInt32(4, element.intValue());
				}
				if (hasReputation()) {
					output.writeInt32(5, getReputation());
				}
				if (hasRecruittype()) {
					output.writeInt32(6, getRecruittype());
				}
			}
		}

		/**
		 * Message carried in GeneralProto field 31. Its only content is a repeated list of
		 * SingleRewardProto entries in field 1, so it has no has-flag: presence is simply a
		 * non-empty list.
		 */
		public static final class FireBackRewardProto extends MessageMicro {
			public static final int FIREBACK_FIELD_NUMBER = 1;
			/**
			 * Uses the same lazy list as the repeated int fields. It holds references to the added
			 * entries, so changing an entry after adding it also changes this message's output.
			 */
			private List<SingleRewardProto> fireBack_ = Collections.emptyList();
			private int cachedSize = -1;

			public static FireBackRewardProto parseFrom(CodedInputStreamMicro input) throws IOException {
				return new FireBackRewardProto().mergeFrom(input);
			}

			public static FireBackRewardProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (FireBackRewardProto) new FireBackRewardProto().mergeFrom(data);
			}

			/**
			 * Rejects null up front, so sizing and writing never meet a null element. Otherwise it
			 * appends, keeping duplicates and insertion order.
			 */
			public FireBackRewardProto addFireBack(SingleRewardProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (this.fireBack_.isEmpty()) {
					this.fireBack_ = new ArrayList();
				}
				this.fireBack_.add(value);
				return this;
			}

			public final FireBackRewardProto clear() {
				clearFireBack();
				this.cachedSize = -1;
				return this;
			}

			/**
			 * Replaces the list reference, so a list obtained earlier from getFireBackList keeps
			 * its entries.
			 */
			public FireBackRewardProto clearFireBack() {
				this.fireBack_ = Collections.emptyList();
				return this;
			}

			public int getCachedSize() {
				if (this.cachedSize < 0) {
					getSerializedSize();
				}
				return this.cachedSize;
			}

			public SingleRewardProto getFireBack(int index) {
				return this.fireBack_.get(index);
			}

			public int getFireBackCount() {
				return this.fireBack_.size();
			}

			public List<SingleRewardProto> getFireBackList() {
				return this.fireBack_;
			}

			/**
			 * Each entry costs its one-byte tag (field 1, wire type 2, tag 10), a varint length
			 * prefix and the entry's own size. An entry with resource=1, resourceId=2 and num=3
			 * sizes to 6, so it adds 1 + 1 + 6 = 8 bytes.
			 */
			public int getSerializedSize() {
				int size = 0;
				for (SingleRewardProto element : getFireBackList()) {
					size += CodedOutputStreamMicro.computeMessageSize(1, element);
				}
				this.cachedSize = size;
				return size;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Each tag 10 is read by readMessage into a new SingleRewardProto, which is then
			 * appended. readMessage reads the length prefix and confines the nested parse to that
			 * many bytes.
			 */
			public FireBackRewardProto mergeFrom(CodedInputStreamMicro input) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							break;
						case 10:
							SingleRewardProto localSingleRewardProto = new SingleRewardProto();
							input.readMessage(localSingleRewardProto);
							addFireBack(localSingleRewardProto);
							continue;
						default:
							if (!parseUnknownField(input, tag)) {
								break;
							}
							continue;
					}
					return this;
				}
			}

			/**
			 * Replaces an existing entry only. Null is rejected before the list is touched, and an
			 * index without a prior add fails.
			 */
			public FireBackRewardProto setFireBack(int index, SingleRewardProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.fireBack_.set(index, value);
				return this;
			}

			/**
			 * Writes each entry as a length-delimited field 1 in list order. An empty list
			 * produces zero bytes, which is also what getSerializedSize reports for it.
			 */
			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				for (SingleRewardProto element : getFireBackList()) {
					output.writeMessage(1, element);
				}
			}
		}

		/**
		 * Leaf message with three optional int32 fields; each entry in a FireBackRewardProto list
		 * is one of these.
		 */
		public static final class SingleRewardProto extends MessageMicro {
			public static final int NUM_FIELD_NUMBER = 3;
			public static final int RESOURCEID_FIELD_NUMBER = 2;
			public static final int RESOURCE_FIELD_NUMBER = 1;
			private boolean hasNum;
			private boolean hasResource;
			private boolean hasResourceId;
			private int resource_ = 0;
			private int resourceId_ = 0;
			private int num_ = 0;
			private int cachedSize = -1;

			public static SingleRewardProto parseFrom(CodedInputStreamMicro input) throws IOException {
				return new SingleRewardProto().mergeFrom(input);
			}

			public static SingleRewardProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (SingleRewardProto) new SingleRewardProto().mergeFrom(data);
			}

			public final SingleRewardProto clear() {
				clearResource();
				clearResourceId();
				clearNum();
				this.cachedSize = -1;
				return this;
			}

			public SingleRewardProto clearNum() {
				this.hasNum = false;
				this.num_ = 0;
				return this;
			}

			public SingleRewardProto clearResource() {
				this.hasResource = false;
				this.resource_ = 0;
				return this;
			}

			public SingleRewardProto clearResourceId() {
				this.hasResourceId = false;
				this.resourceId_ = 0;
				return this;
			}

			public int getCachedSize() {
				if (this.cachedSize < 0) {
					getSerializedSize();
				}
				return this.cachedSize;
			}

			public int getNum() {
				return this.num_;
			}

			public int getResource() {
				return this.resource_;
			}

			public int getResourceId() {
				return this.resourceId_;
			}

			/**
			 * Each present field costs one tag byte plus its varint: resource=1 gives 2 bytes, and
			 * num=-1 gives 11 because a negative int32 takes 10 bytes.
			 */
			public int getSerializedSize() {
				int size = 0;
				if (hasResource()) {
					size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getResource());
				}
				if (hasResourceId()) {
					size += CodedOutputStreamMicro.computeInt32Size(2, getResourceId());
				}
				if (hasNum()) {
					size += CodedOutputStreamMicro.computeInt32Size(3, getNum());
				}
				this.cachedSize = size;
				return size;
			}

			public boolean hasNum() {
				return this.hasNum;
			}

			public boolean hasResource() {
				return this.hasResource;
			}

			public boolean hasResourceId() {
				return this.hasResourceId;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Tags 8, 16 and 24 are fields 1 to 3 as varints. Because each one goes to a setter, a
			 * field repeated in the stream keeps only its last value.
			 */
			public SingleRewardProto mergeFrom(CodedInputStreamMicro input) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							break;
						case 8:
							setResource(input.readInt32());
							continue;
						case 16:
							setResourceId(input.readInt32());
							continue;
						case 24:
							setNum(input.readInt32());
							continue;
						default:
							if (!parseUnknownField(input, tag)) {
								break;
							}
							continue;
					}
					return this;
				}
			}

			public SingleRewardProto setNum(int value) {
				this.hasNum = true;
				this.num_ = value;
				return this;
			}

			public SingleRewardProto setResource(int value) {
				this.hasResource = true;
				this.resource_ = value;
				return this;
			}

			public SingleRewardProto setResourceId(int value) {
				this.hasResourceId = true;
				this.resourceId_ = value;
				return this;
			}

			/**
			 * Zero values are still written when their has-flag is set, so setNum(0) produces two
			 * bytes while a cleared num produces none.
			 */
			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				if (hasResource()) {
					output.writeInt32(1, getResource());
				}
				if (hasResourceId()) {
					output.writeInt32(2, getResourceId());
				}
				if (hasNum()) {
					output.writeInt32(3, getNum());
				}
			}
		}

		/**
		 * Field numbers run from 1 to 46 with no 32. As in the nested classes, the coding methods
		 * use literal numbers, not these constants.
		 */
		public static final int AGILITY_FIELD_NUMBER = 9;
		public static final int ANTIBLOCKVALUE_FIELD_NUMBER = 41;
		public static final int ANTIBLOCK_FIELD_NUMBER = 19;
		public static final int ANTICRITICALVALUE_FIELD_NUMBER = 40;
		public static final int ANTICRITICAL_FIELD_NUMBER = 17;
		public static final int ANTIHITVALUE_FIELD_NUMBER = 44;
		public static final int ANUID_FIELD_NUMBER = 22;
		public static final int ASSET_FIELD_NUMBER = 27;
		public static final int ATTACKADDED_FIELD_NUMBER = 45;
		public static final int ATTACK_FIELD_NUMBER = 13;
		public static final int AWAKESKILL_FIELD_NUMBER = 38;
		public static final int BLOCKVALUE_FIELD_NUMBER = 42;
		public static final int BLOCK_FIELD_NUMBER = 18;
		public static final int CONDITION_FIELD_NUMBER = 21;
		public static final int CONSTITUTION_FIELD_NUMBER = 35;
		public static final int CRITICALVALUE_FIELD_NUMBER = 39;
		public static final int CRITICAL_FIELD_NUMBER = 16;
		public static final int DEFENDABATEMENT_FIELD_NUMBER = 46;
		public static final int DEFENSE_FIELD_NUMBER = 12;
		public static final int DESC_FIELD_NUMBER = 26;
		public static final int EQUIPS_FIELD_NUMBER = 33;
		public static final int FIREANUID_FIELD_NUMBER = 24;
		public static final int FIREBACK_FIELD_NUMBER = 31;
		public static final int GROWTH_FIELD_NUMBER = 4;
		public static final int HITVALUE_FIELD_NUMBER = 43;
		public static final int HP_FIELD_NUMBER = 10;
		public static final int ID_FIELD_NUMBER = 1;
		public static final int ISLONGRANGE_FIELD_NUMBER = 23;
		public static final int JOB_FIELD_NUMBER = 5;
		public static final int LEVEL_FIELD_NUMBER = 3;
		public static final int MAGICATTACK_FIELD_NUMBER = 14;
		public static final int MAGICDEFENSE_FIELD_NUMBER = 15;
		public static final int NAME_FIELD_NUMBER = 2;
		public static final int NORMALSKILL_FIELD_NUMBER = 36;
		public static final int QUALITY_FIELD_NUMBER = 20;
		public static final int RECRUITLEVEL_FIELD_NUMBER = 28;
		public static final int SKILL_FIELD_NUMBER = 6;
		public static final int SORT_FIELD_NUMBER = 30;
		public static final int SPEED_FIELD_NUMBER = 11;
		public static final int STRENGTH_FIELD_NUMBER = 7;
		public static final int STUNTSKILL_FIELD_NUMBER = 37;
		public static final int TALENT_FIELD_NUMBER = 29;
		public static final int TYPE_FIELD_NUMBER = 34;
		public static final int WISDOM_FIELD_NUMBER = 8;
		public static final int WOUNDANUID_FIELD_NUMBER = 25;
		/**
		 * There is one flag per optional field. Equips has none because the list's own size shows
		 * whether anything is there.
		 */
		private boolean hasAgility;
		private boolean hasAntiBlock;
		private boolean hasAntiBlockValue;
		private boolean hasAntiCritical;
		private boolean hasAntiCriticalValue;
		private boolean hasAntiHitValue;
		private boolean hasAnuId;
		private boolean hasAsset;
		private boolean hasAttack;
		private boolean hasAttackAdded;
		private boolean hasAwakeSkill;
		private boolean hasBlock;
		private boolean hasBlockValue;
		private boolean hasCondition;
		private boolean hasConstitution;
		private boolean hasCritical;
		private boolean hasCriticalValue;
		private boolean hasDefendAbatement;
		private boolean hasDefense;
		private boolean hasDesc;
		private boolean hasFireAnuId;
		private boolean hasFireBack;
		private boolean hasGrowth;
		private boolean hasHitValue;
		private boolean hasHp;
		private boolean hasId;
		private boolean hasIsLongRange;
		private boolean hasJob;
		private boolean hasLevel;
		private boolean hasMagicAttack;
		private boolean hasMagicDefense;
		private boolean hasName;
		private boolean hasNormalSkill;
		private boolean hasQuality;
		private boolean hasRecruitLevel;
		private boolean hasSkill;
		private boolean hasSort;
		private boolean hasSpeed;
		private boolean hasStrength;
		private boolean hasStuntSkill;
		private boolean hasTalent;
		private boolean hasType;
		private boolean hasWisdom;
		private boolean hasWoundAnuId;
		private int id_ = 0;
		private String name_ = "";
		private int level_ = 0;
		private int growth_ = 0;
		private int job_ = 0;
		private int skill_ = 0;
		private int strength_ = 0;
		private int wisdom_ = 0;
		private int agility_ = 0;
		private int hp_ = 0;
		private int speed_ = 0;
		private int defense_ = 0;
		private int attack_ = 0;
		private int magicAttack_ = 0;
		private int magicDefense_ = 0;
		/**
		 * These four double fields travel as fixed 64-bit values (wire type 1), unlike the varint
		 * int32 fields around them.
		 */
		private double critical_ = 0.0D;
		private double antiCritical_ = 0.0D;
		private double block_ = 0.0D;
		private double antiBlock_ = 0.0D;
		private String quality_ = "";
		/**
		 * The nested messages stay null until they are set or parsed, so getCondition and
		 * getFireBack return null in that state; check hasCondition or hasFireBack first.
		 */
		private GeneralProto.Condition condition_ = null;
		private int anuId_ = 0;
		private boolean isLongRange_ = false;
		private int fireAnuId_ = 0;
		private int woundAnuId_ = 0;
		private String desc_ = "";
		private String asset_ = "";
		private int recruitLevel_ = 0;
		private int talent_ = 0;
		private int sort_ = 0;
		private GeneralProto.FireBackRewardProto fireBack_ = null;
		/**
		 * Uses the same lazy list pattern as recruited: the shared empty list until the first
		 * addEquips, then an ArrayList.
		 */
		private List<Integer> equips_ = Collections.emptyList();
		private String type_ = "";
		private int constitution_ = 0;
		private int normalSkill_ = 0;
		private int stuntSkill_ = 0;
		private int awakeSkill_ = 0;
		private int criticalValue_ = 0;
		private int antiCriticalValue_ = 0;
		private int antiBlockValue_ = 0;
		private int blockValue_ = 0;
		private int hitValue_ = 0;
		private int antiHitValue_ = 0;
		private int attackAdded_ = 0;
		private int defendAbatement_ = 0;
		/**
		 * Same -1 "not yet computed" sentinel as in the nested classes. It is not reset when
		 * fields or nested messages change.
		 */
		private int cachedSize = -1;

		public static GeneralProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new GeneralProto().mergeFrom(input);
		}

		/**
		 * The inherited byte-array mergeFrom returns MessageMicro, hence the cast to GeneralProto.
		 */
		public static GeneralProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (GeneralProto) new GeneralProto().mergeFrom(data);
		}

		/**
		 * Replaces the unmodifiable shared empty list on the first call, then appends; duplicates
		 * are kept in arrival order.
		 */
		public GeneralProto addEquips(int value) {
			if (this.equips_.isEmpty()) {
				this.equips_ = new ArrayList();
			}
			this.equips_.add(Integer.valueOf(value));
			return this;
		}

		/**
		 * Clears each field through its own method. The nested messages are dropped (set to null)
		 * rather than cleared in place, so a Condition or FireBackRewardProto obtained earlier
		 * keeps its contents.
		 */
		public final GeneralProto clear() {
			clearId();
			clearName();
			clearLevel();
			clearGrowth();
			clearJob();
			clearSkill();
			clearStrength();
			clearWisdom();
			clearAgility();
			clearHp();
			clearSpeed();
			clearDefense();
			clearAttack();
			clearMagicAttack();
			clearMagicDefense();
			clearCritical();
			clearAntiCritical();
			clearBlock();
			clearAntiBlock();
			clearQuality();
			clearCondition();
			clearAnuId();
			clearIsLongRange();
			clearFireAnuId();
			clearWoundAnuId();
			clearDesc();
			clearAsset();
			clearRecruitLevel();
			clearTalent();
			clearSort();
			clearFireBack();
			clearEquips();
			clearType();
			clearConstitution();
			clearNormalSkill();
			clearStuntSkill();
			clearAwakeSkill();
			clearCriticalValue();
			clearAntiCriticalValue();
			clearAntiBlockValue();
			clearBlockValue();
			clearHitValue();
			clearAntiHitValue();
			clearAttackAdded();
			clearDefendAbatement();
			this.cachedSize = -1;
			return this;
		}

		public GeneralProto clearAgility() {
			this.hasAgility = false;
			this.agility_ = 0;
			return this;
		}

		public GeneralProto clearAntiBlock() {
			this.hasAntiBlock = false;
			this.antiBlock_ = 0.0D;
			return this;
		}

		public GeneralProto clearAntiBlockValue() {
			this.hasAntiBlockValue = false;
			this.antiBlockValue_ = 0;
			return this;
		}

		public GeneralProto clearAntiCritical() {
			this.hasAntiCritical = false;
			this.antiCritical_ = 0.0D;
			return this;
		}

		public GeneralProto clearAntiCriticalValue() {
			this.hasAntiCriticalValue = false;
			this.antiCriticalValue_ = 0;
			return this;
		}

		public GeneralProto clearAntiHitValue() {
			this.hasAntiHitValue = false;
			this.antiHitValue_ = 0;
			return this;
		}

		public GeneralProto clearAnuId() {
			this.hasAnuId = false;
			this.anuId_ = 0;
			return this;
		}

		public GeneralProto clearAsset() {
			this.hasAsset = false;
			this.asset_ = "";
			return this;
		}

		public GeneralProto clearAttack() {
			this.hasAttack = false;
			this.attack_ = 0;
			return this;
		}

		public GeneralProto clearAttackAdded() {
			this.hasAttackAdded = false;
			this.attackAdded_ = 0;
			return this;
		}

		public GeneralProto clearAwakeSkill() {
			this.hasAwakeSkill = false;
			this.awakeSkill_ = 0;
			return this;
		}

		public GeneralProto clearBlock() {
			this.hasBlock = false;
			this.block_ = 0.0D;
			return this;
		}

		public GeneralProto clearBlockValue() {
			this.hasBlockValue = false;
			this.blockValue_ = 0;
			return this;
		}

		/**
		 * Drops the reference instead of clearing the nested message, so code still holding the
		 * old Condition keeps its values.
		 */
		public GeneralProto clearCondition() {
			this.hasCondition = false;
			this.condition_ = null;
			return this;
		}

		public GeneralProto clearConstitution() {
			this.hasConstitution = false;
			this.constitution_ = 0;
			return this;
		}

		public GeneralProto clearCritical() {
			this.hasCritical = false;
			this.critical_ = 0.0D;
			return this;
		}

		public GeneralProto clearCriticalValue() {
			this.hasCriticalValue = false;
			this.criticalValue_ = 0;
			return this;
		}

		public GeneralProto clearDefendAbatement() {
			this.hasDefendAbatement = false;
			this.defendAbatement_ = 0;
			return this;
		}

		public GeneralProto clearDefense() {
			this.hasDefense = false;
			this.defense_ = 0;
			return this;
		}

		public GeneralProto clearDesc() {
			this.hasDesc = false;
			this.desc_ = "";
			return this;
		}

		/**
		 * Replaces the list reference, so a list obtained earlier from getEquipsList keeps its
		 * elements.
		 */
		public GeneralProto clearEquips() {
			this.equips_ = Collections.emptyList();
			return this;
		}

		public GeneralProto clearFireAnuId() {
			this.hasFireAnuId = false;
			this.fireAnuId_ = 0;
			return this;
		}

		public GeneralProto clearFireBack() {
			this.hasFireBack = false;
			this.fireBack_ = null;
			return this;
		}

		public GeneralProto clearGrowth() {
			this.hasGrowth = false;
			this.growth_ = 0;
			return this;
		}

		public GeneralProto clearHitValue() {
			this.hasHitValue = false;
			this.hitValue_ = 0;
			return this;
		}

		public GeneralProto clearHp() {
			this.hasHp = false;
			this.hp_ = 0;
			return this;
		}

		public GeneralProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public GeneralProto clearIsLongRange() {
			this.hasIsLongRange = false;
			this.isLongRange_ = false;
			return this;
		}

		public GeneralProto clearJob() {
			this.hasJob = false;
			this.job_ = 0;
			return this;
		}

		public GeneralProto clearLevel() {
			this.hasLevel = false;
			this.level_ = 0;
			return this;
		}

		public GeneralProto clearMagicAttack() {
			this.hasMagicAttack = false;
			this.magicAttack_ = 0;
			return this;
		}

		public GeneralProto clearMagicDefense() {
			this.hasMagicDefense = false;
			this.magicDefense_ = 0;
			return this;
		}

		public GeneralProto clearName() {
			this.hasName = false;
			this.name_ = "";
			return this;
		}

		public GeneralProto clearNormalSkill() {
			this.hasNormalSkill = false;
			this.normalSkill_ = 0;
			return this;
		}

		public GeneralProto clearQuality() {
			this.hasQuality = false;
			this.quality_ = "";
			return this;
		}

		public GeneralProto clearRecruitLevel() {
			this.hasRecruitLevel = false;
			this.recruitLevel_ = 0;
			return this;
		}

		public GeneralProto clearSkill() {
			this.hasSkill = false;
			this.skill_ = 0;
			return this;
		}

		public GeneralProto clearSort() {
			this.hasSort = false;
			this.sort_ = 0;
			return this;
		}

		public GeneralProto clearSpeed() {
			this.hasSpeed = false;
			this.speed_ = 0;
			return this;
		}

		public GeneralProto clearStrength() {
			this.hasStrength = false;
			this.strength_ = 0;
			return this;
		}

		public GeneralProto clearStuntSkill() {
			this.hasStuntSkill = false;
			this.stuntSkill_ = 0;
			return this;
		}

		public GeneralProto clearTalent() {
			this.hasTalent = false;
			this.talent_ = 0;
			return this;
		}

		public GeneralProto clearType() {
			this.hasType = false;
			this.type_ = "";
			return this;
		}

		public GeneralProto clearWisdom() {
			this.hasWisdom = false;
			this.wisdom_ = 0;
			return this;
		}

		public GeneralProto clearWoundAnuId() {
			this.hasWoundAnuId = false;
			this.woundAnuId_ = 0;
			return this;
		}

		/**
		 * Getters return the stored value whether or not the field is present. An absent int reads
		 * as 0, so use the matching has method to tell 0 from unset.
		 */
		public int getAgility() {
			return this.agility_;
		}

		/**
		 * An absent double reads as 0.0; hasAntiBlock is the only way to tell it from an explicit
		 * 0.0.
		 */
		public double getAntiBlock() {
			return this.antiBlock_;
		}

		public int getAntiBlockValue() {
			return this.antiBlockValue_;
		}

		public double getAntiCritical() {
			return this.antiCritical_;
		}

		public int getAntiCriticalValue() {
			return this.antiCriticalValue_;
		}

		public int getAntiHitValue() {
			return this.antiHitValue_;
		}

		public int getAnuId() {
			return this.anuId_;
		}

		public String getAsset() {
			return this.asset_;
		}

		public int getAttack() {
			return this.attack_;
		}

		public int getAttackAdded() {
			return this.attackAdded_;
		}

		public int getAwakeSkill() {
			return this.awakeSkill_;
		}

		public double getBlock() {
			return this.block_;
		}

		public int getBlockValue() {
			return this.blockValue_;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		/**
		 * Returns the nested instance itself, so changes made through it appear in this message's
		 * next getSerializedSize and writeTo. It is null unless a Condition was set or parsed.
		 */
		public GeneralProto.Condition getCondition() {
			return this.condition_;
		}

		public int getConstitution() {
			return this.constitution_;
		}

		public double getCritical() {
			return this.critical_;
		}

		public int getCriticalValue() {
			return this.criticalValue_;
		}

		public int getDefendAbatement() {
			return this.defendAbatement_;
		}

		public int getDefense() {
			return this.defense_;
		}

		public String getDesc() {
			return this.desc_;
		}

		public int getEquips(int index) {
			return this.equips_.get(index).intValue();
		}

		public int getEquipsCount() {
			return this.equips_.size();
		}

		/**
		 * Returns the internal list, not a copy. It is unmodifiable while empty, and edits change
		 * the message once it holds elements.
		 */
		public List<Integer> getEquipsList() {
			return this.equips_;
		}

		public int getFireAnuId() {
			return this.fireAnuId_;
		}

		/**
		 * Returns the stored instance or null; adding entries through it changes what this message
		 * writes under field 31.
		 */
		public GeneralProto.FireBackRewardProto getFireBack() {
			return this.fireBack_;
		}

		public int getGrowth() {
			return this.growth_;
		}

		public int getHitValue() {
			return this.hitValue_;
		}

		public int getHp() {
			return this.hp_;
		}

		public int getId() {
			return this.id_;
		}

		public boolean getIsLongRange() {
			return this.isLongRange_;
		}

		public int getJob() {
			return this.job_;
		}

		public int getLevel() {
			return this.level_;
		}

		public int getMagicAttack() {
			return this.magicAttack_;
		}

		public int getMagicDefense() {
			return this.magicDefense_;
		}

		/**
		 * An absent string reads as "", the same value clearName stores.
		 */
		public String getName() {
			return this.name_;
		}

		public int getNormalSkill() {
			return this.normalSkill_;
		}

		public String getQuality() {
			return this.quality_;
		}

		public int getRecruitLevel() {
			return this.recruitLevel_;
		}

		/**
		 * Fields 1 to 15 have one-byte tags and fields 16 and above have two-byte tags, and the
		 * compute helpers account for this. For example, id = 7 in field 1 costs 2 bytes, while
		 * critical in field 16 (tag 129) costs 2 + 8 = 10.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasName()) {
				// computeStringSize counts the tag, a varint length and the UTF-8 bytes, so name
				// "abc" costs 1 + 1 + 3 = 5.
				size += CodedOutputStreamMicro.computeStringSize(2, getName());
			}
			if (hasLevel()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getLevel());
			}
			if (hasGrowth()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getGrowth());
			}
			if (hasJob()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getJob());
			}
			if (hasSkill()) {
				size += CodedOutputStreamMicro.computeInt32Size(6, getSkill());
			}
			if (hasStrength()) {
				size += CodedOutputStreamMicro.computeInt32Size(7, getStrength());
			}
			if (hasWisdom()) {
				size += CodedOutputStreamMicro.computeInt32Size(8, getWisdom());
			}
			if (hasAgility()) {
				size += CodedOutputStreamMicro.computeInt32Size(9, getAgility());
			}
			if (hasHp()) {
				size += CodedOutputStreamMicro.computeInt32Size(10, getHp());
			}
			if (hasSpeed()) {
				size += CodedOutputStreamMicro.computeInt32Size(11, getSpeed());
			}
			if (hasDefense()) {
				size += CodedOutputStreamMicro.computeInt32Size(12, getDefense());
			}
			if (hasAttack()) {
				size += CodedOutputStreamMicro.computeInt32Size(13, getAttack());
			}
			if (hasMagicAttack()) {
				size += CodedOutputStreamMicro.computeInt32Size(14, getMagicAttack());
			}
			if (hasMagicDefense()) {
				size += CodedOutputStreamMicro.computeInt32Size(15, getMagicDefense());
			}
			if (hasCritical()) {
				size += CodedOutputStreamMicro.computeDoubleSize(16, getCritical());
			}
			if (hasAntiCritical()) {
				size += CodedOutputStreamMicro.computeDoubleSize(17, getAntiCritical());
			}
			if (hasBlock()) {
				size += CodedOutputStreamMicro.computeDoubleSize(18, getBlock());
			}
			if (hasAntiBlock()) {
				size += CodedOutputStreamMicro.computeDoubleSize(19, getAntiBlock());
			}
			if (hasQuality()) {
				size += CodedOutputStreamMicro.computeStringSize(20, getQuality());
			}
			// The nested size is obtained through the Condition's own getSerializedSize, so the
			// outer total reflects its current contents. To that the helper adds two tag bytes and
			// the length prefix.
			if (hasCondition()) {
				size += CodedOutputStreamMicro.computeMessageSize(21, getCondition());
			}
			if (hasAnuId()) {
				size += CodedOutputStreamMicro.computeInt32Size(22, getAnuId());
			}
			// A bool is a one-byte varint behind the two-byte tag 184, so a present isLongRange
			// adds 3 bytes whether it is true or false.
			if (hasIsLongRange()) {
				size += CodedOutputStreamMicro.computeBoolSize(23, getIsLongRange());
			}
			if (hasFireAnuId()) {
				size += CodedOutputStreamMicro.computeInt32Size(24, getFireAnuId());
			}
			if (hasWoundAnuId()) {
				size += CodedOutputStreamMicro.computeInt32Size(25, getWoundAnuId());
			}
			if (hasDesc()) {
				size += CodedOutputStreamMicro.computeStringSize(26, getDesc());
			}
			if (hasAsset()) {
				size += CodedOutputStreamMicro.computeStringSize(27, getAsset());
			}
			if (hasRecruitLevel()) {
				size += CodedOutputStreamMicro.computeInt32Size(28, getRecruitLevel());
			}
			if (hasTalent()) {
				size += CodedOutputStreamMicro.computeInt32Size(29, getTalent());
			}
			if (hasSort()) {
				size += CodedOutputStreamMicro.computeInt32Size(30, getSort());
			}
			// Sized the same way as the Condition: two tag bytes, a length prefix and the nested
			// message's freshly computed size, which includes every reward entry.
			if (hasFireBack()) {
				size += CodedOutputStreamMicro.computeMessageSize(31, getFireBack());
			}
			// Equips use field 33, whose varint tag 264 needs two bytes, hence size()*2; equips =
			// [1, 2] adds 1 + 1 + 2*2 = 6 bytes.
			int dataSize = 0;
			for (Integer element : getEquipsList()) {
				dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element.intValue());
			}
			size = (size + dataSize) + (getEquipsList().size() * 2);
			if (hasType()) {
				size += CodedOutputStreamMicro.computeStringSize(34, getType());
			}
			if (hasConstitution()) {
				size += CodedOutputStreamMicro.computeInt32Size(35, getConstitution());
			}
			if (hasNormalSkill()) {
				size += CodedOutputStreamMicro.computeInt32Size(36, getNormalSkill());
			}
			if (hasStuntSkill()) {
				size += CodedOutputStreamMicro.computeInt32Size(37, getStuntSkill());
			}
			if (hasAwakeSkill()) {
				size += CodedOutputStreamMicro.computeInt32Size(38, getAwakeSkill());
			}
			if (hasCriticalValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(39, getCriticalValue());
			}
			if (hasAntiCriticalValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(40, getAntiCriticalValue());
			}
			if (hasAntiBlockValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(41, getAntiBlockValue());
			}
			if (hasBlockValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(42, getBlockValue());
			}
			if (hasHitValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(43, getHitValue());
			}
			if (hasAntiHitValue()) {
				size += CodedOutputStreamMicro.computeInt32Size(44, getAntiHitValue());
			}
			if (hasAttackAdded()) {
				size += CodedOutputStreamMicro.computeInt32Size(45, getAttackAdded());
			}
			if (hasDefendAbatement()) {
				size += CodedOutputStreamMicro.computeInt32Size(46, getDefendAbatement());
			}
			// The total is cached for getCachedSize; later changes to fields or to a nested
			// message do not update it.
			this.cachedSize = size;
			return size;
		}

		public int getSkill() {
			return this.skill_;
		}

		public int getSort() {
			return this.sort_;
		}

		public int getSpeed() {
			return this.speed_;
		}

		public int getStrength() {
			return this.strength_;
		}

		public int getStuntSkill() {
			return this.stuntSkill_;
		}

		public int getTalent() {
			return this.talent_;
		}

		public String getType() {
			return this.type_;
		}

		public int getWisdom() {
			return this.wisdom_;
		}

		public int getWoundAnuId() {
			return this.woundAnuId_;
		}

		public boolean hasAgility() {
			return this.hasAgility;
		}

		public boolean hasAntiBlock() {
			return this.hasAntiBlock;
		}

		public boolean hasAntiBlockValue() {
			return this.hasAntiBlockValue;
		}

		public boolean hasAntiCritical() {
			return this.hasAntiCritical;
		}

		public boolean hasAntiCriticalValue() {
			return this.hasAntiCriticalValue;
		}

		public boolean hasAntiHitValue() {
			return this.hasAntiHitValue;
		}

		public boolean hasAnuId() {
			return this.hasAnuId;
		}

		public boolean hasAsset() {
			return this.hasAsset;
		}

		public boolean hasAttack() {
			return this.hasAttack;
		}

		public boolean hasAttackAdded() {
			return this.hasAttackAdded;
		}

		public boolean hasAwakeSkill() {
			return this.hasAwakeSkill;
		}

		public boolean hasBlock() {
			return this.hasBlock;
		}

		public boolean hasBlockValue() {
			return this.hasBlockValue;
		}

		public boolean hasCondition() {
			return this.hasCondition;
		}

		public boolean hasConstitution() {
			return this.hasConstitution;
		}

		public boolean hasCritical() {
			return this.hasCritical;
		}

		public boolean hasCriticalValue() {
			return this.hasCriticalValue;
		}

		public boolean hasDefendAbatement() {
			return this.hasDefendAbatement;
		}

		public boolean hasDefense() {
			return this.hasDefense;
		}

		public boolean hasDesc() {
			return this.hasDesc;
		}

		public boolean hasFireAnuId() {
			return this.hasFireAnuId;
		}

		public boolean hasFireBack() {
			return this.hasFireBack;
		}

		public boolean hasGrowth() {
			return this.hasGrowth;
		}

		public boolean hasHitValue() {
			return this.hasHitValue;
		}

		public boolean hasHp() {
			return this.hasHp;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasIsLongRange() {
			return this.hasIsLongRange;
		}

		public boolean hasJob() {
			return this.hasJob;
		}

		public boolean hasLevel() {
			return this.hasLevel;
		}

		public boolean hasMagicAttack() {
			return this.hasMagicAttack;
		}

		public boolean hasMagicDefense() {
			return this.hasMagicDefense;
		}

		public boolean hasName() {
			return this.hasName;
		}

		public boolean hasNormalSkill() {
			return this.hasNormalSkill;
		}

		public boolean hasQuality() {
			return this.hasQuality;
		}

		public boolean hasRecruitLevel() {
			return this.hasRecruitLevel;
		}

		public boolean hasSkill() {
			return this.hasSkill;
		}

		public boolean hasSort() {
			return this.hasSort;
		}

		public boolean hasSpeed() {
			return this.hasSpeed;
		}

		public boolean hasStrength() {
			return this.hasStrength;
		}

		public boolean hasStuntSkill() {
			return this.hasStuntSkill;
		}

		public boolean hasTalent() {
			return this.hasTalent;
		}

		public boolean hasType() {
			return this.hasType;
		}

		public boolean hasWisdom() {
			return this.hasWisdom;
		}

		public boolean hasWoundAnuId() {
			return this.hasWoundAnuId;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Uses the same loop as the nested classes: tag 0 ends it, known tags go to their setter
		 * or adder, and other tags are skipped by parseUnknownField. Scalars seen again overwrite,
		 * and equips are appended.
		 */
		public GeneralProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
					case 0:
						break;
					case 8:
						setId(input.readInt32());
						continue;
					// Tag 18 is field 2 with wire type 2 (length-delimited). readString reads the
					// length and decodes that many bytes as UTF-8.
					case 18:
						setName(input.readString());
						continue;
					case 24:
						setLevel(input.readInt32());
						continue;
					case 32:
						setGrowth(input.readInt32());
						continue;
					case 40:
						setJob(input.readInt32());
						continue;
					case 48:
						setSkill(input.readInt32());
						continue;
					case 56:
						setStrength(input.readInt32());
						continue;
					case 64:
						setWisdom(input.readInt32());
						continue;
					case 72:
						setAgility(input.readInt32());
						continue;
					case 80:
						setHp(input.readInt32());
						continue;
					case 88:
						setSpeed(input.readInt32());
						continue;
					case 96:
						setDefense(input.readInt32());
						continue;
					case 104:
						setAttack(input.readInt32());
						continue;
					case 112:
						setMagicAttack(input.readInt32());
						continue;
					case 120:
						setMagicDefense(input.readInt32());
						continue;
					// Doubles arrive with wire type 1, so field 16 becomes (16 << 3) | 1 = 129.
					// readDouble reads eight little-endian bytes.
					case 129:
						setCritical(input.readDouble());
						continue;
					case 137:
						setAntiCritical(input.readDouble());
						continue;
					case 145:
						setBlock(input.readDouble());
						continue;
					case 153:
						setAntiBlock(input.readDouble());
						continue;
					case 162:
						setQuality(input.readString());
						continue;
					// A fresh Condition is filled by readMessage and then replaces any earlier
					// one, so a second field 21 in the stream discards the first instead of
					// merging with it.
					case 170:
						GeneralProto.Condition localCondition = new GeneralProto.Condition();
						input.readMessage(localCondition);
						setCondition(localCondition);
						continue;
					case 176:
						setAnuId(input.readInt32());
						continue;
					// Field 23 is a varint bool with tag 23 << 3 = 184.
					case 184:
						setIsLongRange(input.readBool());
						continue;
					case 192:
						setFireAnuId(input.readInt32());
						continue;
					case 200:
						setWoundAnuId(input.readInt32());
						continue;
					case 210:
						setDesc(input.readString());
						continue;
					case 218:
						setAsset(input.readString());
						continue;
					case 224:
						setRecruitLevel(input.readInt32());
						continue;
					case 232:
						setTalent(input.readInt32());
						continue;
					case 240:
						setSort(input.readInt32());
						continue;
					// Tag 250 is (31 << 3) | 2. The FireBackRewardProto is replaced the same way
					// as the Condition, so a reward list from an earlier occurrence of field 31 is
					// not kept.
					case 250:
						GeneralProto.FireBackRewardProto localFireBackRewardProto = new GeneralProto.FireBackRewardProto();
						input.readMessage(localFireBackRewardProto);
						setFireBack(localFireBackRewardProto);
						continue;
					// Equips accept only the unpacked form: tag 264 = 33 << 3, one element per
					// tag, appended in arrival order.
					case 264:
						addEquips(input.readInt32());
						continue;
					case 274:
						setType(input.readString());
						continue;
					case 280:
						setConstitution(input.readInt32());
						continue;
					case 288:
						setNormalSkill(input.readInt32());
						continue;
					case 296:
						setStuntSkill(input.readInt32());
						continue;
					case 304:
						setAwakeSkill(input.readInt32());
						continue;
					case 312:
						setCriticalValue(input.readInt32());
						continue;
					case 320:
						setAntiCriticalValue(input.readInt32());
						continue;
					case 328:
						setAntiBlockValue(input.readInt32());
						continue;
					case 336:
						setBlockValue(input.readInt32());
						continue;
					case 344:
						setHitValue(input.readInt32());
						continue;
					case 352:
						setAntiHitValue(input.readInt32());
						continue;
					case 360:
						setAttackAdded(input.readInt32());
						continue;
					case 368:
						setDefendAbatement(input.readInt32());
						continue;
					// Tags for unknown fields, including field 32 and any number above 46, are
					// consumed and discarded; returning false from the helper ends the parse.
					default:
						if (!parseUnknownField(input, tag)) {
							break;
						}
						continue;
				}
				return this;
			}
		}

		public GeneralProto setAgility(int value) {
			this.hasAgility = true;
			this.agility_ = value;
			return this;
		}

		public GeneralProto setAntiBlock(double value) {
			this.hasAntiBlock = true;
			this.antiBlock_ = value;
			return this;
		}

		public GeneralProto setAntiBlockValue(int value) {
			this.hasAntiBlockValue = true;
			this.antiBlockValue_ = value;
			return this;
		}

		public GeneralProto setAntiCritical(double value) {
			this.hasAntiCritical = true;
			this.antiCritical_ = value;
			return this;
		}

		public GeneralProto setAntiCriticalValue(int value) {
			this.hasAntiCriticalValue = true;
			this.antiCriticalValue_ = value;
			return this;
		}

		public GeneralProto setAntiHitValue(int value) {
			this.hasAntiHitValue = true;
			this.antiHitValue_ = value;
			return this;
		}

		public GeneralProto setAnuId(int value) {
			this.hasAnuId = true;
			this.anuId_ = value;
			return this;
		}

		public GeneralProto setAsset(String value) {
			this.hasAsset = true;
			this.asset_ = value;
			return this;
		}

		public GeneralProto setAttack(int value) {
			this.hasAttack = true;
			this.attack_ = value;
			return this;
		}

		public GeneralProto setAttackAdded(int value) {
			this.hasAttackAdded = true;
			this.attackAdded_ = value;
			return this;
		}

		public GeneralProto setAwakeSkill(int value) {
			this.hasAwakeSkill = true;
			this.awakeSkill_ = value;
			return this;
		}

		public GeneralProto setBlock(double value) {
			this.hasBlock = true;
			this.block_ = value;
			return this;
		}

		public GeneralProto setBlockValue(int value) {
			this.hasBlockValue = true;
			this.blockValue_ = value;
			return this;
		}

		/**
		 * Stores the given instance, not a copy. Rejecting null means that whenever hasCondition
		 * is true, condition_ refers to a message that can be sized and written.
		 */
		public GeneralProto setCondition(GeneralProto.Condition value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.hasCondition = true;
			this.condition_ = value;
			return this;
		}

		public GeneralProto setConstitution(int value) {
			this.hasConstitution = true;
			this.constitution_ = value;
			return this;
		}

		public GeneralProto setCritical(double value) {
			this.hasCritical = true;
			this.critical_ = value;
			return this;
		}

		public GeneralProto setCriticalValue(int value) {
			this.hasCriticalValue = true;
			this.criticalValue_ = value;
			return this;
		}

		public GeneralProto setDefendAbatement(int value) {
			this.hasDefendAbatement = true;
			this.defendAbatement_ = value;
			return this;
		}

		public GeneralProto setDefense(int value) {
			this.hasDefense = true;
			this.defense_ = value;
			return this;
		}

		public GeneralProto setDesc(String value) {
			this.hasDesc = true;
			this.desc_ = value;
			return this;
		}

		/**
		 * Replaces an existing element only; it never grows the list, so the index must come from
		 * a prior addEquips.
		 */
		public GeneralProto setEquips(int index, int value) {
			this.equips_.set(index, Integer.valueOf(value));
			return this;
		}

		public GeneralProto setFireAnuId(int value) {
			this.hasFireAnuId = true;
			this.fireAnuId_ = value;
			return this;
		}

		/**
		 * Like setCondition, this keeps the caller's instance and rejects null, so hasFireBack
		 * true always comes with a non-null message.
		 */
		public GeneralProto setFireBack(GeneralProto.FireBackRewardProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.hasFireBack = true;
			this.fireBack_ = value;
			return this;
		}

		public GeneralProto setGrowth(int value) {
			this.hasGrowth = true;
			this.growth_ = value;
			return this;
		}

		public GeneralProto setHitValue(int value) {
			this.hasHitValue = true;
			this.hitValue_ = value;
			return this;
		}

		public GeneralProto setHp(int value) {
			this.hasHp = true;
			this.hp_ = value;
			return this;
		}

		public GeneralProto setId(int value) {
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		public GeneralProto setIsLongRange(boolean value) {
			this.hasIsLongRange = true;
			this.isLongRange_ = value;
			return this;
		}

		public GeneralProto setJob(int value) {
			this.hasJob = true;
			this.job_ = value;
			return this;
		}

		public GeneralProto setLevel(int value) {
			this.hasLevel = true;
			this.level_ = value;
			return this;
		}

		public GeneralProto setMagicAttack(int value) {
			this.hasMagicAttack = true;
			this.magicAttack_ = value;
			return this;
		}

		public GeneralProto setMagicDefense(int value) {
			this.hasMagicDefense = true;
			this.magicDefense_ = value;
			return this;
		}

		public GeneralProto setName(String value) {
			this.hasName = true;
			this.name_ = value;
			return this;
		}

		public GeneralProto setNormalSkill(int value) {
			this.hasNormalSkill = true;
			this.normalSkill_ = value;
			return this;
		}

		public GeneralProto setQuality(String value) {
			this.hasQuality = true;
			this.quality_ = value;
			return this;
		}

		public GeneralProto setRecruitLevel(int value) {
			this.hasRecruitLevel = true;
			this.recruitLevel_ = value;
			return this;
		}

		public GeneralProto setSkill(int value) {
			this.hasSkill = true;
			this.skill_ = value;
			return this;
		}

		public GeneralProto setSort(int value) {
			this.hasSort = true;
			this.sort_ = value;
			return this;
		}

		public GeneralProto setSpeed(int value) {
			this.hasSpeed = true;
			this.speed_ = value;
			return this;
		}

		public GeneralProto setStrength(int value) {
			this.hasStrength = true;
			this.strength_ = value;
			return this;
		}

		public GeneralProto setStuntSkill(int value) {
			this.hasStuntSkill = true;
			this.stuntSkill_ = value;
			return this;
		}

		public GeneralProto setTalent(int value) {
			this.hasTalent = true;
			this.talent_ = value;
			return this;
		}

		public GeneralProto setType(String value) {
			this.hasType = true;
			this.type_ = value;
			return this;
		}

		public GeneralProto setWisdom(int value) {
			this.hasWisdom = true;
			this.wisdom_ = value;
			return this;
		}

		public GeneralProto setWoundAnuId(int value) {
			this.hasWoundAnuId = true;
			this.woundAnuId_ = value;
			return this;
		}

		/**
		 * Writes in the same order and under the same has-checks as getSerializedSize, so the
		 * bytes produced match the size computed beforehand. Nested messages are written as
		 * length-delimited fields.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasName()) {
				output.writeString(2, getName());
			}
			if (hasLevel()) {
				output.writeInt32(3, getLevel());
			}
			if (hasGrowth()) {
				output.writeInt32(4, getGrowth());
			}
			if (hasJob()) {
				output.writeInt32(5, getJob());
			}
			if (hasSkill()) {
				output.writeInt32(6, getSkill());
			}
			if (hasStrength()) {
				output.writeInt32(7, getStrength());
			}
			if (hasWisdom()) {
				output.writeInt32(8, getWisdom());
			}
			if (hasAgility()) {
				output.writeInt32(9, getAgility());
			}
			if (hasHp()) {
				output.writeInt32(10, getHp());
			}
			if (hasSpeed()) {
				output.writeInt32(11, getSpeed());
			}
			if (hasDefense()) {
				output.writeInt32(12, getDefense());
			}
			if (hasAttack()) {
				output.writeInt32(13, getAttack());
			}
			if (hasMagicAttack()) {
				output.writeInt32(14, getMagicAttack());
			}
			if (hasMagicDefense()) {
				output.writeInt32(15, getMagicDefense());
			}
			// Each present double is written as its two-byte tag plus eight bytes regardless of
			// value, so even 0.0 costs 10 bytes.
			if (hasCritical()) {
				output.writeDouble(16, getCritical());
			}
			if (hasAntiCritical()) {
				output.writeDouble(17, getAntiCritical());
			}
			if (hasBlock()) {
				output.writeDouble(18, getBlock());
			}
			if (hasAntiBlock()) {
				output.writeDouble(19, getAntiBlock());
			}
			if (hasQuality()) {
				output.writeString(20, getQuality());
			}
			if (hasCondition()) {
				output.writeMessage(21, getCondition());
			}
			if (hasAnuId()) {
				output.writeInt32(22, getAnuId());
			}
			if (hasIsLongRange()) {
				output.writeBool(23, getIsLongRange());
			}
			if (hasFireAnuId()) {
				output.writeInt32(24, getFireAnuId());
			}
			if (hasWoundAnuId()) {
				output.writeInt32(25, getWoundAnuId());
			}
			if (hasDesc()) {
				output.writeString(26, getDesc());
			}
			if (hasAsset()) {
				output.writeString(27, getAsset());
			}
			if (hasRecruitLevel()) {
				output.writeInt32(28, getRecruitLevel());
			}
			if (hasTalent()) {
				output.writeInt32(29, getTalent());
			}
			if (hasSort()) {
				output.writeInt32(30, getSort());
			}
			if (hasFireBack()) {
				output.writeMessage(31, getFireBack());
			}
			// Each equips element is written with its own field-33 tag, in list order; an empty
			// list writes nothing.
			for (Integer element : getEquipsList()) {
				output.writeInt32(33, element.intValue());
			}
			if (hasType()) {
				output.writeString(34, getType());
			}
			if (hasConstitution()) {
				output.writeInt32(35, getConstitution());
			}
			if (hasNormalSkill()) {
				output.writeInt32(36, getNormalSkill());
			}
			if (hasStuntSkill()) {
				output.writeInt32(37, getStuntSkill());
			}
			if (hasAwakeSkill()) {
				output.writeInt32(38, getAwakeSkill());
			}
			if (hasCriticalValue()) {
				output.writeInt32(39, getCriticalValue());
			}
			if (hasAntiCriticalValue()) {
				output.writeInt32(40, getAntiCriticalValue());
			}
			if (hasAntiBlockValue()) {
				output.writeInt32(41, getAntiBlockValue());
			}
			if (hasBlockValue()) {
				output.writeInt32(42, getBlockValue());
			}
			if (hasHitValue()) {
				output.writeInt32(43, getHitValue());
			}
			if (hasAntiHitValue()) {
				output.writeInt32(44, getAntiHitValue());
			}
			if (hasAttackAdded()) {
				output.writeInt32(45, getAttackAdded());
			}
			if (hasDefendAbatement()) {
				output.writeInt32(46, getDefendAbatement());
			}
		}
	}
}
