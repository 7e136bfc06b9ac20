/*
 * Defines protobuf-micro messages for per-user activity data, arranged as a tree:
 * UserActivityV2Proto holds repeated ActivityInfoV2Proto entries, each ActivityInfoV2Proto holds
 * repeated ActivityItem entries, and each ActivityItem holds repeated RewardDescProto entries.
 * Parsing runs top-down: parseFrom creates an empty message, and its mergeFrom reads tags until
 * the input ends, passing each nested message to readMessage. Serializing walks the same tree:
 * getSerializedSize sums field sizes and stores them in every level's cachedSize, then writeTo
 * emits only the fields whose has-flag is set, in field-number order. Setters set the has-flag and
 * clear methods reset it, so "unset" and "zero" stay distinct.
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

/**
 * Only a holder for the nested message types; the private constructor at the end stops it from
 * being instantiated.
 */
public final class UserActivityV2Buffer {
	/**
	 * Root message with one repeated message field, activityInfo (field 1); its own members follow
	 * the three nested classes, from the static parseFrom methods onward.
	 */
	public static final class UserActivityV2Proto extends MessageMicro {
    /**
     * Leaf message with three int32 fields; it is the only message here whose isInitialized
     * demands that particular fields be present.
     */
    public static final class RewardDescProto extends MessageMicro {
        public static final int REWARDTYPE_FIELD_NUMBER = 1;
        /**
         * Each scalar field has a has-flag beside its value, so setRewardType(0) is serialized
         * while a never-set field is skipped, even though both read back as 0.
         */
        private boolean hasRewardType;
        private int rewardType_ = 0;

        public static final int REWARDID_FIELD_NUMBER = 2;
        private boolean hasRewardId;
        private int rewardId_ = 0;

        public static final int REWARDCOUNT_FIELD_NUMBER = 3;
        private boolean hasRewardCount;
        private int rewardCount_ = 0;

        /**
         * -1 means no size has been computed yet; getSerializedSize overwrites it, and clear puts
         * -1 back.
         */
        private int cachedSize = -1;

        public static RewardDescProto parseFrom(final CodedInputStreamMicro input)
                throws IOException {
            return new RewardDescProto().mergeFrom(input);
        }

        public static RewardDescProto parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            // The byte-array mergeFrom is inherited from MessageMicro and typed as the base class,
            // hence the cast; the stream overload returns this type directly.
            return (RewardDescProto) new RewardDescProto().mergeFrom(data);
        }

        public final RewardDescProto clear() {
            clearRewardType();
            clearRewardId();
            clearRewardCount();
            // Reset after the field clears so a later getCachedSize recomputes the size rather
            // than returning the size of the old contents.
            cachedSize = -1;
            return this;
        }

        public RewardDescProto clearRewardCount() {
            hasRewardCount = false;
            rewardCount_ = 0;
            return this;
        }

        public RewardDescProto clearRewardId() {
            hasRewardId = false;
            rewardId_ = 0;
            return this;
        }

        public RewardDescProto clearRewardType() {
            hasRewardType = false;
            rewardType_ = 0;
            return this;
        }

        @Override
		public int getCachedSize() {
            // Computes lazily: the first call, or the first after clear, runs getSerializedSize,
            // which stores the size; later calls reuse the stored value.
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public int getRewardCount() {
            return rewardCount_;
        }

        public int getRewardId() {
            return rewardId_;
        }

        public int getRewardType() {
            return rewardType_;
        }

        /**
         * Sums tag plus varint bytes for each present field. Example: type 1, id 200, count 3
         * gives (1+1)+(1+2)+(1+1) = 7 bytes, since 200 exceeds 127 and needs two varint bytes; a
         * negative int32 always takes 10 varint bytes.
         */
        @Override
		public int getSerializedSize() {
            int size = 0;
            if (hasRewardType()) {
                size +=
                        CodedOutputStreamMicro.computeInt32Size(1, getRewardType());
            }
            if (hasRewardId()) {
                size += CodedOutputStreamMicro.computeInt32Size(2, getRewardId());
            }
            if (hasRewardCount()) {
                size += CodedOutputStreamMicro.computeInt32Size(3, getRewardCount());
            }
            // Caching here is what getCachedSize relies on; the setters never reset cachedSize, so
            // after a change getSerializedSize must run again before the cached figure matches the
            // contents.
            cachedSize = size;
            return size;
        }

        public boolean hasRewardCount() {
            return hasRewardCount;
        }

        public boolean hasRewardId() {
            return hasRewardId;
        }

        public boolean hasRewardType() {
            return hasRewardType;
        }

        /**
         * True only when all three fields have been set, whatever their values; the enclosing
         * messages' isInitialized checks defer to this one.
         */
        public final boolean isInitialized() {
            return hasRewardType && hasRewardId && hasRewardCount;
        }

        @Override
		public RewardDescProto mergeFrom(final CodedInputStreamMicro input)
                throws IOException {
            // Each tag is (field number << 3) | wire type, so 8, 16 and 24 are fields 1, 2 and 3
            // as varints; a repeated scalar tag simply overwrites, so the last value read wins.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag gives 0 at the end of the input, which ends the merge.
                    case 0:
                        return this;
                    case 8:
                        setRewardType(input.readInt32());
                        break;
                    case 16:
                        setRewardId(input.readInt32());
                        break;
                    case 24:
                        setRewardCount(input.readInt32());
                        break;
                    // Any other tag, including a known field number with an unexpected wire type,
                    // goes to parseUnknownField, and the merge stops early when that returns
                    // false.
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Setters only set the value and its flag; they leave cachedSize as it is.
         */
        public RewardDescProto setRewardCount(int value) {
            hasRewardCount = true;
            rewardCount_ = value;
            return this;
        }
        public RewardDescProto setRewardId(int value) {
            hasRewardId = true;
            rewardId_ = value;
            return this;
        }
        public RewardDescProto setRewardType(int value) {
            hasRewardType = true;
            rewardType_ = value;
            return this;
        }

        @Override
		public void writeTo(final CodedOutputStreamMicro output)
                throws IOException {
            // Fields are written in the same order and under the same conditions as
            // getSerializedSize counts them, so the two must be changed together.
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
    }

	/**
	 * Mid-level message: an int32 id, two int64 values, a repeated ActivityItem list (field 4) and
	 * two booleans.
	 */
	public static final class ActivityInfoV2Proto extends MessageMicro {
        public static final int ID_FIELD_NUMBER = 1;
        private boolean hasId;
        private int id_ = 0;

        public static final int START_FIELD_NUMBER = 2;
        private boolean hasStart;
        private long start_ = 0L;

        public static final int END_FIELD_NUMBER = 3;
        private boolean hasEnd;
        private long end_ = 0L;

        public static final int ACTIVITYITEMS_FIELD_NUMBER = 4;
        /**
         * Starts as the shared immutable empty list; the first add swaps in a real ArrayList, and
         * clearActivityItems puts the empty list back.
         */
        private List<ActivityItem> activityItems_ = Collections.emptyList();

        public static final int HAVEBUY_FIELD_NUMBER = 5;
        private boolean hasHaveBuy;
        private boolean haveBuy_ = false;

        public static final int HAVEATTEND_FIELD_NUMBER = 6;
        private boolean hasHaveAttend;
        private boolean haveAttend_ = false;

        private int cachedSize = -1;

        public static ActivityInfoV2Proto parseFrom(
                final CodedInputStreamMicro input) throws IOException {
            return new ActivityInfoV2Proto().mergeFrom(input);
        }

        public static ActivityInfoV2Proto parseFrom(final byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (ActivityInfoV2Proto) new ActivityInfoV2Proto()
                    .mergeFrom(data);
        }

        /**
         * Null is rejected before the list is touched, so a failed add leaves the message
         * unchanged.
         */
        public ActivityInfoV2Proto addActivityItems(ActivityItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The list is empty only while it is still the immutable empty list, which cannot be
            // added to, so a fresh ArrayList is created first.
            if (activityItems_.isEmpty()) {
                activityItems_ = new ArrayList<ActivityItem>();
            }
            activityItems_.add(value);
            return this;
        }

        public final ActivityInfoV2Proto clear() {
            clearId();
            clearStart();
            clearEnd();
            clearActivityItems();
            clearHaveBuy();
            clearHaveAttend();
            cachedSize = -1;
            return this;
        }

        public ActivityInfoV2Proto clearActivityItems() {
            activityItems_ = Collections.emptyList();
            return this;
        }

        public ActivityInfoV2Proto clearEnd() {
            hasEnd = false;
            end_ = 0L;
            return this;
        }

        public ActivityInfoV2Proto clearHaveAttend() {
            hasHaveAttend = false;
            haveAttend_ = false;
            return this;
        }

        public ActivityInfoV2Proto clearHaveBuy() {
            hasHaveBuy = false;
            haveBuy_ = false;
            return this;
        }

        public ActivityInfoV2Proto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }

        public ActivityInfoV2Proto clearStart() {
            hasStart = false;
            start_ = 0L;
            return this;
        }

        public ActivityItem getActivityItems(final int index) {
            return activityItems_.get(index);
        }

        public int getActivityItemsCount() {
            return activityItems_.size();
        }

        /**
         * Returns the backing list itself, not a copy; while no item has been added it is the
         * immutable empty list.
         */
        public List<ActivityItem> getActivityItemsList() {
            return activityItems_;
        }

        @Override
		public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        public long getEnd() {
            return end_;
        }

        public boolean getHaveAttend() {
            return haveAttend_;
        }

        public boolean getHaveBuy() {
            return haveBuy_;
        }

        public int getId() {
            return id_;
        }

        /**
         * Nested items count as tag + length varint + their own size. Example: id 5 (2 bytes),
         * haveBuy true (2 bytes) and one item of 7 bytes (1+1+7 = 9) total 13.
         */
        @Override
		public int getSerializedSize() {
            int size = 0;
            if (hasId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasStart()) {
                size += CodedOutputStreamMicro.computeInt64Size(2, getStart());
            }
            if (hasEnd()) {
                size += CodedOutputStreamMicro.computeInt64Size(3, getEnd());
            }
            // computeMessageSize sizes each item by its own getSerializedSize, so this call also
            // refreshes every item's cachedSize.
            for (ActivityItem element : getActivityItemsList()) {
                size +=
                        CodedOutputStreamMicro.computeMessageSize(4, element);
            }
            if (hasHaveBuy()) {
                size +=
                        CodedOutputStreamMicro.computeBoolSize(5, getHaveBuy());
            }
            if (hasHaveAttend()) {
                size +=
                        CodedOutputStreamMicro.computeBoolSize(6, getHaveAttend());
            }
            cachedSize = size;
            return size;
        }

        public long getStart() {
            return start_;
        }

        public boolean hasEnd() {
            return hasEnd;
        }

        public boolean hasHaveAttend() {
            return hasHaveAttend;
        }

        public boolean hasHaveBuy() {
            return hasHaveBuy;
        }

        public boolean hasId() {
            return hasId;
        }

        public boolean hasStart() {
            return hasStart;
        }

        /**
         * The scalar fields here are not required; the result depends only on each ActivityItem
         * and, through it, each reward being complete.
         */
        public final boolean isInitialized() {
            for (ActivityItem element : getActivityItemsList()) {
                if (!element.isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        @Override
		public ActivityInfoV2Proto mergeFrom(final CodedInputStreamMicro input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        setId(input.readInt32());
                        break;
                    case 16:
                        setStart(input.readInt64());
                        break;
                    case 24:
                        setEnd(input.readInt64());
                        break;
                    // 34 is field 4 with wire type 2 (length-delimited), the encoding of a nested
                    // message.
                    case 34:
                        // A new ActivityItem per occurrence, so each repeated entry in the input
                        // becomes its own list element, in input order.
                        final ActivityItem element = new ActivityItem();
                        input.readMessage(element);
                        addActivityItems(element);
                        break;
                    case 40:
                        setHaveBuy(input.readBool());
                        break;
                    case 48:
                        setHaveAttend(input.readBool());
                        break;
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Replaces an existing entry only; the list never grows here, so the index must be below
         * getActivityItemsCount.
         */
        public ActivityInfoV2Proto setActivityItems(int index, ActivityItem value) {
            if (value == null) {
                throw new NullPointerException();
            }
            activityItems_.set(index, value);
            return this;
        }
        public ActivityInfoV2Proto setEnd(long value) {
            hasEnd = true;
            end_ = value;
            return this;
        }
        public ActivityInfoV2Proto setHaveAttend(boolean value) {
            hasHaveAttend = true;
            haveAttend_ = value;
            return this;
        }
        public ActivityInfoV2Proto setHaveBuy(boolean value) {
            hasHaveBuy = true;
            haveBuy_ = value;
            return this;
        }
        public ActivityInfoV2Proto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }
        public ActivityInfoV2Proto setStart(long value) {
            hasStart = true;
            start_ = value;
            return this;
        }

        @Override
		public void writeTo(final CodedOutputStreamMicro output)
                throws IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasStart()) {
                output.writeInt64(2, getStart());
            }
            if (hasEnd()) {
                output.writeInt64(3, getEnd());
            }
            // Each item is written with a length prefix taken from its size, which is why sizing
            // must have run on the current contents first.
            for (ActivityItem element : getActivityItemsList()) {
                output.writeMessage(4, element);
            }
            if (hasHaveBuy()) {
                output.writeBool(5, getHaveBuy());
            }
            if (hasHaveAttend()) {
                output.writeBool(6, getHaveAttend());
            }
        }
    }
	
	/**
	 * Leaf-parent message: an int32 aId, two int64 values, an int32 state and a repeated
	 * RewardDescProto list (field 5).
	 */
	public static final class ActivityItem extends MessageMicro {
	    public static final int AID_FIELD_NUMBER = 1;
	    private boolean hasAId;
	    private int aId_ = 0;

	    public static final int START_FIELD_NUMBER = 2;
	    private boolean hasStart;
	    private long start_ = 0L;

	    public static final int END_FIELD_NUMBER = 3;
	    private boolean hasEnd;
	    private long end_ = 0L;

	    public static final int STATE_FIELD_NUMBER = 4;
	    private boolean hasState;
	    private int state_ = 0;

	    public static final int REWARDS_FIELD_NUMBER = 5;
	    /**
	     * Same lazy-list scheme as activityItems_: the immutable empty list until the first
	     * addRewards.
	     */
	    private List<RewardDescProto> rewards_ = Collections.emptyList();

	    private int cachedSize = -1;

	    public static ActivityItem parseFrom(final CodedInputStreamMicro input)
	            throws IOException {
	        return new ActivityItem().mergeFrom(input);
	    }

	    public static ActivityItem parseFrom(final byte[] data)
	            throws InvalidProtocolBufferMicroException {
	        return (ActivityItem) new ActivityItem().mergeFrom(data);
	    }

	    /**
	     * Rejects null, then makes the list mutable on first use before appending.
	     */
	    public ActivityItem addRewards(RewardDescProto value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        if (rewards_.isEmpty()) {
	            rewards_ = new ArrayList<RewardDescProto>();
	        }
	        rewards_.add(value);
	        return this;
	    }

	    public final ActivityItem clear() {
	        clearAId();
	        clearStart();
	        clearEnd();
	        clearState();
	        clearRewards();
	        cachedSize = -1;
	        return this;
	    }

	    public ActivityItem clearAId() {
	        hasAId = false;
	        aId_ = 0;
	        return this;
	    }

	    public ActivityItem clearEnd() {
	        hasEnd = false;
	        end_ = 0L;
	        return this;
	    }

	    public ActivityItem clearRewards() {
	        rewards_ = Collections.emptyList();
	        return this;
	    }

	    public ActivityItem clearStart() {
	        hasStart = false;
	        start_ = 0L;
	        return this;
	    }

	    public ActivityItem clearState() {
	        hasState = false;
	        state_ = 0;
	        return this;
	    }

	    public int getAId() {
	        return aId_;
	    }

	    @Override
		public int getCachedSize() {
	        if (cachedSize < 0) {
	            getSerializedSize();
	        }
	        return cachedSize;
	    }

	    public long getEnd() {
	        return end_;
	    }

	    public RewardDescProto getRewards(final int index) {
	        return rewards_.get(index);
	    }

	    public int getRewardsCount() {
	        return rewards_.size();
	    }

	    /**
	     * Backing list, not a copy; changes made through it are serialized.
	     */
	    public List<RewardDescProto> getRewardsList() {
	        return rewards_;
	    }

	    @Override
		public int getSerializedSize() {
	        int size = 0;
	        if (hasAId()) {
	            size += CodedOutputStreamMicro.computeInt32Size(1, getAId());
	        }
	        if (hasStart()) {
	            size += CodedOutputStreamMicro.computeInt64Size(2, getStart());
	        }
	        if (hasEnd()) {
	            size += CodedOutputStreamMicro.computeInt64Size(3, getEnd());
	        }
	        if (hasState()) {
	            size += CodedOutputStreamMicro.computeInt32Size(4, getState());
	        }
	        // Each reward adds tag (1) + length varint + its size, so a 7-byte reward adds 9
	        // bytes.
	        for (RewardDescProto element : getRewardsList()) {
	            size +=
	                    CodedOutputStreamMicro.computeMessageSize(5, element);
	        }
	        cachedSize = size;
	        return size;
	    }

	    public long getStart() {
	        return start_;
	    }

	    public int getState() {
	        return state_;
	    }

	    public boolean hasAId() {
	        return hasAId;
	    }

	    public boolean hasEnd() {
	        return hasEnd;
	    }

	    public boolean hasStart() {
	        return hasStart;
	    }

	    public boolean hasState() {
	        return hasState;
	    }

	    /**
	     * False as soon as any reward lacks one of its three fields; an item with no rewards is
	     * always initialized.
	     */
	    public final boolean isInitialized() {
	        for (RewardDescProto element : getRewardsList()) {
	            if (!element.isInitialized()) {
	                return false;
	            }
	        }
	        return true;
	    }

	    @Override
		public ActivityItem mergeFrom(final CodedInputStreamMicro input)
	            throws IOException {
	        while (true) {
	            int tag = input.readTag();
	            switch (tag) {
	                case 0:
	                    return this;
	                case 8:
	                    setAId(input.readInt32());
	                    break;
	                case 16:
	                    setStart(input.readInt64());
	                    break;
	                case 24:
	                    setEnd(input.readInt64());
	                    break;
	                // Field 4 here is a varint int32 (tag 32), unlike field 4 in
	                // ActivityInfoV2Proto, which is a message (tag 34).
	                case 32:
	                    setState(input.readInt32());
	                    break;
	                // 42 is field 5 as length-delimited; each occurrence is parsed into a new
	                // reward and appended.
	                case 42:
	                    final RewardDescProto element = new RewardDescProto();
	                    input.readMessage(element);
	                    addRewards(element);
	                    break;
	                default: {
	                    if (!parseUnknownField(input, tag)) {
	                        return this;
	                    }
	                    break;
	                }
	            }
	        }
	    }

	    public ActivityItem setAId(int value) {
	        hasAId = true;
	        aId_ = value;
	        return this;
	    }
	    public ActivityItem setEnd(long value) {
	        hasEnd = true;
	        end_ = value;
	        return this;
	    }
	    /**
	     * Replaces the reward at index without growing the list; a null value is rejected first.
	     */
	    public ActivityItem setRewards(int index, RewardDescProto value) {
	        if (value == null) {
	            throw new NullPointerException();
	        }
	        rewards_.set(index, value);
	        return this;
	    }
	    public ActivityItem setStart(long value) {
	        hasStart = true;
	        start_ = value;
	        return this;
	    }
	    public ActivityItem setState(int value) {
	        hasState = true;
	        state_ = value;
	        return this;
	    }

	    /**
	     * Emits fields 1 to 5 in number order, each only when set, then the rewards in list order.
	     */
	    @Override
		public void writeTo(final CodedOutputStreamMicro output)
	            throws IOException {
	        if (hasAId()) {
	            output.writeInt32(1, getAId());
	        }
	        if (hasStart()) {
	            output.writeInt64(2, getStart());
	        }
	        if (hasEnd()) {
	            output.writeInt64(3, getEnd());
	        }
	        if (hasState()) {
	            output.writeInt32(4, getState());
	        }
	        for (RewardDescProto element : getRewardsList()) {
	            output.writeMessage(5, element);
	        }
	    }
	}

	/**
	 * Entry point for the whole tree: parsing the root recursively builds every
	 * ActivityInfoV2Proto, ActivityItem and RewardDescProto beneath it.
	 */
	public static UserActivityV2Proto parseFrom(final CodedInputStreamMicro input) throws IOException {
        return new UserActivityV2Proto().mergeFrom(input);
    }
	
	public static UserActivityV2Proto parseFrom(final byte[] data)
            throws InvalidProtocolBufferMicroException {
        return (UserActivityV2Proto) new UserActivityV2Proto().mergeFrom(data);
    }
	
	public static final int ACTIVITYINFO_FIELD_NUMBER = 1;

    /**
     * The immutable empty list until addActivityInfo first runs; clearActivityInfo restores it.
     */
    private List<ActivityInfoV2Proto> activityInfo_ = Collections
            .emptyList();

    private int cachedSize = -1;

    /**
     * Appends after a null check, swapping in an ArrayList when the list is still the empty
     * placeholder.
     */
    public UserActivityV2Proto addActivityInfo(ActivityInfoV2Proto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (activityInfo_.isEmpty()) {
        	activityInfo_ = new ArrayList<ActivityInfoV2Proto>();
        }
        activityInfo_.add(value);
        return this;
    }

    public final UserActivityV2Proto clear() {
    	clearActivityInfo();
        cachedSize = -1;
        return this;
    }

    public UserActivityV2Proto clearActivityInfo() {
    	activityInfo_ = Collections.emptyList();
        return this;
    }

    public ActivityInfoV2Proto getActivityInfo(final int index) {
        return activityInfo_.get(index);
    }

    public int getActivityInfoCount() {
        return activityInfo_.size();
    }

    public List<ActivityInfoV2Proto> getActivityInfoList() {
        return activityInfo_;
    }

    @Override
	public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * The root has only the repeated field, so an empty message sizes to 0; each entry adds tag +
     * length varint + its own size, recursing through the tree.
     */
    @Override
	public int getSerializedSize() {
        int size = 0;
        for (ActivityInfoV2Proto element : getActivityInfoList()) {
            size += CodedOutputStreamMicro.computeMessageSize(1, element);
        }
        cachedSize = size;
        return size;
    }

    /**
     * Recursively true only if every reward in every item of every entry has all three fields.
     */
    public final boolean isInitialized() {
        for (ActivityInfoV2Proto element : getActivityInfoList()) {
            if (!element.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
	public UserActivityV2Proto mergeFrom(final CodedInputStreamMicro input)
            throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1 as length-delimited; each occurrence becomes a new
                // ActivityInfoV2Proto appended in input order.
                case 10:
                    final ActivityInfoV2Proto element =new ActivityInfoV2Proto();
                    input.readMessage(element);
                    addActivityInfo(element);
                    break;
                default: {
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Only overwrites an existing index; adding entries goes through addActivityInfo.
     */
    public UserActivityV2Proto setActivityInfo(int index, ActivityInfoV2Proto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        activityInfo_.set(index, value);
        return this;
    }

    /**
     * Writes each entry as a length-prefixed nested message under field 1, in list order.
     */
    @Override
	public void writeTo(final CodedOutputStreamMicro output)
            throws IOException {
        for (ActivityInfoV2Proto element : getActivityInfoList()) {
            output.writeMessage(1, element);
        }
    }
	
	}

	/**
	 * Private so the holder is never instantiated; only its nested types are used.
	 */
	private UserActivityV2Buffer() {}
}
