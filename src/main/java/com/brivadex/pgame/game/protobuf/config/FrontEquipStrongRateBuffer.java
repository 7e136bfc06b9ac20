/*
 * Defines a protobuf-lite message holding an int32 id and three doubles (rate, itemFactor,
 * cashFactor), each optional and tracked by its own presence flag. Writing values goes through
 * Builder, which owns one mutable FrontEquipStrongRateProto in its result field and fills it
 * through setters, merging or wire parsing. build, buildPartial and buildParsed hand that same
 * instance out and null the field, so each builder yields one message. The parseFrom methods chain
 * newBuilder, mergeFrom and buildParsed. The message then serializes only the fields whose flags
 * are set.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class FrontEquipStrongRateBuffer {
	public static void internalForceInit() {
	}

	private FrontEquipStrongRateBuffer() {
	}

	public static void registerAllExtensions(
			ExtensionRegistryLite extensionRegistry) {
	}

	public static final class FrontEquipStrongRateProto extends
			GeneratedMessageLite {
		/**
		 * Shared empty message with no field set; mergeFrom compares against it by identity to
		 * skip merging.
		 */
		private static final FrontEquipStrongRateProto defaultInstance;
		static {
			// Touches the outer class before the shared default instance is built in this static
			// block.
			FrontEquipStrongRateBuffer.internalForceInit();
			defaultInstance = new FrontEquipStrongRateProto();
		}

		public static FrontEquipStrongRateProto getDefaultInstance() {
			return defaultInstance;
		}

		private FrontEquipStrongRateProto() {
		}

		public static final int ID_FIELD_NUMBER = 1;
		/**
		 * Presence flag that keeps an explicit zero apart from an unset field; writeTo and
		 * mergeFrom act on the flags, never on the values.
		 */
		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public static final int RATE_FIELD_NUMBER = 2;
		private boolean hasRate;
		private double rate_ = 0D;

		public boolean hasRate() {
			return hasRate;
		}

		public double getRate() {
			return rate_;
		}

		public static final int ITEMFACTOR_FIELD_NUMBER = 3;
		private boolean hasItemFactor;
		private double itemFactor_ = 0D;

		public boolean hasItemFactor() {
			return hasItemFactor;
		}

		public double getItemFactor() {
			return itemFactor_;
		}

		public static final int CASHFACTOR_FIELD_NUMBER = 4;
		private boolean hasCashFactor;
		private double cashFactor_ = 0D;

		public boolean hasCashFactor() {
			return hasCashFactor;
		}

		public double getCashFactor() {
			return cashFactor_;
		}

		@Override
		public FrontEquipStrongRateProto getDefaultInstanceForType() {
			return defaultInstance;
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(FrontEquipStrongRateProto prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		public final boolean isInitialized() {
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasRate()) {
				output.writeDouble(2, getRate());
			}
			if (hasItemFactor()) {
				output.writeDouble(3, getItemFactor());
			}
			if (hasCashFactor()) {
				output.writeDouble(4, getCashFactor());
			}
		}

		/**
		 * -1 means the size is not computed yet; once stored it is returned as is, which relies on
		 * the message no longer changing after build.
		 */
		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			// Example: id 5 takes 1 tag byte plus 1 varint byte, and each set double takes 1 tag
			// byte plus 8 fixed bytes, so all four set gives 2 + 27 = 29; a negative id takes 11
			// because int32 negatives are sign-extended to a 10-byte varint.
			size = 0;
			if (hasId()) {
				size += CodedOutputStream.computeInt32Size(1, getId());
			}
			if (hasRate()) {
				size += CodedOutputStream.computeDoubleSize(2, getRate());
			}
			if (hasItemFactor()) {
				size += CodedOutputStream.computeDoubleSize(3, getItemFactor());
			}
			if (hasCashFactor()) {
				size += CodedOutputStream.computeDoubleSize(4, getCashFactor());
			}
			memoizedSerializedSize = size;
			return size;
		}

		public static FrontEquipStrongRateProto parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			// Parses by merging the bytes into a fresh builder, so a field repeated on the wire
			// keeps its last value.
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static FrontEquipStrongRateProto parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}

		public static final class Builder extends
				GeneratedMessageLite.Builder<FrontEquipStrongRateProto, Builder> {
			/**
			 * The message being filled in place; it is null after any build call, and every setter
			 * and getter then fails on it.
			 */
			private FrontEquipStrongRateProto result;

			private Builder() {
			}

			private static Builder create() {
				Builder builder = new Builder();
				builder.result = new FrontEquipStrongRateProto();
				return builder;
			}

			@Override
			protected FrontEquipStrongRateProto internalGetResult() {
				return result;
			}

			@Override
			public Builder clear() {
				if (result == null) {
					throw new IllegalStateException(
							"Cannot call clear() after build().");
				}
				result = new FrontEquipStrongRateProto();
				return this;
			}

			@Override
			public Builder clone() {
				// Copies into a new builder only the fields whose presence flags are set, which
				// reproduces result exactly.
				return create().mergeFrom(result);
			}

			@Override
			public FrontEquipStrongRateProto getDefaultInstanceForType() {
				return FrontEquipStrongRateProto.getDefaultInstance();
			}

			@Override
			public boolean isInitialized() {
				return result.isInitialized();
			}

			@Override
			public FrontEquipStrongRateProto build() {
				// The result null check lets a second build fall through to buildPartial, which
				// reports the repeated build.
				if (result != null && !isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return buildPartial();
			}

			private FrontEquipStrongRateProto buildParsed()
					throws InvalidProtocolBufferException {
				// Turns a missing-field failure into InvalidProtocolBufferException for the parse
				// path; with isInitialized always true this branch is not reached.
				if (!isInitialized()) {
					throw newUninitializedMessageException(result)
							.asInvalidProtocolBufferException();
				}
				return buildPartial();
			}

			@Override
			public FrontEquipStrongRateProto buildPartial() {
				if (result == null) {
					throw new IllegalStateException(
							"build() has already been called on this Builder.");
				}
				// Hands out the builder's own instance without copying and nulls the field so
				// later setter calls cannot change the returned message.
				FrontEquipStrongRateProto returnMe = result;
				result = null;
				return returnMe;
			}

			@Override
			public Builder mergeFrom(FrontEquipStrongRateProto other) {
				// The default instance has no field set, so merging it would change nothing.
				if (other == FrontEquipStrongRateProto.getDefaultInstance())
					return this;
				// Only fields set in other overwrite this builder; fields unset there keep their
				// current values.
				if (other.hasId()) {
					setId(other.getId());
				}
				if (other.hasRate()) {
					setRate(other.getRate());
				}
				if (other.hasItemFactor()) {
					setItemFactor(other.getItemFactor());
				}
				if (other.hasCashFactor()) {
					setCashFactor(other.getCashFactor());
				}
				return this;
			}

			@Override
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				while (true) {
					// A tag is fieldNumber << 3 | wireType; a tag of 0 means the input ended.
					int tag = input.readTag();
					switch (tag) {
					case 0:
						return this;
					default: {
						// Unknown fields are skipped by the base class; when it returns false,
						// parsing stops and the builder is returned with what it has read.
						if (!parseUnknownField(input, extensionRegistry,
								tag)) {
							return this;
						}
						break;
					}
					// 8 = field 1 with wire type 0 (varint).
					case 8: {
						setId(input.readInt32());
						break;
					}
					// 17 = field 2 << 3 | 1, wire type 1 being a fixed 8-byte value; 25 and 33
					// follow the same pattern for fields 3 and 4.
					case 17: {
						setRate(input.readDouble());
						break;
					}
					case 25: {
						setItemFactor(input.readDouble());
						break;
					}
					case 33: {
						setCashFactor(input.readDouble());
						break;
					}
					}
				}
			}

			public boolean hasId() {
				return result.hasId();
			}

			public int getId() {
				return result.getId();
			}

			public Builder setId(int value) {
				// Sets the flag together with the value so writeTo and getSerializedSize include
				// the field.
				result.hasId = true;
				result.id_ = value;
				return this;
			}

			public Builder clearId() {
				// Resets both flag and value, leaving the field as it was in a fresh message.
				result.hasId = false;
				result.id_ = 0;
				return this;
			}

			public boolean hasRate() {
				return result.hasRate();
			}

			public double getRate() {
				return result.getRate();
			}

			public Builder setRate(double value) {
				result.hasRate = true;
				result.rate_ = value;
				return this;
			}

			public Builder clearRate() {
				result.hasRate = false;
				result.rate_ = 0D;
				return this;
			}

			public boolean hasItemFactor() {
				return result.hasItemFactor();
			}

			public double getItemFactor() {
				return result.getItemFactor();
			}

			public Builder setItemFactor(double value) {
				result.hasItemFactor = true;
				result.itemFactor_ = value;
				return this;
			}

			public Builder clearItemFactor() {
				result.hasItemFactor = false;
				result.itemFactor_ = 0D;
				return this;
			}

			public boolean hasCashFactor() {
				return result.hasCashFactor();
			}

			public double getCashFactor() {
				return result.getCashFactor();
			}

			public Builder setCashFactor(double value) {
				result.hasCashFactor = true;
				result.cashFactor_ = value;
				return this;
			}

			public Builder clearCashFactor() {
				result.hasCashFactor = false;
				result.cashFactor_ = 0D;
				return this;
			}
		}
	}
}
