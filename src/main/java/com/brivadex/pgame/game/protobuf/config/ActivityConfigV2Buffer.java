/*
 * Encodes and decodes one version-2 activity configuration entry with the protobuf micro runtime.
 * It has eleven numbered fields: ten single values, each paired with a presence flag, and a
 * repeated list of reward ids. Setters record a value and mark it present. writeTo and
 * getSerializedSize emit only present fields plus every reward id, always in field-number order.
 * mergeFrom reads tags until the input ends and routes each one to a setter or adder. cachedSize
 * is shared between clear, getSerializedSize and getCachedSize.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ActivityConfigV2Buffer {

    /**
     * The private constructor means the outer class serves only as a namespace for the message
     * type and cannot be instantiated.
     */
    private ActivityConfigV2Buffer()
    {
    }

    public static final class ActivityConfigV2Proto extends MessageMicro {
    
    	// 活动表配置索引ID
        public static final int ID_FIELD_NUMBER = 1;
        /**
         * The flag separates "set to 0" from "never set": writeTo and getSerializedSize skip the
         * field only while this is false, so setId(0) still puts field 1 on the wire.
         */
        private boolean hasId;
        private int id_ = 0;
        public int getId() {
            return id_;
        }
        public boolean hasId() { return hasId; }
        public ActivityConfigV2Proto setId(int value) {
            hasId = true;
            id_ = value;
            return this;
        }
        public ActivityConfigV2Proto clearId() {
            hasId = false;
            id_ = 0;
            return this;
        }
        
        
        // 标题
        public static final int TITLE_FIELD_NUMBER = 2;
        private boolean hasTitle;
        private java.lang.String title_ = "";
        public java.lang.String getTitle()
        {
            return title_;
        }
        public boolean hasTitle() { return hasTitle; }
        /**
         * The reference is stored as given, with no null check, and the field counts as present
         * from now on, even when the value equals the default.
         */
        public ActivityConfigV2Proto setTitle(java.lang.String value) {
            hasTitle = true;
            title_ = value;
            return this;
        }
        public ActivityConfigV2Proto clearTitle()
        {
            hasTitle = false;
            title_ = "";
            return this;
        }
        
        // 描述
        public static final int DESC_FIELD_NUMBER = 3;
        private boolean hasDesc;
        private java.lang.String desc_ = "";
        public java.lang.String getDesc()
        {
            return desc_;
        }
        public boolean hasDesc() { return hasDesc; }
        public ActivityConfigV2Proto setDesc(java.lang.String value) {
            hasDesc = true;
            desc_ = value;
            return this;
        }
        public ActivityConfigV2Proto clearDesc()
        {
            hasDesc = false;
            desc_ = "";
            return this;
        }
        
        // 奖励ID列表
        public static final int REWARDIDS_FIELD_NUMBER = 4;
        /**
         * There is no presence flag for this list; the field exists on the wire only as one entry
         * per element. It starts as the shared immutable empty list so that an unused message
         * allocates nothing.
         */
        private java.util.List<java.lang.Integer> rewardIds_ = java.util.Collections.emptyList();
        public java.util.List<java.lang.Integer> getRewardIdsList() {
            return rewardIds_;
        }
        public int getRewardIdsCount() { return rewardIds_.size(); }
        public int getRewardIds(int index) {
            return rewardIds_.get(index);
        }
        /**
         * Replaces an existing element, so index must lie in 0 to count-1. Before the first
         * addRewardIds the backing list is the immutable empty list and cannot be set at all.
         */
        public ActivityConfigV2Proto setRewardIds(int index, int value) {
            rewardIds_.set(index, value);
            return this;
        }
        
        /**
         * The immutable empty list cannot grow, so the first add after construction or after
         * clearRewardIds swaps in a fresh ArrayList. Later adds append to that same list.
         */
        public ActivityConfigV2Proto addRewardIds(int value) {
			if (rewardIds_.isEmpty()) {
				rewardIds_ = new ArrayList<Integer>();
			}
			rewardIds_.add(value);
			return this;
		}
        
        /**
         * Swaps in the shared empty list instead of emptying the current one. A list obtained
         * earlier from getRewardIdsList keeps its elements.
         */
        public ActivityConfigV2Proto clearRewardIds() {
            rewardIds_ = Collections.emptyList();
            return this;
        }
        
        // 开启状态
        public static final int ISOPEN_FIELD_NUMBER = 5;
        private boolean hasIsOpen;
        private int isOpen_ = 0;
        public int getIsOpen() {
            return isOpen_;
        }
        public boolean hasIsOpen() { return hasIsOpen; }
        public ActivityConfigV2Proto setIsOpen(int value) {
            hasIsOpen = true;
            isOpen_ = value;
            return this;
        }
        public ActivityConfigV2Proto clearIsOpen() {
            hasIsOpen = false;
            isOpen_ = 0;
            return this;
        }
        
        // 活动类型
        public static final int ACTIVITYTYPE_FIELD_NUMBER = 6;
        private boolean hasActivityType;
        private int activityType_ = 0;
        public int getActivityType() {
            return activityType_;
        }
        public boolean hasActivityType() { return hasActivityType; }
        public ActivityConfigV2Proto setActivityType(int value) {
            hasActivityType = true;
            activityType_ = value;
            return this;
        }
        public ActivityConfigV2Proto clearActivityType() {
            hasActivityType = false;
            activityType_ = 0;
            return this;
        }
        
        // 活动过期类型
        public static final int ACTIVITYOVERDUETYPE_FIELD_NUMBER = 7;
        private boolean hasActivityOverdueType;
        private int activityOverdueType_ = 0;
        public int getActivityOverdueType() {
            return activityOverdueType_;
        }
        public boolean hasActivityOverdueType() { return hasActivityOverdueType; }
        public ActivityConfigV2Proto setActivityOverdueType(int value) {
            hasActivityOverdueType = true;
            activityOverdueType_ = value;
            return this;
        }
        public ActivityConfigV2Proto clearActivityOverdueType() {
            hasActivityOverdueType = false;
            activityOverdueType_ = 0;
            return this;
        }
        
        // 开始时间
        public static final int STARTTIME_FIELD_NUMBER = 8;
        private boolean hasStartTime;
        private java.lang.String startTime_ = "";
        public java.lang.String getStartTime()
        {
            return startTime_;
        }
        public boolean hasStartTime() { return hasStartTime; }
        public ActivityConfigV2Proto setStartTime(java.lang.String value) {
            hasStartTime = true;
            startTime_ = value;
            return this;
        }
        public ActivityConfigV2Proto clearStartTime()
        {
            hasStartTime = false;
            startTime_ = "";
            return this;
        }
        
        // 结束时间
        public static final int ENDTIME_FIELD_NUMBER = 9;
        private boolean hasEndTime;
        private java.lang.String endTime_ = "";
        public java.lang.String getEndTime()
        {
            return endTime_;
        }
        public boolean hasEndTime() { return hasEndTime; }
        public ActivityConfigV2Proto setEndTime(java.lang.String value) {
            hasEndTime = true;
            endTime_ = value;
            return this;
        }
        public ActivityConfigV2Proto clearEndTime()
        {
            hasEndTime = false;
            endTime_ = "";
            return this;
        }
        
        // 持续时间
        public static final int DURATION_FIELD_NUMBER = 10;
        private boolean hasDuration;
        private int duration_ = 0;
        public int getDuration() {
            return duration_;
        }
        public boolean hasDuration() { return hasDuration; }
        public ActivityConfigV2Proto setDuration(int value) {
            hasDuration = true;
            duration_ = value;
            return this;
        }
        public ActivityConfigV2Proto clearDuration() {
            hasDuration = false;
            duration_ = 0;
            return this;
        }
        
        // 优先级排序权重
        public static final int PRIORITY_FIELD_NUMBER = 11;
        private boolean hasPriority;
        private int priority_ = 0;
        public int getPriority() {
            return priority_;
        }
        public boolean hasPriority() { return hasPriority; }
        public ActivityConfigV2Proto setPriority(int value) {
            hasPriority = true;
            priority_ = value;
            return this;
        }
        public ActivityConfigV2Proto clearPriority() {
            hasPriority = false;
            priority_ = 0;
            return this;
        }

        /**
         * No field is required, so any combination of set and unset fields counts as complete.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Each field goes back to its default and unset state. cachedSize is set to -1 so that the
         * next getCachedSize recomputes. The individual setters do not touch cachedSize, so a
         * cached value reflects the contents only as of the last getSerializedSize or clear.
         */
        public final ActivityConfigV2Proto clear()
        {
            clearId();
            clearTitle();
            clearDesc();
            clearRewardIds();
            clearIsOpen();
            clearActivityType();
            clearActivityOverdueType();
            clearStartTime();
            clearEndTime();
            clearDuration();
            clearPriority();
            cachedSize = -1;
            return this;
        }

        /**
         * Fields are written in ascending field-number order. This is the same order
         * getSerializedSize counts them in, so the two methods stay consistent.
         */
        public void writeTo(CodedOutputStreamMicro output)
                throws java.io.IOException {
            if (hasId()) {
                output.writeInt32(1, getId());
            }
            if (hasTitle()) {
                output.writeString(2, getTitle());
            }
            if (hasDesc()) {
                output.writeString(3, getDesc());
            }
            // Each reward id gets its own field-4 tag followed by a varint (the unpacked repeated
            // form). An empty list writes nothing.
            for (int element : getRewardIdsList()) {
                output.writeInt32(4, element);
            }
            if (hasIsOpen()) {
                output.writeInt32(5, getIsOpen());
            }
            if (hasActivityType()) {
                output.writeInt32(6, getActivityType());
            }
            if (hasActivityOverdueType()) {
                output.writeInt32(7, getActivityOverdueType());
            }
            if (hasStartTime()) {
                output.writeString(8, getStartTime());
            }
            if (hasEndTime()) {
                output.writeString(9, getEndTime());
            }
            if (hasDuration()) {
                output.writeInt32(10, getDuration());
            }
            if (hasPriority()) {
                output.writeInt32(11, getPriority());
            }
        }

        /**
         * -1 means "not computed yet". Any value of 0 or more is the byte count from the last
         * getSerializedSize call.
         */
        private int cachedSize = -1;
        /**
         * Computes the size on first use; afterwards it returns the stored value without walking
         * the fields again.
         */
        public int getCachedSize() {
            if (cachedSize < 0) {
                // getSerializedSize sets cachedSize
                getSerializedSize();
            }
            return cachedSize;
        }

        public int getSerializedSize() {
            int size = 0;
            if (hasId()) {
                size += CodedOutputStreamMicro.computeInt32Size(1, getId());
            }
            if (hasTitle()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getTitle());
            }
            if (hasDesc()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getDesc());
            }
            {
                // The repeated field is sized by hand: the varint bytes of every element, plus one
                // tag byte per element. For ids [5, 300] that is 1 + 2 = 3 data bytes plus 2 tag
                // bytes, which makes 5.
                int dataSize = 0;
                for (int element : getRewardIdsList()) {
                    dataSize += CodedOutputStreamMicro
                        .computeInt32SizeNoTag(element);
                }
                size += dataSize;
                // One byte per tag holds because field 4 with varint wire type gives tag 4<<3 | 0
                // = 32, and that is below 128, so it is a one-byte varint.
                size += 1 * getRewardIdsList().size();
            }
            if (hasIsOpen()) {
                size += CodedOutputStreamMicro.computeInt32Size(5, getIsOpen());
            }
            if (hasActivityType()) {
                size += CodedOutputStreamMicro.computeInt32Size(6, getActivityType());
            }
            if (hasActivityOverdueType()) {
                size += CodedOutputStreamMicro.computeInt32Size(7, getActivityOverdueType());
            }
            if (hasStartTime()) {
                size += CodedOutputStreamMicro.computeStringSize(8, getStartTime());
            }
            if (hasEndTime()) {
                size += CodedOutputStreamMicro.computeStringSize(9, getEndTime());
            }
            if (hasDuration()) {
                size += CodedOutputStreamMicro.computeInt32Size(10, getDuration());
            }
            if (hasPriority()) {
                size += CodedOutputStreamMicro.computeInt32Size(11, getPriority());
            }
            // Storing the total here is what lets getCachedSize skip recomputation until clear
            // resets it.
            cachedSize = size;
            return size;
        }

        /**
         * Delegates to the byte-array mergeFrom inherited from MessageMicro. The cast is needed
         * because that method is declared to return the base type.
         */
        public static ActivityConfigV2Proto parseFrom(byte[] data)
                throws InvalidProtocolBufferMicroException {
            return (ActivityConfigV2Proto) new ActivityConfigV2Proto().mergeFrom(data);
        }

        public static ActivityConfigV2Proto parseFrom(CodedInputStreamMicro input)
                throws IOException {
            return new ActivityConfigV2Proto().mergeFrom(input);
        }

        /**
         * Each tag is fieldNumber<<3 | wireType. Tag 18 is field 2 as a length-delimited string,
         * and tag 32 is field 4 as a varint. Single-value fields are overwritten by any later
         * occurrence, while reward ids are appended to whatever the list already holds. A field 4
         * sent in packed form arrives as tag 34, so it is not matched here and goes to the default
         * branch.
         */
        public ActivityConfigV2Proto mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 when the input is exhausted, which ends the merge normally.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are handed to the base class. If it returns false,
                        // parsing stops and the fields read so far are kept.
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
                        setTitle(input.readString());
                        break;
                    }
                    case 26: {
                        setDesc(input.readString());
                        break;
                    }
                    // Every occurrence of tag 32 adds one id, so repeated ids in the input become
                    // repeated list entries in arrival order.
                    case 32: {
                    	addRewardIds(input.readInt32());
                        break;
                    }
                    case 40: {
                        setIsOpen(input.readInt32());
                        break;
                    }
                    case 48: {
                        setActivityType(input.readInt32());
                        break;
                    }
                    case 56: {
                        setActivityOverdueType(input.readInt32());
                        break;
                    }
                    // Tag 66 is field 8 with wire type 2 (8<<3 | 2), which the code reads as a
                    // string.
                    case 66: {
                        setStartTime(input.readString());
                        break;
                    }
                    case 74: {
                        setEndTime(input.readString());
                        break;
                    }
                    // Tag 80 is field 10 with wire type 0 (10<<3 | 0), which the code reads as an
                    // int32 varint.
                    case 80: {
                        setDuration(input.readInt32());
                        break;
                    }
                    case 88: {
                        setPriority(input.readInt32());
                        break;
                    }
                }
            }
        }
    }
}
