/*
 * Defines three protobuf-micro message types that nest. EquipShuffleProto holds an int id, a
 * repeated int list and two optional EquipShuffleNeedInfoProto blocks; each block holds an int and
 * a repeated list of NeedItemInfoProto int pairs. Each class works the same way: mergeFrom reads
 * tags until the input ends and routes each one to a setter or adder, getSerializedSize recomputes
 * and caches the byte length, and writeTo emits the set fields in field-number order. Nested
 * messages are parsed by creating a fresh child and handing it to readMessage, so parsing recurses
 * through all three levels.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a namespace for the nested message classes; the private constructor prevents
 * instances.
 */
public final class EquipShuffleBuffer
{
	private EquipShuffleBuffer()
	{}
	
	public static final class EquipShuffleProto extends MessageMicro
	{
		public static final int ID_FIELD_NUMBER = 1;
		public static final int SHUFFLE_FIELD_NUMBER = 2;
		public static final int NORMALSHUFFLENEED_FIELD_NUMBER = 3;
		public static final int ADVANCESHUFFLENEED_FIELD_NUMBER = 4;

		private boolean hasId;
		private int id_ = 0;
		/**
		 * Starts as the shared immutable empty list. addShuffle swaps in an ArrayList on the first
		 * add, and clearShuffle goes back to the empty list rather than clearing in place.
		 */
		private List<Integer> shuffle_ = Collections.emptyList();
		private EquipShuffleNeedInfoProto normalShuffleNeed_ = null;
		private boolean hasNormalShuffleNeed;
		private EquipShuffleNeedInfoProto advanceShuffleNeed_ = null;
		private boolean hasAdvanceShuffleNeed;
		/**
		 * -1 means no size has been computed yet. Only getSerializedSize stores a value and clear
		 * resets it, so setters leave any previously cached size in place.
		 */
		private int cachedSize = -1;

		public static EquipShuffleProto parseFrom(final CodedInputStreamMicro input) throws IOException
		{
			return new EquipShuffleProto().mergeFrom(input);
		}

		public static EquipShuffleProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException
		{
			// The cast is needed because the inherited byte-array mergeFrom returns the
			// MessageMicro base type.
			return (EquipShuffleProto) new EquipShuffleProto().mergeFrom(data);
		}

		public EquipShuffleProto addShuffle(final int value)
		{
			// The empty-list sentinel cannot be added to, so the first element triggers the switch
			// to a mutable list.
			if (this.shuffle_.isEmpty()) {
				this.shuffle_ = new ArrayList<Integer>();
			}
			this.shuffle_.add(value);
			return this;
		}

		public final EquipShuffleProto clear()
		{
			clearId();
			clearShuffle();
			clearNormalShuffleNeed();
			clearAdvanceShuffleNeed();
			this.cachedSize = -1;
			return this;
		}

		public EquipShuffleProto clearAdvanceShuffleNeed()
		{
			this.hasAdvanceShuffleNeed = false;
			this.advanceShuffleNeed_ = null;
			return this;
		}

		public EquipShuffleProto clearId()
		{
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public EquipShuffleProto clearNormalShuffleNeed()
		{
			this.hasNormalShuffleNeed = false;
			this.normalShuffleNeed_ = null;
			return this;
		}

		public EquipShuffleProto clearShuffle()
		{
			this.shuffle_ = Collections.emptyList();
			return this;
		}

		public EquipShuffleNeedInfoProto getAdvanceShuffleNeed()
		{
			return this.advanceShuffleNeed_;
		}

		/**
		 * Computes the size only while nothing is cached (-1); otherwise it returns the stored
		 * value, which may predate later setter calls.
		 */
		public int getCachedSize()
		{
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public int getId()
		{
			return this.id_;
		}

		public EquipShuffleNeedInfoProto getNormalShuffleNeed()
		{
			return this.normalShuffleNeed_;
		}

		/**
		 * Must mirror writeTo field for field, because the result is used as the message length.
		 * Example: id 5 with shuffle [3, 300] gives 2 bytes for the id (tag plus a one-byte
		 * varint), 1 + 2 varint bytes for the values, and one tag byte each, for a total of 7.
		 */
		public int getSerializedSize()
		{
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			int dataSize = 0;
			for (final Integer element : getShuffleList()) {
				dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(element.intValue());
			}
			size += dataSize;
			// Field 2 is written unpacked, so every element carries its own tag, and that tag fits
			// in one byte.
			size += 1 * getShuffleList().size();

			if (hasNormalShuffleNeed()) {
				// computeMessageSize counts the tag, the length prefix and the nested message's
				// own serialized size.
				size += CodedOutputStreamMicro.computeMessageSize(3, getNormalShuffleNeed());
			}
			if (hasAdvanceShuffleNeed()) {
				size += CodedOutputStreamMicro.computeMessageSize(4, getAdvanceShuffleNeed());
			}
			this.cachedSize = size;
			return size;
		}

		public int getShuffle(final int index)
		{
			// index must be below getShuffleCount(); the list's get throws otherwise.
			return this.shuffle_.get(index).intValue();
		}

		public int getShuffleCount()
		{
			return this.shuffle_.size();
		}

		public List<Integer> getShuffleList()
		{
			// Returns the live backing list, not a copy; while it is the empty sentinel, it
			// rejects changes.
			return this.shuffle_;
		}

		public boolean hasAdvanceShuffleNeed()
		{
			return this.hasAdvanceShuffleNeed;
		}

		public boolean hasId()
		{
			return this.hasId;
		}

		public boolean hasNormalShuffleNeed()
		{
			return this.hasNormalShuffleNeed;
		}

		public final boolean isInitialized()
		{
			// No field is required, so any mix of set and unset fields counts as valid.
			return true;
		}

		/**
		 * Merges into the existing state: scalar fields are overwritten, shuffle values are
		 * appended, and each nested block is replaced by a freshly parsed object rather than
		 * merged.
		 */
		public EquipShuffleProto mergeFrom(final CodedInputStreamMicro input) throws IOException
		{
			while (true) {
				// Each tag is the field number shifted left 3 bits, ORed with the wire type. So 8
				// is field 1 varint, 16 is field 2 varint, and 26 and 34 are fields 3 and 4
				// length-delimited.
				int tag = input.readTag();
				switch (tag) {
				// Tag 0 means the input is exhausted.
				case 0:
					return this;
				case 8:
					setId(input.readInt32());
					break;
				case 16:
					addShuffle(input.readInt32());
					break;
				case 26:
					// readMessage reads the length prefix and fills the new child from the bytes
					// within that limit.
					EquipShuffleNeedInfoProto localBuilder1 = new EquipShuffleNeedInfoProto();
					input.readMessage(localBuilder1);
					setNormalShuffleNeed(localBuilder1);

					break;
				case 34:
					EquipShuffleNeedInfoProto localBuilder2 = new EquipShuffleNeedInfoProto();
					input.readMessage(localBuilder2);
					setAdvanceShuffleNeed(localBuilder2);

					break;
				default:
					// The base class skips unrecognized tags; a false result stops parsing and
					// returns what has been read so far.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
			}
		}

		public EquipShuffleProto setAdvanceShuffleNeed(final EquipShuffleNeedInfoProto value)
		{
			// Null is rejected so that a true has-flag always points at a real message.
			if (value == null) {
				throw new NullPointerException();
			}
			this.hasAdvanceShuffleNeed = true;
			this.advanceShuffleNeed_ = value;
			return this;
		}

		public EquipShuffleProto setId(final int value)
		{
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		public EquipShuffleProto setNormalShuffleNeed(final EquipShuffleNeedInfoProto value)
		{
			if (value == null) {
				throw new NullPointerException();
			}
			this.hasNormalShuffleNeed = true;
			this.normalShuffleNeed_ = value;
			return this;
		}

		/**
		 * Replaces an existing element; index must be below getShuffleCount().
		 */
		public EquipShuffleProto setShuffle(final int index, final int value)
		{
			this.shuffle_.set(index, Integer.valueOf(value));
			return this;
		}

		/**
		 * Writes only the fields whose has-flag is set (shuffle values always), in ascending field
		 * order, matching getSerializedSize.
		 */
		public void writeTo(final CodedOutputStreamMicro output) throws IOException
		{
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			for (final Integer element : getShuffleList()) {
				output.writeInt32(2, element.intValue());
			}
			if (hasNormalShuffleNeed()) {
				output.writeMessage(3, getNormalShuffleNeed());
			}
			if (hasAdvanceShuffleNeed()) {
				output.writeMessage(4, getAdvanceShuffleNeed());
			}
		}
	}

	/**
	 * Holds an optional int at field 1 and a repeated NeedItemInfoProto at field 2; each entry is
	 * written as its own length-delimited message.
	 */
	public static final class EquipShuffleNeedInfoProto extends MessageMicro
	{
		public static final int COIN_FIELD_NUMBER = 1;
		public static final int ITEMINFO_FIELD_NUMBER = 2;
		private boolean hasCoin;
		private int coin_ = 0;
		/**
		 * Uses the same sentinel scheme as shuffle_: an immutable empty list until addItemInfo
		 * creates an ArrayList.
		 */
		private List<NeedItemInfoProto> itemInfo_ = Collections.emptyList();
		private int cachedSize = -1;

		public static EquipShuffleNeedInfoProto parseFrom(final CodedInputStreamMicro input) throws IOException
		{
			return new EquipShuffleNeedInfoProto().mergeFrom(input);
		}

		public static EquipShuffleNeedInfoProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException
		{
			return (EquipShuffleNeedInfoProto) new EquipShuffleNeedInfoProto().mergeFrom(data);
		}

		public EquipShuffleNeedInfoProto addItemInfo(final NeedItemInfoProto value)
		{
			// Null entries are rejected so that writeTo and getSerializedSize never meet a null
			// element.
			if (value == null) {
				throw new NullPointerException();
			}
			if (this.itemInfo_.isEmpty()) {
				this.itemInfo_ = new ArrayList<NeedItemInfoProto>();
			}
			this.itemInfo_.add(value);
			return this;
		}

		public final EquipShuffleNeedInfoProto clear()
		{
			clearCoin();
			clearItemInfo();
			this.cachedSize = -1;
			return this;
		}

		public EquipShuffleNeedInfoProto clearCoin()
		{
			this.hasCoin = false;
			this.coin_ = 0;
			return this;
		}

		public EquipShuffleNeedInfoProto clearItemInfo()
		{
			this.itemInfo_ = Collections.emptyList();
			return this;
		}

		public int getCachedSize()
		{
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public int getCoin()
		{
			return this.coin_;
		}

		public NeedItemInfoProto getItemInfo(final int index)
		{
			return this.itemInfo_.get(index);
		}

		public int getItemInfoCount()
		{
			return this.itemInfo_.size();
		}

		public List<NeedItemInfoProto> getItemInfoList()
		{
			return this.itemInfo_;
		}

		public int getSerializedSize()
		{
			int size = 0;
			if (hasCoin()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getCoin());
			}
			// Each entry adds its one-byte tag, its length prefix and its own serialized size.
			for (final NeedItemInfoProto element : getItemInfoList()) {
				size += CodedOutputStreamMicro.computeMessageSize(2, element);
			}
			this.cachedSize = size;
			return size;
		}

		public boolean hasCoin()
		{
			return this.hasCoin;
		}

		public final boolean isInitialized()
		{
			return true;
		}

		public EquipShuffleNeedInfoProto mergeFrom(final CodedInputStreamMicro input) throws IOException
		{
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8:
					setCoin(input.readInt32());
					break;
				// Tag 18 is field 2 with the length-delimited wire type; each occurrence appends
				// one new entry.
				case 18:
					NeedItemInfoProto localBuilder = new NeedItemInfoProto();
					input.readMessage(localBuilder);
					addItemInfo(localBuilder);

					break;
				default:
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
			}
		}

		public EquipShuffleNeedInfoProto setCoin(final int value)
		{
			this.hasCoin = true;
			this.coin_ = value;
			return this;
		}

		/**
		 * index must be below getItemInfoCount().
		 */
		public EquipShuffleNeedInfoProto setItemInfo(final int index, final NeedItemInfoProto value)
		{
			if (value == null) {
				throw new NullPointerException();
			}
			this.itemInfo_.set(index, value);
			return this;
		}

		public void writeTo(final CodedOutputStreamMicro output) throws IOException
		{
			if (hasCoin()) {
				output.writeInt32(1, getCoin());
			}
			for (final NeedItemInfoProto element : getItemInfoList()) {
				output.writeMessage(2, element);
			}
		}
	}

	/**
	 * Pairs two optional int32 fields, 1 and 2, both varint-encoded under tags 8 and 16.
	 */
	public static final class NeedItemInfoProto extends MessageMicro
	{
		public static final int ITEMID_FIELD_NUMBER = 1;
		public static final int COUNT_FIELD_NUMBER = 2;
		private boolean hasItemId;
		private int itemId_ = 0;
		private boolean hasCount;
		private int count_ = 0;
		private int cachedSize = -1;

		public static NeedItemInfoProto parseFrom(final CodedInputStreamMicro input) throws IOException
		{
			return new NeedItemInfoProto().mergeFrom(input);
		}

		public static NeedItemInfoProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException
		{
			return (NeedItemInfoProto) new NeedItemInfoProto().mergeFrom(data);
		}

		public final NeedItemInfoProto clear()
		{
			clearItemId();
			clearCount();
			this.cachedSize = -1;
			return this;
		}

		public NeedItemInfoProto clearCount()
		{
			this.hasCount = false;
			this.count_ = 0;
			return this;
		}

		public NeedItemInfoProto clearItemId()
		{
			this.hasItemId = false;
			this.itemId_ = 0;
			return this;
		}

		public int getCachedSize()
		{
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public int getCount()
		{
			return this.count_;
		}

		public int getItemId()
		{
			return this.itemId_;
		}

		/**
		 * Example: itemId 1001 and count 2 give 1 + 2 bytes and 1 + 1 bytes, for a total of 5. A
		 * negative int32 takes 10 varint bytes.
		 */
		public int getSerializedSize()
		{
			int size = 0;
			if (hasItemId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getItemId());
			}
			if (hasCount()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getCount());
			}
			this.cachedSize = size;
			return size;
		}

		public boolean hasCount()
		{
			return this.hasCount;
		}

		public boolean hasItemId()
		{
			return this.hasItemId;
		}

		public final boolean isInitialized()
		{
			return true;
		}

		/**
		 * When a field repeats in the input, only the last value read is kept.
		 */
		public NeedItemInfoProto mergeFrom(final CodedInputStreamMicro input) throws IOException
		{
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8:
					setItemId(input.readInt32());
					break;
				case 16:
					setCount(input.readInt32());
					break;
				default:
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
			}
		}

		public NeedItemInfoProto setCount(final int value)
		{
			this.hasCount = true;
			this.count_ = value;
			return this;
		}

		public NeedItemInfoProto setItemId(final int value)
		{
			this.hasItemId = true;
			this.itemId_ = value;
			return this;
		}

		public void writeTo(final CodedOutputStreamMicro output) throws IOException
		{
			if (hasItemId()) {
				output.writeInt32(1, getItemId());
			}
			if (hasCount())
				output.writeInt32(2, getCount());
		}
	}
}
