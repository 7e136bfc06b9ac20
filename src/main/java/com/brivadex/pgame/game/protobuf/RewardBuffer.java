/*
 * Holds two protobuf-micro messages: SingleReward, with three optional int32 fields (resource,
 * resourceId, num as fields 1 to 3), and RewardProto, a repeated list of SingleReward as field 1.
 * RewardProto parses each length-delimited field-1 entry into a new SingleReward and appends it,
 * and writes them back in list order as nested messages. Each message tracks presence with flags
 * or list contents and caches its encoded size in cachedSize, which getCachedSize fills on first
 * use.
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

public final class RewardBuffer {

	private RewardBuffer() {

	}

	public static final class SingleReward extends MessageMicro {
		public static final int NUM_FIELD_NUMBER = 3;
		public static final int RESOURCEID_FIELD_NUMBER = 2;
		public static final int RESOURCE_FIELD_NUMBER = 1;
		/**
		 * Presence flags: only fields whose flag is true are sized and written, so a num
		 * explicitly set to 0 still appears on the wire.
		 */
		private boolean hasNum;
		private boolean hasResource;
		private boolean hasResourceId;
		private int num_;
		/**
		 * -1 until getSerializedSize runs; setters do not reset it, only clear does.
		 */
		private int cachedSize;
		private int resource_;
		private int resourceId_;

		public SingleReward() {
			this.resource_ = 0;
			this.resourceId_ = 0;
			this.num_ = 0;
			this.cachedSize = -1;
		}

		public static SingleReward parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new SingleReward().mergeFrom(input);
		}

		public static SingleReward parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (SingleReward) new SingleReward().mergeFrom(data);
		}

		public final SingleReward clear() {
			clearResource();
			clearResourceId();
			clearNum();
			this.cachedSize = -1;
			return this;
		}

		public SingleReward clearNum() {
			this.hasNum = false;
			this.num_ = 0;
			return this;
		}

		public SingleReward clearResource() {
			this.hasResource = false;
			this.resource_ = 0;
			return this;
		}

		public SingleReward clearResourceId() {
			this.hasResourceId = false;
			this.resourceId_ = 0;
			return this;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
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
		 * For resource 1, resourceId 1001 and num 5: 1 + 1, then 1 + 2 because 1001 needs two
		 * varint bytes, then 1 + 1, for 7 bytes. A negative int32 is encoded as a 10-byte varint,
		 * so such a field costs 11.
		 */
		public int getSerializedSize() {
			int i = 0;
			if (hasResource())
				i = 0 + CodedOutputStreamMicro.computeInt32Size(1, getResource());
			if (hasResourceId())
				i += CodedOutputStreamMicro.computeInt32Size(2, getResourceId());
			if (hasNum())
				i += CodedOutputStreamMicro.computeInt32Size(3, getNum());
			this.cachedSize = i;
			return i;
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

		public SingleReward mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			readLoop: while (true) {
				int tag = input.readTag();
				// Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; a repeated tag overwrites
				// the earlier value instead of accumulating.
				switch (tag) {
				default:
					// an unknown field that cannot be skipped ends parsing like end of input
					if (parseUnknownField(input, tag))
						continue;
				case 0:
					break readLoop;
				case 8:
					setResource(input.readInt32());
					break;
				case 16:
					setResourceId(input.readInt32());
					break;
				case 24:
					setNum(input.readInt32());
				}
			}
			return this;
		}

		public SingleReward setNum(int num) {
			this.hasNum = true;
			this.num_ = num;
			return this;
		}

		public SingleReward setResource(int resource) {
			this.hasResource = true;
			this.resource_ = resource;
			return this;
		}

		public SingleReward setResourceId(int resourceId) {
			this.hasResourceId = true;
			this.resourceId_ = resourceId;
			return this;
		}

		/**
		 * Writes fields in ascending number order, matching getSerializedSize, so the cached size
		 * equals the bytes produced.
		 */
		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			if (hasResource())
				output.writeInt32(1, getResource());
			if (hasResourceId())
				output.writeInt32(2, getResourceId());
			if (hasNum())
				output.writeInt32(3, getNum());
		}
	}

	public static final class RewardProto extends MessageMicro {
		public static final int REWARDS_FIELD_NUMBER = 1;
		private int cachedSize = -1;
		/**
		 * Shared immutable empty list until addRewards puts an ArrayList in its place.
		 */
		private List<SingleReward> rewards_ = Collections.emptyList();

		public static RewardProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new RewardProto().mergeFrom(input);
		}

		public static RewardProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (RewardProto) new RewardProto().mergeFrom(data);
		}

		/**
		 * Null is rejected up front; the first successful add replaces the empty list so that add
		 * has a mutable target.
		 */
		public RewardProto addRewards(SingleReward reward) {
			if (reward == null)
				throw new NullPointerException();
			if (this.rewards_.isEmpty())
				this.rewards_ = new ArrayList();
			this.rewards_.add(reward);
			return this;
		}

		public final RewardProto clear() {
			clearRewards();
			this.cachedSize = -1;
			return this;
		}

		public RewardProto clearRewards() {
			this.rewards_ = Collections.emptyList();
			return this;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public SingleReward getRewards(int index) {
			return this.rewards_.get(index);
		}

		public int getRewardsCount() {
			return this.rewards_.size();
		}

		public List<SingleReward> getRewardsList() {
			return this.rewards_;
		}

		/**
		 * Sums, for each reward, one tag byte, the varint length and the reward's own size;
		 * rewards of 7 and 2 bytes give 9 + 4 = 13.
		 */
		public int getSerializedSize() {
			Iterator iterator = getRewardsList().iterator();
			int j;
			for (int i = 0;; i = j + i) {
				if (!iterator.hasNext()) {
					this.cachedSize = i;
					return i;
				}
				j = CodedOutputStreamMicro.computeMessageSize(1, (MessageMicro) iterator.next());
			}
		}

		public final boolean isInitialized() {
			return true;
		}

		public RewardProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			readLoop: while (true) {
				int tag = input.readTag();
				// Tag 10 is field 1, length-delimited. Each entry is parsed into its own
				// SingleReward and appended, so merging twice concatenates the lists.
				switch (tag) {
				default:
					// an unknown field that cannot be skipped ends parsing like end of input
					if (parseUnknownField(input, tag))
						continue;
				case 0:
					break readLoop;
				case 10:
					SingleReward reward = new SingleReward();
					input.readMessage(reward);
					addRewards(reward);
				}
			}
			return this;
		}

		/**
		 * Only swaps an element at an index that already exists; the list cannot grow through this
		 * method.
		 */
		public RewardProto setRewards(int index, SingleReward reward) {
			if (reward == null)
				throw new NullPointerException();
			this.rewards_.set(index, reward);
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output)
				throws IOException {
			Iterator iterator = getRewardsList().iterator();
			while (true) {
				if (!iterator.hasNext())
					return;
				output.writeMessage(1, (MessageMicro) iterator.next());
			}
		}
	}
}
