/*
 * Holds protobuf-micro message classes for a user's instance progress. The top-level
 * UserInstanceProto carries two lists of int ids, lists of AttackInstanceProto and
 * InstanceGainInfoProto, and one optional SweepInfoProto, which in turn holds SweepDropProto
 * entries of rewards. Each class runs the same cycle: parseFrom builds a fresh object, and
 * mergeFrom reads tags until input ends, routing each known tag to a setter or adder.
 * getSerializedSize sums the encoded size and stores it in cachedSize, and writeTo emits the
 * fields in ascending field number. Singular fields pair a value with a has-flag; repeated fields
 * start as the shared immutable empty list, which the first add swaps for an ArrayList.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserInstanceBuffer {
	/**
	 * Private so the outer class, which only groups the nested messages, cannot be created.
	 */
	private UserInstanceBuffer() {}
	
	/**
	 * Pairs an instance id (field 1, int32) with a repeated list of DungeonInfoProto messages
	 * (field 2); no field is required, so isInitialized returns true.
	 */
	public static final class AttackInstanceProto
			extends MessageMicro {
		/**
		 * Delegates to the base class's byte-array mergeFrom on a new object; the cast is needed
		 * because that call returns the base type.
		 */
		public static AttackInstanceProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (com.brivadex.pgame.game.protobuf.UserInstanceBuffer.AttackInstanceProto)
			new com.brivadex.pgame.game.protobuf.UserInstanceBuffer.AttackInstanceProto().mergeFrom(data);
		}

		/**
		 * Reads from an already opened coded stream, consuming fields until its end or until the
		 * unknown-field branch reports false.
		 */
		public static AttackInstanceProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new com.brivadex.pgame.game.protobuf.UserInstanceBuffer.AttackInstanceProto().mergeFrom(input);
		}

		/**
		 * Matches the literal 1 used in getSerializedSize and writeTo and the tag 8 in mergeFrom;
		 * the three must change together.
		 */
		public static final int INSTANCEID_FIELD_NUMBER = 1;
		/**
		 * Tracks presence apart from the value, so an id explicitly set to 0 is still written,
		 * while an unset one is skipped.
		 */
		private boolean hasInstanceId;
		private int instanceId_ = 0;

		public boolean hasInstanceId() {
			return hasInstanceId;
		}

		public int getInstanceId() {
			return instanceId_;
		}

		public AttackInstanceProto setInstanceId(int value) {
			hasInstanceId = true;
			instanceId_ = value;
			return this;
		}

		public AttackInstanceProto clearInstanceId() {
			hasInstanceId = false;
			instanceId_ = 0;
			return this;
		}

		public static final int DUNGEONINFOS_FIELD_NUMBER = 2;
		/**
		 * Starts as the shared immutable empty list; addDungeonInfos replaces it with an ArrayList
		 * on the first add, and clearDungeonInfos restores the empty one rather than emptying the
		 * ArrayList.
		 */
		private List<DungeonInfoBuffer.DungeonInfoProto> dungeonInfos_ =
				java.util.Collections.emptyList();;

		/**
		 * Returns the internal list itself; while empty, it is the immutable list, and a caller
		 * holding it will not see later additions, because the first add swaps in a new list.
		 */
		public List<DungeonInfoBuffer.DungeonInfoProto> getDungeonInfosList() {
			return dungeonInfos_;
		}

		public int getDungeonInfosCount() {
			return dungeonInfos_.size();
		}

		public DungeonInfoBuffer.DungeonInfoProto getDungeonInfos(int index) {
			return dungeonInfos_.get(index);
		}

		/**
		 * Only replaces an existing element and cannot grow the list; on a list never added to,
		 * the immutable empty list rejects the call.
		 */
		public AttackInstanceProto setDungeonInfos(int index, DungeonInfoBuffer.DungeonInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			dungeonInfos_.set(index, value);
			return this;
		}

		public AttackInstanceProto addDungeonInfos(DungeonInfoBuffer.DungeonInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Swap in a mutable list when empty; this covers the immutable sentinel, which would
			// reject add.
			if (dungeonInfos_.isEmpty()) {
				dungeonInfos_ =
				new ArrayList<DungeonInfoBuffer.DungeonInfoProto>();
			}
			dungeonInfos_.add(value);
			return this;
		}

		public AttackInstanceProto clearDungeonInfos() {
			dungeonInfos_ = java.util.Collections.emptyList();;
			return this;
		}

		/**
		 * -1 means no size has been computed yet; the setters and adders never reset it, so after
		 * changes call getSerializedSize again before relying on getCachedSize.
		 */
		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * Recomputes from scratch on every call and mirrors writeTo field for field, so a change
		 * to one must be repeated in the other. Example: instanceId 5 costs computeInt32Size(1, 5)
		 * = 1 tag byte + 1 value byte = 2; a dungeon entry whose own encoding is 4 bytes adds 1
		 * tag byte + 1 length byte + 4 = 6, for a total of 8.
		 */
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasInstanceId()) {
				size += CodedOutputStreamMicro
							.computeInt32Size(1, getInstanceId());
			};
			for (DungeonInfoBuffer.DungeonInfoProto element : getDungeonInfosList()) {
				size += CodedOutputStreamMicro
					.computeMessageSize(2, element);
			}
			cachedSize = size;
			return size;
		}

		/**
		 * A tag is the field number shifted left three bits, ORed with the wire type, so 8 is
		 * field 1 as a varint and 18 is field 2 as a length-delimited message. On an object that
		 * already holds data, instanceId takes the last value read and dungeonInfos is appended
		 * to.
		 */
		@Override
		public AttackInstanceProto mergeFrom(
				CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag yields 0 at end of input, which ends the message.
				case 0:
					return this;
				default: {
					// Unrecognised tags go to the base class to be skipped; a false result stops
					// parsing here and returns what was read so far.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 8: {
					setInstanceId(input.readInt32());
					break;
				}
				// Each occurrence produces a new nested message filled from the embedded bytes and
				// appended, so entries keep their wire order.
				case 18: {
					DungeonInfoBuffer.DungeonInfoProto
						value =
							new DungeonInfoBuffer.DungeonInfoProto();
					input.readMessage(value);
					addDungeonInfos(value);
					break;
				}
				}
			}
		}

		/**
		 * Writes only present or non-empty fields, in the same order getSerializedSize counts
		 * them.
		 */
		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasInstanceId()) {
				output.writeInt32(1, getInstanceId());
			}
			for (DungeonInfoBuffer.DungeonInfoProto element : getDungeonInfosList()) {
				output.writeMessage(2, element);
			}
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Resets each field through its clear method and forgets the cached size so the next
		 * getCachedSize recomputes it.
		 */
		public final AttackInstanceProto clear() {
			clearInstanceId();
			clearDungeonInfos();
			cachedSize = -1;
			return this;
		}

	}

	/**
	 * Pairs an instance id (field 1) with a repeated list of int star counts (field 2), each count
	 * written with its own tag rather than packed.
	 */
	public static final class InstanceGainInfoProto
			extends MessageMicro {
		public static InstanceGainInfoProto parseFrom(
							byte[] data) throws InvalidProtocolBufferMicroException {
			return (com.brivadex.pgame.game.protobuf.UserInstanceBuffer.InstanceGainInfoProto)
			new com.brivadex.pgame.game.protobuf.UserInstanceBuffer.InstanceGainInfoProto().mergeFrom(data);
		}

		public static InstanceGainInfoProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new com.brivadex.pgame.game.protobuf.UserInstanceBuffer.InstanceGainInfoProto().mergeFrom(input);
		}

		public static final int INSTANCEID_FIELD_NUMBER = 1;
		private boolean hasInstanceId;
		private int instanceId_ = 0;

		public boolean hasInstanceId() {
			return hasInstanceId;
		}

		public int getInstanceId() {
			return instanceId_;
		}

		public InstanceGainInfoProto setInstanceId(int value) {
			hasInstanceId = true;
			instanceId_ = value;;
			return this;
		}

		public InstanceGainInfoProto clearInstanceId() {
			hasInstanceId = false;
			instanceId_ = 0;
			return this;
		}

		public static final int GAINSTARNUM_FIELD_NUMBER = 2;
		/**
		 * Boxed Integer list with the same empty-list sentinel scheme as the message lists;
		 * primitive ints cannot be null, so the adder has no null check.
		 */
		private List<Integer> gainStarNum_ = java.util.Collections.emptyList();;

		public List<Integer> getGainStarNumList() {
			return gainStarNum_;
		}

		public int getGainStarNumCount() {
			return gainStarNum_.size();
		}

		/**
		 * Unboxes the stored Integer; an index outside 0 to count-1 throws from the list.
		 */
		public int getGainStarNum(int index) {
			return gainStarNum_.get(index);
		}

		/**
		 * Autoboxes value and replaces an existing element; it cannot grow the list, and it fails
		 * on the empty sentinel.
		 */
		public InstanceGainInfoProto setGainStarNum(int index, int value) {
			gainStarNum_.set(index, value);
			return this;
		}

		public InstanceGainInfoProto addGainStarNum(int value) {
			if (gainStarNum_.isEmpty()) {
				gainStarNum_ = new ArrayList<Integer>();
			}
			gainStarNum_.add(value);
			return this;
		}

		public InstanceGainInfoProto clearGainStarNum() {
			gainStarNum_ = java.util.Collections.emptyList();;
			return this;
		}

		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasInstanceId()) {
				size += CodedOutputStreamMicro
							.computeInt32Size(1, getInstanceId());
			}
			// Values are sized without tags first, then one byte per element is added for tag 16,
			// which fits in a single varint byte. Example: star counts [3, 300] give dataSize 1 +
			// 2 = 3 plus 2 tag bytes, so 5; with instanceId 1 adding 2 more, the total is 7.
			int dataSize = 0;
			for (Integer element : getGainStarNumList()) {
				dataSize += CodedOutputStreamMicro
				.computeInt32SizeNoTag(element);
			}
			size += dataSize;
			size += 1 * getGainStarNumList().size();
			cachedSize = size;
			return size;
		}

		@Override
		public InstanceGainInfoProto mergeFrom(
				CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 8: {
					setInstanceId(input.readInt32());
					break;
				}
				// Tag 16 is field 2 as a varint; each occurrence appends one value, while a packed
				// form under tag 18 falls to the unknown-field branch.
				case 16: {
					addGainStarNum(input.readInt32());
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasInstanceId()) {
				output.writeInt32(1, getInstanceId());
			};
			// Each value goes out with its own tag, matching the per-element tag byte counted in
			// getSerializedSize.
			for (Integer element : getGainStarNumList()) {
				output.writeInt32(2, element);
			}
		}

		public final boolean isInitialized() {
			return true;
		}

		public final InstanceGainInfoProto clear() {
			clearInstanceId();
			clearGainStarNum();
			cachedSize = -1;
			return this;
		}

	}

	/**
	 * Describes one sweep: checkpoint id (field 1, int32), start time (field 2, int64), round
	 * (field 3, int32) and a repeated list of SweepDropProto (field 4), each scalar with its own
	 * has-flag.
	 */
	public static final class SweepInfoProto
			extends MessageMicro {
		public static SweepInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (SweepInfoProto)
			new SweepInfoProto().mergeFrom(data);
		}

		public static SweepInfoProto parseFrom(
					  com.google.protobuf.micro.CodedInputStreamMicro input) throws IOException {
			return new SweepInfoProto().mergeFrom(input);
		}

		public static final int CHECKPOINTID_FIELD_NUMBER = 1;
		private boolean hasCheckpointId;
		private int checkpointId_ = 0;

		public boolean hasCheckpointId() {
			return hasCheckpointId;
		}

		public int getCheckpointId() {
			return checkpointId_;
		}

		public SweepInfoProto setCheckpointId(int value) {
			hasCheckpointId = true;
			checkpointId_ = value;
			return this;
		}

		public SweepInfoProto clearCheckpointId() {
			hasCheckpointId = false;
			checkpointId_ = 0;
			return this;
		}

		public static final int STARTTIME_FIELD_NUMBER = 2;

		private boolean hasStartTime;
		/**
		 * Stored as a long and written as an int64 varint, so its byte count grows with magnitude.
		 */
		private long startTime_ = 0L;

		public boolean hasStartTime() {
			return hasStartTime;
		}

		public long getStartTime() {
			return startTime_;
		}

		public SweepInfoProto setStartTime(long value) {
			hasStartTime = true;
			startTime_ = value;
			return this;
		}

		public SweepInfoProto clearStartTime() {
			hasStartTime = false;
			startTime_ = 0L;
			return this;
		}

		public static final int ROUND_FIELD_NUMBER = 3;

		private boolean hasRound;
		private int round_ = 0;

		public boolean hasRound() {
			return hasRound;
		}

		public int getRound() {
			return round_;
		}

		public SweepInfoProto setRound(int value) {
			hasRound = true;
			round_ = value;
			return this;
		}

		public SweepInfoProto clearRound() {
			hasRound = false;
			round_ = 0;
			return this;
		}

		public static final int SWEEPDROPS_FIELD_NUMBER = 4;

		/**
		 * Same sentinel scheme: immutable empty until addSweepDrops swaps in an ArrayList,
		 * restored by clearSweepDrops.
		 */
		private List<SweepDropProto> sweepDrops_ = Collections.emptyList();

		public List<SweepDropProto> getSweepDropsList() {
			return sweepDrops_;
		}

		public int getSweepDropsCount() {
			return sweepDrops_.size();
		}

		public SweepDropProto getSweepDrops(int index) {
			return sweepDrops_.get(index);
		}

		public SweepInfoProto setSweepDrops(int index,
				SweepDropProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			sweepDrops_.set(index, value);
			return this;
		}

		public SweepInfoProto addSweepDrops(SweepDropProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (sweepDrops_.isEmpty()) {
				sweepDrops_ = new ArrayList<SweepDropProto>();
			}
			sweepDrops_.add(value);
			return this;
		}

		public SweepInfoProto clearSweepDrops() {
			sweepDrops_ = Collections.emptyList();
			return this;
		}

		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * Example: checkpointId 7 and round 2 cost 2 bytes each, and startTime 1000 costs 1 tag
		 * byte + 2 varint bytes = 3, so 7 bytes before any drops; each drop adds 1 tag byte, its
		 * length varint and its own size.
		 */
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasCheckpointId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getCheckpointId());
			}
			if (hasStartTime()) {
				size += CodedOutputStreamMicro.computeInt64Size(2, getStartTime());
			}

			if (hasRound()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getRound());
			}

			for (SweepDropProto element : getSweepDropsList()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(4, element);
			}
			cachedSize = size;
			return size;
		}

		/**
		 * Tags 8, 16 and 24 are fields 1 to 3 as varints, and 34 is field 4 as a length-delimited
		 * message; scalar fields keep the last value seen, while drops accumulate.
		 */
		@Override
		public SweepInfoProto mergeFrom(
				CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 8: {
					setCheckpointId(input.readInt32());
					break;
				}
				case 16: {
					setStartTime(input.readInt64());
					break;
				}
				case 24: {
					setRound(input.readInt32());
					break;
				}
				case 34: {
					SweepDropProto value = new SweepDropProto();
					input.readMessage(value);
					addSweepDrops(value);
					break;
				}
				}
			}
		}

		/**
		 * Order and conditions match getSerializedSize exactly, so the counted size equals the
		 * bytes written.
		 */
		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {

			if (hasCheckpointId()) {
				output.writeInt32(1, getCheckpointId());
			}

			if (hasStartTime()) {
				output.writeInt64(2, getStartTime());
			}

			if (hasRound()) {
				output.writeInt32(3, getRound());
			}

			for (SweepDropProto element : getSweepDropsList()) {
				output.writeMessage(4, element);
			}
		}

		public final boolean isInitialized() {
			return true;
		}

		public final SweepInfoProto clear() {
			clearCheckpointId();
			clearStartTime();
			clearRound();
			clearSweepDrops();
			cachedSize = -1;
			return this;
		}
	}

	/**
	 * Wraps a repeated list of RewardBuffer.SingleReward messages as field 1 and nothing else, so
	 * an instance with no rewards encodes to zero bytes.
	 */
	public static final class SweepDropProto
	extends MessageMicro {
		public static SweepDropProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (SweepDropProto)
			new SweepDropProto().mergeFrom(data);
		}

		public static SweepDropProto parseFrom(
					  com.google.protobuf.micro.CodedInputStreamMicro input) throws IOException {
			return new SweepDropProto().mergeFrom(input);
		}
		
		public static final int REWARDS_FIELD_NUMBER = 1;

		/**
		 * Sentinel scheme as elsewhere: addRewards swaps in an ArrayList on the first add, and
		 * clearRewards puts the immutable empty list back.
		 */
		private List<RewardBuffer.SingleReward> rewards_ = Collections.emptyList();
		
		public List<RewardBuffer.SingleReward> getRewardsList() {
			return rewards_;
		}

		public int getRewardsCount() {
			return rewards_.size();
		}

		public RewardBuffer.SingleReward getRewards(int index) {
			return rewards_.get(index);
		}

		public SweepDropProto setRewards(int index,
				RewardBuffer.SingleReward value) {
			if (value == null) {
				throw new NullPointerException();
			}
			rewards_.set(index, value);
			return this;
		}

		public SweepDropProto addRewards(RewardBuffer.SingleReward value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (rewards_.isEmpty()) {
				rewards_ = new ArrayList<RewardBuffer.SingleReward>();
			}
			rewards_.add(value);
			return this;
		}
		
		public SweepDropProto clearRewards() {
			rewards_ = Collections.emptyList();
			return this;
		}

		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			// Adds one computeMessageSize(1, reward) per element, covering the tag byte, the
			// length varint and the reward's own bytes; an empty list yields 0.
			int size = 0;
			for (RewardBuffer.SingleReward element : getRewardsList()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}

		@Override
		public SweepDropProto mergeFrom(
				CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Tag 10 is field 1 as a length-delimited message; readMessage fills the fresh
				// SingleReward from the embedded bytes before it is appended.
				case 10: {
					RewardBuffer.SingleReward value = new RewardBuffer.SingleReward();
					input.readMessage(value);
					addRewards(value);
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			for (RewardBuffer.SingleReward element : getRewardsList()) {
				output.writeMessage(1, element);
			}
		}

		public final boolean isInitialized() {
			return true;
		}

		public final SweepDropProto clear() {
			clearRewards();
			cachedSize = -1;
			return this;
		}
	}
	
	/**
	 * Top-level record: two repeated int lists (fields 1 and 2), repeated AttackInstanceProto
	 * (field 3), repeated InstanceGainInfoProto (field 4) and an optional SweepInfoProto (field
	 * 5).
	 */
	public static final class UserInstanceProto
			extends MessageMicro {
		public static UserInstanceProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (UserInstanceProto)
			new UserInstanceProto().mergeFrom(data);
		}

		public static UserInstanceProto parseFrom(
							CodedInputStreamMicro input)
								throws IOException {
			return new UserInstanceProto().mergeFrom(input);
		}

		public static final int PASSINSTANCE_FIELD_NUMBER = 1;
		/**
		 * Sentinel scheme as in the other classes; getPassInstanceList hands out this list
		 * directly.
		 */
		private List<Integer> passInstance_ = java.util.Collections.emptyList();;

		public List<Integer> getPassInstanceList() {
			return passInstance_;
		}

		public int getPassInstanceCount() {
			return passInstance_.size();
		}

		public int getPassInstance(int index) {
			return passInstance_.get(index);
		}

		public UserInstanceProto setPassInstance(int index, int value) {
			passInstance_.set(index, value);
			return this;
		}

		public UserInstanceProto addPassInstance(int value) {
			if (passInstance_.isEmpty()) {
				passInstance_ = new ArrayList<Integer>();
			}
			passInstance_.add(value);
			return this;
		}

		public UserInstanceProto clearPassInstance() {
			passInstance_ = java.util.Collections.emptyList();;
			return this;
		}

		public static final int PASSEASYINSTANCE_FIELD_NUMBER = 2;
		private List<Integer> passEasyInstance_ = java.util.Collections.emptyList();;

		public List<Integer> getPassEasyInstanceList() {
			return passEasyInstance_;
		}

		public int getPassEasyInstanceCount() {
			return passEasyInstance_.size();
		}

		public int getPassEasyInstance(int index) {
			return passEasyInstance_.get(index);
		}

		public UserInstanceProto setPassEasyInstance(int index, int value) {
			passEasyInstance_.set(index, value);
			return this;
		}

		public UserInstanceProto addPassEasyInstance(int value) {
			if (passEasyInstance_.isEmpty()) {
				passEasyInstance_ = new ArrayList<Integer>();
			}
			passEasyInstance_.add(value);
			return this;
		}

		public UserInstanceProto clearPassEasyInstance() {
			passEasyInstance_ = java.util.Collections.emptyList();;
			return this;
		}

		public static final int ATTACKINSTANCE_FIELD_NUMBER = 3;
		private List<AttackInstanceProto> attackInstance_ =
				java.util.Collections.emptyList();
		public List<AttackInstanceProto> getAttackInstanceList() {
			return attackInstance_;
		}

		public int getAttackInstanceCount() {
			return attackInstance_.size();
		}

		public AttackInstanceProto getAttackInstance(int index) {
			return attackInstance_.get(index);
		}

		/**
		 * Replaces by index only; a null value is rejected before the list is touched.
		 */
		public UserInstanceProto setAttackInstance(int index, com.brivadex.pgame.game.protobuf.UserInstanceBuffer.AttackInstanceProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			attackInstance_.set(index, value);
			return this;
		}

		public UserInstanceProto addAttackInstance(com.brivadex.pgame.game.protobuf.UserInstanceBuffer.AttackInstanceProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (attackInstance_.isEmpty()) {
				attackInstance_ = new ArrayList<AttackInstanceProto>();
			}
			attackInstance_.add(value);
			return this;
		}

		public UserInstanceProto clearAttackInstance() {
			attackInstance_ =java.util.Collections.emptyList();;
			return this;
		}

		public static final int INSTANCEGAININFO_FIELD_NUMBER = 4;
		private List<InstanceGainInfoProto> instanceGainInfo_
				= java.util.Collections.emptyList();;

		public List<InstanceGainInfoProto> getInstanceGainInfoList() {
			return instanceGainInfo_;
		}

		public int getInstanceGainInfoCount() {
			return instanceGainInfo_.size();
		}

		public InstanceGainInfoProto getInstanceGainInfo(int index) {
			return instanceGainInfo_.get(index);
		}

		public UserInstanceProto setInstanceGainInfo(int index, InstanceGainInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			instanceGainInfo_.set(index, value);
			return this;
		}

		public UserInstanceProto addInstanceGainInfo(InstanceGainInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (instanceGainInfo_.isEmpty()) {
				instanceGainInfo_ = new ArrayList<InstanceGainInfoProto>();
			}
			instanceGainInfo_.add(value);
			return this;
		}

		public UserInstanceProto clearInstanceGainInfo() {
			instanceGainInfo_ = java.util.Collections.emptyList();;
			return this;
		}
		public static final int SWEEP_FIELD_NUMBER = 5;

		private boolean hasSweep;
		/**
		 * null whenever hasSweep is false; setSweep and clearSweep change the flag and the
		 * reference together.
		 */
		private SweepInfoProto sweep_ = null;

		public boolean hasSweep() {
			return hasSweep;
		}

		public SweepInfoProto getSweep() {
			return sweep_;
		}

		/**
		 * Rejects null, so a true hasSweep always comes with a non-null sweep.
		 */
		public UserInstanceProto setSweep(SweepInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasSweep = true;
			sweep_ = value;
			return this;
		}

		public UserInstanceProto clearSweep() {
			hasSweep = false;
			sweep_ = null;
			return this;
		}
		
		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				// getSerializedSize sets cachedSize
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;

			// Example: passInstance [1, 2, 200] gives dataSize 1 + 1 + 2 = 4, plus 3 one-byte
			// tags, so 7 bytes.
			int dataSize = 0;
			for (Integer element : getPassInstanceList()) {
				dataSize += CodedOutputStreamMicro
						.computeInt32SizeNoTag(element);
			}
			size += dataSize;
			size += 1 * getPassInstanceList().size();
			// Reset before the second int list; without it, the first list's bytes would be
			// counted twice.
			dataSize = 0;

			for (Integer element : getPassEasyInstanceList()) {
				dataSize += CodedOutputStreamMicro
						.computeInt32SizeNoTag(element);
			}
			size += dataSize;
			size += 1 * getPassEasyInstanceList().size();
			for (AttackInstanceProto
								element : getAttackInstanceList()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(3, element);
			}
			for (InstanceGainInfoProto element : getInstanceGainInfoList()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(4, element);
			}
			// An absent sweep contributes nothing; a present one adds 1 tag byte, its length
			// varint and its own size.
			if (hasSweep()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(5, getSweep());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public UserInstanceProto mergeFrom(
                CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				// Tags 8 and 16 feed the two int lists one value each; 26 and 34 are fields 3 and
				// 4 as embedded messages.
				case 8: {
					addPassInstance(input.readInt32());
					break;
				}
				case 16: {
					addPassEasyInstance(input.readInt32());
					break;
				}
				case 26: {
					AttackInstanceProto
											value =
											new AttackInstanceProto();
					input.readMessage(value);

					addAttackInstance(value);
					break;
				}
				case 34: {
					InstanceGainInfoProto value = new InstanceGainInfoProto();

					input.readMessage(value);
					addInstanceGainInfo(value);
					break;
				}
				// Tag 42 is field 5; each occurrence builds a new SweepInfoProto, and setSweep
				// replaces any earlier one, so a repeated field 5 keeps only the last sweep
				// instead of merging them.
				case 42: {
					SweepInfoProto value = new SweepInfoProto();

					input.readMessage(value);
					setSweep(value);
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {

			// Int lists are written unpacked, one tag per value, matching the per-element byte
			// added in getSerializedSize.
			for (Integer element : getPassInstanceList()) {
				output.writeInt32(1, element);
			}
			for (Integer element : getPassEasyInstanceList()) {
				output.writeInt32(2, element);
			}
			for (AttackInstanceProto
								element : getAttackInstanceList()) {
				output.writeMessage(3, element);
			}
			for (InstanceGainInfoProto element : getInstanceGainInfoList()) {
				output.writeMessage(4, element);
			}
			if (hasSweep()) {
				output.writeMessage(5, getSweep());
			}
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Clears all five fields and drops the cached size; the nested messages that were held are
		 * detached, not cleared.
		 */
		public final UserInstanceProto clear() {
			clearPassInstance();
			clearPassEasyInstance();
			clearAttackInstance();
			clearInstanceGainInfo();
			clearSweep();
			cachedSize = -1;
			return this;
		}
	}
}
