/*
 * Defines micro-runtime protobuf messages for an invitation record. The top-level message has an
 * optional string code, a repeated int reward list and a repeated list of nested accepted-user
 * messages. Each accepted-user message holds its own repeated nested reward messages plus optional
 * scalar fields. Every class decodes by looping over tags in mergeFrom, encodes the set fields in
 * field-number order in writeTo, and counts its encoded bytes in getSerializedSize, which
 * getCachedSize reuses until clear resets it. Singular fields pair a value with a has flag so an
 * explicit zero, false or empty string is still written, while repeated fields start as the
 * immutable empty list and switch to a mutable list on the first add.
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

public final class UserInvitaBuffer {
	/**
	 * Private, so the class only serves as a namespace for the nested message types.
	 */
	private UserInvitaBuffer() {
	}

	/**
	 * Top-level message: field 1 is an optional string, field 2 a repeated int32 written unpacked
	 * with one tag per element, and field 3 a repeated nested AccectUserProto.
	 */
	public static final class UserInvitaProto extends MessageMicro {
		public static final int CODE_FIELD_NUMBER = 1;
		public static final int REWARD_FIELD_NUMBER = 2;
		public static final int ACCECTUSER_FIELD_NUMBER = 3;
		/**
		 * True once setCode runs, even with an empty string, so code_ alone cannot tell set from
		 * unset; writeTo and getSerializedSize test this flag instead.
		 */
		private boolean hasCode;
		private String code_ = "";
		/**
		 * Both lists start as the immutable empty list; the add methods swap in an ArrayList on
		 * the first insert, and the clear methods put the empty list back.
		 */
		private List<Integer> reward_ = Collections.emptyList();
		private List<AccectUserProto> accectUser_ = Collections.emptyList();

		/**
		 * -1 means no size has been computed yet; otherwise it holds the result of the last
		 * getSerializedSize call, and only clear puts it back to -1.
		 */
		private int cachedSize = -1;

		public static UserInvitaProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// Starts from a fresh instance, so the result holds only what the bytes contain; the
			// cast is there because the inherited byte-array merge is declared to return the base
			// message type.
			return ((UserInvitaProto) new UserInvitaProto().mergeFrom(data));
		}

		public static UserInvitaProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new UserInvitaProto().mergeFrom(input);
		}

		public UserInvitaProto addAccectUser(AccectUserProto value) {
			// Null elements are rejected here so writeTo and getSerializedSize never meet a null
			// nested message.
			if (value == null) {
				throw new NullPointerException();
			}
			// Swaps the shared immutable empty list for a mutable one before the first add; after
			// that the same ArrayList keeps growing.
			if (this.accectUser_.isEmpty()) {
				this.accectUser_ = new ArrayList();
			}
			this.accectUser_.add(value);
			return this;
		}

		public UserInvitaProto addReward(int value) {
			if (this.reward_.isEmpty()) {
				this.reward_ = new ArrayList();
			}
			this.reward_.add(Integer.valueOf(value));
			return this;
		}

		/**
		 * Resets every field to its default and marks the cached size stale, returning this for
		 * chaining.
		 */
		public final UserInvitaProto clear() {
			clearCode();
			clearReward();
			clearAccectUser();
			this.cachedSize = -1;
			return this;
		}

		public UserInvitaProto clearAccectUser() {
			this.accectUser_ = Collections.emptyList();
			return this;
		}

		public UserInvitaProto clearCode() {
			this.hasCode = false;
			this.code_ = "";
			return this;
		}

		public UserInvitaProto clearReward() {
			this.reward_ = Collections.emptyList();
			return this;
		}

		public AccectUserProto getAccectUser(int index) {
			return this.accectUser_.get(index);
		}

		public int getAccectUserCount() {
			return this.accectUser_.size();
		}

		/**
		 * Returns the field itself, not a copy: once an add has created the ArrayList, changes
		 * through it alter this message, and while it is the empty default it cannot be modified.
		 */
		public List<AccectUserProto> getAccectUserList() {
			return this.accectUser_;
		}

		/**
		 * Computes the size lazily on first use and then returns the stored value, so a message
		 * changed afterwards reports the old size until getSerializedSize runs again or clear
		 * resets it.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public String getCode() {
			return this.code_;
		}

		public int getReward(int index) {
			return this.reward_.get(index).intValue();
		}

		public int getRewardCount() {
			return this.reward_.size();
		}

		public List<Integer> getRewardList() {
			return this.reward_;
		}

		/**
		 * Sums the encoded length of each field that writeTo emits and stores it in cachedSize.
		 * Example: code "ab" with rewards [5, 300] gives 4 bytes for the string (tag, length, two
		 * chars), plus 1 and 2 bytes for the two varints, plus 2 tag bytes, 9 in total.
		 */
		public int getSerializedSize() {
			int size = 0;
			if (hasCode()) {
				size += CodedOutputStreamMicro.computeStringSize(1, getCode());
			}
			int dataSize = 0;
			for (Integer element : getRewardList()) {
				// Negative values take ten bytes each, because int32 varints sign-extend to 64
				// bits.
				dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element);
			}

			size += dataSize;
			// writeTo gives each reward its own tag, and field 2 with varint wire type encodes to
			// the single byte 16, so each element costs one extra byte.
			size += 1 * getRewardList().size();
			for (AccectUserProto element:getAccectUserList())
				size += CodedOutputStreamMicro.computeMessageSize(3, element);
			this.cachedSize = size;
			return size;
		}

		public boolean hasCode() {
			return this.hasCode;
		}

		/**
		 * No field is required, so every instance counts as initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Reads tags until the input ends or a tag cannot be handled; each tag is the field number
		 * shifted left three bits plus the wire type. Singular fields are overwritten by later
		 * values while repeated fields are appended, so merging into a non-empty message keeps its
		 * existing list elements.
		 */
		public UserInvitaProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				// readTag returns 0 at the end of the input.
				case 0:
					return this;
				// 10 is field 1 with wire type 2 (a length-delimited string), 16 is field 2 as a
				// varint, and 26 is field 3 as an embedded message.
				case 10:
					setCode(input.readString());
					break;
				case 16:
					addReward(input.readInt32());
					break;
				case 26:
					// A fresh instance per element; readMessage decodes only the bytes within its
					// length prefix before the element is appended.
					AccectUserProto localAccectUserProto = new AccectUserProto();
					input.readMessage(localAccectUserProto);
					addAccectUser(localAccectUserProto);
					break;
				default:
					// Unknown fields are skipped; when parseUnknownField returns false, parsing
					// stops and the fields read so far are kept.
					if (!(parseUnknownField(input, tag)))
						return this;
				}
			}
		}

		/**
		 * Replaces an existing element only: index must be below getAccectUserCount, and before
		 * the first add the list is the immutable empty one.
		 */
		public UserInvitaProto setAccectUser(int index, AccectUserProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.accectUser_.set(index, value);
			return this;
		}

		/**
		 * The flag is set even for an empty string, so an empty code is still written as field 1.
		 */
		public UserInvitaProto setCode(String value) {
			this.hasCode = true;
			this.code_ = value;
			return this;
		}

		/**
		 * Like setAccectUser, replaces an element in place and cannot grow the list.
		 */
		public UserInvitaProto setReward(int index, int value) {
			this.reward_.set(index, Integer.valueOf(value));
			return this;
		}

		/**
		 * Writes fields in the same order and under the same conditions that getSerializedSize
		 * counts them; an unset code is skipped and each list element gets its own tagged entry.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasCode()) {
				output.writeString(1, getCode());
			}
			for (int element : getRewardList())
				output.writeInt32(2, element);
			for (AccectUserProto element:getAccectUserList())
				output.writeMessage(3, element);
		}

		/**
		 * Nested message with two optional int32 fields, numbers 1 and 2, each tracked by a has
		 * flag.
		 */
		public static final class RewardProto extends MessageMicro {
			public static final int REWARDID_FIELD_NUMBER = 1;
			public static final int REWARDED_FIELD_NUMBER = 2;
			private boolean hasRewardId;
			private int rewardId_ = 0;

			private boolean hasRewarded;
			private int rewarded_ = 0;

			private int cachedSize = -1;

			public static RewardProto parseFrom(byte[] data)
					throws InvalidProtocolBufferMicroException {
				return ((RewardProto) new RewardProto().mergeFrom(data));
			}

			public static RewardProto parseFrom(CodedInputStreamMicro input)
					throws IOException {
				return new RewardProto().mergeFrom(input);
			}

			public final RewardProto clear() {
				clearRewardId();
				clearRewarded();
				this.cachedSize = -1;
				return this;
			}

			public RewardProto clearRewardId() {
				this.hasRewardId = false;
				this.rewardId_ = 0;
				return this;
			}

			public RewardProto clearRewarded() {
				this.hasRewarded = false;
				this.rewarded_ = 0;
				return this;
			}

			public int getCachedSize() {
				if (this.cachedSize < 0) {
					getSerializedSize();
				}
				return this.cachedSize;
			}

			public int getRewardId() {
				return this.rewardId_;
			}

			public int getRewarded() {
				return this.rewarded_;
			}

			public int getSerializedSize() {
				int size = 0;
				// An explicitly set rewardId of 0 still counts, adding 2 bytes (tag 8 and a
				// one-byte zero); an unset field adds nothing.
				if (hasRewardId()) {
					size += CodedOutputStreamMicro.computeInt32Size(1,
							getRewardId());
				}
				if (hasRewarded()) {
					size += CodedOutputStreamMicro.computeInt32Size(2,
							getRewarded());
				}
				this.cachedSize = size;
				return size;
			}

			public boolean hasRewardId() {
				return this.hasRewardId;
			}

			public boolean hasRewarded() {
				return this.hasRewarded;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Tags 8 and 16 are fields 1 and 2 as varints; a field number that repeats in the
			 * stream overwrites the earlier value.
			 */
			public RewardProto mergeFrom(CodedInputStreamMicro input)
					throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					case 8:
						setRewardId(input.readInt32());
						break;
					case 16:
						setRewarded(input.readInt32());
						break;
					default:
						if (!(parseUnknownField(input, tag)))
							return this;
					}
				}
			}

			public RewardProto setRewardId(int value) {
				this.hasRewardId = true;
				this.rewardId_ = value;
				return this;
			}

			public RewardProto setRewarded(int value) {
				this.hasRewarded = true;
				this.rewarded_ = value;
				return this;
			}

			public void writeTo(CodedOutputStreamMicro output)
					throws IOException {
				if (hasRewardId()) {
					output.writeInt32(1, getRewardId());
				}
				if (hasRewarded())
					output.writeInt32(2, getRewarded());
			}
		}

		/**
		 * Nested message: field 1 is a repeated RewardProto, field 2 an int32, fields 3 and 4
		 * strings, fields 5 and 6 bools, and field 7 an int32.
		 */
		public static final class AccectUserProto extends MessageMicro {
			public static final int REWARD_FIELD_NUMBER = 1;
			public static final int SERVERID_FIELD_NUMBER = 2;
			public static final int USERNAME_FIELD_NUMBER = 3;
			public static final int USERID_FIELD_NUMBER = 4;
			public static final int SAMESERVER_FIELD_NUMBER = 5;
			public static final int ISFRIEND_FIELD_NUMBER = 6;
			public static final int BODYID_FIELD_NUMBER = 7;
			/**
			 * Same lazy-list rule as the outer message: the immutable empty list until addReward
			 * creates an ArrayList.
			 */
			private List<RewardProto> reward_ = Collections.emptyList();

			private boolean hasServerId;
			private int serverId_ = 0;

			private boolean hasUserName;
			private String userName_ = "";

			private boolean hasUserId;
			private String userId_ = "";

			private boolean hasSameServer;
			private boolean sameServer_ = false;

			private boolean hasIsFriend;
			private boolean isFriend_ = false;

			private boolean hasBodyId;
			private int bodyId_ = 0;

			private int cachedSize = -1;

			public static AccectUserProto parseFrom(byte[] data)
					throws InvalidProtocolBufferMicroException {
				return ((AccectUserProto) new AccectUserProto().mergeFrom(data));
			}

			public static AccectUserProto parseFrom(CodedInputStreamMicro input)
					throws IOException {
				return new AccectUserProto().mergeFrom(input);
			}

			public AccectUserProto addReward(RewardProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (this.reward_.isEmpty()) {
					this.reward_ = new ArrayList();
				}
				this.reward_.add(value);
				return this;
			}

			/**
			 * Resets the reward list and all six optional scalars together with their has flags.
			 */
			public final AccectUserProto clear() {
				clearReward();
				clearServerId();
				clearUserName();
				clearUserId();
				clearSameServer();
				clearIsFriend();
				clearBodyId();
				this.cachedSize = -1;
				return this;
			}

			public AccectUserProto clearBodyId() {
				this.hasBodyId = false;
				this.bodyId_ = 0;
				return this;
			}

			public AccectUserProto clearIsFriend() {
				this.hasIsFriend = false;
				this.isFriend_ = false;
				return this;
			}

			public AccectUserProto clearReward() {
				this.reward_ = Collections.emptyList();
				return this;
			}

			public AccectUserProto clearSameServer() {
				this.hasSameServer = false;
				this.sameServer_ = false;
				return this;
			}

			public AccectUserProto clearServerId() {
				this.hasServerId = false;
				this.serverId_ = 0;
				return this;
			}

			public AccectUserProto clearUserId() {
				this.hasUserId = false;
				this.userId_ = "";
				return this;
			}

			public AccectUserProto clearUserName() {
				this.hasUserName = false;
				this.userName_ = "";
				return this;
			}

			public int getBodyId() {
				return this.bodyId_;
			}

			public int getCachedSize() {
				if (this.cachedSize < 0) {
					getSerializedSize();
				}
				return this.cachedSize;
			}

			public boolean getIsFriend() {
				return this.isFriend_;
			}

			public RewardProto getReward(int index) {
				return this.reward_.get(index);
			}

			public int getRewardCount() {
				return this.reward_.size();
			}

			public List<RewardProto> getRewardList() {
				return this.reward_;
			}

			public boolean getSameServer() {
				return this.sameServer_;
			}

			/**
			 * Example: one RewardProto holding only rewardId 3 is 2 bytes, framed as 4 (tag,
			 * length, body), and a set sameServer adds 2 more, so the result is 6.
			 */
			public int getSerializedSize() {
				int size = 0;
				for (RewardProto element:getRewardList())
					size += CodedOutputStreamMicro.computeMessageSize(1, element);
				if (hasServerId()) {
					size += CodedOutputStreamMicro.computeInt32Size(2,
							getServerId());
				}
				if (hasUserName()) {
					size += CodedOutputStreamMicro.computeStringSize(3,
							getUserName());
				}
				if (hasUserId()) {
					size += CodedOutputStreamMicro.computeStringSize(4,
							getUserId());
				}
				if (hasSameServer()) {
					size += CodedOutputStreamMicro.computeBoolSize(5,
							getSameServer());
				}
				if (hasIsFriend()) {
					size += CodedOutputStreamMicro.computeBoolSize(6,
							getIsFriend());
				}
				if (hasBodyId()) {
					size += CodedOutputStreamMicro.computeInt32Size(7,
							getBodyId());
				}
				this.cachedSize = size;
				return size;
			}

			public int getServerId() {
				return this.serverId_;
			}

			public String getUserId() {
				return this.userId_;
			}

			public String getUserName() {
				return this.userName_;
			}

			public boolean hasBodyId() {
				return this.hasBodyId;
			}

			public boolean hasIsFriend() {
				return this.hasIsFriend;
			}

			public boolean hasSameServer() {
				return this.hasSameServer;
			}

			public boolean hasServerId() {
				return this.hasServerId;
			}

			public boolean hasUserId() {
				return this.hasUserId;
			}

			public boolean hasUserName() {
				return this.hasUserName;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * 10 is field 1 as an embedded message, 16 is field 2 as a varint, 26 and 34 are
			 * fields 3 and 4 as strings, 40 and 48 are fields 5 and 6 as bools, and 56 is field 7
			 * as a varint.
			 */
			public AccectUserProto mergeFrom(CodedInputStreamMicro input)
					throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					case 10:
						// Each reward tag yields a new RewardProto appended to the list, so
						// repeated entries accumulate in stream order.
						RewardProto localRewardProto = new RewardProto();
						input.readMessage(localRewardProto);
						addReward(localRewardProto);
						break;
					case 16:
						setServerId(input.readInt32());
						break;
					case 26:
						setUserName(input.readString());
						break;
					case 34:
						setUserId(input.readString());
						break;
					case 40:
						setSameServer(input.readBool());
						break;
					case 48:
						setIsFriend(input.readBool());
						break;
					case 56:
						setBodyId(input.readInt32());
						break;
					default:
						if (!(parseUnknownField(input, tag)))
							return this;
					}
				}
			}

			public AccectUserProto setBodyId(int value) {
				this.hasBodyId = true;
				this.bodyId_ = value;
				return this;
			}

			public AccectUserProto setIsFriend(boolean value) {
				this.hasIsFriend = true;
				this.isFriend_ = value;
				return this;
			}

			/**
			 * Replaces an existing element only; index must be below getRewardCount.
			 */
			public AccectUserProto setReward(int index, RewardProto value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.reward_.set(index, value);
				return this;
			}

			public AccectUserProto setSameServer(boolean value) {
				this.hasSameServer = true;
				this.sameServer_ = value;
				return this;
			}

			public AccectUserProto setServerId(int value) {
				this.hasServerId = true;
				this.serverId_ = value;
				return this;
			}

			public AccectUserProto setUserId(String value) {
				this.hasUserId = true;
				this.userId_ = value;
				return this;
			}

			public AccectUserProto setUserName(String value) {
				this.hasUserName = true;
				this.userName_ = value;
				return this;
			}

			/**
			 * Writes the reward list first, then the optional scalars in field-number order, the
			 * same sequence getSerializedSize counts.
			 */
			public void writeTo(CodedOutputStreamMicro output)
					throws IOException {
				for (RewardProto element:getRewardList())
					output.writeMessage(1, element);
				if (hasServerId()) {
					output.writeInt32(2, getServerId());
				}
				if (hasUserName()) {
					output.writeString(3, getUserName());
				}
				if (hasUserId()) {
					output.writeString(4, getUserId());
				}
				if (hasSameServer()) {
					output.writeBool(5, getSameServer());
				}
				if (hasIsFriend()) {
					output.writeBool(6, getIsFriend());
				}
				if (hasBodyId())
					output.writeInt32(7, getBodyId());
			}
		}
	}
}
