/*
 * Holds two protobuf-micro messages: ResourceVersionProto, with an optional int id (field 1), path
 * (field 2) and content (field 3), and ResourceVersionsProto, which carries a repeated list of
 * them as field 1. Parsing the list reads each length-delimited entry into a fresh
 * ResourceVersionProto and appends it, and writing emits each entry as a nested message in list
 * order. Both classes keep a cachedSize that stays -1 until getSerializedSize fills it, and
 * getCachedSize computes it lazily from there.
 */
package com.brivadex.pgame.game.protobuf;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ResourceVersionBuffer {

	private ResourceVersionBuffer() {

	}

	public static final class ResourceVersionProto extends MessageMicro {
		public static final int CONTENT_FIELD_NUMBER = 3;
		public static final int ID_FIELD_NUMBER = 1;
		public static final int PATH_FIELD_NUMBER = 2;
		private String content_;
		private int id_;
		/**
		 * Presence flags kept apart from the values: writeTo and getSerializedSize skip a field
		 * whose flag is false, so an id set to 0 is still written, while a cleared id is not.
		 */
		private boolean hasContent;
		private boolean hasId;
		private boolean hasPath;
		private String path_;
		/**
		 * -1 marks the size as not yet computed; the constructor and clear set it, and
		 * getSerializedSize overwrites it on every call.
		 */
		private int cachedSize;

		public ResourceVersionProto() {
			this.id_ = 0;
			// Strings start as "" so the getters return a non-null value on a fresh message, while
			// hasPath and hasContent stay false.
			this.path_ = "";
			this.content_ = "";
			this.cachedSize = -1;
		}

		public static ResourceVersionProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new ResourceVersionProto().mergeFrom(input);
		}

		public static ResourceVersionProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (ResourceVersionProto) new ResourceVersionProto().mergeFrom(data);
		}

		public final ResourceVersionProto clear() {
			clearId();
			clearPath();
			clearContent();
			this.cachedSize = -1;
			return this;
		}

		public ResourceVersionProto clearContent() {
			this.hasContent = false;
			this.content_ = "";
			return this;
		}

		public ResourceVersionProto clearId() {
			this.hasId = false;
			this.id_ = 0;
			return this;
		}

		public ResourceVersionProto clearPath() {
			this.hasPath = false;
			this.path_ = "";
			return this;
		}

		/**
		 * Computes the size only when none is stored; once a value is cached, later setter calls
		 * do not refresh it, so call getSerializedSize after changing fields.
		 */
		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public String getContent() {
			return this.content_;
		}

		public int getId() {
			return this.id_;
		}

		public String getPath() {
			return this.path_;
		}

		/**
		 * Sums tag plus payload for each present field. For example, id 1 alone gives 2 bytes (one
		 * tag byte, one varint byte), and a path of 3 ASCII characters adds 5 (tag, length byte, 3
		 * data bytes) for 7.
		 */
		public int getSerializedSize() {
			int i = 0;
			if (hasId())
				i = 0 + CodedOutputStreamMicro.computeInt32Size(1, getId());
			if (hasPath())
				i += CodedOutputStreamMicro.computeStringSize(2, getPath());
			if (hasContent())
				i += CodedOutputStreamMicro.computeStringSize(3, getContent());
			this.cachedSize = i;
			return i;
		}

		public boolean hasContent() {
			return this.hasContent;
		}

		public boolean hasId() {
			return this.hasId;
		}

		public boolean hasPath() {
			return this.hasPath;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3 as length-delimited strings.
		 * A field seen twice keeps the last value read.
		 */
		public ResourceVersionProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			readLoop: while (true) {
				int tag = input.readTag();
				switch (tag) {
				default:
					// an unknown field that cannot be skipped ends parsing like end of input
					if (parseUnknownField(input, tag))
						continue;
				case 0:
					break readLoop;
				case 8:
					setId(input.readInt32());
					break;
				case 18:
					setPath(input.readString());
					break;
				case 26:
					setContent(input.readString());
				}
			}
			return this;
		}

		public ResourceVersionProto setContent(String content) {
			this.hasContent = true;
			this.content_ = content;
			return this;
		}

		public ResourceVersionProto setId(int id) {
			this.hasId = true;
			this.id_ = id;
			return this;
		}

		public ResourceVersionProto setPath(String path) {
			this.hasPath = true;
			this.path_ = path;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			if (hasId())
				output.writeInt32(1, getId());
			if (hasPath())
				output.writeString(2, getPath());
			if (hasContent())
				output.writeString(3, getContent());
		}
	}

	public static final class ResourceVersionsProto extends MessageMicro {
		public static final int VERSIONS_FIELD_NUMBER = 1;
		/**
		 * Shared immutable empty list until addVersions replaces it with an ArrayList on the first
		 * add.
		 */
		private List<ResourceVersionProto> versions_ = Collections.emptyList();
		private int cachedSize = -1;

		public static ResourceVersionsProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new ResourceVersionsProto().mergeFrom(input);
		}

		public static ResourceVersionsProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (ResourceVersionsProto) new ResourceVersionsProto().mergeFrom(data);
		}

		/**
		 * A null is refused before the list is swapped or grown, so a failed call leaves the
		 * message as it was.
		 */
		public ResourceVersionsProto addVersions(ResourceVersionProto version) {
			if (version == null)
				throw new NullPointerException();
			if (this.versions_.isEmpty())
				this.versions_ = new ArrayList();
			this.versions_.add(version);
			return this;
		}

		public final ResourceVersionsProto clear() {
			clearVersions();
			this.cachedSize = -1;
			return this;
		}

		public ResourceVersionsProto clearVersions() {
			this.versions_ = Collections.emptyList();
			return this;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		/**
		 * Each entry adds its tag byte, a varint length and its own serialized size; two entries
		 * of 2 and 5 bytes give 3 + 6 = 9.
		 */
		public int getSerializedSize() {
			Iterator iterator = getVersionsList().iterator();
			int j;
			for (int i = 0;; i = j + i) {
				if (!iterator.hasNext()) {
					this.cachedSize = i;
					return i;
				}
				j = CodedOutputStreamMicro.computeMessageSize(1, (MessageMicro) iterator.next());
			}
		}

		public ResourceVersionProto getVersions(int index) {
			return this.versions_.get(index);
		}

		public int getVersionsCount() {
			return this.versions_.size();
		}

		public List<ResourceVersionProto> getVersionsList() {
			return this.versions_;
		}

		public final boolean isInitialized() {
			return true;
		}

		/**
		 * Tag 10 is field 1, length-delimited; each occurrence is read into a new
		 * ResourceVersionProto and appended, so parsing into a message that already has entries
		 * extends its list.
		 */
		public ResourceVersionsProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			readLoop: while (true) {
				int tag = input.readTag();
				switch (tag) {
				default:
					// an unknown field that cannot be skipped ends parsing like end of input
					if (parseUnknownField(input, tag))
						continue;
				case 0:
					break readLoop;
				case 10:
					ResourceVersionProto version = new ResourceVersionProto();
					input.readMessage(version);
					addVersions(version);
				}
			}
			return this;
		}

		/**
		 * Replaces an existing entry only; while the list is still the initial empty one, there is
		 * no index to set.
		 */
		public ResourceVersionsProto setVersions(int index, ResourceVersionProto version) {
			if (version == null)
				throw new NullPointerException();
			this.versions_.set(index, version);
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			Iterator iterator = getVersionsList().iterator();
			while (true) {
				if (!iterator.hasNext())
					return;
				output.writeMessage(1, (MessageMicro) iterator.next());
			}
		}
	}
}
