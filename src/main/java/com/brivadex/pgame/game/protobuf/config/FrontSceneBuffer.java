/*
 * Two protobuf-micro message types for scene configuration: FrontNpcDesc holds one npc's id, x, y
 * and flip flag, and FrontSceneProto holds a scene's id, tiled scene id, name and a repeated list
 * of FrontNpcDesc. Each scalar field keeps a has-flag next to its value. Setters raise the flag,
 * clear methods drop it and restore the default, and only flagged fields are sized and written.
 * Parsing runs through mergeFrom, which dispatches on the wire tag and builds each npc as a nested
 * length-delimited message. getSerializedSize and writeTo walk the same fields in the same order,
 * so the size they report matches the bytes written.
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
 * 场景配置proto buffer
 */
public final class FrontSceneBuffer {

	/**
	 * Holder for the nested message classes only; the private constructor keeps it from being
	 * instantiated.
	 */
	private FrontSceneBuffer() {
	}

	/**
	 * One npc placed in a scene; every field is optional and tracked by its own has-flag.
	 */
	public static final class FrontNpcDesc extends MessageMicro {

		/** npc的id */
		public static final int ID_FIELD_NUMBER = 1;
		/** npc的x坐标 */
		public static final int X_FIELD_NUMBER = 2;
		/** npc的y坐标 */
		public static final int Y_FIELD_NUMBER = 3;
		/** npc是否翻转 */
		public static final int FLIPX_FIELD_NUMBER = 4;

		/**
		 * Raised by setId and by parsing tag 8; while false, field 1 is left out of both the size
		 * and the output.
		 */
		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public FrontNpcDesc setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public FrontNpcDesc clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		private boolean hasX;
		private int x_ = 0;

		public boolean hasX() {
			return hasX;
		}

		public int getX() {
			return x_;
		}

		public FrontNpcDesc setX(int value) {
			hasX = true;
			x_ = value;
			return this;
		}

		public FrontNpcDesc clearX() {
			hasX = false;
			x_ = 0;
			return this;
		}

		private boolean hasY;
		private int y_ = 0;

		public boolean hasY() {
			return hasY;
		}

		public int getY() {
			return y_;
		}

		public FrontNpcDesc setY(int value) {
			hasY = true;
			y_ = value;
			return this;
		}

		public FrontNpcDesc clearY() {
			hasY = false;
			y_ = 0;
			return this;
		}

		private boolean hasFlipx;
		private boolean flipx_ = false;

		public boolean hasFlipx() {
			return hasFlipx;
		}

		public boolean getFlipx() {
			return flipx_;
		}

		public FrontNpcDesc setFlipx(boolean value) {
			hasFlipx = true;
			flipx_ = value;
			return this;
		}

		public FrontNpcDesc clearFlipx() {
			hasFlipx = false;
			flipx_ = false;
			return this;
		}

		/**
		 * Resets every field and marks the cached size as unknown (-1), so the next getCachedSize
		 * recomputes it; the individual setters and clear methods leave cachedSize as it was.
		 */
		public final FrontNpcDesc clear() {
			clearId();
			clearX();
			clearY();
			clearFlipx();
			cachedSize = -1;
			return this;
		}

		/**
		 * No field is required, so any instance, even an empty one, counts as complete.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Sums tag plus value bytes for each present field and stores the total in cachedSize.
		 * Example: id 5, x 100, y 300 and flipx true give 2 + 2 + 3 + 2 = 9 bytes, since 300 needs
		 * a two-byte varint; a negative int32 costs ten value bytes.
		 */
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasX()) {
				size += CodedOutputStreamMicro.computeInt32Size(2, getX());
			}
			if (hasY()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getY());
			}
			if (hasFlipx()) {
				size += CodedOutputStreamMicro.computeBoolSize(4, getFlipx());
			}
			cachedSize = size;
			return size;
		}

		/**
		 * Reads tags until the stream ends, signalled by tag 0. Each tag is fieldNumber * 8 plus
		 * wire type 0 (varint), so 8, 16, 24 and 32 are fields 1 to 4. A field seen twice keeps
		 * the last value. Any other tag goes to parseUnknownField, and if that returns false,
		 * reading stops and the message is returned as parsed so far.
		 */
		@Override
		public FrontNpcDesc mergeFrom(final CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 16: {
					setX(input.readInt32());
					break;
				}
				case 24: {
					setY(input.readInt32());
					break;
				}
				case 32: {
					setFlipx(input.readBool());
					break;
				}
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				}
			}
		}

		/**
		 * Writes present fields in ascending field number under the same checks as
		 * getSerializedSize; an instance with no flags set writes nothing.
		 */
		@Override
		public void writeTo(final CodedOutputStreamMicro output)
				throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasX()) {
				output.writeInt32(2, getX());
			}
			if (hasY()) {
				output.writeInt32(3, getY());
			}
			if (hasFlipx()) {
				output.writeBool(4, getFlipx());
			}
		}

		/**
		 * -1 means not yet computed; getSerializedSize fills it and only clear() resets it.
		 */
		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * The inherited byte-array mergeFrom returns MessageMicro, hence the cast; the bytes are
		 * always parsed into a fresh instance.
		 */
		public static FrontNpcDesc parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (FrontNpcDesc) new FrontNpcDesc().mergeFrom(data);
		}

		public static FrontNpcDesc parseFrom(final CodedInputStreamMicro input)
				throws IOException {
			return new FrontNpcDesc().mergeFrom(input);
		}
	}

	/**
	 * A scene's settings plus the npcs placed in it, encoded as repeated field 4 of embedded
	 * FrontNpcDesc messages.
	 */
	public static final class FrontSceneProto extends MessageMicro {

		/** 场景id */
		public static final int ID_FIELD_NUMBER = 1;
		/** 地图id */
		public static final int TILEDSCENEID_FIELD_NUMBER = 2;
		/** 名称 */
		public static final int NAME_FIELD_NUMBER = 3;
		/** npc */
		public static final int NPCS_FIELD_NUMBER = 4;

		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public FrontSceneProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public FrontSceneProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		private boolean hasTiledSceneId;
		private int tiledSceneId_ = 0;

		public boolean hasTiledSceneId() {
			return hasTiledSceneId;
		}

		public int getTiledSceneId() {
			return tiledSceneId_;
		}

		public FrontSceneProto setTiledSceneId(int value) {
			hasTiledSceneId = true;
			tiledSceneId_ = value;
			return this;
		}

		public FrontSceneProto clearTiledSceneId() {
			hasTiledSceneId = false;
			tiledSceneId_ = 0;
			return this;
		}

		private boolean hasName;
		private String name_ = "";

		public boolean hasName() {
			return hasName;
		}

		public String getName() {
			return name_;
		}

		public FrontSceneProto setName(String value) {
			hasName = true;
			name_ = value;
			return this;
		}

		public FrontSceneProto clearName() {
			hasName = false;
			name_ = "";
			return this;
		}

		/**
		 * Starts as the shared immutable empty list. addNpcs swaps in an ArrayList on the first
		 * add, and clearNpcs puts the empty list back. getNpcsList returns this list itself, so
		 * changes made through it reach the message.
		 */
		private List<FrontNpcDesc> npcs_ = Collections.emptyList();

		public List<FrontNpcDesc> getNpcsList() {
			return npcs_;
		}

		public int getNpcsCount() {
			return npcs_.size();
		}

		public FrontNpcDesc getNpcs(final int index) {
			return npcs_.get(index);
		}

		/**
		 * The index must name an existing entry; on a message with no npcs the list is the
		 * immutable empty list, so this throws instead of adding.
		 */
		public FrontSceneProto setNpcs(final int index, final FrontNpcDesc value) {
			if (value == null) {
				throw new NullPointerException();
			}
			npcs_.set(index, value);
			return this;
		}

		/**
		 * Null is rejected before the list is touched. The isEmpty check is what replaces the
		 * immutable empty list with a mutable ArrayList before the add.
		 */
		public FrontSceneProto addNpcs(final FrontNpcDesc value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (npcs_.isEmpty()) {
				npcs_ = new ArrayList<FrontNpcDesc>();
			}
			npcs_.add(value);
			return this;
		}

		public FrontSceneProto clearNpcs() {
			npcs_ = Collections.emptyList();
			return this;
		}

		public final FrontSceneProto clear() {
			clearId();
			clearTiledSceneId();
			clearName();
			clearNpcs();
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasTiledSceneId()) {
				size += CodedOutputStreamMicro.computeInt32Size(2,
						getTiledSceneId());
			}
			if (hasName()) {
				size += CodedOutputStreamMicro.computeStringSize(3, getName());
			}
			// Each npc costs its tag byte, a varint length and its own encoded size, so a 9-byte
			// npc adds 1 + 1 + 9 = 11 bytes. Likewise, name "abc" above adds 1 + 1 + 3 = 5.
			for (final FrontNpcDesc element : getNpcsList()) {
				size += CodedOutputStreamMicro.computeMessageSize(4, element);
			}
			cachedSize = size;
			return size;
		}

		/**
		 * Tags 26 and 34 carry wire type 2 (length-delimited): 3 * 8 + 2 for name and 4 * 8 + 2
		 * for npcs. Scalars read again overwrite the earlier value, while each npc tag appends a
		 * new entry, so merging into a message that already holds npcs adds to them.
		 */
		@Override
		public FrontSceneProto mergeFrom(final CodedInputStreamMicro input)
				throws IOException {
			while (true) {
				final int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8: {
					setId(input.readInt32());
					break;
				}
				case 16: {
					setTiledSceneId(input.readInt32());
					break;
				}
				case 26: {
					setName(input.readString());
					break;
				}
				case 34: {
					// A fresh FrontNpcDesc is filled by readMessage from the bytes covered by its
					// length prefix, then appended through addNpcs.
					final FrontNpcDesc value = new FrontNpcDesc();
					input.readMessage(value);
					addNpcs(value);
					break;
				}
				default: {
					if (!parseUnknownField(input, tag)) {
						return this;
					}
					break;
				}
				}
			}
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output)
				throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasTiledSceneId()) {
				output.writeInt32(2, getTiledSceneId());
			}
			if (hasName()) {
				output.writeString(3, getName());
			}
			// One tagged, length-prefixed record per npc, in list order; an empty list writes
			// nothing for field 4.
			for (final FrontNpcDesc element : getNpcsList()) {
				output.writeMessage(4, element);
			}
		}

		private int cachedSize = -1;

		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		public static FrontSceneProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (FrontSceneProto) new FrontSceneProto().mergeFrom(data);
		}

		public static FrontSceneProto parseFrom(
				final CodedInputStreamMicro input) throws IOException {
			return new FrontSceneProto().mergeFrom(input);
		}
	}
}
