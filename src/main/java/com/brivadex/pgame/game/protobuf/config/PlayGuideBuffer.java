/*
 * Holds one record of six optional fields (int32 id, arrowDir, type and nextId plus strings rect
 * and condition) and converts it to and from the protocol buffer wire format via MessageMicro.
 * Setters store a value and raise its has flag. writeTo emits flagged fields in field-number
 * order, and getSerializedSize counts the same bytes and stores the total in cachedSize for
 * getCachedSize. clear lowers every flag and marks the stored size stale.
 */
package com.brivadex.pgame.game.protobuf.config;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PlayGuideBuffer {
	private PlayGuideBuffer() {
	}

	public static final class PlayGuideProto extends MessageMicro {
		public PlayGuideProto() {
		}

		public static PlayGuideProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new PlayGuideProto().mergeFrom(input);
		}

		public static PlayGuideProto parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
			return (PlayGuideProto) new PlayGuideProto().mergeFrom(data);
		}

		public final PlayGuideProto clear() {
			clearId();
			clearArrowDir();
			clearRect();
			clearType();
			clearCondition();
			clearNextId();
			// Without this reset, getCachedSize would keep returning the size of the fields just
			// cleared.
			this.cachedSize = -1;
			return this;
		}

		public PlayGuideProto clearArrowDir() {
			this.hasArrowDir = false;
			this.arrowDir_ = 0;
			return this;
		}

		public PlayGuideProto clearCondition() {
			this.hasCondition = false;
			this.condition_ = "";
			return this;
		}

		public PlayGuideProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public PlayGuideProto clearNextId() {
			this.hasNextId = false;
			this.nextId_ = 0;
			return this;
		}

		public PlayGuideProto clearRect() {
			this.hasRect = false;
			this.rect_ = "";
			return this;
		}

		public PlayGuideProto clearType() {
			this.hasType = false;
			this.type_ = 0;
			return this;
		}

		public int getArrowDir() {
			return this.arrowDir_;
		}

		/**
		 * Recomputes only when the stored size is negative. Otherwise it returns the last value
		 * from getSerializedSize, even if setters ran since.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public String getCondition() {
			return this.condition_;
		}

		public int getId() {
			return this.id_;
		}

		public int getNextId() {
			return this.nextId_;
		}

		public String getRect() {
			return this.rect_;
		}

		/**
		 * For each flagged field it adds the tag byte plus the value's bytes. For example, id 1
		 * takes 2 bytes, and rect "abc" takes 1 tag byte, 1 length byte and 3 UTF-8 bytes, so
		 * those two fields give 7.
		 */
		public int getSerializedSize() {
			int i = 0;
			if (hasId())
				i = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
			if (hasArrowDir())
				i += CodedOutputStreamMicro.computeInt32Size(2, getArrowDir());
			if (hasRect())
				i += CodedOutputStreamMicro.computeStringSize(3, getRect());
			if (hasType())
				i += CodedOutputStreamMicro.computeInt32Size(4, getType());
			if (hasCondition())
				i += CodedOutputStreamMicro.computeStringSize(5, getCondition());
			if (hasNextId())
				i += CodedOutputStreamMicro.computeInt32Size(6, getNextId());
			this.cachedSize = i;
			return i;
		}

		public int getType() {
			return this.type_;
		}

		public boolean hasArrowDir() {
			return this.hasArrowDir;
		}

		public boolean hasCondition() {
			return this.hasCondition;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasNextId() {
			return this.hasNextId;
		}

		public boolean hasRect() {
			return this.hasRect;
		}

		public boolean hasType() {
			return this.hasType;
		}

		/**
		 * No field is required, so even a message with nothing set reports itself initialized.
		 */
		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Loops until readTag returns 0 at end of input. Tags 26 and 42 are length-delimited
		 * strings for fields 3 and 5, and the others are varints, e.g. 48 is field 6. A repeated
		 * field keeps its last value.
		 */
		public PlayGuideProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				case 8:
					setId(input.readInt32());
					break;
				case 16:
					setArrowDir(input.readInt32());
					break;
				case 26:
					setRect(input.readString());
					break;
				case 32:
					setType(input.readInt32());
					break;
				case 42:
					setCondition(input.readString());
					break;
				case 48:
					setNextId(input.readInt32());
					break;
				default:
					// Unknown tags are skipped by the base class. If it reports it cannot
					// continue, parsing stops with the fields read so far.
					if (!parseUnknownField(input, tag))
						return this;
					break;
				}
			}
		}

		public PlayGuideProto setArrowDir(int value) {
			this.hasArrowDir = true;
			this.arrowDir_ = value;
			return this;
		}

		/**
		 * The has flag is raised even for an empty string, so condition is then still written as a
		 * zero-length field.
		 */
		public PlayGuideProto setCondition(String value) {
			this.hasCondition = true;
			this.condition_ = value;
			return this;
		}

		public PlayGuideProto setId(int value) {
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		public PlayGuideProto setNextId(int value) {
			this.hasNextId = true;
			this.nextId_ = value;
			return this;
		}

		public PlayGuideProto setRect(String value) {
			this.hasRect = true;
			this.rect_ = value;
			return this;
		}

		public PlayGuideProto setType(int value) {
			this.hasType = true;
			this.type_ = value;
			return this;
		}

		/**
		 * Only the has flags decide what is written, so a field explicitly set to 0 or "" still
		 * appears in the output.
		 */
		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId())
				output.writeInt32(1, getId());
			if (hasArrowDir())
				output.writeInt32(2, getArrowDir());
			if (hasRect())
				output.writeString(3, getRect());
			if (hasType())
				output.writeInt32(4, getType());
			if (hasCondition())
				output.writeString(5, getCondition());
			if (hasNextId())
				output.writeInt32(6, getNextId());
		}

		public static final int ARROWDIR_FIELD_NUMBER = 2;
		public static final int CONDITION_FIELD_NUMBER = 5;
		public static final int ID_FIELD_NUMBER = 1;
		public static final int NEXTID_FIELD_NUMBER = 6;
		public static final int RECT_FIELD_NUMBER = 3;
		public static final int TYPE_FIELD_NUMBER = 4;
		/**
		 * Scalars default to 0 and strings to "", with has flags false, so unset fields read back
		 * as these defaults.
		 */
		private int arrowDir_ = 0;
		private int cachedSize = -1;
		private String condition_ = "";
		private int id_ = 0;
		private int nextId_ = 0;
		private String rect_ = "";
		private int type_ = 0;
		private boolean hasArrowDir;
		private boolean hasCondition;
		private boolean hasId;
		private boolean hasNextId;
		private boolean hasRect;
		private boolean hasType;
	}
}
