/*
 * Defines a message with an int id, a table enum from TableNameBuffer and a long version, read and
 * written through the protobuf lite runtime. Values are set only through the nested Builder, which
 * owns a private VersionProto and writes its fields directly. Build hands that object out and
 * detaches it, so each builder yields one message. Parsing creates a builder, merges bytes into it
 * tag by tag, then finishes with buildParsed.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class VersionBuffer {
	private VersionBuffer() {
	}

	/**
	 * Empty; called from VersionProto's static block so that loading the message also loads this
	 * outer class.
	 */
	public static void internalForceInit() {
	}

	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	public static final class VersionProto extends GeneratedMessageLite {
		/**
		 * Shared instance with no fields set; mergeFrom(VersionProto) treats it as a source with
		 * nothing to copy.
		 */
		private static final VersionProto defaultInstance = new VersionProto();
		private boolean hasId;
		private boolean hasTable;
		private boolean hasVersion;
		public static final int ID_FIELD_NUMBER = 1;
		public static final int TABLE_FIELD_NUMBER = 2;
		public static final int VERSION_FIELD_NUMBER = 3;
		private int id_;
		private TableNameBuffer.TableName table_;
		private long version_;
		private int memoizedSerializedSize;

		static {
			VersionBuffer.internalForceInit();
		}

		private VersionProto() {
			this.id_ = 0;

			this.table_ = TableNameBuffer.TableName.EMPTY;

			this.version_ = 0L;

			this.memoizedSerializedSize = -1;
		}

		public static VersionProto getDefaultInstance() {
			return defaultInstance;
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public static Builder newBuilder(VersionProto prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public static VersionProto parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static VersionProto parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public VersionProto getDefaultInstanceForType() {
			return defaultInstance;
		}

		public int getId() {
			return this.id_;
		}

		/**
		 * Computes the encoded length once and memoizes it, with -1 meaning not yet computed. For
		 * example, id 5 and version 300 give 2 bytes (tag, one-byte varint) plus 3 bytes (tag,
		 * two-byte varint) = 5. The table is sized by its enum number.
		 */
		public int getSerializedSize() {
			int i = this.memoizedSerializedSize;
			if (i != -1) {
				return i;
			}
			i = 0;
			if (hasId()) {
				i += CodedOutputStream.computeInt32Size(1, getId());
			}
			if (hasTable()) {
				i += CodedOutputStream.computeEnumSize(2, getTable().getNumber());
			}
			if (hasVersion()) {
				i += CodedOutputStream.computeInt64Size(3, getVersion());
			}
			this.memoizedSerializedSize = i;
			return i;
		}

		public TableNameBuffer.TableName getTable() {
			return this.table_;
		}

		public long getVersion() {
			return this.version_;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasTable() {
			return this.hasTable;
		}

		public boolean hasVersion() {
			return this.hasVersion;
		}

		public final boolean isInitialized() {
			return true;
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		public void writeTo(CodedOutputStream output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasTable()) {
				output.writeEnum(2, getTable().getNumber());
			}
			if (hasVersion())
				output.writeInt64(3, getVersion());
		}

		public static final class Builder extends GeneratedMessageLite.Builder<VersionProto, Builder> {
			private VersionProto result;

			private Builder() {
			}

			/**
			 * Used by parseFrom; isInitialized returns true here, so the message comes back
			 * through buildPartial and the builder is emptied.
			 */
			private VersionProto buildParsed() throws InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new VersionProto();
				return builder;
			}

			public VersionProto build() {
				if ((this.result != null) && (!isInitialized())) {
					throw newUninitializedMessageException(this.result);
				}
				return buildPartial();
			}

			/**
			 * Nulls result after handing it out, so a later build, buildPartial or clear on this
			 * builder throws IllegalStateException.
			 */
			public VersionProto buildPartial() {
				if (this.result == null) {
					throw new IllegalStateException("build() has already been called on this Builder.");
				}
				VersionProto built = this.result;
				this.result = null;
				return built;
			}

			public Builder clear() {
				if (this.result == null) {
					throw new IllegalStateException("Cannot call clear() after build().");
				}
				// Swaps in a fresh message rather than resetting fields one by one.
				this.result = new VersionProto();
				return this;
			}

			public Builder clearId() {
				this.result.hasId = false;
				this.result.id_ = 0;
				return this;
			}

			public Builder clearTable() {
				this.result.hasTable = false;
				this.result.table_ = TableNameBuffer.TableName.EMPTY;
				return this;
			}

			public Builder clearVersion() {
				this.result.hasVersion = false;
				this.result.version_ = 0L;
				return this;
			}

			/**
			 * Copies only the flagged fields into a new builder via mergeFrom(VersionProto).
			 */
			public Builder clone() {
				return create().mergeFrom(this.result);
			}

			public VersionProto getDefaultInstanceForType() {
				return VersionProto.getDefaultInstance();
			}

			public int getId() {
				return this.result.getId();
			}

			public TableNameBuffer.TableName getTable() {
				return this.result.getTable();
			}

			public long getVersion() {
				return this.result.getVersion();
			}

			public boolean hasId() {
				return this.result.hasId();
			}

			public boolean hasTable() {
				return this.result.hasTable();
			}

			public boolean hasVersion() {
				return this.result.hasVersion();
			}

			protected VersionProto internalGetResult() {
				return this.result;
			}

			public boolean isInitialized() {
				return this.result.isInitialized();
			}

			/**
			 * Reads until tag 0; tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type,
			 * (field << 3) | 0. Other tags go to parseUnknownField, which ends the loop when it
			 * returns false.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite registry) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					case 8: {
						setId(input.readInt32());
						continue;
					}
					case 16: {
						// When valueOf yields null for the number read, the number is skipped and
						// the table field keeps its previous state.
						TableNameBuffer.TableName table = TableNameBuffer.TableName.valueOf(input
								.readEnum());
						if (table == null)
							continue;
						setTable(table);
						continue;
					}
					case 24: {
						setVersion(input.readInt64());
						continue;
					}
					}

					if (!parseUnknownField(input, registry, tag))
						return this;
				}
			}

			/**
			 * Copies each flagged field of other over this builder's values, leaving fields other
			 * lacks untouched.
			 */
			public Builder mergeFrom(VersionProto other) {
				if (other == VersionProto.getDefaultInstance()) {
					return this;
				}
				if (other.hasId()) {
					setId(other.getId());
				}
				if (other.hasTable()) {
					setTable(other.getTable());
				}
				if (other.hasVersion()) {
					setVersion(other.getVersion());
				}
				return this;
			}

			public Builder setId(int value) {
				this.result.hasId = true;
				this.result.id_ = value;
				return this;
			}

			/**
			 * Rejects null so hasTable never reports a set field without a value.
			 */
			public Builder setTable(TableNameBuffer.TableName value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.result.hasTable = true;
				this.result.table_ = value;
				return this;
			}

			public Builder setVersion(long value) {
				this.result.hasVersion = true;
				this.result.version_ = value;
				return this;
			}
		}
	}
}
