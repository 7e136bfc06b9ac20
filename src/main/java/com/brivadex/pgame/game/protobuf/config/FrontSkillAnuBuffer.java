/*
 * One protobuf-micro message, FrontSkillAnuProto, carrying a skill's id, two file names as
 * strings, x and y offsets, area and scale. Each field has a has-flag beside its value. Setters
 * raise the flag, and clear methods drop it and restore 0 or the empty string. Only flagged fields
 * take part in sizing and writing. mergeFrom fills the fields from a tag stream, while
 * getSerializedSize and writeTo walk fields 1 to 7 in the same order, so the computed size matches
 * the written bytes. cachedSize holds the last computed size and is reset to -1 only by clear().
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * 技能配置proto buffer
 */
public final class FrontSkillAnuBuffer {

	/**
	 * Holder for the nested message class only; the private constructor prevents instances.
	 */
	private FrontSkillAnuBuffer() {
	}

	/**
	 * All seven fields are optional scalars; there is no repeated or nested field.
	 */
	public static final class FrontSkillAnuProto extends MessageMicro {

		/** 技能的id */
		public static final int ID_FIELD_NUMBER = 1;
		/** 技能的anu文件 */
		public static final int ANUFILE_FIELD_NUMBER = 2;
		/** 技能的texture文件 */
		public static final int TEXTUREFILE_FIELD_NUMBER = 3;
		/** 技能的偏移量x */
		public static final int OFFSETX_FIELD_NUMBER = 4;
		/** 技能的偏移量y */
		public static final int OFFSETY_FIELD_NUMBER = 5;
		/** 技能的范围 */
		public static final int AREA_FIELD_NUMBER = 6;
		/** 技能的缩放 */
		public static final int SCALE_FIELD_NUMBER = 7;

		private boolean hasId;
		private int id_ = 0;

		public boolean hasId() {
			return hasId;
		}

		public int getId() {
			return id_;
		}

		public FrontSkillAnuProto setId(int value) {
			hasId = true;
			id_ = value;
			return this;
		}

		public FrontSkillAnuProto clearId() {
			hasId = false;
			id_ = 0;
			return this;
		}

		/**
		 * anuFile_ defaults to the empty string; hasAnuFile, not the string's content, decides
		 * whether field 2 is written.
		 */
		private boolean hasAnuFile;
		private String anuFile_ = "";

		public boolean hasAnuFile() {
			return hasAnuFile;
		}

		public String getAnuFile() {
			return anuFile_;
		}

		public FrontSkillAnuProto setAnuFile(String value) {
			hasAnuFile = true;
			anuFile_ = value;
			return this;
		}

		public FrontSkillAnuProto clearAnuFile() {
			hasAnuFile = false;
			anuFile_ = "";
			return this;
		}

		private boolean hasTextureFile;
		private String textureFile_ = "";

		public boolean hasTextureFile() {
			return hasTextureFile;
		}

		public String getTextureFile() {
			return textureFile_;
		}

		public FrontSkillAnuProto setTextureFile(String value) {
			hasTextureFile = true;
			textureFile_ = value;
			return this;
		}

		public FrontSkillAnuProto clearTextureFile() {
			hasTextureFile = false;
			textureFile_ = "";
			return this;
		}

		private boolean hasOffsetX;
		private int offsetX_ = 0;

		public boolean hasOffsetX() {
			return hasOffsetX;
		}

		public int getOffsetX() {
			return offsetX_;
		}

		public FrontSkillAnuProto setOffsetX(int value) {
			hasOffsetX = true;
			offsetX_ = value;
			return this;
		}

		public FrontSkillAnuProto clearOffsetX() {
			hasOffsetX = false;
			offsetX_ = 0;
			return this;
		}

		private boolean hasOffsetY;
		private int offsetY_ = 0;

		public boolean hasOffsetY() {
			return hasOffsetY;
		}

		public int getOffsetY() {
			return offsetY_;
		}

		public FrontSkillAnuProto setOffsetY(int value) {
			hasOffsetY = true;
			offsetY_ = value;
			return this;
		}

		public FrontSkillAnuProto clearOffsetY() {
			hasOffsetY = false;
			offsetY_ = 0;
			return this;
		}

		private boolean hasArea;
		private int area_ = 0;

		public boolean hasArea() {
			return hasArea;
		}

		public int getArea() {
			return area_;
		}

		public FrontSkillAnuProto setArea(int value) {
			hasArea = true;
			area_ = value;
			return this;
		}

		public FrontSkillAnuProto clearArea() {
			hasArea = false;
			area_ = 0;
			return this;
		}

		/**
		 * Same has-flag pattern as the other fields; only the declaration order differs.
		 */
		private int scale_ = 0;
		private boolean hasScale;

		public boolean hasScale() {
			return hasScale;
		}

		public int getScale() {
			return scale_;
		}

		public FrontSkillAnuProto setScale(int value) {
			hasScale = true;
			scale_ = value;
			return this;
		}

		public FrontSkillAnuProto clearScale() {
			hasScale = false;
			scale_ = 0;
			return this;
		}

		/**
		 * Clears all seven fields, then sets cachedSize to -1 so the next getCachedSize recomputes
		 * it.
		 */
		public final FrontSkillAnuProto clear() {
			clearId();
			clearAnuFile();
			clearTextureFile();
			clearOffsetX();
			clearOffsetY();
			clearArea();
			clearScale();
			cachedSize = -1;
			return this;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Example: id 1, anuFile "ab" and offsetX -1, with nothing else set, give (1+1) + (1+1+2)
		 * + (1+10) = 17 bytes. computeStringSize adds a length byte to the string's UTF-8 bytes,
		 * and a negative int32 is sign-extended to a ten-byte varint.
		 */
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			if (hasAnuFile()) {
				size += CodedOutputStreamMicro
						.computeStringSize(2, getAnuFile());
			}
			if (hasTextureFile()) {
				size += CodedOutputStreamMicro.computeStringSize(3,
						getTextureFile());
			}
			if (hasOffsetX()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(4, getOffsetX());
			}
			if (hasOffsetY()) {
				size += CodedOutputStreamMicro
						.computeInt32Size(5, getOffsetY());
			}
			if (hasArea()) {
				size += CodedOutputStreamMicro.computeInt32Size(6, getArea());
			}
			if (hasScale()) {
				size += CodedOutputStreamMicro.computeInt32Size(7, getScale());
			}
			cachedSize = size;
			return size;
		}

		/**
		 * Tags are fieldNumber * 8 + wireType: the strings use wire type 2 (18 and 26), and the
		 * ints use wire type 0 (8, 32, 40, 48, 56). Tag 0 marks the end of input. A field seen
		 * twice keeps the last value. Other tags go to parseUnknownField, and a false result ends
		 * parsing with what has been read.
		 */
		@Override
		public FrontSkillAnuProto mergeFrom(final CodedInputStreamMicro input)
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
					setAnuFile(input.readString());
					break;
				}
				case 26: {
					setTextureFile(input.readString());
					break;
				}
				case 32: {
					setOffsetX(input.readInt32());
					break;
				}
				case 40: {
					setOffsetY(input.readInt32());
					break;
				}
				case 48: {
					setArea(input.readInt32());
					break;
				}
				case 56: {
					setScale(input.readInt32());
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
		 * Writes fields in ascending field number under the same has-checks as getSerializedSize;
		 * an empty instance writes no bytes.
		 */
		@Override
		public void writeTo(final CodedOutputStreamMicro output)
				throws IOException {
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			if (hasAnuFile()) {
				output.writeString(2, getAnuFile());
			}
			if (hasTextureFile()) {
				output.writeString(3, getTextureFile());
			}
			if (hasOffsetX()) {
				output.writeInt32(4, getOffsetX());
			}
			if (hasOffsetY()) {
				output.writeInt32(5, getOffsetY());
			}
			if (hasArea()) {
				output.writeInt32(6, getArea());
			}
			if (hasScale()) {
				output.writeInt32(7, getScale());
			}
		}

		/**
		 * -1 means not computed; setters leave it unchanged, so it reflects the fields as of the
		 * last getSerializedSize call.
		 */
		private int cachedSize = -1;

		/**
		 * Computes the size only the first time or after clear(); later field changes show up only
		 * once getSerializedSize runs again.
		 */
		@Override
		public int getCachedSize() {
			if (cachedSize < 0) {
				getSerializedSize();
			}
			return cachedSize;
		}

		/**
		 * The inherited byte-array mergeFrom returns MessageMicro, so the result is cast back;
		 * parsing always starts from a fresh instance.
		 */
		public static FrontSkillAnuProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (FrontSkillAnuProto) new FrontSkillAnuProto().mergeFrom(data);
		}

		public static FrontSkillAnuProto parseFrom(
				final CodedInputStreamMicro input) throws IOException {
			return new FrontSkillAnuProto()
					.mergeFrom(input);
		}
	}
}
