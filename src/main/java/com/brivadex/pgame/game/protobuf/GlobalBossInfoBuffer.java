/*
 * Defines two protobuf-micro message types that parse from a stream or a byte array, serialize
 * themselves, and track which fields were set. UserBossInfoProto holds a string uid, a string name
 * and an int32 hurt. Each of these has a presence flag that decides whether the field is counted
 * by getSerializedSize and emitted by writeTo. GlobalBossInfoProto nests that type twice: as a
 * repeated rankInfo list under field 1 and as a single optional killInfo under field 2. Both types
 * store their last computed size in cachedSize, which getCachedSize reuses and clear resets to -1.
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

public final class GlobalBossInfoBuffer {
	private GlobalBossInfoBuffer() {
	}

	public static final class GlobalBossInfoProto extends MessageMicro {
		public static GlobalBossInfoProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new GlobalBossInfoProto().mergeFrom(input);
		}

		public static GlobalBossInfoProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The cast is needed because this byte-array mergeFrom is the inherited one, declared
			// with a more general return type than the stream overload this class overrides.
			return (GlobalBossInfoProto) new GlobalBossInfoProto().mergeFrom(data);
		}

		public static final class UserBossInfoProto extends MessageMicro {
			public static UserBossInfoProto parseFrom(
					CodedInputStreamMicro input) throws IOException {
				return new UserBossInfoProto().mergeFrom(input);
			}

			public static UserBossInfoProto parseFrom(byte[] data)
					throws InvalidProtocolBufferMicroException {
				return (UserBossInfoProto) new UserBossInfoProto().mergeFrom(data);
			}

			public static final int UID_FIELD_NUMBER = 1;
			private boolean hasUid;
			private String uid_ = "";

			public boolean hasUid() {
				return hasUid;
			}

			public String getUid() {
				return uid_;
			}

			/**
			 * Setting marks the field present, so even an empty string is sized and written as
			 * field 1 with a zero length.
			 */
			public UserBossInfoProto setUid(String value) {
				hasUid = true;
				uid_ = value;
				return this;
			}

			public UserBossInfoProto clearUid() {
				hasUid = false;
				uid_ = "";
				return this;
			}

			public static final int NAME_FIELD_NUMBER = 2;
			private boolean hasName;
			private String name_ = "";

			public boolean hasName() {
				return hasName;
			}

			public String getName() {
				return name_;
			}

			public UserBossInfoProto setName(String value) {
				hasName = true;
				name_ = value;
				return this;
			}

			public UserBossInfoProto clearName() {
				hasName = false;
				name_ = "";
				return this;
			}

			public static final int HURT_FIELD_NUMBER = 3;
			private boolean hasHurt;
			private int hurt_ = 0;

			public boolean hasHurt() {
				return hasHurt;
			}

			public int getHurt() {
				return hurt_;
			}

			public UserBossInfoProto setHurt(int value) {
				hasHurt = true;
				hurt_ = value;
				return this;
			}

			public UserBossInfoProto clearHurt() {
				hasHurt = false;
				hurt_ = 0;
				return this;
			}

			public final UserBossInfoProto clear() {
				clearUid();
				clearName();
				clearHurt();
				// Resetting to -1 makes the next getCachedSize call recompute, instead of
				// returning the size of the old contents.
				cachedSize = -1;
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * -1 means the size has not been computed yet. Only clear resets it and setters leave
			 * it alone, so call getSerializedSize to refresh it after changes.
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
				// Each present field costs a tag byte plus its payload. For example, uid "ab" adds
				// 1 + 1 length byte + 2 = 4 bytes and hurt 5 adds 1 + 1 = 2, for a total of 6. A
				// negative hurt is sign-extended and takes a 10-byte varint.
				int size = 0;
				if (hasUid()) {
					size += CodedOutputStreamMicro.computeStringSize(1,
							getUid());
				}
				if (hasName()) {
					size += CodedOutputStreamMicro.computeStringSize(2,
							getName());
				}
				if (hasHurt()) {
					size += CodedOutputStreamMicro.computeInt32Size(3,
							getHurt());
				}
				cachedSize = size;
				return size;
			}

			@Override
			public UserBossInfoProto mergeFrom(CodedInputStreamMicro input)
					throws IOException {
				// Reads tag after tag until readTag returns 0 at end of input, or until
				// parseUnknownField returns false for a tag this message does not define; either
				// way the fields read so far stay set.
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
					// Tags are built as field number << 3 | wire type. So 10 is field 1
					// length-delimited, 18 is field 2 length-delimited, and 24 is field 3 as a
					// varint. A tag seen twice overwrites the earlier value.
					case 10:
						setUid(input.readString());
						break;
					case 18:
						setName(input.readString());
						break;
					case 24:
						setHurt(input.readInt32());
						break;
					}
				}
			}

			@Override
			public void writeTo(CodedOutputStreamMicro output)
					throws IOException {
				if (hasUid()) {
					output.writeString(1, getUid());
				}
				if (hasName()) {
					output.writeString(2, getName());
				}
				if (hasHurt()) {
					output.writeInt32(3, getHurt());
				}
			}
		}

		public static final int RANKINFO_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared immutable empty list. addRankInfo swaps in an ArrayList on the
		 * first add and clearRankInfo swaps the immutable list back, so getRankInfoList hands out
		 * the live internal list, not a copy.
		 */
		private List<UserBossInfoProto> rankInfo_ = Collections.emptyList();

		public List<UserBossInfoProto> getRankInfoList() {
			return rankInfo_;
		}

		public int getRankInfoCount() {
			return rankInfo_.size();
		}

		public UserBossInfoProto getRankInfo(int index) {
			return rankInfo_.get(index);
		}

		public GlobalBossInfoProto setRankInfo(int index,
				UserBossInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			rankInfo_.set(index, value);
			return this;
		}

		public GlobalBossInfoProto addRankInfo(UserBossInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (rankInfo_.isEmpty()) {
				rankInfo_ = new ArrayList<UserBossInfoProto>();
			}
			rankInfo_.add(value);
			return this;
		}

		public GlobalBossInfoProto clearRankInfo() {
			rankInfo_ = Collections.emptyList();
			return this;
		}

		public static final int KILLINFO_FIELD_NUMBER = 2;
		private boolean hasKillInfo;
		private UserBossInfoProto killInfo_ = null;

		public boolean hasKillInfo() {
			return hasKillInfo;
		}

		public UserBossInfoProto getKillInfo() {
			return killInfo_;
		}

		public GlobalBossInfoProto setKillInfo(UserBossInfoProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasKillInfo = true;
			killInfo_ = value;
			return this;
		}

		public GlobalBossInfoProto clearKillInfo() {
			hasKillInfo = false;
			killInfo_ = null;
			return this;
		}

		public final GlobalBossInfoProto clear() {
			clearRankInfo();
			clearKillInfo();
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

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
			int size = 0;
			// Each list element costs a tag byte, a length varint and its own size, so an element
			// of 6 bytes adds 1 + 1 + 6 = 8.
			for (UserBossInfoProto element : getRankInfoList()) {
				size += CodedOutputStreamMicro
						.computeMessageSize(1, element);
			}
			if (hasKillInfo()) {
				size += CodedOutputStreamMicro.computeMessageSize(2,
						getKillInfo());
			}
			cachedSize = size;
			return size;
		}

		@Override
		public GlobalBossInfoProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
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
				// A fresh entry is built for each occurrence. Tag 10 appends, which keeps list
				// order equal to wire order, while tag 18 replaces killInfo so the last one read
				// wins.
				case 10: {
					UserBossInfoProto value = new UserBossInfoProto();
					input.readMessage(value);
					addRankInfo(value);
					break;
				}
				case 18: {
					UserBossInfoProto value = new UserBossInfoProto();
					input.readMessage(value);
					setKillInfo(value);
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Writes in field-number order with list entries first, the same order and guards
			// getSerializedSize counts.
			for (UserBossInfoProto element : getRankInfoList()) {
				output.writeMessage(1, element);
			}
			if (hasKillInfo()) {
				output.writeMessage(2, getKillInfo());
			}
		}
	}
}
