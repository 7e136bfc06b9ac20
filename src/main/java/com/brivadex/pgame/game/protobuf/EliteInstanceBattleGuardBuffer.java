/*
 * Defines a protobuf micro message that bundles four optional nested messages (fields 1 to 4) with
 * an optional int32 under field 5. mergeFrom reads each nested message into a fresh instance
 * through readMessage and stores it with the matching setter, so the setters' null checks and
 * presence flags govern both parsing and manual building. getSerializedSize and writeTo visit the
 * fields in ascending order under the same presence tests. isInitialized defers only to the
 * profile message in field 3.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.brivadex.pgame.game.protobuf.RewardBuffer.RewardProto;
import com.brivadex.pgame.game.protobuf.UserEliteInstanceBuffer.UserEliteInstanceProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;

public final class EliteInstanceBattleGuardBuffer {
	private EliteInstanceBattleGuardBuffer() {
	}

	public static final class EliteInstanceBattleGuardProto extends
			MessageMicro {

		public static final int BATTLERESULT_FIELD_NUMBER = 1;

		private boolean hasBattleResult;

		/**
		 * Each nested reference stays null until its setter runs. Its has-flag decides whether it
		 * is sized and written.
		 */
		private BattleResultBuffer.BattleResultProto battleResult_ = null;

		public static final int ELITEINSTANCEPROTO_FIELD_NUMBER = 2;

		private boolean hasEliteInstanceProto;

		private UserEliteInstanceBuffer.UserEliteInstanceProto eliteInstanceProto_ = null;

		public static final int USERPROTO_FIELD_NUMBER = 3;

		private boolean hasUserProto;

		private UserProfileBuffer.UserProfileProto userProto_ = null;

		public static final int STARREWARDS_FIELD_NUMBER = 4;

		private boolean hasStarRewards;

		private RewardProto starRewards_ = null;

		public static final int SCORE_FIELD_NUMBER = 5;

		private boolean hasScore;

		private int score_ = 0;

		/**
		 * -1 until getSerializedSize first runs. The setters and single-field clears leave it as
		 * is, so after changes the size must be recomputed rather than read from getCachedSize.
		 */
		private int cachedSize = -1;

		public static EliteInstanceBattleGuardProto parseFrom(
				CodedInputStreamMicro input) throws java.io.IOException {
			return new EliteInstanceBattleGuardProto().mergeFrom(input);
		}

		public static EliteInstanceBattleGuardProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return ((EliteInstanceBattleGuardProto) (new EliteInstanceBattleGuardProto())
					.mergeFrom(data));
		}

		public final EliteInstanceBattleGuardProto clear() {
			clearBattleResult();

			clearEliteInstanceProto();

			clearUserProto();

			clearStarRewards();

			clearScore();

			cachedSize = -1;
			return this;
		}

		public EliteInstanceBattleGuardProto clearBattleResult() {
			hasBattleResult = false;
			battleResult_ = null;
			return this;
		}

		public EliteInstanceBattleGuardProto clearEliteInstanceProto() {
			hasEliteInstanceProto = false;
			eliteInstanceProto_ = null;
			return this;
		}

		public EliteInstanceBattleGuardProto clearScore() {
			hasScore = false;
			score_ = 0;
			return this;
		}

		public EliteInstanceBattleGuardProto clearStarRewards() {
			hasStarRewards = false;
			starRewards_ = null;
			return this;
		}

		public EliteInstanceBattleGuardProto clearUserProto() {
			hasUserProto = false;
			userProto_ = null;
			return this;
		}

		public BattleResultBuffer.BattleResultProto getBattleResult() {
			return battleResult_;
		}

		public int getCachedSize() {
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		public UserEliteInstanceProto getEliteInstanceProto() {
			return eliteInstanceProto_;
		}

		public int getScore() {
			return score_;
		}

		public int getSerializedSize() {
			int size = 0;

			// computeMessageSize adds the tag byte and the length varint to each nested message's
			// own size. A nested message whose body is 3 bytes costs 1 + 1 + 3 = 5 bytes here.
			if (hasBattleResult()) {
				size += CodedOutputStreamMicro.computeMessageSize(1,
						getBattleResult());
			}
			if (hasEliteInstanceProto()) {
				size += CodedOutputStreamMicro.computeMessageSize(2,
						getEliteInstanceProto());
			}
			if (hasUserProto()) {
				size += CodedOutputStreamMicro.computeMessageSize(3,
						getUserProto());
			}
			if (hasStarRewards()) {
				size += CodedOutputStreamMicro.computeMessageSize(4,
						getStarRewards());
			}
			// score is sized as an int32 varint: a negative score costs 10 bytes plus its tag, and
			// 0 still costs 2 bytes once set.
			if (hasScore()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getScore());
			}

			cachedSize = size;
			return size;
		}

		public RewardProto getStarRewards() {
			return starRewards_;
		}

		public UserProfileProto getUserProto() {
			return userProto_;
		}

		public boolean hasBattleResult() {
			return hasBattleResult;
		}

		public boolean hasEliteInstanceProto() {
			return hasEliteInstanceProto;
		}

		public boolean hasScore() {
			return hasScore;
		}

		public boolean hasStarRewards() {
			return hasStarRewards;
		}

		public boolean hasUserProto() {
			return hasUserProto;
		}

		/**
		 * Only field 3 is checked; the other nested messages do not affect the result.
		 */
		public final boolean isInitialized() {
			if (hasUserProto()) {
				if (!getUserProto().isInitialized()) {
					return false;
				}
			}
			return true;
		}

		public EliteInstanceBattleGuardProto mergeFrom(
				CodedInputStreamMicro input) throws java.io.IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// Tags 10, 18, 26 and 34 are fields 1 to 4 with the length-delimited wire type. A
				// second occurrence builds a new instance and replaces the first rather than
				// merging into it.
				case 10: {
					BattleResultBuffer.BattleResultProto subBuilder = new BattleResultBuffer.BattleResultProto();
					input.readMessage(subBuilder);
					setBattleResult(subBuilder);
					break;
				}

				case 18: {
					UserEliteInstanceProto subBuilder = new UserEliteInstanceProto();
					input.readMessage(subBuilder);
					setEliteInstanceProto(subBuilder);
					break;
				}

				case 26: {
					UserProfileProto subBuilder = new UserProfileProto();
					input.readMessage(subBuilder);
					setUserProto(subBuilder);
					break;
				}

				case 34: {
					RewardProto subBuilder = new RewardProto();
					input.readMessage(subBuilder);
					setStarRewards(subBuilder);
					break;
				}

				// Tag 40 is field 5 as a varint (5 << 3 | 0).
				case 40: {
					setScore(input.readInt32());
					break;
				}

				// Unrecognised tags go to parseUnknownField; a false result stops parsing and
				// returns what has been read.
				default: {
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}

				}
			}
		}

		/**
		 * Stores the given instance itself, so later changes to it show through this message. Null
		 * is refused so that a set flag never points at null.
		 */
		public EliteInstanceBattleGuardProto setBattleResult(
				BattleResultBuffer.BattleResultProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasBattleResult = true;
			battleResult_ = value;
			return this;
		}

		public EliteInstanceBattleGuardProto setEliteInstanceProto(
				UserEliteInstanceProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasEliteInstanceProto = true;
			eliteInstanceProto_ = value;
			return this;
		}

		public EliteInstanceBattleGuardProto setScore(int value) {
			hasScore = true;
			score_ = value;
			return this;
		}

		public EliteInstanceBattleGuardProto setStarRewards(RewardProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasStarRewards = true;
			starRewards_ = value;
			return this;
		}

		public EliteInstanceBattleGuardProto setUserProto(UserProfileProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasUserProto = true;
			userProto_ = value;
			return this;
		}

		/**
		 * The field order and presence tests must stay in step with getSerializedSize, or the
		 * computed size would differ from the bytes written.
		 */
		public void writeTo(CodedOutputStreamMicro output)
				throws java.io.IOException {
			if (hasBattleResult()) {
				output.writeMessage(1, getBattleResult());
			}
			if (hasEliteInstanceProto()) {
				output.writeMessage(2, getEliteInstanceProto());
			}
			if (hasUserProto()) {
				output.writeMessage(3, getUserProto());
			}
			if (hasStarRewards()) {
				output.writeMessage(4, getStarRewards());
			}
			if (hasScore()) {
				output.writeInt32(5, getScore());
			}
		}

	}
}
