/*
 * Defines QuestResponseProto, a micro protobuf message that bundles up to three nested messages: a
 * user profile under field 1, a user quest under field 2 and a reward under field 3. mergeFrom
 * parses each length-delimited entry into a new nested object and stores it through the
 * null-checking setters. writeTo and getSerializedSize emit only fields whose has-flag is set, in
 * field-number order, and getSerializedSize leaves its result in cachedSize for getCachedSize.
 * clear() unsets all three fields and resets the size cache to -1.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class QuestResponseBuffer {
	private QuestResponseBuffer() {
	}

	public static final class QuestResponseProto extends MessageMicro {
		public QuestResponseProto() {
		}

		/**
		 * All three fields are length-delimited (wire type 2), so fields 1, 2 and 3 arrive as tags
		 * 10, 18 and 26.
		 */
		public static final int REWARDS_FIELD_NUMBER = 3;

		public static final int SYNQUEST_FIELD_NUMBER = 2;

		public static final int SYNUSER_FIELD_NUMBER = 1;

		public static QuestResponseProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new QuestResponseProto().mergeFrom(input);
		}

		public static QuestResponseProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			return (QuestResponseProto) new QuestResponseProto().mergeFrom(data);
		}

		@Override
		public QuestResponseProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				case 10:
					// A repeated tag builds a fresh object and setSynUser replaces the earlier
					// one, so the last occurrence wins instead of the two being merged.
					final UserProfileBuffer.UserProfileProto synUser = new UserProfileBuffer.UserProfileProto();
					input.readMessage(synUser);
					setSynUser(synUser);
					break;
				case 18:
					final UserQuestBuffer.UserQuestProto synQuest = new UserQuestBuffer.UserQuestProto();
					input.readMessage(synQuest);
					setSynQuest(synQuest);
					break;
				case 26:
					final RewardBuffer.RewardProto rewards = new RewardBuffer.RewardProto();
					input.readMessage(rewards);
					setRewards(rewards);
				}
			}
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			if (hasSynUser()) {
				output.writeMessage(SYNUSER_FIELD_NUMBER, getSynUser());
			}
			if (hasSynQuest()) {
				output.writeMessage(SYNQUEST_FIELD_NUMBER, getSynQuest());
			}
			if (hasRewards()) {
				output.writeMessage(REWARDS_FIELD_NUMBER, getRewards());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasSynUser()) {
				// The count covers the tag, the length varint and the nested body; a profile body
				// of 130 bytes takes 1 + 2 + 130 = 133, because a length above 127 needs a
				// two-byte varint.
				size += CodedOutputStreamMicro.computeMessageSize(SYNUSER_FIELD_NUMBER, getSynUser());
			}
			if (hasSynQuest()) {
				size += CodedOutputStreamMicro.computeMessageSize(SYNQUEST_FIELD_NUMBER, getSynQuest());
			}
			if (hasRewards()) {
				size += CodedOutputStreamMicro.computeMessageSize(REWARDS_FIELD_NUMBER, getRewards());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public final QuestResponseProto clear() {
			clearSynUser();
			clearSynQuest();
			clearRewards();
			cachedSize = -1;
			return this;
		}

		private boolean hasSynUser;

		/**
		 * null marks the unset state, so getSynUser returns null until a setter or parse stores a
		 * message; check hasSynUser first.
		 */
		private UserProfileBuffer.UserProfileProto synUser_ = null;

		public boolean hasSynUser() {
			return hasSynUser;
		}

		public UserProfileBuffer.UserProfileProto getSynUser() {
			return synUser_;
		}

		public QuestResponseProto setSynUser(final UserProfileBuffer.UserProfileProto value) {
			// Refusing null keeps hasSynUser true paired with a non-null message, which writeTo
			// and isInitialized dereference without checking.
			if (value == null) {
				throw new NullPointerException();
			}
			hasSynUser = true;
			synUser_ = value;
			return this;
		}

		public QuestResponseProto clearSynUser() {
			hasSynUser = false;
			synUser_ = null;
			return this;
		}

		private boolean hasSynQuest;

		private UserQuestBuffer.UserQuestProto synQuest_ = null;

		public boolean hasSynQuest() {
			return hasSynQuest;
		}

		public UserQuestBuffer.UserQuestProto getSynQuest() {
			return synQuest_;
		}

		public QuestResponseProto setSynQuest(final UserQuestBuffer.UserQuestProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasSynQuest = true;
			synQuest_ = value;
			return this;
		}

		public QuestResponseProto clearSynQuest() {
			hasSynQuest = false;
			synQuest_ = null;
			return this;
		}

		private boolean hasRewards;

		private RewardBuffer.RewardProto rewards_ = null;

		public boolean hasRewards() {
			return hasRewards;
		}

		public RewardBuffer.RewardProto getRewards() {
			return rewards_;
		}

		public QuestResponseProto setRewards(final RewardBuffer.RewardProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasRewards = true;
			rewards_ = value;
			return this;
		}

		public QuestResponseProto clearRewards() {
			hasRewards = false;
			rewards_ = null;
			return this;
		}

		private int cachedSize = -1;

		public final boolean isInitialized() {
			// Only the user profile is checked; the quest and reward messages are never consulted,
			// and an absent profile counts as initialized.
			return !hasSynUser() || getSynUser().isInitialized();
		}
	}
}
