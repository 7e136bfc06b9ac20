/*
 * Defines the wire form of merchant activity config. MerchantActivityProto carries one activity as
 * protobuf micro fields 1 to 11: int ids, rank and target type, several strings, and a nested
 * RewardBuffer.RewardProto. MerchantActivitiesProto wraps a repeated list of these activities
 * under field 1. Each activity field keeps a has-flag next to its value; setters raise it, clear
 * methods drop it and restore the default, and only flagged fields are sized and written. When the
 * wrapper is parsed, mergeFrom reads each embedded activity through the activity's own mergeFrom
 * and appends it to the list.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.brivadex.pgame.game.protobuf.RewardBuffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MerchantActivitiesBuffer {
	private MerchantActivitiesBuffer() {
	}
	
	/**
	 * Fields 1, 2, 9 and 11 are varint int32 values, fields 3 to 7 and 10 are strings, and field 8
	 * is a nested RewardProto. The case labels in mergeFrom follow from these numbers and types.
	 * Start and end are stored as the plain strings read from the wire.
	 */
	public static final class MerchantActivityProto extends MessageMicro {

		public static final int ID_FIELD_NUMBER = 1;
		public static final int GROUPID_FIELD_NUMBER = 2;
		public static final int NAME_FIELD_NUMBER = 3;
		public static final int GROUPDESC_FIELD_NUMBER = 4;
		public static final int SINGLEDESC_FIELD_NUMBER = 5;
		public static final int START_FIELD_NUMBER = 6;
		public static final int END_FIELD_NUMBER = 7;
		public static final int REWARD_FIELD_NUMBER = 8;
		public static final int SHOWRANK_FIELD_NUMBER = 9;
		public static final int ARGS_FIELD_NUMBER = 10;
		public static final int TARGETTYPE_FIELD_NUMBER = 11;
		
		public static MerchantActivityProto parseFrom(final byte[] byteArray)
				throws InvalidProtocolBufferMicroException {
			// The cast is needed because the inherited byte-array mergeFrom is declared to return
			// MessageMicro. That method wraps the bytes in a stream and dispatches to the stream
			// mergeFrom below.
			return (MerchantActivityProto) new MerchantActivityProto().mergeFrom(byteArray);
		}

		public static MerchantActivityProto parseFrom(final CodedInputStreamMicro input)
				throws IOException {
			return new MerchantActivityProto().mergeFrom(input);
		}
		
		private boolean hasId;
		private int id_ = 0;

		private boolean hasGroupId;
		private int groupId_ = 0;
		
		private boolean hasName;
		private String name_ = "";

		private boolean hasGroupDesc;
		private String groupDesc_ = "";
		
		private boolean hasSingleDesc;
		private String singleDesc_ = "";

		private boolean hasStart;
		private String start_ = "";

		private boolean hasEnd;
		private String end_ = "";
		
		private boolean hasReward;
		private RewardBuffer.RewardProto reward_ = null;
		
		private boolean hasShowRank;
		private int showRank_ = 0;
		
		private boolean hasArgs;
		private String args_ = "";
		
		private boolean hasTargetType;
		private int targetType_ = 0;
		
		/**
		 * -1 means no size has been computed yet. getSerializedSize overwrites it, and only
		 * clear() resets it, so a setter called after a size computation leaves the old value here
		 * until the size is computed again.
		 */
		private int cachedSize = -1;
		
		/**
		 * Resets all eleven fields and the cached size, returning the message to the state of a
		 * new instance. The single-field clear methods leave cachedSize alone.
		 */
		public final MerchantActivityProto clear() {
			clearId();
			clearGroupId();
			clearName();
			clearGroupDesc();
			clearSingleDesc();
			clearStart();
			clearEnd();
			clearReward();
			clearShowRank();
			clearArgs();
			clearTargetType();
			cachedSize = -1;
			return this;
		}
		
		public MerchantActivityProto clearArgs() {
			hasArgs = false;
			args_ = "";
			return this;
		}

		public MerchantActivityProto clearEnd() {
			hasEnd = false;
			end_ = "";
			return this;
		}

		public MerchantActivityProto clearGroupDesc() {
			hasGroupDesc = false;
			groupDesc_ = "";
			return this;
		}

		public MerchantActivityProto clearGroupId() {
			hasGroupId = false;
			groupId_ = 0;
			return this;
		}

		public MerchantActivityProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public MerchantActivityProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}
		
		public MerchantActivityProto clearReward() {
			hasReward = false;
			// After this call getReward returns null until a new reward is set, and hasReward is
			// false.
			reward_ = null;
			return this;
		}

		public MerchantActivityProto clearShowRank() {
			hasShowRank = false;
			showRank_ = 0;
			return this;
		}
		
		public MerchantActivityProto clearSingleDesc() {
			hasSingleDesc = false;
			singleDesc_ = "";
			return this;
		}
		
		public MerchantActivityProto clearStart() {
			hasStart = false;
			start_ = "";
			return this;
		}
		
		public MerchantActivityProto clearTargetType() {
			hasTargetType = false;
			targetType_ = 0;
			return this;
		}
		
		public String getArgs() {
			return args_;
		}

		@Override
		public int getCachedSize() {
			// The size is computed lazily: it is worked out only when none is stored, and
			// otherwise the stored value is returned even if fields have changed since.
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public String getEnd() {
			return end_;
		}

		public String getGroupDesc() {
			return groupDesc_;
		}
		
		public int getGroupId() {
			return groupId_;
		}
	
		public int getId() {
			return id_;
		}

		public String getName() {
			return name_;
		}

		public RewardBuffer.RewardProto getReward() {
			return reward_;
		}
		
		@Override
		public int getSerializedSize() {
			// Sums the tag-plus-payload length of each flagged field in field order. For a string
			// field such as name "abc" (field 3), this is one tag byte, one length byte and 3
			// UTF-8 bytes, 5 in all. Field numbers up to 15 need a single tag byte, so all eleven
			// fields here do.
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasGroupId()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getGroupId());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(3, getName());
			}
			if (hasGroupDesc()) {
				size += CodedOutputStreamMicro.computeStringSize(4, getGroupDesc());
			}
			if (hasSingleDesc()) {
				size += CodedOutputStreamMicro.computeStringSize(5, getSingleDesc());
			}
			if (hasStart()) {
				size += CodedOutputStreamMicro.computeStringSize(6, getStart());
			}
			if (hasEnd()) {
				size += CodedOutputStreamMicro.computeStringSize(7, getEnd());
			}
			if (hasReward()) {
				// The nested reward costs its tag, a length prefix and the RewardProto's own
				// serialized size.
				size += CodedOutputStreamMicro.computeMessageSize(8, getReward());
			}
			if (hasShowRank()) {
				size += CodedOutputStreamMicro.computeInt32Size(9, getShowRank());
			}
			if (hasArgs()) {
				size += CodedOutputStreamMicro.computeStringSize(10, getArgs());
			}
			if (hasTargetType()) {
				size += CodedOutputStreamMicro.computeInt32Size(11, getTargetType());
			}
			cachedSize = size;
			return size;
		}

		public int getShowRank() {
			return showRank_;
		}

		public String getSingleDesc() {
			return singleDesc_;
		}

		public String getStart() {
			return start_;
		}

		public int getTargetType() {
			return targetType_;
		}
	
		public boolean hasArgs() {
			return hasArgs;
		}

		public boolean hasEnd() {
			return hasEnd;
		}

		public boolean hasGroupDesc() {
			return hasGroupDesc;
		}

		public boolean hasGroupId() {
			return hasGroupId;
		}

		public boolean hasId() {
			return hasId;
		}
		
		public boolean hasName() {
			return hasName;
		}
		
		public boolean hasReward() {
			return hasReward;
		}
		
		public boolean hasShowRank() {
			return hasShowRank;
		}
		
		public boolean hasSingleDesc() {
			return hasSingleDesc;
		}
		
		public boolean hasStart() {
			return hasStart;
		}
		
		public boolean hasTargetType() {
			return hasTargetType;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		
		@Override
		public MerchantActivityProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			// Each case label is the field number times 8 plus the wire type. Varint fields 1, 2,
			// 9 and 11 give 8, 16, 72 and 88. Length-delimited fields 3 to 8 give 26, 34, 42, 50,
			// 58 and 66, and field 10 gives 82. Tag 0 means the input has ended.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 16: {
					setGroupId(input.readInt32());
					break;
				}
				case 26: {
					setName(input.readString());
					break;
				}
				case 34: {
					setGroupDesc(input.readString());
					break;
				}
				case 42: {
					setSingleDesc(input.readString());
					break;
				}
				case 50: {
					setStart(input.readString());
					break;
				}
				case 58: {
					setEnd(input.readString());
					break;
				}
				case 66: {
					// A repeated field 8 builds a fresh RewardProto and replaces the earlier
					// reward instead of merging into it. Repeated scalar and string fields
					// likewise keep only the last value.
					RewardBuffer.RewardProto reward = new RewardBuffer.RewardProto();
					input.readMessage(reward);
					setReward(reward);
					break;
				}
				case 72: {
					setShowRank(input.readInt32());
					break;
				}
				case 82: {
					setArgs(input.readString());
					break;
				}
				case 88: {
					setTargetType(input.readInt32());
					break;
				}
				default: {
					// The library skips unknown tags. If it returns false, parsing stops and the
					// fields read so far are kept.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				}
			}
		}

		public MerchantActivityProto setArgs(String v) {
			hasArgs = true;
			args_ = v;
			return this;
		}
	
		public MerchantActivityProto setEnd(String v) {
			hasEnd = true;
			end_ = v;
			return this;
		}

		public MerchantActivityProto setGroupDesc(String v) {
			hasGroupDesc = true;
			groupDesc_ = v;
			return this;
		}
		
		public MerchantActivityProto setGroupId(int v) {
			hasGroupId = true;
			groupId_ = v;
			return this;
		}
		
		public MerchantActivityProto setId(int v) {
			hasId = true;
			id_ = v;
			return this;
		}
		
		public MerchantActivityProto setName(String v) {
			hasName = true;
			name_ = v;
			return this;
		}
		
		public MerchantActivityProto setReward(RewardBuffer.RewardProto v) {
			// Rejecting null means hasReward is only raised when there is a message for writeTo
			// and getSerializedSize to pass to the library.
			if (v == null) {
				throw new NullPointerException();
			}
			hasReward = true;
			reward_ = v;
			return this;
		}
		
		public MerchantActivityProto setShowRank(int v) {
			hasShowRank = true;
			showRank_ = v;
			return this;
		}
		
		public MerchantActivityProto setSingleDesc(String v) {
			hasSingleDesc = true;
			singleDesc_ = v;
			return this;
		}
		
		public MerchantActivityProto setStart(String v) {
			hasStart = true;
			start_ = v;
			return this;
		}
		
		public MerchantActivityProto setTargetType(int v) {
			hasTargetType = true;
			targetType_ = v;
			return this;
		}
		
		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			// Must test the same has-flags in the same order as getSerializedSize, so that the
			// bytes written match the reported size and the field order.
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasGroupId()) {
				output.writeInt32(2, getGroupId());
			}
			if (hasName()) {
				output.writeString(3, getName());
			}
			if (hasGroupDesc()) {
				output.writeString(4, getGroupDesc());
			}
			if (hasSingleDesc()) {
				output.writeString(5, getSingleDesc());
			}
			if (hasStart()) {
				output.writeString(6, getStart());
			}
			if (hasEnd()) {
				output.writeString(7, getEnd());
			}
			if (hasReward()) {
				output.writeMessage(8, getReward());
			}
			if (hasShowRank()) {
				output.writeInt32(9, getShowRank());
			}
			if (hasArgs()) {
				output.writeString(10, getArgs());
			}
			if (hasTargetType()) {
				output.writeInt32(11, getTargetType());
			}
		}
		
	}
	
	/**
	 * The list is this message's only field and has no has-flag, so a wrapper with no activities
	 * serializes to zero bytes.
	 */
	public static final class MerchantActivitiesProto extends MessageMicro {

		public static final int MERCHATACTIVITIES_FIELD_NUMBER = 1;
		
		public static MerchantActivitiesProto parseFrom(final byte[] byteArray)
				throws InvalidProtocolBufferMicroException {
			return (MerchantActivitiesProto) new MerchantActivitiesProto().mergeFrom(byteArray);
		}

		public static MerchantActivitiesProto parseFrom(final CodedInputStreamMicro input)
				throws IOException {
			return new MerchantActivitiesProto().mergeFrom(input);
		}
		
		/**
		 * Starts as the shared immutable empty list, and addMerchatActivities swaps in an
		 * ArrayList on the first add. Until an activity has been added, setMerchatActivities and
		 * writes through getMerchatActivitiesList fail.
		 */
		private List<MerchantActivityProto> merchatActivities_ = Collections.emptyList();
		
		private int cachedSize = -1;

		public MerchantActivitiesProto addMerchatActivities(MerchantActivityProto merchant) {
			if (merchant == null) {
				throw new NullPointerException();
			}
			// An empty list is replaced by a fresh ArrayList. This covers both the initial
			// immutable list and the one put back by clearMerchatActivities.
			if (merchatActivities_.isEmpty()) {
				merchatActivities_ = new ArrayList<MerchantActivityProto>();
			}
			merchatActivities_.add(merchant);
			return this;
		}
		
		public final MerchantActivitiesProto clear() {
			clearMerchatActivities();
			cachedSize = -1;
			return this;
		}
		
		public MerchantActivitiesProto clearMerchatActivities() {
			// Swaps back to the immutable empty list rather than emptying the old one, so a list
			// obtained earlier from getMerchatActivitiesList keeps its elements.
			merchatActivities_ = Collections.emptyList();
			return this;
		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public MerchantActivityProto getMerchatActivities(int index) {
			return merchatActivities_.get(index);
		}
		
		public int getMerchatActivitiesCount() {
			return merchatActivities_.size();
		}

		public List<MerchantActivityProto> getMerchatActivitiesList() {
			// Returns the backing list itself, so changes made through it alter this message.
			return merchatActivities_;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			// Each element costs one tag byte, a varint length prefix and the element's own size.
			// For example, two activities of 20 and 30 bytes give (1+1+20)+(1+1+30) = 54.
			for (MerchantActivityProto merchant : getMerchatActivitiesList()) {
				size += CodedOutputStreamMicro.computeMessageSize(1, merchant);
			}
			cachedSize = size;
			return size;
		}
		
		public final boolean isInitialized() {
			return true;
		}
		
		@Override
		public MerchantActivitiesProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// Tag 10 is field 1, length-delimited. Each occurrence appends one more activity,
				// so repeated entries build up in wire order instead of replacing each other.
				case 10: {
					final MerchantActivityProto merchant = new MerchantActivityProto();
					input.readMessage(merchant);
					addMerchatActivities(merchant);
					break;
				}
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
		 * Replaces an element by position, so the index must be in the range 0 to count-1. While
		 * the list is still the initial immutable empty list, the call fails.
		 */
		public MerchantActivitiesProto setMerchatActivities(int index, MerchantActivityProto merchant) {
			if (merchant == null) {
				throw new NullPointerException();
			}
			merchatActivities_.set(index, merchant);
			return this;
		}
		
		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			// Writes every element under field 1 in list order, matching the per-element sizes
			// summed in getSerializedSize.
			for (MerchantActivityProto merchant : getMerchatActivitiesList()) {
				output.writeMessage(1, merchant);
			}
		}
	}
    
}
