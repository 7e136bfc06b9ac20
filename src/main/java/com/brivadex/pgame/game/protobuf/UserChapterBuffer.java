/*
 * Defines a three-level message tree. UserChapterProto holds a repeated list of ChapterProto in
 * field 1; each ChapterProto has an optional int32 id and a repeated list of ChildChapterProto in
 * field 2; each child has an optional int32 id and an optional string status. Parsing descends the
 * tree: each level's mergeFrom reads embedded messages with readMessage into fresh instances and
 * appends them, so wire order becomes list order. Writing and sizing walk the same tree, with each
 * parent sizing its children through computeMessageSize. Repeated fields start as the shared empty
 * list and switch to an ArrayList on the first add.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserChapterBuffer {
	private UserChapterBuffer() {
	}

	public static final class UserChapterProto extends MessageMicro {
		public static UserChapterProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new UserChapterProto().mergeFrom(input);
		}

		public static UserChapterProto parseFrom(final byte[] data) throws InvalidProtocolBufferMicroException {
			return (UserChapterProto) new UserChapterProto().mergeFrom(data);
		}

		private int cachedSize;

		public static final int CHAPTER_FIELD_NUMBER = 1;
		/**
		 * Starts as the immutable shared empty list. addChapter replaces it with an ArrayList
		 * before the first add, and clearChapter puts the shared empty list back rather than
		 * emptying the ArrayList.
		 */
		private List<ChapterProto> chapter_ = Collections.emptyList();

		public UserChapterProto() {
			this.cachedSize = -1;
		}

		public UserChapterProto addChapter(final ChapterProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			// The empty check catches the shared immutable list, which cannot be added to. Once an
			// ArrayList is in place it is non-empty and is kept.
			if (this.chapter_.isEmpty()) {
				this.chapter_ = new ArrayList<>();
			}
			this.chapter_.add(value);
			return this;
		}

		public final UserChapterProto clear() {
			clearChapter();
			this.cachedSize = -1;
			return this;
		}

		public UserChapterProto clearChapter() {
			this.chapter_ = Collections.emptyList();
			return this;
		}

		@Override
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public ChapterProto getChapter(final int index) {
			return this.chapter_.get(index);
		}

		public int getChapterCount() {
			return this.chapter_.size();
		}

		/**
		 * Returns the internal list itself, so changes made through it affect what writeTo and
		 * getSerializedSize see.
		 */
		public List<ChapterProto> getChapterList() {
			return this.chapter_;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			for (ChapterProto element : getChapterList()) {
				// Each chapter adds a tag byte, a varint length and its own size; for example, two
				// chapters of sizes 8 and 4 give (1 + 1 + 8) + (1 + 1 + 4) = 16.
				size += CodedOutputStreamMicro.computeMessageSize(1, element);
			}
			this.cachedSize = size;
			return size;
		}

		public final boolean isInitialized() {
			return true;
		}

		@Override
		public UserChapterProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					break;
				// Tag 10 is field 1, length-delimited. Each occurrence is parsed into a new
				// ChapterProto and appended, so repeated occurrences accumulate instead of
				// replacing one another.
				case 10:
					ChapterProto value = new ChapterProto();
					input.readMessage(value);
					addChapter(value);
					continue;
				default:
					if (!parseUnknownField(input, tag)) {
						break;
					}
					continue;
				}
				break;
			}
			return this;
		}

		/**
		 * Only replaces an existing entry. The index must already exist in the list, so this
		 * cannot grow the list or be used before any addChapter.
		 */
		public UserChapterProto setChapter(final int index, final ChapterProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.chapter_.set(index, value);
			return this;
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			for (ChapterProto element : getChapterList()) {
				output.writeMessage(1, element);
			}
		}
	}

	public static final class ChapterProto extends MessageMicro {
		public static ChapterProto parseFrom(final CodedInputStreamMicro input) throws IOException {
			return new ChapterProto().mergeFrom(input);
		}

		public static ChapterProto parseFrom(final byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (ChapterProto) new ChapterProto().mergeFrom(data);
		}

		private int cachedSize;
		private boolean hasId;
		public static final int CHILD_FIELD_NUMBER = 2;
		public static final int ID_FIELD_NUMBER = 1;
		private int id_ = 0;

		/**
		 * Uses the same scheme as the chapter list: the shared empty list until addChild swaps in
		 * an ArrayList, and back to the shared empty list on clearChild.
		 */
		private List<ChapterProto.ChildChapterProto> child_ = Collections.emptyList();

		public ChapterProto() {
			this.cachedSize = -1;
		}

		public ChapterProto addChild(final ChapterProto.ChildChapterProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			if (this.child_.isEmpty()) {
				this.child_ = new ArrayList<>();
			}
			this.child_.add(value);
			return this;
		}

		public final ChapterProto clear() {
			clearId();
			clearChild();
			this.cachedSize = -1;
			return this;
		}

		public ChapterProto clearChild() {
			this.child_ = Collections.emptyList();
			return this;
		}

		public ChapterProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		@Override
		public int getCachedSize() {
			if (this.cachedSize < 0) {
				getSerializedSize();
			}
			return this.cachedSize;
		}

		public ChapterProto.ChildChapterProto getChild(final int index) {
			return this.child_.get(index);
		}

		public int getChildCount() {
			return this.child_.size();
		}

		public List<ChapterProto.ChildChapterProto> getChildList() {
			return this.child_;
		}

		public int getId() {
			return this.id_;
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (hasId()) {
				size += CodedOutputStreamMicro.computeInt32Size(1, getId());
			}
			for (ChapterProto.ChildChapterProto element : getChildList()) {
				// For example, a chapter with id 7 and one child of size 6 costs (1 + 1) + (1 + 1
				// + 6) = 10 bytes.
				size += CodedOutputStreamMicro.computeMessageSize(2, element);
			}
			this.cachedSize = size;
			return size;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public final boolean isInitialized() {
			return true;
		}

		@Override
		public ChapterProto mergeFrom(final CodedInputStreamMicro input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					break;
				// Tag 8 is field 1 as a varint; tag 18 below is field 2, length-delimited, (2 <<
				// 3) | 2.
				case 8:
					setId(input.readInt32());
					continue;
				case 18:
					ChapterProto.ChildChapterProto value = new ChapterProto.ChildChapterProto();
					input.readMessage(value);
					addChild(value);
					continue;
				default:
					if (!parseUnknownField(input, tag)) {
						break;
					}
					continue;
				}
				break;
			}
			return this;
		}

		public ChapterProto setChild(final int index,
				final ChapterProto.ChildChapterProto value) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.child_.set(index, value);
			return this;
		}

		public ChapterProto setId(final int value) {
			this.hasId = true;
			this.id_ = value;
			return this;
		}

		@Override
		public void writeTo(final CodedOutputStreamMicro output) throws IOException {
			// The id is written before the children, matching both field order and the order in
			// which getSerializedSize counts them.
			if (hasId()) {
				output.writeInt32(1, getId());
			}
			for (ChapterProto.ChildChapterProto element : getChildList()) {
				output.writeMessage(2, element);
			}
		}

		/**
		 * Leaf of the chapter tree: writeTo emits the id and then the status, and a later id or
		 * status on the wire overwrites the earlier one.
		 */
		public static final class ChildChapterProto extends MessageMicro {
			public static ChapterProto.ChildChapterProto parseFrom(final CodedInputStreamMicro input)
					throws IOException {
				return new ChapterProto.ChildChapterProto().mergeFrom(input);
			}

			public static ChapterProto.ChildChapterProto parseFrom(final byte[] data)
					throws InvalidProtocolBufferMicroException {
				return (ChapterProto.ChildChapterProto) new ChapterProto.ChildChapterProto()
						.mergeFrom(data);
			}

			private int cachedSize;
			private boolean hasId;
			private boolean hasStatus;

			public static final int ID_FIELD_NUMBER = 1;
			private int id_ = 0;
			public static final int STATUS_FIELD_NUMBER = 2;
			/**
			 * Defaults to the empty string. hasStatus, not the string's content, decides whether
			 * it is written, so a status set to empty is still emitted.
			 */
			private String status_ = "";

			public ChildChapterProto() {
				this.cachedSize = -1;
			}

			public final ChapterProto.ChildChapterProto clear() {
				clearId();
				clearStatus();
				this.cachedSize = -1;
				return this;
			}

			public ChapterProto.ChildChapterProto clearId() {
				this.hasId = false;
				this.id_ = 0;
				return this;
			}

			public ChapterProto.ChildChapterProto clearStatus() {
				this.hasStatus = false;
				this.status_ = "";
				return this;
			}

			@Override
			public int getCachedSize() {
				if (this.cachedSize < 0) {
					getSerializedSize();
				}
				return this.cachedSize;
			}

			public int getId() {
				return this.id_;
			}

			@Override
			public int getSerializedSize() {
				int size = 0;
				if (hasId()) {
					size += CodedOutputStreamMicro.computeInt32Size(1, getId());
				}
				if (hasStatus()) {
					// The string costs a tag byte, a varint length and its UTF-8 bytes; for
					// example, id 3 with status "ok" gives (1 + 1) + (1 + 1 + 2) = 6.
					size += CodedOutputStreamMicro.computeStringSize(2, getStatus());
				}
				this.cachedSize = size;
				return size;
			}

			public String getStatus() {
				return this.status_;
			}

			public boolean hasId() {
				return this.hasId;
			}

			public boolean hasStatus() {
				return this.hasStatus;
			}

			public final boolean isInitialized() {
				return true;
			}

			@Override
			public ChapterProto.ChildChapterProto mergeFrom(final CodedInputStreamMicro input)
					throws IOException {
				while (true) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						break;
					case 8:
						int id = input.readInt32();
						setId(id);
						continue;
					// Tag 18 is field 2, length-delimited, read as a UTF-8 string.
					case 18:
						String status = input.readString();
						setStatus(status);
						continue;
					default:
						if (!parseUnknownField(input, tag)) {
							break;
						}
						continue;
					}
					break;
				}
				return this;
			}

			public ChapterProto.ChildChapterProto setId(final int value) {
				this.hasId = true;
				this.id_ = value;
				return this;
			}

			public ChapterProto.ChildChapterProto setStatus(final String value) {
				this.hasStatus = true;
				this.status_ = value;
				return this;
			}

			@Override
			public void writeTo(final CodedOutputStreamMicro output) throws IOException {
				if (hasId()) {
					output.writeInt32(1, getId());
				}
				if (hasStatus())
					output.writeString(2, getStatus());
			}
		}
	}
}
