/*
 * Protobuf lite messages for config sync. TableVersions carries the client's VersionProto entries,
 * UpdateConfigProto answers with a list of ConfigData, and each ConfigData pairs a TableName with
 * raw byte rows that the caller parses. All three follow one pattern: a private constructor, a
 * shared empty default instance, a Builder that fills one fresh result and hands it over once, and
 * a cached serialized size. Parsing goes from parseFrom to the library's mergeFrom(byte[]), then
 * to the tag loop here, then to buildParsed.
 */
package com.brivadex.pgame.game.protobuf.config.protocols;

import com.brivadex.pgame.game.protobuf.config.TableNameBuffer;
import com.brivadex.pgame.game.protobuf.config.VersionBuffer;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the config update messages (lite runtime, as VersionBuffer): the client asks with the
 * table versions it has, the server answers with the rows of each table. Field numbers follow the
 * order of the fields (the server stand-in writes the same).
 */
public final class UpdateConfigBuffer {
	/**
	 * Private, so the holder is never instantiated; only its nested types are used.
	 */
	private UpdateConfigBuffer() {
	}

	/**
	 * No extensions are declared, so nothing is added to the registry.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * The server's answer: one ConfigData per table.
	 */
	public static final class UpdateConfigProto extends GeneratedMessageLite {
		/**
		 * Shared empty message returned by getDefaultInstance; mergeFrom compares against it by
		 * identity to skip work.
		 */
		private static final UpdateConfigProto defaultInstance = new UpdateConfigProto();
		public static final int DATA_FIELD_NUMBER = 1;
		/**
		 * Starts as the shared immutable empty list; the builder swaps in an ArrayList on the
		 * first add and wraps it read-only when building.
		 */
		private List<ConfigData> data_ = Collections.emptyList();
		/**
		 * -1 means not computed yet. The first getSerializedSize stores the total here, and it
		 * stays valid because a built message's list is read-only and its builder has dropped the
		 * reference.
		 */
		private int memoizedSerializedSize = -1;

		private UpdateConfigProto() {
		}

		public static UpdateConfigProto getDefaultInstance() {
			return defaultInstance;
		}

		public UpdateConfigProto getDefaultInstanceForType() {
			return defaultInstance;
		}

		public List<ConfigData> getDataList() {
			return data_;
		}

		public int getDataCount() {
			return data_.size();
		}

		/**
		 * The index must be in 0 to getDataCount()-1; other indexes throw
		 * IndexOutOfBoundsException from the list.
		 */
		public ConfigData getData(int index) {
			return data_.get(index);
		}

		/**
		 * No field is required, so every message counts as initialized and build never fails for
		 * missing fields.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Each ConfigData goes out as field 1, length-delimited; writeMessage writes the element's
		 * getSerializedSize as the length prefix before its bytes, so that size must match what
		 * the element's writeTo emits.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			for (ConfigData element : getDataList()) {
				output.writeMessage(1, element);
			}
		}

		/**
		 * Example: one ConfigData of serialized size 7 adds 1 tag byte, 1 length byte and the 7
		 * bytes, giving 9.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;
			size = 0;
			for (ConfigData element : getDataList()) {
				size += CodedOutputStream.computeMessageSize(1, element);
			}
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Malformed bytes throw InvalidProtocolBufferException; empty input yields a message with
		 * no data, because the first readTag returns 0.
		 */
		public static UpdateConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		/**
		 * The new builder gets its own list, but the ConfigData elements are the prototype's
		 * objects.
		 */
		public static Builder newBuilder(UpdateConfigProto prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * A builder fills exactly one result. buildPartial hands it over and nulls the field,
		 * after which clear and build throw IllegalStateException; use a new builder for another
		 * message.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<UpdateConfigProto, Builder> {
			private UpdateConfigProto result;

			private Builder() {
			}

			/**
			 * This is the only way builders are made, so result is set before the first build.
			 */
			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new UpdateConfigProto();
				return builder;
			}

			protected UpdateConfigProto internalGetResult() {
				return result;
			}

			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException("Cannot call clear() after build().");
				}
				result = new UpdateConfigProto();
				return this;
			}

			/**
			 * Copies the current elements into a fresh builder; both can then grow independently.
			 */
			public Builder clone() {
				return create().mergeFrom(result);
			}

			public UpdateConfigProto getDefaultInstanceForType() {
				return UpdateConfigProto.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			/**
			 * isInitialized is always true, so this reduces to buildPartial.
			 */
			public UpdateConfigProto build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			/**
			 * Used by parseFrom; it turns an uninitialized-message failure into the checked parse
			 * exception.
			 */
			private UpdateConfigProto buildParsed() throws InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			/**
			 * Collections.emptyList() returns the same EMPTY_LIST object, so the identity check
			 * leaves an untouched list alone and wraps any ArrayList read-only before the result
			 * is released.
			 */
			public UpdateConfigProto buildPartial() {
				if (result == null) {
					throw new IllegalStateException("build() has already been called on this Builder.");
				}
				if (result.data_ != Collections.EMPTY_LIST) {
					result.data_ = Collections.unmodifiableList(result.data_);
				}
				UpdateConfigProto returnMe = result;
				result = null;
				return returnMe;
			}

			/**
			 * Appends other's tables after those already present; entries for the same table are
			 * not merged or deduplicated.
			 */
			public Builder mergeFrom(UpdateConfigProto other) {
				if (other == UpdateConfigProto.getDefaultInstance())
					return this;
				for (ConfigData element : other.data_) {
					addData(element);
				}
				return this;
			}

			/**
			 * A tag is the field number times 8 plus the wire type: 10 is field 1 length-delimited
			 * and 0 is end of input. Other tags are skipped by parseUnknownField, which returns
			 * false on an end-group tag and ends the loop there.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					case 10: {
						// The nested message is parsed into its own builder and built without the
						// initialized check, then appended.
						ConfigData.Builder subBuilder = ConfigData.newBuilder();
						input.readMessage(subBuilder, extensionRegistry);
						addData(subBuilder.buildPartial());
						break;
					}
					default: {
						if (!parseUnknownField(input, extensionRegistry, tag))
							return this;
						break;
					}
					}
				}
			}

			/**
			 * Null is rejected. Any empty list is replaced by a fresh ArrayList before adding, so
			 * the shared immutable empty list is never written to.
			 */
			public Builder addData(ConfigData value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (result.data_.isEmpty()) {
					result.data_ = new ArrayList<ConfigData>();
				}
				result.data_.add(value);
				return this;
			}
		}
	}

	/**
	 * The rows of one table, each row a serialized config message.
	 */
	public static final class ConfigData extends GeneratedMessageLite {
		private static final ConfigData defaultInstance = new ConfigData();
		public static final int TABLE_FIELD_NUMBER = 1;
		public static final int DATA_FIELD_NUMBER = 2;
		/**
		 * Needed because table_ defaults to EMPTY, and that value alone can't tell an unset table
		 * from one set to EMPTY.
		 */
		private boolean hasTable;
		private TableNameBuffer.TableName table_ = TableNameBuffer.TableName.EMPTY;
		/**
		 * Each ByteString is one row kept as raw bytes; decoding it into a row message is left to
		 * the caller.
		 */
		private List<ByteString> data_ = Collections.emptyList();
		private int memoizedSerializedSize = -1;

		private ConfigData() {
		}

		public static ConfigData getDefaultInstance() {
			return defaultInstance;
		}

		public ConfigData getDefaultInstanceForType() {
			return defaultInstance;
		}

		public boolean hasTable() {
			return hasTable;
		}

		/**
		 * Returns EMPTY when nothing was set; use hasTable to tell the cases apart.
		 */
		public TableNameBuffer.TableName getTable() {
			return table_;
		}

		public List<ByteString> getDataList() {
			return data_;
		}

		public int getDataCount() {
			return data_.size();
		}

		public ByteString getData(int index) {
			return data_.get(index);
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * The table goes out as a varint enum only when set, then each row as field 2 in list
		 * order.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if (hasTable()) {
				output.writeEnum(1, getTable().getNumber());
			}
			for (ByteString element : getDataList()) {
				output.writeBytes(2, element);
			}
		}

		/**
		 * Example: a set table whose number is below 128 plus one 5-byte row gives 2 bytes for the
		 * enum (tag and value) and 1 + 1 + 5 = 7 for the row, 9 in all.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;
			size = 0;
			if (hasTable()) {
				size += CodedOutputStream.computeEnumSize(1, getTable().getNumber());
			}
			for (ByteString element : getDataList()) {
				size += CodedOutputStream.computeBytesSize(2, element);
			}
			memoizedSerializedSize = size;
			return size;
		}

		public static ConfigData parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public static Builder newBuilder(ConfigData prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		public static final class Builder extends GeneratedMessageLite.Builder<ConfigData, Builder> {
			private ConfigData result;

			private Builder() {
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new ConfigData();
				return builder;
			}

			protected ConfigData internalGetResult() {
				return result;
			}

			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException("Cannot call clear() after build().");
				}
				result = new ConfigData();
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(result);
			}

			public ConfigData getDefaultInstanceForType() {
				return ConfigData.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			public ConfigData build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			private ConfigData buildParsed() throws InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			public ConfigData buildPartial() {
				if (result == null) {
					throw new IllegalStateException("build() has already been called on this Builder.");
				}
				if (result.data_ != Collections.EMPTY_LIST) {
					result.data_ = Collections.unmodifiableList(result.data_);
				}
				ConfigData returnMe = result;
				result = null;
				return returnMe;
			}

			/**
			 * A set table in other overwrites this builder's table; rows are appended.
			 */
			public Builder mergeFrom(ConfigData other) {
				if (other == ConfigData.getDefaultInstance())
					return this;
				if (other.hasTable()) {
					setTable(other.getTable());
				}
				for (ByteString element : other.data_) {
					addData(element);
				}
				return this;
			}

			/**
			 * Tag 8 is field 1 as a varint and 18 is field 2 length-delimited. If the table field
			 * appears more than once, the last known value wins because setTable overwrites.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					case 8: {
						// An unknown table number is dropped.
						TableNameBuffer.TableName value = TableNameBuffer.TableName.valueOf(input.readEnum());
						if (value != null) {
							setTable(value);
						}
						break;
					}
					case 18: {
						addData(input.readBytes());
						break;
					}
					default: {
						if (!parseUnknownField(input, extensionRegistry, tag))
							return this;
						break;
					}
					}
				}
			}

			/**
			 * Sets the presence flag together with the value, so writeTo will emit the table.
			 */
			public Builder setTable(TableNameBuffer.TableName value) {
				if (value == null) {
					throw new NullPointerException();
				}
				result.hasTable = true;
				result.table_ = value;
				return this;
			}

			/**
			 * Rows keep their arrival order; the empty-list swap works as in UpdateConfigProto's
			 * addData.
			 */
			public Builder addData(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				if (result.data_.isEmpty()) {
					result.data_ = new ArrayList<ByteString>();
				}
				result.data_.add(value);
				return this;
			}
		}
	}

	/**
	 * The client's request: the version it holds of each table.
	 */
	public static final class TableVersions extends GeneratedMessageLite {
		private static final TableVersions defaultInstance = new TableVersions();
		public static final int VERSIONS_FIELD_NUMBER = 1;
		/**
		 * Entries are kept in order, duplicates for one table included.
		 */
		private List<VersionBuffer.VersionProto> versions_ = Collections.emptyList();
		private int memoizedSerializedSize = -1;

		private TableVersions() {
		}

		public static TableVersions getDefaultInstance() {
			return defaultInstance;
		}

		public TableVersions getDefaultInstanceForType() {
			return defaultInstance;
		}

		public List<VersionBuffer.VersionProto> getVersionsList() {
			return versions_;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Each VersionProto goes out as field 1 with its own size as the length prefix.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			for (VersionBuffer.VersionProto element : getVersionsList()) {
				output.writeMessage(1, element);
			}
		}

		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;
			size = 0;
			for (VersionBuffer.VersionProto element : getVersionsList()) {
				size += CodedOutputStream.computeMessageSize(1, element);
			}
			memoizedSerializedSize = size;
			return size;
		}

		public static TableVersions parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public static Builder newBuilder(TableVersions prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		public static final class Builder extends GeneratedMessageLite.Builder<TableVersions, Builder> {
			private TableVersions result;

			private Builder() {
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new TableVersions();
				return builder;
			}

			protected TableVersions internalGetResult() {
				return result;
			}

			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException("Cannot call clear() after build().");
				}
				result = new TableVersions();
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(result);
			}

			public TableVersions getDefaultInstanceForType() {
				return TableVersions.getDefaultInstance();
			}

			public boolean isInitialized() {
				return result.isInitialized();
			}

			public TableVersions build() {
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			private TableVersions buildParsed() throws InvalidProtocolBufferException {
				if (!isInitialized()) {
					throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			public TableVersions buildPartial() {
				if (result == null) {
					throw new IllegalStateException("build() has already been called on this Builder.");
				}
				if (result.versions_ != Collections.EMPTY_LIST) {
					result.versions_ = Collections.unmodifiableList(result.versions_);
				}
				TableVersions returnMe = result;
				result = null;
				return returnMe;
			}

			/**
			 * Appends every entry of other; existing entries are kept.
			 */
			public Builder mergeFrom(TableVersions other) {
				if (other == TableVersions.getDefaultInstance())
					return this;
				addAllVersions(other.versions_);
				return this;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					case 10: {
						VersionBuffer.VersionProto.Builder subBuilder = VersionBuffer.VersionProto.newBuilder();
						input.readMessage(subBuilder, extensionRegistry);
						// Wrapping the single entry in a list lets parsing go through the same
						// null check and list swap as callers do.
						addAllVersions(Collections.singletonList(subBuilder.buildPartial()));
						break;
					}
					default: {
						if (!parseUnknownField(input, extensionRegistry, tag))
							return this;
						break;
					}
					}
				}
			}

			/**
			 * The ArrayList is put in place before the loop. A null element throws
			 * NullPointerException after earlier elements were already added, so [a, null] leaves
			 * a in the list.
			 */
			public Builder addAllVersions(Iterable<? extends VersionBuffer.VersionProto> values) {
				if (result.versions_.isEmpty()) {
					result.versions_ = new ArrayList<VersionBuffer.VersionProto>();
				}
				for (VersionBuffer.VersionProto value : values) {
					if (value == null) {
						throw new NullPointerException();
					}
					result.versions_.add(value);
				}
				return this;
			}
		}
	}
}
