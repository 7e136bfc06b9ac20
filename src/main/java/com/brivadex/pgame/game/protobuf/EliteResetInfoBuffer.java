/*
 * Defines a protobuf micro message with two optional int32 fields, numbered 1 and 2, each tracked
 * by a presence flag. mergeFrom sets them from varint tags 8 and 16, and getSerializedSize and
 * writeTo include a field only when its flag is set.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

public final class EliteResetInfoBuffer {
	private EliteResetInfoBuffer() {
	}

	public static final class EliteResetInfoProto extends MessageMicro {

		public static final int CHECKPOINT_FIELD_NUMBER = 1;

		private boolean hasCheckpoint;

		private int checkpoint_ = 0;

		public static final int RESETNUM_FIELD_NUMBER = 2;

		private boolean hasResetNum;

		private int resetNum_ = 0;

		/**
		 * -1 until getSerializedSize runs. The setters leave it unchanged, so recompute the size
		 * after any change.
		 */
		private int cachedSize = -1;

		public static EliteResetInfoProto parseFrom(CodedInputStreamMicro input)
				throws java.io.IOException {
			return new EliteResetInfoProto().mergeFrom(input);
		}

		public static EliteResetInfoProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return ((EliteResetInfoProto) (new EliteResetInfoProto())
					.mergeFrom(data));
		}

		public final EliteResetInfoProto clear() {
			clearCheckpoint();

			clearResetNum();

			cachedSize = -1;
			return this;
		}

		public EliteResetInfoProto clearCheckpoint() {
			hasCheckpoint = false;
			checkpoint_ = 0;
			return this;
		}

		public EliteResetInfoProto clearResetNum() {
			hasResetNum = false;
			resetNum_ = 0;
			return this;
		}

		public int getCachedSize() {
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		public int getCheckpoint() {
			return checkpoint_;
		}

		public int getResetNum() {
			return resetNum_;
		}

		public int getSerializedSize() {
			int size = 0;

			// Presence, not value, decides inclusion. With the fields set to 3 and 2, each costs a
			// one-byte tag and a one-byte varint, giving 4. Set to 0 they still cost 4, and
			// cleared they cost 0.
			if (hasCheckpoint()) {
				size += CodedOutputStreamMicro.computeInt32Size(1,
						getCheckpoint());
			}
			if (hasResetNum()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(2, getResetNum());
			}

			cachedSize = size;
			return size;
		}

		public boolean hasCheckpoint() {
			return hasCheckpoint;
		}

		public boolean hasResetNum() {
			return hasResetNum;
		}

		public final boolean isInitialized() {
			return true;
		}

		public EliteResetInfoProto mergeFrom(CodedInputStreamMicro input)
				throws java.io.IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8: {
					setCheckpoint(input.readInt32());
					break;
				}

				case 16: {
					setResetNum(input.readInt32());
					break;
				}

				// Other tags go to parseUnknownField; when it returns false, the loop ends and the
				// message read so far is returned.
				default: {
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}

				}
			}
		}

		/**
		 * Overwrites without merging, so a later tag 8 in the stream replaces an earlier value the
		 * same way.
		 */
		public EliteResetInfoProto setCheckpoint(int value) {
			hasCheckpoint = true;
			checkpoint_ = value;
			return this;
		}

		public EliteResetInfoProto setResetNum(int value) {
			hasResetNum = true;
			resetNum_ = value;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output)
				throws java.io.IOException {
			if (hasCheckpoint()) {
				output.writeInt32(1, getCheckpoint());
			}
			if (hasResetNum()) {
				output.writeInt32(2, getResetNum());
			}
		}

	}
}
