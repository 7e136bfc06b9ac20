/*
 * Reads and writes the state of each of a role's daily plays in the protobuf wire format, using
 * the micro runtime. UserDailyProto carries a repeated nested UserDailyStateProto under field 1,
 * and each nested message holds an optional int32 type and state with presence flags. mergeFrom
 * appends one nested message per record until the input ends. getSerializedSize computes sizes
 * fresh and remembers them in cachedSize for getCachedSize.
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
 * Holder for the role's daily-play states; the private constructor keeps it from being
 * instantiated. Field numbers follow the order of the fields (the server stand-in writes the same).
 */
public final class UserDailyBuffer {
	private UserDailyBuffer() {
	}

	/**
	 * The state of each daily play the role has.
	 */
	public static final class UserDailyProto extends MessageMicro {

		public static final int STATE_FIELD_NUMBER = 1;

		/**
		 * Shared immutable empty list until the first addState. The getter returns this live list,
		 * so add calls on it fail while it is empty.
		 */
		private List<UserDailyStateProto> state_ = Collections.emptyList();

		/**
		 * -1 marks the size as not yet computed. addState leaves it as it is.
		 */
		private int cachedSize = -1;

		public UserDailyProto() {
		}

		public static UserDailyProto parseFrom(CodedInputStreamMicro input) throws IOException {
			return new UserDailyProto().mergeFrom(input);
		}

		public static UserDailyProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (UserDailyProto) new UserDailyProto().mergeFrom(data);
		}

		public List<UserDailyStateProto> getStateList() {
			return state_;
		}

		public int getStateCount() {
			return state_.size();
		}

		public UserDailyStateProto getState(int index) {
			return state_.get(index);
		}

		public UserDailyProto addState(UserDailyStateProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Swaps in a private ArrayList on the first add, so the shared empty list is never
			// modified.
			if (state_.isEmpty()) {
				state_ = new ArrayList<UserDailyStateProto>();
			}
			state_.add(value);
			return this;
		}

		public final UserDailyProto clear() {
			// Replaces the list rather than emptying it, so a list obtained earlier from
			// getStateList keeps its elements.
			state_ = Collections.emptyList();
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		public int getCachedSize() {
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		public int getSerializedSize() {
			int size = 0;
			for (UserDailyStateProto element : getStateList()) {
				// Each element costs 1 tag byte, a length varint and its body. A state with type 1
				// and state 2 has a 4-byte body, so it adds 6.
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			cachedSize = size;
			return size;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			for (UserDailyStateProto element : getStateList()) {
				output.writeMessage(1, element);
			}
		}

		public UserDailyProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// 10 means field 1, wire type 2: a length-prefixed nested message, read into a
				// fresh UserDailyStateProto and appended.
				case 10: {
					UserDailyStateProto value = new UserDailyStateProto();
					input.readMessage(value);
					addState(value);
					break;
				}
				default: {
					// Unknown tags are skipped, and a false return ends parsing early with the
					// states read so far.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
				}
			}
		}

		/**
		 * One daily play: its type and its state.
		 */
		public static final class UserDailyStateProto extends MessageMicro {

			public static final int TYPE_FIELD_NUMBER = 1;
			/**
			 * Unlike the outer message's STATE_FIELD_NUMBER of 1, state here is field 2.
			 */
			public static final int STATE_FIELD_NUMBER = 2;

			/**
			 * hasType and hasState decide what gets written: an explicit 0 is sent, and an unset
			 * field is omitted entirely.
			 */
			private boolean hasType;
			private int type_ = 0;
			private boolean hasState;
			private int state_ = 0;

			private int cachedSize = -1;

			public UserDailyStateProto() {
			}

			public static UserDailyStateProto parseFrom(CodedInputStreamMicro input) throws IOException {
				return new UserDailyStateProto().mergeFrom(input);
			}

			public static UserDailyStateProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
				return (UserDailyStateProto) new UserDailyStateProto().mergeFrom(data);
			}

			public boolean hasType() {
				return hasType;
			}

			public int getType() {
				return type_;
			}

			public UserDailyStateProto setType(int value) {
				hasType = true;
				type_ = value;
				return this;
			}

			public boolean hasState() {
				return hasState;
			}

			public int getState() {
				return state_;
			}

			public UserDailyStateProto setState(int value) {
				hasState = true;
				state_ = value;
				return this;
			}

			public final UserDailyStateProto clear() {
				hasType = false;
				type_ = 0;
				hasState = false;
				state_ = 0;
				cachedSize = -1;
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			public int getCachedSize() {
				if (cachedSize < 0)
					getSerializedSize();
				return cachedSize;
			}

			public int getSerializedSize() {
				int size = 0;
				if (hasType()) {
					size += CodedOutputStreamMicro.computeInt32Size(1, getType());
				}
				if (hasState()) {
					size += CodedOutputStreamMicro.computeInt32Size(2, getState());
				}
				cachedSize = size;
				return size;
			}

			public void writeTo(CodedOutputStreamMicro output) throws IOException {
				if (hasType()) {
					output.writeInt32(1, getType());
				}
				if (hasState()) {
					output.writeInt32(2, getState());
				}
			}

			public UserDailyStateProto mergeFrom(CodedInputStreamMicro input) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					// 8 and 16 are fields 1 and 2 with wire type 0. Repeats overwrite, so the last
					// occurrence wins.
					case 8: {
						setType(input.readInt32());
						break;
					}
					case 16: {
						setState(input.readInt32());
						break;
					}
					default: {
						if (!parseUnknownField(input, tag))
							return this;
						break;
					}
					}
				}
			}
		}
	}
}
