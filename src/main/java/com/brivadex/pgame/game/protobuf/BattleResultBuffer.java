/*
 * Holds the protobuf micro message classes that carry a battle result to and from the wire: one
 * battle's outcome with its step-by-step scripts, the warriors on each side and an optional
 * reward, plus a PvP wrapper that groups per-round results and per-team results. Each message
 * stores every field as a value plus a has-flag, and only fields whose flag is set are sized and
 * written. Reading goes through parseFrom, which runs mergeFrom over a tag loop on a fresh
 * instance. Writing pairs getSerializedSize, which also fills cachedSize, with writeTo, which
 * walks the same fields in the same order. Children nest the same way, so a BattleResultProto
 * holds SingleScriptProto entries that hold IntArray, UnitTargetProto and BuffTargetProto
 * children.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Serves only as a namespace for the nested message classes and for a few shared int codes; the
 * private constructor keeps it from being instantiated.
 */
public final class BattleResultBuffer {
	
	/** 武将，怪物，玩家*/
	public static final int general = 0;
	/**
	 * The unit-kind codes are plain ints; the int setters in this file take any value, so nothing
	 * here enforces the range 0 to 2.
	 */
	public static final int monster = 1;
	public static final int player = 2;
	/** 普通攻击，技能攻击，普通防守，技能防守*/
	public static final int attackNormal = 0;
	/**
	 * The action-mode codes run 0 to 3 and share numeric values with the unit-kind and state
	 * codes, so a bare int cannot tell which set it came from.
	 */
	public static final int attackSkill = 1;
	public static final int defendNormal = 2;
	public static final int defendSkill = 3;
	
	/** 无状态，死亡状态*/
	public static final int normalState = 0;
	public static final int deadState = 1;
	
	/** 普通伤害，暴击，格挡*/
	public static final int normalAttacked = 0;
	/**
	 * Here critical is 2 and block is 1, so the numeric order differs from the order the comment
	 * above lists them in; compare against these constants, not their position.
	 */
	public static final int critical = 2;
	public static final int block = 1;
	
	private BattleResultBuffer() {}

	/**
	 * Wraps a repeated list of SingleBuffTarget entries under field 1; that list is its only
	 * content.
	 */
	public static final class BuffTargetProto extends
			MessageMicro {
		public static final int BUFFTARGETS_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared immutable empty list; addBuffTargets swaps in an ArrayList on the
		 * first add, so a message that never gets an entry allocates nothing.
		 */
		private List<BuffTargetProto.SingleBuffTarget> buffTargets_ = Collections
				.emptyList();
		/**
		 * -1 means no size has been computed since construction or clear(); getSerializedSize
		 * overwrites it each time it runs.
		 */
		private int cachedSize = -1;

		/**
		 * Merges the stream into a fresh instance until readTag returns 0 or an end-group tag
		 * stops the loop.
		 */
		public static BuffTargetProto parseFrom(
				CodedInputStreamMicro input) throws IOException {
			return new BuffTargetProto().mergeFrom(input);
		}

		/**
		 * This overload goes through MessageMicro's inherited mergeFrom(byte[]), which returns the
		 * base type, hence the cast; malformed bytes surface as
		 * InvalidProtocolBufferMicroException.
		 */
		public static BuffTargetProto parseFrom(
				byte[] data) throws InvalidProtocolBufferMicroException {
			return ((BuffTargetProto) new BuffTargetProto()
					.mergeFrom(data));
		}

		public BuffTargetProto addBuffTargets(SingleBuffTarget value) {
			// Null is rejected before the list is touched, so a failed add leaves the message
			// unchanged.
			if (value == null) {
				throw new NullPointerException();
			}
			// The initial empty list is immutable, so the first add has to replace it; an
			// ArrayList emptied from outside is also empty here and is replaced, which loses
			// nothing.
			if (this.buffTargets_.isEmpty()) {
				this.buffTargets_ = new ArrayList();
			}
			this.buffTargets_.add(value);
			return this;
		}

		/**
		 * Resets the list and the size cache together; clearBuffTargets on its own leaves
		 * cachedSize holding the old value.
		 */
		public final BuffTargetProto clear() {
			clearBuffTargets();
			this.cachedSize = -1;
			return this;
		}

		public BuffTargetProto clearBuffTargets() {
			this.buffTargets_ = Collections.emptyList();
			return this;
		}

		/**
		 * Uses the backing list's bounds, so an index at or above getBuffTargetsCount throws.
		 */
		public BuffTargetProto.SingleBuffTarget getBuffTargets(int index) {
			return this.buffTargets_
					.get(index);
		}

		public int getBuffTargetsCount() {
			return this.buffTargets_.size();
		}

		/**
		 * Returns the backing list itself, not a copy: before the first add it is the immutable
		 * empty list and rejects changes, after it changes made through it alter this message.
		 */
		public List<BuffTargetProto.SingleBuffTarget> getBuffTargetsList() {
			return this.buffTargets_;
		}

		/**
		 * Computes only while the cache is negative; otherwise it returns whatever the last
		 * getSerializedSize stored, even if entries were added since.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			// Each entry costs its one-byte tag for field 1, a varint of its body length and the
			// body, as computeMessageSize adds them up; an empty list gives 0.
			for (BuffTargetProto.SingleBuffTarget element : getBuffTargetsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}

			this.cachedSize = size;
			return size;
		}

		/**
		 * No field here is required, so the check is constant.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Appends each field-1 entry to whatever the list already holds, so merging two inputs
		 * into one instance keeps the entries of both in arrival order.
		 */
		public BuffTargetProto mergeFrom(
				CodedInputStreamMicro input) throws IOException {
			while (true) {
				// A tag is (field number << 3) | wire type; readTag returns 0 when the input is
				// exhausted, which ends the loop.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// Tags this class does not handle go to parseUnknownField, which skips the field
				// and returns true; a false return, as for an end-group tag, stops parsing with
				// what was read so far.
				default:
					if (parseUnknownField(input, tag)) {
						continue;
					}

					return this;
				// 10 is field 1 with wire type 2, a length-delimited embedded SingleBuffTarget.
				// The case has no break, so control drops out of the switch and the while loop
				// reads the next tag.
				case 10:
					BuffTargetProto.SingleBuffTarget localSingleBuffTarget = new BuffTargetProto.SingleBuffTarget();
					input.readMessage(localSingleBuffTarget);
					addBuffTargets(localSingleBuffTarget);
				}
			}
		}

		/**
		 * Replaces an existing entry only; with no entries the backing list is the immutable empty
		 * list and the call throws.
		 */
		public BuffTargetProto setBuffTargets(int index,
				BuffTargetProto.SingleBuffTarget value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.buffTargets_.set(index, value);
			return this;
		}

		/**
		 * Writes entries in list order with the same field-1 tag and per-entry framing that
		 * getSerializedSize counted.
		 */
		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			for (BuffTargetProto.SingleBuffTarget element : getBuffTargetsList()) {
				output.writeMessage(1, element);
			}
		}

		/**
		 * One target of a buff: pos, isAttacker, state, buffId and blood under fields 1 to 5, each
		 * stored as a value plus a has-flag so a set zero or false still reaches the wire while an
		 * unset field does not.
		 */
		public static final class SingleBuffTarget extends
				MessageMicro {
			public static final int POS_FIELD_NUMBER = 1;
			public static final int ISATTACKER_FIELD_NUMBER = 2;
			public static final int STATE_FIELD_NUMBER = 3;
			public static final int BUFFID_FIELD_NUMBER = 4;
			public static final int BLOOD_FIELD_NUMBER = 5;
			/**
			 * Each has-flag records whether its field was set; the paired value keeps its default
			 * until then, and the getter returns that default for an unset field.
			 */
			private boolean hasPos;
			private int pos_ = 0;
			private boolean hasIsAttacker;
			private boolean isAttacker_ = false;
			private boolean hasState;
			private int state_ = 0;
			private boolean hasBuffId;
			private int buffId_ = 0;
			private boolean hasBlood;
			private int blood_ = 0;
			private int cachedSize = -1;

			public static SingleBuffTarget parseFrom(
					CodedInputStreamMicro input) throws IOException {
				return new BuffTargetProto.SingleBuffTarget().mergeFrom(input);
			}

			public static SingleBuffTarget parseFrom(
					byte[] data) throws InvalidProtocolBufferMicroException {
				return ((BuffTargetProto.SingleBuffTarget) new BuffTargetProto.SingleBuffTarget().mergeFrom(data));
			}

			/**
			 * Calls every clear method so all five flags and values return to their defaults, then
			 * invalidates the size cache.
			 */
			public final SingleBuffTarget clear() {
				clearPos();
				clearIsAttacker();
				clearState();
				clearBuffId();
				clearBlood();
				this.cachedSize = -1;
				return this;
			}

			public SingleBuffTarget clearBlood() {
				this.hasBlood = false;
				this.blood_ = 0;
				return this;
			}

			public SingleBuffTarget clearBuffId() {
				this.hasBuffId = false;
				this.buffId_ = 0;
				return this;
			}

			public SingleBuffTarget clearIsAttacker() {
				this.hasIsAttacker = false;
				this.isAttacker_ = false;
				return this;
			}

			public SingleBuffTarget clearPos() {
				this.hasPos = false;
				this.pos_ = 0;
				return this;
			}

			public SingleBuffTarget clearState() {
				this.hasState = false;
				this.state_ = 0;
				return this;
			}

			/**
			 * Returns 0 when unset; hasBlood is the only way to tell an unset field from a stored
			 * 0.
			 */
			public int getBlood() {
				return this.blood_;
			}

			public int getBuffId() {
				return this.buffId_;
			}

			public int getCachedSize() {
				if (this.cachedSize < 0)
					getSerializedSize();
				return this.cachedSize;
			}

			public boolean getIsAttacker() {
				return this.isAttacker_;
			}

			public int getPos() {
				return this.pos_;
			}

			/**
			 * Adds a tag byte plus the varint size of each set field. With pos 3 and blood 100 set
			 * and the rest unset: field 1 costs 1 + 1 and field 5 costs 1 + 1, since 100 is below
			 * 128, giving 4. A negative int32 costs 10 value bytes.
			 */
			public int getSerializedSize() {
				int size = 0;
				if (hasPos()) {
					size += CodedOutputStreamMicro.computeInt32Size(1,
							getPos());
				}
				if (hasIsAttacker()) {
					size += CodedOutputStreamMicro.computeBoolSize(2,
							getIsAttacker());
				}
				if (hasState()) {
					size += CodedOutputStreamMicro.computeInt32Size(3,
							getState());
				}
				if (hasBuffId()) {
					size += CodedOutputStreamMicro.computeInt32Size(4,
							getBuffId());
				}
				if (hasBlood()) {
					size += CodedOutputStreamMicro.computeInt32Size(5,
							getBlood());
				}
				this.cachedSize = size;
				return size;
			}

			public int getState() {
				return this.state_;
			}

			public boolean hasBlood() {
				return this.hasBlood;
			}

			public boolean hasBuffId() {
				return this.hasBuffId;
			}

			public boolean hasIsAttacker() {
				return this.hasIsAttacker;
			}

			public boolean hasPos() {
				return this.hasPos;
			}

			public boolean hasState() {
				return this.hasState;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Every field here is singular, so when a tag repeats in the input the later value
			 * overwrites the earlier one.
			 */
			public SingleBuffTarget mergeFrom(
					CodedInputStreamMicro input) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default:
						if (parseUnknownField(input, tag)) {
							continue;
						}

						return this;
					// 8, 16, 24, 32 and 40 are fields 1 to 5 with wire type 0, a varint, which is
					// field << 3.
					case 8:
						setPos(input.readInt32());
						continue;
					case 16:
						setIsAttacker(input.readBool());
						continue;
					case 24:
						setState(input.readInt32());
						continue;
					case 32:
						setBuffId(input.readInt32());
						continue;
					// The last case needs no continue; leaving the switch ends this pass and the
					// loop reads the next tag, the same as the cases above.
					case 40:
						setBlood(input.readInt32());
					}
				}
			}

			/**
			 * Marks the field present as well as storing it, so a value equal to the default 0 is
			 * still written.
			 */
			public SingleBuffTarget setBlood(int value) {
				this.hasBlood = true;
				this.blood_ = value;
				return this;
			}

			public SingleBuffTarget setBuffId(int value) {
				this.hasBuffId = true;
				this.buffId_ = value;
				return this;
			}

			public SingleBuffTarget setIsAttacker(boolean value) {
				this.hasIsAttacker = true;
				this.isAttacker_ = value;
				return this;
			}

			public SingleBuffTarget setPos(int value) {
				this.hasPos = true;
				this.pos_ = value;
				return this;
			}

			public SingleBuffTarget setState(int value) {
				this.hasState = true;
				this.state_ = value;
				return this;
			}

			/**
			 * Emits set fields in ascending field order under the same has-checks as
			 * getSerializedSize, so the bytes written match the size counted.
			 */
			public void writeTo(CodedOutputStreamMicro output)
					throws IOException {
				if (hasPos()) {
					output.writeInt32(1, getPos());
				}
				if (hasIsAttacker()) {
					output.writeBool(2, getIsAttacker());
				}
				if (hasState()) {
					output.writeInt32(3, getState());
				}
				if (hasBuffId()) {
					output.writeInt32(4, getBuffId());
				}
				if (hasBlood()) {
					output.writeInt32(5, getBlood());
				}
			}
		}
	}
	
	/**
	 * A list of int32 values under repeated field 1, each written as its own tagged varint rather
	 * than in packed form.
	 */
	public static final class IntArray extends MessageMicro {
		public static final int INTVALUES_FIELD_NUMBER = 1;
		private List<Integer> intValues_ = Collections.emptyList();
		private int cachedSize = -1;

		public static IntArray parseFrom(CodedInputStreamMicro input) throws IOException {
			return new IntArray().mergeFrom(input);
		}

		public static IntArray parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return ((IntArray) new IntArray().mergeFrom(data));
		}

		/**
		 * Boxes the value; the first add swaps the immutable empty list for an ArrayList.
		 */
		public IntArray addIntValues(int value) {
			if (this.intValues_.isEmpty()) {
				this.intValues_ = new ArrayList();
			}
			this.intValues_.add(Integer.valueOf(value));
			return this;
		}

		public final IntArray clear() {
			clearIntValues();
			this.cachedSize = -1;
			return this;
		}

		public IntArray clearIntValues() {
			this.intValues_ = Collections.emptyList();
			return this;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		/**
		 * Unboxes the element at index, which must be below getIntValuesCount.
		 */
		public int getIntValues(int index) {
			return this.intValues_.get(index).intValue();
		}

		public int getIntValuesCount() {
			return this.intValues_.size();
		}

		public List<Integer> getIntValuesList() {
			return this.intValues_;
		}

		/**
		 * Sums the untagged varint length of each value, then adds one tag byte per element.
		 * Values 5 and 300 give 1 + 2 data bytes plus 2 tag bytes, so 5; an empty list gives 0.
		 */
		public int getSerializedSize() {
			int dataSize = 0;
			for (Iterator localIterator = getIntValuesList().iterator(); localIterator.hasNext();) {
				int element = ((Integer) localIterator.next()).intValue();
				dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
			}
			// One byte per tag holds because the tag for field 1 is 8, below 128; field numbers up
			// to 15 keep that, larger ones would need two.
			dataSize += 1 * getIntValuesList().size();

			this.cachedSize = dataSize;
			return dataSize;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Appends each tag-8 varint, so values keep input order and duplicates are kept. A packed
		 * encoding of the field arrives as tag 10, which no case matches, so parseUnknownField
		 * skips it.
		 */
		public IntArray mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if (parseUnknownField(input, tag)) {
						continue;
					}

					return this;
				case 8:
					addIntValues(input.readInt32());
				}
			}
		}

		/**
		 * Overwrites an existing slot; on a message with no values the backing list is immutable
		 * and the call throws.
		 */
		public IntArray setIntValues(int index, int value) {
			this.intValues_.set(index, Integer.valueOf(value));
			return this;
		}

		/**
		 * One writeInt32 per element, each carrying its own tag, which matches the per-element tag
		 * byte counted in getSerializedSize.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			for (Iterator localIterator = getIntValuesList().iterator(); localIterator.hasNext();) {
				int element = ((Integer) localIterator.next()).intValue();
				output.writeInt32(1, element);
			}
		}
	}
	
	/**
	 * The two line-ups of a battle: selfWarriors under field 1 and enemyWarriors under field 2,
	 * both repeated WarriorInfoProto.
	 */
	public static final class BattleInfoProto extends
			MessageMicro {
		public static final int SELFWARRIORS_FIELD_NUMBER = 1;
		public static final int ENEMYWARRIORS_FIELD_NUMBER = 2;
		/**
		 * Both lists start as the shared immutable empty list and are replaced independently on
		 * their first add.
		 */
		private List<BattleResultBuffer.WarriorInfoProto> selfWarriors_ = Collections
				.emptyList();
		private List<BattleResultBuffer.WarriorInfoProto> enemyWarriors_ = Collections
				.emptyList();
		private int cachedSize = -1;

		public static BattleInfoProto parseFrom(
				CodedInputStreamMicro input) throws IOException {
			return new BattleInfoProto().mergeFrom(input);
		}

		public static BattleInfoProto parseFrom(
				byte[] data) throws InvalidProtocolBufferMicroException {
			return ((BattleInfoProto) new BattleInfoProto()
					.mergeFrom(data));
		}

		/**
		 * Same lazy list creation as addSelfWarriors; a null value throws before anything changes.
		 */
		public BattleInfoProto addEnemyWarriors(
				BattleResultBuffer.WarriorInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (this.enemyWarriors_.isEmpty()) {
				this.enemyWarriors_ = new ArrayList();
			}
			this.enemyWarriors_.add(value);
			return this;
		}

		public BattleInfoProto addSelfWarriors(
				BattleResultBuffer.WarriorInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (this.selfWarriors_.isEmpty()) {
				this.selfWarriors_ = new ArrayList();
			}
			this.selfWarriors_.add(value);
			return this;
		}

		/**
		 * Empties both lists and invalidates the cache; the two clear methods on their own leave
		 * cachedSize untouched.
		 */
		public final BattleInfoProto clear() {
			clearSelfWarriors();
			clearEnemyWarriors();
			this.cachedSize = -1;
			return this;
		}

		public BattleInfoProto clearEnemyWarriors() {
			this.enemyWarriors_ = Collections.emptyList();
			return this;
		}

		public BattleInfoProto clearSelfWarriors() {
			this.selfWarriors_ = Collections.emptyList();
			return this;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public BattleResultBuffer.WarriorInfoProto getEnemyWarriors(int index) {
			return this.enemyWarriors_
					.get(index);
		}

		public int getEnemyWarriorsCount() {
			return this.enemyWarriors_.size();
		}

		/**
		 * Returns the backing list, so callers see later adds, and before the first add the list
		 * rejects changes.
		 */
		public List<BattleResultBuffer.WarriorInfoProto> getEnemyWarriorsList() {
			return this.enemyWarriors_;
		}

		public BattleResultBuffer.WarriorInfoProto getSelfWarriors(int index) {
			return this.selfWarriors_
					.get(index);
		}

		public int getSelfWarriorsCount() {
			return this.selfWarriors_.size();
		}

		public List<BattleResultBuffer.WarriorInfoProto> getSelfWarriorsList() {
			return this.selfWarriors_;
		}

		/**
		 * Counts every self warrior under field 1, then every enemy warrior under field 2; each
		 * entry costs a one-byte tag, a varint of its body length and the body.
		 */
		public int getSerializedSize() {
			int size = 0;
			for (BattleResultBuffer.WarriorInfoProto element : getSelfWarriorsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			for (BattleResultBuffer.WarriorInfoProto element : getEnemyWarriorsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, element);
			}
			this.cachedSize = size;
			return size;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Entries go to whichever list their tag names, so an input may interleave self and enemy
		 * warriors and each list keeps its own arrival order.
		 */
		public BattleInfoProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if (parseUnknownField(input, tag)) {
						continue;
					}

					return this;
				// 10 and 18 are fields 1 and 2 with wire type 2; each embedded WarriorInfoProto is
				// read into a fresh instance before it is added.
				case 10:
					BattleResultBuffer.WarriorInfoProto localWarriorInfoProto1 = new BattleResultBuffer.WarriorInfoProto();
					input.readMessage(localWarriorInfoProto1);
					addSelfWarriors(localWarriorInfoProto1);
					// break leaves only the switch; the enclosing while loop goes on to the next
					// tag.
					break;
				case 18:
					BattleResultBuffer.WarriorInfoProto localWarriorInfoProto2 = new BattleResultBuffer.WarriorInfoProto();
					input.readMessage(localWarriorInfoProto2);
					addEnemyWarriors(localWarriorInfoProto2);
				}
			}
		}

		/**
		 * Replaces an existing entry; with no enemy warriors yet the backing list is immutable and
		 * the call throws.
		 */
		public BattleInfoProto setEnemyWarriors(int index,
				BattleResultBuffer.WarriorInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.enemyWarriors_.set(index, value);
			return this;
		}

		public BattleInfoProto setSelfWarriors(int index,
				BattleResultBuffer.WarriorInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.selfWarriors_.set(index, value);
			return this;
		}

		/**
		 * All self warriors are written before any enemy warrior, so the output groups the two
		 * lists even if the input interleaved them.
		 */
		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			for (BattleResultBuffer.WarriorInfoProto element : getSelfWarriorsList()) {
				output.writeMessage(1, element);
			}
			for (BattleResultBuffer.WarriorInfoProto element : getEnemyWarriorsList()) {
				output.writeMessage(2, element);
			}
		}
	}

	/**
	 * The result of one battle: a win flag (field 1), repeated scripts (2), an optional
	 * BattleInfoProto (3) and an optional RewardBuffer.RewardProto (4).
	 */
	public static final class BattleResultProto extends
			MessageMicro {
		public static final int WIN_FIELD_NUMBER = 1;
		public static final int SCRIPTS_FIELD_NUMBER = 2;
		public static final int INFO_FIELD_NUMBER = 3;
		public static final int REWARDPROTO_FIELD_NUMBER = 4;
		private boolean hasWin;
		private boolean win_ = false;
		private List<BattleResultBuffer.SingleScriptProto> scripts_ = Collections
				.emptyList();
		private boolean hasInfo;
		/**
		 * Message fields start null with their has-flag false, so getInfo returns null until
		 * setInfo or parsing sets it; check hasInfo first.
		 */
		private BattleResultBuffer.BattleInfoProto info_ = null;

		private boolean hasRewardProto;
		private RewardBuffer.RewardProto rewardProto_ = null;
		private int cachedSize = -1;

		public static BattleResultProto parseFrom(
				CodedInputStreamMicro input) throws IOException {
			return new BattleResultProto().mergeFrom(input);
		}

		public static BattleResultProto parseFrom(
				byte[] data) throws InvalidProtocolBufferMicroException {
			return ((BattleResultProto) new BattleResultProto()
					.mergeFrom(data));
		}

		/**
		 * Null is rejected; the first add swaps the immutable empty list for an ArrayList.
		 */
		public BattleResultProto addScripts(
				BattleResultBuffer.SingleScriptProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (this.scripts_.isEmpty()) {
				this.scripts_ = new ArrayList();
			}
			this.scripts_.add(value);
			return this;
		}

		/**
		 * Resets all four fields; clearInfo and clearRewardProto drop the references rather than
		 * clearing the children, so any other holder of those objects keeps their content.
		 */
		public final BattleResultProto clear() {
			clearWin();
			clearScripts();
			clearInfo();
			clearRewardProto();
			this.cachedSize = -1;
			return this;
		}

		public BattleResultProto clearInfo() {
			this.hasInfo = false;
			this.info_ = null;
			return this;
		}

		public BattleResultProto clearRewardProto() {
			this.hasRewardProto = false;
			this.rewardProto_ = null;
			return this;
		}

		public BattleResultProto clearScripts() {
			this.scripts_ = Collections.emptyList();
			return this;
		}

		public BattleResultProto clearWin() {
			this.hasWin = false;
			this.win_ = false;
			return this;
		}

		/**
		 * An enclosing message's getSerializedSize reaches this class's getSerializedSize through
		 * computeMessageSize, while writeMessage frames the body with getCachedSize, so sizing the
		 * outermost message before writing refreshes the cache at every level.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public BattleResultBuffer.BattleInfoProto getInfo() {
			return this.info_;
		}
		
		public RewardBuffer.RewardProto getRewardProto() {
			return this.rewardProto_;
		}

		public BattleResultBuffer.SingleScriptProto getScripts(int index) {
			return this.scripts_
					.get(index);
		}

		public int getScriptsCount() {
			return this.scripts_.size();
		}

		public List<BattleResultBuffer.SingleScriptProto> getScriptsList() {
			return this.scripts_;
		}

		/**
		 * Adds the win flag (one tag byte plus one value byte), each script, then info and reward
		 * when set. With win set and one script whose body is 6 bytes: 2 + (1 + 1 + 6) = 10.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasWin()) {
				size += CodedOutputStreamMicro
						.computeBoolSize(1, getWin());
			}
			for (BattleResultBuffer.SingleScriptProto element : getScriptsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, element);
			}
			if (hasInfo()) {
				size += CodedOutputStreamMicro.computeMessageSize(3,
						getInfo());
			}
			if (hasRewardProto()) {
				size += CodedOutputStreamMicro.computeMessageSize(4,
						getRewardProto());
			}
			this.cachedSize = size;
			return size;
		}

		public boolean getWin() {
			return this.win_;
		}

		public boolean hasInfo() {
			return this.hasInfo;
		}
		
		public boolean hasRewardProto() {
			return this.hasRewardProto;
		}

		public boolean hasWin() {
			return this.hasWin;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Scripts accumulate across the input; a second info or reward field replaces the earlier
		 * child with a newly parsed one instead of merging into it.
		 */
		public BattleResultProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if (parseUnknownField(input, tag)) {
						continue;
					}

					return this;
				// 8 is field 1 as a varint bool; 18, 26 and 34 are fields 2, 3 and 4 as
				// length-delimited messages.
				case 8:
					setWin(input.readBool());
					break;
				case 18:
					BattleResultBuffer.SingleScriptProto localSingleScriptProto = new BattleResultBuffer.SingleScriptProto();
					input.readMessage(localSingleScriptProto);
					addScripts(localSingleScriptProto);
					break;
				case 26:
					BattleResultBuffer.BattleInfoProto localBattleInfoProto = new BattleResultBuffer.BattleInfoProto();
					input.readMessage(localBattleInfoProto);
					setInfo(localBattleInfoProto);
					break;
				case 34:
					// The reward is a RewardBuffer.RewardProto, parsed with the same readMessage
					// framing as the local types.
					RewardBuffer.RewardProto localRewardProto = new RewardBuffer.RewardProto();
					input.readMessage(localRewardProto);
					setRewardProto(localRewardProto);
				}
			}
		}

		/**
		 * Stores the reference given, so later changes to that object show up in this message and
		 * in its size once recomputed.
		 */
		public BattleResultProto setInfo(BattleResultBuffer.BattleInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.hasInfo = true;
			this.info_ = value;
			return this;
		}
		
		/**
		 * Null throws before the has-flag changes, so a failed call leaves any earlier reward in
		 * place.
		 */
		public BattleResultProto setRewardProto(RewardBuffer.RewardProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.hasRewardProto = true;
			this.rewardProto_ = value;
			return this;
		}

		public BattleResultProto setScripts(int index,
				BattleResultBuffer.SingleScriptProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.scripts_.set(index, value);
			return this;
		}

		public BattleResultProto setWin(boolean value) {
			this.hasWin = true;
			this.win_ = value;
			return this;
		}

		/**
		 * Writes fields 1 to 4 in order under the same conditions getSerializedSize checks.
		 */
		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			if (hasWin()) {
				output.writeBool(1, getWin());
			}
			for (BattleResultBuffer.SingleScriptProto element : getScriptsList()) {
				output.writeMessage(2, element);
			}
			if (hasInfo()) {
				output.writeMessage(3, getInfo());
			}
			if (hasRewardProto()) {
				output.writeMessage(4, getRewardProto());
			}
		}
	}
	
	 
	 /**
	  * The outcome of a PvP fight: an attacker-win flag (1), repeated round results (2), a wait
	  * flag (3), repeated attack-side and defend-side team results (4 and 5) and an optional user
	  * profile (6).
	  */
	 public static final class PvPBattleResultProto extends MessageMicro {
		 public static final int ATTACKWIN_FIELD_NUMBER = 1;
		 public static final int ROUNDRESULT_FIELD_NUMBER = 2;
		 public static final int WAIT_FIELD_NUMBER = 3;
		 public static final int ATTACKTEAMRESULT_FIELD_NUMBER = 4;
		 public static final int DEFENDTEAMRESULT_FIELD_NUMBER = 5;
		 public static final int USERINFO_FIELD_NUMBER = 6;
		 
		 private boolean hasAttackWin;
		 private boolean attackWin_ = false;
		 private List<PvPBattleRoundResultProto> roundResult_ = Collections.emptyList();
		 private boolean hasWait;
		 private boolean wait_ = false;
		 /**
		  * The attack and defend lists share one element type; only the field number, 4 or 5,
		  * decides which list an entry belongs to.
		  */
		 private List<PvPBattleTeamResultProto> attackTeamResult_ = Collections.emptyList();
		 private List<PvPBattleTeamResultProto> defendTeamResult_ = Collections.emptyList();
		 private boolean hasUserInfo;
		 private UserProfileBuffer.UserProfileProto userInfo_ = null;
		 
		 private int cachedSize = -1;

		 public static PvPBattleResultProto parseFrom(
				 CodedInputStreamMicro input) throws IOException { return new PvPBattleResultProto().mergeFrom(input); }

		 public static PvPBattleResultProto parseFrom(byte[] data)
				 throws InvalidProtocolBufferMicroException {
				    return ((PvPBattleResultProto) new PvPBattleResultProto()
				        .mergeFrom(data));
				  }

			/**
			 * Null is rejected; the first add swaps the immutable empty list for an ArrayList,
			 * independently of the other two lists.
			 */
			public PvPBattleResultProto addAttackTeamResult(
					PvPBattleTeamResultProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (this.attackTeamResult_.isEmpty()) {
					this.attackTeamResult_ = new ArrayList<PvPBattleTeamResultProto>();
				}
				this.attackTeamResult_.add(value);
				return this;
			}

			public PvPBattleResultProto addDefendTeamResult(
					PvPBattleTeamResultProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (this.defendTeamResult_.isEmpty()) {
					this.defendTeamResult_ = new ArrayList<PvPBattleTeamResultProto>();
				}
				this.defendTeamResult_.add(value);
				return this;
			}

			public PvPBattleResultProto addRoundResult(
					PvPBattleRoundResultProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (this.roundResult_.isEmpty()) {
					this.roundResult_ = new ArrayList<PvPBattleRoundResultProto>();
				}
				this.roundResult_.add(value);
				return this;
			}

			/**
			 * Resets all six fields and the size cache; the per-field clear methods leave
			 * cachedSize as it was.
			 */
			public final PvPBattleResultProto clear() {
				clearAttackWin();
				clearRoundResult();
				clearWait();
				clearAttackTeamResult();
				clearDefendTeamResult();
				clearUserInfo();
				this.cachedSize = -1;
				return this;
			}

			public PvPBattleResultProto clearAttackTeamResult() {
				this.attackTeamResult_ = Collections.emptyList();
				return this;
			}

			public PvPBattleResultProto clearAttackWin() {
				this.hasAttackWin = false;
				this.attackWin_ = false;
				return this;
			}

			public PvPBattleResultProto clearDefendTeamResult() {
				this.defendTeamResult_ = Collections.emptyList();
				return this;
			}

			public PvPBattleResultProto clearRoundResult() {
				this.roundResult_ = Collections.emptyList();
				return this;
			}
			
			public PvPBattleResultProto clearUserInfo() {
				this.hasUserInfo = false;
				this.userInfo_ = null;
				return this;
			}

			public PvPBattleResultProto clearWait() {
				this.hasWait = false;
				this.wait_ = false;
				return this;
			}

			public PvPBattleTeamResultProto getAttackTeamResult(int index) {
				return this.attackTeamResult_.get(index);
			}

			public int getAttackTeamResultCount() {
				return this.attackTeamResult_.size();
			}

			public List<PvPBattleTeamResultProto> getAttackTeamResultList() {
				return this.attackTeamResult_;
			}

			public boolean getAttackWin() {
				return this.attackWin_;
			}

			public int getCachedSize() {
				if (this.cachedSize < 0)
					getSerializedSize();
				return this.cachedSize;
			}

			public PvPBattleTeamResultProto getDefendTeamResult(int index) {
				return this.defendTeamResult_.get(index);
			}

			public int getDefendTeamResultCount() {
				return this.defendTeamResult_.size();
			}

			public List<PvPBattleTeamResultProto> getDefendTeamResultList() {
				return this.defendTeamResult_;
			}

			public PvPBattleRoundResultProto getRoundResult(int index) {
				return this.roundResult_.get(index);
			}

			public int getRoundResultCount() {
				return this.roundResult_.size();
			}

			public List<PvPBattleRoundResultProto> getRoundResultList() {
				return this.roundResult_;
			}

			/**
			 * Sums fields 1 to 6 in order: each set bool costs 2 bytes, and each round, team entry
			 * and the profile cost a tag byte, a length varint and the body.
			 */
			public int getSerializedSize() {
				int size = 0;
				if (hasAttackWin()) {
					size += CodedOutputStreamMicro.computeBoolSize(1,
							getAttackWin());
				}
				for (PvPBattleRoundResultProto element : getRoundResultList()) {
					size += CodedOutputStreamMicro.computeMessageSize(2, element);
				}
				if (hasWait()) {
					size += CodedOutputStreamMicro.computeBoolSize(3, getWait());
				}
				for (PvPBattleTeamResultProto element : getAttackTeamResultList()) {
					size += CodedOutputStreamMicro.computeMessageSize(4, element);
				}
				for (PvPBattleTeamResultProto element : getDefendTeamResultList()) {
					size += CodedOutputStreamMicro.computeMessageSize(5, element);
				}
				if (hasUserInfo()) {
					size += CodedOutputStreamMicro.computeMessageSize(6, getUserInfo());
				}
				this.cachedSize = size;
				return size;
			}

			public UserProfileBuffer.UserProfileProto getUserInfo() {
				return this.userInfo_;
			}

			public boolean getWait() {
				return this.wait_;
			}

			public boolean hasAttackWin() {
				return this.hasAttackWin;
			}
			
			public boolean hasUserInfo() {
				return this.hasUserInfo;
			}

			public boolean hasWait() {
				return this.hasWait;
			}

			/**
			 * The only isInitialized in this file that is not constant: it passes with no profile
			 * set and otherwise defers to UserProfileProto's own check, and the short-circuit
			 * keeps getUserInfo() from being dereferenced while null.
			 */
			public final boolean isInitialized() {
				return (!hasUserInfo()) || (getUserInfo().isInitialized());
			}

			/**
			 * Repeated fields 2, 4 and 5 append in arrival order; the two bools and the profile
			 * overwrite.
			 */
			public PvPBattleResultProto mergeFrom(CodedInputStreamMicro input)
					throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default:
						if (parseUnknownField(input, tag)) {
							continue;
						}

						return this;
					case 8:
						setAttackWin(input.readBool());
						break;
					// 18 is field 2; each round is parsed into a fresh PvPBattleRoundResultProto,
					// which itself nests a full BattleResultProto.
					case 18:
						PvPBattleRoundResultProto localPvPBattleRoundResultProto = new PvPBattleRoundResultProto();
						input.readMessage(localPvPBattleRoundResultProto);
						addRoundResult(localPvPBattleRoundResultProto);
						break;
					case 24:
						setWait(input.readBool());
						break;
					// 34 and 42 are fields 4 and 5; both parse into PvPBattleTeamResultProto and
					// differ only in the list they land in.
					case 34:
						PvPBattleTeamResultProto localPvPBattleTeamResultProto1 = new PvPBattleTeamResultProto();
						input.readMessage(localPvPBattleTeamResultProto1);
						addAttackTeamResult(localPvPBattleTeamResultProto1);
						break;
					case 42:
						PvPBattleTeamResultProto localPvPBattleTeamResultProto2 = new PvPBattleTeamResultProto();
						input.readMessage(localPvPBattleTeamResultProto2);
						addDefendTeamResult(localPvPBattleTeamResultProto2);
						break;
					// 50 is field 6; the parsed profile replaces any earlier one.
					case 50:
						UserProfileBuffer.UserProfileProto localUserProfileProto = new UserProfileBuffer.UserProfileProto();
						input.readMessage(localUserProfileProto);
						setUserInfo(localUserProfileProto);
					}
				}
			}

			public PvPBattleResultProto setAttackTeamResult(int index,
					PvPBattleTeamResultProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.attackTeamResult_.set(index, value);
				return this;
			}

			public PvPBattleResultProto setAttackWin(boolean value) {
				this.hasAttackWin = true;
				this.attackWin_ = value;
				return this;
			}

			public PvPBattleResultProto setDefendTeamResult(int index,
					PvPBattleTeamResultProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.defendTeamResult_.set(index, value);
				return this;
			}

			public PvPBattleResultProto setRoundResult(int index,
					PvPBattleRoundResultProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.roundResult_.set(index, value);
				return this;
			}
			
			public PvPBattleResultProto setUserInfo(UserProfileBuffer.UserProfileProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.hasUserInfo = true;
				this.userInfo_ = value;
				return this;
			}

			public PvPBattleResultProto setWait(boolean value) {
				this.hasWait = true;
				this.wait_ = value;
				return this;
			}

			/**
			 * Writes in field order 1 to 6, matching the order and conditions of
			 * getSerializedSize.
			 */
			public void writeTo(CodedOutputStreamMicro output)
					throws IOException {
				if (hasAttackWin()) {
					output.writeBool(1, getAttackWin());
				}
				for (PvPBattleRoundResultProto element : getRoundResultList()) {
					output.writeMessage(2, element);
				}
				if (hasWait()) {
					output.writeBool(3, getWait());
				}
				for (PvPBattleTeamResultProto element : getAttackTeamResultList()) {
					output.writeMessage(4, element);
				}
				for (PvPBattleTeamResultProto element : getDefendTeamResultList()) {
					output.writeMessage(5, element);
				}
				if (hasUserInfo()) {
					output.writeMessage(6, getUserInfo());
				}
			}

	 }
	 
	 /**
	  * One entry of a PvP team summary: name (field 1, string), gid (2), score (3), pos (4) and an
	  * optional RewardBuffer.RewardProto under field 5.
	  */
	 public static final class PvPBattleTeamResultProto extends MessageMicro {
		 public static final int NAME_FIELD_NUMBER = 1;
		 public static final int GID_FIELD_NUMBER = 2;
		 public static final int SCORE_FIELD_NUMBER = 3;
		 public static final int POS_FIELD_NUMBER = 4;
		 public static final int BATTEREWARD_FIELD_NUMBER = 5;
		 
		 private boolean hasName;
		 /**
		  * name_ defaults to the empty string; hasName, not the string value, decides whether the
		  * field is written.
		  */
		 private String name_ = "";
		 private boolean hasGid;
		 private int gid_ = 0;
		 private boolean hasScore;
		 private int score_ = 0;
		 private boolean hasPos;
		 private int pos_ = 0;
		 private boolean hasBatteReward;
		 private RewardBuffer.RewardProto batteReward_ = null;
		 
		 private int cachedSize = -1;
		 
		 public static PvPBattleTeamResultProto parseFrom(
				    CodedInputStreamMicro input) throws IOException {
				    return new PvPBattleTeamResultProto().mergeFrom(input);
				  }

				  public static PvPBattleTeamResultProto parseFrom(byte[] data)
				      throws InvalidProtocolBufferMicroException {
				    return ((PvPBattleTeamResultProto) new PvPBattleTeamResultProto()
				        .mergeFrom(data));
				  }

				  /**
				   * Resets all five fields and the size cache.
				   */
				  public final PvPBattleTeamResultProto clear() {
				    clearName();
				    clearGid();
				    clearScore();
				    clearPos();
				    clearBatteReward();
				    this.cachedSize = -1;
				    return this;
				  }

				  public PvPBattleTeamResultProto clearBatteReward() {
					  this.hasBatteReward = false;
					  this.batteReward_ = null;
					    return this;
				  }

				  public PvPBattleTeamResultProto clearGid() {
				    this.hasGid = false;
				    this.gid_ = 0;
				    return this;
				  }

				  public PvPBattleTeamResultProto clearName() {
				    this.hasName = false;
				    this.name_ = "";
				    return this;
				  }

				  public PvPBattleTeamResultProto clearPos() {
					    this.hasPos = false;
					    this.pos_ = 0;
					    return this;
					  }
				  
				  public PvPBattleTeamResultProto clearScore() {
					    this.hasScore = false;
					    this.score_ = 0;
					    return this;
					  }

				  public RewardBuffer.RewardProto getBatteReward() {
					  return this.batteReward_;
				  }
				  
				  public int getCachedSize() {
				    if (this.cachedSize < 0)
				      getSerializedSize();
				    return this.cachedSize;
				  }

				  public int getGid() {
				    return this.gid_;
				  }

				  public String getName() {
				    return this.name_;
				  }

				  public int getPos() {
				      return this.pos_;
				  }
				  
				  public int getScore() {
				      return this.score_;
				  }

				  /**
				   * A string costs a tag byte, a varint of its UTF-8 byte length and those bytes.
				   * A 5-byte name with gid 7 set gives (1 + 1 + 5) + (1 + 1) = 9 before the other
				   * fields.
				   */
				  public int getSerializedSize() {
				    int size = 0;
				    if (hasName()) {
				      size += CodedOutputStreamMicro
				          .computeStringSize(1, getName());
				    }
				    if (hasGid()) {
				      size += CodedOutputStreamMicro.computeInt32Size(2,
				          getGid());
				    }
				    if (hasScore()) {
					      size += CodedOutputStreamMicro.computeInt32Size(3,
					          getScore());
					    }
				    if (hasPos()) {
					      size += CodedOutputStreamMicro.computeInt32Size(4,
					          getPos());
					    }
				    // The reward adds its tag, length varint and body only when set.
				    if (hasBatteReward())
				        size += CodedOutputStreamMicro.computeMessageSize(5,
				            getBatteReward());
				    this.cachedSize = size;
				    return size;
				  }

				  public boolean hasBatteReward() {
					  return this.hasBatteReward;
				  }
				  
				  public boolean hasGid() {
				    return this.hasGid;
				  }

				  public boolean hasName() {
				    return this.hasName;
				  }

				  public boolean hasPos() {
				      return this.hasPos;
				  }
				  public boolean hasScore() {
				      return this.hasScore;
				  }

				  public final boolean isInitialized() {
				    return true;
				  }

				  /**
				   * 10 is field 1 as a length-delimited string; 16, 24 and 32 are varints for
				   * fields 2 to 4; 42 is the reward message, which replaces any earlier one.
				   */
				  public PvPBattleTeamResultProto mergeFrom(CodedInputStreamMicro input)
				      throws IOException {
				    while (true) {
				      int tag = input.readTag();
				      switch (tag) {
				      case 0:
				        return this;
				      default:
				        if (parseUnknownField(input, tag)) {
				          continue;
				        }

				        return this;
				      case 10:
				        setName(input.readString());
				        break;
				      case 16:
				        setGid(input.readInt32());
				        break;
				      case 24:
				        setScore(input.readInt32());
				        break;
				      case 32:
				        setPos(input.readInt32());
				        break;
				      case 42:
				        RewardBuffer.RewardProto localRewardProto = new RewardBuffer.RewardProto();
				        input.readMessage(localRewardProto);
				        setBatteReward(localRewardProto);
				      }
				    }
				  }

				  /**
				   * Null throws before the flag changes, so a failed call leaves any earlier
				   * reward in place.
				   */
				  public PvPBattleTeamResultProto setBatteReward(RewardBuffer.RewardProto value) {
					  if (value == null) {
						  throw new NullPointerException();
					  }
					  this.hasBatteReward=true;
					  this.batteReward_=value;
					  return this;
				  }
				  
				  public PvPBattleTeamResultProto setGid(int value) {
				    this.hasGid = true;
				    this.gid_ = value;
				    return this;
				  }

				  public PvPBattleTeamResultProto setName(String value) {
				    this.hasName = true;
				    this.name_ = value;
				    return this;
				  }
				  
				  public PvPBattleTeamResultProto setPos(int value) {
					    this.hasPos = true;
					    this.pos_ = value;
					    return this;
					  }
				  
				  public PvPBattleTeamResultProto setScore(int value) {
					    this.hasScore = true;
					    this.score_ = value;
					    return this;
					  }

				  /**
				   * Writes fields 1 to 5 in order, mirroring getSerializedSize.
				   */
				  public void writeTo(CodedOutputStreamMicro output)
				      throws IOException {
				    if (hasName()) {
				      output.writeString(1, getName());
				    }
				    if (hasGid()) {
				      output.writeInt32(2, getGid());
				    }
				    if (hasScore()) {
					      output.writeInt32(3, getScore());
					    }
				    if (hasPos()) {
					      output.writeInt32(4, getPos());
					    }
				    if (hasBatteReward())
				        output.writeMessage(5, getBatteReward());
				  }
	 }
	 
	 /**
	  * One round of a PvP fight: its round number (field 1), the full BattleResultProto for that
	  * round (2), and the indexes attackIndex (3) and defendkIndex (4).
	  */
	 public static final class PvPBattleRoundResultProto extends MessageMicro {
		 public static final int ROUND_FIELD_NUMBER = 1;
		 public static final int ROUNDRESULT_FIELD_NUMBER = 2;
		 public static final int ATTACKINDEX_FIELD_NUMBER = 3;
		 public static final int DEFENDKINDEX_FIELD_NUMBER = 4;
		 
		 private boolean hasRound;
		 private int round_ = 0;
		 private boolean hasRoundResult;
		 /**
		  * The nested BattleResultProto carries the round's own scripts, line-ups and reward, so
		  * each round keeps a complete battle result.
		  */
		 private BattleResultProto roundResult_ = null;
		 private boolean hasAttackIndex;
		 private int attackIndex_ = 0;
		 private boolean hasDefendkIndex;
		 private int defendkIndex_ = 0;
		 
		 private int cachedSize = -1;

		 public static PvPBattleRoundResultProto parseFrom(
				    CodedInputStreamMicro input) throws IOException {
				    return new PvPBattleRoundResultProto().mergeFrom(input);
				  }

				  public static PvPBattleRoundResultProto parseFrom(byte[] data)
				      throws InvalidProtocolBufferMicroException {
				    return ((PvPBattleRoundResultProto) new PvPBattleRoundResultProto()
				        .mergeFrom(data));
				  }

				  /**
				   * Resets all four fields and the size cache.
				   */
				  public final PvPBattleRoundResultProto clear() {
				    clearRound();
				    clearRoundResult();
				    clearAttackIndex();
				    clearDefendkIndex();
				    this.cachedSize = -1;
				    return this;
				  }

				  public PvPBattleRoundResultProto clearAttackIndex() {
					    this.hasAttackIndex = false;
					    this.attackIndex_ = 0;
					    return this;
				  }

				  public PvPBattleRoundResultProto clearDefendkIndex() {
					    this.hasDefendkIndex = false;
					    this.defendkIndex_ = 0;
					    return this;
					  }
				  
				  public PvPBattleRoundResultProto clearRound() {
				    this.hasRound = false;
				    this.round_ = 0;
				    return this;
				  }

				  public PvPBattleRoundResultProto clearRoundResult() {
				    this.hasRoundResult = false;
				    this.roundResult_ = null;
				    return this;
				  }

				  public int getAttackIndex() {
					  return this.attackIndex_;
				  }
				  
				  public int getCachedSize() {
				    if (this.cachedSize < 0)
				      getSerializedSize();
				    return this.cachedSize;
				  }

				  public int getDefendkIndex() {
					  return this.defendkIndex_;
				  }
				  
				  public int getRound() {
				    return this.round_;
				  }

				  public BattleResultProto getRoundResult() {
				    return this.roundResult_;
				  }

				  /**
				   * Sizes the round number, the nested result (tag, length varint and body), then
				   * the two indexes, each only when set.
				   */
				  public int getSerializedSize() {
				    int size = 0;
				    if (hasRound()) {
				      size += CodedOutputStreamMicro.computeInt32Size(1,
				          getRound());
				    }
				    if (hasRoundResult()) {
				      size += CodedOutputStreamMicro.computeMessageSize(2,
				          getRoundResult());
				    }
				    
				    if (hasAttackIndex()) {
					      size += CodedOutputStreamMicro.computeInt32Size(3,
					          getAttackIndex());
					    }
				    
				    if (hasDefendkIndex()) {
					      size += CodedOutputStreamMicro.computeInt32Size(4,
					          getDefendkIndex());
					    }
				    
				    this.cachedSize = size;
				    return size;
				  }

				  public boolean hasAttackIndex() {
					    return this.hasAttackIndex;
				  }
				  
				  public boolean hasDefendkIndex() {
					    return this.hasDefendkIndex;
				  }
				  
				  public boolean hasRound() {
				    return this.hasRound;
				  }

				  public boolean hasRoundResult() {
				    return this.hasRoundResult;
				  }

				  public final boolean isInitialized() {
				    return true;
				  }

				  /**
				   * 8, 24 and 32 are varints for fields 1, 3 and 4; 18 is the embedded
				   * BattleResultProto for field 2, which replaces any earlier one.
				   */
				  public PvPBattleRoundResultProto mergeFrom(CodedInputStreamMicro input)
				      throws IOException {
				    while (true) {
				      int tag = input.readTag();
				      switch (tag) {
				      case 0:
				        return this;
				      default:
				        if (parseUnknownField(input, tag)) {
				          continue;
				        }

				        return this;
				      case 8:
				        setRound(input.readInt32());
				        break;
				      case 18:
				        BattleResultProto localBattleResultProto = new BattleResultProto();
				        input.readMessage(localBattleResultProto);
				        setRoundResult(localBattleResultProto);
				        break;
				      case 24:
				        setAttackIndex(input.readInt32());
				        break;
				      case 32:
				        setDefendkIndex(input.readInt32());
				      }
				    }
				  }

				  public PvPBattleRoundResultProto setAttackIndex(int value) {
						this.hasAttackIndex = true;
					    this.attackIndex_ = value;
					    return this;
					  }
				  
				  public PvPBattleRoundResultProto setDefendkIndex(int value) {
						this.hasDefendkIndex = true;
					    this.defendkIndex_ = value;
					    return this;
					  }
				  
				  public PvPBattleRoundResultProto setRound(int value) {
				    this.hasRound = true;
				    this.round_ = value;
				    return this;
				  }

				  /**
				   * Null throws before the flag changes; the stored reference is the caller's
				   * object.
				   */
				  public PvPBattleRoundResultProto setRoundResult(BattleResultProto value) {
				    if (value == null) {
				      throw new NullPointerException();
				    }
				    this.hasRoundResult = true;
				    this.roundResult_ = value;
				    return this;
				  }

				  /**
				   * Writes fields 1 to 4 in order, matching getSerializedSize.
				   */
				  public void writeTo(CodedOutputStreamMicro output)
				      throws IOException {
				    if (hasRound()) {
				      output.writeInt32(1, getRound());
				    }
				    if (hasRoundResult()) {
				      output.writeMessage(2, getRoundResult());
				    }
				    if (hasAttackIndex()) {
					      output.writeInt32(3, getAttackIndex());
					    }
				    if (hasDefendkIndex()) {
					      output.writeInt32(4, getDefendkIndex());
					    }
				  }
	 }
	 
	/**
	 * A snapshot of one unit: type, id, blood, morale, pos and weaponId as int32 fields 1 to 6,
	 * name (7), mount data (8 to 10), quality as a string (11), maxBlood (14) and wing (15).
	 */
	public static final class WarriorInfoProto extends
			MessageMicro {
		public static final int TYPE_FIELD_NUMBER = 1;
		public static final int ID_FIELD_NUMBER = 2;
		public static final int BLOOD_FIELD_NUMBER = 3;
		public static final int MORALE_FIELD_NUMBER = 4;
		public static final int POS_FIELD_NUMBER = 5;
		public static final int WEAPONID_FIELD_NUMBER = 6;
		public static final int NAME_FIELD_NUMBER = 7;
		
		public static final int HASMOUNT_FIELD_NUMBER = 8;
		public static final int MOUNTLEVEL_FIELD_NUMBER = 9;
		public static final int MOUNTSTAR_FIELD_NUMBER = 10;
		
		
		public static final int QUALITY_FIELD_NUMBER = 11;
		
		/**
		 * Field numbers go from 11 to 14; tags for fields 12 and 13 reach the default branch of
		 * mergeFrom and are skipped.
		 */
		public static final int MAXBLOOD_FIELD_NUMBER = 14;
		
		public static final int WING_FIELD_NUMBER = 15;
		
		
		private boolean hasType;
		private int type_ = 0;
		private boolean hasId;
		private int id_ = 0;
		private boolean hasBlood;
		private int blood_ = 0;
		private boolean hasMorale;
		private int morale_ = 0;
		private boolean hasPos;
		private int pos_ = 0;
		private boolean hasWeaponId;
		private int weaponId_ = 0;
		private boolean hasName;
		private String name_ = "";
		
		/**
		 * hasHasMount is the presence flag for the boolean hasMount_, kept apart so a stored false
		 * can still be written.
		 */
		private boolean hasHasMount;
		private boolean hasMount_ = false;
		private boolean hasMountLevel;
		private int mountLevel_ = 0;
		private boolean hasMountStar;
		private int mountStar_ = 0;

		private boolean hasQuality;
		private String quality_ = "";
		
		private boolean hasMaxBlood;
		private int maxBlood_ = 0;
		
		private boolean hasWing;
		private int wing_ = 0;
		
		private int cachedSize = -1;

		public static WarriorInfoProto parseFrom(
				CodedInputStreamMicro input) throws IOException {
			return new WarriorInfoProto().mergeFrom(input);
		}

		public static WarriorInfoProto parseFrom(
				byte[] data) throws InvalidProtocolBufferMicroException {
			return ((WarriorInfoProto) new WarriorInfoProto()
					.mergeFrom(data));
		}

		/**
		 * Calls all thirteen clear methods and then invalidates the size cache.
		 */
		public final WarriorInfoProto clear() {
			clearType();
			clearId();
			clearBlood();
			clearMorale();
			clearPos();
			clearWeaponId();
			clearName();
			clearHasMount();
			clearMountLevel();
			clearMountStar();
			clearQuality();
			clearMaxBlood();
			clearWing();
			this.cachedSize = -1;
			return this;
		}

		public WarriorInfoProto clearBlood() {
			this.hasBlood = false;
			this.blood_ = 0;
			return this;
		}

		public WarriorInfoProto clearHasMount() {
			this.hasHasMount = false;
			this.hasMount_ = false;
			return this;
		}

		public WarriorInfoProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}
		
		public WarriorInfoProto clearMaxBlood() {
			this.hasMaxBlood = false;
			this.maxBlood_ = 0;
			return this;
		}

		public WarriorInfoProto clearMorale() {
			this.hasMorale = false;
			this.morale_ = 0;
			return this;
		}

		public WarriorInfoProto clearMountLevel() {
			this.hasMountLevel = false;
			this.mountLevel_ = 0;
			return this;
		}

		public WarriorInfoProto clearMountStar() {
			this.hasMountStar = false;
			this.mountStar_ = 0;
			return this;
		}

		public WarriorInfoProto clearName() {
			this.hasName = false;
			this.name_ = "";
			return this;
		}

		public WarriorInfoProto clearPos() {
			this.hasPos = false;
			this.pos_ = 0;
			return this;
		}

		public WarriorInfoProto clearQuality() {
			this.hasQuality = false;
			this.quality_ = "";
			return this;
		}

		public WarriorInfoProto clearType() {
			this.hasType = false;
			this.type_ = 0;
			return this;
		}

		public WarriorInfoProto clearWeaponId() {
			this.hasWeaponId = false;
			this.weaponId_ = 0;
			return this;
		}

		public WarriorInfoProto clearWing() {
			this.hasWing = false;
			this.wing_ = 0;
			return this;
		}
		
		public int getBlood() {
			return this.blood_;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		/**
		 * Returns the stored mount flag, false when unset; hasHasMount tells the two apart.
		 */
		public boolean getHasMount() {
			return this.hasMount_;
		}

		public int getId() {
			return this.id_;
		}

		public int getMaxBlood() {
			return this.maxBlood_;
		}
		
		public int getMorale() {
			return this.morale_;
		}

		public int getMountLevel() {
			return this.mountLevel_;
		}

		public int getMountStar() {
			return this.mountStar_;
		}

		public String getName() {
			return this.name_;
		}

		public int getPos() {
			return this.pos_;
		}

		public String getQuality() {
			return this.quality_;
		}

		/**
		 * Every field number here is below 16, so each tag costs one byte. With type 1, id 1001
		 * and blood 500 set: (1 + 1) + (1 + 2) + (1 + 2) = 8, since 1001 and 500 each need two
		 * varint bytes.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasType()) {
				size += CodedOutputStreamMicro.computeInt32Size(1,
						getType());
			}
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(2,
						getId());
			}
			if (hasBlood()) {
				size += CodedOutputStreamMicro.computeInt32Size(3,
						getBlood());
			}
			if (hasMorale()) {
				size += CodedOutputStreamMicro.computeInt32Size(4,
						getMorale());
			}
			if (hasPos()) {
				size += CodedOutputStreamMicro.computeInt32Size(5,
						getPos());
			}
			if (hasWeaponId()) {
				size += CodedOutputStreamMicro.computeInt32Size(6,
						getWeaponId());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(7,
						getName());
			}
			if (hasHasMount()) {
				size += CodedOutputStreamMicro.computeBoolSize(8,
						getHasMount());
			}
			
			if (hasMountLevel()) {
				size += CodedOutputStreamMicro.computeInt32Size(9,
						getMountLevel());
			}
			
			if (hasMountStar()) {
				size += CodedOutputStreamMicro.computeInt32Size(10,
						getMountStar());
			}
			
			if (hasQuality()) {
				size += CodedOutputStreamMicro.computeStringSize(11,
						getQuality());
			}
			
			// maxBlood is field 14 and wing field 15; their tags 112 and 120 still fit in one
			// byte.
			if (hasMaxBlood()) {
				size += CodedOutputStreamMicro.computeInt32Size(14,
						getMaxBlood());
			}
			
			if (hasWing()) {
				size += CodedOutputStreamMicro.computeInt32Size(15,
						getWing());
			}
			
			this.cachedSize = size;
			return size;
		}

		public int getType() {
			return this.type_;
		}
		
		public int getWeaponId() {
			return this.weaponId_;
		}

		public int getWing() {
			return this.wing_;
		}
		
		public boolean hasBlood() {
			return this.hasBlood;
		}

		public boolean hasHasMount() {
			return this.hasHasMount;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasMaxBlood() {
			return this.hasMaxBlood;
		}

		public boolean hasMorale() {
			return this.hasMorale;
		}

		public boolean hasMountLevel() {
			return this.hasMountLevel;
		}

		public boolean hasMountStar() {
			return this.hasMountStar;
		}

		public boolean hasName() {
			return this.hasName;
		}

		public boolean hasPos() {
			return this.hasPos;
		}

		public boolean hasQuality() {
			return this.hasQuality;
		}

		public boolean hasType() {
			return this.hasType;
		}
		
		public boolean hasWeaponId() {
			return this.hasWeaponId;
		}
		
		public boolean hasWing() {
			return this.hasWing;
		}
		
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Every field is singular, so a repeated tag overwrites. 58 and 90 are fields 7 and 11 as
		 * length-delimited strings; 64 is the field-8 bool; 112 and 120 are 14 << 3 and 15 << 3.
		 */
		public WarriorInfoProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if (parseUnknownField(input, tag)) {
						continue;
					}

					return this;
				case 8:
					setType(input.readInt32());
					break;
				case 16:
					setId(input.readInt32());
					break;
				case 24:
					setBlood(input.readInt32());
					break;
				case 32:
					setMorale(input.readInt32());
					break;
				case 40:
					setPos(input.readInt32());
					break;
				case 48:
					setWeaponId(input.readInt32());
					break;
				case 58:
					setName(input.readString());
					break;
				case 64:
					setHasMount(input.readBool());
					break;
				case 72:
					setMountLevel(input.readInt32());
					break;
				case 80:
					setMountStar(input.readInt32());
					break;
				case 90:
					setQuality(input.readString());
					break;
				case 112:
					setMaxBlood(input.readInt32());
					break;
				case 120:
					setWing(input.readInt32());
				}
			}
		}

		public WarriorInfoProto setBlood(int value) {
			this.hasBlood = true;
			this.blood_ = value;
			return this;
		}

		public WarriorInfoProto setHasMount(boolean value) {
			this.hasHasMount = true;
			this.hasMount_ = value;
			return this;
		}

		public WarriorInfoProto setId(int value) {
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		public WarriorInfoProto setMaxBlood(int value) {
			this.hasMaxBlood = true;
			this.maxBlood_ = value;
			return this;
		}
		
		public WarriorInfoProto setMorale(int value) {
			this.hasMorale = true;
			this.morale_ = value;
			return this;
		}

		public WarriorInfoProto setMountLevel(int value) {
			this.hasMountLevel = true;
			this.mountLevel_ = value;
			return this;
		}

		public WarriorInfoProto setMountStar(int value) {
			this.hasMountStar = true;
			this.mountStar_ = value;
			return this;
		}

		public WarriorInfoProto setName(String value) {
			this.hasName = true;
			this.name_ = value;
			return this;
		}

		public WarriorInfoProto setPos(int value) {
			this.hasPos = true;
			this.pos_ = value;
			return this;
		}

		public WarriorInfoProto setQuality(String value) {
			this.hasQuality = true;
			this.quality_ = value;
			return this;
		}

		public WarriorInfoProto setType(int value) {
			this.hasType = true;
			this.type_ = value;
			return this;
		}
		
		public WarriorInfoProto setWeaponId(int value) {
			this.hasWeaponId = true;
			this.weaponId_ = value;
			return this;
		}
		
		public WarriorInfoProto setWing(int value) {
			this.hasWing = true;
			this.wing_ = value;
			return this;
		}

		/**
		 * Writes fields in ascending number order, from 1 through 11 and then 14 and 15, under the
		 * same checks as getSerializedSize.
		 */
		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			if (hasType()) {
				output.writeInt32(1, getType());
			}
			if (hasId()) {
				output.writeInt32(2, getId());
			}
			if (hasBlood()) {
				output.writeInt32(3, getBlood());
			}
			if (hasMorale()) {
				output.writeInt32(4, getMorale());
			}
			if (hasPos()) {
				output.writeInt32(5, getPos());
			}
			if (hasWeaponId()) {
				output.writeInt32(6, getWeaponId());
			}
			if (hasName()) {
				output.writeString(7, getName());
			}
			if (hasHasMount()) {
				output.writeBool(8, getHasMount());
			}
			if (hasMountLevel()) {
				output.writeInt32(9, getMountLevel());
			}
			if (hasMountStar()) {
				output.writeInt32(10, getMountStar());
			}
			if (hasQuality()) {
				output.writeString(11, getQuality());
			}
			if (hasMaxBlood()) {
				output.writeInt32(14, getMaxBlood());
			}
			if (hasWing()) {
				output.writeInt32(15, getWing());
			}
			
		}
	}

	/**
	 * One step of a battle script: round (1), mode (2), pos (3), buff ids as an IntArray (4), the
	 * affected units (5), the buff targets (6), skillId (7), curMorale (8), state (9) and target
	 * (10).
	 */
	public static final class SingleScriptProto extends
			MessageMicro {
		public static final int ROUND_FIELD_NUMBER = 1;
		public static final int MODE_FIELD_NUMBER = 2;
		public static final int POS_FIELD_NUMBER = 3;
		public static final int BUFFIDS_FIELD_NUMBER = 4;
		public static final int UNITS_FIELD_NUMBER = 5;
		public static final int BUFFTARGETS_FIELD_NUMBER = 6;
		public static final int SKILLID_FIELD_NUMBER = 7;
		public static final int CURMORALE_FIELD_NUMBER = 8;
		
		public static final int STATE_FIELD_NUMBER = 9;
		public static final int TARGET_FIELD_NUMBER = 10;
		
		private boolean hasRound;
		private int round_ = 0;
		private boolean hasMode;
		private int mode_ = 0;
		private boolean hasPos;
		private int pos_ = 0;
		private boolean hasBuffIds;
		/**
		 * The three message fields start null; hasBuffIds, hasUnits and hasBuffTargets tell
		 * whether a child is present, so check them before using getBuffIds, getUnits or
		 * getBuffTargets.
		 */
		private BattleResultBuffer.IntArray buffIds_ = null;
		private boolean hasUnits;
		private BattleResultBuffer.UnitTargetProto units_ = null;
		private boolean hasBuffTargets;
		private BattleResultBuffer.BuffTargetProto buffTargets_ = null;
		private boolean hasSkillId;
		private int skillId_ = 0;
		private boolean hasCurMorale;
		private int curMorale_ = 0;
		
		private boolean hasState;
		private int state_ = 0;
		
		private boolean hasTarget;
		private int target_ = 0;
		
		private int cachedSize = -1;

		public static SingleScriptProto parseFrom(
				CodedInputStreamMicro input) throws IOException {
			return new SingleScriptProto().mergeFrom(input);
		}

		public static SingleScriptProto parseFrom(
				byte[] data) throws InvalidProtocolBufferMicroException {
			return ((SingleScriptProto) new SingleScriptProto()
					.mergeFrom(data));
		}

		/**
		 * Calls all ten clear methods and then invalidates the size cache.
		 */
		public final SingleScriptProto clear() {
			clearRound();
			clearMode();
			clearPos();
			clearBuffIds();
			clearUnits();
			clearBuffTargets();
			clearSkillId();
			clearCurMorale();
			clearState();
			clearTarget();
			this.cachedSize = -1;
			return this;
		}

		public SingleScriptProto clearBuffIds() {
			this.hasBuffIds = false;
			this.buffIds_ = null;
			return this;
		}

		public SingleScriptProto clearBuffTargets() {
			this.hasBuffTargets = false;
			this.buffTargets_ = null;
			return this;
		}

		public SingleScriptProto clearCurMorale() {
			this.hasCurMorale = false;
			this.curMorale_ = 0;
			return this;
		}

		public SingleScriptProto clearMode() {
			this.hasMode = false;
			this.mode_ = 0;
			return this;
		}

		public SingleScriptProto clearPos() {
			this.hasPos = false;
			this.pos_ = 0;
			return this;
		}

		public SingleScriptProto clearRound() {
			this.hasRound = false;
			this.round_ = 0;
			return this;
		}

		public SingleScriptProto clearSkillId() {
			this.hasSkillId = false;
			this.skillId_ = 0;
			return this;
		}

		public SingleScriptProto clearState() {
			this.hasState = false;
			this.state_ = 0;
			return this;
		}

		public SingleScriptProto clearTarget() {
			this.hasTarget = false;
			this.target_ = 0;
			return this;
		}
		
		public SingleScriptProto clearUnits() {
			this.hasUnits = false;
			this.units_ = null;
			return this;
		}

		public BattleResultBuffer.IntArray getBuffIds() {
			return this.buffIds_;
		}

		public BattleResultBuffer.BuffTargetProto getBuffTargets() {
			return this.buffTargets_;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public int getCurMorale() {
			return this.curMorale_;
		}

		public int getMode() {
			return this.mode_;
		}

		public int getPos() {
			return this.pos_;
		}

		public int getRound() {
			return this.round_;
		}

		/**
		 * Children under fields 4 to 6 are sized by computeMessageSize, which adds the tag byte
		 * and length varint to the child's size; an IntArray child holding 5 and 300 costs 1 + 1 +
		 * 5 = 7.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasRound()) {
				size += CodedOutputStreamMicro.computeInt32Size(1,
						getRound());
			}
			if (hasMode()) {
				size += CodedOutputStreamMicro.computeInt32Size(2,
						getMode());
			}
			if (hasPos()) {
				size += CodedOutputStreamMicro.computeInt32Size(3,
						getPos());
			}
			if (hasBuffIds()) {
				size += CodedOutputStreamMicro.computeMessageSize(4,
						getBuffIds());
			}
			if (hasUnits()) {
				size += CodedOutputStreamMicro.computeMessageSize(5,
						getUnits());
			}
			if (hasBuffTargets()) {
				size += CodedOutputStreamMicro.computeMessageSize(6,
						getBuffTargets());
			}
			if (hasSkillId()) {
				size += CodedOutputStreamMicro.computeInt32Size(7,
						getSkillId());
			}
			if (hasCurMorale()) {
				size += CodedOutputStreamMicro.computeInt32Size(8,
						getCurMorale());
			}
			if (hasState()) {
				size += CodedOutputStreamMicro.computeInt32Size(9, getState());
			}
			if (hasTarget()) {
				size += CodedOutputStreamMicro.computeInt32Size(10, getTarget());
			}
			this.cachedSize = size;
			return size;
		}

		public int getSkillId() {
			return this.skillId_;
		}

		public int getState() {
			return this.state_;
		}

		public int getTarget() {
			return this.target_;
		}
		
		public BattleResultBuffer.UnitTargetProto getUnits() {
			return this.units_;
		}

		public boolean hasBuffIds() {
			return this.hasBuffIds;
		}

		public boolean hasBuffTargets() {
			return this.hasBuffTargets;
		}

		public boolean hasCurMorale() {
			return this.hasCurMorale;
		}

		public boolean hasMode() {
			return this.hasMode;
		}

		public boolean hasPos() {
			return this.hasPos;
		}

		public boolean hasRound() {
			return this.hasRound;
		}

		public boolean hasSkillId() {
			return this.hasSkillId;
		}

		public boolean hasState() {
			return this.hasState;
		}

		public boolean hasTarget() {
			return this.hasTarget;
		}
		
		public boolean hasUnits() {
			return this.hasUnits;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * 34, 42 and 50 parse fields 4, 5 and 6 into fresh children that replace earlier ones; the
		 * other tags are varints for fields 1 to 3 and 7 to 10.
		 */
		public SingleScriptProto mergeFrom(
				CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if (parseUnknownField(input, tag)) {
						continue;
					}

					return this;
				case 8:
					setRound(input.readInt32());
					break;
				case 16:
					setMode(input.readInt32());
					break;
				case 24:
					setPos(input.readInt32());
					break;
				case 34:
					BattleResultBuffer.IntArray localIntArray = new BattleResultBuffer.IntArray();
					input.readMessage(localIntArray);
					setBuffIds(localIntArray);
					break;
				case 42:
					BattleResultBuffer.UnitTargetProto localUnitTargetProto = new BattleResultBuffer.UnitTargetProto();
					input.readMessage(localUnitTargetProto);
					setUnits(localUnitTargetProto);
					break;
				case 50:
					BattleResultBuffer.BuffTargetProto localBuffTargetProto = new BattleResultBuffer.BuffTargetProto();
					input.readMessage(localBuffTargetProto);
					setBuffTargets(localBuffTargetProto);
					break;
				case 56:
					setSkillId(input.readInt32());
					break;
				case 64:
					setCurMorale(input.readInt32());
					break;
				case 72:
					setState(input.readInt32());
					break;
				case 80:
					setTarget(input.readInt32());
				}
			}
		}

		/**
		 * Null throws before the flag changes; the caller's IntArray is stored by reference.
		 */
		public SingleScriptProto setBuffIds(BattleResultBuffer.IntArray value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.hasBuffIds = true;
			this.buffIds_ = value;
			return this;
		}

		public SingleScriptProto setBuffTargets(
				BattleResultBuffer.BuffTargetProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.hasBuffTargets = true;
			this.buffTargets_ = value;
			return this;
		}

		public SingleScriptProto setCurMorale(int value) {
			this.hasCurMorale = true;
			this.curMorale_ = value;
			return this;
		}

		public SingleScriptProto setMode(int value) {
			this.hasMode = true;
			this.mode_ = value;
			return this;
		}

		public SingleScriptProto setPos(int value) {
			this.hasPos = true;
			this.pos_ = value;
			return this;
		}

		public SingleScriptProto setRound(int value) {
			this.hasRound = true;
			this.round_ = value;
			return this;
		}

		public SingleScriptProto setSkillId(int value) {
			this.hasSkillId = true;
			this.skillId_ = value;
			return this;
		}

		public SingleScriptProto setState(int value) {
			this.hasState = true;
			this.state_ = value;
			return this;
		}

		public SingleScriptProto setTarget(int value) {
			this.hasTarget = true;
			this.target_ = value;
			return this;
		}
		
		public SingleScriptProto setUnits(
				BattleResultBuffer.UnitTargetProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.hasUnits = true;
			this.units_ = value;
			return this;
		}

		/**
		 * Writes fields 1 to 10 in order, mirroring getSerializedSize.
		 */
		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			if (hasRound()) {
				output.writeInt32(1, getRound());
			}
			if (hasMode()) {
				output.writeInt32(2, getMode());
			}
			if (hasPos()) {
				output.writeInt32(3, getPos());
			}
			if (hasBuffIds()) {
				output.writeMessage(4, getBuffIds());
			}
			if (hasUnits()) {
				output.writeMessage(5, getUnits());
			}
			if (hasBuffTargets()) {
				output.writeMessage(6, getBuffTargets());
			}
			if (hasSkillId()) {
				output.writeInt32(7, getSkillId());
			}
			if (hasCurMorale()) {
				output.writeInt32(8, getCurMorale());
			}
			if (hasState()) {
				output.writeInt32(9, getState());
			}
			if (hasTarget()) {
				output.writeInt32(10, getTarget());
			}
		}
	}

	/**
	 * The list of units one script step affects, as repeated SingleUnitTarget under field 1.
	 */
	public static final class UnitTargetProto extends
			MessageMicro {
		public static final int UNITTARGETS_FIELD_NUMBER = 1;
		/**
		 * The field constant is UNITTARGETS_FIELD_NUMBER while the backing list is units_; the
		 * accessors use the UnitTargets name.
		 */
		private List<UnitTargetProto.SingleUnitTarget> units_ = Collections.emptyList();


		private int cachedSize = -1;

		public static UnitTargetProto parseFrom(
				CodedInputStreamMicro input) throws IOException {
			return new UnitTargetProto().mergeFrom(input);
		}

		public static UnitTargetProto parseFrom(
				byte[] data) throws InvalidProtocolBufferMicroException {
			return ((UnitTargetProto) new UnitTargetProto()
					.mergeFrom(data));
		}

		/**
		 * Null is rejected; the first add swaps the immutable empty list for an ArrayList.
		 */
		public UnitTargetProto addUnitTargets(
				UnitTargetProto.SingleUnitTarget value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (this.units_.isEmpty()) {
				this.units_ = new ArrayList();
			}
			this.units_.add(value);
			return this;
		}

		public final UnitTargetProto clear() {
			clearUnitTargets();
			this.cachedSize = -1;
			return this;
		}

		public UnitTargetProto clearUnitTargets() {
			this.units_ = Collections.emptyList();
			return this;
		}
		

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		/**
		 * Each entry costs a one-byte tag, a length varint and its body; an empty list gives 0.
		 */
		public int getSerializedSize() {
			int size = 0;
			for (UnitTargetProto.SingleUnitTarget element : getUnitTargetsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}

			this.cachedSize = size;
			return size;
		}

		public UnitTargetProto.SingleUnitTarget getUnitTargets(int index) {
			return this.units_.get(index);
		}

		public int getUnitTargetsCount() {
			return this.units_.size();
		}

		/**
		 * Returns the backing list, so callers see later adds, and before the first add the list
		 * rejects changes.
		 */
		public List<UnitTargetProto.SingleUnitTarget> getUnitTargetsList() {
			return this.units_;
		}
		
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Appends each tag-10 entry in arrival order; other tags are skipped or end parsing as in
		 * the other classes.
		 */
		public UnitTargetProto mergeFrom(
				CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if (parseUnknownField(input, tag)) {
						continue;
					}

					return this;
				case 10:
					UnitTargetProto.SingleUnitTarget localSingleUnitTarget = new UnitTargetProto.SingleUnitTarget();
					input.readMessage(localSingleUnitTarget);
					addUnitTargets(localSingleUnitTarget);
				}
			}
		}

		/**
		 * Replaces an existing entry; with no entries the backing list is immutable and the call
		 * throws.
		 */
		public UnitTargetProto setUnitTargets(int index,
				UnitTargetProto.SingleUnitTarget value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.units_.set(index, value);
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			for (UnitTargetProto.SingleUnitTarget element : getUnitTargetsList()) {
				output.writeMessage(1, element);
			}
		}

		/**
		 * The effect of one step on one unit: pos, isAttacker, mode, state, blood, blockBlood,
		 * morale, a buff-id IntArray and the bools isCritical, isBlock and isMiss, under fields 1
		 * to 11.
		 */
		public static final class SingleUnitTarget extends
				MessageMicro {
			public static final int POS_FIELD_NUMBER = 1;
			public static final int ISATTACKER_FIELD_NUMBER = 2;
			public static final int MODE_FIELD_NUMBER = 3;
			public static final int STATE_FIELD_NUMBER = 4;
			public static final int BLOOD_FIELD_NUMBER = 5;
			public static final int BLOCKBLOOD_FIELD_NUMBER = 6;
			public static final int MORALE_FIELD_NUMBER = 7;
			public static final int BUFFIDS_FIELD_NUMBER = 8;
			public static final int ISCRITICAL_FIELD_NUMBER = 9;
			public static final int ISBLOCK_FIELD_NUMBER = 10;
			public static final int ISMISS_FIELD_NUMBER = 11;
			
			private boolean hasPos;
			private int pos_ = 0;
			private boolean hasIsAttacker;
			private boolean isAttacker_ = false;
			private boolean hasMode;
			private int mode_ = 0;
			private boolean hasState;
			private int state_ = 0;
			private boolean hasBlood;
			private int blood_ = 0;
			private boolean hasBlockBlood;
			private int blockBlood_ = 0;
			private boolean hasMorale;
			private int morale_ = 0;
			private boolean hasBuffIds;
			private BattleResultBuffer.IntArray buffIds_ = null;
			
			/**
			 * The three hit flags are separate booleans with their own has-flags; nothing here
			 * stops more than one of them from being true.
			 */
			private boolean hasIsCritical;
			private boolean isCritical_ = false;
			private boolean hasIsBlock;
			private boolean isBlock_ = false;
			private boolean hasIsMiss;
			private boolean isMiss_ = false;
			
			
			private int cachedSize = -1;

			public static SingleUnitTarget parseFrom(
					CodedInputStreamMicro input) throws IOException {
				return new UnitTargetProto.SingleUnitTarget().mergeFrom(input);
			}

			public static SingleUnitTarget parseFrom(
					byte[] data) throws InvalidProtocolBufferMicroException {
				return ((UnitTargetProto.SingleUnitTarget) new UnitTargetProto.SingleUnitTarget().mergeFrom(data));
			}

			/**
			 * Calls all eleven clear methods and then invalidates the size cache.
			 */
			public final SingleUnitTarget clear() {
				clearPos();
				clearIsAttacker();
				clearMode();
				clearState();
				clearBlood();
				clearBlockBlood();
				clearMorale();
				clearBuffIds();
				clearIsCritical();
				clearIsBlock();
				clearIsMiss();
				this.cachedSize = -1;
				return this;
			}

			public SingleUnitTarget clearBlockBlood() {
				this.hasBlockBlood = false;
				this.blockBlood_ = 0;
				return this;
			}

			public SingleUnitTarget clearBlood() {
				this.hasBlood = false;
				this.blood_ = 0;
				return this;
			}

			public SingleUnitTarget clearBuffIds() {
				this.hasBuffIds = false;
				this.buffIds_ = null;
				return this;
			}

			public SingleUnitTarget clearIsAttacker() {
				this.hasIsAttacker = false;
				this.isAttacker_ = false;
				return this;
			}
			
			public SingleUnitTarget clearIsBlock() {
				this.hasIsBlock = false;
				this.isBlock_ = false;
				return this;
			}
			
			public SingleUnitTarget clearIsCritical() {
				this.hasIsCritical = false;
				this.isCritical_ = false;
				return this;
			}
			
			public SingleUnitTarget clearIsMiss() {
				this.hasIsMiss = false;
				this.isMiss_ = false;
				return this;
			}
			
			public SingleUnitTarget clearMode() {
				this.hasMode = false;
				this.mode_ = 0;
				return this;
			}

			public SingleUnitTarget clearMorale() {
				this.hasMorale = false;
				this.morale_ = 0;
				return this;
			}

			public SingleUnitTarget clearPos() {
				this.hasPos = false;
				this.pos_ = 0;
				return this;
			}

			public SingleUnitTarget clearState() {
				this.hasState = false;
				this.state_ = 0;
				return this;
			}
			
			public int getBlockBlood() {
				return this.blockBlood_;
			}
			
			public int getBlood() {
				return this.blood_;
			}

			public BattleResultBuffer.IntArray getBuffIds() {
				return this.buffIds_;
			}

			public int getCachedSize() {
				if (this.cachedSize < 0)
					getSerializedSize();
				return this.cachedSize;
			}

			public boolean getIsAttacker() {
				return this.isAttacker_;
			}

			public boolean getIsBlock() {
				return this.isBlock_;
			}
			
			public boolean getIsCritical() {
				return this.isCritical_;
			}
			
			public boolean getIsMiss() {
				return this.isMiss_;
			}
			
			public int getMode() {
				return this.mode_;
			}

			public int getMorale() {
				return this.morale_;
			}

			public int getPos() {
				return this.pos_;
			}

			/**
			 * Bools cost 2 bytes each when set. With pos 2, blood -50 and isCritical true: (1 + 1)
			 * + (1 + 10) + (1 + 1) = 15, the negative int32 taking ten bytes.
			 */
			public int getSerializedSize() {
				int size = 0;
				if (hasPos()) {
					size += CodedOutputStreamMicro.computeInt32Size(1,
							getPos());
				}
				if (hasIsAttacker()) {
					size += CodedOutputStreamMicro.computeBoolSize(2,
							getIsAttacker());
				}
				if (hasMode()) {
					size += CodedOutputStreamMicro.computeInt32Size(3,
							getMode());
				}
				if (hasState()) {
					size += CodedOutputStreamMicro.computeInt32Size(4,
							getState());
				}
				if (hasBlood()) {
					size += CodedOutputStreamMicro.computeInt32Size(5,
							getBlood());
				}
				if (hasBlockBlood()) {
					size += CodedOutputStreamMicro.computeInt32Size(6,
							getBlockBlood());
				}
				if (hasMorale()) {
					size += CodedOutputStreamMicro.computeInt32Size(7,
							getMorale());
				}
				if (hasBuffIds()) {
					size += CodedOutputStreamMicro.computeMessageSize(8,
							getBuffIds());
				}
				if (hasIsCritical()) {
					size += CodedOutputStreamMicro.computeBoolSize(9,
							getIsCritical());
				}
				if (hasIsBlock()) {
					size += CodedOutputStreamMicro.computeBoolSize(10,
							getIsBlock());
				}
				if (hasIsMiss()) {
					size += CodedOutputStreamMicro.computeBoolSize(11,
							getIsMiss());
				}
				this.cachedSize = size;
				return size;
			}

			public int getState() {
				return this.state_;
			}

			public boolean hasBlockBlood() {
				return this.hasBlockBlood;
			}
			
			public boolean hasBlood() {
				return this.hasBlood;
			}

			public boolean hasBuffIds() {
				return this.hasBuffIds;
			}

			public boolean hasIsAttacker() {
				return this.hasIsAttacker;
			}

			public boolean hasIsBlock() {
				return this.hasIsBlock;
			}
			
			public boolean hasIsCritical() {
				return this.hasIsCritical;
			}
			
			public boolean hasIsMiss() {
				return this.hasIsMiss;
			}
			
			public boolean hasMode() {
				return this.hasMode;
			}

			public boolean hasMorale() {
				return this.hasMorale;
			}

			public boolean hasPos() {
				return this.hasPos;
			}

			public boolean hasState() {
				return this.hasState;
			}
			
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * 66 is field 8, the embedded IntArray, which replaces any earlier one; 72, 80 and 88
			 * are the bool fields 9, 10 and 11.
			 */
			public SingleUnitTarget mergeFrom(
					CodedInputStreamMicro input) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default:
						if (parseUnknownField(input, tag)) {
							continue;
						}

						return this;
					case 8:
						setPos(input.readInt32());
						break;
					case 16:
						setIsAttacker(input.readBool());
						break;
					case 24:
						setMode(input.readInt32());
						break;
					case 32:
						setState(input.readInt32());
						break;
					case 40:
						setBlood(input.readInt32());
						break;
					case 48:
						setBlockBlood(input.readInt32());
						break;
					case 56:
						setMorale(input.readInt32());
						break;
					case 66:
						BattleResultBuffer.IntArray localIntArray = new BattleResultBuffer.IntArray();
						input.readMessage(localIntArray);
						setBuffIds(localIntArray);
						break;
					case 72:
						setIsCritical(input.readBool());
						break;
					case 80:
						setIsBlock(input.readBool());
						break;
					case 88:
						setIsMiss(input.readBool());
						
					}
				}
			}

			public SingleUnitTarget setBlockBlood(int value) {
				this.hasBlockBlood = true;
				this.blockBlood_ = value;
				return this;
			}
			
			public SingleUnitTarget setBlood(int value) {
				this.hasBlood = true;
				this.blood_ = value;
				return this;
			}

			/**
			 * Null throws before the flag changes; the caller's IntArray is stored by reference.
			 */
			public SingleUnitTarget setBuffIds(BattleResultBuffer.IntArray value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.hasBuffIds = true;
				this.buffIds_ = value;
				return this;
			}

			public SingleUnitTarget setIsAttacker(boolean value) {
				this.hasIsAttacker = true;
				this.isAttacker_ = value;
				return this;
			}
			
			public SingleUnitTarget setIsBlock(boolean value) {
				this.hasIsBlock = true;
				this.isBlock_ = value;
				return this;
			}
			
			public SingleUnitTarget setIsCritical(boolean value) {
				this.hasIsCritical = true;
				this.isCritical_ = value;
				return this;
			}
			
			public SingleUnitTarget setIsMiss(boolean value) {
				this.hasIsMiss = true;
				this.isMiss_ = value;
				return this;
			}
			
			public SingleUnitTarget setMode(int value) {
				this.hasMode = true;
				this.mode_ = value;
				return this;
			}

			public SingleUnitTarget setMorale(int value) {
				this.hasMorale = true;
				this.morale_ = value;
				return this;
			}

			public SingleUnitTarget setPos(int value) {
				this.hasPos = true;
				this.pos_ = value;
				return this;
			}

			public SingleUnitTarget setState(int value) {
				this.hasState = true;
				this.state_ = value;
				return this;
			}
			
			/**
			 * Writes fields 1 to 11 in order under the same checks as getSerializedSize, so the
			 * bytes match the counted size.
			 */
			public void writeTo(CodedOutputStreamMicro output)
					throws IOException {
				if (hasPos()) {
					output.writeInt32(1, getPos());
				}
				if (hasIsAttacker()) {
					output.writeBool(2, getIsAttacker());
				}
				if (hasMode()) {
					output.writeInt32(3, getMode());
				}
				if (hasState()) {
					output.writeInt32(4, getState());
				}
				if (hasBlood()) {
					output.writeInt32(5, getBlood());
				}
				if (hasBlockBlood()) {
					output.writeInt32(6, getBlockBlood());
				}
				if (hasMorale()) {
					output.writeInt32(7, getMorale());
				}
				if (hasBuffIds()) {
					output.writeMessage(8, getBuffIds());
				}
				if (hasIsCritical()) {
					output.writeBool(9, getIsCritical());
				}
				if (hasIsBlock()) {
					output.writeBool(10, getIsBlock());
				}
				if (hasIsMiss()) {
					output.writeBool(11, getIsMiss());
				}
			}
		}
	}
}
