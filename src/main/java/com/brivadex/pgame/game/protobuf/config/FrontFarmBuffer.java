/*
 * Defines two mutable protobuf-micro messages for a farm layout. FrontFarmProto carries an id, a
 * name, a tiled scene id, an NPC count and a repeated list of FarmItem entries stored under the
 * guard field. Each FarmItem holds a position (x, y), gid, a flipX flag, nid and a talk string.
 * Both classes keep a presence flag per scalar field: the setters, the mergeFrom parsing loops and
 * the clear methods update those flags, and writeTo and getSerializedSize read them to encode only
 * set fields. Each class also keeps cachedSize: getSerializedSize recomputes and stores it,
 * getCachedSize reuses it, and clear resets it.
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

public final class FrontFarmBuffer {
	private FrontFarmBuffer() {
	}

	/**
	 * Unlike the lite builder pattern, the message is changed in place through its own chaining
	 * setters.
	 */
	public static final class FrontFarmProto extends MessageMicro {
		public FrontFarmProto() {
		}

		public static final int ID_FIELD_NUMBER = 1;
		private int id_ = 0;
		/**
		 * Presence flag; a field set to 0 is still written, while an unset field is not.
		 */
		private boolean hasId;

		public int getId() {
			return id_;
		}

		public FrontFarmProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public boolean hasId() {
			return hasId;
		}

		public FrontFarmProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		public static final int NAME_FIELD_NUMBER = 2;
		/**
		 * Defaults to the empty string; setName stores the given reference unchecked.
		 */
		private String name_ = "";
		private boolean hasName;

		public String getName() {
			return name_;
		}

		public FrontFarmProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}

		public boolean hasName() {
			return hasName;
		}

		public FrontFarmProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}

		public static final int TILEDSCENEID_FIELD_NUMBER = 3;
		private int tiledSceneId_ = 0;
		private boolean hasTiledSceneId;

		public int getTiledSceneId() {
			return tiledSceneId_;
		}

		public FrontFarmProto setTiledSceneId(int value) {
			hasTiledSceneId = true;
			tiledSceneId_ = value;
			return this;
		}

		public boolean hasTiledSceneId() {
			return hasTiledSceneId;
		}

		public FrontFarmProto clearTiledSceneId() {
			hasTiledSceneId = false;
			tiledSceneId_ = 0;
			return this;
		}

		public static final int NPCNUM_FIELD_NUMBER = 4;
		private int npcNum_ = 0;
		private boolean hasNpcNum;

		public int getNpcNum() {
			return npcNum_;
		}

		public FrontFarmProto setNpcNum(int value) {
			hasNpcNum = true;
			npcNum_ = value;
			return this;
		}

		public boolean hasNpcNum() {
			return hasNpcNum;
		}

		public FrontFarmProto clearNpcNum() {
			hasNpcNum = false;
			npcNum_ = 0;
			return this;
		}

		public static final int GUARD_FIELD_NUMBER = 5;
		/**
		 * Starts as the shared immutable empty list and is replaced by an ArrayList on the first
		 * addGuard.
		 */
		private List<FarmItem> guard_ = Collections.emptyList();

		/**
		 * Returns the internal list itself, so changes made through it affect this message, and
		 * adding to the immutable empty list throws.
		 */
		public List<FarmItem> getGuardList() {
			return guard_;
		}

		public int getGuardCount() {
			return guard_.size();
		}

		public FarmItem getGuard(int index) {
			return guard_.get(index);
		}

		/**
		 * index must be below getGuardCount(); while the list is still the immutable empty list
		 * any call fails.
		 */
		public FrontFarmProto setGuard(int index, FarmItem value) {
			if (value == null) {
				throw new NullPointerException();
			}
			guard_.set(index, value);
			return this;
		}

		public FrontFarmProto addGuard(FarmItem value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// Swaps the immutable empty list for a growable one before the first add, since adding
			// to the empty list would throw.
			if (guard_.isEmpty()) {
				guard_ = new ArrayList<FarmItem>();
			}
			guard_.add(value);
			return this;
		}

		public FrontFarmProto clearGuard() {
			// Restores the shared empty list rather than emptying the current one, so a list
			// obtained earlier from getGuardList is left as it was.
			guard_ = Collections.emptyList();
			return this;
		}

		public final FrontFarmProto clear() {
			clearId();
			clearName();
			clearTiledSceneId();
			clearNpcNum();
			clearGuard();
			// Resets the cached size so getCachedSize recomputes it after a clear.
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasName()) {
				output.writeString(2, getName());
			}
			if (hasTiledSceneId()) {
				output.writeInt32(3, getTiledSceneId());
			}
			if (hasNpcNum()) {
				output.writeInt32(4, getNpcNum());
			}
			for (FarmItem element : getGuardList()) {
				output.writeMessage(5, element);
			}
		}

		/**
		 * -1 means not yet computed; the setters leave it alone, so getCachedSize returns the last
		 * computed size until getSerializedSize runs again.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			// Computes and stores the size on first use; a message of size 0 is stored as 0, so it
			// is not recomputed.
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			// Recomputes on every call instead of reusing cachedSize, then stores the new total.
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(2, getName());
			}
			if (hasTiledSceneId()) {
				size += CodedOutputStreamMicro.computeInt32Size(3,
						getTiledSceneId());
			}
			if (hasNpcNum()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(4, getNpcNum());
			}
			// Each guard costs 1 tag byte, a varint length and its own bytes; a FarmItem with only
			// x = 3 and y = -1 is 2 + 11 = 13 bytes, so its entry adds 15.
			for (FarmItem element : getGuardList()) {
				size += CodedOutputStreamMicro.computeMessageSize(5, element);
			}
			cachedSize = size;
			return size;
		}

		public static FrontFarmProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new FrontFarmProto().mergeFrom(input);
		}

		public static FrontFarmProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			// The base mergeFrom(byte[]) returns MessageMicro, so the result is cast back.
			return (FrontFarmProto) new FrontFarmProto().mergeFrom(data);
		}

		@Override
		public FrontFarmProto mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			// Fields are read until tag 0 (end of input) or until parseUnknownField returns false;
			// scalars repeated on the wire keep the last value.
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 8: {
					setId(input.readInt32());
					break;
				}
				// 18 = field 2 << 3 | 2, wire type 2 being length-delimited for the string.
				case 18: {
					setName(input.readString());
					break;
				}
				case 24: {
					setTiledSceneId(input.readInt32());
					break;
				}
				case 32: {
					setNpcNum(input.readInt32());
					break;
				}
				// 42 = field 5, length-delimited; each occurrence parses one new FarmItem and
				// appends it, so merging into a message with guards already present appends to
				// them.
				case 42: {
					FarmItem value = new FarmItem();
					input.readMessage(value);
					addGuard(value);
					break;
				}
				}
			}
		}

		/**
		 * No required fields exist, so every instance counts as initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

	}

	/**
	 * One guard entry: an int position, gid, flip flag, nid and talk string, each with its own
	 * presence flag.
	 */
	public static final class FarmItem extends MessageMicro {
		public FarmItem() {
		}

		public static final int X_FIELD_NUMBER = 1;
		private int x_ = 0;
		private boolean hasX;

		public int getX() {
			return x_;
		}

		public FarmItem setX(int value) {
			hasX = true;
			x_ = value;
			return this;
		}

		public boolean hasX() {
			return hasX;
		}

		public FarmItem clearX() {
			hasX = false;
			x_ = 0;
			return this;
		}

		public static final int Y_FIELD_NUMBER = 2;
		private int y_ = 0;
		private boolean hasY;

		public int getY() {
			return y_;
		}

		public FarmItem setY(int value) {
			hasY = true;
			y_ = value;
			return this;
		}

		public boolean hasY() {
			return hasY;
		}

		public FarmItem clearY() {
			hasY = false;
			y_ = 0;
			return this;
		}

		public static final int GID_FIELD_NUMBER = 3;
		private int gid_ = 0;
		private boolean hasGid;

		public int getGid() {
			return gid_;
		}

		public FarmItem setGid(int value) {
			hasGid = true;
			gid_ = value;
			return this;
		}

		public boolean hasGid() {
			return hasGid;
		}

		public FarmItem clearGid() {
			hasGid = false;
			gid_ = 0;
			return this;
		}

		public static final int FLIPX_FIELD_NUMBER = 4;
		/**
		 * Stored apart from hasFlipX, so a set false value still goes on the wire.
		 */
		private boolean flipX_ = false;
		private boolean hasFlipX;

		public boolean getFlipX() {
			return flipX_;
		}

		public FarmItem setFlipX(boolean value) {
			hasFlipX = true;
			flipX_ = value;
			return this;
		}

		public boolean hasFlipX() {
			return hasFlipX;
		}

		public FarmItem clearFlipX() {
			hasFlipX = false;
			flipX_ = false;
			return this;
		}

		public static final int NID_FIELD_NUMBER = 5;
		private int nid_ = 0;
		private boolean hasNid;

		public int getNid() {
			return nid_;
		}

		public FarmItem setNid(int value) {
			hasNid = true;
			nid_ = value;
			return this;
		}

		public boolean hasNid() {
			return hasNid;
		}

		public FarmItem clearNid() {
			hasNid = false;
			nid_ = 0;
			return this;
		}

		public static final int TALK_FIELD_NUMBER = 6;
		private String talk_ = "";
		private boolean hasTalk;

		public String getTalk() {
			return talk_;
		}

		public FarmItem setTalk(String value) {
			hasTalk = true;
			talk_ = value;
			return this;
		}

		public boolean hasTalk() {
			return hasTalk;
		}

		public FarmItem clearTalk() {
			hasTalk = false;
			talk_ = "";
			return this;
		}

		/**
		 * Clears every field and resets cachedSize so the next getCachedSize recomputes.
		 */
		public final FarmItem clear() {
			clearX();
			clearY();
			clearGid();
			clearFlipX();
			clearNid();
			clearTalk();
			cachedSize = -1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasX()) {
				output.writeInt32(1, getX());
			}
			if (hasY()) {
				output.writeInt32(2, getY());
			}
			if (hasGid()) {
				output.writeInt32(3, getGid());
			}
			if (hasFlipX()) {
				output.writeBool(4, getFlipX());
			}
			if (hasNid()) {
				output.writeInt32(5, getNid());
			}
			if (hasTalk()) {
				output.writeString(6, getTalk());
			}
		}

		/**
		 * Same caching rule as FrontFarmProto: filled by getSerializedSize and not reset by
		 * setters.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		@Override
		public int getSerializedSize() {
			// Example: x = 3, gid = 100 and flipX = true give 2 + 2 + 2 = 6 bytes, since 100 still
			// fits in a one-byte varint and a bool takes one byte after its tag.
			int size = 0;
			if (hasX()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getX());
			}
			if (hasY()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getY());
			}
			if (hasGid()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getGid());
			}
			if (hasFlipX()) {
				size += CodedOutputStreamMicro.computeBoolSize(4, getFlipX());
			}
			if (hasNid()) {
				size += CodedOutputStreamMicro.computeInt32Size(5, getNid());
			}
			if (hasTalk()) {
				size += CodedOutputStreamMicro.computeStringSize(6, getTalk());
			}
			cachedSize = size;
			return size;
		}

		public static FarmItem parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new FarmItem().mergeFrom(input);
		}

		public static FarmItem parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (FarmItem) new FarmItem().mergeFrom(data);
		}

		@Override
		public FarmItem mergeFrom(CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				case 8: {
					setX(input.readInt32());
					break;
				}
				case 16: {
					setY(input.readInt32());
					break;
				}
				case 24: {
					setGid(input.readInt32());
					break;
				}
				// 32 = field 4 << 3 | 0, the bool being read as a varint.
				case 32: {
					setFlipX(input.readBool());
					break;
				}
				case 40: {
					setNid(input.readInt32());
					break;
				}
				// 50 = field 6 << 3 | 2, a length-delimited string.
				case 50: {
					setTalk(input.readString());
					break;
				}
				}
			}
		}

		/**
		 * No required fields, so this always reports initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

	}
}
