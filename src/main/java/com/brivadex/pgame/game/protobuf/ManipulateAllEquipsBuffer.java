/*
 * Defines a protocol buffer message holding one optional int32 gid at field number 1, together
 * with a Builder that is the only way to construct it. Callers fill a Builder through setGid or by
 * parsing bytes with parseFrom, then build() hands over the finished message, which has no setters
 * of its own. Serialization writes field 1 only when hasGid is set, and the encoded size is
 * computed once and memoized.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ManipulateAllEquipsBuffer {
	private ManipulateAllEquipsBuffer() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static final class ManipulateAllEquipsProto extends
			GeneratedMessageLite {
		// Use ManipulateAllEquipsProto.newBuilder() to construct.
		private ManipulateAllEquipsProto() {
		}

		/**
		 * Shared empty message with hasGid false and gid 0; Builder.mergeFrom recognises it by
		 * identity and does nothing.
		 */
		private static final ManipulateAllEquipsProto defaultInstance = new ManipulateAllEquipsProto();

		public static ManipulateAllEquipsProto getDefaultInstance() {
			return defaultInstance;
		}

		public ManipulateAllEquipsProto getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static final int GID_FIELD_NUMBER = 1;
		private boolean hasGid;
		private int gid_ = 0;

		public boolean hasGid() {
			return hasGid;
		}

		public int getGid() {
			return gid_;
		}

		/**
		 * No field is required, so any message, even an empty one, counts as complete and build()
		 * never fails for missing fields.
		 */
		public final boolean isInitialized() {
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			if (hasGid()) {
				output.writeInt32(1, getGid());
			}
		}

		/**
		 * -1 marks the size as not yet computed; once build() has handed the message out, no
		 * builder can reach it again, so the memoized value stays valid.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Example: gid 5 costs one tag byte plus one varint byte, 2 in all; a negative gid such as
		 * -1 is sign-extended to a 10-byte varint, 11 in all; an unset gid gives 0.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (hasGid()) {
				size += CodedOutputStream.computeInt32Size(1, getGid());
			}
			memoizedSerializedSize = size;
			return size;
		}

		public static ManipulateAllEquipsProto parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			// The inherited byte-based mergeFrom decodes through the stream mergeFrom below;
			// buildParsed then reports an incomplete message as InvalidProtocolBufferException
			// instead of an unchecked exception.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static ManipulateAllEquipsProto parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(ManipulateAllEquipsProto prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		public static final class Builder extends
				GeneratedMessageLite.Builder<ManipulateAllEquipsProto, Builder> {
			// Construct using ManipulateAllEquipsBuffer.ManipulateAllEquipsProto.newBuilder()
			private Builder() {
			}

			/**
			 * Set to null by buildPartial, which makes each builder single use: clear() or a
			 * second build() afterwards throws IllegalStateException.
			 */
			private ManipulateAllEquipsProto result;

			private ManipulateAllEquipsProto buildParsed()
					throws InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new ManipulateAllEquipsProto();
				return builder;
			}

			protected ManipulateAllEquipsProto internalGetResult() {
				return result;
			}

			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException(
							"Cannot call clear() after build().");
				}
				result = new ManipulateAllEquipsProto();
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(result);
			}

			public ManipulateAllEquipsProto getDefaultInstanceForType() {
				return ManipulateAllEquipsProto.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			public ManipulateAllEquipsProto build() {
				// The null check lets a second call skip validation and reach buildPartial, which
				// reports the reuse.
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			public ManipulateAllEquipsProto buildPartial() {
				if (result == null) {
					throw new IllegalStateException(
							"build() has already been called on this Builder.");
				}
				ManipulateAllEquipsProto returnMe = result;
				result = null;
				return returnMe;
			}

			public Builder mergeFrom(ManipulateAllEquipsProto other) {
				if (other == ManipulateAllEquipsProto.getDefaultInstance())
					return this;
				if (other.hasGid()) {
					setGid(other.getGid());
				}
				return this;
			}

			public Builder mergeFrom(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws IOException {
				while (true) {
					// Tag 0 means end of input. Tag 8 is field 1 with varint wire type (1 << 3 |
					// 0); if it occurs more than once, the last value wins. Other tags are skipped
					// by parseUnknownField, which returns false on an end-group tag and ends the
					// loop.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default: {
						if (!parseUnknownField(input, extensionRegistry, tag)) {
							return this;
						}
						break;
					}
					case 8: {
						setGid(input.readInt32());
						break;
					}
					}
				}
			}

			public boolean hasGid() {
				return result.hasGid();
			}

			public int getGid() {
				return result.getGid();
			}

			public Builder setGid(int value) {
				result.hasGid = true;
				result.gid_ = value;
				return this;
			}

			public Builder clearGid() {
				result.hasGid = false;
				result.gid_ = 0;
				return this;
			}
		}

		static {
			// Calling a static method of the outer class makes the JVM initialize
			// ManipulateAllEquipsBuffer before this message class finishes initializing.
			ManipulateAllEquipsBuffer.internalForceInit();
		}
	}

	public static void internalForceInit() {
	}
}
