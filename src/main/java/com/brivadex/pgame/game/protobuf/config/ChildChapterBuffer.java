/*
 * Holds one level's configuration (关卡) as an immutable lite protocol-buffer message with twelve
 * fields: five single int32 values, five strings and two repeated int32 lists, guards and drop.
 * Instances come only from the nested Builder: parseFrom and newBuilder create a builder,
 * mergeFrom fills its private result from another message or from a tag-by-tag read of the wire
 * format, and build or buildParsed hands that object out and detaches it. Each single field keeps
 * a has-flag beside its value, and writeTo and getSerializedSize emit or count the field only when
 * that flag is set, while the lists are emitted element by element. A builder can be built once;
 * using it afterwards fails.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 关卡
 */
public final class ChildChapterBuffer {
	/**
	 * Not instantiable; the outer class only groups the message type.
	 */
	private ChildChapterBuffer() {
	}

	/**
	 * Has no body; the message's static block calls it before creating the default instance.
	 */
	public static void internalForceInit() {
	}

	/**
	 * Registers nothing, since the message declares no extensions.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry) {
	}

	/**
	 * All state is private and is written only by the nested Builder, which owns the instance
	 * until buildPartial releases it, so a built message does not change.
	 */
	public static final class ChildChapterProto extends GeneratedMessageLite {
		/**
		 * Wire field numbers; each must match the number passed in writeTo and getSerializedSize
		 * and the tag decoded in Builder.mergeFrom, where tag = number << 3 | wire type.
		 */
		public static final int XP_FIELD_NUMBER = 9;
		public static final int CASH_FIELD_NUMBER = 10;
		public static final int ANUID_FIELD_NUMBER = 11;
		public static final int BG_FIELD_NUMBER = 12;
		public static final int ID_FIELD_NUMBER = 1;
		public static final int NAME_FIELD_NUMBER = 2;
		public static final int ASSET_FIELD_NUMBER = 3;
		public static final int GUARDS_FIELD_NUMBER = 4;
		public static final int DROP_FIELD_NUMBER = 5;
		public static final int DROPDESC_FIELD_NUMBER = 6;
		public static final int TIP_FIELD_NUMBER = 7;
		public static final int FARMID_FIELD_NUMBER = 8;
		/**
		 * Shared all-default instance; Builder.mergeFrom treats it by identity as a no-op source.
		 */
		private static final ChildChapterProto defaultInstance;
		/**
		 * Raised only by the builder's setters and lowered by its clear methods; a field whose
		 * flag is false is neither written nor counted in the size.
		 */
		private boolean hasAnuId;
		private boolean hasAsset;
		private boolean hasBg;
		private boolean hasCash;
		private boolean hasDropDesc;
		private boolean hasFarmId;
		private boolean hasId;
		private boolean hasName;
		private boolean hasTip;
		private boolean hasXp;
		private int id_;
		private String name_;
		private String asset_;
		/**
		 * Starts as the shared immutable empty list; the builder swaps in an ArrayList on the
		 * first add and buildPartial wraps it as unmodifiable.
		 */
		private List<Integer> guards_;
		private List<Integer> drop_;
		private String dropDesc_;
		private String tip_;
		private int farmId_;
		private int xp_;
		private int cash_;
		private int anuId_;
		private String bg_;
		/**
		 * -1 means not computed yet; getSerializedSize caches its total here.
		 */
		private int memoizedSerializedSize;

		/**
		 * Leaves every has-flag false by Java default, so a fresh instance serializes to zero
		 * bytes.
		 */
		private ChildChapterProto() {
			this.id_ = 0;
			this.name_ = "";
			this.asset_ = "";
			this.guards_ = Collections.emptyList();
			this.drop_ = Collections.emptyList();
			this.dropDesc_ = "";
			this.tip_ = "";
			this.farmId_ = 0;
			this.xp_ = 0;
			this.cash_ = 0;
			this.anuId_ = 0;
			this.bg_ = "";
			this.memoizedSerializedSize = -1;
		}

		public static ChildChapterProto getDefaultInstance() {
			return defaultInstance;
		}

		public ChildChapterProto getDefaultInstanceForType() {
			return defaultInstance;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public int getId() {
			return this.id_;
		}

		public boolean hasName() {
			return this.hasName;
		}

		public String getName() {
			return this.name_;
		}

		public boolean hasAsset() {
			return this.hasAsset;
		}

		public String getAsset() {
			return this.asset_;
		}

		/**
		 * Returns the list itself, not a copy; on a built message it is either unmodifiable or the
		 * shared empty list, so callers cannot change it.
		 */
		public List<Integer> getGuardsList() {
			return this.guards_;
		}

		public int getGuardsCount() {
			return this.guards_.size();
		}

		/**
		 * Unboxes the element; an index outside 0 to count - 1 throws IndexOutOfBoundsException.
		 */
		public int getGuards(int index) {
			return this.guards_.get(index).intValue();
		}

		public List<Integer> getDropList() {
			return this.drop_;
		}

		public int getDropCount() {
			return this.drop_.size();
		}

		public int getDrop(int index) {
			return this.drop_.get(index).intValue();
		}

		public boolean hasDropDesc() {
			return this.hasDropDesc;
		}

		public String getDropDesc() {
			return this.dropDesc_;
		}

		public boolean hasTip() {
			return this.hasTip;
		}

		public String getTip() {
			return this.tip_;
		}

		public boolean hasFarmId() {
			return this.hasFarmId;
		}

		public int getFarmId() {
			return this.farmId_;
		}

		public boolean hasXp() {
			return this.hasXp;
		}

		public int getXp() {
			return this.xp_;
		}

		public boolean hasCash() {
			return this.hasCash;
		}

		public int getCash() {
			return this.cash_;
		}

		public boolean hasAnuId() {
			return this.hasAnuId;
		}

		public int getAnuId() {
			return this.anuId_;
		}

		public boolean hasBg() {
			return this.hasBg;
		}

		public String getBg() {
			return this.bg_;
		}

		/**
		 * No field is required, so every instance counts as initialized and the checks in build
		 * and buildParsed never reject a message.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Writes fields in ascending field-number order; the lists are written unpacked, one tag
		 * and varint per element, so an empty list writes nothing.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if (this.hasId()) {
				output.writeInt32(1, this.getId());
			}

			if (this.hasName()) {
				output.writeString(2, this.getName());
			}

			if (this.hasAsset()) {
				output.writeString(3, this.getAsset());
			}

			for (Integer element : this.getGuardsList()) {
				output.writeInt32(4, element.intValue());
			}

			for (Integer element : this.getDropList()) {
				output.writeInt32(5, element.intValue());
			}

			if (this.hasDropDesc()) {
				output.writeString(6, this.getDropDesc());
			}

			if (this.hasTip()) {
				output.writeString(7, this.getTip());
			}

			if (this.hasFarmId()) {
				output.writeInt32(8, this.getFarmId());
			}

			if (this.hasXp()) {
				output.writeInt32(9, this.getXp());
			}

			if (this.hasCash()) {
				output.writeInt32(10, this.getCash());
			}

			if (this.hasAnuId()) {
				output.writeInt32(11, this.getAnuId());
			}

			if (this.hasBg()) {
				output.writeString(12, this.getBg());
			}

		}

		/**
		 * Returns the exact byte count writeTo produces, computing it once and caching it, which
		 * holds because a built message no longer changes.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			} else {
				size = 0;
				if (this.hasId()) {
					size += CodedOutputStream.computeInt32Size(1, this.getId());
				}

				if (this.hasName()) {
					size += CodedOutputStream.computeStringSize(2, this.getName());
				}

				if (this.hasAsset()) {
					size += CodedOutputStream.computeStringSize(3, this.getAsset());
				}

				int dataSize = 0;

				for (Integer element : this.getGuardsList()) {
					dataSize += CodedOutputStream.computeInt32SizeNoTag(element.intValue());
				}

				size += dataSize;
				// Every element carries its own tag, and field numbers 4 and 5 are below 16, so
				// each tag is one byte. Example: guards [1, 300] gives 1 + 2 data bytes plus 2 tag
				// bytes = 5; a negative value takes 10 data bytes as a varint.
				size += 1 * this.getGuardsList().size();
				dataSize = 0;

				for (Integer element : this.getDropList()) {
					dataSize += CodedOutputStream.computeInt32SizeNoTag(element.intValue());
				}

				size += dataSize;
				size += 1 * this.getDropList().size();
				if (this.hasDropDesc()) {
					size += CodedOutputStream.computeStringSize(6, this.getDropDesc());
				}

				if (this.hasTip()) {
					size += CodedOutputStream.computeStringSize(7, this.getTip());
				}

				if (this.hasFarmId()) {
					size += CodedOutputStream.computeInt32Size(8, this.getFarmId());
				}

				if (this.hasXp()) {
					size += CodedOutputStream.computeInt32Size(9, this.getXp());
				}

				if (this.hasCash()) {
					size += CodedOutputStream.computeInt32Size(10, this.getCash());
				}

				if (this.hasAnuId()) {
					size += CodedOutputStream.computeInt32Size(11, this.getAnuId());
				}

				if (this.hasBg()) {
					size += CodedOutputStream.computeStringSize(12, this.getBg());
				}

				this.memoizedSerializedSize = size;
				return size;
			}
		}

		/**
		 * Every parseFrom overload makes a fresh builder, merges the whole input and finishes with
		 * buildParsed; the ByteString, byte-array and stream mergeFrom overloads are the library
		 * builder's and end in the CodedInputStream version below.
		 */
		public static ChildChapterBuffer.ChildChapterProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static ChildChapterBuffer.ChildChapterProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static ChildChapterBuffer.ChildChapterProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static ChildChapterBuffer.ChildChapterProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}

		public static ChildChapterBuffer.ChildChapterProto parseFrom(InputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static ChildChapterBuffer.ChildChapterProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static ChildChapterBuffer.ChildChapterProto parseFrom(CodedInputStream input) throws IOException {
			return newBuilder().mergeFrom(input).buildParsed();
		}

		public static ChildChapterBuffer.ChildChapterProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static ChildChapterBuffer.ChildChapterProto.Builder newBuilder() {
			return ChildChapterBuffer.ChildChapterProto.Builder.create();
		}

		public ChildChapterBuffer.ChildChapterProto.Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Copies only the fields set in prototype; its lists are copied into new ArrayLists, so
		 * the builder never writes to the prototype's lists.
		 */
		public static ChildChapterBuffer.ChildChapterProto.Builder newBuilder(ChildChapterBuffer.ChildChapterProto prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public ChildChapterBuffer.ChildChapterProto.Builder toBuilder() {
			return newBuilder(this);
		}

		static {
			// Runs the empty init hook, then creates the default instance used by
			// getDefaultInstance and mergeFrom.
			ChildChapterBuffer.internalForceInit();
			defaultInstance = new ChildChapterBuffer.ChildChapterProto();
		}

		/**
		 * Mutates one private ChildChapterProto in place; result becomes null in buildPartial,
		 * after which clear and build throw IllegalStateException and the other accessors fail
		 * with NullPointerException.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<ChildChapterBuffer.ChildChapterProto, ChildChapterBuffer.ChildChapterProto.Builder> {
			private ChildChapterBuffer.ChildChapterProto result;

			private Builder() {
			}

			/**
			 * The only way to get a builder: pairs it with a fresh all-default message.
			 */
			private static ChildChapterBuffer.ChildChapterProto.Builder create() {
				ChildChapterBuffer.ChildChapterProto.Builder builder = new ChildChapterBuffer.ChildChapterProto.Builder();
				builder.result = new ChildChapterBuffer.ChildChapterProto();
				return builder;
			}

			protected ChildChapterBuffer.ChildChapterProto internalGetResult() {
				return this.result;
			}

			/**
			 * Replaces the whole result rather than resetting flags one by one, so every field and
			 * list returns to its default.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder clear() {
				if (this.result == null) {
					throw new IllegalStateException("Cannot call clear() after build().");
				} else {
					this.result = new ChildChapterBuffer.ChildChapterProto();
					return this;
				}
			}

			/**
			 * Copies the current state through mergeFrom, so the clone gets its own ArrayLists and
			 * the two builders change independently.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder clone() {
				return create().mergeFrom(this.result);
			}

			public ChildChapterBuffer.ChildChapterProto getDefaultInstanceForType() {
				return ChildChapterBuffer.ChildChapterProto.getDefaultInstance();
			}

			public boolean isInitialized() {
				return this.result.isInitialized();
			}

			/**
			 * When result is already null the initialization check is skipped and buildPartial
			 * throws IllegalStateException.
			 */
			public ChildChapterBuffer.ChildChapterProto build() {
				if (this.result != null && !this.isInitialized()) {
					throw newUninitializedMessageException(this.result);
				}
				return this.buildPartial();
			}

			/**
			 * Used only by parseFrom; reports an uninitialized message as
			 * InvalidProtocolBufferException instead of the unchecked builder error.
			 */
			private ChildChapterBuffer.ChildChapterProto buildParsed() throws InvalidProtocolBufferException {
				if (!this.isInitialized()) {
					throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
				}
				return this.buildPartial();
			}

			public ChildChapterBuffer.ChildChapterProto buildPartial() {
				if (this.result == null) {
					throw new IllegalStateException("build() has already been called on this Builder.");
				} else {
					// Identity test: the shared empty list is already immutable and is left as is;
					// any other list is the builder's own ArrayList and gets wrapped.
					if (this.result.guards_ != Collections.<Integer>emptyList()) {
						this.result.guards_ = Collections.unmodifiableList(this.result.guards_);
					}

					if (this.result.drop_ != Collections.<Integer>emptyList()) {
						this.result.drop_ = Collections.unmodifiableList(this.result.drop_);
					}

					ChildChapterBuffer.ChildChapterProto returnMe = this.result;
					// Dropping the reference means later setter calls cannot change the message
					// just returned.
					this.result = null;
					return returnMe;
				}
			}

			/**
			 * Single fields set in other overwrite this builder's values; lists are appended, so
			 * merging drop [3] into [1, 2] gives [1, 2, 3].
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder mergeFrom(ChildChapterBuffer.ChildChapterProto other) {
				if (other == ChildChapterBuffer.ChildChapterProto.getDefaultInstance()) {
					return this;
				} else {
					if (other.hasId()) {
						this.setId(other.getId());
					}

					if (other.hasName()) {
						this.setName(other.getName());
					}

					if (other.hasAsset()) {
						this.setAsset(other.getAsset());
					}

					if (!other.guards_.isEmpty()) {
						// An empty list may be the immutable shared empty list, so it is replaced
						// by an ArrayList before addAll.
						if (this.result.guards_.isEmpty()) {
							this.result.guards_ = new ArrayList();
						}

						this.result.guards_.addAll(other.guards_);
					}

					if (!other.drop_.isEmpty()) {
						if (this.result.drop_.isEmpty()) {
							this.result.drop_ = new ArrayList();
						}

						this.result.drop_.addAll(other.drop_);
					}

					if (other.hasDropDesc()) {
						this.setDropDesc(other.getDropDesc());
					}

					if (other.hasTip()) {
						this.setTip(other.getTip());
					}

					if (other.hasFarmId()) {
						this.setFarmId(other.getFarmId());
					}

					if (other.hasXp()) {
						this.setXp(other.getXp());
					}

					if (other.hasCash()) {
						this.setCash(other.getCash());
					}

					if (other.hasAnuId()) {
						this.setAnuId(other.getAnuId());
					}

					if (other.hasBg()) {
						this.setBg(other.getBg());
					}

					return this;
				}
			}

			/**
			 * Reads tags until end of input, tag 0, or an end-group tag. Example: 18 = 2 << 3 | 2
			 * is field 2 as a length-delimited string, and 98 = 12 << 3 | 2 is field 12. A
			 * repeated single field keeps the last value read; each 32 or 40 appends one element.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					case 8:
						this.setId(input.readInt32());
						break;
					case 18:
						this.setName(input.readString());
						break;
					case 26:
						this.setAsset(input.readString());
						break;
					case 32:
						this.addGuards(input.readInt32());
						break;
					case 40:
						this.addDrop(input.readInt32());
						break;
					case 50:
						this.setDropDesc(input.readString());
						break;
					case 58:
						this.setTip(input.readString());
						break;
					case 64:
						this.setFarmId(input.readInt32());
						break;
					case 72:
						this.setXp(input.readInt32());
						break;
					case 80:
						this.setCash(input.readInt32());
						break;
					case 88:
						this.setAnuId(input.readInt32());
						break;
					case 98:
						this.setBg(input.readString());
						break;
					// Unknown tags are skipped by parseUnknownField, which returns false on an
					// end-group tag and so ends this merge.
					default:
						if (!this.parseUnknownField(input, extensionRegistry, tag)) {
							return this;
						}
					}

				}
			}

			public boolean hasId() {
				return this.result.hasId();
			}

			public int getId() {
				return this.result.getId();
			}

			/**
			 * Setting 0 still raises the flag, so writeTo emits the field even though it equals
			 * the default.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder setId(int value) {
				this.result.hasId = true;
				this.result.id_ = value;
				return this;
			}

			public ChildChapterBuffer.ChildChapterProto.Builder clearId() {
				this.result.hasId = false;
				this.result.id_ = 0;
				return this;
			}

			public boolean hasName() {
				return this.result.hasName();
			}

			public String getName() {
				return this.result.getName();
			}

			/**
			 * A null value throws before anything changes, so the flag and value stay consistent.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder setName(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.result.hasName = true;
					this.result.name_ = value;
					return this;
				}
			}

			/**
			 * Restores the default instance's value and lowers the flag, so the field is no longer
			 * written.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder clearName() {
				this.result.hasName = false;
				this.result.name_ = ChildChapterBuffer.ChildChapterProto.getDefaultInstance().getName();
				return this;
			}

			public boolean hasAsset() {
				return this.result.hasAsset();
			}

			public String getAsset() {
				return this.result.getAsset();
			}

			public ChildChapterBuffer.ChildChapterProto.Builder setAsset(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.result.hasAsset = true;
					this.result.asset_ = value;
					return this;
				}
			}

			public ChildChapterBuffer.ChildChapterProto.Builder clearAsset() {
				this.result.hasAsset = false;
				this.result.asset_ = ChildChapterBuffer.ChildChapterProto.getDefaultInstance().getAsset();
				return this;
			}

			/**
			 * Returns a read-only view of the current list; since addGuards replaces an empty list
			 * with a new ArrayList, a view taken while empty does not show later additions.
			 */
			public List<Integer> getGuardsList() {
				return Collections.unmodifiableList(this.result.guards_);
			}

			public int getGuardsCount() {
				return this.result.getGuardsCount();
			}

			public int getGuards(int index) {
				return this.result.getGuards(index);
			}

			/**
			 * index must name an existing element, otherwise the underlying list throws.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder setGuards(int index, int value) {
				this.result.guards_.set(index, Integer.valueOf(value));
				return this;
			}

			/**
			 * Switches from the immutable empty list to an ArrayList on the first add; replacing
			 * an already-empty ArrayList loses nothing.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder addGuards(int value) {
				if (this.result.guards_.isEmpty()) {
					this.result.guards_ = new ArrayList();
				}

				this.result.guards_.add(Integer.valueOf(value));
				return this;
			}

			public ChildChapterBuffer.ChildChapterProto.Builder addAllGuards(Iterable<? extends Integer> values) {
				if (this.result.guards_.isEmpty()) {
					this.result.guards_ = new ArrayList();
				}

				GeneratedMessageLite.Builder.addAll(values, this.result.guards_);
				return this;
			}

			/**
			 * Goes back to the shared empty list, which buildPartial leaves unwrapped.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder clearGuards() {
				this.result.guards_ = Collections.emptyList();
				return this;
			}

			public List<Integer> getDropList() {
				return Collections.unmodifiableList(this.result.drop_);
			}

			public int getDropCount() {
				return this.result.getDropCount();
			}

			public int getDrop(int index) {
				return this.result.getDrop(index);
			}

			public ChildChapterBuffer.ChildChapterProto.Builder setDrop(int index, int value) {
				this.result.drop_.set(index, Integer.valueOf(value));
				return this;
			}

			/**
			 * Same empty-list switch as addGuards before appending.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder addDrop(int value) {
				if (this.result.drop_.isEmpty()) {
					this.result.drop_ = new ArrayList();
				}

				this.result.drop_.add(Integer.valueOf(value));
				return this;
			}

			public ChildChapterBuffer.ChildChapterProto.Builder addAllDrop(Iterable<? extends Integer> values) {
				if (this.result.drop_.isEmpty()) {
					this.result.drop_ = new ArrayList();
				}

				GeneratedMessageLite.Builder.addAll(values, this.result.drop_);
				return this;
			}

			public ChildChapterBuffer.ChildChapterProto.Builder clearDrop() {
				this.result.drop_ = Collections.emptyList();
				return this;
			}

			public boolean hasDropDesc() {
				return this.result.hasDropDesc();
			}

			public String getDropDesc() {
				return this.result.getDropDesc();
			}

			/**
			 * Like setName, rejects null before touching the flag.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder setDropDesc(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.result.hasDropDesc = true;
					this.result.dropDesc_ = value;
					return this;
				}
			}

			public ChildChapterBuffer.ChildChapterProto.Builder clearDropDesc() {
				this.result.hasDropDesc = false;
				this.result.dropDesc_ = ChildChapterBuffer.ChildChapterProto.getDefaultInstance().getDropDesc();
				return this;
			}

			public boolean hasTip() {
				return this.result.hasTip();
			}

			public String getTip() {
				return this.result.getTip();
			}

			public ChildChapterBuffer.ChildChapterProto.Builder setTip(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.result.hasTip = true;
					this.result.tip_ = value;
					return this;
				}
			}

			public ChildChapterBuffer.ChildChapterProto.Builder clearTip() {
				this.result.hasTip = false;
				this.result.tip_ = ChildChapterBuffer.ChildChapterProto.getDefaultInstance().getTip();
				return this;
			}

			public boolean hasFarmId() {
				return this.result.hasFarmId();
			}

			public int getFarmId() {
				return this.result.getFarmId();
			}

			/**
			 * As with setId, a value of 0 still marks the field present.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder setFarmId(int value) {
				this.result.hasFarmId = true;
				this.result.farmId_ = value;
				return this;
			}

			public ChildChapterBuffer.ChildChapterProto.Builder clearFarmId() {
				this.result.hasFarmId = false;
				this.result.farmId_ = 0;
				return this;
			}

			public boolean hasXp() {
				return this.result.hasXp();
			}

			public int getXp() {
				return this.result.getXp();
			}

			public ChildChapterBuffer.ChildChapterProto.Builder setXp(int value) {
				this.result.hasXp = true;
				this.result.xp_ = value;
				return this;
			}

			public ChildChapterBuffer.ChildChapterProto.Builder clearXp() {
				this.result.hasXp = false;
				this.result.xp_ = 0;
				return this;
			}

			public boolean hasCash() {
				return this.result.hasCash();
			}

			public int getCash() {
				return this.result.getCash();
			}

			public ChildChapterBuffer.ChildChapterProto.Builder setCash(int value) {
				this.result.hasCash = true;
				this.result.cash_ = value;
				return this;
			}

			public ChildChapterBuffer.ChildChapterProto.Builder clearCash() {
				this.result.hasCash = false;
				this.result.cash_ = 0;
				return this;
			}

			public boolean hasAnuId() {
				return this.result.hasAnuId();
			}

			public int getAnuId() {
				return this.result.getAnuId();
			}

			public ChildChapterBuffer.ChildChapterProto.Builder setAnuId(int value) {
				this.result.hasAnuId = true;
				this.result.anuId_ = value;
				return this;
			}

			public ChildChapterBuffer.ChildChapterProto.Builder clearAnuId() {
				this.result.hasAnuId = false;
				this.result.anuId_ = 0;
				return this;
			}

			public boolean hasBg() {
				return this.result.hasBg();
			}

			public String getBg() {
				return this.result.getBg();
			}

			/**
			 * Rejects null first; the has-flag is raised only with a real value.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder setBg(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.result.hasBg = true;
					this.result.bg_ = value;
					return this;
				}
			}

			/**
			 * Lowering the flag drops field 12 from both writeTo and getSerializedSize.
			 */
			public ChildChapterBuffer.ChildChapterProto.Builder clearBg() {
				this.result.hasBg = false;
				this.result.bg_ = ChildChapterBuffer.ChildChapterProto.getDefaultInstance().getBg();
				return this;
			}
		}
	}
}
