/*
 * Encodes and decodes one activity reward entry with the protobuf micro runtime. The entry holds
 * an id, three texts, and a repeated list of nested RewardDescProto messages, each of which
 * carries a type, an id and a count. The outer writeTo emits every nested message as a
 * length-delimited field 5. The outer mergeFrom builds a new nested instance for each such field
 * and appends it. The outer isInitialized holds only when every nested message has all three of
 * its fields set.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 活动奖励配置表
 */
public final class ActivityRewardV2Buffer {

	/**
	 * The private constructor keeps the outer class a namespace only; it is never instantiated.
	 */
	private ActivityRewardV2Buffer() {
	}

	public static final class ActivityRewardV2Proto extends MessageMicro {

		// 任务ID
		public static final int ID_FIELD_NUMBER = 1;
		/**
		 * The presence flag drives writeTo and getSerializedSize, so an id explicitly set to 0 is
		 * still written.
		 */
		private boolean hasId;
		private int id_ = 0;

		public int getId() {
			return id_;
		}

		public boolean hasId() {
			return hasId;
		}

		public ActivityRewardV2Proto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public ActivityRewardV2Proto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		// 完成条件进度
		public static final int CONDITION_FIELD_NUMBER = 2;
		private boolean hasCondition;
		private String condition_ = "";

		public String getCondition() {
			return condition_;
		}

		public boolean hasCondition() {
			return hasCondition;
		}

		public ActivityRewardV2Proto setCondition(String value) {
			hasCondition = true;
			condition_ = value;
			return this;
		}

		public ActivityRewardV2Proto clearCondition() {
			hasCondition = false;
			condition_ = "";
			return this;
		}

		// 条件文字描述
		public static final int CONDITIONDESC_FIELD_NUMBER = 3;
		private boolean hasConditionDesc;
		private String conditionDesc_ = "";

		public String getConditionDesc() {
			return conditionDesc_;
		}

		public boolean hasConditionDesc() {
			return hasConditionDesc;
		}

		public ActivityRewardV2Proto setConditionDesc(String value) {
			hasConditionDesc = true;
			conditionDesc_ = value;
			return this;
		}

		public ActivityRewardV2Proto clearConditionDesc() {
			hasConditionDesc = false;
			conditionDesc_ = "";
			return this;
		}

		// 礼包文字描述
		public static final int GIFTSDESC_FIELD_NUMBER = 4;
		private boolean hasGiftsDesc;
		private String giftsDesc_ = "";

		public String getGiftsDesc() {
			return giftsDesc_;
		}

		public boolean hasGiftsDesc() {
			return hasGiftsDesc;
		}

		public ActivityRewardV2Proto setGiftsDesc(String value) {
			hasGiftsDesc = true;
			giftsDesc_ = value;
			return this;
		}

		public ActivityRewardV2Proto clearGiftsDesc() {
			hasGiftsDesc = false;
			giftsDesc_ = "";
			return this;
		}

		// 奖励基础结构
		public static final class RewardDescProto extends MessageMicro {

			// 大类型
			public static final int REWARDTYPE_FIELD_NUMBER = 1;
			/**
			 * This flag and the other two nested flags also feed isInitialized, which requires all
			 * three to be true.
			 */
			private boolean hasRewardType;
			private int rewardType_ = 0;

			public int getRewardType() {
				return rewardType_;
			}

			public boolean hasRewardType() {
				return hasRewardType;
			}

			public RewardDescProto setRewardType(int value) {
				hasRewardType = true;
				rewardType_ = value;
				return this;
			}

			public RewardDescProto clearRewardType() {
				hasRewardType = false;
				rewardType_ = 0;
				return this;
			}

			// 小类型
			public static final int REWARDID_FIELD_NUMBER = 2;
			private boolean hasRewardId;
			private int rewardId_ = 0;

			public int getRewardId() {
				return rewardId_;
			}

			public boolean hasRewardId() {
				return hasRewardId;
			}

			public RewardDescProto setRewardId(int value) {
				hasRewardId = true;
				rewardId_ = value;
				return this;
			}

			public RewardDescProto clearRewardId() {
				hasRewardId = false;
				rewardId_ = 0;
				return this;
			}

			// 数量
			public static final int REWARDCOUNT_FIELD_NUMBER = 3;
			private boolean hasRewardCount;
			private int rewardCount_ = 0;

			public int getRewardCount() {
				return rewardCount_;
			}

			public boolean hasRewardCount() {
				return hasRewardCount;
			}

			public RewardDescProto setRewardCount(int value) {
				hasRewardCount = true;
				rewardCount_ = value;
				return this;
			}

			public RewardDescProto clearRewardCount() {
				hasRewardCount = false;
				rewardCount_ = 0;
				return this;
			}

			/**
			 * Requires presence, not particular values: a count explicitly set to 0 still
			 * satisfies this check, while a count that was never set does not.
			 */
			public final boolean isInitialized() {
				return (hasRewardType && hasRewardId && hasRewardCount);
			}

			/**
			 * Resets all three fields to unset and marks the cached size stale, so getCachedSize
			 * will recompute it.
			 */
			public final RewardDescProto clear() {
				clearRewardType();
				clearRewardId();
				clearRewardCount();
				cachedSize = -1;
				return this;
			}

			/**
			 * Only fields whose flag is set are written, in field-number order 1, 2, 3.
			 */
			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				if (hasRewardType()) {
					output.writeInt32(1, getRewardType());
				}
				if (hasRewardId()) {
					output.writeInt32(2, getRewardId());
				}
				if (hasRewardCount()) {
					output.writeInt32(3, getRewardCount());
				}
			}

			private int cachedSize = -1;

			public int getCachedSize() {
				if (cachedSize < 0) {
					getSerializedSize();
				}
				return cachedSize;
			}

			/**
			 * Each present field costs a one-byte tag plus its varint. For type 1, id 1001 and
			 * count 5 the total is (1+1) + (1+2) + (1+1) = 7 bytes. A negative int32 takes a
			 * 10-byte varint.
			 */
			public int getSerializedSize() {
				int size = 0;
				if (hasRewardType()) {
					size += CodedOutputStreamMicro.computeInt32Size(1, getRewardType());
				}
				if (hasRewardId()) {
					size += CodedOutputStreamMicro.computeInt32Size(2, getRewardId());
				}
				if (hasRewardCount()) {
					size += CodedOutputStreamMicro.computeInt32Size(3, getRewardCount());
				}
				cachedSize = size;
				return size;
			}

			public static RewardDescProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (RewardDescProto) new RewardDescProto().mergeFrom(data);
			}

			public static RewardDescProto parseFrom(CodedInputStreamMicro input) throws IOException {
				return new RewardDescProto().mergeFrom(input);
			}

			/**
			 * Tags 8, 16 and 24 are fields 1 to 3 with the varint wire type. Any other tag goes to
			 * parseUnknownField, and tag 0 ends the read.
			 */
			public RewardDescProto mergeFrom(CodedInputStreamMicro input) throws IOException {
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
						setRewardType(input.readInt32());
						break;
					}
					case 16: {
						setRewardId(input.readInt32());
						break;
					}
					case 24: {
						setRewardCount(input.readInt32());
						break;
					}
					}
				}
			}
		}

		// 奖励描述列表
		public static final int REWARDS_FIELD_NUMBER = 5;
		/**
		 * Starts as the shared immutable empty list. Presence of field 5 on the wire is simply the
		 * number of elements here.
		 */
		private java.util.List<RewardDescProto> rewards_ = java.util.Collections.emptyList();

		public java.util.List<RewardDescProto> getRewardsList() {
			return rewards_;
		}

		public int getRewardsCount() {
			return rewards_.size();
		}

		public RewardDescProto getRewards(int index) {
			return rewards_.get(index);
		}

		/**
		 * Null is rejected before the list is touched. The index must already exist, and no index
		 * exists before the first addRewards.
		 */
		public ActivityRewardV2Proto setRewards(int index, RewardDescProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			rewards_.set(index, value);
			return this;
		}

		/**
		 * Null is rejected first, so a failed call leaves the list unchanged. The first add after
		 * construction or after clearRewards replaces the immutable empty list with an ArrayList.
		 */
		public ActivityRewardV2Proto addRewards(RewardDescProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (rewards_.isEmpty()) {
				rewards_ = new ArrayList<RewardDescProto>();
			}
			rewards_.add(value);
			return this;
		}

		/**
		 * Swaps in the shared empty list. A list obtained earlier from getRewardsList keeps its
		 * elements.
		 */
		public ActivityRewardV2Proto clearRewards() {
			rewards_ = Collections.emptyList();
			return this;
		}

		/**
		 * None of the outer message's own fields is required. The result is false as soon as one
		 * nested reward lacks a field, and an empty reward list counts as complete.
		 */
		public final boolean isInitialized() {
			for (RewardDescProto element : getRewardsList()) {
				if (!element.isInitialized())
					return false;
			}
			return true;
		}

		/**
		 * Resets every field, including the reward list, and marks cachedSize stale for the next
		 * getCachedSize.
		 */
		public final ActivityRewardV2Proto clear() {
			clearId();
			clearCondition();
			clearConditionDesc();
			clearGiftsDesc();
			clearRewards();
			cachedSize = -1;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasCondition()) {
				output.writeString(2, getCondition());
			}
			if (hasConditionDesc()) {
				output.writeString(3, getConditionDesc());
			}
			if (hasGiftsDesc()) {
				output.writeString(4, getGiftsDesc());
			}
			// Each reward is written as its own field-5 entry in list order, the nested message
			// framed with a length prefix. An empty list writes nothing.
			for (RewardDescProto element : getRewardsList()) {
				output.writeMessage(5, element);
			}
		}

		private int cachedSize = -1;

		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasCondition()) {
				size += CodedOutputStreamMicro.computeStringSize(2, getCondition());
			}
			if (hasConditionDesc()) {
				size += CodedOutputStreamMicro.computeStringSize(3, getConditionDesc());
			}
			if (hasGiftsDesc()) {
				size += CodedOutputStreamMicro.computeStringSize(4, getGiftsDesc());
			}
			// computeMessageSize covers the tag, the length prefix and the body. A 7-byte nested
			// reward therefore adds 1 + 1 + 7 = 9 bytes.
			for (RewardDescProto element : getRewardsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(5, element);
			}
			cachedSize = size;
			return size;
		}

		/**
		 * The cast is needed because the inherited byte-array mergeFrom is declared to return the
		 * base message type.
		 */
		public static ActivityRewardV2Proto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (ActivityRewardV2Proto) new ActivityRewardV2Proto().mergeFrom(data);
		}

		public static ActivityRewardV2Proto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new ActivityRewardV2Proto().mergeFrom(input);
		}

		/**
		 * Scalar fields take the last value seen for them. Rewards accumulate, so merging into a
		 * message that already holds rewards appends to them.
		 */
		public ActivityRewardV2Proto mergeFrom(CodedInputStreamMicro input) throws IOException {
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
					setId(input.readInt32());
					break;
				}
				case 18: {
					setCondition(input.readString());
					break;
				}
				case 26: {
					setConditionDesc(input.readString());
					break;
				}
				case 34: {
					setGiftsDesc(input.readString());
					break;
				}
				// Tag 42 is field 5 with the length-delimited wire type (5<<3 | 2). A fresh
				// RewardDescProto is filled for each occurrence and appended without an
				// isInitialized check, so incomplete rewards can be stored.
				case 42: {
					RewardDescProto result = new RewardDescProto();
					input.readMessage(result);
					addRewards(result);
					break;
				}
				}
			}
		}
	}
}
