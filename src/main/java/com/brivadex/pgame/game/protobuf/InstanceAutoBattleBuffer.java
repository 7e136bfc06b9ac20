/*
 * A protobuf-micro message that bundles three optional nested messages from other buffer classes:
 * a UserEliteInstanceProto as field 1, a UserProfileProto named sync as field 2, and a
 * SweepDropProto named drops as field 3. Each has a presence flag that decides whether it is sized
 * and written, and each setter rejects null. Parsing builds a fresh nested object for each tag, so
 * a repeated tag replaces the earlier value instead of merging into it.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.brivadex.pgame.game.protobuf.UserEliteInstanceBuffer.UserEliteInstanceProto;
import com.brivadex.pgame.game.protobuf.UserInstanceBuffer.SweepDropProto;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer.UserProfileProto;

import java.io.IOException;

public final class InstanceAutoBattleBuffer {
	private InstanceAutoBattleBuffer() {
	}

	public static final class InstanceAutoBattleProto extends MessageMicro {
		public static InstanceAutoBattleProto parseFrom(
				CodedInputStreamMicro input) throws IOException {
			return new InstanceAutoBattleProto().mergeFrom(input);
		}

		public static InstanceAutoBattleProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (InstanceAutoBattleProto) new InstanceAutoBattleProto().mergeFrom(data);
		}

		public static final int USERELITE_FIELD_NUMBER = 1;
		private boolean hasUserElite;
		private UserEliteInstanceProto userElite_ = null;

		public boolean hasUserElite() {
			return hasUserElite;
		}

		public UserEliteInstanceProto getUserElite() {
			return userElite_;
		}

		/**
		 * Rejecting null means a set presence flag is never paired with a null reference that size
		 * computation and writeTo would pass on.
		 */
		public InstanceAutoBattleProto setUserElite(UserEliteInstanceProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasUserElite = true;
			userElite_ = value;
			return this;
		}

		public InstanceAutoBattleProto clearUserElite() {
			hasUserElite = false;
			userElite_ = null;
			return this;
		}

		public static final int SYNC_FIELD_NUMBER = 2;
		private boolean hasSync;
		private UserProfileProto sync_ = null;

		public boolean hasSync() {
			return hasSync;
		}

		public UserProfileProto getSync() {
			return sync_;
		}

		public InstanceAutoBattleProto setSync(UserProfileProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasSync = true;
			sync_ = value;
			return this;
		}

		public InstanceAutoBattleProto clearSync() {
			hasSync = false;
			sync_ = null;
			return this;
		}

		public static final int DROPS_FIELD_NUMBER = 3;
		private boolean hasDrops;
		private SweepDropProto drops_ = null;

		public boolean hasDrops() {
			return hasDrops;
		}

		public SweepDropProto getDrops() {
			return drops_;
		}

		public InstanceAutoBattleProto setDrops(SweepDropProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasDrops = true;
			drops_ = value;
			return this;
		}

		public InstanceAutoBattleProto clearDrops() {
			hasDrops = false;
			drops_ = null;
			return this;
		}

		public final InstanceAutoBattleProto clear() {
			clearUserElite();
			clearSync();
			clearDrops();
			cachedSize = -1;
			return this;
		}

		/**
		 * Only sync is checked: when it is present, the result is its own isInitialized. An absent
		 * sync counts as initialized, and userElite and drops are not consulted.
		 */
		public final boolean isInitialized() {
			return !hasSync() || getSync().isInitialized();
		}

		/**
		 * -1 means the size has not been computed yet; clear resets it, but setters do not.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			// Each present message costs a tag byte, a length varint and its own size; for
			// example, a 20-byte sync adds 1 + 1 + 20 = 22.
			int size = 0;
			if (hasUserElite()) {
				size += CodedOutputStreamMicro.computeMessageSize(1,
						getUserElite());
			}
			if (hasSync()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, getSync());
			}
			if (hasDrops()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(3, getDrops());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public InstanceAutoBattleProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			// Stops at tag 0, which marks end of input, or when parseUnknownField returns false
			// for an unknown tag.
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
				// Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited).
				case 10: {
					UserEliteInstanceProto value = new UserEliteInstanceProto();
					input.readMessage(value);
					setUserElite(value);
					break;
				}
				case 18: {
					UserProfileProto value = new UserProfileProto();
					input.readMessage(value);
					setSync(value);
					break;
				}
				case 26: {
					SweepDropProto value = new SweepDropProto();
					input.readMessage(value);
					setDrops(value);
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Uses the same order and presence guards as getSerializedSize.
			if (hasUserElite()) {
				output.writeMessage(1, getUserElite());
			}
			if (hasSync()) {
				output.writeMessage(2, getSync());
			}
			if (hasDrops()) {
				output.writeMessage(3, getDrops());
			}
		}
	}
}
