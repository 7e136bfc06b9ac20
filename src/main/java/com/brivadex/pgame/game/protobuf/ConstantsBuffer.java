/*
 * Defines a protocol buffer message with three optional scalars: a 64-bit version as field 1 and
 * two 32-bit morale values as fields 2 and 3. Each value has a has-flag that setters raise and
 * clear methods drop. Sizing and writing handle only flagged fields, in field-number order, and
 * parsing sets a flag for each field that arrives. The computed size is cached in a field shared
 * by the sizing methods.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ConstantsBuffer {

	private ConstantsBuffer() {
	}

	public static final class ConstantsProto extends MessageMicro {
		public static final int VERSION_FIELD_NUMBER = 1;
		public static final int DEFAULTMORALE_FIELD_NUMBER = 2;
		public static final int MAXMORALE_FIELD_NUMBER = 3;

		/**
		 * The has-flags are kept apart from the values, so an explicitly set zero is still
		 * written, while an unset field reads as zero.
		 */
		private boolean hasDefaultMorale;
		private int defaultMorale_ = 0;
		private boolean hasMaxMorale;
		private int maxMorale_ = 0;
		private boolean hasVersion;
		private long version_ = 0L;
		/**
		 * Minus one marks the size as not yet computed.
		 */
		private int cachedSize = -1;

		public static ConstantsProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new ConstantsProto().mergeFrom(input);
		}

		public static ConstantsProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The inherited byte-array mergeFrom returns the base type, hence the cast.
			return (ConstantsProto) new ConstantsProto().mergeFrom(data);
		}

		public final ConstantsProto clear() {
			clearVERSION();
			clearDefaultMorale();
			clearMaxMorale();
			// Resetting the cache makes the next getCachedSize recompute, which gives zero once
			// every flag is down.
			cachedSize = -1;
			return this;
		}

		public ConstantsProto clearDefaultMorale() {
			hasDefaultMorale = false;
			defaultMorale_ = 0;
			return this;
		}

		public ConstantsProto clearMaxMorale() {
			hasMaxMorale = false;
			maxMorale_ = 0;
			return this;
		}

		public ConstantsProto clearVERSION() {
			hasVersion = false;
			version_ = 0L;
			return this;
		}

		@Override
		public int getCachedSize() {
			// Computes the size on first use; later calls return the stored value.
			if (cachedSize < 0)
				getSerializedSize();
			return cachedSize;
		}

		public int getDefaultMorale() {
			return defaultMorale_;
		}

		public int getMaxMorale() {
			return maxMorale_;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasVERSION())
				size += CodedOutputStreamMicro.computeInt64Size(1, getVERSION());
			if (hasDefaultMorale())
				size += CodedOutputStreamMicro.computeInt32Size(2,
						getDefaultMorale());
			if (hasMaxMorale())
				size += CodedOutputStreamMicro.computeInt32Size(3,
						getMaxMorale());
			cachedSize = size;
			return size;
		}

		public long getVERSION() {
			return version_;
		}

		public boolean hasDefaultMorale() {
			return hasDefaultMorale;
		}

		public boolean hasMaxMorale() {
			return hasMaxMorale;
		}

		public boolean hasVERSION() {
			return hasVersion;
		}

		/**
		 * No field is required, so any state counts as initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public ConstantsProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				// Each tag is the field number times eight plus the wire type, so 8, 16 and 24 are
				// fields 1, 2 and 3 as varints; tag 0 ends the input.
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default:
					// The library skips other tags; a false result stops parsing at once.
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				case 8:
					// A field seen twice keeps the last value read.
					setVERSION(input.readInt64());
					break;
				case 16:
					setDefaultMorale(input.readInt32());
					break;
				case 24:
					setMaxMorale(input.readInt32());
					break;
				}
			}
		}

		public ConstantsProto setDefaultMorale(int value) {
			hasDefaultMorale = true;
			defaultMorale_ = value;
			return this;
		}

		public ConstantsProto setMaxMorale(int value) {
			hasMaxMorale = true;
			maxMorale_ = value;
			return this;
		}

		public ConstantsProto setVERSION(long value) {
			hasVersion = true;
			version_ = value;
			return this;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			// Only flagged fields are written, matching getSerializedSize, so a message with
			// nothing set writes no bytes.
			if (hasVERSION())
				output.writeInt64(1, getVERSION());
			if (hasDefaultMorale())
				output.writeInt32(2, getDefaultMorale());
			if (hasMaxMorale())
				output.writeInt32(3, getMaxMorale());
		}
	}
}
