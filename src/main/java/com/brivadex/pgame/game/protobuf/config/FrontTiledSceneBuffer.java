/*
 * One protobuf-micro message, FrontTiledSceneProto, holding a map's id, path and two int
 * coordinates. Each field pairs a value with a has-flag that setters raise and clear methods drop.
 * Only flagged fields are sized by getSerializedSize and emitted by writeTo, and both visit fields
 * 1 to 4 in the same order. mergeFrom reads tags until the input ends and routes tags it does not
 * know to parseUnknownField.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * 地图配置proto buffer
 */
public final class FrontTiledSceneBuffer {

	/**
	 * Holder only; the private constructor prevents instances.
	 */
	private FrontTiledSceneBuffer() {
	}

	public static final class FrontTiledSceneProto extends MessageMicro {

		/** 地图id */
		public static final int ID_FIELD_NUMBER = 1;
		/** 地图路径 */
		public static final int PATH_FIELD_NUMBER = 2;
		/** live位置x */
		public static final int LIVEX_FIELD_NUMBER = 3;
		/** live位置y */
		public static final int LIVEY_FIELD_NUMBER = 4;

		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public FrontTiledSceneProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public FrontTiledSceneProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		/**
		 * path_ defaults to the empty string; hasPath alone decides whether field 2 is encoded.
		 */
		private boolean hasPath;
		private String path_ = "";

		public boolean hasPath() {
			return hasPath;
		}

		public String getPath() {
			return path_;
		}

		public FrontTiledSceneProto setPath(String value) {
			hasPath = true;
			path_ = value;
			return this;
		}

		public FrontTiledSceneProto clearPath() {
			hasPath = false;
			path_ = "";
			return this;
		}

		private boolean hasLiveX;
		private int liveX_ = 0;

		public boolean hasLiveX() {
			return hasLiveX;
		}

		public int getLiveX() {
			return liveX_;
		}

		public FrontTiledSceneProto setLiveX(int value) {
			hasLiveX = true;
			liveX_ = value;
			return this;
		}

		public FrontTiledSceneProto clearLiveX() {
			hasLiveX = false;
			liveX_ = 0;
			return this;
		}

		private boolean hasLiveY;
		private int liveY_ = 0;

		public boolean hasLiveY() {
			return hasLiveY;
		}

		public int getLiveY() {
			return liveY_;
		}

		public FrontTiledSceneProto setLiveY(int value) {
			hasLiveY = true;
			liveY_ = value;
			return this;
		}

		public FrontTiledSceneProto clearLiveY() {
			hasLiveY = false;
			liveY_ = 0;
			return this;
		}

		/**
		 * Resets all four fields and marks cachedSize as unknown (-1).
		 */
		public final FrontTiledSceneProto clear() {
			clearId();
			clearPath();
			clearLiveX();
			clearLiveY();
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Example: id 3, path "m" and liveX 200 give (1+1) + (1+1+1) + (1+2) = 8 bytes. 200 is
		 * over 127, so its varint takes two bytes, and liveY adds nothing while unset.
		 */
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasPath()) {
				size += CodedOutputStreamMicro.computeStringSize(2, getPath());
			}
			if (hasLiveX()) {
				size += CodedOutputStreamMicro.computeInt32Size(3, getLiveX());
			}
			if (hasLiveY()) {
				size += CodedOutputStreamMicro.computeInt32Size(4, getLiveY());
			}
			cachedSize = size;
			return size;
		}

		/**
		 * Tag 18 is field 2 with wire type 2 (length-delimited string); 8, 24 and 32 are fields 1,
		 * 3 and 4 as varints. Tag 0 means end of input. A false result from parseUnknownField
		 * stops reading and returns the fields parsed so far.
		 */
		@Override
		public FrontTiledSceneProto mergeFrom(final CodedInputStreamMicro input)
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
				case 18: {
					setPath(input.readString());
					break;
				}
				case 24: {
					setLiveX(input.readInt32());
					break;
				}
				case 32: {
					setLiveY(input.readInt32());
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
			if (hasPath()) {
				output.writeString(2, getPath());
			}
			if (hasLiveX()) {
				output.writeInt32(3, getLiveX());
			}
			if (hasLiveY()) {
				output.writeInt32(4, getLiveY());
			}
		}

		/**
		 * -1 marks no computed size; getSerializedSize sets it and clear() resets it, while the
		 * setters leave it alone.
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
		 * Parses into a new instance; the cast is needed because the inherited byte-array
		 * mergeFrom returns MessageMicro.
		 */
		public static FrontTiledSceneProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (FrontTiledSceneProto) new FrontTiledSceneProto()
					.mergeFrom(data);
		}

		public static FrontTiledSceneProto parseFrom(
				final CodedInputStreamMicro input) throws IOException {
			return new FrontTiledSceneProto()
					.mergeFrom(input);
		}
	}
}
