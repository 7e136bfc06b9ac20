/*
 * Holds a protobuf-micro message with a repeated int32 gid list as field 1 and an optional bool
 * isAdvanced as field 2, nested in a holder class that cannot be instantiated. Callers fill it
 * through addGid and setIsAdvanced, or parse it with parseFrom, which runs mergeFrom over tags
 * until input ends. writeTo and getSerializedSize walk the same fields in field-number order, so
 * the computed size matches the bytes written.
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

public final class RecruitResponseBuffer {

	private RecruitResponseBuffer() {
	}

	public static final class WorshipGeneralProto extends MessageMicro {
		public static final int GID_FIELD_NUMBER = 1;
		public static final int ISADVANCED_FIELD_NUMBER = 2;
		/**
		 * Begins as the shared immutable empty list; addGid swaps in an ArrayList on the first
		 * add, and clearGid restores the empty list.
		 */
		private List<Integer> gid_ = Collections.emptyList();
		/**
		 * Presence is tracked apart from the value, so a field set to false is still written,
		 * while a cleared one is omitted.
		 */
		private boolean hasIsAdvanced;
		private boolean isAdvanced_ = false;
		/**
		 * -1 means no size has been computed yet; setters leave it unchanged, and only clear
		 * resets it.
		 */
		private int cachedSize = -1;

		public static WorshipGeneralProto parseFrom(CodedInputStreamMicro input)
				throws IOException {
			return new WorshipGeneralProto().mergeFrom(input);
		}

		public static WorshipGeneralProto parseFrom(byte[] data)
				throws InvalidProtocolBufferMicroException {
			return (WorshipGeneralProto) new WorshipGeneralProto().mergeFrom(data);
		}

		public WorshipGeneralProto addGid(int value) {
			if (this.gid_.isEmpty())
				this.gid_ = new ArrayList();
			this.gid_.add(Integer.valueOf(value));
			return this;
		}

		public final WorshipGeneralProto clear() {
			clearGid();
			clearIsAdvanced();
			this.cachedSize = -1;
			return this;
		}

		public WorshipGeneralProto clearGid() {
			this.gid_ = Collections.emptyList();
			return this;
		}

		public WorshipGeneralProto clearIsAdvanced() {
			this.hasIsAdvanced = false;
			this.isAdvanced_ = false;
			return this;
		}

		public int getCachedSize() {
			if (this.cachedSize < 0)
				getSerializedSize();
			return this.cachedSize;
		}

		public int getGid(int index) {
			return this.gid_.get(index).intValue();
		}

		public int getGidCount() {
			return this.gid_.size();
		}

		public List<Integer> getGidList() {
			return this.gid_;
		}

		public boolean getIsAdvanced() {
			return this.isAdvanced_;
		}

		public int getSerializedSize() {
			Iterator iterator = getGidList().iterator();
			int j;
			// i sums the payload bytes, while j holds the size of the element just read and is
			// added by the loop update. For gids [5, 300] the payloads are 1 + 2 = 3 bytes, the
			// tags add 2 to give 5, and a set isAdvanced adds 2 more for 7.
			for (int i = 0;; i = j + i) {
				if (!iterator.hasNext()) {
					// one tag byte per gid element
					j = i + 0 + 1 * getGidList().size();
					if (hasIsAdvanced())
						j += CodedOutputStreamMicro.computeBoolSize(2, getIsAdvanced());
					this.cachedSize = j;
					return j;
				}
				j = CodedOutputStreamMicro.computeInt32SizeNoTag(((Integer) iterator.next()).intValue());
			}
		}

		public boolean hasIsAdvanced() {
			return this.hasIsAdvanced;
		}

		public final boolean isInitialized() {
			return true;
		}

		public WorshipGeneralProto mergeFrom(CodedInputStreamMicro input) throws IOException {
			// Tags are (field << 3) | wire type, so 8 is field 1 and 16 is field 2, both varints;
			// each gid read is appended after any gids already held.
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
					addGid(input.readInt32());
					break;
				case 16:
					setIsAdvanced(input.readBool());
				}
			}
			return this;
		}

		/**
		 * Replaces an existing index only and cannot grow the list, so the gid must have been
		 * added first.
		 */
		public WorshipGeneralProto setGid(int index, int value) {
			this.gid_.set(index, Integer.valueOf(value));
			return this;
		}

		public WorshipGeneralProto setIsAdvanced(boolean isAdvanced) {
			this.hasIsAdvanced = true;
			this.isAdvanced_ = isAdvanced;
			return this;
		}

		public void writeTo(CodedOutputStreamMicro output) throws IOException {
			Iterator iterator = getGidList().iterator();
			while (true) {
				if (!iterator.hasNext()) {
					if (hasIsAdvanced())
						output.writeBool(2, getIsAdvanced());
					return;
				}
				output.writeInt32(1, ((Integer) iterator.next()).intValue());
			}
		}
	}
}
