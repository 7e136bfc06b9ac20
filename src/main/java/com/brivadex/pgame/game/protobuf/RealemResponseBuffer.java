/*
 * Defines RealemResponseProto, a micro protobuf message with a bool result under field 1, a
 * UserRealmProto under field 2 and a UserProfileProto under field 3. mergeFrom reads tags until
 * end of input and routes each one to a setter, replacing any earlier value. writeTo and
 * getSerializedSize skip fields whose has-flag is unset, and the computed size stays cached for
 * getCachedSize until clear() resets it to -1.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RealemResponseBuffer {
	private RealemResponseBuffer() {
	}

	public static final class RealemResponseProto extends MessageMicro {
		public RealemResponseProto() {
		}

		/**
		 * Field 1 is a varint bool read under tag 8, and fields 2 and 3 are length-delimited
		 * messages read under tags 18 and 26.
		 */
		public static final int SYN_FIELD_NUMBER = 3;

		public static final int REALM_FIELD_NUMBER = 2;

		public static final int RESULT_FIELD_NUMBER = 1;

		public static RealemResponseProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new RealemResponseProto().mergeFrom(input);
		}

		public static RealemResponseProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			return (RealemResponseProto) new RealemResponseProto().mergeFrom(data);
		}

		@Override
		public RealemResponseProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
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
				case 8:
					// A false result read from the stream still sets hasResult, so it is written
					// back out rather than dropped.
					setResult(input.readBool());
					break;
				case 18:
					// Each occurrence parses into a new realm object that replaces any earlier one
					// rather than merging with it.
					final UserRealmBuffer.UserRealmProto realm = new UserRealmBuffer.UserRealmProto();
					input.readMessage(realm);
					setRealm(realm);
					break;
				case 26:
					final UserProfileBuffer.UserProfileProto syn = new UserProfileBuffer.UserProfileProto();
					input.readMessage(syn);
					setSyn(syn);
				}
			}
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			if (hasResult()) {
				output.writeBool(RESULT_FIELD_NUMBER, getResult());
			}
			if (hasRealm()) {
				output.writeMessage(REALM_FIELD_NUMBER, getRealm());
			}
			if (hasSyn()) {
				output.writeMessage(SYN_FIELD_NUMBER, getSyn());
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasResult()) {
				// A set result always costs 2 bytes: one for tag 8 and one for the 0 or 1 value.
				size += CodedOutputStreamMicro.computeBoolSize(RESULT_FIELD_NUMBER, getResult());
			}
			if (hasRealm()) {
				size += CodedOutputStreamMicro.computeMessageSize(REALM_FIELD_NUMBER, getRealm());
			}
			if (hasSyn()) {
				size += CodedOutputStreamMicro.computeMessageSize(SYN_FIELD_NUMBER, getSyn());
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

		public final RealemResponseProto clear() {
			clearResult();
			clearRealm();
			clearSyn();
			cachedSize = -1;
			return this;
		}

		private boolean hasResult;

		private boolean result_ = false;

		public boolean hasResult() {
			return hasResult;
		}

		public boolean getResult() {
			return result_;
		}

		public RealemResponseProto setResult(final boolean value) {
			hasResult = true;
			result_ = value;
			return this;
		}

		public RealemResponseProto clearResult() {
			hasResult = false;
			result_ = false;
			return this;
		}

		private boolean hasRealm;

		private UserRealmBuffer.UserRealmProto realm_ = null;

		public boolean hasRealm() {
			return hasRealm;
		}

		public UserRealmBuffer.UserRealmProto getRealm() {
			return realm_;
		}

		public RealemResponseProto setRealm(final UserRealmBuffer.UserRealmProto value) {
			// Refusing null keeps hasRealm true paired with a non-null message, which writeTo and
			// getSerializedSize use directly.
			if (value == null) {
				throw new NullPointerException();
			}
			hasRealm = true;
			realm_ = value;
			return this;
		}

		public RealemResponseProto clearRealm() {
			hasRealm = false;
			realm_ = null;
			return this;
		}

		private boolean hasSyn;

		private UserProfileBuffer.UserProfileProto syn_ = null;

		public boolean hasSyn() {
			return hasSyn;
		}

		public UserProfileBuffer.UserProfileProto getSyn() {
			return syn_;
		}

		public RealemResponseProto setSyn(final UserProfileBuffer.UserProfileProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			hasSyn = true;
			syn_ = value;
			return this;
		}

		public RealemResponseProto clearSyn() {
			hasSyn = false;
			syn_ = null;
			return this;
		}

		private int cachedSize = -1;

		public final boolean isInitialized() {
			// Only syn is checked; the realm message and the result flag never make this false,
			// and an unset syn passes.
			return !hasSyn() || getSyn().isInitialized();
		}
	}
}
